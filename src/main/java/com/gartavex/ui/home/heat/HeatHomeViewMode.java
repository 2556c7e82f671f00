/*
 * Keeps one MutableLiveData holder for a HeatData record. It is created with the ViewModel and
 * never replaced, so every caller of getHeatData shares and observes the same instance.
 */
package com.gartavex.ui.home.heat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gartavex.room.admin.HeatData;

/**
 * Holds the current heat record so that the view bindings and the save paths all read and change
 * one shared object.
 */
public class HeatHomeViewMode extends ViewModel {
    private MutableLiveData<HeatData> heatData = new MutableLiveData<>();

    public MutableLiveData<HeatData> getHeatData() {
        return heatData;
    }
}
