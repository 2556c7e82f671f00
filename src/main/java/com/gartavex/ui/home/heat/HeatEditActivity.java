/*
 * Lets a user review a locally stored heat inspection record in two tabs and submit it as a
 * report. The record id and house type come from the launching intent, and the user config comes
 * from saved preferences; all three are handed to both fragments. Pressing submit reads the record
 * and its detail rows from Room and validates them. It then fetches temporary OSS credentials,
 * uploads each detail picture that has no remote src yet, writes the returned addresses back to
 * the rows, rereads them, groups them into a ReportHeatDto and posts it to the report endpoint. A
 * failure at any step ends in a tip dialog showing its message.
 */
package com.gartavex.ui.home.heat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.gartavex.R;
import com.gartavex.adapter.home.house.HouseEditAdapter;
import com.gartavex.base.BeasActivity;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.base.utils.RoomUtils;
import com.gartavex.base.utils.oss.AliOssDataDto;
import com.gartavex.base.utils.oss.AliOssListener;
import com.gartavex.base.utils.oss.AliOssUtils;
import com.gartavex.base.utils.oss.AliyunDto;
import com.gartavex.data.domain.ReportTradeConfig;
import com.gartavex.data.domain.SysLimitGoods;
import com.gartavex.data.domain.SysLimitHair;
import com.gartavex.data.vo.heat.ReportHeatDto;
import com.gartavex.data.vo.house.PicListOne;
import com.gartavex.data.vo.house.ProblemListOne;
import com.gartavex.databinding.ActivityHeatEditBinding;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.AjaxResult;
import com.gartavex.room.AppDatabase;
import com.gartavex.room.admin.HeatData;
import com.gartavex.room.admin.HeatDetails;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every database read made during submit is keyed by _id, so initData must have set it before
 * submitData can run.
 */
