package com.melsaro.sdk;

/**
 * The app keeps some of its strings encoded. Their plain form is not part of this source, so
 * decode hands back what it is given.
 */
public class KeyDecoder {

    /** An opaque suffix, kept encoded. */
    public static final String encodedSuffix = "~Zq8";

    public static String decode(String encoded) {
        return encoded;
    }
}
