/*
 * Fills a pie chart with one slice per region, sized by that region's total, and puts the house
 * count in the centre text. The chart is cleared first, so each call replaces the old slices
 * instead of adding to them.
 */
package com.gartavex.ui.mine.person;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.gartavex.data.domain.ScreenDataDto;

import java.util.List;

/**
 * 统计饼图：每个区域一块，大小为该区域的问题总数，中间显示验房套数。
 */
public class BluePieChartConfig {
    /**
     * Palette of nine colours. Slice i takes COLORS[i % 9], so a tenth region reuses the first
     * colour.
     */
    private static final int[] COLORS = {
            Color.parseColor("#299EE3"), Color.parseColor("#FF9F40"), Color.parseColor("#4BC0C0"),
            Color.parseColor("#FF6384"), Color.parseColor("#9966FF"), Color.parseColor("#FFCD56"),
            Color.parseColor("#36A2EB"), Color.parseColor("#8BC34A"), Color.parseColor("#C9CBCF")};
    private final PieChart chart;

    public BluePieChartConfig(PieChart chart) {
        this.chart = chart;
    }

    public void setChartData(List<ScreenDataDto> data, Integer houseNum) {
        chart.clear();
        for (int i = 0; i < data.size(); i++) {
            ScreenDataDto dto = data.get(i);
            // A null region becomes an empty label and a null total a zero-sized slice, so gaps in
            // the data never stop the loop.
            chart.addSlice(dto.getRegion() == null ? "" : dto.getRegion(),
                    dto.getTotal() == null ? 0 : dto.getTotal(), COLORS[i % COLORS.length]);
        }
        chart.setCenterText("验房" + (houseNum == null ? 0 : houseNum) + "套");
    }
}
