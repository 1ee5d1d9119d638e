/*
 * Shows a dialog for editing a nickname, anchored to the bottom of the screen and as wide as the
 * screen, with the field prefilled from `name`. Confirming checks the text, passes it to
 * `listener` and then dismisses. The close icon dismisses without calling `listener`. The clear
 * icon's visibility is kept in step by two listeners: a text watcher shows it when there is text,
 * and a focus listener shows it only while the field is focused and non-empty.
 */
package app.dialog3

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.ui.binding.DialogNicknameEditBinding
import app.util2.showAppToastText
import com.lorsatra.jushengke.R

class NicknameDialog(context: Context, name:String, val listener: (String) -> Unit) : Dialog(
    context, R.style.dialog
) {

    /**
     * Inflated with a null parent, so the root's own layout params are not applied; the size comes
     * from the window layout set below.
     */
    private val binding: DialogNicknameEditBinding = DialogNicknameEditBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_nickname_edit,null))
    init {
        setContentView(binding.root)
        setCancelable(false)
        // Passing true here also makes the dialog cancelable again, which overrides the
        // `setCancelable(false)` above. Both the back key and an outside touch therefore cancel
        // it.
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.BOTTOM)

        //设置dialog宽度为屏幕的宽度
        val dialogWindow = window
        if (dialogWindow != null) {
            val d = DisplayMetrics()

            val m = dialogWindow.windowManager
            m.defaultDisplay.getMetrics(d) // 获取屏幕宽、高d
            // Multiplying by 1 leaves the value unchanged: for example, a 1080 px wide screen
            // gives a 1080 px wide dialog whose height wraps its content.
            dialogWindow.setLayout(d.widthPixels * 1, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        // The text watcher is added later, so this prefill does not update the clear icon; the
        // icon keeps its layout state until the text or focus changes.
        binding.setTerminalCode.setText(name)

        binding.stvSure.setOnClickListener(
        object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Only a truly empty field is rejected here; text that is only spaces passes.
                // After the toast the dialog stays open.
                if(TextUtils.isEmpty(binding.setTerminalCode.text.toString())){
                    showAppToastText("请输入昵称")
                    return
                }
                // The limit counts UTF-16 chars: "abcdefghij" (10) passes, "abcdefghijk" (11) is
                // rejected.
                if(binding.setTerminalCode.text.toString().length>10){
                    showAppToastText("昵称限制1-10个字符")
                    return
                }
                // The listener receives the raw, untrimmed text before the dialog closes.
                listener(binding.setTerminalCode.text.toString())
                dismiss()

            }
        })
        binding.ivDialogClose.setOnClickListener(
        object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        binding.ivClear.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Clearing the text fires onTextChanged with an empty sequence, which hides
                    // the icon.
                    binding.setTerminalCode.setText("")
                }
            })

        binding.setTerminalCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if(it.isNotEmpty()){
                        binding.ivClear.visibility = View.VISIBLE
                    }else{
                        // INVISIBLE, not GONE, so the icon keeps its space and the field does not
                        // shift.
                        binding.ivClear.visibility = View.INVISIBLE
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.setTerminalCode.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if(hasFocus){
                        if(binding.setTerminalCode.text!!.isNotEmpty()){
                            binding.ivClear.visibility = View.VISIBLE
                        }else{
                            binding.ivClear.visibility = View.INVISIBLE
                        }
                    }else{
                        // Losing focus always hides the icon, even when text remains.
                        binding.ivClear.visibility = View.INVISIBLE
                    }
                }

            }

    }

}
