/*
 * Device management home screen showing device counts (total, direct, team), a menu of device
 * functions and links to explanation pages. initView fires three independent requests whose
 * responses may arrive in any order. The first stores the explanation links in statisticsText and
 * introText for later clicks. The second fills the counts. The third reads a config switch that
 * rebuilds the menu. The transfer screen is started for a result, and its successful return
 * reloads the counts.
 */
package com.lorsatra.jushengke.tabhome.equipment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import com.gyf.immersionbar.ImmersionBar
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyEmpty
import app.ui.binding.EquipmentManagementBinding as ActivityEquipmentManagementBinding
import app.tabhome.equipment.adapter.EquipmentMenuAdapter
import com.lorsatra.jushengke.tabhome.equipment.model.DeviceHomeBean
import com.lorsatra.jushengke.tabhome.home.model.DataFactory
import com.lorsatra.jushengke.tabhome.home.model.Nav
import app.common.lib.utils.SpHelper
import org.json.JSONException
import org.json.JSONObject

@Suppress("SpellCheckingInspection")
class EquipmentManagementActivity : MyBaseVBActivity<ActivityEquipmentManagementBinding>() {

    private val adapter by lazy { EquipmentMenuAdapter() }

    //设备统计
    private var statisticsText = ""

    //设备管理说明
    private var introText = ""

    override fun createBinding(): ActivityEquipmentManagementBinding =
        ActivityEquipmentManagementBinding.inflate(layoutInflater)

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        setTitleText("设备管理")
        loadIntroTexts()
        mBinding.rvEquipment.adapter = adapter
        // The menu starts from loadEquipData(true) so it is populated immediately; loadCheckCode
        // may later swap it for the false variant.
        adapter.setList(DataFactory.loadEquipData(true))

        // 设备管理 - 说明
        mBinding.ivDevice.setOnClickListener { openWebPage(introText, "0") }
        // Dispatch matches the Nav.text labels exactly, so they must equal the strings DataFactory
        // produces. An unmatched label does nothing. Transfer uses request code 100, which
        // onActivityResult checks before refreshing the counts.
        adapter.setOnItemClickListener { adapter1, view, position ->
            when ((adapter1.data[position] as Nav).text) {
                "设备查询" -> jumpTo(TerminalQueryActivity::class.java)
                "设备划拨" -> startActivityForResult(
                    Intent(this@EquipmentManagementActivity, TerminalTransferActivity::class.java),
                    100
                )
                "出库记录" -> jumpTo(TransferRecordOutActivity::class.java)
                "入库记录" -> jumpTo(TransferRecordInActivity::class.java)
                "返现查询" -> jumpTo(CashBackQueryActivity::class.java)
                "设备统计" -> {
                    // statisticsText is only set once loadIntroTexts' response has been parsed, so
                    // an earlier tap passes whatever value the field holds at that moment.
                    openWebPage(statisticsText,"0")
                }

                else -> {}
            }
        }
        loadStatistics(true)
        loadCheckCode()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold. A cancelled transfer, or one that returns no intent,
        // leaves the counts as they are.
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == 100)
            // The reload passes false where initView passes true as the subscriber's second
            // argument.
            loadStatistics(false)
    }

    //读取校验开关，保存后按开关刷新菜单
    private fun loadCheckCode() {
        RequestClient.getInstance().config().subscribe(object : ProgressSubscriber<Any>(mActivity, false) {
            override fun onNext(obj: Any) {
                try {
                    val json = JSONObject(obj.toString())
                    // getString throws if the key is absent. That JSONException is caught, so
                    // SpHelper is not updated and the current menu stays.
                    val checkCode = json.getString("jskAndroidCheckCode")
                    SpHelper.put("ANDROID_CHECK_CODE", checkCode)
                    // Only the exact string "1" selects loadEquipData(true). Any other value, such
                    // as "0", selects the false variant. The value is saved under
                    // ANDROID_CHECK_CODE before the menu is rebuilt.
                    if (TextUtils.equals("1", checkCode)) {
                        adapter.setList(DataFactory.loadEquipData(true))
                    } else {
                        adapter.setList(DataFactory.loadEquipData(false))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
    }

    //数量统计
    private fun loadStatistics(canRefresh: Boolean) = RequestClient.getInstance()
        .statisticsTotal(BodyEmpty())
        .subscribe(object : ProgressSubscriber<DeviceHomeBean>(mActivity, canRefresh) {
            override fun onNext(t: DeviceHomeBean) {
                // Null counts display as "0", for example a null teamNum shows "0" in
                // tvEquipmentTeam.
                mBinding.tvEquipmentAll.text = t.totalDeviceNum ?: "0"
                mBinding.tvEquipmentZy.text = t.directNum ?: "0"
                mBinding.tvEquipmentTeam.text = t.teamNum ?: "0"
                // When updateTime is empty, the label keeps its previous text instead of being
                // cleared.
                if (!TextUtils.isEmpty(t.updateTime)) {
                    mBinding.tvRefreshTime.text = "终端激活数据统计时间" + t.updateTime
                }
            }
        })

    //加载说明链接
    private fun loadIntroTexts() {
        RequestClient.getInstance().getAgreementList().subscribe(object :
            ProgressSubscriber<Any>(this@EquipmentManagementActivity) {
            override fun onNext(obj: Any) {
                try {
                    val json = JSONObject(obj.toString())
                    // Both keys are read in order, so a missing "deviceStatistics" throws before
                    // introText is assigned. In that case both fields keep their earlier values.
                    statisticsText = json.getString("deviceStatistics")//设备统计说明
                    introText = json.getString("jskDeviceManageIntro")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
    }
}
