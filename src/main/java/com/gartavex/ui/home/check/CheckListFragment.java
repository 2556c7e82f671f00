/*
 * Shows one tab's review records as a paged list and lets the reviewer delete, reject, pass,
 * reopen or open each record. getNameStatus turns the tab title into a status code, which goes
 * with the phone filter into a CheckPagingDataSourceFactory. LivePagedListBuilder's output is
 * stored in CheckListViewMode and submitted to CheckListPageAdapter. Each action button first asks
 * for confirmation or a reason, then calls one HttpRetrofitUtils endpoint, and a 200 code reloads
 * the list through getDataSourceFactory. Title and phone are kept in the saved instance state so a
 * recreated fragment builds the same query.
 */
package com.gartavex.ui.home.check;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gartavex.R;
import com.gartavex.adapter.SpacesItemDecoration;
import com.gartavex.adapter.home.check.CheckListPageAdapter;
import com.gartavex.adapter.home.check.CheckPagingDataSourceFactory;
import com.gartavex.data.domain.ReportCheck;
import com.gartavex.data.vo.air.ReportAirDto;
import com.gartavex.data.vo.heat.ReportHeatDto;
import com.gartavex.data.vo.house.ReportOneDto;
import com.gartavex.databinding.FragmentCheckListBinding;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.AjaxResult;
import com.gartavex.ui.home.check.details.DetailsAirActivity;
import com.gartavex.ui.home.check.details.DetailsHeatActivity;
import com.gartavex.ui.home.check.details.DetailsHouseActivity;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.LoadingDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 审核数据列表
 */
public class CheckListFragment extends Fragment {

    private static final String TAG = "CheckListFragment";

    //数据源
    private CheckListViewMode viewMode;
    private CheckListPageAdapter adapter;

    /**
     * Any title other than the first three gives a null status, the same as the last tab.
     */
    private String titleName;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshParent;

    /**
     * Shared by all four request methods: shown in onSubscribe and dismissed in onNext or onError.
     */
    private LoadingDialog mLoadingDialog;


    //手机号
    private String phone;

    private FragmentCheckListBinding binding;

    /**
     * Used when the system recreates the fragment; title and phone then come back from the saved
     * state in onCreate.
     */
    public CheckListFragment() {
        super();
    }

    /**
     * Title and phone arrive through this constructor and are kept in the saved state; the title
     * must match one of the activity's tab titles for getNameStatus to give a status.
     */
    public CheckListFragment(String titleName, String phone) {
        this.titleName = titleName;
        this.phone = phone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the fields only when the two-argument constructor did not set them, which happens
        // after recreation; the keys match onSaveInstanceState.
        if (savedInstanceState != null && titleName == null) {
            titleName = savedInstanceState.getString("titleName");
            phone = savedInstanceState.getString("phone");
        }
        // Scoped to this fragment, so each tab keeps its own list LiveData; NewInstanceFactory
        // builds CheckListViewMode through its no-argument constructor.
        viewMode = new ViewModelProvider(this,new ViewModelProvider.NewInstanceFactory())
                .get(CheckListViewMode.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_check_list,container,false);
        recyclerView = binding.recyclerView;
        refreshParent = binding.refreshParent;
        mLoadingDialog = WidgetUtils.getLoadingDialog(getContext()).setIconScale(0.4f).setLoadingSpeed(8);
        initView();
        return binding.getRoot();
    }

