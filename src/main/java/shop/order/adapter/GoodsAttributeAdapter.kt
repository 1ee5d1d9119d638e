/*
 * Lists goods attributes, each with a wrapping flexbox row of selectable values. Every outer row
 * owns one nested AttributeValueAdapter, built once when its holder is created. convert hands that
 * adapter the row's GoodsAttributeVO. The chosen value lives in that VO's selectIndex, which the
 * nested adapter reads to check one button and the click handler writes before notifying the
 * select listener.
 */
package shop.order.adapter

import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.store.model.GoodsAttributeVO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.shop.model.GoodsAttributeItemBean
import app.util.debounceItemClick

class GoodsAttributeAdapter : BaseQuickAdapter<GoodsAttributeVO, BaseViewHolder>(R.layout.item_dialog_goods) {
    /**
     * Only one listener is kept. setSelectListener replaces any earlier one.
     */
    private var selectListener: ((GoodsAttributeVO) -> Unit)? = null

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val rv = viewHolder.getView<RecyclerView>(R.id.rv)
        rv.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        val subAdapter = AttributeValueAdapter()
        rv.adapter = subAdapter
        subAdapter.addChildClickViewIds(R.id.tvItemStatus)
        subAdapter.debounceItemClick { _, _, position ->
            val selected = subAdapter.selectedItem
            selected?.let { selItem ->
                val oldIndex = selItem.selectIndex
                // Tapping the value that is already selected does nothing. For example, if
                // selectIndex is 0 and position 2 is tapped, selectIndex becomes 2, rows 0 and 2
                // are rebound, and the listener receives the VO.
                if (oldIndex != position) {
                    selItem.selectIndex = position
                    subAdapter.notifyItemChanged(oldIndex)
                    subAdapter.notifyItemChanged(position)
                    selectListener?.invoke(selItem)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: GoodsAttributeVO) {
        holder.getView<TextView>(R.id.tvStatue).text = item.attribute.attrName
        // The is check also passes over a null adapter.
        holder.getView<RecyclerView>(R.id.rv).adapter.let {
            if (it is AttributeValueAdapter) {
                it.bindItem(item)
            }
        }
    }

    fun setSelectListener(l: (GoodsAttributeVO) -> Unit) {
        this.selectListener = l
    }

    class AttributeValueAdapter : BaseQuickAdapter<GoodsAttributeItemBean, BaseViewHolder>(R.layout.item_order_pop_type) {
        /**
         * This is the row's VO, set by bindItem. Its selectIndex decides which value button is
         * checked.
         */
        var selectedItem: GoodsAttributeVO? = null
        fun bindItem(item: GoodsAttributeVO) {
            selectedItem = item
            this.setList(item.attribute.attrItemList)
        }

        override fun convert(holder: BaseViewHolder, item: GoodsAttributeItemBean) {

        }

        /**
         * Binding is done here after super instead of in convert, which is left empty. The checked
         * state comes from comparing the position with selectIndex.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val tvView = holder.getView<CompoundButton>(R.id.tvItemStatus)
            tvView.text = getItem(position).value
            tvView.isChecked = selectedItem?.selectIndex == position
        }
    }
}
