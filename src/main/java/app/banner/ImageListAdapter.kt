/*
 * Builds each list row in code as a single full-width ImageView and loads the item string into it
 * through ImageLoader. The layout id passed to the base adapter is 0 because onCreateViewHolder
 * builds the view itself.
 */
package app.banner

import android.view.ViewGroup
import android.widget.ImageView
import app.util2.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 影像列表 适配器
 */
class ImageListAdapter : BaseQuickAdapter<String, BaseViewHolder>(0) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val imageView = ImageView(parent.context)
        // convert finds the ImageView by this id through the holder, so the two ids must stay the
        // same.
        imageView.id = android.R.id.custom  // 这样方便拿到 特定的控件进行 图片的绑定
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP  //设置缩放
        // With wrap_content height, adjustViewBounds lets the row height follow the loaded image's
        // aspect ratio.
        imageView.adjustViewBounds = true //设置调整边界
        //设置 宽度 为 match_parent  高度为 wrap_content
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return BaseViewHolder(imageView)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoader.load(item, holder.getView<ImageView>(android.R.id.custom))
    }
}
