/*
 * Adds nothing to BaseInfoSetter; the protocol version goes straight to its constructor.
 */
package com.melbebex.www.jcprintersdk;

/**
 * 参数设置在各机型工厂中的名字，设置帧相同
 */
public class InfoSetterV1 extends BaseInfoSetter {
    public InfoSetterV1(int protocolVersion) {
        super(protocolVersion);
    }
}
