/*
 * Lets the user pick a device terminal from a server-fetched list and hands its serial code back
 * to the screen that launched it. initView wires the search box and list, then loads once with
 * whatever the search box holds. A search action reloads the list. Tapping a row returns that
 * row's deviceSn under "snCode" with RESULT_OK and closes the screen.
 */
package com.lorsatra.jushengke.tabhome.equipment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyDeviceList
import app.util2.ContentUtils
import app.util2.showToastText
import app.ui.binding.ChooseTerminalCodeBinding as ActivityChooseTerminalCodeBinding
import app.tabhome.equipment.adapter.ChooseTerminalCodeAdapter
import com.lorsatra.jushengke.tabhome.equipment.model.DeviceListBean

class ChooseTerminalCodeActivity : MyBaseVBActivity<ActivityChooseTerminalCodeBinding>() {

    private val adapter by lazy { ChooseTerminalCodeAdapter() }

    override fun initView() {
        setTitleText("选择终端号")
        // Only the IME search action is consumed by returning true; any other editor action
        // returns false so default handling continues. An empty keyword shows a toast and skips
        // the request.
        mBinding.etSearch.setOnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyWord = v.text.toString()
                if (isKeywordEmpty(keyWord)) {
                    showToastText(this@ChooseTerminalCodeActivity, "请输入订单号或商品标题")
                } else {
                    loadDevices()
                }
                return@setOnEditorActionListener true
            }
            false
        }
        mBinding.rv.adapter = adapter
        adapter.setOnItemClickListener { adapter1, _, position ->
            val bean = adapter1.data[position] as DeviceListBean
            val intent = Intent()
            intent.putExtra("snCode", bean.deviceSn)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        loadDevices()
    }

    private fun loadDevices() {
        // The keyword is read from etSearch when the request is built, not taken from the
        // editor-action text. A missing "id" extra is sent as an empty string rather than failing.
        RequestClient.getInstance().deviceList(
            BodyDeviceList(
                intent.getStringExtra("id") ?: "",
                "",
                "",
                getText(mBinding.etSearch),
            )
        ).subscribe(object : ProgressSubscriber<String>(mActivity, true) {
            override fun onNext(t: String) {
                // An empty response leaves the previous rows on screen; otherwise the whole list
                // is replaced by the parsed beans.
                if (!TextUtils.isEmpty(t)) {
                    val deviceListBeans = ContentUtils.parseJsonList(t, DeviceListBean::class.java)
                    adapter.setList(deviceListBeans)
                }
            }
        })
    }

    override fun createBinding(): ActivityChooseTerminalCodeBinding = ActivityChooseTerminalCodeBinding.inflate(layoutInflater)
}
