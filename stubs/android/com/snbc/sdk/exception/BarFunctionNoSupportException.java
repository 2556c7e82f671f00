// Stand-in for the SNBC barcode printer SDK (com.snbc.sdk), which no registry serves: only the members this app calls.
package com.snbc.sdk.exception;

/** 打印机不支持该功能 */
public class BarFunctionNoSupportException extends Exception {
    public BarFunctionNoSupportException(String message) {
        super(message);
    }
}
