/*
 * Shows the areas of one inspection report as a selectable list on the left and, for the selected
 * area, the detail rows stored in the local database as a two-column grid on the right, where
 * photos can be attached and free text saved. onCreate seeds the left list from a zone list picked
 * by house type and app type, and initData appends stored area names that list lacks. Each
 * selection change, add, delete or photo save ends in viewData, which resets the controls through
 * setControlView and reloads the grid. paceName, the current area name, and the report id _id key
 * every query, intent and save. Database work goes through RoomUtils.addDisposable, and follow-up
 * steps such as refreshing run inside its completion callbacks.
 */
package com.gartavex.ui.home.house;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.gartavex.R;
import com.gartavex.adapter.home.house.PlaceLeftAdapter;
import com.gartavex.adapter.home.house.PlaceRightAdapter;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.base.utils.RoomUtils;
import com.gartavex.data.domain.ReportTradeConfig;
import com.gartavex.data.domain.SysUserConfig;
import com.gartavex.data.dto.PlaceLeftDto;
import com.gartavex.databinding.FragmentHousePlaceBinding;
import com.gartavex.library.picture.PictureTool;
import com.gartavex.room.AppDatabase;
import com.gartavex.room.admin.HouseDetails;
import com.gartavex.ui.home.house.config.ReportDataConfig;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HousePlaceFragment extends Fragment {
    private final static String TAG="HousePlaceFragment";
    private FragmentHousePlaceBinding binding;
    private TextView addLeft;
    private EditText problemText;
    private RecyclerView oneRecycler, twoRecycler;
    private TextView promptText;
    private FloatingActionButton addRight;

    private PlaceLeftAdapter leftAdapter;
    private PlaceRightAdapter rightAdapter;

    /**
     * Zone list chosen in onCreate; initData compares stored area names against it to find the
     * ones added by hand.
     */
    private List<String> zones;
    /**
     * Region and floor lists are the two wheels of the add-area picker; their chosen entries are
     * combined into a new area name.
     */
    private List<String> region = ReportDataConfig.create().getRegion();
    private List<String> floor = ReportDataConfig.create().getFloor();
    /**
     * Title of the selected left entry; viewData, setControlView, the save on blur and both
     * HouseSpecsActivity intents all read it.
     */
    private String paceName = "";
    /**
     * Initial wheel positions for the add-area picker; no code in this class assigns them, so the
     * picker opens at index 0 on both wheels.
     */
    private int gradeSelectOption = 0;
    private int classSelectOption = 0;

    /**
     * Left-hand entries; the one whose colour is 1 is the selected area, and it should match
     * paceName.
     */
    private List<PlaceLeftDto> leftDtos = new ArrayList<>();
    /**
     * A LinkedList so viewData can prepend rows with addFirst.
     */
    private LinkedList<HouseDetails> rightDtos = new LinkedList<>();

    /**
     * Report id, used with intValue() for most DAO calls and passed as a Long in intents and
     * selectByIsNULL.
     */
    private Long _id;
    private ReportTradeConfig _tradeConfig;
    private String _houseType;
    private String _appType;

    public HousePlaceFragment() {
        super();
    }

    /**
     * The id and types are kept in the saved state, and the config is read again from storage,
     * so a fragment recreated by the system can restore them.
     */
    public HousePlaceFragment(Long id, String houseType, String appType, ReportTradeConfig tradeConfig) {
        this._id = id;
        this._houseType = houseType;
        this._appType = appType;
        this._tradeConfig = tradeConfig;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null _id means the no-argument constructor ran, as it does when the system recreates
        // the fragment, so the fields come from the saved bundle; an instance built with the
        // four-argument constructor ignores the bundle.
        if (savedInstanceState != null && _id == null) {
            _id = savedInstanceState.getLong("id");
            _houseType = savedInstanceState.getString("houseType");
            _appType = savedInstanceState.getString("appType");
            String jsonUser = MVUtils.getString("sys_user");
            if (!TextUtils.isEmpty(jsonUser)) {
                _tradeConfig = new Gson().fromJson(jsonUser, ReportTradeConfig.class);
            }
        }
        // Each branch below adds one PlaceLeftDto per zone, with index 0 at colour 1 so the first
        // zone starts selected. The third argument is true for the first few entries in the "验房"
        // and "主验" branches and false for every entry in the "辅验" branches. If no pair of house
        // type and app type matches, zones stays null and leftDtos stays empty.
        ReportDataConfig config = ReportDataConfig.create();
        int i = 0;
        if(_houseType.equals("精装") && _appType.equals("验房")){
            Log.i(TAG, "单人 精装");
            zones = config.getSingleVery();
            // Example: with twelve zones, index 0 gets (1, true), indices 1 to 8 get (0, true),
            // and 9 to 11 get (0, false).
            for (; i < zones.size(); i++){
                if (i<1) {
                    leftDtos.add(new PlaceLeftDto(zones.get(i), 1, true));
                } else if (i<9) {
                    leftDtos.add(new PlaceLeftDto(zones.get(i), 0, true));
                } else {
                    leftDtos.add(new PlaceLeftDto(zones.get(i), 0, false));
                }
            }
        } else if (_houseType.equals("毛坯") && _appType.equals("验房")){
            Log.i(TAG, "单人 毛坯");
            zones = config.getSingleHair();
            // Same pattern with a cut at 4: index 0 is (1, true), 1 to 3 are (0, true), and the
            // rest are (0, false).
            for (; i < zones.size(); i++){
                if (i<1) {
                    leftDtos.add(new PlaceLeftDto(zones.get(i), 1, true));
                } else if (i<4) {
                    leftDtos.add(new PlaceLeftDto(zones.get(i), 0, true));
                } else {
                    leftDtos.add(new PlaceLeftDto(zones.get(i), 0, false));
                }
            }
        } else if (_houseType.equals("精装") && _appType.equals("主验")){
            Log.i(TAG, "多人 精装 主验");
            zones =  config.getManyVeryHost();
            for (; i < zones.size(); i++){
                if (i<1) {
                    leftDtos.add(new PlaceLeftDto(zones.get(i), 1, true));
                } else if (i<9) {
                    leftDtos.add(new PlaceLeftDto(zones.get(i), 0, true));
                } else {
                    leftDtos.add(new PlaceLeftDto(zones.get(i), 0, false));
                }
            }
        }  else if (_houseType.equals("精装") && _appType.equals("辅验")) {
            Log.i(TAG, "多人 精装 辅验");
            zones = config.getManyVeryHelp();
            // Helper branch: only the colour varies, the third argument is false for all entries.
            for (; i < zones.size(); i++){
                if (i<1) {
                    leftDtos.add(new PlaceLeftDto(zones.get(i), 1, false));
                } else {
                    leftDtos.add(new PlaceLeftDto(zones.get(i), 0, false));
                }
            }
        } else if (_houseType.equals("毛坯") && _appType.equals("主验")){
            Log.i(TAG, "多人 毛坯 主验");
            zones = config.getManyHairHost();
            for (; i < zones.size(); i++){
                if (i<1) {
                    leftDtos.add(new PlaceLeftDto(zones.get(i), 1, true));
                } else if (i<4) {
                    leftDtos.add(new PlaceLeftDto(zones.get(i), 0, true));
                } else {
                    leftDtos.add(new PlaceLeftDto(zones.get(i), 0, false));
                }
            }
        } else if (_houseType.equals("毛坯") && _appType.equals("辅验")){
            Log.i(TAG, "多人 毛坯 辅验");
            zones = config.getManyHairHelp();
            for (; i < zones.size(); i++){
                if (i<1) {
                    leftDtos.add(new PlaceLeftDto(zones.get(i), 1, false));
                } else {
                    leftDtos.add(new PlaceLeftDto(zones.get(i), 0, false));
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The adapters are created before initData and initView, because initData's callback and
        // viewData notify them, and setControlView toggles the bound views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_house_place, container, false);
        addLeft = binding.addLeft;
        problemText = binding.problemText;
        oneRecycler = binding.oneRecycler;
        twoRecycler = binding.twoRecycler;
        promptText = binding.promptText;
        addRight = binding.addRight;
        initViewLeft();
        initViewRight();
        initData();
        initView();
        return binding.getRoot();
    }


    private void initData() {
        Log.i(TAG,"初始化数据");
        // The first entry is the one onCreate marked with colour 1, so the selection and paceName
        // start in agreement.
        paceName = leftDtos.get(0).getTitle();

        // selectByReportId yields area names as strings; a name not in the zone list was added
        // through the picker earlier and returns here unselected, after the preset zones.
        RoomUtils.addDisposable(AppDatabase.create(getContext()).getHouseDetailsDao()
                .selectByReportId(_id.intValue()), items -> {
                    for (String item : items) {
                        if (!zones.contains(item)) {
                            leftDtos.add(new PlaceLeftDto(item, 0, false));
                        }
                    }
                    leftAdapter.notifyDataSetChanged();
                });

        viewData();
    }


    private void initView() {
        addLeft.setOnClickListener(v -> {
            Log.i(TAG,"左侧添加事件");
            // options1 indexes floor and options2 indexes region, matching the setNPicker(floor,
            // region) order. For the floor value "平层" the name is the region alone; otherwise it
            // is floor, a dash and the region, so floor "A" with region "B" gives "A-B".
            OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (v1, options1, options2, options3) -> {
                String gradeStr,clazzStr,name;

                gradeStr = floor.get(options1);
                switch (gradeStr){
                    case "平层":
                        name = region.get(options2);
                        break;
                    default:
                        clazzStr = floor.get(options1);
                        name = clazzStr+"-"+region.get(options2);
                }
                //去重判断
                for (PlaceLeftDto item : leftDtos){
                    if (item.getTitle().equals(name)) {
                        XToastUtils.warning("已有区域");
                        return true;
                    }
                }

                //将之前的选中的恢复
                leftDtos.stream().forEach(dto -> dto.setColour(0));
                //添加左本对象
                leftDtos.add(new PlaceLeftDto(name, 1,false));
                paceName = name;
                leftAdapter.notifyDataSetChanged();
                viewData();
                return false;
            }).setTitleText("楼栋-区域-选择"
            ).setLineSpacingMultiplier(3.0f
            ).setSelectOptions(gradeSelectOption, classSelectOption
            ).build();
            pvOptions.setNPicker(floor, region);
            pvOptions.show();
        });

        // 右侧添加按钮
        addRight.setOnClickListener(v -> {
            Log.i(TAG,"选择规范");
            Intent intent = new Intent(getContext(), HouseSpecsActivity.class);
            intent.putExtra("reportId", _id);
            intent.putExtra("paceName", paceName);
            startActivity(intent);
        });

        // 重点问题
        problemText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // 当EditText失去焦点时触发的逻辑
                String name = paceName;
                String text = problemText.getText().toString();
                RoomUtils.addDisposable(AppDatabase.create(getContext()).getHouseDataDao().getById(_id.intValue()),
                        data -> {
                            // "重点问题" text goes to textarea and "开进净深" text goes to size. For any
                            // other area the row is written back unchanged, and the toast still
                            // shows.
                            if(name.equals("重点问题")){
                                data.setTextarea(text);
                            } else if(name.equals("开进净深")){
                                data.setSize(text);
                            }

                            RoomUtils.addDisposable(AppDatabase.create(getContext()).getHouseDataDao().update(data),
                                    () -> {
                                        XToastUtils.info("保存成功");
                                    });
                        });
            }
        });

        //批量长按事件
        addRight.setOnLongClickListener(v -> {
            Log.i(TAG,"批量插入图片");
            getBatchCamera();
            return true;
        });
    }

    private void initViewLeft() {
        leftAdapter = new PlaceLeftAdapter(leftDtos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        oneRecycler.setLayoutManager(linearLayoutManager);
        oneRecycler.setAdapter(leftAdapter);
        leftAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.item_click_animation));
            switch (view.getId()) {
                // The dialog does not close by itself (autoDismiss(false)); it is dismissed only
                // after every detail row with this title for the report has been deleted and the
                // list updated.
                case R.id.del:
                    new MaterialDialog.Builder(getContext())
                            .iconRes(R.drawable.icon_tip).title(R.string.tip_infos)
                            .content("确定删除《 "+leftDtos.get(i).getTitle()+" 》区域")
                            .positiveText("确认")
                            .onPositive((dialog1, which) -> RoomUtils.addDisposable(AppDatabase.create(getContext())
                                    .getHouseDetailsDao().deleteByReportId(leftDtos.get(i).getTitle(), _id.intValue()),
                                    () -> {
                                        // If the deleted entry was selected, the one above it
                                        // becomes selected, or the one below when it was first.
                                        // Example: deleting selected index 0 of three marks index
                                        // 1; after remove(0) that entry sits at index 0. If the
                                        // entry was the only one, paceName keeps the deleted
                                        // title.
                                        if (leftDtos.get(i).getColour() == 1 && leftDtos.size()>1) {
                                            // 选中项被删除时，改为选中相邻的区域
                                            int next = i > 0 ? i - 1 : i + 1;
                                            leftDtos.get(next).setColour(1);
                                            paceName = leftDtos.get(next).getTitle();
                                        }
                                        // Removal comes after the neighbour lookup, so the indices
                                        // i - 1 and i + 1 still point at the intended entries.
                                        leftDtos.remove(i);
                                        adapter.notifyDataSetChanged();
                                        viewData();
                                        dialog1.dismiss();
                                    }))
                            .negativeText("取消")
                            .onNegative((dialog1, which) -> {
                                dialog1.dismiss();
                            })
                            .autoDismiss(false)
                            .show();
                    break;
                case R.id.gallery_but:
                    // Clearing focus first fires the save-on-blur for the area being left, before
                    // paceName moves to the clicked entry.
                    problemText.clearFocus();
                    // Sets every colour to 0 and then marks the clicked index, so exactly one
                    // entry is marked as selected.
                    for (int j = 0; j < leftDtos.size(); j++) {
                        leftDtos.get(j).setColour(0);
                        if (i == j) leftDtos.get(j).setColour(1);
                    }
                    adapter.notifyDataSetChanged();
                    paceName = leftDtos.get(i).getTitle();
                    viewData();
                    break;
            }
        });
    }

    private void initViewRight() {
        rightAdapter = new PlaceRightAdapter(rightDtos);
        // The right grid lists the detail rows of the selected area, two per line, in the order
        // viewData builds.
        twoRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        twoRecycler.setAdapter(rightAdapter);
        rightAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.item_click_animation));
            // Only the delete_norm case uses this object: it carries just the id of the row to
            // delete.
            HouseDetails dto = new HouseDetails();
            switch (view.getId()) {
                //上拍照图片
                case R.id.up_pic:
                    getCamera(rightDtos.get(i).getId());
                    break;
                //无图时拍照，有图时预览
                case R.id.select_pic:
                    // An empty path means no photo yet, so the tap captures one; otherwise the tap
                    // previews the stored path.
                    if(TextUtils.isEmpty(rightDtos.get(i).getPath())){
                        getCamera(rightDtos.get(i).getId());
                    } else {
                        getPicturePreview(rightDtos.get(i).getPath());
                    }
                    break;
                case R.id.delete_norm:
                    dto.setId(rightDtos.get(i).getId());
                    RoomUtils.addDisposable(AppDatabase.create(getContext()).getHouseDetailsDao().delete(dto),
                            () -> {
                                // The grid reloads only after the delete completes, so the removed
                                // row is gone from the query.
                                viewData();
                            });
                    break;
                case R.id.up_linera:
                    Intent intent = new Intent(getContext(), HouseSpecsActivity.class);
                    // Passes the row's own id so the spec screen works on that existing row;
                    // reportId and paceName go along as in the add button's intent.
                    intent.putExtra("id", rightDtos.get(i).getId().longValue());
                    intent.putExtra("reportId", _id);
                    intent.putExtra("paceName", paceName);
                    startActivity(intent);
                    break;
            }
        });
    }

    /**
     * 拍照
     */
    private void getCamera(int detailId) {
        // Sheet positions map to the items in the order they were added: 0 camera, 1 gallery, 2
        // cancel. The cancel item only closes the sheet.
        new BottomSheet.BottomListSheetBuilder(getActivity())
                .addItem("相机")
                .addItem("从相册选择")
                .addItem("取消")
                .setIsCenter(true)
                .setOnSheetItemClickListener(new BottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(BottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        switch (position){
                            case 0:
                                PictureTool.create(getContext())
                                        .setCamera(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {
                                                // The row is reloaded by id, not taken from
                                                // rightDtos, so the update starts from the stored
                                                // values. Only the first result's compressed path is
                                                // used, src is set to null, and the grid refreshes
                                                // after the write.
                                                RoomUtils.addDisposable(AppDatabase.create(getContext()).getHouseDetailsDao().getById(detailId),
                                                        data->{
                                                            Log.e(TAG, "相机: "+result.get(0).getCompressPath());
                                                            data.setPath(result.get(0).getCompressPath());
                                                            data.setSrc(null);
                                                            RoomUtils.addDisposable(AppDatabase.create(getContext()).getHouseDetailsDao().update(data),
                                                                    ()->{
                                                                        viewData();
                                                                    });
                                                        });
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                                break;
                            case 1:
                                PictureTool.create(getContext())
                                        .setPicture(1, new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {
                                                RoomUtils.addDisposable(AppDatabase.create(getContext()).getHouseDetailsDao().getById(detailId),
                                                        data->{
                                                            Log.e(TAG, "相册: "+result.get(0).getCompressPath());
                                                            data.setPath(result.get(0).getCompressPath());
                                                            data.setSrc(null);
                                                            RoomUtils.addDisposable(AppDatabase.create(getContext()).getHouseDetailsDao().update(data),
                                                                    ()->{
                                                                        viewData();
                                                                    });
                                                        });
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                                break;
                            case 2:
                                break;
                        }
                    }
                }).build()
                .show();
    }

    private void getPicturePreview(String path) {
        // The preview call takes a list and a start index, so the single path is wrapped and shown
        // from index 0.
        List<String> list = new ArrayList<>();
        list.add(path);
        PictureTool.create(getContext()).setHttpPreview(list, 0);
    }

    private void setControlView() {
        SysUserConfig sysUserConfig = _tradeConfig.getSysUserConfig();
        // Every limit defaults to 0 and stays 0 unless the config exists and getIsLimit() equals
        // "2".
        int limitKey=0, limitPress=0, limitWater=0, limitAir=0, limitContract=0,
                limitCrown=0, limitPublic=0, limitNoise=0;
        if(sysUserConfig != null && sysUserConfig.getIsLimit().equals("2")){
            // For "精装" all eight limits come from the goods limits. Any other house type reads
            // only key, water and press from the hair limits, so with "毛坯" and "合同标准" selected the
            // prompt reads "图片不得少于0张".
            if(_houseType.equals("精装")) {
                limitKey = sysUserConfig.getSysLimitGoods().getLimitKey();
                limitContract = sysUserConfig.getSysLimitGoods().getLimitContract();
                limitWater = sysUserConfig.getSysLimitGoods().getLimitWater();
                limitAir = sysUserConfig.getSysLimitGoods().getLimitAir();
                limitPress = sysUserConfig.getSysLimitGoods().getLimitPress();
                limitCrown = sysUserConfig.getSysLimitGoods().getLimitCrown();
                limitPublic = sysUserConfig.getSysLimitGoods().getLimitPublic();
                limitNoise = sysUserConfig.getSysLimitGoods().getLimitNoise();
            } else {
                limitKey = sysUserConfig.getSysLimitHair().getLimitKey();
                limitWater = sysUserConfig.getSysLimitHair().getLimitWater();
                limitPress = sysUserConfig.getSysLimitHair().getLimitPress();
            }
        }
        // The area name picks the controls: "重点问题" shows the add button, the text field and a
        // limitKey prompt; "开进净深" shows only the text field. The listed test areas show the add
        // button with their own limit, and any other area shows the add button alone.
        switch (paceName){
            case "重点问题":
                addRight.setVisibility(View.VISIBLE);
                problemText.setVisibility(View.VISIBLE);
                problemText.setHint("重要问题填写。。。");
                promptText.setVisibility(View.VISIBLE);
                promptText.setText("图片不得少于"+limitKey+"张");
                break;
            case "开进净深":
                addRight.setVisibility(View.GONE);
                problemText.setVisibility(View.VISIBLE);
                problemText.setHint("面积汇总填写。。。");
                promptText.setVisibility(View.GONE);
                break;
            case "合同标准":
                addRight.setVisibility(View.VISIBLE);
                problemText.setVisibility(View.GONE);
                promptText.setVisibility(View.VISIBLE);
                promptText.setText("图片不得少于"+limitContract+"张");
                break;
            case "闭水试验":
                addRight.setVisibility(View.VISIBLE);
                problemText.setVisibility(View.GONE);
                promptText.setVisibility(View.VISIBLE);
                promptText.setText("图片不得少于"+limitWater+"张");
                break;
            case "打压测试":
                addRight.setVisibility(View.VISIBLE);
                problemText.setVisibility(View.GONE);
                promptText.setVisibility(View.VISIBLE);
                promptText.setText("图片不得少于"+limitPress+"张");
                break;
            case "甲醛检测":
                addRight.setVisibility(View.VISIBLE);
                problemText.setVisibility(View.GONE);
                promptText.setVisibility(View.VISIBLE);
                promptText.setText("图片不得少于"+limitAir+"张");
                break;
            case "吊顶隐蔽":
                addRight.setVisibility(View.VISIBLE);
                problemText.setVisibility(View.GONE);
                promptText.setVisibility(View.VISIBLE);
                promptText.setText("图片不得少于"+limitCrown+"张");
                break;
            case "公区验收":
                addRight.setVisibility(View.VISIBLE);
                problemText.setVisibility(View.GONE);
                promptText.setVisibility(View.VISIBLE);
                promptText.setText("图片不得少于"+limitPublic+"张");
                break;
            case "噪音检测":
                addRight.setVisibility(View.VISIBLE);
                problemText.setVisibility(View.GONE);
                promptText.setVisibility(View.VISIBLE);
                promptText.setText("图片不得少于"+limitNoise+"张");
                break;
            default:
                addRight.setVisibility(View.VISIBLE);
                problemText.setVisibility(View.GONE);
                promptText.setVisibility(View.GONE);
        }
    }

    /**
     * 相册批量上传
     */
    private void getBatchCamera() {
        // Up to 20 images can be picked in one batch, all for the current area.
        PictureTool.create(getContext())
                .setPicture(20, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        RoomUtils.addDisposable(AppDatabase.create(getContext()).getHouseDetailsDao()
                                .selectByIsNULL(_id, paceName), details ->{
                                    List<HouseDetails> list = new ArrayList<>();
                                    for(int i=0; i<result.size(); i++){
                                        if(details.size()>i) {
                                            details.get(i).setPath(result.get(i).getCompressPath());
                                        } else {
                                            HouseDetails data = new HouseDetails();
                                            data.setReportId(_id.intValue());
                                            data.setValue(paceName);
                                            data.setPath(result.get(i).getCompressPath());
                                            list.add(data);
                                        }
                                    }

                                    // Update runs first, then insert, then refresh, each in the
                                    // previous step's completion callback, so the reloaded grid
                                    // includes both writes.
                                    RoomUtils.addDisposable(AppDatabase.create(getContext()).getHouseDetailsDao().updates(details),
                                            ()-> RoomUtils.addDisposable(AppDatabase.create(getContext()).getHouseDetailsDao().insertAll(list),
                                                    () -> viewData()));
                                });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void viewData(){
        // The controls are set synchronously before the asynchronous reload, so visibility follows
        // paceName even while the query is still running.
        setControlView();
        RoomUtils.addDisposable(AppDatabase.create(getContext()).getHouseDetailsDao()
                .selectByName(paceName, _id.intValue()), result -> {
                    // The grid is cleared before refilling, so each query result replaces the old
                    // rows.
                    rightDtos.clear();
                    for (HouseDetails details : result) {
                        // Prepending reverses the query order: a result of a, b, c shows as c, b,
                        // a.
                        rightDtos.addFirst(details);
                    }
                    rightAdapter.notifyDataSetChanged();
                });

        // Only these two areas keep their text on the house data row, so only they fill
        // problemText.
        if(paceName.equals("重点问题") || paceName.equals("开进净深")) {
            RoomUtils.addDisposable(AppDatabase.create(getContext()).getHouseDataDao().getById(_id.intValue()),
                    data -> {
                        // paceName is read again when the data arrives, so the text field is
                        // filled for the current area.
                        switch (paceName){
                            case "重点问题":
                                problemText.setText(data.getTextarea());
                                break;
                            case "开进净深":
                                problemText.setText(data.getSize());
                                break;
                        }

                    });
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Log.e(TAG, "onStart");
        // Reloads each time the fragment starts, so rows added or edited in HouseSpecsActivity
        // appear on return.
        viewData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putLong unboxes _id; onCreate reads these keys back only when _id is null.
        outState.putLong("id", _id);
        outState.putString("houseType", _houseType);
        outState.putString("appType", _appType);
    }
}
