/*
 * Response envelope with a string code, a message and a typed data payload; HttpResultFuc reads it
 * to unwrap the data or raise ApiException.
 */
package com.lorsatra.jushengke.common.api;

import android.text.TextUtils;

public class HttpResult<T> {
    public String code;
    public String msg;
    public T data;

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }


    /**
     * Both branches return msg, so a null or empty message comes back as it is.
     */
    public String getError() {
        if (!TextUtils.isEmpty(msg)) {
            return msg;
        }
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Writes the same data field as setData.
     */
    public void setReturnMap(T returnMap) {
        this.data = returnMap;
    }

    public String getmsg() {
        return msg;
    }

    public void setmsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // The code is printed under the label type and the data under returnMap.
        return "HttpResult{" +
                "type='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", returnMap=" + data +
                '}';
    }
}
