/*
 * Declares callbacks for login outcomes: success, failure, a result carrying three text fields, a
 * plain message, and cancel.
 */
package app.login.callback;

public interface LoginCallback {
    void onSucceed(Object object);    //登陆

    void onFailure(Object object);     //登陆失败

    void onResult(String plaintext, String message, String type);

    void onMessage(String s);

    void onCancel();
}
