/*
 * Shows the user's cash accounts from the server in a list. Tapping a row returns that account to
 * the caller, and tapping a child view opens an authorization screen for it. initView wires the
 * adapter and both listeners, then calls loadAccounts, whose response replaces the list contents.
 * Both authorize screens post an ACTION_REFRESH_PAGE EventMessage after a successful bind, and
 * this screen's handler finishes it when that message arrives on the main thread.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import android.content.Intent
import app.ui.binding.AddAccountBinding as ActivityAddAccountBinding
import app.util2.ContentUtils
import app.withdrawal.adapter.PayAccountAdapter
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyAuthBindList
import com.lorsatra.jushengke.common.model.EventMessage
import com.lorsatra.jushengke.tabmine.withdrawal.model.AccountBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddAccountActivity : MyBaseVBActivity<ActivityAddAccountBinding>() {

    /**
     * Created on first use, so the instance set on the RecyclerView is the same one loadAccounts
     * later fills.
     */
    private val adapter by lazy {
        PayAccountAdapter()
    }

    /**
     * The last parsed server response, null until the first request succeeds.
     */
    private var accounts: List<AccountBean>? = null

    /**
     * Requests the account list through a ProgressSubscriber built with this activity and true.
     * onNext parses the JSON string into AccountBean items and replaces the adapter data with
     * them.
     */
    private fun loadAccounts() {
        RequestClient.getInstance()
            .userCashAccountList(BodyAuthBindList())
            .subscribe(object : ProgressSubscriber<String>(this, true) {
                override fun onNext(objs: String) {
                    accounts = ContentUtils.parseJsonList(objs, AccountBean::class.java)
                    adapter.setList(accounts)
                }
            })
    }

    override fun inflateBinding(): ActivityAddAccountBinding {
        return ActivityAddAccountBinding.inflate(layoutInflater)
    }

    override fun isBackEnabled(): Boolean {
        return true
    }

    override fun initView() {

        setTitleText("添加账号")
        mBinding.rvPay.adapter = adapter
        // Child-view taps route by bindStatus. "0" opens the update screen for this account, and
        // any other value opens the first-time screen with status "1", which selects its Alipay
        // layout.
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            val bean = adapter1.data[position] as AccountBean
            if (bean.bindStatus == "0")
                AuthorizeUpdateAccountActivity.start(this, bean)
            else {
                AuthorizeAccountActivity.start(this, "1")
            }
        }
        // Returns the chosen AccountBean to the caller under the "type" extra with result code 1,
        // then closes.
        adapter.setOnItemClickListener { adapter1, view, position ->
            val bean = adapter1.data[position] as AccountBean
            val intent = Intent()
            intent.putExtra("type", bean)
            setResult(1, intent)
            finish()
        }
        // Runs after the listeners are set, so rows are clickable as soon as they appear.
        loadAccounts()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage) {
        // Both authorize screens post this after binding, so the list closes instead of showing
        // the old accounts.
        if (message.type == "ACTION_REFRESH_PAGE") {
            finish()
        }
    }
}
