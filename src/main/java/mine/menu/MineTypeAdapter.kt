/*
 * Binds Nav items to the type-row layout, showing the text and an icon taken directly from the
 * item's drawable resource id, just as MineFunctionAdapter does with other view ids.
 */
package mine.menu

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.home.model.Nav

class MineTypeAdapter : BaseQuickAdapter<Nav, BaseViewHolder>(R.layout.item_mine_type) {
    override fun convert(holder: BaseViewHolder, item: Nav) {
        holder.getView<TextView>(R.id.tvFunction).text = item.text
        holder.getView<ImageView>(R.id.ivIcon).setImageResource(item.icon)
    }
}
