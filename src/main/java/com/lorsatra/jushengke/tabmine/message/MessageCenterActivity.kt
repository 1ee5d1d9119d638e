/*
 * Shows the message centre: a list of message categories above a general message list, plus
 * actions to mark all unread messages as read or delete all messages, each behind a confirmation
 * dialog. `initView` wires both actions, registers the category observer, then asks the view model
 * to load categories. Each time the categories arrive, the observer builds a new adapter, shows
 * both action buttons and places a `MessageListFragment`. Tapping a category opens
 * `MessageListActivity` for it.
 */
package com.lorsatra.jushengke.tabmine.message

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.ui.binding.ActivityMessageCenterBinding
import app.message.ui.MessageListFragment
import app.mine.message.adapter.MessageTypeAdapter
import app.mine.message.viewmodel.MessageViewModel
import app.util2.DialogHelper
import app.util.debounceClick
import app.util.debounceItemClick
import app.util.showHideFragment
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.base.MyBaseVBActivity

class MessageCenterActivity : MyBaseVBActivity<ActivityMessageCenterBinding>() {
    /**
     * The `viewModels` delegate creates the view model on first use and keeps it for this activity
     * across configuration changes.
     */
    private val viewModel by viewModels<MessageViewModel>()

    override fun initView() {
        setTitle("消息中心")

        debounceClick(mBinding.tvMessageClearAll){
            DialogHelper(this)
                .showAlertDialogWithButton(
                    "确定设置所有未读消息为已读吗？",
                    "确定",
                    "取消",
                    object : DialogHelper.ConfirmListener {
                        // This runs only when the user confirms, so cancelling leaves every
                        // message untouched.
                        override fun onConfirm() {
                            viewModel.markAllRead(this@MessageCenterActivity)
                        }
                    })
        }

        debounceClick(mBinding.tvMessageDeleteAll){
            DialogHelper(this)
                .showAlertDialogWithButton(
                    "是否删除所有消息？",
                    "确定",
                    "取消",
                    object : DialogHelper.ConfirmListener {
                        override fun onConfirm() {
                            viewModel.deleteAll(this@MessageCenterActivity)
                        }
                    })
        }

        observeMessageTypes()
        viewModel.loadMessageTypes(this)
    }

    private fun observeMessageTypes() {
        // Binding to `this` as lifecycle owner means updates arrive only while the activity is
        // active.
        viewModel.messageTypes.observe(this, Observer { list ->
            val adapter = MessageTypeAdapter().apply {
                setList(list)
            }
            mBinding.rvMessageType.adapter = adapter
            adapter.debounceItemClick { _, view, position ->
                val bean = adapter.getItem(position)
                MessageListActivity.Launcher.start(view.context, bean)
            }
            mBinding.tvMessageClearAll.isVisible = true
            mBinding.tvMessageDeleteAll.isVisible = true
            // The category strip hides for a null or empty list, while both action buttons still
            // show.
            mBinding.llType.isVisible = !list.isNullOrEmpty()

            // This runs on every emission, creating a new fragment instance each time.
            showHideFragment(
                supportFragmentManager,
                R.id.placeholder,
                MessageListFragment.newInstance("")
            )
        })
    }

    override fun createBinding() = ActivityMessageCenterBinding.inflate(layoutInflater)
}
