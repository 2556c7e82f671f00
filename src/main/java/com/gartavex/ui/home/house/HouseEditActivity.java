/*
 * An Android screen for editing one house-inspection record and submitting it to the server.
 * onCreate reads the record id, house type and app type from the Intent and a stored config, then
 * shows two fragments in a tabbed ViewPager2. The title bar's submit action starts a single
 * Observable that does the rest in order: it loads the main row and the detail rows from Room,
 * validates them and fetches OSS credentials. It then uploads the signature if needed, then any
 * detail pictures that have no remote src, and writes the returned paths back to Room. Finally it
 * builds a ReportOneDto and posts it. The emitter is passed through every callback, and the
 * loading dialog opened on subscribe is closed on error or after the HTTP reply.
 */
package com.gartavex.ui.home.house;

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
import com.gartavex.data.domain.SysUserConfig;
import com.gartavex.data.vo.house.PicListOne;
import com.gartavex.data.vo.house.ProblemListOne;
import com.gartavex.data.vo.house.ReportOneDto;
import com.gartavex.databinding.ActivityHouseEditBinding;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.AjaxResult;
import com.gartavex.room.AppDatabase;
import com.gartavex.room.admin.HouseData;
import com.gartavex.room.admin.HouseDetails;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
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
 * Holds the record id and types read in initData and shares them with both fragments. The submit
 * pipeline reads the rest of the record from the Room database rather than from the fragments.
 */
public class HouseEditActivity extends BeasActivity {

    /**
     * Tag for every Log call in this screen.
     */
    private static final String TAG = "HouseEditActivity";

    private ActivityHouseEditBinding binding;

    private ViewPager2 viewPage;

    private TabLayout tabLayout;

    /**
     * Tab labels looked up by ViewPager2 position. Their order must match the order in which
     * initTabLayout adds fragments: home first, then the problem list.
     */
    private List<String> titles = Arrays.asList("基础信息", "问题列表");

    /**
     * Filled only in initTabLayout and handed to HouseEditAdapter, so index 0 and 1 line up with
     * titles.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private TitleBar titleBar;

    /**
     * Shown in submitData's onSubscribe and dismissed in the onError branches and after the report
     * HTTP reply.
     */
    private LoadingDialog mLoadingDialog;

    //数据对象参数
    private Long _id;

    //字段名称参数 主验 精装/毛坯 初验
    private String _houseType;

    /**
     * Taken from the Intent and passed to the fragments only. Validation and report building use
     * houseData.getAppType() from the database instead.
     */
    private String _appType;

    /**
     * Parsed from the "sys_user" entry, or left null when that entry is empty. getDataCheck turns
     * a null value into a re-login message.
     */
    private ReportTradeConfig tradeConfig;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before initTabLayout, because the fragments are built with _id,
        // _houseType, _appType and tradeConfig.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_house_edit);
        viewPage = binding.viewPage;
        titleBar = binding.titleReport;
        tabLayout = binding.tabLayout;

        mLoadingDialog = WidgetUtils.getLoadingDialog(this)
                .setIconScale(0.4f)
                .setLoadingSpeed(8);

        initData();

        initTabLayout();

