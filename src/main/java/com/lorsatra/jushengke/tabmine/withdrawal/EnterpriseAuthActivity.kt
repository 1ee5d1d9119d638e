/*
 * Collects enterprise verification data, four document photos and eight text fields, then
 * validates it and submits it through EnterpriseAuthViewModel. Tapping a photo slot opens a
 * choose-photo popup, asks PermissionX for storage or camera permission, and launches
 * PictureSelector with that slot's request code. onActivityResult passes the first picked file to
 * viewModel.uploadFile with the same code. The uploadResult observer uses that code to find the
 * matching ImageView and stores the returned URL as its tag_view_extra tag, which
 * submitEnterpriseAuth later reads. A business-licence upload also triggers OCR that fills four
 * text fields, and a successful submit posts a refresh event and closes the screen.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import app.core.ActionConstants
import app.ui.binding.EnterpriseAuthBinding
import app.navigator.ArgsResolver
import app.dialog3.PermissionDialog
import app.dialog3.SelectPhotoPopup
import app.withdrawal.viewmodel.EnterpriseAuthViewModel
import app.core.util.SandboxTransformEngine
import app.util2.CompressEngineProvider
import app.util2.ImageEngineFactory
import app.util2.ImageLoader
import app.util2.KeyboardUtils
import app.validation.Validator
import app.validation.findFirstInvalid
import app.util.debounceClick
import app.util.isAvailable2
import app.util.setVisible
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyEnterpriseAuth
import com.lorsatra.jushengke.common.model.EventMessage
import com.lorsatra.jushengke.tabmine.withdrawal.model.BusinessLicenseOCRBean
import com.lorsatra.jushengke.tabmine.withdrawal.model.EnterpriseInfoBean
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.permissionx.guolindev.PermissionX
import org.greenrobot.eventbus.EventBus

class EnterpriseAuthActivity :
    MyBaseVBActivity<EnterpriseAuthBinding>() {

    /**
     * Each code names one photo slot and travels through PictureSelector, onActivityResult,
     * uploadFile and the when in observeViewModel, so the four values must stay distinct.
     */
    companion object {
        const val REQUEST_ID_CARD_FRONT = 12001
        const val REQUEST_ID_CARD_BACK = 12002
        const val REQUEST_BUSINESS_LICENSE = 12003
        const val REQUEST_OPEN_LICENSE = 12004
    }

    private val viewModel: EnterpriseAuthViewModel by viewModels()
    override fun initData(savedInstanceState: Bundle?) {

        // A null argument leaves the form blank. Any non-null argument must be an
        // EnterpriseInfoBean, or the unchecked cast throws ClassCastException.
        ArgsResolver.getParamFromAbility<Any>(this)?.let {
            val infoBean = it as EnterpriseInfoBean
            // The failure panel is visible only when state is exactly the string "2"; any other
            // value, including null, hides it.
            binding.sclFail.setVisible(infoBean.state == "2")
            binding.tvFailResult.text = infoBean.failReason


            // These loads only display earlier pictures and set no tag_view_extra tag. Since the
            // image checks in submitEnterpriseAuth read only that tag, it is set only by a new
            // upload.
            ImageLoader.loadWithPlaceholder(infoBean.licensePicUrl, R.mipmap.img_business_license, binding.ivBusinessLicense)
            ImageLoader.loadWithPlaceholder(infoBean.openAccountPicUrl, R.mipmap.img_open_license, binding.ivOpenLicense)
            ImageLoader.loadWithPlaceholder(infoBean.legalCardFrontPicUrl, R.mipmap.img_id_card_front, binding.ivIdCardFront)
            ImageLoader.loadWithPlaceholder(infoBean.legalCardBackPicUrl, R.mipmap.img_id_card_back, binding.ivIdCardBack)

            binding.etEnterpriseFullName.setText(infoBean.companyName)
            binding.etEnterpriseCode.setText(infoBean.socialCreditCode)
            binding.etEnterpriseRegisterAddress.setText(infoBean.registeredAddress)
            binding.etEnterpriseBankName.setText(infoBean.openBankName)
            binding.etEnterpriseBankAccount.setText(infoBean.bankAccount)
            binding.etEnterprisePhone.setText(infoBean.phone)
            binding.etEnterpriseLegalName.setText(infoBean.legalPersonName)
            binding.etEnterpriseIDCardNum.setText(infoBean.legalCardNo)
        }

    }

    /**
     * Every photo slot passes its own request code into the same popup flow.
     */
    override fun initListener() {
        toolbarTitle = "企业认证"
        binding.ivIdCardFront.debounceClick {
            showPickerPopup(REQUEST_ID_CARD_FRONT)
        }
        binding.ivIdCardBack.debounceClick {
            showPickerPopup(REQUEST_ID_CARD_BACK)
        }
        binding.ivBusinessLicense.debounceClick {
            showPickerPopup(REQUEST_BUSINESS_LICENSE)
        }
        binding.ivOpenLicense.debounceClick {
            showPickerPopup(REQUEST_OPEN_LICENSE)
        }

        binding.tvCommit.debounceClick {
            // 提交企业认证信息
            submitEnterpriseAuth()
        }
    }

    /**
     * A fresh PermissionDialog is created per popup click and handed to the open method, whose
     * PermissionX callback dismisses it once the request finishes, whether or not permission was
     * granted.
     */
    private fun showPickerPopup(requestCode: Int) {
        KeyboardUtils.hideKeyboard(this)
        // The popup is declared as a nullable var before it is built so that its own click lambda
        // can dismiss it.
        var popup: SelectPhotoPopup? = null
        popup = SelectPhotoPopup(mContext) {
            popup?.dismiss()
            val permissionDialog = PermissionDialog(mContext)
            when (it.id) {
                R.id.btn_pick_photo -> {
                    // Holding either storage permission skips the explanation dialog, but
                    // openGalleryWithPermission still asks for both, and its picker opens only if
                    // both are granted.
                    if (PermissionX.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        PermissionX
                            .isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    ) {
                        openGalleryWithPermission(permissionDialog, requestCode)
                    } else {
                        // The explanation dialog stays up while the system request runs and is
                        // closed in the request callback.
                        permissionDialog.setTitleAndMessage(
                            "相册/存权限使用说明",
                            "我们需要您的相册/存储权限，用于存储图片、视频内容、获取相册图片、视频进行内容发布"
                        )
                        permissionDialog.show()
                        openGalleryWithPermission(permissionDialog, requestCode)
                    }
                }

                R.id.btn_take_photo -> {
                    if (PermissionX.isGranted(this, Manifest.permission.CAMERA)) {
                        openCameraWithPermission(permissionDialog, requestCode)
                    } else {
                        permissionDialog.setTitleAndMessage(
                            "相机权限使用说明",
                            "我们需要您的相机权限，用于拍摄您的用户头像上传使用"
                        )
                        if (!permissionDialog.isShowing) {
                            permissionDialog.show()
                        }
                        openCameraWithPermission(permissionDialog, requestCode)
                    }
                }

                else -> {

                }
            }
        }.apply {
            // The popup is anchored to the bottom of the root view.
            showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * Builds one rule per required input, shows the message of the first failing rule and stops,
     * and otherwise sends the collected values to the view model.
     */
    private fun submitEnterpriseAuth() {
        // 1. 创建验证器（复用）
        val validator = object : Validator<String> {
            // Every rule passes when checkInputValid returns false for its value.
            override fun validate(value: String): Boolean {
                return !checkInputValid(value)
            }
        }
        // A missing image tag and an empty field both reach the rule as "", because the factory
        // maps null to an empty string.
        val validatorFactory = FieldValidatorFactory(validator)
        // Text fields are trimmed, so input made only of spaces becomes "".
        val getText = TextViewTrimmer

        // 2. 图片验证
        val businessLicense = validatorFactory(
            binding.ivBusinessLicense.getTag(R.id.tag_view_extra) as? String,
            "请上传营业执照"
        )

        val openLicense = validatorFactory(
            binding.ivOpenLicense.getTag(R.id.tag_view_extra) as? String,
            "请上传银行开户许可证"
        )

        // 3. 文本验证
        val enterpriseFullName = validatorFactory(
            getText(binding.etEnterpriseFullName),
            "请输入企业全称"
        )

        val enterpriseCode = validatorFactory(
            getText(binding.etEnterpriseCode),
            "请输入统一社会信用代码"
        )

        val registerAddress = validatorFactory(
            getText(binding.etEnterpriseRegisterAddress),
            "请输入注册地址"
        )

        val bankName = validatorFactory(
            getText(binding.etEnterpriseBankName),
            "请输入开户行名称"
        )

        val bankAccount = validatorFactory(
            getText(binding.etEnterpriseBankAccount),
            "请输入银行账号"
        )

        val phone = validatorFactory(
            getText(binding.etEnterprisePhone),
            "请输入联系电话"
        )

        val frontCardUrl = validatorFactory(
            binding.ivIdCardFront.getTag(R.id.tag_view_extra) as? String,
            "请上传法人身份证头像面照"
        )

        val backCardUrl = validatorFactory(
            binding.ivIdCardBack.getTag(R.id.tag_view_extra) as? String,
            "请上传法人身份证国徽面照"
        )

        val enterpriseLegalName = validatorFactory(
            getText(binding.etEnterpriseLegalName),
            "请输入法人姓名"
        )

        val idCardNum = validatorFactory(
            getText(binding.etEnterpriseIDCardNum),
            "请输入身份证号"
        )

        // 4. 链式验证（找到第一个无效项）
        val firstInvalid = findFirstInvalid(
            businessLicense, openLicense,
            enterpriseFullName, enterpriseCode,
            registerAddress, bankName, bankAccount, phone,
            frontCardUrl, backCardUrl,
            enterpriseLegalName, idCardNum,
        )

        // 5. 处理验证结果
        if (firstInvalid != null) {
            // fail() supplies the message of the failing rule; returning here sends nothing.
            showToast(firstInvalid.fail())
            return
        }

        // 6. 所有验证通过，执行提交逻辑
        val bodyEnterpriseAuth = BodyEnterpriseAuth(
            bankAccount = bankAccount.value,
            companyName = enterpriseFullName.value,
            legalCardBackPic = backCardUrl.value,
            legalCardFrontPic = frontCardUrl.value,
            legalCardNo = idCardNum.value,
            legalPersonName = enterpriseLegalName.value,
            licensePic = businessLicense.value,
            openAccountPic = openLicense.value,
            openBankName = bankName.value,
            phone = phone.value,
            registeredAddress = registerAddress.value,
            socialCreditCode = enterpriseCode.value
        )

        // The outcome comes back through authSuccess in observeViewModel.
        viewModel.submitEnterpriseAuth(mContext, bodyEnterpriseAuth)
    }

    override fun createBinding(): EnterpriseAuthBinding =
        EnterpriseAuthBinding.inflate(layoutInflater)

    /**
     * Only RESULT_OK results are handled, so a cancelled picker or camera leaves the slot
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val result = PictureSelector.obtainSelectorList(data)

            // Only the first selected item is used, which matches the single-image limit set on
            // the gallery.
            result.firstOrNull()?.let { media ->
                val realPath = media.availablePath
                // The request code is passed on so that the upload result can be routed back to
                // its slot.
                viewModel.uploadFile(this, requestCode, realPath)
            }

        }
    }

    /**
     * Sends the uploaded licence URL to the OCR endpoint. A null URL does nothing.
     */
    private fun recognizeBusinessLicense(filename: String?) {

        filename?.let {
            RequestClient.getInstance().businessLicenseOCR(it)
                .subscribe(object : ProgressSubscriber<BusinessLicenseOCRBean>(this, true, false) {
                    override fun onNext(bean: BusinessLicenseOCRBean) {
                        // No view is touched when isAvailable2 is false.
                        if (!isAvailable2) return

                        // OCR results overwrite whatever the user typed in these four fields.
                        binding.etEnterpriseFullName.setText(bean.companyName)
                        binding.etEnterpriseCode.setText(bean.creditCode)
                        binding.etEnterpriseRegisterAddress.setText(bean.businessAddress)
                        binding.etEnterpriseLegalName.setText(bean.legalPerson)
                    }

                    // On failure only the progress dialog is closed. The fields keep their
                    // contents and no message is shown.
                    override fun onError(e: Throwable) {
                        dismissProgressDialog()
                    }
                })
        }


    }

    /**
     * Runs the PermissionX camera flow: CameraPermissionRationale explains a denial, and permanent
     * denial leads to a settings dialog that names this app.
     */
    private fun openCameraWithPermission(dialog: PermissionDialog, requestCode: Int) {
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .onExplainRequestReason(CameraPermissionRationale)
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "我们需要获取相机权限，用于拍照功能；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->${
                        resources.getString(
                            R.string.app_name
                        )
                    }->权限",
                    "确定",
                    "取消"
                )
            }
            .request { allGranted, grantedList, deniedList ->
                dialog.dismiss()
                // forResultActivity(requestCode) returns the photo to onActivityResult under this
                // slot's code.
                if (allGranted) {
                    //打开拍照页面
                    PictureSelector.create(mContext).openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(CompressEngineProvider())
                        .forResultActivity(requestCode)

                } else {
                    // 权限被拒绝
                    showToast("请先同意权限请求方可操作")
                }
            }
    }

    /**
     * Runs the PermissionX flow for both storage permissions. allGranted is true only when both
     * are granted.
     */
    private fun openGalleryWithPermission(dialog: PermissionDialog, requestCode: Int) {
        PermissionX.init(this)
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .onExplainRequestReason(StoragePermissionRationale)
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "我们需要获取存储权限，用于图片选择；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->${
                        resources.getString(
                            R.string.app_name
                        )
                    }->权限",
                    "确定",
                    "取消"
                )
            }
            .request { allGranted, grantedList, deniedList ->
                dialog.dismiss()
                // The picker allows one image, hides its camera tile and returns the result to
                // onActivityResult with the slot's code.
                if (allGranted) {
                    //打开相册，最大选择数目设置为1
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(ImageEngineFactory.getInstance())
                        .setCompressEngine(CompressEngineProvider())
                        .setMaxSelectNum(1)
                        .setSandboxFileEngine(SandboxTransformEngine.getInstance())
                        .isDisplayCamera(false)
                        .forResult(requestCode)

                } else {
                    // 权限被拒绝
                    showToast("请先同意权限请求方可操作")
                }
            }
    }

    /**
     * Routes each upload result to its slot and confirms submission.
     */
    override fun observeViewModel() {
        viewModel.uploadResult.observe(this) { uploadResult ->
            if (uploadResult.hasUrl()) {
                // An unknown request code returns from the lambda, leaving every slot untouched
                // and showing no toast.
                val targetFile = when (uploadResult.requestCode) {
                    REQUEST_ID_CARD_FRONT -> binding.ivIdCardFront
                    REQUEST_ID_CARD_BACK -> binding.ivIdCardBack
                    REQUEST_BUSINESS_LICENSE -> binding.ivBusinessLicense
                    REQUEST_OPEN_LICENSE -> binding.ivOpenLicense
                    else -> return@observe
                }
                // The tag holds the remote URL that is used for submission, while the picture is
                // drawn from the local path.
                targetFile.setTag(R.id.tag_view_extra, uploadResult.url)
                ImageLoader.loadImage(uploadResult.path, targetFile)
                // A licence upload runs OCR instead of showing the success toast.
                if (uploadResult.requestCode == REQUEST_BUSINESS_LICENSE) {
                    recognizeBusinessLicense(uploadResult.url)
                } else {
                    showToast("图片上传成功")

                }
            } else {
                showToast("图片上传失败，请重新上传")
            }
        }

        viewModel.authSuccess.observe(this) {
            showToast("提交成功，请等待审核")
            // Posts ACTION_REFRESH_USER with an empty payload before finishing the screen.
            EventBus.getDefault().post(EventMessage(ActionConstants.ACTION_REFRESH_USER, ""))
            finish()
        }
    }

}
