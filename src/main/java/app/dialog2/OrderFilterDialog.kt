/*
 * Builds a bottom-sheet filter dialog in which the user sets a start date, an end date and one
 * code per group, then passes all three to the listener. Both date fields share one inline wheel
 * picker. startPicked decides which field each wheel change writes into, and tapping a field
 * switches that target and highlights the field. Groups are shown by OrderGroupAdapter, which
 * nests an OrderCodeAdapter inside each group row. Selection lives in the isSelect flags of the
 * CodeMgrVoListBean objects held in codeList, so the dialog, both adapters and
 * collectSelectedValues all read and write the same state. Confirm checks the dates, collects the
 * selections into a map and dismisses.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabeno.basetools.utils.ToastUtils
import app.util2.DateUtil
import app.util2.setClickNoRepeatAll
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.jsorder.model.CodeMgrVoListBean
import com.lorsatra.jushengke.tabhome.jsorder.model.OrderPopBean
import java.util.Calendar
import java.util.Date

class OrderFilterDialog(
    context: Context,
    private val codeList: List<OrderPopBean>,
    val listener: (startTime: String, endTime: String, types: HashMap<String, String>) -> Unit
) : Dialog(context, R.style.bottom_dialog) {

    private lateinit var timePicker: com.bigkoo.pickerview.view.TimePickerView
    /**
     * Target of wheel changes: true writes them into the start field, false into the end field.
     */
    private var startPicked: Boolean = true
    /**
     * True until the start field is first tapped after creation or Reset. That first tap fills the
     * field with the current date, so it shows a value before any wheel moves.
     */
    private var endPicked: Boolean = true
    /**
     * Plays the same role as endPicked, but for the end field.
     */
    private var select: Boolean = true
    private lateinit var groupAdapter: OrderGroupAdapter

    init {
        setContentView(R.layout.pop_order)
        window?.setGravity(Gravity.BOTTOM)
        // The sheet is full width and only as tall as its content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)
        initViews()
    }

    // The groups are read from codeList again at each show, so groups loaded after the dialog was
    // built are listed.
    override fun onStart() {
        super.onStart()
        groupAdapter.setList(codeList)
    }

    private fun initViews() {
        groupAdapter = OrderGroupAdapter()
        // 监听
        setClickNoRepeatAll(
            findViewById<ImageView>(R.id.ivOrderDialogClose),
            findViewById<TextView>(R.id.tvStartTime),
            findViewById<TextView>(R.id.tvEndTime),
            findViewById<ShapeTextView>(R.id.tvReset),
            findViewById<ShapeTextView>(R.id.tvConfirm)
        ) {
            when (it.id) {
                R.id.ivOrderDialogClose -> {
                    dismiss()
                }
                R.id.tvStartTime -> {
                    if (endPicked) {
                        findViewById<TextView>(R.id.tvStartTime).text = DateUtil.currentDate()
                        endPicked = false
                    }
                    // This is set after the fill, so later wheel changes go into the start field.
                    startPicked = true
                    setTabStyle(findViewById<TextView>(R.id.tvStartTime), findViewById<TextView>(R.id.tvEndTime))
                }
                R.id.tvEndTime -> {
                    if (select) {
                        findViewById<TextView>(R.id.tvEndTime).text = DateUtil.currentDate()
                        select = false
                    }
                    startPicked = false
                    setTabStyle(findViewById<TextView>(R.id.tvEndTime), findViewById<TextView>(R.id.tvStartTime))
                }
                R.id.tvReset -> {
                    //1.重置所有type变成第一个位置的type
                    endPicked = true
                    select = true
                    // Unlike the setup in initViews, this also clears every later item, so only
                    // the first item in each group stays selected.
                    codeList.forEach { item ->
                        item.items.forEachIndexed { cIndex, codeMgrVoListBean ->
                            codeMgrVoListBean?.isSelect = cIndex == 0
                        }
                    }
                    // Rebinding the groups rebuilds each child adapter, so the highlights follow
                    // the reset flags.
                    groupAdapter.notifyDataSetChanged()
                    findViewById<TextView>(R.id.tvStartTime).text = ""
                    findViewById<TextView>(R.id.tvEndTime).text = ""
                    endPicked = true
                    findViewById<TextView>(R.id.tvStartTime).setBackgroundResource(R.drawable.bg_normal)
                    findViewById<TextView>(R.id.tvEndTime).setBackgroundResource(R.drawable.bg_normal)
                    //2.让开始时间和结束时间为空
                }
                R.id.tvConfirm -> {
                    val startTime = findViewById<TextView>(R.id.tvStartTime).text.toString().trim()
                    val endTime = findViewById<TextView>(R.id.tvEndTime).text.toString().trim()
                    when {
                        // Only one empty field is refused. Two empty fields pass every check,
                        // because "".compareTo("") is 0, and the listener then receives two empty
                        // strings.
                        TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) -> {
                            ToastUtils.show("\u8bf7\u9009\u62e9\u5f00\u59cb\u65f6\u95f4")
                            return@setClickNoRepeatAll
                        }
                        !TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime) -> {
                            ToastUtils.show("\u8bf7\u9009\u62e9\u7ed3\u675f\u65f6\u95f4")
                            return@setClickNoRepeatAll
                        }
                        // The two dates are compared as plain strings by character order, not as
                        // parsed dates; the first differing character decides.
                        startTime.compareTo(endTime) > 0 -> {
                            ToastUtils.show("\u5f00\u59cb\u65f6\u95f4\u4e0d\u53ef\u5927\u4e8e\u7ed3\u675f\u65f6\u95f4")
                            return@setClickNoRepeatAll
                        }

                    }

                    // Maps each group's value to the value of its selected item.
                    val values = groupAdapter.collectSelectedValues()
                    listener(startTime,endTime,values)
                    dismiss()
                }
            }
        }
        // Sets the first item of each group but does not clear the other items' flags, so a flag
        // already true in codeList stays set; only Reset clears them.
        if (codeList.isNotEmpty()) {
            codeList.forEachIndexed { index, item ->
                item.items.forEachIndexed { cIndex, codeMgrVoListBean ->
                    if (cIndex == 0) {
                        codeMgrVoListBean?.isSelect = true
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.rvPopOrder).adapter = groupAdapter
        groupAdapter.setList(codeList)
        groupAdapter.notifyDataSetChanged()


        // The fields are filled by wheel changes, not by the picker's confirm. The change listener
        // writes each new date into the active field, while DefaultDateListener only prints.
        timePicker = com.bigkoo.pickerview.builder.TimePickerBuilder(context, DefaultDateListener())
                .setTimeSelectChangeListener(object : com.bigkoo.pickerview.listener.OnTimeSelectChangeListener {
                    override fun onTimeSelectChanged(date: Date?) {
                        if (startPicked) {
                            findViewById<TextView>(R.id.tvStartTime).text = DateUtil.formatDate(date)
                        } else {
                            findViewById<TextView>(R.id.tvEndTime).text = DateUtil.formatDate(date)
                        }
                    }
                })
                .setLayoutRes(R.layout.pickerview_custom_time_order, NoOpLayoutListener)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("\u5e74", "\u6708", "\u65e5", "\u65f6", "\u5206", "\u79d2")
                .setContentTextSize(16)
                .setTextColorCenter(Color.parseColor("#83888F"))
                .setItemVisibleCount(3).setLineSpacingMultiplier(3f)
                .setDecorView(findViewById<LinearLayout>(R.id.fragmen_fragment))
                .setOutSideCancelable(false)
                .build()
        // The wheels start at the current date.
        timePicker.setDate(Calendar.getInstance())
        // With back and outside taps both disabled, the picker stays shown; nothing in this class
        // hides it.
        timePicker.setKeyBackCancelable(false)
        timePicker.show()
    }

    /**
     * Shows one row per group, with the group title and a nested list of its codes.
     */
    class OrderGroupAdapter : com.chad.library.adapter.base.BaseQuickAdapter<OrderPopBean, BaseViewHolder>(R.layout.item_order_pop) {
        override fun convert(holder: BaseViewHolder, item: OrderPopBean) {
            val recycleView = holder.getView<androidx.recyclerview.widget.RecyclerView>(R.id.rv)
            holder.getView<TextView>(R.id.tvStatue).text = item.title
            // A new child adapter is made on each bind. It works on the group's own bean objects,
            // so taps change the same flags that collectSelectedValues reads.
            val adapter = OrderCodeAdapter()
            recycleView.adapter = adapter
            adapter.setNewInstance(item.items as MutableList<CodeMgrVoListBean>)
        }

        /**
         * For each group, records the value of its selected item. If several items are selected
         * the last one wins, a group with none is left out, and a null item value becomes "". For
         * example, group "s" with item "a" selected gives {s=a}. A null items list or group value
         * throws.
         */
        fun collectSelectedValues(): java.util.HashMap<String, String> {
            val map = java.util.HashMap<String, String>()
            data.forEach { orderPopBean ->
                orderPopBean.items!!.forEach { codeMgrVoListBean ->  // ← 子项
                    if (codeMgrVoListBean?.isSelect == true) {
                        map[orderPopBean.value!!] = codeMgrVoListBean.value ?: ""
                    }
                }
            }
            return map
        }
    }

    /**
     * Lists the codes of one group as single-choice chips.
     */
    class OrderCodeAdapter : com.chad.library.adapter.base.BaseQuickAdapter<CodeMgrVoListBean, BaseViewHolder>(R.layout.item_order_pop_type) {

        override fun convert(holder: BaseViewHolder, item: CodeMgrVoListBean) {
            val tvContent = holder.getView<TextView>(R.id.tvItemStatus)
            // Selected chips get the highlighted background and text colour; the others get the
            // normal style.
            if (item.isSelect) {
                tvContent.setBackgroundResource(R.drawable.bg_selecter)
                tvContent.setTextColor(Color.parseColor("#FF8903"))
            } else {
                tvContent.setBackgroundResource(R.drawable.bg_normal)
                tvContent.setTextColor(Color.parseColor("#333333"))
            }
            tvContent.text=item.title?:""
            tvContent.setOnClickListener {
                selectCodeValue(item.value)
            }
        }

        /**
         * Makes the choice single by value: it clears every flag, then sets the items whose value
         * equals codeValue. Items sharing a value, or every null-valued item when codeValue is
         * null, end up selected together.
         */
        private fun selectCodeValue(codeValue: String?) {
            data.forEach {
                it.isSelect=false
                if (it.value==codeValue){
                    it.isSelect=true
                }
            }
            // A full rebind is needed because the previously selected chip changes too.
            notifyDataSetChanged()
        }
    }
    /**
     * Highlights the tapped date field and returns the other field to the normal style.
     */
    private fun setTabStyle(selectText: TextView, unSelectText: TextView) {
            selectText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.text_ys_orange))
            selectText.setBackgroundResource(R.drawable.bg_selecter)
            unSelectText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.text_ys_black))
            unSelectText.setBackgroundResource(R.drawable.bg_normal)
    }
}