public class HeatEditActivity extends BeasActivity {
    private static final String TAG = "HeatEditActivity";
    /**
     * Prefix joined to the path returned by each upload before it is stored as a detail row's src.
     */
    public static final String OSSPATH = "https://oss.storage.example/";
    private ActivityHeatEditBinding binding;
    private ViewPager2 viewPage;
    /**
     * Tab labels, matched by position to the two fragments added in initTabLayout.
     */
    private List<String> titles = Arrays.asList("基础信息", "问题列表");
    private TitleBar titleBar;
    private TabLayout tabLayout;
    private ReportTradeConfig tradeConfig;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Read from the intent in initData, falling back to 0 when the extra is absent; it is the key
     * for every HeatData and HeatDetails query.
     */
    private Integer _id;
    private String _houseType;
    /**
     * Shown when submission starts and dismissed on each outcome of the chain.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_heat_edit);
        viewPage = binding.viewPage;
        titleBar = binding.titleReport;
        tabLayout = binding.tabLayout;

        mLoadingDialog = WidgetUtils.getLoadingDialog(this)
                .setIconScale(0.4F)
                .setLoadingSpeed(8);

        // Order matters: initData must set _id, _houseType and tradeConfig before initTabLayout
        // passes them to the fragments' constructors.
        initData();
        initTabLayout();
        initView();
    }

    private void initData() {
        Log.i(TAG, "页面传值");
        Intent intent = getIntent();
        _id = intent.getIntExtra("id", 0);
        _houseType = intent.getStringExtra("houseType");

        // The saved user JSON is parsed as ReportTradeConfig; when it is missing only a toast is
        // shown, tradeConfig stays null, and the fragments receive that null.
        String userJson = MVUtils.getString("sys_user");
        if (!TextUtils.isEmpty(userJson)) {
            Gson gson = new Gson();
            tradeConfig = gson.fromJson(userJson, ReportTradeConfig.class);
        } else {
            XToastUtils.toast("请重新登陆");
        }
    }

    private void initTabLayout() {
        Log.i(TAG, "viewPage与tabLayout绑定");
        // With saving off, ViewPager2 does not restore its own state, so after recreation the
        // pager starts from the fragments created here.
        viewPage.setSaveEnabled(false);
        fragments.add(new HeatHomeFragment(_id, _houseType, tradeConfig));
        fragments.add(new HeatPlaceFragment(_id, _houseType, tradeConfig));
        HouseEditAdapter adapter = new HouseEditAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        viewPage.setAdapter(adapter);

        // viewPage与tabLayout绑定
        viewPage.setUserInputEnabled(false);
        // Swiping is switched off just above, so pages change only through the tabs; the mediator
        // labels tab n with titles at index n.
        new TabLayoutMediator(tabLayout, viewPage, true, (tab, position) -> {
            tab.setText(titles.get(position));
        }).attach();
    }

    private void initView() {
        // The back arrow closes the screen without submitting; the text action starts submitData.
        titleBar
                .setLeftClickListener(v -> finish())
                .addAction(new TitleBar.TextAction("提交") {
                    @Override
                    public void performAction(View view) {
                        submitData();
                    }
                });
    }

    private void submitData() {
        // The observable does the database reads, validation and uploads on the io scheduler and
        // delivers the finished DTO on the main thread, where getHttpReportHeat posts it.
        Observable.create(new ObservableOnSubscribe<ReportHeatDto>() {
                    @Override
                    public void subscribe(ObservableEmitter<ReportHeatDto> emitter) throws Throwable {
                        // The record and then its detail rows are read, both by _id; validation
                        // runs only after both reads have returned.
                        RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getHeatDataDao().getById(_id), data -> {
                           RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getHeatDetailsDao().selectByHeatIds(_id), list -> {
                               // 获取到数据
                               String check = getDataCheck(data, list);
                               // An empty or null message from getDataCheck means every check
                               // passed; otherwise the first failing message becomes the error
                               // text shown in the tip dialog.
                               if (TextUtils.isEmpty(check)) {
                                   uploadPicturesAndEmitReport(emitter, data, list);
                               } else  {
                                   emitter.onError(new RuntimeException(check));
                               }
                           });
                        });

                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReportHeatDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 启动加载框
                        mLoadingDialog.updateMessage("数据处理中。。。。");
                        // The dialog appears as soon as the chain is subscribed and stays up
                        // through the uploads; it is dismissed either in onError here or in the
                        // callbacks of getHttpReportHeat.
                        mLoadingDialog.show();
                    }

                    @Override
                    public void onNext(ReportHeatDto vo) {
                        // 调用报表接口
                        getHttpReportHeat(vo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 取消加载框
                        mLoadingDialog.dismiss();
                        DialogLoader.getInstance().showTipDialog(
                                HeatEditActivity.this,
                                "提示",
                                e.getMessage(),
                                "确定");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getHttpReportHeat(ReportHeatDto vo) {
        // Posts the assembled DTO; a code of 200 counts as success, and any other code shows the
        // server's message.
        HttpRetrofitUtils.create().getReportFile(vo, new Observer<AjaxResult<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AjaxResult<String> data) {
                mLoadingDialog.dismiss();
                if (data.getCode().equals(200)) {
                    DialogLoader.getInstance().showTipDialog(
                            HeatEditActivity.this,
                            "提示",
                            "数据上传成功",
                            "确定");
                } else {
                    DialogLoader.getInstance().showTipDialog(
                            HeatEditActivity.this,
                            "提示",
                            data.getMsg(),
                            "确定");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The failure goes to TokenExceptionConfig first, then the dialog is closed and
                // the throwable's message is shown.
                TokenExceptionConfig.create().getTokenInvalid(e);
                mLoadingDialog.dismiss();
                DialogLoader.getInstance().showTipDialog(
                        HeatEditActivity.this,
                        "提示",
                        e.getMessage(),
                        "确定");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Checks the record's required text fields in a fixed order and returns the message for the
     * first empty one, so only one problem is reported per submit. Each detail row must then have
     * a local picture path plus part, des and visit chosen; a failing row is named by its value.
     * Returns null when everything passes, including when the list is empty.
     */
    private String getDataCheck(HeatData heatData, List<HeatDetails> heatDetailsList) {
        if (TextUtils.isEmpty(heatData.getStartTime())) {
            return "验房时间不能为空";
        }
        if (TextUtils.isEmpty(heatData.getName())) {
            return "业主姓名不能为空";
        }
        if (TextUtils.isEmpty(heatData.getPhone())) {
            return "业主电话不能为空";
        }
        if (TextUtils.isEmpty(heatData.getWorkerName())) {
            return "师傅名字不能为空";
        }
        if (TextUtils.isEmpty(heatData.getCity())) {
            return "城市不能为空";
        }
        if (TextUtils.isEmpty(heatData.getAddress())) {
            return "地址不能为空";
        }
        if (TextUtils.isEmpty(heatData.getHouseNum())) {
            return "房间号不能为空";
        }
        if (TextUtils.isEmpty(heatData.getArea())) {
            return "面积不能为空";
        }
        if (TextUtils.isEmpty(heatData.getHouseType())) {
            return "房屋类型不能为空";
        }
        if (TextUtils.isEmpty(heatData.getEndTime())) {
            return "结束验房时间不能为空";
        }
        if (TextUtils.isEmpty(heatData.getTextarea())) {
            return "重点问题不能为空";
        }
        if (TextUtils.isEmpty(heatData.getTotalProblem())) {
            return "总问题条数不能为空";
        }
        for (HeatDetails heatDetails : heatDetailsList) {
            if (TextUtils.isEmpty(heatDetails.getPath())) {
                return "《" + heatDetails.getValue() + "》存在图片未上传";
            }
            if (TextUtils.isEmpty(heatDetails.getPart()) || TextUtils.isEmpty(heatDetails.getDes())
            || TextUtils.isEmpty(heatDetails.getVisit())) {
                return "《" + heatDetails.getValue() + "》存在规范未选择";
            }
        }
        return null;
    }

