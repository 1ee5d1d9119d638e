/*
 * Shows a bottom-sheet dialog that lists the given devices through TransferDeviceAdapter, set to
 * half the display's height. The close icon or a tap outside dismisses it.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.equipment.model.CashBackBean
import com.lorsatra.jushengke.tabhome.equipment.model.DeviceListBean

/**
 * desc:终端划拨的设备列表弹出框
 */
class TransferDeviceDialog(context: Context, dataList: List<DeviceListBean>) : Dialog(context, R.style.bottom_dialog) {
    private var transferTitle: String?=null
    private var cashBackList: List<CashBackBean>? = null
    /**
     * The adapter is created lazily, when init first wires it into the RecyclerView.
     */
    private val adapter by lazy { TransferDeviceAdapter() }

    init {
        setContentView(R.layout.dialog_terminal_transfer)
        window?.setGravity(Gravity.BOTTOM)
        val dm = window?.windowManager?.defaultDisplay
        val lp = window?.attributes
        // The height is half the display height; for example, a 1920-pixel display gives 960. The
        // !! throws if the dialog has no window.
        lp?.height = (dm!!.height * 0.5).toInt()
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        setCanceledOnTouchOutside(true)
        findViewById<ImageView>(R.id.ivFansDialogClose).setOnClickListener { v: View? ->
            dismiss()
        }
        findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TransferDeviceDialog.adapter
        }
        // The list is handed over once, during construction; nothing in this class refreshes it
        // later.
        adapter.setDatas(dataList)
    }

}
