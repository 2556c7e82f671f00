/*
 * Groups the figures for one screen: an elapsed time held as a Long, three Integer counts with a
 * separate sumNum, and a list of ScreenDataDto rows by region. All are plain mutable properties
 * with no validation, so sumNum is whatever the caller sets rather than a sum computed here.
 */
package com.gartavex.data.domain;

import java.util.List;

/**
 * 大屏效果
 */
public class ScreenDto {

    public Long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(Long totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * 排查用时
     */
    private Long totalTime;
    /**
     * 房屋
     */
    private Integer houseNum;
    /**
     * 空调
     */
    private Integer airNum;
    /**
     * 热水器
     */
    private Integer heatNum;
    /**
     * 总
     */
    private Integer sumNum;

    public Integer getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(Integer houseNum) {
        this.houseNum = houseNum;
    }

    public Integer getAirNum() {
        return airNum;
    }

    public void setAirNum(Integer airNum) {
        this.airNum = airNum;
    }

    public Integer getHeatNum() {
        return heatNum;
    }

    public void setHeatNum(Integer heatNum) {
        this.heatNum = heatNum;
    }

    public Integer getSumNum() {
        return sumNum;
    }

    public void setSumNum(Integer sumNum) {
        this.sumNum = sumNum;
    }


    /**
     * 分地区异常等级房屋数量
     */
    private List<ScreenDataDto> screenDataDtos;

    /**
     * Returns the stored list itself, so changes made through the returned reference are seen by
     * this object; null until setScreenDataDtos runs.
     */
    public List<ScreenDataDto> getScreenDataDtos() {
        return screenDataDtos;
    }

    public void setScreenDataDtos(List<ScreenDataDto> screenDataDtos) {
        this.screenDataDtos = screenDataDtos;
    }
}
