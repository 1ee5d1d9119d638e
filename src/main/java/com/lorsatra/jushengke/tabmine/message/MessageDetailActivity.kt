/*
 * Shows one message's title, content and time, and asks the view model to mark that message read.
 * `Launcher.start` puts the message into the intent as an extra, and `initView` reads it back
 * under the same key.
 */
package com.lorsatra.jushengke.tabmine.message

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.ui.binding.ActivityMessageDetailBinding
import app.mine.message.viewmodel.MessageViewModel
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.tabmine.message.model.MessageItemBean

class MessageDetailActivity : MyBaseVBActivity<ActivityMessageDetailBinding>() {

    private val viewModel by viewModels<MessageViewModel>()

    override fun initView() {
        setTitle("消息详情")
        val message =
            intent.getSerializableExtra(EXTRA_CONTENT)
        // The type check also rejects a missing extra, leaving the fields blank and nothing marked
        // read.
        if (message is MessageItemBean) {
            mBinding.tvTitle.text = message.title
            mBinding.tvContent.text = message.content
            mBinding.tvTime.text = message.createTime
            viewModel.markMessageRead(this, message)
        }
    }

    override fun createBinding() = ActivityMessageDetailBinding.inflate(layoutInflater)

    companion object Launcher {
        private const val EXTRA_CONTENT = "args.content"
        fun start(context: Context?, item: MessageItemBean?) {
            // A null context or item starts nothing, so callers may pass unchecked values.
            if (context == null || item == null) return
            context.startActivity(
                Intent(context, MessageDetailActivity::class.java).apply {
                    putExtra(EXTRA_CONTENT, item)
                }
            )
        }
    }
}
