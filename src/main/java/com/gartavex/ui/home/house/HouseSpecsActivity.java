/*
 * Lets the user pick an inspection standard for one house record and save it as a problem detail.
 * The record, loaded by reportId, supplies the house type and the number where suggestions
 * continue. The house type selects the hair or goods spec table for listing, searching and
 * refreshing. Specs are grouped under their parent's name in a linkage list, and tapping one opens
 * a dialog that fills a new or existing detail row. After saving, the record's problem counts are
 * recomputed from all its details and the next suggested number is stored before the screen
 * closes.
 */
package com.gartavex.ui.home.house;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.databinding.DataBindingUtil;

import com.gartavex.R;
import com.gartavex.base.BeasActivity;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.base.utils.RoomUtils;
import com.gartavex.data.domain.ReportSpecsGoods;
import com.gartavex.data.domain.ReportSpecsHair;
import com.gartavex.databinding.ActivityHouseSpecsBinding;
import com.gartavex.databinding.HouseSpecsDialogBinding;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.AjaxResult;
import com.gartavex.library.linkage.CustomLinkagePrimaryAdapterConfig;
import com.gartavex.library.linkage.CustomLinkageSecondaryAdapterConfig;
import com.gartavex.library.linkage.HouseSpecsItem;
import com.gartavex.room.AppDatabase;
import com.gartavex.room.admin.HouseDetails;
import com.gartavex.room.admin.SpecsGoods;
import com.gartavex.room.admin.SpecsHair;
import com.gartavex.ui.home.house.config.ReportDataConfig;
import com.kunminx.linkage.LinkageRecyclerView;
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.LoadingDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

import io.reactivex.Completable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * @Description: 验房规范标准界面（精装取 SpecsGoods，毛坯取 SpecsHair），选中规范后新建或修改一条问题明细
 */
