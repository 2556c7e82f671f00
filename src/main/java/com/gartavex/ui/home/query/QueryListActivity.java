/*
 * Looks up reports by the phone number typed into the search field and lets the user download a
 * report's PDF or Excel file. The number is read when the field loses focus, which the keyboard's
 * done action also causes. Pull-to-refresh repeats the lookup with the last number read. Both
 * paths go through getHttpData, which refills the shared reportFiles list that the adapter shows.
 * Tapping a row's PDF or Excel icon passes that row's id to getDownload, which starts the transfer
 * on an io thread and sends each listener callback back to the main thread to drive the loading
 * dialog.
 */
package com.gartavex.ui.home.query;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.gartavex.adapter.home.query.QueryListAdapter;
import com.gartavex.base.BeasActivity;
import com.gartavex.base.utils.FilesUtils;
import com.gartavex.data.domain.ReportFile;
import com.gartavex.databinding.ActivityQueryListBinding;
import com.gartavex.http.HttpDownUtils;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.http.down.JsDownloadListener;
import com.gartavex.library.basic.page.AjaxResult;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.LoadingDialog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 报告查询：按业主手机号查询报告，下载报告的 PDF / Excel 到应用的文件目录。
 */
public class QueryListActivity extends BeasActivity {
    private static final String TAG = "QueryListActivity";
    private ActivityQueryListBinding binding;
    private QueryListAdapter adapter;
    /**
     * Handed to the adapter in initView and always refilled in place, so a click position indexes
     * the same entries that were last shown.
     */
    private List<ReportFile> reportFiles = new ArrayList<>();
    private LoadingDialog mLoadingDialog;
    /**
     * The number as it was when the field last lost focus; refresh reuses it, so editing the field
     * without leaving it does not change what refresh searches.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_query_list);
        // One dialog for every download; it is created once here and dismissed in onDestroy.
        mLoadingDialog = WidgetUtils.getLoadingDialog(this)
                .setIconScale(0.4f)
                .setLoadingSpeed(8);
        initView();
    }

    private void initView() {
        binding.imageBut.setOnClickListener(view -> finish());
        binding.edit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the done action is consumed; returning false for any other action leaves it to
            // the field's default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(binding.edit.getWindowToken(), 0);
                binding.edit.clearFocus();
                return true;
            }
            return false;
        });
        // Losing focus (also after the done action) runs the search.
        binding.edit.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // Trimmed, so an entry of only spaces becomes empty and getHttpData refuses it.
                phone = binding.edit.getText().toString().trim();
                getHttpData();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new QueryListAdapter(reportFiles);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.item_click_animation));
            // Row positions map straight onto reportFiles, which holds because the list only
            // changes together with notifyDataSetChanged.
            ReportFile file = reportFiles.get(position);
            if (view.getId() == R.id.iv_check_pdf) {
                getDownload(file.getId(), true);
            } else if (view.getId() == R.id.iv_check_excel) {
                getDownload(file.getId(), false);
            }
        });

        binding.refreshParent.setRefreshHeader(new BezierRadarHeader(this));
        // Refresh reruns the lookup with the stored number; getHttpData finishes the refresh on
        // the empty-number, reply and error paths alike.
        binding.refreshParent.setOnRefreshListener(refreshLayout -> getHttpData());
    }

    private void getHttpData() {
        // No request is made without a number, but the refresh is still finished so the header
        // does not keep spinning.
        if (TextUtils.isEmpty(phone)) {
            binding.refreshParent.finishRefresh();
            XToastUtils.info("请输入手机号");
            return;
        }
        HttpRetrofitUtils.create().getReportTell(phone, new Observer<AjaxResult<List<ReportFile>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(AjaxResult<List<ReportFile>> data) {
                binding.refreshParent.finishRefresh();
                // Only code 200 replaces the list; any other code shows the server's message and
                // leaves the previous results on screen.
                if (data.getCode().equals(200)) {
                    reportFiles.clear();
                    reportFiles.addAll(data.getData());
                    adapter.notifyDataSetChanged();
                    // An empty result has already cleared the old rows, so a number with no
                    // reports leaves an empty list rather than the previous number's reports.
                    if (reportFiles.isEmpty()) {
                        XToastUtils.info("未查询到报告");
                    }
                } else {
                    XToastUtils.error(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the list keeps its previous contents; String.valueOf turns a null
                // message into the text "null" for the log.
                binding.refreshParent.finishRefresh();
                TokenExceptionConfig.create().getTokenInvalid(e);
                Log.e(TAG, String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Downloads the report's PDF (pdf true) or Excel file into the app's download folder, off the
     * main thread, and says where it went.
     */
    private void getDownload(Long id, boolean pdf) {
        // The target folder is resolved on the main thread before the io task starts, and it is
        // the same folder for PDF and Excel files.
        String dir = FilesUtils.toMarker(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath()).getPath();
        // The download is started from an io thread, so every callback posts its dialog or toast
        // work with runOnUiThread.
        JsDownloadListener listener = new JsDownloadListener() {
            @Override
            public void onStartDownload() {
                runOnUiThread(() -> {
                    mLoadingDialog.updateMessage("下载中。。。。");
                    mLoadingDialog.show();
                });
            }

            @Override
            public void onFinishDownload(String path) {
                runOnUiThread(() -> {
                    mLoadingDialog.dismiss();
                    // A screen closed during the download has no window for the tip.
                    if (!isDestroyed()) {
                        DialogLoader.getInstance().showTipDialog(QueryListActivity.this, "下载完成", "文件已保存到：" + path, "确定");
                    }
                });
            }

            @Override
            public void onProgress(int progress) {
                // Each value only rewrites the dialog text, e.g. 42 shows 下载中：42%; onStartDownload
                // is what shows the dialog.
                runOnUiThread(() -> mLoadingDialog.updateMessage("下载中：" + progress + "%"));
            }

            @Override
            public void onFail(String message) {
                runOnUiThread(() -> {
                    mLoadingDialog.dismiss();
                    XToastUtils.error("下载失败：" + message);
                });
            }
        };
        // scheduleDirect runs the call once on RxJava's io pool and its Disposable is not kept, so
        // nothing here cancels a running download when the screen closes; that is why
        // onFinishDownload checks isDestroyed.
        Schedulers.io().scheduleDirect(() -> {
            if (pdf) {
                HttpDownUtils.create().downPdf(id, dir, listener);
            } else {
                HttpDownUtils.create().downExel(id, dir, listener);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A running download may still have the loading dialog up; dismissing it here keeps it
        // from outliving the screen's window.
        mLoadingDialog.dismiss();
        super.onDestroy();
    }
}
