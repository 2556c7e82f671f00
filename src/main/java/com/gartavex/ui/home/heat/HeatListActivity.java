/*
 * Shows the signed-in user's heat records in a list that Room refreshes whenever the table
 * changes, and is where records are created, opened and deleted. To create one, the user picks a
 * house type. A dispatch number is then made locally or checked with the server, depending on the
 * stored trade config. The record and its summary row (report type "2") are inserted and
 * HeatEditActivity opens. Opening an existing row passes its id and house type to the same editor.
 * The trade config and chosen house type are fields that the creation steps read later.
 */
package com.gartavex.ui.home.heat;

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
import com.gartavex.adapter.home.heat.HeatListAdapter;
import com.gartavex.base.utils.DateUtils;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.base.utils.RoomUtils;
import com.gartavex.base.utils.StrUtils;
import com.gartavex.data.domain.ReportDispatch;
import com.gartavex.data.domain.ReportTradeConfig;
import com.gartavex.databinding.ActivityHeatListBinding;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.AjaxResult;
import com.gartavex.room.AppDatabase;
import com.gartavex.room.admin.HeatData;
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
 * Lists the current user's heat (thermal imaging) records and handles creating them, opening them
 * and deleting them.
 */
public class HeatListActivity extends AppCompatActivity {
    private static final String TAG = "HeatListActivity";
    private ActivityHeatListBinding binding;
    private RecyclerView recyclerView;
    private HeatListAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and the adapter
     * shows each change after notifyDataSetChanged.
     */
    private List<HeatData> heatData = new ArrayList<>();
    private TitleBar title;
    private LoadingDialog mLoadingDialog;
    /**
     * Parsed in initDate from the stored user JSON; it stays null when nothing was stored, and
     * then no record can be created.
     */
    private ReportTradeConfig _tradeConfig;
    // 新建记录的房屋类型 精装/毛坯
    private String _houseType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_heat_list);
        recyclerView = binding.recycler;
        title = binding.title;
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
        mAdapter = new HeatListAdapter(heatData);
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
        // the table, including the inserts and deletes made here, so no manual refresh is needed.
        RoomUtils.addDisposable(this, AppDatabase.create(this).getHeatDataDao().getAll(MVUtils.getString("user_id")), heatRooms -> {
            heatData.clear();
            heatData.addAll(heatRooms);
            mAdapter.notifyDataSetChanged();
        });
    }

    private void initView() {
        title.setLeftClickListener(v -> {
            finish();
        }).addAction(new TitleBar.ImageAction(R.drawable.ic_add_white_24dp) {
            @Override
            public void performAction(View view) {
                // The house type is chosen first; the editor shows it fixed.
                new BottomSheet.BottomListSheetBuilder(HeatListActivity.this)
                        .addItem("精装")
                        .addItem("毛坯")
                        .setIsCenter(true)
                        .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                            dialog.dismiss();
                            // The item tag is kept as is and copied into the next record built by
                            // getCreateReport.
                            _houseType = tag;
                            getNusend();
                        })
                        .build()
                        .show();
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {//短点击
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.item_click_animation));
            Intent intent = new Intent(this, HeatEditActivity.class);
            // The position indexes heatData, the same list the adapter displays.
            intent.putExtra("id", heatData.get(position).getId());
            intent.putExtra("houseType", heatData.get(position).getHouseType());
            startActivity(intent);
        });

        mAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {//长点击
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.item_click_animation));
            HeatData heatRoom = heatData.get(position);
            new MaterialDialog.Builder(this)
                    .iconRes(R.drawable.icon_tip)
                    .title(R.string.tip_infos)
                    .content("确定删除《" + heatRoom.getName() + "》这份报告吗？")
                    .positiveText("确认")
                    .onPositive((dialog, which) -> {
                        // The row leaves the list only when Room emits the table again after the
                        // deletion.
                        getDeleteDatas(heatRoom.getId());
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
            new MaterialDialog.Builder(HeatListActivity.this)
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
        RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getHeatDetailsDao().deleteHeatId(id), () -> {
            Log.e(TAG, "删除HeatDetails成功");
            // Only the id is set on this object; it marks the row to remove.
            HeatData data = new HeatData();
            data.setId(id);
            RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getHeatDataDao().delete(data), () -> {
                Log.e(TAG, "删除HeatData成功");
                RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getReportListDao().deleteByreportId(id, "2"), () -> {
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
        HeatData heatRoom = new HeatData();
        // Name and phone come from the dispatch, so they are set only when the server supplied
        // them.
        heatRoom.setName(data.getName());
        heatRoom.setWorkerName(data.getUserName());
        heatRoom.setNusend(data.getNusend());
        heatRoom.setStartTime(DateUtils.getTime());
        heatRoom.setPhone(data.getPhone());
        heatRoom.setHouseType(_houseType);
        heatRoom.setUserId(MVUtils.getString("user_id"));
        // The insert emits the new row id; its int value becomes both the summary's report id and
        // the editor's id extra.
        RoomUtils.addDisposable(AppDatabase.create(this.getApplicationContext()).getHeatDataDao().insert(heatRoom), heatRoomId -> {
            // heatRoom itself gets no id here; the id is passed separately to getReportList and to
            // the intent.
            RoomUtils.addDisposable(AppDatabase.create(this.getApplicationContext()).getReportListDao().insert(getReportList(heatRoom, heatRoomId.intValue())), id -> {
                Intent intent = new Intent(this, HeatEditActivity.class);
                intent.putExtra("id", heatRoomId.intValue());
                intent.putExtra("houseType", heatRoom.getHouseType());
                // The editor opens only after both inserts succeed.
                startActivity(intent);
            });
        });
    }

    private void getCreateNusendHttp(String number) {
        // "2" is the report type of heat reports.
        HttpRetrofitUtils.create().getNusend(number, "2", new Observer<AjaxResult<ReportDispatch>>() {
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
                    new MaterialDialog.Builder(HeatListActivity.this)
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
                new MaterialDialog.Builder(HeatListActivity.this)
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
     * Builds the summary row of a new record: report type "2", report id the record's id.
     */
    private ReportList getReportList(HeatData heatRoom, Integer integer) {
        // City and address are read from a record that getCreateReport never sets them on;
        // HeatHomeFragment copies them onto this row later.
        ReportList reportList = new ReportList();
        reportList.setNusend(heatRoom.getNusend());
        // The creation time is the record's start time.
        reportList.setCreateTime(heatRoom.getStartTime());
        reportList.setName(heatRoom.getName());
        reportList.setPhone(heatRoom.getPhone());
        reportList.setWorkerName(heatRoom.getWorkerName());
        reportList.setCity(heatRoom.getCity());
        reportList.setBuildName(heatRoom.getAddress());
        reportList.setReportType("2");
        reportList.setReportId(integer);
        reportList.setUserId(heatRoom.getUserId());
        return reportList;
    }
}
