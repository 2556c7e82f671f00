/*
 * Groups a room's pictures under one row id, the same kind of id that AirPathDto holds in airId.
 */
package com.gartavex.data.dto;

import com.gartavex.data.dto.air.AirPicDto;
import java.util.List;

/**
 * 按房间归集的图片
 */
public class AirRoomPathDto {
    /**
     * AirDetails 行id
     */
    private Integer id;
    /**
     * 图片
     */
    private List<AirPicDto> airPicDtos;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<AirPicDto> getAirPicDtos() {
        return airPicDtos;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getAirPicDtos.
     */
    public void setAirPicDtos(List<AirPicDto> airPicDtos) {
        this.airPicDtos = airPicDtos;
    }
}
