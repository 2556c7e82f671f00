/*
 * Exercises the printer frame format under Robolectric. It covers building frames, splitting a
 * byte stream back into packets, rejecting damaged frames, and the send-and-reply helpers of
 * DataSend and DataCheck. Replies come from a Link, an in-memory pair of streams whose input is
 * refilled with a fixed reply after each bulk write. That way a helper's request and its reading
 * of the answer run in one call with no device. The tests compare the exact bytes sent as well as
 * the values returned.
 */
package com.melbebex.www.jcprintersdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataGenerator;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.data.NiimbotSppPacket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

/** The printer protocol that printing rests on: frames, checksum, and how replies are read. */
@RunWith(RobolectricTestRunner.class)
public class PacketTest {
    /**
     * The frame is head 0x55 0x55, command 0x13, length 6, six data bytes, a checksum, then tail
     * 0xAA 0xAA. The checksum works out as 0x13^0x06^0x00^0xED^0x01^0xD9^0x00^0x01 = 0x21.
     */
    private static final byte[] PAGE_SIZE = {0x55, 0x55, 0x13, 0x06, 0x00, (byte) 0xED, 0x01, (byte) 0xD9, 0x00, 0x01, 0x21, (byte) 0xAA, (byte) 0xAA};

    /** A link whose far end answers every write with the given bytes. */
    private static final class Link {
        final ByteArrayOutputStream sent = new ByteArrayOutputStream();
        /**
         * Empty until the first bulk write, so a read before any request returns -1.
         */
        ByteArrayInputStream pending = new ByteArrayInputStream(new byte[0]);
        final InputStream in = new InputStream() {
            @Override
            public int read() {
                return pending.read();
            }

            @Override
            public int read(byte[] b, int off, int len) {
                return pending.read(b, off, len);
            }

            @Override
            public int available() {
                return pending.available();
            }
        };
        final OutputStream out;

        Link(byte[] reply) {
            out = new OutputStream() {
                @Override
                public void write(int b) {
                    sent.write(b);
                }

                @Override
                public void write(byte[] b, int off, int len) {
                    // Only the array form answers. Each call replaces any unread bytes with a new
                    // stream over the reply, while single-byte writes are recorded without any
                    // reply.
                    sent.write(b, off, len);
                    pending = new ByteArrayInputStream(reply);
                }
            };
        }
    }

    private static byte[] join(byte[]... parts) {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            all.write(p, 0, p.length);
        }
        return all.toByteArray();
    }

    @Test
    public void framesCarryTheirChecksumAndSplitBack() {
        // page size: 237 rows, 473 columns, 1 copy; checksum = cmd ^ len ^ data
        assertArrayEquals(PAGE_SIZE, DataGenerator.frame(0x13, 0, 237, 1, 0xD9, 0, 1));
        // With no data the length is 0 and the checksum equals the command, 0xC1.
        assertArrayEquals(new byte[]{0x55, 0x55, (byte) 0xC1, 0, (byte) 0xC1, (byte) 0xAA, (byte) 0xAA}, CommandConstants.CONNECT);

        // The leading 1 and 0x55 are junk. Together with PAGE_SIZE's head they make three 0x55
        // bytes in a row, so a frame tried one byte early fails its checks and split moves on to
        // the real one.
        List<NiimbotSppPacket> packets = NiimbotSppPacket.split(join(new byte[]{1, 0x55}, PAGE_SIZE, DataGenerator.frame(0xB3, 0, 1)));
        assertEquals(2, packets.size());
        assertEquals(0x13, packets.get(0).command);
        assertArrayEquals(new byte[]{0, (byte) 237, 1, (byte) 0xD9, 0, 1}, packets.get(0).data);
        // command holds a byte, so 0xB3 must be cast: as a signed byte it is -77.
        assertEquals((byte) 0xB3, packets.get(1).command);
    }

    @Test
    public void damagedFramesAreRejected() {
        // Three kinds of damage are tested. Index 10 is the checksum, index 12 is the last tail
        // byte, and the cut copy lacks that byte altogether.
        byte[] badChecksum = PAGE_SIZE.clone();
        badChecksum[10] ^= 1;
        byte[] badTail = PAGE_SIZE.clone();
        badTail[12] = 0;
        byte[] cut = Arrays.copyOf(PAGE_SIZE, 12);
        for (byte[] frame : new byte[][]{badChecksum, badTail, cut}) {
            assertEquals(-1, NiimbotSppPacket.frameLength(frame, 0));
            assertEquals(0, NiimbotSppPacket.split(frame).size());
        }
        // a damaged frame is skipped, the good one after it still read
        assertEquals(0x13, NiimbotSppPacket.find(join(badChecksum, PAGE_SIZE), 0x13).command);
        assertNull(DataCheck.parseContainHeadData(badChecksum, CommandConstants.LABEL_TYPE));
    }

    @Test
    public void repliesAreReadByTheRequestsCommand() {
        Link ok = new Link(DataGenerator.frame(0x03, 1));
        // The request goes out as frame(0x03) with no data. A reply with the same command and data
        // 1 counts as success, returned as 0.
        assertEquals(0, DataSend.printPageStartInstructionSend(ok.out, ok.in));
        assertArrayEquals(DataGenerator.frame(0x03), ok.sent.toByteArray());

        Link type = new Link(DataGenerator.frame(0x4F, 0x08, 0x01));
        // The reply's two data bytes, 0x08 and 0x01, are read high byte first: 8 * 256 + 1 = 2049.
        assertEquals(2049, DataCheck.checkPrinterType(DataCheck.parseContainHeadData(
                DataSend.printerTypeGetterInstructionSend(type.out, type.in, CommandConstants.PRINTER_TYPE_COMMAND, null, false),
                CommandConstants.PRINTER_TYPE_COMMAND)));
        Link resend = new Link(DataGenerator.frame(0x8B, 3));
        assertEquals(3, DataCheck.printCheckDataDataResend(resend.out, resend.in, 200, false));
        // The 200 travels as two bytes, high 0 then low 200. The reply's data byte 3 is the value
        // returned.
        assertArrayEquals(DataGenerator.frame(0x8B, 0, 200), resend.sent.toByteArray());
        Link end = new Link(DataGenerator.frame(0xE4, 1));
        assertEquals(0, DataCheck.checkEndPage(1, end.out, end.in));

        // not supported, printer error (code in the high byte), a reply to another command, a damaged reply
        assertEquals(-3, DataSend.ackResult(CommandConstants.NOT_SUPPORTED_RESPONSE, 0x01));
        // Code 2 lands in the high byte: 2 * 256 = 512.
        assertEquals(0x0200, DataSend.ackResult(DataGenerator.generateAbnormalResponse(2), 0x01));
        // A 0x03 reply checked against 0x01 yields 5632, the same value a damaged reply gives
        // below.
        assertEquals(5632, DataSend.ackResult(DataGenerator.frame(0x03, 1), 0x01));
        byte[] damaged = DataGenerator.frame(0x01, 1);
        // Index 5 is the checksum of this one-byte frame (0x01 ^ 0x01 ^ 0x01 = 0x01), so zeroing
        // it breaks the frame.
        damaged[5] = 0;
        Link bad = new Link(damaged);
        // transact writes the request, so the Link hands back the damaged reply. ackResult treats
        // that reply like a reply to another command.
        assertEquals(5632, DataSend.ackResult(DataSend.transact(bad.out, bad.in, DataGenerator.frame(0x01), 100), 0x01));
    }
}
