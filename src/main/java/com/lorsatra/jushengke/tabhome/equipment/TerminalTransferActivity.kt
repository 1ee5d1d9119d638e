/*
 * Lets the user transfer a batch of terminal devices to a chosen service provider under a chosen
 * activity. On start the activity list is loaded for the picker dialog. The provider and the
 * terminals are chosen in child screens, and their results come back through onActivityResult
 * under request codes 1000 and 1001. The fields hold the current selection, which the click
 * handlers, the picker callback and the results all share. The transfer button checks provider,
 * activity and terminals in that order, asks for confirmation, sends the device ids and finishes
 * with RESULT_OK on success.
 */
package com.lorsatra.jushengke.tabhome.equipment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.annotation.RequiresApi
import app.dialog2.ActivityPickerDialog
import app.dialog2.TerminalDialog
import app.dialog2.TransferDeviceDialog
import app.ui.binding.TerminalTransferBinding as ActivityTerminalTransferBinding
import app.util2.ContentUtils as CommonUtils
import app.util2.setClickNoRepeatAll
import app.util2.showToast
import com.alibaba.fastjson.JSON
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyDeviceJoinMove
import com.lorsatra.jushengke.tabhome.equipment.model.DeviceListBean
import com.lorsatra.jushengke.tabhome.equipment.model.ServiceProviderActivityBean
import com.lorsatra.jushengke.tabhome.equipment.model.ServiceProviderBean
import com.gyf.immersionbar.ImmersionBar

class TerminalTransferActivity : MyBaseVBActivity<ActivityTerminalTransferBinding>() {
    private var providerName: String = ""
    private var providerUserId: String = ""
    private var activityId: String = ""
    private var activityName: String = ""
    private var activityList: MutableList<ServiceProviderActivityBean> = ArrayList()
    private var terminalList: MutableList<DeviceListBean> = ArrayList()

    /**
     * Built on first access, which the click handler only reaches once activityList is non-empty,
     * so it receives the loaded list object; a later reassignment of activityList would not reach
     * this dialog.
     */
    private val transferRecordDialog: ActivityPickerDialog by lazy {
        ActivityPickerDialog(this, activityList) { name, id ->
            // 选择活动后清空已选终端
            resetTerminalSelection()
            activityName = name
            activityId = id
            mBinding.tvChooseTransferRecord.text = activityName
        }
    }

    /**
     * Terminals are picked per activity, so changing activity drops the old selection and hides
     * the view link; the empty check on the transfer button then blocks submitting until terminals
     * are picked again.
     */
    private fun resetTerminalSelection() {
        mBinding.tvChooseTerminal.text = ""
        terminalList = ArrayList()
        mBinding.tvLookTerminal.visibility = View.GONE
    }

    override fun createBinding(): ActivityTerminalTransferBinding = ActivityTerminalTransferBinding.inflate(layoutInflater)

    override fun initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        setTitleText("设备划拨")
        
