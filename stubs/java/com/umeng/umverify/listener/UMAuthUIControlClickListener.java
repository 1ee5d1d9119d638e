// Stand-in for com.umeng.umverify.listener.UMAuthUIControlClickListener (Umeng one-click login SDK;
// not served): the type UMVerifyHelper.setUIClickListener takes. The stand-in shows no sign-in page,
// so it never reports a click and the type declares no methods.
package com.umeng.umverify.listener;

public interface UMAuthUIControlClickListener {
}
