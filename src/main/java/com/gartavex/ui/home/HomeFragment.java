/*
 * The home screen builds a single RecyclerView out of four stacked sub-adapters: an image
 * carousel, a four-column grid of function entries, a sticky report header and a linear list of
 * saved reports. The carousel and grid read lists that initData fills, so onCreateView must call
 * initData before initView builds the adapters. The report list is filled from a local database
 * query tied to the view lifecycle. Grid taps open other activities only after a login check on
 * values read through MVUtils. Pull-to-refresh fetches the user profile from the server and writes
 * it back under the same keys that check reads.
 */
package com.gartavex.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.google.gson.Gson;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gartavex.R;
import com.gartavex.adapter.delegate.SimpleDelegateAdapter;
import com.gartavex.adapter.delegate.SingleDelegateAdapter;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.base.utils.RoomUtils;
import com.gartavex.data.domain.ReportTradeConfig;
import com.gartavex.databinding.FragmentHomeBinding;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.banner.RadiusImageBanner;
import com.gartavex.library.basic.page.AjaxResult;
import com.gartavex.room.AppDatabase;
import com.gartavex.room.admin.AirData;
import com.gartavex.room.admin.HeatData;
import com.gartavex.room.admin.HouseData;
import com.gartavex.room.admin.ReportList;
import com.gartavex.ui.home.air.AirEditActivity;
import com.gartavex.ui.home.air.AirListActivity;
import com.gartavex.ui.home.check.CheckListActivity;
import com.gartavex.ui.home.group.GroupListActivity;
import com.gartavex.ui.home.heat.HeatEditActivity;
import com.gartavex.ui.home.heat.HeatListActivity;
import com.gartavex.ui.home.house.HouseEditActivity;
import com.gartavex.ui.home.house.HouseListActivity;
import com.gartavex.ui.home.merge.MergeListActivity;
import com.gartavex.ui.home.query.QueryListActivity;
import com.gartavex.ui.home.report.ReportListActivity;
import com.gartavex.ui.home.study.StudyActivity;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

// 首页
public class HomeFragment extends Fragment {
    /**
     * Tag for the error logs written when the profile request fails or returns a non-200 code.
     */
    private static final String TAG = "HomeFragment";
    private FragmentHomeBinding binding;
    /**
     * The carousel adapter binds this list directly, so it must be filled before the first bind.
     */
    private List<BannerItem>bannerItems=new ArrayList<>();
    /**
     * The grid adapter is built on this list, so items added by initData are the grid's cells in
     * the same order.
     */
    private List<AdapterItem> adapterItems =new ArrayList<>();
    /**
     * Starts empty; the database subscription in getReportList replaces the adapter's contents
     * with each query result.
     */
    private List<ReportList> reportLists=new ArrayList<>();
    /**
     * Captured here because getReportList uses it to open the database.
     */
    private Context context;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshParent;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

