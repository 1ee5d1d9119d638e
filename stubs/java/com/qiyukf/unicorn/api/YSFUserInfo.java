// Stand-in for com.qiyukf.unicorn.api.YSFUserInfo (Qiyu customer-service SDK; not served): the user
// the chat is opened for; data is a JSON array of user fields.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
