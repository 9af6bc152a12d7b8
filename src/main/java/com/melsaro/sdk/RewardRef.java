/*
 * Links a record id to an int type and a parent id. parentId is a boxed Long, so it can be null,
 * unlike type, which defaults to 0.
 */
package com.melsaro.sdk;

public class RewardRef {

    public Long id;

    public int type;
    public Long parentId;

    public RewardRef() {
    }

    public RewardRef(Long id, int type, Long parentId) {
        this.id = id;
        this.type = type;
        this.parentId = parentId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }
}
