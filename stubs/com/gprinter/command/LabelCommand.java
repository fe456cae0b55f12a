package com.gprinter.command;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.Charset;
import java.util.Vector;

/**
 * Stand-in for the GP printer SDK's LabelCommand (vendor SDK, not on Maven Central). The obfuscated
 * members the app calls build real TSPL commands (each ended by CR LF, text in GBK).
 */
public class LabelCommand {

    private static final Charset GBK = Charset.forName("GBK");

    private final Vector<Byte> command = new Vector<>();

    public enum FONTMUL {
        MUL_1(1);
        final int value;

        FONTMUL(int value) {
            this.value = value;
        }
    }

    public enum FONTTYPE {
        SIMPLIFIED_CHINESE("TSS24.BF2");
        final String value;

        FONTTYPE(String value) {
            this.value = value;
        }
    }

    public enum ROTATION {
        ROTATION_0(0);
        final int value;

        ROTATION(int value) {
            this.value = value;
        }
    }

    public enum DIRECTION {
        FORWARD(0);
        final int value;

        DIRECTION(int value) {
            this.value = value;
        }
    }

    public enum MIRROR {
        NORMAL(0);
        final int value;

        MIRROR(int value) {
            this.value = value;
        }
    }

    public enum RESPONSE_MODE {
        ON
    }

    private void add(String line) {
        addBytes((line + "\r\n").getBytes(GBK));
    }

    private void addBytes(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    /** addCls: CLS */
    public void a() {
        add("CLS");
    }

    /** addGap: GAP n mm,0 mm */
    public void a(int gap) {
        add("GAP " + gap + " mm,0 mm");
    }

    /** addReference: REFERENCE x,y */
    public void a(int x, int y) {
        add("REFERENCE " + x + "," + y);
    }

    /** addDirection: DIRECTION n,m */
    public void a(DIRECTION direction, MIRROR mirror) {
        add("DIRECTION " + direction.value + "," + mirror.value);
    }

    /** addQueryPrinterStatus: SET RESPONSE mode */
    public void a(RESPONSE_MODE mode) {
        add("SET RESPONSE " + mode.name());
    }

    /** addTear: SET TEAR ON|OFF */
    public void a(EscCommand.ENABLE enable) {
        add("SET TEAR " + enable.name());
    }

    /** addText: TEXT x,y,"font",rotation,x-mul,y-mul,"text" */
    public void a(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xScale, FONTMUL yScale, String text) {
        add("TEXT " + x + "," + y + ",\"" + font.value + "\"," + rotation.value + "," + xScale.value + ","
                + yScale.value + ",\"" + text + "\"");
    }

    /**
     * addBitmap: BITMAP x,y,width bytes,height,0,data — the bitmap scaled to nWidth dots, a 0 bit
     * printing a dot.
     */
    public void a(int x, int y, int nWidth, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        int width = (nWidth + 7) / 8 * 8;
        int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        int widthBytes = width / 8;
        addBytes(("BITMAP " + x + "," + y + "," + widthBytes + "," + height + ",0,").getBytes(GBK));
        for (int row = 0; row < height; row++) {
            for (int xb = 0; xb < widthBytes; xb++) {
                int b = 0xFF;
                for (int bit = 0; bit < 8; bit++) {
                    if (EscCommand.isDark(pixels[row * width + xb * 8 + bit])) {
                        b &= ~(0x80 >> bit);
                    }
                }
                command.add((byte) b);
            }
        }
        addBytes("\r\n".getBytes(GBK));
    }

    /** getCommand */
    public Vector<Byte> b() {
        return command;
    }

    /** addPrint: PRINT m (copies) */
    public void b(int copies) {
        add("PRINT " + copies);
    }

    /** addSize: SIZE w mm,h mm */
    public void b(int width, int height) {
        add("SIZE " + width + " mm," + height + " mm");
    }

    /** addSound: SOUND level,interval */
    public void c(int level, int interval) {
        add("SOUND " + level + "," + interval);
    }
}
