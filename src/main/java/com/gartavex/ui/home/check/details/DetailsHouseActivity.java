/*
 * Shows a house inspection report in two tabs, basic information and problem list, and lets an
 * admin pass or reject it on the server. onCreate runs initData before initView, because initView
 * needs the report that initData reads from the intent. initData also hides both buttons unless
 * the admin extra is true. Passing first asks for confirmation, and rejecting first asks for a
 * reason. Each choice sends one request; its subscription joins disposables and its progress shows
 * in the shared loading dialog. The result then appears in a tip dialog.
 */
package com.gartavex.ui.home.check.details;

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
import com.gartavex.data.vo.house.ReportOneDto;
import com.gartavex.databinding.ActivityDetailsHouseBinding;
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

public class DetailsHouseActivity extends AppCompatActivity {

    private ActivityDetailsHouseBinding binding;
    private ViewPager2 viewPage;
    private TitleBar titleBar;
    private TabLayout tabLayout;
    /**
     * Tab labels share their positions with fragments; the TabLayoutMediator reads the label at
     * each tab's position.
     */
    private List<String> titles= Arrays.asList("基础信息","问题列表");
    private List<Fragment> fragments =new ArrayList<>();

    private ReportOneDto vo;
    private Long _id;
    /**
     * Collects every request subscription so that onDestroy can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private LoadingDialog mLoadingDialog;
    private Button passBut;
    private Button rejectBut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_details_house);
        viewPage=binding.viewPage;
        titleBar=binding.title;
        tabLayout=binding.tabLayout;
        passBut=binding.passBut;
        rejectBut=binding.rejectBut;
        // One loading dialog is shared by both requests and dismissed in onDestroy.
        mLoadingDialog = WidgetUtils.getLoadingDialog(this)
                .setIconScale(0.4F)
                .setLoadingSpeed(8);
        initData();
        initButCheck();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Disposes the request subscriptions before the activity goes.
        disposables.clear();
        mLoadingDialog.dismiss();
        super.onDestroy();
    }

    private void initData(){
        vo= (ReportOneDto) getIntent().getSerializableExtra("data");
        // The id falls back to 0 when missing. The data extra must hold a ReportOneDto, because
        // initView reads its problem list.
        _id = getIntent().getLongExtra("id",0);
        Boolean isAdmin=getIntent().getBooleanExtra("admin",false);
        if (!isAdmin){
            passBut.setVisibility(View.GONE);
            rejectBut.setVisibility(View.GONE);
        }
    }

    private void initView(){
        titleBar.setLeftClickListener(v -> finish());
        // Turns off the pager's own saved state, so nothing is restored into the adapter set up
        // below.
        viewPage.setSaveEnabled(false);
        fragments.add(new DetailsHouseHomeFragment(vo));
        // The first tab receives the whole report, and the second receives only its problem list.
        fragments.add(new DetailsHousePlaceFragment(vo.getProblemListOne()));
        DetailsHouseAdapter adapter=new DetailsHouseAdapter(
                getSupportFragmentManager(),getLifecycle(),fragments);
        viewPage.setAdapter(adapter);
        // With autoRefresh true, the tabs are rebuilt whenever the adapter's data changes; each
        // tab takes its label from titles at its position.
        TabLayoutMediator mediator=new TabLayoutMediator(tabLayout,viewPage,true,
                (tab, position) -> tab.setText(titles.get(position)));
        mediator.attach();
    }

    private void initButCheck(){
        passBut.setOnClickListener(v -> {
            DialogLoader.getInstance()
                    .showConfirmDialog(this,
                            "确定审核通过！！", "是", (di, which) -> {
                                di.dismiss();
                                checkPass(_id);
                            }, "否", (di, which) -> di.dismiss());
        });
        rejectBut.setOnClickListener(v -> {
            new MaterialDialog.Builder(this).iconRes(R.drawable.icon_tip)
                    .title(R.string.tip_warning)
                    .content("驳回理由")
                    .inputType(InputType.TYPE_CLASS_TEXT)
                    .input("驳回理由", "", false, (dialog, input) -> checkReject(_id,input.toString()))
                    .inputRange(3, 20)
                    .positiveText(R.string.lab_continue)
                    .negativeText("取消")
                    .cancelable(false)
                    .show();
        });
    }


    /**
     * 审核通过
     */
    private void checkPass(Long id){
        HttpRetrofitUtils.create().getCheckPass(id,new Observer<AjaxResult<Object>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Recording the subscription lets onDestroy cancel it, and the loading dialog
                // shows as soon as the request is subscribed.
                disposables.add(d);
                mLoadingDialog.updateMessage("请求中");
                mLoadingDialog.show();
            }

            @Override
            public void onNext(@NonNull AjaxResult<Object> response) {
                mLoadingDialog.dismiss();
                // Only code 200 counts as success; any other code shows the server's own message
                // in the tip dialog.
                if (response.getCode().equals(200)){
                    DialogLoader.getInstance().showTipDialog(DetailsHouseActivity.this,
                            "提示","操作成功","确定");
                }else {
                    DialogLoader.getInstance().showTipDialog(DetailsHouseActivity.this,
                            "提示",response.getMsg(),"确定");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // The error goes through the token check before the loading dialog closes and its
                // message is shown.
                TokenExceptionConfig.create().getTokenInvalid(e);
                mLoadingDialog.dismiss();
                DialogLoader.getInstance().showTipDialog(DetailsHouseActivity.this,
                        "提示",e.getMessage(),"确定");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 审核不通过
     */
    private void checkReject(Long id,String reject){
        // Follows the same flow as checkPass, except that the typed reason is sent along with the
        // report id.
        HttpRetrofitUtils.create().getCheckNoPass(id, reject, new Observer<AjaxResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                mLoadingDialog.updateMessage("请求中");
                mLoadingDialog.show();
            }

            @Override
            public void onNext(AjaxResult<Object> response) {
                mLoadingDialog.dismiss();
                if (response.getCode().equals(200)){
                    DialogLoader.getInstance().showTipDialog(DetailsHouseActivity.this,
                            "提示","操作成功","确定");
                }else {
                    DialogLoader.getInstance().showTipDialog(DetailsHouseActivity.this,
                            "提示",response.getMsg(),"确定");
                }
            }

            @Override
            public void onError(Throwable e) {
                TokenExceptionConfig.create().getTokenInvalid(e);
                mLoadingDialog.dismiss();
                DialogLoader.getInstance().showTipDialog(DetailsHouseActivity.this,
                        "提示",e.getMessage(),"确定");
            }

            @Override
            public void onComplete() {

            }
        });
    }



}
