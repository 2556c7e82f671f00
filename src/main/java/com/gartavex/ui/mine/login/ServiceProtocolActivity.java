/*
 * Shows either the user agreement or the privacy policy, chosen by the policy extra. The text is
 * read from a file in the app assets, and the title bar's back button closes the screen.
 */
package com.gartavex.ui.mine.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.gartavex.R;
import com.gartavex.databinding.ActivityServiceProtocolBinding;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ServiceProtocolActivity extends AppCompatActivity {

    private TextView tvProtocolText;
    private String policy;
    private TitleBar titlebar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityServiceProtocolBinding binding = DataBindingUtil.setContentView(this,R.layout.activity_service_protocol);
        tvProtocolText = binding.tvProtocolText;
            titlebar =binding.titlebar;
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        policy = intent.getStringExtra("policy");

        // A String switch throws NullPointerException when the extra is missing; an unmatched
        // value leaves both the title and the text unset.
        switch (policy){
            case "用户协议":
                titlebar.setTitle("用户协议");
                String userAgreement = readTextFromAssets(getApplicationContext(),"protocol/account_protocol.txt");
                tvProtocolText.setText(userAgreement);
                break;
            case "隐私政策":
                titlebar.setTitle("隐私政策");
                String text = readTextFromAssets(getApplicationContext(),"protocol/privacy_protocol.txt");
                tvProtocolText.setText(text);
                break;
        }
        titlebar.setLeftClickListener(v -> finish());
    }

    /**
     * Reads an asset line by line and rejoins the lines with a newline, so CRLF endings become
     * plain newlines and the result ends in a newline whenever at least one line was read; for
     * example, lines a and b give "a" newline "b" newline. The reader uses the platform default
     * charset, which is UTF-8 on Android. On IOException it prints the trace and returns whatever
     * was read so far, possibly an empty string.
     */
    public String readTextFromAssets(Context context, String filePath) {
        StringBuilder builder = new StringBuilder();
        try {
            InputStream inputStream = context.getAssets().open(filePath);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
                builder.append("\n");
            }
            bufferedReader.close();
            inputStreamReader.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
