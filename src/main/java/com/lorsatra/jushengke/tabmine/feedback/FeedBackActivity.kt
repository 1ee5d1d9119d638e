/*
 * Runs a feedback screen where the user types text of at most MAX_CONTENT_LENGTH characters and
 * adds images by camera or gallery. Tapping a grid item opens a photo popup. Each of the popup's
 * two buttons fills the shared permissions list, then calls requestPermissionsAndPick. That method
 * asks for those permissions through PermissionX and, once all are granted, launches
 * PictureSelector with a request code. onActivityResult routes on that code and passes each
 * returned image path to uploadImage, which wraps the file as a multipart form part. The send
 * button rejects empty text with a toast.
 */
package com.lorsatra.jushengke.tabmine.feedback

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText

import androidx.annotation.RequiresApi

import app.dialog3.SelectPhotoPopup
import app.dornelix.PublishImageAdapter
import app.ui.binding.FeedbackBinding as ActivityFeedBackBinding
import app.util2.CompressEngineProvider
import app.util2.ImageEngineFactory
import app.util2.toast

import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

import com.permissionx.guolindev.request.ExplainScope

import java.io.File

import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.RequestCallback

class FeedBackActivity : MyBaseVBActivity<ActivityFeedBackBinding>(){
    companion object {
        /**
         * Limit on feedback text. The text watcher trims anything longer and shows the current
         * length against this value.
         */
        const val MAX_CONTENT_LENGTH = 200

        // 请求拍照
        const val REQUEST_CODE_CAMERA = 10001

        // 请求相册
        const val REQUEST_CODE_GALLERY = 10002

        /**
         * Total images allowed. The gallery is opened with this minus the size of selectedImages,
         * so with one image held the user may pick two more.
         */
        const val MAX_SELECT_NUM = 3
    }

    /**
     * Image paths. The same list is handed to PublishImageAdapter in initViews.
     */
    private val selectedImages: MutableList<String> = java.util.ArrayList()

    /**
     * Assigned in initViews, after the grid click listener is set. showPhotoDialog and the popup's
     * own click handler both read it, so neither may run before initViews.
     */
    private lateinit var mPhotoDialog: SelectPhotoPopup

    /**
     * Permissions for the next request. Each popup button clears and refills this list before
     * calling requestPermissionsAndPick, which reads it, so that order must be kept.
     */
    private val permissions: MutableList<String> = java.util.ArrayList()

    private val selectedImageNames: MutableList<String> = java.util.ArrayList()

    private lateinit var adapter: PublishImageAdapter

