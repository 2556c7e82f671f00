/*
 * One serializable measurement line of the air report: the item, the standard, the measured value
 * and the pass verdict, all as text.
 */
package com.gartavex.data.vo.air;

import java.io.Serializable;

/**
 * 单项检测结果
 */
public class PicListFour implements Serializable {
    /**
     * 检测项
     */
    private String item;
    /**
     * 标准值
     */
    private String ask;
    /**
     * 检测值
     */
    private String result;
    /**
     * 是否合格
     */
    private String pass;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getAsk() {
        return ask;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getPass() {
        return pass;
    }

    /**
     * Has the same four String fields as AirDataDto, so each one copies across directly with its
     * getter and setter; pass stays text rather than a boolean.
     */
    public void setPass(String pass) {
        this.pass = pass;
    }
}
