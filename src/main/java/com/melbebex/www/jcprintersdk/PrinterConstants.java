/*
 * Re-exposes CommandConstants query commands and reply patterns under the names the D11 info class
 * uses. Each field holds the very same array object as CommandConstants, so changing an element
 * through either name changes both.
 */
package com.melbebex.www.jcprintersdk;

/**
 * 查询指令在 D11 信息类中的名字，与 CommandConstants 相同
 */
public class PrinterConstants {
    public static final byte[] DENSITY_COMMAND = CommandConstants.DENSITY;
    public static final byte[] SPEED_COMMAND = CommandConstants.SPEED;
    public static final byte[] LABEL_TYPE_COMMAND = CommandConstants.LABEL_TYPE;
    public static final byte[] AUTO_SHUT_DOWN_TIME_COMMAND = CommandConstants.AUTO_SHUTDOWN_TIME;
    public static final byte[] ELECTRICITY_COMMAND = CommandConstants.ELECTRICITY;
    public static final byte[] AREA_CODE_COMMAND = CommandConstants.AREA_CODE;
    public static final byte[] SN_COMMAND = CommandConstants.SN;
    public static final byte[] SOFTWARE_VERSION_COMMAND = CommandConstants.SOFTWARE_VERSION;
    public static final byte[] HARDWARE_VERSION_COMMAND = CommandConstants.HARDWARE_VERSION;
    public static final byte[] BLUETOOTH_ADDRESS_COMMAND = CommandConstants.BLUETOOTH_ADDRESS;
    /**
     * DataCheck.statusOf maps ERROR_RESPONSE to -2 and NOT_SUPPORTED_RESPONSE to -3, which is what
     * the MINUS2 and MINUS3 names refer to.
     */
    public static final byte[] ERROR_CODE_MINUS2_PATTERN = CommandConstants.ERROR_RESPONSE;
    public static final byte[] ERROR_CODE_MINUS3_PATTERN = CommandConstants.NOT_SUPPORTED_RESPONSE;
}
