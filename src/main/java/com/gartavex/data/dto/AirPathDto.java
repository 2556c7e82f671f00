/*
 * One picture waiting to be uploaded for an air-test room: a row id, the room, a local file path
 * and, once known, the uploaded address.
 */
package com.gartavex.data.dto;

/**
 * 空气检测图片上传项
 */
public class AirPathDto {
    /**
     * AirDetails 行id
     */
    private Integer airId;
    /**
     * 房间
     */
    private String value;
    /**
     * 本地路径
     */
    private String path;
    /**
     * 上传后的地址
     */
    private String src;

    public AirPathDto(Integer airId, String value, String path, String src) {
        this.airId = airId;
        this.value = value;
        this.path = path;
        this.src = src;
    }

    public Integer getAirId() {
        return airId;
    }

    public String getValue() {
        return value;
    }

    public String getPath() {
        return path;
    }

    public String getSrc() {
        return src;
    }

    /**
     * src is the only field that can change after construction; the constructor may be given null
     * for it, and this setter fills it in later.
     */
    public void setSrc(String src) {
        this.src = src;
    }
}