    private void initView(){
        adapter = new CheckListPageAdapter(getContext());
        // A one-column grid, which lays items out like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        recyclerView.setAdapter(adapter);

        // Starts the header's refresh; every refresh, including pull-to-refresh, rebuilds the
        // paged list through getDataSourceFactory.
        refreshParent.autoRefresh();
        refreshParent.setRefreshHeader(new BezierRadarHeader(getContext()));
        refreshParent.setOnRefreshListener(layout -> {
            getDataSourceFactory();
        });
        adapter.setmOnButtClickListener(new CheckListPageAdapter.OnButtClickListener() {
            @Override
            public void onDeleteClick(Long id) {
                // The delete runs only after the user picks 是; 否 just closes the dialog.
                DialogLoader.getInstance().showConfirmDialog(getContext(),
                        "确定删除该数据！！",
                        "是", (dialog, which) -> {
                            dialog.dismiss();
                            checkDelete(id);
                        }, "否", (dialog, which) -> {
                            dialog.dismiss();
                        });
            }

            @Override
            public void onRejectClick(Long id) {
                // The reason must be non-empty and 3 to 20 characters long, and the dialog cannot
                // be cancelled by back or an outside tap. The input callback sends the entered
                // text as the reject reason.
                new MaterialDialog.Builder(getContext())
                        .iconRes(R.drawable.icon_tip)
                        .title(R.string.tip_warning)
                        .content("驳回理由")
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .input("驳回理由", "", false, (dialog, input) -> {
                            //调用驳回接口
                            checkReject(id,input.toString());
                        })
                        .inputRange(3, 20)
                        .positiveText(R.string.lab_continue)
                        .negativeText("取消")
                        .cancelable(false)
                        .show();
            }

            @Override
            public void onPassClick(Long id) {
                // The pass request is sent only after confirmation, as with delete.
                DialogLoader.getInstance().showConfirmDialog(getContext(),
                        "确定审核通过！！",
                        "是", (dialog, which) -> {
                            dialog.dismiss();
                            //调用通过接口
                            checkPass(id);
                        }, "否", (dialog, which) -> {
                            dialog.dismiss();
                        });
            }

            @Override
            public void onStartClick(Long id) {
                // Changing the status so the record can be submitted again also needs confirmation
                // first.
                DialogLoader.getInstance().showConfirmDialog(getContext(),
                        "确定修改状态<可再次提交>",
                        "是", (dialog, which) -> {
                            dialog.dismiss();
                            //提交后台
                            checkUpdata(id);
                        }, "否", (dialog, which) -> {
                            dialog.dismiss();
                        });
            }

            @Override
            public void onDetailsClick(ReportCheck reportCheck) {
                //跳转页面
                checkByid(reportCheck);
            }
        });
    }

