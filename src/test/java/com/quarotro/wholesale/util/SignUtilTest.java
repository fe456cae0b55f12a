/*
 * Checks SignUtil.buildSignature against a signature that the expected helper recomputes with the
 * JDK from the same fixed TS and NONCE, so each test only writes out the pair string it expects to
 * be signed. The first test shows that an empty value is left out and that an integer is written
 * as text. The second shows that a list is written as JSON, and that changing one value, even to
 * zero, changes the signature.
 */
package com.quarotro.wholesale.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request signing (server.md 1.3): tempSign = upper-case MD5 of "timestamp#nonce", then HMAC-MD5
 * (key tempSign, lower-case hex) of the sorted non-empty pairs followed by "key=tempSign".
 */
@RunWith(RobolectricTestRunner.class)
public class SignUtilTest {

    /**
     * A fixed timestamp and nonce make buildSignature deterministic, so expected can rebuild the
     * same key; both values also appear among the signed pairs.
     */
    private static final String TS = "20240102030405";
    private static final String NONCE = "abcdefghijklmnopqrstuvwxyz012345";

    /**
     * Writes two lower-case hex digits per byte; b & 0xff turns a byte of -1 into 255, so it
     * prints ff rather than a sign-extended ffffffff.
     */
    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * The key is the UTF-8 bytes of the upper-cased MD5 hex, and the message is the caller's pairs
     * followed by "&key=" and tempSign, so callers pass their pairs with no trailing ampersand.
     */
    private static String expected(String pairs) throws Exception {
        String tempSign = hex(MessageDigest.getInstance("MD5")
                .digest((TS + "#" + NONCE).getBytes(StandardCharsets.UTF_8))).toUpperCase();
        Mac mac = Mac.getInstance("HmacMD5");
        mac.init(new SecretKeySpec(tempSign.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
        return hex(mac.doFinal((pairs + "&key=" + tempSign).getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void loginParamsAreSignedSortedWithTimestampAndNonce() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("userType", 1);
        params.put("userName", "13800000000");
        params.put("password", "e14fcd72fc01736928c70c08a0328de5");
        params.put("bossMobile", "");

        String sign = SignUtil.buildSignature(TS, NONCE, "", params);

        // bossMobile is empty and left out; numbers are written as text.
        assertEquals(expected("nonce=" + NONCE
                + "&password=e14fcd72fc01736928c70c08a0328de5"
                + "&timestamp=" + TS
                + "&userName=13800000000&userType=1"), sign);
    }

    @Test
    public void listsAreSignedAsJsonAndEveryValueCounts() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", Arrays.asList(12, 15));
        params.put("type", 1);

        String sign = SignUtil.buildSignature(TS, NONCE, "", params);
        // Sorted by name, ids comes before nonce, timestamp and type, and the list [12, 15] is
        // written with no space after the comma.
        assertEquals(expected("ids=[12,15]&nonce=" + NONCE + "&timestamp=" + TS + "&type=1"), sign);

        params.put("type", 0);
        // Only type changes, from 1 to 0, so a different signature shows that zero is signed
        // rather than left out the way an empty string is.
        assertNotEquals(sign, SignUtil.buildSignature(TS, NONCE, "", params));
    }
}
