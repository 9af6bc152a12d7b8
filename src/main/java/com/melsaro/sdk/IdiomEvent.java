/*
 * A mutable event of two strings filled through setters before posting; with no constructor
 * arguments, both stay null until they are set.
 */
package com.melsaro.sdk;

/**
 * 成语页的事件：type 说明是什么（如 tv_stamina、tv_stamina_state、throughSuccessful_b），content 是内容
 */
public class IdiomEvent {
    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
