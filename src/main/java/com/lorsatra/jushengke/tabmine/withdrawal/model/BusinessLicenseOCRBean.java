/*
 * Holder for four text values read from a business license: credit code, legal person, company
 * name and business address, each with a getter and setter. The public no-arg constructor leaves
 * all four null, and nothing here checks or parses the values.
 */
package com.lorsatra.jushengke.tabmine.withdrawal.model;

import com.lorsatra.jushengke.common.model.PreventProguard;

public class BusinessLicenseOCRBean implements PreventProguard {
    private String creditCode ;
    private String legalPerson ;
    private String companyName ;
    private String businessAddress;

    public BusinessLicenseOCRBean() {
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }
}
