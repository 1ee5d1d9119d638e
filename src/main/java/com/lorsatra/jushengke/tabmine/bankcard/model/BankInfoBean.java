/*
 * Describes one bank by name, short code and type, as String fields with getters and setters and
 * no validation.
 */
package com.lorsatra.jushengke.tabmine.bankcard.model;

import com.lorsatra.jushengke.common.model.PreventProguard;

/**
 * Unlike BankCardItemBean, this class is not Serializable, so it cannot go into a Java
 * serialization stream as it is.
 */
public class BankInfoBean implements PreventProguard {

    /**
     * 银行名称
     */
    private String bankName;

    /**
     * 银行编号
     */
    private String shortCode;

    /**
     * 银行类型
     */
    private String type;

    public String getBankName() {
        return bankName;
    }

    public String getShortCode() {
        return shortCode;
    }

    public String getType() {
        return type;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
