/*
 * Parses incoming bytes into frames, the reverse of DataGenerator.frame. frameLength checks one
 * candidate position for header, length, trailer and checksum. split slides over the buffer
 * collecting every valid frame, and find returns the first frame under a given command byte.
 * toBytes rebuilds the wire form from command and data.
 */
package com.melbebex.www.jcprintersdk.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个完整且校验正确的协议帧（格式见 DataGenerator）
 */
public class NiimbotSppPacket {
    public final byte command;
    public final byte[] data;

    /**
     * Keeps the given array itself, not a copy, and getData hands out that same array.
     */
    public NiimbotSppPacket(byte command, byte[] data) {
        this.command = command;
        this.data = data;
    }

    public byte getCommandWord() {
        return command;
    }

    public byte[] getData() {
        return data;
    }

    public byte[] toBytes() {
        return DataGenerator.frame(command, data);
    }

    /**
     * 若 bytes[start] 起是一个完整且校验正确的帧，返回帧长，否则返回 -1
     */
    public static int frameLength(byte[] bytes, int start) {
        // Seven bytes is the smallest possible frame, one with no data.
        if (start + 7 > bytes.length || bytes[start] != 0x55 || bytes[start + 1] != 0x55) {
            return -1;
        }
        // The length is read unsigned, so it ranges from 0 to 255. For 55 55 01 00 01 AA AA at
        // start 0, len is 0, end is 7 and the checksum over bytes 2 and 3 is 01, giving 7.
        int len = bytes[start + 3] & 0xFF;
        int end = start + len + 7;
        if (end > bytes.length || bytes[end - 2] != (byte) 0xAA || bytes[end - 1] != (byte) 0xAA
                || DataGenerator.checksum(bytes, start + 2, len + 2) != bytes[start + len + 4]) {
            return -1;
        }
        return len + 7;
    }

    /**
     * 按顺序取出字节流中的全部帧，帧之间的其他字节跳过
     */
    public static List<NiimbotSppPacket> split(byte[] bytes) {
        List<NiimbotSppPacket> packets = new ArrayList<>();
        int i = 0;
        while (bytes != null && i < bytes.length) {
            int length = frameLength(bytes, i);
            if (length < 0) {
                // Advancing one byte lets a frame that follows noise, or a stray 55 55, still be
                // found.
                i++;
                continue;
            }
            byte[] data = new byte[length - 7];
            System.arraycopy(bytes, i + 4, data, 0, data.length);
            packets.add(new NiimbotSppPacket(bytes[i + 2], data));
            // Jumping over the whole frame keeps 55 55 inside its data from being read as a new
            // frame.
            i += length;
        }
        return packets;
    }

    /**
     * 取第一个命令字为 command 的帧，没有则返回 null
     */
    public static NiimbotSppPacket find(byte[] bytes, int command) {
        for (NiimbotSppPacket packet : split(bytes)) {
            if (packet.command == (byte) command) {
                return packet;
            }
        }
        return null;
    }
}
