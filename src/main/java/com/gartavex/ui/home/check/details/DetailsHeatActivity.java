/*
 * Shows one heat report in two swipeable tabs and lets an admin pass or reject it on the server.
 * onCreate binds the views, then runs initData (report, id and admin flag from the Intent),
 * initButCheck (button listeners) and initView (tab pages). Both review actions ask through a
 * dialog first. They then call the server with an RxJava Observer that shows the shared loading
 * dialog while waiting and a tip dialog with the result. Each subscription is added to
 * disposables, cleared in onDestroy.
 */
package com.gartavex.ui.home.check.details;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gartavex.R;
import com.gartavex.adapter.home.check.details.DetailsHouseAdapter;
import com.gartavex.data.vo.heat.ReportHeatDto;
import com.gartavex.databinding.ActivityDetailsHeatBinding;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.AjaxResult;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.LoadingDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 明细
 */

public class DetailsHeatActivity  extends AppCompatActivity{

    private TitleBar titleBar;
    private ViewPager2 viewPage; //左右滑动切换
    private TabLayout tabLayout;
    /**
     * Tab labels by position; the order must follow the order fragments are added in initView,
     * basic info at 0, problem list at 1.
     */
    private List<String> titles= Arrays.asList("基础信息","问题列表");
    /**
     * Built once in initView and given to the pager adapter, so list index equals tab position.
     */
    private List<Fragment> fragments=new ArrayList<>();
    private Button passBut ;//通过
    private Button rejectBut ;//驳回
    private LoadingDialog mLoadingDialog;
    private ActivityDetailsHeatBinding binding;

    /**
     * Report from the Intent extra data; initView reads it to create both pages.
     */
    private ReportHeatDto vo;
    /**
     * Report id from the Intent extra id, 0 when absent; passed as is to both review requests.
     */
    private Long _id;
    /**
     * Gathers each review request's disposable so onDestroy can dispose of those still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_details_heat);
        viewPage=binding.viewPage;
        titleBar=binding.title;
        tabLayout=binding.tabLayout;
        passBut=binding.passBut;
        rejectBut=binding.rejectBut;

        // Single loading dialog for both requests: shown in onSubscribe, dismissed in onNext or
        // onError, and once more in onDestroy.
        mLoadingDialog = WidgetUtils.getLoadingDialog(this)
                .setIconScale(0.4F)
                .setLoadingSpeed(8);
        // initData must come first: initView reads vo and the button callbacks read _id.
        initData();
        initButCheck();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests before the activity goes away stops their observers from
        // receiving further results.
        disposables.clear();
        mLoadingDialog.dismiss();
        super.onDestroy();
    }

    private void initData(){
        vo=(ReportHeatDto)getIntent().getSerializableExtra("data");
        _id=getIntent().getLongExtra("id",0);
        // A missing extra counts as false, hiding both review buttons; GONE also removes their
        // space from the layout.
        Boolean admin=getIntent().getBooleanExtra("admin",false);
        if(!admin){
            passBut.setVisibility(View.GONE);
            rejectBut.setVisibility(View.GONE);
        }
    }

    private void initView(){
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // With state saving off, a recreated activity rebuilds its pages in initView instead of
        // restoring pager state.
        viewPage.setSaveEnabled(false);//状态丢失
        //绑定选项卡和ViewPager的关系
        fragments.add(new DetailsHeatHomeFragment(vo));
        // The place page receives only problemListOne, the one list it shows.
        fragments.add(new DetailsHeatPlaceFragment(vo.getProblemListOne()));
        DetailsHouseAdapter homeCheckPagerAdapter=new DetailsHouseAdapter(getSupportFragmentManager(),getLifecycle(),fragments);
        viewPage.setAdapter(homeCheckPagerAdapter);

        // true enables auto refresh, so tabs follow adapter data changes; attach keeps tab
        // selection and swipes in step.
        new TabLayoutMediator(tabLayout, viewPage, true, ( new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        })).attach();
    }
    //审核
    private void initButCheck(){
        passBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing requires a two-button confirmation; only the first button sends the
                // request, the second merely closes the dialog.
                DialogLoader.getInstance().showConfirmDialog(
                        DetailsHeatActivity.this,
                        "确定审核通过！！",
                        "是",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                checkPass(_id);
                            }
                        }, "否",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }
                );
            }
        });
        rejectBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rejecting requires a reason: empty input is not accepted, its length must be 3
                // to 20 characters, and the dialog cannot be cancelled by back or an outside tap.
                new MaterialDialog.Builder(DetailsHeatActivity.this)
                        .iconRes(R.drawable.icon_tip)
                        .title(R.string.tip_warning)
                        .content("驳回理由")
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .input("驳回理由", "", false, (dialog, input) -> {
                            // Called from the positive button with the typed text, which becomes
                            // the rejection reason for this id.
                            checkReject(_id,input.toString());
                        }).inputRange(3, 20)
                        .positiveText(R.string.lab_continue)
                        .negativeText("取消")
                        .cancelable(false).show();
            }
        });
    }

    //通过
    private void checkPass(Long id){
        HttpRetrofitUtils.create().getCheckPass(id, new Observer<AjaxResult<Object>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Called before any result arrives, so the loading dialog covers the whole request
                // and the disposable is saved for onDestroy.
                disposables.add(d);
                mLoadingDialog.updateMessage("请求中");
                mLoadingDialog.show();
            }
            @Override
            public void onNext(@NonNull AjaxResult<Object> data) {
                mLoadingDialog.dismiss();
                // Code 200 alone is success with a fixed message; otherwise the server's msg is
                // shown, for example code 401 with msg Y shows Y.
                if(data.getCode().equals(200)){
                    DialogLoader.getInstance().showTipDialog(DetailsHeatActivity.this,"提示","操作成功","确定");
                }else{
                    DialogLoader.getInstance().showTipDialog(DetailsHeatActivity.this,"提示",data.getMsg(),"确定");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // TokenExceptionConfig sees the error first; after that the loading dialog closes
                // and the throwable's message is displayed.
                TokenExceptionConfig.create().getTokenInvalid(e);
                mLoadingDialog.dismiss();
                DialogLoader.getInstance().showTipDialog(DetailsHeatActivity.this,"提示",e.getMessage(),"确定");
            }

            // Empty: results and failures are fully handled in onNext and onError.
            @Override
            public void onComplete() {

            }
        });
    }
    //驳回
    private void checkReject(Long id,String reject){
        // Mirrors checkPass but calls the reject endpoint with the id and the reason from the
        // reject dialog.
        HttpRetrofitUtils.create().getCheckNoPass(id, reject, new Observer<AjaxResult<Object>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
                mLoadingDialog.updateMessage("请求中");
                mLoadingDialog.show();
            }
            @Override
            public void onNext(@NonNull AjaxResult<Object> data) {
                mLoadingDialog.dismiss();
                if(data.getCode().equals(200)){
                    DialogLoader.getInstance().showTipDialog(DetailsHeatActivity.this,"提示","操作成功","确定");
                }else{
                    DialogLoader.getInstance().showTipDialog(DetailsHeatActivity.this,"提示",data.getMsg(),"确定");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                TokenExceptionConfig.create().getTokenInvalid(e);
                mLoadingDialog.dismiss();
                DialogLoader.getInstance().showTipDialog(DetailsHeatActivity.this,"提示",e.getMessage(),"确定");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