public class HouseSpecsActivity extends BeasActivity implements CustomLinkagePrimaryAdapterConfig.OnPrimaryItemClickListener,
        CustomLinkageSecondaryAdapterConfig.OnSecondaryItemClickListener {
    private static final String TAG = "HouseSpecsActivity";
    private ActivityHouseSpecsBinding binding;
    private TitleBar titleBar;
    private LinkageRecyclerView recyclerView;
    private LoadingDialog mLoadingDialog;
    /**
     * Grid (true) or list (false) layout, kept in the "list_style_spece" preference.
     */
    private boolean specestyle = false;
    private SearchView searchBar;
    private MaterialSpinner materialSpinner;
    /**
     * Suggested number shown for every spec; read from the record, 0 when the record has none.
     */
    private Integer number = 0;
    /**
     * Area currently chosen in the top spinner; it becomes the area part of a saved detail's
     * region.
     */
    private String spininer = "";
    /**
     * Floor chosen in the edit dialog; empty means no floor prefix.
     */
    private String editFloorName = "";
    /**
     * Grade picked in the edit dialog, 1 to 4, or 0 when none is picked.
     */
    private int stars = 0;
    private List<String> dropDatas = ReportDataConfig.create().getDropDatas();
    /**
     * _id is the detail row to edit, 0 for a new one; _reportId is the house record the detail
     * belongs to.
     */
    private Long _id, _reportId;
    /**
     * Floor and area come from the paceName extra; _houseType arrives with the record.
     */
    private String _floorName = "", _paceName, _houseType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_house_specs);
        titleBar = binding.specsTitle;
        materialSpinner = binding.spinnerMater;
        searchBar = binding.searchBar;
        recyclerView = binding.linkage;
        mLoadingDialog = WidgetUtils.getLoadingDialog(this)
                .setIconScale(0.4F)
                .setLoadingSpeed(8);
        initData();
        initView();
    }

    private void initData() {
        _id = getIntent().getLongExtra("id", 0);
        _reportId = getIntent().getLongExtra("reportId", 0);
        // "一楼-客厅" names floor and area, "客厅" only the area.
        String[] split = getIntent().getStringExtra("paceName").split("-");
        // The last part is always the area, so a value without a dash leaves _floorName empty.
        _paceName = split[split.length - 1];
        if (split.length > 1) {
            _floorName = split[0];
        }
        // The record decides which specs apply and where the suggested number continues.
        RoomUtils.addDisposable(AppDatabase.create(this).getHouseDataDao().getById(_reportId.intValue()), data -> {
            _houseType = data.getHouseType();
            // A record without a number starts suggestions at 0.
            number = data.getNumber() == null ? 0 : data.getNumber();
            // The first listing waits for the record because isHair depends on _houseType.
            getSearchSpecs(null);
        });
    }

    private void initView() {
        // The first run stores false so later reads find a value.
        if (MVUtils.getBoolean("list_style_spece") == null) {
            MVUtils.put("list_style_spece", false);
        } else {
            specestyle = MVUtils.getBoolean("list_style_spece");
        }
        titleBar.setOnTitleClickListener(view -> {
            // The new mode is the opposite of the current one; it is saved and applied at once.
            specestyle = !recyclerView.isGridMode();
            MVUtils.put("list_style_spece", specestyle);
            recyclerView.setGridMode(specestyle);
        });
        titleBar.setLeftClickListener(view -> finish()).addAction(new TitleBar.TextAction("更新") {
            @Override
            public void performAction(View view) {
                getRenewData();
            }
        });

        // Moving the current area to the front makes the spinner start on it; index 0 is already
        // first, and -1 (absent) leaves the order as it is.
        int index = dropDatas.indexOf(_paceName);
        if (index > 0) {
            dropDatas.remove(index);
            dropDatas.add(0, _paceName);
        }
        materialSpinner.setItems(dropDatas);
        materialSpinner.setDropdownMaxHeight(1200);
        // Seeds the chosen area with the spinner's initial item in case the user never changes it.
        spininer = materialSpinner.getSelectedItem().toString();
        materialSpinner.setOnItemSelectedListener((view, position, id, item) -> spininer = item.toString());

        searchBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                getSearchSpecs(query);
                searchBar.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box brings back the full list; other typing waits for submit.
                if (TextUtils.isEmpty(newText)) {
                    getSearchSpecs(null);
                }
                return true;
            }
        });
    }

    private boolean isHair() {
        return "毛坯".equals(_houseType);
    }

    /**
     * Specs whose name contains the keyword (all of them for none), each under its parent's name.
     */
    public void getSearchSpecs(String keyword) {
        // Null and empty both become "", so the query always receives a string.
        String like = TextUtils.isEmpty(keyword) ? "" : keyword;
        List<HouseSpecsItem> items = new ArrayList<>();
        // Maps parent id to group name; a parent's header is added the first time one of its specs
        // appears.
        Map<Long, String> groups = new HashMap<>();
        if (isHair()) {
            // Each search builds fresh lists, so results from one call never mix into another.
            RoomUtils.addDisposable(AppDatabase.create(this).getSpecsHairDao().selectByNameQuery(like), list -> {
                for (SpecsHair r : list) {
                    addItem(items, groups, r.getParentId(), r.getRname(), r.getName(), r.getStandard(), r.getOpinion(), r.getProblem(), r.getErect(), r.getProject());
                }
                showSpecs(items);
            });
        } else {
            RoomUtils.addDisposable(AppDatabase.create(this).getSpecsGoodsDao().selectByNameQuery(like), list -> {
                for (SpecsGoods r : list) {
                    addItem(items, groups, r.getParentId(), r.getRname(), r.getName(), r.getStandard(), r.getOpinion(), r.getProblem(), r.getErect(), r.getProject());
                }
                showSpecs(items);
            });
        }
    }

    private void addItem(List<HouseSpecsItem> items, Map<Long, String> groups, Long parentId, String rname, String name,
                         String standard, String opinion, String problem, String erect, String project) {
        // Example: specs A and B under parent 5 and C under parent 7 yield header 5, A, B, header
        // 7, C.
        if (!groups.containsKey(parentId)) {
            groups.put(parentId, rname);
            items.add(new HouseSpecsItem(true, rname));
        }
        // Each item carries its group name and the current suggested number into the dialog.
        items.add(new HouseSpecsItem(new HouseSpecsItem.ItemInfo(name, groups.get(parentId), standard, opinion, problem, erect, number, project)));
    }

    private void showSpecs(List<HouseSpecsItem> items) {
        if (items.size() > 0) {
            // The linkage view is rebuilt from scratch each time, then the saved layout mode is
            // applied again.
            recyclerView.init(items, new CustomLinkagePrimaryAdapterConfig(this), new CustomLinkageSecondaryAdapterConfig(this));
            recyclerView.setScrollSmoothly(false);
            recyclerView.setGridMode(specestyle);
        } else {
            // An empty result keeps the previous list on screen and only shows a toast.
            XToastUtils.toast("无该规范");
        }
    }

    private void getRenewData() {
        new MaterialDialog.Builder(this)
                .iconRes(R.drawable.icon_tip)
                .title(R.string.tip_infos)
                .content("确定更新规范数据")
                .positiveText("确认")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    // getSpecsObserver closes this dialog on every outcome.
                    mLoadingDialog.updateMessage("更新中。。。。");
                    mLoadingDialog.show();
                    if (isHair()) {
                        HttpRetrofitUtils.create().getSpecsHair(this.<ReportSpecsHair>getSpecsObserver(data -> {
                                    List<SpecsHair> list = new ArrayList<>();
                                    for (ReportSpecsHair s : data) {
                                        // Server rows are mapped to table rows, with the sort
                                        // value widened to Long.
                                        list.add(new SpecsHair(s.getId(), s.getName(), Long.valueOf(s.getSort().longValue()), s.getStandard(),
                                                s.getOpinion(), s.getProblem(), s.getErect(), s.getMenuType(), s.getParentId(), s.getProject()));
                                    }
                                    // deleteAll runs first and insertAll starts only after it
                                    // completes, so the table ends up holding exactly the server's
                                    // list.
                                    return AppDatabase.create(this).getSpecsHairDao().deleteAll()
                                            .andThen(AppDatabase.create(this).getSpecsHairDao().insertAll(list));
                                }));
                    } else {
                        HttpRetrofitUtils.create().getSpecsGoods(this.<ReportSpecsGoods>getSpecsObserver(data -> {
                                    List<SpecsGoods> list = new ArrayList<>();
                                    for (ReportSpecsGoods s : data) {
                                        list.add(new SpecsGoods(s.getId(), s.getName(), Long.valueOf(s.getSort().longValue()), s.getStandard(),
                                                s.getOpinion(), s.getProblem(), s.getErect(), s.getMenuType(), s.getParentId(), s.getProject()));
                                    }
                                    return AppDatabase.create(this).getSpecsGoodsDao().deleteAll()
                                            .andThen(AppDatabase.create(this).getSpecsGoodsDao().insertAll(list));
                                }));
                    }
                })
                .negativeText("取消")
                .onNegative((dialog, which) -> dialog.dismiss())
                .autoDismiss(false)
                .show();
    }

    /**
     * Stores the server's specs with save, then lists them again; every outcome closes the
     * loading dialog.
     */
    private <T> Observer<AjaxResult<List<T>>> getSpecsObserver(Function<List<T>, Completable> save) {
        return new Observer<AjaxResult<List<T>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(AjaxResult<List<T>> result) {
                // Only code 200 replaces the table; otherwise the dialog closes with a notice and
                // the old specs stay.
                if (result.getCode().equals(200)) {
                    RoomUtils.addDisposable(save.apply(result.getData()), () -> {
                        mLoadingDialog.dismiss();
                        XToastUtils.success("更新规范数据成功");
                        getSearchSpecs(null);
                    });
                } else {
                    mLoadingDialog.dismiss();
                    XToastUtils.info("异常");
                }
            }

            @Override
            public void onError(Throwable e) {
                mLoadingDialog.dismiss();
                // The error goes to the token handler; no other message is shown.
                TokenExceptionConfig.create().getTokenInvalid(e);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Group taps need no handling here.
     */
    @Override
    public void onPrimaryItemClick(LinkagePrimaryViewHolder holder, View itemView, String item) {
    }

    @Override
    public void onSecondaryItemClick(LinkageSecondaryViewHolder holder, ViewGroup itemView, BaseGroupedItem<HouseSpecsItem.ItemInfo> item) {
        //编辑规范
        HouseSpecsDialogBinding view = HouseSpecsDialogBinding.inflate(getLayoutInflater());
        // The floor list comes from the sort_floor array.
        List<String> floors = Arrays.asList(getResources().getStringArray(R.array.sort_floor));
        view.spinner.setItems(floors);
        editFloorName = "";
        // The dialog starts on the floor from paceName when the array lists it; otherwise no floor
        // is preset and editFloorName stays empty.
        if (floors.contains(_floorName)) {
            view.spinner.setSelectedIndex(floors.indexOf(_floorName));
            editFloorName = _floorName;
        }
        view.spinner.setOnItemSelectedListener((view1, position, id, data) ->
                editFloorName = floors.get(position).equals("平层") ? "" : floors.get(position));
        //问题描述
        view.specsText.setText(item.info.getTitle());
        //参考标准
        view.codeText.setText(item.info.getStandard());
        //整改建议
        view.ruleText.setText(item.info.getErect());
        //专项
        view.workText.setText(item.info.getProject());
        //建议数字
        view.numberText.setText(String.valueOf(item.info.getNumber()));
        //等级
        stars = 0;
        // The listener is set before the preset below so the programmatic check also sets stars.
        view.checkType.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.one) stars = 1;
            else if (i == R.id.two) stars = 2;
            else if (i == R.id.three) stars = 3;
            else if (i == R.id.four) stars = 4;
        });
        // A null problem becomes "null" and matches no case, like any value outside "1" to "4", so
        // stars stays 0.
        switch (String.valueOf(item.info.getProblem())) {
            case "1":
                view.one.setChecked(true);
                break;
            case "2":
                view.two.setChecked(true);
                break;
            case "3":
                view.three.setChecked(true);
                break;
            case "4":
                view.four.setChecked(true);
                break;
        }
        new MaterialDialog.Builder(this)
                .customView(view.getRoot(), true)
                .title("规范")
                .positiveText(R.string.lab_submit)
                .onPositive((dialog, which) -> setSaveDetails(item, view))
                .negativeText(R.string.lab_cancel)
                .show();
    }

    /**
     * Writes the chosen spec into a new detail row, or into the row being edited (id extra).
     */
    private void setSaveDetails(BaseGroupedItem<HouseSpecsItem.ItemInfo> item, HouseSpecsDialogBinding view) {
        String numberText = String.valueOf(view.numberText.getText()).trim();
        // isDigitsOnly returns true for an empty string, so the empty check is needed too; "12"
        // passes, while "" and "1a" warn.
        if (!TextUtils.isDigitsOnly(numberText) || TextUtils.isEmpty(numberText)) {
            XToastUtils.warning("编号须为数字");
            return;
        }
        Integer serialNumber = Integer.valueOf(numberText);
        // With floor "二楼" and area "卧室" the region is "二楼-卧室"; with no floor it is just "卧室".
        String floors = TextUtils.isEmpty(editFloorName) ? spininer : editFloorName + "-" + spininer;
        // Rebuilds the original paceName, e.g. "一楼" and "客厅" give "一楼-客厅".
        String paceName = TextUtils.isEmpty(_floorName) ? _paceName : _floorName + "-" + _paceName;
        // 0 is the default when no id extra was given, meaning a new row.
        if (_id == 0) {
            HouseDetails details = new HouseDetails();
            fillDetails(details, item, view, paceName, floors);
            RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getHouseDetailsDao().insert(details), l -> updateCountsAndFinish(serialNumber));
        } else {
            // Editing loads the row first, so fields that fillDetails doesn't set keep their
            // stored values.
            RoomUtils.addDisposable(AppDatabase.create(this).getHouseDetailsDao().getById(_id.intValue()), details -> {
                fillDetails(details, item, view, paceName, floors);
                RoomUtils.addDisposable(AppDatabase.create(this).getHouseDetailsDao().update(details), () -> updateCountsAndFinish(serialNumber));
            });
        }
    }

    private void fillDetails(HouseDetails details, BaseGroupedItem<HouseSpecsItem.ItemInfo> item, HouseSpecsDialogBinding view,
                             String paceName, String floors) {
        details.setHouseId(_reportId.intValue());
        details.setValue(paceName);
        details.setPart(item.info.getGroup());
        // Only description and rectification are read back from the dialog; reference, opinion and
        // project come from the spec.
        details.setDes(view.specsText.getText().toString());
        details.setVisit(item.info.getOpinion());
        details.setRef(item.info.getStandard());
        // Stored as text, "0" when no grade was picked.
        details.setProblem(String.valueOf(stars));
        details.setErect(view.ruleText.getText().toString());
        details.setRegion(floors);
        details.setProject(item.info.getProject());
    }

    /**
     * Recounts the record's problems by grade (3 安全 = heavy, 2 功能 = second, 1 外观 = tiny),
     * keeps the next suggested number, then closes the screen.
     */
    private void updateCountsAndFinish(Integer serialNumber) {
        // Counts are rebuilt from every detail of the record rather than adjusted, so inserts and
        // edits end in the same totals.
        RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getHouseDetailsDao().selectByReportIds(_reportId.intValue()), list -> {
            int[] grades = new int[4];
            for (HouseDetails details : list) {
                // "3" has index 2, so grade 3, and "1" gives 1; any other value, such as "4" or
                // "0", has index -1 and lands in slot 0, so it counts only toward the total.
                int grade = Arrays.asList("1", "2", "3").indexOf(details.getProblem()) + 1;
                grades[grade]++;
            }
            RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getHouseDataDao().getById(_reportId.intValue()), data -> {
                data.setTotalProblem(String.valueOf(list.size()));
                data.setHeavyProble(String.valueOf(grades[3]));
                data.setSecondProblem(String.valueOf(grades[2]));
                data.setTinyProblem(String.valueOf(grades[1]));
                // Entering 7 stores 8, which this screen suggests the next time it opens for the
                // record.
                data.setNumber(serialNumber + 1);
                RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getHouseDataDao().update(data), () -> {
                    Log.i(TAG, "明细保存成功");
                    // The screen closes only after the record update completes.
                    finish();
                });
            });
        });
    }
}