        initView();
    }

    /**
     * 页面传值
     */
    private void initData() {
        Log.i(TAG, "页面传值");
        Intent intent = getIntent();
        // A missing "id" extra gives 0. That value is then used as the key for every Room query
        // through _id.intValue().
        _id = intent.getLongExtra("id", 0);
        _houseType = intent.getStringExtra("houseType");
        _appType = intent.getStringExtra("appType");

        String jsonUser = MVUtils.getString("sys_user");
        if (!TextUtils.isEmpty(jsonUser)) {
            tradeConfig = new Gson().fromJson(jsonUser, ReportTradeConfig.class);
        } else {
            // Only a toast is shown. The activity keeps running with tradeConfig null, and
            // submitting later stops in getDataCheck.
            XToastUtils.toast("请重新登陆");
        }
    }

    /**
     * TabLayout切换功能
     */
    private void initTabLayout() {
        Log.i(TAG, "viewPage与tabLayout绑定");
        // Turns off ViewPager2's own state saving, so its page state is not restored from a saved
        // instance.
        viewPage.setSaveEnabled(false);
        // Each fragment receives the record id, both type strings and the config through its
        // constructor, rather than through arguments.
        HouseHomeFragment houseHomeFragment = new HouseHomeFragment(_id, _houseType, _appType, tradeConfig);
        fragments.add(houseHomeFragment);
        HousePlaceFragment houseListFragment = new HousePlaceFragment(_id, _houseType, _appType, tradeConfig);
        fragments.add(houseListFragment);
        HouseEditAdapter swipeAdapter = new HouseEditAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        viewPage.setAdapter(swipeAdapter);
        //取消手动滑动页面
        viewPage.setUserInputEnabled(false);
        //TabLayoutMediator 的调用需要放在 setAdapter 之后
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPage, true, (tab, position) -> tab.setText(titles.get(position)));
        // attach creates one tab per adapter page and labels it from titles by position. The third
        // argument, true, re-syncs the tabs when the adapter's data changes.
        mediator.attach();
    }

    /**
     * 界面展示
     */
    private void initView() {
        // The left button finishes the activity without saving anything here. The text action is
        // the only entry point to submitData.
        titleBar.setLeftClickListener((v) ->
                        //返回
                        finish())
                .addAction(new TitleBar.TextAction("提交") {
                    @Override
                    public void performAction(View view) {
                        //提交验房
                        submitData();
                    }
                });
    }

    /**
     * 提交数据
     */
    private void submitData() {

        // subscribeOn puts the body on an io thread, but the Room loads, OSS uploads and HTTP
        // calls inside it finish through callbacks, so the emitter is called later from those
        // callbacks. observeOn moves onNext and onError to the main thread, where the dialogs are
        // shown.
        Observable.create(new ObservableOnSubscribe<ReportOneDto>() {
            @Override
            public void subscribe(ObservableEmitter<ReportOneDto> emitter) throws Throwable {
                // The main row is loaded by id first, then the detail rows for the same report id.
                // Validation starts only after both have arrived. getDataCheck returns null or
                // empty when every rule passes.
                RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getHouseDataDao().getById(_id.intValue()), houseData ->
                        RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getHouseDetailsDao().selectByReportIds(_id.intValue()), houseDetailsList -> {
                            //1.提交验房数据校验
                            String error = getDataCheck(houseData, houseDetailsList);
                            if (!TextUtils.isEmpty(error)) {
                                // The validation message becomes the body of the tip dialog shown
                                // in onError below.
                                emitter.onError(new RuntimeException(error));
                            } else {
                                //2.调用ossToken令牌
                                uploadPicturesAndEmitReport(emitter, houseData, houseDetailsList);
                            }
                        }));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReportOneDto>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // onSubscribe runs when subscribe is called, so the dialog appears before
                        // any database read starts.
                        mLoadingDialog.updateMessage("数据处理中。。。。");
                        mLoadingDialog.show();
                    }

                    // Each emitted report is posted by getHttpReportTwo. The dialog stays open
                    // until that request answers.
                    @Override
                    public void onNext(@NonNull ReportOneDto reportOneDto) {
                        //验房数据上传
                        getHttpReportTwo(reportOneDto);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any failure in validation, the token request or an upload ends up here
                        // and shows the throwable's message.
                        mLoadingDialog.dismiss();
                        DialogLoader.getInstance().showTipDialog(
                                HouseEditActivity.this,
                                "提示",
                                e.getMessage(),
                                "确定");

                    }

                    // No shown path calls emitter.onComplete. Closing the dialog depends on
                    // onError or on the HTTP reply.
                    @Override
                    public void onComplete() {
                    }
                });

    }

    //提交数据
    private void getHttpReportTwo(ReportOneDto reportOne) {

        // Posts the built report. A reply code of 200 shows a success tip, and any other code
        // shows the server's msg. Both branches dismiss the dialog.
        HttpRetrofitUtils.create().getReportFile(reportOne,
                new io.reactivex.rxjava3.core.Observer<AjaxResult<String>>() {
                    @Override
                    public void onNext(@NonNull AjaxResult<String> res) {
                        if (res.getCode().equals(200)) {
                            mLoadingDialog.dismiss();
                            DialogLoader.getInstance().showTipDialog(
                                    HouseEditActivity.this,
                                    "提示",
                                    "数据上传成功",
                                    "确定");
                        } else {
                            mLoadingDialog.dismiss();
                            DialogLoader.getInstance().showTipDialog(
                                    HouseEditActivity.this,
                                    "提示",
                                    res.getMsg(),
                                    "确定");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Passes the error to the token handler before the dialog is closed and
                        // the message is shown.
                        TokenExceptionConfig.create().getTokenInvalid(e);
                        mLoadingDialog.dismiss();
                        DialogLoader.getInstance().showTipDialog(
                                HouseEditActivity.this,
                                "提示",
                                e.getMessage(),
                                "确定");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }
                });

    }

    //上传数据校验
    private String getDataCheck(HouseData houseData, List<HouseDetails> houseDetailsList) {

        //主表非空验证
        if (TextUtils.isEmpty(houseData.getStartTime())) return "验房时间不能为空";
        // Returns the message of the first failing rule, or null when all rules pass. The rules
        // run in a fixed order: main-row fields, totalProblem, each detail row, then the quotas.
        // For example, with both name and phone empty, only the name message is returned.
        if (TextUtils.isEmpty(houseData.getName()))
            return "业主姓名不能为空";
        if (TextUtils.isEmpty(houseData.getPhone()))
            return "业主电话不能为空";
        if (TextUtils.isEmpty(houseData.getWorkerName()))
            return "师傅名字不能为空";
        if (TextUtils.isEmpty(houseData.getCity()))
            return "城市不能为空";
        if (TextUtils.isEmpty(houseData.getBuildName()))
            return "楼栋名不能为空";
        if (TextUtils.isEmpty(houseData.getHouseNum()))
            return "房间号不能为空";
        if (TextUtils.isEmpty(houseData.getArea()))
            return "面积不能为空";
        if (TextUtils.isEmpty(houseData.getHouseType()))
            return "房屋类型不能为空";
        if (TextUtils.isEmpty(houseData.getCheckType()))
            return "验房类型不能为空";
        if (TextUtils.isEmpty(houseData.getEndTime())) return "结束验房时间不能为空";
        // Signature, key-problem text and size summary are required only when appType is "验房" or
        // "主验". Other app types skip these three checks. getAppType must be non-null, because
        // equals is called on it.
        if (houseData.getAppType().equals("验房") && TextUtils.isEmpty(houseData.getLocalSrc()))
            return "签名不能为空";
        if (houseData.getAppType().equals("主验") && TextUtils.isEmpty(houseData.getLocalSrc()))
            return "签名不能为空";
        if (houseData.getAppType().equals("验房") && TextUtils.isEmpty(houseData.getTextarea()))
            return "重点问题不能为空";
        if (houseData.getAppType().equals("主验") && TextUtils.isEmpty(houseData.getTextarea()))
            return "重点问题不能为空";
        if (houseData.getAppType().equals("验房") && TextUtils.isEmpty(houseData.getSize()))
            return "面积汇总不能为空";
        if (houseData.getAppType().equals("主验") && TextUtils.isEmpty(houseData.getSize()))
            return "面积汇总不能为空";


        // totalProblem is filled once specs are chosen; it is required before any detail check
        // runs.
        if (TextUtils.isEmpty(houseData.getTotalProblem())) return "总问题条数不能为空";
        // Parses the already non-empty totalProblem. Text that is not an integer throws
        // NumberFormatException here instead of returning a message.
        Integer integer = Integer.valueOf(houseData.getTotalProblem());
        //问题汇总
        int closeWater = 0;//闭水试验
        // Per-category counts of detail rows, matched exactly on getValue(). A row whose value
        // matches none of these categories still has to pass the per-row checks but adds to no
        // counter.
        int keyNote = 0;//重点问题
        int contract = 0;//合同标准
        int aroformene = 0;//甲醛检测
        int hour = 0;//打压测试
        int crown = 0;//吊顶隐蔽
        int publics = 0;//公区验收

        int noise = 0;//噪音检测
        int heat = 0;//地暖检测
        int newWind = 0;//新风检测

        //明细表非空验证
        for (HouseDetails houseDetails : houseDetailsList) {
            // Every detail row needs a local picture path and the three spec fields. The loop
            // returns on the first row that fails, so counting stops there.
            if (TextUtils.isEmpty(houseDetails.getPath())) {
                return "《" + houseDetails.getValue() + "》存在图片未上传";
            }
            if (TextUtils.isEmpty(houseDetails.getPart()) || TextUtils.isEmpty(houseDetails.getDes()) || TextUtils.isEmpty(houseDetails.getVisit())) {
                return "《" + houseDetails.getValue() + "》存在规范未选择";
            }
            // getValue must be non-null for these equals calls. Each row adds to at most one
            // counter, since the category names differ.
            if (houseDetails.getValue().equals("重点问题")) keyNote++;
            if (houseDetails.getValue().equals("合同标准")) contract++;
            if (houseDetails.getValue().equals("闭水试验")) closeWater++;
            if (houseDetails.getValue().equals("甲醛检测")) aroformene++;
            if (houseDetails.getValue().equals("打压测试")) hour++;
            if (houseDetails.getValue().equals("吊顶隐蔽")) crown++;
            if (houseDetails.getValue().equals("公区验收")) publics++;
            if (houseDetails.getValue().equals("噪音检测")) noise++;
            if (houseDetails.getValue().equals("地暖检测")) heat++;
            if (houseDetails.getValue().equals("新风检测")) newWind++;

        }

        // tradeConfig stays null when no "sys_user" entry was stored at startup, and the user is
        // then asked to log in again. With a config but no SysUserConfig, the quota checks are skipped.
        if (tradeConfig == null) return "请重新登陆";
        SysUserConfig sysUserConfig = tradeConfig.getSysUserConfig();
        if (sysUserConfig == null) return null;
        // Quotas apply only when isLimit is "2" and both limit objects are present. Otherwise the
        // record passes once the field checks succeed.
        if (sysUserConfig.getIsLimit().equals("2") && sysUserConfig.getSysLimitGoods() != null && sysUserConfig.getSysLimitHair() != null) {
            // The check uses house type, check type and app type together. "验房" and "主验" share the
            // same limits. For example, 毛坯 with 初验 and 主验 goes to the rough-house limits, which
            // check only four counts. Any other combination passes.
            if (houseData.getHouseType().equals("精装") && houseData.getCheckType().equals("初验") && houseData.getAppType().equals("验房")) {
                return getCheckGoodData(sysUserConfig.getSysLimitGoods(), integer, keyNote, contract, closeWater, aroformene, hour, crown, publics, noise, heat, newWind);
            } else if (houseData.getHouseType().equals("毛坯") && houseData.getCheckType().equals("初验") && houseData.getAppType().equals("验房")) {
                return getCheckHairData(sysUserConfig.getSysLimitHair(), integer, keyNote, closeWater, hour);
            } else if (houseData.getHouseType().equals("精装") && houseData.getCheckType().equals("初验") && houseData.getAppType().equals("主验")) {
                return getCheckGoodData(sysUserConfig.getSysLimitGoods(), integer, keyNote, contract, closeWater, aroformene, hour, crown, publics, noise, heat, newWind);
            } else if (houseData.getHouseType().equals("毛坯") && houseData.getCheckType().equals("初验") && houseData.getAppType().equals("主验")) {
                return getCheckHairData(sysUserConfig.getSysLimitHair(), integer, keyNote, closeWater, hour);
            } else {
                return null;
            }
        } else {
            return null;
        }

    }

    /**
     * Compares each count with its minimum in a fixed order and returns the first shortfall. For
     * example, with limitStrip 20 and totalProblem "15", the result is "总问题条数不足20条". integer is
     * the main row's stated total, not the number of detail rows.
     */
    private String getCheckGoodData(SysLimitGoods sysLimitGoods, int integer, int keyNote,
                                    int contract, int closeWater,
                                    int aroformene, int hour, int crown, int publics,
                                    int noise, int heat, int newWind) {

        if (integer < sysLimitGoods.getLimitStrip()) return "总问题条数不足" + sysLimitGoods.getLimitStrip() + "条";
        if (keyNote < sysLimitGoods.getLimitKey()) return "重点问题不足" + sysLimitGoods.getLimitKey() + "张";
        if (contract < sysLimitGoods.getLimitContract()) return "合同标准不足" + sysLimitGoods.getLimitContract() + "张";
        if (closeWater < sysLimitGoods.getLimitWater()) return "闭水试验不足" + sysLimitGoods.getLimitWater() + "张";
        if (aroformene < sysLimitGoods.getLimitAir()) return "甲醛检测不足" + sysLimitGoods.getLimitAir() + "张";
        if (hour < sysLimitGoods.getLimitPress()) return "打压测试不足" + sysLimitGoods.getLimitPress() + "张";
        if (crown < sysLimitGoods.getLimitCrown()) return "吊顶隐蔽不足" + sysLimitGoods.getLimitCrown() + "张";
        if (publics < sysLimitGoods.getLimitPublic()) return "公区验收不足" + sysLimitGoods.getLimitPublic() + "张";
        if (noise < sysLimitGoods.getLimitNoise()) return "噪音检测不足" + sysLimitGoods.getLimitNoise() + "张";
        if (heat < sysLimitGoods.getLimitHeat()) return "地暖检测不足" + sysLimitGoods.getLimitHeat() + "张";
        if (newWind < sysLimitGoods.getLimitWind()) return "新风检测不足" + sysLimitGoods.getLimitWind() + "张";
        return null;

    }

    /**
     * Checks the same way as getCheckGoodData, but only the total, key-problem, water-test and
     * pressure-test counts.
     */
    private String getCheckHairData(SysLimitHair sysLimitHair,
                                    int integer, int keyNote, int closeWater, int hour) {

        if (integer < sysLimitHair.getLimitStrip()) return "总问题条数不足" + sysLimitHair.getLimitStrip() + "条";
        if (keyNote < sysLimitHair.getLimitKey()) return "重点问题不足" + sysLimitHair.getLimitKey() + "张";
        if (closeWater < sysLimitHair.getLimitWater()) return "闭水试验不足" + sysLimitHair.getLimitWater() + "张";
        if (hour < sysLimitHair.getLimitPress()) return "打压测试不足" + sysLimitHair.getLimitPress() + "张";
        return null;
    }


    //主方法
    private void uploadPicturesAndEmitReport(ObservableEmitter<ReportOneDto> emitter, HouseData houseData, List<HouseDetails> houseDetailsList) {
        // An STS credential set is fetched before every upload, and a new AliOssUtils is built
        // from it. If the response code is not 200, the server message is passed to onError,
        // which closes the loading dialog.
        HttpRetrofitUtils.create().getOssToken(new Observer<AjaxResult<Map<String, String>>>() {
            @Override
            public void onNext(@NonNull AjaxResult<Map<String, String>> ajaxResult) {
                // On 200, the five credential fields are copied by key from the returned map into
                // an AliyunDto for the OSS client.
                if (ajaxResult.getCode().equals(200)) {
                    Map<String, String> mapMap = ajaxResult.getData();

                    AliyunDto aliyunDto = new AliyunDto();
                    aliyunDto.setExpiration(mapMap.get("Expiration"));
                    aliyunDto.setAccessKeyId(mapMap.get("AccessKeyId"));
                    aliyunDto.setSecurityToken(mapMap.get("SecurityToken"));
                    aliyunDto.setRequestId(mapMap.get("RequestId"));
                    aliyunDto.setAccessKeySecret(mapMap.get("AccessKeySecret"));

                    // A new client is built for each submit, using the credentials just fetched.
                    AliOssUtils aliOssUtils = AliOssUtils.create(getApplicationContext(), aliyunDto);

                    // The signature is uploaded only when a local file exists and no remote src is
                    // stored yet. When it was uploaded on an earlier submit, or there is no local
                    // file, the flow goes straight to the detail pictures.
                    if (TextUtils.isEmpty(houseData.getSrc()) && !TextUtils.isEmpty(houseData.getLocalSrc())) {
                        getOssUploadOne(emitter, houseData, houseDetailsList, aliOssUtils);
                    } else {
                        getOssUploadTwo(emitter, houseData, houseDetailsList, aliOssUtils);
                    }

                } else {
                    emitter.onError(new RuntimeException(ajaxResult.getMsg()));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                emitter.onError(e);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }
        });
    }

    /**
     * 主表图片上传
     */
    public void getOssUploadOne(ObservableEmitter<ReportOneDto> emitter, HouseData houseData, List<HouseDetails> houseDetailsList, AliOssUtils aliOssUtils) {
        List<AliOssDataDto> list = new ArrayList<>();
        // Keyed by the main row id, so onSuccess receives that id along with the stored path.
        AliOssDataDto dataDto = new AliOssDataDto(houseData.getId(), houseData.getLocalSrc());
        list.add(dataDto);
        aliOssUtils.getAsyncBatchFile(list, new AliOssListener() {
            @Override
            public void onStart() {
                Log.d(TAG, "主表图片开始上传");
            }

            @Override
            public void onProgress(int progress) {
                Log.d(TAG, "主表图片进度：" + progress);
            }

            @Override
            public void onSuccess(Integer id, String path) {
                Log.d(TAG, "主表图片成功： id：" + id + " 地址：" + path);
                //修改主数据
                houseData.setSrc(OSSPATH + path);
                RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getHouseDataDao().update(houseData), () -> {
                    Log.d(TAG, "主表数据修改成功");
                });
            }

            @Override
            public void onFailure(String msg) {
                Log.d(TAG, "主表图片上传异常：" + msg);
                // Ends the Observable with an error. The subscriber then closes the dialog and
                // shows this message.
                emitter.onError(new RuntimeException("主表图片上传异常：" + msg));
            }

            @Override
            public void onCycleComplete() {
                Log.d(TAG, "主表图片周期");
                // The detail upload starts from onCycleComplete rather than onSuccess, so it runs
                // once for the batch, unless the single upload failed.
                getOssUploadTwo(emitter, houseData, houseDetailsList, aliOssUtils);
            }
        });
    }

    /**
     * 辅表图片上传
     */
    public void getOssUploadTwo(ObservableEmitter<ReportOneDto> emitter, HouseData houseData, List<HouseDetails> houseDetailsList, AliOssUtils aliOssUtils) {
        List<AliOssDataDto> list = new ArrayList<>();
        // Only rows with an empty src are queued, so pictures uploaded on an earlier submit are
        // not sent again.
        for (HouseDetails houseDetail : houseDetailsList) {
            if (TextUtils.isEmpty(houseDetail.getSrc())) {
                AliOssDataDto dataDto = new AliOssDataDto(houseDetail.getId(), houseDetail.getPath());
                list.add(dataDto);
            }
        }
        if (list.size() > 0) {
            // One count for the cycle and one for each src update still being written; the rows
            // are reread when the last of them is done.
            AtomicInteger pending = new AtomicInteger(1);
            // The count starts at 1 for the batch cycle. Example: two pictures succeed, and the
            // count goes 1, 2, 3. The cycle end lowers it to 2, and the two database updates lower
            // it to 1 and then 0. Whichever step reaches 0 calls emitReportFromDb, and it does so
            // once.
            aliOssUtils.getAsyncBatchFile(list, new AliOssListener() {
                @Override
                public void onStart() {
                    Log.d(TAG, "辅表图片开始上传");
                }

                @Override
                public void onProgress(int progress) {
                    Log.d(TAG, "辅表图片进度：" + progress);
                }

                @Override
                public void onSuccess(Integer id, String path) {
                    Log.d(TAG, "辅表图片成功： id：" + id + " 地址：" + path);
                    //修改次数据
                    pending.incrementAndGet();
                    // Writes the prefixed path into the detail row with this id. The count is
                    // raised before the write starts, so the cycle end cannot reach 0 while this
                    // write is still running.
                    RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getHouseDetailsDao().updateById(id, OSSPATH + path), () -> {
                        Log.d(TAG, "辅表数据修改成功");
                        if (pending.decrementAndGet() == 0) emitReportFromDb(emitter);
                    });

                }

                @Override
                public void onFailure(String msg) {
                    Log.d(TAG, "辅表图片异常：" + msg);
                    // Any failed picture ends the Observable with this message.
                    emitter.onError(new RuntimeException("辅表图片异常：" + msg));
                }

                @Override
                public void onCycleComplete() {
                    Log.d(TAG, "辅表图片周期");
                    // Lowers the count for the cycle itself. When no upload succeeded, this
                    // reaches 0 directly.
                    if (pending.decrementAndGet() == 0) emitReportFromDb(emitter);
                }
            });

        } else {
            // With nothing left to upload, the report is built from the rows already loaded,
            // without a second database read.
            emitter.onNext(getHttpDataReport(houseData, houseDetailsList));
        }

    }

    /**
     * Reads the main row and the detail rows again by _id, so the src values written after upload
     * are included in the report.
     */
    private void emitReportFromDb(ObservableEmitter<ReportOneDto> emitter) {
        //再次请求新的对象
        RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getHouseDataDao().getById(_id.intValue()), newHouseData ->
                RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getHouseDetailsDao().selectByReportIds(_id.intValue()), newDetailsList ->
                        //3.获取http对象
                        emitter.onNext(getHttpDataReport(newHouseData, newDetailsList))));
    }

    /**
     * 接口数据
     */
    private ReportOneDto getHttpDataReport(HouseData houseData, List<HouseDetails> houseDetailsList) {

        ReportOneDto reportOneDto = new ReportOneDto();

        // The fields checked by getDataCheck are non-empty in the rows it validated. HeavyProble,
        // secondProblem and tinyProblem are not checked there and must hold integer text for
        // Integer.valueOf.
        reportOneDto.setName(houseData.getName().trim());
        reportOneDto.setPhone(houseData.getPhone().trim());
        reportOneDto.setCreatorName(houseData.getWorkerName().trim());
        reportOneDto.setCity(houseData.getCity().trim());
        reportOneDto.setHouseType(houseData.getHouseType().trim());
        reportOneDto.setBuildName(houseData.getBuildName().trim());
        reportOneDto.setHouseNum(houseData.getHouseNum().trim());
        reportOneDto.setArea(houseData.getArea().trim());
        reportOneDto.setTotalProblem(Integer.valueOf(houseData.getTotalProblem().trim()));
        reportOneDto.setHeavyProblem(Integer.valueOf(houseData.getHeavyProble().trim()));
        reportOneDto.setSecondProblem(Integer.valueOf(houseData.getSecondProblem().trim()));
        reportOneDto.setTinyProblem(Integer.valueOf(houseData.getTinyProblem().trim()));
        reportOneDto.setCheckType(houseData.getCheckType().trim());
        // Times, signature, text area and size are copied without trimming. The signature is the
        // remote src, not the local file.
        reportOneDto.setStartDate(houseData.getStartTime());
        reportOneDto.setEndDate(houseData.getEndTime());
        reportOneDto.setSignature(houseData.getSrc());
        reportOneDto.setTextarea(houseData.getTextarea());
        reportOneDto.setSize(houseData.getSize());
        reportOneDto.setNusend(houseData.getNusend());
        //水电字段
        reportOneDto.setWater(houseData.getWater());
        reportOneDto.setCable(houseData.getCable());

        String appType = houseData.getAppType();
        // Maps app type to modeType: "主验" gives 2, "辅验" gives 3, and any other value, including
        // "验房", gives 1.
        if (appType.equals("主验")) {
            reportOneDto.setModeType(2);
        } else if (appType.equals("辅验")) {
            reportOneDto.setModeType(3);
        } else {
            reportOneDto.setModeType(1);
        }

        List<ProblemListOne> problemListOneList = new ArrayList<>();

        // Groups pictures by category while keeping the order in which categories first appear.
        // For example, detail values A, B, A give entry A with two pictures, then entry B with
        // one.
        Map<String, List<PicListOne>> map = new LinkedHashMap<>();
        for (HouseDetails houseDetail : houseDetailsList) {
            // Both branches build the same PicListOne from the detail row. They differ only in
            // whether the category's list already exists.
            if (map.containsKey(houseDetail.getValue())) {
                List<PicListOne> imagesList = map.get(houseDetail.getValue());
                PicListOne imagesOne = new PicListOne();
                imagesOne.setRegion(houseDetail.getRegion());
                imagesOne.setSrc(houseDetail.getSrc());
                imagesOne.setPart(houseDetail.getPart());
                imagesOne.setDes(houseDetail.getDes());
                imagesOne.setVisit(houseDetail.getVisit());

                imagesOne.setRef(houseDetail.getRef());
                imagesOne.setProblem(houseDetail.getProblem());
                imagesOne.setErect(houseDetail.getErect());
                imagesOne.setProject(houseDetail.getProject());

                imagesList.add(imagesOne);
                map.put(houseDetail.getValue(), imagesList);
            } else {
                List<PicListOne> imagesList = new ArrayList<>();
                PicListOne imagesOne = new PicListOne();
                imagesOne.setRegion(houseDetail.getRegion());
                imagesOne.setSrc(houseDetail.getSrc());
                imagesOne.setPart(houseDetail.getPart());
                imagesOne.setDes(houseDetail.getDes());
                imagesOne.setVisit(houseDetail.getVisit());
                imagesOne.setRef(houseDetail.getRef());
                imagesOne.setProblem(houseDetail.getProblem());
                imagesOne.setErect(houseDetail.getErect());
                imagesOne.setProject(houseDetail.getProject());

                imagesList.add(imagesOne);
                map.put(houseDetail.getValue(), imagesList);
            }
        }

        // Turns each group into one ProblemListOne, whose value is the category and whose picture
        // list is that group's pictures.
        for (Map.Entry<String, List<PicListOne>> entry : map.entrySet()) {
            ProblemListOne problemListOne = new ProblemListOne();
            problemListOne.setValue(entry.getKey());
            problemListOne.setPicListOne(entry.getValue());
            problemListOneList.add(problemListOne);
        }
        reportOneDto.setProblemListOne(problemListOneList);

        return reportOneDto;
    }


    /**
     * 阿里云图片地址前缀
     */
    public final static String OSSPATH = "https://oss.house-check.example/";

}
