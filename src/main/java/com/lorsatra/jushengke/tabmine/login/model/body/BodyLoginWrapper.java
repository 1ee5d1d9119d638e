/*
 * Envelope of two strings, a data payload and its sign, sent under the JSON keys data and sign.
 */
package com.lorsatra.jushengke.tabmine.login.model.body;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class BodyLoginWrapper implements Serializable {

    @JSONField(name = "data")
    public String data;
    @JSONField(name = "sign")
    public String sign;

    public BodyLoginWrapper(String data, String sign) {
        this.data = data;
        this.sign = sign;
    }
}
