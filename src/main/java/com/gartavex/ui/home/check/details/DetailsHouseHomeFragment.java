/*
 * Shows the basic-information tab of a house report through data binding to a
 * DetailsReportViewModel that this fragment owns. onCreate creates the view model first, and
 * onCreateView then pushes any report from the constructor into its houseData. It observes that
 * data and writes the problem counts and gate states into two text views.
 */
package com.gartavex.ui.home.check.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartavex.R;
import com.gartavex.data.vo.house.ReportOneDto;
import com.gartavex.databinding.FragmentDetailsHouseHomeBinding;

public class DetailsHouseHomeFragment extends Fragment {


    private FragmentDetailsHouseHomeBinding  binding;
    private ReportOneDto reportOneDto;
    private DetailsReportViewModel viewModel;

    public DetailsHouseHomeFragment() {
    }

    public DetailsHouseHomeFragment(ReportOneDto reportOneDto) {
        this.reportOneDto=reportOneDto;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment's own store, so it is not shared with other
        // fragments and keeps its report across a view recreation.
        viewModel = new ViewModelProvider(this.getViewModelStore(), new ViewModelProvider.NewInstanceFactory())
                .get(DetailsReportViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_details_house_home,
                container,false);
        initData();
        return binding.getRoot();
    }

    private void initData(){
        // The value is pushed before the observer is added, so the observer runs at once with this
        // report. A re-created fragment keeps the report already held by its view model.
        if (reportOneDto != null) {
            viewModel.getHouseData().setValue(reportOneDto);
        }
        // Binding the view model lets the layout's expressions read it directly, while the
        // observer below fills the two computed text fields.
        binding.setDetails(viewModel);
        viewModel.getHouseData().observe(getViewLifecycleOwner(), dto -> {
            // Missing counts print as 0, so a report with only 3 heavy problems reads total 0,
            // heavy 3, secondary 0, minor 0.
            binding.problem.setText("总数:"+(dto.getTotalProblem() ==null?0: dto.getTotalProblem())+"   重要数:"+(dto.getHeavyProblem() ==null?0: dto.getHeavyProblem())+"   次要数:"+(dto.getSecondProblem() ==null?0: dto.getSecondProblem())+"   轻微数:"+(dto.getTinyProblem() ==null?0: dto.getTinyProblem()));
            // A missing water or power gate value shows the unknown label instead of null.
            binding.gate.setText("水闸:"+(dto.getWater() ==null?"未知": dto.getWater())+"   电闸:"+(dto.getCable() ==null?"未知": dto.getCable()));
        });

    }

}
