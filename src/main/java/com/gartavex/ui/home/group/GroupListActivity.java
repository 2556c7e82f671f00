/*
 * Shows a pull-to-refresh paged list of dispatch-pool entries that the user can claim. onCreate
 * binds the views, builds a loading dialog and calls initView, which wires the adapter, the
 * refresh header and the listeners. Each refresh builds a new paged data source, stores the
 * resulting LiveData in the ViewModel, observes it and passes every PagedList to the adapter.
 * Claiming an entry asks for confirmation, sends its id to the server and reloads the list when
 * the call succeeds. Request subscriptions are collected so that onDestroy can cancel them.
 */
package com.gartavex.ui.home.group;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gartavex.R;
import com.gartavex.adapter.SpacesItemDecoration;
import com.gartavex.adapter.home.group.GroupListPageAdapter;
import com.gartavex.adapter.home.group.GroupPagingDataSourceFactory;
import com.gartavex.base.BeasActivity;
import com.gartavex.data.domain.ReportDispatchPool;
import com.gartavex.data.vo.ReportDispatchPoolVo;
import com.gartavex.databinding.ActivityGroupListBinding;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.AjaxResult;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.LoadingDialog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class GroupListActivity extends BeasActivity {

    private static final String TAG = "GroupListActivity";

    // 数据绑定
    private ActivityGroupListBinding binding;
    // 控件绑定
    private TitleBar title; // 标题栏
    private RecyclerView recyclerView; // 抢单列表
    private SmartRefreshLayout refreshParent; // 刷新框架

    // ViewModel
    private GroupListViewMode viewMode;
    private GroupListPageAdapter adapter;

    // loading提示条
    private LoadingDialog mLoadingDialog;
    // 请求订阅
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_list);
        // NewInstanceFactory builds GroupListViewMode through its no-argument constructor, and the
        // provider scopes the instance to this activity.
        viewMode = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(GroupListViewMode.class);
        // 绑定控件
        title = binding.title;
        recyclerView = binding.recyclerView;
        refreshParent = binding.refreshParent;
        // loading提示条
        mLoadingDialog = WidgetUtils.getLoadingDialog(this)
                .setIconScale(0.4F)
                .setLoadingSpeed(8);
        // 初始化方法
        initView();
    }

    private void initView(){
        // 初始化列表
        adapter = new GroupListPageAdapter(this);
        // A grid with a span count of 1 lays the entries out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // 设置列表间隔
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        // 设置适配器
        recyclerView.setAdapter(adapter);
        // 刷新控件
        refreshParent.autoRefresh();
        // autoRefresh only starts the refresh; the data is loaded by the refresh listener
        // registered below, so the first page also comes through getDataSourceFactory.
        refreshParent.setRefreshHeader(new BezierRadarHeader(this));

        // Every refresh rebuilds the data source factory and the LiveData instead of reusing the
        // previous ones.
        refreshParent.setOnRefreshListener(refreshLayout -> {
            // 刷新
            getDataSourceFactory();
        });

        // 标题栏事件(返回)
        title.setLeftClickListener((View view) -> finish());
        //  设置抢单按钮监听事件
        adapter.setmOnButtGroupListener((ReportDispatchPool pool) -> {

            // The entry's name is shown in the prompt; only the "是" button sends the claim
            // request, and "否" just closes the dialog.
            DialogLoader.getInstance().showConfirmDialog(GroupListActivity.this, "确定抢《"+pool.getName()+"》这单！", "是", (dialog, which) -> {
                // 关闭窗口
                dialog.dismiss();
                getGroupGrd(pool.getId());
            }, "否", (dialog, which) -> {
                dialog.dismiss();
            });
        });
    }

    private void getGroupGrd(Long id) {
        HttpRetrofitUtils.create().getGroupGra(id, new Observer<AjaxResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeping the disposable lets onDestroy cancel a request that is still running;
                // the loading dialog stays up until onNext or onError dismisses it.
                disposables.add(d);
                //提示条
                mLoadingDialog.updateMessage("请求中");
                mLoadingDialog.show();
            }

            @Override
            public void onNext(AjaxResult<Object> objectAjaxResult) {
                // 提示条
                mLoadingDialog.dismiss();
                // Only code 200 counts as success, and it reloads the list so the claimed entry's
                // new state is fetched; any other code shows the server's message instead.
                if (objectAjaxResult.getCode().equals(200)){
                    // 刷新数据
                    getDataSourceFactory();
                    DialogLoader.getInstance().showTipDialog(GroupListActivity.this, "提示", "操作成功", "确定");
                }else{
                    DialogLoader.getInstance().showTipDialog(GroupListActivity.this, "提示", objectAjaxResult.getMsg(), "确定");
                }
            }

            @Override
            public void onError(Throwable e) {
                // token过期处理
                TokenExceptionConfig.create().getTokenInvalid(e);
                // 提示条
                mLoadingDialog.dismiss();
                DialogLoader.getInstance().showTipDialog(GroupListActivity.this, "提示", e.getMessage(), "确定");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //  创建数据源工厂
    private void getDataSourceFactory() {
        // A freshly constructed ReportDispatchPoolVo is passed as the query, and the refresh
        // layout is handed to the factory along with it.
        GroupPagingDataSourceFactory dataSourceFactory = new GroupPagingDataSourceFactory(new ReportDispatchPoolVo(),refreshParent);
        // Page size 10 means the data source is asked for ten entries per page.
        LiveData<PagedList<ReportDispatchPool>> build = new LivePagedListBuilder<>(dataSourceFactory, 10).build();
        // 绑定列表
        viewMode.setDispatchPool(build);
        // 监听列表变化并提交给适配器
        viewMode.getDispatchPool().observe(this,myOrderVoPagedList -> adapter.submitList(myOrderVoPagedList));
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops pending callbacks from showing dialogs on an
        // activity that is being torn down.
        disposables.dispose();
        super.onDestroy();
    }
}
