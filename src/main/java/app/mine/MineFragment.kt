/*
 * Builds the profile tab: a header filled from the user-info request, a service menu whose items
 * depend on a remote config flag, a banner of activities, order and withdrawal shortcuts, and an
 * entry into an online customer-service chat. initViews wires every view, then fires four requests
 * (user, withdrawal config, banner activities, menu config); pull-to-refresh runs all four again,
 * and the ACTION_REFRESH_USER event re-runs only the user request. Responses are written both into
 * the views and into UserSessionManager, and the enterprise-auth info lives in a view model scoped
 * to the host activity, so both share it. Banner images and the activity list are parallel lists,
 * and a banner click finds its activity by the clicked position.
 */
package app.mine

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.lorsatra.jushengke.MainActivity
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.model.BodyActivity
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.common.model.EventMessage
import com.lorsatra.jushengke.tabhome.activity.CommonViewImageActivity
import com.lorsatra.jushengke.tabhome.activity.model.ActivityBean
import com.lorsatra.jushengke.tabhome.home.model.DataFactory
import com.lorsatra.jushengke.tabmine.address.MyAddressActivity
import com.lorsatra.jushengke.tabmine.feedback.FeedBackActivity
import com.lorsatra.jushengke.tabmine.invitation.InvitationFriendsActivity
import com.lorsatra.jushengke.tabmine.login.model.User
import com.lorsatra.jushengke.tabmine.order.MyOrderActivity
import com.lorsatra.jushengke.tabmine.setting.AboutActivity
import com.lorsatra.jushengke.tabmine.setting.PersonalActivity
import com.lorsatra.jushengke.tabmine.setting.SettingActivity
import com.lorsatra.jushengke.tabmine.withdrawal.RevenueAccountingActivity
import com.lorsatra.jushengke.tabmine.withdrawal.WithdrawalActivity
import com.lorsatra.jushengke.tabmine.withdrawal.WithdrawalRecordActivity
import com.lorsatra.jushengke.tabmine.withdrawal.model.ConfigBean
import com.lorsatra.jushengke.tabmine.withdrawal.model.EnterpriseInfoBean
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.UICustomization
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import app.core.ActionConstants
import app.core.UserSessionManager as AppData
import app.core.ImOptionsHolder
import app.dialog.BaseBindingFragment
import app.navigator.Navigator
import app.params.WebParams
import app.ui.binding.FragmentMineBinding
import app.util2.CacheUtils
import app.util2.ContentUtils
import app.util2.DialogHelper
import app.util2.resetSmart
import app.util2.setClickNoRepeatAll
import app.util2.showAppToastMessage
import app.withdrawal.viewmodel.EnterpriseAuthViewModel
import mine.menu.MineTypeAdapter
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import app.common.lib.utils.SpHelper
import com.brabeno.basetools.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException

class MineFragment : BaseBindingFragment<FragmentMineBinding>() {
    /**
     * Menu adapter, created on first use; initViews attaches it to rvService, and getConfig later
     * replaces its list.
     */
    private val adapter by lazy { MineTypeAdapter() }

    // 轮播图所需数据
    private val bannerImages = ArrayList<String>()
    /**
     * Same order as bannerImages, one entry per row, so a banner click at position n opens
     * activities[n]; it is replaced only when a non-empty page arrives.
     */
    private var activities: List<ActivityBean> = ArrayList()


