/*
 * Request body carrying a single bucket code, serialized by fastjson under the key "bucketCode".
 */
package com.lorsatra.jushengke.tabhome.model.body;

import com.alibaba.fastjson.annotation.JSONField;

public class BodyQiNiu {

    @JSONField(name = "bucketCode")
    public int bucketCode;

    public BodyQiNiu(int bucketCode) {
        this.bucketCode = bucketCode;
    }
}
