/*
 * Declares the app's account, wallet, device-transfer, shop, order, message and profile calls as
 * one Retrofit interface, from which Retrofit builds a proxy that turns each method call into an
 * HTTP request. None of these paths starts with a slash, so each is appended to the path of the
 * base URL. Placeholders such as {id} and {no} are filled from the matching @Path argument.
 * Methods without a @Body parameter post an empty body. dictDataList and queryDictMap post to the
 * same path and differ only in the body type they send.
 */
package com.lorsatra.jushengke.common.api;

import com.lorsatra.jushengke.common.model.AgreementBean;
import com.lorsatra.jushengke.common.model.AppInfo;
import com.lorsatra.jushengke.common.model.BodyActivity;
import com.lorsatra.jushengke.common.model.BodyAddBankCard;
import com.lorsatra.jushengke.common.model.BodyAddInvoice;
import com.lorsatra.jushengke.common.model.BodyAuth;
import com.lorsatra.jushengke.common.model.BodyAuthBind;
import com.lorsatra.jushengke.common.model.BodyAuthBindList;
import com.lorsatra.jushengke.common.model.BodyBindCode;
import com.lorsatra.jushengke.common.model.BodyCalcExpressFee;
import com.lorsatra.jushengke.common.model.BodyCashDetail;
import com.lorsatra.jushengke.common.model.BodyCheckVersion;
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
import com.lorsatra.jushengke.common.model.BodyWithDetail;
import com.lorsatra.jushengke.common.model.BodyWithDraw;
import com.lorsatra.jushengke.common.model.CommonListBean;
import com.lorsatra.jushengke.common.model.Pagination;
import com.lorsatra.jushengke.common.model.PayResultBean;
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
import com.lorsatra.jushengke.tabhome.shop.model.GoodsAttributeDescriptionBean;
import com.lorsatra.jushengke.tabhome.shop.model.ShopGoodsItemBean;
import com.lorsatra.jushengke.tabhome.shop.model.ShoppingCartBean;
import com.lorsatra.jushengke.tabmine.address.model.ShippingAddressBean;
import com.lorsatra.jushengke.tabmine.bankcard.model.BankCardItemBean;
import com.lorsatra.jushengke.tabmine.bankcard.model.BankInfoBean;
import com.lorsatra.jushengke.tabmine.invitation.model.InvitationFriendsBean;
import com.lorsatra.jushengke.tabmine.login.model.User;
import com.lorsatra.jushengke.tabmine.message.model.MessageItemBean;
import com.lorsatra.jushengke.tabmine.order.model.BodyPayBean;
import com.lorsatra.jushengke.tabmine.order.model.LogisticsBean;
import com.lorsatra.jushengke.tabmine.order.model.MyOrderBean;
import com.lorsatra.jushengke.tabmine.order.model.OrderDetailBean;
import com.lorsatra.jushengke.tabmine.order.model.OrderGenerateBean;
import com.lorsatra.jushengke.tabmine.order.model.ShippingFeeBean;
import com.lorsatra.jushengke.tabmine.withdrawal.model.ConfigBean;
import com.lorsatra.jushengke.tabmine.withdrawal.model.DetailCountBean;
import com.lorsatra.jushengke.tabmine.withdrawal.model.EnterpriseInfoBean;
import com.lorsatra.jushengke.tabmine.withdrawal.model.InvoiceRecordBean;
import com.lorsatra.jushengke.tabmine.withdrawal.model.RevenueAccountBean;
import com.lorsatra.jushengke.tabmine.withdrawal.model.WithDrawalBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit service for the main backend. Each method issues one POST, relative to the base URL the
 * Retrofit instance is built with, and returns an Rx-style stream Observable emitting one HttpResult
 * wrapper. Endpoints whose payload the server returns as raw JSON are typed HttpResult<String> and
 * parsed by the caller. Changing a return type here changes how the converter decodes that
 * response, so callers must be updated together.
 */
public interface ServerAPI_admin {

    /**
     * 图像ocr识别
     */
    @POST("file/ocr")
    Observable<HttpResult<String>> ocr(@Body BodyFileOcr body);


