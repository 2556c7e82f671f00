package com.gartavex.http;

import com.gartavex.data.domain.ReportApp;
import com.gartavex.data.domain.ReportCheck;
import com.gartavex.data.domain.ReportCooperate;
import com.gartavex.data.domain.ReportDepot;
import com.gartavex.data.domain.ReportDispatch;
import com.gartavex.data.domain.ReportDispatchPool;
import com.gartavex.data.domain.ReportFile;
import com.gartavex.data.domain.ReportScore;
import com.gartavex.data.domain.ReportSpecsGoods;
import com.gartavex.data.domain.ReportSpecsHair;
import com.gartavex.data.domain.ReportSpecsHeat;
import com.gartavex.data.domain.ReportTradeConfig;
import com.gartavex.data.domain.ScreenDto;
import com.gartavex.data.vo.LoginBodyVo;
import com.gartavex.data.vo.RefreshVo;
import com.gartavex.data.vo.ReportFileVo;
import com.gartavex.data.vo.air.ReportAirDto;
import com.gartavex.data.vo.heat.ReportHeatDto;
import com.gartavex.data.vo.house.ReportOneDto;
import com.gartavex.data.vo.study.ReportScoreVo;
import com.gartavex.library.basic.page.AjaxResult;
import com.gartavex.library.basic.page.TableDataInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

/**
 * 请求服务
 */
public interface HttpService {

    /**
     * 获取服务器登录参数。
     */
    @POST("/login")
    @Headers({"Content-Type: application/json"})
    Observable<AjaxResult<Map<String, Object>>> getLoginUser(@Body LoginBodyVo data);

    /**
     * 获取刷新token
     */
    @POST("/refresh")
    @Headers({"Content-Type: application/json"})
    Call<AjaxResult<Map<String, Object>>> getRefresh(@Body RefreshVo data);


    /**
     * 获取合作社规格
     */
    @GET("/report/goods/app/list")
    Observable<AjaxResult<List<ReportSpecsGoods>>> getSpecsGoods();

    /**
     * 获取发起人规格
     */
    @GET("/report/hair/app/list")
    Observable<AjaxResult<List<ReportSpecsHair>>> getSpecsHair();

    /**
     * 获取热力规格
     */
    @GET("/report/heat/app/list")
    Observable<AjaxResult<List<ReportSpecsHeat>>> getSpecsHeat();

    /**
     * 提交空气报告
     */
    @Headers({"Content-Type: application/json"})
    @POST("/report/file/air")
    Observable<AjaxResult<String>> getReportFileAir(@Body ReportAirDto data);

    /**
     * 提交热力报告
     */
    @Headers({"Content-Type: application/json"})
    @POST("/report/file/heat")
    Observable<AjaxResult<String>> getReportFileHeat(@Body ReportHeatDto data);

    /**
     * 提交单户报告
     */
    @Headers({"Content-Type: application/json"})
    @POST("/report/file/one")
    Observable<AjaxResult<String>> getReportFile(@Body ReportOneDto data);

    /**
     * 按手机号获取合作列表
     */
    @GET("/report/cooperate/app/list")
    Observable<TableDataInfo<ReportCooperate>> getCooperateList(@Query("phone") String phone);

    /**
     * 随机查询
     */
    @GET("/report/depot/app/random")
    Observable<TableDataInfo<ReportDepot>> getDepotRandom();

    /**
     * 查询
     */
    @GET("/report/depot/app/special")
    Observable<TableDataInfo<ReportDepot>> getDepotSpecial();

    /**
     * 查询
     */
    @GET("/report/depot/app/weekPronto")
    Observable<TableDataInfo<ReportDepot>> getDepotSoon();

    /**
     * 查询
     */
    @GET("/report/depot/app/list")
    Observable<TableDataInfo<ReportDepot>> getDepotSpecial(@Query("paper") String paper);

    ///system/user/profile/updatePwd
    @PUT("system/user/profile/updatePwd")
    Observable<AjaxResult<Object>> getUpdatePwd(@Query("oldPassword") String oldPassword, @Query("newPassword") String newPassword);

