/*
 * A plain bean mapped from JSON by field name, and PreventProguard keeps those names after
 * shrinking. Both fields stay null until the setters run.
 */
package com.lorsatra.jushengke.tabhome.shop.model;

import com.lorsatra.jushengke.common.model.PreventProguard;

/**
 * One selectable value of a goods attribute; value is the text shown on its chip, id identifies
 * it when the matching spec group is looked up.
 */
public class GoodsAttributeItemBean implements PreventProguard {

    private String id;
    private String value;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
