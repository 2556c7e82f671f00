/*
 * Splits raw reply bytes into packets with the inherited split. Each packet is rewrapped as a
 * NiimbotResponse with the same command and data, keeping arrival order.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.data.NiimbotSppPacket;

import java.util.ArrayList;
import java.util.List;

/**
 * 打印机应答帧，按顺序从应答字节中解析
 */
public class NiimbotResponse extends NiimbotSppPacket {

    public NiimbotResponse(byte command, byte[] data) {
        super(command, data);
    }

    public static List<NiimbotResponse> parse(byte[] bytes) {
        List<NiimbotResponse> responses = new ArrayList<>();
        for (NiimbotSppPacket packet : split(bytes)) {
            responses.add(new NiimbotResponse(packet.command, packet.data));
        }
        return responses;
    }
}
