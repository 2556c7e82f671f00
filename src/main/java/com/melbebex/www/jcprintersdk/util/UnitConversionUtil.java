/*
 * Converts a pixel count to millimetres from a dots-per-millimetre figure.
 */
package com.melbebex.www.jcprintersdk.util;

/**
 * 单位换算
 */
public class UnitConversionUtil {

    public static double pix2mm(int pix, int dotsPerMm) {
        // A non-positive divisor gives -1. For example, 96 px at 8 dots per mm is 12.0 mm.
        return dotsPerMm <= 0 ? -1 : (double) pix / dotsPerMm;
    }
}
