// Stand-in for com.umeng.socialize.weixin.view.WXCallbackActivity (Umeng share SDK, WeChat part; not
// served): the screen WeChat answers to. With no share in progress it only closes itself.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXCallbackActivity extends Activity {
    public void onResp(BaseResp resp) {
        finish();
    }
}
