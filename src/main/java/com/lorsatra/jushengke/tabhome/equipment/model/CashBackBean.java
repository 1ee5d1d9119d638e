/*
 * Holds a cash-back amount and its type as two plain strings, filled through setters and read back
 * unchanged through getters.
 */
package com.lorsatra.jushengke.tabhome.equipment.model;

public class CashBackBean {

    /**
     * Kept as text, not a number, so any arithmetic or formatting of the amount is left to
     * callers.
     */
    private String cashBackAmount;
    private String cashBackType;

    public String getCashBackAmount() {
        return cashBackAmount;
    }

    public String getCashBackType() {
        return cashBackType;
    }

    public void setCashBackAmount(String cashBackAmount) {
        this.cashBackAmount = cashBackAmount;
    }

    public void setCashBackType(String cashBackType) {
        this.cashBackType = cashBackType;
    }
}
