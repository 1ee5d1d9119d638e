/*
 * Shows each sex option's name and shows the check mark only for the selected option.
 */
package mine.menu

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.setting.model.SexBean

class MineSexAdapter : BaseQuickAdapter<SexBean, BaseViewHolder>(R.layout.item_mine_sex) {
    override fun convert(holder: BaseViewHolder, item: SexBean) {
        holder.getView<TextView>(R.id.tvSex).text = item.sexName
        // Comparing with true treats a null isSelect as not selected; GONE rather than INVISIBLE
        // also removes the mark's layout space.
        if (item.isSelect == true) {
            holder.getView<ImageView>(R.id.ivSelect).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.ivSelect).visibility = View.GONE
        }
    }
}
