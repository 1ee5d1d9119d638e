/*
 * Wraps backend calls behind one lazily created object whose methods return RxJava Observables.
 * The private constructor builds a single OkHttpClient with 30-second timeouts, a device-based
 * User-Agent and a logging interceptor, then shares it across five Retrofit service proxies that
 * differ only in base URL and response converter. Each request method builds its body if needed,
 * calls one proxy, runs the HTTP call on the IO scheduler, hands results to the Android main
 * thread and passes them through HttpResultFuc before any extra JSON parsing. The login-style
 * calls first serialize their body to JSON, encrypt and sign it through RsaUtil, and send only the
 * resulting wrapper. Because the Observables come from Retrofit's RxJava2 adapter, nothing is sent
 * until a caller subscribes, and each new subscription sends a fresh request.
 */
package com.lorsatra.jushengke.common.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import app.core.UserSessionManager;
import app.crypto.rsa.RsaUtil;
import app.common.utils.DeviceUtils;
import com.lorsatra.jushengke.common.api.callback.FastJsonConverterFactory;
import com.lorsatra.jushengke.common.api.callback.LoginConverterFactory;
import com.lorsatra.jushengke.common.api.callback.NormalConverterFactory;
import com.lorsatra.jushengke.common.model.AgreementBean;
import com.lorsatra.jushengke.common.model.AgreementUrlModel;
import com.lorsatra.jushengke.common.model.AppInfo;
import com.lorsatra.jushengke.common.model.BodyActivity;
import com.lorsatra.jushengke.common.model.BodyAddBankCard;
import com.lorsatra.jushengke.common.model.BodyAddInvoice;
import com.lorsatra.jushengke.common.model.BodyAuth;
import com.lorsatra.jushengke.common.model.BodyAuthBind;
import com.lorsatra.jushengke.common.model.BodyAuthBindList;
import com.lorsatra.jushengke.common.model.BodyBindCode;
import com.lorsatra.jushengke.common.model.BodyCalcExpressFee;
import com.lorsatra.jushengke.common.model.BodyCalcExpressFeeItem;
import com.lorsatra.jushengke.common.model.BodyCashDetail;
import com.lorsatra.jushengke.common.model.BodyCommonId;
import com.lorsatra.jushengke.common.model.BodyCompanyWithDraw;
import com.lorsatra.jushengke.common.model.BodyDeviceJoinMove;
import com.lorsatra.jushengke.common.model.BodyDeviceList;
import com.lorsatra.jushengke.common.model.BodyDictDataList;
import com.lorsatra.jushengke.common.model.BodyDictMap;
import com.lorsatra.jushengke.common.model.BodyEmpty;
import com.lorsatra.jushengke.common.model.BodyEnterRecord;
import com.lorsatra.jushengke.common.model.BodyEnterpriseAuth;
import com.lorsatra.jushengke.common.model.BodyFansDetail;
import com.lorsatra.jushengke.common.model.BodyFileOcr;
import com.lorsatra.jushengke.common.model.BodyGetPassword;
import com.lorsatra.jushengke.common.model.BodyGoodsAddShopCart;
import com.lorsatra.jushengke.common.model.BodyGoodsAttribute;
import com.lorsatra.jushengke.common.model.BodyGoodsIds;
import com.lorsatra.jushengke.common.model.BodyIds;
import com.lorsatra.jushengke.common.model.BodyIncomeList;
import com.lorsatra.jushengke.common.model.BodyIncomeStatics;
import com.lorsatra.jushengke.common.model.BodyInvoiceList;
import com.lorsatra.jushengke.common.model.BodyMessageBatchOption;
import com.lorsatra.jushengke.common.model.BodyMessageList;
import com.lorsatra.jushengke.common.model.BodyMessageRead;
import com.lorsatra.jushengke.common.model.BodyOrder;
import com.lorsatra.jushengke.common.model.BodyOrderGenerate;
import com.lorsatra.jushengke.common.model.BodyPageList;
import com.lorsatra.jushengke.common.model.BodyPayType;
import com.lorsatra.jushengke.common.model.BodyPhoneVerify;
import com.lorsatra.jushengke.common.model.BodyRegister;
import com.lorsatra.jushengke.common.model.BodySendCode;
import com.lorsatra.jushengke.common.model.BodyServiceProvider;
import com.lorsatra.jushengke.common.model.BodySetFlag;
import com.lorsatra.jushengke.common.model.BodyShippingAddress;
import com.lorsatra.jushengke.common.model.BodyShopGoods;
import com.lorsatra.jushengke.common.model.BodyTransferBack;
import com.lorsatra.jushengke.common.model.BodyTransferRecord;
import com.lorsatra.jushengke.common.model.BodyUpdateAvatar;
import com.lorsatra.jushengke.common.model.BodyUpdatePassword;
import com.lorsatra.jushengke.common.model.BodyUpdateShoppingCart;
import com.lorsatra.jushengke.common.model.BodyUserModify;
import com.lorsatra.jushengke.common.model.BodyUserMoveList;
import com.lorsatra.jushengke.common.model.BodyVersion;
import com.lorsatra.jushengke.common.model.BodyWithDetail;
import com.lorsatra.jushengke.common.model.BodyWithDraw;
import com.lorsatra.jushengke.common.model.CommonListBean;
import com.lorsatra.jushengke.common.model.DictItemBean;
import com.lorsatra.jushengke.common.model.FileUploadBean;
import com.lorsatra.jushengke.common.model.Pagination;
import com.lorsatra.jushengke.common.model.PayResultBean;
import com.lorsatra.jushengke.navigator.param.OrderConfirmParam;
import com.lorsatra.jushengke.tabhome.activity.model.ActivityBean;
import com.lorsatra.jushengke.tabhome.equipment.model.BindCodeBean;
import com.lorsatra.jushengke.tabhome.equipment.model.CashBackQueryBean;
import com.lorsatra.jushengke.tabhome.equipment.model.CashBackQueryDetailBean;
import com.lorsatra.jushengke.tabhome.equipment.model.DeviceDetailBean;
import com.lorsatra.jushengke.tabhome.equipment.model.DeviceHomeBean;
import com.lorsatra.jushengke.tabhome.equipment.model.DeviceQueryBean;
import com.lorsatra.jushengke.tabhome.equipment.model.ServiceProviderBean;
import com.lorsatra.jushengke.tabhome.equipment.model.TransferRecordBean;
import com.lorsatra.jushengke.tabhome.equipment.model.UserMoveListBean;
import com.lorsatra.jushengke.tabhome.fans.model.FansBean;
import com.lorsatra.jushengke.tabhome.fans.model.FansDetailBean;
import com.lorsatra.jushengke.tabhome.fans.model.FansListBean;
import com.lorsatra.jushengke.tabhome.jsorder.model.OrderListBean;
import com.lorsatra.jushengke.tabhome.model.HomeDataBean;
import com.lorsatra.jushengke.tabhome.model.IncomeBean;
import com.lorsatra.jushengke.tabhome.profit.model.ProfitDataBean;
import com.lorsatra.jushengke.tabhome.profit.model.UserIncomeItemBean;
import com.lorsatra.jushengke.tabhome.profit.model.UserIncomeSummaryBean;
import com.lorsatra.jushengke.tabhome.shop.model.GoodsAttributeBean;
import com.lorsatra.jushengke.tabhome.shop.model.GoodsAttributeDescriptionBean;
import com.lorsatra.jushengke.tabhome.shop.model.ShopGoodsItemBean;
import com.lorsatra.jushengke.tabhome.shop.model.ShoppingCartBean;
import com.lorsatra.jushengke.tabmine.address.model.ProvinceBean;
import com.lorsatra.jushengke.tabmine.address.model.ShippingAddressBean;
import com.lorsatra.jushengke.tabmine.bankcard.model.BankCardItemBean;
import com.lorsatra.jushengke.tabmine.bankcard.model.BankInfoBean;
import com.lorsatra.jushengke.tabmine.invitation.model.InvitationFriendsBean;
import com.lorsatra.jushengke.tabmine.login.model.User;
import com.lorsatra.jushengke.tabmine.login.model.body.BodyCodeLogin;
import com.lorsatra.jushengke.tabmine.login.model.body.BodyDestroyLogin;
import com.lorsatra.jushengke.tabmine.login.model.body.BodyInvitationLogin;
import com.lorsatra.jushengke.tabmine.login.model.body.BodyLogin;
import com.lorsatra.jushengke.tabmine.login.model.body.BodyLoginWrapper;
import com.lorsatra.jushengke.tabmine.login.model.body.BodyOneLogin;
import com.lorsatra.jushengke.tabmine.message.model.MessageItemBean;
import com.lorsatra.jushengke.tabmine.order.model.BodyPayBean;
import com.lorsatra.jushengke.tabmine.order.model.LogisticsBean;
import com.lorsatra.jushengke.tabmine.order.model.MyOrderBean;
import com.lorsatra.jushengke.tabmine.order.model.OrderDetailBean;
import com.lorsatra.jushengke.tabmine.order.model.OrderGenerateBean;
import com.lorsatra.jushengke.tabmine.order.model.ShippingFeeBean;
import com.lorsatra.jushengke.tabmine.withdrawal.model.BusinessLicenseOCRBean;
import com.lorsatra.jushengke.tabmine.withdrawal.model.ConfigBean;
import com.lorsatra.jushengke.tabmine.withdrawal.model.DetailCountBean;
import com.lorsatra.jushengke.tabmine.withdrawal.model.EnterpriseInfoBean;
import com.lorsatra.jushengke.tabmine.withdrawal.model.InvoiceOCRBean;
import com.lorsatra.jushengke.tabmine.withdrawal.model.InvoiceRecordBean;
import com.lorsatra.jushengke.tabmine.withdrawal.model.RevenueAccountBean;
import com.lorsatra.jushengke.tabmine.withdrawal.model.WithDrawalBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import org.json.JSONObject;

