/*
 * Takes decimals as strings so BigDecimal keeps them exact; toPlainString keeps exponents out of
 * the result.
 */
package com.melsaro.sdk;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 十进制的精确运算，结果保留 scale 位小数（四舍五入）
 */
public class ArithmeticUtils {

    public static String multiply(String a, String b, int scale) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Example: division("10", "3", 2) gives "3.33"; a zero divisor throws ArithmeticException.
     */
    public static String division(String a, String b, int scale) {
        return new BigDecimal(a).divide(new BigDecimal(b), scale, RoundingMode.HALF_UP).toPlainString();
    }
}
