// Stand-in for com.umeng.umverify.listener.UMTokenResultListener (Umeng one-click login SDK; not
// served): receives the token result as a JSON string (see UMTokenRet).
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
