/*
 * Sends login-style requests to the backend through the inherited api object and turns each reply
 * into calls on a LoginCallback. The requests cover password, SMS code, one-tap token and
 * invitation code, plus the request built by destroyAccount. Every request body carries the same
 * device fields, read from DeviceUtils and SpHelper. Every reply body, and every ApiException
 * payload the code recognises, is parsed by JsonUtils into a FieldMap. Its "data" field is
 * decrypted by RsaUtil with a private-key literal, and on most paths the plaintext is checked
 * against the "sign" field with a public-key literal before the callback sees it.
 */
package app.login.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lorsatra.jushengke.common.api.ApiException;
import com.lorsatra.jushengke.common.api.ProgressSubscriber;
import com.lorsatra.jushengke.tabmine.login.model.body.BodyCodeLogin;
import com.lorsatra.jushengke.tabmine.login.model.body.BodyDestroyLogin;
import com.lorsatra.jushengke.tabmine.login.model.body.BodyInvitationLogin;
import com.lorsatra.jushengke.tabmine.login.model.body.BodyLogin;
import com.lorsatra.jushengke.tabmine.login.model.body.BodyOneLogin;

import app.core.UserSessionManager;
import app.dialog.BasePresenter;
import app.crypto.rsa.RsaUtil;
import app.json.FieldMap;
import app.json.JsonUtils;
import app.login.callback.LoginCallback;
import app.common.utils.DeviceUtils;
import app.common.lib.utils.SpHelper;
import com.brabeno.basetools.utils.ToastUtils;

/**
 * Keeps no request state between calls. Each public method builds its own body and its own
 * ProgressSubscriber, so calls do not depend on one another's order; all of them report to the
 * single callback given at construction.
 */
public class LoginPresenter extends BasePresenter {
    /**
     * Receives every outcome. It is set once in the constructor and read later inside the
     * asynchronous subscribers. The onNext handlers skip all work when it is null.
     */
    private LoginCallback callback;

