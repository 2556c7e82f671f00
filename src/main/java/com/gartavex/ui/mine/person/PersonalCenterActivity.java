/*
 * Shows house-inspection counts filtered by four drop-down menus (city, area, specialty, time).
 * Each response fills a list, a summary text block and a pie chart. The filter state lives in
 * startDate, endDate, city, region and project. Each list handler updates its field, sets the tab
 * text, closes the menu and calls getHttpData, which reads all five fields at call time. The time
 * tab works differently: grid taps and date pickers only change timePosition and the dates, and
 * nothing is sent until its OK button turns the selection into a date range.
 */
package com.gartavex.ui.mine.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.gartavex.R;
import com.gartavex.adapter.mine.person.BlueBookAdapter;
import com.gartavex.base.BeasActivity;
import com.gartavex.data.domain.ScreenDataDto;
import com.gartavex.data.domain.ScreenDto;
import com.gartavex.data.vo.ReportFileVo;
import com.gartavex.databinding.ActivityPersonalCenterBinding;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.AjaxResult;
import com.gartavex.library.spinner.DropDownMenu;
import com.gartavex.library.spinner.adapter.ConstellationAdapter;
import com.gartavex.library.spinner.adapter.GirdDropDownAdapter;
import com.gartavex.library.spinner.adapter.ListDropDownAdapter;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PersonalCenterActivity extends BeasActivity {

    /**
     * Fallback tab labels in drop-down order: index 0 city, 1 area, 2 specialty, 3 time. A handler
     * shows its header again when its 不限 entry is chosen, or for time when timePosition is still
     * 0. The same array is handed to the menu at the end of initDownMenu.
     */
    private String[] headers = {"城市", "区域", "专项", "时间"};
    /**
     * Filled in the same order as headers: city list, zone list, specialty list, then the time
     * panel.
     */
    private List<View> popupViews = new ArrayList<>();
    private BlueBookAdapter adapter;
    /**
     * Shared with BlueBookAdapter and the pie chart; onNext clears and refills this same list
     * instance rather than replacing it.
     */
    private List<ScreenDataDto> dataDto = new ArrayList<>();
    /**
     * Either a yyyy-MM-dd string or empty, where empty means no bound on that side; set by
     * initData, the date pickers, the delete button and the OK presets.
     */
    private String startDate;
    private String endDate;
    /**
     * Sent with every request; null until the user picks from the matching menu, then the chosen
     * label, or empty for position 0.
     */
    private String city;
    private String region;
    private String project;
    private PieChart chart;
    private TextView startTime;
    private TextView endTime;

    // 城市
    private String[] citys = {"不限", "成都", "重庆", "西安", "昆明", "武汉", "厦门", "海口", "贵阳", "长春", "太原", "淄博",
            "连云港", "大连", "深圳", "佛山"};
    // 区域
    private String[] zone = {"不限", "玄关", "客厅", "阳台", "餐厅", "厨房", "卧室", "走廊", "厕所"};

    //专项
    private String[] special = {"不限", "电路", "水路", "电器设备", "五金洁具", "吊顶工程", "墙纸、墙布", "柜体", "入户门", "室内门",
            "金属门窗", "暖风系统", "结构", "木地板、瓷砖"};

    /**
     * timePosition indexes into this array. Index 2 (自定义) has no case in the OK switch, so
     * manually picked dates pass through it unchanged.
     */
    private String[] timepicker = {"当天", "不限", "自定义", "昨天", "前天", "上周", "前一月", "前三月"};

    private ListDropDownAdapter zoneAdapter;
    private ListDropDownAdapter specialAdapter;
    private GirdDropDownAdapter cityAdapter;
    private ConstellationAdapter timeAdapter;
    private ImageView deleteTime;
    /**
     * 0 at start, 1 after the delete button, 2 after either date picker, otherwise the last grid
     * cell tapped.
     */
    private int timePosition = 0;
    private ActivityPersonalCenterBinding binding;
    private RecyclerView recyclerView;
    private DropDownMenu mDropDownMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_center);
        mDropDownMenu = binding.drop;
        recyclerView = binding.recycler;
        chart = binding.chart1;
        // initData must run before initView, because initView sends the first request and reads
        // startDate and endDate; city, region and project are still null for that request.
        initData();
        initView();
        initDownMenu();
    }

    private void initData() {
        // 设置开始时间和结束时间
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        // Default range is today as start and tomorrow as end, the same values the 当天 preset
        // produces on the OK button.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        startDate = simpleDateFormat.format(date);
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so the last day of a year gives the first
        // day of the next.
        c.add(Calendar.DATE, 1);
        Date ye = c.getTime();
        endDate = simpleDateFormat.format(ye);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplication());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BlueBookAdapter(dataDto);
        recyclerView.setAdapter(adapter);
        // Sent only after the adapter is attached, so the first response has a list to fill.
        getHttpData();
    }

    private void initDownMenu() {
        binding.title.setLeftClickListener(v -> finish());
        ListView cityView = new ListView(getApplicationContext());
        // Each filter list keeps its adapter in a field so the item-click handlers can mark the
        // checked row.
        cityAdapter = new GirdDropDownAdapter(getApplicationContext(), Arrays.asList(citys));
        cityView.setDividerHeight(0);
        cityView.setAdapter(cityAdapter);
        ListView zoneView = new ListView(getApplicationContext());
        zoneView.setDividerHeight(0);
        zoneAdapter = new ListDropDownAdapter(getApplicationContext(), Arrays.asList(zone));
        zoneView.setAdapter(zoneAdapter);

        ListView specialView = new ListView(getApplicationContext());
        specialView.setDividerHeight(0);
        specialAdapter = new ListDropDownAdapter(getApplicationContext(), Arrays.asList(special));
        specialView.setAdapter(specialAdapter);

        View timeView = getLayoutInflater().inflate(R.layout.item_data_layout, null);
        GridView timeGrid = (GridView) timeView.findViewById(R.id.constellation);
        timeAdapter = new ConstellationAdapter(getApplicationContext(), Arrays.asList(timepicker));
        timeGrid.setAdapter(timeAdapter);
        startTime = timeView.findViewById(R.id.start_time);
        endTime = timeView.findViewById(R.id.end_time);
        deleteTime = timeView.findViewById(R.id.delete_time);
        // Each tap builds a fresh picker; only the confirmed date is stored, while selection
        // changes are just logged.
        startTime.setOnClickListener(view -> {
            new TimePickerBuilder(this, (date, v) -> {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                startTime.setText(simpleDateFormat.format(date));
                startDate = simpleDateFormat.format(date);
                // Setting 2 makes the OK button skip every preset and keep this start date, and
                // the tab shows 自定义.
                timePosition = 2;
            }).setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                    .setTitleText("日期选择")
                    .build()
                    .show();
        });
        endTime.setOnClickListener(view -> {
            new TimePickerBuilder(this, (date, v) -> {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                endTime.setText(simpleDateFormat.format(date));
                endDate = simpleDateFormat.format(date);
                timePosition = 2;
            }).setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                    .setTitleText("日期选择")
                    .build()
                    .show();
        });
        // Clearing both dates and setting timePosition to 1 (不限) makes the next OK send the
        // request with no date bounds.
        deleteTime.setOnClickListener(v1 -> {
            startTime.setText("");
            endTime.setText("");
            startDate = "";
            endDate = "";
            timePosition = 1;
        });
        TextView textView = (TextView) timeView.findViewById(R.id.ok);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // timePosition is 0 only before the user touches the time grid; then the
                // tab shows the "时间" header. A later pick or a date edit moves it off 0, so the
                // tab then shows the picked label, such as "自定义" after a manual date pick.
                mDropDownMenu.setTabText(timePosition == 0 ? headers[3] : timepicker[timePosition]);
                mDropDownMenu.closeMenu();
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Reads the same index as the tab text above. Presets other than 不限 change the
                // dates but not the start and end labels.
                String name = timepicker[timePosition];
                switch (name) {
                    // Every preset ends at tomorrow; for 当天 the range is today to tomorrow.
                    case "当天":
                        Date date = calendar.getTime();
                        startDate = simpleDateFormat.format(date);
                        Calendar c = Calendar.getInstance();
                        c.add(Calendar.DATE, 1);
                        Date ye = c.getTime();
                        endDate = simpleDateFormat.format(ye);
                        break;
                    // 不限 also clears the labels so an earlier custom range isn't left on screen.
                    case "不限":
                        startDate = "";
                        endDate = "";
                        startTime.setText("");
                        endTime.setText("");
                        break;
                    // 昨天 gives a start one day back and an end one day ahead, so the range covers
                    // three calendar dates.
                    case "昨天":
                        calendar.add(Calendar.DATE, -1);
                        startDate = simpleDateFormat.format(calendar.getTime());
                        Calendar c1 = Calendar.getInstance();
                        c1.add(Calendar.DATE, 1);
                        endDate = simpleDateFormat.format(c1.getTime());
                        break;
                    case "前天":
                        calendar.add(Calendar.DATE, -2);
                        startDate = simpleDateFormat.format(calendar.getTime());
                        Calendar c2 = Calendar.getInstance();
                        c2.add(Calendar.DATE, 1);
                        endDate = simpleDateFormat.format(c2.getTime());
                        break;
                    case "上周":
                        calendar.add(Calendar.DATE, -7);
                        startDate = simpleDateFormat.format(calendar.getTime());
                        Calendar c5 = Calendar.getInstance();
                        c5.add(Calendar.DATE, 1);
                        endDate = simpleDateFormat.format(c5.getTime());
                        break;
                    case "前一月":
                        // Subtracting a month clamps the day when the earlier month is shorter, so
                        // the 31st goes back to the 30th of a 30-day month.
                        calendar.add(Calendar.MONTH, -1);
                        startDate = simpleDateFormat.format(calendar.getTime());
                        Calendar c3 = Calendar.getInstance();
                        c3.add(Calendar.DATE, 1);
                        endDate = simpleDateFormat.format(c3.getTime());
                        break;
                    case "前三月":
                        calendar.add(Calendar.MONTH, -3);
                        startDate = simpleDateFormat.format(calendar.getTime());
                        Calendar c4 = Calendar.getInstance();
                        c4.add(Calendar.DATE, 1);
                        endDate = simpleDateFormat.format(c4.getTime());
                        break;
                }
                // The check runs only when both bounds exist, and equal dates pass. A start after
                // the end shows an error and returns before the request, while the tab text and
                // closed menu already show the choice.
                if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                    SimpleDateFormat smf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date begin = smf.parse(startDate);
                        Date end = smf.parse(endDate);
                        int result = begin.compareTo(end);
                        if (result > 0) {
                            XToastUtils.error("开始大于结束时间");
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // Sends the request with whatever city, region and project the other menus last
                // set.
                getHttpData();
            }
        });
        //init popupViews
        popupViews.add(cityView);
        popupViews.add(zoneView);
        popupViews.add(specialView);
        popupViews.add(timeView);
        //add item click event
        cityView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is 不限: the tab falls back to the 城市 header and the filter becomes
                // empty rather than the label.
                cityAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? headers[0] : citys[position]);
                mDropDownMenu.closeMenu();

                if (position == 0) {
                    city = "";
                } else {
                    city = citys[position];
                }
                getHttpData();
            }
        });

        // Same pattern as the city list, writing region and falling back to the 区域 header.
        zoneView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                zoneAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? headers[1] : zone[position]);
                mDropDownMenu.closeMenu();
                if (position == 0) {
                    region = "";
                } else {
                    region = zone[position];
                }
                getHttpData();
            }
        });

        // Same pattern again, writing project and falling back to the 专项 header.
        specialView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                specialAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? headers[2] : special[position]);
                mDropDownMenu.closeMenu();
                if (position == 0) {
                    project = "";
                } else {
                    project = special[position];
                }
                getHttpData();
            }
        });

        // Grid taps only record the choice; the dates are computed and sent when OK is pressed.
        timeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                timeAdapter.setCheckItem(position);
                timePosition = position;
            }
        });

        // The menu takes a content view. This one is an empty, hidden TextView, because the list,
        // summary and chart come from the layout binding outside the menu.
        TextView contentView = new TextView(getApplicationContext());
        contentView.setVisibility(View.GONE);
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);

    }

    /**
     * Builds the query from the current filter fields at call time, so each caller must set its
     * field before calling. Null and empty values are sent as they are.
     */
    private void getHttpData() {
        ReportFileVo fileVo = new ReportFileVo();
        fileVo.setStartDate(startDate);
        fileVo.setEndDate(endDate);
        fileVo.setCity(city);
        fileVo.setProject(project);
        fileVo.setRegion(region);
        HttpRetrofitUtils.create().getDataCount(fileVo, new Observer<AjaxResult<ScreenDto>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AjaxResult<ScreenDto> value) {
                // getCode() is compared with equals(200), so it is an object rather than an int.
                // Any other code leaves the list, summary and chart as they were.
                if (value.getCode().equals(200)) {
                    dataDto.clear();
                    binding.count.setText("");
                    ScreenDto data = value.getData();
                    // Clearing first and then adding the new rows keeps repeated requests from
                    // piling up rows before the adapter is notified.
                    dataDto.addAll(data.getScreenDataDtos());
                    adapter.notifyDataSetChanged();
                    //数量
                    String start = "";
                    // Range label: both bounds give start ~ end; only a start gives start ~ today;
                    // only an end gives one week before today ~ end; neither leaves it empty. The
                    // label can show a bound that was not sent.
                    if (!TextUtils.isEmpty(startDate) || !TextUtils.isEmpty(endDate)) {
                        if (!TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String d = simpleDateFormat.format(new Date());
                            start = startDate + " ~ " + d;
                        } else if (TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.WEEK_OF_YEAR, -1);
                            Date date = calendar.getTime();
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String d = simpleDateFormat.format(date);
                            start = d + " ~ " + endDate;
                        } else if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                            start = startDate + " ~ " + endDate;
                        }
                    }

                    // Missing filters show 无 and null totals show 0, so the block keeps the same
                    // lines for every successful response.
                    String count = "时间段：" + start + "\n城市：" + (TextUtils.isEmpty(city) ? "无" : city)
                            + "\n专项选择：" + (TextUtils.isEmpty(project) ? "无" : project)
                            + "\n区域选择：" + (TextUtils.isEmpty(region) ? "无" : region) + "\n\n"
                            + "验房时长：" + (data.getTotalTime() == null ? "0" : data.getTotalTime()) + "分钟\n"
                            + "验房套数：" + (data.getHouseNum() == null ? "0" : data.getHouseNum()) + "套\n"
                            + "空气套数：" + (data.getAirNum() == null ? "0" : data.getAirNum()) + "套\n"
                            + "热成像：" + (data.getHeatNum() == null ? "0" : data.getHeatNum()) + "套\n"
                            + "共计：" + (data.getSumNum() == null ? "0" : data.getSumNum()) + "套\n";
                    binding.count.setText(count);
                    binding.count.setBackgroundResource(R.color.white);
                    //数据
                    BluePieChartConfig chartConfig = new BluePieChartConfig(chart);
                    chartConfig.setChartData(dataDto, value.getData().getHouseNum());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are passed to TokenExceptionConfig, and the screen keeps the data from
                // the last successful response.
                TokenExceptionConfig.create().getTokenInvalid(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
