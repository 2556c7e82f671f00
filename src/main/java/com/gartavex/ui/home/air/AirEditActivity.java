/*
 * Hosts an editing screen for one locally stored air-quality inspection record, shown as two tab
 * pages, and submits that record to the server. The record id comes from the launching intent and
 * is passed to both page fragments, which edit the same local database rows that the submit reads
 * back. Submitting runs four stages in order: load the record and its detail rows, validate them,
 * upload any picture that has no remote address yet and write the new addresses back to the detail
 * rows, then build a report object and post it. The first three stages run inside one Observable,
 * and its report or error is handled on the main thread, where the loading dialog is closed and
 * the outcome shown.
 */
package com.gartavex.ui.home.air;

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
import com.google.gson.reflect.TypeToken;
import com.gartavex.R;
import com.gartavex.adapter.home.air.AirEditAdapter;
import com.gartavex.base.BeasActivity;
import com.gartavex.base.utils.RoomUtils;
import com.gartavex.base.utils.oss.AliOssDataDto;
import com.gartavex.base.utils.oss.AliOssListener;
import com.gartavex.base.utils.oss.AliOssUtils;
import com.gartavex.base.utils.oss.AliyunDto;
import com.gartavex.data.dto.AirPathDto;
import com.gartavex.data.dto.AirRoomPathDto;
import com.gartavex.data.dto.air.AirDataDto;
import com.gartavex.data.dto.air.AirPicDto;
import com.gartavex.data.vo.air.Datalist;
import com.gartavex.data.vo.air.PicListFour;
import com.gartavex.data.vo.air.ProblemListFour;
import com.gartavex.data.vo.air.ReportAirDto;
import com.gartavex.databinding.ActivityAirEditBinding;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.AjaxResult;
import com.gartavex.room.AppDatabase;
import com.gartavex.room.admin.AirData;
import com.gartavex.room.admin.AirDetails;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 空气监测检测编辑页
 */
public class AirEditActivity extends BeasActivity {

    /**
     * Prefix joined to the object key returned by each successful picture upload to form the
     * stored remote address; a picture whose src is already set counts as uploaded and is skipped.
     */
    public static final String OSSPATH = "https://oss.files-host.example/";

    private static final String TAG = "AirEditActivity";

    private ActivityAirEditBinding binding;

    private ViewPager2 viewPage;
    private TitleBar titleBar;
    private TabLayout tabLayout;
    private LoadingDialog mLoadingDialog;