    ///report/trade/getAppInfo
    @GET("/report/trade/getAppInfo")
    Observable<AjaxResult<ReportTradeConfig>> getAppInfo();

    /**
     * 最新版本号判据
     */
    @GET("/report/app/front/check")
    Observable<AjaxResult<ReportApp>> getAppVer(@Query("ver") String apiLevel);

    /**
     * 获取申报中心
     */
    @GET("/report/check/app/list")
    Observable<TableDataInfo<ReportCheck>> getCheckData(@QueryMap Map<String, Object> map);

    /**
     * 个人中心申报接口
     */
    @GET("/report/check/app/person")
    Observable<TableDataInfo<ReportCheck>> getCheckPersonData(@QueryMap Map<String, Object> map);

    ///report/check/app/pass 执行申报通过接口
    @GET("/report/check/app/pass")
    Observable<AjaxResult<Object>> getCheckPass(@Query("id") Integer id);

    ///report/check/app/nopass 执行申报不通过接口
    @GET("/report/check/app/nopass")
    Observable<AjaxResult<Object>> getCheckNoPass(@Query("id") Integer id, @Query("reject") String reject);

    // 物理删除
    @DELETE("/report/check/app/{ids}")
    Observable<AjaxResult<Object>> getCheckRemove(@Path("ids") Long ids);

    // 更新状态
    @GET("/report/check/app/upStatus")
    Observable<AjaxResult<Object>> getCheckStatus(@Query("id") Integer id);

    /**
     * 获取申报中心
     */
    @GET("/report/pool/app/list")
    Observable<TableDataInfo<ReportDispatchPool>> getPoolData(@QueryMap Map<String, Object> map);

    /**
     * 指定代领
     */
    @GET("/report/dispatch/nusend")
    Observable<AjaxResult<ReportDispatch>> getNusend(@Query("nusend") String nusend, @Query("type") String type);

    /**
     * 获取领取明细
     */
    @GET("/report/dispatch/app/list")
    Observable<TableDataInfo<ReportDispatch>> getDispatchList(@QueryMap Map<String, Object> map);

    /**
     * 删除情况
     */
    @DELETE("/report/pool/app/gra/{ids}")
    Observable<AjaxResult<Object>> getGroupGra(@Path("ids") Long ids);

    /**
     * 获取文件
     */
    @GET("/report/file/app/tell")
    Observable<AjaxResult<List<ReportFile>>> getReportTell(@Query("tell") String id);

    /**
     * 获取积分
     */
    @GET("/report/score/add/list")
    Observable<TableDataInfo<ReportScore>> getScoreList(@QueryMap Map<String, Object> map);

    /**
     * 学习打分
     */
    @Headers({"Content-Type: application/json"})
    @POST("/report/score/app/addScore")
    Observable<AjaxResult<Object>> getScoreAdd(@Body ReportScoreVo data);

    /**
     * 获取数量
     */
    @Headers({"Content-Type: application/json"})
    @POST("/report/file/app/center")
    Observable<AjaxResult<ScreenDto>> getDataCount(@Body ReportFileVo data);

    /**
     * 合并
     */
    @GET("/report/cooperate/merge")
    Observable<AjaxResult<Object>> getMergeData(@Query("ids") String ids);

    /**
     * 获取OSS
     */
    @GET("/oss/txt/token")
    Observable<AjaxResult<Map<String, String>>> getOssToken();

    /**
     * 解决下载文件时利用@Streaming注解直接将返回的整个文件流存到内存中导致的内存占用过多而OOM的问题
     */
    @Streaming
    @GET("/report/file/app/download")
    Call<ResponseBody> downloadFile(@Query("id") Long id);

    /**
     * 解决下载文件时利用@Streaming注解直接将返回的整个文件流存到内存中导致的内存占用过多而OOM的问题
     */
    @Streaming
    @GET("/report/file/app/excel")
    Call<ResponseBody> downloadExel(@Query("id") Long id);

}
