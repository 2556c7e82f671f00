/*
 * Adds one String, pick, to ReportDepot; the field is public, so it can be accessed without its
 * getter or setter.
 */
package com.gartavex.data.dto;

import com.gartavex.data.domain.ReportDepot;

/**
 * @description: 走任务dto
 */
public class ReportDepotDto extends ReportDepot {
    /**
     * 选择项
     */
    public String pick ;

    public String getPick() {
        return pick;
    }

    public void setPick(String pick) {
        this.pick = pick;
    }
}