    /**
     * App注销账户
     */
    @POST("user/logOff")
    Observable<HttpResult<Object>> logOff();


    /**
     * App设置
     */
    @POST("user/notify/setFlag")
    Observable<HttpResult<Object>> setFlag(@Body BodySetFlag body);

    /**
     * App查询设置
     */
    @POST("user/notify/getFlag")
    Observable<HttpResult<String>> getFlag();

    /**
     * App修改账户信息
     */

    @POST("user/modify")
    Observable<HttpResult<Object>> modify(@Body BodyUserModify body);


    /**
     * 查询协议同意状态
     */
    @POST("user/agreeCheck")
    Observable<HttpResult<AgreementBean>> queryAgreementStatus(@Body BodyGoodsIds entity);


    /**
     * Posts the card details serialized from BodyAddBankCard. The payload is typed Object, so
     * nothing typed about the stored card comes back beyond the HttpResult wrapper itself.
     */
    @POST("bank/add")
        //添加银行卡
    Observable<HttpResult<Object>> addBank(@Body BodyAddBankCard bodyAddBankCard);


    /**
     * App终端转出设备列表
     */
    @POST("transfer/deviceList")
    Observable<HttpResult<String>> deviceList(@Body BodyDeviceList body);

    /**
     * Posts to transfer/deviceOutMove. The converter serializes the BodyTransferBack payload as it
     * stands, and the untyped reply carries no updated device data.
     */
    @POST("transfer/deviceOutMove")
        //设备转回
    Observable<HttpResult<Object>> terminalTransferBack(@Body BodyTransferBack bodyAuth);

    /**
     * Sends the BodyDeviceJoinMove payload to transfer/deviceJoinMove and gets an untyped reply.
     * Transfer records are queried separately through moveList and userMoveList.
     */
    @POST("transfer/deviceJoinMove")
        //新增转移设备
    Observable<HttpResult<Object>> transfer(@Body BodyDeviceJoinMove bodyDeviceList);

    /**
     * Paged invoice records come back wrapped in CommonListBean. The paging and filter fields are
     * whatever BodyInvoiceList serializes to.
     */
    @POST("enterpriseInvoice/pageList")
        //发票列表
    Observable<HttpResult<CommonListBean<InvoiceRecordBean>>> invoiceList(@Body BodyInvoiceList body);

    /**
     * Submits the enterprise authentication form and gets an untyped reply. The stored record can
     * be read back with getEnterpriseAuthInfo.
     */
    @POST("enterpriseAuth/addEnterpriseAuth")
        //新增企业认证
    Observable<HttpResult<Object>> enterpriseAuth(@Body BodyEnterpriseAuth body);

    /**
     * App实名认证
     */
    @POST("user/idAuth")
    Observable<HttpResult<Object>> IDAuth(@Body BodyAuth bodyAuth);

    /**
     * Adds an invoice from BodyAddInvoice. The reply is typed Object, so invoiceList is the typed
     * way to see stored invoices.
     */
    @POST("enterpriseInvoice/addInvoice")
    Observable<HttpResult<Object>> addInvoice(@Body BodyAddInvoice body);


    /**
     * Takes no parameters, so Retrofit posts an empty body. The authentication record is decoded
     * into EnterpriseInfoBean.
     */
    @POST("enterpriseAuth/info")
        //获取企业认证信息
    Observable<HttpResult<EnterpriseInfoBean>> getEnterpriseAuthInfo();

    /**
     * App终端转移记录
     */
    @POST("transfer/moveList")
    Observable<HttpResult<CommonListBean<TransferRecordBean>>> moveList(@Body BodyTransferRecord body);

    /**
     * App真实姓名认证绑定微信/支付宝
     */
    @POST("userTbkCashAccount/authBind")
    Observable<HttpResult<Object>> authBind(@Body BodyAuthBind bodyAuthBindList);

    /**
     * App企业提现
     */
    @POST("userTbkWithDraw/corporateWithdraw")
    Observable<HttpResult<Object>> corporateWithdraw(@Body BodyCompanyWithDraw bodyAuthBindList);

