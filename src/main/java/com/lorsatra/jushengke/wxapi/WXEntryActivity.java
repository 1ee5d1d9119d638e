/*
 * Callback activity that passes every response it receives straight to WXCallbackActivity.onResp
 * and exposes its fully qualified class name as CLASS_NAME.
 */
package com.lorsatra.jushengke.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity  extends WXCallbackActivity {
    public final static String CLASS_NAME=WXEntryActivity.class.getName();
    @Override
    public void onResp(BaseResp resp) {
        super.onResp(resp);
    }
}
