package com.lorsatra.jushengke.tabhome.shop.model;

import com.lorsatra.jushengke.common.model.PreventProguard;

/**
 * Represents one line of a user's shopping cart: the goods, its option group, its price and stock,
 * and three quantity fields. The setters and most getters pass values through unchanged, so any
 * field the data omits reads as null. getIncrementalNum is the only getter that applies a default:
 * it clamps to at least 1. Because startNum and totalNum get no default, code that steps a cart
 * quantity must check them for null itself.
 */
public class ShoppingCartBean implements PreventProguard {

    private String goodId;
    private String id;
    private String groupId;
    private String createTime;
    /**
     * Price and stock are strings here, so quantity or stock limits need parsing before any
     * numeric comparison.
     */
    private String price;
    private String goodName;
    private String goodDescribe;
    private String userId;
    private String img;
    private String groupName;
    private String status;
    private String category;
    /**
     * Unlike the Integer inventory on GoodsAttributeDescriptionBean, this is text and may also be
     * null.
     */
    private String inventory;
    private Integer startNum;
    /**
     * Boxed, so an absent quantity reads as null; unboxing it into an int without a check throws
     * NullPointerException.
     */
    private Integer totalNum;
    private Integer incrementalNum;

    public String getCategory() {
        return category;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGoodDescribe() {
        return goodDescribe;
    }

    public String getGoodId() {
        return goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public Integer getIncrementalNum() {
        // Same rule as the option bean: null, 0 or negative gives 1, so a step of 3 stays 3 but -2
        // becomes 1.
        return incrementalNum == null ? 1 : Math.max(1, incrementalNum);
    }

    public String getInventory() {
        return inventory;
    }

    public String getPrice() {
        return price;
    }

    public Integer getStartNum() {
        // Returned raw, without the default of 1 that GoodsAttributeDescriptionBean.getStartNum
        // applies, so null is possible here.
        return startNum;
    }

    public String getStatus() {
        return status;
    }

    public Integer getTotalNum() {
        // Returned raw; no check ties it to startNum, incrementalNum or inventory.
        return totalNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGoodDescribe(String goodDescribe) {
        this.goodDescribe = goodDescribe;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIncrementalNum(Integer incrementalNum) {
        this.incrementalNum = incrementalNum;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStartNum(Integer startNum) {
        this.startNum = startNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
