package com.quarotro.wholesale.util;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for money: the operands are taken by their shortest decimal form, so
 * 0.29 * 100 gives 29.0 and not 28.999999999999996.
 */
public class BigDecimalUtils {

    public static double multiply2(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }
}
