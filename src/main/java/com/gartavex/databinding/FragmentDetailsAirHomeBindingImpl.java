/*
 * Keeps fifteen text views of a fragment layout in two-way sync with the ReportAirDto held in the
 * view model's airData LiveData. setDetails, a change in that LiveData's value, or invalidateAll
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, reads every string off the current DTO and writes each into its view. On a full pass it
 * also hangs a text watcher on each view. Each watcher calls one of the inverse listeners, which
 * reads the view's text and stores it back on the DTO through the same details, airData, value
 * chain, doing nothing when any link is null. After construction, every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.gartavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Adds the root FrameLayout and seven text views, kept only as private mboundView fields, to the
 * eight named text views and the mDetails field it inherits. The bit meanings for mDirtyFlags are
 * listed at the end of the class.
 */
public class FragmentDetailsAirHomeBindingImpl extends FragmentDetailsAirHomeBinding {

    /**
     * Both lookup tables are null, so mapBindings gathers only the tagged views of the layout,
     * with no included layouts and no extra views found by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The number in each mboundView name is the view's index in the bindings array built by
     * mapBindings; for example, mboundView12 is bindings[12].
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener buildNameTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever buildNameText's text changes once its watcher is attached, and copies that
        // text into the current DTO's buildName. Text typed while mDetails is null, getAirData()
        // returns null, or the LiveData holds no value is dropped, since nothing else keeps it.
        // The DTO is changed in place and setValue is never called, so the LiveData does not
        // announce the edit and no rebind follows from it.
        @Override
        public void onChange() {
            // Inverse of details.airData.buildName
            //         is details.airData.setBuildName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(buildNameText);
            // localize variables for thread safety
            // details.airData.value
            com.gartavex.data.vo.air.ReportAirDto detailsAirData = null;
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel details = mDetails;
            // details.airData != null
            boolean detailsAirDataJavaLangObjectNull = false;
            // details.airData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.air.ReportAirDto> detailsAirData1 = null;
            // details != null
            boolean detailsJavaLangObjectNull = false;



            // The checks run outermost first, details then airData then its value, so each later
            // link is read only after the one before it is known to be non-null.
            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsAirData1 = details.getAirData();

                detailsAirDataJavaLangObjectNull = (detailsAirData1) != (null);
                if (detailsAirDataJavaLangObjectNull) {


                    // getValue() is null while the LiveData has no value set, and in that case the
                    // write stops here.
                    detailsAirData = detailsAirData1.getValue();

                    if (detailsAirData != null) {
                        // The cast is on a value that is already a String; a null callbackArg_0
                        // reaches the setter unchanged.
                        detailsAirData.setBuildName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain as the buildName listener, carrying cityText into setCity.
     */
    private androidx.databinding.InverseBindingListener cityTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.airData.city
            //         is details.airData.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityText);
            // localize variables for thread safety
            // details.airData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.air.ReportAirDto> detailsAirData1 = null;
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel details = mDetails;
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.airData.value
            com.gartavex.data.vo.air.ReportAirDto detailsAirData = null;
            // details.airData != null
            boolean detailsAirDataJavaLangObjectNull = false;



            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsAirData1 = details.getAirData();

