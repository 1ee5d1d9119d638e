/*
 * Holds one bank card record: the card number in plain and encrypted forms, the owner's name, the
 * bank name, a logo, a background colour and a type with its name. Every field is a String with a
 * plain getter and setter, and no value is checked or derived, so getters return exactly what was
 * set, null included. The class is Serializable, so a whole record can be written to a Java
 * serialization stream.
 */
package com.lorsatra.jushengke.tabmine.bankcard.model;

import com.lorsatra.jushengke.common.model.PreventProguard;

import java.io.Serializable;

public class BankCardItemBean implements Serializable, PreventProguard {

    private String type;

    /**
     * 名称
     */
    private String typeName;

    /**
     * 背景颜色
     */
    private String bgColor;

    private String realName;

    private String id;

    private String logo;

    /**
     * Stored separately from bankCard, and no setter keeps the two in step, so callers must set
     * both.
     */
    private String bankCardEncrypt;

    private String bankCard;

    private String bankName;

    public String getBankCard() {
        return bankCard;
    }

    public String getBankCardEncrypt() {
        return bankCardEncrypt;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getRealName() {
        return realName;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBankCardEncrypt(String bankCardEncrypt) {
        this.bankCardEncrypt = bankCardEncrypt;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Kept as the raw string; nothing here parses or checks the colour format.
     */
    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
