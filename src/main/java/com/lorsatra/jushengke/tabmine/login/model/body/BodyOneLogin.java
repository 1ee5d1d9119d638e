/*
 * Request body that pairs a token with a phone number to verify and a verification code, plus
 * device details and operationType. Unlike the other bodies, it has no userVersion or source.
 * toString omits verifyPhone and operationType.
 */
package com.lorsatra.jushengke.tabmine.login.model.body;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class BodyOneLogin implements Serializable {

    @JSONField(name = "token")
    public String token;
    @JSONField(name = "deviceToken")
    public String deviceToken;
    @JSONField(name = "equipmentId")
    public String equipmentId;
    @JSONField(name = "equipmentName")
    public String equipmentName;
    @JSONField(name = "equipmentType")
    public String equipmentType;
    /**
     * Sent under the key verificationCode, whereas BodyCodeLogin uses code.
     */
    @JSONField(name = "verificationCode")
    public String verificationCode;
    @JSONField(name = "verifyPhone")
    public String verifyPhone;
    @JSONField(name = "operationType")
    public String operationType;

    /**
     * Takes eight positional String parameters, token first and operationType last;
     * verificationCode and verifyPhone sit next to each other, so swapping them compiles and sends
     * the wrong values.
     */
    public BodyOneLogin(String token, String deviceToken, String equipmentId, String equipmentName, String equipmentType, String verificationCode, String verifyPhone, String operationType) {
        this.token = token;
        this.deviceToken = deviceToken;
        this.equipmentId = equipmentId;
        this.equipmentName = equipmentName;
        this.equipmentType = equipmentType;
        this.verificationCode = verificationCode;
        this.verifyPhone = verifyPhone;
        this.operationType = operationType;
    }

    @Override
    public String toString() {
        return "BodyOneLogin{" +
                "token='" + token + '\'' +
                ", deviceToken='" + deviceToken + '\'' +
                ", equipmentId='" + equipmentId + '\'' +
                ", equipmentName='" + equipmentName + '\'' +
                ", equipmentType='" + equipmentType + '\'' +
                ", verificationCode='" + verificationCode + '\'' +
                '}';
    }
}
