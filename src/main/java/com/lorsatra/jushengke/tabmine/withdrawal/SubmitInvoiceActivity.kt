/*
 * Collects an invoice's details and an attachment, then submits them. At startup the invoice types
 * are loaded from a dictionary query into dictList, which the type picker reads. An attachment
 * comes from the camera, the gallery or a PDF chooser; it returns through onActivityResult and is
 * uploaded. The server file name from the upload goes into fileName and is sent to OCR, whose
 * non-empty results fill the text fields. Commit checks every field, the chosen type and fileName
 * before posting the invoice, so an upload must succeed first. The one loadingDialog explains both
 * camera and storage requests and is dismissed in their callbacks.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.core.UserSessionManager as AppData
import app.ui.binding.ActivitySubmitInvoiceBinding
import app.core.main.file.FileTypeUtil
import app.core.main.file.FileUtil
import app.dialog3.PermissionDialog
import app.dialog3.SelectFilePopup
import app.core.util.ApplicationHolder
import app.core.util.SandboxTransformEngine
import app.util2.ContentUtils as CommonUtils
import app.util2.CompressEngineProvider
import app.util2.ImageEngineFactory
import app.util2.setClickNoRepeatAll
import app.util2.showToastText
import app.dialog2.InvoiceListDialog
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.common.model.BodyAddInvoice
import com.lorsatra.jushengke.common.model.BodyDictDataList
import com.lorsatra.jushengke.common.model.FileUploadBean
import com.lorsatra.jushengke.tabmine.withdrawal.model.DictDataBean
import com.lorsatra.jushengke.tabmine.withdrawal.model.InvoiceOCRBean
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.request.ForwardScope
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SubmitInvoiceActivity : MyBaseVBActivity<ActivitySubmitInvoiceBinding>() {

	/**
	 * The picker gets this same list instance, so it must be changed in place and never
	 * reassigned, or the picker keeps showing the old contents.
	 */
	private var dictList = mutableListOf<DictDataBean>()
	/**
	 * Holds the dictValue, not the shown label, of the chosen type; it stays empty until the user
	 * picks one, and commit is blocked while it is empty.
	 */
	private var invoiceType: String = ""
	/**
	 * Set only when an upload returns a non-empty server name; it is that server name, not a local
	 * path, and an empty value means no attachment.
	 */
	private var fileName: String = ""

	private val loadingDialog by lazy { PermissionDialog(mActivity) } // 申请授权弹框.
	private val invoiceTypePicker by lazy {
		// Built lazily from dictList at first use; loadInvoiceTypes fills that same list in place.
		InvoiceListDialog(this, dictList) {
			// The picker's position indexes dictList directly, so the dialog's rows follow the
			// list's order.
			invoiceType = dictList[it].dictValue
			mBinding.tvSelectInvoiceType.text = dictList[it].dictLabel
		}
	}

	override fun inflateBinding(): ActivitySubmitInvoiceBinding {
		return ActivitySubmitInvoiceBinding.inflate(layoutInflater)
	}

	override fun initView() {
		setToolbarTitle("提交发票")
		// All three views share one handler, which dispatches on the clicked view's id.
		setClickNoRepeatAll(mBinding.tvSelectInvoiceType, mBinding.tvDetailUpLoad, mBinding.stvCommit) {
			when (it.id) {
				R.id.tvSelectInvoiceType -> {
					if (!invoiceTypePicker.isShowing) invoiceTypePicker.show()
				}

				R.id.tvDetailUpLoad -> {
					showUploadMenu(it)
				}

				R.id.stvCommit -> {
					// Checks run in order and stop at the first failure, so only one toast shows
					// per tap.
					if (isEmptyText(mBinding.etInvoiceCompanyName.text.toString())) {
						showToastText("请输入开票公司主体")
						return@setClickNoRepeatAll
					}

					if (isEmptyText(mBinding.etInvoiceBuyCompanyName.text.toString())) {
						showToastText("请输入购买方名称")
						return@setClickNoRepeatAll
					}

					if (isEmptyText(mBinding.etInvoiceMoney.text.toString())) {
						showToastText("请输入发票金额")
						return@setClickNoRepeatAll
					}

					if (isEmptyText(mBinding.etInvoiceNumber.text.toString())) {
						showToastText("请输入发票编号")
						return@setClickNoRepeatAll
					}

					if (isEmptyText(mBinding.etInvoiceCode.text.toString())) {
						showToastText("请输入发票代码")
						return@setClickNoRepeatAll
					}

					if (isEmptyText(invoiceType)) {
						showToastText("发票类不能为空")
						return@setClickNoRepeatAll
					}

					// Because fileName is set only on upload success, a pending or failed upload
					// blocks commit.
					if (TextUtils.isEmpty(fileName)) {
						showToastText("请上传附件")
						return@setClickNoRepeatAll
					}

					submitInvoice()
				}
			}
		}

		// Types load once here; if the picker opens before the response arrives, it shows an empty
		// list.
		loadInvoiceTypes()
	}

	private fun submitInvoice() {
		// Arguments are positional, so their order must match BodyAddInvoice; a null userId is
		// sent as an empty string.
		val addInvoice = BodyAddInvoice(
			AppData.getInstance().user.userId ?: "",
			getText(mBinding.etInvoiceCompanyName),
			getText(mBinding.etInvoiceBuyCompanyName),
			fileName,
			getText(mBinding.etInvoiceMoney),
			"", "",
			getText(mBinding.etInvoiceNumber),
			getText(mBinding.etInvoiceCode),
			invoiceType,
			""
		)

		RequestClient.getInstance().addInvoice(addInvoice).subscribe(object : ProgressSubscriber<Any>(mActivity, true) {
			// Only a successful response closes the screen; errors are left to ProgressSubscriber.
			override fun onNext(t: Any) {
				showToastText("发票提交成功")
				finish()
			}
		})
	}

	private fun loadInvoiceTypes() {
		// 查询字典列表.
		RequestClient.getInstance().dictDataList(BodyDictDataList("invoice_type")).subscribe(object : ProgressSubscriber<String>(mActivity, false) {
			override fun onNext(t: String) {
				// The response is a JSON array string, parsed into DictDataBean items for the
				// "invoice_type" dictionary.
				val dictDataList = CommonUtils.fromJsonArray(t, DictDataBean::class.java)
				// Fills the existing list so the picker dialog sees the loaded types.
				dictList.clear()
				dictList.addAll(dictDataList)
			}
		})
	}

	private fun openCameraWithPermission() {
		PermissionX.init(this)
			.permissions("android.permission.CAMERA")
			.onExplainRequestReason(CameraPermissionRationale)
			.onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
				scope.showForwardToSettingsDialog(
					deniedList,
					"我们需要获取相机权限，用于拍照功能；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->" + getResources().getString(R.string.app_name) + "->权限",
					"确定", "取消"
				)
			}
			.request(RequestCallback { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
				if (loadingDialog.isShowing) loadingDialog.dismiss()

				if (allGranted) {
					if (loadingDialog.isShowing) {
						loadingDialog.dismiss()
					}
					// The photo returns with code 8002 and is handled by the non-PDF branch of
					// onActivityResult.
					PictureSelector.create(getContext())
						.openCamera(SelectMimeType.ofImage())
						.setCompressEngine(CompressEngineProvider())
						.setSandboxFileEngine(SandboxTransformEngine.getInstance())
						.forResultActivity(8002)
				} else {
					showToast("请先同意权限请求方可操作")
				}
			})
	}

	/**
	 * The given dialog is dismissed whatever the outcome, and runnable runs only when every
	 * requested permission is granted.
	 */
	private fun requestStoragePermission(loadingDialog: PermissionDialog, runnable: Runnable) {
		PermissionX.init(this)
			.permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
			.onExplainRequestReason(StoragePermissionRationale)
			.onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
				scope.showForwardToSettingsDialog(
					deniedList,
					"我们需要获取存储权限，用于图片选择；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->" + getResources().getString(R.string.app_name) + "->权限",
					"确定", "取消"
				)
			}
			.request(RequestCallback { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
				loadingDialog.dismiss()
				if (allGranted) {
					runnable.run()
				} else {
					showToast("请先同意权限请求方可操作")
				}
			})
	}


	private fun uploadInvoiceFile(imagePath: File, type: String) {
		val requestFile: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), imagePath)
		// The part is sent under the form field "file", named as the local name plus the suffix;
		// for example, "a.jpg" with ".png" becomes "a.jpg.png".
		val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", imagePath.getName() + type, requestFile)
		RequestClient.getInstance()
			.upload(body)
			.subscribe(object : ProgressSubscriber<FileUploadBean>(mActivity, true, false) {
				override fun onNext(t: FileUploadBean) {
					// An empty server name counts as a failure and leaves fileName and the label
					// unchanged.
					if (!TextUtils.isEmpty(t.fileName)) {
						fileName = t.fileName
						mBinding.tvDetailUpLoad.text = t.fileName
						showToastText("文件上传成功")

						// OCR is chained after a successful upload, using the server name just
						// stored.
						recognizeInvoice(t.fileName) // 识别发票
					} else {
						showToastText("图片上传失败，请重新上传")
					}
				}

				// Overrides the base handler without calling it: it only hides progress and shows
				// the failure toast.
				override fun onError(e: Throwable) {
					dismissProgressDialog()
					showToast("图片上传失败，请重新上传")
				}
			})
	}

	private fun recognizeInvoice(fileName: String) {
		RequestClient.getInstance()
			.invoiceOCR(fileName)
			.subscribe(object : ProgressSubscriber<InvoiceOCRBean>(this, true, false) {
				// A field is overwritten only when OCR returns a non-empty value, so text already
				// typed stays where recognition found nothing.
				override fun onNext(invoice: InvoiceOCRBean) {
					invoice.let {
						mBinding.etInvoiceCompanyName.setTextIfPresent(it.sellerName)
						mBinding.etInvoiceBuyCompanyName.setTextIfPresent(it.purchaserName)
						mBinding.etInvoiceMoney.setTextIfPresent(it.totalAmount)
						mBinding.etInvoiceNumber.setTextIfPresent(it.invoiceNumber)
						mBinding.etInvoiceCode.setTextIfPresent(it.invoiceCode)
					}
				}

				// Outside debug builds the base handler is skipped, so a failed OCR only hides
				// progress and the user fills the fields by hand.
				override fun onError(e: Throwable) {
					if (ApplicationHolder.isDebug()) {
						super.onError(e) // 调用父类的onError方法
					}
					dismissProgressDialog()
				}
			})
	}

	// 扩展函数来简化文本设置逻辑
	private fun TextView.setTextIfPresent(text: String?) {
		// Null or "" leaves the view's current text untouched.
		if (!text.isNullOrEmpty()) {
			this.text = text
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Cancelled or failed pickers are ignored whatever the request code.
		if (resultCode != RESULT_OK) {
			return
		}
		if (requestCode == 8004) { // PDF 选择.
			// If the URI cannot be resolved to a file, nothing happens and no toast is shown.
			val file = FileUtil.getFileFromUri(data?.data)
			file?.let {
				if (FileTypeUtil.isPdfFile(file)) {
					uploadInvoiceFile(file, ".pdf")
				} else {
					showToastText("请选择PDF文件")
				}
			}
		} else {
			// Any other code (8002 camera, 8003 gallery) is read through PictureSelector; only the
			// first item is used, and an empty list returns quietly.
			val selectList = PictureSelector.obtainSelectorList(data)
			val localMedia = selectList.firstOrNull() ?: return
			// The ".png" suffix is added whatever the picked image's real format.
			uploadInvoiceFile(File(localMedia.availablePath), ".png")
		}
	}

	private fun ensureStorageAccess(runnable: Runnable) {
		// If either storage permission is already granted, the request goes ahead without the
		// explanation dialog; otherwise the dialog is shown first. In both cases
		// requestStoragePermission dismisses it.
		if (PermissionX.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")
			|| PermissionX.isGranted(this, "android.permission.READ_EXTERNAL_STORAGE")
		) {
			requestStoragePermission(loadingDialog, runnable)
		} else {
			loadingDialog.setTitleAndMessage(
				"相册/存权限使用说明",
				"我们需要您的相册/存储权限，用于存储图片、视频内容、获取相册图片、视频进行内容发布"
			)
			loadingDialog.show()
			requestStoragePermission(loadingDialog, runnable)
		}
	}

	private fun showUploadMenu(it: View) {
		// Each option dismisses the popup before starting its own flow.
		val selectFileBottomMenu = SelectFilePopup(this) { pop, v ->
			pop.dismiss()
			when (v.id) {
				R.id.btn_take_photo -> {
					// The explanation is shown only while camera access is missing;
					// openCameraWithPermission runs either way and dismisses the dialog in its
					// callback.
					if (!PermissionX.isGranted(this, "android.permission.CAMERA")) {
						loadingDialog.setTitleAndMessage(
							"相机权限使用说明",
							"我们需要您的相机权限，用于拍摄您的用户头像上传使用"
						)
						if (!loadingDialog.isShowing) loadingDialog.show()
					}
					openCameraWithPermission()
				}

				R.id.btn_pick_photo -> {
					ensureStorageAccess {
						// Single image, camera tile hidden, result code 8003.
						PictureSelector.create(this)
							.openGallery(SelectMimeType.ofImage())
							.setImageEngine(ImageEngineFactory.create())
							.setCompressEngine(CompressEngineProvider())
							.setMaxSelectNum(1)
							.setSandboxFileEngine(SandboxTransformEngine.getInstance())
							.isDisplayCamera(false)
							.forResult(8003)
					}
				}

				R.id.btn_pick_file -> {
					ensureStorageAccess {
						// Opens the system chooser filtered to PDFs; the result returns with code
						// 8004.
						val pdfIntent = Intent(Intent.ACTION_GET_CONTENT)
						pdfIntent.setType("application/pdf")
						val chooser = Intent.createChooser(pdfIntent, "Select PDF File")
						startActivityForResult(chooser, 8004)
					}
				}
			}
		}
		selectFileBottomMenu.showAtLocation(it, Gravity.BOTTOM, 0, 0)
	}
}
