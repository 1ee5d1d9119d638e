/*
 * Bottom-sheet filter dialog that lets the user pick a start and end date and one option in each
 * filter group, then hands both dates and the chosen option values to the listener. The outer
 * OrderPopAdapter shows one row per FansPopBean group and nests a TitleTypeAdapter over that
 * group's items. Taps in the inner adapter flip isSelect on the shared FansTitleBean objects, and
 * getSelectedValues later reads those flags. An embedded wheel picker writes the scrolled date
 * into whichever date field pickingStart marks as active, and tapping either date field sets that
 * flag. Reset and confirm read and rewrite the same field texts and selection flags.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.DateUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.home.model.FansPopBean
import com.lorsatra.jushengke.tabhome.home.model.FansTitleBean
import com.brabeno.basetools.utils.ToastUtils
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class FansFilterDialog(
    context: Context,
    private val codeList: List<FansPopBean>,
    val listener: (String?, String?, HashMap<String, String>) -> Unit
) :
    Dialog(context, R.style.bottom_dialog) {

    /**
     * Chooses which date field the wheel picker writes into; it starts true, so scrolling before
     * any tap fills the start field.
     */
    private var pickingStart = true
    /**
     * Built once at the end of setupViews and placed inside the dialog's own layout rather than
     * shown as a separate popup.
     */
    private lateinit var pvTime: TimePickerView

    /**
     * True until the start field is tapped; the first tap writes the current date and later taps
     * keep the picked text. Reset sets it back to true.
     */
    private var startFresh = true
    /**
     * Same role as startFresh, for the end field.
     */
    private var endFresh = true
    private lateinit var orderAdapter: OrderPopAdapter

    init {
        setContentView(R.layout.pop_fans)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)
        // Must run after setContentView, since every findViewById in setupViews looks in that
        // layout.
        setupViews()
    }

    private fun setupViews() {

        orderAdapter = OrderPopAdapter()
        findViewById<ImageView>(R.id.ivFansDialogClose).setOnClickListener {
            dismiss()
        }

        // Tapping the start field makes it the picker's target and highlights it: the active
        // field's text is dark (#333333) and the inactive field's is grey (#999999).
        findViewById<ShapeTextView>(R.id.tvStartTime).setOnClickListener {
            // Seeds the field with the current date only on the first tap, so a date already
            // chosen on the wheel is not overwritten by later taps.
            if (startFresh) {
                findViewById<TextView>(R.id.tvStartTime).text =
                    DateUtil.currentDate()
                startFresh = false
            }
            pickingStart = true

            findViewById<ShapeTextView>(R.id.tvStartTime).setTextColor(
                Color.parseColor(
                    "#333333"
                )
            )
            findViewById<ShapeTextView>(R.id.tvStartTime).setHintTextColor(
                Color.parseColor(
                    "#333333"
                )
            )
            findViewById<ShapeTextView>(R.id.tvEndTime).setTextColor(
                Color.parseColor(
                    "#999999"
                )
            )
            findViewById<ShapeTextView>(R.id.tvEndTime).setHintTextColor(
                Color.parseColor(
                    "#999999"
                )
            )
        }
        // Mirrors the start handler: it makes the end field the picker's target and swaps the two
        // colors.
        findViewById<ShapeTextView>(R.id.tvEndTime).setOnClickListener {
            if (endFresh) {
                findViewById<TextView>(R.id.tvEndTime).text =
                    DateUtil.currentDate()
                endFresh = false
            }
            pickingStart = false

            findViewById<ShapeTextView>(R.id.tvStartTime).setTextColor(
                Color.parseColor(
                    "#999999"
                )
            )
            findViewById<ShapeTextView>(R.id.tvStartTime).setHintTextColor(
                Color.parseColor(
                    "#999999"
                )
            )
            findViewById<ShapeTextView>(R.id.tvEndTime).setTextColor(
                Color.parseColor(
                    "#333333"
                )
            )
            findViewById<ShapeTextView>(R.id.tvEndTime).setHintTextColor(
                Color.parseColor(
                    "#333333"
                )
            )
        }

        // 默认选中
        if (codeList.isNotEmpty()) {
            // Marks the first item of each group as selected, so every group has a value before
            // the user taps. Other items keep whatever isSelect they were passed with.
            for (bean in codeList) {
                for ((index, item) in bean.items.withIndex()) {
                    if (index == 0) {
                        item.isSelect = true
                    }
                }
            }
        }

        // The adapter shows the beans from codeList, so the reset handler below changes the same
        // objects the list draws.
        findViewById<RecyclerView>(R.id.rvPopOrder).adapter = orderAdapter
        orderAdapter.setList(codeList)
        orderAdapter.notifyDataSetChanged()

        // Reset re-arms both first-tap flags, selects exactly the first item in each group again
        // and clears both date texts.
        findViewById<ShapeTextView>(R.id.tvCz).setOnClickListener {
            startFresh = true
            endFresh = true

            // 恢复默认
            for (bean in codeList) {
                for ((index, item) in bean.items.withIndex()) {
                    // Unlike the initial pass, this also clears every other item. For example,
                    // items A, B, C with B selected become A only.
                    item.isSelect = index == 0
                }
            }
            orderAdapter.notifyDataSetChanged()
            findViewById<TextView>(R.id.tvStartTime).text = ""
            findViewById<TextView>(R.id.tvEndTime).text = ""

        }
        // Confirm requires both dates to be filled or both to be empty, and the start must not
        // sort after the end. Only then is the listener called and the dialog dismissed.
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            val tvStartTimeStr =
                findViewById<TextView>(R.id.tvStartTime).text.toString().trim()
            val tvEndTimeStr =
                findViewById<TextView>(R.id.tvEndTime).text.toString().trim()

            if (!TextUtils.isEmpty(tvStartTimeStr) && TextUtils.isEmpty(tvEndTimeStr)) {
                ToastUtils.show("请选择结束时间")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(tvStartTimeStr) && !TextUtils.isEmpty(tvEndTimeStr)) {
                ToastUtils.show("请选择开始时间")
                return@setOnClickListener
            }

            // Compares the two texts as strings. When both are empty the result is 0, so the
            // listener gets two empty strings along with the group selections.
            val compareTo = tvStartTimeStr.compareTo(tvEndTimeStr)
            if (compareTo > 0) {
                ToastUtils.show("开始时间不可大于结束时间")
                return@setOnClickListener
            }

            // Passes the trimmed texts, which are never null here, plus one map entry per group
            // that has a selected item.
            this.listener.invoke(tvStartTimeStr, tvEndTimeStr, orderAdapter.getSelectedValues())
            dismiss()
        }


        // 初始化时间选择器
        pvTime = TimePickerBuilder(
            context,
            TimeSelectLogger()
        )
            .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {

                // Called as the wheels scroll, not only on confirm, so the active field tracks the
                // wheel live.
                override fun onTimeSelectChanged(date: Date?) {
                    if (pickingStart) {
                        findViewById<TextView>(R.id.tvStartTime).text =
                            DateUtil.formatDate(date)
                    } else {
                        findViewById<TextView>(R.id.tvEndTime).text =
                            DateUtil.formatDate(date)
                    }
                }
            }) //年月日时分秒 的显示与否，不设置则默认全部显示
            .setLayoutRes(R.layout.pickerview_custom_time_order, NoOpClickListener)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(16)
            .setTextColorCenter(Color.parseColor("#83888F"))
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3F)
            .setDecorView(findViewById<LinearLayout>(R.id.fragmen_fragment))
            .setOutSideCancelable(false)
            .build()
        // Starts the wheels at the current time. With year, month and day as the only visible
        // wheels and the decor view set, the picker sits inside the dialog showing three date
        // wheels.
        pvTime.setDate(Calendar.getInstance())
        // With both back-key and outside cancel turned off, the embedded picker stays visible for
        // as long as the dialog is open.
        pvTime.setKeyBackCancelable(false)
        pvTime.show()

    }

    /**
     * Outer list with one row per FansPopBean group, showing the group title and a nested list of
     * that group's items.
     */
    class OrderPopAdapter :
        BaseQuickAdapter<FansPopBean, BaseViewHolder>(R.layout.item_order_pop) {

        override fun convert(holder: BaseViewHolder, item: FansPopBean) {
            val recycleShop = holder.getView<RecyclerView>(R.id.rv)
            holder.getView<TextView>(R.id.tvStatue).text = item.title
            // A new inner adapter is made on each bind. Selection survives rebinding because it is
            // stored on the FansTitleBean objects, not in the adapter.
            val itemAdapter = TitleTypeAdapter()
            recycleShop.adapter = itemAdapter
            itemAdapter.setNewInstance(item.items as MutableList<FansTitleBean>)
        }

        // 获取选中的值
        fun getSelectedValues(): HashMap<String, String> {
            // Builds a map from group value to selected item value. Groups with no selected item
            // are absent, and if several items in a group are selected the last one wins because
            // they share the key. Example: group "sort" with items "1", "2", "3" and "2" selected
            // gives {sort=2}. A null item value is stored as an empty string.
            val map = HashMap<String, String>()
            for (item in data) {
                // Both item.items and item.value are asserted non-null, so a group missing either
                // one throws.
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
     * Inner list of one group's options drawn as chips. The selected chip uses bg_selecter with
     * orange text, and the others use bg_normal with dark text.
     */
    class TitleTypeAdapter :
        BaseQuickAdapter<FansTitleBean, BaseViewHolder>(R.layout.item_order_pop_type) {
        override fun convert(holder: BaseViewHolder, item: FansTitleBean) {
            val tvItemStatus = holder.getView<TextView>(R.id.tvItemStatus)
            if (item.isSelect) {
                tvItemStatus.setBackgroundResource(R.drawable.bg_selecter)
                tvItemStatus.setTextColor(Color.parseColor("#FF8903"))
            } else {
                tvItemStatus.setBackgroundResource(R.drawable.bg_normal)
                tvItemStatus.setTextColor(Color.parseColor("#333333"))
            }
            tvItemStatus.text = item.title ?: ""

            // 约定一种类型选择 ,
            tvItemStatus.setOnClickListener {
                selectByCode(item.value)
            }

        }

        /**
         * Clears every item in this group, then selects each item whose value equals codeValue and
         * redraws. At most one item stays selected unless values repeat, and a null codeValue
         * selects the items whose value is null.
         */
        private fun selectByCode(codeValue: String?) {

            // 遍历数据集合，找到与给定 code 相同的项
            for (item in data) {
                item.isSelect = false
                if (item.value == codeValue) {
                    // 将找到的项设置为选中状态
                    item.isSelect = true
                }
            }
            notifyDataSetChanged()
        }

    }

}
