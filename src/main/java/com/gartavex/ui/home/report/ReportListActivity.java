/*
 * Lists the current user's saved reports and opens the matching edit screen when one is tapped.
 * onCreate binds the views, then initView wires the adapter to the shared reportLists list. After
 * that, initData fills that list from Room. A tap looks up the report's type and loads the
 * matching house, heat or air record by id before starting the edit activity with that record's
 * extras.
 */
package com.gartavex.ui.home.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.gartavex.adapter.home.report.ReportListAdapter;
import com.gartavex.base.BeasActivity;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.base.utils.RoomUtils;
import com.gartavex.databinding.ActivityReportListBinding;
import com.gartavex.room.AppDatabase;
import com.gartavex.room.admin.ReportList;
import com.gartavex.ui.home.air.AirEditActivity;
import com.gartavex.ui.home.heat.HeatEditActivity;
import com.gartavex.ui.home.house.HouseEditActivity;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ReportListActivity extends BeasActivity {
    private ActivityReportListBinding binding;
    private TitleBar title;
    private RecyclerView recyclerView;
    /**
     * The adapter keeps this same list instance, so the list must be refilled in place and never
     * reassigned.
     */
    private List<ReportList> reportLists = new ArrayList<>();
    private ReportListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定视图
        binding = DataBindingUtil.setContentView(ReportListActivity.this, R.layout.activity_report_list);
        title = binding.title;
        recyclerView = binding.recycler;
        // initView must run first because the Room callback in initData calls
        // adapter.notifyDataSetChanged.
        initView();
        initData();
    }

    private void initData() {
        // The query is scoped to the user id stored under "user_id", and the callback runs once
        // for each list the DAO emits.
        RoomUtils.addDisposable(this, AppDatabase.create(this).getReportListDao().getAll(MVUtils.getString("user_id")),
                reportLists -> {
                    // Clearing and then adding keeps the object the adapter holds, so each
                    // emission replaces the rows rather than appending to them.
                    this.reportLists.clear();
                    this.reportLists.addAll(reportLists);
                    adapter.notifyDataSetChanged();
                });
    }

    private void initView() {
        title.setLeftClickListener(v->finish());

        adapter = new ReportListAdapter(reportLists);

        // A span count of 1 makes the grid a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 1);

        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            //加载动画
            Animation anim = AnimationUtils.loadAnimation(ReportListActivity.this, R.anim.item_click_animation);
            view.startAnimation(anim);
            // position indexes reportLists, which is the list the adapter renders, so the tapped
            // row and the looked-up report match.
            getReportPage(reportLists.get(position));
        });
    }

    private void getReportPage(ReportList reportList) {
        // Type "1" opens the house editor, "2" the heat editor and "3" the air editor; any other
        // type does nothing.
        switch (reportList.getReportType()) {
            case "1":
                RoomUtils.addDisposable(
                        AppDatabase.create(this).getHouseDataDao().getById(reportList.getReportId().intValue()),
                        houseData -> {
                            Intent intent = new Intent(this, HouseEditActivity.class);
                            // The id is narrowed to int and then boxed as a Long, so
                            // HouseEditActivity receives a long extra.
                            intent.putExtra("id",Long.valueOf(houseData.getId().intValue()));
                            intent.putExtra("houseType",houseData.getHouseType());
                            intent.putExtra("appType",houseData.getAppType());
                            startActivity(intent);
                        }
                );
                break;
            case "2":
                RoomUtils.addDisposable(
                        AppDatabase.create(this).getHeatDataDao().getById(reportList.getReportId().intValue()),
                        heatData -> {
                            Intent intent = new Intent(this, HeatEditActivity.class);
                            // This passes the id object as returned, unlike the house branch,
                            // which converts it explicitly.
                            intent.putExtra("id", heatData.getId());
                            intent.putExtra("houseType", heatData.getHouseType());
                            startActivity(intent);
                        }
                );
                break;
            case "3":
                RoomUtils.addDisposable(
                        AppDatabase.create(this).getAirDataDao().getById(reportList.getReportId().intValue()),
                        airData -> {
                            Intent intent = new Intent(this, AirEditActivity.class);
                            intent.putExtra("id", airData.getId());
                            startActivity(intent);
                        }
                );
                break;
        }
    }
}
