/*
 * Plain record with an id, a label, an int kind and a detail string. It is built through the
 * all-fields constructor or the empty one, then read and changed through the public fields or the
 * matching getters and setters.
 */
package com.melsaro.sdk;

public class CoinRecord {
    /**
     * A boxed Long, so a record can carry a null id.
     */
    public Long id;
    public String label;
    public int kind;
    public String detail;

    public CoinRecord(Long id, String label, int kind, String detail) {
        this.id = id;
        this.label = label;
        this.kind = kind;
        this.detail = detail;
    }

    public CoinRecord() {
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

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
