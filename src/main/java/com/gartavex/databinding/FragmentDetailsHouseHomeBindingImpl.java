/*
 * Binds a DetailsReportViewModel's houseData LiveData to fourteen TextViews in both directions.
 * executeBindings reads each ReportOneDto getter and pushes the value into its view. One
 * InverseBindingListener per view copies edited text back through the matching setter. Three dirty
 * bits in mDirtyFlags choose what a pass does: houseData changed, Details replaced, or full
 * invalidation, and only the last attaches the text watchers. setDetails and LiveData callbacks
 * set bits and request a rebind, and executeBindings snapshots and clears those bits under the
 * object lock before it touches any view.
 */
package com.gartavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.gartavex.R;
import com.gartavex.data.vo.house.ReportOneDto;
import com.gartavex.ui.home.check.details.DetailsReportViewModel;

public class FragmentDetailsHouseHomeBindingImpl extends FragmentDetailsHouseHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.problem, 15);
        sViewsWithIds.put(R.id.gate, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views without an id are reachable only through these private fields, which take binding
     * slots 1 and 11 to 14, while slot 0 is the root FrameLayout.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    // Inverse Binding Event Handlers: each writes the edited text back into Details.houseData
    private InverseBindingListener areaTextandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change of areaText once its watcher is attached. It reads mDetails at
        // call time, so a later setDetails needs no new listener. If Details, its houseData or the
        // current value is null, the edit is dropped. The setter changes the DTO held by the
        // LiveData without calling setValue, so houseData observers are not told about this edit.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(areaText);
            DetailsReportViewModel details = mDetails;
            if (details != null) {
                MutableLiveData<ReportOneDto> houseData = details.getHouseData();
                if (houseData != null) {
                    ReportOneDto value = houseData.getValue();
                    if (value != null) {
                        value.setArea(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener buildNameTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same null chain as the area listener, writing buildNameText through setBuildName.
            String textString = TextViewBindingAdapter.getTextString(buildNameText);
            DetailsReportViewModel details = mDetails;
            if (details != null) {
                MutableLiveData<ReportOneDto> houseData = details.getHouseData();
                if (houseData != null) {
                    ReportOneDto value = houseData.getValue();
                    if (value != null) {
                        value.setBuildName(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener cityTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // cityText writes through setCity; getCity fills it in executeBindings.
            String textString = TextViewBindingAdapter.getTextString(cityText);
            DetailsReportViewModel details = mDetails;
            if (details != null) {
                MutableLiveData<ReportOneDto> houseData = details.getHouseData();
                if (houseData != null) {
                    ReportOneDto value = houseData.getValue();
                    if (value != null) {
                        value.setCity(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener creatorNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // creatorName writes through setCreatorName, the same property executeBindings reads
            // with getCreatorName.
            String textString = TextViewBindingAdapter.getTextString(creatorName);
            DetailsReportViewModel details = mDetails;
            if (details != null) {
                MutableLiveData<ReportOneDto> houseData = details.getHouseData();
                if (houseData != null) {
                    ReportOneDto value = houseData.getValue();
                    if (value != null) {
                        value.setCreatorName(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener endDataTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // endDataText writes through setEndDate and is filled from getEndDate, so both
            // directions use the endDate property.
            String textString = TextViewBindingAdapter.getTextString(endDataText);
            DetailsReportViewModel details = mDetails;
            if (details != null) {
                MutableLiveData<ReportOneDto> houseData = details.getHouseData();
                if (houseData != null) {
                    ReportOneDto value = houseData.getValue();
                    if (value != null) {
                        value.setEndDate(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener houseNumTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // houseNumText pairs with setHouseNum and getHouseNum.
            String textString = TextViewBindingAdapter.getTextString(houseNumText);
            DetailsReportViewModel details = mDetails;
            if (details != null) {
                MutableLiveData<ReportOneDto> houseData = details.getHouseData();
                if (houseData != null) {
                    ReportOneDto value = houseData.getValue();
                    if (value != null) {
                        value.setHouseNum(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mboundView1 has no id; it carries the DTO's nusend value, written here by setNusend
            // and read back by getNusend.
            String textString = TextViewBindingAdapter.getTextString(mboundView1);
            DetailsReportViewModel details = mDetails;
            if (details != null) {
                MutableLiveData<ReportOneDto> houseData = details.getHouseData();
                if (houseData != null) {
                    ReportOneDto value = houseData.getValue();
                    if (value != null) {
                        value.setNusend(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Slots 11 to 14 map to houseType, checkType, textarea and size in that order,
            // matching the setText calls in executeBindings.
            String textString = TextViewBindingAdapter.getTextString(mboundView11);
            DetailsReportViewModel details = mDetails;
            if (details != null) {
                MutableLiveData<ReportOneDto> houseData = details.getHouseData();
                if (houseData != null) {
                    ReportOneDto value = houseData.getValue();
                    if (value != null) {
                        value.setHouseType(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView12);
            DetailsReportViewModel details = mDetails;
            if (details != null) {
                MutableLiveData<ReportOneDto> houseData = details.getHouseData();
                if (houseData != null) {
                    ReportOneDto value = houseData.getValue();
                    if (value != null) {
                        value.setCheckType(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView13);
            DetailsReportViewModel details = mDetails;
            if (details != null) {
                MutableLiveData<ReportOneDto> houseData = details.getHouseData();
                if (houseData != null) {
                    ReportOneDto value = houseData.getValue();
                    if (value != null) {
                        value.setTextarea(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView14);
            DetailsReportViewModel details = mDetails;
            if (details != null) {
                MutableLiveData<ReportOneDto> houseData = details.getHouseData();
                if (houseData != null) {
                    ReportOneDto value = houseData.getValue();
                    if (value != null) {
                        value.setSize(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener nameTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // nameText pairs with setName and getName.
            String textString = TextViewBindingAdapter.getTextString(nameText);
            DetailsReportViewModel details = mDetails;
            if (details != null) {
                MutableLiveData<ReportOneDto> houseData = details.getHouseData();
                if (houseData != null) {
                    ReportOneDto value = houseData.getValue();
                    if (value != null) {
                        value.setName(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener phoneTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // phoneText pairs with setPhone and getPhone.
            String textString = TextViewBindingAdapter.getTextString(phoneText);
            DetailsReportViewModel details = mDetails;
            if (details != null) {
                MutableLiveData<ReportOneDto> houseData = details.getHouseData();
                if (houseData != null) {
                    ReportOneDto value = houseData.getValue();
                    if (value != null) {
                        value.setPhone(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener startDataTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // startDataText writes through setStartDate and is filled from getStartDate.
            String textString = TextViewBindingAdapter.getTextString(startDataText);
            DetailsReportViewModel details = mDetails;
            if (details != null) {
                MutableLiveData<ReportOneDto> houseData = details.getHouseData();
                if (houseData != null) {
                    ReportOneDto value = houseData.getValue();
                    if (value != null) {
                        value.setStartDate(textString);
                    }
                }
            }
        }
    };

    public FragmentDetailsHouseHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 17-slot array, indices 0 to 16. The two
        // id-only views come from sViewsWithIds and the rest come from layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsHouseHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, used for houseData. The slot-to-view map is
        // fixed by the layout: areaText is slot 8, nameText 2, phoneText 3, startDataText 9 and
        // endDataText 10. Reordering these casts binds text to the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        // Each view found through its layout tag has that tag cleared; problem and gate, found by
        // id, are left as they are.
        this.areaText.setTag(null);
        this.buildNameText.setTag(null);
        this.cityText.setTag(null);
        this.creatorName.setTag(null);
        this.endDataText.setTag(null);
        this.houseNumText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.startDataText.setTag(null);
        // Records this binding on the root view so a later lookup on that view returns it.
        setRootTag(root);
        // Sets flag 2 so the first executeBindings both fills the texts and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Flag 2 (0x4) alone already passes the 0x7 masks in
                // executeBindings, so it stands for a full pass, and it is the only bit that
                // attaches watchers. Bits 0x1 (houseData changed) and 0x2 (Details replaced) are
                // set in the change handlers.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; executeBindings resets the field to 0 when it
            // starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for details used throughout this class, also passed to
        // notifyPropertyChanged; any other id returns false to report it as not handled.
        if (12 == variableId) {
            setDetails((com.gartavex.ui.home.check.details.DetailsReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable com.gartavex.ui.home.check.details.DetailsReportViewModel Details) {
        // The field is written before the dirty bit so the scheduled pass sees the new model. Only
        // 0x2 is set, so the watchers are not re-attached, which works because each listener reads
        // mDetails when it fires.
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks registered on this binding that property 12 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the houseData LiveData registered in executeBindings; no other slot
            // exists, so any other id returns false.
            case 0 :
                return onChangeDetailsHouseData((androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.house.ReportOneDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsHouseData(androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.house.ReportOneDto> DetailsHouseData, int fieldId) {
        // A LiveData registration reports a value change with fieldId 0. That sets bit 0x1, and
        // returning true makes ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DetailsHouseDataArea = null;
        java.lang.String DetailsHouseDataStartDate = null;
        java.lang.String DetailsHouseDataTextarea = null;
        java.lang.String DetailsHouseDataEndDate = null;
        // mDetails is read once into a local, so every read in this pass uses the same model.
        com.gartavex.ui.home.check.details.DetailsReportViewModel Details = mDetails;
        java.lang.String DetailsHouseDataPhone = null;
        java.lang.String DetailsHouseDataHouseNum = null;
        java.lang.String DetailsHouseDataCreatorName = null;
        androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.house.ReportOneDto> DetailsHouseData = null;
        com.gartavex.data.vo.house.ReportOneDto DetailsHouseDataGetValue = null;
        java.lang.String DetailsHouseDataSize = null;
        java.lang.String DetailsHouseDataNusend = null;
        java.lang.String DetailsHouseDataCity = null;
        java.lang.String DetailsHouseDataHouseType = null;
        java.lang.String DetailsHouseDataCheckType = null;
        java.lang.String DetailsHouseDataName = null;
        java.lang.String DetailsHouseDataBuildName = null;

        // Any of the three bits leads to a full re-read. Example: after setDetails the flags are
        // 0x2, and 0x2 & 0x7 = 2, so this block and the setText block run, while the watcher block
        // (needing 0x4) does not.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Details != null) {
                    // read Details.houseData
                    DetailsHouseData = Details.getHouseData();
                }
                // Runs even when DetailsHouseData is null. It points local field 0 at the current
                // LiveData, so replacing Details or its houseData moves observation to the new
                // instance and drops the old one.
                updateLiveDataRegistration(0, DetailsHouseData);


                if (DetailsHouseData != null) {
                    // read Details.houseData.getValue()
                    DetailsHouseDataGetValue = DetailsHouseData.getValue();
                }


                // When Details, houseData or its value is null, every string stays null and the
                // following block still pushes null into all fourteen views.
                if (DetailsHouseDataGetValue != null) {
                    // read Details.houseData.area
                    DetailsHouseDataArea = DetailsHouseDataGetValue.getArea();
                    // read Details.houseData.startDate
                    DetailsHouseDataStartDate = DetailsHouseDataGetValue.getStartDate();
                    // read Details.houseData.textarea
                    DetailsHouseDataTextarea = DetailsHouseDataGetValue.getTextarea();
                    // read Details.houseData.endDate
                    DetailsHouseDataEndDate = DetailsHouseDataGetValue.getEndDate();
                    // read Details.houseData.phone
                    DetailsHouseDataPhone = DetailsHouseDataGetValue.getPhone();
                    // read Details.houseData.houseNum
                    DetailsHouseDataHouseNum = DetailsHouseDataGetValue.getHouseNum();
                    // read Details.houseData.creatorName
                    DetailsHouseDataCreatorName = DetailsHouseDataGetValue.getCreatorName();
                    // read Details.houseData.size
                    DetailsHouseDataSize = DetailsHouseDataGetValue.getSize();
                    // read Details.houseData.nusend
                    DetailsHouseDataNusend = DetailsHouseDataGetValue.getNusend();
                    // read Details.houseData.city
                    DetailsHouseDataCity = DetailsHouseDataGetValue.getCity();
                    // read Details.houseData.houseType
                    DetailsHouseDataHouseType = DetailsHouseDataGetValue.getHouseType();
                    // read Details.houseData.checkType
                    DetailsHouseDataCheckType = DetailsHouseDataGetValue.getCheckType();
                    // read Details.houseData.name
                    DetailsHouseDataName = DetailsHouseDataGetValue.getName();
                    // read Details.houseData.buildName
                    DetailsHouseDataBuildName = DetailsHouseDataGetValue.getBuildName();
                }
        }
        // Same mask as the read block, so views are written whenever values were re-read.
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so an
        // unchanged value does not reset the text or fire its watcher again.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, DetailsHouseDataArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildNameText, DetailsHouseDataBuildName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, DetailsHouseDataCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creatorName, DetailsHouseDataCreatorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDataText, DetailsHouseDataEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseNumText, DetailsHouseDataHouseNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, DetailsHouseDataNusend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, DetailsHouseDataHouseType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, DetailsHouseDataCheckType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, DetailsHouseDataTextarea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, DetailsHouseDataSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, DetailsHouseDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, DetailsHouseDataPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDataText, DetailsHouseDataStartDate);
        }
        // Only flag 2 attaches watchers, which happens once per invalidateAll. setTextWatcher
        // replaces the watcher it added earlier on that view, so repeated invalidation does not
        // stack them. The null before, on and after callbacks leave each watcher doing nothing but
        // calling its inverse listener.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(areaText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, areaTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(buildNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, buildNameTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(cityText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(creatorName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, creatorNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(endDataText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endDataTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(houseNumText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, houseNumTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(nameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(phoneText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(startDataText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startDataTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Details.houseData
        flag 1 (0x2L): Details
        flag 2 (0x4L): null
    flag mapping end*/
}
