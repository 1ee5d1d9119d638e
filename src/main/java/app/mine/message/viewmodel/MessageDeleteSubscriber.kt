/*
 * Completes the delete request for one message. On success it posts a MessageOptionEvent of type
 * MESSAGE_EVENT_DELETE with that message's id, so listeners can drop the row. ProgressSubscriber
 * supplies progress display and error handling.
 */
package app.mine.message.viewmodel

import android.app.Activity
import android.content.Context
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.model.MESSAGE_EVENT_DELETE
import com.lorsatra.jushengke.common.model.MessageOptionEvent
import com.lorsatra.jushengke.tabmine.message.model.MessageItemBean
import org.greenrobot.eventbus.EventBus

class MessageDeleteSubscriber(
    private val message: MessageItemBean,
    private val activity: Activity,
    context: Context,
    isProgress: Boolean,
) : ProgressSubscriber<Any>(context, isProgress) {
    /**
     * Runs only on success, and the response body is ignored.
     */
    override fun onNext(data: Any) {
        // 删除接口成功，通知UI更新
        EventBus.getDefault().post(MessageOptionEvent(MESSAGE_EVENT_DELETE, message.messageId))
    }
}
