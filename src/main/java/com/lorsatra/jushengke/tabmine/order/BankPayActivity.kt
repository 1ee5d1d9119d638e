/*
 * Shows a bank-transfer payment page for one order. It reads the order id, price and payee account
 * from the launching intent, lets the user copy each field, choose a payer bank card and upload an
 * image of the payment voucher, then submits them together. Tapping the picture opens
 * SelectPhotoPopup, whose buttons go through a PermissionX request and then open PictureSelector.
 * onActivityResult uploads the chosen image, which fills voucherUrl, or reads a returned bank
 * card, which fills bankCard and bankName. Submit needs both values non-empty; on success the page
 * finishes and posts a close event.
 */
package com.lorsatra.jushengke.tabmine.order

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.annotation.RequiresApi
import app.ui.binding.BankPayBinding as ActivityBankPayBinding
import app.util2.CompressEngineProvider
import app.util2.ImageEngineFactory
import app.util2.copyToClipboard
import app.util2.setClickNoRepeatAll
import app.util2.showToast
import app.navigator.Navigator
import app.navigator.ArgsResolver
import app.dialog3.PermissionDialog
import app.dialog3.SelectPhotoPopup
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.EventMessage
import com.lorsatra.jushengke.common.model.FileUploadBean
import com.lorsatra.jushengke.tabmine.order.model.BodyPayBean
import com.lorsatra.jushengke.tabmine.order.model.PayListBean
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.bumptech.glide.Glide
import java.io.File
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import org.greenrobot.eventbus.EventBus
import com.permissionx.guolindev.PermissionX

//银行卡支付
class BankPayActivity : MyBaseVBActivity<ActivityBankPayBinding>() {

    /**
     * Request codes given to PictureSelector; onActivityResult sends these two to the upload path
     * and treats every other code as a bank-card result.
     */
    companion object {
        const val REQUEST_CAMERA = 10004
        const val REQUEST_GALLERY = 10005
    }

    /**
     * Assigned in initView before any click can show it; viewClick dismisses it before acting on
     * the chosen button.
     */
    private lateinit var mPopupWindow: SelectPhotoPopup
    /**
     * Set only from the bank-card result in onActivityResult; an empty value blocks submit.
     */
    private var bankCard: String = ""
    private var bankName: String = ""
    /**
     * Holds the URL returned by the last successful upload; an empty value blocks submit.
     */
    private var voucherUrl: String = ""
    /**
     * Created on first use and shown as a permission explanation before PermissionX asks;
     * dismissed when the request finishes or in onResume.
     */
    private val loadingDialog: PermissionDialog by lazy {
        PermissionDialog(mContext)
    }

    override fun getViewBinding(): ActivityBankPayBinding = ActivityBankPayBinding.inflate(layoutInflater)