    /**
     * Compares each count with its minimum in SysLimitGoods in the order listed and returns the
     * first shortfall with the required number, or null if every count meets its limit. For
     * example, a total of 8 against a limitStrip of 10 returns the total-problems message naming
     * 10 before any picture count is checked.
     */
    private String getCheckGoodData(SysLimitGoods config, int total, int keyProblem,int contract, int water, int gas, int pressure, int ceiling, int pay, int noise, int ondol, int recover) {
        if (total < config.getLimitStrip()) {
            return "总问题条数不足" + config.getLimitStrip() + "条";
        }
        if (keyProblem < config.getLimitKey()) {
            return "重点问题不足" + config.getLimitKey() + "张";
        }
        if (contract < config.getLimitContract()) {
            return "合同标准不足" + config.getLimitContract() + "张";
        }
        if (water < config.getLimitWater()) {
            return "闭水试验不足" + config.getLimitWater() + "张";
        }
        if (gas < config.getLimitAir()) {
            return "甲醛检测不足" + config.getLimitAir() + "张";
        }
        if (pressure < config.getLimitPress()) {
            return "打压测试不足" + config.getLimitPress() + "张";
        }
        if (ceiling < config.getLimitCrown()) {
            return "吊顶隐蔽不足" + config.getLimitCrown() + "张";
        }
        if (pay < config.getLimitPublic()) {
            return "公区验收不足" + config.getLimitPublic() + "张";
        }
        if (noise < config.getLimitNoise()) {
            return "噪音检测不足" + config.getLimitNoise() + "张";
        }
        if (ondol < config.getLimitHeat()) {
            return "地暖检测不足" + config.getLimitHeat() + "张";
        }
        if (recover < config.getLimitWind()) {
            return "新风检测不足" + config.getLimitWind() + "张";
        }
        return null;
    }

    /**
     * Applies the same first-shortfall rule as getCheckGoodData, but only to the total, key
     * problem, water and pressure counts from SysLimitHair.
     */
    private String getCheckHairData(SysLimitHair sysLimitHair, int total, int keyProblem, int water, int pressure) {
        if (total < sysLimitHair.getLimitStrip()) {
            return "总问题条数不足" + sysLimitHair.getLimitStrip() + "条";
        }
        if (keyProblem < sysLimitHair.getLimitKey()) {
            return "重点问题不足" + sysLimitHair.getLimitKey() + "张";
        }
        if (water < sysLimitHair.getLimitWater()) {
            return "闭水试验不足" + sysLimitHair.getLimitWater() + "张";
        }
        if (pressure < sysLimitHair.getLimitPress()) {
            return "打压测试不足" + sysLimitHair.getLimitPress() + "张";
        }
        return null;
    }

