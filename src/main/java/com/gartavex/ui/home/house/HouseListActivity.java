/*
 * Shows the signed-in user's house inspection records in a list that Room refreshes whenever the
 * table changes, and is where records are created, opened and deleted. To create one, the user
 * picks a house type and an inspection type in one sheet. A dispatch number is then made locally
 * or checked with the server, depending on the stored trade config. The record and its summary row
 * (report type "1") are inserted and getEdit opens HouseEditActivity. Opening an existing row goes
 * through the same getEdit. The trade config and both chosen types are fields that the creation
 * steps read later.
 */
package com.gartavex.ui.home.house;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.gartavex.R;
import com.gartavex.adapter.home.house.HouseListAdapter;
import com.gartavex.base.utils.DateUtils;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.base.utils.RoomUtils;
import com.gartavex.base.utils.StrUtils;
import com.gartavex.data.domain.ReportDispatch;
import com.gartavex.data.domain.ReportTradeConfig;
import com.gartavex.databinding.ActivityHouseListBinding;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.AjaxResult;
import com.gartavex.room.AppDatabase;
import com.gartavex.room.admin.HouseData;
import com.gartavex.room.admin.ReportList;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.LoadingDialog;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the current user's house inspection records and handles creating them, opening them and
 * deleting them.
 */
