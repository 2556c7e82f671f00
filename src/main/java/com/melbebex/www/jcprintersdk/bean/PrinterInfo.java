/*
 * Caches the version strings, the info-query state and the RFID capability flags. The setters turn
 * a null version into "-1". The *Number getters parse the strings, so "-1" or any non-numeric text
 * both yield -1.0.
 */
package com.melbebex.www.jcprintersdk.bean;

/**
 * 打印机信息缓存。版本号 "-1" 表示未读取；isSupportGetPrinterInfo：0 已读取，-1 未读取，-2 失败，-3 不支持
 */
public class PrinterInfo {
    private String printerHardwareVersion = "-1";
    private String printerSoftwareVersion = "-1";
    private int isSupportGetPrinterInfo = -1;
    private boolean supportRfid;
    private boolean supportWriteRfid;

    public void refreshData() {
        // Copying from a new instance resets every field to its default ("-1", -1, false) but
        // keeps this object, so anyone holding the reference sees the reset.
        setData(new PrinterInfo());
    }

    public void setData(PrinterInfo info) {
        // info must be non-null; all five fields are copied as they are.
        printerHardwareVersion = info.printerHardwareVersion;
        printerSoftwareVersion = info.printerSoftwareVersion;
        isSupportGetPrinterInfo = info.isSupportGetPrinterInfo;
        supportRfid = info.supportRfid;
        supportWriteRfid = info.supportWriteRfid;
    }

    public String getPrinterHardwareVersion() {
        return printerHardwareVersion;
    }

    public void setPrinterHardwareVersion(String version) {
        printerHardwareVersion = version == null ? "-1" : version;
    }

    public String getPrinterSoftwareVersion() {
        return printerSoftwareVersion;
    }

    public void setPrinterSoftwareVersion(String version) {
        printerSoftwareVersion = version == null ? "-1" : version;
    }

    public double getPrinterHardwareVersionNumber() {
        return toNumber(printerHardwareVersion);
    }

    public double getPrinterSoftwareVersionNumber() {
        return toNumber(printerSoftwareVersion);
    }

    public int getIsSupportGetPrinterInfo() {
        return isSupportGetPrinterInfo;
    }

    public void setIsSupportGetPrinterInfo(int state) {
        isSupportGetPrinterInfo = state;
    }

    public boolean isSupportRfid() {
        return supportRfid;
    }

    public void setSupportRfid(boolean support) {
        supportRfid = support;
    }

    public boolean isPrinterSupportrWriteRfid() {
        return supportWriteRfid;
    }

    public void setPrinterSupportWriteRfid(boolean support) {
        supportWriteRfid = support;
    }

    private static double toNumber(String version) {
        try {
            // e.g. " 2.10 " is trimmed and gives 2.1, while "1.05a" fails and gives -1.
            return Double.parseDouble(version.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }
}
