/*
 * Describes one goods attribute, pairing its name with the list of selectable items under it.
 */
package com.lorsatra.jushengke.tabhome.shop.model;

import com.lorsatra.jushengke.common.model.PreventProguard;

import java.util.Collections;
import java.util.List;

public class GoodsAttributeBean implements PreventProguard {

    private String attrName;
    private List<GoodsAttributeItemBean> attrItemList;

    public List<GoodsAttributeItemBean> getAttrItemList() {
        // A missing list becomes the shared immutable empty list, so loops need no null check, but
        // adding to the result throws.
        return attrItemList == null ? Collections.emptyList() : attrItemList;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrItemList(List<GoodsAttributeItemBean> attrItemList) {
        this.attrItemList = attrItemList;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }
}
