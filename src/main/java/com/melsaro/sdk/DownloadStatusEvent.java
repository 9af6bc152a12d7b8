package com.melsaro.sdk;

/**
 * Posted on EventDispatcher as a download ends and its install begins.
 */
public class DownloadStatusEvent {
    private String type;
    private Object data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
