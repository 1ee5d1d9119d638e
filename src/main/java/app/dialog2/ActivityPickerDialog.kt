/*
 * Bottom-sheet dialog that lists the caller's activity beans and reports the one the user taps.
 * The constructor sets the layout and pins the window to the bottom at full width. It then fills a
 * quick-adapter with the beans. A tap moves the isSelect flag onto the tapped bean, refreshes the
 * rows, passes its name and id to the callback and closes the dialog. The flags stay on the
 * caller's beans, so a later dialog over the same list shows the last choice checked.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.equipment.model.ServiceProviderActivityBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ActivityPickerDialog(
    context: Context,
    private val activities: List<ServiceProviderActivityBean>,
    val listener: (String, String) -> Unit
) : Dialog(context, R.style.bottom_dialog) {

    init {
        setContentView(R.layout.pop_service_provider)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.setCanceledOnTouchOutside(true)
        initViews()
    }

    private lateinit var adapter: ActivityAdapter

    private fun initViews() {
        adapter = ActivityAdapter()
        findViewById<ImageView>(R.id.ivFansDialogClose).setOnClickListener {
            dismiss()
        }

        findViewById<RecyclerView>(R.id.rvPopOrder).apply {
            adapter = this@ActivityPickerDialog.adapter
            // A row's position matches its index in activities only because the adapter is filled
            // from that same list.
            this@ActivityPickerDialog.adapter.setList(activities)
            this@ActivityPickerDialog.adapter.notifyDataSetChanged()
            this@ActivityPickerDialog.adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                   // Clears every flag first so only one bean stays checked; tapping row 2 of 4
                   // leaves indexes 0, 1 and 3 false and 2 true.
                   activities.forEach { it.isSelect = false }
                    activities.get(position).isSelect = true
                    this@ActivityPickerDialog.adapter.notifyDataSetChanged()
                    listener.invoke(activities.get(position).activityName ?: "", activities.get(position).id ?: "")
                    dismiss()
                }
            })
        }
    }


    class ActivityAdapter : BaseQuickAdapter<ServiceProviderActivityBean, BaseViewHolder>(R.layout.item_dialog_terminal_activity) {
        override fun convert(holder: BaseViewHolder, item: ServiceProviderActivityBean) {
            // Both branches set visibility because rows are recycled; a reused row that was
            // checked would otherwise keep showing the icon.
            if (item.isSelect) holder.getView<ImageView>(R.id.ivCheck).visibility = View.VISIBLE else holder.getView<ImageView>(R.id.ivCheck).visibility = View.GONE
            holder.getView<TextView>(R.id.tvCode).text = item.activityName?:""
        }

    }

}
