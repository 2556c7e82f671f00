/*
 * Lists the air reports stored for the current user and lets the user create, open and delete
 * them. Each report is an AirData record paired with a ReportList row of type "3" that points back
 * to it by id. A new report gets its dispatch number in one of two ways: it is generated locally
 * when the saved trade config has isDispatch "1", or otherwise it is fetched from the server using
 * a number the user types in. In both cases getCreateReport inserts the record and then the list
 * row, then opens AirEditActivity. A long press deletes, in order, the details, the record and the
 * list row, after the user confirms.
 */
package com.gartavex.ui.home.air;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.google.gson.Gson;
import com.gartavex.R;
import com.gartavex.adapter.home.air.AirListAdapter;
import com.gartavex.base.utils.DateUtils;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.base.utils.RoomUtils;
import com.gartavex.base.utils.StrUtils;
import com.gartavex.data.domain.ReportDispatch;
import com.gartavex.data.domain.ReportTradeConfig;
import com.gartavex.databinding.ActivityAirListBinding;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.AjaxResult;
import com.gartavex.room.AppDatabase;
import com.gartavex.room.admin.AirData;
import com.gartavex.room.admin.ReportList;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.LoadingDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AirListActivity extends AppCompatActivity {
    private static final String TAG = "AirListActivity";
    private ActivityAirListBinding binding;
    private RecyclerView recyclerView;
    private AirListAdapter mAdapter;
    /**
     * The adapter is given this same list, so every change here is followed by
     * notifyDataSetChanged to refresh the rows.
     */
    private List<AirData> airData = new ArrayList<>();
    private TitleBar title;
    private LoadingDialog mLoadingDialog;
    /**
     * Stays null when no "sys_user" JSON is stored; the add action checks for null before using
     * it.
     */
    private ReportTradeConfig _tradeConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_air_list);
        recyclerView = binding.recycler;
        title = binding.title;
        mLoadingDialog = WidgetUtils.getLoadingDialog(this)
                .setIconScale(0.4f)
                .setLoadingSpeed(8);
        // initRecycler must run first, because both initDate's callback and initView use mAdapter.
        initRecycler();
        initDate();
        initView();
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplication());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new AirListAdapter(airData);
        recyclerView.setAdapter(mAdapter);
        //设置拖动
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        touchHelper.attachToRecyclerView(recyclerView);
    }

    private void initDate() {
        // The stored user JSON is parsed into the trade config. If it is empty, only a toast is
        // shown, and the report query below still runs.
        String string = MVUtils.getString("sys_user");
        if (!TextUtils.isEmpty(string)) {
            _tradeConfig = new Gson().fromJson(string, ReportTradeConfig.class);
        } else {
            XToastUtils.toast("请重新登陆");
        }
        // Loads every record for the stored user id. The callback replaces the list contents
        // rather than appending to them.
        RoomUtils.addDisposable(this, AppDatabase.create(this).getAirDataDao().getAll(MVUtils.getString("user_id")), airRooms -> {
            airData.clear();
            airData.addAll(airRooms);
            mAdapter.notifyDataSetChanged();
        });
    }

    private void initView() {
        title.setLeftClickListener(v -> {
            finish();
        }).addAction(new TitleBar.ImageAction(R.drawable.ic_add_white_24dp) {
            @Override
            public void performAction(View view) {
                if (_tradeConfig == null) {
                    XToastUtils.toast("请重新登陆");
                } else if (_tradeConfig.getIsDispatch().equals("1")) {
                    ReportDispatch RD = new ReportDispatch();
                    RD.setUserName(MVUtils.getString("user_name"));
                    RD.setNusend(StrUtils.getComplexRandomString(10));
                    getCreateReport(RD);
                } else {
                    new MaterialDialog.Builder(AirListActivity.this)
                            .customView(R.layout.dialog_send_number, true)
                            .title("派单号")
                            .positiveText(R.string.lab_submit)
                            .onPositive((dialog, which) -> {
                                EditText editText = dialog.getView().findViewById(R.id.number_text);
                                Log.e(TAG, editText.getText().toString());
                                // Only a non-empty number goes to the server; an empty one just
                                // shows a warning.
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
        });

        // The position indexes airData, which is the list the adapter shows, so the same record's
        // id is passed to the editor.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {//短点击
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.item_click_animation));
            Intent intent = new Intent(this, AirEditActivity.class);
            intent.putExtra("id", airData.get(position).getId());
            startActivity(intent);
        });

        mAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {//长点击
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.item_click_animation));
            // The record is captured now, so the dialog's name and the delete call refer to the
            // row that was pressed.
            AirData airRoom = airData.get(position);
            new MaterialDialog.Builder(this)
                    .iconRes(R.drawable.icon_tip)
                    .title(R.string.tip_infos)
                    .content("确定删除《" + airRoom.getName() + "》这份报告吗？")
                    .positiveText("确认")
                    .onPositive((dialog, which) -> {
                        getDeleteDatas(airRoom.getId(), position);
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
     * The details are deleted first; the record is deleted only after that succeeds. Then the
     * captured position is removed from the list and the dialog is closed. The list-row delete
     * below is issued separately and is not chained to either step.
     */
    private void getDeleteDatas(Integer id, int position) {
        mLoadingDialog.show();
        RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getAirDetailsDao().deleteByAir(id), () -> {
            Log.e(TAG, "删除HeatDetails成功");
            // This local shadows the field, which is why the field is reached through
            // AirListActivity.this. Only the id is set, which is the primary key that Room's
            // delete matches on.
            AirData airData = new AirData();
            airData.setId(id);
            RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getAirDataDao().delete(airData), () -> {
                Log.e(TAG, "删除ReportHeat成功");
                AirListActivity.this.airData.remove(position);
                mAdapter.notifyDataSetChanged();
                mLoadingDialog.dismiss();
            });
        });
        RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getReportListDao().deleteByreportId(id, "3"), () -> {
        });
    }

    /**
     * Builds a record from the dispatch data, with the current time as its start and the stored
     * user id. The insert returns the new row id, and the list row is inserted with that id. The
     * editor opens only after both inserts finish.
     */
    private void getCreateReport(ReportDispatch data) {
        AirData airRoom = new AirData();
        airRoom.setName(data.getName());
        airRoom.setWorkerName(data.getUserName());
        airRoom.setNusend(data.getNusend());
        airRoom.setStartTime(DateUtils.getTime());
        airRoom.setPhone(data.getPhone());
        airRoom.setUserId(MVUtils.getString("user_id"));
        // The returned id is a Long and is narrowed with intValue for the list row and the intent
        // extra.
        RoomUtils.addDisposable(AppDatabase.create(this.getApplicationContext()).getAirDataDao().insert(airRoom), airRoomId -> {
            RoomUtils.addDisposable(AppDatabase.create(this.getApplicationContext()).getReportListDao().insert(getReportList(airRoom, airRoomId.intValue())), id -> {
                Intent intent = new Intent(this, AirEditActivity.class);
                intent.putExtra("id", airRoomId.intValue());
                startActivity(intent);
            });
        });
    }

    private void getCreateNusendHttp(String number) {
        // "3" is the same report type used for the list rows, so the server lookup is for the air
        // report type.
        HttpRetrofitUtils.create().getNusend(number, "3", new Observer<AjaxResult<ReportDispatch>>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                // The loading dialog is shown on subscribe and dismissed in both onNext and
                // onError.
                mLoadingDialog.show();
            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull AjaxResult<ReportDispatch> data) {
                mLoadingDialog.dismiss();
                // Integer equality against 200: a code of 200 creates the report from the returned
                // data, and any other code shows the server's message.
                if (data.getCode().equals(200)) {
                    getCreateReport(data.getData());
                } else {
                    new MaterialDialog.Builder(AirListActivity.this)
                            .iconRes(R.drawable.icon_tip)
                            .title(R.string.tip_infos)
                            .content(data.getMsg())
                            .positiveText(R.string.lab_submit)
                            .show();
                }
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                // The error is passed to the token handler first, then its message is shown to the
                // user.
                TokenExceptionConfig.create().getTokenInvalid(e);
                mLoadingDialog.dismiss();
                new MaterialDialog.Builder(AirListActivity.this)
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
     * Copies the summary fields from the record. Report type "3" and the report id together link
     * this row back to the record; the edit screen and delete use this same pair.
     */
    private ReportList getReportList(AirData airRoom, Integer integer) {
        ReportList reportList = new ReportList();
        reportList.setNusend(airRoom.getNusend());
        reportList.setCreateTime(airRoom.getStartTime());
        reportList.setName(airRoom.getName());
        reportList.setPhone(airRoom.getPhone());
        reportList.setWorkerName(airRoom.getWorkerName());
        reportList.setCity(airRoom.getCity());
        reportList.setBuildName(airRoom.getBuildName());
        reportList.setReportType("3");
        reportList.setReportId(integer);
        reportList.setUserId(airRoom.getUserId());
        return reportList;
    }
}