    /**
     * 处理权限通知
     */
    private object PermissionDeniedHandler : ExplainReasonCallback {
        /**
         * PermissionX passes in only the permissions the user denied, so the dialog lists exactly
         * those.
         */
        override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
            //掉自定义权限提示窗
            scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消")
        }
    }

    /**
     * A type of 0 means camera and any other value means gallery. The same value chooses both the
     * settings message and the picker to launch. The permissions come from the permissions field,
     * so callers must fill it first.
     */
    private fun requestPermissionsAndPick(type: Int) {
        PermissionX.init(this)
            .permissions(permissions)
            .onExplainRequestReason(PermissionDeniedHandler)
            .onForwardToSettings { scope, deniedList ->
                val message = when (type) {
                    0 -> "我们需要获取相机权限，用于拍照功能；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->${this.resources.getString(com.lorsatra.jushengke.R.string.app_name)}->权限"
                    else -> "我们需要获取存储权限，用于图片选择；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->${this.resources.getString(com.lorsatra.jushengke.R.string.app_name)}->权限"
                }

                // Reached when a permission can no longer be requested in-app. The message names
                // the settings path, using the app name from resources.
                scope.showForwardToSettingsDialog(deniedList, message, "确定", "取消")
            }
            .request(RequestCallback { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    when (type) {
                        // The camera result returns through onActivityResult under
                        // REQUEST_CODE_CAMERA.
                        0 -> {
                            // 单独启动相机
                            PictureSelector.create(this@FeedBackActivity).openCamera(
                                SelectMimeType.ofImage()
                            )
                                .setCompressEngine(CompressEngineProvider())
                                .forResultActivity(REQUEST_CODE_CAMERA)
                        }

                        else -> {
                            // The gallery shows no camera tile, and its picks return under
                            // REQUEST_CODE_GALLERY.
                            PictureSelector.create(this@FeedBackActivity)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(ImageEngineFactory.create())
                                .setCompressEngine(CompressEngineProvider())
                                .setMaxSelectNum(MAX_SELECT_NUM - selectedImages.size)
                                .isDisplayCamera(false)
                                .forResult(REQUEST_CODE_GALLERY)
                        }
                    }
                } else {
                    // Shown when any permission in the list was not granted, including when only
                    // one of the two storage permissions was.
                    showToast("请先同意权限请求方可操作")
                }
            })
    }

    /**
     * 构造图片上传的表单数据
     */
    private fun uploadImage(imageFile: String) {
        // The path may point to the compressed copy or to the original image, as chosen in
        // onActivityResult.
        val file = File(imageFile)

        // 构造 MultipartBody.Part
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        // The part is sent under the form field name "file", with the file's own name as the
        // filename.
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

    }

    private fun showPhotoDialog(view: View) {
        // This check keeps a second tap from showing the popup again while it is already open.
        if (!mPhotoDialog.isShowing) {
            mPhotoDialog.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initViews() {
        //初始化标题
        setTitleText("建议反馈")

        //初始化adapter
        adapter = PublishImageAdapter(selectedImages,selectedImageNames,this,mBinding.tv)
        //绑定适配器
        mBinding.gw.adapter = adapter
        //设置点击事件
        mBinding.gw.onItemClickListener = object : AdapterView.OnItemClickListener{
            override fun onItemClick(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                // Positions 0 to 2 match MAX_SELECT_NUM, and taps beyond them are ignored. The
                // keyboard is hidden before the popup appears at the bottom.
                if(position < 3){
                    //隐藏软键盘
                    hideKeyboard(this@FeedBackActivity,mBinding.etContent)
                    //弹出窗口
                    showPhotoDialog(view)
                }
            }

        }


        //输入框长度监听
        mBinding.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Pasting 250 characters gives 250 > 200, so the text is cut to its first 200
                // characters and the cursor moves to the end. setText fires this method again with
                // length 200, which is not over the limit, so the recursion stops.
                if (s != null && s.length > MAX_CONTENT_LENGTH){
                    val str = mBinding.etContent.text.toString().substring(0,MAX_CONTENT_LENGTH)
                    mBinding.etContent.setText(str)
                    mBinding.etContent.setSelection(str.length)
                }
                // Runs on every change, so the counter reads, for example, 57/200, and 200/200
                // after a trim.
                mBinding.tvCount.text = mBinding.etContent.text.toString().length.toString() +"/" + MAX_CONTENT_LENGTH
            }

        })
        // 初始化拍照窗口
        mPhotoDialog = SelectPhotoPopup(this, object : View.OnClickListener {
            override fun onClick(view: View) {
                // The popup is closed before the permission dialog or picker opens.
                if (mPhotoDialog.isShowing) {
                    mPhotoDialog.dismiss()
                }

                when (view.id) {
                    com.lorsatra.jushengke.R.id.btn_pick_photo -> {
                        //只要请求相机或文件管理的时候才添加，清空一下列表
                        permissions.clear()
                        // 判断是否被禁止
                        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        // Both storage permissions go into one request, and allGranted later
                        // requires both of them.
                        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                        if (PermissionX.isGranted(this@FeedBackActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) || PermissionX.isGranted(this@FeedBackActivity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            //跳转到相册页
                            requestPermissionsAndPick(1)
                        } else {
                            requestPermissionsAndPick(1)
                        }
                    }
                    com.lorsatra.jushengke.R.id.btn_take_photo -> {
                        //只要请求相机或文件管理的时候才添加，清空一下列表
                        permissions.clear()
                        // 是否被禁止
                        permissions.add(Manifest.permission.CAMERA)
                        if (PermissionX.isGranted(this@FeedBackActivity, Manifest.permission.CAMERA)) {
                            //跳转到相机页面
                            requestPermissionsAndPick(0)
                        } else {
                            //跳转到相机页面
                            requestPermissionsAndPick(0)
                        }
                    }

                }
            }
        })

        //发送反馈
        mBinding.btnFeedback.setOnClickListener {
            if(isTextEmpty(mBinding.etContent)){
                toast("请输入反馈内容")
                return@setOnClickListener
            }


        }





    }

    /**
     * 关闭软键盘
     * @param context
     * @param mEditText
     */
    fun hideKeyboard(context: Context, mEditText: EditText) {
        val imm = context
            .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            mEditText.windowToken,
            InputMethodManager.RESULT_UNCHANGED_SHOWN
        )
    }



    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled picks return a result code other than RESULT_OK and are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_CAMERA -> {
                    // The camera returns one image, read at index 0. An empty or null
                    // compressPath, both of which TextUtils.isEmpty accepts, means there is no
                    // compressed copy, so realPath is used instead.
                    val selectList = PictureSelector.obtainSelectorList(data)

                    if (TextUtils.isEmpty(selectList[0].compressPath)) {
                        uploadImage(selectList[0].realPath)
                    } else {
                        uploadImage(selectList[0].compressPath)
                    }
                }

                REQUEST_CODE_GALLERY -> {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    // Each picked image gets the same path choice as the camera shot, with one
                    // uploadImage call per image in the order the picker returned them.
                    if (selectList.isNotEmpty()) {
                        selectList.forEach {
                            if (TextUtils.isEmpty(it.compressPath)) {
                                uploadImage(it.realPath)
                            } else {
                                uploadImage(it.compressPath)
                            }
                        }
                    }

                }
            }
        }
    }

    override fun createBinding(): ActivityFeedBackBinding {
        // Supplies the view binding whose views initViews reads through mBinding.
        return ActivityFeedBackBinding.inflate(layoutInflater)
    }
}
