/*
 * Keeps eleven ClearEditText fields in step with the HouseData held in data.reportData, in both
 * directions. Changes first become bits in mDirtyFlags, set by setData, invalidateAll and
 * onFieldChange when the observed LiveData or HouseData reports a change. executeBindings later
 * takes those bits, reads the view model chain again and writes only the affected strings into the
 * views. Text-change listeners, attached on each full pass that invalidateAll requests, carry user
 * edits back through the same chain into HouseData's setters. The radio groups, the two
 * SuperButtons and the ImageView are only located here and have no binding.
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
import com.gartavex.room.admin.HouseData;
import com.gartavex.ui.home.house.HouseHomeViewMode;

/**
 * Bits of mDirtyFlags: 0x1 means the reportData LiveData changed, 0x2 means the whole HouseData
 * changed, and 0x4 means the data variable was replaced. Bits 0x8 to 0x2000 each stand for one
 * HouseData property, in this order: nusend, name, phone, workerName, city, buildName, houseNum,
 * area, startTime, endTime, appType. Bit 0x4000 means a full invalidate, and 0x7fff covers all
 * fifteen bits.
 */
public class FragmentHouseHomeBindingImpl extends FragmentHouseHomeBinding  {

    /**
     * The layout includes no other layouts, so there is nothing to map here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 12 to 20 of the bindings array to views that have an id but no binding
        // expression; slots 1 to 11 are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.end_dut, 12);
        sViewsWithIds.put(R.id.house_type, 13);
        sViewsWithIds.put(R.id.hardcover, 14);
        sViewsWithIds.put(R.id.blank, 15);
        sViewsWithIds.put(R.id.check_type, 16);
        sViewsWithIds.put(R.id.first, 17);
        sViewsWithIds.put(R.id.many, 18);
        sViewsWithIds.put(R.id.signature_view, 19);
        sViewsWithIds.put(R.id.sig_image, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    // Two-way binding: writes edited text back into data.reportData.getValue()
    private InverseBindingListener appTypeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when appType's text changes, once the watcher has been attached in executeBindings.
        @Override
        public void onChange() {
            // Reads the current text as a String, which becomes the new appType value.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(appType);
            HouseHomeViewMode data = mData;
            MutableLiveData<HouseData> dataReportData = null;
            HouseData dataReportDataGetValue = null;

            // A null at any link of data, reportData or its value drops the edit with no error, so
            // text typed before a view model and HouseData exist is not stored.
            if (data != null) {
                dataReportData = data.getReportData();
                if (dataReportData != null) {
                    dataReportDataGetValue = dataReportData.getValue();
                    if (dataReportDataGetValue != null) {
                        // Changes the held HouseData in place without calling setValue on the
                        // LiveData, so LiveData observers are not notified. The view sees its own
                        // text again only if HouseData itself reports an appType change, which
                        // sets bit 0x2000.
                        dataReportDataGetValue.setAppType(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same chain as appType's listener, but the edited area text goes to setArea.
     */
    private InverseBindingListener areaTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(areaText);
            HouseHomeViewMode data = mData;
            MutableLiveData<HouseData> dataReportData = null;
            HouseData dataReportDataGetValue = null;