        // 批量设置点击事件，防止重复点击
        val b = mBinding
        setClickNoRepeatAll(
            b.llChooseProvider, b.llChooseTransferRecord, b.llChooseTerminal, b.tvLookTerminal, b.btnTransfer
        ) { view ->
            when (view.id) {
                // Request code 1000 is handled in onActivityResult, which stores the provider's
                // name and user id.
                R.id.ll_choose_provider -> { // 选择服务商
                    val intent = Intent(this, ChooseServiceProviderActivity::class.java)
                    startActivityForResult(intent, 1000)
                }
                
                R.id.ll_choose_transfer_record -> { // 选择划拨记录类型（活动列表）
                    if (activityList.isNotEmpty()) {
                        if (!transferRecordDialog.isShowing) {
                            transferRecordDialog.show()
                        }
                    } else {
                        showToast(this, "暂无活动")
                    }
                }
                
                R.id.ll_choose_terminal -> { // 选择终端
                    // The terminal chooser needs an activity id, which it receives under the
                    // "activityId" extra, so it stays closed until an activity is picked.
                    if (TextUtils.isEmpty(activityId)) {
                        showToast(this, "请选择活动类型")
                        return@setClickNoRepeatAll
                    }
                    val intent = Intent()
                    intent.setClass(this, ChooseTerminalActivity::class.java)
                    intent.putExtra("activityId", activityId) // 传递活动ID
                    startActivityForResult(intent, 1001)
                }

                R.id.tv_look_terminal -> { // 查看已选终端设备
                    // The view link only becomes visible after terminals come back under request
                    // code 1001, so terminalList is normally filled when this runs.
                    if (activityList.isNotEmpty()) {
                        TransferDeviceDialog(mContext, terminalList).show()
                    }
                }
                
                R.id.btn_transfer -> {
                    // 验证必填项
                    if (TextUtils.isEmpty(providerUserId)) {
                        showMessage("请选择服务商")
                        return@setClickNoRepeatAll
                    }
                    
                    if (TextUtils.isEmpty(activityId)) {
                        showMessage("请选择活动类型")
                        return@setClickNoRepeatAll
                    }
                    
                    if (terminalList.isEmpty()) {
                        showMessage("请选择终端")
                        return@setClickNoRepeatAll
                    }
                    
                    // 显示终端划拨确认弹窗
                    val msg = "划拨给服务商【$providerName】终端${terminalList.size}台"
                    // With provider "A" and 3 terminals the message names 【A】 and 3 devices; the
                    // transfer is only sent from this dialog's click listener, never straight from
                    // the button.
                    TerminalDialog(this@TerminalTransferActivity,
                            activityName,
                            msg,  View.OnClickListener {
                                submitTransfer()
                            }).show()
                }
            }
        }

        // 请求活动列表
        loadActivityList()
    }

    private fun submitTransfer() {
        // A null device id becomes an empty string, so the id list always has the same size as
        // terminalList.
        val deviceIdList = terminalList.map { it.id ?: "" }.toMutableList()
        RequestClient.getInstance()
                .transfer(BodyDeviceJoinMove(deviceIdList, providerUserId, activityId))
                .subscribe(object : ProgressSubscriber<Any>(mContext, false) {
                    override fun onNext(t: Any) {
                        showMessage("划拨完成，请查看划拨记录")
                        // RESULT_OK tells the calling screen that a transfer went through before
                        // this screen closes.
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }
                })
    }

    private fun loadActivityList() {
        // The activity list request is sent with no parameters.
        val map = emptyMap<String, Any>()
        RequestClient.getInstance().activityList(map).subscribe(object : ProgressSubscriber<String>(mContext, false) {
            override fun onNext(t: String) {
                // An empty response leaves activityList empty, so tapping the activity row shows
                // the 暂无活动 toast instead of the dialog.
                if (t.isNotEmpty()) {
                    activityList = CommonUtils.fromJsonArray(t, ServiceProviderActivityBean::class.java)
                }
            }
        })
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored and the previous selection stays.
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                1000 -> { // 选择服务商
                    if (data != null) {
                        // Expects a Serializable ServiceProviderBean under this key; a null
                        // nickName or userId is stored as an empty string, and an empty userId
                        // blocks the transfer.
                        val serviceProviderBean = data.getSerializableExtra("serviceProviderBean") as ServiceProviderBean
                        mBinding.tvChooseProvider.text = serviceProviderBean.nickName
                        providerName = serviceProviderBean.nickName ?: ""
                        providerUserId = serviceProviderBean.userId ?: ""
                    }
                }
                1001 -> { // 选择终端
                    if (data != null) {
                        val terminalListJson = data.getStringExtra("terminalList")
                        // The chooser returns the picked devices as a JSON array string, which
                        // replaces any previous selection; with 4 devices the label reads 已选4台 and
                        // the view link appears.
                        terminalList = JSON.parseArray(terminalListJson, DeviceListBean::class.java)
                        mBinding.tvChooseTerminal.text = "已选${terminalList.size}台"
                        mBinding.tvLookTerminal.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
