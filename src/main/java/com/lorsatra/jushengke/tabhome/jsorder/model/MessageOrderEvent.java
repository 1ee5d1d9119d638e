/*
 * Carries one order-filter change as a single immutable-looking value: the constructor copies its
 * six arguments into public fields that receivers read directly.
 */
package com.lorsatra.jushengke.tabhome.jsorder.model;

import java.util.Map;

public class MessageOrderEvent {

    public String type;
    public String startTime;
    public String endTime;
    /**
     * The caller's map reference is stored as given, so later changes to that map show through
     * this event.
     */
    public Map<String, String> map;
    public String orderType;
    public boolean isReset;
    //        type 使用类型,
//        startTime 开始时间，
//        endTime 结束时间，
//        map 选中生效的条件,
//        orderType 选中tab，
//        isReset 是否重置，


    public MessageOrderEvent(String type, String startTime, String endTime, Map<String, String> map, String orderType, boolean isReset) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.map = map;
        this.orderType = orderType;
        this.isReset = isReset;
    }
}
