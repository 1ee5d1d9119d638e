/*
 * Lets the user pick terminals that belong to the activityId passed in the intent, and returns
 * them as a JSON string. loadDeviceList queries the device list, optionally bounded by a start and
 * an end serial code. The user picks these codes in ChooseTerminalCodeActivity, and
 * onActivityResult stores them in startSn and endSn. Selection lives in each DeviceListBean's
 * isSelect flag; item clicks and the select-all toggle both change it, then update the count
 * label, the check icon and selectAll so that all three agree. Confirm collects the selected rows
 * and ends the activity with RESULT_OK.
 */
package com.lorsatra.jushengke.tabhome.equipment

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.tabhome.equipment.adapter.ChooseTerminalAdapter
import app.ui.binding.ChooseTerminalBinding as ActivityChooseTerminalBinding
import app.util2.ContentUtils
import app.util2.setClickNoRepeatAllSecond
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyDeviceList
import com.lorsatra.jushengke.tabhome.equipment.model.DeviceListBean
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.listener.OnItemClickListener

class ChooseTerminalActivity : MyBaseVBActivity<ActivityChooseTerminalBinding>() {

    private val adapter: ChooseTerminalAdapter by lazy { ChooseTerminalAdapter() }

    //起始条码
    private var startSn = ""

    //结束条码
    private var endSn = ""

    /**
     * True when every row is selected. The select-all toggle reads it to decide whether to clear
     * or fill all rows, and item clicks recompute it.
     */
    private var selectAll = false

    @SuppressLint("NotifyDataSetChanged")
    private fun loadDeviceList() {
        // A missing activityId is sent as an empty string; the serial bounds are whatever the user
        // last picked or reset.
        RequestClient.getInstance().deviceList(BodyDeviceList(intent.getStringExtra("activityId") ?: "",
            startSn, endSn, "")).subscribe(object : ProgressSubscriber<String>(mActivity, true) {
            override fun onNext(t: String) {
                // The response is raw JSON, parsed here into a list; an empty response leaves the
                // current rows as they are.
                if (!TextUtils.isEmpty(t)) {
                    val deviceListBean = ContentUtils.parseJsonList(t, DeviceListBean::class.java)
                    adapter.setList(deviceListBean)
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        setTitleText("选择终端")
        mBinding.run {
            rv.adapter = adapter
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val deviceListBean = adapter.data[position] as DeviceListBean
                    // Toggling one row then recounts. With 3 rows and 2 selected, tapping the
                    // third gives 3 == 3, so the icon shows checked and selectAll becomes true.
                    deviceListBean.isSelect = !deviceListBean.isSelect
                    total.text = countSelected().toString()
                    if (adapter.data.size == countSelected()) {
                        ivCheck.setImageResource(R.mipmap.icon_check_selecter)
                    } else ivCheck.setImageResource(R.mipmap.icon_check_normal)
                    selectAll = adapter.data.size == countSelected()
                    adapter.notifyDataSetChanged()
                }
            })
            // One click handler serves all these views and dispatches on the view id.
            setClickNoRepeatAllSecond(
                *arrayOf(
                    sllSelectStartCode,
                    sllSelectEndCode,
                    tvReset,
                    tvQuery,
                    btnConfirm,
                    ivCheck,
                    tvCheck
                )
            ) {
                when (it.id) {
                    R.id.sllSelectStartCode -> {
                        Intent().also { intent ->
                            intent.setClass(this@ChooseTerminalActivity, ChooseTerminalCodeActivity::class.java)
                            intent.putExtra("id", this@ChooseTerminalActivity.intent.getStringExtra("activityId") ?: "")
                            // Request codes 1003 and 1004 tell onActivityResult whether the picked
                            // code is the start bound or the end bound.
                            startActivityForResult(intent, 1003)
                        }
                    }

                    R.id.sllSelectEndCode -> {
                        Intent().also { intent ->
                            intent.setClass(this@ChooseTerminalActivity, ChooseTerminalCodeActivity::class.java)
                            intent.putExtra("id", this@ChooseTerminalActivity.intent.getStringExtra("activityId") ?: "")
                            startActivityForResult(intent, 1004)
                        }
                    }

                    // Clearing both bounds and reloading lists the activity's terminals without a
                    // code range.
                    R.id.tvReset -> {
                        tvStartSn.text = ""
                        tvEndSn.text = ""
                        startSn = ""
                        endSn = ""
                        loadDeviceList()
                    }

                    R.id.tvQuery -> {
                        // Query reloads with the current bounds; picking a code does not reload by
                        // itself.
                        loadDeviceList()
                    }

                    R.id.btnConfirm -> {
                        val deviceList = mutableListOf<DeviceListBean>()
                        adapter.data.forEach {
                            if (it.isSelect) deviceList.add(it)
                        }
                        // Confirming with nothing selected shows a toast and keeps the screen
                        // open.
                        if (deviceList.size < 1) {
                            showToast("请选择终端")
                            return@setClickNoRepeatAllSecond
                        }
                        Intent().also { intent ->
                            intent.putExtra("terminalList", JSON.toJSONString(deviceList))
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }

                    R.id.ivCheck, R.id.tvCheck -> {

                        // The toggle works from selectAll rather than from a recount. With 5 rows
                        // and 2 selected it selects all 5 and shows 5; pressed again, it clears
                        // all and shows 0.
                        if (selectAll) {
                            adapter.data.forEach {
                                it.isSelect = false
                            }
                        } else {
                            adapter.data.forEach {
                                it.isSelect = true
                            }
                        }
                        adapter.notifyDataSetChanged()
                        selectAll = !selectAll
                        ivCheck.setImageResource(if (selectAll) R.mipmap.icon_check_selecter else R.mipmap.icon_check_normal)
                        total.text = if (selectAll) adapter.data.size.toString() else "0"
                    }
                }
            }
        }

        loadDeviceList()

    }

    /**
     * Counts the rows whose isSelect is set by scanning the whole list; an item click calls it
     * three times per tap.
     */
    private fun countSelected(): Int {
        var selectCount = 0
        adapter.data.forEach {
            if (it.isSelect) selectCount++
        }
        return selectCount
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with data updates a bound. A missing snCode becomes an empty string,
        // and the label shows the same value as the field.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1003) {
                if (data != null) {
                    startSn = data.getStringExtra("snCode") ?: ""
                    mBinding.tvStartSn.text = startSn
                }
            } else if (requestCode == 1004) {
                if (data != null) {
                    endSn = data.getStringExtra("snCode") ?: ""
                    mBinding.tvEndSn.text = endSn
                }
            }
        }
    }

    override fun createBinding(): ActivityChooseTerminalBinding {
        return ActivityChooseTerminalBinding.inflate(layoutInflater)
    }

}
