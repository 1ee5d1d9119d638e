/*
 * Shows and edits the signed-in user's profile: avatar, nickname and gender. initViews fills the
 * labels from the session user and wires the taps. The avatar tap opens a photo popup; its buttons
 * show an explanatory permission dialog when needed, then run a PermissionX request that, once
 * granted, opens the picture selector for the camera or the gallery. The picked image comes back
 * through onActivityResult to uploadAvatar, and the returned URL, like a new nickname or gender,
 * is sent by submitUserModify. Successful changes post a refresh-user event on the EventBus, and
 * the shared permission dialog is dismissed both on the permission result and in onResume.
 */
package com.lorsatra.jushengke.tabmine.setting

import android.Manifest
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyUserModify
import com.lorsatra.jushengke.common.model.EventMessage
import com.lorsatra.jushengke.common.model.FileUploadBean
import com.lorsatra.jushengke.tabhome.home.model.DataFactory
import com.lorsatra.jushengke.tabmine.login.model.User
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.bigkoo.pickerview.view.OptionsPickerView
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import app.core.ActionConstants
import app.core.UserSessionManager as AppData
import app.core.util.SandboxTransformEngine
import app.util2.CompressEngineProvider
import app.util2.ImageEngineFactory
import app.util2.ImageLoader
import app.util2.setClickNoRepeatAll
import app.util2.showToast
import app.ui.binding.PersonalBinding as ActivityPersonalBinding
import app.dialog3.NicknameDialog
import app.dialog3.PermissionDialog
import app.dialog3.SelectPhotoPopup
import app.dialog3.SexSelectDialog
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import java.io.File
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.callback.RequestCallback
import org.greenrobot.eventbus.EventBus

/**
 * mBinding and mContext, used throughout, are not declared here and are supplied by the base
 * activity.
 */
class PersonalActivity : MyBaseVBActivity<ActivityPersonalBinding>() {
    /**
     * Created in initViews and lateinit, so every click handler that reads it relies on initViews
     * having run first.
     */
    private lateinit var popupWindow: SelectPhotoPopup

    /**
     * One explanatory dialog is reused by both the camera and the gallery flows; its title and
     * text are set just before each show.
     */
    private val permissionDialog by lazy {
        PermissionDialog(mContext)
    }
    /**
     * Built on the first tap of the name row. Because a lazy block runs once, the old name it
     * receives is the label text at that moment. Confirming calls submitUserModify with only the
     * nickname filled.
     */
    private val nickNameDialog by lazy {
        val oldName = findViewById<TextView>(R.id.tvPersonalName).text.toString()
        NicknameDialog(mContext, oldName) { name ->
            submitUserModify(name, "", "")
        }
    }

    private var photoLauncher: OptionsPickerView<String>? = null

