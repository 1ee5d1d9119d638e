/*
 * Describes one purchasable option of a goods item, with its price, stock, image and ordering
 * quantities. Most getters return stored values unchanged. The two quantity getters supply
 * defaults so that quantity-stepping code always gets a usable number. Prices stay as strings,
 * exactly as they were received.
 */
package com.lorsatra.jushengke.tabhome.shop.model;

import com.lorsatra.jushengke.common.model.PreventProguard;

public class GoodsAttributeDescriptionBean implements PreventProguard {

    private String groupName;
    private Integer incrementalNum;
    private String img;
    private String goodsId;
    private String price;
    private String id;
    /**
     * Boxed and returned as is, so a missing stock value reads as null rather than 0.
     */
    private Integer inventory;
    private String tips;
    private Integer startNum;
    private String priceTotal;

    public String getGoodsId() {
        return goodsId;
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
        // Yields a step of at least 1: null gives 1, 0 gives 1, -3 gives 1, and 5 stays 5, so a
        // stepped count can never stall or go backwards.
        return incrementalNum == null ? 1 : Math.max(1, incrementalNum);
    }

    public Integer getInventory() {
        return inventory;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceTotal() {
        return priceTotal;
    }

    public Integer getStartNum() {
        // Only null is replaced with 1; 0 or a negative value passes through unchanged, unlike the
        // clamp on incrementalNum.
        return startNum == null ? 1 : startNum;
    }

    public String getTips() {
        return tips;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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

    public void setInventory(Integer inventory) {
        this.inventory = inventory;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceTotal(String priceTotal) {
        this.priceTotal = priceTotal;
    }

    public void setStartNum(Integer startNum) {
        this.startNum = startNum;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
