/*
 * Holds the message screen's state and sends its network calls through RequestClient.
 * ProgressSubscriber callbacks publish results to LiveData: messageTypes for categories, dataset
 * for a page of messages and batchResult for bulk actions. Reading or deleting a single message
 * goes through dedicated subscribers that post EventBus events instead. Values are set with value,
 * so these callbacks must run on the main thread.
 */
package app.mine.message.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.common.model.MessageOptionEvent
import com.lorsatra.jushengke.tabmine.message.model.MessageItemBean
import com.lorsatra.jushengke.tabmine.message.model.MessageTypeBean
import org.greenrobot.eventbus.EventBus

class MessageViewModel : ViewModel() {
    // 存储从 API 获取的消息类型列表
    val messageTypes = MutableLiveData<List<MessageTypeBean>>()

    // 获取消息类型
    fun loadMessageTypes(activity: Activity) {
        RequestClient.getInstance().messageTypes.subscribe(object : ProgressSubscriber<Any>(activity, true) {
            override fun onError(e: Throwable) {
                super.onError(e)
                // An error publishes an empty list, so observers still get a result and can clear
                // the categories.
                messageTypes.value = emptyList()
            }

            override fun onNext(data: Any) {
                // A payload that is not a String returns early and leaves messageTypes unchanged.
                val jsonString = (data as? String) ?: return
                try {
                    // 将 JSON 字符串解析为 List<MessageTypeBean>
                    val list: List<MessageTypeBean>? = JSON.parseArray(jsonString, MessageTypeBean::class.java)
                    messageTypes.value = list
                } catch (e: Throwable) {
                    // 解析失败时保持 MutableLiveData 的当前值不变
                }
            }
        })
    }

    val dataset = MutableLiveData<MessageDataset>() // 消息列表
    val batchResult = MutableLiveData<Boolean>() // 批量操作反馈
    /**
     * messagePage and reload return the same LiveData objects as dataset and batchResult.
     */
    val messagePage get() = dataset
    val reload get() = batchResult // a batch operation makes the list reload

    /**
     * page is -1 after a failed load, and total is -1 when the server gives none.
     */
    data class MessageDataset(
        val page: Int,
        val total: Int,
        val data: List<MessageItemBean>?,
    ) {
        val pageNumber get() = page
        val totalCount get() = total
    }

    /**
     * The option number is sent as the request parameter and also posted as the event type. The
     * empty id means no single message.
     */
    private fun batchOption(activity: Activity, option: Int) {
        RequestClient.getInstance().batchMessageOption(option.toString()).subscribe(object : ProgressSubscriber<Any>(activity, true) {
            override fun onNext(data: Any) {
                batchResult.value = true
                EventBus.getDefault().post(MessageOptionEvent(option, ""))
            }
        })
    }


    fun markAllRead(activity: Activity) {
        // markAllRead passes 1 and deleteAll passes 2.
        batchOption(activity, 1)
    }


    fun deleteMessage2(activity: Activity, message: MessageItemBean) {
        RequestClient.getInstance().deleteMessage(message.messageId).subscribe(MessageDeleteSubscriber(message, activity, activity, true))
    }

    /**
     * Forwards unchanged to deleteMessage2.
     */
    fun deleteMessage(activity: Activity, message: MessageItemBean) = deleteMessage2(activity, message)

    fun deleteAll(activity: Activity) {
        batchOption(activity, 2)
    }



    fun markMessageRead(activity: Activity, message: MessageItemBean) {
        // Only messages with status "0" reach the network, so messages already read cause no
        // repeated request. No progress dialog is shown.
        if (message.status != "0") return
        RequestClient.getInstance().markMessageRead(message.messageId).subscribe(MessageReadSubscriber(message, activity, activity, false))
    }

    fun loadMessages(activity: Activity, type: String, page: Int, isRefresh: Boolean) {
        // Page size is fixed at 20, and the progress dialog appears only when isRefresh is true.
        RequestClient.getInstance().getMessages(type, 20, page).subscribe(object : ProgressSubscriber<CommonListBean<MessageItemBean>>(activity, isRefresh) {
            override fun onNext(data: CommonListBean<MessageItemBean>) {
                // For example, page 3 with total 45 and 5 rows yields MessageDataset(3, 45, rows).
                val set = MessageDataset(page, data.total ?: -1, data.rows)
                dataset.value = set
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // A failure publishes page -1 with an empty list, so observers can tell an error
                // apart from a real page.
                dataset.value = MessageDataset(-1, -1, emptyList())
            }
        })
    }


}
