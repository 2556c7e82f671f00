/*
 * Signs a user in. The login button stays disabled until the protocol checkbox is ticked; pressing
 * it then posts the LoginBodyVo held in LoginViewModel. A successful reply stores the access and
 * refresh tokens, and getHttpAppInfo then fetches the user profile, saves its fields and closes
 * the screen. One loading dialog spans both requests and is shown when the login call subscribes.
 * The protocol links open ServiceProtocolActivity with a policy name, and the register text opens
 * EnrollActivity.
 */
package com.gartavex.ui.mine.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.gartavex.R;
import com.gartavex.base.BeasActivity;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.data.domain.ReportTradeConfig;
import com.gartavex.data.vo.LoginBodyVo;
import com.gartavex.databinding.ActivityLoginBinding;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.AjaxResult;
import com.gartavex.ui.mine.enroll.EnrollActivity;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.dialog.LoadingDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

/**
 * 类说明：登陆页面
 */
public class LoginActivity extends BeasActivity{
    private ActivityLoginBinding binding;
    private LoginViewModel viewModel;
    private ImageButton image;
    private CheckBox checkBox;
    private Button button;
    private TextView enroll;
    private XUIAlphaTextView tvUserProtocol;
    private XUIAlphaTextView tvPrivacyProtocol;
    private static final String TAG = "LoginActivity";
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setLogin(viewModel);
        // Seeds the LiveData with an empty body, so the binding set above and getLoginHttp work on
        // an object instead of null.
        viewModel.getLogin().setValue(new LoginBodyVo());
        mLoadingDialog = WidgetUtils.getLoadingDialog(this)
                .setIconScale(0.4F)
                .setLoadingSpeed(8);
       image = binding.image;
       checkBox = binding.cbProtocol;
       button = binding.loginBut;
       enroll = binding.enroll;
        tvUserProtocol = binding.tvUserProtocol;
        tvPrivacyProtocol = binding.tvPrivacyProtocol;
        initView();
    }
    private void  initView(){
        // Disabled at start; only the checkbox listener below enables it, so logging in requires
        // accepting the protocol.
        button.setEnabled(false);
        button.setOnClickListener(view -> getLoginHttp());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
              if(isChecked){
                  button.setEnabled(true);
              }else{
                  button.setEnabled(false);
              }
        });
        tvUserProtocol.setOnClickListener(view -> {
            Intent intent = new Intent(LoginActivity.this,ServiceProtocolActivity.class);
            // The policy extra must match a case in ServiceProtocolActivity.initData exactly, or
            // that screen shows no title or text.
            intent.putExtra("policy","用户协议");
            startActivity(intent);
        });

        tvPrivacyProtocol.setOnClickListener(view -> {
            Intent intent = new Intent(LoginActivity.this,ServiceProtocolActivity.class);
            intent.putExtra("policy","隐私政策");
            startActivity(intent);

        });
          image.setOnClickListener(v-> finish());
          enroll.setOnClickListener(view -> startActivity(new Intent(LoginActivity.this, EnrollActivity.class)));
    }

    /**
     * 获取登陆
     */
    private void getLoginHttp(){
        LoginBodyVo value = viewModel.getLogin().getValue();
        HttpRetrofitUtils.create().getLoginUser(value,new Observer<AjaxResult<Map<String,Object>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mLoadingDialog.updateMessage("登陆中。。。。");
                mLoadingDialog.show();

            }

            @Override
            public void onNext(AjaxResult<Map<String,Object>> result) {
              Map<String,Object> data = result.getData();
                // Code 200 counts as success; any other code closes the loader and shows the
                // server's message in a dialog.
                if(result.getCode().equals(200)){
                    // Both tokens must be non-empty strings before they are saved and the profile
                    // request starts; getHttpAppInfo later closes the loading dialog.
                    if(!TextUtils.isEmpty(data.get("access_token").toString())
                            && !TextUtils.isEmpty(data.get("refresh_token").toString())){
                        MVUtils.put("access_token",data.get("access_token").toString());
                        MVUtils.put("refresh_token",data.get("refresh_token").toString());
                        getHttpAppInfo();
                    }

                }else{
                    mLoadingDialog.dismiss();
                    new MaterialDialog.Builder(LoginActivity.this)
                            .iconRes(R.drawable.icon_tip)
                            .title("提示")
                            .content(result.getMsg())
                            .positiveText("确定")
                            .show();
                }
            }

            @Override
            public void onError(Throwable e) {
                mLoadingDialog.dismiss();
                // A transport or parsing failure ends with a generic toast and leaves the screen
                // open for another try.
                XToastUtils.warning("登陆异常");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Second step of login: loads the app and user configuration and saves it for other screens,
     * closing this activity whether or not the reply succeeded.
     */
    private void getHttpAppInfo(){
        HttpRetrofitUtils.create().getAppInfo(new Observer<AjaxResult<ReportTradeConfig>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AjaxResult<ReportTradeConfig> result) {
                if(result.getCode() == 200){
                   // The whole config is kept as JSON under sys_user, and the nickname, user id
                   // and user name are also stored as separate strings for direct lookup.
                   MVUtils.put("sys_user", new Gson().toJson(result.getData()));
                   MVUtils.put("nick_name",result.getData().getUser().getNickName());
                   MVUtils.put("user_id", String.valueOf(result.getData().getUser().getUserId()));
                    MVUtils.put("user_name", result.getData().getUser().getUserName());
                }else{
                    // A non-200 reply is only logged; the screen still closes below.
                    Log.e(TAG,result.getMsg());
                }
                mLoadingDialog.dismiss();
                finish();
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG,String.valueOf(e.getMessage()));
                // The error is passed to TokenExceptionConfig, and the screen closes anyway.
                TokenExceptionConfig.create().getTokenInvalid(e);
                finish();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
