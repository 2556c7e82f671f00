/*
 * Shows a two-pane view of places and their pictures: a vertical list on the left has one entry
 * per ProblemListOne value, and a two-column grid on the right shows the PicListOne items of the
 * selected place. onCreateView builds both adapters before initData fills the left list and calls
 * setViewData, which notifies the right adapter. A click on a left entry's gallery_but recolours
 * the entries, stores the chosen title in paceName and refills the grid. A click on a grid item
 * opens that one picture in a preview.
 */
package com.gartavex.ui.home.check.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.gartavex.adapter.home.check.details.PlaceLeftHouseAdapter;
import com.gartavex.adapter.home.check.details.PlaceRightHouseAdapter;
import com.gartavex.data.dto.PlaceLeftDto;
import com.gartavex.data.vo.house.PicListOne;
import com.gartavex.data.vo.house.ProblemListOne;
import com.gartavex.databinding.FragmentDetailsHeatPlaceBinding;
import com.gartavex.library.picture.PictureTool;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DetailsHeatPlaceFragment extends Fragment {

    private FragmentDetailsHeatPlaceBinding binding ;
    private RecyclerView oneRecycler;
    private RecyclerView twoRecycler;
    private PlaceLeftHouseAdapter leftAdapter;
    private PlaceRightHouseAdapter rightAdapter;
    /**
     * Backing list of the left adapter; it is never reassigned, and entries are only added or
     * recoloured in place, so the adapter keeps reading this same object.
     */
    private List<PlaceLeftDto>leftDtos =new ArrayList<>();
    /**
     * Backing list of the right adapter; setViewData clears and refills it in place because the
     * adapter was built on this exact object.
     */
    private LinkedList<PicListOne> rightDtos =new LinkedList<>();
    private List<ProblemListOne>problemListOnes;
    /**
     * Value of the selected place; setViewData copies in the pictures of every ProblemListOne
     * whose value equals it.
     */
    private String paceName;

    public DetailsHeatPlaceFragment() {
    }

    /**
     * The list is kept by reference and read again on every left click, so the caller must not
     * change it while the fragment is shown. A copy is kept in the saved state for a fragment the
     * system recreates.
     */
    public DetailsHeatPlaceFragment(List<ProblemListOne> problemListOnes) {
        this.problemListOnes=problemListOnes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps a list given to the constructor over the saved copy, while a
        // fragment recreated through the empty constructor takes its list from the bundle key
        // written in onSaveInstanceState.
        if (savedInstanceState != null && problemListOnes == null) {
            problemListOnes = (List<ProblemListOne>) savedInstanceState.getSerializable("problemListOne");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_details_heat_place,
                container,false);
        oneRecycler=binding.oneRecycler;
        twoRecycler=binding.twoRecycler;
        // Both adapters must exist before initData runs, because setViewData calls
        // notifyDataSetChanged on rightAdapter; problemListOnes must also be set by this point.
        initViewOne();
        initViewTwo();
        initData();
        return binding.getRoot();
    }

    /**
     * For places A, B, C this builds A(1), B(0), C(0) and sets paceName to A, so the first place
     * starts highlighted and its pictures show. With an empty list no entry is highlighted,
     * paceName stays null and the grid stays empty.
     */
    private void initData(){
        for (int i=0;i<problemListOnes.size();i++){
            if (i==0){
                leftDtos.add(new PlaceLeftDto(problemListOnes.get(i).getValue(),1,true));
                paceName=problemListOnes.get(i).getValue();
            }else {
                leftDtos.add(new PlaceLeftDto(problemListOnes.get(i).getValue(),0,true));
            }
        }
        setViewData();
    }

    private void setViewData(){
        rightDtos.clear();
        for (ProblemListOne vo:problemListOnes){
            // Matching is by value, so if two places share a value, both add their pictures to the
            // grid in list order.
            if (vo.getValue().equals(paceName)){
                rightDtos.addAll(vo.getPicListOne());
            }
        }
        rightAdapter.notifyDataSetChanged();
    }

    private void initViewOne(){
        leftAdapter=new PlaceLeftHouseAdapter(leftDtos);
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        oneRecycler.setLayoutManager(manager);
        oneRecycler.setAdapter(leftAdapter);
        leftAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            view.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.item_click_animation));
            if (view.getId()==R.id.gallery_but){
                // Every entry is reset to 0 and only the clicked position i is set to 1, so
                // exactly one entry is highlighted after a click.
                for (int j=0;j<leftDtos.size();j++){
                    leftDtos.get(j).setColour(0);
                    if (i==j){
                        leftDtos.get(j).setColour(1);
                    }
                }
                adapter.notifyDataSetChanged();
                // Titles were copied from the place values in initData, so the clicked title picks
                // out that place's pictures in setViewData.
                paceName=(leftDtos.get(i).getTitle());
                setViewData();
            }
        });
    }

    private void initViewTwo(){
        rightAdapter =new PlaceRightHouseAdapter(rightDtos);
        GridLayoutManager manager =new GridLayoutManager(getContext(),2);
        twoRecycler.setLayoutManager(manager);
        twoRecycler.setAdapter(rightAdapter);
        rightAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            view.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.item_click_animation));
            List<String> list=new ArrayList<>();
            // The preview list holds only the clicked picture's source, which is why the preview
            // opens at index 0.
            list.add(rightDtos.get(i).getSrc());
            PictureTool.create(getContext()).setHttpPreview(list,0);
        });

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // An ArrayList copy is stored under the key that onCreate reads back.
        outState.putSerializable("problemListOne", new ArrayList<>(problemListOnes));
    }
}
