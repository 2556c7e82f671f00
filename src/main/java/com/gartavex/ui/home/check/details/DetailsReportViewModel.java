/*
 * Holds one LiveData per report kind (house, heat, air) plus an air picture list. A screen stores
 * a report with setValue, and its views observe the same holder. The getters hand out the mutable
 * holders themselves, so callers can both set and observe them.
 */
package com.gartavex.ui.home.check.details;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gartavex.data.vo.air.PicListFour;
import com.gartavex.data.vo.air.ReportAirDto;
import com.gartavex.data.vo.heat.ReportHeatDto;
import com.gartavex.data.vo.house.ReportOneDto;

import java.util.List;

public class DetailsReportViewModel extends ViewModel {

    private MutableLiveData<ReportOneDto> houseData =new MutableLiveData<>();
    private MutableLiveData<ReportHeatDto> heatData =new MutableLiveData<>();
    private MutableLiveData<ReportAirDto> airData =new MutableLiveData<>();
    private MutableLiveData<List<PicListFour>>airDtoDetails=new MutableLiveData<>();

    /**
     * The home fragment sets and observes this same object, which is how the report reaches its
     * bound views.
     */
    public MutableLiveData<ReportOneDto> getHouseData() {
        return houseData;
    }

    public MutableLiveData<ReportHeatDto> getHeatData() {
        return heatData;
    }

    public MutableLiveData<ReportAirDto> getAirData() {
        return airData;
    }

    public MutableLiveData<List<PicListFour>> getAirDtoDetails() {
        return airDtoDetails;
    }
}
