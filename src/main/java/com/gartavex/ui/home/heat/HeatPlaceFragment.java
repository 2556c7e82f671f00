/*
 * Shows a two-pane editor for one heat record: a vertical list of zones on the left and a
 * two-column grid of detail rows, each with an optional photo, on the right. The left list starts
 * from the configured heat zones and grows with any other zone names found among the stored
 * details for the record id. The user can also add zones from a floor/region picker or delete
 * them. The left item with colour 1 is the selected zone, and paceName holds its title; viewData
 * reloads the grid and toggles the controls for that name. Photos from the camera or gallery are
 * written into the stored detail row, and the "重点问题" zone also edits a free-text field on the heat
 * data row.
 */
package com.gartavex.ui.home.heat;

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
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.gartavex.R;
import com.gartavex.adapter.home.heat.HeatLeftAdapter;
import com.gartavex.adapter.home.heat.HeatRightAdapter;
import com.gartavex.base.utils.RoomUtils;
import com.gartavex.data.domain.ReportTradeConfig;
import com.gartavex.data.dto.PlaceLeftDto;
import com.gartavex.databinding.FragmentHeatPlaceBinding;
import com.gartavex.library.picture.PictureTool;
import com.gartavex.room.AppDatabase;
import com.gartavex.room.admin.HeatDetails;
import com.gartavex.ui.home.house.config.ReportDataConfig;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HeatPlaceFragment extends Fragment {
    private FragmentHeatPlaceBinding binding;


    private static final String TAG = "HeatPlaceFragment";

    /**
     * Floor and region feed the two wheels of the add-zone picker; zones seeds the left list in
     * onCreate.
     */
    private List<String> region = ReportDataConfig.create().getRegion();
    private List<String> floor = ReportDataConfig.create().getFloor();

    private List<String> zones = ReportDataConfig.create().getHeatZones();

    /**
     * Title of the selected left zone. Every query in viewData and the extras sent to
     * HeatSpecsActivity key on it. It starts empty and is set from the first left item in
     * initData.
     */
    private String paceName = "";

    /**
     * Initial wheel positions for the picker; nothing changes them, so the picker opens at the
     * first floor and the first region.
     */
    private int gradeSelectOption = 0, classSelectOption = 0;

    /**
     * Backing list of the left adapter. Colour 1 marks the selected item and 0 the others; the
     * boolean is true for configured zones and false for zones added later.
     */
    private List<PlaceLeftDto> leftDtos = new ArrayList<>();

    /**
     * A LinkedList so that viewData can addFirst each row, which shows query results in reverse
     * order.
     */
    private LinkedList<HeatDetails> rightDtos = new LinkedList<>();

    private HeatRightAdapter rightAdapter;

    private TextView addLeft;

    private FloatingActionButton addRight;

    private RecyclerView oneRecycler, twoRecycler;

    private TextView promptText;

    private EditText problemText;

    private HeatLeftAdapter leftAdapter;

    /**
     * Record id used to filter every DAO lookup. It must be non-null before any click handler,
     * because those handlers unbox it with longValue.
     */
    private Integer _id;

    private String _houseType;

    private ReportTradeConfig _tradeConfig;


    /**
     * Used when the system recreates the fragment; the id and house type then come back from the
     * saved state in onCreate.
     */
    public HeatPlaceFragment() {
        super();
    }

    /**
     * The id and house type are also kept in the saved state, so a fragment recreated by the
     * system can restore them.
     */
    public HeatPlaceFragment(Integer id, String houseType, ReportTradeConfig tradeConfig) {
        _id = id;
        _houseType = houseType;
        _tradeConfig = tradeConfig;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when the constructor did not set _id, which is the case after the system
        // recreated the fragment through the no-arg constructor.
        if (savedInstanceState != null && _id == null) {
            _id = savedInstanceState.getInt("id");
            _houseType = savedInstanceState.getString("houseType");
        }
        // Adds one left item per configured zone, and only index 0 gets colour 1, so the first
        // zone is selected on open. For example, zones [A, B, C] give colours 1, 0, 0.
        for (int i = 0; i < zones.size(); i++) {
            if (i < 1) {
                leftDtos.add(new PlaceLeftDto(zones.get(i), 1, true));
            } else {
                leftDtos.add(new PlaceLeftDto(zones.get(i), 0, true));
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_heat_place, container, false);
        addLeft = binding.addLeft;
        problemText = binding.problemText;
        oneRecycler = binding.oneRecycler;
        twoRecycler = binding.twoRecycler;
        promptText = binding.promptText;
        addRight = binding.addRight;
        // The order matters: both adapters must exist before initData, whose query callback calls
        // leftAdapter.notifyDataSetChanged. initView then only wires listeners.
        initViewLeft();
        initViewRight();
        initData();
        initView();
        return binding.getRoot();
    }

    private void initData() {
        Log.i(TAG, "初始化数据");
        // Matches the colour-1 item set in onCreate. It needs at least one configured zone, or
        // get(0) fails.
        paceName = leftDtos.get(0).getTitle();
        //增加初始选项
        RoomUtils.addDisposable(AppDatabase.create(getContext()).getHeatDetailsDao().selectByHeatId(_id), heatDetails -> {
            // The query yields the zone names stored for this record. Names that are not
            // configured zones are appended unselected with the flag false, so zones added earlier
            // show up again.
            for (String s : heatDetails) {
                if (!zones.contains(s)) {
                    leftDtos.add(new PlaceLeftDto(s, 0,false));
                }
            }
            leftAdapter.notifyDataSetChanged();
        });
        // Runs right away without waiting for the query above; it only needs paceName, which is
        // already set.
        viewData();
    }

    private void initView() {
        addLeft.setOnClickListener(v -> {
            Log.i(TAG, "左侧添加事件");
            OptionsPickerView xjPickerView = new OptionsPickerBuilder(getContext(),
                    (v1, options1, options2, options3) -> {
                        String titlePiker = "", finalPiker = "";
                        // Builds the zone title from the two wheels. With floor "平层" only the
                        // region is used; otherwise floor and region are joined by a dash, so
                        // floor "F" and region "R" give "F-R".
                        switch (floor.get(options1)) {
                            case "平层":
                                titlePiker = region.get(options2);
                                break;
                            default:
                                titlePiker = floor.get(options1) + "-" + region.get(options2);
                                break;
                        }
                        finalPiker = titlePiker;
                        // A title that already exists, configured or added, only shows a warning
                        // and changes nothing.
                        for (PlaceLeftDto leftDto : leftDtos) {
                            if (leftDto.getTitle().equals(titlePiker)) {
                                XToastUtils.warning("已有区域");
                                return true;
                            }
                        }
                        // The new zone becomes the only selected item and the current paceName,
                        // and then the grid reloads. Nothing is stored here; on a later open,
                        // initData restores added zones only from names that selectByHeatId
                        // returns.
                        leftDtos.stream().forEach(m -> m.setColour(0));//清空选中状态
                        leftDtos.add(new PlaceLeftDto(finalPiker, 1,false));
                        paceName = finalPiker;
                        leftAdapter.notifyDataSetChanged();
                        viewData();
                        return false;
                    }).setTitleText("楼栋-区域-选择")
                    .setLineSpacingMultiplier(3)
                    .setSelectOptions(gradeSelectOption, classSelectOption)
                    .build();
            xjPickerView.setNPicker(floor, region);
            xjPickerView.show();
        });
        addRight.setOnClickListener(v -> {
            Log.i(TAG, "选择规范");
            // Opens HeatSpecsActivity without an "id" extra, unlike the up_linera item click, so
            // the screen receives only the record id and the current zone name.
            Intent intent = new Intent(getContext(), HeatSpecsActivity.class);
            intent.putExtra("heatId", _id.longValue());
            intent.putExtra("paceName", paceName);
            startActivity(intent);
        });
        // Saves when the field loses focus. Name and text are captured now, so a later zone switch
        // cannot change what is saved. Only the "重点问题" name copies the text onto the heat data
        // row, but the update and the toast run for any name.
        problemText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String name = paceName;
                String text = problemText.getText().toString();
                RoomUtils.addDisposable(AppDatabase.create(getContext()).getHeatDataDao().getById(_id), heatData -> {
                    switch (name) {
                        case "重点问题":
                            heatData.setTextarea(text);
                            break;
                    }
                    RoomUtils.addDisposable(AppDatabase.create(getContext()).getHeatDataDao().update(heatData), () -> {
                        XToastUtils.info("保存成功");
                    });
                });

            }
        });
    }

    //左侧主键
    private void initViewLeft() {
        leftAdapter = new HeatLeftAdapter(leftDtos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        oneRecycler.setLayoutManager(linearLayoutManager);
        oneRecycler.setAdapter(leftAdapter);


        leftAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.item_click_animation));
            switch (view.getId()) {
                case R.id.del:
                    // autoDismiss is off, so the positive button closes the dialog only after the
                    // database delete of the zone's details has finished, and the negative button
                    // closes it directly.
                    new MaterialDialog.Builder(getContext())
                            .iconRes(R.drawable.icon_tip)
                            .title(R.string.tip_infos)
                            .content("确定删除《 " + leftDtos.get(i).getTitle() + " 》区域")
                            .positiveText("确认")
                            .onPositive((dialog1, which) -> {
                                //删除区域
                                RoomUtils.addDisposable(AppDatabase.create(getContext()).getHeatDetailsDao().deleteByReportId(leftDtos.get(i).getTitle(), _id), () -> {
                                    //如果是删除选中状态下的，需要切换到其他区域
                                    if (leftDtos.get(i).getColour() == 1 && leftDtos.size() > 1) {
                                        // Picks the row above, or the row below when the first row
                                        // is deleted, while index i still points at the deleted
                                        // item. Deleting index 2 selects index 1; deleting index 0
                                        // selects index 1, which becomes index 0 after the
                                        // removal. If only one zone is left, paceName keeps the
                                        // deleted title and the grid reloads empty.
                                        leftDtos.get(i > 0 ? i - 1 : 1).setColour(1);
                                        paceName = leftDtos.get(i > 0 ? i - 1 : 1).getTitle();
                                    }
                                    leftDtos.remove(i);
                                    adapter.notifyDataSetChanged();
                                    viewData();
                                    dialog1.dismiss();
                                });
                            })
                            .negativeText("取消")
                            .onNegative((dialog1, which) -> dialog1.dismiss())
                            .autoDismiss(false)
                            .show();
                    break;
                case R.id.gallery_but:
                    // Clearing focus first fires the focus listener, so pending text is saved
                    // under the old paceName before the selection changes.
                    problemText.clearFocus();
                    // Leaves the tapped row as the only one with colour 1.
                    for (int j = 0; j < leftDtos.size(); j++) {
                        leftDtos.get(j).setColour(0);
                        if (i == j) {
                            leftDtos.get(j).setColour(1);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    paceName = leftDtos.get(i).getTitle();//更新pacenName
                    viewData();
                    break;
            }
        });

    }

    //右侧图片录入
    private void initViewRight() {
        rightAdapter = new HeatRightAdapter(rightDtos);
        // Right pane: a two-column grid bound directly to rightDtos, which viewData refills.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        twoRecycler.setLayoutManager(gridLayoutManager);
        twoRecycler.setAdapter(rightAdapter);


        rightAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.item_click_animation));
            switch (view.getId()) {
                case R.id.up_pic:
                    // up_pic always opens the photo sheet for this row's id.
                    getCamera(rightDtos.get(i).getId());
                    break;
                case R.id.up_linera:
                    // Opens the spec screen for an existing row, passing its id along with the
                    // record id and the zone name.
                    Intent intent = new Intent(getContext(), HeatSpecsActivity.class);
                    intent.putExtra("id", rightDtos.get(i).getId().longValue());
                    intent.putExtra("heatId", _id.longValue());
                    intent.putExtra("paceName", paceName);
                    startActivity(intent);
                    break;
                case R.id.delete_norm://删除规范表
                    // An entity with only the id set goes to the DAO delete. The grid then reloads
                    // through viewData instead of removing the item locally.
                    HeatDetails heatDetails = new HeatDetails();
                    heatDetails.setId(rightDtos.get(i).getId());
                    RoomUtils.addDisposable(AppDatabase.create(getContext()).getHeatDetailsDao().delete(heatDetails), () -> viewData());
                    break;
                case R.id.select_pic://查询单张图片
                    // A row without a path opens the photo sheet; a row with a path previews the
                    // stored image.
                    if (TextUtils.isEmpty(rightDtos.get(i).getPath())) {
                        getCamera(rightDtos.get(i).getId());
                    } else {
                        getPicturePreview(rightDtos.get(i).getPath());
                    }
                    break;
            }
        });

    }

    //添加图片
    private void getCamera(int getid) {
        // Offers camera, gallery (one image) or cancel. Both sources load the detail row by getid,
        // set its path to the first result's compressed path, set src to null, update the row and
        // reload the grid. Cancel has no case, so it only dismisses.
        new BottomSheet.BottomListSheetBuilder(getActivity())
                .addItem("相机")
                .addItem("从相册选择")
                .addItem("取消")
                .setIsCenter(true)
                .setOnSheetItemClickListener(new BottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(BottomSheet dialog, View itemView, int position, String tag) {
                        // The sheet closes before the picker opens, for every choice including
                        // cancel.
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                PictureTool.create(getContext()).setCamera(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        RoomUtils.addDisposable(AppDatabase.create(getContext()).getHeatDetailsDao().getById(getid), heatDetails -> {
                                            //获取
                                            Log.e(TAG, "相机: " + result.get(0).getCompressPath());
                                            // Only the first result is used; the camera and the
                                            // one-image gallery pick each give a single item.
                                            heatDetails.setPath(result.get(0).getCompressPath());
                                            heatDetails.setSrc(null);
                                            RoomUtils.addDisposable(AppDatabase.create(getContext()).getHeatDetailsDao().update(heatDetails), () -> {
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
                                PictureTool.create(getContext()).setPicture(1, new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        RoomUtils.addDisposable(AppDatabase.create(getContext()).getHeatDetailsDao().getById(getid), heatDetails -> {
                                            //获取
                                            Log.e(TAG, "相册: " + result.get(0).getCompressPath());
                                            heatDetails.setPath(result.get(0).getCompressPath());
                                            heatDetails.setSrc(null);
                                            RoomUtils.addDisposable(AppDatabase.create(getContext()).getHeatDetailsDao().update(heatDetails), () -> {
                                                viewData();
                                            });
                                        });
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                                break;
                        }
                    }
                }).build().show();
    }

    //图片预览
    private void getPicturePreview(String path) {
        // Wraps the one path in a list and starts the preview at index 0.
        List<String> listString = new ArrayList<>();
        listString.add(path);
        PictureTool.create(getContext()).setHttpPreview(listString, 0);
    }

    /**
     * Controls are set at once, while the grid and the problem text fill in later when their
     * queries emit.
     */
    private void viewData() {
        //设置相关数据
        setControlView();
        //默认查询左侧包扩内容
        RoomUtils.addDisposable(AppDatabase.create(getContext()).getHeatDetailsDao().selectByName(paceName, _id), heatDetails -> {
            // Clearing inside the callback keeps the old zone's rows on screen until the new ones
            // arrive. Because of addFirst, query rows a, b, c display as c, b, a.
            rightDtos.clear();//清空原有数据
            for (HeatDetails heatDetails1 : heatDetails) {
                rightDtos.addFirst(heatDetails1);
            }
            rightAdapter.notifyDataSetChanged();
        });

        switch (paceName) {
            case "重点问题":
                RoomUtils.addDisposable(AppDatabase.create(getContext()).getHeatDataDao().getById(_id), heatData -> {
                    // paceName is read again when the row arrives, so the text is not written into
                    // the field if the user has since switched to another zone.
                    switch (paceName) {
                        case "重点问题":
                            problemText.setText(heatData.getTextarea());
                            break;
                    }
                });
                break;
            default:
                break;
        }
    }


    //根据不同内容设置控件显示
    private void setControlView() {
        // Only "重点问题" shows the text field, with its hint. Both branches keep the add button
        // visible and hide the prompt.
        switch (paceName) {
            case "重点问题":
                addRight.setVisibility(View.VISIBLE);
                problemText.setVisibility(View.VISIBLE);
                problemText.setHint("重要问题填写。。。");
                promptText.setVisibility(View.GONE);
                break;
            default:
                problemText.setVisibility(View.GONE);
                addRight.setVisibility(View.VISIBLE);
                promptText.setVisibility(View.GONE);
                break;
        }
    }


    //批量添加图片
    private void getBatchCamera() {
        // Picks up to 20 images for the current zone.
        PictureTool.create(getContext()).setPicture(20, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Rows of this record and zone returned by selectByIsNULL are filled in order
                // first, and any extra images become new rows. Example: 5 images and 2 such rows
                // give rows 0 and 1 images 1 and 2, plus 3 new rows that carry the record id, the
                // zone name as value and the image path.
                RoomUtils.addDisposable(AppDatabase.create(getContext()).getHeatDetailsDao().selectByIsNULL(_id.longValue(), paceName), hDetails -> {
                    List<HeatDetails> houseDetails = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        if (hDetails.size() > i) {
                            hDetails.get(i).setPath(result.get(i).getCompressPath());
                        } else {
                            HeatDetails hd = new HeatDetails();
                            hd.setHeatId(_id);
                            hd.setValue(paceName);
                            hd.setPath(result.get(i).getCompressPath());
                            houseDetails.add(hd);
                        }
                    }
                    //将数据入库
                    RoomUtils.addDisposable(AppDatabase.create(getContext()).getHeatDetailsDao().insertAll(hDetails), () -> {
                        RoomUtils.addDisposable(AppDatabase.create(getContext()).getHeatDetailsDao().insertAll(houseDetails), () -> {
                            viewData();
                        });
                    });
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e(TAG, "onStart");
        // Reloads on each start, so rows changed in HeatSpecsActivity show when the user returns
        // to this screen.
        viewData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Unboxes _id, so the id must be set by now. Only the id and house type go into the saved
        // state.
        outState.putInt("id", _id);
        outState.putString("houseType", _houseType);
    }
}