    /**
     * App查询绑定的微信或支付宝
     */
    @POST("userTbkCashAccount/userCashAccountList")
    Observable<HttpResult<String>> userCashAccountList(@Body BodyAuthBindList bodyAuthBindList);


    /**
     * App查询提现记录详情金额
     */
    @POST("userTbkWithDraw/detailCount")
    Observable<HttpResult<DetailCountBean>> detailCount();

    /**
     * App查询企业提现记录详情金额
     */
    @POST("userTbkWithDraw/enterDetailCount")
    Observable<HttpResult<DetailCountBean>> enterDetailCount();

    /**
     * App查询个人提现记录详情金额
     */
    @POST("userTbkWithDraw/userEnterpriseCount")
    Observable<HttpResult<DetailCountBean>> userEnterpriseCount();

    /**
     * App查询提现记录详情列表
     */
    @POST("userTbkWithDraw/info")
    Observable<HttpResult<String>> withDrawalDetail(@Body BodyWithDetail body);

    /**
     * App提现配置
     */
    @POST("userTbkWithDraw/config")
    Observable<HttpResult<ConfigBean>> withDrawConfig();

    /**
     * App提现
     */
    @POST("userTbkWithDraw/withDraw")
    Observable<HttpResult<Object>> withDraw(@Body BodyWithDraw body);

    /**
     * App提现搜索字典
     */
    @POST("userTbkWithDraw/search/with")
    Observable<HttpResult<String>> dict();

    /**
     * App提现记录列表
     */
    @POST("userTbkWithDraw/list")
    Observable<HttpResult<CommonListBean<WithDrawalBean>>> withDrawalList(@Body Object emptyBody);

    /**
     * App修改密码
     */
    @POST("app/updatePassword")
    Observable<HttpResult<Object>> updatePassword(@Body BodyUpdatePassword body);

    /**
     * 活动列表
     */
    @POST("JskActivity/JskActivityList")
    Observable<HttpResult<CommonListBean<ActivityBean>>> JskActivityList(@Body BodyActivity body);

    /**
     * App收益汇总
     */
    @POST("userIncome/incomeSummary")
    Observable<HttpResult<UserIncomeSummaryBean>> getIncomeSummary();

    /**
     * App账户收益明细
     */
    @POST("userIncome/incomeDetails")
    Observable<HttpResult<CommonListBean<UserIncomeItemBean>>> getIncomeListByType(@Body BodyIncomeList bodyIncomeList);

    /**
     * App查询用户钱包收支明细
     */
    @POST("userIncome/enterRecord/list")
    Observable<HttpResult<RevenueAccountBean>> enterRecordList(@Body BodyEnterRecord body);


    /**
     * App根据卡号获取银行名称
     */
    @POST("bank/getBankNameByCard/{no}")
    Observable<HttpResult<BankInfoBean>> getBankInfoByCardNumber(@Path(value = "no") String no);

    /**
     * Paging parameters travel in the BodyPageList body, not in the URL. The reply is one
     * CommonListBean page of cards, and deleteBankCard takes the id of one of them.
     */
    @POST("bank/listByPage")
    Observable<HttpResult<CommonListBean<BankCardItemBean>>> getBankList(@Body BodyPageList bodyPageList);

    /**
     * Retrofit substitutes the id into the {id} segment and percent-encodes it, because encoded
     * defaults to false, so a slash inside an id cannot add path segments. A null id makes
     * Retrofit fail the request with IllegalArgumentException before anything is sent.
     */
    @POST("bank/remove/{id}")
    Observable<HttpResult<Object>> deleteBankCard(@Path(value = "id") String id);

    /**
     * App收货地址列表
     */
    @POST("receive/listByPage")
    Observable<HttpResult<CommonListBean<ShippingAddressBean>>> queryShippingAddress(@Body Pagination bodyPageList);

    /**
     * Combines a path id with a JSON body. addShippingAddress sends the same BodyShippingAddress
     * type, so a field added to that class is sent by both calls.
     */
    @POST("receive/update/{id}")
    Observable<HttpResult<Object>> updateShippingAddress(@Path(value = "id") String id, @Body BodyShippingAddress bodyUpdateShippingAddress);

