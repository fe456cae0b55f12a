/*
 * Computes MD5 digests with MessageDigest. Strings are encoded in UTF-8 unless another charset is
 * named, and the 16 digest bytes are returned raw or, through md5Hex, as 32 lowercase hex
 * characters.
 */
package com.quarotro.wholesale.util;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util {

    public static byte[] md5Bytes(String data) {
        return md5Bytes(data, StandardCharsets.UTF_8.name());
    }

    public static byte[] md5Bytes(String data, String charset) {
        try {
            if (charset == null) {
                charset = StandardCharsets.UTF_8.name();
            }

            // An unknown charset name throws UnsupportedEncodingException, which is rethrown
            // unchecked.
            return md5Digest(data.getBytes(charset));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static byte[] md5Digest(byte[] dataBytes) {
        try {
            // A fresh MessageDigest is made on each call, so concurrent callers share no state.
            MessageDigest md = MessageDigest.getInstance("MD5");
            return md.digest(dataBytes);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static String md5Hex(String data) {
        byte[] hexBytes = md5Bytes(data);
        return HexUtil.toHexString(hexBytes);
    }

}
