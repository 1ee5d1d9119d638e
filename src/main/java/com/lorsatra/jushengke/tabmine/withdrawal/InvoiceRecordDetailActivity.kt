/*
 * Shows one invoice record passed in through the intent and opens its attachment when asked.
 * initView fills the text fields and wires the attachment button to openFile. openFile previews
 * images with PictureSelector and PDFs through a bundled web page. For an unknown type it calls
 * downloadAndOpen, which reads the content type on a pool thread, stores it in fileType and calls
 * openFile again on the main thread, so the first tap probes the URL and later taps open directly.
 */
package com.lorsatra.jushengke.tabmine.withdrawal

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import androidx.core.content.ContextCompat
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressDialogHandler
import com.lorsatra.jushengke.common.api.ProgressDialogListener
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.tabmine.withdrawal.model.InvoiceRecordBean
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import app.ui.binding.InvoiceRecordDetailBinding as ActivityInvoiceRecordDetailBinding
import app.util.debounceClick
import app.util2.ImageEngineFactory
import app.navigator.Navigator
import app.params.WebParams
import java.net.HttpURLConnection
import java.net.URL

class InvoiceRecordDetailActivity : MyBaseVBActivity<ActivityInvoiceRecordDetailBinding>() {
    /**
     * Starts at -1, which matches neither TYPE_IMAGE nor TYPE_PDF, so the first attachment tap
     * goes through downloadAndOpen; it stays -1 after a non-200 response or a failed request, so
     * the next tap probes again.
     */
    private var fileType:Int=-1
    companion object {
        private const val TYPE_IMAGE = 1
        private const val TYPE_PDF = 2
        /**
         * initView reads the record back with getSerializableExtra under the same "bean" key, so
         * both sides must use that key.
         */
        fun start(mContext: Context,invoiceRecordBean: InvoiceRecordBean) {
            val intent = Intent(mContext, InvoiceRecordDetailActivity::class.java)
            intent.putExtra("bean",invoiceRecordBean)
            mContext.startActivity(intent)
        }
    }

    override fun createBinding(): ActivityInvoiceRecordDetailBinding {
        return ActivityInvoiceRecordDetailBinding.inflate(layoutInflater)
    }

    private fun dismissProgress(progressHandler: ProgressDialogHandler) {
        progressHandler.obtainMessage(2).sendToTarget()
    }

    private fun openFile(originUrl: String?, fileType: Int) {
        // A null URL returns here without any feedback, so a record without a file does nothing on
        // tap.
        originUrl?:return
        if (fileType == TYPE_IMAGE) {
            PictureSelector
                .create(this)
                .openPreview()
                .setImageEngine(ImageEngineFactory.create())
                .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                        return false
                    }

                    override fun onPreviewDelete(position: Int) {
                    }
                })
                .startActivityPreview(
                    0,
                    false,
                    arrayListOf(LocalMedia.generateHttpAsLocalMedia(originUrl))
                )
        }else if(fileType == TYPE_PDF){
            // The file URL is appended as the query string of the bundled pdf.html asset page.
            Navigator.navigateToWebPage(
                this,
                WebParams(null, "file:///android_asset/pdf/pdf.html?${originUrl}", false)
            )
        }else{
            downloadAndOpen(originUrl)
        }
    }

    private fun downloadAndOpen(url: String?) {
        url ?: return
        // Message 1 is posted before the request, and every outcome below posts message 2 through
        // dismissProgress.
        val progressHandler = ProgressDialogHandler(false, NoOpProgressListener, this)
        progressHandler.obtainMessage(1).sendToTarget()
        // Runs off the main thread because HttpURLConnection on the main thread throws
        // NetworkOnMainThreadException; only the status and Content-Type are read, never the body.
        AsyncTask.THREAD_POOL_EXECUTOR.execute {
            runCatching {
                val urlObj = URL(url)
                val connection = urlObj.openConnection() as HttpURLConnection
                connection.connectTimeout = 10_000
                connection.readTimeout = 5000
                // Any status other than 200 falls back to the image preview without storing a
                // type.
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    // The response content type decides between PDF and image preview
                    val contentType = connection.getContentType() ?: ""
                    // Example: "application/pdf" gives TYPE_PDF, while "image/png" or a missing
                    // header gives TYPE_IMAGE.
                    fileType = if (contentType.contains("pdf", ignoreCase = true)) {
                        TYPE_PDF
                    } else {
                        TYPE_IMAGE
                    }
                    // Back on the main thread because openFile starts activities; the type is now
                    // known, so openFile does not loop back into downloadAndOpen.
                    runOnUiThread {
                        openFile(url, fileType)
                        dismissProgress(progressHandler)
                    }
                }else{
                    runOnUiThread {
                        openFile(url, TYPE_IMAGE)
                        dismissProgress(progressHandler)
                    }
                }
            }.onFailure {
                // An exception, including a 10 s connect or 5 s read timeout, only closes the
                // progress and opens nothing.
                runOnUiThread { dismissProgress(progressHandler) }
            }
        }
    }


    override fun initView() {
        setPageTitle("详情")
        // The cast throws if the activity was started without a "bean" extra.
        val bean = intent.getSerializableExtra("bean") as InvoiceRecordBean
        mBinding.tvDetailTime.text=bean.createTime?:"-"
        mBinding.tvDetailCompany.text=bean.salerName?:"-"
        mBinding.tvDetailBuyCompany.text=bean.buyerName?:"-"
        mBinding.tvDetailMoney.text=bean.totalAmtStr?:"-"
        mBinding.tvDetailNo.text=bean.invoiceNo?:"-"
        mBinding.tvDetailCode.text=bean.invoiceCode?:"-"
        mBinding.tvDetailStatus.text=bean.stateName?:"-"
        mBinding.tvDetailType.text=bean.typeName?:"-"
        // States other than "0", "1" and "2" keep the layout's default text color.
        when(bean.state){
            "0"->mBinding.tvDetailStatus.setTextColor(ContextCompat.getColor(this, R.color.text_ys_yellow))
            "1"->mBinding.tvDetailStatus.setTextColor(ContextCompat.getColor(this, R.color.text_ys_green))
            "2"->mBinding.tvDetailStatus.setTextColor(ContextCompat.getColor(this, R.color.text_ys_red))
        }
        // Passes the field, not a local, so a type stored by an earlier tap skips the network
        // probe.
        mBinding.tvDetailLookFile.debounceClick{//查看附件
            openFile(bean.fileUrl,fileType)
        }

    }

    /**
     * Cancelling the dialog does nothing, so the background request keeps running.
     */
    private object NoOpProgressListener : ProgressDialogListener {
        override fun onCancelProgress() {
        }
    }

}