public class HouseListActivity extends AppCompatActivity {
    private static final String TAG = "HouseListActivity";
    private ActivityHouseListBinding binding;
    private RecyclerView recyclerView;
    private HouseListAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and the adapter
     * shows each change after notifyDataSetChanged.
     */
    private List<HouseData> houseData = new ArrayList<>();
    private TitleBar title;
    private LoadingDialog mLoadingDialog;
    /**
     * Parsed in initDate from the stored user JSON; it stays null when nothing was stored, and
     * then no record can be created.
     */
    private ReportTradeConfig _tradeConfig;
    // 新建记录的房屋类型 精装/毛坯 与验房类型 验房/主验/辅验
    private String _houseType;
    /**
     * Set together with _houseType from one sheet item and read only when the next record is
     * built.
     */
    private String _appType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_house_list);
        recyclerView = binding.recycler;
        title = binding.reportTitle;
        // Shown while a delete chain or a server number check runs.
        mLoadingDialog = WidgetUtils.getLoadingDialog(this)
                .setIconScale(0.4f)
                .setLoadingSpeed(8);
        // The adapter must exist before initDate, whose callback notifies it, and before initView
        // registers its click handlers.
        initRecycler();
        initDate();
        initView();
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplication());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new HouseListAdapter(houseData);
        recyclerView.setAdapter(mAdapter);
    }

    private void initDate() {
        String string = MVUtils.getString("sys_user");
        if (!TextUtils.isEmpty(string)) {
            _tradeConfig = new Gson().fromJson(string, ReportTradeConfig.class);
        } else {
            XToastUtils.toast("请重新登陆");
        }
        // Tied to this activity's lifecycle. Room emits the full list again after each change to
        // the table, so inserts and deletes made here show without a manual refresh.
        RoomUtils.addDisposable(this, AppDatabase.create(this).getHouseDataDao().getAll(MVUtils.getString("user_id")), houseRooms -> {
            houseData.clear();
            houseData.addAll(houseRooms);
            mAdapter.notifyDataSetChanged();
        });
    }

    private void initView() {
        title.setLeftClickListener(v -> {
            finish();
        }).addAction(new TitleBar.ImageAction(R.drawable.ic_add_white_24dp) {
            @Override
            public void performAction(View view) {
                // House type and inspection type are chosen first; the editor shows them fixed.
                new BottomSheet.BottomListSheetBuilder(HouseListActivity.this)
                        .addItem("精装-验房").addItem("精装-主验").addItem("精装-辅验")
                        .addItem("毛坯-验房").addItem("毛坯-主验").addItem("毛坯-辅验")
                        .setIsCenter(true)
                        .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                            dialog.dismiss();
                            // Each tag is split at its hyphen, e.g. 精装-主验 gives house type 精装 and
                            // app type 主验; all six items contain one hyphen.
                            _houseType = tag.split("-")[0];
                            _appType = tag.split("-")[1];
                            getNusend();
                        })
                        .build()
                        .show();
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {//短点击
            // Only taps on the details_list child open the editor; other child views of the row do
            // nothing here.
            if (view.getId() != R.id.details_list) {
                return;
            }
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.item_click_animation));
            // The same getEdit is used after creation, so both paths pass identical extras.
            getEdit(houseData.get(position));
        });

        mAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {//长点击
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.item_click_animation));
            HouseData houseRoom = houseData.get(position);
            new MaterialDialog.Builder(this)
                    .iconRes(R.drawable.icon_tip)
                    .title(R.string.tip_infos)
                    .content("确定删除《" + houseRoom.getName() + "》这份报告吗？")
                    .positiveText("确认")
                    .onPositive((dialog, which) -> {
                        // The row leaves the list only when Room emits the table again after the
                        // deletion.
                        getDeleteDatas(houseRoom.getId());
                        dialog.dismiss();
                    })
                    .negativeText("取消")
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .autoDismiss(false)
                    .show();
            // Returning true consumes the long press.
            return true;
        });
    }

    /**
     * "1" makes the number locally; any other value asks for a number and checks it with the
     * server, as the air list does.
     */
    private void getNusend() {
        // No stored user JSON means no config, so nothing is created.
        if (_tradeConfig == null) {
            XToastUtils.toast("请重新登陆");
        } else if ("1".equals(_tradeConfig.getIsDispatch())) {
            ReportDispatch RD = new ReportDispatch();
            RD.setUserName(MVUtils.getString("user_name"));
            // A ten-character random string is the dispatch number; name and phone stay unset in
            // this path.
            RD.setNusend(StrUtils.getComplexRandomString(10));
            getCreateReport(RD);
        } else {
            new MaterialDialog.Builder(HouseListActivity.this)
                    .customView(R.layout.dialog_send_number, true)
                    .title("派单号")
                    .positiveText(R.string.lab_submit)
                    .onPositive((dialog, which) -> {
                        // The input sits in the dialog's custom view; an empty value only shows a
                        // warning and sends no request.
                        EditText editText = dialog.getView().findViewById(R.id.number_text);
                        if (!TextUtils.isEmpty(editText.getText().toString())) {
                            getCreateNusendHttp(editText.getText().toString());
                        } else {
                            XToastUtils.warning("派单号不能为空");
                        }
                    })
                    .negativeText(R.string.lab_cancel)
                    .show();
        }
    }

    /**
     * Deletes the detail rows, then the record and its summary row; the list follows the table.
     */
    private void getDeleteDatas(Integer id) {
        mLoadingDialog.show();
        // Each step starts only inside the previous step's success callback; if one fails,
        // RoomUtils only logs it and the later steps do not run.
        RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getHouseDetailsDao().deleteByreportId(id), () -> {
            Log.e(TAG, "删除HouseDetails成功");
            // Only the id is set on this object; it marks the row to remove.
            HouseData data = new HouseData();
            data.setId(id);
            RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getHouseDataDao().delete(data), () -> {
                Log.e(TAG, "删除HouseData成功");
                RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getReportListDao().deleteByreportId(id, "1"), () -> {
                    mLoadingDialog.dismiss();
                });
            });
        });
    }

    /**
     * Inserts the record, then its summary row using the id the database returns, then opens the
     * editor.
     */
    private void getCreateReport(ReportDispatch data) {
        HouseData houseRoom = new HouseData();
        // Name and phone come from the dispatch, so they are set only when the server supplied
        // them.
        houseRoom.setName(data.getName());
        houseRoom.setWorkerName(data.getUserName());
        houseRoom.setNusend(data.getNusend());
        houseRoom.setStartTime(DateUtils.getTime());
        houseRoom.setPhone(data.getPhone());
        houseRoom.setHouseType(_houseType);
        // Both types come from the sheet item chosen just before, e.g. 毛坯-辅验 stores 毛坯 and 辅验.
        houseRoom.setAppType(_appType);
        // A new inspection starts as a first inspection; the editor can switch it to 复验.
        houseRoom.setCheckType("初验");
        houseRoom.setUserId(MVUtils.getString("user_id"));
        RoomUtils.addDisposable(AppDatabase.create(this.getApplicationContext()).getHouseDataDao().insert(houseRoom), houseRoomId -> {
            // The new id is written back into houseRoom because getEdit reads it from the object.
            houseRoom.setId(houseRoomId.intValue());
            // The summary row uses the same id as its report id, which the delete chain later
            // matches with type "1".
            RoomUtils.addDisposable(AppDatabase.create(this.getApplicationContext()).getReportListDao().insert(getReportList(houseRoom, houseRoomId.intValue())), id -> {
                // The editor opens only after both inserts succeed.
                getEdit(houseRoom);
            });
        });
    }

    /**
     * The editor reads the id as a Long and the two types as strings.
     */
    private void getEdit(HouseData data) {
        Intent intent = new Intent(this, HouseEditActivity.class);
        intent.putExtra("id", Long.valueOf(data.getId()));
        intent.putExtra("houseType", data.getHouseType());
        intent.putExtra("appType", data.getAppType());
        startActivity(intent);
    }

    private void getCreateNusendHttp(String number) {
        // "1" is the report type of house reports.
        HttpRetrofitUtils.create().getNusend(number, "1", new Observer<AjaxResult<ReportDispatch>>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                // Both onNext and onError dismiss this dialog.
                mLoadingDialog.show();
            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull AjaxResult<ReportDispatch> data) {
                mLoadingDialog.dismiss();
                // Code 200 means the number was accepted, and its dispatch data fills the new
                // record; any other code shows the server's message instead.
                if (data.getCode().equals(200)) {
                    getCreateReport(data.getData());
                } else {
                    new MaterialDialog.Builder(HouseListActivity.this)
                            .iconRes(R.drawable.icon_tip)
                            .title(R.string.tip_infos)
                            .content(data.getMsg())
                            .positiveText(R.string.lab_submit)
                            .show();
                }
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                // The error goes to the token handler before its message is shown.
                TokenExceptionConfig.create().getTokenInvalid(e);
                mLoadingDialog.dismiss();
                new MaterialDialog.Builder(HouseListActivity.this)
                        .iconRes(R.drawable.icon_tip)
                        .title(R.string.tip_infos)
                        .content(e.getMessage())
                        .positiveText(R.string.lab_submit)
                        .show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds the summary row of a new record: report type "1", report id the record's id.
     */
    private ReportList getReportList(HouseData houseRoom, Integer integer) {
        // City and build name are read from a record that getCreateReport never sets them on, so
        // they start empty unless set elsewhere.
        ReportList reportList = new ReportList();
        reportList.setNusend(houseRoom.getNusend());
        // The creation time is the record's start time.
        reportList.setCreateTime(houseRoom.getStartTime());
        reportList.setName(houseRoom.getName());
        reportList.setPhone(houseRoom.getPhone());
        reportList.setWorkerName(houseRoom.getWorkerName());
        reportList.setCity(houseRoom.getCity());
        // Unlike the heat list, the build name here comes from the record's own build name field.
        reportList.setBuildName(houseRoom.getBuildName());
        reportList.setReportType("1");
        reportList.setReportId(integer);
        reportList.setUserId(houseRoom.getUserId());
        return reportList;
    }
}
