/*
 * Shows a bottom-sheet filter dialog where each group in codeList is a titled row of wrapping
 * option chips. TypeListAdapter binds one row per group and gives each row its own ItemAdapter
 * over that group's item list, so chip clicks change isSelect on the same bean objects that
 * codeList holds. Confirm collects those flags through getSelectedValues, passes the map to
 * listener and dismisses. Reset and the initial setup both mark the first item of each group as
 * selected.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.setClickNoRepeatAllSecond
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.shape.view.ShapeTextView
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.equipment.model.DeviceQueryTypeBean
import com.lorsatra.jushengke.tabhome.equipment.model.DeviceQueryTypeItemBean

class DeviceQueryDialog  constructor(
    context: Context,
    private val codeList: List<DeviceQueryTypeBean>,
    val listener: ((result: HashMap<String, String>) -> Unit),
) :
    Dialog(context, R.style.bottom_dialog) {

    private  var adapter: TypeListAdapter?=null
    init {
        setContentView(R.layout.dialog_device_query)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        setCanceledOnTouchOutside(true)
        // setupViews must run after setContentView, because every findViewById call in it looks in
        // that layout.
        setupViews()
    }

    // The groups are read from codeList again at each show, so groups loaded after the dialog was
    // built are listed.
    override fun onStart() {
        super.onStart()
        showGroups()
    }

    /** Lists codeList again, for groups that arrive while the dialog shows. */
    fun showGroups() {
        adapter!!.setList(codeList)
    }

    private fun setupViews() {
        adapter = TypeListAdapter()
        // 按钮点击
        setClickNoRepeatAllSecond(*arrayOf<View>(findViewById<ImageView>(R.id.ivOrderDialogClose),findViewById<ShapeTextView>(R.id.tvReset),findViewById<ShapeTextView>(R.id.tvConfirm))) {
            when (it.id) {
                // 关闭
                R.id.ivOrderDialogClose -> {
                    dismiss()
                }

                // 重置
                R.id.tvReset -> {
                    // Reset selects index 0 and clears every other item in each group. A group
                    // whose items is null throws here.
                    codeList.forEach { deviceType ->
                        deviceType.items!!.forEachIndexed { index, item ->
                            item.isSelect = index == 0
                        }
                    }
                    // Rebinding every row creates new inner adapters, which read the updated
                    // flags.
                    adapter!!.notifyDataSetChanged()
                }

                // 确认
                R.id.tvConfirm -> {
                    listener.invoke(adapter!!.getSelectedValues())
                    dismiss()
                }
            }
        }
        // 默认选中每组的第一项
        if (codeList.isNotEmpty()) {
            // Unlike reset, this only sets index 0 and leaves other flags as they are. A group
            // that arrives with another item already selected keeps both selected.
            codeList.forEach { deviceType ->
                deviceType.items!!.forEachIndexed { index, item ->
                    if (index == 0) item.isSelect = true
                }
            }
        }
        val rvMain = findViewById<RecyclerView>(R.id.rvPopOrder)
        rvMain.adapter = adapter
        adapter!!.setList(codeList)
        adapter!!.notifyDataSetChanged()
    }

    class TypeListAdapter : BaseQuickAdapter<DeviceQueryTypeBean, BaseViewHolder>(R.layout.item_order_pop) {
        override fun convert(holder: BaseViewHolder, item: DeviceQueryTypeBean) {
            val rv = holder.getView<RecyclerView>(R.id.rv)
            val tvStatus = holder.getView<TextView>(R.id.tvStatue)
            tvStatus.text = item.title
            // A fresh ItemAdapter is built on every bind. It works on the group's own list, so
            // chip selections land in the beans that getSelectedValues reads later.
            val adapter = ItemAdapter()
            rv.layoutManager = FlexboxLayoutManager(rv.context, FlexDirection.ROW, FlexWrap.WRAP)
            rv.adapter = adapter
            adapter.setNewInstance(item.items as MutableList<DeviceQueryTypeItemBean>)
        }

        /**
         * Builds a map of group value to selected item value, where the last selected item in a
         * group wins. For example, group "status" with B(isSelect, value "2") gives
         * {"status":"2"}. Groups with nothing selected are left out, a null item value becomes "",
         * and groups sharing a value overwrite each other.
         */
        fun getSelectedValues(): HashMap<String,String> {
            val map = HashMap<String,String>()
            for (type in data) {
                for (item in type.items!!) {
                    if (item != null&&item.isSelect) {
                        map[type.value!!] = item.value ?: ""
                    }
                }
            }
            return map
        }

    }
    class ItemAdapter : BaseQuickAdapter<DeviceQueryTypeItemBean, BaseViewHolder>(R.layout.item_order_pop_type) {
        override fun convert(holder: BaseViewHolder, item: DeviceQueryTypeItemBean) {
            // 设置标签文本

            val tvStatus = holder.getView<TextView>(R.id.tvItemStatus)

            // The chip style follows only isSelect, so rebinding after a flag change is what
            // updates the look.
            if (item.isSelect) {
                tvStatus.setBackgroundResource(R.drawable.bg_selecter)
                tvStatus.setTextColor(Color.parseColor("#FF8903"))
            } else {
                tvStatus.setBackgroundResource(R.drawable.bg_normal)
                tvStatus.setTextColor(Color.parseColor("#333333"))
            }

            tvStatus.text = item.title ?: ""
            tvStatus.setOnClickListener {
                selectItem(item.value)
            }
        }
        /**
         * Keeps one choice per row by clearing every flag and then setting items whose value
         * equals codeValue. Duplicate values in a row would all end up selected.
         */
        private fun selectItem(codeValue: String?) {
            for (item in data) {

                item.isSelect = false
                if (item.value == codeValue) {

                    item.isSelect = true
                }
            }
            // A full refresh restyles every chip in this row, including the one that was
            // deselected.
            this.notifyDataSetChanged()
        }

    }
}
