/*
 * Request body for logging in with a phone number and a verification code. The constructor fills
 * all nine public fields, and each @JSONField pins the JSON key that fastjson uses for that field.
 * toString gives a debug view labelled BodyLogin that leaves out operationType and source.
 */
package com.lorsatra.jushengke.tabmine.login.model.body;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class BodyCodeLogin implements Serializable {

    /**
     * Fields are public and mutable, so callers may change them after construction and before
     * serialization.
     */
    @JSONField(name = "phone")
    public String phone;
    @JSONField(name = "equipmentName")
    public String equipmentName;
    @JSONField(name = "equipmentId")
    public String equipmentId;
    @JSONField(name = "equipmentType")
    public String equipmentType;
    @JSONField(name = "operationType")
    public String operationType;
    @JSONField(name = "deviceToken")
    public String deviceToken;
    @JSONField(name = "code")
    public String code;
    @JSONField(name = "userVersion")
    public String userVersion;
    @JSONField(name = "source")
    public String source;

    /**
     * Every argument is a positional String, so swapping two of them, say equipmentId and
     * equipmentName, still compiles; keep call sites in exactly this order.
     */
    public BodyCodeLogin(String phone, String equipmentName, String equipmentId, String equipmentType, String operationType, String deviceToken, String code, String userVersion, String source) {
        this.phone = phone;
        this.equipmentName = equipmentName;
        this.equipmentId = equipmentId;
        this.equipmentType = equipmentType;
        this.operationType = operationType;
        this.deviceToken = deviceToken;
        this.code = code;
        this.userVersion = userVersion;
        this.source = source;
    }

    @Override
    public String toString() {
        return "BodyLogin{" +
                "phone='" + phone + '\'' +
                ", userVersion='" + userVersion + '\'' +
                ", deviceToken='" + deviceToken + '\'' +
                ", equipmentId='" + equipmentId + '\'' +
                ", equipmentName='" + equipmentName + '\'' +
                ", equipmentType='" + equipmentType + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
