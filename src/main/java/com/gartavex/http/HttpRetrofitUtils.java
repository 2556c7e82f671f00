/*
 * Wraps server endpoints of HttpService in methods that each build a fresh service through
 * HttpConfig. The asynchronous methods subscribe the returned Observable on the RxJava io
 * scheduler and hand results to the caller's Observer on the Android main thread. getRefresh
 * instead executes a Retrofit Call on the calling thread and returns its body. Paged list queries
 * first flatten their query object into a map through Gson, then add pageNum and pageSize. The
 * class keeps no per-request state; create returns one lazily built shared instance.
 */
package com.gartavex.http;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gartavex.base.BeasPageVo;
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
import com.gartavex.data.vo.ReportCheckVo;
import com.gartavex.data.vo.ReportDispatchPoolVo;
import com.gartavex.data.vo.ReportDispatchVo;
import com.gartavex.data.vo.ReportFileVo;
import com.gartavex.data.vo.air.ReportAirDto;
import com.gartavex.data.vo.heat.ReportHeatDto;
import com.gartavex.data.vo.house.ReportOneDto;
import com.gartavex.data.vo.study.ReportScoreVo;
import com.gartavex.http.config.HttpConfig;
import com.gartavex.library.basic.page.AjaxResult;
import com.gartavex.library.basic.page.TableDataInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HttpRetrofitUtils {


    private static final String TAG = "HttpRetrofitUtils";
    /**
     * Holds the shared instance; null until create is first called.
     */
    private static HttpRetrofitUtils retrofitUtils;

    /**
     * The unlocked check skips synchronization once the instance exists. The second check inside
     * the lock stops two threads that both saw null from each building an instance.
     */
    public static HttpRetrofitUtils create() {
        if (retrofitUtils == null) {
            synchronized (HttpRetrofitUtils.class) {
                if (retrofitUtils == null) {
                    retrofitUtils = new HttpRetrofitUtils();
                }
            }
        }
        return retrofitUtils;
    }

    /**
     * 获取OssToken接口
     *
     * @param observer
     */
    public void getOssToken(Observer<AjaxResult<Map<String, String>>> observer) {
        // A new HttpService is built from HttpConfig for every call. Most endpoints here pass true
        // to setIsToken.
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        // subscribeOn sends the request to the io scheduler, and observeOn delivers onNext,
        // onError and onComplete on the main thread, so observers may update views directly. Every
        // asynchronous method below ends in this same chain.
        apiService.getOssToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 登录接口
     *
     * @param loginBodyVo
     * @param observer
     */
    public void getLoginUser(LoginBodyVo loginBodyVo, Observer<AjaxResult<Map<String, Object>>> observer) {
        Log.e(TAG, "登录接口：");
        // Login passes false to setIsToken, as do getRefresh and getAppVer.
        HttpService apiService = HttpConfig.create().setIsToken(false).create(HttpService.class);
        apiService.getLoginUser(loginBodyVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 修改密码接口
     *
     * @param oldPwd
     * @param newPwd
     * @param observer
     */
    public void getUpdatePwd(String oldPwd,String newPwd, Observer<AjaxResult<Object>> observer) {
        Log.e(TAG, "登录接口：");
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        // Both password strings go to the service exactly as given; nothing here checks or
        // transforms them.
        apiService.getUpdatePwd(oldPwd,newPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取刷新token接口
     *
     * @param refreshVo
     * @return
     * @throws IOException
     */
    public AjaxResult<Map<String, Object>> getRefresh(RefreshVo refreshVo) throws IOException {
        HttpService apiService = HttpConfig.create().setIsToken(false).create(HttpService.class);
        Call<AjaxResult<Map<String, Object>>> call = apiService.getRefresh(refreshVo);
        // Blocks the calling thread until the reply arrives, so it must run off the main thread; a
        // connection failure reaches the caller as IOException. Retrofit's body() is null for a
        // non-2xx reply, so a null return means the refresh did not succeed.
        Response<AjaxResult<Map<String, Object>>> result = call.execute();
        //同步方法必须在执行结束之后才能拿到数据
        return result.body();
    }

    /**
     * 获取APP配置信息
     *
     * @param observer
     */
    public void getAppInfo(Observer<AjaxResult<ReportTradeConfig>> observer) {
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        apiService.getAppInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取商品类型
     *
     * @param observer
     */
    public void getSpecsGoods(Observer<AjaxResult<List<ReportSpecsGoods>>> observer) {
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        apiService.getSpecsGoods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取热工规格类型
     *
     * @param observer
     */
    public void getSpecsHeat(Observer<AjaxResult<List<ReportSpecsHeat>>> observer) {
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        apiService.getSpecsHeat()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取毛发规格类型
     *
     * @param observer
     */
    public void getSpecsHair(Observer<AjaxResult<List<ReportSpecsHair>>> observer) {
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        apiService.getSpecsHair()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 数字房屋文件
     *
     * @param dataDto
     * @param observer
     */
    public void getReportFile(ReportOneDto dataDto, Observer<AjaxResult<String>> observer) {
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        // This overload is chosen for a ReportOneDto argument and calls getReportFile on the
        // service.
        apiService.getReportFile(dataDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 热工文件
     *
     * @param dataDto
     * @param observer
     */
    public void getReportFile(ReportHeatDto dataDto, Observer<AjaxResult<String>> observer) {
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        // Chosen by the compiler when the argument's static type is ReportHeatDto. It goes to the
        // separate getReportFileHeat endpoint, though the public method name matches the one
        // above.
        apiService.getReportFileHeat(dataDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 环境文件
     * @param dataDto
     * @param observer
     */
    public void getReportFileAir(ReportAirDto dataDto, Observer<AjaxResult<String>> observer) {
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        // Air reports have their own public method name and endpoint rather than a third
        // getReportFile overload.
        apiService.getReportFileAir(dataDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 根据编号获取委托信息
     *
     * @param nusend   委托编号
     * @param observer
     */
    public void getNusend(String nusend, String reportType, Observer<AjaxResult<ReportDispatch>> observer) {
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        // Both the number and the report type are sent as given; the observer receives the result
        // as a ReportDispatch inside AjaxResult.
        apiService.getNusend(nusend, reportType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 根据手机号读取委托人
     *
     * @param phone
     * @param observer
     */
    public void getCooperateList(String phone, Observer<TableDataInfo<ReportCooperate>> observer) {
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        apiService.getCooperateList(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 合并数据
     *
     * @param ids
     * @param observer
     */
    public void getMergeData(String ids, Observer<AjaxResult<Object>> observer) {
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        apiService.getMergeData(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 按手机号搜索
     *
     * @param tell
     * @param observer
     */
    public void getReportTell(String tell, Observer<AjaxResult<List<ReportFile>>> observer) {
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        apiService.getReportTell(tell)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 报告审核列表查询
     */
    public void getCheckData(ReportCheckVo reportCheckVo, Observer<TableDataInfo<ReportCheck>> observer) {
        // Gson writes the query object to JSON and reads it back as a map, so each non-null field
        // becomes a key and null fields are left out, as Gson skips nulls by default. Numbers read
        // into Object come back as Double, e.g. 3 becomes 3.0. The query object must not be null,
        // since a null map would fail at the put below.
        Gson gson = new Gson();
        String jsonString = gson.toJson(reportCheckVo);
        Map<String, Object> vo = gson.fromJson(jsonString, new TypeToken<Map<String, Object>>() {
        }.getType());
        // Putting the paging values from the getters afterwards sends them with the getters' own
        // types. Without this they would be the Double values, or missing keys, that the round
        // trip produces.
        vo.put("pageNum", reportCheckVo.getPageNum());
        vo.put("pageSize", reportCheckVo.getPageSize());
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        apiService.getCheckData(vo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取审核人查询报告列表
     */
    public void getCheckPersonData(ReportCheckVo reportCheckVo, Observer<TableDataInfo<ReportCheck>> observer) {
        // Same flattening and paging as getCheckData; only the endpoint differs.
        Gson gson = new Gson();
        String jsonString = gson.toJson(reportCheckVo);
        Map<String, Object> vo = gson.fromJson(jsonString, new TypeToken<Map<String, Object>>() {
        }.getType());
        vo.put("pageNum", reportCheckVo.getPageNum());
        vo.put("pageSize", reportCheckVo.getPageSize());
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        apiService.getCheckPersonData(vo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 报告审核 - 删除报告
     *
     * @param id
     * @param observer
     */
    public void getCheckRemove(Long id, Observer<AjaxResult<Object>> observer) {
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        // Remove passes the id as a Long, while pass, reject and cancel below narrow it to int
        // first.
        apiService.getCheckRemove(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 报告审核 - 审核通过
     *
     * @param id
     * @param observer
     */
    public void getCheckPass(Long id, Observer<AjaxResult<Object>> observer) {
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        // intValue keeps the low 32 bits: ids within int range pass unchanged, larger ones wrap,
        // e.g. 2147483648 becomes -2147483648. A null id throws NullPointerException before any
        // request is made.
        apiService.getCheckPass(id.intValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 报告审核 - 常规驳回报告
     *
     * @param id
     * @param observer
     */
    public void getCheckNoPass(Long id, String remark, Observer<AjaxResult<Object>> observer) {
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        // Same int narrowing as getCheckPass; the remark is sent alongside as given.
        apiService.getCheckNoPass(id.intValue(), remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 取消审核
     *
     * @param id
     * @param observer
     */
    public void getCheckStatus(Long id, Observer<AjaxResult<Object>> observer) {
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        // Same int narrowing as getCheckPass, so the same wraparound and null rules apply.
        apiService.getCheckStatus(id.intValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 分配台账查询
     *
     * @param poolVo
     */
    public void getPoolData(ReportDispatchPoolVo poolVo, Observer<TableDataInfo<ReportDispatchPool>> observer) {
        // Same Gson flattening as the audit list; pageNum and pageSize are again overwritten from
        // the getters.
        Gson gson = new Gson();
        String jsonString = gson.toJson(poolVo);
        Map<String, Object> vo = gson.fromJson(jsonString, new TypeToken<Map<String, Object>>() {
        }.getType());
        vo.put("pageNum", poolVo.getPageNum());
        vo.put("pageSize", poolVo.getPageSize());
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        apiService.getPoolData(vo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取分配台账成员等级
     *
     * @param observer
     */
    public void getGroupGra(Long userId, Observer<AjaxResult<Object>> observer) {
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        // userId is sent as a Long without narrowing.
        apiService.getGroupGra(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 新闻预警数据
     *
     * @param observer
     */
    public void getDepotRandom(Observer<TableDataInfo<ReportDepot>> observer) {
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        // Takes no query and delivers a paged TableDataInfo of ReportDepot, as do the two methods
        // after it.
        apiService.getDepotRandom()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 近期热点数据
     *
     * @param observer
     */
    public void getDepotSoon(Observer<TableDataInfo<ReportDepot>> observer) {
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        apiService.getDepotSoon()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 采集曝光数据
     *
     * @param observer
     */
    public void getDepotSpecial(Observer<TableDataInfo<ReportDepot>> observer) {
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        // Calls the no-argument service method; the overload below sends a check string to a
        // one-argument service method instead.
        apiService.getDepotSpecial()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 检测查询数据
     *
     * @param observer
     */
    public void getDepotSpecial(String check, Observer<TableDataInfo<ReportDepot>> observer) {
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        // Same Java name as the method above, told apart only by the String parameter.
        apiService.getDepotSpecial(check)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 添加审核分数
     *
     * @param screenDto
     */
    public void getScoreAdd(ReportScoreVo screenDto, Observer<AjaxResult<Object>> observer) {
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        // Sent as the object itself, not flattened into a map like the paged queries.
        apiService.getScoreAdd(screenDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取分数表格
     *
     * @param beasPageVo
     * @param observer
     */
    public void getScoreList(BeasPageVo beasPageVo, Observer<TableDataInfo<ReportScore>> observer) {
        // Flattened the same way as the other paged queries, so numeric fields other than the two
        // paging keys arrive as Double.
        Gson gson = new Gson();
        String jsonString = gson.toJson(beasPageVo);
        Map<String, Object> vo = gson.fromJson(jsonString, new TypeToken<Map<String, Object>>() {
        }.getType());
        vo.put("pageNum", beasPageVo.getPageNum());
        vo.put("pageSize", beasPageVo.getPageSize());
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        apiService.getScoreList(vo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取审核人 报告数量统计信息
     *
     * @param reportCheckVo 查询条件
     * @param observer
     */
    public void getDataCount(ReportFileVo reportCheckVo, Observer<AjaxResult<ScreenDto>> observer) {
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        // The ReportFileVo conditions are sent as an object rather than as a Gson map.
        apiService.getDataCount(reportCheckVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 我已完成分配
     *
     * @param dispatchVo
     */
    public void getDispatchList(ReportDispatchVo dispatchVo, Observer<TableDataInfo<ReportDispatch>> observer) {
        // Same flattening as the other paged queries, with paging keys taken from the getters.
        Gson gson = new Gson();
        String jsonString = gson.toJson(dispatchVo);
        Map<String, Object> vo = gson.fromJson(jsonString, new TypeToken<Map<String, Object>>() {
        }.getType());
        vo.put("pageNum", dispatchVo.getPageNum());
        vo.put("pageSize", dispatchVo.getPageSize());
        HttpService apiService = HttpConfig.create().setIsToken(true).create(HttpService.class);
        apiService.getDispatchList(vo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 检查升级版本
     *
     * @param version
     * @param observer
     */
    public void getAppVer(String version, Observer<AjaxResult<ReportApp>> observer) {
        // Like the login call, this version check is built with setIsToken(false).
        HttpService apiService = HttpConfig.create().setIsToken(false).create(HttpService.class);
        apiService.getAppVer(version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


}
