/*
 * Groups a page of income records with their totals: the three total fields sit alongside a list
 * of UserIncomeItemBean rows. Every getter returns the stored value unchanged, so unset fields
 * come back null.
 */
package com.lorsatra.jushengke.tabhome.profit.model;

import com.lorsatra.jushengke.common.model.PreventProguard;

import java.util.List;

public class UserIncomeSummaryBean implements PreventProguard {

    /**
     * orderTotalCount : 订单合计
     * income : 收益合计
     * orderTotalAmount : 营业额合计
     */

    private String income;
    private String orderTotalAmount;
    /**
     * Boxed Long, so a missing count reads as null instead of 0.
     */
    private Long orderTotalCount;
    /**
     * No default is applied: if the server omits the list, getItems returns null, so callers must
     * check before iterating.
     */
    private List<UserIncomeItemBean> items;

    public String getIncome() {
        return income;
    }

    public String getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public Long getOrderTotalCount() {
        return orderTotalCount;
    }

    public List<UserIncomeItemBean> getItems() {
        return items;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setOrderTotalAmount(String orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public void setOrderTotalCount(Long orderTotalCount) {
        this.orderTotalCount = orderTotalCount;
    }

    public void setItems(List<UserIncomeItemBean> items) {
        this.items = items;
    }
}
