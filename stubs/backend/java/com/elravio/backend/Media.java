// Local stand-in for the app's backend server: makes the practice audio (short WAV tones) and the PNG pictures.
package com.elravio.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Media {
    static final int SAMPLE_RATE = 8000;

    private Media() { }

    /** Length in seconds of the tone served for a practice (also reported as its duration). */
    static int seconds(int practiceId) {
        return 10 + Math.floorMod(practiceId, 2) * 10;
    }

    /** 16-bit mono PCM WAV: a sine tone whose pitch depends on the practice, with short fades. */
    static byte[] wav(int practiceId) {
        int samples = SAMPLE_RATE * seconds(practiceId);
        double freq = 330 + Math.floorMod(practiceId, 12) * 20;
        int fade = SAMPLE_RATE / 50;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put(ascii("RIFF")).putInt(36 + samples * 2).put(ascii("WAVE"));
        b.put(ascii("fmt ")).putInt(16).putShort((short) 1).putShort((short) 1)
            .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put(ascii("data")).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            double env = Math.min(1.0, Math.min(i, samples - 1 - i) / (double) fade);
            b.putShort((short) (Math.sin(2 * Math.PI * freq * i / SAMPLE_RATE) * 12000 * env));
        }
        return b.array();
    }

    /** A 96x96 PNG (written by hand, no AWT): a background and a disc, their colours derived from the name. */
    static byte[] png(String name) {
        int size = 96;
        int h = name.hashCode();
        int[] bg = {160 + (h & 0x5f), 160 + (h >> 7 & 0x5f), 160 + (h >> 14 & 0x5f)};
        int[] fg = {bg[0] / 2, bg[1] / 2, bg[2] / 2};
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0); // filter: none
            for (int x = 0; x < size; x++) {
                int[] px = (x - 48) * (x - 48) + (y - 48) * (y - 48) < 24 * 24 ? fg : bg;
                raw.write(px[0]);
                raw.write(px[1]);
                raw.write(px[2]);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[] {8, 2, 0, 0, 0}).array());
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            raw.writeTo(d);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(ascii(type));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(ascii(type));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }
}
