/*
 * Shows the app's version name and opens ServiceProtocolActivity for either agreement. The
 * "policy" extra tells that screen which agreement was picked, and the title bar's left control
 * closes this screen.
 */
package com.gartavex.ui.mine.about;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.gartavex.R;
import com.gartavex.base.BeasActivity;
import com.gartavex.databinding.ActivityAboutBinding;
import com.gartavex.ui.mine.login.ServiceProtocolActivity;

/**
 * 关于
 */
public class AboutActivity extends BeasActivity {

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be set before initView, because initView reads every view through it.
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_about);
        initView();
    }

    private void initView() {

        // 获取应用版本
        try {
            // The lookup is for the app's own package. If NameNotFoundException still occurs, it
            // is rethrown unchecked out of onCreate.
            String versionName = getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionName;
            binding.version.setText(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }

        // 标题点击响应
        binding.title.setLeftClickListener(view -> finish());

        // 协议获取
        binding.tvUserProtocol.setOnClickListener(view -> {
            Intent intent = new Intent(this,ServiceProtocolActivity.class);
            // This extra value is the only difference between the two agreement links.
            intent.putExtra("policy","用户协议");
            startActivity(intent);
        });
        binding.tvPrivacyProtocol.setOnClickListener(view -> {
            Intent intent = new Intent(this,ServiceProtocolActivity.class);
            intent.putExtra("policy","隐私政策");
            startActivity(intent);
        });

    }



}
