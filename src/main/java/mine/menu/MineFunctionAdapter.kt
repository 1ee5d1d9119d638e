/*
 * Fills each function-menu row with the Nav item's text and icon. icon is used directly as a
 * drawable resource id, so it must name a valid resource.
 */
package mine.menu

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.home.model.Nav

/**
 *
 * 描述: 我的功能展示
 */
class MineFunctionAdapter : BaseQuickAdapter<Nav, BaseViewHolder>(R.layout.item_mine_function) {
    override fun convert(holder: BaseViewHolder, item: Nav) {
        holder.getView<TextView>(R.id.tvFunctionTitle).text = item.text
        holder.getView<ImageView>(R.id.ivFunction).setImageResource(item.icon)
    }
}
