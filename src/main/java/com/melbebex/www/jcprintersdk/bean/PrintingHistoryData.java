/*
 * Holds one usage record built by DataCheck.printingHistoryData; toString joins the UUID string
 * and the metres with a colon.
 */
package com.melbebex.www.jcprintersdk.bean;

/**
 * 一条打印历史：耗材 UUID 与已用米数
 */
public class PrintingHistoryData {
    public final String rfidUuid;
    public final int usedMetres;

    public PrintingHistoryData(String rfidUuid, int usedMetres) {
        this.rfidUuid = rfidUuid;
        this.usedMetres = usedMetres;
    }

    @Override
    public String toString() {
        return rfidUuid + ":" + usedMetres;
    }
}
