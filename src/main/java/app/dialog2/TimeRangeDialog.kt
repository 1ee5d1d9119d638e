/*
 * Lets the user pick a start date and an end date, with a wheel picker embedded in the dialog that
 * writes into whichever field was tapped last. Tapping a field highlights it and points
 * startSelecting at it, and each wheel change then overwrites that field's text. Confirm checks
 * the two texts and passes them to the callback; cancel clears them.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brabeno.basetools.utils.ToastUtils
import app.util2.DateUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.view.TimePickerView
import com.hjq.shape.view.ShapeTextView
import com.lorsatra.jushengke.R
import java.util.Calendar
import java.util.Date

class TimeRangeDialog(
    context: Context,
    val confirmCallback: (start: String, end: String) -> Unit
) : Dialog(context, R.style.bottom_dialog) {

    // the first tap on each field fills it with the current date
    private var pickerForStart = true
    /**
     * startFirstTap guards the start field's first tap, and pickerForStart guards the end field's
     * first tap; Cancel sets both back to true.
     */
    private var startFirstTap = true
    // whether the picker currently writes into the start field
    private var startSelecting = true

    private lateinit var pickerView: TimePickerView

    init {
        setContentView(R.layout.dialog_bottomm_date_picker)

        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)

        setupViews()
    }

    private fun setupViews() {
        // Cancel does not dismiss. It empties both fields, resets their backgrounds and re-arms
        // the first-tap fill. startSelecting, the text colors and the wheel position stay as they
        // were.
        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener {
            startFirstTap = true
            pickerForStart = true
            findViewById<TextView>(R.id.tvStartTime).text = ""
            findViewById<TextView>(R.id.tvEndTime).text = ""
            startFirstTap = true

            findViewById<ShapeTextView>(R.id.tvStartTime).setBackgroundResource(R.drawable.bg_normal)
            findViewById<ShapeTextView>(R.id.tvEndTime).setBackgroundResource(R.drawable.bg_normal)
        }

        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            val startTime = findViewById<TextView>(R.id.tvStartTime).text.toString().trim()
            val endTime = findViewById<TextView>(R.id.tvEndTime).text.toString().trim()

            // If both fields are empty, neither check fires and "".compareTo("") is 0, so the
            // callback receives two empty strings.
            if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                ToastUtils.show("请选择开始时间")
            } else if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                ToastUtils.show("请选择结束时间")
            } else if (startTime.compareTo(endTime) > 0) {
                ToastUtils.show("开始时间不可大于结束时间")
            } else {
                confirmCallback(startTime, endTime)
                dismiss()
            }
        }

        findViewById<ShapeTextView>(R.id.tvStartTime).setOnClickListener {
            // Only the first tap writes today's date; later taps keep what the wheel last wrote
            // and only change which field the picker targets.
            if (startFirstTap) {
                findViewById<TextView>(R.id.tvStartTime).text = DateUtil.currentDate()
                startFirstTap = false
            }
            startSelecting = true

            highlightSelection(
                findViewById(R.id.tvStartTime),
                findViewById(R.id.tvEndTime)
            )
        }

        findViewById<ShapeTextView>(R.id.tvEndTime).setOnClickListener {
            if (pickerForStart) {
                findViewById<TextView>(R.id.tvEndTime).text = DateUtil.currentDate()
                pickerForStart = false
            }
            startSelecting = false

            highlightSelection(
                findViewById(R.id.tvEndTime),
                findViewById(R.id.tvStartTime)
            )
        }

        // DatePrintListener only prints the final selection. The fields are filled by the change
        // listener below on every wheel movement.
        val pvCustomTime = TimePickerBuilder(context, DatePrintListener())
            .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                override fun onTimeSelectChanged(date: Date?) {
                    // startSelecting starts as true, so wheel moves made before any field is
                    // tapped go into the start field.
                    if (startSelecting) {
                        findViewById<TextView>(R.id.tvStartTime).text =
                            DateUtil.formatDate(date)
                    } else {
                        findViewById<TextView>(R.id.tvEndTime).text =
                            DateUtil.formatDate(date)
                    }
                }

            })
            .setLayoutRes(R.layout.pickerview_custom_time_order,
                EmptyClickListener)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(16)
            .setTextColorCenter(Color.parseColor("#83888F"))
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(3f)
            .setDecorView(findViewById<LinearLayout>(R.id.fragmen_fragment))
            .setOutSideCancelable(false)
            .build()

        pickerView = pvCustomTime
        pickerView.setDate(Calendar.getInstance())
        pickerView.setKeyBackCancelable(false)
        // The picker is shown during construction, inside the dialog's layout, and neither the
        // back key nor an outside tap can close it.
        pickerView.show()
    }

    /**
     * Gives selectText orange text and the selected background, and returns the other field to
     * black text and the normal background.
     */
    private fun highlightSelection(selectText: TextView, unSelectText: TextView) {
        selectText.setTextColor(ContextCompat.getColor(context, R.color.text_ys_orange))
        selectText.setBackgroundResource(R.drawable.bg_selecter)

        unSelectText.setTextColor(ContextCompat.getColor(context, R.color.text_ys_black))
        unSelectText.setBackgroundResource(R.drawable.bg_normal)
    }

    companion object {
        const val MONTH_FORMAT = "yyyy-MM"
        const val DAY_FORMAT = "yyyy-MM-dd"
    }

}
