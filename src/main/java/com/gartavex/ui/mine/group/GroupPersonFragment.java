/*
 * Shows one page of dispatch records, filtered by a status code taken from the tab title, in a
 * single-column list; tapping an item offers to dial the value the adapter passes. The title comes
 * from the constructor or, when the system recreates the fragment through the no-argument
 * constructor, from the saved state. initView sets up the list and pull-to-refresh. Each refresh
 * runs getDataSourceFactory, which builds a paged LiveData for the current status, stores it in
 * the fragment-scoped ViewModel and sends each new page list to the adapter.
 */
package com.gartavex.ui.mine.group;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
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
import com.gartavex.adapter.mine.group.GroupPageAdapter;
import com.gartavex.adapter.mine.group.GroupPersonPagingDataSourceFactory;
import com.gartavex.data.domain.ReportDispatch;
import com.gartavex.databinding.FragmentGroupPersonBinding;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

/**
 * 小组人员
 */
public class GroupPersonFragment extends Fragment {
    private FragmentGroupPersonBinding binding;
    private GroupPersonViewMode viewMode;
    private GroupPageAdapter adapter;
    private String title;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshParent;

    public GroupPersonFragment() {
        super();
    }

    /**
     * The title must be one of the three tab strings, or getStatus returns null. It is kept in
     * the saved state for a fragment the system recreates.
     */
    public GroupPersonFragment(String title) {
       this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title is read back only when the constructor did not set it, so a new fragment keeps its
        // argument and a recreated one gets the value written in onSaveInstanceState.
        if (savedInstanceState != null && title == null) {
            title = savedInstanceState.getString("title");
        }
        // NewInstanceFactory with this fragment as owner gives each tab its own ViewModel
        // instance.
        viewMode = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(GroupPersonViewMode.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_person, container, false);
         recyclerView =  binding.recyclerView;
         refreshParent =  binding.refreshParent;
        initView();
        return binding.getRoot();
    }

    private void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        adapter = new GroupPageAdapter(getContext());
        recyclerView.setAdapter(adapter);
        refreshParent.autoRefresh();
        refreshParent.setRefreshHeader(new BezierRadarHeader(getContext()));
        // Every refresh rebuilds the paged data from scratch through getDataSourceFactory.
        refreshParent.setOnRefreshListener(refreshLayout -> getDataSourceFactory());
          adapter.setOnItemClickListener(id -> {
             new MaterialDialog.Builder(getContext())
                     .iconRes(R.drawable.icon_tip)
                     .title(R.string.tip_infos)
                     .content("确定拨打电话:"+id)
                     .positiveText("确认")
                     .onPositive((dialog, which) -> {
                         // ACTION_DIAL with a tel: URI opens the dialer with the number filled in
                         // but places no call itself; with autoDismiss off, each button closes the
                         // dialog explicitly.
                         String data="tel:"+id;
                         Intent intent =new Intent(Intent.ACTION_DIAL);
                         intent.setData(Uri.parse(data));
                         startActivity(intent);
                         dialog.dismiss();
                     })
                     .negativeText("取消")
                     .onNegative((dialog, which) -> dialog.dismiss())
                     .autoDismiss(false)
                     .show();
         });
        adapter.setOnItemClickListener(id-> new MaterialDialog.Builder(getContext())
                .iconRes(R.drawable.icon_tip)
                .title(R.string.tip_infos)
                .content("确定拨打电话:"+id)
                .positiveText("确认")
                .onPositive((dialog, which) -> {
                    String data="tel:"+id;
                    Intent intent =new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(data));
                    startActivity(intent);
                    dialog.dismiss();
                })
                .negativeText("取消")
                .onNegative((dialog, which) -> dialog.dismiss())
                .autoDismiss(false)
                .show());
    }

    /**
     * 获取数据
     */
    public void getDataSourceFactory(){
        // The status string selects which records the factory loads, and the refresh layout is
        // handed to it as well.
        GroupPersonPagingDataSourceFactory factory = new GroupPersonPagingDataSourceFactory(getStatus(),refreshParent);
        // Page size is 10, so under the builder's defaults the first load asks for 30 items and
        // later loads ask for 10 each.
        LiveData<PagedList<ReportDispatch>> config = new LivePagedListBuilder<>(factory, 10).build();
        viewMode.setDispatch(config);
        // A new LiveData is created and observed on each refresh, tied to the view lifecycle so
        // that updates stop once the view is destroyed.
        viewMode.getDispatch().observe(getViewLifecycleOwner(),list-> adapter.submitList(list));

    }

    /**
     * 获取状态码
     */
    public String getStatus(){
       String status=null;
        // Maps a tab title to a status code; for example, the second tab's title yields "2". A
        // title outside the three cases returns null, and a null title makes the String switch
        // throw NullPointerException.
        switch (title){
            case "未服务":
                status="1";
                break;
            case "服务中":
                status="2";
                break;
            case "服务结束":
                status="3";
                break;
        }
       return status;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
    }
}
