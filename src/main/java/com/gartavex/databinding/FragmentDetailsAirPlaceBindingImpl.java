/*
 * Binds a details screen to a DetailsReportViewModel in both directions. Six PicListFour entries,
 * read from the model's airDtoDetails LiveData, fill 24 text views, four per entry (item, ask,
 * pass, result), and edits in any of those views are written back into the same entry. Setting the
 * model, or a change in the observed LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and refreshes every
 * text view in one pass. The text watchers that carry edits back are installed only when the 0x4
 * bit is present, which invalidateAll sets during construction.
 */
package com.gartavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.gartavex.BR;
import com.gartavex.R;
import com.gartavex.data.vo.air.PicListFour;
import com.gartavex.ui.home.check.details.DetailsReportViewModel;

import java.util.List;

/**
 * Adds to the base binding the twelve view fields it keeps privately, the 24 inverse listeners and
 * the dirty-bit bookkeeping. The two recyclers and the pass and result views go to the superclass
 * constructor and are reached through fields it declares.
 */
public class FragmentDetailsAirPlaceBindingImpl extends FragmentDetailsAirPlaceBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to resolve, and every slot of
     * the bindings array holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no bound
     * expression; mapBindings puts each such view at the given slot so the constructor can pick it
     * up by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id one_recycler lands in slot 25, which the constructor casts to
        // RecyclerView and passes to the superclass, so the layout must use that type for this id.
        sViewsWithIds.put(R.id.one_recycler, 25);
        // Likewise two_recycler lands in slot 26, the last of the 27 slots the public constructor
        // asks mapBindings to fill.
        sViewsWithIds.put(R.id.two_recycler, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1: shows the item of list element 0 and, through mboundView1androidTextAttrChanged,
     * writes edits back into that element's item.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 10: ask of element 2, written back by mboundView10androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slot 13: item of element 3.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Slot 14: ask of element 3.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Slot 17: item of element 4.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Slot 18: ask of element 4.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Slot 2: ask of element 0.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 21: item of element 5.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Slot 22: ask of element 5.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Slot 5: item of element 1.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slot 6: ask of element 1.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Slot 9: item of element 2. Across these fields, element i uses slot 4i+1 for item and 4i+2
     * for ask; for example, element 2 gives slots 9 and 10.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings whenever mboundView1's text
        // changes, whether the user typed or the forward binding called setText. It copies the
        // view's whole current text into the item of list element 0.
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(0).item
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.mboundView1);
            // mData is read when the edit happens, not captured earlier, so after setData swaps
            // the model the edit goes into the new one. A null model turns the edit into a no-op.
            DetailsReportViewModel data = mData;
            if (data != null) {
                // Every link of data.airDtoDetails.getValue().get(0) is null-checked, and any null
                // link drops the edit silently instead of throwing.
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    // getValue returns the list the LiveData holds right now, and the edit changes
                    // that list's element in place.
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        // The list must hold at least one element here; an empty list makes get(0)
                        // throw IndexOutOfBoundsException, which the surrounding null checks do
                        // not prevent.
                        PicListFour dataAirDtoDetailsGet0 = dataAirDtoDetailsGetValue.get(0);
                        if (dataAirDtoDetailsGet0 != null) {
                            // The listener never calls setValue on the LiveData, so this write
                            // does not pass through the slot 0 observer; other views see it only
                            // if something else republishes the list.
                            dataAirDtoDetailsGet0.setItem(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded path as the listener above, but for the ask of element 2 shown in
     * mboundView10; an edit here needs the list to hold at least three elements.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(2).ask
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.mboundView10);
            DetailsReportViewModel data = mData;
            if (data != null) {
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        // Index 2 is fixed, so the element written is whatever sits third in the
                        // current list, even if the list was replaced since the last rebind.
                        PicListFour dataAirDtoDetailsGet2 = dataAirDtoDetailsGetValue.get(2);
                        if (dataAirDtoDetailsGet2 != null) {
                            dataAirDtoDetailsGet2.setAsk(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes mboundView13's text into element 3's item and needs at least four list elements.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(3).item
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.mboundView13);
            DetailsReportViewModel data = mData;
            if (data != null) {
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        PicListFour dataAirDtoDetailsGet3 = dataAirDtoDetailsGetValue.get(3);
                        if (dataAirDtoDetailsGet3 != null) {
                            dataAirDtoDetailsGet3.setItem(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Pairs with the listener above: mboundView14 edits go to element 3's ask, so the two views of
     * one element never touch each other's field.
     */
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(3).ask
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.mboundView14);
            DetailsReportViewModel data = mData;
            if (data != null) {
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        PicListFour dataAirDtoDetailsGet3 = dataAirDtoDetailsGetValue.get(3);
                        if (dataAirDtoDetailsGet3 != null) {
                            dataAirDtoDetailsGet3.setAsk(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * mboundView17 edits go into element 4's item, which needs a list of five or more elements.
     */
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(4).item
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.mboundView17);
            DetailsReportViewModel data = mData;
            if (data != null) {
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        PicListFour dataAirDtoDetailsGet4 = dataAirDtoDetailsGetValue.get(4);
                        if (dataAirDtoDetailsGet4 != null) {
                            dataAirDtoDetailsGet4.setItem(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * mboundView18 edits go into element 4's ask.
     */
    private InverseBindingListener mboundView18androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(4).ask
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.mboundView18);
            DetailsReportViewModel data = mData;
            if (data != null) {
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        PicListFour dataAirDtoDetailsGet4 = dataAirDtoDetailsGetValue.get(4);
                        if (dataAirDtoDetailsGet4 != null) {
                            // Each keystroke triggers this with the full current text of
                            // mboundView18, not just the typed character, so the ask always
                            // matches the whole view text.
                            dataAirDtoDetailsGet4.setAsk(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * mboundView2 edits go into element 0's ask; with mboundView1's listener this covers the item
     * and ask pair of the first element.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(0).ask
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.mboundView2);
            DetailsReportViewModel data = mData;
            if (data != null) {
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        PicListFour dataAirDtoDetailsGet0 = dataAirDtoDetailsGetValue.get(0);
                        if (dataAirDtoDetailsGet0 != null) {
                            dataAirDtoDetailsGet0.setAsk(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * mboundView21 edits go into the item of element 5, the highest index used anywhere in this
     * class; the forward reads in executeBindings need the same six elements.
     */
    private InverseBindingListener mboundView21androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(5).item
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.mboundView21);
            DetailsReportViewModel data = mData;
            if (data != null) {
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        PicListFour dataAirDtoDetailsGet5 = dataAirDtoDetailsGetValue.get(5);
                        if (dataAirDtoDetailsGet5 != null) {
                            dataAirDtoDetailsGet5.setItem(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * mboundView22 edits go into the ask of element 5.
     */
    private InverseBindingListener mboundView22androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(5).ask
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.mboundView22);
            DetailsReportViewModel data = mData;
            if (data != null) {
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        PicListFour dataAirDtoDetailsGet5 = dataAirDtoDetailsGetValue.get(5);
                        if (dataAirDtoDetailsGet5 != null) {
                            // With fewer than six elements, get(5) throws before this point; the
                            // null check here only covers a null stored at index 5.
                            dataAirDtoDetailsGet5.setAsk(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * mboundView5 edits go into the item of element 1.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(1).item
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.mboundView5);
            DetailsReportViewModel data = mData;
            if (data != null) {
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        PicListFour dataAirDtoDetailsGet1 = dataAirDtoDetailsGetValue.get(1);
                        if (dataAirDtoDetailsGet1 != null) {
                            dataAirDtoDetailsGet1.setItem(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * mboundView6 edits go into the ask of element 1.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(1).ask
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.mboundView6);
            DetailsReportViewModel data = mData;
            if (data != null) {
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        PicListFour dataAirDtoDetailsGet1 = dataAirDtoDetailsGetValue.get(1);
                        if (dataAirDtoDetailsGet1 != null) {
                            dataAirDtoDetailsGet1.setAsk(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * mboundView9 edits go into the item of element 2.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(2).item
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.mboundView9);
            DetailsReportViewModel data = mData;
            if (data != null) {
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        PicListFour dataAirDtoDetailsGet2 = dataAirDtoDetailsGetValue.get(2);
                        if (dataAirDtoDetailsGet2 != null) {
                            dataAirDtoDetailsGet2.setItem(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * The pass listeners target views held by the superclass (pass0 to pass5) rather than the
     * private mboundView fields; pass0 carries its text into element 0's pass.
     */
    private InverseBindingListener pass0androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(0).pass
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.pass0);
            DetailsReportViewModel data = mData;
            if (data != null) {
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        PicListFour dataAirDtoDetailsGet0 = dataAirDtoDetailsGetValue.get(0);
                        if (dataAirDtoDetailsGet0 != null) {
                            // setPass receives the String copy of the view text from
                            // getTextString, with no trimming or parsing on the way.
                            dataAirDtoDetailsGet0.setPass(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * pass1 edits go into element 1's pass.
     */
    private InverseBindingListener pass1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(1).pass
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.pass1);
            DetailsReportViewModel data = mData;
            if (data != null) {
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        PicListFour dataAirDtoDetailsGet1 = dataAirDtoDetailsGetValue.get(1);
                        if (dataAirDtoDetailsGet1 != null) {
                            dataAirDtoDetailsGet1.setPass(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * pass2 edits go into element 2's pass.
     */
    private InverseBindingListener pass2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(2).pass
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.pass2);
            DetailsReportViewModel data = mData;
            if (data != null) {
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        PicListFour dataAirDtoDetailsGet2 = dataAirDtoDetailsGetValue.get(2);
                        if (dataAirDtoDetailsGet2 != null) {
                            dataAirDtoDetailsGet2.setPass(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * pass3 edits go into element 3's pass.
     */
    private InverseBindingListener pass3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(3).pass
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.pass3);
            DetailsReportViewModel data = mData;
            if (data != null) {
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        PicListFour dataAirDtoDetailsGet3 = dataAirDtoDetailsGetValue.get(3);
                        if (dataAirDtoDetailsGet3 != null) {
                            dataAirDtoDetailsGet3.setPass(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * pass4 edits go into element 4's pass.
     */
    private InverseBindingListener pass4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(4).pass
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.pass4);
            DetailsReportViewModel data = mData;
            if (data != null) {
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        PicListFour dataAirDtoDetailsGet4 = dataAirDtoDetailsGetValue.get(4);
                        if (dataAirDtoDetailsGet4 != null) {
                            dataAirDtoDetailsGet4.setPass(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * pass5 edits go into element 5's pass, again needing six list elements.
     */
    private InverseBindingListener pass5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(5).pass
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.pass5);
            DetailsReportViewModel data = mData;
            if (data != null) {
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        PicListFour dataAirDtoDetailsGet5 = dataAirDtoDetailsGetValue.get(5);
                        if (dataAirDtoDetailsGet5 != null) {
                            dataAirDtoDetailsGet5.setPass(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * result0 edits go into element 0's result; like the pass views, result0 is a superclass field
     * bound both ways in the same manner.
     */
    private InverseBindingListener result0androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(0).result
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.result0);
            DetailsReportViewModel data = mData;
            if (data != null) {
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        PicListFour dataAirDtoDetailsGet0 = dataAirDtoDetailsGetValue.get(0);
                        if (dataAirDtoDetailsGet0 != null) {
                            dataAirDtoDetailsGet0.setResult(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * result1 edits go into element 1's result.
     */
    private InverseBindingListener result1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(1).result
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.result1);
            DetailsReportViewModel data = mData;
            if (data != null) {
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        PicListFour dataAirDtoDetailsGet1 = dataAirDtoDetailsGetValue.get(1);
                        if (dataAirDtoDetailsGet1 != null) {
                            dataAirDtoDetailsGet1.setResult(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * result2 edits go into element 2's result.
     */
    private InverseBindingListener result2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(2).result
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.result2);
            DetailsReportViewModel data = mData;
            if (data != null) {
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        PicListFour dataAirDtoDetailsGet2 = dataAirDtoDetailsGetValue.get(2);
                        if (dataAirDtoDetailsGet2 != null) {
                            dataAirDtoDetailsGet2.setResult(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * result3 edits go into element 3's result.
     */
    private InverseBindingListener result3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(3).result
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.result3);
            DetailsReportViewModel data = mData;
            if (data != null) {
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        PicListFour dataAirDtoDetailsGet3 = dataAirDtoDetailsGetValue.get(3);
                        if (dataAirDtoDetailsGet3 != null) {
                            dataAirDtoDetailsGet3.setResult(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * result4 edits go into element 4's result.
     */
    private InverseBindingListener result4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(4).result
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.result4);
            DetailsReportViewModel data = mData;
            if (data != null) {
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        PicListFour dataAirDtoDetailsGet4 = dataAirDtoDetailsGetValue.get(4);
                        if (dataAirDtoDetailsGet4 != null) {
                            dataAirDtoDetailsGet4.setResult(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * result5 edits go into element 5's result.
     */
    private InverseBindingListener result5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.airDtoDetails.getValue().get(5).result
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDetailsAirPlaceBindingImpl.this.result5);
            DetailsReportViewModel data = mData;
            if (data != null) {
                MutableLiveData<List<PicListFour>> dataAirDtoDetails = data.getAirDtoDetails();
                if (dataAirDtoDetails != null) {
                    List<PicListFour> dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                    if (dataAirDtoDetailsGetValue != null) {
                        PicListFour dataAirDtoDetailsGet5 = dataAirDtoDetailsGetValue.get(5);
                        if (dataAirDtoDetailsGet5 != null) {
                            dataAirDtoDetailsGet5.setResult(callbackArg_0);
                        }
                    }
                }
            }
        }
    };

    /**
     * Entry point for inflation. mapBindings walks the view tree under root and returns a 27-slot
     * array, with the bound views at their indexes and the two id-only recyclers at 25 and 26; the
     * private constructor then takes the array.
     */
    public FragmentDetailsAirPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Every slot from 0 to 26 is read by index below, so the layout must supply a view of the cast
     * type at each one.
     */
    private FragmentDetailsAirPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot in the base class; executeBindings registers the
        // airDtoDetails LiveData in it as slot 0. The other arguments hand the superclass slots 4,
        // 8, 12, 16, 20 and 24 as TextViews, slots 3, 7, 11, 15, 19 and 23 as EditTexts, and both
        // recyclers.
        super(bindingComponent, root, 1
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
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            );
        // Slot 0 is the root FrameLayout; it has no binding expression of its own, so only its tag
        // is cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags were only needed for mapBindings to find the views; clearing them leaves each
        // view's tag free for other code.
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
        // The pass and result views were already assigned by the superclass constructor, so only
        // their tags are cleared here.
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
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the 0x4 bit and requests the first rebind, so the first executeBindings both fills
        // the texts (from a model that may still be null) and installs all 24 text watchers.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x4 instead of ORing. Nothing is lost, because 0x4 alone
     * passes the 0x7 test in executeBindings. For example, pending 0x2 becomes 0x4, and 0x4 & 0x7
     * = 0x4 is still nonzero, so every view is refreshed and the watchers are installed as well.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setData, LiveData callbacks and executeBindings
        // running at the same time.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Called outside the lock; the base class schedules executeBindings instead of this method
        // doing the binding itself.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still unconsumed, that is, between a change and the next
     * executeBindings, which resets mDirtyFlags to 0.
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
     * Only variable id 10 is handled: it is cast to DetailsReportViewModel and passed to setData.
     * Any other id changes nothing and returns false, telling the caller the variable does not
     * belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            // A non-null object of another type under id 10 throws ClassCastException, while null
            // passes through and clears the model.
            setData((DetailsReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting the 0x2 bit, so an executeBindings that consumes the bit,
     * and reads mData after its own lock, always sees the new model. For example, flags at 0
     * become 0x2; the 0x7 test accepts that and the 0x4 test rejects it, so the texts refresh and
     * the watchers stay as installed.
     */
    public void setData(@Nullable DetailsReportViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells anything observing this binding that property 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered in a local slot reports a change.
     * Slot 0, holding airDtoDetails, is the only one; any other slot returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataAirDtoDetails((androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.vo.air.PicListFour>>) object, fieldId);
        }
        return false;
    }
    /**
     * For LiveData the field id is BR._all, and only then is bit 0x1 set and true returned, which
     * makes the base class request a rebind.
     */
    private boolean onChangeDataAirDtoDetails(androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.vo.air.PicListFour>> DataAirDtoDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the forward binding. It copies the bits out and zeroes them under the lock, then, if
     * any of the three bits is set, walks data, airDtoDetails, its value and elements 0 to 5 with
     * a null check at each step and pushes the 24 strings into their views. Only the 0x4 bit also
     * installs the text watchers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock: a change arriving after the lock is released sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every string starts as null, so any broken link in the chain leaves the affected views
        // with null text, which clears them.
        java.lang.String dataItem0 = null;
        java.lang.String dataAsk0 = null;
        java.lang.String dataPass0 = null;
        java.lang.String dataResult0 = null;
        java.lang.String dataItem1 = null;
        java.lang.String dataAsk1 = null;
        java.lang.String dataPass1 = null;
        java.lang.String dataResult1 = null;
        java.lang.String dataItem2 = null;
        java.lang.String dataAsk2 = null;
        java.lang.String dataPass2 = null;
        java.lang.String dataResult2 = null;
        java.lang.String dataItem3 = null;
        java.lang.String dataAsk3 = null;
        java.lang.String dataPass3 = null;
        java.lang.String dataResult3 = null;
        java.lang.String dataItem4 = null;
        java.lang.String dataAsk4 = null;
        java.lang.String dataPass4 = null;
        java.lang.String dataResult4 = null;
        java.lang.String dataItem5 = null;
        java.lang.String dataAsk5 = null;
        java.lang.String dataPass5 = null;
        java.lang.String dataResult5 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.gartavex.data.vo.air.PicListFour>> dataAirDtoDetails = null;
        java.util.List<com.gartavex.data.vo.air.PicListFour> dataAirDtoDetailsGetValue = null;
        com.gartavex.data.vo.air.PicListFour dataAirDtoDetailsGet0 = null;
        com.gartavex.data.vo.air.PicListFour dataAirDtoDetailsGet1 = null;
        com.gartavex.data.vo.air.PicListFour dataAirDtoDetailsGet2 = null;
        com.gartavex.data.vo.air.PicListFour dataAirDtoDetailsGet3 = null;
        com.gartavex.data.vo.air.PicListFour dataAirDtoDetailsGet4 = null;
        com.gartavex.data.vo.air.PicListFour dataAirDtoDetailsGet5 = null;
        // mData is read after the lock, so it reflects the model stored by any setData whose bit
        // was just consumed.
        com.gartavex.ui.home.check.details.DetailsReportViewModel data = mData;

        // 0x7 covers 0x1 (LiveData changed), 0x2 (model replaced) and 0x4 (first pass or
        // invalidateAll). Any one of them causes a complete re-read, since every value hangs off
        // the same LiveData.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.airDtoDetails
                    dataAirDtoDetails = data.getAirDtoDetails();
                }
                // Registers the current LiveData in slot 0, replacing any earlier one. Passing
                // null, when the model or its getter gives none, drops the old observation, so a
                // previous model's list stops causing rebinds.
                updateLiveDataRegistration(0, dataAirDtoDetails);

                if (dataAirDtoDetails != null) {
                    // read data.airDtoDetails.getValue()
                    dataAirDtoDetailsGetValue = dataAirDtoDetails.getValue();
                }

                // Once the list is non-null it must hold at least six elements, because get(5)
                // throws IndexOutOfBoundsException otherwise; only a null list leaves every text
                // null without throwing.
                if (dataAirDtoDetailsGetValue != null) {
                    dataAirDtoDetailsGet0 = dataAirDtoDetailsGetValue.get(0);
                    dataAirDtoDetailsGet1 = dataAirDtoDetailsGetValue.get(1);
                    dataAirDtoDetailsGet2 = dataAirDtoDetailsGetValue.get(2);
                    dataAirDtoDetailsGet3 = dataAirDtoDetailsGetValue.get(3);
                    dataAirDtoDetailsGet4 = dataAirDtoDetailsGetValue.get(4);
                    dataAirDtoDetailsGet5 = dataAirDtoDetailsGetValue.get(5);
                }

                // A null element leaves its four strings null, so its item, ask, pass and result
                // views are cleared while other elements still show their values.
                if (dataAirDtoDetailsGet0 != null) {
                    dataItem0 = dataAirDtoDetailsGet0.getItem();
                    dataAsk0 = dataAirDtoDetailsGet0.getAsk();
                    dataPass0 = dataAirDtoDetailsGet0.getPass();
                    dataResult0 = dataAirDtoDetailsGet0.getResult();
                }
                if (dataAirDtoDetailsGet1 != null) {
                    dataItem1 = dataAirDtoDetailsGet1.getItem();
                    dataAsk1 = dataAirDtoDetailsGet1.getAsk();
                    dataPass1 = dataAirDtoDetailsGet1.getPass();
                    dataResult1 = dataAirDtoDetailsGet1.getResult();
                }
                if (dataAirDtoDetailsGet2 != null) {
                    dataItem2 = dataAirDtoDetailsGet2.getItem();
                    dataAsk2 = dataAirDtoDetailsGet2.getAsk();
                    dataPass2 = dataAirDtoDetailsGet2.getPass();
                    dataResult2 = dataAirDtoDetailsGet2.getResult();
                }
                if (dataAirDtoDetailsGet3 != null) {
                    dataItem3 = dataAirDtoDetailsGet3.getItem();
                    dataAsk3 = dataAirDtoDetailsGet3.getAsk();
                    dataPass3 = dataAirDtoDetailsGet3.getPass();
                    dataResult3 = dataAirDtoDetailsGet3.getResult();
                }
                if (dataAirDtoDetailsGet4 != null) {
                    dataItem4 = dataAirDtoDetailsGet4.getItem();
                    dataAsk4 = dataAirDtoDetailsGet4.getAsk();
                    dataPass4 = dataAirDtoDetailsGet4.getPass();
                    dataResult4 = dataAirDtoDetailsGet4.getResult();
                }
                if (dataAirDtoDetailsGet5 != null) {
                    dataItem5 = dataAirDtoDetailsGet5.getItem();
                    dataAsk5 = dataAirDtoDetailsGet5.getAsk();
                    dataPass5 = dataAirDtoDetailsGet5.getPass();
                    dataResult5 = dataAirDtoDetailsGet5.getResult();
                }
        }
        // Same mask as above, so views are written exactly when values were re-read.
        // TextViewBindingAdapter.setText skips a view whose text already equals the new value,
        // which avoids resetting the cursor and a needless round trip through the watchers.
        if ((dirtyFlags & 0x7L) != 0) {

            // Element 0's item and ask go to slots 1 and 2; each view is set independently, so the
            // order of these calls does not matter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataItem0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataAsk2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataItem3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataAsk3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, dataItem4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, dataAsk4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataAsk0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, dataItem5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, dataAsk5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataItem1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataAsk1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataItem2);
            // The pass and result views for index i receive element i's pass and result; for
            // example, result3 gets dataResult3, read from dataAirDtoDetailsGet3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pass0, dataPass0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pass1, dataPass1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pass2, dataPass2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pass3, dataPass3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pass4, dataPass4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pass5, dataPass5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.result0, dataResult0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.result1, dataResult1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.result2, dataResult2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.result3, dataResult3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.result4, dataResult4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.result5, dataResult5);
        }
        // Only the 0x4 bit reaches this block, so watchers are installed during construction and
        // on each invalidateAll, never on setData or LiveData updates alone.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the InverseBindingListener argument is non-null, so the adapter's watcher just
            // calls onChange after each text change, which runs the matching listener above; the
            // adapter replaces a watcher it installed earlier on the same view rather than adding
            // another.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView21androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView22, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView22androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            // The pass and result views get watchers the same way, each wired to the listener of
            // the same name.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pass0, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pass0androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pass1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pass1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pass2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pass2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pass3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pass3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pass4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pass4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pass5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pass5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.result0, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, result0androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.result1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, result1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.result2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, result2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.result3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, result3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.result4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, result4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.result5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, result5androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.airDtoDetails
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
