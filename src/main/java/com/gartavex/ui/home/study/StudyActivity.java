/*
 * Practice screen with four buttons. Three of them fetch a question depot list from the server
 * through HttpRetrofitUtils and open a list screen with the result serialized as JSON; the fourth
 * opens the history list without a request. Each request callback shows the shared loading dialog
 * on subscribe and dismisses it in onNext or onError, so onComplete has nothing left to do. A
 * response whose code is 200 starts the next activity with a "type" label and a "data" JSON
 * string. Any other code, or a transport error, shows the message in a tip dialog instead.
 */
package com.gartavex.ui.home.study;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.gartavex.R;
import com.gartavex.base.BeasActivity;
import com.gartavex.data.domain.ReportDepot;
import com.gartavex.databinding.ActivityStudyBinding;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.TableDataInfo;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.LoadingDialog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.stream.Collectors;

// 刷题界面
public class StudyActivity extends BeasActivity {
    private static final String TAG = "StudyActivity";
    private ActivityStudyBinding binding;
    /**
     * One dialog is shared by all three requests. A second tap before a reply arrives shows it
     * again, and the first reply to arrive dismisses it for both.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_study);
        mLoadingDialog = WidgetUtils.getLoadingDialog(this)
                .setIconScale(0.4F)
                .setLoadingSpeed(8);
        initView();
    }

    private void initView() {
        binding.specsTitle.setLeftClickListener(v -> finish());
        // Random practice sends the rows to BrushListActivity unchanged, as a Gson-built JSON
        // array of ReportDepot objects.
        binding.randomBut.setOnClickListener(v -> HttpRetrofitUtils.create().getDepotRandom(new Observer<TableDataInfo<ReportDepot>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mLoadingDialog.show();
            }

            @Override
            public void onNext(TableDataInfo<ReportDepot> depotList) {
                mLoadingDialog.dismiss();
                // Integer.equals compares the boxed code with 200 autoboxed, so only exactly 200
                // counts as success. For example, a code of 500 shows getMsg() in the tip dialog
                // and starts nothing.
                if (depotList.getCode().equals(200)) {
                    Intent intent = new Intent(getApplicationContext(), BrushListActivity.class);
                    intent.putExtra("type", "随机刷题");
                    intent.putExtra("data", new Gson().toJson(depotList.getRows()));
                    startActivity(intent);
                } else {
                    DialogLoader.getInstance().showTipDialog(
                            StudyActivity.this,
                            "提示",
                            depotList.getMsg(),
                            "确定"
                    );
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error goes to TokenExceptionConfig before the dialog is dismissed, and then
                // its message is shown. The same three steps repeat in the other two requests.
                TokenExceptionConfig.create().getTokenInvalid(e);
                mLoadingDialog.dismiss();
                DialogLoader.getInstance().showTipDialog(
                        StudyActivity.this,
                        "提示",
                        e.getMessage(),
                        "确定"
                );
            }

            @Override
            public void onComplete() {
            }
        }));
        // Special practice differs from the other two requests: it reduces the rows to their
        // papers before sending them.
        binding.specialBut.setOnClickListener(v -> HttpRetrofitUtils.create().getDepotSpecial(new Observer<TableDataInfo<ReportDepot>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mLoadingDialog.show();
            }

            @Override
            public void onNext(TableDataInfo<ReportDepot> depotList) {
                mLoadingDialog.dismiss();
                if (depotList.getCode().equals(200)) {
                    // Each ReportDepot is mapped through getPaper() into a raw List, so
                    // SpecialListActivity receives a JSON array of papers, one per row, rather
                    // than depots. For example, three rows give a three-element array.
                    List list = depotList.getRows().stream().map(ReportDepot::getPaper).collect(Collectors.toList());
                    Intent intent = new Intent(getApplicationContext(), SpecialListActivity.class);
                    intent.putExtra("type", "专项刷题");
                    intent.putExtra("data", new Gson().toJson(list));
                    startActivity(intent);
                } else {
                    DialogLoader.getInstance().showTipDialog(
                            StudyActivity.this,
                            "提示",
                            depotList.getMsg(),
                            "确定"
                    );
                }
            }

            @Override
            public void onError(Throwable e) {
                TokenExceptionConfig.create().getTokenInvalid(e);
                mLoadingDialog.dismiss();
                DialogLoader.getInstance().showTipDialog(
                        StudyActivity.this,
                        "提示",
                        e.getMessage(),
                        "确定"
                );
            }

            @Override
            public void onComplete() {
            }
        }));
        // Exam uses the same flow and target screen as random practice and is told apart only by
        // the "type" extra.
        binding.examBut.setOnClickListener(v -> HttpRetrofitUtils.create().getDepotSoon(new Observer<TableDataInfo<ReportDepot>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mLoadingDialog.show();
            }

            @Override
            public void onNext(TableDataInfo<ReportDepot> depotList) {
                mLoadingDialog.dismiss();
                if (depotList.getCode().equals(200)) {
                    Intent intent = new Intent(getApplicationContext(), BrushListActivity.class);
                    intent.putExtra("type", "立即考试");
                    intent.putExtra("data", new Gson().toJson(depotList.getRows()));
                    startActivity(intent);
                } else {
                    DialogLoader.getInstance().showTipDialog(
                            StudyActivity.this,
                            "提示",
                            depotList.getMsg(),
                            "确定"
                    );
                }
            }

            @Override
            public void onError(Throwable e) {
                TokenExceptionConfig.create().getTokenInvalid(e);
                mLoadingDialog.dismiss();
                DialogLoader.getInstance().showTipDialog(
                        StudyActivity.this,
                        "提示",
                        e.getMessage(),
                        "确定"
                );
            }

            @Override
            public void onComplete() {
            }
        }));
        // History needs no request, so its screen opens directly with no extras.
        binding.historyBut.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), HistoryListActivity.class);
            startActivity(intent);
        });
    }

}
