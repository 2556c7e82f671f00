/*
 * Holds the house record in a MutableLiveData that HouseHomeFragment fills from Room, binds to its
 * layout and observes in order to save.
 */
package com.gartavex.ui.home.house;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gartavex.room.admin.HouseData;

public class HouseHomeViewMode extends ViewModel {
    private MutableLiveData<HouseData> reportData = new MutableLiveData<>();

    public MutableLiveData<HouseData> getReportData() {
        return reportData;
    }
}
