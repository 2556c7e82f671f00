/*
 * Lists reports for one status page, filtered by a keyword, through a Paging PagedList fed by
 * CheckPersonPagingDataSourceFactory, and lets the user delete an item or open its detail screen.
 * A refresh, automatic on first display or by pull, calls getDataSourceFactory. It builds a new
 * LiveData of pages, stores it in the ViewModel and observes it to submit each list to the
 * adapter. A successful delete calls it again to reload. getNameStatus turns the page title into a
 * status code, and title and keyword survive recreation through onSaveInstanceState and onCreate.
 */
package com.gartavex.ui.mine.check;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gartavex.R;
import com.gartavex.adapter.SpacesItemDecoration;
import com.gartavex.adapter.mine.check.CheckPersonPageAdapter;
import com.gartavex.adapter.mine.check.CheckPersonPagingDataSourceFactory;
import com.gartavex.data.domain.ReportCheck;
import com.gartavex.data.vo.air.ReportAirDto;
import com.gartavex.data.vo.heat.ReportHeatDto;
import com.gartavex.data.vo.house.ReportOneDto;
import com.gartavex.databinding.FragmentCheckPersonBinding;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.AjaxResult;
import com.gartavex.ui.home.check.details.DetailsAirActivity;
import com.gartavex.ui.home.check.details.DetailsHeatActivity;
import com.gartavex.ui.home.check.details.DetailsHouseActivity;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.LoadingDialog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 查看上报信息列表
 */
public class CheckPersonFragment extends Fragment {
    /**
     * Tab title, and also the key getNameStatus matches, so it must equal one of the activity's
     * titles exactly.
     */
    private String titleName;
    private String phone;

    private FragmentCheckPersonBinding binding;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshParent;
    private LoadingDialog mLoadingDialog;

    private CheckPersonPageAdapter adapter;
    private CheckPersonViewMode viewMode;

    /**
     * Used when the system recreates the fragment; the fields are then filled from the saved
     * Bundle in onCreate.
     */
    public CheckPersonFragment(){
        super();
    }

    /**
     * The title and phone are also kept in the saved state, so a fragment recreated by the system
     * gets them back.
     */
    public CheckPersonFragment(String titleName,String phone){
        this.titleName=titleName;
        this.phone=phone;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores from the Bundle only when no title came through the constructor, so values
        // passed in directly take precedence.
        if (savedInstanceState != null && titleName == null) {
            titleName = savedInstanceState.getString("titleName");
            phone = savedInstanceState.getString("phone");
        }

        // NewInstanceFactory creates a plain CheckPersonViewMode scoped to this fragment, so each
        // tab keeps its own LiveData.
        viewMode=new ViewModelProvider(
                this,
                new ViewModelProvider.NewInstanceFactory()).get(CheckPersonViewMode.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,R.layout.fragment_check_person,container,false);
        recyclerView=binding.recyclerView;
        refreshParent=binding.refreshParent;
        mLoadingDialog = WidgetUtils.getLoadingDialog(getContext())
                .setIconScale(0.4F)
                .setLoadingSpeed(8);
        initView();

        return binding.getRoot();
    }

    private void initView() {
        adapter = new CheckPersonPageAdapter(getContext());
        // A single-column grid, which lays items out as a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        recyclerView.setAdapter(adapter);

        //刷新、加载监听
        refreshParent.autoRefresh();
        refreshParent.setRefreshHeader(new BezierRadarHeader(getContext()));
        // Each refresh builds a new data source, so the list reloads from the first page.
        refreshParent.setOnRefreshListener(refreshLayout -> {
            getDataSourceFactory();
        });

        adapter.setmOnButtClickListener(new CheckPersonPageAdapter.OnButtClickListener() {
            //删除
            @Override
            public void onDeleteClick(Long id) {
                DialogLoader.getInstance().showConfirmDialog(getContext(),
                        "确定删除该数据！！","是", (dialog, which) -> {
                            dialog.dismiss();
                            checkDelete(id);
                            },"否", (dialog, which) -> dialog.dismiss());
            }

            //查看详情
            @Override
            public void onDetailsClick(ReportCheck reportCheck) {
                checkByid(reportCheck);
            }
        });
    }

