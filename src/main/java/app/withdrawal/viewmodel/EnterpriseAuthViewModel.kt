/*
 * Runs the enterprise-authentication screen's network calls and exposes their results as LiveData:
 * loading saved info, submitting the form and uploading image files. Each method starts a
 * RequestClient request with a ProgressSubscriber tied to the given Activity. Each assigns its
 * LiveData only in the success callback.
 */
package app.withdrawal.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.model.BodyEnterpriseAuth
import com.lorsatra.jushengke.common.model.FileUploadBean
import com.lorsatra.jushengke.tabmine.withdrawal.model.EnterpriseInfoBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class EnterpriseAuthViewModel : ViewModel() {

    /**
     * Pairs the caller's requestCode and local path with the server's file name, so an observer
     * can tell which upload finished. hasUrl is false for a null or empty name.
     */
    data class UploadResult(val requestCode: Int, val path: String, val url: String?) {
        fun hasUrl() = !url.isNullOrEmpty()
    }

    val uploadResult = MutableLiveData<UploadResult>()
    val authSuccess = MutableLiveData<Boolean>()
    val enterpriseInfo = MutableLiveData<EnterpriseInfoBean>()

    fun loadEnterpriseInfo(activity: Activity) {
        RequestClient.getInstance().enterpriseAuthInfo
            .subscribe(object : ProgressSubscriber<EnterpriseInfoBean>(activity, true) {
                override fun onNext(t: EnterpriseInfoBean) {
                    enterpriseInfo.value = t
                }
            })
    }

    fun submitEnterpriseAuth(activity: Activity, body: BodyEnterpriseAuth) {
        RequestClient.getInstance().addEnterpriseAuth(body)
            .subscribe(object : ProgressSubscriber<Any>(activity, true) {
                override fun onNext(t: Any) {
                    authSuccess.value = true
                }
            })
    }

    fun uploadFile(activity: Activity, requestCode: Int, path: String) {
        val imageFile = File(path)
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), imageFile)
        // Sends the file as multipart part "file" under its own name; for example, path
        // /sdcard/a.jpg gives filename a.jpg.
        val body = MultipartBody.Part.createFormData("file", imageFile.name, requestFile)
        RequestClient.getInstance().upload(body)
            .subscribe(ProgressSubscriber.newInstance(activity, true) { bean: FileUploadBean ->
                uploadResult.value = UploadResult(requestCode, path, bean.fileName)
            })
    }

}
