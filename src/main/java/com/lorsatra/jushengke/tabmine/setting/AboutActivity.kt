/*
 * Shows the app version and links to the privacy policy, the user agreement and the record-filing
 * site, and lets the user check for updates. setupViews wires the clicks, then starts
 * loadAgreements, whose response fills privacyUrl and userXyUrl; the two link handlers read those
 * fields only when tapped. checkAppVersion asks the server for app info and either calls
 * showUpdateDialog or shows a toast saying the app is current. A missing version, a version that
 * is not newer and a failed request all end in that same toast.
 */
package com.lorsatra.jushengke.tabmine.setting

import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.base.MyCommonWebPageActivity
import com.lorsatra.jushengke.common.model.AppInfo
import com.lorsatra.jushengke.common.model.BodyVersion
import app.core.UserSessionManager
import app.ui.binding.AboutBinding
import app.util2.showToastText
import app.tools.ScreenUtils
import app.common.lib.utils.VersionUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * 关于页面
 */
class AboutActivity : MyBaseVBActivity<AboutBinding>() {
    private var privacyUrl = ""  //隐私条款url
    private var userXyUrl = "" //用户协议url

    override fun setupViews() {
        setTitle("")
        // Both labels show the local UserSessionManager.VERSION with a V prefix, and the server
        // version is fetched only when the check row is tapped.
        binding.tvAboutVersion.text = "V${UserSessionManager.VERSION}"
        binding.tvCheckVersion.text = "V${UserSessionManager.VERSION}"
        binding.llCheckVersion.setOnClickListener { checkAppVersion() }
        // Both links carry the agreement URLs once loadAgreements has filled them.
        binding.llPrivacy.setOnClickListener {
            // The screen's nav height is appended as a query parameter, so a height of 48 gives
            // "<privacy url>?navHeight=48".
            MyCommonWebPageActivity.launch(
                this, "",
                "$privacyUrl?navHeight=${ScreenUtils.getNavHeight(this)}"
            )
        }
        binding.llUserXy.setOnClickListener {
            // Same pattern as the privacy link, built from userXyUrl at tap time.
            MyCommonWebPageActivity.launch(
                this, "",
                "$userXyUrl?navHeight=${ScreenUtils.getNavHeight(this)}"
            )
        }
        binding.llRecordNumber.setOnClickListener { openWebPage("https://beian.miit.gov.cn/", "1") }
        loadAgreements()
    }

    //用户协议数据
    private fun loadAgreements() {
        RequestClient.getInstance().agreementList.subscribe(object : ProgressSubscriber<Any>(activity, false) {
            override fun onNext(obj: Any) {
                try {
                    val js = JSONObject(obj.toString())
                    // getString throws when a key is absent, so if jskPrivacy is present but
                    // jskUser is not, privacyUrl is updated while userXyUrl keeps its earlier
                    // value, and the exception is only printed.
                    privacyUrl = js.getString("jskPrivacy")
                    userXyUrl = js.getString("jskUser")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
    }


    private fun checkAppVersion() {
        RequestClient.getInstance().getAppInfo(BodyVersion("01", "2"))
            .subscribe(object : ProgressSubscriber<AppInfo>(activity, false) {
                override fun onNext(appInfo: AppInfo) {
                    // A null or empty versionNo is treated as no update and falls through to the
                    // else toast.
                    if (appInfo.versionNo != null && appInfo.versionNo!!.length > 0) {
                        // A leading "V" is stripped from the server's version, and both versions
                        // are compared segment by segment as numbers.
                        if (VersionUtils.isNewerVersion(UserSessionManager.VERSION, appInfo.versionNo!!)) {
                            showUpdateDialog(appInfo)
                        } else {
                            this@AboutActivity.showToastText("已是最新版本")
                        }
                    } else {
                        this@AboutActivity.showToastText("已是最新版本")
                    }
                }

                // A failed request shows the same message as being up to date, so the user never
                // sees an error here.
                override fun onError(e: Throwable) {
                    this@AboutActivity.showToastText("已是最新版本")
                }
            })
    }

    override fun createBinding(): AboutBinding = AboutBinding.inflate(layoutInflater)
}
