/*
 * Inherits all behavior from StandardPrinterAdapter and only passes the protocol version through.
 */
package com.melbebex.www.jcprintersdk;

/**
 * 768 系列未单独适配的机型，同标准机型
 */
public class DefaultPrinterAdapter extends StandardPrinterAdapter {
    public DefaultPrinterAdapter(int protocolVersion) {
        super(protocolVersion);
    }
}
