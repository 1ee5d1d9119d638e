/*
 * Hosts the app's four-tab main screen and runs its startup checks. initTabs pairs each
 * ImageTextTab with the fragment at the same index from createFragments. Every tab change calls
 * both FragmentTabAdapter.setCurrentTab and switchTab, so the shown fragment and the highlighted
 * tab stay in step. initialize also asks the server for version info and a remote config: the
 * version reply is kept in appInfo so later resumes can show a forced update again, and the config
 * decides whether the second tab is visible. The process ends only after two back presses within
 * two seconds.
 */
package com.lorsatra.jushengke

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.core.ActionConstants
import app.core.UserSessionManager
import app.ui.binding.ActivityMainBinding
import app.home.HomeFragment
import app.mine.MineFragment
import app.school.SchoolFragment
import app.fragmenttab.FragmentTabAdapter
import app.imagetab.ImageTextTab
import app.client.core.task.TaskFragment
import app.util2.DateUtil
import app.util2.DialogHelper
import app.util2.setClickNoRepeatAll
import app.util2.showToastText
import app.common.lib.utils.SpHelper
import app.common.lib.utils.VersionUtils as VersionHelper
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.AppInfo
import com.lorsatra.jushengke.common.model.BodyVersion
import com.qiyukf.unicorn.api.Unicorn
import org.json.JSONException
import org.json.JSONObject
import kotlin.system.exitProcess

class MainActivity: MyBaseVBActivity<ActivityMainBinding>() {
    private lateinit var homeTab: ImageTextTab
    private lateinit var schoolTab: ImageTextTab
    private lateinit var taskTab: ImageTextTab
    private lateinit var mineTab: ImageTextTab

    /**
     * Set by the first back press and cleared 2000 ms later by a posted callback; a second press
     * while it is still true exits.
     */
    private var backPressedOnce = false
    /**
     * The tab currently drawn as selected; switchTab compares against it to decide which tab to
     * reset.
     */
    private lateinit var curTab: ImageTextTab
    /**
     * Last version reply from checkForUpdate; it stays null until that request succeeds, and while
     * null the resume-time check is skipped.
     */
    private var appInfo: AppInfo? = null

    /**
     * Holds the four tabs in the order home, school, task, mine; a position here is the same index
     * the adapter and EXTRA_TAB_INDEX use.
     */
    private lateinit var tabs: MutableList<ImageTextTab>
    private lateinit var tabAdapter: FragmentTabAdapter

    /**
     * Index last chosen by a tab click, 0 to 3; it can be read from outside, but only the click
     * handler writes it.
     */
    var currentTab: Int = 0
        private set

    companion object {
        /**
         * Intent extra carrying a tab index, read by onNewIntent.
         */
        const val EXTRA_TAB_INDEX = "tab_index"
    }