    /**
     * Tab captions by page position; index 0 labels the first fragment added in initTabLayout and
     * index 1 the second, so both lists must keep the same order and length.
     */
    private List<String> titles = Arrays.asList("基础信息","问题列表");

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Local id of the record being edited, 0 when the intent carries no "id" extra; both fragments
     * and every database lookup in the submit chain use it.
     */
    private Integer _id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_air_edit);
        //获取控件
        viewPage = binding.viewPage;
        titleBar = binding.titleReport;
        tabLayout = binding.tabLayout;
        mLoadingDialog = WidgetUtils.getLoadingDialog(this)
                .setIconScale(0.4f)
                .setLoadingSpeed(8);
        // initData must run before initTabLayout, because the fragments are constructed with _id.
        initData();
        initClick();
        initTabLayout();
    }

    private void initData() {
        Log.i(TAG,"页面传值");
        _id = getIntent().getIntExtra("id",0);
    }

    private void initTabLayout() {
        // With state saving off, the pager does not restore its pages after recreation; each
        // onCreate builds fresh fragments for the current _id.
        viewPage.setSaveEnabled(false);
        fragments.add(new AirHomeFragment(_id));
        fragments.add(new AirPlaceFragment(_id));
        AirEditAdapter adapter = new AirEditAdapter(getSupportFragmentManager(),getLifecycle(),fragments);
        viewPage.setAdapter(adapter);
        // Swiping is disabled, so pages change only through the tabs, which the mediator below
        // links to the pager.
        viewPage.setUserInputEnabled(false);
        // The third argument keeps the tabs in step when the adapter's data changes; position 0 or
        // 1 picks its caption from titles.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPage,true,(tab, position) -> tab.setText(titles.get(position)));
        tabLayoutMediator.attach();
    }

    private void initClick() {
        // The back action closes the screen without submitting; the text action starts the whole
        // submit chain on each tap.
        titleBar.setLeftClickListener(v-> this.finish())
                .addAction(new TitleBar.TextAction("提交") {
                    @Override
                    public void performAction(View view) {
                        submitAirData();
                    }
                });
    }

    /**
     * The subscribe body only starts two nested local reads, and the emitter is fed later from
     * their callbacks or from network callbacks, so subscribeOn(io) governs just that first body
     * while observeOn moves the result to the main thread.
     */
    private void submitAirData() {
        Observable.create(new ObservableOnSubscribe<ReportAirDto>() {
            @Override
            public void subscribe(ObservableEmitter<ReportAirDto> emitter) throws Exception {
                RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getAirDataDao().getById(_id.intValue()), airData ->
                        RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getAirDetailsDao().getByAirId(_id), airDetails -> {
                            // getAirDataCheck returns null when the data passes; any other text
                            // aborts the chain and becomes the dialog message in onError.
                            String errorMes = getAirDataCheck(airData,airDetails);
                            if (!TextUtils.isEmpty(errorMes)){
                                emitter.onError(new RuntimeException(errorMes));
                                return;
                            }
                            // Pictures are uploaded only after validation passes, so a rejected
                            // record never reaches storage.
                            uploadPicturesAndEmitReport(emitter, airData, airDetails);
                        }));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ReportAirDto>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Runs synchronously when subscribe is called from the click handler, so the
                // dialog is showing before any reading starts.
                mLoadingDialog.updateMessage("数据处理中。。。。");
                mLoadingDialog.show();
            }

            @Override
            public void onNext(ReportAirDto vo) {
                // The built report is posted at once; the dialog stays open until getHttpAir's
                // callbacks close it.
                getHttpAir(vo);
            }

            @Override
            public void onError(Throwable e) {
                // Failures from validation, the credential request, a picture upload or a non-200
                // credential response all arrive here as one message for the user.
                mLoadingDialog.dismiss();
                DialogLoader.getInstance().showTipDialog(AirEditActivity.this,"提示",e.getMessage(),"确定");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Posts the finished report and shows the outcome. Both onNext and onError close the loading
     * dialog opened in submitAirData, so every server response or failure ends the busy state.
     */
    private void getHttpAir(ReportAirDto vo) {
        HttpRetrofitUtils.create().getReportFileAir(vo, new io.reactivex.rxjava3.core.Observer<AjaxResult<String>>() {
            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {

            }

            @Override
            public void onNext(AjaxResult<String> data) {
                mLoadingDialog.dismiss();
                // Code 200 counts as success; any other code shows the server's own message.
                if (data.getCode().equals(200)){
                    DialogLoader.getInstance().showTipDialog(AirEditActivity.this,"提示","数据上传成功","确定");
                }else{
                    DialogLoader.getInstance().showTipDialog(AirEditActivity.this,"提示",data.getMsg(),"确定");
                }
            }

            @Override
            public void onError(Throwable e) {
                TokenExceptionConfig.create().getTokenInvalid(e);
                mLoadingDialog.dismiss();
                DialogLoader.getInstance().showTipDialog(AirEditActivity.this,"提示",e.getMessage(),"确定");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Checks the header fields in a fixed order and returns the message for the first empty one,
     * so only one problem is reported per submit. It then checks each detail row whose data JSON
     * is not empty, and returns null when everything passes.
     */
    private String getAirDataCheck(AirData airData, List<AirDetails> airDetails) {
        if (TextUtils.isEmpty(airData.getNusend()))return "派单号不能为空";
        if (TextUtils.isEmpty(airData.getStartTime()))return "查验开始时间不能为空";
        if (TextUtils.isEmpty(airData.getEndTime()))return "查验结束时间不能为空";
        if (TextUtils.isEmpty(airData.getName()))return "业主姓名不能为空";
        if (TextUtils.isEmpty(airData.getPhone()))return "业主电话不能为空";
        if (TextUtils.isEmpty(airData.getWorkerName()))return "师傅名字不能为空";
        if (TextUtils.isEmpty(airData.getCity()))return "城市不能为空";
        if (TextUtils.isEmpty(airData.getBuildName()))return "楼栋名不能为空";
        if (TextUtils.isEmpty(airData.getHouseNum()))return "门牌号不能为空";
        if (TextUtils.isEmpty(airData.getWarm()))return "温度不能为空";
        if (TextUtils.isEmpty(airData.getWet()))return "湿度不能为空";
        if (TextUtils.isEmpty(airData.getDecoration()))return "装修情况不能为空";
        if (TextUtils.isEmpty(airData.getDressDate()))return "装修完成时间不能为空";
        if (TextUtils.isEmpty(airData.getCloseDate()))return "封闭时间不能为空";
        for (AirDetails airDetails1 : airDetails) {
            if (!TextUtils.isEmpty(airDetails1.getData())){
                // Only the first six parsed entries are checked, so the data JSON must hold at
                // least six items. Example: results "0.05", "", "", "", "", "" are neither all
                // empty nor all filled, so the row fails.
                List<AirDataDto> list = new Gson().fromJson(airDetails1.getData(),new TypeToken<List<AirDataDto>>(){}.getType());
                // 六项结果要么全部为空，要么全部填写
                Boolean result = TextUtils.isEmpty(list.get(0).getResult())&&
                        TextUtils.isEmpty(list.get(1).getResult())&&
                        TextUtils.isEmpty(list.get(2).getResult())&&
                        TextUtils.isEmpty(list.get(3).getResult())&&
                        TextUtils.isEmpty(list.get(4).getResult())&&
                        TextUtils.isEmpty(list.get(5).getResult())||
                        !TextUtils.isEmpty(list.get(0).getResult())&&
                        !TextUtils.isEmpty(list.get(1).getResult())&&
                        !TextUtils.isEmpty(list.get(2).getResult())&&
                        !TextUtils.isEmpty(list.get(3).getResult())&&
                        !TextUtils.isEmpty(list.get(4).getResult())&&
                        !TextUtils.isEmpty(list.get(5).getResult());
                // && binds tighter than ||, so result is true only when all six are empty or all
                // six are filled; a failing row is named by its value in the message.
                if (!result){
                    return "《"+airDetails1.getValue()+"》 数据不完整";
                }
            }
        }
        // null signals success to the caller, which tests the result with TextUtils.isEmpty.
        return null;
    }

    /**
     * Fetches temporary storage credentials, uploads every picture still lacking a remote address,
     * writes the new addresses back to the detail rows, and then hands the report to emitReport.
     * Each path ends either in emitReport or in an error on the emitter.
     */
    private void uploadPicturesAndEmitReport(ObservableEmitter<ReportAirDto> emitter, AirData airData, List<AirDetails> airDetails) {
        HttpRetrofitUtils.create().getOssToken(new io.reactivex.rxjava3.core.Observer<AjaxResult<Map<String, String>>>() {
            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {

            }

            @Override
            public void onNext(AjaxResult<Map<String, String>> data) {
                // Only a code of 200 continues. Any other code is passed to the emitter as an
                // error carrying the server message.
                if (data.getCode().equals(200)){
                    //获取到token
                    Map<String,String> map = data.getData();
                    // The credential map's keys are copied one by one; a missing key leaves that
                    // field null.
                    AliyunDto aliyunDto =new AliyunDto();
                    aliyunDto.setExpiration(map.get("Expiration"));
                    aliyunDto.setAccessKeyId(map.get("AccessKeyId"));
                    aliyunDto.setSecurityToken(map.get("SecurityToken"));
                    aliyunDto.setRequestId(map.get("RequestId"));
                    aliyunDto.setAccessKeySecret(map.get("AccessKeySecret"));
                    AliOssUtils aliOssUtils = AliOssUtils.create(getApplicationContext(),aliyunDto);
                    //获取所有图片的路径
                    List<AirPathDto> overallList = new ArrayList<>();
                    // Flattens every detail row's picture JSON into one list, in row order and
                    // then picture order; a position in overallList is the id used to match upload
                    // results back.
                    for (AirDetails airDetailsOne : airDetails) {
                        List<AirPicDto> airPicDtos = new Gson().fromJson(airDetailsOne.getAirData(), new TypeToken<List<AirPicDto>>() {}.getType());
                        for (AirPicDto picDto : airPicDtos) {
                            overallList.add(new AirPathDto(airDetailsOne.getId(),airDetailsOne.getValue(),picDto.getPath(),picDto.getSrc()));
                        }
                    }
                    //取出未上传的图片路径
                    List<AliOssDataDto> pathList = new ArrayList<>();
                    for (int i = 0;i < overallList.size();i++){
                        // An empty src marks a picture not yet uploaded. Example: row A holds p1
                        // without src and p2 with src, and row B holds p3 without src; overallList
                        // is [p1, p2, p3] and pathList gets (0, p1) and (2, p3).
                        if (TextUtils.isEmpty(overallList.get(i).getSrc())){
                            pathList.add(new AliOssDataDto(i,overallList.get(i).getPath()));
                        }
                    }
                    // With nothing to upload, the report is emitted at once from the existing
                    // addresses.
                    if (pathList.size() > 0){
                        aliOssUtils.getAsyncBatchFile(pathList, new AliOssListener() {
                            @Override
                            public void onStart() {
                                Log.d(TAG,"图片开始上传");
                            }
                            @Override
                            public void onProgress(int i) {
                                Log.d(TAG,"图片进度："+i);
                            }
                            @Override
                            public void onSuccess(Integer por, String uuid) {
                                Log.d(TAG,"图片成功： "+"id："+por+" 地址："+uuid);
                                // por is the overallList index given in pathList, so the result
                                // lands on the right picture; in the example above, an upload of
                                // (2, p3) that returns key k sets p3's src to the prefix plus k.
                                overallList.get(por).setSrc(OSSPATH+uuid);
                            }
                            @Override
                            public void onFailure(String e) {
                                // A failed upload ends the submit with an error. Failures are not
                                // counted, so the cycle never completes and the report is not sent.
                                Log.d(TAG,"图片异常："+e);
                                emitter.tryOnError(new RuntimeException("图片上传失败："+e));
                            }
                            @Override
                            public void onCycleComplete() {
                                Log.d(TAG,"图片周期");
                                // Regroups the flat list by detail row id; LinkedHashMap keeps
                                // rows in first-seen order, so each row's pictures keep their
                                // original order. Rows without pictures get no entry and are left
                                // untouched.
                                Map<Integer,AirRoomPathDto> listMap = new LinkedHashMap<>();
                                for (AirPathDto airPathDto : overallList) {
                                    if (listMap.containsKey(airPathDto.getAirId())){
                                        AirRoomPathDto value =  listMap.get(airPathDto.getAirId());
                                        AirPicDto airPicDto = new AirPicDto();
                                        airPicDto.setSrc(airPathDto.getSrc());
                                        airPicDto.setPath(airPathDto.getPath());
                                        List<AirPicDto> airPicDtoList = value.getAirPicDtos();
                                        airPicDtoList.add(airPicDto);
                                        value.setAirPicDtos(airPicDtoList);
                                        listMap.put(airPathDto.getAirId(),value);
                                    }else{
                                        AirRoomPathDto airRoomPathDto = new AirRoomPathDto();
                                        airRoomPathDto.setId(airPathDto.getAirId());
                                        List<AirPicDto> picDtoList = new ArrayList<>();
                                        AirPicDto airPicDto = new AirPicDto();
                                        airPicDto.setSrc(airPathDto.getSrc());
                                        airPicDto.setPath(airPathDto.getPath());
                                        picDtoList.add(airPicDto);
                                        airRoomPathDto.setAirPicDtos(picDtoList);
                                        listMap.put(airPathDto.getAirId(),airRoomPathDto);
                                    }
                                }
                                //开始修改图片地址
                                List<AirRoomPathDto> airRoomPathDtoList = new ArrayList<>();
                                for ( Map.Entry<Integer, AirRoomPathDto> entry : listMap.entrySet() ) {
                                    airRoomPathDtoList.add(entry.getValue());
                                }
                                // Each grouped row is read again and its picture JSON replaced
                                // with src and path only, so a later submit sees these pictures as
                                // uploaded and skips them. These database writes start
                                // asynchronously, and the report below is emitted without waiting
                                // for them.
                                for (AirRoomPathDto airRoomPathDto : airRoomPathDtoList) {
                                    RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getAirDetailsDao().getById(airRoomPathDto.getId().intValue()), airDetailsItem -> {
                                        airDetailsItem.setAirData(new Gson().toJson(airRoomPathDto.getAirPicDtos()));
                                        RoomUtils.addDisposable(AppDatabase.create(getApplicationContext()).getAirDetailsDao().update(airDetailsItem), () -> {});
                                    });
                                }
                                emitReport(airData, airDetails, overallList, emitter);
                            }
                        });
                    }else{
                        emitReport(airData, airDetails, overallList, emitter);
                    }
                }else{
                    emitter.onError(new RuntimeException(data.getMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network failure of the credential request ends the submit with that error.
                emitter.onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Copies the header fields into the report, including textarea, which validation does not
     * check. Each detail row becomes one problem entry built from its data JSON. Each picture in
     * overallList becomes one datalist entry that carries its row's value as region, so datalist
     * keeps the overallList order.
     */
    private static void emitReport(AirData airData, List<AirDetails> airDetails, List<AirPathDto> overallList, ObservableEmitter<ReportAirDto> emitter) {
        ReportAirDto reportAirDto = new ReportAirDto();
        reportAirDto.setNusend(airData.getNusend());
        reportAirDto.setStartTime(airData.getStartTime());
        reportAirDto.setEndTime(airData.getEndTime());
        reportAirDto.setName(airData.getName());
        reportAirDto.setPhone(airData.getPhone());
        reportAirDto.setWorkerName(airData.getWorkerName());
        reportAirDto.setCity(airData.getCity());
        reportAirDto.setBuildName(airData.getBuildName());
        reportAirDto.setHouseNum(airData.getHouseNum());
        reportAirDto.setTextarea(airData.getTextarea());
        reportAirDto.setWarm(airData.getWarm());
        reportAirDto.setWet(airData.getWet());
        reportAirDto.setDecoration(airData.getDecoration());
        reportAirDto.setDressDate(airData.getDressDate());
        reportAirDto.setCloseDate(airData.getCloseDate());
        //写入真实图片路径
        List<ProblemListFour> problemListFours = new ArrayList<>();
        for (AirDetails air : airDetails) {
            ProblemListFour problemListFour = new ProblemListFour();
            problemListFour.setRegion(air.getValue());
            //获取内容
            problemListFour.setPicListfour(new Gson().fromJson(air.getData(),new TypeToken<List<PicListFour>>(){}.getType()));
            problemListFours.add(problemListFour);
        }
        List<Datalist> datalists = new ArrayList<>();
        for (AirPathDto airPathDto : overallList) {
            Datalist datalist = new Datalist();
            datalist.setRegion(airPathDto.getValue());
            datalist.setSrc(airPathDto.getSrc());
            datalists.add(datalist);
        }
        reportAirDto.setProblemListFour(problemListFours);
        reportAirDto.setDatalist(datalists);
        // Only onNext is called, so the chain never completes; the report is posted from the
        // observer's onNext.
        emitter.onNext(reportAirDto);
    }
}
