/*
 * Represents one income record in a user's profit list, plus two class-wide lookup tables that
 * turn the numeric type into display text. Most fields are filled from server data through the
 * setters and returned unchanged by the getters. Only getTypeLabel and getTypeDesc derive
 * anything: both read the shared static maps using this record's type. getTypeLabel prefers the
 * server's typeName and falls back to the local table, and it never returns null. getTypeDesc has
 * no fallback and returns null for any type without a description.
 */
package com.lorsatra.jushengke.tabhome.profit.model;

import android.text.TextUtils;

import com.lorsatra.jushengke.common.model.PreventProguard;

import androidx.collection.ArrayMap;

import java.util.Map;

public class UserIncomeItemBean implements PreventProguard {

    /**
     * Shared by every instance and filled once in the static block; only types 1 to 4 have a
     * label.
     */
    private static final Map<Integer, String> typeMap = new ArrayMap<>();
    /**
     * Only types 1 and 4 have a description here, so types 2 and 3 get null from getTypeDesc.
     */
    private static final Map<Integer, String> typeDescMap = new ArrayMap<>();

    static {
        // Runs once when the class loads, so both maps are ready before any getter can read them.
        typeMap.put(1, "线上买单");
        typeMap.put(2, "线下买单");
        typeMap.put(3, "折扣买单");
        typeMap.put(4, "设备");

        typeDescMap.put(1, "团购、电商网购等");
        typeDescMap.put(4, "设备活动奖励");
    }

    /**
     * Money and time values stay as strings exactly as received; callers must parse them before
     * comparing or summing.
     */
    private String arrivedTime;
    private String incomeAmount;
    /**
     * Boxed, so it may be null when the server omits it; the lookup getters then find no map
     * entry.
     */
    private Integer type;
    private String orderId;
    private String income;
    private String payAmount;
    private String itemPic;
    private String itemTitle;
    private String orderTotalAmount;
    private Long orderTotalCount;
    private String orderStateName;
    private Integer orderState;
    private String payTime;
    private String platformName;
    private Integer platform;
    private String storeName;
    private String settlementTime;
    private Integer settlementState;
    private String typeName;

    public String getArrivedTime() {
        return arrivedTime;
    }

    public String getIncomeAmount() {
        return incomeAmount;
    }

    public Integer getType() {
        return type;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getIncome() {
        return income;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getItemPic() {
        return itemPic;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public Long getOrderTotalCount() {
        return orderTotalCount;
    }

    public String getOrderStateName() {
        return orderStateName;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPlatformName() {
        return platformName;
    }

    public Integer getPlatform() {
        return platform;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getSettlementTime() {
        return settlementTime;
    }

    public Integer getSettlementState() {
        return settlementState;
    }

    public String getTypeName() {
        return typeName;
    }

    // Server-provided name first, otherwise the local label for the type
    public String getTypeLabel() {
        // Starts from the server-provided name so a non-empty typeName always wins over the local
        // table.
        String label = typeName;
        // isEmpty treats both null and "" as missing, so an empty server name also triggers the
        // fallback.
        if (TextUtils.isEmpty(label)) {
            // For example, typeName null and type 2 gives "线下买单"; a type of 5 or null has no entry
            // and gives null here.
            label = typeMap.get(type);
            if (label == null) {
                // Replaces a failed lookup with "", so callers can set the result as text without
                // a null check.
                label = "";
            }
        }
        return label;
    }

    public String getTypeDesc() {
        // No fallback: for example, type 1 gives "团购、电商网购等", but type 3 gives null, so callers
        // must handle null.
        return typeDescMap.get(type);
    }

    public void setArrivedTime(String arrivedTime) {
        this.arrivedTime = arrivedTime;
    }

    public void setIncomeAmount(String incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setItemPic(String itemPic) {
        this.itemPic = itemPic;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setOrderTotalAmount(String orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public void setOrderTotalCount(Long orderTotalCount) {
        this.orderTotalCount = orderTotalCount;
    }

    public void setOrderStateName(String orderStateName) {
        this.orderStateName = orderStateName;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSettlementTime(String settlementTime) {
        this.settlementTime = settlementTime;
    }

    public void setSettlementState(Integer settlementState) {
        this.settlementState = settlementState;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
