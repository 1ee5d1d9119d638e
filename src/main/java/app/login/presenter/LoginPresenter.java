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
import app.common.utils.SpHelper;
import app.common.utils.ToastUtils;

public class LoginPresenter extends BasePresenter {
    private LoginCallback callback;

    public LoginPresenter(Context context, LoginCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * 账号密码登录
     */
    public void loginByPassword(String phone, String msg) {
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

        api
                .login(body)
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof ApiException) {
                            ApiException api = (ApiException)e;
                            String type = api.type;
                            String data = api.data;
                            String message = e.getMessage();
                           
                            if (type.equals("10099")){
                                FieldMap fieldMap = JsonUtils.toFieldMap(data);
                                String jiamiData = fieldMap.getString("data");
                                String qianData = fieldMap.getString("sign");
                                String decrypt = RsaUtil.decryptByPrivateKey(jiamiData, "RSA_PRIVATE_KEY_PLACEHOLDER");
                                boolean verify = RsaUtil.verify(decrypt, qianData, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2hHxqB5jGMEa57q73hfL69CdcUmGbl4vwlwNL8lBVHe2Bz1lzjZ0vkxo8xU3ExswF6DXTqaqB+fCNz7LuzAKXv1lq8KkNqmJBSTjdKL5CItFctx2JFur8bLTiANrqyrTv+eFXqjGOuU7u6TOJ3FbGmLorPkWvZ2wQ8FjGzhC01iFnR32Yi3l2dFwwe7dJaKQS4TXBHyNTmi11DQlKYtuGuTlkPV/RgrVqdPFJsc4+yhW198heoxs0iZNBMdY9pZseIqunY3u1+9xx0voomEFOO4x81YFn2qNvfJYMhoUmWw5xmzDci7tKvc8c2kt1Xl4IZOWGDT616/tlWnt4H5/qQIDAQAB");
                                if (verify) {
                                    callback.onResult(decrypt,message,type);
                                }else {
                                    Log.e("lll","签名不一致");
                                }
                            }else {
                                ToastUtils.show(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (callback != null) {
                            if (o != null) {
                                FieldMap fieldMap = JsonUtils.toFieldMap(o.toString());
                                System.out.println(fieldMap);
                                String jiamiData = fieldMap.getString("data");
                                String qianData = fieldMap.getString("sign");
                                String decrypt = RsaUtil.decryptByPrivateKey(jiamiData, "RSA_PRIVATE_KEY_PLACEHOLDER");
                                boolean verify = RsaUtil.verify(decrypt, qianData, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2hHxqB5jGMEa57q73hfL69CdcUmGbl4vwlwNL8lBVHe2Bz1lzjZ0vkxo8xU3ExswF6DXTqaqB+fCNz7LuzAKXv1lq8KkNqmJBSTjdKL5CItFctx2JFur8bLTiANrqyrTv+eFXqjGOuU7u6TOJ3FbGmLorPkWvZ2wQ8FjGzhC01iFnR32Yi3l2dFwwe7dJaKQS4TXBHyNTmi11DQlKYtuGuTlkPV/RgrVqdPFJsc4+yhW198heoxs0iZNBMdY9pZseIqunY3u1+9xx0voomEFOO4x81YFn2qNvfJYMhoUmWw5xmzDci7tKvc8c2kt1Xl4IZOWGDT616/tlWnt4H5/qQIDAQAB");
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


    /**
     * 验证码登录
     */
    public void loginByCode(String phone, String code) {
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

        api
                .loginCode(body)
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof ApiException) {
                            ApiException api = (ApiException)e;
                            String type = api.type;
                            String data = api.data;
                            String message = e.getMessage();
                            if (type.equals("10011")){
                                FieldMap fieldMap = JsonUtils.toFieldMap(data.toString());

                                String jiamiData = fieldMap.getString("data");
                                String decrypt = RsaUtil.decryptByPrivateKey(jiamiData, "RSA_PRIVATE_KEY_PLACEHOLDER");
                                callback. onResult(decrypt,"",type);

                            }else if (type.equals("10099")){
                                FieldMap fieldMap = JsonUtils.toFieldMap(data);
                                String jiamiData = fieldMap.getString("data");
                                String qianData = fieldMap.getString("sign");
                                String decrypt = RsaUtil.decryptByPrivateKey(jiamiData, "RSA_PRIVATE_KEY_PLACEHOLDER");
                                boolean verify = RsaUtil.verify(decrypt, qianData, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2hHxqB5jGMEa57q73hfL69CdcUmGbl4vwlwNL8lBVHe2Bz1lzjZ0vkxo8xU3ExswF6DXTqaqB+fCNz7LuzAKXv1lq8KkNqmJBSTjdKL5CItFctx2JFur8bLTiANrqyrTv+eFXqjGOuU7u6TOJ3FbGmLorPkWvZ2wQ8FjGzhC01iFnR32Yi3l2dFwwe7dJaKQS4TXBHyNTmi11DQlKYtuGuTlkPV/RgrVqdPFJsc4+yhW198heoxs0iZNBMdY9pZseIqunY3u1+9xx0voomEFOO4x81YFn2qNvfJYMhoUmWw5xmzDci7tKvc8c2kt1Xl4IZOWGDT616/tlWnt4H5/qQIDAQAB");
                                if (verify) {
                                    callback. onResult(decrypt,message,type);
                                }else {
                                    Log.e("lll","签名不一致");
                                }
                            }else {
                                ToastUtils.show(e.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (callback != null) {
                            if (o != null) {
                                FieldMap fieldMap = JsonUtils.toFieldMap(o.toString());
                                String jiamiData = fieldMap.getString("data");
                                String qianData = fieldMap.getString("sign");
                                String decrypt = RsaUtil.decryptByPrivateKey(jiamiData, "RSA_PRIVATE_KEY_PLACEHOLDER");
                                boolean verify = RsaUtil.verify(decrypt, qianData, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2hHxqB5jGMEa57q73hfL69CdcUmGbl4vwlwNL8lBVHe2Bz1lzjZ0vkxo8xU3ExswF6DXTqaqB+fCNz7LuzAKXv1lq8KkNqmJBSTjdKL5CItFctx2JFur8bLTiANrqyrTv+eFXqjGOuU7u6TOJ3FbGmLorPkWvZ2wQ8FjGzhC01iFnR32Yi3l2dFwwe7dJaKQS4TXBHyNTmi11DQlKYtuGuTlkPV/RgrVqdPFJsc4+yhW198heoxs0iZNBMdY9pZseIqunY3u1+9xx0voomEFOO4x81YFn2qNvfJYMhoUmWw5xmzDci7tKvc8c2kt1Xl4IZOWGDT616/tlWnt4H5/qQIDAQAB");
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
        BodyDestroyLogin body = new BodyDestroyLogin(phone,
                DeviceUtils.getBrand() + " " + DeviceUtils.getModel(),
                TextUtils.isEmpty(SpHelper.get("androidId")) ? DeviceUtils.getDeviceId(context) : SpHelper.get("androidId"),
                "Android " + DeviceUtils.getOsVersion(),
                SpHelper.get("device_token"),
                UserSessionManager.VERSION,
                "3");
        api
                .loginDestroyPwd(body)
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onNext(Object o) {
                        if (callback != null) {
                            if (o != null) {
                                FieldMap fieldMap = JsonUtils.toFieldMap(o.toString());
                                String jiamiData = fieldMap.getString("data");
                                String qianData = fieldMap.getString("sign");
                                String decrypt = RsaUtil.decryptByPrivateKey(jiamiData, "RSA_PRIVATE_KEY_PLACEHOLDER");
                                boolean verify = RsaUtil.verify(decrypt, qianData, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2hHxqB5jGMEa57q73hfL69CdcUmGbl4vwlwNL8lBVHe2Bz1lzjZ0vkxo8xU3ExswF6DXTqaqB+fCNz7LuzAKXv1lq8KkNqmJBSTjdKL5CItFctx2JFur8bLTiANrqyrTv+eFXqjGOuU7u6TOJ3FbGmLorPkWvZ2wQ8FjGzhC01iFnR32Yi3l2dFwwe7dJaKQS4TXBHyNTmi11DQlKYtuGuTlkPV/RgrVqdPFJsc4+yhW198heoxs0iZNBMdY9pZseIqunY3u1+9xx0voomEFOO4x81YFn2qNvfJYMhoUmWw5xmzDci7tKvc8c2kt1Xl4IZOWGDT616/tlWnt4H5/qQIDAQAB");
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
     * 一键登录
     */
    public void loginOneTap(String token, String phone) {
        BodyOneLogin body = new BodyOneLogin(
                token,
                SpHelper.get("device_token"),
                DeviceUtils.getDeviceId(context),
                DeviceUtils.getBrand() + " " + DeviceUtils.getModel(),
                "Android " + DeviceUtils.getOsVersion(),
                phone, "", "01"
        );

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
                            if (type.equals("10011")){
                                FieldMap fieldMap = JsonUtils.toFieldMap(data.toString());

                                String jiamiData = fieldMap.getString("data");
                                String decrypt = RsaUtil.decryptByPrivateKey(jiamiData, "RSA_PRIVATE_KEY_PLACEHOLDER");
                                callback.onMessage(decrypt);

                            }else if (type.equals("10099")){
                                FieldMap fieldMap = JsonUtils.toFieldMap(data);
                                String jiamiData = fieldMap.getString("data");
                                String qianData = fieldMap.getString("sign");
                                String decrypt = RsaUtil.decryptByPrivateKey(jiamiData, "RSA_PRIVATE_KEY_PLACEHOLDER");
                                boolean verify = RsaUtil.verify(decrypt, qianData, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2hHxqB5jGMEa57q73hfL69CdcUmGbl4vwlwNL8lBVHe2Bz1lzjZ0vkxo8xU3ExswF6DXTqaqB+fCNz7LuzAKXv1lq8KkNqmJBSTjdKL5CItFctx2JFur8bLTiANrqyrTv+eFXqjGOuU7u6TOJ3FbGmLorPkWvZ2wQ8FjGzhC01iFnR32Yi3l2dFwwe7dJaKQS4TXBHyNTmi11DQlKYtuGuTlkPV/RgrVqdPFJsc4+yhW198heoxs0iZNBMdY9pZseIqunY3u1+9xx0voomEFOO4x81YFn2qNvfJYMhoUmWw5xmzDci7tKvc8c2kt1Xl4IZOWGDT616/tlWnt4H5/qQIDAQAB");
                                if (verify) {
                                    callback. onResult(decrypt,message,type);
                                }else {
                                    Log.e("lll","签名不一致");
                                }
                            }else {
                                callback.onCancel();
                            }

                        } else {
                            callback.onCancel();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (callback != null) {
                            if (o != null) {
                                FieldMap fieldMap = JsonUtils.toFieldMap(o.toString());
                                String jiamiData = fieldMap.getString("data");
                                String qianData = fieldMap.getString("sign");
                                String decrypt = RsaUtil.decryptByPrivateKey(jiamiData, "RSA_PRIVATE_KEY_PLACEHOLDER");
                                boolean verify = RsaUtil.verify(decrypt, qianData, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2hHxqB5jGMEa57q73hfL69CdcUmGbl4vwlwNL8lBVHe2Bz1lzjZ0vkxo8xU3ExswF6DXTqaqB+fCNz7LuzAKXv1lq8KkNqmJBSTjdKL5CItFctx2JFur8bLTiANrqyrTv+eFXqjGOuU7u6TOJ3FbGmLorPkWvZ2wQ8FjGzhC01iFnR32Yi3l2dFwwe7dJaKQS4TXBHyNTmi11DQlKYtuGuTlkPV/RgrVqdPFJsc4+yhW198heoxs0iZNBMdY9pZseIqunY3u1+9xx0voomEFOO4x81YFn2qNvfJYMhoUmWw5xmzDci7tKvc8c2kt1Xl4IZOWGDT616/tlWnt4H5/qQIDAQAB");
                                if (verify) {
                                    callback. onFailure(decrypt);
                                }else {
                                    Log.e("lll","签名不一致");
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
        String brind = DeviceUtils.getBrand() + " " + DeviceUtils.getModel();
        String imei;
        if (TextUtils.isEmpty(SpHelper.get("oaid"))){
            if (TextUtils.isEmpty(SpHelper.get("androidId"))){
                imei =   DeviceUtils.getDeviceId(context);
            }else {
                imei =  SpHelper.get("androidId");
            }
        }else {
            imei =   SpHelper.get("oaid");
        }

        String system = "Android " + DeviceUtils.getOsVersion();
        String crt_token = SpHelper.get("device_token");
        String startByAsSdk = UserSessionManager.VERSION;
        String sys_type = "3";

        BodyInvitationLogin body = new BodyInvitationLogin(code, phone, sys_type,brind,imei,system,crt_token,startByAsSdk);
        api.registerAndLogin(body).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void onNext(Object o) {
                if (callback != null) {
                    if (o != null) {
                        FieldMap fieldMap = JsonUtils.toFieldMap(o.toString());
                        String jiamiData = fieldMap.getString("data");
                        String qianData = fieldMap.getString("sign");
                        String decrypt = RsaUtil.decryptByPrivateKey(jiamiData, "RSA_PRIVATE_KEY_PLACEHOLDER");
                        boolean verify = RsaUtil.verify(decrypt, qianData, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2hHxqB5jGMEa57q73hfL69CdcUmGbl4vwlwNL8lBVHe2Bz1lzjZ0vkxo8xU3ExswF6DXTqaqB+fCNz7LuzAKXv1lq8KkNqmJBSTjdKL5CItFctx2JFur8bLTiANrqyrTv+eFXqjGOuU7u6TOJ3FbGmLorPkWvZ2wQ8FjGzhC01iFnR32Yi3l2dFwwe7dJaKQS4TXBHyNTmi11DQlKYtuGuTlkPV/RgrVqdPFJsc4+yhW198heoxs0iZNBMdY9pZseIqunY3u1+9xx0voomEFOO4x81YFn2qNvfJYMhoUmWw5xmzDci7tKvc8c2kt1Xl4IZOWGDT616/tlWnt4H5/qQIDAQAB");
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