                detailsAirDataJavaLangObjectNull = (detailsAirData1) != (null);
                if (detailsAirDataJavaLangObjectNull) {


                    detailsAirData = detailsAirData1.getValue();

                    if (detailsAirData != null) {
                        detailsAirData.setCity(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Text from the creatorName view is stored as the DTO's workerName, the same field
     * executeBindings reads back into creatorName.
     */
    private androidx.databinding.InverseBindingListener creatorNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.airData.workerName
            //         is details.airData.setWorkerName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(creatorName);
            // localize variables for thread safety
            // details.airData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.air.ReportAirDto> detailsAirData1 = null;
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel details = mDetails;
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.airData.value
            com.gartavex.data.vo.air.ReportAirDto detailsAirData = null;
            // details.airData != null
            boolean detailsAirDataJavaLangObjectNull = false;



            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsAirData1 = details.getAirData();

                detailsAirDataJavaLangObjectNull = (detailsAirData1) != (null);
                if (detailsAirDataJavaLangObjectNull) {


                    detailsAirData = detailsAirData1.getValue();

                    if (detailsAirData != null) {
                        detailsAirData.setWorkerName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * endDataText is paired with the DTO's endTime, not a date field; startDataText pairs with
     * startTime in the same way.
     */
    private androidx.databinding.InverseBindingListener endDataTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.airData.endTime
            //         is details.airData.setEndTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(endDataText);
            // localize variables for thread safety
            // details.airData.value
            com.gartavex.data.vo.air.ReportAirDto detailsAirData = null;
            com.gartavex.ui.home.check.details.DetailsReportViewModel details = mDetails;
            // details.airData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.air.ReportAirDto> detailsAirData1 = null;
            // details.airData != null
            boolean detailsAirDataJavaLangObjectNull = false;
            // details != null
            boolean detailsJavaLangObjectNull = false;



            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsAirData1 = details.getAirData();

                detailsAirDataJavaLangObjectNull = (detailsAirData1) != (null);
                if (detailsAirDataJavaLangObjectNull) {


                    detailsAirData = detailsAirData1.getValue();

                    if (detailsAirData != null) {
                        detailsAirData.setEndTime(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries houseNumText into setHouseNum, with the same three null checks guarding the write.
     */
    private androidx.databinding.InverseBindingListener houseNumTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.airData.houseNum
            //         is details.airData.setHouseNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(houseNumText);
            // localize variables for thread safety
            // details.airData.value
            com.gartavex.data.vo.air.ReportAirDto detailsAirData = null;
            com.gartavex.ui.home.check.details.DetailsReportViewModel details = mDetails;
            // details.airData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.air.ReportAirDto> detailsAirData1 = null;
            // details.airData != null
            boolean detailsAirDataJavaLangObjectNull = false;
            // details != null
            boolean detailsJavaLangObjectNull = false;



            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsAirData1 = details.getAirData();

                detailsAirDataJavaLangObjectNull = (detailsAirData1) != (null);
                if (detailsAirDataJavaLangObjectNull) {


                    detailsAirData = detailsAirData1.getValue();

                    if (detailsAirData != null) {
                        detailsAirData.setHouseNum(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * The listener is named after the nusend field, but the view it reads is mboundView1, which
     * executeBindings fills from getNusend(); the listener and the setText call must keep naming
     * the same view if the view indexes change.
     */
    private androidx.databinding.InverseBindingListener nusendTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.airData.nusend
            //         is details.airData.setNusend((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // details.airData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.air.ReportAirDto> detailsAirData1 = null;
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel details = mDetails;
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.airData.value
            com.gartavex.data.vo.air.ReportAirDto detailsAirData = null;
            // details.airData != null
            boolean detailsAirDataJavaLangObjectNull = false;



            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsAirData1 = details.getAirData();

                detailsAirDataJavaLangObjectNull = (detailsAirData1) != (null);
                if (detailsAirDataJavaLangObjectNull) {


                    detailsAirData = detailsAirData1.getValue();

                    if (detailsAirData != null) {
                        detailsAirData.setNusend(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * mboundView10 holds warm; the unnamed views 10 to 15 carry warm, wet, decoration, dressDate,
     * closeDate and textarea, in that order.
     */
    private androidx.databinding.InverseBindingListener warmTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.airData.warm
            //         is details.airData.setWarm((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // details.airData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.air.ReportAirDto> detailsAirData1 = null;
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel details = mDetails;
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.airData.value
            com.gartavex.data.vo.air.ReportAirDto detailsAirData = null;
            // details.airData != null
            boolean detailsAirDataJavaLangObjectNull = false;



            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsAirData1 = details.getAirData();

                detailsAirDataJavaLangObjectNull = (detailsAirData1) != (null);
                if (detailsAirDataJavaLangObjectNull) {


                    detailsAirData = detailsAirData1.getValue();

                    if (detailsAirData != null) {
                        detailsAirData.setWarm(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries mboundView11 into setWet.
     */
    private androidx.databinding.InverseBindingListener wetTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.airData.wet
            //         is details.airData.setWet((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel details = mDetails;
            // details.airData != null
            boolean detailsAirDataJavaLangObjectNull = false;
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.airData.value
            com.gartavex.data.vo.air.ReportAirDto detailsAirData = null;
            // details.airData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.air.ReportAirDto> detailsAirData1 = null;



            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsAirData1 = details.getAirData();

                detailsAirDataJavaLangObjectNull = (detailsAirData1) != (null);
                if (detailsAirDataJavaLangObjectNull) {


                    detailsAirData = detailsAirData1.getValue();

                    if (detailsAirData != null) {
                        detailsAirData.setWet(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries mboundView12 into setDecoration.
     */
    private androidx.databinding.InverseBindingListener decorationTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.airData.decoration
            //         is details.airData.setDecoration((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel details = mDetails;
            // details.airData != null
            boolean detailsAirDataJavaLangObjectNull = false;
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.airData.value
            com.gartavex.data.vo.air.ReportAirDto detailsAirData = null;
            // details.airData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.air.ReportAirDto> detailsAirData1 = null;



            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsAirData1 = details.getAirData();

                detailsAirDataJavaLangObjectNull = (detailsAirData1) != (null);
                if (detailsAirDataJavaLangObjectNull) {


                    detailsAirData = detailsAirData1.getValue();

                    if (detailsAirData != null) {
                        detailsAirData.setDecoration(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries mboundView13 into setDressDate.
     */
    private androidx.databinding.InverseBindingListener dressDateTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.airData.dressDate
            //         is details.airData.setDressDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // details.airData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.air.ReportAirDto> detailsAirData1 = null;
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel details = mDetails;
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.airData.value
            com.gartavex.data.vo.air.ReportAirDto detailsAirData = null;
            // details.airData != null
            boolean detailsAirDataJavaLangObjectNull = false;



            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsAirData1 = details.getAirData();

                detailsAirDataJavaLangObjectNull = (detailsAirData1) != (null);
                if (detailsAirDataJavaLangObjectNull) {


                    detailsAirData = detailsAirData1.getValue();

                    if (detailsAirData != null) {
                        detailsAirData.setDressDate(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries mboundView14 into setCloseDate.
     */
    private androidx.databinding.InverseBindingListener closeDateTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.airData.closeDate
            //         is details.airData.setCloseDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // details.airData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.air.ReportAirDto> detailsAirData1 = null;
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel details = mDetails;
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.airData.value
            com.gartavex.data.vo.air.ReportAirDto detailsAirData = null;
            // details.airData != null
            boolean detailsAirDataJavaLangObjectNull = false;



            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsAirData1 = details.getAirData();

                detailsAirDataJavaLangObjectNull = (detailsAirData1) != (null);
                if (detailsAirDataJavaLangObjectNull) {


                    detailsAirData = detailsAirData1.getValue();

                    if (detailsAirData != null) {
                        detailsAirData.setCloseDate(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries mboundView15 into setTextarea.
     */
    private androidx.databinding.InverseBindingListener textareaTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.airData.textarea
            //         is details.airData.setTextarea((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel details = mDetails;
            // details.airData != null
            boolean detailsAirDataJavaLangObjectNull = false;
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.airData.value
            com.gartavex.data.vo.air.ReportAirDto detailsAirData = null;
            // details.airData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.air.ReportAirDto> detailsAirData1 = null;



            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsAirData1 = details.getAirData();

                detailsAirDataJavaLangObjectNull = (detailsAirData1) != (null);
                if (detailsAirDataJavaLangObjectNull) {


                    detailsAirData = detailsAirData1.getValue();

                    if (detailsAirData != null) {
                        detailsAirData.setTextarea(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries nameText into setName.
     */
    private androidx.databinding.InverseBindingListener nameTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.airData.name
            //         is details.airData.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameText);
            // localize variables for thread safety
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel details = mDetails;
            // details.airData != null
            boolean detailsAirDataJavaLangObjectNull = false;
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.airData.value
            com.gartavex.data.vo.air.ReportAirDto detailsAirData = null;
            // details.airData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.air.ReportAirDto> detailsAirData1 = null;



            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsAirData1 = details.getAirData();

                detailsAirDataJavaLangObjectNull = (detailsAirData1) != (null);
                if (detailsAirDataJavaLangObjectNull) {


                    detailsAirData = detailsAirData1.getValue();

                    if (detailsAirData != null) {
                        detailsAirData.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries phoneText into setPhone; the value travels as a String with no parsing in either
     * direction.
     */
    private androidx.databinding.InverseBindingListener phoneTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.airData.phone
            //         is details.airData.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneText);
            // localize variables for thread safety
            // details.airData != null
            boolean detailsAirDataJavaLangObjectNull = false;
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel details = mDetails;
            // details.airData.value
            com.gartavex.data.vo.air.ReportAirDto detailsAirData = null;
            // details.airData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.air.ReportAirDto> detailsAirData1 = null;
            // details != null
            boolean detailsJavaLangObjectNull = false;



            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsAirData1 = details.getAirData();

                detailsAirDataJavaLangObjectNull = (detailsAirData1) != (null);
                if (detailsAirDataJavaLangObjectNull) {


                    detailsAirData = detailsAirData1.getValue();

                    if (detailsAirData != null) {
                        detailsAirData.setPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries startDataText into setStartTime.
     */
    private androidx.databinding.InverseBindingListener startDataTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.airData.startTime
            //         is details.airData.setStartTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(startDataText);
            // localize variables for thread safety
            // details.airData != null
            boolean detailsAirDataJavaLangObjectNull = false;
            // details
            com.gartavex.ui.home.check.details.DetailsReportViewModel details = mDetails;
            // details.airData.value
            com.gartavex.data.vo.air.ReportAirDto detailsAirData = null;
            // details.airData
            androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.air.ReportAirDto> detailsAirData1 = null;
            // details != null
            boolean detailsJavaLangObjectNull = false;



            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsAirData1 = details.getAirData();

                detailsAirDataJavaLangObjectNull = (detailsAirData1) != (null);
                if (detailsAirDataJavaLangObjectNull) {


                    detailsAirData = detailsAirData1.getValue();

                    if (detailsAirData != null) {
                        detailsAirData.setStartTime(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Bit 0 (0x1) means the airData LiveData changed, bit 1 (0x2) means details was replaced, and
     * bit 2 (0x4) means a full pass with watcher setup is due. The all-ones start value lasts only
     * until the constructor's invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mapBindings walks root and fills a 16-slot array, one slot per tagged view at indexes 0 to
     * 15, before the private constructor reads them out.
     */
    public FragmentDetailsAirHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsAirHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding keeps; slot 0 is the airData
        // LiveData registered in executeBindings. The eight casts hand the named text views to the
        // parent in the order its constructor declares.
        super(bindingComponent, root, 1,
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[9],
            (android.widget.TextView) bindings[7],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[8]);
        // Each view's tag was how mapBindings found it; the tag is cleared now that the view is
        // held in a field.
        this.buildNameText.setTag(null);
        this.cityText.setTag(null);
        this.creatorName.setTag(null);
        this.endDataText.setTag(null);
        this.houseNumText.setTag(null);
        // bindings[0] is the root FrameLayout. executeBindings never writes to it, but it is kept
        // so its tag can be cleared like the others.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.startDataText.setTag(null);
        // Ties this binding to the root view, so the library's lookups from that view can find it.
        setRootTag(root);
        // This must come last: it marks a full pass and requests the first executeBindings, which
        // needs every field above to be assigned already.
        invalidateAll();
    }

    /**
     * Forces the next pass to redo everything, texts and watchers alike; for example, it is needed
     * after DTO fields were changed in place, which sets no flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not OR: any earlier bits are replaced by 0x4, which
                // executeBindings treats as both a text refresh (0x4 & 0x7 = 4) and a watcher
                // setup (0x4 & 0x4 = 4).
                mDirtyFlags = 0x4L;
        }
        // Called outside the lock, so scheduling never runs while this binding's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including just 0x1 from a LiveData change, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point for setting the variable by id instead of through setDetails.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id setDetails also sends to notifyPropertyChanged. Any other id returns false
        // and changes nothing, so callers can offer ids this layout does not declare.
        if (12 == variableId) {
            // A non-null variable of another type throws ClassCastException here; null passes the
            // cast and detaches the view model on the next pass.
            setDetails((com.gartavex.ui.home.check.details.DetailsReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model marks bit 0x2 and schedules a pass; the new airData LiveData is
     * observed only once that pass runs updateLiveDataRegistration.
     */
    @Override
    public void setDetails(@Nullable com.gartavex.ui.home.check.details.DetailsReportViewModel Details) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mDetails = Details;
        synchronized(this) {
            // Bit 0x2 is enough to refresh all fifteen texts, because executeBindings tests the
            // combined mask 0x7, but it does not re-attach watchers.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 12 changed; the views are updated only
        // when the pass requested next runs.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed slot reports a change; the return value says
     * whether this binding has become dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot this binding registers, through updateLiveDataRegistration(0,
        // ...) in executeBindings; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsAirData((androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.air.ReportAirDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsAirData(androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.air.ReportAirDto> DetailsAirData, int fieldId) {
        // A change in the LiveData's value arrives as fieldId 0. Only then is bit 0x1 set and true
        // returned, telling the base class the binding is dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a scheduled pass using the values current at that moment; the lock is held only while
     * the flags are taken.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change arriving during the rest
        // of this method sets fresh bits and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.gartavex.ui.home.check.details.DetailsReportViewModel.details
        com.gartavex.ui.home.check.details.DetailsReportViewModel details = mDetails;
        // Every local starts null, so a break anywhere in the chain leaves the matching text null
        // rather than a value left over from an earlier pass.
        java.lang.String detailsAirName = null;
        java.lang.String detailsAirNusend = null;
        // field com.gartavex.ui.home.check.details.DetailsReportViewModel.details != null
        boolean detailsJavaLangObjectNull = false;
        java.lang.String detailsAirStartTime = null;
        java.lang.String detailsAirEndTime = null;
        // field com.gartavex.ui.home.check.details.DetailsReportViewModel.details.airData.buildName
        java.lang.String detailsAirDataBuildName = null;
        java.lang.String detailsAirHouseNum = null;
        java.lang.String detailsAirDecoration = null;
        java.lang.String detailsAirPhone = null;
        java.lang.String detailsAirTextarea = null;
        // field androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.air.ReportAirDto> com.gartavex.ui.home.check.details.DetailsReportViewModel.details.airData
        androidx.lifecycle.MutableLiveData<com.gartavex.data.vo.air.ReportAirDto> detailsAirData1 = null;
        java.lang.String detailsAirCloseDate = null;
        // field com.gartavex.ui.home.check.details.DetailsReportViewModel.details.airData.value
        com.gartavex.data.vo.air.ReportAirDto detailsAirData = null;
        java.lang.String detailsAirWarm = null;
        java.lang.String detailsAirWorkerName = null;
        java.lang.String detailsAirCity = null;
        java.lang.String detailsAirWet = null;
        java.lang.String detailsAirDressDate = null;

        // 0x7 covers all three bits, so any change, even a LiveData update alone, rereads the
        // whole chain and all fifteen strings; no single field is updated by itself.
        if ((dirtyFlags & 0x7L) != 0) {



                // read details
                details = mDetails;


                // read details != null
                detailsJavaLangObjectNull = (details) != (null);
                // With details null, detailsAirData1 stays null, so the lines below drop the
                // LiveData registration and leave every string null.
                if(detailsJavaLangObjectNull) {
                        // read details.airData
                        detailsAirData1 = details.getAirData();
                }


                // Points slot 0 at the current LiveData, or clears it when that is null. After
                // setDetails swaps the view model, the old LiveData therefore no longer reaches
                // onFieldChange.
                updateLiveDataRegistration(0, detailsAirData1);


                // Without a LiveData there is no value to read, and all the DTO getters below are
                // skipped.
                if (detailsAirData1 != null) {
                    // read details.airData.value
                    detailsAirData = detailsAirData1.getValue();
                }


                // When the DTO is missing, all fifteen locals keep their null start value, and
                // null is what the setText calls below receive.
                if (detailsAirData != null) {
                    // read details.airData.value.decoration
                    detailsAirDecoration = detailsAirData.getDecoration();
                    // read details.airData.value.textarea
                    detailsAirTextarea = detailsAirData.getTextarea();
                    // read details.airData.value.houseNum
                    detailsAirHouseNum = detailsAirData.getHouseNum();
                    // read details.airData.value.closeDate
                    detailsAirCloseDate = detailsAirData.getCloseDate();
                    // read details.airData.value.phone
                    detailsAirPhone = detailsAirData.getPhone();
                    // read details.airData.value.buildName
                    detailsAirDataBuildName = detailsAirData.getBuildName();
                    // read details.airData.value.nusend
                    detailsAirNusend = detailsAirData.getNusend();
                    // read details.airData.value.workerName
                    detailsAirWorkerName = detailsAirData.getWorkerName();
                    // read details.airData.value.warm
                    detailsAirWarm = detailsAirData.getWarm();
                    // read details.airData.value.wet
                    detailsAirWet = detailsAirData.getWet();
                    // read details.airData.value.dressDate
                    detailsAirDressDate = detailsAirData.getDressDate();
                    // read details.airData.value.endTime
                    detailsAirEndTime = detailsAirData.getEndTime();
                    // read details.airData.value.startTime
                    detailsAirStartTime = detailsAirData.getStartTime();
                    // read details.airData.value.city
                    detailsAirCity = detailsAirData.getCity();
                    // read details.airData.value.name
                    detailsAirName = detailsAirData.getName();
                }
        }
        // Uses the same mask as the read block, so each text is set only in a pass that has just
        // read its value.
        if ((dirtyFlags & 0x7L) != 0) {

            // Each named view takes the DTO field of the same meaning, except creatorName, which
            // shows workerName, and endDataText and startDataText, which show endTime and
            // startTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildNameText, detailsAirDataBuildName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, detailsAirCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creatorName, detailsAirWorkerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDataText, detailsAirEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseNumText, detailsAirHouseNum);
            // The unnamed views show: 1 nusend, 10 warm, 11 wet, 12 decoration, 13 dressDate, 14
            // closeDate, 15 textarea. The inverse listeners above write back to the same fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailsAirNusend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, detailsAirWarm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, detailsAirWet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, detailsAirDecoration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, detailsAirDressDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, detailsAirCloseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, detailsAirTextarea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, detailsAirName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, detailsAirPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDataText, detailsAirStartTime);
        }
        // Only invalidateAll sets 0x4, so watchers are attached on the first pass and after each
        // later invalidateAll, never on an ordinary data change. The listeners are fields, so the
        // same instance is handed over each time.
        if ((dirtyFlags & 0x4L) != 0) {

            // With the three other callbacks null, the watcher's only job is to call
            // buildNameTextandroidTextAttrChanged when the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.buildNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, buildNameTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.creatorName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, creatorNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.endDataText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endDataTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.houseNumText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, houseNumTextandroidTextAttrChanged);
            // Watchers for the unnamed views use listeners named after the DTO field they write;
            // for example, mboundView1 gets nusendTextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nusendTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, warmTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wetTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, decorationTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dressDateTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, closeDateTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textareaTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.startDataText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startDataTextandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): details.airData
        flag 1 (0x2L): details
        flag 2 (0x4L): null
    flag mapping end*/
}
