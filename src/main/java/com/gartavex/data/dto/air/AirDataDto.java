/*
 * One air-test measurement: the item, the standard value, the measured value and the pass verdict,
 * all held as text.
 */
package com.gartavex.data.dto.air;

/**
 * 空气检测单项
 */
public class AirDataDto {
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

    /**
     * pass is a String, not a boolean. The class mirrors PicListFour field for field, so
     * converting between the two takes four getter/setter pairs.
     */
    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }
}
