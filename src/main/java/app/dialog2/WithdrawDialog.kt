/*
 * Shows a centered withdrawal message from WithDrawMoreBean with a close icon and two action
 * buttons. Both actions go to the single listener, which receives the tapped View so the caller
 * can tell them apart by id. The dialog dismisses after each action. A tap outside does not close
 * it.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.withdrawal.model.WithDrawMoreBean

class WithdrawDialog(context: Context, val item: WithDrawMoreBean, val listener: (View) -> Unit) :
    Dialog(context, R.style.dialog) {

    init {
        setContentView(R.layout.dialog_withdraw) // 设置布局
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) // 全屏宽度
        setCanceledOnTouchOutside(false) // 禁止点击外部关闭
        // 初始化视图
        initViews()
    }

    private fun initViews() {
        findViewById<TextView>(R.id.tvDialogContent).text = item.msg ?: ""
        // 判断类型，隐藏或显示按钮
        if (item.type == "1") {
            findViewById<ShapeTextView>(R.id.stvDialogAuth).visibility = View.GONE
        } else {
            if (item.idAuth) {
                findViewById<ShapeTextView>(R.id.stvDialogAuth).text = "继续提现"
            } else {
                findViewById<ShapeTextView>(R.id.stvDialogAuth).text = "认证身份"
            }
        }

        // 设置按钮点击事件
        findViewById<ImageView>(R.id.ivDialogCancel).setOnClickListener {
            dismiss()
        }

        // The listener runs before dismiss, so the caller still sees the dialog showing during the
        // callback.
        findViewById<ShapeTextView>(R.id.stvDialogAuth).setOnClickListener {
            // 调用回调处理认证点击事件
            listener(it)
            dismiss()
        }

        findViewById<ShapeTextView>(R.id.stvDialogDownload).setOnClickListener {
            // 调用回调处理下载点击事件
            listener(it)
            dismiss()
        }
    }
}
