/*
 * Serializable record of an enterprise's details for withdrawal: company, legal person, bank
 * account, registration codes, document pictures, a state and a failure reason. Every field is a
 * String with a plain getter and setter. Nothing is validated, converted or derived, and each
 * field stays null until its setter is called.
 */
package com.lorsatra.jushengke.tabmine.withdrawal.model;

import com.lorsatra.jushengke.common.model.PreventProguard;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be put into an Intent extra or Bundle; every field is
 * a String, so every field is written along with it.
 */
public class EnterpriseInfoBean implements PreventProguard, Serializable {

    /**
     * Kept as text rather than a number, so any arithmetic on the amount needs the caller to parse
     * it first.
     */
    private String invoiceAmt;
    /**
     * Held as a String, which keeps any leading zeros that a numeric type would drop.
     */
    private String bankAccount;//银行卡号
    private String companyName;//公司名称
    /**
     * Each picture has two separate fields, one ending in Pic and one in PicUrl; setting one never
     * changes the other, so callers must fill both as needed.
     */
    private String legalCardBackPic;
    private String legalCardBackPicUrl;
    private String legalCardFrontPic;
    private String legalCardFrontPicUrl;
    private String legalCardNo;//身份证号码
    private String legalPersonName;//法人姓名
    private String licensePic;//营业执照
    private String licensePicUrl;
    private String openAccountPic;//开户许可证
    private String openAccountPicUrl;
    private String openBankName;//银行全称
    private String phone;//法人手机号
    private String registeredAddress;//注册地址
    private String socialCreditCode;//统一社会信用代码
    /**
     * A raw string with no allowed values enforced here; the class never ties it to failReason, so
     * a reason may be present whatever the state is.
     */
    private String state;
    private String failReason;//失败原因


    /**
     * Getters return the stored reference directly, including null for fields never set.
     */
    public String getBankAccount() {
        return bankAccount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getInvoiceAmt() {
        return invoiceAmt;
    }

    public String getLegalCardBackPic() {
        return legalCardBackPic;
    }

    public String getLegalCardBackPicUrl() {
        return legalCardBackPicUrl;
    }

    public String getLegalCardFrontPic() {
        return legalCardFrontPic;
    }

    public String getLegalCardFrontPicUrl() {
        return legalCardFrontPicUrl;
    }

    public String getLegalCardNo() {
        return legalCardNo;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public String getLicensePic() {
        return licensePic;
    }

    public String getLicensePicUrl() {
        return licensePicUrl;
    }

    public String getOpenAccountPic() {
        return openAccountPic;
    }

    public String getOpenAccountPicUrl() {
        return openAccountPicUrl;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public String getState() {
        return state;
    }

    /**
     * Setters store the given value as is; null, empty or malformed input is accepted without
     * checks.
     */
    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setInvoiceAmt(String invoiceAmt) {
        this.invoiceAmt = invoiceAmt;
    }

    public void setLegalCardBackPic(String legalCardBackPic) {
        this.legalCardBackPic = legalCardBackPic;
    }

    public void setLegalCardBackPicUrl(String legalCardBackPicUrl) {
        this.legalCardBackPicUrl = legalCardBackPicUrl;
    }

    public void setLegalCardFrontPic(String legalCardFrontPic) {
        this.legalCardFrontPic = legalCardFrontPic;
    }

    public void setLegalCardFrontPicUrl(String legalCardFrontPicUrl) {
        this.legalCardFrontPicUrl = legalCardFrontPicUrl;
    }

    public void setLegalCardNo(String legalCardNo) {
        this.legalCardNo = legalCardNo;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public void setLicensePic(String licensePic) {
        this.licensePic = licensePic;
    }

    public void setLicensePicUrl(String licensePicUrl) {
        this.licensePicUrl = licensePicUrl;
    }

    public void setOpenAccountPic(String openAccountPic) {
        this.openAccountPic = openAccountPic;
    }

    public void setOpenAccountPicUrl(String openAccountPicUrl) {
        this.openAccountPicUrl = openAccountPicUrl;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }

    public void setState(String state) {
        this.state = state;
    }
}
