/*
 * Request body keyed by a session token instead of a phone number, carrying the same device fields
 * as the login bodies plus user version and source. toString uses the BodyLogin label and omits
 * source.
 */
package com.lorsatra.jushengke.tabmine.login.model.body;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class BodyDestroyLogin implements Serializable {

    /**
     * Only the token identifies the user here; no phone, password or code is sent.
     */
    @JSONField(name = "token")
    public String token;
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
    @JSONField(name = "source")
    public String source;

    /**
     * Takes seven positional String parameters, so order matters: the compiler cannot catch a swap
     * such as deviceToken passed where equipmentType is expected.
     */
    public BodyDestroyLogin(String token, String equipmentName, String equipmentId, String equipmentType, String deviceToken, String userVersion, String source) {
        this.token = token;
        this.equipmentName = equipmentName;
        this.equipmentId = equipmentId;
        this.equipmentType = equipmentType;
        this.deviceToken = deviceToken;
        this.userVersion = userVersion;
        this.source = source;
    }

    @Override
    public String toString() {
        return "BodyLogin{" +
                "token='" + token + '\'' +
                ", userVersion='" + userVersion + '\'' +
                ", deviceToken='" + deviceToken + '\'' +
                ", equipmentId='" + equipmentId + '\'' +
                ", equipmentName='" + equipmentName + '\'' +
                ", equipmentType='" + equipmentType + '\'' +
                '}';
    }
}
