/*
 * Plain record of an id, an int kind and a label. It is created empty or with all three values and
 * accessed through the public fields or accessors; kind defaults to 0.
 */
package com.melsaro.sdk;

public class TaskRecord {

    public Long id;
    public int kind;
    public String label;

    public TaskRecord(Long id, int kind, String label) {
        this.id = id;
        this.kind = kind;
        this.label = label;
    }

    public TaskRecord() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getKind() {
        return this.kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }
}
