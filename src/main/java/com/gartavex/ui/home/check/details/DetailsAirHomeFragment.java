/*
 * Fragment for the basic-info tab of an air report: it puts the report into a
 * DetailsReportViewModel and binds that model to its layout, which reads the report through data
 * binding.
 */
package com.gartavex.ui.home.check.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartavex.R;
import com.gartavex.data.vo.air.ReportAirDto;
import com.gartavex.databinding.FragmentDetailsAirHomeBinding;

public class DetailsAirHomeFragment extends Fragment {

    /**
     * Taken from this fragment's own ViewModelStore, so it is a separate instance from the one the
     * place fragment uses.
     */
    private DetailsReportViewModel viewModel;
    private FragmentDetailsAirHomeBinding binding;
    private ReportAirDto reportAirDto;
    public DetailsAirHomeFragment(ReportAirDto vo){
        reportAirDto=vo;
    }

    /**
     * Used by the platform when it recreates this fragment; the report then comes from the
     * retained ViewModel.
     */
    public DetailsAirHomeFragment(){
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel= new ViewModelProvider(getViewModelStore(), new ViewModelProvider.NewInstanceFactory()).get(DetailsReportViewModel.class);
    }



    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_details_air_home, container, false);
        initData();
        return binding.getRoot();
    }

    private void initData(){
        // Null when the no-arg constructor was used; the model then keeps whatever value it
        // already holds.
        if (reportAirDto != null) {
            viewModel.getAirData().setValue(reportAirDto);
        }
        // Binding after the value is set lets the first render already see the report.
        binding.setDetails(viewModel);
    }
}