    /**
     * 根据id删除列表
     */
    private void checkDelete(Long id) {
        HttpRetrofitUtils.create().getCheckRemove(id, new Observer<AjaxResult<Object>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // The loading dialog opens when the request is subscribed and is closed in onNext
                // or onError.
                mLoadingDialog.updateMessage("请求中");
                mLoadingDialog.show();
            }

            @Override
            public void onNext(@NonNull AjaxResult<Object> ajaxResult) {
                mLoadingDialog.dismiss();
                // Code 200 counts as success and reloads the list before the tip; any other code
                // shows the server's message instead.
                if (ajaxResult.getCode().equals(200)){
                    getDataSourceFactory();
                    DialogLoader.getInstance().showTipDialog(getContext(),"提示", "操作成功","确定");
                }else{
                    DialogLoader.getInstance().showTipDialog(getContext(), "提示", ajaxResult.getMsg(), "确定");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // The error is passed to TokenExceptionConfig before its message is shown to the
                // user.
                TokenExceptionConfig.create().getTokenInvalid(e);
                mLoadingDialog.dismiss();
                DialogLoader.getInstance().showTipDialog(getContext(), "提示",e.getMessage(), "确定");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 查询详情
     */
    private void checkByid(ReportCheck reportCheck) {
        // reportType "1", "2" and "3" open the house, heating and gas detail screens; each parses
        // the JSON string from getData into its own DTO with Gson and sends it with the id and
        // admin=false. Any other type opens nothing.
        switch (reportCheck.getReportType()){
            case "1":
                //住房安全信息
                Intent intent1=new Intent(getContext(), DetailsHouseActivity.class);
                intent1.putExtra("data",new Gson().fromJson(reportCheck.getData(), ReportOneDto.class));
                intent1.putExtra("id",reportCheck.getId());
                intent1.putExtra("admin",false);
                startActivity(intent1);
                break;
            case "2":
                //采暖安全信息
                Intent intent2=new Intent(getContext(), DetailsHeatActivity.class);
                intent2.putExtra("data",new Gson().fromJson(reportCheck.getData(), ReportHeatDto.class));
                intent2.putExtra("id",reportCheck.getId());
                intent2.putExtra("admin",false);
                startActivity(intent2);
                break;
            case "3":
                //燃气安全信息
                Intent intent3=new Intent(getContext(), DetailsAirActivity.class);
                intent3.putExtra("data",new Gson().fromJson(reportCheck.getData(), ReportAirDto.class));
                intent3.putExtra("id",reportCheck.getId());
                intent3.putExtra("admin",false);
                startActivity(intent3);
                break;
        }
    }

    /**
     * 页面分页
     */
    public void getDataSourceFactory(){
        // A fresh factory is built with the current status code and keyword on each call, so a
        // reload starts from the first page.
        DataSource.Factory factory=new CheckPersonPagingDataSourceFactory(
                getNameStatus(titleName),phone,refreshParent);
        // Pages are loaded 10 items at a time.
        LiveData<PagedList<ReportCheck>> pagedListLiveData=new LivePagedListBuilder(factory,10).build();
        viewMode.setReportChecks(pagedListLiveData);
        // Observing with the view's lifecycle owner stops updates when the view is destroyed, and
        // submitList hands each new PagedList to the adapter.
        viewMode.getReportChecks().observe(getViewLifecycleOwner(), adapter::submitList);
    }

    /**
     * 根据页面标题 获取标题对应的状态码
     */
    public String getNameStatus(String title){
        // Example: "未通过" gives "2"; "全部" and any other title fall through to null, which is then
        // passed as the status.
        if (title.equals("待审核")){
            return "1";
        }else if (title.equals("未通过")){
            return "2";
        }else if (title.equals("已通过")){
            return "3";
        }
        return null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate under the same keys when the fragment is recreated without a
        // title.
        outState.putString("titleName", titleName);
        outState.putString("phone", phone);
    }
}
