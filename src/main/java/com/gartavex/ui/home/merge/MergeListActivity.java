/*
 * Lets the user search cooperative inspection records, mark some of them, and submit the marked
 * ones for merging. A query submitted in the search box fetches a list that replaces
 * cooperateList. Tapping a row flips its select flag, and the "提交" title action gathers the ids of
 * flagged rows and sends them as one comma-joined string. Both requests report a non-200 code or
 * an error in a tip dialog, and only the submit request shows the loading dialog.
 */
package com.gartavex.ui.home.merge;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SearchView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.gartavex.adapter.home.merge.MergeListAdapter;
import com.gartavex.base.BeasActivity;
import com.gartavex.data.domain.ReportCooperate;
import com.gartavex.databinding.ActivityMergeListBinding;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.AjaxResult;
import com.gartavex.library.basic.page.TableDataInfo;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.LoadingDialog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MergeListActivity extends BeasActivity {

    private ActivityMergeListBinding binding;
    private RecyclerView recyclerView;
    private TitleBar title;
    private SearchView search;
    /**
     * Created once and handed to the adapter, then changed in place on each successful search.
     * Selection state lives on the items themselves.
     */
    private List<ReportCooperate> cooperateList=new ArrayList<>();
    private MergeListAdapter adapter;
    private LoadingDialog mLoadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_merge_list);
        recyclerView=binding.recycler;
        title=binding.title;
        search=binding.search;
        // Built before initView because the submit action relies on it being non-null.
        mLoadingDialog = WidgetUtils.getLoadingDialog(this)
                .setIconScale(0.4F).setLoadingSpeed(8);
        initView();
    }

    private void initView() {
        title.setLeftClickListener(view -> finish()).addAction(new TitleBar.TextAction("提交") {
            @Override
            public void performAction(View view) {
                getMergeId();
            }
        });
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only a submitted query triggers a search; returning false leaves the
                // SearchView's default submit handling in place.
                getHttpData(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone never searches.
                return false;
            }
        });
        LinearLayoutManager layoutManager=new LinearLayoutManager(getApplication());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MergeListAdapter(cooperateList);
        recyclerView.setAdapter(adapter);
        // 点击条目切换选中状态
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Animation animation= AnimationUtils.loadAnimation(this, R.anim.item_click_animation);
            view.startAnimation(animation);
            // Toggles the flag on the item at the tapped position, then redraws every row so the
            // adapter shows the new state.
            cooperateList.get(position).setSelect(!cooperateList.get(position).isSelect());
            adapter.notifyDataSetChanged();
        });
    }

    private void getMergeId() {
        // Checks run in order: first an empty result list, then no row selected. Only when both
        // pass is a request sent.
        if(cooperateList.size()<=0){
            XToastUtils.toast("无合验数据");
        }else{
            List<String> mergeIdList=new ArrayList<>();
            for (ReportCooperate cooperate : cooperateList) {
                if(cooperate.isSelect()){
                    mergeIdList.add(cooperate.getId().toString());
                }
            }
            if(mergeIdList.size()<=0){
                XToastUtils.toast("你未选择合验数据");
            }else{
                // Selected ids 12 and 15, in list order, become "12,15".
                String str = String.join(",",  mergeIdList);
                getMergeData(str);
            }
        }
    }

    public void getMergeData(String str) {
        // The loading dialog opens when the request is subscribed and is closed in both onNext and
        // onError. Selections stay set after a successful submit.
        HttpRetrofitUtils.create().getMergeData(str, new Observer<AjaxResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mLoadingDialog.show();
            }

            @Override
            public void onNext(AjaxResult<Object> objectAjaxResult) {
                mLoadingDialog.dismiss();
                // The code is compared with equals, so a code of 200 of any other boxed type would
                // not match.
                if(objectAjaxResult.getCode().equals(200)){
                    XToastUtils.success("提交数据成功");
                }else{
                    DialogLoader.getInstance().showTipDialog(MergeListActivity.this,"提示",objectAjaxResult.getMsg(),"确定");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Token handling runs first, then the dialog is dismissed and the message is
                // shown.
                TokenExceptionConfig.create().getTokenInvalid(e);
                mLoadingDialog.dismiss();
                DialogLoader.getInstance().showTipDialog(MergeListActivity.this,"提示",e.getMessage(),"确定");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The String parameter shadows the TitleBar field named title. No loading dialog is shown for
     * this request.
     */
    private void getHttpData(String title) {
        HttpRetrofitUtils.create().getCooperateList(title, new Observer<TableDataInfo<ReportCooperate>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TableDataInfo<ReportCooperate> reportCooperateTableDataInfo) {
                if(reportCooperateTableDataInfo.getCode().equals(200)){
                    // The results replace the old rows entirely, so earlier selections are
                    // dropped. A non-200 reply leaves the current list unchanged.
                    cooperateList.clear();
                    cooperateList.addAll(reportCooperateTableDataInfo.getRows());
                    adapter.notifyDataSetChanged();
                }else{
                    DialogLoader.getInstance().showTipDialog(MergeListActivity.this,"提示",reportCooperateTableDataInfo.getMsg(),"确定");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Nothing needs dismissing here, since this request never opens the loading
                // dialog.
                TokenExceptionConfig.create().getTokenInvalid(e);
                DialogLoader.getInstance().showTipDialog(MergeListActivity.this,"提示",e.getMessage(),"确定");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