    /**
     * Passes the context up to BasePresenter. The methods below then read the inherited context
     * field, both for device id lookups and to build each ProgressSubscriber.
     */
    public LoginPresenter(Context context, LoginCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * 账号密码登录
     */
    public void loginByPassword(String phone, String msg) {
        // Device fields are derived the same way in most bodies. The model is brand plus a space
        // plus model, so brand "BrandX" and model "M1" give "BrandX M1". The id is the stored
        // "androidId" preference when non-empty, else DeviceUtils.getDeviceId(context). The system
        // string is "Android " plus the OS version, for example "Android 13". msg goes right after
        // the stored "device_token", and "01" and "3" are fixed literals passed as they stand.
        BodyLogin body = new BodyLogin(
                phone,
                DeviceUtils.getBrand() + " " + DeviceUtils.getModel(),
                TextUtils.isEmpty(SpHelper.get("androidId")) ? DeviceUtils.getDeviceId(context) : SpHelper.get("androidId"),
                "Android " + DeviceUtils.getOsVersion(),
                "01",
                SpHelper.get("device_token"), msg,
                UserSessionManager.VERSION,
                "3"
        );

        // Subscribing sends the request. Replies arrive in the two overrides below: onNext for a
        // normal reply and onError for any failure.
        api
                .login(body)
                .subscribe(new ProgressSubscriber<Object>(context) {
                    // Failures are split by class. Only an ApiException carries the server type
                    // code and payload used below; any other Throwable gets only the base
                    // handling, and the callback is not told.
                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, before any callback or toast, so whatever
                        // it does happens on every failure path.
                        super.onError(e);
                        if (e instanceof ApiException) {
                            ApiException api = (ApiException)e;
                            // The type code is compared as a string, so "10099" must match
                            // character for character; nothing here parses it as a number.
                            String type = api.type;
                            String data = api.data;
                            String message = e.getMessage();
                           
                            // When the type is "10099", the error payload is treated like a
                            // success body: its JSON holds an encrypted "data" and a "sign" over
                            // the plaintext. Every other type code only produces a toast.
                            if ("10099".equals(type)){
                                // Parses the ApiException data string, not its message, into a
                                // FieldMap. The getString lookups below depend on the field names
                                // "data" and "sign" staying exactly as the server sends them.
                                FieldMap fieldMap = JsonUtils.toFieldMap(data);
                                String jiamiData = fieldMap.getString("data");
                                String qianData = fieldMap.getString("sign");
                                // Decrypts the "data" value with the private-key literal. The same
                                // literal is copied into every handler of this class, so changing
                                // the key means editing each copy.
                                String decrypt = RsaUtil.decryptByPrivateKey(jiamiData, "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQC3x5td06aZQRhmtegS7cymDe0W0YXAMnns7xVFwlcu5uWarpiWEgikvk7VG3DGVm1qu7MRvQnt+yYHKD22kvLQXwN6XsIJo1Du1TC5ArKUaNtVFmRlqD3Tipj1oBgcCJQJTvWt76yV3vpNHBAr7hPMcIfi8uElVkHlZlOVoXn+FPlh2Wyc2hq9nqfm4lqmSMUiUJbEUyEydUgVFGu3L6iDaasywKDx46PNYBo8DkAt4bnFvmIim4oBVzpMK40c2S/iDta4PLhvl/R/6TLsqjL/QCH9cJwZqgagjMjECxDZ6XsPCCRJCgInwPN2C/snfyks6/+J1CqQQGdkGB8FwkoEWdRSLNGCykNGUut20kvmuC51lMf1YHxqPZU6UePBsl/HG1i0TWyBVb1X+1EaFS7bfZJQG7A3Y66lrvwZIinsm7C9zbf+fgqSPuQiRTxFWJUFExTpJGj6i20iABlcgSHZocGfs67ykGi+/sDWmRMWkwJ1jmnGTvga7qMmxcOqNVOhgo2FtrSczZkSmfOyG8iKos898oNqSQq/XE52JbmEM2GJ+JN24zVAc/19U4Rb4u0ReXd7K+rx7AYlsQMgpA7dGKcvVDaHgIKGIlvxyK4u8o46Z/OpTc1Qs2OaX5ObI0JubmQgXvk9fsZ5XO6hPU6q4Tj8sSO3lDgVtnenbVlpdbeO7fO58hUMkYMGqXEd7rND2ykiLcSmBBI3INvkQC50UhFT5r095JjvlgPg/2OUoZeQ1FEEOJIP91z7eSx/nOc3bNCJzZ7WvpS0/4LpcanCopLspOh+ps0Z0JtgJicwwf9Robv9Mvp3NZ7/OFQ7CSAz40FpdzCCcqG4FdKiFxH26bDi7rNKXujUpvhP0hKDtQDJ/oegLl1wAw35IDRyWfY8j+gSE5araoK0i9Ax6PxpSL3BbY2X7I/ACloElao4mQ5VGAh8Hmxty+rt3AOrZLj7HONPZSzEyL4OYK1O/9EFsTXvfTaQ1kDv4c3ESVsTLUSyxd+iuyX/9/dbYeHabHtWi4xHP6VmQUuxT5ktPGv/VQBXtVHG0YOxKcwS2zHm/3oT8pqCYp06BMPY+vLmtwujcv36rfhTUmH9ne8QXPpbfdZiqch/aPXAdAwe2TpQzG8/Cf6Fs2AQoz5zL2xnpgX6O4yoGhVi/mGg1bfa6MLtOo9lP9u5iG3IO9t+GwiPWKS4KR8A6mo75AcwePb+A7+FhcLy6vKUvYL6nYbAH0GRfUC7w2ral8hJmpGPWbf1g0Y+gSFoPjqhkLyQfa0p2I8WOs3kuz1jOTCmJ+3dUSDa0ukgDU6GYT2iJ2cS5mM0b9SHRHa2rZlzRlJKNhIrIZUBKuSJYmnlSqKrF9F135VzhH3sfBLMiNmTpZXj5oFRJ/F/rC3ICmyaLNDGnYe7FsevXVpcuVOWol6+buPdh18f9f0jH81/MEkhrRjXcULwuvbRaR6Dpb6VujwGIXw0Uh5C3rQPYGA8SVoqE2nWURoMPpjTGt2IBl1D0VfodCNPXEQKaBlS9yWKQKxkNkGlxbs6sT0eKubFC2KwgUEbJED4ON6OOfSgCVw0s08l");
                                // Checks the "sign" value against the decrypted plaintext, not the
                                // ciphertext, using the public-key literal. That literal is also
                                // repeated in every handler.
                                boolean verify = RsaUtil.verify(decrypt, qianData, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1DPvv0ZgqCZ+EcdmG9+anX8qOge960tV9w+OjW8Bf56r8aj2uN7jga1poGSgGPScDZWOCLneW4gtZgWfEPScro2C8CP1f27qn9BlXwXnGxyj5BqrDOd7rPY+sWQr2XqWY8RFCheMlWpGXCBZWj7D28eoLzdVuWhy6kDAbu9Kd+LlQJI6RTZHGNdjpBVtnGLnkwMe4Bi4xYlALQvsI1U2DoI6GLI08xw1GI27jJ9UDai/bHs8mYlSG1Rh+iynBkIutt3xbeJ/nWxQBKBqRu17WSmjKlWUMgcR8Gg7ByclMMjyy6qTrxk6MN1SlX2b+qz6I3H60o/UaTq/2ZBBC5fm8QIDAQAB");
                                if (verify) {
                                    // Only a verified payload reaches the callback. onResult gets
                                    // the plaintext together with the exception message and the
                                    // type code.
                                    callback.onResult(decrypt,message,type);
                                }else {
                                    // On a mismatch the only effect is this error log under the
                                    // tag "lll", whose text says the signatures differ. No
                                    // callback runs, so a screen waiting on the result gets no
                                    // signal from this path.
                                    Log.e("lll","签名不一致");
                                }
                            }else {
                                // Type codes other than "10099" surface only as a toast of the
                                // exception message, and the callback is not called.
                                ToastUtils.show(e.getMessage());
                            }
                        }
                    }

                    // A successful reply is handled only when both the callback and the reply
                    // object are non-null. A null reply is dropped without any callback or log.
                    @Override
                    public void onNext(Object o) {
                        if (callback != null) {
                            if (o != null) {
                                // The reply object is turned into text with toString and then
                                // parsed as JSON. It must therefore render as the JSON body for
                                // the "data" and "sign" lookups to find anything.
                                FieldMap fieldMap = JsonUtils.toFieldMap(o.toString());
                                // Writes the whole parsed map, encrypted data and sign included,
                                // to standard output before decryption.
                                System.out.println(fieldMap);
                                String jiamiData = fieldMap.getString("data");
                                String qianData = fieldMap.getString("sign");
                                String decrypt = RsaUtil.decryptByPrivateKey(jiamiData, "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQC3x5td06aZQRhmtegS7cymDe0W0YXAMnns7xVFwlcu5uWarpiWEgikvk7VG3DGVm1qu7MRvQnt+yYHKD22kvLQXwN6XsIJo1Du1TC5ArKUaNtVFmRlqD3Tipj1oBgcCJQJTvWt76yV3vpNHBAr7hPMcIfi8uElVkHlZlOVoXn+FPlh2Wyc2hq9nqfm4lqmSMUiUJbEUyEydUgVFGu3L6iDaasywKDx46PNYBo8DkAt4bnFvmIim4oBVzpMK40c2S/iDta4PLhvl/R/6TLsqjL/QCH9cJwZqgagjMjECxDZ6XsPCCRJCgInwPN2C/snfyks6/+J1CqQQGdkGB8FwkoEWdRSLNGCykNGUut20kvmuC51lMf1YHxqPZU6UePBsl/HG1i0TWyBVb1X+1EaFS7bfZJQG7A3Y66lrvwZIinsm7C9zbf+fgqSPuQiRTxFWJUFExTpJGj6i20iABlcgSHZocGfs67ykGi+/sDWmRMWkwJ1jmnGTvga7qMmxcOqNVOhgo2FtrSczZkSmfOyG8iKos898oNqSQq/XE52JbmEM2GJ+JN24zVAc/19U4Rb4u0ReXd7K+rx7AYlsQMgpA7dGKcvVDaHgIKGIlvxyK4u8o46Z/OpTc1Qs2OaX5ObI0JubmQgXvk9fsZ5XO6hPU6q4Tj8sSO3lDgVtnenbVlpdbeO7fO58hUMkYMGqXEd7rND2ykiLcSmBBI3INvkQC50UhFT5r095JjvlgPg/2OUoZeQ1FEEOJIP91z7eSx/nOc3bNCJzZ7WvpS0/4LpcanCopLspOh+ps0Z0JtgJicwwf9Robv9Mvp3NZ7/OFQ7CSAz40FpdzCCcqG4FdKiFxH26bDi7rNKXujUpvhP0hKDtQDJ/oegLl1wAw35IDRyWfY8j+gSE5araoK0i9Ax6PxpSL3BbY2X7I/ACloElao4mQ5VGAh8Hmxty+rt3AOrZLj7HONPZSzEyL4OYK1O/9EFsTXvfTaQ1kDv4c3ESVsTLUSyxd+iuyX/9/dbYeHabHtWi4xHP6VmQUuxT5ktPGv/VQBXtVHG0YOxKcwS2zHm/3oT8pqCYp06BMPY+vLmtwujcv36rfhTUmH9ne8QXPpbfdZiqch/aPXAdAwe2TpQzG8/Cf6Fs2AQoz5zL2xnpgX6O4yoGhVi/mGg1bfa6MLtOo9lP9u5iG3IO9t+GwiPWKS4KR8A6mo75AcwePb+A7+FhcLy6vKUvYL6nYbAH0GRfUC7w2ral8hJmpGPWbf1g0Y+gSFoPjqhkLyQfa0p2I8WOs3kuz1jOTCmJ+3dUSDa0ukgDU6GYT2iJ2cS5mM0b9SHRHa2rZlzRlJKNhIrIZUBKuSJYmnlSqKrF9F135VzhH3sfBLMiNmTpZXj5oFRJ/F/rC3ICmyaLNDGnYe7FsevXVpcuVOWol6+buPdh18f9f0jH81/MEkhrRjXcULwuvbRaR6Dpb6VujwGIXw0Uh5C3rQPYGA8SVoqE2nWURoMPpjTGt2IBl1D0VfodCNPXEQKaBlS9yWKQKxkNkGlxbs6sT0eKubFC2KwgUEbJED4ON6OOfSgCVw0s08l");
                                boolean verify = RsaUtil.verify(decrypt, qianData, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1DPvv0ZgqCZ+EcdmG9+anX8qOge960tV9w+OjW8Bf56r8aj2uN7jga1poGSgGPScDZWOCLneW4gtZgWfEPScro2C8CP1f27qn9BlXwXnGxyj5BqrDOd7rPY+sWQr2XqWY8RFCheMlWpGXCBZWj7D28eoLzdVuWhy6kDAbu9Kd+LlQJI6RTZHGNdjpBVtnGLnkwMe4Bi4xYlALQvsI1U2DoI6GLI08xw1GI27jJ9UDai/bHs8mYlSG1Rh+iynBkIutt3xbeJ/nWxQBKBqRu17WSmjKlWUMgcR8Gg7ByclMMjyy6qTrxk6MN1SlX2b+qz6I3H60o/UaTq/2ZBBC5fm8QIDAQAB");
                                if (verify) {
                                    // onSucceed receives only the decrypted plaintext; the
                                    // verification result decides whether it is called at all.
                                    callback.onSucceed(decrypt);
                                }else {
                                    Log.e("lll","签名不一致");
                                }
                            }
                        }
                    }
                });
    }


    /**
     * 验证码登录
     */
    public void loginByCode(String phone, String code) {
        // Built like the password body from the same device fields, with the code in the position
        // msg takes there, right after the stored "device_token".
        BodyCodeLogin body = new BodyCodeLogin(
                phone,
                DeviceUtils.getBrand() + " " + DeviceUtils.getModel(),
                TextUtils.isEmpty(SpHelper.get("androidId")) ? DeviceUtils.getDeviceId(context) : SpHelper.get("androidId"),
                "Android " + DeviceUtils.getOsVersion(),
                "01",
                SpHelper.get("device_token"),
                code,
                UserSessionManager.VERSION,
                "3"
        );

        // Has the same subscribe-and-dispatch shape as loginByPassword, except that onError
        // recognises one extra type code.
        api
                .loginCode(body)
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onError(Throwable e) {
                        // As in loginByPassword, the base handler runs before any type branching.
                        super.onError(e);
                        if (e instanceof ApiException) {
                            ApiException api = (ApiException)e;
                            String type = api.type;
                            String data = api.data;
                            String message = e.getMessage();
                            // Type "10011" takes a shorter path than "10099". Only "data" is read
                            // and decrypted, no "sign" is fetched or checked, and onResult
                            // receives an empty message instead of the exception text.
                            if ("10011".equals(type)){
                                // Parses the payload string carried by the ApiException; toString
                                // on a String returns the same string.
                                FieldMap fieldMap = JsonUtils.toFieldMap(data.toString());

                                String jiamiData = fieldMap.getString("data");
                                String decrypt = RsaUtil.decryptByPrivateKey(jiamiData, "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQC3x5td06aZQRhmtegS7cymDe0W0YXAMnns7xVFwlcu5uWarpiWEgikvk7VG3DGVm1qu7MRvQnt+yYHKD22kvLQXwN6XsIJo1Du1TC5ArKUaNtVFmRlqD3Tipj1oBgcCJQJTvWt76yV3vpNHBAr7hPMcIfi8uElVkHlZlOVoXn+FPlh2Wyc2hq9nqfm4lqmSMUiUJbEUyEydUgVFGu3L6iDaasywKDx46PNYBo8DkAt4bnFvmIim4oBVzpMK40c2S/iDta4PLhvl/R/6TLsqjL/QCH9cJwZqgagjMjECxDZ6XsPCCRJCgInwPN2C/snfyks6/+J1CqQQGdkGB8FwkoEWdRSLNGCykNGUut20kvmuC51lMf1YHxqPZU6UePBsl/HG1i0TWyBVb1X+1EaFS7bfZJQG7A3Y66lrvwZIinsm7C9zbf+fgqSPuQiRTxFWJUFExTpJGj6i20iABlcgSHZocGfs67ykGi+/sDWmRMWkwJ1jmnGTvga7qMmxcOqNVOhgo2FtrSczZkSmfOyG8iKos898oNqSQq/XE52JbmEM2GJ+JN24zVAc/19U4Rb4u0ReXd7K+rx7AYlsQMgpA7dGKcvVDaHgIKGIlvxyK4u8o46Z/OpTc1Qs2OaX5ObI0JubmQgXvk9fsZ5XO6hPU6q4Tj8sSO3lDgVtnenbVlpdbeO7fO58hUMkYMGqXEd7rND2ykiLcSmBBI3INvkQC50UhFT5r095JjvlgPg/2OUoZeQ1FEEOJIP91z7eSx/nOc3bNCJzZ7WvpS0/4LpcanCopLspOh+ps0Z0JtgJicwwf9Robv9Mvp3NZ7/OFQ7CSAz40FpdzCCcqG4FdKiFxH26bDi7rNKXujUpvhP0hKDtQDJ/oegLl1wAw35IDRyWfY8j+gSE5araoK0i9Ax6PxpSL3BbY2X7I/ACloElao4mQ5VGAh8Hmxty+rt3AOrZLj7HONPZSzEyL4OYK1O/9EFsTXvfTaQ1kDv4c3ESVsTLUSyxd+iuyX/9/dbYeHabHtWi4xHP6VmQUuxT5ktPGv/VQBXtVHG0YOxKcwS2zHm/3oT8pqCYp06BMPY+vLmtwujcv36rfhTUmH9ne8QXPpbfdZiqch/aPXAdAwe2TpQzG8/Cf6Fs2AQoz5zL2xnpgX6O4yoGhVi/mGg1bfa6MLtOo9lP9u5iG3IO9t+GwiPWKS4KR8A6mo75AcwePb+A7+FhcLy6vKUvYL6nYbAH0GRfUC7w2ral8hJmpGPWbf1g0Y+gSFoPjqhkLyQfa0p2I8WOs3kuz1jOTCmJ+3dUSDa0ukgDU6GYT2iJ2cS5mM0b9SHRHa2rZlzRlJKNhIrIZUBKuSJYmnlSqKrF9F135VzhH3sfBLMiNmTpZXj5oFRJ/F/rC3ICmyaLNDGnYe7FsevXVpcuVOWol6+buPdh18f9f0jH81/MEkhrRjXcULwuvbRaR6Dpb6VujwGIXw0Uh5C3rQPYGA8SVoqE2nWURoMPpjTGt2IBl1D0VfodCNPXEQKaBlS9yWKQKxkNkGlxbs6sT0eKubFC2KwgUEbJED4ON6OOfSgCVw0s08l");
                                // The empty string in the message slot is what separates this
                                // report from the "10099" report, which passes the exception
                                // message.
                                callback. onResult(decrypt,"",type);

                            }else if ("10099".equals(type)){
                                // Type "10099" follows the same parse, decrypt and verify order as
                                // in loginByPassword. Both methods therefore report it to onResult
                                // in the same form.
                                FieldMap fieldMap = JsonUtils.toFieldMap(data);
                                String jiamiData = fieldMap.getString("data");
                                String qianData = fieldMap.getString("sign");
                                String decrypt = RsaUtil.decryptByPrivateKey(jiamiData, "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQC3x5td06aZQRhmtegS7cymDe0W0YXAMnns7xVFwlcu5uWarpiWEgikvk7VG3DGVm1qu7MRvQnt+yYHKD22kvLQXwN6XsIJo1Du1TC5ArKUaNtVFmRlqD3Tipj1oBgcCJQJTvWt76yV3vpNHBAr7hPMcIfi8uElVkHlZlOVoXn+FPlh2Wyc2hq9nqfm4lqmSMUiUJbEUyEydUgVFGu3L6iDaasywKDx46PNYBo8DkAt4bnFvmIim4oBVzpMK40c2S/iDta4PLhvl/R/6TLsqjL/QCH9cJwZqgagjMjECxDZ6XsPCCRJCgInwPN2C/snfyks6/+J1CqQQGdkGB8FwkoEWdRSLNGCykNGUut20kvmuC51lMf1YHxqPZU6UePBsl/HG1i0TWyBVb1X+1EaFS7bfZJQG7A3Y66lrvwZIinsm7C9zbf+fgqSPuQiRTxFWJUFExTpJGj6i20iABlcgSHZocGfs67ykGi+/sDWmRMWkwJ1jmnGTvga7qMmxcOqNVOhgo2FtrSczZkSmfOyG8iKos898oNqSQq/XE52JbmEM2GJ+JN24zVAc/19U4Rb4u0ReXd7K+rx7AYlsQMgpA7dGKcvVDaHgIKGIlvxyK4u8o46Z/OpTc1Qs2OaX5ObI0JubmQgXvk9fsZ5XO6hPU6q4Tj8sSO3lDgVtnenbVlpdbeO7fO58hUMkYMGqXEd7rND2ykiLcSmBBI3INvkQC50UhFT5r095JjvlgPg/2OUoZeQ1FEEOJIP91z7eSx/nOc3bNCJzZ7WvpS0/4LpcanCopLspOh+ps0Z0JtgJicwwf9Robv9Mvp3NZ7/OFQ7CSAz40FpdzCCcqG4FdKiFxH26bDi7rNKXujUpvhP0hKDtQDJ/oegLl1wAw35IDRyWfY8j+gSE5araoK0i9Ax6PxpSL3BbY2X7I/ACloElao4mQ5VGAh8Hmxty+rt3AOrZLj7HONPZSzEyL4OYK1O/9EFsTXvfTaQ1kDv4c3ESVsTLUSyxd+iuyX/9/dbYeHabHtWi4xHP6VmQUuxT5ktPGv/VQBXtVHG0YOxKcwS2zHm/3oT8pqCYp06BMPY+vLmtwujcv36rfhTUmH9ne8QXPpbfdZiqch/aPXAdAwe2TpQzG8/Cf6Fs2AQoz5zL2xnpgX6O4yoGhVi/mGg1bfa6MLtOo9lP9u5iG3IO9t+GwiPWKS4KR8A6mo75AcwePb+A7+FhcLy6vKUvYL6nYbAH0GRfUC7w2ral8hJmpGPWbf1g0Y+gSFoPjqhkLyQfa0p2I8WOs3kuz1jOTCmJ+3dUSDa0ukgDU6GYT2iJ2cS5mM0b9SHRHa2rZlzRlJKNhIrIZUBKuSJYmnlSqKrF9F135VzhH3sfBLMiNmTpZXj5oFRJ/F/rC3ICmyaLNDGnYe7FsevXVpcuVOWol6+buPdh18f9f0jH81/MEkhrRjXcULwuvbRaR6Dpb6VujwGIXw0Uh5C3rQPYGA8SVoqE2nWURoMPpjTGt2IBl1D0VfodCNPXEQKaBlS9yWKQKxkNkGlxbs6sT0eKubFC2KwgUEbJED4ON6OOfSgCVw0s08l");
                                boolean verify = RsaUtil.verify(decrypt, qianData, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1DPvv0ZgqCZ+EcdmG9+anX8qOge960tV9w+OjW8Bf56r8aj2uN7jga1poGSgGPScDZWOCLneW4gtZgWfEPScro2C8CP1f27qn9BlXwXnGxyj5BqrDOd7rPY+sWQr2XqWY8RFCheMlWpGXCBZWj7D28eoLzdVuWhy6kDAbu9Kd+LlQJI6RTZHGNdjpBVtnGLnkwMe4Bi4xYlALQvsI1U2DoI6GLI08xw1GI27jJ9UDai/bHs8mYlSG1Rh+iynBkIutt3xbeJ/nWxQBKBqRu17WSmjKlWUMgcR8Gg7ByclMMjyy6qTrxk6MN1SlX2b+qz6I3H60o/UaTq/2ZBBC5fm8QIDAQAB");
                                if (verify) {
                                    callback. onResult(decrypt,message,type);
                                }else {
                                    Log.e("lll","签名不一致");
                                }
                            }else {
                                // Any other type code is shown as a toast, and the callback is
                                // left untouched.
                                ToastUtils.show(e.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // A verified reply goes to onSucceed and a signature mismatch is only
                        // logged. A null callback or a null reply skips everything.
                        if (callback != null) {
                            if (o != null) {
                                FieldMap fieldMap = JsonUtils.toFieldMap(o.toString());
                                String jiamiData = fieldMap.getString("data");
                                // "sign" is read from the same parsed map as "data". A reply
                                // without it still gets decrypted, and the outcome then rests on
                                // what RsaUtil.verify returns for the missing value.
                                String qianData = fieldMap.getString("sign");
                                String decrypt = RsaUtil.decryptByPrivateKey(jiamiData, "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQC3x5td06aZQRhmtegS7cymDe0W0YXAMnns7xVFwlcu5uWarpiWEgikvk7VG3DGVm1qu7MRvQnt+yYHKD22kvLQXwN6XsIJo1Du1TC5ArKUaNtVFmRlqD3Tipj1oBgcCJQJTvWt76yV3vpNHBAr7hPMcIfi8uElVkHlZlOVoXn+FPlh2Wyc2hq9nqfm4lqmSMUiUJbEUyEydUgVFGu3L6iDaasywKDx46PNYBo8DkAt4bnFvmIim4oBVzpMK40c2S/iDta4PLhvl/R/6TLsqjL/QCH9cJwZqgagjMjECxDZ6XsPCCRJCgInwPN2C/snfyks6/+J1CqQQGdkGB8FwkoEWdRSLNGCykNGUut20kvmuC51lMf1YHxqPZU6UePBsl/HG1i0TWyBVb1X+1EaFS7bfZJQG7A3Y66lrvwZIinsm7C9zbf+fgqSPuQiRTxFWJUFExTpJGj6i20iABlcgSHZocGfs67ykGi+/sDWmRMWkwJ1jmnGTvga7qMmxcOqNVOhgo2FtrSczZkSmfOyG8iKos898oNqSQq/XE52JbmEM2GJ+JN24zVAc/19U4Rb4u0ReXd7K+rx7AYlsQMgpA7dGKcvVDaHgIKGIlvxyK4u8o46Z/OpTc1Qs2OaX5ObI0JubmQgXvk9fsZ5XO6hPU6q4Tj8sSO3lDgVtnenbVlpdbeO7fO58hUMkYMGqXEd7rND2ykiLcSmBBI3INvkQC50UhFT5r095JjvlgPg/2OUoZeQ1FEEOJIP91z7eSx/nOc3bNCJzZ7WvpS0/4LpcanCopLspOh+ps0Z0JtgJicwwf9Robv9Mvp3NZ7/OFQ7CSAz40FpdzCCcqG4FdKiFxH26bDi7rNKXujUpvhP0hKDtQDJ/oegLl1wAw35IDRyWfY8j+gSE5araoK0i9Ax6PxpSL3BbY2X7I/ACloElao4mQ5VGAh8Hmxty+rt3AOrZLj7HONPZSzEyL4OYK1O/9EFsTXvfTaQ1kDv4c3ESVsTLUSyxd+iuyX/9/dbYeHabHtWi4xHP6VmQUuxT5ktPGv/VQBXtVHG0YOxKcwS2zHm/3oT8pqCYp06BMPY+vLmtwujcv36rfhTUmH9ne8QXPpbfdZiqch/aPXAdAwe2TpQzG8/Cf6Fs2AQoz5zL2xnpgX6O4yoGhVi/mGg1bfa6MLtOo9lP9u5iG3IO9t+GwiPWKS4KR8A6mo75AcwePb+A7+FhcLy6vKUvYL6nYbAH0GRfUC7w2ral8hJmpGPWbf1g0Y+gSFoPjqhkLyQfa0p2I8WOs3kuz1jOTCmJ+3dUSDa0ukgDU6GYT2iJ2cS5mM0b9SHRHa2rZlzRlJKNhIrIZUBKuSJYmnlSqKrF9F135VzhH3sfBLMiNmTpZXj5oFRJ/F/rC3ICmyaLNDGnYe7FsevXVpcuVOWol6+buPdh18f9f0jH81/MEkhrRjXcULwuvbRaR6Dpb6VujwGIXw0Uh5C3rQPYGA8SVoqE2nWURoMPpjTGt2IBl1D0VfodCNPXEQKaBlS9yWKQKxkNkGlxbs6sT0eKubFC2KwgUEbJED4ON6OOfSgCVw0s08l");
                                boolean verify = RsaUtil.verify(decrypt, qianData, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1DPvv0ZgqCZ+EcdmG9+anX8qOge960tV9w+OjW8Bf56r8aj2uN7jga1poGSgGPScDZWOCLneW4gtZgWfEPScro2C8CP1f27qn9BlXwXnGxyj5BqrDOd7rPY+sWQr2XqWY8RFCheMlWpGXCBZWj7D28eoLzdVuWhy6kDAbu9Kd+LlQJI6RTZHGNdjpBVtnGLnkwMe4Bi4xYlALQvsI1U2DoI6GLI08xw1GI27jJ9UDai/bHs8mYlSG1Rh+iynBkIutt3xbeJ/nWxQBKBqRu17WSmjKlWUMgcR8Gg7ByclMMjyy6qTrxk6MN1SlX2b+qz6I3H60o/UaTq/2ZBBC5fm8QIDAQAB");
                                if (verify) {
                                    callback. onSucceed(decrypt);
                                }else {
                                    Log.e("lll","签名不一致");
                                }

                            }
                        }
                    }
                });
    }

    /**
     * 注销调用的
     */
    public void destroyAccount(String phone) {
        // This body has no "01" literal and no credential beyond the phone. The id uses the same
        // androidId-then-device-id fallback as the login bodies, and the token and version keep
        // their positions.
        BodyDestroyLogin body = new BodyDestroyLogin(phone,
                DeviceUtils.getBrand() + " " + DeviceUtils.getModel(),
                TextUtils.isEmpty(SpHelper.get("androidId")) ? DeviceUtils.getDeviceId(context) : SpHelper.get("androidId"),
                "Android " + DeviceUtils.getOsVersion(),
                SpHelper.get("device_token"),
                UserSessionManager.VERSION,
                "3");
        // Subscribes to loginDestroyPwd. The reply flows through the same parse, decrypt and
        // verify path as a login success.
        api
                .loginDestroyPwd(body)
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onError(Throwable e) {
                        // Failures get only the base ProgressSubscriber handling, with no branch
                        // on type code. Callers of destroyAccount therefore receive no callback on
                        // failure.
                        super.onError(e);

                    }

                    @Override
                    public void onNext(Object o) {
                        if (callback != null) {
                            if (o != null) {
                                FieldMap fieldMap = JsonUtils.toFieldMap(o.toString());
                                String jiamiData = fieldMap.getString("data");
                                String qianData = fieldMap.getString("sign");
                                String decrypt = RsaUtil.decryptByPrivateKey(jiamiData, "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQC3x5td06aZQRhmtegS7cymDe0W0YXAMnns7xVFwlcu5uWarpiWEgikvk7VG3DGVm1qu7MRvQnt+yYHKD22kvLQXwN6XsIJo1Du1TC5ArKUaNtVFmRlqD3Tipj1oBgcCJQJTvWt76yV3vpNHBAr7hPMcIfi8uElVkHlZlOVoXn+FPlh2Wyc2hq9nqfm4lqmSMUiUJbEUyEydUgVFGu3L6iDaasywKDx46PNYBo8DkAt4bnFvmIim4oBVzpMK40c2S/iDta4PLhvl/R/6TLsqjL/QCH9cJwZqgagjMjECxDZ6XsPCCRJCgInwPN2C/snfyks6/+J1CqQQGdkGB8FwkoEWdRSLNGCykNGUut20kvmuC51lMf1YHxqPZU6UePBsl/HG1i0TWyBVb1X+1EaFS7bfZJQG7A3Y66lrvwZIinsm7C9zbf+fgqSPuQiRTxFWJUFExTpJGj6i20iABlcgSHZocGfs67ykGi+/sDWmRMWkwJ1jmnGTvga7qMmxcOqNVOhgo2FtrSczZkSmfOyG8iKos898oNqSQq/XE52JbmEM2GJ+JN24zVAc/19U4Rb4u0ReXd7K+rx7AYlsQMgpA7dGKcvVDaHgIKGIlvxyK4u8o46Z/OpTc1Qs2OaX5ObI0JubmQgXvk9fsZ5XO6hPU6q4Tj8sSO3lDgVtnenbVlpdbeO7fO58hUMkYMGqXEd7rND2ykiLcSmBBI3INvkQC50UhFT5r095JjvlgPg/2OUoZeQ1FEEOJIP91z7eSx/nOc3bNCJzZ7WvpS0/4LpcanCopLspOh+ps0Z0JtgJicwwf9Robv9Mvp3NZ7/OFQ7CSAz40FpdzCCcqG4FdKiFxH26bDi7rNKXujUpvhP0hKDtQDJ/oegLl1wAw35IDRyWfY8j+gSE5araoK0i9Ax6PxpSL3BbY2X7I/ACloElao4mQ5VGAh8Hmxty+rt3AOrZLj7HONPZSzEyL4OYK1O/9EFsTXvfTaQ1kDv4c3ESVsTLUSyxd+iuyX/9/dbYeHabHtWi4xHP6VmQUuxT5ktPGv/VQBXtVHG0YOxKcwS2zHm/3oT8pqCYp06BMPY+vLmtwujcv36rfhTUmH9ne8QXPpbfdZiqch/aPXAdAwe2TpQzG8/Cf6Fs2AQoz5zL2xnpgX6O4yoGhVi/mGg1bfa6MLtOo9lP9u5iG3IO9t+GwiPWKS4KR8A6mo75AcwePb+A7+FhcLy6vKUvYL6nYbAH0GRfUC7w2ral8hJmpGPWbf1g0Y+gSFoPjqhkLyQfa0p2I8WOs3kuz1jOTCmJ+3dUSDa0ukgDU6GYT2iJ2cS5mM0b9SHRHa2rZlzRlJKNhIrIZUBKuSJYmnlSqKrF9F135VzhH3sfBLMiNmTpZXj5oFRJ/F/rC3ICmyaLNDGnYe7FsevXVpcuVOWol6+buPdh18f9f0jH81/MEkhrRjXcULwuvbRaR6Dpb6VujwGIXw0Uh5C3rQPYGA8SVoqE2nWURoMPpjTGt2IBl1D0VfodCNPXEQKaBlS9yWKQKxkNkGlxbs6sT0eKubFC2KwgUEbJED4ON6OOfSgCVw0s08l");
                                boolean verify = RsaUtil.verify(decrypt, qianData, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1DPvv0ZgqCZ+EcdmG9+anX8qOge960tV9w+OjW8Bf56r8aj2uN7jga1poGSgGPScDZWOCLneW4gtZgWfEPScro2C8CP1f27qn9BlXwXnGxyj5BqrDOd7rPY+sWQr2XqWY8RFCheMlWpGXCBZWj7D28eoLzdVuWhy6kDAbu9Kd+LlQJI6RTZHGNdjpBVtnGLnkwMe4Bi4xYlALQvsI1U2DoI6GLI08xw1GI27jJ9UDai/bHs8mYlSG1Rh+iynBkIutt3xbeJ/nWxQBKBqRu17WSmjKlWUMgcR8Gg7ByclMMjyy6qTrxk6MN1SlX2b+qz6I3H60o/UaTq/2ZBBC5fm8QIDAQAB");
                                if (verify) {
                                    // A verified reply is reported through onSucceed, the same
                                    // method the login paths use. The receiver cannot tell this
                                    // result from a login result by the called method alone.
                                    callback. onSucceed(decrypt);
                                }else {
                                    Log.e("lll","签名不一致");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 一键登录
     */
    public void loginOneTap(String token, String phone) {
        // Unlike the other bodies, the id here always comes from DeviceUtils.getDeviceId(context),
        // and the stored "androidId" is never read. The argument order also differs: token and
        // "device_token" come first, then phone, an empty string and "01" last.
        BodyOneLogin body = new BodyOneLogin(
                token,
                SpHelper.get("device_token"),
                DeviceUtils.getDeviceId(context),
                DeviceUtils.getBrand() + " " + DeviceUtils.getModel(),
                "Android " + DeviceUtils.getOsVersion(),
                phone, "", "01"
        );

        // In this onError, every failure except a failed "10099" signature check ends in a
        // callback. That callback is onMessage, onResult or onCancel.
        api
                .oneLogin(body)
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof ApiException) {
                            ApiException api = (ApiException)e;
                            String type = api.type;
                            String data = api.data;
                            String message = e.getMessage();
                            // Type "10011" decrypts "data" without reading "sign" and hands the
                            // plaintext to onMessage. loginByCode sends the same code to onResult
                            // instead.
                            if ("10011".equals(type)){
                                FieldMap fieldMap = JsonUtils.toFieldMap(data.toString());

                                String jiamiData = fieldMap.getString("data");
                                String decrypt = RsaUtil.decryptByPrivateKey(jiamiData, "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQC3x5td06aZQRhmtegS7cymDe0W0YXAMnns7xVFwlcu5uWarpiWEgikvk7VG3DGVm1qu7MRvQnt+yYHKD22kvLQXwN6XsIJo1Du1TC5ArKUaNtVFmRlqD3Tipj1oBgcCJQJTvWt76yV3vpNHBAr7hPMcIfi8uElVkHlZlOVoXn+FPlh2Wyc2hq9nqfm4lqmSMUiUJbEUyEydUgVFGu3L6iDaasywKDx46PNYBo8DkAt4bnFvmIim4oBVzpMK40c2S/iDta4PLhvl/R/6TLsqjL/QCH9cJwZqgagjMjECxDZ6XsPCCRJCgInwPN2C/snfyks6/+J1CqQQGdkGB8FwkoEWdRSLNGCykNGUut20kvmuC51lMf1YHxqPZU6UePBsl/HG1i0TWyBVb1X+1EaFS7bfZJQG7A3Y66lrvwZIinsm7C9zbf+fgqSPuQiRTxFWJUFExTpJGj6i20iABlcgSHZocGfs67ykGi+/sDWmRMWkwJ1jmnGTvga7qMmxcOqNVOhgo2FtrSczZkSmfOyG8iKos898oNqSQq/XE52JbmEM2GJ+JN24zVAc/19U4Rb4u0ReXd7K+rx7AYlsQMgpA7dGKcvVDaHgIKGIlvxyK4u8o46Z/OpTc1Qs2OaX5ObI0JubmQgXvk9fsZ5XO6hPU6q4Tj8sSO3lDgVtnenbVlpdbeO7fO58hUMkYMGqXEd7rND2ykiLcSmBBI3INvkQC50UhFT5r095JjvlgPg/2OUoZeQ1FEEOJIP91z7eSx/nOc3bNCJzZ7WvpS0/4LpcanCopLspOh+ps0Z0JtgJicwwf9Robv9Mvp3NZ7/OFQ7CSAz40FpdzCCcqG4FdKiFxH26bDi7rNKXujUpvhP0hKDtQDJ/oegLl1wAw35IDRyWfY8j+gSE5araoK0i9Ax6PxpSL3BbY2X7I/ACloElao4mQ5VGAh8Hmxty+rt3AOrZLj7HONPZSzEyL4OYK1O/9EFsTXvfTaQ1kDv4c3ESVsTLUSyxd+iuyX/9/dbYeHabHtWi4xHP6VmQUuxT5ktPGv/VQBXtVHG0YOxKcwS2zHm/3oT8pqCYp06BMPY+vLmtwujcv36rfhTUmH9ne8QXPpbfdZiqch/aPXAdAwe2TpQzG8/Cf6Fs2AQoz5zL2xnpgX6O4yoGhVi/mGg1bfa6MLtOo9lP9u5iG3IO9t+GwiPWKS4KR8A6mo75AcwePb+A7+FhcLy6vKUvYL6nYbAH0GRfUC7w2ral8hJmpGPWbf1g0Y+gSFoPjqhkLyQfa0p2I8WOs3kuz1jOTCmJ+3dUSDa0ukgDU6GYT2iJ2cS5mM0b9SHRHa2rZlzRlJKNhIrIZUBKuSJYmnlSqKrF9F135VzhH3sfBLMiNmTpZXj5oFRJ/F/rC3ICmyaLNDGnYe7FsevXVpcuVOWol6+buPdh18f9f0jH81/MEkhrRjXcULwuvbRaR6Dpb6VujwGIXw0Uh5C3rQPYGA8SVoqE2nWURoMPpjTGt2IBl1D0VfodCNPXEQKaBlS9yWKQKxkNkGlxbs6sT0eKubFC2KwgUEbJED4ON6OOfSgCVw0s08l");
                                callback.onMessage(decrypt);

                            }else if ("10099".equals(type)){
                                // Type "10099" repeats the verified path and reports to onResult
                                // with the exception message and type. A mismatch here is only
                                // logged.
                                FieldMap fieldMap = JsonUtils.toFieldMap(data);
                                String jiamiData = fieldMap.getString("data");
                                String qianData = fieldMap.getString("sign");
                                String decrypt = RsaUtil.decryptByPrivateKey(jiamiData, "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQC3x5td06aZQRhmtegS7cymDe0W0YXAMnns7xVFwlcu5uWarpiWEgikvk7VG3DGVm1qu7MRvQnt+yYHKD22kvLQXwN6XsIJo1Du1TC5ArKUaNtVFmRlqD3Tipj1oBgcCJQJTvWt76yV3vpNHBAr7hPMcIfi8uElVkHlZlOVoXn+FPlh2Wyc2hq9nqfm4lqmSMUiUJbEUyEydUgVFGu3L6iDaasywKDx46PNYBo8DkAt4bnFvmIim4oBVzpMK40c2S/iDta4PLhvl/R/6TLsqjL/QCH9cJwZqgagjMjECxDZ6XsPCCRJCgInwPN2C/snfyks6/+J1CqQQGdkGB8FwkoEWdRSLNGCykNGUut20kvmuC51lMf1YHxqPZU6UePBsl/HG1i0TWyBVb1X+1EaFS7bfZJQG7A3Y66lrvwZIinsm7C9zbf+fgqSPuQiRTxFWJUFExTpJGj6i20iABlcgSHZocGfs67ykGi+/sDWmRMWkwJ1jmnGTvga7qMmxcOqNVOhgo2FtrSczZkSmfOyG8iKos898oNqSQq/XE52JbmEM2GJ+JN24zVAc/19U4Rb4u0ReXd7K+rx7AYlsQMgpA7dGKcvVDaHgIKGIlvxyK4u8o46Z/OpTc1Qs2OaX5ObI0JubmQgXvk9fsZ5XO6hPU6q4Tj8sSO3lDgVtnenbVlpdbeO7fO58hUMkYMGqXEd7rND2ykiLcSmBBI3INvkQC50UhFT5r095JjvlgPg/2OUoZeQ1FEEOJIP91z7eSx/nOc3bNCJzZ7WvpS0/4LpcanCopLspOh+ps0Z0JtgJicwwf9Robv9Mvp3NZ7/OFQ7CSAz40FpdzCCcqG4FdKiFxH26bDi7rNKXujUpvhP0hKDtQDJ/oegLl1wAw35IDRyWfY8j+gSE5araoK0i9Ax6PxpSL3BbY2X7I/ACloElao4mQ5VGAh8Hmxty+rt3AOrZLj7HONPZSzEyL4OYK1O/9EFsTXvfTaQ1kDv4c3ESVsTLUSyxd+iuyX/9/dbYeHabHtWi4xHP6VmQUuxT5ktPGv/VQBXtVHG0YOxKcwS2zHm/3oT8pqCYp06BMPY+vLmtwujcv36rfhTUmH9ne8QXPpbfdZiqch/aPXAdAwe2TpQzG8/Cf6Fs2AQoz5zL2xnpgX6O4yoGhVi/mGg1bfa6MLtOo9lP9u5iG3IO9t+GwiPWKS4KR8A6mo75AcwePb+A7+FhcLy6vKUvYL6nYbAH0GRfUC7w2ral8hJmpGPWbf1g0Y+gSFoPjqhkLyQfa0p2I8WOs3kuz1jOTCmJ+3dUSDa0ukgDU6GYT2iJ2cS5mM0b9SHRHa2rZlzRlJKNhIrIZUBKuSJYmnlSqKrF9F135VzhH3sfBLMiNmTpZXj5oFRJ/F/rC3ICmyaLNDGnYe7FsevXVpcuVOWol6+buPdh18f9f0jH81/MEkhrRjXcULwuvbRaR6Dpb6VujwGIXw0Uh5C3rQPYGA8SVoqE2nWURoMPpjTGt2IBl1D0VfodCNPXEQKaBlS9yWKQKxkNkGlxbs6sT0eKubFC2KwgUEbJED4ON6OOfSgCVw0s08l");
                                boolean verify = RsaUtil.verify(decrypt, qianData, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1DPvv0ZgqCZ+EcdmG9+anX8qOge960tV9w+OjW8Bf56r8aj2uN7jga1poGSgGPScDZWOCLneW4gtZgWfEPScro2C8CP1f27qn9BlXwXnGxyj5BqrDOd7rPY+sWQr2XqWY8RFCheMlWpGXCBZWj7D28eoLzdVuWhy6kDAbu9Kd+LlQJI6RTZHGNdjpBVtnGLnkwMe4Bi4xYlALQvsI1U2DoI6GLI08xw1GI27jJ9UDai/bHs8mYlSG1Rh+iynBkIutt3xbeJ/nWxQBKBqRu17WSmjKlWUMgcR8Gg7ByclMMjyy6qTrxk6MN1SlX2b+qz6I3H60o/UaTq/2ZBBC5fm8QIDAQAB");
                                if (verify) {
                                    callback. onResult(decrypt,message,type);
                                }else {
                                    Log.e("lll","签名不一致");
                                }
                            }else {
                                // Any other ApiException type ends in onCancel, where the other
                                // login methods show a toast.
                                callback.onCancel();
                            }

                        } else {
                            // Failures that are not an ApiException carry no server type code and
                            // also end in onCancel.
                            callback.onCancel();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // Work happens only with a non-null callback and a non-null reply, as in
                        // the other onNext handlers.
                        if (callback != null) {
                            if (o != null) {
                                FieldMap fieldMap = JsonUtils.toFieldMap(o.toString());
                                String jiamiData = fieldMap.getString("data");
                                String qianData = fieldMap.getString("sign");
                                String decrypt = RsaUtil.decryptByPrivateKey(jiamiData, "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQC3x5td06aZQRhmtegS7cymDe0W0YXAMnns7xVFwlcu5uWarpiWEgikvk7VG3DGVm1qu7MRvQnt+yYHKD22kvLQXwN6XsIJo1Du1TC5ArKUaNtVFmRlqD3Tipj1oBgcCJQJTvWt76yV3vpNHBAr7hPMcIfi8uElVkHlZlOVoXn+FPlh2Wyc2hq9nqfm4lqmSMUiUJbEUyEydUgVFGu3L6iDaasywKDx46PNYBo8DkAt4bnFvmIim4oBVzpMK40c2S/iDta4PLhvl/R/6TLsqjL/QCH9cJwZqgagjMjECxDZ6XsPCCRJCgInwPN2C/snfyks6/+J1CqQQGdkGB8FwkoEWdRSLNGCykNGUut20kvmuC51lMf1YHxqPZU6UePBsl/HG1i0TWyBVb1X+1EaFS7bfZJQG7A3Y66lrvwZIinsm7C9zbf+fgqSPuQiRTxFWJUFExTpJGj6i20iABlcgSHZocGfs67ykGi+/sDWmRMWkwJ1jmnGTvga7qMmxcOqNVOhgo2FtrSczZkSmfOyG8iKos898oNqSQq/XE52JbmEM2GJ+JN24zVAc/19U4Rb4u0ReXd7K+rx7AYlsQMgpA7dGKcvVDaHgIKGIlvxyK4u8o46Z/OpTc1Qs2OaX5ObI0JubmQgXvk9fsZ5XO6hPU6q4Tj8sSO3lDgVtnenbVlpdbeO7fO58hUMkYMGqXEd7rND2ykiLcSmBBI3INvkQC50UhFT5r095JjvlgPg/2OUoZeQ1FEEOJIP91z7eSx/nOc3bNCJzZ7WvpS0/4LpcanCopLspOh+ps0Z0JtgJicwwf9Robv9Mvp3NZ7/OFQ7CSAz40FpdzCCcqG4FdKiFxH26bDi7rNKXujUpvhP0hKDtQDJ/oegLl1wAw35IDRyWfY8j+gSE5araoK0i9Ax6PxpSL3BbY2X7I/ACloElao4mQ5VGAh8Hmxty+rt3AOrZLj7HONPZSzEyL4OYK1O/9EFsTXvfTaQ1kDv4c3ESVsTLUSyxd+iuyX/9/dbYeHabHtWi4xHP6VmQUuxT5ktPGv/VQBXtVHG0YOxKcwS2zHm/3oT8pqCYp06BMPY+vLmtwujcv36rfhTUmH9ne8QXPpbfdZiqch/aPXAdAwe2TpQzG8/Cf6Fs2AQoz5zL2xnpgX6O4yoGhVi/mGg1bfa6MLtOo9lP9u5iG3IO9t+GwiPWKS4KR8A6mo75AcwePb+A7+FhcLy6vKUvYL6nYbAH0GRfUC7w2ral8hJmpGPWbf1g0Y+gSFoPjqhkLyQfa0p2I8WOs3kuz1jOTCmJ+3dUSDa0ukgDU6GYT2iJ2cS5mM0b9SHRHa2rZlzRlJKNhIrIZUBKuSJYmnlSqKrF9F135VzhH3sfBLMiNmTpZXj5oFRJ/F/rC3ICmyaLNDGnYe7FsevXVpcuVOWol6+buPdh18f9f0jH81/MEkhrRjXcULwuvbRaR6Dpb6VujwGIXw0Uh5C3rQPYGA8SVoqE2nWURoMPpjTGt2IBl1D0VfodCNPXEQKaBlS9yWKQKxkNkGlxbs6sT0eKubFC2KwgUEbJED4ON6OOfSgCVw0s08l");
                                boolean verify = RsaUtil.verify(decrypt, qianData, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1DPvv0ZgqCZ+EcdmG9+anX8qOge960tV9w+OjW8Bf56r8aj2uN7jga1poGSgGPScDZWOCLneW4gtZgWfEPScro2C8CP1f27qn9BlXwXnGxyj5BqrDOd7rPY+sWQr2XqWY8RFCheMlWpGXCBZWj7D28eoLzdVuWhy6kDAbu9Kd+LlQJI6RTZHGNdjpBVtnGLnkwMe4Bi4xYlALQvsI1U2DoI6GLI08xw1GI27jJ9UDai/bHs8mYlSG1Rh+iynBkIutt3xbeJ/nWxQBKBqRu17WSmjKlWUMgcR8Gg7ByclMMjyy6qTrxk6MN1SlX2b+qz6I3H60o/UaTq/2ZBBC5fm8QIDAQAB");
                                if (verify) {
                                    // A verified reply is passed as plaintext to onFailure.
                                    callback. onFailure(decrypt);
                                }else {
                                    Log.e("lll","签名不一致");
                                    // Unlike every other onNext here, a signature mismatch also
                                    // calls onCancel after the log. The one-tap caller thus always
                                    // hears back once a non-null reply arrives.
                                    callback.onCancel();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 邀请码注册登录
     *
     * @param code       邀请码
     * @param phone      手机号
     */
    public void loginByInvitation(String code, String phone) {
        // Holds the same brand-space-model string the other bodies build inline.
        String brind = DeviceUtils.getBrand() + " " + DeviceUtils.getModel();
        String imei;
        // The id falls back through three stored sources in order: "oaid", then "androidId", then
        // DeviceUtils.getDeviceId(context). With "oaid" empty and "androidId" set to "abc", imei
        // becomes "abc". With both empty, it becomes the device id.
        if (TextUtils.isEmpty(SpHelper.get("oaid"))){
            if (TextUtils.isEmpty(SpHelper.get("androidId"))){
                imei =   DeviceUtils.getDeviceId(context);
            }else {
                imei =  SpHelper.get("androidId");
            }
        }else {
            imei =   SpHelper.get("oaid");
        }

        // These values mirror the fields the other bodies pass inline. sys_type keeps the same "3"
        // literal, and startByAsSdk carries UserSessionManager.VERSION.
        String system = "Android " + DeviceUtils.getOsVersion();
        String crt_token = SpHelper.get("device_token");
        String startByAsSdk = UserSessionManager.VERSION;
        String sys_type = "3";

        // The constructor is positional: code and phone lead, and sys_type comes third, before
        // brind. Swapping any two same-typed String arguments still compiles and sends each value
        // in the wrong field.
        BodyInvitationLogin body = new BodyInvitationLogin(code, phone, sys_type,brind,imei,system,crt_token,startByAsSdk);
        // Subscribes with registerAndLogin. As in destroyAccount, only onNext reports to the
        // callback.
        api.registerAndLogin(body).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onError(Throwable e) {
                // Failures go only to the base handler, with no type-code branch and no callback.
                super.onError(e);

            }

            @Override
            public void onNext(Object o) {
                // A verified reply reaches onSucceed and a mismatch is only logged. A null
                // callback or a null reply skips all work, so the caller hears nothing in those
                // cases.
                if (callback != null) {
                    if (o != null) {
                        FieldMap fieldMap = JsonUtils.toFieldMap(o.toString());
                        String jiamiData = fieldMap.getString("data");
                        String qianData = fieldMap.getString("sign");
                        String decrypt = RsaUtil.decryptByPrivateKey(jiamiData, "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQC3x5td06aZQRhmtegS7cymDe0W0YXAMnns7xVFwlcu5uWarpiWEgikvk7VG3DGVm1qu7MRvQnt+yYHKD22kvLQXwN6XsIJo1Du1TC5ArKUaNtVFmRlqD3Tipj1oBgcCJQJTvWt76yV3vpNHBAr7hPMcIfi8uElVkHlZlOVoXn+FPlh2Wyc2hq9nqfm4lqmSMUiUJbEUyEydUgVFGu3L6iDaasywKDx46PNYBo8DkAt4bnFvmIim4oBVzpMK40c2S/iDta4PLhvl/R/6TLsqjL/QCH9cJwZqgagjMjECxDZ6XsPCCRJCgInwPN2C/snfyks6/+J1CqQQGdkGB8FwkoEWdRSLNGCykNGUut20kvmuC51lMf1YHxqPZU6UePBsl/HG1i0TWyBVb1X+1EaFS7bfZJQG7A3Y66lrvwZIinsm7C9zbf+fgqSPuQiRTxFWJUFExTpJGj6i20iABlcgSHZocGfs67ykGi+/sDWmRMWkwJ1jmnGTvga7qMmxcOqNVOhgo2FtrSczZkSmfOyG8iKos898oNqSQq/XE52JbmEM2GJ+JN24zVAc/19U4Rb4u0ReXd7K+rx7AYlsQMgpA7dGKcvVDaHgIKGIlvxyK4u8o46Z/OpTc1Qs2OaX5ObI0JubmQgXvk9fsZ5XO6hPU6q4Tj8sSO3lDgVtnenbVlpdbeO7fO58hUMkYMGqXEd7rND2ykiLcSmBBI3INvkQC50UhFT5r095JjvlgPg/2OUoZeQ1FEEOJIP91z7eSx/nOc3bNCJzZ7WvpS0/4LpcanCopLspOh+ps0Z0JtgJicwwf9Robv9Mvp3NZ7/OFQ7CSAz40FpdzCCcqG4FdKiFxH26bDi7rNKXujUpvhP0hKDtQDJ/oegLl1wAw35IDRyWfY8j+gSE5araoK0i9Ax6PxpSL3BbY2X7I/ACloElao4mQ5VGAh8Hmxty+rt3AOrZLj7HONPZSzEyL4OYK1O/9EFsTXvfTaQ1kDv4c3ESVsTLUSyxd+iuyX/9/dbYeHabHtWi4xHP6VmQUuxT5ktPGv/VQBXtVHG0YOxKcwS2zHm/3oT8pqCYp06BMPY+vLmtwujcv36rfhTUmH9ne8QXPpbfdZiqch/aPXAdAwe2TpQzG8/Cf6Fs2AQoz5zL2xnpgX6O4yoGhVi/mGg1bfa6MLtOo9lP9u5iG3IO9t+GwiPWKS4KR8A6mo75AcwePb+A7+FhcLy6vKUvYL6nYbAH0GRfUC7w2ral8hJmpGPWbf1g0Y+gSFoPjqhkLyQfa0p2I8WOs3kuz1jOTCmJ+3dUSDa0ukgDU6GYT2iJ2cS5mM0b9SHRHa2rZlzRlJKNhIrIZUBKuSJYmnlSqKrF9F135VzhH3sfBLMiNmTpZXj5oFRJ/F/rC3ICmyaLNDGnYe7FsevXVpcuVOWol6+buPdh18f9f0jH81/MEkhrRjXcULwuvbRaR6Dpb6VujwGIXw0Uh5C3rQPYGA8SVoqE2nWURoMPpjTGt2IBl1D0VfodCNPXEQKaBlS9yWKQKxkNkGlxbs6sT0eKubFC2KwgUEbJED4ON6OOfSgCVw0s08l");
                        boolean verify = RsaUtil.verify(decrypt, qianData, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1DPvv0ZgqCZ+EcdmG9+anX8qOge960tV9w+OjW8Bf56r8aj2uN7jga1poGSgGPScDZWOCLneW4gtZgWfEPScro2C8CP1f27qn9BlXwXnGxyj5BqrDOd7rPY+sWQr2XqWY8RFCheMlWpGXCBZWj7D28eoLzdVuWhy6kDAbu9Kd+LlQJI6RTZHGNdjpBVtnGLnkwMe4Bi4xYlALQvsI1U2DoI6GLI08xw1GI27jJ9UDai/bHs8mYlSG1Rh+iynBkIutt3xbeJ/nWxQBKBqRu17WSmjKlWUMgcR8Gg7ByclMMjyy6qTrxk6MN1SlX2b+qz6I3H60o/UaTq/2ZBBC5fm8QIDAQAB");
                        if (verify) {
                            callback.onSucceed(decrypt);
                        }else {
                            Log.e("lll","签名不一致");
                        }
                    }
                }
            }
        });
    }
}
