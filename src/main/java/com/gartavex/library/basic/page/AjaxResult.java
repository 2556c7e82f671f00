/*
 * Holds a response envelope of status code, message and typed payload. It has getters only, so
 * other code cannot change it.
 */
package com.gartavex.library.basic.page;

/**
 * 接口统一返回 {code,msg,data}
 */
public class AjaxResult<T> {
    /**
     * 状态码，200 为成功
     */
    private Integer code;
    /**
     * 提示信息
     */
    private String msg;
    /**
     * 数据
     */
    private T data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
