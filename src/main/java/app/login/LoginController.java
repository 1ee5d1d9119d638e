/*
 * Declares the lifecycle of a login page controller: configure the page, a resume hook, and
 * release.
 */
package app.login;

// 抽象登陆控制器
public interface LoginController {
    void configureLogin();

    void release();

    void onResume();
}
