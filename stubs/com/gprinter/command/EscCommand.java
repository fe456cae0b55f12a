package com.gprinter.command;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.Charset;
import java.util.Vector;

/**
 * Stand-in for the GP printer SDK's EscCommand (vendor SDK, not on Maven Central). The obfuscated
 * members the app calls build real ESC/POS bytes: text is GBK (a GB2312 superset), bitmaps are sent
 * as GS v 0 raster images.
 */
public class EscCommand {

    private static final Charset GBK = Charset.forName("GBK");

    private final Vector<Byte> command = new Vector<>();

    public enum FONT {
        FONTA(0);
        final int value;

        FONT(int value) {
            this.value = value;
        }
    }

    public enum JUSTIFICATION {
        LEFT(0), CENTER(1);
        final int value;

        JUSTIFICATION(int value) {
            this.value = value;
        }
    }

    public enum WIDTH_ZOOM {
        MUL_1(0x00), MUL_2(0x10);
        final int value;

        WIDTH_ZOOM(int value) {
            this.value = value;
        }
    }

    public enum HEIGHT_ZOOM {
        MUL_1(0x00), MUL_2(0x01);
        final int value;

        HEIGHT_ZOOM(int value) {
            this.value = value;
        }
    }

    public enum ENABLE {
        ON(1);
        final int value;

        ENABLE(int value) {
            this.value = value;
        }
    }

    private void add(int... bytes) {
        for (int b : bytes) {
            command.add((byte) b);
        }
    }

    /** addInitializePrinter: ESC @ */
    public void a() {
        add(0x1B, 0x40);
    }

    /** addText: the text in GBK */
    public void a(String text) {
        a(text.getBytes(GBK));
    }

    /** addSetAbsolutePrintPosition: ESC $ nL nH (dots from the line start) */
    public void a(short position) {
        add(0x1B, 0x24, position & 0xFF, (position >> 8) & 0xFF);
    }

    /** addPrintAndFeedLines: ESC d n */
    public void a(byte lines) {
        add(0x1B, 0x64, lines);
    }

    /** addUserCommand: raw bytes */
    public void a(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    /** addSelectJustification: ESC a n */
    public void a(JUSTIFICATION justification) {
        add(0x1B, 0x61, justification.value);
    }

    /** addSelectCharacterFont: ESC M n */
    public void a(FONT font) {
        add(0x1B, 0x4D, font.value);
    }

    /** addSetCharcterSize: GS ! n */
    public void a(WIDTH_ZOOM width, HEIGHT_ZOOM height) {
        add(0x1D, 0x21, width.value | height.value);
    }

    /**
     * addRastBitImage: the bitmap scaled to nWidth dots (rounded up to whole bytes), dark pixels
     * printed, as GS v 0 m xL xH yL yH d1...dk. nMode 0-3 selects normal/double width/height.
     */
    public void a(Bitmap bitmap, int nWidth, int nMode) {
        if (bitmap == null) {
            return;
        }
        int width = (nWidth + 7) / 8 * 8;
        int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        int widthBytes = width / 8;
        add(0x1D, 0x76, 0x30, nMode >= 0 && nMode <= 3 ? nMode : 0,
                widthBytes & 0xFF, (widthBytes >> 8) & 0xFF, height & 0xFF, (height >> 8) & 0xFF);
        for (int y = 0; y < height; y++) {
            for (int xb = 0; xb < widthBytes; xb++) {
                int b = 0;
                for (int bit = 0; bit < 8; bit++) {
                    if (isDark(pixels[y * width + xb * 8 + bit])) {
                        b |= 0x80 >> bit;
                    }
                }
                add(b);
            }
        }
    }

    static boolean isDark(int pixel) {
        if (Color.alpha(pixel) < 128) {
            return false;
        }
        int gray = (Color.red(pixel) * 30 + Color.green(pixel) * 59 + Color.blue(pixel) * 11) / 100;
        return gray < 128;
    }

    /** addPrintAndLineFeed: LF */
    public void b() {
        add(0x0A);
    }

    /** addSetLineSpacing: ESC 3 n */
    public void b(byte dots) {
        add(0x1B, 0x33, dots);
    }

    /** addSetPrintingAreaWidth: GS W nL nH */
    public void b(short width) {
        add(0x1D, 0x57, width & 0xFF, (width >> 8) & 0xFF);
    }

    /** getCommand */
    public Vector<Byte> c() {
        return command;
    }
}
