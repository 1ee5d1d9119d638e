/*
 * Shows whether the system allows this app's notifications and, when it does, lists per-item push
 * switches fetched from the server. initViews attaches the adapter, wires the switch icon to the
 * system settings page and the item taps to a save request, then loads the list once. onResume
 * checks the system state again each time the page returns to the foreground, so coming back from
 * the settings page updates the label, icon and list visibility. A tap sends the inverted flag for
 * that item's key, and a successful save reloads the whole list instead of patching the tapped
 * row.
 */
package com.lorsatra.jushengke.tabmine.setting

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import tabmine.setting.adapter.PushSetAdapter
import app.ui.binding.PushSetBinding as ActivityPushSetBinding
import app.util2.ContentUtils
import app.util2.setClickNoRepeatAllSecond
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodySetFlag
import com.lorsatra.jushengke.tabmine.setting.model.PushSetBean
import androidx.core.app.NotificationManagerCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

//App推送设置
class PushSetActivity :MyBaseVBActivity<ActivityPushSetBinding>(){
    /**
     * Created on first access, which is the assignment to the RecyclerView in initViews.
     */
    private val adapter by lazy { PushSetAdapter() }
    /**
     * Written only by the item click handler, just before savePushSetting sends it; empty until
     * the first tap.
     */
    private var switchFlag:String="" //开关标识 0关，1启动
    /**
     * Set only in onResume, to match the last result of isNotificationEnabled.
     */
    private var pushEnabled:Boolean=false

    override fun initViews() {
        setPageTitle("APP推送设置")
        mBinding.recyclerView.adapter=adapter
        //点击开关跳转系统通知设置
        setClickNoRepeatAllSecond(mBinding.ivPushMsgSwitch){
            // The handler is given only the switch icon, so this id check passes for every click
            // it receives.
            if(it.id==R.id.ivPushMsgSwitch){
                openNotificationSettings()
            }
        }
        adapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The cast holds because the adapter is filled only from parseJsonList with
                // PushSetBean::class.java.
                val bean=adapter.getItem(position) as PushSetBean
                //0关，1启动
                switchFlag=if (bean.notifyFlag=="1"){
                    "0"
                }else{
                    "1"
                }
                // A null notifyKey throws here. Example: notifyFlag "1" sends "0"; "0", null or
                // any other value sends "1".
                savePushSetting(bean.notifyKey!!,switchFlag)
            }

        })
        // Called only here and after a successful save.
        loadPushSettings()
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first display after initViews and again after the user comes back from the
        // page opened by the switch icon.
        if(!isNotificationEnabled()){
            mBinding.tvPushMsgSwitch.text="未开启"
            pushEnabled=false
            // Hiding the list while notifications are off means no per-item toggle can be tapped
            // then.
            mBinding.recyclerView.visibility=View.GONE
            mBinding.ivPushMsgSwitch.setImageResource(R.mipmap.icon_switch_close)
        }else{
            mBinding.tvPushMsgSwitch.text="已开启"
            pushEnabled=true
            mBinding.recyclerView.visibility=View.VISIBLE
            mBinding.ivPushMsgSwitch.setImageResource(R.mipmap.icon_switch_open)
        }
    }

    override fun inflateBinding(): ActivityPushSetBinding = ActivityPushSetBinding.inflate(layoutInflater)

    /**
     * 获取推送设置
     */
    private fun loadPushSettings(){
        val requestClient = RequestClient.getInstance()
        // The response is a JSON array string that is turned into PushSetBean items.
        requestClient.getFlag().subscribe(object : ProgressSubscriber<String>(context, true){
            override fun onNext(t: String) {
                mBinding
                val list=ContentUtils.parseJsonList(t,PushSetBean::class.java)
                // An empty result keeps the rows already shown instead of clearing them.
                if(list.isNotEmpty()){
                    adapter.setList(list)
                }
            }

        })
    }

    //保存推送设置
    private fun savePushSetting(fileName:String,flag:String){
        RequestClient.getInstance().setFlag(BodySetFlag(fileName,flag)).subscribe(object : ProgressSubscriber<Any>(context, true){
            override fun onNext(t: Any) {
                // Reloading shows the flags as the server now holds them; if the request errors,
                // onNext is not called and the list stays as it was.
                loadPushSettings()
            }

        })
    }

    /**
     * 打开通知管理页面
     */
    private fun openNotificationSettings() {
        val intent = Intent()
        // 根据系统版本选择不同的跳转方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        } else {
            // 旧版本系统使用应用详情页
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
        }
        // NEW_TASK is set on every branch before the intent is started.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * 检查是否已开启通知权限
     */
    private fun isNotificationEnabled(): Boolean {
        // Any exception counts as disabled, so the page then shows the off state and hides the
        // list.
        return try {
            val notificationManager =NotificationManagerCompat.from(context)
            notificationManager.areNotificationsEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


}
