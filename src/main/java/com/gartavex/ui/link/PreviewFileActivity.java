/*
 * Shows one fixed remote document in a WebView with JavaScript, file access and zoom enabled. Any
 * download the page starts is handed to another app through ACTION_VIEW.
 */
package com.gartavex.ui.link;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.gartavex.R;
import com.gartavex.base.BeasActivity;
import com.gartavex.databinding.ActivityPreviewFileBinding;
import com.xuexiang.xui.widget.actionbar.TitleBar;

// 文件阅览界面
public class PreviewFileActivity extends BeasActivity {

    private ActivityPreviewFileBinding binding;

    private WebView webview;
    private TitleBar title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_file);

        webview= binding.webview;
        title = binding.linkTitle;

        intView();
    }

    private void intView() {
        title.setLeftClickListener(v -> finish());
        // All settings are applied before the page is loaded, so the first load already uses them.
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        // These two flags let pages opened from file URLs read other file URLs and, with the
        // universal flag, content from any origin.
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setSavePassword(false);
        // Built-in zoom is on with its on-screen controls shown, and setSupportZoom lets the page
        // be zoomed at all.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(true);
        // A default WebChromeClient is set, with no overridden callbacks.
        webview.setWebChromeClient(new WebChromeClient());
        // A WebView cannot show a PDF itself; the file is handed to an app that can.
        webview.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        // 可以加载网络的
        webview.loadUrl("https://docs.example/app/cloud_app.pdf");
    }

}
