/*
 * Shows a bottom-sheet filter for orders: a list of option groups, each with its own single-choice
 * list of codes, plus a start and end date field driven by an embedded year-month-day wheel
 * picker. Selection state is kept as the isSelect flag on the beans in codeList, so reset, redraw
 * and getSelectedValues all read and write those same objects. Tapping a date field marks it as
 * the picker's target. Scrolling the wheels writes the formatted date into that field. Confirm
 * checks the two dates and then hands them and the chosen codes to listener.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.jsorder.model.CodeMgrVoListBean
import com.lorsatra.jushengke.tabhome.jsorder.model.OrderPopBean
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brabeno.basetools.utils.ToastUtils
import app.util2.DateUtil
import app.util2.setClickNoRepeatAll
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class OrderFilterDialog2(
    context: Context,
    private val codeList: List<OrderPopBean>,
    val listener: (String, String, HashMap<String, String>) -> Unit
) : Dialog(context, R.style.bottom_dialog) {

    /**
     * Built and shown once in initViews and embedded in the dialog's own layout, not in a separate
     * window.
     */
    private lateinit var pvTime: TimePickerView
    private var adapter: OrderGroupAdapter? = null
    /**
     * True until the start field is first tapped; that tap fills it with the current date so it is
     * never left blank once touched. Reset sets it back.
     */
    private var startFresh = true
    private var endFresh = true
    /**
     * Target of the picker's change listener: true writes to the start field, false to the end
     * field.
     */
    private var isStartOrEnd = true

    init {
        setContentView(R.layout.pop_record)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)
        initViews()
    }

    // The groups are read from codeList again at each show, so groups loaded after the dialog was
    // built are listed.
    override fun onStart() {
        super.onStart()
        adapter!!.setList(codeList)
    }

    private fun initViews() {
        adapter = OrderGroupAdapter()

        val ivOrderDialogClose: ImageView = findViewById(R.id.ivOrderDialogClose)
        val tvStartTime: TextView = findViewById(R.id.tvStartTime)
        val tvEndTime: TextView = findViewById(R.id.tvEndTime)
        val tvReset: ShapeTextView = findViewById(R.id.tvReset)
        val tvConfirm: ShapeTextView = findViewById(R.id.tvConfirm)

        // One handler serves all five views and branches on the clicked view's id.
        setClickNoRepeatAll(ivOrderDialogClose, tvStartTime, tvEndTime, tvReset, tvConfirm) {
            when (it.id) {
                R.id.tvReset -> {
                    startFresh = true
                    endFresh = true
                    // Clearing the flags on the codeList beans clears what the nested lists show,
                    // since they are bound to those same beans; notifyDataSetChanged rebinds every
                    // group.
                    for (bean in codeList) {
                        for (item in bean.items) {
                            item?.isSelect = false
                        }
                    }

                    adapter!!.notifyDataSetChanged()
                    // Emptying both fields lets confirm pass two empty strings, meaning no date
                    // range.
                    tvStartTime.text = ""
                    tvEndTime.text = ""
                    startFresh = true
                    tvStartTime.setBackgroundResource(R.drawable.bg_normal)
                    tvEndTime.setBackgroundResource(R.drawable.bg_normal)
                }

                R.id.ivOrderDialogClose -> {
                    dismiss()
                }

                R.id.tvStartTime -> {
                    if (startFresh) {
                        tvStartTime.text = DateUtil.currentDate()
                        startFresh = false
                    }
                    isStartOrEnd = true
                    tvStartTime.setTextColor(ContextCompat.getColor(context, R.color.text_ys_orange))
                    tvStartTime.setBackgroundResource(R.drawable.bg_selecter)
                    tvEndTime.setTextColor(ContextCompat.getColor(context, R.color.text_ys_black))
                    tvEndTime.setBackgroundResource(R.drawable.bg_normal)
                }

                R.id.tvEndTime -> {
                    if (endFresh) {
                        tvEndTime.text = DateUtil.currentDate()
                        endFresh = false
                    }
                    isStartOrEnd = false
                    tvEndTime.setTextColor(ContextCompat.getColor(context, R.color.text_ys_orange))
                    tvEndTime.setBackgroundResource(R.drawable.bg_selecter)
                    tvStartTime.setTextColor(ContextCompat.getColor(context, R.color.text_ys_black))
                    tvStartTime.setBackgroundResource(R.drawable.bg_normal)
                }

                R.id.tvConfirm -> {
                    val startDate = tvStartTime.text.toString().trim()
                    val endDate = tvEndTime.text.toString().trim()

                    // Exactly one filled field shows a toast and keeps the dialog open.
                    if (TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                        ToastUtils.show("请选择开始时间")
                        return@setClickNoRepeatAll
                    }
                    if (!TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
                        ToastUtils.show("请选择结束时间")
                        return@setClickNoRepeatAll
                    }
                    // Dates are compared as plain strings, character by character; two empty
                    // strings compare equal and pass.
                    if (startDate.compareTo(endDate) > 0) {
                        ToastUtils.show("开始时间不可大于结束时间")
                        return@setClickNoRepeatAll
                    }
                    // 处理确认逻辑
                    listener(startDate, endDate, adapter!!.getSelectedValues())
                    dismiss()
                }
            }
        }

        findViewById<RecyclerView>(R.id.rvPopOrder).adapter = adapter
        adapter!!.setList(codeList)
        adapter!!.notifyDataSetChanged()

        // 初始化时间选择器
        pvTime = TimePickerBuilder(context, DatePrinter())
            .setTimeSelectChangeListener { date ->
                if (this.isStartOrEnd) {
                    findViewById<TextView>(R.id.tvStartTime).text = DateUtil.formatDate(date)
                } else {
                    findViewById<TextView>(R.id.tvEndTime).text = DateUtil.formatDate(date)
                }
            }
            .setLayoutRes(R.layout.pickerview_custom_time_order) { }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(16)
            .setTextColorCenter(Color.parseColor("#83888F"))
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3f)
            .setDecorView(findViewById<LinearLayout>(R.id.fragmen_fragment))
            .setOutSideCancelable(false)
            .build()

        pvTime.setDate(Calendar.getInstance())
        pvTime.setKeyBackCancelable(false)
        pvTime.show()
    }

    /**
     * Prints the selected date to standard output and does nothing else.
     */
    class DatePrinter : OnTimeSelectListener {
        override fun onTimeSelect(date: Date?, v: View?) {
            println(DateUtil.formatDate(date))
        }
    }

    /**
     * One row per group: the title plus a nested CodeTypeAdapter over that group's items.
     */
    class OrderGroupAdapter : BaseQuickAdapter<OrderPopBean, BaseViewHolder>(R.layout.item_order_pop) {
        override fun convert(helper: BaseViewHolder, item: OrderPopBean) {
            val rv = helper.getView<RecyclerView>(R.id.rv)
            val tvStatus = helper.getView<TextView>(R.id.tvStatue)
            tvStatus.text = item.title

            // A new inner adapter is made at each bind, but it is given the group's own item list,
            // so selection flags survive rebinding.
            val codeAdapter = CodeTypeAdapter()
            rv.adapter = codeAdapter
            codeAdapter.setNewInstance(item.items as MutableList<CodeMgrVoListBean>)
        }

        // 获取所有选中的项
        fun getSelectedValues(): HashMap<String, String> {
            val selectedValues = HashMap<String, String>()
            for (bean in data) {
                // A null items list throws here. Groups with no selected item are left out of the
                // map. If more than one item were flagged, the last one would win.
                for (codeMgrVoListBean in bean.items!!) {
                    if (codeMgrVoListBean != null && codeMgrVoListBean.isSelect) {
                        selectedValues[bean.value!!] = codeMgrVoListBean.value ?: ""
                    }
                }
            }
            return selectedValues
        }
    }

    /**
     * Single choice within one group: a tap flags the tapped code and unflags the rest.
     */
    class CodeTypeAdapter :
        BaseQuickAdapter<CodeMgrVoListBean, BaseViewHolder>(R.layout.item_order_pop_type) {

        override fun convert(helper: BaseViewHolder, item: CodeMgrVoListBean) {
            val tvStatus = helper.getView<TextView>(R.id.tvItemStatus)
            // The selected code gets the highlight background and orange text; the others get the
            // plain style.
            if (item.isSelect) {
                tvStatus.setBackgroundResource(R.drawable.bg_selecter)
                tvStatus.setTextColor(Color.parseColor("#FF8903"))
            } else {
                tvStatus.setBackgroundResource(R.drawable.bg_normal)
                tvStatus.setTextColor(Color.parseColor("#333333"))
            }

            tvStatus.text = item.title ?: ""
            tvStatus.setOnClickListener {
                // 设置当前点击项为选中状态，其余项为未选中
                selectCode(item.value)
            }
        }

        private fun selectCode(codeType: String?) {
            // Every bean whose value equals codeType is flagged, so duplicate values are selected
            // together. Tapping an already selected code keeps it selected.
            for (bean in data) {
                bean.isSelect = false
                if (bean.value == codeType) {
                    bean.isSelect = true
                }
            }
            // Redraws the whole group so the previously selected code loses its highlight.
            notifyDataSetChanged()
        }
    }
}
