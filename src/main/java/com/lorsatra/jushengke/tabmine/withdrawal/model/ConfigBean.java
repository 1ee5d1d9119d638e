/*
 * Serializable holder of withdrawal limits and notes, all public strings, so readers must parse
 * any amounts or counts themselves.
 */
package com.lorsatra.jushengke.tabmine.withdrawal.model;

import java.io.Serializable;

public class ConfigBean implements Serializable {

    public String freeAmount;//企业免费提现额度
    public String maxAmount;//最大提现金额
    public String maxFrequency;//最大提现次数
    public String minAmount;//最小提现金额
    public String type;
    public String withdrawDateExplain;//企业提现说明
    public String limitLevel;//限额等级

}
