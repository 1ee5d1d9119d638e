/*
 * Describes one goods item in the shop: its id, name, description, price, category, weight and
 * three image fields. Every field is a string that is set and read back unchanged, and no getter
 * applies a default, so any field the data omits reads as null. The class is Serializable, so an
 * instance can be put into a serialized container as a whole. Keeping an id together with its
 * display name, such as category with categoryName or weightId with weightName, is up to whoever
 * fills the bean.
 */
package com.lorsatra.jushengke.tabhome.shop.model;

import com.lorsatra.jushengke.common.model.PreventProguard;

import java.io.Serializable;

public class ShopGoodsItemBean implements Serializable, PreventProguard {

    private String id;
    private String goodName;
    private String goodDescribe;
    private String img;
    /**
     * One of three separate image fields alongside img and goodLongImg; none of them falls back to
     * another when it is empty.
     */
    private String goodHostImg;
    private String goodLongImg;
    private String category;
    /**
     * Text, not a number, so callers must parse it before any price arithmetic or comparison.
     */
    private String price;
    /**
     * Kept as a raw string; nothing here turns it into a boolean, so callers compare the text
     * themselves.
     */
    private String isSn;
    /**
     * Stored separately from weightName; setting one never updates the other.
     */
    private String weightId;
    private String weightName;
    private String categoryName;

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getGoodDescribe() {
        return goodDescribe;
    }

    public String getGoodHostImg() {
        return goodHostImg;
    }

    public String getGoodLongImg() {
        return goodLongImg;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIsSn() {
        return isSn;
    }

    public String getPrice() {
        return price;
    }

    public String getWeightId() {
        return weightId;
    }

    public String getWeightName() {
        return weightName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setGoodDescribe(String goodDescribe) {
        this.goodDescribe = goodDescribe;
    }

    public void setGoodHostImg(String goodHostImg) {
        this.goodHostImg = goodHostImg;
    }

    public void setGoodLongImg(String goodLongImg) {
        this.goodLongImg = goodLongImg;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsSn(String isSn) {
        this.isSn = isSn;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setWeightId(String weightId) {
        this.weightId = weightId;
    }

    public void setWeightName(String weightName) {
        this.weightName = weightName;
    }
}
