/*
 * Shows the problem list of an air report as two panes: a vertical list of regions on the left and
 * a two-column grid of picture sources on the right. The selected region name is kept in paceName.
 * setViewData filters both lists by that name, pushes the matching pictures into the ViewModel and
 * refills rightDtos. Tapping a region moves the highlight and calls setViewData again; tapping a
 * picture opens a preview of it. The two input lists are written to and read back from the saved
 * state when the fragment is recreated.
 */
package com.gartavex.ui.home.check.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gartavex.R;
import com.gartavex.adapter.home.check.details.PlaceLeftAirAdapter;
import com.gartavex.adapter.home.check.details.PlaceRightAirAdapter;
import com.gartavex.data.dto.PlaceLeftDto;
import com.gartavex.data.vo.air.Datalist;
import com.gartavex.data.vo.air.ProblemListFour;
import com.gartavex.databinding.FragmentDetailsAirPlaceBinding;
import com.gartavex.library.picture.PictureTool;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DetailsAirPlaceFragment extends Fragment {

    private DetailsReportViewModel viewModel;
    private FragmentDetailsAirPlaceBinding binding;
    private RecyclerView oneRecycler,twoRecycler;

    private PlaceLeftAirAdapter leftAdapter;
    private PlaceRightAirAdapter rightAdapter;
    /**
     * Name of the selected region; every filter in setViewData compares against it with equals.
     */
    private String paceName="";
    private List<ProblemListFour> problemListFour;
    private List<Datalist> datalist;

    public DetailsAirPlaceFragment(){
    }

    /**
     * Both lists are held by reference and read again on each region switch. Copies are kept in
     * the saved state for a fragment the system recreates.
     */
    public DetailsAirPlaceFragment(List<ProblemListFour> vo, List<Datalist> datalist){
        problemListFour=vo;
        this.datalist=datalist;
    }

    /**
     * Backing list of the left adapter, one entry per problemListFour item in the same order, so a
     * click index maps straight to a region.
     */
    private List<PlaceLeftDto> leftDtos=new ArrayList<>();
    /**
     * Backing list of the right adapter; it is cleared and refilled in place on each region
     * switch, so the adapter keeps the same list object.
     */
    private LinkedList<String> rightDtos=new LinkedList<>();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a platform recreate the constructor lists are null, so they are read back under
        // the keys written in onSaveInstanceState.
        if (savedInstanceState != null && problemListFour == null) {
            problemListFour = (List<ProblemListFour>) savedInstanceState.getSerializable("problemListFour");
            datalist = (List<Datalist>) savedInstanceState.getSerializable("datalist");
        }
        viewModel= new ViewModelProvider(getViewModelStore(), new ViewModelProvider.NewInstanceFactory()).get(DetailsReportViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater,   ViewGroup container,   Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_details_air_place, container, false);
        oneRecycler=binding.oneRecycler;
        twoRecycler=binding.twoRecycler;
        // Both adapters must exist before initData, since setViewData ends with
        // rightAdapter.notifyDataSetChanged.
        initViewLeft();
        initViewRight();
        initData();
        return binding.getRoot();
    }
    //默认数据
    private void initData(){
        // The first region starts selected with colour 1 and becomes paceName; the rest get colour
        // 0. Example: regions A, B, C give colours 1, 0, 0 and paceName A.
        for (int i=0;i<problemListFour.size();i++){
            if(i==0){
                leftDtos.add(new PlaceLeftDto(problemListFour.get(i).getRegion(),1,true));
                paceName=problemListFour.get(i).getRegion();
            }else{
                leftDtos.add(new PlaceLeftDto(problemListFour.get(i).getRegion(),0,true));
            }
        }
        setViewData();
    }

    private void setViewData(){
        for (ProblemListFour item: problemListFour) {
            // If several items share the region, each match overwrites the LiveData value, so the
            // last one shown wins.
            if(item.getRegion().equals(paceName)){
                viewModel.getAirDtoDetails().setValue(item.getPicListfour());
                binding.setData( viewModel);
            }
        }

        rightDtos.clear();
        for (Datalist item:datalist) {
            if(item.getRegion().equals(paceName)){
              // src holds comma-separated sources, each becoming one grid cell; matches from every
              // item are appended in list order. Example: a matching item with src a,b adds a then
              // b.
              String[] list=item.getSrc().split(",");
              for (String src:list){
                  rightDtos.add(src);
              }
            }
        }
        // rightDtos was changed in place, so the adapter must be told to redraw.
        rightAdapter.notifyDataSetChanged();
    }

    //左边列表
    private void initViewLeft(){
        leftAdapter = new PlaceLeftAirAdapter(leftDtos);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        oneRecycler.setLayoutManager(manager);
        oneRecycler.setAdapter(leftAdapter);
        leftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.item_click_animation));
                if(view.getId()==R.id.gallery_but){
                    // Every colour is reset to 0 and only the clicked index set to 1, so exactly
                    // one region is marked.
                    for (int i1=0;i1<leftDtos.size();i1++){
                        leftDtos.get(i1).setColour(0);
                        if(i==i1){
                            leftDtos.get(i1).setColour(1);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // The clicked title equals a region copied from problemListFour in initData,
                    // so it matches the filters in setViewData.
                    paceName=leftDtos.get(i).getTitle();
                    setViewData();
                }
            }
        });
    }

    //右边列表
    private void initViewRight(){
        rightAdapter = new PlaceRightAirAdapter(rightDtos);
        // Second argument is the column count: two pictures per row.
        GridLayoutManager gridLayoutManager =new GridLayoutManager(getContext(),2);
        twoRecycler.setLayoutManager(gridLayoutManager);
        twoRecycler.setAdapter(rightAdapter);
        rightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.item_click_animation));
               // The preview gets a one-item list holding only the tapped source, opened at index
               // 0.
               List<String> list=new ArrayList<>();
                list.add(rightDtos.get(i));
                PictureTool.create(getContext()).setHttpPreview(list,0);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copied into ArrayList so a Serializable list is stored whatever List type the
        // constructor received.
        outState.putSerializable("problemListFour", new ArrayList<>(problemListFour));
        outState.putSerializable("datalist", new ArrayList<>(datalist));
    }
}