    /**
     * Fetches temporary OSS credentials; on code 200 its five entries are copied into an
     * AliyunDto, an uploader is built from it, and uploading continues in getOssUploadTwo.
     */
    private void uploadPicturesAndEmitReport(ObservableEmitter<ReportHeatDto> emitter, HeatData heatData, List<HeatDetails> heatDetailsList) {
        HttpRetrofitUtils.create().getOssToken(new Observer<AjaxResult<Map<String, String>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AjaxResult<Map<String, String>> serverData) {
                if (serverData.getCode().equals(200)) {
                    Map<String, String> data = serverData.getData();
                    AliyunDto aliyunDto = new AliyunDto();
                    aliyunDto.setExpiration(data.get("Expiration"));
                    aliyunDto.setAccessKeyId(data.get("AccessKeyId"));
                    aliyunDto.setSecurityToken(data.get("SecurityToken"));
                    aliyunDto.setRequestId(data.get("RequestId"));
                    aliyunDto.setAccessKeySecret(data.get("AccessKeySecret"));
                    AliOssUtils aliOssUtils = AliOssUtils.create(HeatEditActivity.this.getApplicationContext(), aliyunDto);
                    getOssUploadTwo(emitter, heatData, heatDetailsList, aliOssUtils);
                } else {
                    // A non-200 response ends the chain with the server message instead of
                    // uploading.
                    emitter.onError(new RuntimeException(serverData.getMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
                // 获取上传凭证失败，直接发射错误
                emitter.onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /*
    * 上传辅表图片
    *
    * */
    public void getOssUploadTwo(ObservableEmitter<ReportHeatDto> emitter, HeatData heatData, List<HeatDetails> heatDetailsList, AliOssUtils aliOssUtils) {
        String TAG = "HeatEditActivity";
        // Only rows whose src is still empty are queued, each keyed by its row id so the upload
        // result can be written back to that row; rows already uploaded by an earlier submit are
        // skipped.
        List<AliOssDataDto> aliOssDataDtoList = new ArrayList<>();
        for (HeatDetails heatDetails : heatDetailsList
        ) {
            if (TextUtils.isEmpty(heatDetails.getSrc())) {
                aliOssDataDtoList.add(new AliOssDataDto(heatDetails.getId(), heatDetails.getPath()));
            }
        }

        // With two uploads, each success raises the count from 1 to 2 to 3, and each finished
        // write and the cycle end lower it again. Whichever of those three decrements comes last
        // sees 0 and triggers the reread, so the report is never built before every src is saved.
        if (aliOssDataDtoList.size() > 0) {
            // One count for the cycle and one for each src update still being written; the rows
            // are reread when the last of them is done.
            AtomicInteger pending = new AtomicInteger(1);
            aliOssUtils.getAsyncBatchFile(aliOssDataDtoList, new AliOssListener() {
                //上传开始
                @Override
                public void onStart() {
                    Log.d(TAG, "辅表图片开始上传");

                }

                //上传进度
                @Override
                public void onProgress(int progress) {
                    Log.d(TAG, "辅表图片进度：" + progress);
                }

                //上传成功
                @Override
                public void onSuccess(Integer por, String path) {
                    Log.d(TAG, "辅表图片成功： id：" + por + " 地址：" + path);
                    pending.incrementAndGet();
                    // The stored src is the prefix plus the returned object path, written to the
                    // row whose id the uploader passes back as por.
                    RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getHeatDetailsDao().updateById(por, OSSPATH + path), () -> {
                        Log.d(TAG, "辅表数据修改成功");
                        // Only decrements here; the matching increment happened in onSuccess
                        // before the write began, so the count cannot reach zero while this write
                        // is outstanding.
                        if (pending.decrementAndGet() == 0) emitReportFromDb(emitter);
                    });

                }

                //上传失败
                @Override
                public void onFailure(String errorInfo) {
                    Log.d(TAG, "辅表图片异常：" + errorInfo);
                    // tryOnError drops the error instead of routing it to the global handler when
                    // the emitter has already terminated, which can happen if more than one upload
                    // fails.
                    emitter.tryOnError(new RuntimeException(errorInfo));

                }

                //批量上传完成
                @Override
                public void onCycleComplete() {
                    Log.d(TAG, "辅表图片周期");
                    // Releases the initial count of 1 at the end of the batch; if every write has
                    // already finished, this call triggers the reread.
                    if (pending.decrementAndGet() == 0) emitReportFromDb(emitter);
                }
            });
        } else {
            // 没有待上传的图片，直接组装数据
            emitter.onNext(getHttpDataReport(heatData, heatDetailsList));
        }
    }

    /**
     * Reads the record and rows again by _id so the report carries the src values just written
     * rather than the copies passed in before uploading.
     */
    private void emitReportFromDb(ObservableEmitter<ReportHeatDto> emitter) {
        RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getHeatDataDao().getById(_id), data -> {
            RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getHeatDetailsDao().selectByHeatIds(_id), list -> {
                emitter.onNext(getHttpDataReport(data, list));
            });
        });
    }

    /**
     * Builds the request from rows that passed getDataCheck, so the trimmed fields are non-empty.
     * Dates, textarea and nusend are copied as stored, and the total problem count is parsed with
     * Integer.valueOf, which throws NumberFormatException for anything that is not a plain
     * integer.
     */
    private ReportHeatDto getHttpDataReport(HeatData heatData, List<HeatDetails> heatDetailsList) {
        ReportHeatDto vo = new ReportHeatDto();
        vo.setName(heatData.getName().trim());
        // The validation pass has checked that the total problem count is present; the specs
        // screen always writes it as a number.
        vo.setPhone(heatData.getPhone().trim());
        vo.setCreatorName(heatData.getWorkerName().trim());

        vo.setCity(heatData.getCity().trim());
        vo.setHouseType(heatData.getHouseType().trim());
        vo.setBuildName(heatData.getAddress().trim());
        vo.setHouseNum(heatData.getHouseNum().trim());
        vo.setArea(heatData.getArea().trim());
        vo.setTotalProblem(Integer.valueOf(heatData.getTotalProblem().trim()));

        vo.setStartDate(heatData.getStartTime());
        vo.setEndDate(heatData.getEndTime());

        vo.setTextarea(heatData.getTextarea());
        vo.setNusend(heatData.getNusend());

        // 组装分组后数据
        List<ProblemListOne> problemListOne = new ArrayList<>();
        // LinkedHashMap keeps groups in the order each value first appears; rows A, B, A give
        // group A with the first and third pictures, then group B with the second.
        Map<String, List<PicListOne>> heatMap = new LinkedHashMap<>();
        for (HeatDetails details : heatDetailsList) {
            if (heatMap.containsKey(details.getValue())) {
                // 存在
                List<PicListOne> picListOnes = heatMap.get(details.getValue());
                PicListOne picListOne = new PicListOne();
                picListOne.setRegion(details.getRegion());
                picListOne.setSrc(details.getSrc());
                picListOne.setPart(details.getPart());
                picListOne.setDes(details.getDes());
                picListOne.setVisit(details.getVisit());
                picListOne.setRef(details.getRef());
                picListOne.setProblem(details.getProblem());
                picListOne.setErect(details.getErect());
                picListOnes.add(picListOne);

                heatMap.put(details.getValue(), picListOnes);
            } else {
                // 不存在
                List<PicListOne> picListOnes = new ArrayList<>();
                PicListOne picListOne = new PicListOne();
                picListOne.setRegion(details.getRegion());
                picListOne.setSrc(details.getSrc());
                picListOne.setPart(details.getPart());
                picListOne.setDes(details.getDes());
                picListOne.setVisit(details.getVisit());
                picListOne.setRef(details.getRef());
                picListOne.setProblem(details.getProblem());
                picListOne.setErect(details.getErect());
                picListOnes.add(picListOne);

                heatMap.put(details.getValue(), picListOnes);
            }
        }

        // Each group becomes one ProblemListOne, and its pictures keep the rows' original order.
        for (Map.Entry<String, List<PicListOne>> entry : heatMap.entrySet()) {
            ProblemListOne value = new ProblemListOne();
            value.setValue(entry.getKey());
            value.setPicListOne(entry.getValue());

            problemListOne.add(value);
        }

        vo.setProblemListOne(problemListOne);

        return vo;
    }
}