    // 获取配置项
    private fun getConfig() {
        // Reads the review flag, saves it under ANDROID_CHECK_CODE, and chooses which menu list
        // the adapter shows.
        RequestClient.getInstance().config()
            .subscribe(object : ProgressSubscriber<Any>(
                mContext, false
            ) {
                override fun onNext(t: Any) {
                    try {
                        // The response arrives untyped, so it is turned into text and parsed
                        // again; a missing jskAndroidCheckCode throws JSONException, which is only
                        // printed, and the menu list set by initViews stays.
                        val obj = org.json.JSONObject(t.toString())
                        val check = obj.getString("jskAndroidCheckCode")
                        //存储审核状态
                        SpHelper.put("ANDROID_CHECK_CODE", check)
                        // Only the exact string "1" selects the reduced list; "0", any other value
                        // or an empty string all fall through to loadData(false).
                        if (TextUtils.equals("1", check)) {
                            //审核中 隐藏我的菜单页面的按钮 1：审核中 0：非审核状态
                            adapter.setList(DataFactory.loadData(true))
                        } else {
                            adapter.setList(DataFactory.loadData(false))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
    }

    // 个人信息
    private fun getUser(isProgress: Boolean) {
        // isProgress is true only for the first load from initViews; refresh and event reloads
        // pass false so the pull-to-refresh indicator is the only feedback.
        RequestClient.getInstance().userInfo().subscribe(object :
            ProgressSubscriber<User>(mContext, isProgress) {
            override fun onNext(user: User) {
                // Ends the pull-to-refresh animation once the user data is back, before any view
                // is filled.
                mBinding.refreshLayout.resetSmart()
                // 保存用户信息
                AppData.getInstance().saveUser(user)
                // A null phone becomes an empty string before masking, and a null balance shows as
                // 0.00.
                mBinding.tvMinePhone.text = ContentUtils.maskPhoneNumber(user.phone ?: "")
                mBinding.tvMineBalance.text = ContentUtils.spanDecimalSmall(user.accountBalance ?: "0.00")
                // The level is divided by 10 with integer division, so a level of 35 shows as V3
                // and 9 shows as V0.
                mBinding.tvMineLevel.text = "V${user.userLevel?.let { it.toInt() / 10 }}"
                mBinding.tvMineLevelName.text = user.levelName ?: ""
                Glide.with(mContext)
                    .load(user.headUrl).placeholder(R.mipmap.icon_mine_default_head)
                    .into(mBinding.rivMineHead)

                //  保持 ViewModel 数据更新
                viewModel.enterpriseInfo.setValue(user.enterpriseInfo)
                // Comparing with false keeps the nullable flag apart: only an explicit false shows
                // the go-verify label, while true or null takes the state branch.
                if (user.isEnterprise==false){
                    // 未去认证
                    mBinding.tvMineAuth.text = "去认证"
                }else{
                    // 已去认证
                    if (user.enterpriseInfo!=null){
                        // States other than 0, 1 and 2 leave the label as it was.
                        user.enterpriseInfo?.let {
                            //企业认证状态（0认证中 1已认证 2认证失败）
                            when (it.state) {
                                "0" -> {
                                    // 认证中
                                    mBinding.tvMineAuth.text = "认证中"
                                }

                                "1" -> {
                                    // 已认证
                                    mBinding.tvMineAuth.text = "已认证"
                                }

                                "2" -> {
                                    // 认证失败
                                    mBinding.tvMineAuth.text = "认证失败"
                                }

                                else -> {}
                            }
                        }
                    }
                }




            }

        })
    }

    // 获取轮播图活动列表
    private fun getActivities() {
        // Loads one page of banner activities; pageSize and pageNumber come from the base
        // fragment, and the two string arguments are passed as they stand.
        RequestClient.getInstance()
            .JskActivityList(
                BodyActivity(
                    pageSize = pageSize, pageNum = pageNumber, "3", "2"
                )
            )
            .subscribe(object : ProgressSubscriber<CommonListBean<ActivityBean>>(
                mContext, false
            ) {
                override fun onNext(data: CommonListBean<ActivityBean>) {
                    // An empty page hides the whole banner card instead of showing an empty
                    // carousel.
                    if (data.rows.isNotEmpty()) {
                        mBinding.sclBanner.visibility = View.VISIBLE
                        activities = data.rows
                        // Cleared before refilling so repeated refreshes do not stack images from
                        // earlier loads.
                        bannerImages.clear()
                        data.rows.forEach {
                            // A row without an image still adds an empty entry, which keeps image
                            // positions in line with activities.
                            val activityImgPicture = it.activityImgPicture ?: ""
                            bannerImages.add(activityImgPicture)
                        }
                        // The banner adapter was built over this same list in initViews, and
                        // setDatas hands it the refilled list.
                        mBinding.bannerMine.setDatas(bannerImages)
                    } else {
                        mBinding.sclBanner.visibility = View.GONE
                    }

                }

                // Only this request ends the refresh animation on error, so a failed refresh still
                // stops spinning even if the user request never finishes.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mBinding.refreshLayout.resetSmart()
                }
            })
    }

    // 企业认证信息，与宿主 Activity 共享
    private val viewModel: EnterpriseAuthViewModel by viewModels(ownerProducer = { requireActivity() })

    private fun getEnterpriseAuth() {
        // A progress dialog is shown only when no info is cached yet; with cached info the request
        // runs in the background.
        val isProgress: Boolean = viewModel.enterpriseInfo.getValue() == null
        RequestClient.getInstance().getEnterpriseAuthInfo()
            .subscribe(object : ProgressSubscriber<EnterpriseInfoBean>(activity, true, isProgress) {
                override fun onNext(t: EnterpriseInfoBean) {
                    viewModel.enterpriseInfo.setValue(t)
                }

                // Once the request completes, the detail screen opens with whatever info the view
                // model holds, fresh or earlier, and nothing opens while it is still null.
                override fun onComplete() {
                    super.onComplete()
                    viewModel.enterpriseInfo.getValue()?.let {
                        Navigator.navigateToEnterpriseDetail(mContext,it)
                    }
                }
            })
    }

    private fun observeEnterpriseInfo() {

        // Bound to viewLifecycleOwner so the observer is dropped with the view and not added twice
        // when the view is rebuilt.
        viewModel.enterpriseInfo.observe(viewLifecycleOwner) { enterprise ->

        }
    }

    // 帮助中心
    private fun getHelpCenter() {
        // Fetches the agreement config and opens the help-center address it holds; a missing key
        // is printed and nothing opens.
        RequestClient.getInstance().getAgreementList()
            .subscribe(object : ProgressSubscriber<Any>(
                mContext, false
            ) {
                override fun onNext(t: Any) {
                    try {
                        val obj = org.json.JSONObject(t.toString())
                        val agreement = obj.getString("jskHelpCenter")
                        openWebPage(agreement)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
    }

    // 获取提现配置
    private fun getWithdrawConfig() {
        // Saves the withdrawal config in the session for the withdrawal screens and ends the
        // refresh animation.
        RequestClient.getInstance().withDrawConfig()
            .subscribe(object : ProgressSubscriber<ConfigBean>(
                mContext, false
            ) {
                override fun onNext(data: ConfigBean) {
                    mBinding.refreshLayout.resetSmart()
                    AppData.getInstance().saveConfig(data)
                }
            })
    }

    // 聊天窗口
    private fun initChatWindow() {
        // Does nothing when no user is saved in the session yet, that is, before getUser has
        // succeeded once.
        AppData.getInstance().user?.let {
            checkStartChat(it)
        }
    }

    private fun checkStartChat(user: User) {
        // Builds the chat user profile: an id, a JSON array of display fields, and the avatar used
        // in the chat window.
        val userInfo = YSFUserInfo()
        if (user.userId != null) {
            if (!TextUtils.isEmpty(user.userId)) {
                // The chat id is the user id with a jsk prefix, so user 123 becomes jsk123; an
                // empty or null id leaves the chat user id unset.
                val customUserId = "jsk" + user.userId
                userInfo.userId = customUserId
            }
        }
        val ysfField = JSONArray()
        // Kotlin string concatenation turns a null part into the text null, so nickName Tom with
        // userId 7 gives Tom-jsk-7.
        val nick = user.nickName + "-jsk-" + user.userId
        ysfField.add(buildField("real_name", nick, null, false))
        val mobile = ContentUtils.maskPhoneNumber(user.phone)
        // When masking returns null, a null entry is still appended to the field array.
        ysfField.add(
            if (mobile == null)
                null
            else buildField("mobile_phone", mobile, null, false)
        )

        // 配置显示自定义的用户头像
        val uiCustomization = UICustomization()
        // The avatar field and the chat avatar are set only for a non-empty headUrl.
        if (!TextUtils.isEmpty(user.headUrl)) {
            ysfField.add(
                if (user.headUrl == null)
                    null
                else buildField("avatar", user.headUrl, null, false)
            )
            uiCustomization.rightAvatar = user.headUrl
        }

        // 自定义文本按钮(隐藏语音)
        uiCustomization.hideAudio = true   // 设置true为隐藏，false为显示
        uiCustomization.hideAudioWithRobot = true// 设置true为隐藏，false为显示
        // The customization is stored in the shared options before the user info is sent, so the
        // chat opened in onSuccess uses it.
        ImOptionsHolder.options.uiCustomization = uiCustomization
        userInfo.data = ysfField.toJSONString()

        // 将用户信息填充并上传
        Unicorn.setUserInfo(userInfo, object : RequestCallback<Void?> {
            override fun onSuccess(param: Void?) {
                // The consult source is named from the app name, with android appended for the
                // title and the app version for the second value.
                val name = mContext.getString(com.umeng.umzid.R.string.app_name)
                val title = name + "android"
                val source = ConsultSource(title, name + AppData.VERSION, null)
                // robotFirst false starts the session without the bot greeting first.
                source.robotFirst = false
                Unicorn.openServiceActivity(
                    mContext,
                    name, source
                )
            }

            override fun onFailed(code: Int) {
                // 414 shows the toast about authorization and logs out of both the chat SDK and
                // the app; 408 and 415 only show a network toast.
                if (code == 414) {
                    Toast.makeText(mContext, "鉴权失败,请重新登录", Toast.LENGTH_LONG).show()
                    Unicorn.logout()
                    logout()
                } else if (code == 408) {
                    ToastUtils.show("网络超时，请打开网络")
                } else if (code == 415) {
                    ToastUtils.show("网络连接出现问题，请打开网络")
                } else {
                    // Any other code, including the 0 sent by onException, resets the chat SDK
                    // completely: logout, clear cache, drop user info, then re-initialize.
                    Toast.makeText(mContext, "设置用户资料失败，请重试", Toast.LENGTH_LONG).show()
                    Unicorn.logout()
                    Unicorn.clearCache()
                    Unicorn.setUserInfo(null)
                    Unicorn.initSdk()
                }
            }

            override fun onException(exception: Throwable) {
                // Exceptions are sent through the same path as an unknown failure code.
                onFailed(0)
            }

        })

    }

    // 构建客服用户资料字段
    private fun buildField(key: String, value: Any?, label: String?, hidden: Boolean): JSONObject {
        // The key, value and label fields are always written; hidden is added only when true.
        val field = JSONObject()
        field.put("key", key)
        field.put("value", value)
        field.put("label", label)
        if (hidden) {
            field.put("hidden", true)
        }
        return field
    }

    /**
     * Inflates the view binding that mBinding refers to in every other method.
     */
    override fun createBinding() = FragmentMineBinding.inflate(layoutInflater)

    override fun initViews() {
        // 设置状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // The check keeps a second register from throwing when initViews runs while this fragment
        // is already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        with(mBinding) {
            rvService.adapter = adapter
            // Starts with the list for the review state until getConfig answers and may replace
            // it.
            adapter.setList(DataFactory.loadData(true))
            adapter.setOnItemClickListener(OnItemClickListener { _, view, position ->
                val nav = adapter.getItem(position)
                // Items are matched by their display text, so a label changed in DataFactory
                // silently stops its branch from running; unknown labels do nothing.
                when (nav.text) {
                    // 点击进入设置页面
                    "银行卡" -> {
                        Navigator.navigateToBankCards(view.context, false)
                    }

                    // 点击进入购物车页面
                    "购物车" -> {
                        Navigator.navigateToShoppingCart(view.context)
                    }

                    // 点击进入收货地址页面
                    "收货地址" -> {
                        this@MineFragment.openActivity(MyAddressActivity::class.java)
                    }

                    "邀请好友" -> {
                        this@MineFragment.openActivity(InvitationFriendsActivity::class.java)
                    }


                    // 点击进入反馈建议页面
                    "反馈建议" -> {
                        this@MineFragment.openActivity(FeedBackActivity::class.java)
                    }


                    // 清理缓存
                    "清理缓存" -> {
                        // Cache is cleared only after the user confirms in the dialog.
                        DialogHelper(mContext)
                            .showInfoDialog(
                                "",
                                "确定清除缓存？",
                                "确定",
                                "取消",

                                object : DialogHelper.ConfirmListener {
                                    override fun onConfirm() {
                                        CacheUtils.clearCache(mContext)
                                        showAppToastMessage("清除成功")
                                    }

                                })
                    }

                    // 点击进入帮助中心页面
                    "帮助中心" -> {
                        getHelpCenter()
                    }

                    // 点击进入在线客服页面
                    "在线客服" -> {
                        initChatWindow()
                    }

                    // 点击进入关于我们页面页面
                    "关于我们" -> {
                        this@MineFragment.openActivity(AboutActivity::class.java)
                    }

                }
            })

            // 刷新状态
            refreshLayout.setOnRefreshListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshListener {
                // Reloads all four data sources; the refresh indicator is stopped by the user or
                // withdrawal-config response or by a banner error.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    getUser(false)
                    getWithdrawConfig()
                    getActivities()
                    getConfig()
                }
            })

            // 配置轮播图
            bannerMine.setIntercept(false)
            // The adapter keeps a reference to bannerImages, the same list that getActivities
            // clears and refills.
            bannerMine.setAdapter(object : BannerImageAdapter<String>(bannerImages) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: String?,
                    position: Int,
                    size: Int,
                ) {
                    // 图片加载自己实现
                    if (holder != null) {
                        // Each image is loaded with Glide using corners rounded by 30 pixels,
                        // matching the banner corner radius set below.
                        Glide.with(holder.itemView)
                            .load(data)
                            .apply(
                                RequestOptions
                                    .bitmapTransform(
                                        RoundedCorners(
                                            30
                                        )
                                    )
                            )
                            .into(holder.imageView)
                    }
                }

            }).addBannerLifecycleObserver(this@MineFragment)
                .isAutoLoop(true)
                .start()
            // The banner auto-loops, with the indicator from rli and slides changing every 5000
            // ms.
            bannerMine.setBannerRound(30f)
            bannerMine.setIndicator(rli, false)
            bannerMine.setIndicatorWidth(10, 40)
            bannerMine.setIndicatorHeight(10)
            bannerMine.setIndicatorRadius(90)
            bannerMine.setIndicatorNormalColor(Color.parseColor("#80FFFFFF"))
            bannerMine.setIndicatorSelectedColor(Color.parseColor("#FFFFFF"))
            bannerMine.setLoopTime(5000L)
            // The position comes from the banner and indexes activities, which relies on the two
            // lists being filled together.
            bannerMine.setOnBannerListener { _, position ->
                if (activities.isNotEmpty()) {
                    // Resource type "1" opens the image detail screen; any other type opens the
                    // activity link in a web page.
                    if (activities[position].resourceType == "1") {
                        // 跳转详情
                        CommonViewImageActivity.launch(mContext, activities[position])
                    } else {
                        // 跳转网页
                        Navigator.navigateToWebPage(mContext, WebParams("", activities[position].link))
                    }
                }
            }

            // 点击事件
            setClickNoRepeatAll(
                ivMineSet, sllOrder,
                tvMineAuth, stvMineWithdrawal,
                llMineRevenue, llMineRecord, clMineHead, llWaitOrder,
                llWaitOrderSend, llWaitOrderDelivery, llWaitOrderFinish, llWaitOrderAll,
                layoutMember
            ){
                    // Each clickable view goes through setClickNoRepeatAll, which handles them all
                    // in this one block, and each is routed by its view id.
                    when (it.id) {
                        R.id.ivMineSet -> {
                            // 点击进入设置页面
                            openActivity(SettingActivity::class.java)
                        }
                        // 点击我的订单文字
                        R.id.sllOrder -> {
                            // Opens the order list; the status tiles below start it with a status
                            // code instead, as listed in their comments.
                            openActivity(MyOrderActivity::class.java)
                        }
                        // 点击提现
                        R.id.stvMineWithdrawal -> {
                            openActivity(WithdrawalActivity::class.java)
                        }
                        // 点击营收账户
                        R.id.llMineRevenue -> {
                            openActivity(RevenueAccountingActivity::class.java)
                        }
                        // 点击提现记录
                        R.id.llMineRecord -> {
                            openActivity(WithdrawalRecordActivity::class.java)
                        }

                        // 点击去认证
                        R.id.tvMineAuth -> {
                            // Verification fetches fresh info first and opens the detail screen
                            // only when the request completes.
                            getEnterpriseAuth()
                        }

                        // 点击进入个人信息页面
                        R.id.clMineHead -> {
                            openActivity(PersonalActivity::class.java)
                        }
                        // 待付款
                        R.id.llWaitOrder -> {
                            //1待支付，2待发货，3待收货，4已完成，0全部
                            MyOrderActivity.start(mContext, "1")
                        }

                        // 待发货
                        R.id.llWaitOrderSend -> {
                            //1待支付，2待发货，3待收货，4已完成，0全部
                            MyOrderActivity.start(mContext, "2")
                        }

                        // 待收货
                        R.id.llWaitOrderDelivery -> {
                            //1待支付，2待发货，3待收货，4已完成，0全部
                            MyOrderActivity.start(mContext, "3")
                        }

                        // 已完成
                        R.id.llWaitOrderFinish -> {
                            //1待支付，2待发货，3待收货，4已完成，0全部
                            MyOrderActivity.start(mContext, "4")
                        }

                        // 全部订单
                        R.id.llWaitOrderAll -> {
                            //1待支付，2待发货，3待收货，4已完成，0全部
                            MyOrderActivity.start(mContext, "0")
                        }

                        //领取会员
                        R.id.layoutMember -> {
                            // The member tile leads to the shop screen.
                            Navigator.navigateToShop(mContext)
                        }

                    }
            }
        }

        // The observer is attached before the first loads so it sees the first value posted.
        observeEnterpriseInfo()
        // Only this first user load shows a progress dialog.
        getUser(true)
        getWithdrawConfig()
        getActivities()
        getConfig()

    }

    /**
     * Runs on the main thread because it touches views through getUser.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        when (event.type) {
            // Only the user-refresh action is handled; other event types are ignored.
            ActionConstants.ACTION_REFRESH_USER -> {
                getUser(false)
            }
        }
    }

    private fun ignoreMessage(eventMessage: String) {}

    override fun onResume() {
        super.onResume()
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        val mainActivity = activity as MainActivity
        // The back callback is added only while tab 3 is current; it is tied to this fragment's
        // lifecycle, so it goes away when the fragment is destroyed.
        if (mainActivity.currentTab == 3) {
            requireActivity().onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // 主页back 事件的处理代码
                    mainActivity.handleBackPress()
                }
            })
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Registers with EventBus once the view exists; onDestroyView unregisters it.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered as soon as the view is destroyed so events never reach a fragment whose
        // views are gone.
        EventBus.getDefault().unregister(this)
        // Drops cached views of the old layout so getCachedView cannot return them after the view
        // is rebuilt.
        clearViewCache()
    }

    companion object {
        @JvmStatic
        fun newInstance() = MineFragment()
    }

    /**
     * Null until the first lookup; maps view ids to views already found.
     */
    private var viewCache: HashMap<Int, View>? = null
    fun clearViewCache() {
        viewCache?.clear()
    }

    fun getCachedView(id: Int): View? {
        // The map is created on first use and kept in viewCache.
        val cache = viewCache ?: HashMap<Int, View>().also { viewCache = it }
        // Returns null when the fragment has no view; otherwise a view found by findViewById is
        // cached, and an id that is not found is not cached and is searched again next time.
        return cache[id] ?: (view ?: return null).findViewById<View>(id)?.also { cache[id] = it }
    }
}
