/*
 * Parses hand-written JSON envelopes with Gson into CommonRespBean through the parse helper, then
 * checks isSucceed, isExpire, getData and getErrorInfo. One test covers a success carrying a list
 * payload, one a 901 with no data, and one errors with and without a message, ending with an
 * envelope that has no code at all.
 */
package com.valnono.haide.lib_common.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server's envelope {code, msg, data}: code "0" is success, "901" a lost session; anything else is an error. */
@RunWith(RobolectricTestRunner.class)
public class CommonRespBeanTest {

    /**
     * The TypeToken has to be an anonymous subclass so that the generic payload type, such as
     * List<String>, survives erasure and Gson can build data as that type.
     */
    private static <T> CommonRespBean<T> parse(String json, TypeToken<CommonRespBean<T>> type) {
        return new Gson().fromJson(json, type.getType());
    }

    @Test
    public void successCarriesTheData() {
        CommonRespBean<List<String>> resp = parse("{\"code\":\"0\",\"msg\":\"\",\"data\":[\"S\",\"M\"]}",
                new TypeToken<CommonRespBean<List<String>>>() {});
        assertTrue(resp.isSucceed());
        assertFalse(resp.isExpire());
        assertEquals(Arrays.asList("S", "M"), resp.getData());
    }

    @Test
    public void code901IsALostSession() {
        CommonRespBean<String> resp = parse("{\"code\":\"901\",\"msg\":\"token失效\"}",
                new TypeToken<CommonRespBean<String>>() {});
        assertTrue(resp.isExpire());
        assertFalse(resp.isSucceed());
        // The JSON has no data field, so Gson leaves the field null.
        assertNull(resp.getData());
    }

    @Test
    public void errorInfoFallsBackWhenTheServerSendsNoMessage() {
        CommonRespBean<String> withMsg = parse("{\"code\":\"500\",\"msg\":\"bad token\",\"data\":null}",
                new TypeToken<CommonRespBean<String>>() {});
        CommonRespBean<String> noMsg = parse("{\"code\":\"500\",\"msg\":\"\"}",
                new TypeToken<CommonRespBean<String>>() {});
        assertFalse(withMsg.isSucceed());
        assertEquals("bad token", withMsg.getErrorInfo());
        // An empty msg does not come back as an empty string: getErrorInfo substitutes its fixed
        // fallback text.
        assertEquals("网络不给力，请稍后再试。", noMsg.getErrorInfo());
        // Without a code field, Gson leaves code null, and isSucceed still answers false instead
        // of throwing.
        assertFalse(parse("{\"msg\":\"\"}", new TypeToken<CommonRespBean<String>>() {}).isSucceed());
    }
}
