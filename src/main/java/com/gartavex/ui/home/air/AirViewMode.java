/*
 * Holds two LiveData values, one AirData record and a list of AirDataDto rows; the getters hand
 * out the mutable holders themselves, so callers both read and set values through them.
 */
package com.gartavex.ui.home.air;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gartavex.data.dto.air.AirDataDto;
import com.gartavex.room.admin.AirData;

import java.util.List;

/**
 * // @Name : AirViewMode
 * // @Comment : 甲醛报告ViewMode
 */
public class AirViewMode extends ViewModel {

    private MutableLiveData<AirData> airData = new MutableLiveData<>();

    private MutableLiveData<List<AirDataDto>> airDtoM = new MutableLiveData<>();

    public MutableLiveData<AirData> getAirData() {
        return airData;
    }

    public MutableLiveData<List<AirDataDto>> getAirDtoM() {
        return airDtoM;
    }

}
