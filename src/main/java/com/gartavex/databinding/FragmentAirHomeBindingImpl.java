/*
 * Keeps a screen of text inputs in step with the AirData object held in the MutableLiveData of an
 * AirViewMode, in both directions. The view model arrives through setVariable or setAir. A change
 * to it, to its LiveData, or to one of the AirData's observable properties reaches onFieldChange
 * and is recorded as a bit in mDirtyFlags. executeBindings then takes and clears those bits under
 * the object lock, re-reads only the properties whose masks match, re-registers observers on the
 * current LiveData and AirData, and pushes the strings into the views. In the other direction,
 * each InverseBindingListener is installed as a text watcher on a full rebind and copies a view's
 * text back into the matching AirData setter.
 */
package com.gartavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.gartavex.R;
import com.gartavex.room.admin.AirData;
import com.gartavex.ui.home.air.AirViewMode;

/**
 * Holds one variable, mAir, and observes two sources. Slot 0 is the LiveData returned by
 * getAirData and slot 1 is the AirData object inside it. Both slots are counted in the 2 passed to
 * the base constructor, and both are dispatched in onFieldChange.
 */
public class FragmentAirHomeBindingImpl extends FragmentAirHomeBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slot in the array that
     * mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id end_dut lands in bindings[16], which the private constructor casts to a
        // SuperButton. This slot must stay below the 17 slots requested from mapBindings.
        sViewsWithIds.put(R.id.end_dut, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener buildNameTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of buildNameText changes and writes the new string through
        // AirData.setBuildName. Each link of the chain mAir, getAirData(), getValue() is checked
        // for null. If any link is missing, the edit is dropped without error, so typing before a
        // view model or value exists changes nothing.
        @Override
        public void onChange() {
            // Inverse of air.airData.getValue().buildName
            java.lang.String text = TextViewBindingAdapter.getTextString(buildNameText);
            // mAir is copied to a local, so the null check and the write see the same view model
            // even if setAir runs in between.
            AirViewMode air = mAir;
            if (air != null) {
                MutableLiveData<AirData> liveData = air.getAirData();
                if (liveData != null) {
                    // The current LiveData value is changed in place and no new value is set on
                    // the LiveData, so LiveData observers are not told of this edit.
                    AirData value = liveData.getValue();
                    if (value != null) {
                        value.setBuildName(text);
                    }
                }
            }
        }
    };
    /**
     * Follows the same chain as the buildNameText listener, but the checkDate view feeds
     * AirData.setStartTime, so the view name and the property name differ here.
     */
    private InverseBindingListener checkDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of air.airData.getValue().startTime
            java.lang.String text = TextViewBindingAdapter.getTextString(checkDate);
            AirViewMode air = mAir;
            if (air != null) {
                MutableLiveData<AirData> liveData = air.getAirData();
                if (liveData != null) {
                    AirData value = liveData.getValue();
                    if (value != null) {
                        value.setStartTime(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener cityTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of air.airData.getValue().city
            java.lang.String text = TextViewBindingAdapter.getTextString(cityText);
            AirViewMode air = mAir;
            if (air != null) {
                MutableLiveData<AirData> liveData = air.getAirData();
                if (liveData != null) {
                    AirData value = liveData.getValue();
                    if (value != null) {
                        value.setCity(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener closeDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of air.airData.getValue().closeDate
            java.lang.String text = TextViewBindingAdapter.getTextString(closeDate);
            AirViewMode air = mAir;
            if (air != null) {
                MutableLiveData<AirData> liveData = air.getAirData();
                if (liveData != null) {
                    AirData value = liveData.getValue();
                    if (value != null) {
                        value.setCloseDate(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener decorationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of air.airData.getValue().decoration
            java.lang.String text = TextViewBindingAdapter.getTextString(decoration);
            AirViewMode air = mAir;
            if (air != null) {
                MutableLiveData<AirData> liveData = air.getAirData();
                if (liveData != null) {
                    AirData value = liveData.getValue();
                    if (value != null) {
                        value.setDecoration(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener dressDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of air.airData.getValue().dressDate
            java.lang.String text = TextViewBindingAdapter.getTextString(dressDate);
            AirViewMode air = mAir;
            if (air != null) {
                MutableLiveData<AirData> liveData = air.getAirData();
                if (liveData != null) {
                    AirData value = liveData.getValue();
                    if (value != null) {
                        value.setDressDate(text);
                    }
                }
            }
        }
    };
    /**
     * endDataText writes into setEndTime. Like checkDate, this view's name does not match the
     * property it edits.
     */
    private InverseBindingListener endDataTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of air.airData.getValue().endTime
            java.lang.String text = TextViewBindingAdapter.getTextString(endDataText);
            AirViewMode air = mAir;
            if (air != null) {
                MutableLiveData<AirData> liveData = air.getAirData();
                if (liveData != null) {
                    AirData value = liveData.getValue();
                    if (value != null) {
                        value.setEndTime(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener houseNumTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of air.airData.getValue().houseNum
            java.lang.String text = TextViewBindingAdapter.getTextString(houseNumText);
            AirViewMode air = mAir;
            if (air != null) {
                MutableLiveData<AirData> liveData = air.getAirData();
                if (liveData != null) {
                    AirData value = liveData.getValue();
                    if (value != null) {
                        value.setHouseNum(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of air.airData.getValue().name
            java.lang.String text = TextViewBindingAdapter.getTextString(name);
            AirViewMode air = mAir;
            if (air != null) {
                MutableLiveData<AirData> liveData = air.getAirData();
                if (liveData != null) {
                    AirData value = liveData.getValue();
                    if (value != null) {
                        value.setName(text);
                    }
                }
            }
        }
    };
    /**
     * orerdText writes into setNusend. The view name and the property name differ, and the
     * onChange comment names the property.
     */
    private InverseBindingListener orerdTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of air.airData.getValue().nusend
            java.lang.String text = TextViewBindingAdapter.getTextString(orerdText);
            AirViewMode air = mAir;
            if (air != null) {
                MutableLiveData<AirData> liveData = air.getAirData();
                if (liveData != null) {
                    AirData value = liveData.getValue();
                    if (value != null) {
                        value.setNusend(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of air.airData.getValue().phone
            java.lang.String text = TextViewBindingAdapter.getTextString(phone);
            AirViewMode air = mAir;
            if (air != null) {
                MutableLiveData<AirData> liveData = air.getAirData();
                if (liveData != null) {
                    AirData value = liveData.getValue();
                    if (value != null) {
                        value.setPhone(text);
                    }
                }
            }
        }
    };
    /**
     * problemText writes into setTextarea, which is the property shown in this view by
     * executeBindings.
     */
    private InverseBindingListener problemTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of air.airData.getValue().textarea
            java.lang.String text = TextViewBindingAdapter.getTextString(problemText);
            AirViewMode air = mAir;
            if (air != null) {
                MutableLiveData<AirData> liveData = air.getAirData();
                if (liveData != null) {
                    AirData value = liveData.getValue();
                    if (value != null) {
                        value.setTextarea(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener warmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of air.airData.getValue().warm
            java.lang.String text = TextViewBindingAdapter.getTextString(warm);
            AirViewMode air = mAir;
            if (air != null) {
                MutableLiveData<AirData> liveData = air.getAirData();
                if (liveData != null) {
                    AirData value = liveData.getValue();
                    if (value != null) {
                        value.setWarm(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener wetandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of air.airData.getValue().wet
            java.lang.String text = TextViewBindingAdapter.getTextString(wet);
            AirViewMode air = mAir;
            if (air != null) {
                MutableLiveData<AirData> liveData = air.getAirData();
                if (liveData != null) {
                    AirData value = liveData.getValue();
                    if (value != null) {
                        value.setWet(text);
                    }
                }
            }
        }
    };
    /**
     * This is the last of fifteen listeners. All fifteen are attached together in executeBindings,
     * and only when flag 18 is set.
     */
    private InverseBindingListener workerNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of air.airData.getValue().workerName
            java.lang.String text = TextViewBindingAdapter.getTextString(workerName);
            AirViewMode air = mAir;
            if (air != null) {
                MutableLiveData<AirData> liveData = air.getAirData();
                if (liveData != null) {
                    AirData value = liveData.getValue();
                    if (value != null) {
                        value.setWorkerName(text);
                    }
                }
            }
        }
    };

    /**
     * This is the public entry. mapBindings walks root and fills an array of 17 view slots,
     * indexes 0 to 16, using the layout tags and sViewsWithIds. The private constructor then
     * unpacks that array.
     */
    public FragmentAirHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. The order of the casts must match the base constructor's
     * parameters, and each index must match the slot that mapBindings assigned to that view;
     * otherwise a cast fails or a field gets the wrong view.
     */
    private FragmentAirHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching slots 0 and 1 handled in
        // onFieldChange. bindings[15] is a plain EditText and bindings[16] is the SuperButton from
        // sViewsWithIds; this class gives neither one a text binding or a listener.
        super(bindingComponent, root, 2
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[6]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[13]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[5]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[10]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[8]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[9]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[14]
            , (com.xuexiang.xui.widget.textview.supertextview.SuperButton) bindings[16]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[7]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[2]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[1]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[3]
            , (android.widget.EditText) bindings[15]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[11]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[12]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[4]
            );
        // Clears the tag that mapBindings used to find each bound view, once the view is held in a
        // field.
        this.buildNameText.setTag(null);
        this.checkDate.setTag(null);
        this.cityText.setTag(null);
        this.closeDate.setTag(null);
        this.decoration.setTag(null);
        this.dressDate.setTag(null);
        this.endDataText.setTag(null);
        this.houseNumText.setTag(null);
        // The root FrameLayout sits in slot 0 and is kept in this class's own field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.orerdText.setTag(null);
        this.phone.setTag(null);
        this.problemText.setTag(null);
        this.warm.setTag(null);
        this.wet.setTag(null);
        this.workerName.setTag(null);
        // Tags the root so the binding can be found again from the view.
        setRootTag(root);
        // The dirty field starts with every bit set, but this call replaces it with flag 18 alone.
        // Every mask in executeBindings includes flag 18, so the first pass reads all values and
        // installs the text watchers.
        invalidateAll();
    }

    /**
     * Marks a full rebind by setting only flag 18 (0x40000). It overwrites the field instead of
     * ORing into it. That is enough because flag 18 alone selects every read, every view update,
     * and the watcher setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Scheduling happens outside the lock. The flags are already written, and executeBindings
        // reads them under the same lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including flag 18 after invalidateAll; executeBindings
        // resets the field to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2, air, is known. Any other id returns false and the argument is ignored.
     * If id 2 is given an object that is not an AirViewMode, the cast throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: air
        if (2 == variableId) {
            setAir((com.gartavex.ui.home.air.AirViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without comparing it to the old one. Setting the same object again
     * still re-reads every property, because flag 2 (0x4) is in every read mask; setting null
     * leaves every view with null text.
     */
    @Override
    public void setAir(@Nullable com.gartavex.ui.home.air.AirViewMode Air) {
        this.mAir = Air;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports property 2 as changed to observers of this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Dispatches changes from the observed slots. Slot 0 is the LiveData registered with
     * updateLiveDataRegistration, and slot 1 is the AirData registered with updateRegistration.
     * Returning true asks for a rebind; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAirData((androidx.lifecycle.MutableLiveData<com.gartavex.room.admin.AirData>) object, fieldId);
            case 1 :
                return onChangeAirDataValue((com.gartavex.room.admin.AirData) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId 0 report from the LiveData sets flag 0 (0x1), which is in every read mask, so a
     * new value refreshes all fifteen texts. Other ids are ignored and return false.
     */
    private boolean onChangeAirData(androidx.lifecycle.MutableLiveData<com.gartavex.room.admin.AirData> AirData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole AirData as changed and sets flag 1 (0x2), refreshing every text.
     * Each other listed id sets the flag of one property, so only that view is rewritten. An
     * unlisted id returns false and causes no rebind.
     */
    private boolean onChangeAirDataValue(com.gartavex.room.admin.AirData AirDataValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // nusend
        else if (fieldId == 23) {
            // Example: a nusend change sets 0x8. In executeBindings, 0x8 & 0x4000f is non-zero
            // while every other property mask lacks bit 3. So only getNusend is re-read and only
            // orerdText is set.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // name
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // phone
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // workerName
        else if (fieldId == 36) {
            // workerName sets flag 6 (0x40), the bit that distinguishes mask 0x40047 in
            // executeBindings.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // city
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // buildName
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // houseNum
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // decoration
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // dressDate
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // closeDate
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // warm
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // wet
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // startTime
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // endTime
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // textarea
        else if (fieldId == 29) {
            // textarea sets flag 17 (0x20000), the highest property bit. Flag 18, above it, is set
            // only by invalidateAll.
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled rebind. Each read is guarded by a mask that combines that property's flag
     * with flags 0 to 2 and flag 18. The view write uses the same mask, so a value is pushed only
     * in a pass where it was just read.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String airDataWet = null;
        com.gartavex.room.admin.AirData airData = null;
        java.lang.String airDataName = null;
        // mAir is read once, so every value in this pass comes from the same view model.
        com.gartavex.ui.home.air.AirViewMode air = mAir;
        java.lang.String airDataDecoration = null;
        java.lang.String airDataDressDate = null;
        java.lang.String airDataWarm = null;
        java.lang.String airDataCloseDate = null;
        java.lang.String airDataWorkerName = null;
        java.lang.String airDataStartTime = null;
        java.lang.String airDataTextarea = null;
        androidx.lifecycle.MutableLiveData<com.gartavex.room.admin.AirData> airDataAirData = null;
        java.lang.String airDataHouseNum = null;
        java.lang.String airDataBuildName = null;
        java.lang.String airDataPhone = null;
        java.lang.String airDataEndTime = null;
        java.lang.String airDataCity = null;
        java.lang.String airDataNusend = null;

        // 0x7ffff covers all nineteen flags, bits 0 to 18, so any recorded change enters this
        // block.
        if ((dirtyFlags & 0x7ffffL) != 0) {



                // With no view model, airDataAirData stays null, and so does airData, leaving
                // every string null.
                if (air != null) {
                    // read air.airData
                    airDataAirData = air.getAirData();
                }
            // This is called even with null, so slot 0 always follows the current LiveData. A
            // registration on an earlier LiveData is replaced, and later value changes arrive in
            // onFieldChange as slot 0.
            updateLiveDataRegistration(0, airDataAirData);


                if (airDataAirData != null) {
                    // read air.airData.getValue()
                    airData = airDataAirData.getValue();
                }
            // Slot 1 likewise follows the current AirData object, so its property-change reports
            // reach onChangeAirDataValue. If airData is null, nothing is observed in that slot.
            updateRegistration(1, airData);

            // Mask 0x44007 is flag 14 for wet (0x4000), plus flags 0 to 2 (0x7), plus flag 18
            // (0x40000). Each mask below is built the same way from its own property flag.
            if ((dirtyFlags & 0x44007L) != 0) {

                    if (airData != null) {
                        // read air.airData.getValue().wet
                        airDataWet = airData.getWet();
                    }
            }
            if ((dirtyFlags & 0x40017L) != 0) {

                    if (airData != null) {
                        // read air.airData.getValue().name
                        airDataName = airData.getName();
                    }
            }
            if ((dirtyFlags & 0x40407L) != 0) {

                    if (airData != null) {
                        // read air.airData.getValue().decoration
                        airDataDecoration = airData.getDecoration();
                    }
            }
            if ((dirtyFlags & 0x40807L) != 0) {

                    if (airData != null) {
                        // read air.airData.getValue().dressDate
                        airDataDressDate = airData.getDressDate();
                    }
            }
            if ((dirtyFlags & 0x42007L) != 0) {

                    if (airData != null) {
                        // read air.airData.getValue().warm
                        airDataWarm = airData.getWarm();
                    }
            }
            if ((dirtyFlags & 0x41007L) != 0) {

                    if (airData != null) {
                        // read air.airData.getValue().closeDate
                        airDataCloseDate = airData.getCloseDate();
                    }
            }
            if ((dirtyFlags & 0x40047L) != 0) {

                    if (airData != null) {
                        // read air.airData.getValue().workerName
                        airDataWorkerName = airData.getWorkerName();
                    }
            }
            if ((dirtyFlags & 0x48007L) != 0) {

                    if (airData != null) {
                        // read air.airData.getValue().startTime
                        airDataStartTime = airData.getStartTime();
                    }
            }
            if ((dirtyFlags & 0x60007L) != 0) {

                    if (airData != null) {
                        // read air.airData.getValue().textarea
                        airDataTextarea = airData.getTextarea();
                    }
            }
            if ((dirtyFlags & 0x40207L) != 0) {

                    if (airData != null) {
                        // read air.airData.getValue().houseNum
                        airDataHouseNum = airData.getHouseNum();
                    }
            }
            if ((dirtyFlags & 0x40107L) != 0) {

                    if (airData != null) {
                        // read air.airData.getValue().buildName
                        airDataBuildName = airData.getBuildName();
                    }
            }
            if ((dirtyFlags & 0x40027L) != 0) {

                    if (airData != null) {
                        // read air.airData.getValue().phone
                        airDataPhone = airData.getPhone();
                    }
            }
            if ((dirtyFlags & 0x50007L) != 0) {

                    if (airData != null) {
                        // read air.airData.getValue().endTime
                        airDataEndTime = airData.getEndTime();
                    }
            }
            if ((dirtyFlags & 0x40087L) != 0) {

                    if (airData != null) {
                        // read air.airData.getValue().city
                        airDataCity = airData.getCity();
                    }
            }
            // The nusend mask is 0x4000f, where f is flag 3 (0x8) combined with 0x7.
            if ((dirtyFlags & 0x4000fL) != 0) {

                    if (airData != null) {
                        // read air.airData.getValue().nusend
                        airDataNusend = airData.getNusend();
                    }
            }
        }
        // This uses the same mask as the buildName read above, so the view is written only when
        // airDataBuildName was just filled. If airData is null, the string stays null and the view
        // is set with null.
        if ((dirtyFlags & 0x40107L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildNameText, airDataBuildName);
        }
        // Text watchers are attached only on a full rebind (flag 18). They are set after
        // construction or invalidateAll, not on every property change.
        if ((dirtyFlags & 0x40000L) != 0) {

            // The three plain callbacks are passed as null. Only the InverseBindingListener is
            // given, so each edit flows back through the listeners defined above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.buildNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, buildNameTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.checkDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, checkDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.closeDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, closeDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.decoration, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, decorationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dressDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dressDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.endDataText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endDataTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.houseNumText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, houseNumTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.orerdText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, orerdTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.problemText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, problemTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.warm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, warmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wet, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wetandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.workerName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, workerNameandroidTextAttrChanged);
        }
        // checkDate shows startTime; its mask 0x48007 carries flag 15 (0x8000).
        if ((dirtyFlags & 0x48007L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkDate, airDataStartTime);
        }
        if ((dirtyFlags & 0x40087L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, airDataCity);
        }
        if ((dirtyFlags & 0x41007L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeDate, airDataCloseDate);
        }
        if ((dirtyFlags & 0x40407L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decoration, airDataDecoration);
        }
        if ((dirtyFlags & 0x40807L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dressDate, airDataDressDate);
        }
        // endDataText shows endTime under flag 16 (0x10000), giving mask 0x50007.
        if ((dirtyFlags & 0x50007L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDataText, airDataEndTime);
        }
        if ((dirtyFlags & 0x40207L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseNumText, airDataHouseNum);
        }
        if ((dirtyFlags & 0x40017L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, airDataName);
        }
        // orerdText shows nusend. Its mask is the only one that carries flag 3 (0x8).
        if ((dirtyFlags & 0x4000fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orerdText, airDataNusend);
        }
        if ((dirtyFlags & 0x40027L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, airDataPhone);
        }
        // problemText shows textarea under flag 17 (0x20000), giving mask 0x60007.
        if ((dirtyFlags & 0x60007L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.problemText, airDataTextarea);
        }
        if ((dirtyFlags & 0x42007L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warm, airDataWarm);
        }
        if ((dirtyFlags & 0x44007L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wet, airDataWet);
        }
        // This is the last view write: workerName under flag 6 (0x40). After a full rebind with
        // airData null, every one of these writes passes null to its view.
        if ((dirtyFlags & 0x40047L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workerName, airDataWorkerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): air.airData
        flag 1 (0x2L): air.airData.getValue()
        flag 2 (0x4L): air
        flag 3 (0x8L): air.airData.getValue().nusend
        flag 4 (0x10L): air.airData.getValue().name
        flag 5 (0x20L): air.airData.getValue().phone
        flag 6 (0x40L): air.airData.getValue().workerName
        flag 7 (0x80L): air.airData.getValue().city
        flag 8 (0x100L): air.airData.getValue().buildName
        flag 9 (0x200L): air.airData.getValue().houseNum
        flag 10 (0x400L): air.airData.getValue().decoration
        flag 11 (0x800L): air.airData.getValue().dressDate
        flag 12 (0x1000L): air.airData.getValue().closeDate
        flag 13 (0x2000L): air.airData.getValue().warm
        flag 14 (0x4000L): air.airData.getValue().wet
        flag 15 (0x8000L): air.airData.getValue().startTime
        flag 16 (0x10000L): air.airData.getValue().endTime
        flag 17 (0x20000L): air.airData.getValue().textarea
        flag 18 (0x40000L): null
    flag mapping end*/
}
