/*
 * Holds the fixed lists of floor and location names used when building and filtering inspection
 * reports, plus locations that users add through the comma-separated string stored under
 * "custom_region_config". Most getters fill their own field list on first call and return that
 * same list afterwards. getAllRegion builds a fresh list on every call, and getDataSort combines
 * getFloor with getAllRegion into floor-prefixed labels. Each create() call makes a new instance
 * with empty lists, so the caching holds only within one instance.
 */
package com.gartavex.ui.home.house.config;

import android.text.TextUtils;

import com.gartavex.base.utils.MVUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReportDataConfig {
    /**
     * Overwritten by every create() call and never read in this class.
     */
    private static ReportDataConfig reportDataConfig;
    private List<String> floor=new ArrayList<>();//报告楼层
    private List<String> region=new ArrayList<>();//报告所有位置
    private List<String> singleVery=new ArrayList<>();//来访验收
    private List<String> singleHair=new ArrayList<>();//初次验收
    private List<String> manyVeryHost=new ArrayList<>();//多人次验收
    private List<String> manyVeryHelp=new ArrayList<>();//辅助验收
    private List<String> manyHairHost=new ArrayList<>();//多人次初验收
    private List<String> manyHairHelp=new ArrayList<>();//多人次辅助初验收
    private List<String> isPrint=new ArrayList<>();//是否打印
    private List<String> dropDatas=new ArrayList<>();//打印下拉框数据
    private List<String> getDataSort=new ArrayList<>();//排序
    private List<String> heatZones=new ArrayList<>();//采暖区分
    private List<String> airZones=new ArrayList<>();//排气分区

    /**
     * Gives a new instance each time rather than a shared one, so every caller starts with empty,
     * unfilled lists.
     */
    public static ReportDataConfig create() {
        return reportDataConfig=new ReportDataConfig();
    }

    /**
     * 获取项目排序
     **/
    public List<String> getDataSort() {
        // Crosses every floor with every location, floor by floor. The single-level floor "平层"
        // keeps the bare name, and any other floor is prefixed with a dash, so "负一楼" with "玄关"
        // gives "负一楼-玄关". With 12 floors, 37 built-in names and no custom config, this is 444
        // entries.
        List<String> floors=getFloor();
        List<String> regions=getAllRegion();
        for (String s : floors) {
            for (String region : regions) {
                if(!s.equals("平层")){
                    region=s+"-"+region;
                }
                // Nothing clears the field first, so a second call on the same instance appends
                // another full set after the first.
                getDataSort.add(region);
            }
        }
        return getDataSort;
    }
    /**
     * 获取配置中所有的位置名称
     * **/
    public List<String> getAllRegion() {
        // A local list that shadows the field, so the result is rebuilt and the stored custom
        // config is read again on every call.
        List<String> region=new ArrayList<>();
        if(region.size()>0)return region;
        region.addAll(Arrays.asList("重点问题", "合同标准","闭水试验","甲醛检测","打压测试", "吊顶隐蔽", "公区验收","噪音检测","开进净深","地暖检测","新风检测",
                "玄关", "客厅", "景观阳台", "餐厅", "厨房", "生活阳台", "过道", "主卧", "衣帽间", "客卧", "书房", "保姆房", "儿童房", "储物间", "次卧", "次卧1", "次卧2", "次卧3", "主卫", "客卫", "次卫", "次卫1", "次卫2", "楼梯间", "屋面", "露台"));
        // Custom names are appended after the built-ins in stored order with no duplicate check.
        // "阁楼,地下室" adds two entries, and split drops trailing empty pieces such as the one after a
        // final comma.
        String customRegionConfig= MVUtils.getString("custom_region_config");
        if(!TextUtils.isEmpty(customRegionConfig)){
            String[] region1=customRegionConfig.split(",");
            for (String s : region1) {
                region.add(s);
            }
        }
        return region;
    }


    public List<String> getRegion() {
        // The built-in names keep the list non-empty, so the custom config is read only on the
        // first call. A later change to it is not seen by this instance.
        if(region.size()>0)return region;
        region.addAll(Arrays.asList("重点问题","地暖检测","新风检测",
                "玄关", "客厅", "景观阳台", "餐厅", "厨房", "生活阳台", "过道", "主卧", "衣帽间", "客卧", "书房", "保姆房", "儿童房", "储物间", "次卧", "次卧1", "次卧2", "次卧3", "主卫", "客卫", "次卫", "次卫1", "次卫2", "楼梯间", "屋面", "露台"));
        String customRegionConfig= MVUtils.getString("custom_region_config");
        if(!TextUtils.isEmpty(customRegionConfig)){
            String[] region1=customRegionConfig.split(",");
            for (String s : region1) {
                region.add(s);
            }
        }
        return region;
    }

    public List<String> getFloor() {
        // Index 0 is the single-level entry "平层" that getDataSort leaves unprefixed, and the rest
        // run from the lowest basement upward.
        if(floor.size()>0)return floor;
        floor.addAll(Arrays.asList("平层","负三楼","负二楼","负一楼","一楼", "二楼", "三楼", "四楼", "五楼", "六楼", "七楼", "八楼"));
        return floor;
    }

    public List<String> getSingleVery() {
        // Like the other lazy getters, this returns the field list itself, so a caller that edits
        // it changes what later calls return.
        if(singleVery.size()>0)return singleVery;
        singleVery.addAll(Arrays.asList("重点问题","合同标准","闭水试验","甲醛检测","打压测试", "吊顶隐蔽", "公区验收","噪音检测","开进净深","玄关"));
        return singleVery;
    }
    public List<String> getSingleHair() {
        if(singleHair.size()>0)return singleHair;
        singleHair.addAll(Arrays.asList("重点问题", "闭水试验","打压测试","开进净深","玄关"));
        return singleHair;
    }

    public List<String> getManyVeryHost() {
        if(manyVeryHost.size()>0)return manyVeryHost;
        manyVeryHost.addAll(Arrays.asList("重点问题","合同标准","闭水试验","甲醛检测","打压测试", "吊顶隐蔽", "公区验收","噪音检测","开进净深","玄关"));
        return manyVeryHost;
    }

    public List<String> getManyVeryHelp() {
        if(manyVeryHelp.size()>0)return manyVeryHelp;
        manyVeryHelp.addAll(Arrays.asList("客厅"));
        return manyVeryHelp;
    }

    public List<String> getManyHairHost() {
        if(manyHairHost.size()>0)return manyHairHost;
        manyHairHost.addAll(Arrays.asList("重点问题", "闭水试验","打压测试","开进净深","玄关"));
        return manyHairHost;
    }

    public List<String> getManyHairHelp() {
        if(manyHairHelp.size()>0)return manyHairHelp;
        manyHairHelp.addAll(Arrays.asList("客厅"));
        return manyHairHelp;
    }
    public List<String> getIsPrint() {
        if(isPrint.size()>0)return isPrint;
        isPrint.addAll(Arrays.asList("重点问题","合同标准","闭水试验","甲醛检测","打压测试", "吊顶隐蔽", "公区验收","噪音检测","开进净深"));
        return isPrint;
    }
    public List<String> getDropDatas() {
        if(dropDatas.size()>0)return dropDatas;
        // Starts with "其他" rather than the check items, then the rooms, then any custom names from
        // the first call.
        dropDatas.addAll(Arrays.asList("其他", "玄关", "客厅", "景观阳台", "餐厅", "厨房", "生活阳台", "过道", "主卧", "衣帽间", "客卧", "书房", "保姆房", "儿童房", "储物间", "次卧", "次卧1", "次卧2", "次卧3", "主卫", "客卫", "次卫", "次卫1", "次卫2", "楼梯间", "屋面", "露台"));
        String customRegionConfig= MVUtils.getString("custom_region_config");
        if(!TextUtils.isEmpty(customRegionConfig)){
            String[] region1=customRegionConfig.split(",");
            for (String s : region1) {
                dropDatas.add(s);
            }
        }
        return dropDatas;
    }
    public List<String> getHeatZones() {
        if(heatZones.size()>0)return heatZones;
        heatZones.addAll(Arrays.asList("重点问题"));
        return heatZones;
    }
    public List<String> getAirZones() {
        if(airZones.size()>0)return airZones;
        airZones.addAll(Arrays.asList("客厅"));
        return airZones;
    }
}