    /**
     * Creates an address from the same body type as the update call but without an id. The reply
     * is typed Object, so no typed id for the new address comes back.
     */
    @POST("receive/add")
    Observable<HttpResult<Object>> addShippingAddress(@Body BodyShippingAddress bodyShippingAddress);

    /**
     * Follows the same path-id pattern as deleteBankCard: the id is encoded into {id}, and a null
     * id fails the request before it is sent.
     */
    @POST("receive/remove/{id}")
    Observable<HttpResult<Object>> deleteShippingAddress(@Path(value = "id") String id);

    /**
     * App服务商列表
     */
    @POST("transfer/serviceProvider")
    Observable<HttpResult<CommonListBean<ServiceProviderBean>>> serviceProvider(@Body BodyServiceProvider body);

    /**
     * App用户转移设备列表
     */
    @POST("transfer/userMoveList")
    Observable<HttpResult<CommonListBean<UserMoveListBean>>> userMoveList(@Body BodyUserMoveList body);

    /**
     * App用户转移设备统计
     */
    @POST("transfer/userMoveListCount")
    Observable<HttpResult<BindCodeBean>> userMoveListCount(@Body BodyCommonId body);

    @POST("receive/getDefaultAddr/1")
    Observable<HttpResult<String>> queryDefaultAddress();

    /**
     * App线上购买订单收益明细
     */
    @POST("user/my/income/detail/1")
    Observable<HttpResult<String>> lineBuyOrder(@Body BodyIncomeStatics bodyIncomeStatics);

    /**
     * App线下购买订单收益明细
     */
    @POST("user/my/income/detail/2")
    Observable<HttpResult<String>> unLineBuyOrder(@Body BodyIncomeStatics bodyIncomeStatics);

    /**
     * App获取省市区3级数据信息
     */
    @POST("provinceCity/getRegionInfo")
    Observable<HttpResult<String>> getAllProvincesCitiesDistricts();

    /**
     * App字典数据列表
     */
    @POST("common/dictDataList")
    Observable<HttpResult<String>> dictDataList(@Body BodyDictDataList body);

    /**
     * App字典数据映射
     */
    @POST("common/dictDataList")
    Observable<HttpResult<String>> queryDictMap(@Body BodyDictMap body);

    /**
     * App首页数据
     */
    @POST("user/my/firstHome")
    Observable<HttpResult<HomeDataBean>> getHomeData();

    /**
     * App终端设备统计
     */
    @POST("device/statisticsTotal")
    Observable<HttpResult<DeviceHomeBean>> statisticsTotal(@Body BodyEmpty bodyEmpty);

    /**
     * App终端设备筛选条件
     */
    @POST("transfer/queryDeviceSift")
    Observable<HttpResult<String>> queryDeviceSift();

    /**
     * App终端设备查询
     */
    @POST("transfer/queryDeviceList")
    Observable<HttpResult<CommonListBean<DeviceQueryBean>>> deviceQuery(@Body Object emptyBody);

    /**
     * App终端设备详情
     */
    @POST("transfer/deviceDetail")
    Observable<HttpResult<DeviceDetailBean>> deviceDetail(@Body BodyCommonId bodyCommonId);

    /**
     * App返现汇总列表
     */
    @POST("transfer/getCashBackSummaryList")
    Observable<HttpResult<CommonListBean<CashBackQueryBean>>> getCashBackSummaryList(@Body BodyPageList bodyIncomeList);

    /**
     * App返现明细列表
     */
    @POST("transfer/getCashBackSummaryDetailsList")
    Observable<HttpResult<CommonListBean<CashBackQueryDetailBean>>> getCashBackSummaryDetailsList(@Body BodyCashDetail bodyIncomeList);

    /**
     * App查询我的收益统计
     */
    @POST("user/my/income/statics")
    Observable<HttpResult<ProfitDataBean>> incomeStatics(@Body BodyIncomeStatics requestBean);

