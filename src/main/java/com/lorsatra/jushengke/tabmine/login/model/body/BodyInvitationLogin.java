/*
 * Request body for logging in with a phone number and an invite code, plus device details, user
 * version and source. Each field is written under the fixed JSON key given by its @JSONField.
 */
package com.lorsatra.jushengke.tabmine.login.model.body;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class BodyInvitationLogin implements Serializable {

    @JSONField(name = "phone")
    public String phone;
    @JSONField(name = "inviteCode")
    public String inviteCode;
    @JSONField(name = "source")
    public String source;
    @JSONField(name = "equipmentName")
    public String equipmentName;
    @JSONField(name = "equipmentId")
    public String equipmentId;
    @JSONField(name = "equipmentType")
    public String equipmentType;
    @JSONField(name = "deviceToken")
    public String deviceToken;
    @JSONField(name = "userVersion")
    public String userVersion;

    /**
     * Parameter order differs from the other bodies: source comes third, right after inviteCode,
     * rather than last, and a mix-up still compiles because every parameter is a String.
     */
    public BodyInvitationLogin(String phone, String inviteCode, String source, String equipmentName, String equipmentId, String equipmentType, String deviceToken, String userVersion) {
        this.phone = phone;
        this.inviteCode = inviteCode;
        this.source = source;
        this.equipmentName = equipmentName;
        this.equipmentId = equipmentId;
        this.equipmentType = equipmentType;
        this.deviceToken = deviceToken;
        this.userVersion = userVersion;
    }

    @Override
    public String toString() {
        // Labelled BodyLogin, and leaves out inviteCode and source, so neither value ever appears
        // in this output.
        return "BodyLogin{" +
                "phone='" + phone + '\'' +
                ", userVersion='" + userVersion + '\'' +
                ", deviceToken='" + deviceToken + '\'' +
                ", equipmentId='" + equipmentId + '\'' +
                ", equipmentName='" + equipmentName + '\'' +
                ", equipmentType='" + equipmentType + '\'' +
                '}';
    }
}
