/*
 * Edits air test results for each area of one parent record: a left list of area names, a six-row
 * result form, and a right grid of photos for the selected area. paceName holds the selected area
 * and _id the parent id, and together they key every AirDetails row, which stores the form rows
 * and the photo list as JSON. Selecting, adding or deleting an area changes paceName and then
 * calls viewData, which reloads the form and photos from Room. Leaving a result field, or changing
 * a photo, writes back to the same row and inserts it when none exists yet. leftDtos and
 * airPicDtos are shared with their adapters, so they are changed in place and followed by
 * notifyDataSetChanged.
 */
package com.gartavex.ui.home.air;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.gartavex.R;
import com.gartavex.adapter.home.air.AirLeftAdapter;
import com.gartavex.adapter.home.air.AirRightAdapter;
import com.gartavex.base.utils.RoomUtils;
import com.gartavex.base.utils.StrUtils;
import com.gartavex.data.dto.PlaceLeftDto;
import com.gartavex.data.dto.air.AirDataDto;
import com.gartavex.data.dto.air.AirPicDto;
import com.gartavex.databinding.FragmentAirPlaceBinding;
import com.gartavex.library.picture.PictureTool;
import com.gartavex.room.AppDatabase;
import com.gartavex.room.admin.AirDetails;
import com.gartavex.ui.home.house.config.ReportDataConfig;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * // @Name : AirPlaceFragment
 * // @Comment : 甲醛 - 区域数据Fragment
 */
public class AirPlaceFragment extends Fragment {

    private static final String TAG = "AirPlaceFragment";
    //VM数据类
    private AirViewMode viewMode;
    //双向绑定
    private FragmentAirPlaceBinding binding;

    //添加区域
    private TextView addLeft;
    //添加图片
    private FloatingActionButton addRight;
    //楼宇号列表
    private List<String> zones = ReportDataConfig.create().getAirZones();
    /**
     * Second picker wheel; the chosen entry is always part of a new area name.
     */
    private List<String> region = ReportDataConfig.create().getRegion();
    /**
     * First picker wheel; the entry "平层" is left out of the name, while any other entry is put in
     * front of the region with a hyphen.
     */
    private List<String> floor = ReportDataConfig.create().getFloor();

    //左侧区域按钮列表
    private RecyclerView oneRecycler;
    //右侧图片列表
    private RecyclerView twoRecycler;
    //左侧区域列表适配器
    private AirLeftAdapter leftAdapter;
    //右侧图片列表适配器
    private AirRightAdapter rightAdapter;
    //左侧区域列表Dto
    private  List<PlaceLeftDto> leftDtos = new ArrayList<>();
    //接收的详情id
    private Integer _id;
    //区域名称
    private String paceName = "";

    /**
     * Passed with classSelectOption to setSelectOptions as the wheel positions the picker opens
     * at.
     */
    private int gradeSelectOption = 0;
    private int classSelectOption = 0;

    //接收的图片地址列表
    private List<AirPicDto> airPicDtos = new ArrayList<>();

    /**
     * Used when the system recreates the fragment; _id is then restored from the saved state in
     * onCreate.
     */
    public AirPlaceFragment() {
        super();
    }

    /**
     * _id is the parent record id. It scopes every AirDetails query, insert and delete in this
     * fragment, and is kept in the saved state for a fragment the system recreates.
     */
    public AirPlaceFragment(Integer _id) {
        this._id = _id;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // _id is null only after the no-argument constructor, so the saved value is read back only
        // for a recreated fragment; getInt yields 0 if the key is absent.
        if (savedInstanceState != null && _id == null) {
            _id = savedInstanceState.getInt("id");
        }

        // NewInstanceFactory builds AirViewMode through its no-argument constructor, and scoping
        // the provider to this fragment gives each fragment its own instance.
        viewMode =  new ViewModelProvider(this,new ViewModelProvider.NewInstanceFactory()).get(AirViewMode.class);

        // Preset zones head the left list in config order, so index 0 is the first preset and
        // saved custom areas are appended after them.
        for (int i = 0; i < zones.size(); i++) {
            leftDtos.add(new PlaceLeftDto(zones.get(i),1,false));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_air_place, container, false);
        addLeft = binding.addOne;
        oneRecycler = binding.oneRecycler;
        twoRecycler = binding.twoRecycler;
        addRight = binding.addTwo;

        // The binding views must be assigned first, because these calls attach the adapters to
        // them.
        initViewLeft();
        initViewRight();

        // initData needs leftAdapter and viewData needs rightAdapter, so both lists must be set up
        // before this call.
        initData();
        initView();

        return binding.getRoot();
    }