    /**
     * App获取未读消息总和
     */
    @POST("user/msg/getUnReadCount")
    Observable<HttpResult<String>> getUnReadCount();

    /**
     * App获取消息分类
     */
    @POST("user/msg/typeList")
    Observable<HttpResult<String>> getMessageType();

    /**
     * App获取所有分类消息
     */
    @POST("user/msg/list")
    Observable<HttpResult<CommonListBean<MessageItemBean>>> getMessages(@Body BodyMessageList body);

    /**
     * App标记消息已读
     */
    @POST("user/msg/read")
    Observable<HttpResult<Object>> markMessageRead(@Body BodyMessageRead entity);

    /**
     * App删除消息
     */
    @POST("user/msg/remove")
    Observable<HttpResult<Object>> deleteMessage(@Body BodyMessageRead entity);

    /**
     * Posts a BodyMessageBatchOption to user/msg/oneClick and gets an untyped reply.
     * markMessageRead and deleteMessage both send BodyMessageRead, but this call has its own body
     * type.
     */
    @POST("user/msg/oneClick")
    Observable<HttpResult<Object>> batchMessageOption(@Body BodyMessageBatchOption entity);

    /**
     * App精选商品分页列表
     */
    @POST("jskGood/jskGoodList")
    Observable<HttpResult<CommonListBean<ShopGoodsItemBean>>> getShopGoods(@Body BodyShopGoods entity);

    /**
     * The reply is decoded into a typed GoodsAttributeDescriptionBean, while jskGoodAttribute
     * below returns raw JSON text. A change to either server response therefore needs a different
     * kind of client update.
     */
    @POST("jskGood/jskGoodGroup")
    Observable<HttpResult<GoodsAttributeDescriptionBean>> queryGoodsAttributesDescription(@Body BodyGoodsAttribute entity);

    /**
     * Sends a BodyCommonId, the same body type used by deviceDetail and userMoveListCount. The
     * attribute data arrives as a String payload that the caller must parse.
     */
    @POST("jskGood/jskGoodAttribute")
    Observable<HttpResult<String>> queryGoodAttribute(@Body BodyCommonId entity);

    /**
     * The pay-way list arrives as raw JSON text inside HttpResult<String>, decoded by the caller
     * rather than the converter.
     */
    @POST("payway/list")
    Observable<HttpResult<String>> payList(@Body BodyPayType entity);

    /**
     * The server computes the fee from BodyCalcExpressFee, and the converter decodes the result
     * into ShippingFeeBean. This call does no fee arithmetic on the client side.
     */
    @POST("express/calPrice")
    Observable<HttpResult<ShippingFeeBean>> calcExpressFee(@Body BodyCalcExpressFee entity);

    /**
     * APP版本更新检测
     */
    @POST("app/tbk/version/getLastVersion")
    Observable<HttpResult<AppInfo>> getAppInfo(@Body BodyCheckVersion bodyCheckVersion);


    /**
     * The parameter is typed Object, so the converter serializes whatever the caller passes. The
     * activity list comes back as raw JSON text.
     */
    @POST("transfer/activityList")
    Observable<HttpResult<String>> activityList(@Body Object emptyBody);

    /**
     * Reuses BodyWithDetail, the same body type as withDrawalDetail, so a field added for one
     * endpoint is also sent to the other. The reply is untyped.
     */
    @POST("JskActivity/addPageView")
    Observable<HttpResult<Object>> addPageView(@Body BodyWithDetail body);

    /**
     * 绑定邀请码
     */

    @POST("user/invite/bind")
    Observable<HttpResult<Object>> bindInvitationCode(@Body BodyBindCode body);

    /**
     * 我的邀请
     */
    @POST("user/invite")
    Observable<HttpResult<InvitationFriendsBean>> invitationFriends();

    /**
     * App修改密码
     */
    @POST("user/password/modify")
    Observable<HttpResult<Object>> pwdModify(@Body BodyUpdatePassword body);

    /**
     * App忘记密码
     */
    @POST("app/getPassword")
    Observable<HttpResult<Object>> getPassword(@Body BodyGetPassword body);