          // attachToRoot is false because the fragment framework adds the returned root view to
          // the container itself.
          binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
          recyclerView=binding.recyclerView;
          refreshParent=binding.refreshParent;
          // initData must run first, because initView hands the filled lists to the adapters it
          // creates.
          initData();
          initView();
        return binding.getRoot();
    }
    // 初始化数据
    private void initData(){
        //轮播数据
        BannerItem item =new BannerItem();
        // Each banner needs an image URL and a title, and the carousel shows them in the order
        // they are added.
        item.setImgUrl("http://m.banner.example/images/pt/hp2tyI.png");
        item.setTitle("0000");
        bannerItems.add(item);
        BannerItem item1 =new BannerItem();
        item1.setImgUrl("http://m.banner.example//images/pt/vRBApF.jpg");
        item1.setTitle("1111");
        bannerItems.add(item1);
        //九宫格数据
        String[] titles = ResUtils.getStringArray(getContext(), R.array.grid_titles_entry);
        // Titles and icons are paired by index and the loop is bounded by titles, so the icon
        // array needs at least as many entries or icons[i] throws.
        Drawable[] icons = ResUtils.getDrawableArray(getContext(), R.array.grid_icons_entry);
        for (int i = 0; i < titles.length; i++) {
            adapterItems.add(new AdapterItem(titles[i], icons[i]));
        }

    }

    private void initView(){
        //声明管理布局
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        //设置复用回收池
        RecyclerView.RecycledViewPool viewPool= new RecyclerView.RecycledViewPool();
        // Holds up to ten recycled holders for view type 0; other view types keep the pool's
        // default limit of five.
        viewPool.setMaxRecycledViews(0, 10);
        recyclerView.setRecycledViewPool(viewPool);
        //创建代理适配器
        DelegateAdapter delegateAdapter=new DelegateAdapter(layoutManager);
        //创建集合
        List<DelegateAdapter.Adapter> adapters=new ArrayList<>();
        //把每个单列Item加入集合
        adapters.add(getCarousel());
        // The order of this list is the top-to-bottom order of the sections: carousel, grid,
        // sticky header, reports.
        adapters.add(getMenuLayout());
        adapters.add(getTitleFixed());
        adapters.add(getReportList());
        //把集合加入delegateAdapter
        delegateAdapter.addAdapters(adapters);
        //为列表设置适配器调用
        recyclerView.setAdapter(delegateAdapter);
        // 刷新小旋转器
        refreshParent.setRefreshHeader(new BezierRadarHeader(getContext()));
        // Every path through getUserInfor ends the refresh animation, either at once or when the
        // request answers.
        refreshParent.setOnRefreshListener(refreshLayout -> {
            // 获取用户信息
            getUserInfor();
        });
    }
    /**
     * 获取轮播图
     */
    private SingleDelegateAdapter getCarousel(){
        final int layoutId = R.layout.item_home_banner;

        // A single-item section whose one row hosts the whole carousel.
        SingleDelegateAdapter carouselAdapter = new SingleDelegateAdapter(layoutId) {

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                RadiusImageBanner rib_simple_usage = holder.findViewById(R.id.rib_simple_usage);
                // The source and scrolling are set again on every bind, so a rebound row restarts
                // from the same list.
                rib_simple_usage.setSource(bannerItems).startScroll();
            }
        };
        return carouselAdapter;
    }

    /**
     * 获取菜单布局
     */
    private SimpleDelegateAdapter<AdapterItem> getMenuLayout(){
        // Four columns, so the eight named entries fill two rows.
        GridLayoutHelper layoutHelper=new GridLayoutHelper(4);
        // Only top padding, 16, separates the grid from the carousel above it.
        layoutHelper.setPadding(0,16,0,0);
        layoutHelper.setVGap(10);
        layoutHelper.setHGap(0);

        final int layoutId= R.layout.item_home_function;

        SimpleDelegateAdapter<AdapterItem> adapter =new SimpleDelegateAdapter<AdapterItem>(layoutId,layoutHelper,
                adapterItems){
            @Override
            protected void bindData(RecyclerViewHolder holder,int position, AdapterItem item) {
                if (item != null) {
                    RadiusImageView riv_item = holder.findViewById(R.id.riv_item);
                    riv_item.setCircle(true);
                    ImageLoader.get().loadImage(riv_item, item.getIcon());
                    // The first character of the title is shown as the badge text, so every grid
                    // title must be non-empty or substring throws.
                    holder.text(R.id.tv_title, item.getTitle().toString().substring(0,1));
                    holder.text(R.id.tv_sub_title, item.getTitle());

                    holder.click(R.id.ll_container,view -> {
                        view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.item_click_animation));
                        // Navigation matches the literal titles from the string array. Renaming an
                        // entry there sends it to the default toast instead of its screen, so
                        // these cases and the array must change together.
                        switch (item.getTitle().toString()){
                            case "热成像":
                                getLoginCheck(getActivity(), HeatListActivity.class);
                                break;
                            case "空气检测":
                                getLoginCheck(getActivity(), AirListActivity.class);
                                break;
                            case "验房报告":
                                getLoginCheck(getActivity(), HouseListActivity.class);
                                break;
                            case "核查":
                                getLoginCheck(getActivity(), CheckListActivity.class);
                                break;
                            case "合验":
                                getLoginCheck(getActivity(), MergeListActivity.class);
                                break;
                            case "派单池":
                                getLoginCheck(getActivity(), GroupListActivity.class);
                                break;
                            case "学习宝":
                                getLoginCheck(getActivity(), StudyActivity.class);
                                break;
                            case "报告查询":
                                getLoginCheck(getActivity(), QueryListActivity.class);
                                break;
                            default:
                                XToastUtils.toast("点击了：" + item.getTitle().toString());
                                break;
                        }
                    });
                }
            }
        };
        return adapter;
    }

    /**
     * 获取标题栏固定
     */
    private SingleDelegateAdapter getTitleFixed(){
        StickyLayoutHelper layoutHelper = new StickyLayoutHelper();
        // Pins the header to the top edge once the list scrolls past it, so it stays visible above
        // the report rows.
        layoutHelper.setStickyStart(true);
        final int layoutId=R.layout.item_home_title;

        SingleDelegateAdapter singleDelegateAdapter=new SingleDelegateAdapter(layoutId,layoutHelper) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title,"报告");
                holder.text(R.id.tv_action,"更多");
                // Opens the full report list directly, without the login check the grid entries
                // use.
                holder.click(R.id.tv_action,view -> {
                    Intent intent=new Intent(getActivity(), ReportListActivity.class);
                    startActivity(intent);
                });
            }
        };
        return singleDelegateAdapter;
    }

    /**
     * 报告数据适配器
     */
    private SimpleDelegateAdapter<ReportList> getReportList(){
        LinearLayoutHelper layoutHelper=new LinearLayoutHelper();
        final int layoutId =R.layout.item_home_list;
        SimpleDelegateAdapter<ReportList> adapter =new SimpleDelegateAdapter<ReportList>(layoutId,layoutHelper,
                reportLists) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, ReportList model) {
                      if (model!=null){
                          // An empty or null name or phone shows the placeholder text rather than
                          // a blank field.
                          holder.text(R.id.tv_name,TextUtils.isEmpty(model.getName())?"未填写":model.getName());
                          holder.text(R.id.tv_phone,TextUtils.isEmpty(model.getPhone())?"未填写":model.getPhone());
                          // Builds city-building-house, each part replaced by the placeholder when
                          // empty; for example city "A", empty building and house "3" give
                          // "A-未填写-3".
                          holder.text(R.id.tv_address,(TextUtils.isEmpty(model.getCity())?"未填写":model.getCity())+"-"+
                                  (TextUtils.isEmpty(model.getBuildName())?"未填写":model.getBuildName())+"-"+
                                  (!TextUtils.isEmpty(model.getHouseNum())?model.getHouseNum():"未填写"));
                          // The notice field stays blank rather than showing the placeholder when
                          // empty.
                          holder.text(R.id.tv_nusend,TextUtils.isEmpty(model.getNusend())?"":model.getNusend());
                          // Types other than "1" to "3" set no label, so a recycled row keeps its
                          // previous text; a null type throws in this string switch.
                          switch (model.getReportType()) {
                              case "1":
                                  holder.text(R.id.tv_reportType,"验房报告");
                                  break;
                              case "2":
                                  holder.text(R.id.tv_reportType,"热成像");
                                  break;
                              case "3":
                                  holder.text(R.id.tv_reportType,"空气检测");
                                  break;
                          }
                          holder.click(R.id.card_view,view -> {
                              view.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.item_click_animation));
                              // The tap opens the editor that matches this report's type.
                              getReportPage(model);
                          });
                      }
            }
        };
        // The user_id is read once, when the view is built, so the query keeps that user's reports
        // until the view is recreated. Each emission replaces the whole list through refresh, and
        // the subscription is tied to the view lifecycle owner.
        RoomUtils.addDisposable(getViewLifecycleOwner(), AppDatabase.create(context).getReportListDao().getShowData(MVUtils.getString("user_id")),
                (List<ReportList> data) -> {
                    adapter.refresh(data);
                });
        return adapter;
    }

    /**
     * 登陆判断
     */
    private void getLoginCheck(Context context,Class<?> cls){
        // All six stored values must be non-empty to count as logged in; the refresh path writes
        // four of them and checks only three.
        String token= MVUtils.getString("access_token");
        String refreshToken=MVUtils.getString("refresh_token");
        String user_name= MVUtils.getString("user_name");
        String sys_user= MVUtils.getString("sys_user");
        String nick_name=MVUtils.getString("nick_name");
        String user_id=MVUtils.getString("user_id");

        if (TextUtils.isEmpty(token)||TextUtils.isEmpty(refreshToken)||
                TextUtils.isEmpty(user_name)||TextUtils.isEmpty(sys_user)||
                TextUtils.isEmpty(nick_name)||TextUtils.isEmpty(user_id)){
            XToastUtils.info("请登陆");
        }else {
            // The given context is the launching component, and startActivity runs from this
            // fragment.
            Intent intent = new Intent(context, cls);
            startActivity(intent);
        }
    }

    /**
     * 获取页面跳转
     */
    private void getReportPage(ReportList model){
        // The report type picks both the table to load from and the editor to open, using the same
        // "1" to "3" codes as the list labels.
        switch (model.getReportType()){
            case "1":
                // The stored id is cut to int for the lookup, so ids beyond the int range wrap to
                // a different value.
                RoomUtils.addDisposable(AppDatabase.create(getContext()).getHouseDataDao().getById(model.getReportId().intValue()),
                        (HouseData data) -> {
                            Intent intent = new Intent(getActivity(), HouseEditActivity.class);
                            // The house editor gets the id as a Long rebuilt from its int value,
                            // plus both type extras.
                            intent.putExtra("id", Long.valueOf(data.getId().intValue()));
                            intent.putExtra("houseType", data.getHouseType());
                            intent.putExtra("appType", data.getAppType());
                            startActivity(intent);
                        });
                break;
            case "2":
                RoomUtils.addDisposable(AppDatabase.create(getContext()).getHeatDataDao().getById(model.getReportId().intValue()),
                        (HeatData data) -> {
                            Intent intent = new Intent(getActivity(), HeatEditActivity.class);
                            // The heat editor gets the id and house type, with no app type.
                            intent.putExtra("id",data.getId());
                            intent.putExtra("houseType",data.getHouseType());
                            startActivity(intent);
                        });
                break;
            case "3":
                RoomUtils.addDisposable(AppDatabase.create(getContext()).getAirDataDao().getById(model.getReportId().intValue()),
                        (AirData data) -> {
                            Intent intent = new Intent(getActivity(), AirEditActivity.class);
                            // The air editor gets only the id.
                            intent.putExtra("id",data.getId());
                            startActivity(intent);
                        });
                break;
        }
    }

    /**
     * 刷新获取用户信息
     */
    private void getUserInfor(){
        // Only token, user name and nick name gate the refresh, a shorter check than
        // getLoginCheck.
        String token= MVUtils.getString("access_token");
        String user_name= MVUtils.getString("user_name");
        String nick_name=MVUtils.getString("nick_name");
        if (TextUtils.isEmpty(user_name)||TextUtils.isEmpty(nick_name)||TextUtils.isEmpty(token)){
            // Without a session there is nothing to fetch, so the pull animation is ended here.
            refreshParent.finishRefresh();
        }else {
            //获取登陆人信息
            getHttpAppInfo();
        }
    }

    /**
     * 获取用户信息
     */
    private void getHttpAppInfo(){
        // The Observer sees the result: onNext for any server reply, onError for transport or
        // token failures.
        HttpRetrofitUtils.create().getAppInfo(new Observer<AjaxResult<ReportTradeConfig>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AjaxResult<ReportTradeConfig> data) {
                // Only code 200 updates the stored profile. The whole config is saved as JSON
                // under sys_user, and its user's nick name, id and user name go under their own
                // keys.
                if (data.getCode()==200){
                    MVUtils.put("sys_user",new Gson().toJson(data.getData()));
                    MVUtils.put("nick_name",data.getData().getUser().getNickName());
                    MVUtils.put("user_id",String.valueOf(data.getData().getUser().getUserId()));
                    MVUtils.put("user_name",data.getData().getUser().getUserName());
                }else {
                    // A non-200 reply keeps the previously stored values and only logs the
                    // server's message.
                    Log.e(TAG,data.getMsg());
                }
                // Runs after either branch, so the pull animation ends on every reply.
                refreshParent.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                refreshParent.finishRefresh();
                // Token-expiry handling is passed to the shared config object after the animation
                // is stopped.
                TokenExceptionConfig.create().getTokenInvalid(e);
                // String.valueOf turns a null message into the text "null" before it is logged.
                Log.e(TAG,String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
