/*
 * setLabelSize forwards to printText, which throws until an implementation overrides it.
 * printBitmap has no default and must always be implemented.
 */
package com.melbebex.www.jcprintersdk;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * 标签尺寸与位图。设定尺寸在 BPLA 中名为 printText
 */
public interface FooterBlock {
    default void setLabelSize(int width, int height) throws IOException {
        printText(width, height);
    }

    default void printText(int width, int height) throws IOException {
        throw new IOException("Not Supported");
    }

    void printBitmap(int x, int y, Bitmap bitmap) throws IOException, InterruptedException;
}
