/*
 * Checks both directions of StringUtil's amount conversion: fen text to a two-decimal yuan string,
 * where empty input and the text "null" give 0.00, and yuan text to a long of fen, ending with a
 * round trip through both.
 */
package com.valnono.haide.lib_common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Amounts are fen on the wire and yuan on screen. */
@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {

    @Test
    public void fenIsShownAsYuanWithTwoDecimals() {
        assertEquals("123.45", StringUtil.formatAmountFen2Yuan("12345"));
        assertEquals("0.05", StringUtil.formatAmountFen2Yuan("5"));
        assertEquals("-30.00", StringUtil.formatAmountFen2Yuan("-3000"));
        assertEquals("0.00", StringUtil.formatAmountFen2Yuan(""));
        assertEquals("0.00", StringUtil.formatAmountFen2Yuan("null"));
    }

    @Test
    public void typedYuanIsSentAsFen() {
        assertEquals(1250L, StringUtil.formatAmountToFen("12.5"));
        // parserAmount converts yuan to fen just as formatAmountToFen does: 12.34 yuan is 1234
        // fen.
        assertEquals(1234L, StringUtil.parserAmount("12.34"));
        // 0.015 yuan is 1.5 fen and comes out as 2, so the half fen is rounded up rather than cut
        // off.
        assertEquals(2L, StringUtil.formatAmountToFen("0.015"));
        // A lone decimal point has no digits and gives 0 rather than an exception.
        assertEquals(0L, StringUtil.formatAmountToFen("."));
        // what the screen shows goes back to the same fen
        assertEquals(12345L, StringUtil.parserAmount(StringUtil.formatAmountFen2Yuan("12345")));
    }
}
