/*
 * Handles the result of marking one message read. On success it sets status to "1" on the same
 * instance that MessageViewModel.markMessageRead passed in, then posts MESSAGE_EVENT_READ with its
 * id.
 */
package app.mine.message.viewmodel

import android.app.Activity
import android.content.Context
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.model.MESSAGE_EVENT_READ
import com.lorsatra.jushengke.common.model.MessageOptionEvent
import com.lorsatra.jushengke.tabmine.message.model.MessageItemBean
import org.greenrobot.eventbus.EventBus

class MessageReadSubscriber(
    private val message: MessageItemBean,
    private val activity: Activity,
    context: Context,
    isProgress: Boolean,
) : ProgressSubscriber<Any>(context, isProgress) {
    override fun onNext(data: Any) {
        // 标记已读接口成功，通知UI更新
        message.status = "1"
        EventBus.getDefault().post(MessageOptionEvent(MESSAGE_EVENT_READ, message.messageId))
    }
}
