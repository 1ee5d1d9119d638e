/*
 * Shows a bottom, full-width dialog listing SexBean options through MineSexAdapter. The entry
 * whose sexName equals `name` is pre-marked as selected. Tapping a row makes it the only selected
 * entry, passes its name to `listener` and dismisses. The close icon dismisses without a callback.
 */
package app.dialog3

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.ui.binding.DialogSelectSexBinding
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.setting.model.SexBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import mine.menu.MineSexAdapter

class SexSelectDialog(context: Context, name: String, val list: List<SexBean>, val listener: (String) -> Unit) :
    Dialog(
        context, R.style.dialog
    ) {

    private val binding: DialogSelectSexBinding = DialogSelectSexBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_select_sex, null)
    )

    private var selectedSex: String = ""
    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.BOTTOM)

        //设置dialog宽度为屏幕的宽度
        val dialogWindow = window
        if (dialogWindow != null) {
            val d = DisplayMetrics()

            val m = dialogWindow.windowManager
            m.defaultDisplay.getMetrics(d) // 获取屏幕宽、高d
            dialogWindow.setLayout(d.widthPixels * 1, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // The isSelect flags are changed on the caller's own objects. If `name` matches no entry,
        // none is marked; if several entries match, all of them are.
        for (sex in list){
            sex.isSelect = sex.sexName == name
        }



        val sexAdapter = MineSexAdapter()
        binding.rvSex.adapter = sexAdapter
        sexAdapter.setList(list)
        sexAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Clearing every flag first guarantees exactly one selected entry. The adapter is
                // not notified of the change, and the dialog closes right after.
                for (sex in list){
                    sex.isSelect = false
                }
                list[position].isSelect = true
                // A null sexName is passed on as an empty string.
                selectedSex = list[position].sexName ?:""
                listener(selectedSex)
                dismiss()
            }
        })
        binding.ivDialogClose.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                }
            })

    }

}
