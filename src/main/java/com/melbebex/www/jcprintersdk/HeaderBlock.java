/*
 * Density calls fall from setDensity to setTone to setHeight, and only the last one throws.
 * Overriding any one link therefore makes every name above it work. Paper mode and direction have
 * no defaults.
 */
package com.melbebex.www.jcprintersdk;

import com.snbc.sdk.barcode.enumeration.PaperMode;
import com.snbc.sdk.barcode.enumeration.PrinterDirection;

import java.io.IOException;

/**
 * 打印设定：纸张类型、方向、浓度。浓度在各指令集中分别名为 setDensity、setTone、setHeight，每个实现只重写其一
 */
public interface HeaderBlock {
    void setPaperMode(PaperMode paperMode) throws IOException;

    void setDirection(PrinterDirection direction) throws IOException;

    default void setDensity(int density) throws IOException {
        setTone(density);
    }

    default void setTone(int density) throws IOException {
        setHeight(density);
    }

    default void setHeight(int density) throws IOException {
        throw new IOException("Not Supported");
    }
}
