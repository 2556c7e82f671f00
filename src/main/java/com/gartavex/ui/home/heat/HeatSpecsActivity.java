/*
 * Shows inspection specification standards from the local SpecsHeat table in a two-level linkage
 * list, where each group header is followed by its entries. Picking an entry opens an edit dialog,
 * which can print a label and saves the entry as a HeatDetails row for the parent heat record.
 * onCreate binds the views, initData reads the intent extras and loads the list, and initView
 * wires the title bar, spinner and search box. Submitting the dialog goes to setSaveReportList
 * when the "id" extra is 0, otherwise to setUpReportList. Both end in updateCountsAndFinish, which
 * refreshes the parent record's totals and closes the screen. The title bar's "更新" action replaces
 * the whole local specification table with server data.
 */
package com.gartavex.ui.home.heat;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.kunminx.linkage.LinkageRecyclerView;
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.gartavex.R;
import com.gartavex.base.BeasActivity;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.base.utils.PrinterUtils;
import com.gartavex.base.utils.RoomUtils;
import com.gartavex.base.utils.StrUtils;
import com.gartavex.data.domain.ReportSpecsHeat;
import com.gartavex.databinding.ActivityHeatSpecsBinding;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.AjaxResult;
import com.gartavex.library.linkage.CustomLinkagePrimaryAdapterConfig;
import com.gartavex.library.linkage.CustomLinkageSecondaryAdapterConfig;
import com.gartavex.library.linkage.HouseSpecsItem;
import com.gartavex.room.AppDatabase;
import com.gartavex.room.admin.HeatDetails;
import com.gartavex.room.admin.SpecsHeat;
import com.gartavex.ui.home.house.config.ReportDataConfig;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.LoadingDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 现场规范标准界面
 */
