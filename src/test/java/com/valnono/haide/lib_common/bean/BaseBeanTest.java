package com.valnono.haide.lib_common.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server's envelope: code "0" is success, "901" a lost session; anything else is an error. */
@RunWith(RobolectricTestRunner.class)
public class BaseBeanTest {

    private static BaseBean withCode(String code, String msg) {
        BaseBean bean = new BaseBean();
        bean.code = code;
        bean.msg = msg;
        return bean;
    }

    @Test
    public void readsSuccessAndExpiryFromTheCode() {
        assertTrue(withCode("0", "").isSucceed());
        assertFalse(withCode("0", "").isExpire());
        assertTrue(withCode("901", "").isExpire());
        assertFalse(withCode("901", "").isSucceed());
        assertFalse(withCode(null, "").isSucceed());
        assertFalse(withCode(null, "").isExpire());
    }

    @Test
    public void errorInfoFallsBackWhenTheServerSendsNoMessage() {
        assertEquals("bad token", withCode("500", "bad token").getErrorInfo());
        assertEquals("网络不给力，请稍后再试。", withCode("500", "").getErrorInfo());
    }
}
