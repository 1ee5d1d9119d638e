/*
 * Shows the order screen: a tab strip over a view pager holding one order-list fragment per status
 * from DataFactory.loadOrder(), plus a filter dialog and a way into order search. initView wires
 * all of this, reads the current tab's status into orderStatus and then fetches the order types
 * into orderTypes. The lazily built filter dialog holds that same list. When the user confirms, it
 * stores the chosen range and map, resets pageNum and posts a MessageOrderEvent on the default
 * EventBus. The fragments are never called directly.
 */
package com.lorsatra.jushengke.tabhome.jsorder

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.core.ActionConstants
import app.ui.binding.MyJsOrderBinding
import app.util2.ContentUtils
import app.dialog2.OrderFilterDialog
import ui.order.JsOrderFragment
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.tabhome.home.model.DataFactory
import com.lorsatra.jushengke.tabhome.jsorder.model.MessageOrderEvent
import com.lorsatra.jushengke.tabhome.jsorder.model.OrderPopBean
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

class MyJuShengOrderActivity : MyBaseVBActivity<MyJsOrderBinding>(){
    companion object Starter {
        fun start(context: Context, position: Int) {
            var intent = Intent(context, MyJuShengOrderActivity::class.java)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }


    private var selectMap: HashMap<String, String>? = null
    private var startTime = ""
    private var endTime = ""

    private var orderStatus=""
    private var orderTypes: MutableList<OrderPopBean> = ArrayList()

    /**
     * Titles are paired with fragments by index in setViewPager, so their order has to match the
     * order of DataFactory.loadOrder().
     */
    private var tabTitles: Array<String> = arrayOf("全部", "已付款", "已收货", "已结算", "已失效")


    // Filter dialog: keeps the chosen range and options, then broadcasts them to the order lists
    private val presenter by lazy {
        OrderFilterDialog(this, orderTypes){sTime,endTime,map->
            this.startTime = sTime
            this.endTime = endTime
            pageNum = 1
            this.selectMap = map
            // orderStatus here is whatever initView read from the tab that was current at startup.
            EventBus.getDefault().post(MessageOrderEvent(ActionConstants.ACTION_ORDER,sTime,endTime,map,orderStatus,false))
        }
    }

    /**
     * Creates one JsOrderFragment per DataFactory.loadOrder() entry, in that order and keyed by
     * the entry's status, so the page count equals that list's size.
     */
    private fun buildFragments(): ArrayList<Fragment> {
        var fragments = ArrayList<Fragment>()
        var orderTitles = DataFactory.loadOrder()
        for (orderTitle in orderTitles){
            var fragment = JsOrderFragment.create(orderTitle.status)
            fragments.add(fragment)
        }


        return fragments

    }


    override fun createBinding(): MyJsOrderBinding {
        return MyJsOrderBinding.inflate(layoutInflater)
    }




    private fun loadOrderTypes(){
        RequestClient.getInstance().orderType().subscribe(object :ProgressSubscriber<String>(mActivity,true){
            override fun onNext(objs: String) {
                if (!TextUtils.isEmpty(objs)){
                    // Fills the list in place, so the filter dialog, which holds it, sees the
                    // types even when it was opened before the response arrived.
                    orderTypes.clear()
                    orderTypes.addAll(ContentUtils.parseJsonList(objs,OrderPopBean::class.java))
                }
            }

        })
    }

    override fun initView() {
        setTitleText("聚省订单")
        ImmersionBar.with(this).statusBarColor("#f9f9f9")
            .statusBarDarkFont(true).fitsSystemWindows(true).init()
        // The search icon opens the filter dialog, and the isShowing check stops a second tap from
        // showing it again.
        mBinding.ivOrderSearch.setOnClickListener {
            if (!presenter.isShowing){
                presenter.show()
            }
        }

        // The filter icon opens the keyword search screen.
        mBinding.ivOrderFilter.setOnClickListener {
            launchActivity(SearchOrderActivity::class.java)

        }
        // A limit equal to the page count keeps every tab's fragment alive instead of destroying
        // it when it scrolls out of view.
        mBinding.viewPager.offscreenPageLimit = DataFactory.loadOrder().size
        mBinding.stl.setViewPager(mBinding.viewPager, tabTitles, this@MyJuShengOrderActivity, buildFragments())


        // This must run after setViewPager so that currentTab indexes the same list. A null status
        // becomes "".
        orderStatus = DataFactory.loadOrder()[mBinding.stl.currentTab].status ?: ""

        // Runs last, and the dialog's list stays empty until the response arrives. An empty
        // response leaves any types already loaded.
        loadOrderTypes()



    }

}
