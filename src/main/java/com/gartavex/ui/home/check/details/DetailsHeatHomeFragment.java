/*
 * Fragment for the basic-info tab of a heat report: it stores the report in a
 * DetailsReportViewModel and binds the model to its layout. It also observes the report to fill
 * the problem and total-problem text views directly.
 */
package com.gartavex.ui.home.check.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gartavex.R;
import com.gartavex.data.vo.heat.ReportHeatDto;
import com.gartavex.databinding.FragmentDetailsHeatHomeBinding;

public class DetailsHeatHomeFragment  extends Fragment {

    /**
     * Obtained from this fragment's own ViewModelStore, so it is a separate instance from the one
     * any other fragment holds.
     */
    private DetailsReportViewModel viewModel;
    private FragmentDetailsHeatHomeBinding binding;
    private ReportHeatDto reportHeatDto;
    public DetailsHeatHomeFragment(ReportHeatDto vo){
        reportHeatDto=vo;
    }

    /**
     * Used by the platform when it recreates this fragment; the report then comes from the
     * retained ViewModel.
     */
    public DetailsHeatHomeFragment(){
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel= new ViewModelProvider(getViewModelStore(), new ViewModelProvider.NewInstanceFactory()).get(DetailsReportViewModel.class);
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        binding=DataBindingUtil.inflate(inflater,R.layout.fragment_details_heat_home,container,false);
        initData();
        return binding.getRoot();
    }

    private void initData(){
        // Null when built through the no-arg constructor; the model's current value is then left
        // as it is.
        if (reportHeatDto != null) {
            viewModel.getHeatData().setValue(reportHeatDto);
        }
        binding.setDetails(viewModel);
        // LiveData hands its current value to a new observer once the view lifecycle starts, so
        // the report set above also reaches onChanged, and later values do too.
        viewModel.getHeatData().observe(getViewLifecycleOwner(), new Observer<ReportHeatDto>() {
            @Override
            public void onChanged( ReportHeatDto dto) {
                // A null or empty textarea shows a fixed placeholder instead of a blank field.
                binding.problem.setText(TextUtils.isEmpty(dto.getTextarea())?"无":dto.getTextarea());
                // A null total shows 0; otherwise the number is appended to an empty string, so 7
                // becomes the text 7.
                binding.totalProblem.setText(dto.getTotalProblem()==null?"0":dto.getTotalProblem()+"");
            }
        });

    }

}
