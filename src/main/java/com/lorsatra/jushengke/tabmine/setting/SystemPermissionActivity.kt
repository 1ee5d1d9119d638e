/*
 * Offers four permission rows that each open a system settings page. A single click handler is
 * given all four rows and picks the action by view id. The notification row opens the app's
 * notification settings, choosing the intent by Android version as PushSetActivity does, while the
 * address, album and photo rows all open the application details page for the package named in the
 * code. Each intent carries NEW_TASK before it is started.
 */
package com.lorsatra.jushengke.tabmine.setting

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.ui.binding.ActivitySystemPermissionBinding
import app.util2.setClickNoRepeatAllSecond
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.base.MyBaseVBActivity

//系统权限
class SystemPermissionActivity : MyBaseVBActivity<ActivitySystemPermissionBinding>(){
    override fun initViews() {
        setPageTitle("系统权限")
        val sllAddress = mBinding.sllAddress
        val sllAlbum = mBinding.sllAlbum
        val sllPhoto = mBinding.sllPhoto
        val sllNotice = mBinding.sllNotice
        // Ids not listed in the when below do nothing.
        setClickNoRepeatAllSecond(sllAddress,sllAlbum,sllPhoto,sllNotice){
            when(it.id){
                R.id.sll_notice->{
                    openNotificationSettings()
                }
                R.id.sll_photo->{
                    // 打开应用权限设置页面
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The photo, album and address branches build identical intents, so all three
                    // rows land on the same details page.
                    val uri = Uri.fromParts("package", "com.lorsatra.jushengke", null)
                    intent.data = uri
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                R.id.sll_album->{
                    // 打开应用权限设置页面
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", "com.lorsatra.jushengke", null)
                    intent.data = uri
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                R.id.sll_address->{
                    // 打开应用权限设置页面
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", "com.lorsatra.jushengke", null)
                    intent.data = uri
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * 打开通知管理页面
     */
    private fun openNotificationSettings() {
        // API 26 and later use the standard package extra; 21 to 25 use literal package and uid
        // keys; older versions open the app details page instead.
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
        // Set after the branch so every version's intent gets it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun inflateBinding(): ActivitySystemPermissionBinding = ActivitySystemPermissionBinding.inflate(layoutInflater)
}