    /**
     * Requests both storage permissions. On full grant it opens a gallery picker for a single
     * image with compression and sandbox copying, with the camera tile hidden, and reports back
     * under GALLERY_REQUEST_CODE.
     */
    private fun pickImageFromGallery() {
        val storagePermissionRationale = StoragePermissionRationale()
        // The explain callback handles denials that can still be asked again. The
        // forward-to-settings callback shows a dialog pointing to the app's permission page,
        // naming the app from the app_name resource.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .onExplainRequestReason(storagePermissionRationale)
            .onForwardToSettings(object : ForwardToSettingsCallback {
                override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "我们需要获取存储权限，用于图片选择；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->${resources.getString(R.string.app_name)}->权限",
                        "确定",
                        "取消"
                    )
                }

            })
            .request(object : RequestCallback {
                override fun onResult(
                    allGranted: Boolean,
                    grantedList: List<String>,
                    deniedList: List<String>
                ) {
                    // Both branches close the explanatory dialog shown by initViews, so it does
                    // not stay over the picker or the denial message.
                    if (allGranted) {
                        // 用户同意了所有权限
                        if (permissionDialog.isShowing) {
                            permissionDialog.dismiss()
                        }
                        //图片选择器
                        PictureSelector.create(this@PersonalActivity)
                            .openGallery(SelectMimeType.ofImage()) // 选择类型 picture images
                            .setImageEngine(ImageEngineFactory.create())
                            .setCompressEngine(CompressEngineProvider())
                            .setMaxSelectNum(1)
                            .setSandboxFileEngine(SandboxTransformEngine.getInstance())
                            .isDisplayCamera(false)
                            .forResult(GALLERY_REQUEST_CODE) // 结果回调码
                    } else {
                        // 用户拒绝了权限
                        if (permissionDialog.isShowing) {
                            permissionDialog.dismiss()
                        }
                        // A partial grant also lands here, since allGranted must be true for both
                        // storage permissions.
                        showMessage("请先同意权限请求方可操作")
                    }
                }
            })
    }

    /**
     * Explain callbacks for the camera and storage requests. Both show the same generic reason
     * dialog listing the denied permissions.
     */
    private inner class CameraPermissionRationale : ExplainReasonCallback {
        override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
            // 显示一个解释框为什么要权限
            scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消")
        }
    }

    private inner class StoragePermissionRationale : ExplainReasonCallback {
        override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
            // 显示一个解释框为什么要权限
            scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消")
        }
    }

    /**
     * Same flow as pickImageFromGallery but for CAMERA alone. On grant it opens the camera for one
     * image with compression and returns under CAMERA_REQUEST_CODE.
     */
    private fun launchCameraWithPermission() {
        val cameraPermissionRationale = CameraPermissionRationale()
        PermissionX.init(this)
            .permissions(
                Manifest.permission.CAMERA
            )
            .onExplainRequestReason(cameraPermissionRationale)
            .onForwardToSettings(object : ForwardToSettingsCallback {
                override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "我们需要获取相机权限，用于拍照功能；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->${resources.getString(R.string.app_name)}->权限",
                        "确定",
                        "取消"
                    )
                }

            })
            .request(object : RequestCallback {
                override fun onResult(
                    allGranted: Boolean,
                    grantedList: List<String>,
                    deniedList: List<String>
                ) {
                    if (allGranted) {
                        // 用户同意了所有权限
                        if (permissionDialog.isShowing) {
                            permissionDialog.dismiss()
                        }
                        //相机
                        PictureSelector.create(this@PersonalActivity)
                            .openCamera(SelectMimeType.ofImage()) // 选择类型 picture images
                            .setCompressEngine(CompressEngineProvider())
                            .forResultActivity(CAMERA_REQUEST_CODE)
                    } else {
                        // 用户拒绝了权限
                        if (permissionDialog.isShowing) {
                            permissionDialog.dismiss()
                        }
                        showMessage("请先同意权限请求方可操作")
                    }
                }
            })
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancelled pick, does nothing.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                CAMERA_REQUEST_CODE, GALLERY_REQUEST_CODE -> {
                    // A null or empty list means nothing was chosen. Only the first item is used,
                    // which matches the single-image launches.
                    var selectList = PictureSelector.obtainSelectorList(data)
                    if (selectList == null || selectList.isEmpty()) {
                        return
                    }
                    // The compressed file is preferred. When compression left no path, the
                    // available path is used instead, e.g. compressPath "" leads to availablePath
                    // being uploaded.
                    if (TextUtils.isEmpty(selectList[0].compressPath)) {
                        uploadAvatar(selectList[0].availablePath)
                    } else {
                        uploadAvatar(selectList[0].compressPath)
                    }
                }
            }
        }
    }

    /**
     * Returning from the system permission prompt or the settings screen resumes the activity, so
     * the explanatory dialog is closed here as well.
     */
    override fun onResume() {
        super.onResume()
        if (permissionDialog.isShowing) {
            permissionDialog.dismiss()
        }
    }

    override fun inflateBinding(): ActivityPersonalBinding {
        return ActivityPersonalBinding.inflate(layoutInflater)
    }

    /**
     * Wraps the file as a multipart part named "file" under the file's own name and uploads it. On
     * success it shows the image at once and saves its URL as the new avatar.
     */
    private fun uploadAvatar(filePath: String?) {
        val file = File(filePath)
        val multipartBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val fileBody = MultipartBody.Part.createFormData("file", file.name, multipartBody)
        RequestClient.getInstance().upload(fileBody)
            .subscribe(object : ProgressSubscriber<FileUploadBean>(mContext, true) {
                override fun onNext(t: FileUploadBean) {
                    val fileName = t.fileName
                    val fileUrl = t.fileUrl
                    // The new avatar is displayed from fileUrl before fileName is checked.
                    ImageLoader.load(fileUrl, mBinding.civHead)
                    // An empty fileName is treated as a failed upload even though the request
                    // itself completed.
                    if (!TextUtils.isEmpty(fileName)) {
                        submitUserModify("", fileUrl, "")
                        // Posted right after the modify request is started, not after it finishes;
                        // submitUserModify posts the same event again on success.
                        EventBus.getDefault()
                            .post(EventMessage(ActionConstants.ACTION_REFRESH_USER, ""))
                    } else {
                        showToast("图片上传失败，请重新上传")
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The message goes through runOnUiThread, so it is shown on the UI thread
                    // whichever thread delivers the error.
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            showMessage("上传头像失败，请重新上传")
                        }
                    })
                }

            })
    }

    /**
     * Sends one profile change. Each caller fills one of the three fields and passes empty strings
     * for the rest, e.g. the avatar upload calls ("", fileUrl, "") and the gender dialog calls
     * ("", "", sex).
     */
    private fun submitUserModify(nickName: String, headUrl: String, gender: String) {
        RequestClient.getInstance().modify(
            BodyUserModify(
                nickName, headUrl, gender
            )
        )
            .subscribe(object : ProgressSubscriber<Any>(mContext, true) {
                override fun onNext(result: Any) {
                    // Only the name label is updated here. The avatar is already shown by
                    // uploadAvatar, and the gender label is set by the sex dialog before the
                    // request is sent.
                    if (nickName.isNotEmpty()) {
                        mBinding.tvPersonalName.text = nickName
                    }
                    showToast("信息修改成功")
                    // Tells other screens to reload the user after any successful change.
                    EventBus.getDefault()
                        .post(EventMessage(ActionConstants.ACTION_REFRESH_USER, ""))
                }
            });
    }

    override fun initViews() {
        setTitleBar("个人资料")
        // Each popup button closes the popup first, then branches on the button id.
        popupWindow =
            SelectPhotoPopup(mContext, object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (popupWindow.isShowing) {
                        popupWindow.dismiss()
                    }
                    when (v.id) {
                        R.id.btn_take_photo -> {
                            // When the camera permission is missing, the explanatory dialog is
                            // shown above the system prompt. The request runs in both branches;
                            // when the permission is already granted, the result comes back at
                            // once and the camera opens.
                            if (!PermissionX.isGranted(
                                    this@PersonalActivity,
                                    Manifest.permission.CAMERA
                                )
                            ) {
                                permissionDialog.setTitleAndMessage(
                                    "相机权限使用说明",
                                    "我们需要您的相机权限，用于拍摄您的用户头像上传使用"
                                )
                                if (!permissionDialog.isShowing) {
                                    permissionDialog.show()
                                }
                                launchCameraWithPermission()
                            } else {
                                launchCameraWithPermission()
                            }
                        }

                        R.id.btn_pick_photo -> {
                            // The explanation is shown only when neither storage permission is
                            // granted; otherwise the request runs directly.
                            if (!PermissionX.isGranted(
                                    this@PersonalActivity,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) && !PermissionX.isGranted(
                                    this@PersonalActivity,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                            ) {
                                permissionDialog.setTitleAndMessage(
                                    "相册/存权限使用说明",
                                    "我们需要您的相册/存储权限，用于存储图片、视频内容、获取相册图片、视频进行内容发布"
                                )
                                permissionDialog.show()
                                pickImageFromGallery()
                            } else {
                                pickImageFromGallery()
                            }

                        }

                        else -> {}
                    }
                }
            })

        // The labels are filled from the cached session user; with no user they keep their layout
        // defaults.
        val user: User? = AppData.getInstance().getUser()
        if (user != null) {
            ImageLoader.load(
                user.headUrl,
                R.mipmap.icon_default_head,
                mBinding.civHead
            )
            // Null fields become empty text, and the avatar falls back to icon_default_head.
            mBinding.tvPersonalName.text = user.nickName ?: ""
            mBinding.tvPersonalPhone.text = user.phone ?: ""
            mBinding.tvPersonalSex.text = user.gender ?: ""
            mBinding.tvPersonalTime.text = user.createTime ?: ""
            mBinding.tvPersonalInvitation.text = user.invitationCode ?: ""
            mBinding.tvPersonalTeacher.text = user.parentPhone ?: ""
        }
        // One handler serves all four rows, routed by view id.
        setClickNoRepeatAll(
            mBinding.civHead,
            mBinding.rlPersonalName,
            mBinding.rlPersonalPhone,
            mBinding.rlPersonalSex
        ) { v ->
            when (v.id) {
                R.id.civHead -> {
                    if (!popupWindow.isShowing) {
                        // The isShowing guard stops repeated taps from reopening a visible popup;
                        // the popup is anchored to the bottom of the window.
                        popupWindow.showAtLocation(
                            v,
                            Gravity.BOTTOM,
                            0,
                            0
                        )
                    }
                }

                R.id.rlPersonalName -> {
                    nickNameDialog.show()
                }

                // The phone number is changed on its own screen rather than through
                // submitUserModify.
                R.id.rlPersonalPhone -> {
                    navigateTo(
                        UpdatePhoneActivity::class.java
                    )
                }

                R.id.rlPersonalSex -> {
                    // The current label text becomes the preselected choice. The label changes as
                    // soon as a choice is made, ahead of the server reply.
                    val oldSex = findViewById<TextView>(R.id.tvPersonalSex).text.toString()
                    SexSelectDialog(
                        mContext,
                        oldSex,
                        DataFactory.loadSex()
                    ) { sex ->
                        mBinding.tvPersonalSex.text = sex
                        submitUserModify("", "", sex)
                    }.show()
                }
            }
        }
    }

    /**
     * These request codes tell the camera launch (10001) from the gallery launch (10002);
     * onActivityResult handles both the same way.
     */
    companion object {
        const val CAMERA_REQUEST_CODE: Int = 10001
        const val GALLERY_REQUEST_CODE = 10002
    }

}
