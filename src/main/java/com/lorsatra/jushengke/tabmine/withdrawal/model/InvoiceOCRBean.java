/*
 * A plain bean that a JSON mapper fills through the no-argument constructor and the setters;
 * PreventProguard keeps the field names it matches. Every field is a string, the amount included,
 * so callers parse totalAmount themselves and must expect null for any field the recognition did
 * not return.
 */
package com.lorsatra.jushengke.tabmine.withdrawal.model;

import com.lorsatra.jushengke.common.model.PreventProguard;

/**
 * Fields read from an invoice by OCR; any of them may be missing, and callers keep the user's own
 * input for those.
 */
public class InvoiceOCRBean implements PreventProguard {
    private String sellerName;
    private String purchaserName;
    private String totalAmount;
    private String invoiceNumber;
    private String invoiceCode;

    /**
     * The explicit empty constructor lets the mapper create the bean before it sets the fields.
     */
    public InvoiceOCRBean() {
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
