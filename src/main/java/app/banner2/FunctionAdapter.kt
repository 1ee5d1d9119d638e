/*
 * Binds each Nav entry's label text and drawable resource icon into one item_homme_function row.
 */
package app.banner2

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.home.model.Nav

class FunctionAdapter :
    BaseQuickAdapter<Nav, BaseViewHolder>(R.layout.item_homme_function) {
    override fun convert(holder: BaseViewHolder, item: Nav) {
        holder.getView<TextView>(R.id.tvFunction).text = item.text
        holder.getView<ImageView>(R.id.ivIcon).setImageResource(item.icon)
    }

    /**
     * Returning the position gives every row its own view type. For example, rows 0 and 1 get
     * types 0 and 1, so RecyclerView never rebinds one row's holder to another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
