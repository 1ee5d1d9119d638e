/*
 * Bottom dialog that lists filter groups, each with a wrapping row of option chips, and allows one
 * option per group to be selected. GoodsPopAdapter draws one row per FansPopBean and nests a
 * GoodsTypeAdapter over that group's items. Chip taps set isSelect on the shared FansTitleBean
 * objects, and getSelectedValues reads those flags back into a map from group to option.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.home.model.FansPopBean
import com.lorsatra.jushengke.tabhome.home.model.FansTitleBean
import java.util.HashMap

class GoodsTypeDialog(
    context: Context,
    private val codeList: List<FansPopBean>,
    private val type: String,
    val listener: (HashMap<String, String>) -> Unit
) :
    Dialog(context, R.style.bottom_dialog) {

    private lateinit var adapter: GoodsPopAdapter

    init {
        setContentView(R.layout.dialog_goods_type)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)

        // Runs after setContentView so that findViewById can find rvGoodsType.
        setupList()
    }

    private fun setupList() {

        // 默认选中
        if (codeList.isNotEmpty()) {
            // Marks the first item in each group as selected before the list is shown; other flags
            // are left as they were passed in.
            for (bean in codeList) {
                for ((index, item) in bean.items.withIndex()) {
                    if (index == 0) {
                        item.isSelect = true
                    }
                }
            }
        }
        adapter = GoodsPopAdapter()
        findViewById<RecyclerView>(R.id.rvGoodsType).adapter = adapter
        // The adapter draws the caller's own beans, so selection changes made by the chips are
        // visible through codeList as well.
        adapter.setList(codeList)
        adapter.notifyDataSetChanged()

    }

    class GoodsPopAdapter :
        BaseQuickAdapter<FansPopBean, BaseViewHolder>(R.layout.item_dialog_goods) {

        override fun convert(holder: BaseViewHolder, item: FansPopBean) {
            val recycleShop = holder.getView<RecyclerView>(R.id.rv)
            holder.getView<TextView>(R.id.tvStatue).text = item.title
            // Flexbox direction 0 (row) with wrap 1 makes the chips flow left to right and wrap
            // onto new lines.
            val manager = FlexboxLayoutManager(context, 0, 1)
            recycleShop.layoutManager = manager

            // A new inner adapter is made per bind; selection survives because it lives on the
            // beans.
            val itemAdapter = GoodsTypeAdapter()
            recycleShop.adapter = itemAdapter
            itemAdapter.setNewInstance(item.items as MutableList<FansTitleBean>)
        }

        // 获取选中的值
        fun getSelectedValues(): HashMap<String, String> {
            // Maps each group's value to its selected item's value. If several items are selected,
            // the last one wins, and a null item value is stored as an empty string. A null items
            // list or group value throws.
            val map = HashMap<String, String>()
            for (item in data) {
                val items: List<FansTitleBean?> = item.items!!
                for (titleBean in items) {
                    if (titleBean != null) {
                        if (titleBean.isSelect) {
                            map[item.value!!] = titleBean.value ?: ""
                        }
                    }
                }
            }
            return map
        }

    }

    /**
     * Chips for one group. The selected chip uses the goods-specific background and orange-red
     * text.
     */
    class GoodsTypeAdapter :
        BaseQuickAdapter<FansTitleBean, BaseViewHolder>(R.layout.item_order_pop_type) {
        override fun convert(holder: BaseViewHolder, item: FansTitleBean) {
            val tvItemStatus = holder.getView<TextView>(R.id.tvItemStatus)
            if (item.isSelect) {
                tvItemStatus.setBackgroundResource(R.drawable.bg_selecter_goods)
                tvItemStatus.setTextColor(Color.parseColor("#FF4603"))
            } else {
                tvItemStatus.setBackgroundResource(R.drawable.bg_normal_goods)
                tvItemStatus.setTextColor(Color.parseColor("#333333"))
            }
            tvItemStatus.text = item.title ?: ""

            // 约定一种类型选择 ,
            tvItemStatus.setOnClickListener {
                selectByCode(item.value)
            }

        }

        /**
         * Clears all items in the group, then selects those whose value matches and redraws, which
         * gives single choice when values are unique.
         */
        private fun selectByCode(codeValue: String?) {

            // 遍历数据集合，找到与给定 code 相同的项
            for (data in data) {
                data.isSelect = false
                if (data.value == codeValue) {
                    // 将找到的项设置为选中状态
                    data.isSelect = true
                }
            }
            notifyDataSetChanged()
        }

    }

}
