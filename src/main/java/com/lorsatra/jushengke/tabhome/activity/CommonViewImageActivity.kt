/*
 * Shows one activity's large image on its own screen, stretched to the screen width and titled
 * with the activity name. launch puts the bean into an intent extra, and initView reads it back
 * under the same key. initView then loads the bitmap with Glide and sizes the image view to the
 * bitmap's proportions before showing it.
 */
package com.lorsatra.jushengke.tabhome.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import app.ui.binding.CommonViewImageBinding as ActivityCommonViewImageBinding
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.tabhome.activity.model.ActivityBean
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.tools.ScreenUtils

class CommonViewImageActivity : MyBaseVBActivity<ActivityCommonViewImageBinding>() {
    override fun initView() {
        // The key must match the one used in launch. The cast expects the extra to be present, and
        // launch ensures this by returning early on a null bean.
        val serializableExtra = intent.getSerializableExtra("activityBean") as ActivityBean
        val activityName = serializableExtra.activityName
        // If the activity name is null, a fixed title is used instead.
        setPageTitle(activityName ?: "详情")

        Glide.with(this).asBitmap().load(serializableExtra.activityImgBig)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    val width = resource.width
                    val height = resource.height

                    // scale the image to the full width, keeping its aspect ratio
                    val imageHeight = ScreenUtils.getScreenWidth(mContext) * height / width
                    // The view's existing layout params are changed in place before the bitmap is
                    // set.
                    val layoutParams = mBinding.ivImg.layoutParams
                    layoutParams.height = imageHeight
                    layoutParams.width = ScreenUtils.getScreenWidth(this@CommonViewImageActivity)

                    mBinding.ivImg.setImageBitmap(resource)
                }
            })
    }

    companion object {
        fun launch(context: Context, activityBean: ActivityBean?) {
            // A null bean starts nothing.
            if (activityBean == null) return
            val intent = Intent(context, CommonViewImageActivity::class.java)
            intent.putExtra("activityBean", activityBean)
            context.startActivity(intent)
        }
    }

    override fun createBinding(): ActivityCommonViewImageBinding {
        return ActivityCommonViewImageBinding.inflate(layoutInflater)
    }
}