    private void initData() {

        // The first preset is the initial selection; an empty zone list makes get(0) throw.
        paceName = leftDtos.get(0).getTitle();

        // Rows named like a preset zone are skipped to avoid listing it twice. Other saved areas
        // are appended unselected.
        RoomUtils.addDisposable(AppDatabase.create(getContext()).getAirDetailsDao().getByAirId(_id), list -> {
            for (AirDetails details : list) {
                if (!zones.contains(details.getValue())){
                    leftDtos.add(new PlaceLeftDto(details.getValue(),0,false));
                }
            }
            // The query completes asynchronously, so the adapter learns of the appended areas only
            // inside this callback.
            leftAdapter.notifyDataSetChanged();
        });

        // Loads the form and photos for the first preset, possibly while the area query is still
        // running.
        viewData();
    }

    private void initView() {

        //楼宇添加
        addLeft.setOnClickListener(v -> {
            Log.i(TAG, "左侧添加事件");

            OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getContext(), (v12, options1, options2, option3) -> {

                String name = "";
                // Example: floor entry F with region entry R gives "F-R"; when the floor entry is
                // "平层" the name is just R.
                switch (floor.get(options1)) {
                    case "平层":
                        name = region.get(options2);
                        break;
                    default:
                        name = floor.get(options1) + "-" + region.get(options2) ;
                        break;
                }

                // Names must be unique in the left list because each name is also the lookup key
                // for its AirDetails row; a duplicate returns before anything is added.
                for (PlaceLeftDto leftDto : leftDtos) {
                    if (leftDto.getTitle().equals(name)){
                        XToastUtils.warning("已有区域");
                        return true;
                    }
                }

                // The new area becomes the only highlighted item and the current selection, so
                // viewData loads whatever row exists for it, or the default form.
                leftDtos.stream().forEach(it -> it.setColour(0));
                leftDtos.add(new  PlaceLeftDto(name,1,false));
                paceName = name;
        
                leftAdapter.notifyDataSetChanged();
                viewData();

                return false;
            })
                    .setTitleText("楼栋-区域-选择")
                    .setLineSpacingMultiplier(3)
                    .setSelectOptions(gradeSelectOption, classSelectOption)
                    .build();
            pvNoLinkOptions.setNPicker(floor, region);
            pvNoLinkOptions.show();
        });

        //添加图片
        addRight.setOnClickListener(v -> {
            getCamera(null);
        });

