/*
 * Shows the messages of one category. It reads a `MessageTypeBean` from the intent, uses its name
 * as the title and its type to build the list fragment, and `Launcher.start` supplies that extra.
 */
package com.lorsatra.jushengke.tabmine.message

import android.content.Context
import android.content.Intent
import app.ui.binding.MessageListBinding as ActivityMessageListBinding
import app.message.ui.MessageListFragment
import app.util.showHideFragment
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.tabmine.message.model.MessageTypeBean

class MessageListActivity : MyBaseVBActivity<ActivityMessageListBinding>() {

    override fun initView() {
        super.initView()
        val messageType =
            intent.getParcelableExtra<MessageTypeBean>(EXTRA_MESSAGE_TYPE)
        // Safe calls let a missing extra through, giving a null title and a null type for the
        // fragment.
        setTitle(messageType?.typeName)
        showHideFragment(
            supportFragmentManager,
            R.id.placeholder,
            MessageListFragment.newInstance(messageType?.type)
        )
    }

    override fun createBinding() = ActivityMessageListBinding.inflate(layoutInflater)

    companion object Launcher {
        private const val EXTRA_MESSAGE_TYPE = "args.messageType"
        fun start(mContext: Context, messageType: MessageTypeBean?) {
            // Without a category no screen opens, so tapping a null adapter item does nothing.
            if (messageType == null) return
            mContext.startActivity(
                Intent(mContext, MessageListActivity::class.java).apply {
                    putExtra(EXTRA_MESSAGE_TYPE, messageType)
                })
        }
    }
}
