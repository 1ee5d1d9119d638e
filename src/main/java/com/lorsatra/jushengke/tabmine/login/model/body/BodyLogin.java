/*
 * Request body for logging in with a phone number and a password, carrying device identity,
 * operationType, user version and source; fastjson writes each field under the key named in its
 * @JSONField.
 */
package com.lorsatra.jushengke.tabmine.login.model.body;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class BodyLogin implements Serializable {

    @JSONField(name = "phone")
    public String phone;
    @JSONField(name = "equipmentName")
    public String equipmentName;
    @JSONField(name = "equipmentId")
    public String equipmentId;
    @JSONField(name = "equipmentType")
    public String equipmentType;
    /**
     * Sent exactly as given; nothing here restricts which values operationType may take.
     */
    @JSONField(name = "operationType")
    public String operationType;
    @JSONField(name = "deviceToken")
    public String deviceToken;
    @JSONField(name = "password")
    public String password;
    @JSONField(name = "userVersion")
    public String userVersion;
    @JSONField(name = "source")
    public String source;

    /**
     * Same parameter order as BodyCodeLogin except that password takes the slot of code, so the
     * two constructors are called alike; every argument is a String and the order is unchecked.
     */
    public BodyLogin(String phone, String equipmentName, String equipmentId, String equipmentType, String operationType, String deviceToken, String password, String userVersion, String source) {
        this.phone = phone;
        this.equipmentName = equipmentName;
        this.equipmentId = equipmentId;
        this.equipmentType = equipmentType;
        this.operationType = operationType;
        this.deviceToken = deviceToken;
        this.password = password;
        this.userVersion = userVersion;
        this.source = source;
    }

    @Override
    public String toString() {
        // Prints every field except operationType and source, password included.
        return "BodyLogin{" +
                "phone='" + phone + '\'' +
                ", userVersion='" + userVersion + '\'' +
                ", deviceToken='" + deviceToken + '\'' +
                ", equipmentId='" + equipmentId + '\'' +
                ", equipmentName='" + equipmentName + '\'' +
                ", equipmentType='" + equipmentType + '\'' +
                ", password='" + password + '\'' +
                '}';
    }
}
