/*
 * Routes BasePrintTask steps to the names P1-style subclasses override. computeCropRect goes to
 * computeMargins, getIgnoredErrors to getIgnoredCodes, and normalizeMargin to adjustMargin. The
 * send and parse helpers are aliases that forward to the BasePrintTask methods, so both names
 * reach the same code.
 */
package com.melbebex.www.jcprintersdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;

/**
 * 打印任务基类在 P1 系列中的写法：各步骤以自己的名字重写，这里接到 BasePrintTask 的同一步骤上
 */
public abstract class PrintTaskBase extends BasePrintTask {
    /** 打印机上报的最近页码 */
    public int lastPage;

    public abstract int[] computeMargins(int model, int rotation, double width, double height);

    public abstract boolean waitProgress();

    @Override
    public int[] computeCropRect(int model, int rotation, double width, double height) {
        return computeMargins(model, rotation, width, height);
    }

    public HashSet<Integer> getIgnoredCodes() {
        // By default a new empty set is built on every call, so no error codes are ignored.
        return new HashSet<>();
    }

    @Override
    public HashSet<Integer> getIgnoredErrors() {
        return getIgnoredCodes();
    }

    public void adjustMargin(int orientation, JSONObject pageInfo, double width, double height) throws JSONException {
        // This calls super rather than normalizeMargin, because normalizeMargin is overridden to
        // call back here and would recurse without end.
        super.normalizeMargin(orientation, pageInfo, width, height);
    }

    @Override
    public void normalizeMargin(int orientation, JSONObject pageInfo, double width, double height) throws JSONException {
        adjustMargin(orientation, pageInfo, width, height);
    }

    public void sendPrintStart() {
        sendStartJob();
    }

    public void sendPageSize(PageData pageData) {
        sendPageHeight(pageData);
    }

    public void sendPageBlocks(PageData pageData) {
        sendPrintData(pageData);
    }

    public void sendPacket(PageData.PacketData packetData) {
        writeData(packetData);
    }

    public PageData parsePage(byte[] pixels, int width, int height, boolean deleteBlankLine, boolean alignWidth) {
        return toPageData(pixels, width, height, deleteBlankLine, alignWidth);
    }

    public int indexOfBytes(byte[] data, byte[] pattern) {
        // Searches the whole array; data must be non-null because data.length is read.
        return indexOfBytes(data, pattern, 0, data.length);
    }
}
