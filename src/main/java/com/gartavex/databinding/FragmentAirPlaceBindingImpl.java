/*
 * Binds a fragment layout to a view model that holds a LiveData list of AirDataDto, showing the
 * item, ask, pass and result strings of list elements 0 to 5 in twenty-four text views and writing
 * edits back. Changes arrive through setData, invalidateAll and the LiveData registered as local
 * field 0, and each one sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits, reads the model, and pushes text into the views. On a full
 * rebind it also attaches text watchers, whose InverseBindingListeners copy a view's text into one
 * setter on one list element.
 */
package com.gartavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;

/**
 * Fields such as pass0, result0 and mData are inherited from FragmentAirPlaceBinding. Its
 * constructor receives the remaining views from the slot array in the super call below.
 */
public class FragmentAirPlaceBindingImpl extends FragmentAirPlaceBinding {

    /**
     * No included sub-layouts, so mapBindings receives null and treats every view as belonging to
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers for views that have an id but no binding expression.
     * mapBindings uses the map to put those views into slots 25 to 28 of the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indexes the private constructor casts. Slots 25 and 27
        // become RecyclerView, 26 a TextView and 28 a FloatingActionButton, so a layout that
        // changes one of those view types fails the cast at construction.
        sViewsWithIds.put(R.id.one_recycler, 25);
        sViewsWithIds.put(R.id.add_one, 26);
        sViewsWithIds.put(R.id.two_recycler, 27);
        sViewsWithIds.put(R.id.add_two, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each mboundViewN holds slot N of the bindings array. The text views come in pairs per list
     * element: element i shows its item in slot 4i+1 and its ask in slot 4i+2. Element 0 therefore
     * uses slots 1 and 2, and element 5 uses 21 and 22.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 10 = 4·2+2, the ask of element 2, read back by ask2ViewTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slot 13 = 4·3+1, the item of element 3.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Slot 14 = 4·3+2, the ask of element 3.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Slot 17 = 4·4+1, the item of element 4.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Slot 18 = 4·4+2, the ask of element 4.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Slot 2, the ask of element 0. It pairs with slot 1, which holds that element's item.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 21 = 4·5+1, the item of element 5, the highest list index this binding reads.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Slot 22 = 4·5+2, the ask of element 5.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Slot 5 = 4·1+1, the item of element 1.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slot 6 = 4·1+2, the ask of element 1.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Slot 9 = 4·2+1, the item of element 2.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener item0ViewTextAttrChanged = new InverseBindingListener() {
        // Runs when the text in mboundView1 changes and stores that text as element 0's item. The
        // call comes through the watcher that executeBindings attaches on a full rebind. Each link
        // of the chain is checked in turn: mData, getAirDtoM(), getValue(), then element 0. A null
        // at any step ends the call without writing anything.
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(0).item
            //         is mData.airDtoM.get(0).setItem((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // mData.airDtoM.get(0)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet0 = null;
            // mData.airDtoM.get(0) != null
            boolean mDataAirDtoMGet0JavaLangObjectNull = false;
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            // A null model ends the call here with no write. This happens before setData is first
            // called or after setData(null).
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                // getAirDtoM returns the LiveData wrapper, not the list; the list is taken from
                // getValue below.
                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    // getValue can be null until the view model sets a first list, and in that
                    // case the edit is dropped.
                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    // The same boolean is reused for the list itself, because the LiveData check
                    // above has already passed.
                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        // Precondition: the list holds at least one element. List.get throws
                        // IndexOutOfBoundsException on an empty list; it does not return null.
                        mDataAirDtoMGet0 = mDataAirDtoM.get(0);

                        // A null entry at index 0 is tolerated and just skips the write.
                        mDataAirDtoMGet0JavaLangObjectNull = (mDataAirDtoMGet0) != (null);
                        if (mDataAirDtoMGet0JavaLangObjectNull) {


                            // The write goes into the element object only;
                            // MutableLiveData.setValue is not called. LiveData observers,
                            // including this binding's local field 0, therefore get no notice of
                            // this edit.
                            mDataAirDtoMGet0.setItem(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView10's text into element 2's ask, through the same null-checked chain as the
     * element 0 listener. It needs a list of at least three elements, since get(2) runs as soon as
     * the list is non-null. For example, a list of size 2 throws at get(2).
     */
    private InverseBindingListener ask2ViewTextAttrChanged = new InverseBindingListener() {
        // onChange takes no arguments; the new text is fetched from the view at the start of each
        // call.
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(2).ask
            //         is mData.airDtoM.get(2).setAsk((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.airDtoM.get(2)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet2 = null;
            // mData.airDtoM.get(2) != null
            boolean mDataAirDtoMGet2JavaLangObjectNull = false;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        mDataAirDtoMGet2 = mDataAirDtoM.get(2);

                        mDataAirDtoMGet2JavaLangObjectNull = (mDataAirDtoMGet2) != (null);
                        if (mDataAirDtoMGet2JavaLangObjectNull) {


                            // Only ask is set here; element 2's item, pass and result keep their
                            // values.
                            mDataAirDtoMGet2.setAsk(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView13 (slot 4·3+1) into element 3's item. The list must hold at least four
     * elements for get(3) to succeed.
     */
    private InverseBindingListener item3ViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(3).item
            //         is mData.airDtoM.get(3).setItem((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // mData.airDtoM.get(3) != null
            boolean mDataAirDtoMGet3JavaLangObjectNull = false;
            // mData.airDtoM.get(3)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet3 = null;
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        mDataAirDtoMGet3 = mDataAirDtoM.get(3);

                        mDataAirDtoMGet3JavaLangObjectNull = (mDataAirDtoMGet3) != (null);
                        if (mDataAirDtoMGet3JavaLangObjectNull) {


                            // The stored value is the view's whole text at the moment of the call;
                            // getTextString converts the CharSequence to a String.
                            mDataAirDtoMGet3.setItem(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Works in tandem with item3ViewTextAttrChanged: mboundView14 feeds element 3's ask, so both
     * listeners write the same element object.
     */
    private InverseBindingListener ask3ViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(3).ask
            //         is mData.airDtoM.get(3).setAsk((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // mData.airDtoM.get(3)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet3 = null;
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData.airDtoM.get(3) != null
            boolean mDataAirDtoMGet3JavaLangObjectNull = false;
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                // getAirDtoM is called again on every edit. If the model swaps in a different
                // LiveData, this listener writes to the new one even before executeBindings
                // re-registers its observer.
                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        mDataAirDtoMGet3 = mDataAirDtoM.get(3);

                        mDataAirDtoMGet3JavaLangObjectNull = (mDataAirDtoMGet3) != (null);
                        if (mDataAirDtoMGet3JavaLangObjectNull) {


                            mDataAirDtoMGet3.setAsk(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView17 (slot 4·4+1) into element 4's item; the list must hold five or more
     * elements.
     */
    private InverseBindingListener item4ViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(4).item
            //         is mData.airDtoM.get(4).setItem((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // mData.airDtoM.get(4)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet4 = null;
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData.airDtoM.get(4) != null
            boolean mDataAirDtoMGet4JavaLangObjectNull = false;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    // The list is read at edit time, not at bind time. If the view model has set a
                    // different list since the last rebind, the edit lands on that list's element
                    // 4.
                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        mDataAirDtoMGet4 = mDataAirDtoM.get(4);

                        mDataAirDtoMGet4JavaLangObjectNull = (mDataAirDtoMGet4) != (null);
                        if (mDataAirDtoMGet4JavaLangObjectNull) {


                            mDataAirDtoMGet4.setItem(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView18 (slot 4·4+2) into element 4's ask, with the same five-element
     * requirement as its item partner.
     */
    private InverseBindingListener ask4ViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(4).ask
            //         is mData.airDtoM.get(4).setAsk((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            // mData.airDtoM.get(4) != null
            boolean mDataAirDtoMGet4JavaLangObjectNull = false;
            // mData.airDtoM.get(4)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet4 = null;
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        mDataAirDtoMGet4 = mDataAirDtoM.get(4);

                        mDataAirDtoMGet4JavaLangObjectNull = (mDataAirDtoMGet4) != (null);
                        if (mDataAirDtoMGet4JavaLangObjectNull) {


                            mDataAirDtoMGet4.setAsk(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView2 into element 0's ask. Together with item0ViewTextAttrChanged it covers
     * both text views of element 0.
     */
    private InverseBindingListener ask0ViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(0).ask
            //         is mData.airDtoM.get(0).setAsk((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // mData.airDtoM.get(0)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet0 = null;
            // mData.airDtoM.get(0) != null
            boolean mDataAirDtoMGet0JavaLangObjectNull = false;
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        mDataAirDtoMGet0 = mDataAirDtoM.get(0);

                        mDataAirDtoMGet0JavaLangObjectNull = (mDataAirDtoMGet0) != (null);
                        if (mDataAirDtoMGet0JavaLangObjectNull) {


                            // setAsk receives whatever the view held, including an empty string
                            // when the user clears the field.
                            mDataAirDtoMGet0.setAsk(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView21 (slot 4·5+1) into element 5's item. Index 5 is the highest any listener
     * reads, so a list of fewer than six elements throws here.
     */
    private InverseBindingListener item5ViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(5).item
            //         is mData.airDtoM.get(5).setItem((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.airDtoM.get(5) != null
            boolean mDataAirDtoMGet5JavaLangObjectNull = false;
            // mData.airDtoM.get(5)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet5 = null;
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        // With six or more elements present, get(5) returns the sixth, and any
                        // elements beyond it are not read by this binding.
                        mDataAirDtoMGet5 = mDataAirDtoM.get(5);

                        mDataAirDtoMGet5JavaLangObjectNull = (mDataAirDtoMGet5) != (null);
                        if (mDataAirDtoMGet5JavaLangObjectNull) {


                            mDataAirDtoMGet5.setItem(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView22 (slot 4·5+2) into element 5's ask; it has the same six-element
     * requirement as item5ViewTextAttrChanged.
     */
    private InverseBindingListener ask5ViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(5).ask
            //         is mData.airDtoM.get(5).setAsk((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView22);
            // localize variables for thread safety
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.airDtoM.get(5) != null
            boolean mDataAirDtoMGet5JavaLangObjectNull = false;
            // mData.airDtoM.get(5)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet5 = null;
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        mDataAirDtoMGet5 = mDataAirDtoM.get(5);

                        mDataAirDtoMGet5JavaLangObjectNull = (mDataAirDtoMGet5) != (null);
                        if (mDataAirDtoMGet5JavaLangObjectNull) {


                            mDataAirDtoMGet5.setAsk(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView5 (slot 4·1+1) into element 1's item; the list needs at least two elements.
     */
    private InverseBindingListener item1ViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(1).item
            //         is mData.airDtoM.get(1).setItem((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData.airDtoM.get(1)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet1 = null;
            // mData.airDtoM.get(1) != null
            boolean mDataAirDtoMGet1JavaLangObjectNull = false;
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        mDataAirDtoMGet1 = mDataAirDtoM.get(1);

                        mDataAirDtoMGet1JavaLangObjectNull = (mDataAirDtoMGet1) != (null);
                        if (mDataAirDtoMGet1JavaLangObjectNull) {


                            // Element 1 receives the text directly; nothing here compares it with
                            // the old value, so an unchanged string is stored again.
                            mDataAirDtoMGet1.setItem(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView6 (slot 4·1+2) into element 1's ask, under the same two-element
     * requirement.
     */
    private InverseBindingListener ask1ViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(1).ask
            //         is mData.airDtoM.get(1).setAsk((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData.airDtoM.get(1)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet1 = null;
            // mData.airDtoM.get(1) != null
            boolean mDataAirDtoMGet1JavaLangObjectNull = false;
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        mDataAirDtoMGet1 = mDataAirDtoM.get(1);

                        mDataAirDtoMGet1JavaLangObjectNull = (mDataAirDtoMGet1) != (null);
                        if (mDataAirDtoMGet1JavaLangObjectNull) {


                            mDataAirDtoMGet1.setAsk(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView9 (slot 4·2+1) into element 2's item. It pairs with ask2ViewTextAttrChanged
     * on mboundView10.
     */
    private InverseBindingListener item2ViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(2).item
            //         is mData.airDtoM.get(2).setItem((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData.airDtoM.get(2) != null
            boolean mDataAirDtoMGet2JavaLangObjectNull = false;
            // mData.airDtoM.get(2)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet2 = null;
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        mDataAirDtoMGet2 = mDataAirDtoM.get(2);

                        mDataAirDtoMGet2JavaLangObjectNull = (mDataAirDtoMGet2) != (null);
                        if (mDataAirDtoMGet2JavaLangObjectNull) {


                            // Only the item field of element 2 changes; the text shown in the
                            // other views of this element is untouched.
                            mDataAirDtoMGet2.setItem(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Reads from the inherited pass0 view, not from an mboundView, and stores its text as element
     * 0's pass. Apart from the source view and the setter, the null-check chain matches the item
     * and ask listeners.
     */
    private InverseBindingListener pass0TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(0).pass
            //         is mData.airDtoM.get(0).setPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pass0);
            // localize variables for thread safety
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.airDtoM.get(0)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet0 = null;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData.airDtoM.get(0) != null
            boolean mDataAirDtoMGet0JavaLangObjectNull = false;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        mDataAirDtoMGet0 = mDataAirDtoM.get(0);

                        mDataAirDtoMGet0JavaLangObjectNull = (mDataAirDtoMGet0) != (null);
                        if (mDataAirDtoMGet0JavaLangObjectNull) {


                            // Only setPass runs here; element 0's item, ask and result stay as
                            // they were.
                            mDataAirDtoMGet0.setPass(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies pass1's text into element 1's pass; the list needs at least two elements.
     */
    private InverseBindingListener pass1TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(1).pass
            //         is mData.airDtoM.get(1).setPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pass1);
            // localize variables for thread safety
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData.airDtoM.get(1)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet1 = null;
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData.airDtoM.get(1) != null
            boolean mDataAirDtoMGet1JavaLangObjectNull = false;
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        mDataAirDtoMGet1 = mDataAirDtoM.get(1);

                        mDataAirDtoMGet1JavaLangObjectNull = (mDataAirDtoMGet1) != (null);
                        if (mDataAirDtoMGet1JavaLangObjectNull) {


                            mDataAirDtoMGet1.setPass(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies pass2's text into element 2's pass; the list needs at least three elements.
     */
    private InverseBindingListener pass2TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(2).pass
            //         is mData.airDtoM.get(2).setPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pass2);
            // localize variables for thread safety
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.airDtoM.get(2)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet2 = null;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData.airDtoM.get(2) != null
            boolean mDataAirDtoMGet2JavaLangObjectNull = false;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        mDataAirDtoMGet2 = mDataAirDtoM.get(2);

                        mDataAirDtoMGet2JavaLangObjectNull = (mDataAirDtoMGet2) != (null);
                        if (mDataAirDtoMGet2JavaLangObjectNull) {


                            mDataAirDtoMGet2.setPass(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies pass3's text into element 3's pass; the list needs at least four elements.
     */
    private InverseBindingListener pass3TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(3).pass
            //         is mData.airDtoM.get(3).setPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pass3);
            // localize variables for thread safety
            // mData.airDtoM.get(3)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet3 = null;
            // mData.airDtoM.get(3) != null
            boolean mDataAirDtoMGet3JavaLangObjectNull = false;
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        mDataAirDtoMGet3 = mDataAirDtoM.get(3);

                        mDataAirDtoMGet3JavaLangObjectNull = (mDataAirDtoMGet3) != (null);
                        if (mDataAirDtoMGet3JavaLangObjectNull) {


                            mDataAirDtoMGet3.setPass(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies pass4's text into element 4's pass; the list needs at least five elements.
     */
    private InverseBindingListener pass4TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(4).pass
            //         is mData.airDtoM.get(4).setPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pass4);
            // localize variables for thread safety
            // mData.airDtoM.get(4)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet4 = null;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData.airDtoM.get(4) != null
            boolean mDataAirDtoMGet4JavaLangObjectNull = false;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        mDataAirDtoMGet4 = mDataAirDtoM.get(4);

                        mDataAirDtoMGet4JavaLangObjectNull = (mDataAirDtoMGet4) != (null);
                        if (mDataAirDtoMGet4JavaLangObjectNull) {


                            mDataAirDtoMGet4.setPass(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies pass5's text into element 5's pass; the list needs at least six elements.
     */
    private InverseBindingListener pass5TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(5).pass
            //         is mData.airDtoM.get(5).setPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pass5);
            // localize variables for thread safety
            // mData.airDtoM.get(5)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet5 = null;
            // mData.airDtoM.get(5) != null
            boolean mDataAirDtoMGet5JavaLangObjectNull = false;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        mDataAirDtoMGet5 = mDataAirDtoM.get(5);

                        mDataAirDtoMGet5JavaLangObjectNull = (mDataAirDtoMGet5) != (null);
                        if (mDataAirDtoMGet5JavaLangObjectNull) {


                            // Like the other inverse listeners, this changes the element in place
                            // and leaves the LiveData's value reference unchanged.
                            mDataAirDtoMGet5.setPass(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies the inherited result0 view's text into element 0's result, using the same
     * null-checked walk from mData down to element 0.
     */
    private InverseBindingListener result0TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(0).result
            //         is mData.airDtoM.get(0).setResult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(result0);
            // localize variables for thread safety
            // mData.airDtoM.get(0)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet0 = null;
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData.airDtoM.get(0) != null
            boolean mDataAirDtoMGet0JavaLangObjectNull = false;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        mDataAirDtoMGet0 = mDataAirDtoM.get(0);

                        mDataAirDtoMGet0JavaLangObjectNull = (mDataAirDtoMGet0) != (null);
                        if (mDataAirDtoMGet0JavaLangObjectNull) {


                            mDataAirDtoMGet0.setResult(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies result1's text into element 1's result; the list needs at least two elements.
     */
    private InverseBindingListener result1TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(1).result
            //         is mData.airDtoM.get(1).setResult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(result1);
            // localize variables for thread safety
            // mData.airDtoM.get(1)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet1 = null;
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData.airDtoM.get(1) != null
            boolean mDataAirDtoMGet1JavaLangObjectNull = false;
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        mDataAirDtoMGet1 = mDataAirDtoM.get(1);

                        mDataAirDtoMGet1JavaLangObjectNull = (mDataAirDtoMGet1) != (null);
                        if (mDataAirDtoMGet1JavaLangObjectNull) {


                            mDataAirDtoMGet1.setResult(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies result2's text into element 2's result; the list needs at least three elements.
     */
    private InverseBindingListener result2TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(2).result
            //         is mData.airDtoM.get(2).setResult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(result2);
            // localize variables for thread safety
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.airDtoM.get(2)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet2 = null;
            // mData.airDtoM.get(2) != null
            boolean mDataAirDtoMGet2JavaLangObjectNull = false;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        mDataAirDtoMGet2 = mDataAirDtoM.get(2);

                        mDataAirDtoMGet2JavaLangObjectNull = (mDataAirDtoMGet2) != (null);
                        if (mDataAirDtoMGet2JavaLangObjectNull) {


                            mDataAirDtoMGet2.setResult(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies result3's text into element 3's result; the list needs at least four elements.
     */
    private InverseBindingListener result3TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(3).result
            //         is mData.airDtoM.get(3).setResult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(result3);
            // localize variables for thread safety
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData.airDtoM.get(3) != null
            boolean mDataAirDtoMGet3JavaLangObjectNull = false;
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData.airDtoM.get(3)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet3 = null;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        mDataAirDtoMGet3 = mDataAirDtoM.get(3);

                        mDataAirDtoMGet3JavaLangObjectNull = (mDataAirDtoMGet3) != (null);
                        if (mDataAirDtoMGet3JavaLangObjectNull) {


                            mDataAirDtoMGet3.setResult(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies result4's text into element 4's result; the list needs at least five elements.
     */
    private InverseBindingListener result4TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(4).result
            //         is mData.airDtoM.get(4).setResult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(result4);
            // localize variables for thread safety
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData.airDtoM.get(4) != null
            boolean mDataAirDtoMGet4JavaLangObjectNull = false;
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.airDtoM.get(4)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet4 = null;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        mDataAirDtoMGet4 = mDataAirDtoM.get(4);

                        mDataAirDtoMGet4JavaLangObjectNull = (mDataAirDtoMGet4) != (null);
                        if (mDataAirDtoMGet4JavaLangObjectNull) {


                            mDataAirDtoMGet4.setResult(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies result5's text into element 5's result; the list needs at least six elements.
     */
    private InverseBindingListener result5TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.airDtoM.get(5).result
            //         is mData.airDtoM.get(5).setResult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(result5);
            // localize variables for thread safety
            // mData.airDtoM
            java.util.List<com.gartavex.data.dto.air.AirDataDto> mDataAirDtoM = null;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData
            com.gartavex.ui.home.air.AirViewMode mData = FragmentAirPlaceBindingImpl.this.mData;
            // mData.airDtoM.get(5) != null
            boolean mDataAirDtoMGet5JavaLangObjectNull = false;
            // mData.airDtoM != null
            boolean mDataAirDtoMJavaLangObjectNull = false;
            // mData.airDtoM.get(5)
            com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet5 = null;
            // mData.airDtoM
            androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> mDataAirDtoM1 = null;


            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataAirDtoM1 = mData.getAirDtoM();

                mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM1) != (null);
                if (mDataAirDtoMJavaLangObjectNull) {


                    mDataAirDtoM = mDataAirDtoM1.getValue();

                    mDataAirDtoMJavaLangObjectNull = (mDataAirDtoM) != (null);
                    if (mDataAirDtoMJavaLangObjectNull) {


                        mDataAirDtoMGet5 = mDataAirDtoM.get(5);

                        mDataAirDtoMGet5JavaLangObjectNull = (mDataAirDtoMGet5) != (null);
                        if (mDataAirDtoMGet5JavaLangObjectNull) {


                            mDataAirDtoMGet5.setResult(callbackArg_0);
                        }
                    }
                }
            }
        }
    };

    /**
     * Pending-change bits, read and written only inside synchronized(this). The starting value -1
     * sets every bit, so hasPendingBindings reports true until the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point for an inflated root view. mapBindings walks the tree and fills an array of 29
     * slots, 0 through 28, which the private constructor then unpacks.
     */
    public FragmentAirPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array. Slots 25 to 28 come from sViewsWithIds and the rest from the
     * layout's view markers. The 1 passed to super is the number of observed local fields: here
     * only the LiveData list at local id 0.
     */
    private FragmentAirPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            );
        // Slot 0 is the root FrameLayout; it has no binding expression and is kept so its tag can
        // be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view, so the tag is free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // pass0 to result5 are inherited fields filled by the super call; their marker tags are
        // cleared as well.
        this.pass0.setTag(null);
        this.pass1.setTag(null);
        this.pass2.setTag(null);
        this.pass3.setTag(null);
        this.pass4.setTag(null);
        this.pass5.setTag(null);
        this.result0.setTag(null);
        this.result1.setTag(null);
        this.result2.setTag(null);
        this.result3.setTag(null);
        this.result4.setTag(null);
        this.result5.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Requests a full first pass, so the first executeBindings pushes all text and attaches
        // the twenty-four watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, so any pending 0x1 or 0x2 bits are replaced. Nothing
     * is lost, because executeBindings treats 0x4 as covering both through its 0x7 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Only schedules executeBindings; the views keep their old text until it runs.
        requestRebind();
    }

    /**
     * True while any dirty bit remains. Taking the lock pairs this read with the writers in
     * setData, invalidateAll and onChangeDataAirDtoM.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic variable setter. It accepts only variable id 10, the same id that setData passes to
     * notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(10, vm) forwards to setData(vm) and returns true. Any other id
        // returns false and stores nothing. An object of another type passed with id 10 throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setData((com.gartavex.ui.home.air.AirViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and schedules a partial rebind. mData is assigned before the dirty bit is
     * set, so the rebind that follows reads the new model.
     */
    @Override
    public void setData(@Nullable com.gartavex.ui.home.air.AirViewMode Data) {
        mData = Data;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 mask that rereads and redisplays, but not the 0x4 mask, so
            // watchers attached earlier stay in place.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding's own properties that variable 10 changed.
        notifyPropertyChanged(10);
        // Passing null is accepted. The next executeBindings finds no model, unregisters the
        // LiveData and writes null text into all twenty-four views.
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed local field changes. The switch handles only local
     * id 0, the LiveData list registered in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataAirDtoM((androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>>) object, fieldId);
        }
        // Any other local id reports no change, so no rebind follows.
        return false;
    }
    /**
     * Returning true makes the base class request a rebind; returning false leaves the views as
     * they are.
     */
    private boolean onChangeDataAirDtoM(androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> DataAirDtoM, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives as field id 0, meaning its whole value changed; any other
            // field id is ignored.
            case 0: {
                synchronized(this) {
                        // Example: the view model sets a new list, flags gain 0x1, and the next
                        // executeBindings rereads all six elements.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Reached for any field id other than 0; no bit is set.
        return false;
    }

    /**
     * Applies pending changes to the views. All model reads happen in the first block and all view
     * writes in the second, so every text view gets a value from the same snapshot of the model.
     */
    @Override
    protected void executeBindings() {
        // A local copy lets the rest of the method work from one fixed set of bits, even if
        // another bit is set meanwhile.
        long dirtyFlags = 0;
        // Copy and clear happen together under the lock. A change that arrives while the views are
        // updating sets a fresh bit and causes another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData.airDtoM.get(2).result
        java.lang.String dataAirDtoMGet2Result = null;
        // mData.airDtoM.get(2).pass
        java.lang.String dataAirDtoMGet2Pass = null;
        // mData.airDtoM.get(2).ask
        java.lang.String dataAirDtoMGet2Ask = null;
        // mData.airDtoM.get(0)
        com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet0 = null;
        // mData.airDtoM.get(0).ask
        java.lang.String dataAirDtoMGet0Ask = null;
        // mData.airDtoM.get(0).result
        java.lang.String dataAirDtoMGet0Result = null;
        // mData.airDtoM.get(0).pass
        java.lang.String dataAirDtoMGet0Pass = null;
        // mData.airDtoM.get(1).item
        java.lang.String dataAirDtoMGet1Item = null;
        // mData.airDtoM.get(2)
        com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet2 = null;
        // mData.airDtoM.get(4)
        com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet4 = null;
        // mData.airDtoM.get(1).pass
        java.lang.String dataAirDtoMGet1Pass = null;
        // mData.airDtoM.get(4).result
        java.lang.String dataAirDtoMGet4Result = null;
        // mData.airDtoM.get(4).ask
        java.lang.String dataAirDtoMGet4Ask = null;
        // mData.airDtoM.get(4).item
        java.lang.String dataAirDtoMGet4Item = null;
        // mData.airDtoM.get(2).item
        java.lang.String dataAirDtoMGet2Item = null;
        // mData.airDtoM.get(0).item
        java.lang.String dataAirDtoMGet0Item = null;
        // mData.airDtoM.get(3).result
        java.lang.String dataAirDtoMGet3Result = null;
        // mData.airDtoM.get(5).item
        java.lang.String dataAirDtoMGet5Item = null;
        // mData.airDtoM.get(3).pass
        java.lang.String dataAirDtoMGet3Pass = null;
        // mData.airDtoM.get(5).result
        java.lang.String dataAirDtoMGet5Result = null;
        // mData.airDtoM
        java.util.List<com.gartavex.data.dto.air.AirDataDto> dataAirDtoM = null;
        // mData.airDtoM
        androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.dto.air.AirDataDto>> dataAirDtoM1 = null;
        // mData.airDtoM.get(1).result
        java.lang.String dataAirDtoMGet1Result = null;
        // mData.airDtoM.get(5).pass
        java.lang.String dataAirDtoMGet5Pass = null;
        // mData.airDtoM.get(4).pass
        java.lang.String dataAirDtoMGet4Pass = null;
        // mData.airDtoM.get(1).ask
        java.lang.String dataAirDtoMGet1Ask = null;
        // mData.airDtoM.get(3).ask
        java.lang.String dataAirDtoMGet3Ask = null;
        // mData
        com.gartavex.ui.home.air.AirViewMode mData = this.mData;
        // mData.airDtoM.get(5).ask
        java.lang.String dataAirDtoMGet5Ask = null;
        // mData.airDtoM.get(3).item
        java.lang.String dataAirDtoMGet3Item = null;
        // mData.airDtoM.get(1)
        com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet1 = null;
        // mData.airDtoM.get(3)
        com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet3 = null;
        // mData.airDtoM.get(5)
        com.gartavex.data.dto.air.AirDataDto mDataAirDtoMGet5 = null;


        // 0x7 matches any of the three bits. A single LiveData feeds all twenty-four values, so
        // every kind of change rereads the whole model.
        if ((dirtyFlags & 0x7L) != 0) {

            if (mData != null) {
                // With a null model, dataAirDtoM1 stays null and the registration call below drops
                // any earlier LiveData.
                dataAirDtoM1 = mData.getAirDtoM();
            }
            // Registration is refreshed on each pass, so a replaced LiveData, such as one from a
            // new model, is observed in place of the old one. LiveData observation takes effect
            // only once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, dataAirDtoM1);

            if (dataAirDtoM1 != null) {
                // A LiveData with no value yet leaves the list null, and every string below stays
                // null.
                dataAirDtoM = dataAirDtoM1.getValue();
            }

            // Precondition: a non-null list holds at least six elements. For example, a list of
            // four passes get(2) and get(0) but throws IndexOutOfBoundsException at get(4).
            if (dataAirDtoM != null) {
                mDataAirDtoMGet2 = dataAirDtoM.get(2);
                mDataAirDtoMGet0 = dataAirDtoM.get(0);
                mDataAirDtoMGet4 = dataAirDtoM.get(4);
                mDataAirDtoMGet1 = dataAirDtoM.get(1);
                mDataAirDtoMGet3 = dataAirDtoM.get(3);
                mDataAirDtoMGet5 = dataAirDtoM.get(5);
            }

            // Elements are null-checked separately. A null entry leaves only its own four strings
            // null while the other elements still display.
            if (mDataAirDtoMGet2 != null) {
                dataAirDtoMGet2Result = mDataAirDtoMGet2.getResult();
                dataAirDtoMGet2Pass = mDataAirDtoMGet2.getPass();
                dataAirDtoMGet2Ask = mDataAirDtoMGet2.getAsk();
                dataAirDtoMGet2Item = mDataAirDtoMGet2.getItem();
            }
            if (mDataAirDtoMGet0 != null) {
                dataAirDtoMGet0Ask = mDataAirDtoMGet0.getAsk();
                dataAirDtoMGet0Result = mDataAirDtoMGet0.getResult();
                dataAirDtoMGet0Pass = mDataAirDtoMGet0.getPass();
                dataAirDtoMGet0Item = mDataAirDtoMGet0.getItem();
            }
            if (mDataAirDtoMGet4 != null) {
                dataAirDtoMGet4Pass = mDataAirDtoMGet4.getPass();
                dataAirDtoMGet4Result = mDataAirDtoMGet4.getResult();
                dataAirDtoMGet4Item = mDataAirDtoMGet4.getItem();
                dataAirDtoMGet4Ask = mDataAirDtoMGet4.getAsk();
            }
            if (mDataAirDtoMGet1 != null) {
                dataAirDtoMGet1Ask = mDataAirDtoMGet1.getAsk();
                dataAirDtoMGet1Item = mDataAirDtoMGet1.getItem();
                dataAirDtoMGet1Pass = mDataAirDtoMGet1.getPass();
                dataAirDtoMGet1Result = mDataAirDtoMGet1.getResult();
            }
            if (mDataAirDtoMGet3 != null) {
                dataAirDtoMGet3Result = mDataAirDtoMGet3.getResult();
                dataAirDtoMGet3Pass = mDataAirDtoMGet3.getPass();
                dataAirDtoMGet3Item = mDataAirDtoMGet3.getItem();
                dataAirDtoMGet3Ask = mDataAirDtoMGet3.getAsk();
            }
            if (mDataAirDtoMGet5 != null) {
                dataAirDtoMGet5Item = mDataAirDtoMGet5.getItem();
                dataAirDtoMGet5Pass = mDataAirDtoMGet5.getPass();
                dataAirDtoMGet5Result = mDataAirDtoMGet5.getResult();
                dataAirDtoMGet5Ask = mDataAirDtoMGet5.getAsk();
            }
        }
        // Same mask as the read block, so the text views are refreshed on every kind of change.
        if ((dirtyFlags & 0x7L) != 0) {

            // Element i's item goes to slot 4i+1 and its ask to slot 4i+2. For example, element
            // 3's item and ask go to mboundView13 and mboundView14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataAirDtoMGet0Item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataAirDtoMGet2Ask);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataAirDtoMGet3Item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataAirDtoMGet3Ask);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, dataAirDtoMGet4Item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, dataAirDtoMGet4Ask);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataAirDtoMGet0Ask);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, dataAirDtoMGet5Item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, dataAirDtoMGet5Ask);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataAirDtoMGet1Item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataAirDtoMGet1Ask);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataAirDtoMGet2Item);
            // pass0 to pass5 show the pass string of the element with the same index.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pass0, dataAirDtoMGet0Pass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pass1, dataAirDtoMGet1Pass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pass2, dataAirDtoMGet2Pass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pass3, dataAirDtoMGet3Pass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pass4, dataAirDtoMGet4Pass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pass5, dataAirDtoMGet5Pass);
            // result0 to result5 follow the same index match for the result string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.result0, dataAirDtoMGet0Result);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.result1, dataAirDtoMGet1Result);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.result2, dataAirDtoMGet2Result);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.result3, dataAirDtoMGet3Result);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.result4, dataAirDtoMGet4Result);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.result5, dataAirDtoMGet5Result);
        }
        // Only a full rebind, bit 0x4 from invalidateAll, attaches watchers; the constructor's
        // call is one such rebind. This block follows the setText calls, so on the first pass the
        // views are filled before any watcher exists, and that initial display writes nothing back
        // to the model.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the InverseBindingListener is supplied; the before, on and after callbacks are
            // null. Each view here must be paired with the listener that reads that same view, or
            // its edits would be stored in another element's field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, item0ViewTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ask2ViewTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, item3ViewTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ask3ViewTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, item4ViewTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ask4ViewTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ask0ViewTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, item5ViewTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView22, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ask5ViewTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, item1ViewTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ask1ViewTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, item2ViewTextAttrChanged);
            // The pass views are wired to pass0TextAttrChanged through pass5TextAttrChanged in
            // index order.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pass0, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pass0TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pass1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pass1TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pass2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pass2TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pass3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pass3TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pass4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pass4TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pass5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pass5TextAttrChanged);
            // The result views follow the same rule: resultN is wired to resultNTextAttrChanged
            // for N from 0 to 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.result0, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, result0TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.result1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, result1TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.result2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, result2TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.result3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, result3TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.result4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, result4TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.result5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, result5TextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.airDtoM
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
