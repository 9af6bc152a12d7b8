/*
 * Gson model whose data holds only the new grade as a string.
 */
package com.melsaro.sdk;

/**
 * 成语大神升级后的等级
 */
public class IdiomGradeResponse {
    public Data data;

    public static class Data {
        public String grade;
    }
}
