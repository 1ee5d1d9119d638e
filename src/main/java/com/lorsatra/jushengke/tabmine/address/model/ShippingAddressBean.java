/*
 * Holds one shipping address record. The separate province, city and region fields sit beside the
 * joined address text, and the setters do not keep the two in step, so whoever changes one part
 * must also update address.
 */
package com.lorsatra.jushengke.tabmine.address.model;

import java.io.Serializable;

/**
 * 收货地址
 * <p>
 * address holds the joined province, city and region text, detailsAddress the street line; only
 * defaultFlag "1" marks the default address. Serializable so it can travel in intent extras.
 */
public class ShippingAddressBean implements Serializable {

    private String id;

    /**
     * 收货人
     */
    private String name;

    /**
     * 联系电话
     */
    private String tel;

    private String province;

    private String city;

    private String region;

    /**
     * 省市区
     */
    private String address;

    /**
     * 详细地址
     */
    private String detailsAddress;

    /**
     * 是否默认地址 1：是
     */
    private String defaultFlag;

    /**
     * Returns the joined area text as stored; it is not rebuilt from province, city and region.
     */
    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public String getDetailsAddress() {
        return detailsAddress;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getRegion() {
        return region;
    }

    public String getTel() {
        return tel;
    }

    /**
     * Compares with the constant first, so a null defaultFlag gives false rather than throwing.
     * Any other value, such as "0", means not default.
     */
    public boolean isDefault() {
        return "1".equals(defaultFlag);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Setting the flag changes only this object; isDefault reads it straight back.
     */
    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setDetailsAddress(String detailsAddress) {
        this.detailsAddress = detailsAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