public class HeatSpecsActivity extends BeasActivity implements CustomLinkagePrimaryAdapterConfig.OnPrimaryItemClickListener,
        CustomLinkageSecondaryAdapterConfig.OnSecondaryItemClickListener {
    private ActivityHeatSpecsBinding binding;
    private TitleBar titleBar;
    private LinkageRecyclerView recyclerView;
    private LoadingDialog mLoadingDialog;
    /**
     * Whether the linkage list is in grid mode; persisted under "list_style_spece" and reapplied
     * every time the list is rebuilt.
     */
    private boolean specestyle = false;
    private SearchView searchBar;
    private MaterialSpinner materialSpinner;
    /**
     * Ordering list; the index of the location string in it becomes the detail's sort value, or -1
     * when the location is absent.
     */
    private List<String> order = ReportDataConfig.create().getDataSort();
    /**
     * Next serial number for the heat record, loaded in initData. It is copied into each list
     * item, prefilled in the dialog, and used as the fallback when the typed number does not
     * parse.
     */
    private Integer number = 0;
    /**
     * Text of the currently selected top spinner item; it forms the last part of the region string
     * saved and printed.
     */
    private String spininer = "";
    /**
     * Floor chosen in the edit dialog; an empty value means no floor prefix is added to the
     * region.
     */
    private String editFloorName = "";
    /**
     * Set by the dialog's radio group: stars (1 to 4) is stored as the detail's problem value and
     * grade is printed. Both keep their last value between dialogs until a radio button fires.
     */
    private int stars = 0;
    private String grade = "";
    /**
     * Options for the top spinner; getSpinner moves the current place name to the front of this
     * list.
     */
    private List<String> dropDatas = ReportDataConfig.create().getDropDatas();
    /**
     * _id is the HeatDetails row being edited, where 0 (the default when the extra is missing)
     * means create a new row; _heatId is the parent heat record.
     */
    private Long _id, _heatId;
    private static final String TAG = "HeatSpecsActivity";
    /**
     * Parsed from the "paceName" extra by initData and used to build the location key and default
     * selections.
     */
    private String _floorName, _paceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(HeatSpecsActivity.this, R.layout.activity_heat_specs);
        titleBar = binding.specsTitle;
        materialSpinner = binding.spinnerMater;
        searchBar = binding.searchBar;
        recyclerView = binding.linkage;
        // The loading dialog is shared by the update flow: shown on subscribe and dismissed on
        // success, on a non-200 result or on error.
        mLoadingDialog = WidgetUtils.getLoadingDialog(HeatSpecsActivity.this)
                .setIconScale(0.4F)
                .setLoadingSpeed(8);
        // initData runs first so _paceName and _floorName are set before getSpinner and the dialog
        // read them.
        initData();
        initView();
    }

    private void initData() {

        Log.i(TAG, "页面传值");

        _id = getIntent().getLongExtra("id", 0);
        _heatId = getIntent().getLongExtra("heatId", 0);
        String paceName = getIntent().getStringExtra("paceName");
        // paceName is read as "floor-place": "A-B" gives floor "A" and place "B", while "B" alone
        // gives place "B" and an empty floor. Three or more parts match no case, leaving both
        // fields null.
        String[] split = paceName.split("-");

        switch (split.length) {
            case 0:
                break;
            case 1:
                _paceName = split[0];
                _floorName = "";
                break;
            case 2:
                _floorName = split[0];
                _paceName = split[1];
        }

        // Loads the running number asynchronously; a null stored number becomes 0.
        RoomUtils.addDisposable(AppDatabase.create(HeatSpecsActivity.this).getHeatDataDao().getById(_heatId.intValue()), data -> number = data.getNumber() == null ? 0 : data.getNumber());
        // The list is built only when the local specification table has rows; an empty table
        // leaves it empty until an update succeeds.
        RoomUtils.addDisposable(this, AppDatabase.create(HeatSpecsActivity.this).getSpecsHeatDao().getAll(), list -> {
            if (list.size() > 0) {
                getSearchHeat(null);
            }
        });

    }

    private void initView() {
        getTitleBar();
        getSpinner();
        getSearch();
    }

    private void getTitleBar() {
        // On first run the stored style is initialised to false (list mode); otherwise the saved
        // mode is restored.
        if (MVUtils.getBoolean("list_style_spece") == null) {
            MVUtils.put("list_style_spece", false);
        } else {
            specestyle = MVUtils.getBoolean("list_style_spece");
        }
        titleBar.setOnTitleClickListener(view -> {
            if (recyclerView != null) {
                // Tapping the title flips between grid and list mode and saves the new mode, so
                // the next list build keeps it.
                specestyle = !recyclerView.isGridMode();
                MVUtils.put("list_style_spece", specestyle);
                recyclerView.setGridMode(specestyle);
            }
        });

        // The left button closes the screen; the text action asks for confirmation before
        // downloading fresh specification data.
        titleBar.setLeftClickListener(view -> HeatSpecsActivity.this.finish()).addAction(new TitleBar.TextAction("更新") {
            @Override
            public void performAction(View view) {
                getRenewData();
            }
        });
    }

    private void getSpinner() {
        if (dropDatas.size() > 0) {
            // If the current place name is in the list but not first, it is moved to index 0 so it
            // heads the options. An index of 0 or -1 (not found) keeps the list order. Both
            // branches then take the selected item as spininer.
            int indexs = dropDatas.indexOf(_paceName);
            if (indexs > 0) {
                dropDatas.remove(indexs);
                dropDatas.add(0, _paceName);
                materialSpinner.setItems(dropDatas);
                materialSpinner.setDropdownMaxHeight(1200);
                spininer = materialSpinner.getSelectedItem().toString();
            } else {
                materialSpinner.setItems(dropDatas);
                materialSpinner.setDropdownMaxHeight(1200);
                spininer = materialSpinner.getSelectedItem().toString();
            }
        }

        // Keeps spininer in step with later user picks.
        materialSpinner.setOnItemSelectedListener((view, position, id, item) -> spininer = item.toString());
    }

    private void getSearch() {
        searchBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting runs the keyword search and drops keyboard focus.
                getSearchHeat(query);
                searchBar.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box reloads the unfiltered list; ordinary typing does not query.
                if (TextUtils.isEmpty(newText)) {
                    getSearchHeat(null);
                }
                return true;
            }
        });
    }

    public void getSearchHeat(String keyword) {
        // A null keyword is turned into a string so the DAO query always gets a non-null argument.
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        }
        RoomUtils.addDisposable(AppDatabase.create(HeatSpecsActivity.this).getSpecsHeatDao().selectByNameQuery(keyword), list -> {
            if (list.size() > 0) {
                List<HouseSpecsItem> mDataList = new ArrayList<>();
                // Maps parent id to group name. A header item is added only the first time a
                // parent id appears, and every entry is labelled with that first name. Example:
                // parent ids 5, 5, 7 produce header 5, entry, entry, header 7, entry.
                Map<Long, String> parentId = new HashMap<Long, String>();
                for (SpecsHeat r : list) {
                    if (parentId.get(r.getParentId()) == null) {
                        parentId.put(r.getParentId(), r.getRname());
                        mDataList.add(new HouseSpecsItem(true, r.getRname()));
                    }
                    // Each entry carries the number value current at build time, which later
                    // prefills the dialog.
                    mDataList.add(new HouseSpecsItem(new HouseSpecsItem.ItemInfo(r.getName(),
                            parentId.get(r.getParentId()).toString(), r.getStandard(), r.getOpinion(), r.getProblem(),
                            r.getErect(), number, null)));
                }
                // The adapters are rebuilt on every search, so the view mode must be applied again
                // after init.
                recyclerView.init(mDataList, new CustomLinkagePrimaryAdapterConfig(HeatSpecsActivity.this),
                        new CustomLinkageSecondaryAdapterConfig(HeatSpecsActivity.this));
                //滑动推动第一个可见项移动到顶部
                recyclerView.setScrollSmoothly(false);
                recyclerView.setGridMode(specestyle);
            } else {
                // Shown when the query returns no rows; the previous list stays on screen.
                XToastUtils.toast("无该规范");
            }
        });
    }

    /**
     * Fetches the specification list and, on code 200, replaces the local table and emits true to
     * the emitter from getRenewData. On a non-200 code or an error it only dismisses the loading
     * dialog, and the emitter receives nothing. The emitter is never completed.
     */
    public void getHttpHeat(final ObservableEmitter<Boolean> emitter) {
        HttpRetrofitUtils.create().getSpecsHeat(new Observer<AjaxResult<List<ReportSpecsHeat>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(AjaxResult<List<ReportSpecsHeat>> result) {
                if (result.getCode().equals(200)) {
                    List<SpecsHeat> specsHeatList = new ArrayList<>();
                    result.getData().stream().forEach(item -> {
                        // Converts each server item into a SpecsHeat row, turning its sort into a
                        // Long.
                        specsHeatList.add(new SpecsHeat(item.getId(), item.getName(), Long.valueOf(item.getSort().longValue()),
                                item.getStandard(), item.getOpinion(), item.getProblem(), item.getErect(), item.getMenuType(),
                                item.getParentId()));
                    });
                    // andThen makes the insert start only after deleteAll completes, so the new
                    // rows cannot be wiped by the delete. true is emitted only after both steps
                    // finish.
                    RoomUtils.addDisposable(AppDatabase.create(HeatSpecsActivity.this).getSpecsHeatDao().deleteAll()
                            .andThen(AppDatabase.create(HeatSpecsActivity.this).getSpecsHeatDao().insertAll(specsHeatList)), () -> {
                        emitter.onNext(true);
                    });
                } else {
                    XToastUtils.info("异常");
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Passes the failure to the token handler before hiding the progress dialog.
                TokenExceptionConfig.create().getTokenInvalid(e);
                mLoadingDialog.dismiss();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void getRenewData() {
        // autoDismiss(false) keeps the dialog open after a button press, so each button callback
        // dismisses it itself.
        new MaterialDialog.Builder(this)
                .iconRes(R.drawable.icon_tip)
                .title(R.string.tip_infos)
                .content("确定更新规范数据")
                .positiveText("确认")
                .onPositive((dialog, which) -> {

                    //更新规范数据
                    Observable.create(new ObservableOnSubscribe<Boolean>() {
                        @Override
                        public void subscribe(ObservableEmitter<Boolean> emitter) throws Throwable {
                            // Work starts on the io scheduler and results arrive on the main
                            // thread, where the dialog and toasts are touched.
                            getHttpHeat(emitter);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // onSubscribe runs when the subscription starts, so the
                                    // progress dialog appears before the request is sent.
                                    mLoadingDialog.updateMessage("更新中。。。。");
                                    mLoadingDialog.show();
                                }

                                @Override
                                public void onNext(Boolean aBoolean) {
                                    // Only true is ever emitted, on a completed table replacement.
                                    if (aBoolean) {
                                        mLoadingDialog.dismiss();
                                        XToastUtils.success("更新规范数据成功");
                                    }
                                }


                                @Override
                                public void onError(Throwable e) {
                                    mLoadingDialog.dismiss();
                                    // Shows the error's message text in a toast.
                                    XToastUtils.error(e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                    // Closes the confirmation dialog right away; progress is then shown only by
                    // the loading dialog.
                    dialog.dismiss();
                })
                .negativeText("取消")
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .autoDismiss(false)
                .show();
    }

    @Override
    public void onPrimaryItemClick(LinkagePrimaryViewHolder holder, View itemView, String item) {
    }

    @Override
    public void onSecondaryItemClick(LinkageSecondaryViewHolder holder, ViewGroup itemView, BaseGroupedItem<HouseSpecsItem.ItemInfo> item) {
        //编辑规范
        View view = LayoutInflater.from(this).inflate(R.layout.heat_specs_dialog, null);
        final MaterialSpinner materialSpinner = view.findViewById(R.id.spinner);
        // Preselects the current floor when it is one of the floor options, so an unchanged dialog
        // keeps the original floor.
        List<String> dropDatas = Arrays.asList(getResources().getStringArray(R.array.sort_floor));
        if (dropDatas.contains(_floorName)) {
            materialSpinner.setSelectedIndex(dropDatas.indexOf(_floorName));
            editFloorName = _floorName;
        }
        materialSpinner.setOnItemSelectedListener((view1, position, id, data) -> {
            // Choosing "平层" clears the floor prefix; any other choice becomes the prefix of the
            // region.
            editFloorName = dropDatas.get(position).equals("平层") ? "" : dropDatas.get(position);
        });
        //问题描述
        ClearEditText specsText = view.findViewById(R.id.specs_text);
        specsText.setText(item.info.getTitle());
        //参考标准
        TextView codeText = view.findViewById(R.id.code_text);
        codeText.setText(item.info.getStandard());
        //整改建议
        TextView ruleText = view.findViewById(R.id.rule_text);
        ruleText.setText(item.info.getErect());
        //建议数字
        ClearEditText numberText = view.findViewById(R.id.number_text);
        // Prefills the running serial number; parseNumber reads it back on submit.
        numberText.setText(String.valueOf(number));
        //等级
        RadioGroup radioGroup = view.findViewById(R.id.check_type);
        // The listener is registered before the radio button is checked below, so preselecting a
        // button also sets stars and grade.
        radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {
            switch (i) {
                case R.id.one:
                    stars = 1;
                    grade = "外观";
                    break;
                case R.id.two:
                    stars = 2;
                    grade = "功能";
                    break;
                case R.id.three:
                    stars = 3;
                    grade = "安全";
                    break;
                case R.id.four:
                    stars = 4;
                    grade = "未见异常";
                    break;
                default:
                    break;
            }
        });
        // The stored problem value "1" to "4" preselects the matching grade button; any other
        // value checks none and leaves stars and grade unchanged.
        switch (item.info.getProblem()) {
            case "1":
                RadioButton radioButtons1 = view.findViewById(R.id.one);
                radioButtons1.setChecked(true);
                break;
            case "2":
                RadioButton radioButtons2 = view.findViewById(R.id.two);
                radioButtons2.setChecked(true);
                break;
            case "3":
                RadioButton radioButtons3 = view.findViewById(R.id.three);
                radioButtons3.setChecked(true);
                break;
            case "4":
                RadioButton radioButtons4 = view.findViewById(R.id.four);
                radioButtons4.setChecked(true);
                break;
        }
        new MaterialDialog.Builder(this)
                .customView(view, true)
                .title("规范")
                .positiveText(R.string.lab_submit)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // An _id of 0 means a new detail row, otherwise the existing row is
                        // updated. Printing happens only when the place name is in the printable
                        // list.
                        if (_id.toString().equals("0")) {
                            setSaveReportList(item, dialog, ReportDataConfig.create().getIsPrint().contains(_paceName));
                        } else {
                            setUpReportList(item, dialog, ReportDataConfig.create().getIsPrint().contains(_paceName));
                        }
                    }
                })
                .negativeText(R.string.lab_cancel)
                .show();
    }

    public void setSaveReportList(final BaseGroupedItem<HouseSpecsItem.ItemInfo> item, final MaterialDialog dialog, Boolean printer) {
        ClearEditText specsText = dialog.getView().findViewById(R.id.specs_text);
        ClearEditText rule = dialog.getView().findViewById(R.id.rule_text);
        ClearEditText numberText = dialog.getView().findViewById(R.id.number_text);
        // The typed serial number, or the current number if it does not parse.
        Integer serialNumber = parseNumber(numberText);
        // The region is "floor-spinner" when a floor was chosen, otherwise just the spinner text;
        // "A" and "B" give "A-B".
        String floors = TextUtils.isEmpty(editFloorName) ? spininer : editFloorName + "-" + spininer;
        //打印
        if (printer) {
            // Prints the current time as hours and minutes on the label.
            String date = new SimpleDateFormat("HH:mm").format(new Date());
            // The label is printed before the row is saved.
            PrinterUtils.getInstance().clearAll()
                    .printWZ(1, 60, 40, specsText.getText().toString(), floors, item.info.getGroup(), grade, date,
                            StrUtils.serialNum(serialNumber), item.info.getStandard(), HeatSpecsActivity.this);
        }

        HeatDetails details = new HeatDetails();
        details.setHeatId(_heatId.intValue());
        // Rebuilds the location key in the same "floor-place" form the extra arrived in, and uses
        // its index in the ordering list as the sort.
        details.setValue(TextUtils.isEmpty(_floorName) ? _paceName: _floorName + "-" + _paceName);
        details.setSort(order.indexOf(TextUtils.isEmpty(_floorName) ? _paceName: _floorName + "-" + _paceName));
        details.setPart(item.info.getGroup());
        details.setDes(specsText.getText().toString());
        details.setVisit(item.info.getOpinion());
        details.setRef(item.info.getStandard());
        // Stores the star count, which is 0 if no grade was ever selected.
        details.setProblem(String.valueOf(stars));
        details.setErect(rule.getText().toString());
        details.setRegion(floors);

        // Only after the insert finishes are the parent's counts refreshed and the screen closed.
        RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getHeatDetailsDao().insert(details), l -> {
            updateCountsAndFinish(serialNumber);
        });
    }

    public void setUpReportList(BaseGroupedItem<HouseSpecsItem.ItemInfo> item, MaterialDialog dialog, Boolean printer) {
        ClearEditText specsText = dialog.getView().findViewById(R.id.specs_text);
        ClearEditText numberText = dialog.getView().findViewById(R.id.number_text);
        ClearEditText ruleText = dialog.getView().findViewById(R.id.rule_text);
        Integer serialNumber = parseNumber(numberText);
        // The same fields as in setSaveReportList are read, but they are applied to the row loaded
        // by _id.
        TextView workFloor = dialog.getView().findViewById(R.id.work_text);
        String floors = TextUtils.isEmpty(editFloorName) ? spininer : editFloorName + "-" + spininer;
        //打印
        if (printer) {
            String date = new SimpleDateFormat("HH:mm").format(new java.util.Date());
            PrinterUtils.getInstance().clearAll()
                    .printWZ(1, 60, 40, specsText.getText().toString(), floors, item.info.getGroup(), grade, date,
                            StrUtils.serialNum(serialNumber), item.info.getStandard(), HeatSpecsActivity.this);
        }

        // Loads the existing detail, overwrites the same fields that setSaveReportList sets, and
        // updates it in place.
        RoomUtils.addDisposable(AppDatabase.create(HeatSpecsActivity.this).getHeatDetailsDao().getById(_id.intValue()), details -> {
            details.setHeatId(_heatId.intValue());
            details.setValue(TextUtils.isEmpty(_floorName) ? _paceName: _floorName + "-" + _paceName);
            details.setSort(order.indexOf(TextUtils.isEmpty(_floorName) ? _paceName: _floorName + "-" + _paceName));
            details.setPart(item.info.getGroup());
            details.setDes(specsText.getText().toString());
            details.setVisit(item.info.getOpinion());
            details.setRef(item.info.getStandard());
            details.setProblem(String.valueOf(stars));
            details.setErect(ruleText.getText().toString());
            details.setRegion(floors);
            // After the update, counts are refreshed in the same way as after an insert.
            RoomUtils.addDisposable(AppDatabase.create(HeatSpecsActivity.this).getHeatDetailsDao().update(details), () -> {
                updateCountsAndFinish(serialNumber);
            });
        });
    }

    private void updateCountsAndFinish(Integer serialNumber) {
        // The steps are nested so each starts after the previous one finishes: count the heat
        // record's details, load the record, store the count and the next serial, save, then
        // close. Example: 3 details and serial 7 store totalProblem "3" and number 8.
        RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getHeatDetailsDao().selectByHeatIds(_heatId.intValue()), list -> {
            RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getHeatDataDao().getById(_heatId.intValue()), data -> {
                data.setTotalProblem(String.valueOf(list.size()));
                data.setNumber(serialNumber + 1);
                RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getHeatDataDao().update(data), () -> {
                    HeatSpecsActivity.this.finish();
                });
            });
        });
    }

    private Integer parseNumber(ClearEditText numberText) {
        try {
            // Surrounding spaces are trimmed: " 12 " parses to 12, while empty or non-numeric text
            // falls back to the current number.
            return Integer.valueOf(String.valueOf(numberText.getText()).trim());
        } catch (NumberFormatException e) {
            return number;
        }
    }
}
