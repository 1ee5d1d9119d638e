/*
 * Shows service providers as a nickname and phone number per row, leaving a field blank instead of
 * "-" when its value is null.
 */
package app.tabhome.equipment.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.equipment.model.ServiceProviderBean

class ServiceProviderAdapter : BaseQuickAdapter<ServiceProviderBean, BaseViewHolder>(R.layout.adapter_choose_service_provider_item) {
    override fun convert(holder: BaseViewHolder, item: ServiceProviderBean) {

        holder.getView<TextView>(R.id.tvFullName).text = item.nickName ?: ""
        holder.getView<TextView>(R.id.tvFullPhone).text = item.phone ?: ""
    }

    /**
     * Returning the position as view type means a row's holder is never rebound to another
     * provider; row 3 always has type 3.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
