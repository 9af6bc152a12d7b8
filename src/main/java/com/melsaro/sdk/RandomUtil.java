/*
 * Draws from one shared Random over an inclusive range; max must not be below min, because nextInt
 * rejects a bound of zero or less.
 */
package com.melsaro.sdk;

import java.util.Random;

public class RandomUtil {

    private static final Random RANDOM = new Random();

    /** min 到 max 之间的随机数，两端都可取到 */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
