/*
 * Links the fragment_details_heat_home views to a DetailsReportViewModel in both directions.
 * executeBindings copies string fields from the ReportHeatDto held in the view model's heatData
 * LiveData into twelve TextViews. For each of those views, an InverseBindingListener writes edited
 * text back into that same DTO through a setter. Bits in mDirtyFlags record what changed:
 * heatData's value, the details variable, or a full invalidation. setDetails, onFieldChange and
 * invalidateAll set these bits and request a rebind, and executeBindings reads and clears them
 * under the instance lock. Text watchers are attached only on a full invalidation, and the problem
 * and totalProblem views are looked up but never bound.
 */
package com.gartavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;

public class FragmentDetailsHeatHomeBindingImpl extends FragmentDetailsHeatHomeBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that are found by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 13 and 14 match the bindings[13] and bindings[14] entries the constructor passes
        // as problem and totalProblem. These are the only two views with no expressions.
        sViewsWithIds.put(R.id.problem, 13);
        sViewsWithIds.put(R.id.total_problem, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views at slots 1, 11 and 12 have no public field. They are kept privately only for setText
     * and the text watchers.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the DTO's houseType.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows the DTO's area, the same value written into areaText. The two views mirror each other
     * after every rebind.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener areaTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches to areaText, on each text
        // change. It follows the chain details, heatData, getValue() and stops silently at the
        // first null. So an edit made while there is no view model, no LiveData or no value is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of details.heatData.area
            //         is details.heatData.setArea((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(areaText);
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.heatData.getValue()
            com.gartavex.data.vo.heat.ReportHeatDto detailsHeatDataGetValue = null;
            // details.heatData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.heat.ReportHeatDto> detailsHeatData = null;
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel detailsJavaLangObjectNull1 = null;
            // details.heatData != null
            boolean detailsHeatDataJavaLangObjectNull = false;



            // Reads the field directly rather than through getDetails. A concurrent setDetails can
            // therefore change which model receives the edit.
            detailsJavaLangObjectNull = (mDetails) != (null);
            if (detailsJavaLangObjectNull) {




                detailsJavaLangObjectNull1 = mDetails;

                detailsHeatData = detailsJavaLangObjectNull1.getHeatData();

                detailsHeatDataJavaLangObjectNull = (detailsHeatData) != (null);
                if (detailsHeatDataJavaLangObjectNull) {




                    // getValue returns the DTO the LiveData currently holds, so the setter below
                    // changes that object in place.
                    detailsHeatDataGetValue = detailsHeatData.getValue();

                    if (detailsHeatDataGetValue != null) {
                        // setValue is never called, so heatData observers are not notified of the
                        // edit. That includes this binding's own registration, so typing does not
                        // trigger a rebind that would rewrite the text being edited.
                        detailsHeatDataGetValue.setArea(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Uses the same null-guarded chain as the area listener, copying buildNameText's text into
     * setBuildName.
     */
    private androidx.databinding.InverseBindingListener buildNameTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.heatData.buildName
            //         is details.heatData.setBuildName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(buildNameText);
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.heatData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.heat.ReportHeatDto> detailsHeatData = null;
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel detailsJavaLangObjectNull1 = null;
            // details.heatData.getValue()
            com.gartavex.data.vo.heat.ReportHeatDto detailsHeatDataGetValue = null;
            // details.heatData != null
            boolean detailsHeatDataJavaLangObjectNull = false;



            detailsJavaLangObjectNull = (mDetails) != (null);
            if (detailsJavaLangObjectNull) {




                detailsJavaLangObjectNull1 = mDetails;

                detailsHeatData = detailsJavaLangObjectNull1.getHeatData();

                detailsHeatDataJavaLangObjectNull = (detailsHeatData) != (null);
                if (detailsHeatDataJavaLangObjectNull) {




                    detailsHeatDataGetValue = detailsHeatData.getValue();

                    if (detailsHeatDataGetValue != null) {
                        detailsHeatDataGetValue.setBuildName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Uses the same chain as the other listeners, copying cityText's text into setCity. An edit is
     * lost whenever details, heatData or its value is null.
     */
    private androidx.databinding.InverseBindingListener cityTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.heatData.city
            //         is details.heatData.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityText);
            // details.heatData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.heat.ReportHeatDto> detailsHeatData = null;
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.heatData != null
            boolean detailsHeatDataJavaLangObjectNull = false;
            // details.heatData.getValue()
            com.gartavex.data.vo.heat.ReportHeatDto detailsHeatDataGetValue = null;
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel detailsJavaLangObjectNull1 = null;





            detailsJavaLangObjectNull = (mDetails) != (null);
            if (detailsJavaLangObjectNull) {




                detailsJavaLangObjectNull1 = mDetails;

                detailsHeatData = detailsJavaLangObjectNull1.getHeatData();

                detailsHeatDataJavaLangObjectNull = (detailsHeatData) != (null);
                if (detailsHeatDataJavaLangObjectNull) {




                    detailsHeatDataGetValue = detailsHeatData.getValue();

                    if (detailsHeatDataGetValue != null) {
                        detailsHeatDataGetValue.setCity(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the creatorName view's text into setCreatorName on the DTO held by heatData, guarded
     * by the same three null checks.
     */
    private androidx.databinding.InverseBindingListener creatorNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.heatData.creatorName
            //         is details.heatData.setCreatorName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(creatorName);
            // details.heatData != null
            boolean detailsHeatDataJavaLangObjectNull = false;
            // details.heatData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.heat.ReportHeatDto> detailsHeatData = null;
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.heatData.getValue()
            com.gartavex.data.vo.heat.ReportHeatDto detailsHeatDataGetValue = null;
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel detailsJavaLangObjectNull1 = null;






            detailsJavaLangObjectNull = (mDetails) != (null);
            if (detailsJavaLangObjectNull) {




                detailsJavaLangObjectNull1 = mDetails;

                detailsHeatData = detailsJavaLangObjectNull1.getHeatData();

                detailsHeatDataJavaLangObjectNull = (detailsHeatData) != (null);
                if (detailsHeatDataJavaLangObjectNull) {




                    detailsHeatDataGetValue = detailsHeatData.getValue();

                    if (detailsHeatDataGetValue != null) {
                        detailsHeatDataGetValue.setCreatorName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies endDataText's text into setEndDate. The view name and the property name differ, so
     * search by setter when tracing this pair.
     */
    private androidx.databinding.InverseBindingListener endDataTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.heatData.endDate
            //         is details.heatData.setEndDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(endDataText);
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel detailsJavaLangObjectNull = null;
            // details.heatData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.heat.ReportHeatDto> detailsHeatData = null;
            // details.heatData.getValue()
            com.gartavex.data.vo.heat.ReportHeatDto detailsHeatDataGetValue = null;
            // details != null
            boolean detailsJavaLangObjectNull1 = false;
            // details.heatData != null
            boolean detailsHeatDataJavaLangObjectNull = false;






            // Here the boolean and the model local are named the other way round from the area
            // listener. Only the checked expression matters.
            detailsJavaLangObjectNull1 = (mDetails) != (null);
            if (detailsJavaLangObjectNull1) {




                detailsJavaLangObjectNull = mDetails;

                detailsHeatData = detailsJavaLangObjectNull.getHeatData();

                detailsHeatDataJavaLangObjectNull = (detailsHeatData) != (null);
                if (detailsHeatDataJavaLangObjectNull) {




                    detailsHeatDataGetValue = detailsHeatData.getValue();

                    if (detailsHeatDataGetValue != null) {
                        detailsHeatDataGetValue.setEndDate(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies houseNumText's text into setHouseNum, with the same null checks and no LiveData
     * notification.
     */
    private androidx.databinding.InverseBindingListener houseNumTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.heatData.houseNum
            //         is details.heatData.setHouseNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(houseNumText);
            // details.heatData.getValue()
            com.gartavex.data.vo.heat.ReportHeatDto detailsHeatDataGetValue = null;
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel detailsJavaLangObjectNull = null;
            // details.heatData != null
            boolean detailsHeatDataJavaLangObjectNull = false;
            // details != null
            boolean detailsJavaLangObjectNull1 = false;
            // details.heatData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.heat.ReportHeatDto> detailsHeatData = null;





            detailsJavaLangObjectNull1 = (mDetails) != (null);
            if (detailsJavaLangObjectNull1) {




                detailsJavaLangObjectNull = mDetails;

                detailsHeatData = detailsJavaLangObjectNull.getHeatData();

                detailsHeatDataJavaLangObjectNull = (detailsHeatData) != (null);
                if (detailsHeatDataJavaLangObjectNull) {




                    detailsHeatDataGetValue = detailsHeatData.getValue();

                    if (detailsHeatDataGetValue != null) {
                        detailsHeatDataGetValue.setHouseNum(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of the unnamed view at slot 1 into setNusend. That view has no public field,
     * so only this listener and executeBindings touch it.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.heatData.nusend
            //         is details.heatData.setNusend((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // details.heatData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.heat.ReportHeatDto> detailsHeatData = null;
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.heatData != null
            boolean detailsHeatDataJavaLangObjectNull = false;
            // details.heatData.getValue()
            com.gartavex.data.vo.heat.ReportHeatDto detailsHeatDataGetValue = null;
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel detailsJavaLangObjectNull1 = null;





            detailsJavaLangObjectNull = (mDetails) != (null);
            if (detailsJavaLangObjectNull) {




                detailsJavaLangObjectNull1 = mDetails;

                detailsHeatData = detailsJavaLangObjectNull1.getHeatData();

                detailsHeatDataJavaLangObjectNull = (detailsHeatData) != (null);
                if (detailsHeatDataJavaLangObjectNull) {




                    detailsHeatDataGetValue = detailsHeatData.getValue();

                    if (detailsHeatDataGetValue != null) {
                        detailsHeatDataGetValue.setNusend(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of the slot-11 view into setHouseType.
     */
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.heatData.houseType
            //         is details.heatData.setHouseType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel detailsJavaLangObjectNull = null;
            // details.heatData != null
            boolean detailsHeatDataJavaLangObjectNull = false;
            // details.heatData.getValue()
            com.gartavex.data.vo.heat.ReportHeatDto detailsHeatDataGetValue = null;
            // details != null
            boolean detailsJavaLangObjectNull1 = false;
            // details.heatData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.heat.ReportHeatDto> detailsHeatData = null;




            detailsJavaLangObjectNull1 = (mDetails) != (null);
            if (detailsJavaLangObjectNull1) {




                detailsJavaLangObjectNull = mDetails;

                detailsHeatData = detailsJavaLangObjectNull.getHeatData();

                detailsHeatDataJavaLangObjectNull = (detailsHeatData) != (null);
                if (detailsHeatDataJavaLangObjectNull) {




                    detailsHeatDataGetValue = detailsHeatData.getValue();

                    if (detailsHeatDataGetValue != null) {
                        detailsHeatDataGetValue.setHouseType(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes the slot-12 view's text into setArea, the same property the areaText listener writes.
     * Whichever of the two views was edited last decides the DTO's area. The next rebind then puts
     * that value back into both views.
     */
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.heatData.area
            //         is details.heatData.setArea((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel detailsJavaLangObjectNull = null;
            // details != null
            boolean detailsJavaLangObjectNull1 = false;
            // details.heatData != null
            boolean detailsHeatDataJavaLangObjectNull = false;
            // details.heatData.getValue()
            com.gartavex.data.vo.heat.ReportHeatDto detailsHeatDataGetValue = null;
            // details.heatData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.heat.ReportHeatDto> detailsHeatData = null;




            detailsJavaLangObjectNull1 = (mDetails) != (null);
            if (detailsJavaLangObjectNull1) {




                detailsJavaLangObjectNull = mDetails;

                detailsHeatData = detailsJavaLangObjectNull.getHeatData();

                detailsHeatDataJavaLangObjectNull = (detailsHeatData) != (null);
                if (detailsHeatDataJavaLangObjectNull) {




                    detailsHeatDataGetValue = detailsHeatData.getValue();

                    if (detailsHeatDataGetValue != null) {
                        detailsHeatDataGetValue.setArea(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies nameText's text into setName. Like every listener here, it changes the DTO only when
     * all of details, heatData and its value exist.
     */
    private androidx.databinding.InverseBindingListener nameTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.heatData.name
            //         is details.heatData.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameText);
            // details.heatData != null
            boolean detailsHeatDataJavaLangObjectNull = false;
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel detailsJavaLangObjectNull = null;
            // details.heatData.getValue()
            com.gartavex.data.vo.heat.ReportHeatDto detailsHeatDataGetValue = null;
            // details != null
            boolean detailsJavaLangObjectNull1 = false;
            // details.heatData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.heat.ReportHeatDto> detailsHeatData = null;


            detailsJavaLangObjectNull1 = (mDetails) != (null);
            if (detailsJavaLangObjectNull1) {




                detailsJavaLangObjectNull = mDetails;

                detailsHeatData = detailsJavaLangObjectNull.getHeatData();

                detailsHeatDataJavaLangObjectNull = (detailsHeatData) != (null);
                if (detailsHeatDataJavaLangObjectNull) {




                    detailsHeatDataGetValue = detailsHeatData.getValue();

                    if (detailsHeatDataGetValue != null) {
                        detailsHeatDataGetValue.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies phoneText's text into setPhone as a plain String, with no format check.
     */
    private androidx.databinding.InverseBindingListener phoneTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.heatData.phone
            //         is details.heatData.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneText);
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.heatData != null
            boolean detailsHeatDataJavaLangObjectNull = false;
            // details.heatData.getValue()
            com.gartavex.data.vo.heat.ReportHeatDto detailsHeatDataGetValue = null;
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel detailsJavaLangObjectNull1 = null;
            // details.heatData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.heat.ReportHeatDto> detailsHeatData = null;




            detailsJavaLangObjectNull = (mDetails) != (null);
            if (detailsJavaLangObjectNull) {




                detailsJavaLangObjectNull1 = mDetails;

                detailsHeatData = detailsJavaLangObjectNull1.getHeatData();

                detailsHeatDataJavaLangObjectNull = (detailsHeatData) != (null);
                if (detailsHeatDataJavaLangObjectNull) {




                    detailsHeatDataGetValue = detailsHeatData.getValue();

                    if (detailsHeatDataGetValue != null) {
                        detailsHeatDataGetValue.setPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies startDataText's text into setStartDate, the counterpart of the endDataText listener.
     */
    private androidx.databinding.InverseBindingListener startDataTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.heatData.startDate
            //         is details.heatData.setStartDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(startDataText);
            // details.heatData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.heat.ReportHeatDto> detailsHeatData = null;
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.heatData != null
            boolean detailsHeatDataJavaLangObjectNull = false;
            // details.heatData.getValue()
            com.gartavex.data.vo.heat.ReportHeatDto detailsHeatDataGetValue = null;
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel detailsJavaLangObjectNull1 = null;





            detailsJavaLangObjectNull = (mDetails) != (null);
            if (detailsJavaLangObjectNull) {




                detailsJavaLangObjectNull1 = mDetails;

                detailsHeatData = detailsJavaLangObjectNull1.getHeatData();

                detailsHeatDataJavaLangObjectNull = (detailsHeatData) != (null);
                if (detailsHeatDataJavaLangObjectNull) {




                    detailsHeatDataGetValue = detailsHeatData.getValue();

                    if (detailsHeatDataGetValue != null) {
                        detailsHeatDataGetValue.setStartDate(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentDetailsHeatHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, indices 0 to 14. Views listed in sViewsWithIds go to
        // their mapped slots, and the rest go to slots named by tags on the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsHeatHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, used for heatData. The
        // argument order must match the base constructor's parameter order. For example,
        // bindings[8] becomes areaText and bindings[2] becomes nameText.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views no longer
        // carry binding markers.
        this.areaText.setTag(null);
        this.buildNameText.setTag(null);
        this.cityText.setTag(null);
        this.creatorName.setTag(null);
        this.endDataText.setTag(null);
        this.houseNumText.setTag(null);
        // Slot 0 is the layout's root FrameLayout. Its tag is cleared here and then replaced by
        // setRootTag.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.startDataText.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view can find
        // it.
        setRootTag(root);
        // Sets the full-invalidation bit. The first executeBindings therefore both fills the texts
        // and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are replaced by 0x4. Nothing is lost,
        // because 0x4 alone passes the 0x7 mask that re-reads every value.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setDetails, LiveData change or invalidation until executeBindings
            // clears the flags. This binding has no child bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id this class uses for the details variable, the same id setDetails passes to
        // notifyPropertyChanged. Any other id, or a value of another type, is not accepted: other
        // ids return false, and a wrong type fails the cast.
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
        // The field is set before taking the lock, so executeBindings may already see the new
        // model even if it runs before the flag is set.
        this.mDetails = Details;
        synchronized(this) {
            // Bit 0x2 marks the details variable as changed.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding that details changed. The LiveData
        // registration itself moves only in executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that executeBindings registers heatData under. No other slot
        // exists, because the local field count is 1.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsHeatData((androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.heat.ReportHeatDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsHeatData(androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.heat.ReportHeatDto> DetailsHeatData, int fieldId) {
        // Returning true makes the base class schedule a rebind. For example,
        // heatData.setValue(dto) sets bit 0x1, and the next executeBindings re-reads every field
        // of dto.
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
        // Copies the flags and zeroes them under the lock. A change that arrives during the
        // binding sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsHeatDataArea = null;
        java.lang.String detailsHeatDataEndDate = null;
        java.lang.String detailsHeatDataHouseType = null;
        java.lang.String detailsHeatDataBuildName = null;
        com.gartavex.data.vo.heat.ReportHeatDto detailsHeatDataGetValue = null;
        java.lang.String detailsHeatDataCity = null;
        java.lang.String detailsHeatDataStartDate = null;
        java.lang.String detailsHeatDataNusend = null;
        java.lang.String detailsHeatDataCreatorName = null;
        // Read once, so the whole pass uses one model even if setDetails runs meanwhile.
        com.gartavex.ui.home.check.details.DetailsReportViewModel details = mDetails;
        java.lang.String detailsHeatDataHouseNum = null;
        java.lang.String detailsHeatDataName = null;
        java.lang.String detailsHeatDataPhone = null;
        androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.heat.ReportHeatDto> detailsHeatData = null;

        // 0x7 covers all three bits, so any change re-reads every field. Example: after setDetails
        // the flags are 0x2, and 0x2 & 0x7 is non-zero, so the texts update.
        if ((dirtyFlags & 0x7L) != 0) {



                if (details != null) {
                    // read details.heatData
                    detailsHeatData = details.getHeatData();
                }
            // Moves the slot-0 observer to the current heatData. With a null model or null
            // LiveData, this removes any earlier registration, so an old LiveData stops driving
            // rebinds.
            updateLiveDataRegistration(0, detailsHeatData);


            if (detailsHeatData != null) {
                // read details.heatData.getValue()
                detailsHeatDataGetValue = detailsHeatData.getValue();
            }


            // When the LiveData holds no value, every string stays null, so all twelve views
            // receive null text.
            if (detailsHeatDataGetValue != null) {
                // read details.heatData.area
                detailsHeatDataArea = detailsHeatDataGetValue.getArea();
                // read details.heatData.endDate
                detailsHeatDataEndDate = detailsHeatDataGetValue.getEndDate();
                // read details.heatData.houseType
                detailsHeatDataHouseType = detailsHeatDataGetValue.getHouseType();
                // read details.heatData.buildName
                detailsHeatDataBuildName = detailsHeatDataGetValue.getBuildName();
                // read details.heatData.city
                detailsHeatDataCity = detailsHeatDataGetValue.getCity();
                // read details.heatData.startDate
                detailsHeatDataStartDate = detailsHeatDataGetValue.getStartDate();
                // read details.heatData.nusend
                detailsHeatDataNusend = detailsHeatDataGetValue.getNusend();
                // read details.heatData.creatorName
                detailsHeatDataCreatorName = detailsHeatDataGetValue.getCreatorName();
                // read details.heatData.houseNum
                detailsHeatDataHouseNum = detailsHeatDataGetValue.getHouseNum();
                // read details.heatData.name
                detailsHeatDataName = detailsHeatDataGetValue.getName();
                // read details.heatData.phone
                detailsHeatDataPhone = detailsHeatDataGetValue.getPhone();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the values read above. A getter that returns null also gives its view null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, detailsHeatDataArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildNameText, detailsHeatDataBuildName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, detailsHeatDataCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creatorName, detailsHeatDataCreatorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDataText, detailsHeatDataEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseNumText, detailsHeatDataHouseNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailsHeatDataNusend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, detailsHeatDataHouseType);
            // The area string is written twice, into areaText and into the slot-12 view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, detailsHeatDataArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, detailsHeatDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, detailsHeatDataPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDataText, detailsHeatDataStartDate);
        }
        // Only a full invalidation reaches here. Example: after setDetails the flags are 0x2, and
        // 0x2 & 0x4 is 0, so the watchers attached on the first pass stay in place.
        if ((dirtyFlags & 0x4L) != 0) {

            // Passes no before, on or after callbacks, only the inverse listener. So each text
            // change in a view calls that view's onChange above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.areaText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, areaTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.buildNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, buildNameTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.creatorName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, creatorNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.endDataText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endDataTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.houseNumText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, houseNumTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.startDataText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startDataTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details.heatData
        flag 1 (0x2L): details
        flag 2 (0x4L): null
    flag mapping end*/
}
