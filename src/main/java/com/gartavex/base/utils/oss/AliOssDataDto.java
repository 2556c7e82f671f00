/*
 * Pairs a record id with the local path of a file waiting for upload; both are fixed when the
 * object is constructed.
 */
package com.gartavex.base.utils.oss;

/**
 * 待上传文件
 */
public class AliOssDataDto {
    /**
     * 记录id
     */
    private Integer id;
    /**
     * 本地路径
     */
    private String path;

    public AliOssDataDto(Integer id, String path) {
        this.id = id;
        this.path = path;
    }

    public Integer getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
