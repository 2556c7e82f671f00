// Stand-in for the Dothantech printer SDK (com.dothantech), which no registry serves: only the members this app calls.
package com.dothantech.printer;

/** 德佟打印机的地址、状态与信息类型 */
public interface IDzPrinter {
    enum AddressType { SPP }

    enum PrinterState { Disconnected, Connecting, Connected, Connected2 }

    enum PrintProgress { Success, Failed }

    enum PrintFailReason { Cancelled, Other }

    enum ProgressInfo {}

    class PrinterAddress {
        public final String macAddress;
        public final AddressType addressType;

        public PrinterAddress(String macAddress, AddressType addressType) {
            this.macAddress = macAddress;
            this.addressType = addressType;
        }
    }

    /** 打印机信息；德佟打印机才会上报的字段（DPI、宽度、版本）在本替身中保持未知值 */
    class PrinterInfo {
        public String deviceName;
        public String deviceAddress;
        public String deviceVersion;
        public String softwareVersion;
        public int deviceDPI;
        public int deviceWidth;
    }
}
