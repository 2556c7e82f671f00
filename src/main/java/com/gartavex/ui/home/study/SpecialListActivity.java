/*
 * Shows a list of entries parsed from the "data" extra. Tapping one asks the server for that
 * entry's questions and opens BrushListActivity with them. The mode string from "type" passes
 * through unchanged, so the next screen runs in the same exam or practice mode. Failures show a
 * dialog or go to the token handler instead of navigating.
 */
package com.gartavex.ui.home.study;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gartavex.R;
import com.gartavex.adapter.home.study.SpecialListAdapter;
import com.gartavex.base.BeasActivity;
import com.gartavex.data.domain.ReportDepot;
import com.gartavex.databinding.ActivitySpecialListBinding;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.TableDataInfo;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.LoadingDialog;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class SpecialListActivity extends BeasActivity {

    private ActivitySpecialListBinding binding;
    /**
     * Parsed from a JSON string array and handed to SpecialListAdapter to render.
     */
    private List<String> paper;
    /**
     * Never read here except to forward it as the "type" extra, where BrushListActivity compares
     * it with its exam mode value.
     */
    private String type;
    private SpecialListAdapter adapter;
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定视图
        binding= DataBindingUtil.setContentView(SpecialListActivity.this, R.layout.activity_special_list);
        mLoadingDialog = WidgetUtils.getLoadingDialog(this)
                .setIconScale(0.4F)
                .setLoadingSpeed(8);
        // initData must run first because the adapter is built from paper.
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        paper= new Gson().fromJson(intent.getStringExtra("data"), new TypeToken<List<String>>() {}.getType());
    }

    private void initView() {
        binding.specsTitle.setLeftClickListener(v->finish());

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this.getApplication());
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.specialList.setLayoutManager(gridLayoutManager);
        //设置适配器
        adapter = new SpecialListAdapter(paper,this);
        binding.specialList.setAdapter(adapter);

        adapter.setOnSpecialItemClick(new SpecialListAdapter.OnSpecialItemClick() {
            @Override
            public void onClickSpecial(String pos) {
                // The string the adapter reports for the tapped item is sent unchanged as the
                // request argument.
                HttpRetrofitUtils.create().getDepotSpecial(pos, new Observer<TableDataInfo<ReportDepot>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mLoadingDialog.show();
                    }

                    @Override
                    public void onNext(TableDataInfo<ReportDepot> array) {
                        mLoadingDialog.dismiss();
                        // Only code 200 navigates. The rows are serialized back to JSON, which
                        // BrushListActivity parses as ReportDepotDto, so Gson maps fields by
                        // matching names between the two classes.
                        if (array.getCode().equals(200)){
                            List<ReportDepot> arrays=array.getRows();
                            Intent intent=new Intent(SpecialListActivity.this,BrushListActivity.class);
                            intent.putExtra("type",type);
                            intent.putExtra("data",new Gson().toJson(arrays));
                            startActivity(intent);

                        }else {
                            // On a non-200 code the server's message is shown and the user stays
                            // on this list.
                            DialogLoader.getInstance().showTipDialog(SpecialListActivity.this, "提示", array.getMsg(), "确定");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error only the token handler runs and the loading dialog
                        // closes; no message is shown.
                        TokenExceptionConfig.create().getTokenInvalid(e);
                        mLoadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        });
    }
}
