/*
 * Computes HMAC-MD5 through javax.crypto.Mac. String inputs are encoded with one charset, which is
 * UTF-8 by default or when null is passed, and then digested. hmacMd5Hex renders the 16-byte
 * result as 32 lowercase hex characters through HexUtil.
 */
package com.quarotro.wholesale.util;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class HmacMd5Util {

    public static byte[] hmacMd5Bytes(String data, String key) {
        return hmacMd5Bytes(data, key, StandardCharsets.UTF_8.name());
    }

    public static byte[] hmacMd5Bytes(String data, String key, String charset) {
        try {
            if (charset == null) {
                charset = StandardCharsets.UTF_8.name();
            }

            return hmacMd5Digest(data.getBytes(charset), key.getBytes(charset));
        } catch (Exception e) {
            // Encoding and crypto failures are rethrown unchecked, so callers need no try block.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static byte[] hmacMd5Digest(byte[] dataBytes, byte[] keyBytes) {
        try {
            // The key's own algorithm name selects the Mac, so the two always agree.
            SecretKey key = new SecretKeySpec(keyBytes, "HmacMD5");
            Mac mac = Mac.getInstance(key.getAlgorithm());
            mac.init(key);
            return mac.doFinal(dataBytes);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static String hmacMd5Hex(String data, String key) {
        byte[] hexBytes = hmacMd5Bytes(data, key);
        return HexUtil.toHexString(hexBytes);
    }

}