    /**
     * All four request methods share one flow. onSubscribe shows the loading dialog. On code 200
     * the list reloads and a success tip follows; any other code shows the server's message.
     * onError first hands the error to TokenExceptionConfig, then shows the exception's message.
     * onComplete does nothing.
     */
    private void checkDelete(Long id){
        HttpRetrofitUtils.create().getCheckRemove(id, new Observer<AjaxResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mLoadingDialog.updateMessage("请求中");
                mLoadingDialog.show();
            }

            @Override
            public void onNext(AjaxResult<Object> data) {
                mLoadingDialog.dismiss();
                if (data.getCode().equals(200)) {
                    // The reload starts before the tip is shown, so the list behind the dialog
                    // picks up the change.
                    getDataSourceFactory();
                    DialogLoader.getInstance()
                            .showTipDialog(getContext(), "提示", "操作成功", "确定");
                } else {
                    DialogLoader.getInstance()
                            .showTipDialog(getContext(), "提示", data.getMsg(), "确定");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error goes to the token handler before the dialog is dismissed and the raw
                // message is shown.
                TokenExceptionConfig.create().getTokenInvalid(e);
                mLoadingDialog.dismiss();
                DialogLoader.getInstance()
                        .showTipDialog(getContext(), "提示", e.getMessage(), "确定");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same flow as checkDelete, sending the reject reason along with the id.
     */
    private void checkReject(Long id,String reject){
        HttpRetrofitUtils.create().getCheckNoPass(id, reject, new Observer<AjaxResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mLoadingDialog.updateMessage("请求中");
                mLoadingDialog.show();
            }

            @Override
            public void onNext(AjaxResult<Object> data) {
                mLoadingDialog.dismiss();
                if (data.getCode().equals(200)) {
                    getDataSourceFactory();
                    DialogLoader.getInstance()
                            .showTipDialog(getContext(), "提示", "操作成功", "确定");
                } else {
                    DialogLoader.getInstance()
                            .showTipDialog(getContext(), "提示", data.getMsg(), "确定");
                }
            }

            @Override
            public void onError(Throwable e) {
                TokenExceptionConfig.create().getTokenInvalid(e);
                mLoadingDialog.dismiss();
                DialogLoader.getInstance()
                        .showTipDialog(getContext(), "提示", e.getMessage(), "确定");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same flow as checkDelete, for approving the record.
     */
    private void checkPass(Long id){
        HttpRetrofitUtils.create().getCheckPass(id, new Observer<AjaxResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mLoadingDialog.updateMessage("请求中");
                mLoadingDialog.show();
            }

            @Override
            public void onNext(AjaxResult<Object> data) {
                mLoadingDialog.dismiss();
                if (data.getCode().equals(200)) {
                    getDataSourceFactory();
                    DialogLoader.getInstance()
                            .showTipDialog(getContext(), "提示", "操作成功", "确定");
                } else {
                    DialogLoader.getInstance()
                            .showTipDialog(getContext(), "提示", data.getMsg(), "确定");
                }
            }

            @Override
            public void onError(Throwable e) {
                TokenExceptionConfig.create().getTokenInvalid(e);
                mLoadingDialog.dismiss();
                DialogLoader.getInstance()
                        .showTipDialog(getContext(), "提示", e.getMessage(), "确定");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same flow as checkDelete, for the status change that allows resubmission.
     */
    private void checkUpdata(Long id){
        HttpRetrofitUtils.create().getCheckStatus(id, new Observer<AjaxResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mLoadingDialog.updateMessage("请求中");
                mLoadingDialog.show();
            }

            @Override
            public void onNext(AjaxResult<Object> data) {
                mLoadingDialog.dismiss();
                if (data.getCode().equals(200)) {
                    getDataSourceFactory();
                    DialogLoader.getInstance()
                            .showTipDialog(getContext(), "提示", "操作成功", "确定");
                } else {
                    DialogLoader.getInstance()
                            .showTipDialog(getContext(), "提示", data.getMsg(), "确定");
                }
            }

            @Override
            public void onError(Throwable e) {
                TokenExceptionConfig.create().getTokenInvalid(e);
                mLoadingDialog.dismiss();
                DialogLoader.getInstance()
                        .showTipDialog(getContext(), "提示", e.getMessage(), "确定");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Picks the detail screen by report type: 1 opens DetailsHouseActivity, 2 DetailsHeatActivity
     * and 3 DetailsAirActivity. The JSON string from getData is parsed into that screen's DTO and
     * passed as data, together with the id and admin set to true. Any other type opens nothing.
     */
    private void checkByid(ReportCheck reportCheck){
        Intent intent;
        //不同页面跳转类型
        switch (reportCheck.getReportType()){
            case "1":
                intent = new Intent(getContext(), DetailsHouseActivity.class);
                intent.putExtra("data",new Gson().fromJson(reportCheck.getData(), ReportOneDto.class));
                intent.putExtra("id",reportCheck.getId());
                intent.putExtra("admin",true);
                startActivity(intent);
                break;
            case "2":
                intent = new Intent(getContext(), DetailsHeatActivity.class);
                intent.putExtra("data",new Gson().fromJson(reportCheck.getData(), ReportHeatDto.class));
                intent.putExtra("id",reportCheck.getId());
                intent.putExtra("admin",true);
                startActivity(intent);
                break;
            case "3":
                intent = new Intent(getContext(), DetailsAirActivity.class);
                intent.putExtra("data",new Gson().fromJson(reportCheck.getData(), ReportAirDto.class));
                intent.putExtra("id",reportCheck.getId());
                intent.putExtra("admin",true);
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取数据源
     */
    public void getDataSourceFactory(){
        //数据源工厂
        CheckPagingDataSourceFactory factory = new CheckPagingDataSourceFactory(getNameStatus(titleName),phone,refreshParent);

        // Uses a page size of 10. Each call builds new LiveData, so every reload pages from the
        // start with the current status and phone.
        LiveData data = new LivePagedListBuilder<>(factory, 10).build();
        // The list is stored in the view model and observed with the view's lifecycle owner, so
        // updates stop when the view is destroyed; each PagedList is handed to the adapter's
        // submitList.
        viewMode.setReportChecks(data);
        viewMode.getReportChecks().observe(getViewLifecycleOwner(), data1 -> {
            adapter.submitList(data1);
        });
    }

    /**
     * 标题名称转换为状态码
     * @param titleName 标签标题
     * @return 状态码，"全部"时为null
     */
    public String getNameStatus(String titleName){
        // titleName must not be null because equals is called on it; for example, 已通过 gives 3.
        if(titleName.equals("待审核")){
            return "1";
        }else if(titleName.equals("未通过")){
            return "2";
        }else if(titleName.equals("已通过")){
            return "3";
        }
        return null;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putString("titleName", titleName);
        outState.putString("phone", phone);
    }
}
