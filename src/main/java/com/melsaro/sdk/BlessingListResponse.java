/*
 * Gson model of the blessing answer: a title, content and a list of lines, plus the status.
 */
package com.melsaro.sdk;

import java.util.List;

/**
 * 祝福列表：status 为 "1" 时弹出
 */
public class BlessingListResponse {
    public Data data;

    public static class Data {
        public String status;
        public String title;
        public String content;
        public List<String> list;
    }
}