            if (data != null) {
                dataReportData = data.getReportData();
                if (dataReportData != null) {
                    dataReportDataGetValue = dataReportData.getValue();
                    if (dataReportDataGetValue != null) {
                        dataReportDataGetValue.setArea(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same chain as appType's listener; it writes to setBuildName.
     */
    private InverseBindingListener buildNameTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(buildNameText);
            HouseHomeViewMode data = mData;
            MutableLiveData<HouseData> dataReportData = null;
            HouseData dataReportDataGetValue = null;

            if (data != null) {
                dataReportData = data.getReportData();
                if (dataReportData != null) {
                    dataReportDataGetValue = dataReportData.getValue();
                    if (dataReportDataGetValue != null) {
                        dataReportDataGetValue.setBuildName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same chain as appType's listener; it writes to setCity.
     */
    private InverseBindingListener cityTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cityText);
            HouseHomeViewMode data = mData;
            MutableLiveData<HouseData> dataReportData = null;
            HouseData dataReportDataGetValue = null;

            if (data != null) {
                dataReportData = data.getReportData();
                if (dataReportData != null) {
                    dataReportDataGetValue = dataReportData.getValue();
                    if (dataReportDataGetValue != null) {
                        dataReportDataGetValue.setCity(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes endDataText into HouseData through setEndTime, so the field name and the property
     * name differ.
     */
    private InverseBindingListener endDataTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(endDataText);
            HouseHomeViewMode data = mData;
            MutableLiveData<HouseData> dataReportData = null;
            HouseData dataReportDataGetValue = null;

            if (data != null) {
                dataReportData = data.getReportData();
                if (dataReportData != null) {
                    dataReportDataGetValue = dataReportData.getValue();
                    if (dataReportDataGetValue != null) {
                        dataReportDataGetValue.setEndTime(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same chain as appType's listener; it writes to setHouseNum.
     */
    private InverseBindingListener houseNumTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(houseNumText);
            HouseHomeViewMode data = mData;
            MutableLiveData<HouseData> dataReportData = null;
            HouseData dataReportDataGetValue = null;

            if (data != null) {
                dataReportData = data.getReportData();
                if (dataReportData != null) {
                    dataReportDataGetValue = dataReportData.getValue();
                    if (dataReportDataGetValue != null) {
                        dataReportDataGetValue.setHouseNum(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same chain as appType's listener; it writes to setName.
     */
    private InverseBindingListener nameTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameText);
            HouseHomeViewMode data = mData;
            MutableLiveData<HouseData> dataReportData = null;
            HouseData dataReportDataGetValue = null;

            if (data != null) {
                dataReportData = data.getReportData();
                if (dataReportData != null) {
                    dataReportDataGetValue = dataReportData.getValue();
                    if (dataReportDataGetValue != null) {
                        dataReportDataGetValue.setName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes orerdText into HouseData through setNusend; executeBindings reads the same property
     * back into orerdText.
     */
    private InverseBindingListener orerdTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(orerdText);
            HouseHomeViewMode data = mData;
            MutableLiveData<HouseData> dataReportData = null;
            HouseData dataReportDataGetValue = null;

            if (data != null) {
                dataReportData = data.getReportData();
                if (dataReportData != null) {
                    dataReportDataGetValue = dataReportData.getValue();
                    if (dataReportDataGetValue != null) {
                        dataReportDataGetValue.setNusend(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same chain as appType's listener; it writes to setPhone.
     */
    private InverseBindingListener phoneTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneText);
            HouseHomeViewMode data = mData;
            MutableLiveData<HouseData> dataReportData = null;
            HouseData dataReportDataGetValue = null;

            if (data != null) {
                dataReportData = data.getReportData();
                if (dataReportData != null) {
                    dataReportDataGetValue = dataReportData.getValue();
                    if (dataReportDataGetValue != null) {
                        dataReportDataGetValue.setPhone(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes startDataText into HouseData through setStartTime.
     */
    private InverseBindingListener startDataTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(startDataText);
            HouseHomeViewMode data = mData;
            MutableLiveData<HouseData> dataReportData = null;
            HouseData dataReportDataGetValue = null;

            if (data != null) {
                dataReportData = data.getReportData();
                if (dataReportData != null) {
                    dataReportDataGetValue = dataReportData.getValue();
                    if (dataReportDataGetValue != null) {
                        dataReportDataGetValue.setStartTime(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same chain as appType's listener; it writes to setWorkerName.
     */
    private InverseBindingListener workerNameTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(workerNameText);
            HouseHomeViewMode data = mData;
            MutableLiveData<HouseData> dataReportData = null;
            HouseData dataReportDataGetValue = null;

            if (data != null) {
                dataReportData = data.getReportData();
                if (dataReportData != null) {
                    dataReportDataGetValue = dataReportData.getValue();
                    if (dataReportDataGetValue != null) {
                        dataReportDataGetValue.setWorkerName(callbackArg_0);
                    }
                }
            }
        }
    };

    public FragmentHouseHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 21 slots. Slot 0 is the root
        // FrameLayout, slots 1 to 11 are the tagged text fields and slots 12 to 20 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentHouseHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds the reportData LiveData and slot 1
        // its HouseData value, which match the two cases in onFieldChange. The array indices must
        // follow the base constructor's parameter order; for example, slot 11 is appType and slot
        // 1 is orerdText.
        super(bindingComponent, root, 2
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[11]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[8]
            , (android.widget.RadioButton) bindings[15]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[6]
            , (android.widget.RadioGroup) bindings[16]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[5]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[10]
            , (com.xuexiang.xui.widget.textview.supertextview.SuperButton) bindings[12]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[14]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[7]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[18]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[2]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[1]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (com.xuexiang.xui.widget.textview.supertextview.SuperButton) bindings[19]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[9]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views, so their tag slots
        // are free again.
        this.appType.setTag(null);
        this.areaText.setTag(null);
        this.buildNameText.setTag(null);
        this.cityText.setTag(null);
        this.endDataText.setTag(null);
        this.houseNumText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.orerdText.setTag(null);
        this.phoneText.setTag(null);
        this.startDataText.setTag(null);
        this.workerNameText.setTag(null);
        // Tags the root view with this binding so that later lookups from the root view find it.
        setRootTag(root);
        // Schedules the first full pass, which fills every text field and attaches all eleven
        // watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x4000 instead of OR-ing it in. Every field mask in executeBindings contains 0x4000,
     * so this one bit is enough to re-read and rewrite every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that arrived after the last executeBindings, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 10 is the only variable this layout declares. Any other id returns false so the caller
     * knows the variable was not applied, and a value of the wrong type fails with a
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable "data"
        if (10 == variableId) {
            setData((com.gartavex.ui.home.house.HouseHomeViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x4. Every property mask contains 0x4, so replacing the
     * model re-reads all eleven fields on the next pass.
     */
    public void setData(@Nullable com.gartavex.ui.home.house.HouseHomeViewMode Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 10 changed. The views themselves change
        // only later, when the scheduled rebind runs.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * The base class calls this when the object registered in slot localFieldId reports a change;
     * returning true asks it to schedule a rebind, and false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataReportData((androidx.lifecycle.MutableLiveData<com.gartavex.room.admin.HouseData>) object, fieldId);
            case 1 :
                return onChangeDataReportDataGetValue((com.gartavex.room.admin.HouseData) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the LiveData arrives with fieldId 0 and sets bit 0x1, which makes the next pass
     * fetch the new HouseData and register on it instead.
     */
    private boolean onChangeDataReportData(androidx.lifecycle.MutableLiveData<com.gartavex.room.admin.HouseData> DataReportData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataReportDataGetValue(com.gartavex.room.admin.HouseData DataReportDataGetValue, int fieldId) {
        // fieldId 0 means the whole object changed, which sets 0x2 and refreshes every field. Any
        // other id picks a single property bit, and ids not listed return false with no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 23) { // nusend
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) { // name
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 24) { // phone
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 36) { // workerName
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 8) { // city
            // Example: HouseData reports id 8, which sets bit 0x80; the next pass then refreshes
            // cityText and no other view.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 5) { // buildName
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 16) { // houseNum
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 4) { // area
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 28) { // startTime
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 14) { // endTime
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 3) { // appType
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataReportDataGetValuePhone = null;
        java.lang.String dataReportDataGetValueHouseNum = null;
        androidx.lifecycle.MutableLiveData<com.gartavex.room.admin.HouseData> dataReportData = null;
        java.lang.String dataReportDataGetValueArea = null;
        java.lang.String dataReportDataGetValueAppType = null;
        java.lang.String dataReportDataGetValueNusend = null;
        java.lang.String dataReportDataGetValueEndTime = null;
        java.lang.String dataReportDataGetValueBuildName = null;
        java.lang.String dataReportDataGetValueStartTime = null;
        java.lang.String dataReportDataGetValueCity = null;
        java.lang.String dataReportDataGetValueWorkerName = null;
        java.lang.String dataReportDataGetValueName = null;
        com.gartavex.room.admin.HouseData dataReportDataGetValue = null;
        com.gartavex.ui.home.house.HouseHomeViewMode data = mData;

        // Any set bit makes this block walk the whole data, reportData and value chain again, so
        // the registrations below always follow the objects the view model currently holds.
        if ((dirtyFlags & 0x7fffL) != 0) {

                    if (data != null) {
                        // read Data.reportData
                        dataReportData = data.getReportData();
                    }
                    // Registers slot 0 on the current LiveData, or unregisters it when the value
                    // is null, so changes from a replaced LiveData are no longer heard.
                    updateLiveDataRegistration(0, dataReportData);


                    if (dataReportData != null) {
                        // read Data.reportData.getValue()
                        dataReportDataGetValue = dataReportData.getValue();
                    }
                    // Slot 1 follows the current HouseData in the same way; a property change on
                    // it reaches onChangeDataReportDataGetValue.
                    updateRegistration(1, dataReportDataGetValue);


                    // Each property mask is 0x4000, plus 0x7 for invalidate, model, LiveData or
                    // whole-object changes, plus that property's own bit. Here 0x4027 is 0x4000 +
                    // 0x20 (phone) + 0x7. Example: if only 0x80 (city) is set, then 0x80 & 0x4027
                    // is 0, so phone is skipped.
                    if ((dirtyFlags & 0x4027L) != 0) {

                            // When there is no HouseData, the string stays null and phoneText is
                            // later given null text, which shows as empty.
                            if (dataReportDataGetValue != null) {
                                // read Data.reportData.getValue().phone
                                dataReportDataGetValuePhone = dataReportDataGetValue.getPhone();
                            }
                    }
                    if ((dirtyFlags & 0x4207L) != 0) {

                            if (dataReportDataGetValue != null) {
                                // read Data.reportData.getValue().houseNum
                                dataReportDataGetValueHouseNum = dataReportDataGetValue.getHouseNum();
                            }
                    }
                    if ((dirtyFlags & 0x4407L) != 0) {

                            if (dataReportDataGetValue != null) {
                                // read Data.reportData.getValue().area
                                dataReportDataGetValueArea = dataReportDataGetValue.getArea();
                            }
                    }
                    if ((dirtyFlags & 0x6007L) != 0) {

                            if (dataReportDataGetValue != null) {
                                // read Data.reportData.getValue().appType
                                dataReportDataGetValueAppType = dataReportDataGetValue.getAppType();
                            }
                    }
                    // 0x400f is 0x4000 + 0x8 (nusend) + 0x7, so orerdText is refreshed when nusend
                    // alone changes.
                    if ((dirtyFlags & 0x400fL) != 0) {

                            if (dataReportDataGetValue != null) {
                                // read Data.reportData.getValue().nusend
                                dataReportDataGetValueNusend = dataReportDataGetValue.getNusend();
                            }
                    }
                    // 0x5007 is 0x4000 + 0x1000 (endTime) + 0x7.
                    if ((dirtyFlags & 0x5007L) != 0) {

                            if (dataReportDataGetValue != null) {
                                // read Data.reportData.getValue().endTime
                                dataReportDataGetValueEndTime = dataReportDataGetValue.getEndTime();
                            }
                    }
                    if ((dirtyFlags & 0x4107L) != 0) {

                            if (dataReportDataGetValue != null) {
                                // read Data.reportData.getValue().buildName
                                dataReportDataGetValueBuildName = dataReportDataGetValue.getBuildName();
                            }
                    }
                    if ((dirtyFlags & 0x4807L) != 0) {

                            if (dataReportDataGetValue != null) {
                                // read Data.reportData.getValue().startTime
                                dataReportDataGetValueStartTime = dataReportDataGetValue.getStartTime();
                            }
                    }
                    if ((dirtyFlags & 0x4087L) != 0) {

                            if (dataReportDataGetValue != null) {
                                // read Data.reportData.getValue().city
                                dataReportDataGetValueCity = dataReportDataGetValue.getCity();
                            }
                    }
                    if ((dirtyFlags & 0x4047L) != 0) {

                            if (dataReportDataGetValue != null) {
                                // read Data.reportData.getValue().workerName
                                dataReportDataGetValueWorkerName = dataReportDataGetValue.getWorkerName();
                            }
                    }
                    if ((dirtyFlags & 0x4017L) != 0) {

                            if (dataReportDataGetValue != null) {
                                // read Data.reportData.getValue().name
                                dataReportDataGetValueName = dataReportDataGetValue.getName();
                            }
                    }
        }
        // Each view is written under the same mask as its read, so a string that was not re-read
        // on this pass never overwrites the view with null.
        if ((dirtyFlags & 0x6007L) != 0) {

            // TextViewBindingAdapter.setText skips views whose text has not changed, so an edit
            // written back by a listener does not reset the cursor or loop back through the
            // watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appType, dataReportDataGetValueAppType);
        }
        // Watchers are attached only on a full invalidate, meaning the first pass and any later
        // invalidateAll; setData alone does not attach them again.
        if ((dirtyFlags & 0x4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.appType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, appTypeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.areaText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, areaTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.buildNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, buildNameTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.endDataText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endDataTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.houseNumText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, houseNumTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.orerdText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, orerdTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.startDataText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startDataTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.workerNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, workerNameTextandroidTextAttrChanged);
        }
        // 0x4407 is 0x4000 + 0x400 (area) + 0x7.
        if ((dirtyFlags & 0x4407L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, dataReportDataGetValueArea);
        }
        if ((dirtyFlags & 0x4107L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildNameText, dataReportDataGetValueBuildName);
        }
        if ((dirtyFlags & 0x4087L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, dataReportDataGetValueCity);
        }
        // endDataText shows the endTime property, the same one its listener writes to.
        if ((dirtyFlags & 0x5007L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDataText, dataReportDataGetValueEndTime);
        }
        if ((dirtyFlags & 0x4207L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseNumText, dataReportDataGetValueHouseNum);
        }
        if ((dirtyFlags & 0x4017L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataReportDataGetValueName);
        }
        // orerdText shows nusend, the same property its listener writes to.
        if ((dirtyFlags & 0x400fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orerdText, dataReportDataGetValueNusend);
        }
        if ((dirtyFlags & 0x4027L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, dataReportDataGetValuePhone);
        }
        // startDataText shows startTime under mask 0x4807, which is 0x4000 + 0x800 + 0x7.
        if ((dirtyFlags & 0x4807L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDataText, dataReportDataGetValueStartTime);
        }
        // 0x4047 is 0x4000 + 0x40 (workerName) + 0x7.
        if ((dirtyFlags & 0x4047L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workerNameText, dataReportDataGetValueWorkerName);
        }
    }
}
