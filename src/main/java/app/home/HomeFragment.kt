/*
 * Builds the home tab: it fetches the day and month figures, the unread message count, recent
 * messages, activity banners, the user profile and a merchant-management URL, and shows each
 * result in its part of the layout. initViews wires the click targets, pull-to-refresh and two
 * banners, then starts every loader once; pull-to-refresh starts them again. activityList and
 * bannerImages are filled together so that a banner's position picks its activity, and
 * businessManageUrl is filled in the background for the function banner to use. The
 * customer-service button sends the cached user to the Unicorn SDK and opens its chat screen once
 * that succeeds.
 */
package app.home

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.banner2.HomeFunBannerAdapter
import app.banner2.MessageAdapter
import app.core.UserSessionManager as AppData
import app.core.ImOptionsHolder
import app.dialog.BaseBindingFragment
import app.navigator.Navigator
import app.params.WebParams
import app.ui.binding.FragmentHomeBinding
import app.util2.ContentUtils
import app.util2.resetSmart
import app.util2.setClickNoRepeatAllSecond
import com.lorsatra.jushengke.MainActivity
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.model.BodyActivity
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.common.model.MessageOptionEvent
import com.lorsatra.jushengke.tabhome.activity.ActivityCenterActivity
import com.lorsatra.jushengke.tabhome.activity.CommonViewImageActivity
import com.lorsatra.jushengke.tabhome.activity.model.ActivityBean
import com.lorsatra.jushengke.tabhome.equipment.EquipmentManagementActivity
import com.lorsatra.jushengke.tabhome.fans.FansActivity
import com.lorsatra.jushengke.tabhome.home.model.DataFactory
import com.lorsatra.jushengke.tabhome.home.model.Nav
import com.lorsatra.jushengke.tabhome.jsorder.MyJuShengOrderActivity
import com.lorsatra.jushengke.tabhome.model.HomeDataBean
import com.lorsatra.jushengke.tabhome.profit.ProfitActivity
import com.lorsatra.jushengke.tabhome.shop.ShopActivity
import com.lorsatra.jushengke.tabmine.login.model.User
import com.lorsatra.jushengke.tabmine.message.MessageCenterActivity
import com.lorsatra.jushengke.tabmine.message.model.MessageItemBean
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.UICustomization
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnBannerListener
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.brabeno.basetools.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {
    /**
     * Set only in setupFunBanner, which initViews calls last, so it must not be read before
     * initViews has run.
     */
    private lateinit var funAdapter: HomeFunBannerAdapter
    /**
     * The banner adapter holds this same list, so loadActivityBanners clears and refills it in
     * place, in the same order as activityList.
     */
    private val bannerImages = mutableListOf<String>()
    /**
     * Starts empty, so a banner click before the first activity response does nothing.
     */
    private var activityList: List<ActivityBean> = ArrayList()
    private val messageAdapter by lazy { MessageAdapter() }
    /**
     * Stays empty until loadBusinessManage reads it from the response; the function banner opens
     * whatever value it holds at click time.
     */
    private var businessManageUrl: String = ""

    override fun initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // 消息列表
        binding.rvMessage.adapter = messageAdapter

        // 点击事件
        setClickNoRepeatAllSecond(
            binding.ivHomeMessage,
            binding.ivHomeCustom,
            binding.sclHomeActivity,
            binding.sclHomeShop,
            binding.llHomeProfit,
            binding.llHomeMessage
        ) { view ->
            when (view.id) {
                // 消息
                R.id.ivHomeMessage, R.id.llHomeMessage -> {
                    // The message icon and the message row lead to the same screen.
                    openActivity(MessageCenterActivity::class.java)
                }
                // 客服
                R.id.ivHomeCustom -> {
                    // Does nothing when no user is cached in the session.
                    setUnicornUserFromCache()
                }
                // 活动中心
                R.id.sclHomeActivity -> {
                    openActivity(ActivityCenterActivity::class.java)
                }
                // 商城
                R.id.sclHomeShop -> {
                    openActivity(ShopActivity::class.java)
                }
                // 我的收益
                R.id.llHomeProfit -> {
                    openActivity(ProfitActivity::class.java)
                }
            }
        }


        // 刷新
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            // Every loader runs here without a loading dialog. The refresh spinner is stopped by
            // resetSmart, which runs on success in loadHomeData and loadUserInfo and on error in
            // loadHomeData and loadActivityBanners.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadHomeData(false)
                loadUnreadCount()
                loadMessages()
                loadActivityBanners()
                loadUserInfo()
                // The URL is fetched again only after a first fetch has filled it.
                if (!TextUtils.isEmpty(businessManageUrl)) {
                    loadBusinessManage()
                }
            }
        })

        // Images load through Glide with 30 px rounded corners, the banner loops every 5000 ms,
        // and indicator colours are white at half alpha for normal and opaque white for selected.
        binding.banner.setIntercept(false)
            .setAdapter(object : BannerImageAdapter<String>(bannerImages) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: String?,
                    position: Int,
                    size: Int,
                ) {
                    // A null holder is skipped because there is no view to load into.
                    if (holder != null) {
                        com.bumptech.glide.Glide.with(holder.itemView)
                            .load(data)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                            .into(holder.imageView)
                    }
                }
            }).addBannerLifecycleObserver(this)
            .isAutoLoop(true)
            .start()
        binding.banner.setBannerRound(30f)
        binding.banner.setIndicator(binding.rli, false)
        binding.banner.setIndicatorWidth(10, 40)
        binding.banner.setIndicatorHeight(10)
        binding.banner.setIndicatorRadius(90)
        binding.banner.setIndicatorNormalColor(Color.parseColor("#80FFFFFF"))
        binding.banner.setIndicatorSelectedColor(Color.parseColor("#FFFFFF"))
        binding.banner.setLoopTime(5000)
        binding.banner.setOnBannerListener(object : OnBannerListener<Any> {
            override fun OnBannerClick(data: Any?, position: Int) {
                // position indexes activityList, which matches bannerImages one to one. A
                // resourceType of "1" opens the image viewer, and any other value opens the
                // activity's link as a web page.
                if (activityList.isNotEmpty()) {
                    if ("1" == activityList[position].resourceType) {
                        CommonViewImageActivity.launch(mContext, activityList[position])
                    } else {
                        Navigator.navigateToWebPage(
                            mContext,
                            WebParams("", activityList[position].link)
                        )
                    }
                }
            }
        })
        // Only the home figures show a loading dialog on first load; the other calls run silently.
        loadHomeData(true)
        loadUnreadCount()
        loadMessages()
        loadActivityBanners()
        loadUserInfo()
        loadBusinessManage()
        // The true flag is passed straight to DataFactory.loadFunData to choose the page list.
        setupFunBanner(true)
    }

    override fun createBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }


    /**
     * The saved user is what setUnicornUserFromCache reads later for the chat screen.
     */
    private fun loadUserInfo() {
        RequestClient.getInstance().userInfo().subscribe(object :
            ProgressSubscriber<User>(mContext, false) {
            override fun onNext(user: User) {
                binding.refreshLayout.resetSmart()
                AppData.getInstance().saveUser(user)
            }
        })
    }


    /**
     * Requests the activity list with the fragment's pageSize and pageNumber. With rows present,
     * the banner area is shown and both lists are rebuilt; with no rows, the area is hidden.
     */
    private fun loadActivityBanners() {
        val bodyActivity = BodyActivity(
            pageSize, pageNumber, "2", "2"
        )
        RequestClient.getInstance().JskActivityList(bodyActivity)
            .subscribe(object : ProgressSubscriber<CommonListBean<ActivityBean>>(mContext, false) {
                override fun onNext(t: CommonListBean<ActivityBean>) {
                    if (t.rows.isNotEmpty()) {
                        binding.sclBanner.setVisibility(View.VISIBLE)
                        activityList = t.rows
                        bannerImages.clear()
                        for (activityBean in t.rows) {
                            // A null picture becomes an empty string so the image list keeps one
                            // entry per activity.
                            bannerImages.add(activityBean.activityImgPicture ?: "")
                        }
                        binding.banner.setDatas(bannerImages)
                    } else {
                        binding.sclBanner.setVisibility(View.GONE)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    binding.refreshLayout.resetSmart()
                }
            })
    }

    /**
     * 首页数据查询
     */
    fun loadHomeData(showLoading: Boolean) {
        // showLoading decides whether ProgressSubscriber shows its dialog. Any null field falls
        // back to a zero string, and only dayDealFee is styled through spanDecimalSmall.
        RequestClient.getInstance().getHomeData()
            .subscribe(object : ProgressSubscriber<HomeDataBean>(mContext, showLoading) {
                override fun onNext(home: HomeDataBean) {
                    // 刷新UI
                    binding.refreshLayout.resetSmart()
                    // 当日交易金额
                    binding.dayDealFee.text =
                        ContentUtils.spanDecimalSmall(home.dayDealFee ?: "0.00")
                    // 当日订单
                    binding.tvDayOrderNum.text = home.dayAddOrderNum ?: "0"
                    // 当日预估收入
                    binding.dayEstCommission.text = home.dayEstCommission ?: "0.00"
                    // 月度预估收入
                    binding.monthEstCommission.text = home.monthEstCommission ?: "0.00"
                    // 月度订单
                    binding.monthPayOrderNum.text = home.monthPayOrderNum ?: "0.00"
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    binding.refreshLayout.resetSmart()
                }
            })
    }


    private fun loadUnreadCount() {
        RequestClient.getInstance().getUnReadCount()
            .subscribe(object : ProgressSubscriber<String>(mContext, false) {
                override fun onNext(unReadMessageCount: String) {
                    // The count arrives as text. For example, "150" shows "99+", "7" shows "7"
                    // with the selected icon, and "0" hides both badges and restores the normal
                    // icon.
                    if (unReadMessageCount.toInt() > 0) {
                        if (unReadMessageCount.toInt() > 99) {
                            binding.stvUnReadMessage.text = "99+"
                        } else {
                            binding.stvUnReadMessage.text = unReadMessageCount
                        }
                        binding.tvUnReadMessage.setVisibility(View.VISIBLE)
                        binding.stvUnReadMessage.setVisibility(View.VISIBLE)
                        binding.ivHomeMessage.setImageResource(R.mipmap.icon_message_select)
                    } else {
                        binding.ivHomeMessage.setImageResource(R.mipmap.icon_mesage_normal)
                        binding.tvUnReadMessage.setVisibility(View.GONE)
                        binding.stvUnReadMessage.setVisibility(View.GONE)
                    }
                }
            })
    }


    /**
     * 查询消息中心消息未读数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageReadEvent(event: MessageOptionEvent) {
        // Every MessageOptionEvent causes a fresh unread-count request. It runs on the main thread
        // because the result updates views, and it only arrives while the fragment is registered,
        // from onViewCreated until onDestroyView.
        loadUnreadCount()
    }


    /**
     * 初始化banner
     */
    private fun setupFunBanner(isTest: Boolean) {
        // Passing false to setAdapter turns off infinite looping, so pages scroll once from first
        // to last.
        val banner = binding.bannerFun
        // 初始化适配器，传入页面列表
        funAdapter = HomeFunBannerAdapter(DataFactory.loadFunData(isTest))
        // 关闭无限循环
        banner.setAdapter(funAdapter, false)
        // 设置banner生命周期观察者
        banner.addBannerLifecycleObserver(this)
        // 设置banner的点击事件，点击跳转对应页面
        funAdapter.setListener(object : HomeFunBannerAdapter.OnFunClickListener {
            override fun onItemClick(pageTabs: MutableList<Nav>, position: Int) {
                // Pages are matched by their exact display text from DataFactory; any text not
                // listed here does nothing when tapped.
                when (pageTabs[position].text) {
                    "商城" -> openActivity(ShopActivity::class.java)
                    "商户管理" -> openWebPage(businessManageUrl)
                    "我的收益" -> openActivity(ProfitActivity::class.java)
                    "我的粉丝" -> openActivity(FansActivity::class.java)
                    "活动中心" -> openActivity(ActivityCenterActivity::class.java)
                    "聚省订单" -> openActivity(MyJuShengOrderActivity::class.java)
                    "设备管理" -> openActivity(EquipmentManagementActivity::class.java)
                }
            }
        })
    }


    /**
     * 聚省消息
     */
    private fun loadMessages() {
        // A non-empty result shows the message block and replaces the adapter's list; an empty one
        // hides the block.
        RequestClient.getInstance().getMessages("", 2, 1)
            .subscribe(object : ProgressSubscriber<CommonListBean<MessageItemBean>>(activity, false) {
                override fun onNext(actionResult: CommonListBean<MessageItemBean>) {
                    if (actionResult.rows.isNotEmpty()) {
                        binding.llMessage.setVisibility(View.VISIBLE)

                        messageAdapter.setList(actionResult.rows)
                    } else {
                        binding.llMessage.setVisibility(View.GONE)
                    }
                }
            })
    }

    /**
     * 查询商户管理地址url
     */
    private fun loadBusinessManage() {
        RequestClient.getInstance()
            .agreementList
            .subscribe(object : ProgressSubscriber<Any>(mContext, false) {
                override fun onNext(body: Any) {
                    try {
                        // The body is turned into a string and parsed as JSON; malformed text or a
                        // missing "businessManage" key throws JSONException, which is caught and
                        // leaves the URL unchanged.
                        val info = org.json.JSONObject(body.toString())
                        businessManageUrl = info.getString("businessManage")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * 从缓存中获取用户，并上报用户信息到七鱼
     */
    private fun setUnicornUserFromCache() {
        // Returns without opening anything when the session holds no user.
        val user = AppData.getInstance().user ?: return
        setUnicornUserInfo(user)
    }


    /**
     * 上报用户信息到七鱼
     */
    private fun setUnicornUserInfo(user: User) {
        //创建客户信息对象
        val ysFUserInfo = YSFUserInfo()

        //用户ID
        if (user.userId != null && user.userId!!.length > 0)
            // The "jsk" prefix is added only for a non-empty userId; otherwise userId stays unset.
            ysFUserInfo.userId = "jsk" + user.userId

        // Each entry is a key/value/label object from buildUserField. real_name joins the nickname
        // and the id, so nickname "Ann" with id "42" gives "Ann-jsk-42".
        val userFields = JSONArray()
        userFields.add(
            buildUserField(
                "real_name",
                user.nickName + "-jsk-" + user.userId,
                null,
                false
            )
        )
        //手机号
        userFields.add(ContentUtils.maskPhoneNumber(user.phone)?.let {
            buildUserField("mobile_phone", it, null, false)
        })
        //头像
        val customization = UICustomization()
        // The avatar field and the chat screen's right avatar are set only when headUrl is
        // non-empty.
        if (!TextUtils.isEmpty(user.headUrl)) {
            userFields.add(user.headUrl
                ?.let { buildUserField("avatar", it, null, false) })
            //自定义消息界面右侧头像
            customization.rightAvatar = user.headUrl
        }
        /*屏蔽音频显示*/
        customization.hideAudio = true
        // Audio input is hidden both in normal chat and in robot chat.
        customization.hideAudioWithRobot = true

        // 设置到七鱼界面配置中
        ImOptionsHolder.options.uiCustomization = customization
        // The customization is stored in ImOptionsHolder before setUserInfo runs, and the field
        // array is sent as a JSON string.
        ysFUserInfo.data = userFields.toJSONString()
        Unicorn.setUserInfo(ysFUserInfo, object : RequestCallback<Void> {

            override fun onSuccess(param: Void?) {
                // The source strings come from the app name, so a name "X" gives "Xandroid" and
                // "X" followed by AppData.VERSION. robotFirst set to false is passed before the
                // chat screen opens.
                val unicornTitle = mContext.getString(R.string.app_name)
                val source = ConsultSource(
                    "${unicornTitle}android",
                    "${unicornTitle}${AppData.VERSION}",
                    null
                )
                source.robotFirst = false
                Unicorn.openServiceActivity(mContext, unicornTitle, source)
            }


            override fun onFailed(errorCode: Int) {
                // 414 shows a long toast, logs out of Unicorn and goes to login; 408 and 415 only
                // show a toast; any other code resets the SDK.
                if (errorCode == 414) {
                    Toast.makeText(mContext, "鉴权失败,请重新登录", Toast.LENGTH_LONG).show()
                    Unicorn.logout()
                    goToLogin()
                } else if (errorCode == 408) {
                    ToastUtils.show("网络超时，请打开网络")
                } else if (errorCode == 415) {
                    ToastUtils.show("网络连接出现问题，请打开网络")
                } else {
                    // The reset runs logout, clearCache, setUserInfo(null) and initSdk in that
                    // order before the next attempt.
                    Toast.makeText(mContext, "设置用户资料失败，请重试", Toast.LENGTH_LONG).show()
                    Unicorn.logout()
                    Unicorn.clearCache()
                    Unicorn.setUserInfo(null)
                    Unicorn.initSdk()
                }
            }

            override fun onException(throwable: Throwable) {
                // An exception is handled as code 0, which takes the generic reset branch.
                onFailed(0)
            }
        })
    }


    private fun buildUserField(
        key: String,
        value: Any,
        label: String?,
        hidden: Boolean,
    ): JSONObject {
        // label is always written, even when null, while the "hidden" key is added only when
        // hidden is true; every call in this class passes false.
        val fieldMap = JSONObject()
        fieldMap["key"] = key
        fieldMap["value"] = value
        fieldMap["label"] = label
        if (hidden) {
            fieldMap["hidden"] = true
        }
        return fieldMap
    }


    override fun onDestroyView() {
        // Unregisters the EventBus subscription made in onViewCreated, so events stop once the
        // view is gone.
        super.onDestroyView()
        // 注销EventBus
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The host is cast to MainActivity. A back callback is added only while tab 0 is current,
        // and it is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed.
        val context = activity as MainActivity
        if (context.currentTab == 0) {
            // 监听返回
            requireActivity().onBackPressedDispatcher.addCallback(this,
                object : androidx.activity.OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        context.handleBackPress()
                    }
                })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers after the view exists, so onMessageReadEvent can update views as soon as
        // events arrive.
        super.onViewCreated(view, savedInstanceState)
        // 注册EventBus
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }


    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
