/*
 * Lists rule names with a yes or no qualification value, one RuleQualifyVos per row.
 */
package app.tabhome.equipment.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.equipment.model.RuleQualifyVos

class RuleQualifyAdapter : BaseQuickAdapter<RuleQualifyVos, BaseViewHolder>(R.layout.adapter_terminal_detail_item) {

    override fun convert(holder: BaseViewHolder, item: RuleQualifyVos) {
        holder.getView<TextView>(R.id.tvName).text = item.ruleName

        // TextUtils.equals matches only the exact string "0" as 否 (no). Any other value falls to 是
        // (yes), including "1", an empty string or null.
        if (TextUtils.equals("0", item.isQualify)) {
            holder.getView<TextView>(R.id.tvValue).text = "否"

        } else {
            holder.getView<TextView>(R.id.tvValue).text = "是"
        }
    }

    /**
     * Per-position view type keeps each row's holder bound to that row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
