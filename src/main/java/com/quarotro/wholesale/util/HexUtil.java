/*
 * Turns bytes into lowercase hex, two characters per byte with the high nibble first; null input
 * gives an empty string.
 */
package com.quarotro.wholesale.util;

public final class HexUtil {

    private static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            bytes = new byte[0];
        }

        StringBuilder stringBuilder = new StringBuilder(2 * bytes.length);
        for (byte aByte : bytes) {
            // The mask removes sign extension: byte -1 shifts to -1, which masks to 15 and gives
            // 'f'.
            stringBuilder.append(HEX_CHARS[(aByte >> 4) & 0xf]);
            stringBuilder.append(HEX_CHARS[aByte & 0xf]);
        }

        return stringBuilder.toString();
    }

}
