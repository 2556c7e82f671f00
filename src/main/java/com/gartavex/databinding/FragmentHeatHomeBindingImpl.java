/*
 * Keeps ten ClearEditText fields of the heat home layout in two-way sync with the string
 * properties of the HeatData held in the view model's heatData LiveData. From model to view,
 * setData and change callbacks from the observed LiveData (local field 1) and HeatData (local
 * field 0) set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, re-reads data.heatData.getValue(), and calls setText only for fields whose
 * mask matches a set bit. From view to model, each field gets a text watcher once, on the
 * full-invalidate pass, and its InverseBindingListener writes edited text back into that same
 * HeatData through a setter. After construction, mDirtyFlags is only changed inside
 * synchronized(this) blocks.
 */
package com.gartavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.gartavex.R;
import com.gartavex.room.admin.HeatData;
import com.gartavex.ui.home.heat.HeatHomeViewMode;

/**
 * Fills in the FragmentHeatHomeBinding superclass, which holds the view references passed through
 * the private constructor and the mData variable used throughout.
 */
public class FragmentHeatHomeBindingImpl extends FragmentHeatHomeBinding {

    /**
     * No included layouts, so mapBindings has nothing to descend into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 11–14 for views that have an id but no bound expression.
        // Slots 0–10 hold the root and the ten edit fields reached through the layout's binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.end_dut, 11);
        sViewsWithIds.put(R.id.house_type, 12);
        sViewsWithIds.put(R.id.hardcover, 13);
        sViewsWithIds.put(R.id.blank, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener areaTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings whenever areaText's text
        // changes, and stores the new text in HeatData.area.
        @Override
        public void onChange() {
            // data.heatData.getValue().area
            String text = TextViewBindingAdapter.getTextString(areaText);
            // Copies mData into a local once, so the null check and the later use see the same
            // reference even if setData runs meanwhile.
            HeatHomeViewMode data = mData;
            // If the view model, its LiveData or the LiveData's current value is null, the edit is
            // dropped. The text then lives only in the view.
            if (data != null) {
                MutableLiveData<HeatData> dataHeatData = data.getHeatData();
                if (dataHeatData != null) {
                    HeatData dataHeatDataGetValue = dataHeatData.getValue();
                    if (dataHeatDataGetValue != null) {
                        // Mutates the current HeatData in place. No setValue is called on the
                        // LiveData, so any refresh of other observers depends on HeatData
                        // reporting the change itself.
                        dataHeatDataGetValue.setArea(text);
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk as the area listener, but buildNameText feeds HeatData.address.
     */
    private InverseBindingListener buildNameTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // data.heatData.getValue().address
            String text = TextViewBindingAdapter.getTextString(buildNameText);
            HeatHomeViewMode data = mData;
            if (data != null) {
                MutableLiveData<HeatData> dataHeatData = data.getHeatData();
                if (dataHeatData != null) {
                    HeatData dataHeatDataGetValue = dataHeatData.getValue();
                    if (dataHeatDataGetValue != null) {
                        dataHeatDataGetValue.setAddress(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener cityTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // data.heatData.getValue().city
            String text = TextViewBindingAdapter.getTextString(cityText);
            HeatHomeViewMode data = mData;
            if (data != null) {
                MutableLiveData<HeatData> dataHeatData = data.getHeatData();
                if (dataHeatData != null) {
                    HeatData dataHeatDataGetValue = dataHeatData.getValue();
                    if (dataHeatDataGetValue != null) {
                        dataHeatDataGetValue.setCity(text);
                    }
                }
            }
        }
    };
    /**
     * endDataText feeds HeatData.endTime.
     */
    private InverseBindingListener endDataTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // data.heatData.getValue().endTime
            String text = TextViewBindingAdapter.getTextString(endDataText);
            HeatHomeViewMode data = mData;
            if (data != null) {
                MutableLiveData<HeatData> dataHeatData = data.getHeatData();
                if (dataHeatData != null) {
                    HeatData dataHeatDataGetValue = dataHeatData.getValue();
                    if (dataHeatDataGetValue != null) {
                        dataHeatDataGetValue.setEndTime(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener houseNumTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // data.heatData.getValue().houseNum
            String text = TextViewBindingAdapter.getTextString(houseNumText);
            HeatHomeViewMode data = mData;
            if (data != null) {
                MutableLiveData<HeatData> dataHeatData = data.getHeatData();
                if (dataHeatData != null) {
                    HeatData dataHeatDataGetValue = dataHeatData.getValue();
                    if (dataHeatDataGetValue != null) {
                        dataHeatDataGetValue.setHouseNum(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener nameTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // data.heatData.getValue().name
            String text = TextViewBindingAdapter.getTextString(nameText);
            HeatHomeViewMode data = mData;
            if (data != null) {
                MutableLiveData<HeatData> dataHeatData = data.getHeatData();
                if (dataHeatData != null) {
                    HeatData dataHeatDataGetValue = dataHeatData.getValue();
                    if (dataHeatDataGetValue != null) {
                        dataHeatDataGetValue.setName(text);
                    }
                }
            }
        }
    };
    /**
     * orerdText feeds HeatData.nusend.
     */
    private InverseBindingListener orerdTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // data.heatData.getValue().nusend
            String text = TextViewBindingAdapter.getTextString(orerdText);
            HeatHomeViewMode data = mData;
            if (data != null) {
                MutableLiveData<HeatData> dataHeatData = data.getHeatData();
                if (dataHeatData != null) {
                    HeatData dataHeatDataGetValue = dataHeatData.getValue();
                    if (dataHeatDataGetValue != null) {
                        dataHeatDataGetValue.setNusend(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener phoneTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // data.heatData.getValue().phone
            String text = TextViewBindingAdapter.getTextString(phoneText);
            HeatHomeViewMode data = mData;
            if (data != null) {
                MutableLiveData<HeatData> dataHeatData = data.getHeatData();
                if (dataHeatData != null) {
                    HeatData dataHeatDataGetValue = dataHeatData.getValue();
                    if (dataHeatDataGetValue != null) {
                        dataHeatDataGetValue.setPhone(text);
                    }
                }
            }
        }
    };
    /**
     * startDataText feeds HeatData.startTime.
     */
    private InverseBindingListener startDataTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // data.heatData.getValue().startTime
            String text = TextViewBindingAdapter.getTextString(startDataText);
            HeatHomeViewMode data = mData;
            if (data != null) {
                MutableLiveData<HeatData> dataHeatData = data.getHeatData();
                if (dataHeatData != null) {
                    HeatData dataHeatDataGetValue = dataHeatData.getValue();
                    if (dataHeatDataGetValue != null) {
                        dataHeatDataGetValue.setStartTime(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener workerNameTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // data.heatData.getValue().workerName
            String text = TextViewBindingAdapter.getTextString(workerNameText);
            HeatHomeViewMode data = mData;
            if (data != null) {
                MutableLiveData<HeatData> dataHeatData = data.getHeatData();
                if (dataHeatData != null) {
                    HeatData dataHeatDataGetValue = dataHeatData.getValue();
                    if (dataHeatDataGetValue != null) {
                        dataHeatDataGetValue.setWorkerName(text);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 15-slot array: slot 0 is the root FrameLayout, 1–10 are
     * the edit fields, and 11–14 are the id-only views. The result is then passed to the private
     * constructor.
     */
    public FragmentHeatHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHeatHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the HeatData value and slot 1 is
        // the heatData LiveData, matching the dispatch in onFieldChange. Each array index must
        // line up with the superclass constructor's parameter order, or the wrong view is cast
        // into a field.
        super(bindingComponent, root, 2
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[8]
            , (android.widget.RadioButton) bindings[14]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[6]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[5]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[10]
            , (com.xuexiang.xui.widget.textview.supertextview.SuperButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[7]
            , (android.widget.RadioGroup) bindings[12]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[2]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[1]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[3]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[9]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, now that they are held in
        // fields.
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
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first full bind, which fills every field and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Bit 0x2000 is part of every mask in
                // executeBindings and is the only bit behind watcher installation, so this one bit
                // forces all ten setText calls plus the watchers.
                mDirtyFlags = 0x2000L;
        }
        // Asks the base class to run executeBindings later, not synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings clears all of them at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 10 is the only variable this layout accepts. Any other id returns false and leaves
        // the state untouched.
        boolean variableSet = true;
        // variable id of "data"
        if (10 == variableId) {
            // A non-null object of another type throws ClassCastException at this cast.
            setData((com.gartavex.ui.home.heat.HeatHomeViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.gartavex.ui.home.heat.HeatHomeViewMode Data) {
        // mData is written before the lock is taken, and the dirty bit is set afterwards.
        this.mData = Data;
        synchronized(this) {
            // 0x4 is in every field mask; for example, 0x2027 & 0x4 is non-zero. So a new view
            // model, or null, rewrites all ten fields, and a null one leaves them all showing null
            // text. Watchers are not reinstalled, because 0x2000 is not set.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property callbacks registered on this binding that variable 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations made in executeBindings. Returning true makes the
        // base class schedule a rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeDataHeatDataGetValue((com.gartavex.room.admin.HeatData) object, fieldId);
            case 1 :
                return onChangeDataHeatData((androidx.lifecycle.MutableLiveData<com.gartavex.room.admin.HeatData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHeatData(androidx.lifecycle.MutableLiveData<com.gartavex.room.admin.HeatData> DataHeatData, int fieldId) {
        // A LiveData value change arrives as fieldId 0 and sets 0x2. Every field mask contains
        // 0x2, so a new HeatData refreshes all ten fields.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHeatDataGetValue(com.gartavex.room.admin.HeatData DataHeatDataGetValue, int fieldId) {
        // fieldId 0 means the whole HeatData changed and sets 0x1, which refreshes every field.
        // Each other id sets one property's own bit. For example, 21 (name) sets 0x10, which only
        // mask 0x2017 tests, so only nameText is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // nusend
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
            // name
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 24) {
            // phone
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // workerName
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // city
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 1) {
            // address
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // houseNum
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 4) {
            // area
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 28) {
            // startTime
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // endTime
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Property ids with no bound view here are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that lands while the views are being updated
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local defaults to null, so a null view model, LiveData or value reaches setText as
        // null text.
        java.lang.String dataHeatDataEndTime = null;
        java.lang.String dataHeatDataArea = null;
        com.gartavex.ui.home.heat.HeatHomeViewMode data = mData;
        java.lang.String dataHeatDataAddress = null;
        androidx.lifecycle.MutableLiveData<com.gartavex.room.admin.HeatData> dataHeatData = null;
        java.lang.String dataHeatDataStartTime = null;
        java.lang.String dataHeatDataPhone = null;
        java.lang.String dataHeatDataNusend = null;
        java.lang.String dataHeatDataHouseNum = null;
        java.lang.String dataHeatDataName = null;
        com.gartavex.room.admin.HeatData dataHeatDataGetValue = null;
        java.lang.String dataHeatDataCity = null;
        java.lang.String dataHeatDataWorkerName = null;

        // 0x3fff covers flags 0–13, so the chain is re-read whenever any bit is set.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if (data != null) {
                // read data.heatData
                dataHeatData = data.getHeatData();
            }
            // Moves observation slot 1 to the current LiveData, or to nothing when it is null.
            // After setData or a view model swap, the old LiveData stops being watched and the new
            // one starts.
            updateLiveDataRegistration(1, dataHeatData);


            if (dataHeatData != null) {
                // read data.heatData.getValue()
                dataHeatDataGetValue = dataHeatData.getValue();
            }
            // Moves observation slot 0 to the current HeatData. This must come after the LiveData
            // read, because the value is taken from it, so HeatData property events follow
            // whichever instance the LiveData now holds.
            updateRegistration(0, dataHeatDataGetValue);


            // Each property is read only if its own bit, one of 0x1/0x2/0x4 (HeatData, LiveData or
            // view model changed), or the full-refresh bit is set. For phone, the mask is 0x2000 |
            // 0x20 | 0x7 = 0x2027.
            if ((dirtyFlags & 0x2027L) != 0) {

                    if (dataHeatDataGetValue != null) {
                        // read data.heatData.getValue().phone
                        dataHeatDataPhone = dataHeatDataGetValue.getPhone();
                    }
            }
            if ((dirtyFlags & 0x2807L) != 0) {

                    if (dataHeatDataGetValue != null) {
                        // read data.heatData.getValue().startTime
                        dataHeatDataStartTime = dataHeatDataGetValue.getStartTime();
                    }
            }
            if ((dirtyFlags & 0x2107L) != 0) {

                    if (dataHeatDataGetValue != null) {
                        // read data.heatData.getValue().address
                        dataHeatDataAddress = dataHeatDataGetValue.getAddress();
                    }
            }
            // nusend's bit is 0x8, so its mask is 0x2000 | 0x8 | 0x7 = 0x200f.
            if ((dirtyFlags & 0x200fL) != 0) {

                    if (dataHeatDataGetValue != null) {
                        // read data.heatData.getValue().nusend
                        dataHeatDataNusend = dataHeatDataGetValue.getNusend();
                    }
            }
            if ((dirtyFlags & 0x3007L) != 0) {

                    if (dataHeatDataGetValue != null) {
                        // read data.heatData.getValue().endTime
                        dataHeatDataEndTime = dataHeatDataGetValue.getEndTime();
                    }
            }
            if ((dirtyFlags & 0x2087L) != 0) {

                    if (dataHeatDataGetValue != null) {
                        // read data.heatData.getValue().city
                        dataHeatDataCity = dataHeatDataGetValue.getCity();
                    }
            }
            if ((dirtyFlags & 0x2047L) != 0) {

                    if (dataHeatDataGetValue != null) {
                        // read data.heatData.getValue().workerName
                        dataHeatDataWorkerName = dataHeatDataGetValue.getWorkerName();
                    }
            }
            if ((dirtyFlags & 0x2207L) != 0) {

                    if (dataHeatDataGetValue != null) {
                        // read data.heatData.getValue().houseNum
                        dataHeatDataHouseNum = dataHeatDataGetValue.getHouseNum();
                    }
            }
            if ((dirtyFlags & 0x2017L) != 0) {

                    if (dataHeatDataGetValue != null) {
                        // read data.heatData.getValue().name
                        dataHeatDataName = dataHeatDataGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0x2407L) != 0) {

                    if (dataHeatDataGetValue != null) {
                        // read data.heatData.getValue().area
                        dataHeatDataArea = dataHeatDataGetValue.getArea();
                    }
            }
        }
        // Each setText tests the same mask as the matching read above, so a field is written only
        // in a pass that also read its value.
        if ((dirtyFlags & 0x2407L) != 0) {

            // On the first pass, areaText is filled before the watchers below exist; the other
            // nine fields are filled after their watchers are attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, dataHeatDataArea);
        }
        // Watchers are attached only on a full invalidate, which happens at construction. setData
        // and property changes keep the existing ones. The last argument links each field's
        // InverseBindingListener, so user edits flow back into HeatData.
        if ((dirtyFlags & 0x2000L) != 0) {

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
        if ((dirtyFlags & 0x2107L) != 0) {

            // buildNameText shows HeatData.address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildNameText, dataHeatDataAddress);
        }
        if ((dirtyFlags & 0x2087L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, dataHeatDataCity);
        }
        // endDataText shows HeatData.endTime.
        if ((dirtyFlags & 0x3007L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDataText, dataHeatDataEndTime);
        }
        if ((dirtyFlags & 0x2207L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseNumText, dataHeatDataHouseNum);
        }
        if ((dirtyFlags & 0x2017L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataHeatDataName);
        }
        if ((dirtyFlags & 0x200fL) != 0) {

            // orerdText shows HeatData.nusend.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orerdText, dataHeatDataNusend);
        }
        if ((dirtyFlags & 0x2027L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, dataHeatDataPhone);
        }
        // startDataText shows HeatData.startTime.
        if ((dirtyFlags & 0x2807L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDataText, dataHeatDataStartTime);
        }
        if ((dirtyFlags & 0x2047L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workerNameText, dataHeatDataWorkerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.heatData.getValue()
        flag 1 (0x2L): data.heatData
        flag 2 (0x4L): data
        flag 3 (0x8L): data.heatData.getValue().nusend
        flag 4 (0x10L): data.heatData.getValue().name
        flag 5 (0x20L): data.heatData.getValue().phone
        flag 6 (0x40L): data.heatData.getValue().workerName
        flag 7 (0x80L): data.heatData.getValue().city
        flag 8 (0x100L): data.heatData.getValue().address
        flag 9 (0x200L): data.heatData.getValue().houseNum
        flag 10 (0x400L): data.heatData.getValue().area
        flag 11 (0x800L): data.heatData.getValue().startTime
        flag 12 (0x1000L): data.heatData.getValue().endTime
        flag 13 (0x2000L): null
    flag mapping end*/
}