    override fun initView() {
        setTitleText("银行卡支付")
        mPopupWindow = SelectPhotoPopup(mContext, viewClick)
        // The launching intent must carry a PayListBean under "bankInfo"; if it is missing, this
        // non-null cast throws.
        val bean = intent.getSerializableExtra("bankInfo") as PayListBean
        val id = intent.getStringExtra("id") ?: ""
        // "0.00" is shown only when no price extra was passed.
        val price = intent.getStringExtra("price") ?: "0.00"
        mBinding.tvBankPrice.text = price
        mBinding.tvBankOrderId.text = id
        mBinding.tvBankName.text = bean.accountName ?: ""
        mBinding.tvBankBank.text = bean.bankName ?: ""
        mBinding.tvBankCode.text = bean.accountNo ?: ""
        // A null remark shows "-", and the copy button then copies that "-".
        mBinding.tvBankDesc.text = bean.remark ?: "-"
        // One listener serves all these views and dispatches by view id.
        setClickNoRepeatAll(
            mBinding.llBankAdd, mBinding.stvBankCopyName, mBinding.stvBankBankCopy,
            mBinding.stvBankCodeCopy, mBinding.stvBankDescCopy, mBinding.rivPic, mBinding.stvCommit,
            mBinding.stvBankOrderIdCopy, mBinding.llBank,
            onClick = object : (View) -> Unit {
                override fun invoke(v: View) {
                    when (v.id) {
                        //添加银行卡
                        R.id.llBankAdd -> {
                            Navigator.navigateToBankCards(mContext, true)
                        }

                        R.id.llBank -> {
                            // Both the empty "add" row and the filled card row open the card list,
                            // so a chosen card can be replaced.
                            Navigator.navigateToBankCards(mContext, true)
                        }
                        //商户名复制
                        R.id.stvBankCopyName -> {
                            // Copies the text currently on screen, so a null bean field copies its
                            // fallback instead.
                            val text = getText(mBinding.tvBankName)
                            copyToClipboard(this@BankPayActivity, text)
                        }
                        //开户行复制
                        R.id.stvBankBankCopy -> {
                            val text = getText(mBinding.tvBankBank)
                            copyToClipboard(this@BankPayActivity, text)
                        }
                        //账号复制
                        R.id.stvBankCodeCopy -> {
                            val text = getText(mBinding.tvBankCode)
                            copyToClipboard(this@BankPayActivity, text)
                        }
                        //备注复制
                        R.id.stvBankDescCopy -> {
                            val text = getText(mBinding.tvBankDesc)
                            copyToClipboard(this@BankPayActivity, text)
                        }
                        //订单号复制
                        R.id.stvBankOrderIdCopy -> {
                            val text = getText(mBinding.tvBankOrderId)
                            copyToClipboard(this@BankPayActivity, text)
                        }

                        //选择图片
                        R.id.rivPic -> {
                            // Avoids showing the popup a second time while it is already open.
                            if (!mPopupWindow.isShowing) {
                                mPopupWindow.showAtLocation(
                                    v,
                                    Gravity.BOTTOM,
                                    0,
                                    0
                                )
                            }
                        }

                        R.id.stvCommit -> {
                            // The voucher is checked before the card, so when both are missing
                            // only the voucher message shows.
                            if (TextUtils.isEmpty(voucherUrl)) {
                                showToast("请上传支付凭证")

                                return
                            }

                            if (TextUtils.isEmpty(bankCard)) {
                                showToast("请添加银行卡")
                                return
                            }
                            // Sends the payee entry's value, the order id, the uploaded voucher
                            // URL and the payer's card number and bank name.
                            RequestClient.getInstance().orderPay(
                                BodyPayBean(
                                    bean?.value,
                                    id,
                                    voucherUrl,
                                    bankCard,
                                    bankName
                                )
                            ).subscribe(object : ProgressSubscriber<Any>(mContext) {
                                override fun onNext(t: Any) {
                                    showToast("提交成功")
                                    // The page finishes first, then "action_close_pay_page" is
                                    // posted for any EventBus subscriber.
                                    finish()
                                    EventBus.getDefault()
                                        .post(EventMessage("action_close_pay_page", ""))

                                }
                            })
                        }
                    }
                }

            }
        )
    }
    /**
     * Passed to SelectPhotoPopup; the local function is called with the clicked view and closes
     * the popup before handling either button.
     */
    private val viewClick = View.OnClickListener {
        fun onPopuViewClick(view: View) {
            if (mPopupWindow.isShowing) {
                mPopupWindow.dismiss();
            }
            when (view.id) {
                R.id.btn_pick_photo -> { // 相册选择图片
                    // The explanation appears only when neither storage permission is granted; if
                    // one is already granted, the request runs directly and still lists both.
                    if (!PermissionX.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                        && !PermissionX.isGranted(this, "android.permission.READ_EXTERNAL_STORAGE")
                    ) {
                        loadingDialog.setTitleAndMessage(
                            "相册/存权限使用说明",
                            "我们需要您的相册/存储权限，用于存储图片、视频内容、获取相册图片、视频进行内容发布"
                        )
                        loadingDialog.show()
                        requestStoragePermission()
                    } else {
                        requestStoragePermission()
                    }
                }

                R.id.btn_take_photo -> { // 点击拍照
                    // Same pattern for the camera: explain first if not granted, then request; the
                    // request also opens the camera once granted.
                    if (!PermissionX.isGranted(this, "android.permission.CAMERA")) {
                        loadingDialog.setTitleAndMessage(
                            "相机权限使用说明",
                            "我们需要您的相机权限，用于拍摄您的用户头像上传使用"
                        )
                        if (!loadingDialog.isShowing) {
                            loadingDialog.show()
                        }
                        requestCameraPermission()
                    } else {
                        requestCameraPermission()
                    }
                }

            }
        }

        onPopuViewClick(it)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CAMERA, REQUEST_GALLERY -> {
                    val result = PictureSelector.obtainSelectorList(data)
                    if (!result.isNullOrEmpty()) {
                        val media = result!![0]
                        // An empty compressPath means no compressed copy exists, so the original
                        // file at realPath is uploaded instead.
                        if (TextUtils.isEmpty(media!!.compressPath)) {  //压缩失败
                            uploadImage(media.realPath)
                        } else {  //压缩完成
                            uploadImage(media!!.compressPath)
                        }
                    }
                }

                else -> {
                    val file =
                        File(
                            getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                            "image.jpg"
                        )
                    if (requestCode == REQUEST_CAMERA || requestCode == REQUEST_GALLERY) {
                        val result = PictureSelector.obtainSelectorList(data)
                        if (!result.isNullOrEmpty()) {
                            val media = result!![0]
                            if (TextUtils.isEmpty(media!!.compressPath)) {  //压缩失败
                                uploadImage(media.availablePath)
                            } else {  //压缩完成
                                uploadImage(media.compressPath)
                            }
                        }
                    } else {
                        // Any other request code is read as a bank-card result; if parseBankCard
                        // yields null, nothing on screen or in state changes.
                        val bean = ArgsResolver.parseBankCard(data) ?: return
                        // Swaps the empty "add" row for the filled card row.
                        mBinding.llBank.visibility = View.VISIBLE
                        mBinding.llBankAdd.visibility = View.GONE
                        mBinding.tvBankRealNo.text = bean.bankCard
                        mBinding.tvBankRealCode.text = bean.bankName
                        bankName = bean.bankName
                        bankCard = bean.bankCard
                        // The bank logo loads with a placeholder until the image arrives.
                        Glide.with(this).load(bean.logo).placeholder(R.mipmap.default_placeholder)
                            .into(mBinding.ivBankLogo);
                    }
                }
            }
        }
    }

    /**
     * 上传图片到服务器
     *
     * @param imageFile 图片文件路径
     */
    private fun uploadImage(imageFile: String) {
        // Wraps the file as a multipart part named "file" that keeps the file's own name, then
        // uploads it with a progress subscriber.
        val file = File(imageFile)
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

        // 发送请求到服务器
        RequestClient.getInstance().upload(body)
            .subscribe(object : ProgressSubscriber<FileUploadBean>(mContext, true) {
                override fun onNext(result: FileUploadBean) {
                    // The preview loads fileUrl before the check, while voucherUrl changes only
                    // when getFileName is non-empty, so a failed upload keeps any earlier voucher.
                    val path = result.getFileName()
                    val fileUrl = result.getFileUrl()
                    Glide.with(this@BankPayActivity).load(fileUrl)
                        .placeholder(R.mipmap.icon_back_photo).into(mBinding.rivPic);
                    if (!TextUtils.isEmpty(path)) { //上传成功
                        voucherUrl = fileUrl
                        showToast("图片上传成功")
                    } else {
                        showToast("图片上传失败，请重新上传")
                    }
                }

                override fun onError(e: Throwable) {
                    // The error toast is posted through runOnUiThread.
                    runOnUiThread {
                        showLongToast("上传头像失败，请重新上传")
                    }
                }
            })
    }

    /**
     * 请求相机权限
     */
    private fun requestCameraPermission() {
        // Denials show CameraDeniedAction's reason dialog; permanent denials lead to a settings
        // dialog that names this app's permission path.
        PermissionX.init(this).permissions("android.permission.CAMERA")
            .onExplainRequestReason(CameraDeniedAction)
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "我们需要获取相机权限，用于拍照功能；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->" + resources.getString(R.string.app_name) + "->权限",
                    "确定",
                    "取消"
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // Closes the explanation dialog before the camera opens.
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    // 启动相机

                    PictureSelector.create(this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(CompressEngineProvider())
                        .forResultActivity(REQUEST_CAMERA)

                } else {
                    // On refusal the explanation is closed and a long toast asks the user to grant
                    // it.
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    showLongToast("请先同意权限请求方可操作")
                }
            }
    }

    /**
     * 请求存储权限
     */
    private fun requestStoragePermission() {
        // Asks for both storage permissions; StorageDeniedAction explains denials and permanent
        // denials lead to settings.
        PermissionX.init(this)
            .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
            .onExplainRequestReason(StorageDeniedAction)
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "我们需要获取存储权限，用于图片选择；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->" + resources.getString(
                        R.string.app_name
                    ) + "->权限",
                    "确定",
                    "取消"
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    // Opens the gallery for a single image with no camera tile and with
                    // compression; the result returns under REQUEST_GALLERY.
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(ImageEngineFactory.create())
                        .setCompressEngine(CompressEngineProvider())
                        .setMaxSelectNum(1)
                        .isDisplayCamera(false)
                        .forResult(REQUEST_GALLERY)
                } else {
                    // On refusal the explanation closes and a long toast shows.
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    showLongToast("请先同意权限请求方可操作")
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Closes any explanation dialog still open once the activity is back in the foreground.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }
}
