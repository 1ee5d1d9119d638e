// Stand-in for com.qiyukf.unicorn.api.YSFOptions (Qiyu customer-service SDK; not served): the
// options the app hands to Unicorn.config.
package com.qiyukf.unicorn.api;

import com.qiyukf.unicorn.api.event.SDKEvents;

public class YSFOptions {
    public SDKEvents sdkEvents;
    public UICustomization uiCustomization;
}
