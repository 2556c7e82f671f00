/*
 * Room entity for one room's air-test detail, linked to its AirData record through airId. The six
 * test results and the picture list are stored as JSON strings in single columns rather than as
 * child tables.
 */
package com.gartavex.room.admin;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 空气检测房间明细，按 airId 归属 AirData
 */
@Entity
public class AirDetails {
    /**
     * Boxed Integer with autoGenerate. Room treats a null id as unset on insert, so SQLite assigns
     * the next rowid.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    // 所属 AirData 的id
    private Integer airId;
    // 房间
    private String value;
    // 六项检测结果 JSON（AirDataDto 列表）
    private String data;
    // 图片 JSON（AirPicDto 列表）
    private String airData;

    @NonNull
    public Integer getId() {
        return id;
    }

    public void setId(@NonNull Integer id) {
        this.id = id;
    }

    public Integer getAirId() {
        return airId;
    }

    public void setAirId(Integer airId) {
        this.airId = airId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getAirData() {
        return airData;
    }

    public void setAirData(String airData) {
        this.airData = airData;
    }
}