    /**
     * App注册用户
     */
    @POST("app/registerUser")
    Observable<HttpResult<Object>> register(@Body BodyRegister body);

    /**
     * App修改手机号
     */
    @POST("user/phone/modify")
    Observable<HttpResult<Object>> phoneModify(@Body BodyPhoneVerify body);

    /**
     * App验证手机号
     */
    @POST("user/phone/verify")
    Observable<HttpResult<Object>> phoneVerify(@Body BodyPhoneVerify body);

    /**
     * App个人中心 查询用户信息
     */

    @POST("user/tbk/my/home")
    Observable<HttpResult<User>> userInfo();

    /**
     * Unlike modify and the other profile updates here, this call returns a full User in the
     * payload. The caller can refresh its stored profile from the response without calling
     * userInfo again.
     */
    @POST("app/modifyPictureUpload")
    Observable<HttpResult<User>> updateAvatar(@Body BodyUpdateAvatar body);

    /**
     * App添加购物车
     */
    @POST("shopcart/add")
    Observable<HttpResult<Object>> addShopCart(@Body BodyGoodsAddShopCart entity);

    /**
     * App购物车删除接口
     */
    @POST("shopcart/del")
    Observable<HttpResult<Object>> deleteShoppingCart(@Body BodyIds entity);

    /**
     * App购物车分页接口
     */
    @POST("shopcart/list")
    Observable<HttpResult<CommonListBean<ShoppingCartBean>>> queryShoppingCarts(@Body Pagination entity);

    /**
     * App购物车修改数量接口
     */
    @POST("shopcart/changeNum")
    Observable<HttpResult<Object>> updateShoppingCartQuality(@Body BodyUpdateShoppingCart entity);

    /**
     * App支付
     */
    @POST("order/pay")
    Observable<HttpResult<PayResultBean>> orderPay(@Body BodyPayBean entity);

    /**
     * App订单类型
     */
    @POST("order/search/type")
    Observable<HttpResult<String>> orderType();

    /**
     * APP精选订单标题
     */
    @POST("order/search/jsk")
    Observable<HttpResult<String>> searchOrderTitle();

    /**
     * 生成订单
     */
    @POST("order/generate")
    Observable<HttpResult<OrderGenerateBean>> orderGenerate(@Body BodyOrderGenerate entity);

    /**
     * 删除订单
     */
    @POST("order/removeOrder/{id}")
    Observable<HttpResult<Object>> removeOrder(@Path(value = "id") String orderId);

    /**
     * App我的订单
     */
    @POST("order/getMyOrderlist")
    Observable<HttpResult<CommonListBean<MyOrderBean>>> getMyOrderList(@Body BodyOrder entity);

    /**
     * App查询我的收益明细
     */
    @POST("user/my/income")
    Observable<HttpResult<IncomeBean>> income();

    /**
     * Has an Object-typed body like deviceQuery and withDrawalList: the converter serializes
     * whatever object the caller supplies as the request body.
     */
    @POST("order/jushengke/list")
    Observable<HttpResult<CommonListBean<OrderListBean>>> orderList(@Body Object emptyBody);

    /**
     * App粉丝信息
     */
    @POST("userFans/my/myFansStat")
    Observable<HttpResult<FansBean>> userFansInfo();

    /**
     * App我的粉丝列表
     */
    @POST("userFans/my/userFansList")
    Observable<HttpResult<CommonListBean<FansListBean>>> userFansList(@Body Object entity);

    /**
     * App粉丝详情
     */
    @POST("userFans/my/userFansDetail")
    Observable<HttpResult<FansDetailBean>> userFansDetail(@Body BodyFansDetail entity);

    /**
     * App获取订单详情
     */
    @POST("order/getOrderDetails/{id}")
    Observable<HttpResult<OrderDetailBean>> getOrderDetails(@Path(value = "id") String orderId);

    /**
     * APP获取物流信息
     */
    @POST("order/getTrackInfo/{id}")
    Observable<HttpResult<LogisticsBean>> getTrackInfo(@Path(value = "id") String orderId);

}
