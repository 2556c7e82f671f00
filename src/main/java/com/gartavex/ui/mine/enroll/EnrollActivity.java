/*
 * Registration screen that checks the account and password fields on the device. The register
 * button is enabled or disabled only by the protocol checkbox. On a press the fields are checked
 * in order, and the first failing check shows a warning and stops. When every check passes it
 * shows a success toast and closes the screen. Two links open ServiceProtocolActivity, naming
 * which document to show.
 */
package com.gartavex.ui.mine.enroll;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.gartavex.R;
import com.gartavex.databinding.ActivityEnrollBinding;
import com.gartavex.ui.mine.login.ServiceProtocolActivity;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.edittext.PasswordEditText;
import com.xuexiang.xui.widget.edittext.ValidatorEditText;

/**
 * 注册界面
 */
public class EnrollActivity extends AppCompatActivity {
    private TitleBar title;
    private Button enrollBut;
    private ValidatorEditText accountNumber;
    private PasswordEditText password,confirmPassword;

    private ActivityEnrollBinding binding;

    private CheckBox checkBox;
    private XUIAlphaTextView tvUserProtocol,tvPrivacyProtocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this, R.layout.activity_enroll);
        title=binding.title;
        enrollBut=binding.enrollBut;
        accountNumber=binding.accountNumber;
        password=binding.password;
        confirmPassword=binding.ConfirmPassword;
        checkBox=binding.cbProtocol;
        tvUserProtocol=binding.tvUserProtocol;
        tvPrivacyProtocol=binding.tvPrivacyProtocol;
        initView();
    }

    private void initView() {
        title.setLeftClickListener(v -> this.finish());

        enrollBut.setOnClickListener(v -> {
            // Checks run in order: empty account, empty password, empty confirmation, then
            // mismatch; e.g. password "abc" with confirmation "abd" passes the empty checks and
            // stops at "两次密码不一致".
            if (TextUtils.isEmpty(accountNumber.getText().toString())) {
                XToastUtils.warning("账号不能为空");
                return;
            } else if (TextUtils.isEmpty(password.getText().toString())) {
                XToastUtils.warning("密码不能为空");
                return;
            }else if (TextUtils.isEmpty(confirmPassword.getText().toString())) {
                XToastUtils.warning("再次确认密码不能为空");
                return;
            }else if (!password.getText().toString().equals(confirmPassword.getText().toString())) {
                XToastUtils.warning("两次密码不一致");
                return;
            }

            XToastUtils.info("账号注册成功");
            this.finish();
        });

        //listen to checked for enable button
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The button's state follows only the checkbox; until the box is first toggled, its
            // enabled state comes from the layout.
            if (isChecked){
                enrollBut.setEnabled(true);
            }else{
                enrollBut.setEnabled(false);
            }
        });

        //用户协议
        tvUserProtocol.setOnClickListener(v -> {
            // The document name goes in the "policy" extra; the privacy link below uses the same
            // key with "隐私政策".
            Intent intent=new Intent(this,ServiceProtocolActivity.class);
            intent.putExtra("policy","用户协议");
            startActivity(intent);
        });

        /**
         * 用户个人隐私
         */
        tvPrivacyProtocol.setOnClickListener(v -> {
            Intent intent=new Intent(this,ServiceProtocolActivity.class);
            intent.putExtra("policy","隐私政策");
            startActivity(intent);
        });
    }
}