    override fun inflateBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * mContext is assigned after initTabs, which refers to the activity through this and
     * this@MainActivity; checkForUpdate and loadRemoteConfig run after the assignment and pass
     * mContext to their subscribers.
     */
    override fun initialize() {
        Unicorn.initSdk()
        this.initTabs()
        mContext = this

        val filter = IntentFilter().apply {
            addAction(ActionConstants.ACTION_QIYU_NOTIFICATION_MESSAGE)
        }

        checkForUpdate()
        loadRemoteConfig()

        // The privacy flag is written as true on first run and left as it is afterwards.
        if (!SpHelper.getBoolean("privacy_agreement")) {
            SpHelper.putBoolean("privacy_agreement", true)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The local currentTab shadows the property, so this path updates the adapter and the tab
        // visuals without writing the property. tabs has four entries, so the extra must be 0 to 3
        // for tabs[tabIndex]. Example: extra 2 while index 0 is shown selects the task fragment
        // and tab; extra 0 while 0 is shown does nothing.
        if (intent?.hasExtra(EXTRA_TAB_INDEX) == true) {
            val currentTab = tabAdapter.getCurrentIndex() // 获取当前显示的索引
            val tabIndex = intent.getIntExtra(EXTRA_TAB_INDEX, currentTab) // 安全获取 tabIndex

            if (currentTab != tabIndex) {
                tabAdapter.setCurrentTab(tabIndex)
                switchTab(tabs[tabIndex])
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val appInfo = appInfo
        // hasResumed is false on the first resume, so at launch only checkForUpdate's reply can
        // show the dialog; on later resumes, a forced update ("1") that is still newer than the
        // installed version shows it again.
        if (appInfo != null&&hasResumed) {
            if ("1" == appInfo.forceUpdate) {
                val version = appInfo.versionNo
                if (null != version && version.isNotEmpty()) {
                    // Compared segment by segment as numbers, a leading "V" on the server
                    // version stripped, so "1.10.0" is newer than "1.9.0".
                    if (VersionHelper.isNewerVersion(UserSessionManager.VERSION, version)) {
                        showUpdateDialog(appInfo)
                    }
                }
            }
        }
        hasResumed = true
    }

    /**
     * Both paths end with exitProcess(0); the catch collects the stack trace text and then exits
     * the same way.
     */
    private fun exitApp() {
        try {
            val am = mContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
            am.killBackgroundProcesses(mContext.packageName)
            exitProcess(0)
        } catch (e: Exception) {
            val stack = e.stackTrace
            val sb = StringBuffer()
            for (i in stack.indices) {
                sb.append(stack[i].toString() + "\n")
            }
            exitProcess(0)
        }
    }

    private fun showNotificationPrompt() {
        val isOpenNotice = isNotificationEnabled()
        if (!isOpenNotice) {
            val currentDate = DateUtil.todayString()
            val noticeDate: String = SpHelper.getString("notification_time")
            val differ = DateUtil.daysBetween(currentDate, noticeDate).toInt()
            val notificationCycle = SpHelper.getInt("notification_cycle", -1)
            // The prompt cycle is picked once at random, between 20 and 29
            if (notificationCycle == -1) {
                // Example: Math.random() of 0.57 gives 5.7, which truncates to 5, so the cycle is
                // 25.
                val randomTime = (Math.random() * 10).toInt() + 20
                SpHelper.putInt("notification_cycle", randomTime)
            }
            // On the call that first stores the cycle, the local notificationCycle is still -1, so
            // differ >= -1 lets any differ of -1 or more show the prompt.
            if (differ == -1 || differ >= notificationCycle) {
                // Today's date is saved before the dialog is shown, so the next prompt waits a
                // full cycle whether or not the user accepts.
                SpHelper.putString("notification_time", DateUtil.todayString())
                val dialogHelper = DialogHelper(
                    mContext)
                dialogHelper.showOptionDialog("启用推送通知", "是否开启通知，避免错过新消息与重要通知？", null, "去开启", object :
                    DialogHelper.ConfirmListener {
                    override fun onConfirm() {
                        openNotificationSettings()
                    }
                })
            }
        }
    }

    /**
     * Example: a press at 0 s sets the flag and shows the toast, and a press at 1.5 s exits; a
     * press at 2.5 s finds the flag cleared and only shows the toast again. Handler() binds to the
     * calling thread's looper, so the reset runs on the thread that handled the press.
     */
    fun handleBackPress() {
        if (backPressedOnce) {
            exitApp()
        } else {
            backPressedOnce = true
            showToastText(this, "再按一次退出应用")
            Handler().postDelayed({ backPressedOnce = false }, 2000)
        }
    }

    /**
     * The order must match tabs and the indices in the click handler: 0 home, 1 school, 2 task, 3
     * mine.
     */
    private fun createFragments(): List<Fragment> {
        val fragments = mutableListOf<Fragment>()
        fragments.add(HomeFragment.newInstance())
        fragments.add(SchoolFragment.newInstance())
        fragments.add(TaskFragment.newInstance())
        fragments.add(MineFragment.newInstance())
        return fragments
    }

    /**
     * Here the dialog is shown whenever the server version is newer, whether or not forceUpdate is
     * "1"; the reply is also stored in appInfo for onResume.
     */
    private fun checkForUpdate() {
        RequestClient.getInstance().getAppInfo(BodyVersion("01", "2")).subscribe(
            object : ProgressSubscriber<AppInfo>(mContext, false) {
                override fun onNext(data: AppInfo) {
                    appInfo = data
                    val version = data.versionNo

                    if (version != null && version.isNotEmpty()) {
                        // Versions are compared segment by segment as numbers
                        if (VersionHelper.isNewerVersion(UserSessionManager.VERSION, version)) {
                            showUpdateDialog(data)
                        }
                    }
                }
            }
        )
    }

    private fun loadRemoteConfig() {
        RequestClient.getInstance().config().subscribe(object :
            ProgressSubscriber<Any>(mContext, false) {
            override fun onNext(data: Any) {

                try {
                    val jsonObject = JSONObject(data.toString())
                    // A missing jskAndroidCheckCode key makes getString throw JSONException, which
                    // is caught, so the stored code and the tab visibility stay as they were.
                    val checkCode = jsonObject.getString("jskAndroidCheckCode")
                    SpHelper.putString("ANDROID_CHECK_CODE",checkCode)
                    // Code "1" hides the school tab's layout; any other value, including an empty
                    // string, shows it.
                    if (TextUtils.equals("1",checkCode)){
                        binding.tab2Layout.visibility = View.GONE
                    }else{
                        binding.tab2Layout.visibility = View.VISIBLE
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Picks the settings screen by API level: the system notification-settings action on 26 and
     * up, the same action string with app_package and app_uid extras on 21 to 25, and the app
     * details page below 21.
     */
    private fun openNotificationSettings() {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= 26) {
            // 8.0及以上版本
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else if (Build.VERSION.SDK_INT >= 21) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        } else {
            // 4.4及以下
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
        }
        // Assigning flags replaces any earlier flags with FLAG_ACTIVITY_NEW_TASK alone.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }


    /**
     * Any exception from the check is printed and reported as false, meaning notifications are
     * off, which lets showNotificationPrompt go on to its date check.
     */
    private fun isNotificationEnabled(): Boolean {
        try {
            val checkCall = NotificationManagerCompat.from(
                mContext).areNotificationsEnabled()
            return checkCall
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


    /**
     * Stays false until the end of the first onResume.
     */
    private var hasResumed = false

    private fun initTabs() {
        tabs = mutableListOf()

        // Home tab
        homeTab = ImageTextTab().apply {
            bindViews(binding.tab1Img, binding.tab1Tv)
            setImageResIds(R.mipmap.icon_main_home_normal, R.mipmap.icon_main_home_selecter)
            setTextColors(ContextCompat.getColor(this@MainActivity, R.color.text_ys_black), ContextCompat.getColor(this@MainActivity, R.color.black))
        }
        tabs.add(homeTab)

        // School tab
        schoolTab = ImageTextTab().apply {
            bindViews(binding.tab2Img, binding.tab2Tv)
            setImageResIds(R.mipmap.icon_main_school_normal, R.mipmap.icon_main_school_selecter)
            setTextColors(ContextCompat.getColor(this@MainActivity, R.color.text_ys_black), ContextCompat.getColor(this@MainActivity, R.color.black))
        }
        tabs.add(schoolTab)

        // Task tab
        taskTab = ImageTextTab().apply {
            bindViews(binding.tab3Img, binding.tab3Tv)
            setImageResIds(R.mipmap.icon_main_task_normal, R.mipmap.icon_main_task_selecter)
            setTextColors(ContextCompat.getColor(this@MainActivity, R.color.text_ys_black), ContextCompat.getColor(this@MainActivity, R.color.black))
        }
        tabs.add(taskTab)

        // Mine tab
        mineTab = ImageTextTab().apply {
            bindViews(binding.tab4Img, binding.tab4Tv)
            setImageResIds(R.mipmap.icon_main_mine_normal, R.mipmap.icon_main_mine_selecter)
            setTextColors(ContextCompat.getColor(this@MainActivity, R.color.text_ys_black), ContextCompat.getColor(this@MainActivity, R.color.black))
        }
        tabs.add(mineTab)

        // curTab begins as homeTab to match showDefaultTab(). switchTab() compares against it, so
        // they must agree.
        this.curTab = homeTab
        // The cast works because createFragments builds its list with mutableListOf; the adapter's
        // indices follow that list's order.
        this.tabAdapter =
            FragmentTabAdapter(this, this.createFragments() as MutableList<Fragment?>, R.id.tab_content)
        this.tabAdapter.showDefaultTab()

        // Each branch updates currentTab, the adapter and the tab visuals in that order. Tapping
        // the tab that is already selected still calls setCurrentTab, while switchTab leaves the
        // visuals unchanged.
        setClickNoRepeatAll(binding.tab1Layout, binding.tab2Layout, binding.tab3Layout, binding.tab4Layout) {
            when (it.id) {
                R.id.tab1Layout -> {
                    currentTab = 0
                    tabAdapter.setCurrentTab(currentTab)
                    this@MainActivity.switchTab(homeTab)
                }

                R.id.tab2Layout -> {
                    currentTab = 1
                    tabAdapter.setCurrentTab(currentTab)
                    this@MainActivity.switchTab(schoolTab)
                }

                R.id.tab3Layout -> {
                    currentTab = 2
                    tabAdapter.setCurrentTab(currentTab)
                    this@MainActivity.switchTab(taskTab)
                }

                R.id.tab4Layout -> {
                    currentTab = 3
                    tabAdapter.setCurrentTab(currentTab)
                    this@MainActivity.switchTab(mineTab)
                }
            }
        }
    }

    /**
     * The comparison uses != (equals). When the tabs differ, the old tab gets its normal state
     * before the new one gets its selected state, and curTab then moves to the new tab.
     */
    private fun switchTab(tabView: ImageTextTab) {
        if (tabView != this.curTab) {
            this.curTab.applyNormalState()
            tabView.applySelectedState()
            this.curTab = tabView
        }
    }

    /**
     * Without the super call, the activity writes no fragment or view state into outState, so none
     * is restored from it on recreation.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // Super is not called, so no instance state is saved
    }
}
