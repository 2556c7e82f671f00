/*
 * Checks label margins against the page size before drawing; a true result means the margins
 * cannot be used.
 */
package com.melbebex.www.jcprintersdk.util;

/**
 * 绘制参数检查
 */
public class CommonDraw {

    /**
     * 边距为负，或相对两边边距之和不小于页面宽高（90/270 度时宽高互换）时返回 true
     */
    public static boolean marginError(int rotation, int left, int right, int top, int bottom, int width, int height) {
        if (left < 0 || right < 0 || top < 0 || bottom < 0) {
            return true;
        }
        // With the page turned a quarter, left and right run along the original height. For
        // example, width 300 and height 200 at 90 degrees lets left + right reach at most 199.
        if (rotation == 90 || rotation == 270) {
            int t = width;
            width = height;
            height = t;
        }
        // A sum equal to the size also fails, so at least one dot must remain between opposite
        // margins.
        return left + right >= width || top + bottom >= height;
    }
}