/**
 * Holds the five service proxies for the whole process; callers reach it only through getInstance,
 * because the constructor is private.
 */
public class RequestClient {
    //超时时间
    private static final int DEFAULT_TIMEOUT = 30;
    /**
     * The shared instance; it stays null until the first getInstance call builds it.
     */
    private static RequestClient requestClient;

    /**
     * Proxy on the user base URL with the FastJson converter.
     */
    private ServerAPI_user mServerApi_user;
    /**
     * Proxy on the admin base URL with the FastJson converter; most request methods below go
     * through this one.
     */
    private ServerAPI_admin mServerApi_admin;
    /**
     * Proxy on the user base URL with the login converter; the encrypted-wrapper calls go through
     * it, except one-tap login.
     */
    private ServerApi_login mServerApi_login;
    /**
     * Built exactly like mServerApi_login but from its own interface, so only oneLogin uses it.
     */
    private ServerApi_oneLogin mServerApi_oneLogin;
    /**
     * Proxy on the user base URL with the normal converter, used for config, agreements, app info,
     * password recovery, logout and upload.
     */
    private ServerApi_normal mServerApi_normal;

    /**
     * Runs once per instance, so every proxy below shares one OkHttpClient, and with it one
     * connection pool, one set of timeouts and one interceptor chain.
     */
    private RequestClient() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        // Under OkHttp these limits apply to each connect attempt and to each socket read or
        // write, not to the call as a whole, so a slow but steady response can run past 30 seconds
        // in total.
        httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);//链接超时时间
        httpClientBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);//读取超时时间
        httpClientBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);//写超时时间

        // Strips every space and colon from the device model, so a model such as "Pixel 7" becomes
        // "Pixel7" and cannot add a colon or break up the header value built next.
        String phoneModel = DeviceUtils.getModel().replaceAll(" ", "").replaceAll(":", "");
        // With model "Pixel7" and OS version 13 this gives "android_Pixel7_13_version:" followed
        // by UserSessionManager.VERSION; the only colon left in the value is the one after
        // "version".
        String userAgent = "android_" + phoneModel + "_" + DeviceUtils.getOsVersion() + "_version:" + UserSessionManager.VERSION;
        // Added as an application interceptor, so it runs once per call before OkHttp adds its own
        // headers and retries.
        httpClientBuilder.addInterceptor(new UserAgentInterceptor(userAgent));

        //日志拦截器
        Interceptor httpLoggingInterceptor = new LoggingInterceptor();
        // Added as a network interceptor, so it sees each request as it goes onto the wire,
        // including OkHttp's own headers and any redirect or retry, and it is skipped when a
        // response comes from cache.
        httpClientBuilder.addNetworkInterceptor(httpLoggingInterceptor);

        // Built once and handed to all five Retrofit builders below; changing a timeout or
        // interceptor here changes it for every endpoint.
        OkHttpClient httpClient = httpClientBuilder.build();

        // Each Retrofit builder pairs the shared client with a base URL, a converter that parses
        // response bodies and the RxJava2 call adapter that lets the interfaces return
        // Observables.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(URLs.ServerUrl_user)
                .client(httpClient)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mServerApi_user = retrofit.create(ServerAPI_user.class);

        // Same setup as the user proxy but on the admin base URL.
        retrofit = new Retrofit.Builder()
                .baseUrl(URLs.ServerUrl_admin)
                .client(httpClient)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mServerApi_admin = retrofit.create(ServerAPI_admin.class);

        // Same base URL as the user proxy but with LoginConverterFactory, so responses to the
        // wrapped login requests are parsed differently from the other endpoints.
        retrofit = new Retrofit.Builder()
                .baseUrl(URLs.ServerUrl_user)
                .client(httpClient)
                .addConverterFactory(LoginConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mServerApi_login = retrofit.create(ServerApi_login.class);

        // Same base URL and converter as the login proxy; only the interface handed to create
        // differs.
        retrofit = new Retrofit.Builder()
                .baseUrl(URLs.ServerUrl_user)
                .client(httpClient)
                .addConverterFactory(LoginConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mServerApi_oneLogin = retrofit.create(ServerApi_oneLogin.class);

        // NormalConverterFactory parses responses here, so results from this proxy can have a
        // different shape from those of the FastJson proxies.
        retrofit = new Retrofit.Builder()
                .baseUrl(URLs.ServerUrl_user)
                .client(httpClient)
                .addConverterFactory(NormalConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mServerApi_normal = retrofit.create(ServerApi_normal.class);
    }

    /**
     * Creates the client on the first call and returns that same instance on every later call.
     */
    public static RequestClient getInstance() {
        if (requestClient == null) {
            requestClient = new RequestClient();
        }
        return requestClient;
    }

    /**
     * 认证
     */
    public Observable<Object> IDAuth(BodyAuth body) {
        // The shared pattern for every request method: subscribeOn moves the HTTP call onto the IO
        // pool, observeOn switches to the main thread, and the HttpResultFuc mapping therefore
        // runs on the main thread and yields the value subscribers receive.
        return mServerApi_admin.IDAuth(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * 查询活动列表
     */
    public Observable<CommonListBean<ActivityBean>> JskActivityList(BodyActivity item) {
        // Emits a CommonListBean of ActivityBean for the filter in item.
        return mServerApi_admin.JskActivityList(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * 活动列表
     */
    public Observable<String> activityList(Object object) {
        // Accepts any object as the request body and hands it to the proxy unchanged; the mapped
        // result stays a raw String for the caller to parse.
        return mServerApi_admin.activityList(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * 添加银行卡
     */
    public Observable<Object> addBankCard(String type, String id, String number, BankInfoBean bankInfo) {
        // Reads the bank name, short code and type out of bankInfo while building the body, before
        // any Observable exists, so a null bankInfo throws NullPointerException from this method
        // itself instead of reaching onError.
        return mServerApi_admin.addBank(new BodyAddBankCard(type, id, number, bankInfo.getBankName(), bankInfo.getShortCode(), bankInfo.getType()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * 企业认证
     */
    public Observable<Object> addEnterpriseAuth(BodyEnterpriseAuth body) {
        // Sends the caller's enterprise body to the proxy's enterpriseAuth endpoint, so the method
        // name and the endpoint name differ.
        return mServerApi_admin.enterpriseAuth(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * 添加发票
     */
    public Observable<Object> addInvoice(BodyAddInvoice invoice) {
        // Posts the invoice body as given and emits whatever HttpResultFuc yields as a plain
        // Object.
        return mServerApi_admin.addInvoice(invoice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Reuses BodyWithDetail, the same body type that withDrawalDetail sends, but calls a different
     * endpoint.
     */
    public Observable<Object> addPageView(BodyWithDetail body) {
        return mServerApi_admin.addPageView(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * 新增收货地址
     */
    public Observable<Object> addShippingAddress(BodyShippingAddress address) {
        // Sends the address as a new record; updateShippingAddress covers edits to an existing
        // one.
        return mServerApi_admin.addShippingAddress(address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * 加入购物车
     */
    public Observable<Object> addShopCart(String goodsId, String goodsGroupId, int quality) {
        // The body constructor takes goodsId, quantity and then goodsGroupId, which is not the
        // order of this method's parameters, so keep the two lists apart when editing.
        return mServerApi_admin.addShopCart(new BodyGoodsAddShopCart(goodsId, quality, goodsGroupId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Passes the bind body through unchanged; userCashAccountList reads the accounts bound this
     * way.
     */
    public Observable<Object> authBind(BodyAuthBind body) {
        return mServerApi_admin.authBind(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Wraps a single id in BodyMessageBatchOption, so a batch is described by one id string rather
     * than a list.
     */
    public Observable<Object> batchMessageOption(String id) {
        return mServerApi_admin.batchMessageOption(new BodyMessageBatchOption(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Sends the caller's invitation-code body as is.
     */
    public Observable<Object> bindInvitationCode(BodyBindCode body) {
        return mServerApi_admin.bindInvitationCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * OCR result parsing is done client-side: HttpResultFuc must yield a String here, which the
     * next map unpacks twice.
     */
    public Observable<BusinessLicenseOCRBean> businessLicenseOCR(String content) {
        // The second argument selects the recognition type for the shared ocr endpoint; invoiceOCR
        // uses the same endpoint with a different code.
        return mServerApi_admin.ocr(new BodyFileOcr(content, "03"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>())
                .map(response -> {
                    // Android's org.json getString coerces the "Data" value to text, so this works
                    // whether the server sends an embedded JSON string or a nested object; a
                    // missing key throws JSONException, which RxJava delivers to onError.
                    String Data = new JSONObject(response).getString("Data");
                    // For a response of {"Data":"{\"data\":{...}}"} the inner "data" object is
                    // handed to FastJSON and bound to BusinessLicenseOCRBean; parsing runs on the
                    // main thread because it follows observeOn.
                    return JSON.parseObject(new JSONObject(Data).getString("data"), BusinessLicenseOCRBean.class);
                })
                ;
    }

    /**
     * 计算邮费
     */
    public Observable<ShippingFeeBean> calcExpressFee(String id, String shopId, List<OrderConfirmParam> items) {
        // Copies only goods id and quantity from each OrderConfirmParam; an empty list sends an
        // empty item list, and a null list throws here on the calling thread.
        List<BodyCalcExpressFeeItem> param = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            OrderConfirmParam item = items.get(i);
            param.add(new BodyCalcExpressFeeItem(item.getGoodsId(), item.getQuality()));
        }
        // Combines the caller's id and shopId with the item list into one body; the fee comes back
        // as a ShippingFeeBean.
        BodyCalcExpressFee bodyCalcExpressFee = new BodyCalcExpressFee(id, shopId, param);
        return mServerApi_admin.calcExpressFee(bodyCalcExpressFee)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Goes through the normal-converter proxy and emits the result as a plain Object.
     */
    public Observable<Object> config() {
        return mServerApi_normal.config()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Sends the company withdrawal body as given; personal withdrawals use withDraw.
     */
    public Observable<Object> corporateWithdraw(BodyCompanyWithDraw body) {
        return mServerApi_admin.corporateWithdraw(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Passes the raw id to the proxy instead of wrapping it in a body object.
     */
    public Observable<Object> deleteBankCard(String id) {
        return mServerApi_admin.deleteBankCard(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Builds the same BodyMessageRead as markMessageRead; only the endpoint differs, so the two
     * calls carry identical payloads.
     */
    public Observable<Object> deleteMessage(String id) {
        return mServerApi_admin.deleteMessage(new BodyMessageRead(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Passes the raw id straight to the proxy, as deleteBankCard does.
     */
    public Observable<Object> deleteShippingAddress(String id) {
        return mServerApi_admin.deleteShippingAddress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Wraps the ids in BodyIds; an empty list is sent as is rather than skipped.
     */
    public Observable<Object> deleteShoppingCart(List<String> ids) {
        return mServerApi_admin.deleteShoppingCart(new BodyIds(ids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * One of three count calls emitting DetailCountBean, with enterDetailCount and
     * userEnterpriseCount; they differ only in endpoint.
     */
    public Observable<DetailCountBean> detailCount() {
        return mServerApi_admin.detailCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Sends the id wrapper and emits a DeviceDetailBean.
     */
    public Observable<DeviceDetailBean> deviceDetail(BodyCommonId body) {
        return mServerApi_admin.deviceDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Emits the list as a raw String, leaving parsing to the caller.
     */
    public Observable<String> deviceList(BodyDeviceList body) {
        return mServerApi_admin.deviceList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * 设备查询列表
     */
    public Observable<CommonListBean<DeviceQueryBean>> deviceQuery(HashMap<String, String> params) {
        // The map is handed to the proxy as is; which keys it needs is set by the service
        // interface, not here.
        return mServerApi_admin.deviceQuery(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Takes no arguments and emits the raw String result.
     */
    public Observable<String> dict() {
        return mServerApi_admin.dict()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Sends the filter body and returns the unparsed String.
     */
    public Observable<String> dictDataList(BodyDictDataList body) {
        return mServerApi_admin.dictDataList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Same result type as detailCount, from a different endpoint.
     */
    public Observable<DetailCountBean> enterDetailCount() {
        return mServerApi_admin.enterDetailCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Emits a RevenueAccountBean for the record filter in body.
     */
    public Observable<RevenueAccountBean> enterRecordList(BodyEnterRecord body) {
        return mServerApi_admin.enterRecordList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * 协议列表
     */
    public Observable<Object> getAgreementList() {
        // Goes through the normal-converter proxy, unlike queryAgreementStatus, which uses the
        // admin one.
        return mServerApi_normal.getAgreementList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    public Observable<List<ProvinceBean>> getAllProvincesCitiesDistricts() {
        // HttpResultFuc must yield a String here; the second map parses it as a JSON array of
        // ProvinceBean on the main thread, which for a large region list can take noticeable time.
        return mServerApi_admin.getAllProvincesCitiesDistricts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>())
                .map(Response -> JSON.parseArray(Response, ProvinceBean.class));
    }

    /**
     * Sends the version body through the normal-converter proxy and emits AppInfo.
     */
    public Observable<AppInfo> getAppInfo(BodyVersion body) {
        return mServerApi_normal.getAppInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Passes the card number straight to the proxy; the BankInfoBean it emits is the shape
     * addBankCard expects.
     */
    public Observable<BankInfoBean> getBankInfoByCardNumber(String cardNumber) {
        return mServerApi_admin.getBankInfoByCardNumber(cardNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Fixes the page size at 20 and sends both values as strings, so page 2 becomes ("2", "20").
     */
    public Observable<CommonListBean<BankCardItemBean>> getBankList(int page) {
        return mServerApi_admin.getBankList(new BodyPageList(String.valueOf(page), String.valueOf(20)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Emits one page of cash-back detail rows for the filter in body.
     */
    public Observable<CommonListBean<CashBackQueryDetailBean>> getCashBackSummaryDetailsList(BodyCashDetail body) {
        return mServerApi_admin.getCashBackSummaryDetailsList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Takes a BodyPageList from the caller, unlike getBankList, which builds its own.
     */
    public Observable<CommonListBean<CashBackQueryBean>> getCashBackSummaryList(BodyPageList body) {
        return mServerApi_admin.getCashBackSummaryList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Takes no arguments and emits an EnterpriseInfoBean.
     */
    public Observable<EnterpriseInfoBean> getEnterpriseAuthInfo() {
        return mServerApi_admin.getEnterpriseAuthInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Returns the raw String; setFlag sends the matching body.
     */
    public Observable<String> getFlag() {
        return mServerApi_admin.getFlag()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Takes no arguments and emits a HomeDataBean.
     */
    public Observable<HomeDataBean> getHomeData() {
        return mServerApi_admin.getHomeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * 用户收益汇总接口
     */
    public Observable<UserIncomeSummaryBean> getIncomeSummary() {
        // Takes no arguments and emits a UserIncomeSummaryBean.
        return mServerApi_admin.getIncomeSummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Calls the proxy's getMessageType method; the result stays a plain Object.
     */
    public Observable<Object> getMessageTypes() {
        return mServerApi_admin.getMessageType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * BodyMessageList takes page, page size and then id, the reverse of this method's id-first
     * order; no default page size is applied here.
     */
    public Observable<CommonListBean<MessageItemBean>> getMessages(String id, int page, int pager) {
        return mServerApi_admin.getMessages(new BodyMessageList(page, pager, id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Sends the caller's order filter and emits one page of MyOrderBean.
     */
    public Observable<CommonListBean<MyOrderBean>> getMyOrderList(BodyOrder body) {
        return mServerApi_admin.getMyOrderList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Passes the order id straight to the proxy.
     */
    public Observable<OrderDetailBean> getOrderDetails(String id) {
        return mServerApi_admin.getOrderDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Sends the body in plain form through the normal-converter proxy, unlike the login calls,
     * which encrypt and sign theirs.
     */
    public Observable<Object> getPassword(BodyGetPassword body) {
        return mServerApi_normal.getPassword(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * 商品列表
     */
    public Observable<CommonListBean<ShopGoodsItemBean>> getShopGoods(String id, int page) {
        // Page size is fixed at 20; the fourth field of the body is always passed as null.
        return mServerApi_admin.getShopGoods(new BodyShopGoods(page, 20, id, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Passes the id straight to the proxy and emits a LogisticsBean.
     */
    public Observable<LogisticsBean> getTrackInfo(String id) {
        return mServerApi_admin.getTrackInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Emits the unread count as a raw String.
     */
    public Observable<String> getUnReadCount() {
        return mServerApi_admin.getUnReadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Takes no arguments and emits an IncomeBean.
     */
    public Observable<IncomeBean> income() {
        return mServerApi_admin.income()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * BodyIncomeStatics is also the body for lineBuyOrder and unLineBuyOrder, so a change to that
     * type affects all three.
     */
    public Observable<ProfitDataBean> incomeStatics(BodyIncomeStatics body) {
        return mServerApi_admin.incomeStatics(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Takes no arguments and emits an InvitationFriendsBean.
     */
    public Observable<InvitationFriendsBean> invitationFriends() {
        return mServerApi_admin.invitationFriends()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Sends the invoice filter and emits one page of InvoiceRecordBean.
     */
    public Observable<CommonListBean<InvoiceRecordBean>> invoiceList(BodyInvoiceList body) {
        return mServerApi_admin.invoiceList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * 发票识别
     */
    public Observable<InvoiceOCRBean> invoiceOCR(String ocrContent) {
        // Same two-step unpacking as businessLicenseOCR, only with a different type code and
        // result bean.
        return mServerApi_admin.ocr(new BodyFileOcr(ocrContent, "05"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>())
                .map(response -> {
                    // Pulls the "Data" value out as text, then reads "data" from it; either
                    // missing key ends the stream with a JSONException.
                    String Data = new JSONObject(response).getString("Data");
                    return JSON.parseObject(new JSONObject(Data).getString("data"), InvoiceOCRBean.class);
                });
    }

    /**
     * Returns the raw String for the statistics body; unLineBuyOrder takes the same body.
     */
    public Observable<String> lineBuyOrder(BodyIncomeStatics body) {
        return mServerApi_admin.lineBuyOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Calls logOff on the admin proxy, which is a different endpoint from logout on the normal
     * proxy.
     */
    public Observable<Object> logOff() {
        return mServerApi_admin.logOff()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * 登录
     */
    public Observable<Object> login(BodyLogin body) {
        // The body is serialized with FastJSON first; both the ciphertext and the signature are
        // derived from this exact string.
        String rawData = JSON.toJSONString(body);

        // Encrypts the JSON through RsaUtil.encryptByPublicKey with the first literal; the same
        // literal appears in all six wrapped-request methods, so a change must be made in each.
        String encryptData = RsaUtil.encryptByPublicKey(rawData, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1DPvv0ZgqCZ+EcdmG9+anX8qOge960tV9w+OjW8Bf56r8aj2uN7jga1poGSgGPScDZWOCLneW4gtZgWfEPScro2C8CP1f27qn9BlXwXnGxyj5BqrDOd7rPY+sWQr2XqWY8RFCheMlWpGXCBZWj7D28eoLzdVuWhy6kDAbu9Kd+LlQJI6RTZHGNdjpBVtnGLnkwMe4Bi4xYlALQvsI1U2DoI6GLI08xw1GI27jJ9UDai/bHs8mYlSG1Rh+iynBkIutt3xbeJ/nWxQBKBqRu17WSmjKlWUMgcR8Gg7ByclMMjyy6qTrxk6MN1SlX2b+qz6I3H60o/UaTq/2ZBBC5fm8QIDAQAB");

        // Signs the plaintext JSON, not the ciphertext, with the second literal; like the first,
        // it is repeated in all six wrapped methods.
        String sign = RsaUtil.sign(rawData, "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQC3x5td06aZQRhmtegS7cymDe0W0YXAMnns7xVFwlcu5uWarpiWEgikvk7VG3DGVm1qu7MRvQnt+yYHKD22kvLQXwN6XsIJo1Du1TC5ArKUaNtVFmRlqD3Tipj1oBgcCJQJTvWt76yV3vpNHBAr7hPMcIfi8uElVkHlZlOVoXn+FPlh2Wyc2hq9nqfm4lqmSMUiUJbEUyEydUgVFGu3L6iDaasywKDx46PNYBo8DkAt4bnFvmIim4oBVzpMK40c2S/iDta4PLhvl/R/6TLsqjL/QCH9cJwZqgagjMjECxDZ6XsPCCRJCgInwPN2C/snfyks6/+J1CqQQGdkGB8FwkoEWdRSLNGCykNGUut20kvmuC51lMf1YHxqPZU6UePBsl/HG1i0TWyBVb1X+1EaFS7bfZJQG7A3Y66lrvwZIinsm7C9zbf+fgqSPuQiRTxFWJUFExTpJGj6i20iABlcgSHZocGfs67ykGi+/sDWmRMWkwJ1jmnGTvga7qMmxcOqNVOhgo2FtrSczZkSmfOyG8iKos898oNqSQq/XE52JbmEM2GJ+JN24zVAc/19U4Rb4u0ReXd7K+rx7AYlsQMgpA7dGKcvVDaHgIKGIlvxyK4u8o46Z/OpTc1Qs2OaX5ObI0JubmQgXvk9fsZ5XO6hPU6q4Tj8sSO3lDgVtnenbVlpdbeO7fO58hUMkYMGqXEd7rND2ykiLcSmBBI3INvkQC50UhFT5r095JjvlgPg/2OUoZeQ1FEEOJIP91z7eSx/nOc3bNCJzZ7WvpS0/4LpcanCopLspOh+ps0Z0JtgJicwwf9Robv9Mvp3NZ7/OFQ7CSAz40FpdzCCcqG4FdKiFxH26bDi7rNKXujUpvhP0hKDtQDJ/oegLl1wAw35IDRyWfY8j+gSE5araoK0i9Ax6PxpSL3BbY2X7I/ACloElao4mQ5VGAh8Hmxty+rt3AOrZLj7HONPZSzEyL4OYK1O/9EFsTXvfTaQ1kDv4c3ESVsTLUSyxd+iuyX/9/dbYeHabHtWi4xHP6VmQUuxT5ktPGv/VQBXtVHG0YOxKcwS2zHm/3oT8pqCYp06BMPY+vLmtwujcv36rfhTUmH9ne8QXPpbfdZiqch/aPXAdAwe2TpQzG8/Cf6Fs2AQoz5zL2xnpgX6O4yoGhVi/mGg1bfa6MLtOo9lP9u5iG3IO9t+GwiPWKS4KR8A6mo75AcwePb+A7+FhcLy6vKUvYL6nYbAH0GRfUC7w2ral8hJmpGPWbf1g0Y+gSFoPjqhkLyQfa0p2I8WOs3kuz1jOTCmJ+3dUSDa0ukgDU6GYT2iJ2cS5mM0b9SHRHa2rZlzRlJKNhIrIZUBKuSJYmnlSqKrF9F135VzhH3sfBLMiNmTpZXj5oFRJ/F/rC3ICmyaLNDGnYe7FsevXVpcuVOWol6+buPdh18f9f0jH81/MEkhrRjXcULwuvbRaR6Dpb6VujwGIXw0Uh5C3rQPYGA8SVoqE2nWURoMPpjTGt2IBl1D0VfodCNPXEQKaBlS9yWKQKxkNkGlxbs6sT0eKubFC2KwgUEbJED4ON6OOfSgCVw0s08l");

        // Only this wrapper is sent; the original body never leaves the device in readable form.
        BodyLoginWrapper wrapper = new BodyLoginWrapper(encryptData, sign);

        // All of this RSA work runs on the thread that calls login, before subscription, so only
        // the HTTP call itself moves to the IO scheduler.
        return mServerApi_login.login(wrapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Same encrypt-then-sign wrapping as login, with the code-login body and endpoint.
     */
    public Observable<Object> loginCode(BodyCodeLogin body) {
        String rawData = JSON.toJSONString(body);

        String encryptData = RsaUtil.encryptByPublicKey(rawData, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1DPvv0ZgqCZ+EcdmG9+anX8qOge960tV9w+OjW8Bf56r8aj2uN7jga1poGSgGPScDZWOCLneW4gtZgWfEPScro2C8CP1f27qn9BlXwXnGxyj5BqrDOd7rPY+sWQr2XqWY8RFCheMlWpGXCBZWj7D28eoLzdVuWhy6kDAbu9Kd+LlQJI6RTZHGNdjpBVtnGLnkwMe4Bi4xYlALQvsI1U2DoI6GLI08xw1GI27jJ9UDai/bHs8mYlSG1Rh+iynBkIutt3xbeJ/nWxQBKBqRu17WSmjKlWUMgcR8Gg7ByclMMjyy6qTrxk6MN1SlX2b+qz6I3H60o/UaTq/2ZBBC5fm8QIDAQAB");

        String sign = RsaUtil.sign(rawData, "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQC3x5td06aZQRhmtegS7cymDe0W0YXAMnns7xVFwlcu5uWarpiWEgikvk7VG3DGVm1qu7MRvQnt+yYHKD22kvLQXwN6XsIJo1Du1TC5ArKUaNtVFmRlqD3Tipj1oBgcCJQJTvWt76yV3vpNHBAr7hPMcIfi8uElVkHlZlOVoXn+FPlh2Wyc2hq9nqfm4lqmSMUiUJbEUyEydUgVFGu3L6iDaasywKDx46PNYBo8DkAt4bnFvmIim4oBVzpMK40c2S/iDta4PLhvl/R/6TLsqjL/QCH9cJwZqgagjMjECxDZ6XsPCCRJCgInwPN2C/snfyks6/+J1CqQQGdkGB8FwkoEWdRSLNGCykNGUut20kvmuC51lMf1YHxqPZU6UePBsl/HG1i0TWyBVb1X+1EaFS7bfZJQG7A3Y66lrvwZIinsm7C9zbf+fgqSPuQiRTxFWJUFExTpJGj6i20iABlcgSHZocGfs67ykGi+/sDWmRMWkwJ1jmnGTvga7qMmxcOqNVOhgo2FtrSczZkSmfOyG8iKos898oNqSQq/XE52JbmEM2GJ+JN24zVAc/19U4Rb4u0ReXd7K+rx7AYlsQMgpA7dGKcvVDaHgIKGIlvxyK4u8o46Z/OpTc1Qs2OaX5ObI0JubmQgXvk9fsZ5XO6hPU6q4Tj8sSO3lDgVtnenbVlpdbeO7fO58hUMkYMGqXEd7rND2ykiLcSmBBI3INvkQC50UhFT5r095JjvlgPg/2OUoZeQ1FEEOJIP91z7eSx/nOc3bNCJzZ7WvpS0/4LpcanCopLspOh+ps0Z0JtgJicwwf9Robv9Mvp3NZ7/OFQ7CSAz40FpdzCCcqG4FdKiFxH26bDi7rNKXujUpvhP0hKDtQDJ/oegLl1wAw35IDRyWfY8j+gSE5araoK0i9Ax6PxpSL3BbY2X7I/ACloElao4mQ5VGAh8Hmxty+rt3AOrZLj7HONPZSzEyL4OYK1O/9EFsTXvfTaQ1kDv4c3ESVsTLUSyxd+iuyX/9/dbYeHabHtWi4xHP6VmQUuxT5ktPGv/VQBXtVHG0YOxKcwS2zHm/3oT8pqCYp06BMPY+vLmtwujcv36rfhTUmH9ne8QXPpbfdZiqch/aPXAdAwe2TpQzG8/Cf6Fs2AQoz5zL2xnpgX6O4yoGhVi/mGg1bfa6MLtOo9lP9u5iG3IO9t+GwiPWKS4KR8A6mo75AcwePb+A7+FhcLy6vKUvYL6nYbAH0GRfUC7w2ral8hJmpGPWbf1g0Y+gSFoPjqhkLyQfa0p2I8WOs3kuz1jOTCmJ+3dUSDa0ukgDU6GYT2iJ2cS5mM0b9SHRHa2rZlzRlJKNhIrIZUBKuSJYmnlSqKrF9F135VzhH3sfBLMiNmTpZXj5oFRJ/F/rC3ICmyaLNDGnYe7FsevXVpcuVOWol6+buPdh18f9f0jH81/MEkhrRjXcULwuvbRaR6Dpb6VujwGIXw0Uh5C3rQPYGA8SVoqE2nWURoMPpjTGt2IBl1D0VfodCNPXEQKaBlS9yWKQKxkNkGlxbs6sT0eKubFC2KwgUEbJED4ON6OOfSgCVw0s08l");

        BodyLoginWrapper wrapper = new BodyLoginWrapper(encryptData, sign);

        return mServerApi_login.loginCode(wrapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Same wrapping as login, for the destroy-login body and endpoint.
     */
    public Observable<Object> loginDestroyPwd(BodyDestroyLogin body) {
        String rawData = JSON.toJSONString(body);

        String encryptData = RsaUtil.encryptByPublicKey(rawData, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1DPvv0ZgqCZ+EcdmG9+anX8qOge960tV9w+OjW8Bf56r8aj2uN7jga1poGSgGPScDZWOCLneW4gtZgWfEPScro2C8CP1f27qn9BlXwXnGxyj5BqrDOd7rPY+sWQr2XqWY8RFCheMlWpGXCBZWj7D28eoLzdVuWhy6kDAbu9Kd+LlQJI6RTZHGNdjpBVtnGLnkwMe4Bi4xYlALQvsI1U2DoI6GLI08xw1GI27jJ9UDai/bHs8mYlSG1Rh+iynBkIutt3xbeJ/nWxQBKBqRu17WSmjKlWUMgcR8Gg7ByclMMjyy6qTrxk6MN1SlX2b+qz6I3H60o/UaTq/2ZBBC5fm8QIDAQAB");

        String sign = RsaUtil.sign(rawData, "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQC3x5td06aZQRhmtegS7cymDe0W0YXAMnns7xVFwlcu5uWarpiWEgikvk7VG3DGVm1qu7MRvQnt+yYHKD22kvLQXwN6XsIJo1Du1TC5ArKUaNtVFmRlqD3Tipj1oBgcCJQJTvWt76yV3vpNHBAr7hPMcIfi8uElVkHlZlOVoXn+FPlh2Wyc2hq9nqfm4lqmSMUiUJbEUyEydUgVFGu3L6iDaasywKDx46PNYBo8DkAt4bnFvmIim4oBVzpMK40c2S/iDta4PLhvl/R/6TLsqjL/QCH9cJwZqgagjMjECxDZ6XsPCCRJCgInwPN2C/snfyks6/+J1CqQQGdkGB8FwkoEWdRSLNGCykNGUut20kvmuC51lMf1YHxqPZU6UePBsl/HG1i0TWyBVb1X+1EaFS7bfZJQG7A3Y66lrvwZIinsm7C9zbf+fgqSPuQiRTxFWJUFExTpJGj6i20iABlcgSHZocGfs67ykGi+/sDWmRMWkwJ1jmnGTvga7qMmxcOqNVOhgo2FtrSczZkSmfOyG8iKos898oNqSQq/XE52JbmEM2GJ+JN24zVAc/19U4Rb4u0ReXd7K+rx7AYlsQMgpA7dGKcvVDaHgIKGIlvxyK4u8o46Z/OpTc1Qs2OaX5ObI0JubmQgXvk9fsZ5XO6hPU6q4Tj8sSO3lDgVtnenbVlpdbeO7fO58hUMkYMGqXEd7rND2ykiLcSmBBI3INvkQC50UhFT5r095JjvlgPg/2OUoZeQ1FEEOJIP91z7eSx/nOc3bNCJzZ7WvpS0/4LpcanCopLspOh+ps0Z0JtgJicwwf9Robv9Mvp3NZ7/OFQ7CSAz40FpdzCCcqG4FdKiFxH26bDi7rNKXujUpvhP0hKDtQDJ/oegLl1wAw35IDRyWfY8j+gSE5araoK0i9Ax6PxpSL3BbY2X7I/ACloElao4mQ5VGAh8Hmxty+rt3AOrZLj7HONPZSzEyL4OYK1O/9EFsTXvfTaQ1kDv4c3ESVsTLUSyxd+iuyX/9/dbYeHabHtWi4xHP6VmQUuxT5ktPGv/VQBXtVHG0YOxKcwS2zHm/3oT8pqCYp06BMPY+vLmtwujcv36rfhTUmH9ne8QXPpbfdZiqch/aPXAdAwe2TpQzG8/Cf6Fs2AQoz5zL2xnpgX6O4yoGhVi/mGg1bfa6MLtOo9lP9u5iG3IO9t+GwiPWKS4KR8A6mo75AcwePb+A7+FhcLy6vKUvYL6nYbAH0GRfUC7w2ral8hJmpGPWbf1g0Y+gSFoPjqhkLyQfa0p2I8WOs3kuz1jOTCmJ+3dUSDa0ukgDU6GYT2iJ2cS5mM0b9SHRHa2rZlzRlJKNhIrIZUBKuSJYmnlSqKrF9F135VzhH3sfBLMiNmTpZXj5oFRJ/F/rC3ICmyaLNDGnYe7FsevXVpcuVOWol6+buPdh18f9f0jH81/MEkhrRjXcULwuvbRaR6Dpb6VujwGIXw0Uh5C3rQPYGA8SVoqE2nWURoMPpjTGt2IBl1D0VfodCNPXEQKaBlS9yWKQKxkNkGlxbs6sT0eKubFC2KwgUEbJED4ON6OOfSgCVw0s08l");

        BodyLoginWrapper wrapper = new BodyLoginWrapper(encryptData, sign);

        return mServerApi_login.loginDestroyPwd(wrapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Uses the normal-converter proxy and emits a String.
     */
    public Observable<String> logout() {
        return mServerApi_normal.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Sends the same body type as deleteMessage, to the read-marking endpoint.
     */
    public Observable<Object> markMessageRead(String id) {
        return mServerApi_admin.markMessageRead(new BodyMessageRead(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Sends the user-change body as given and emits a plain Object.
     */
    public Observable<Object> modify(BodyUserModify body) {
        return mServerApi_admin.modify(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Sends the transfer-record filter and emits one page of TransferRecordBean.
     */
    public Observable<CommonListBean<TransferRecordBean>> moveList(BodyTransferRecord body) {
        return mServerApi_admin.moveList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * 一键登录
     */
    public Observable<Object> oneLogin(BodyOneLogin body) {
        // Same serialization, encryption and signing steps as login, for the one-tap body.
        String rawData = JSON.toJSONString(body);

        String encryptData = RsaUtil.encryptByPublicKey(rawData, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1DPvv0ZgqCZ+EcdmG9+anX8qOge960tV9w+OjW8Bf56r8aj2uN7jga1poGSgGPScDZWOCLneW4gtZgWfEPScro2C8CP1f27qn9BlXwXnGxyj5BqrDOd7rPY+sWQr2XqWY8RFCheMlWpGXCBZWj7D28eoLzdVuWhy6kDAbu9Kd+LlQJI6RTZHGNdjpBVtnGLnkwMe4Bi4xYlALQvsI1U2DoI6GLI08xw1GI27jJ9UDai/bHs8mYlSG1Rh+iynBkIutt3xbeJ/nWxQBKBqRu17WSmjKlWUMgcR8Gg7ByclMMjyy6qTrxk6MN1SlX2b+qz6I3H60o/UaTq/2ZBBC5fm8QIDAQAB");

        String sign = RsaUtil.sign(rawData, "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQC3x5td06aZQRhmtegS7cymDe0W0YXAMnns7xVFwlcu5uWarpiWEgikvk7VG3DGVm1qu7MRvQnt+yYHKD22kvLQXwN6XsIJo1Du1TC5ArKUaNtVFmRlqD3Tipj1oBgcCJQJTvWt76yV3vpNHBAr7hPMcIfi8uElVkHlZlOVoXn+FPlh2Wyc2hq9nqfm4lqmSMUiUJbEUyEydUgVFGu3L6iDaasywKDx46PNYBo8DkAt4bnFvmIim4oBVzpMK40c2S/iDta4PLhvl/R/6TLsqjL/QCH9cJwZqgagjMjECxDZ6XsPCCRJCgInwPN2C/snfyks6/+J1CqQQGdkGB8FwkoEWdRSLNGCykNGUut20kvmuC51lMf1YHxqPZU6UePBsl/HG1i0TWyBVb1X+1EaFS7bfZJQG7A3Y66lrvwZIinsm7C9zbf+fgqSPuQiRTxFWJUFExTpJGj6i20iABlcgSHZocGfs67ykGi+/sDWmRMWkwJ1jmnGTvga7qMmxcOqNVOhgo2FtrSczZkSmfOyG8iKos898oNqSQq/XE52JbmEM2GJ+JN24zVAc/19U4Rb4u0ReXd7K+rx7AYlsQMgpA7dGKcvVDaHgIKGIlvxyK4u8o46Z/OpTc1Qs2OaX5ObI0JubmQgXvk9fsZ5XO6hPU6q4Tj8sSO3lDgVtnenbVlpdbeO7fO58hUMkYMGqXEd7rND2ykiLcSmBBI3INvkQC50UhFT5r095JjvlgPg/2OUoZeQ1FEEOJIP91z7eSx/nOc3bNCJzZ7WvpS0/4LpcanCopLspOh+ps0Z0JtgJicwwf9Robv9Mvp3NZ7/OFQ7CSAz40FpdzCCcqG4FdKiFxH26bDi7rNKXujUpvhP0hKDtQDJ/oegLl1wAw35IDRyWfY8j+gSE5araoK0i9Ax6PxpSL3BbY2X7I/ACloElao4mQ5VGAh8Hmxty+rt3AOrZLj7HONPZSzEyL4OYK1O/9EFsTXvfTaQ1kDv4c3ESVsTLUSyxd+iuyX/9/dbYeHabHtWi4xHP6VmQUuxT5ktPGv/VQBXtVHG0YOxKcwS2zHm/3oT8pqCYp06BMPY+vLmtwujcv36rfhTUmH9ne8QXPpbfdZiqch/aPXAdAwe2TpQzG8/Cf6Fs2AQoz5zL2xnpgX6O4yoGhVi/mGg1bfa6MLtOo9lP9u5iG3IO9t+GwiPWKS4KR8A6mo75AcwePb+A7+FhcLy6vKUvYL6nYbAH0GRfUC7w2ral8hJmpGPWbf1g0Y+gSFoPjqhkLyQfa0p2I8WOs3kuz1jOTCmJ+3dUSDa0ukgDU6GYT2iJ2cS5mM0b9SHRHa2rZlzRlJKNhIrIZUBKuSJYmnlSqKrF9F135VzhH3sfBLMiNmTpZXj5oFRJ/F/rC3ICmyaLNDGnYe7FsevXVpcuVOWol6+buPdh18f9f0jH81/MEkhrRjXcULwuvbRaR6Dpb6VujwGIXw0Uh5C3rQPYGA8SVoqE2nWURoMPpjTGt2IBl1D0VfodCNPXEQKaBlS9yWKQKxkNkGlxbs6sT0eKubFC2KwgUEbJED4ON6OOfSgCVw0s08l");

        BodyLoginWrapper wrapper = new BodyLoginWrapper(encryptData, sign);

        // The only call made through mServerApi_oneLogin.
        return mServerApi_oneLogin.oneLogin(wrapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * 订单提交
     */
    public Observable<OrderGenerateBean> orderGenerate(BodyOrderGenerate body) {
        // Emits an OrderGenerateBean for the submitted order body.
        return mServerApi_admin.orderGenerate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * 聚售订单列表
     */
    public Observable<CommonListBean<OrderListBean>> orderList(HashMap<String, String> params) {
        // The query map goes to the proxy unchanged.
        return mServerApi_admin.orderList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * 下单支付
     */
    public Observable<PayResultBean> orderPay(BodyPayBean body) {
        // Emits a PayResultBean for the payment body.
        return mServerApi_admin.orderPay(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Takes no arguments and emits the raw String.
     */
    public Observable<String> orderType() {
        return mServerApi_admin.orderType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Sends the pay-type body and emits the raw String.
     */
    public Observable<String> payList(BodyPayType body) {
        return mServerApi_admin.payList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * phoneModify and phoneVerify send the same body type and differ only in endpoint.
     */
    public Observable<Object> phoneModify(BodyPhoneVerify body) {
        return mServerApi_admin.phoneModify(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Sends the phone body to the verification endpoint and emits a plain Object.
     */
    public Observable<Object> phoneVerify(BodyPhoneVerify body) {
        return mServerApi_admin.phoneVerify(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Sends the password body unencrypted through the admin proxy.
     */
    public Observable<Object> pwdModify(BodyUpdatePassword body) {
        return mServerApi_admin.pwdModify(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Wraps agreement ids in BodyGoodsIds, the same wrapper type used for goods ids.
     */
    public Observable<AgreementBean> queryAgreementStatus(List<String> agreementIds) {
        return mServerApi_admin.queryAgreementStatus(new BodyGoodsIds(agreementIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * HttpResultFuc must yield something with getUrl here; the last map pairs that URL with the id
     * passed in, so the model keeps track of which agreement it belongs to.
     */
    public Observable<AgreementUrlModel> queryAgreementUrl(String id) {
        return mServerApi_normal.queryAgreementUrl(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>())
                .map(bean -> new AgreementUrlModel(id, bean.getUrl()));
    }

    /**
     * Emits a Map of String to String straight from HttpResultFuc.
     */
    public Observable<Map<String, String>> queryAgreementUrls() {
        return mServerApi_normal.queryAgreementUrls()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * 请求默认地址
     */
    public Observable<ShippingAddressBean> queryDefaultAddress() {
        // The filter drops an empty response, so with no default address the Observable completes
        // without emitting anything and subscribers see only onComplete.
        return mServerApi_admin.queryDefaultAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>())
                .filter(response -> !TextUtils.isEmpty(response))
                .map(response -> JSON.parseObject(response, ShippingAddressBean.class));
    }

    /**
     * Takes no arguments and emits the raw String.
     */
    public Observable<String> queryDeviceSift() {
        return mServerApi_admin.queryDeviceSift()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Shared helper: queryIncomeTypes and queryShopCategories both go through here with fixed type
     * keys.
     */
    public Observable<String> queryDictMap(String type) {
        return mServerApi_admin.queryDictMap(new BodyDictMap(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Parses the returned String as a JSON array of GoodsAttributeBean on the main thread.
     */
    public Observable<List<GoodsAttributeBean>> queryGoodAttribute(String id) {
        return mServerApi_admin.queryGoodAttribute(new BodyCommonId(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>())
                .map(resultString -> JSON.parseArray(resultString, GoodsAttributeBean.class));
    }

    /**
     * As with addShopCart, the body takes id, quantity, then goodsGroupId.
     */
    public Observable<GoodsAttributeDescriptionBean> queryGoodsAttributesDescription(String id, String goodsGroupId, int quality) {
        return mServerApi_admin.queryGoodsAttributesDescription(new BodyGoodsAttribute(id, quality, goodsGroupId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Page size is fixed at 20.
     */
    public Observable<CommonListBean<UserIncomeItemBean>> queryIncomeListByType(String incomeType, int page) {
        return mServerApi_admin.getIncomeListByType(new BodyIncomeList(incomeType, page, 20))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * 收益类型
     */
    public Observable<List<DictItemBean>> queryIncomeTypes() {
        // Already scheduled by queryDictMap, so this adds only a parse step, turning the
        // dictionary String into a list of DictItemBean on the main thread.
        return queryDictMap("jsk_income_type")
                .map(respong -> JSON.parseArray(respong, DictItemBean.class));
    }

    /**
     * Page size is fixed at 20 through Pagination.
     */
    public Observable<CommonListBean<ShippingAddressBean>> queryShippingAddress(int page) {
        return mServerApi_admin.queryShippingAddress(new Pagination(page, 20))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    public Observable<String> queryShopCategories() {
        // Returns the dictionary String unparsed, unlike queryIncomeTypes.
        return queryDictMap("jsk_goods_cat");
    }

    /**
     * Same fixed page size of 20 as queryShippingAddress.
     */
    public Observable<CommonListBean<ShoppingCartBean>> queryShoppingCarts(int page) {
        return mServerApi_admin.queryShoppingCarts(new Pagination(page, 20))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Sends the register body unencrypted through the admin proxy, unlike registerAndLogin.
     */
    public Observable<Object> register(BodyRegister body) {
        return mServerApi_admin.register(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());

    }

    /**
     * Wraps the invitation body exactly as login does before sending it to the registerAndLogin
     * endpoint.
     */
    public Observable<Object> registerAndLogin(BodyInvitationLogin body) {
        String rawData = JSON.toJSONString(body);

        String encryptData = RsaUtil.encryptByPublicKey(rawData, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1DPvv0ZgqCZ+EcdmG9+anX8qOge960tV9w+OjW8Bf56r8aj2uN7jga1poGSgGPScDZWOCLneW4gtZgWfEPScro2C8CP1f27qn9BlXwXnGxyj5BqrDOd7rPY+sWQr2XqWY8RFCheMlWpGXCBZWj7D28eoLzdVuWhy6kDAbu9Kd+LlQJI6RTZHGNdjpBVtnGLnkwMe4Bi4xYlALQvsI1U2DoI6GLI08xw1GI27jJ9UDai/bHs8mYlSG1Rh+iynBkIutt3xbeJ/nWxQBKBqRu17WSmjKlWUMgcR8Gg7ByclMMjyy6qTrxk6MN1SlX2b+qz6I3H60o/UaTq/2ZBBC5fm8QIDAQAB");

        String sign = RsaUtil.sign(rawData, "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQC3x5td06aZQRhmtegS7cymDe0W0YXAMnns7xVFwlcu5uWarpiWEgikvk7VG3DGVm1qu7MRvQnt+yYHKD22kvLQXwN6XsIJo1Du1TC5ArKUaNtVFmRlqD3Tipj1oBgcCJQJTvWt76yV3vpNHBAr7hPMcIfi8uElVkHlZlOVoXn+FPlh2Wyc2hq9nqfm4lqmSMUiUJbEUyEydUgVFGu3L6iDaasywKDx46PNYBo8DkAt4bnFvmIim4oBVzpMK40c2S/iDta4PLhvl/R/6TLsqjL/QCH9cJwZqgagjMjECxDZ6XsPCCRJCgInwPN2C/snfyks6/+J1CqQQGdkGB8FwkoEWdRSLNGCykNGUut20kvmuC51lMf1YHxqPZU6UePBsl/HG1i0TWyBVb1X+1EaFS7bfZJQG7A3Y66lrvwZIinsm7C9zbf+fgqSPuQiRTxFWJUFExTpJGj6i20iABlcgSHZocGfs67ykGi+/sDWmRMWkwJ1jmnGTvga7qMmxcOqNVOhgo2FtrSczZkSmfOyG8iKos898oNqSQq/XE52JbmEM2GJ+JN24zVAc/19U4Rb4u0ReXd7K+rx7AYlsQMgpA7dGKcvVDaHgIKGIlvxyK4u8o46Z/OpTc1Qs2OaX5ObI0JubmQgXvk9fsZ5XO6hPU6q4Tj8sSO3lDgVtnenbVlpdbeO7fO58hUMkYMGqXEd7rND2ykiLcSmBBI3INvkQC50UhFT5r095JjvlgPg/2OUoZeQ1FEEOJIP91z7eSx/nOc3bNCJzZ7WvpS0/4LpcanCopLspOh+ps0Z0JtgJicwwf9Robv9Mvp3NZ7/OFQ7CSAz40FpdzCCcqG4FdKiFxH26bDi7rNKXujUpvhP0hKDtQDJ/oegLl1wAw35IDRyWfY8j+gSE5araoK0i9Ax6PxpSL3BbY2X7I/ACloElao4mQ5VGAh8Hmxty+rt3AOrZLj7HONPZSzEyL4OYK1O/9EFsTXvfTaQ1kDv4c3ESVsTLUSyxd+iuyX/9/dbYeHabHtWi4xHP6VmQUuxT5ktPGv/VQBXtVHG0YOxKcwS2zHm/3oT8pqCYp06BMPY+vLmtwujcv36rfhTUmH9ne8QXPpbfdZiqch/aPXAdAwe2TpQzG8/Cf6Fs2AQoz5zL2xnpgX6O4yoGhVi/mGg1bfa6MLtOo9lP9u5iG3IO9t+GwiPWKS4KR8A6mo75AcwePb+A7+FhcLy6vKUvYL6nYbAH0GRfUC7w2ral8hJmpGPWbf1g0Y+gSFoPjqhkLyQfa0p2I8WOs3kuz1jOTCmJ+3dUSDa0ukgDU6GYT2iJ2cS5mM0b9SHRHa2rZlzRlJKNhIrIZUBKuSJYmnlSqKrF9F135VzhH3sfBLMiNmTpZXj5oFRJ/F/rC3ICmyaLNDGnYe7FsevXVpcuVOWol6+buPdh18f9f0jH81/MEkhrRjXcULwuvbRaR6Dpb6VujwGIXw0Uh5C3rQPYGA8SVoqE2nWURoMPpjTGt2IBl1D0VfodCNPXEQKaBlS9yWKQKxkNkGlxbs6sT0eKubFC2KwgUEbJED4ON6OOfSgCVw0s08l");

        BodyLoginWrapper wrapper = new BodyLoginWrapper(encryptData, sign);

        return mServerApi_login.registerAndLogin(wrapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Passes the order id straight to the proxy.
     */
    public Observable<Object> removeOrder(String id) {
        return mServerApi_admin.removeOrder(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * 搜索框搜索
     */
    public Observable<String> searchOrderTitle() {
        // Takes no arguments and emits the raw String.
        return mServerApi_admin.searchOrderTitle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Sends the provider filter and emits one page of ServiceProviderBean.
     */
    public Observable<CommonListBean<ServiceProviderBean>> serviceProvider(BodyServiceProvider body) {
        return mServerApi_admin.serviceProvider(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * The write half of getFlag.
     */
    public Observable<Object> setFlag(BodySetFlag body) {
        return mServerApi_admin.setFlag(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * SMS code requests are wrapped like the login calls and go through the login-converter proxy.
     */
    public Observable<Object> smsSendCode(BodySendCode body) {
        String rawData = JSON.toJSONString(body);

        String encryptData = RsaUtil.encryptByPublicKey(rawData, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1DPvv0ZgqCZ+EcdmG9+anX8qOge960tV9w+OjW8Bf56r8aj2uN7jga1poGSgGPScDZWOCLneW4gtZgWfEPScro2C8CP1f27qn9BlXwXnGxyj5BqrDOd7rPY+sWQr2XqWY8RFCheMlWpGXCBZWj7D28eoLzdVuWhy6kDAbu9Kd+LlQJI6RTZHGNdjpBVtnGLnkwMe4Bi4xYlALQvsI1U2DoI6GLI08xw1GI27jJ9UDai/bHs8mYlSG1Rh+iynBkIutt3xbeJ/nWxQBKBqRu17WSmjKlWUMgcR8Gg7ByclMMjyy6qTrxk6MN1SlX2b+qz6I3H60o/UaTq/2ZBBC5fm8QIDAQAB");

        String sign = RsaUtil.sign(rawData, "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQC3x5td06aZQRhmtegS7cymDe0W0YXAMnns7xVFwlcu5uWarpiWEgikvk7VG3DGVm1qu7MRvQnt+yYHKD22kvLQXwN6XsIJo1Du1TC5ArKUaNtVFmRlqD3Tipj1oBgcCJQJTvWt76yV3vpNHBAr7hPMcIfi8uElVkHlZlOVoXn+FPlh2Wyc2hq9nqfm4lqmSMUiUJbEUyEydUgVFGu3L6iDaasywKDx46PNYBo8DkAt4bnFvmIim4oBVzpMK40c2S/iDta4PLhvl/R/6TLsqjL/QCH9cJwZqgagjMjECxDZ6XsPCCRJCgInwPN2C/snfyks6/+J1CqQQGdkGB8FwkoEWdRSLNGCykNGUut20kvmuC51lMf1YHxqPZU6UePBsl/HG1i0TWyBVb1X+1EaFS7bfZJQG7A3Y66lrvwZIinsm7C9zbf+fgqSPuQiRTxFWJUFExTpJGj6i20iABlcgSHZocGfs67ykGi+/sDWmRMWkwJ1jmnGTvga7qMmxcOqNVOhgo2FtrSczZkSmfOyG8iKos898oNqSQq/XE52JbmEM2GJ+JN24zVAc/19U4Rb4u0ReXd7K+rx7AYlsQMgpA7dGKcvVDaHgIKGIlvxyK4u8o46Z/OpTc1Qs2OaX5ObI0JubmQgXvk9fsZ5XO6hPU6q4Tj8sSO3lDgVtnenbVlpdbeO7fO58hUMkYMGqXEd7rND2ykiLcSmBBI3INvkQC50UhFT5r095JjvlgPg/2OUoZeQ1FEEOJIP91z7eSx/nOc3bNCJzZ7WvpS0/4LpcanCopLspOh+ps0Z0JtgJicwwf9Robv9Mvp3NZ7/OFQ7CSAz40FpdzCCcqG4FdKiFxH26bDi7rNKXujUpvhP0hKDtQDJ/oegLl1wAw35IDRyWfY8j+gSE5araoK0i9Ax6PxpSL3BbY2X7I/ACloElao4mQ5VGAh8Hmxty+rt3AOrZLj7HONPZSzEyL4OYK1O/9EFsTXvfTaQ1kDv4c3ESVsTLUSyxd+iuyX/9/dbYeHabHtWi4xHP6VmQUuxT5ktPGv/VQBXtVHG0YOxKcwS2zHm/3oT8pqCYp06BMPY+vLmtwujcv36rfhTUmH9ne8QXPpbfdZiqch/aPXAdAwe2TpQzG8/Cf6Fs2AQoz5zL2xnpgX6O4yoGhVi/mGg1bfa6MLtOo9lP9u5iG3IO9t+GwiPWKS4KR8A6mo75AcwePb+A7+FhcLy6vKUvYL6nYbAH0GRfUC7w2ral8hJmpGPWbf1g0Y+gSFoPjqhkLyQfa0p2I8WOs3kuz1jOTCmJ+3dUSDa0ukgDU6GYT2iJ2cS5mM0b9SHRHa2rZlzRlJKNhIrIZUBKuSJYmnlSqKrF9F135VzhH3sfBLMiNmTpZXj5oFRJ/F/rC3ICmyaLNDGnYe7FsevXVpcuVOWol6+buPdh18f9f0jH81/MEkhrRjXcULwuvbRaR6Dpb6VujwGIXw0Uh5C3rQPYGA8SVoqE2nWURoMPpjTGt2IBl1D0VfodCNPXEQKaBlS9yWKQKxkNkGlxbs6sT0eKubFC2KwgUEbJED4ON6OOfSgCVw0s08l");

        BodyLoginWrapper wrapper = new BodyLoginWrapper(encryptData, sign);

        return mServerApi_login.smsSendCode(wrapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Sends an empty body object rather than no body.
     */
    public Observable<DeviceHomeBean> statisticsTotal(BodyEmpty body) {
        return mServerApi_admin.statisticsTotal(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Sends the transfer-back body as given and emits a plain Object.
     */
    public Observable<Object> terminalTransferBack(BodyTransferBack body) {
        return mServerApi_admin.terminalTransferBack(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Sends the device move body to the transfer endpoint and emits a plain Object.
     */
    public Observable<Object> transfer(BodyDeviceJoinMove body) {
        return mServerApi_admin.transfer(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Counterpart of lineBuyOrder, with the same body type.
     */
    public Observable<String> unLineBuyOrder(BodyIncomeStatics body) {
        return mServerApi_admin.unLineBuyOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Sends only the id in a BodyUpdateAvatar and emits the updated User.
     */
    public Observable<User> updateAvatar(String id) {
        BodyUpdateAvatar param = new BodyUpdateAvatar(id);
        return mServerApi_admin.updateAvatar(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Sends the address id alongside the body, so the id need not be set on the body itself.
     */
    public Observable<Object> updateShippingAddress(String id, BodyShippingAddress address) {
        return mServerApi_admin.updateShippingAddress(id, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Updates the quantity of one cart row by its id.
     */
    public Observable<Object> updateShoppingCartQuality(String id, int quality) {
        return mServerApi_admin.updateShoppingCartQuality(new BodyUpdateShoppingCart(id, quality))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * The multipart part goes through the normal-converter proxy, and the result is a
     * FileUploadBean.
     */
    public Observable<FileUploadBean> upload(MultipartBody.Part body) {
        return mServerApi_normal.upload(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Lists the accounts bound through authBind, returned as a raw String.
     */
    public Observable<String> userCashAccountList(BodyAuthBindList body) {
        return mServerApi_admin.userCashAccountList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * A third DetailCountBean call, on its own endpoint.
     */
    public Observable<DetailCountBean> userEnterpriseCount() {
        return mServerApi_admin.userEnterpriseCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Sends the fans-detail filter and emits a FansDetailBean.
     */
    public Observable<FansDetailBean> userFansDetail(BodyFansDetail body) {
        return mServerApi_admin.userFansDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Takes no arguments and emits a FansBean.
     */
    public Observable<FansBean> userFansInfo() {
        return mServerApi_admin.userFansInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * String-valued query map passed through unchanged.
     */
    public Observable<CommonListBean<FansListBean>> userFansList(HashMap<String, String> params) {
        return mServerApi_admin.userFansList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Emits the same User type as updateAvatar.
     */
    public Observable<User> userInfo() {
        return mServerApi_admin.userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Sends the move-list filter and emits one page of UserMoveListBean.
     */
    public Observable<CommonListBean<UserMoveListBean>> userMoveList(BodyUserMoveList body) {
        return mServerApi_admin.userMoveList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Sends the id wrapper and emits a BindCodeBean.
     */
    public Observable<BindCodeBean> userMoveListCount(BodyCommonId body) {
        return mServerApi_admin.userMoveListCount(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Personal withdrawal; corporateWithdraw handles the company case.
     */
    public Observable<Object> withDraw(BodyWithDraw body) {
        return mServerApi_admin.withDraw(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Takes no arguments and emits a ConfigBean.
     */
    public Observable<ConfigBean> withDrawConfig() {
        return mServerApi_admin.withDrawConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Same body type as addPageView; the result is a raw String.
     */
    public Observable<String> withDrawalDetail(BodyWithDetail body) {
        return mServerApi_admin.withDrawalDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

    /**
     * Unlike the other map-based queries, this map allows Object values, so it can carry
     * non-string entries such as numbers.
     */
    public Observable<CommonListBean<WithDrawalBean>> withDrawalList(HashMap<String, Object> body) {
        return mServerApi_admin.withDrawalList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<>());
    }

}