        // Losing focus on result field i judges row i and writes its pass label; indexes 0 to 5
        // match the six rows viewData always provides.
        binding.result0.setOnFocusChangeListener((view, b) -> getUpData(b, 0,binding.pass0));
        binding.result1.setOnFocusChangeListener((view, b) -> getUpData(b, 1,binding.pass1));
        binding.result2.setOnFocusChangeListener((view, b) -> getUpData(b, 2,binding.pass2));
        binding.result3.setOnFocusChangeListener((view, b) -> getUpData(b, 3,binding.pass3));
        binding.result4.setOnFocusChangeListener((view, b) -> getUpData(b, 4,binding.pass4));
        binding.result5.setOnFocusChangeListener((view, b) -> getUpData(b, 5,binding.pass5));


    }

    /**
     * 初始化左边列表
     */
    private void initViewLeft() {
        // leftAdapter holds the same leftDtos list, so the in-place edits elsewhere show up after
        // notifyDataSetChanged.
        leftAdapter = new AirLeftAdapter(leftDtos);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        oneRecycler.setLayoutManager(layoutManager);
        oneRecycler.setAdapter(leftAdapter);

        leftAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.item_click_animation);
            view.startAnimation(animation);

            switch (view.getId()) {
                case R.id.gallery_but:
                    // Colour 1 marks the selected item; every item is reset to 0 first, so exactly
                    // one ends up highlighted.
                    for (int i = 0; i < leftDtos.size(); i++) {
                        leftDtos.get(i).setColour(0);
                        if (position == i){
                            leftDtos.get(i).setColour(1);
                        }
                    }
                    adapter.notifyDataSetChanged();

                    paceName = leftDtos.get(position).getTitle();
                    viewData();
                    break;
                case R.id.del:
                    // At least two areas exist whenever a delete proceeds, so a neighbour is
                    // always there for the reselection below.
                    if (leftDtos.size() <= 1) {
                        XToastUtils.info("只有一个区域不可删除");
                        return;
                    }

                    // autoDismiss(false) keeps the dialog open until the Room delete finishes and
                    // its callback dismisses it.
                    new MaterialDialog.Builder(getContext())
                            .iconRes(R.drawable.icon_tip)
                            .title(R.string.tip_infos)
                            .content("确定删除《 " + leftDtos.get(position).getTitle() + " 》区域")
                            .positiveText("确认")
                            .onPositive((dialog, which) -> {
                                // Deletes the AirDetails rows with this area name under _id; the
                                // list is edited only after the delete completes.
                                RoomUtils.addDisposable(AppDatabase.create(getContext()).getAirDetailsDao().deleteByAirId(leftDtos.get(position).getTitle(),_id),() ->{
                                    if (leftDtos.get(position).getColour() == 1 && leftDtos.size() > 1) {
                                        //选中项被删除时改选相邻区域
                                        int next = position > 0 ? position - 1 : position + 1;
                                        // Example: with three areas and index 0 selected, next is
                                        // 1, which becomes index 0 after the removal; deleting a
                                        // selected index 2 picks index 1.
                                        leftDtos.get(next).setColour(1);
                                        paceName = leftDtos.get(next).getTitle();
                                    }
                                    // Removal comes after the neighbour is chosen so that position
                                    // still points at the deleted entry; viewData then reloads the
                                    // new or unchanged selection.
                                    leftDtos.remove(position);
                                    adapter.notifyDataSetChanged();
                    
                                    viewData();
                                    dialog.dismiss();
                                });
                            })
                            .negativeText("取消")
                            .onNegative((dialog, which) -> dialog.dismiss())
                            .autoDismiss(false) //点击按钮后不自动消失
                            .show();
                    break;
            }
        });
    }

    /**
     * 初始化右边列表
     */
    private void initViewRight() {
        // rightAdapter shares airPicDtos, which is why viewData and the photo callbacks clear and
        // refill that list instead of replacing the reference.
        rightAdapter = new AirRightAdapter(airPicDtos);
        //设置布局
        twoRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        //设置adapter
        twoRecycler.setAdapter(rightAdapter);

        rightAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.item_click_animation);
            view.startAnimation(animation);

            switch (view.getId()) {
                // up_pic takes a new photo for this slot and overwrites the old one.
                case R.id.up_pic:
                    getCamera(position);
                    break;
                case R.id.delete_norm:
                    Log.e(TAG, "删除" + position);
                    // The int cast selects List.remove by index rather than by object; the
                    // shortened list is then stored.
                    airPicDtos.remove((int) position);
                    //保存地址
                    getSaveData();
                    rightAdapter.notifyDataSetChanged();
                    break;
                case R.id.select_pic:
                    //触发图片展览 或者 打开相机
                    Log.e(TAG, "添加图片或预览图片"+position);

                    // A slot that has a path opens the preview; an empty slot asks for a photo to
                    // fill it.
                    if (!TextUtils.isEmpty(airPicDtos.get(position).getPath())){
                        getPreview(position);
                    }else{
                        getCamera(position);
                    }
                    break;
            }
            
        });
    }

    /**
     * 数据加载
     */
    private void viewData() {

        // data is null when no row exists for this area; both branches rebuild the form and the
        // photo list, so nothing from the previously selected area remains.
        RoomUtils.addDisposable(AppDatabase.create(getContext()).getAirDetailsDao().selectByName(paceName,_id),(data, throwable) -> {
            if (data != null) {
                //初始化数据
                List<AirDataDto> list = new Gson().fromJson(data.getData(), new TypeToken<List<AirDataDto>>(){}.getType());
                // A stored list of any length other than six is replaced by the defaults, since
                // the focus listeners address rows 0 to 5.
                if (list.size() == 6){
                    viewMode.getAirDtoM().setValue(list);
                    binding.setData(viewMode);
                    rightAdapter.notifyDataSetChanged();
                }else {
                    List<AirDataDto> list1 = new ArrayList<>();
                    // Each item is paired by index with its limit in number; the limit goes into
                    // ask, which getUpData compares the result against.
                    String[] title = {"甲醛", "苯", "甲苯", "二甲苯", "TVOC", "氨"};
                    String[] number = {"0.07", "0.06", "0.15", "0.20", "0.45", "0.15"};
            
                    for (int j = 0; j < title.length; j++) {
                        AirDataDto wrap = new AirDataDto();
                        wrap.setItem(title[j]);
                        wrap.setAsk(number[j]);
                        list1.add(wrap);
                    }
                    viewMode.getAirDtoM().setValue(list1);
                    binding.setData(viewMode);
                }
                //地址
                List<AirPicDto> list2 = new Gson().fromJson(data.getAirData(), new TypeToken<List<AirPicDto>>(){}.getType());
                airPicDtos.clear();
                airPicDtos.addAll(list2);
                rightAdapter.notifyDataSetChanged();
            } else {
                // No stored row: default form and an empty photo grid.
                List<AirDataDto> list = new ArrayList<>();
                String[] title = {"甲醛", "苯", "甲苯", "二甲苯", "TVOC", "氨"};
                String[] number = {"0.07", "0.06", "0.15", "0.20", "0.45", "0.15"};
        
                for (int j = 0; j < title.length; j++) {
                    AirDataDto wrap = new AirDataDto();
                    wrap.setItem(title[j]);
                    wrap.setAsk(number[j]);
                    list.add(wrap);
                }
                viewMode.getAirDtoM().setValue(list);
                binding.setData(viewMode);
        
                airPicDtos.clear();
                rightAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * 更新判断数据
     *
     * @param flag
     * @param position
     */
    private void getUpData(Boolean flag, int position,TextView view) {

        // getResult is read from the view model row, not from the view, so the typed text reaches
        // the row only through the layout binding.
        if (!flag) {
            String ask = viewMode.getAirDtoM().getValue().get(position).getAsk();
            String pass = viewMode.getAirDtoM().getValue().get(position).getResult();
            
            // A value that fails StrUtils.isValidNumber is cleared from the row and nothing is
            // saved.
            if (!StrUtils.isValidNumber(pass)) {
                viewMode.getAirDtoM().getValue().get(position).setResult("");
                XToastUtils.warning("请输入数字");
                return;
            }

            // Without both a limit and a result there is nothing to judge, so the pass label and
            // the stored row stay as they are.
            if (TextUtils.isEmpty(ask) || TextUtils.isEmpty(pass)) return;

            // A result at or below the limit passes: with limit 0.07, a result of 0.05 gives "合格",
            // 0.08 gives "不合格", and 0.07 itself passes.
            String str = (Double.valueOf(ask) >= Double.valueOf(pass))?"合格":"不合格";
            viewMode.getAirDtoM().getValue().get(position).setPass(str);
            view.setText(viewMode.getAirDtoM().getValue().get(position).getPass());

            // Insert or update keyed by _id and paceName: the first save stores the form and the
            // current photos, and later saves rewrite only the form JSON, leaving the photo JSON
            // as getSaveData last wrote it.
            RoomUtils.addDisposable(AppDatabase.create(getContext()).getAirDetailsDao().selectByCount(_id,paceName),count -> {
                if (count <= 0){

                    AirDetails details = new AirDetails();
                    details.setAirId(_id);
                    details.setValue(paceName);
                    details.setData(new Gson().toJson(viewMode.getAirDtoM().getValue()));
                    details.setAirData(new Gson().toJson(airPicDtos));
                    
                    RoomUtils.addDisposable(AppDatabase.create(getContext()).getAirDetailsDao().insert(details),id ->{

                    });
                }else {
                    RoomUtils.addDisposable(AppDatabase.create(getContext()).getAirDetailsDao().selectByAirValue(_id,paceName),data -> {
                        data.setData(new Gson().toJson(viewMode.getAirDtoM().getValue()));
            
                        RoomUtils.addDisposable(AppDatabase.create(getContext()).getAirDetailsDao().update(data),() -> Log.e(TAG,"保存数据"));
                    });
                }
            });

        }

    }

    /**
     * 选择拍照或从相册选择
     *
     */
    private void getCamera(Integer pos) {
        
        // Item positions are 0 for camera, 1 for album and 2 for cancel, which only dismisses
        // since no case handles it; pos is passed on unchanged.
        new BottomSheet.BottomListSheetBuilder(getContext())
                .addItem("相机")
                .addItem("从相册选择")
                .addItem("取消")
                .setIsCenter(true)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                    switch (position) {
                        case 0:
                            getSnapCamera(pos);
                            break;
                        case 1:
                            getAlbum(pos);
                            break;
                    }
                })
                .build()
                .show();
    }

    /**
     * 点击相机
     */
    private void getSnapCamera(Integer pos) {
        //单独拍照
        PictureTool.create(getContext()).setCamera(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> t) {
                // Only the first returned item is used, and its compressed path is the value
                // stored.
                Log.e(TAG,"相机: "+t.get(0).getCompressPath());
                String path = t.get(0).getCompressPath();

                // A null pos comes from the add button and appends a photo; an index comes from a
                // grid item and overwrites that slot.
                if (pos == null){
                    AirPicDto dto = new AirPicDto();
                    dto.setPath(path);
                    airPicDtos.add(dto);
                }else {
                    AirPicDto dto = new AirPicDto();
                    dto.setPath(path);
                    airPicDtos.set(pos,dto);
                }

                //保存地址
                getSaveData();
                rightAdapter.notifyDataSetChanged();
            }
            
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 点击相册
     */
    private void getAlbum(Integer pos) {
        //从相册选择
        PictureTool.create(getContext()).setPicture(1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> t) {
                // Handled like the camera result: the first item's compressed path either appends
                // or replaces the slot at pos.
                Log.e(TAG,"相册: "+t.get(0).getCompressPath());
                String path = t.get(0).getCompressPath();

                if (pos == null){
                    AirPicDto dto = new AirPicDto();
                    dto.setPath(path);
                    airPicDtos.add(dto);
                }else {
                    AirPicDto dto = new AirPicDto();
                    dto.setPath(path);
                    airPicDtos.set(pos,dto);
                }

                // getSaveData writes the whole photo list, so a replaced path also disappears from
                // storage.
                getSaveData();
                rightAdapter.notifyDataSetChanged();
            }
            
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 预览图片
     */
    private void getPreview(Integer pos) {
        // Only this one photo is previewed, so the start index into the one-element list is 0.
        AirPicDto dto = airPicDtos.get(pos);

        List<String> photos = new ArrayList<>();
        photos.add(dto.getPath());
        PictureTool.create(getContext()).setLocalPreview(photos,0);
    }

    /**
     * Same insert-or-update as getUpData, except that an update rewrites both the form JSON and
     * the photo JSON; adding, replacing and deleting a photo all save through here.
     */
    private void getSaveData() {

        RoomUtils.addDisposable(AppDatabase.create(getContext()).getAirDetailsDao().selectByCount(_id,paceName),count -> {
            if (count <= 0){

                AirDetails details = new AirDetails();
                details.setAirId(_id);
                details.setValue(paceName);
                details.setData(new Gson().toJson(viewMode.getAirDtoM().getValue()));
                details.setAirData(new Gson().toJson(airPicDtos));

                RoomUtils.addDisposable(AppDatabase.create(getContext()).getAirDetailsDao().insert(details),id ->{

                });
            }else {
                RoomUtils.addDisposable(AppDatabase.create(getContext()).getAirDetailsDao().selectByAirValue(_id,paceName),data -> {

                    data.setData(new Gson().toJson(viewMode.getAirDtoM().getValue()));
                    data.setAirData(new Gson().toJson(airPicDtos));

                    RoomUtils.addDisposable(AppDatabase.create(getContext()).getAirDetailsDao().update(data),() -> Log.e(TAG,"保存数据"));
                });
            }
        });
 
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored so that onCreate can restore _id when the fragment is recreated through the
        // no-argument constructor.
        outState.putInt("id", _id);
    }
}
