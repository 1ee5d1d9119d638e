/*
 * Shows a paged list of messages of one type, loaded through an activity-scoped MessageViewModel
 * into MessageItemAdapter inside a refresh layout. initViews wires item clicks, pull-to-refresh
 * and load-more, then observes the view model and asks for the first page. Each page result is
 * checked against the fragment's pageNumber before it touches the list. EventBus events mark items
 * read or remove them in place, so registration runs from onViewCreated to onDestroyView.
 */
package app.message.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.dialog.BaseBindingFragment
import app.mine.message.adapter.MessageItemAdapter
import app.mine.message.viewmodel.MessageViewModel
import app.ui.binding.MessagesFragmentBinding as FragmentMineMessagesBinding
import app.util.debounceItemClick
import app.util2.DialogHelper
import com.lorsatra.jushengke.common.model.MessageOptionEvent
import com.lorsatra.jushengke.tabmine.message.MessageDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageListFragment : BaseBindingFragment<FragmentMineMessagesBinding>() {
    companion object {
        private const val ARG_MESSAGE_TYPE = "args.messageType"
        /**
         * The type is kept in the arguments so it survives fragment recreation; messageType reads
         * it lazily from there.
         */
        fun newInstance(msgType: String?): MessageListFragment {
            val fragment = MessageListFragment()
            val b = Bundle()
            b.putString(ARG_MESSAGE_TYPE, msgType)
            fragment.arguments = b
            return fragment
        }
    }

    private val viewModel: MessageViewModel by activityViewModels()
    private val messageType: String? by lazy {
        arguments?.getString(ARG_MESSAGE_TYPE)
    }

    private val adapter = MessageItemAdapter()

    override fun initViews() {
        binding.emptyView.apply {
            root.setBackgroundColor(Color.TRANSPARENT)
            tvMessage.text = "暂无消息"

        }
        // With no type or no attached activity, only the empty view is set up and nothing is wired
        // or loaded.
        val type = messageType ?: return
        val activity = activity ?: return
        adapter.debounceItemClick { _, view, position ->
            val item = adapter.getItemOrNull(position) ?: return@debounceItemClick
            MessageDetailActivity.start(view.context, item)
        }

        // A long press asks for confirmation before deleting, and returning true marks the press
        // as handled.
        adapter.setOnItemLongClickListener { _, view, position ->
            adapter.getItemOrNull(position)?.let {
                DialogHelper(view.context).showAlertDialogWithButton(
                    "是否删除当前消息？", "确定", "取消"
                ) {
                    viewModel.deleteMessage(activity, it)
                }
            }
            true
        }

        binding.rvMessage.adapter = adapter
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is advanced before the request; if the request fails, the observer
                    // steps it back.
                    pageNumber++
                    viewModel.loadMessages(activity, type, pageNumber, false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNumber = 1
                    viewModel.loadMessages(activity, type, pageNumber, false)
                }
            })
        }
        observeData()
        // Observers are attached before this first request, and only this request passes true;
        // refresh, load-more and reload pass false.
        viewModel.loadMessages(activity, type, pageNumber, true)
    }

    private fun finishLoading(noMoreData: Boolean) {
        binding.refreshLayout.apply {
            finishRefresh()
            // Ends load-more after 200 ms as a success, with no-more-data set from the argument;
            // the list and empty view then swap visibility depending on whether the adapter holds
            // any item.
            finishLoadMore(200, true, noMoreData)
            val empty = adapter.data.isEmpty()
            binding.refreshLayout.visibility = if (empty) View.INVISIBLE else View.VISIBLE
            binding.emptyView.root.visibility =
                if (empty) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun observeData() {
        viewModel.messagePage.observe(viewLifecycleOwner) {
            val dataset = it
            // A result for a page other than the current one is not applied and only ends the
            // loading indicators.
            if (dataset.pageNumber != pageNumber) {
                // A failed load (page -1) steps a load-more page back so it is asked for again.
                if (dataset.pageNumber == -1 && pageNumber > 1) pageNumber--
                finishLoading(false)
                return@observe
            }
            val data = dataset.data
            // Page 1 replaces the whole list, while later pages append only when they carry data.
            if (dataset.pageNumber == 1) {
                adapter.setList(data)
            } else if (data != null) {
                adapter.addData(data)
            }
            // For example, with totalCount 25 and 20 items shown, load-more stays on; once the
            // next page brings the count to 25, 25 <= 25 marks no more data.
            finishLoading(dataset.totalCount <= adapter.data.size)
        }
        viewModel.reload.observe(viewLifecycleOwner){
            val type = messageType ?: return@observe
            val activity = activity ?: return@observe
            // A reload request restarts from page 1 without the pull gesture.
            pageNumber = 1
            viewModel.loadMessages(activity, type, pageNumber, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun createBinding(): FragmentMineMessagesBinding = FragmentMineMessagesBinding.inflate(layoutInflater)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageReadEvent(event: MessageOptionEvent) {
        // The loop scans for the first item with a matching messageId, using index as its adapter
        // position. A read event sets status "1" and redraws that row, a delete event removes it,
        // and no match leaves the list unchanged.
        var index = 0
        for (item in adapter.data) {
            if (item.messageId == event.messageId) {
                if (event.isReadOption()) {
                    item.status = "1"
                    adapter.notifyItemChanged(index)
                } else if (event.isDeleteOption()) {
                    adapter.removeAt(index)
                }
                break
            }
            index++
        }
    }

}
