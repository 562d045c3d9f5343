/*
 * Lists call-history messages from the chat SDK in a RecyclerView, newest first. loadHistory runs
 * the queries on the IO dispatcher: custom messages (40 per page) and avchat messages (20 per
 * page), each older than lastMsgTime. It filters and deduplicates the custom call messages, drops
 * sessions of reported users, sorts the merged list and hands at most 20 items to the adapter on
 * the main thread. Loaded items pass through pendingMessages, which is emptied into the adapter
 * either at once or in onBecomeVisible. lastMsgTime is the paging cursor. Resume and the handled
 * bus events reset it to 0 so loading restarts from the present, and each page moves it back to an
 * older timestamp.
 */
package anchor.contacts

import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dordario.ConversationAdapter
import app.layoutitem.SimpleLayoutItem
import app.event4.ExtraEventA
import app.bus.AutoRegister
import app.dialog4.ReportHelper
import app.config13.Logger2 as Logger
import app.config13.ViewLayoutUtil
import app.call11.MessageHelper
import app.chat.attach.CallAttachment
import app.chat.attach.CallInfoAttachment
import app.callbacks.MultiCallback
import app.im.sync.BaseFragment
import app.settings.AppFlags
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.RoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class HistoryListFragment : BaseFragment() {
    var recyclerView: RecyclerView? = null
    /**
     * The adapter is created on first access through the adapter getter, so bindData and onPrepare
     * share the same instance.
     */
    val adapterLazy = lazy { ConversationAdapter() }
    /**
     * 0 means no page has been loaded yet; loadHistory then uses the current time as the query
     * anchor.
     */
    var lastMsgTime = 0L
    /**
     * Holds a loaded page until it is added to the adapter, either right after loading or in
     * onBecomeVisible.
     */
    val pendingMessages = arrayListOf<IMMessage>()

    /**
     * Orders messages newest first. For example, times 5 and 9 sort as 9, then 5.
     */
    class MessageTimeComparator : Comparator<IMMessage> {
        override fun compare(o1: IMMessage, o2: IMMessage): Int {
            return o2.time.compareTo(o1.time)
        }
    }

    val adapter: ConversationAdapter
        get() = this.adapterLazy.value

    override val pageType: Int
        get() = 2

    override fun initViews() {
        this.recyclerView = this.rootView?.run { findViewById(R.id.hrf) }
    }

    override fun getLayoutResId(): Int = R.layout.o1m

    override fun onPrepare() {
        this.adapter.setOnLoadMoreListener(MultiCallback(this, 9), this.recyclerView)
    }

    override fun onInitData() {
    }

    override fun bindData() {
        // requireActivity below throws when the fragment has no activity, so the whole binding is
        // skipped in that case.
        if (this.activity != null) {
            this.adapter.layoutItem = SimpleLayoutItem()
            this.recyclerView?.layoutManager = LinearLayoutManager(this.activity)
            this.recyclerView?.adapter = this.adapter
            val emptyView = ViewLayoutUtil.createEmptyView(this.requireActivity(), R.mipmap.lqi, R.string.mz6)
            this.adapter.setEmptyView(emptyView)
        }
    }

    override fun isContainerPage(): Boolean = true

    /**
     * Runs on the main thread because it changes adapter data. Only codes 12290 and 12291 are
     * handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ExtraEventA) {
        when (event.code) {
            12290, 12291 -> {
                val messages = this.adapter.data as MutableList<IMMessage>
                val removeList = arrayListOf<IMMessage>()
                // If the payload is not a String, sessionId is null, and only messages with a null
                // sessionId match.
                val sessionId = event.payload as? String
                for (message in messages) {
                    if (message.sessionId == sessionId) {
                        removeList.add(message)
                    }
                }
                // The adapter is notified and the removal logged only when at least one message
                // matched. The list is still cleared and reloaded below either way.
                if (removeList.isNotEmpty()) {
                    messages.removeAll(removeList)
                    this.adapter.notifyDataSetChanged()
                    Logger.logDebug(
                        "dq" + "-block",
                        "ll history list remove ca".substring(23, 25) + "ll history list remove ca".substring(0, 23) + sessionId
                    )
                }
                // After removal, the list is cleared and reloaded. lastMsgTime is reset here,
                // so the reload starts from the current time.
                this.lastMsgTime = 0L
                this.adapter.data.clear()
                loadHistory()
            }
        }
    }

    /**
     * Each resume discards what is shown and reloads from the newest message.
     */
    override fun onResume() {
        super.onResume()
        this.lastMsgTime = 0L
        this.adapter.data.clear()
        this.adapter.notifyDataSetChanged()
        loadHistory()
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // Adds a page that loaded while the condition checked at the end of loadHistory was false.
        if (this.pendingMessages.isNotEmpty()) {
            this.adapter.addData(this.pendingMessages)
            this.pendingMessages.clear()
        }
    }

    fun loadHistory() {
        this.lifecycle.coroutineScope.launch(Dispatchers.IO) {
            // A zero cursor starts paging at the current time.
            if (this@HistoryListFragment.lastMsgTime == 0L) {
                this@HistoryListFragment.lastMsgTime = System.currentTimeMillis()
            }

            val allMessages = arrayListOf<IMMessage>()
            var customPageSize = 0

            // Suspends until the SDK callback resumes the continuation. A failure or exception
            // yields null.
            val customMessages = suspendCoroutine<List<IMMessage>?> { continuation ->
                MessageHelper.getMsgService()?.queryMessageListByType(MsgTypeEnum.custom, this@HistoryListFragment.lastMsgTime, 40)?.setCallback(object : RequestCallback<List<IMMessage>> {
                    override fun onSuccess(param: List<IMMessage>?) {
                        if (param != null) {
                            // Records the raw page size before filtering, so a full page of 40
                            // still allows load-more even when filtering keeps fewer.
                            customPageSize = param.size
                            val seenIds = hashSetOf<Any>()
                            val filteredMessages = arrayListOf<IMMessage>()
                            for (message in param) {
                                val attachment = message.attachment
                                if (attachment is CallAttachment) {
                                    if (attachment.isFromService()) {
                                        // Service-side call messages are deduplicated by the
                                        // message object itself.
                                        if (seenIds.add(message)) {
                                            filteredMessages.add(message)
                                        }
                                    } else if (attachment.getAction() == 3 && message.subtype != 4) {
                                        // Other call attachments are kept only for action 3 with a
                                        // subtype other than 4, and only when the room info has a
                                        // channel id.
                                        val channelId = attachment.getRoomInfo()?.channelId
                                        if (channelId != null) {
                                            // Messages with this channel id skip deduplication, so
                                            // every one of them is kept.
                                            if (channelId == "fake_channel_id") {
                                                filteredMessages.add(message)
                                            } else if (seenIds.add(channelId)) {
                                                filteredMessages.add(message)
                                            }
                                        }
                                    }
                                } else if (attachment is CallInfoAttachment) {
                                    // Info attachments are deduplicated by the message object.
                                    // Messages with any other attachment type are dropped.
                                    if (seenIds.add(message)) {
                                        filteredMessages.add(message)
                                    }
                                }
                            }
                            continuation.resume(filterReportedMessages(this@HistoryListFragment, filteredMessages))
                        } else {
                            continuation.resume(param)
                        }
                    }

                    override fun onFailed(code: Int) {
                        continuation.resume(null)
                    }

                    override fun onException(exception: Throwable?) {
                        continuation.resume(null)
                    }
                })
            }

            // Runs after the custom query finishes, because both queries are suspended one after
            // the other.
            val avchatMessages = suspendCoroutine<List<IMMessage>?> { continuation ->
                MessageHelper.getMsgService()?.queryMessageListByType(MsgTypeEnum.avchat, this@HistoryListFragment.lastMsgTime, 20)?.setCallback(object : RequestCallback<List<IMMessage>> {
                    override fun onSuccess(param: List<IMMessage>?) {
                        // The unfiltered result size is never stored here, so the page-full check
                        // below uses the size after reported users are removed.
                        continuation.resume(filterReportedMessages(this@HistoryListFragment, param))
                    }

                    override fun onFailed(code: Int) {
                        continuation.resume(null)
                    }

                    override fun onException(exception: Throwable?) {
                        continuation.resume(null)
                    }
                })
            }

            if (customMessages != null) {
                allMessages.addAll(customMessages)
            }
            if (avchatMessages != null) {
                allMessages.addAll(avchatMessages)
            }

            if (allMessages.isNotEmpty() && allMessages.size > 1) {
                // Sorting puts the newest message at index 0, which the code below relies on.
                allMessages.sortWith(MessageTimeComparator())
            }

            withContext(Dispatchers.Main) {
                // Paging continues only if either query returned a full page (40 custom or 20 call
                // items). Anything else, including null from a failed query, ends load-more.
                if ((customMessages == null || customPageSize != 40) && (avchatMessages == null || avchatMessages.size != 20)) {
                    adapter.loadMoreEnd(false)
                } else {
                    this@HistoryListFragment.adapter.loadMoreComplete()
                }
                if (allMessages.isEmpty()) {
                    return@withContext
                }
                // The newest message's time is stored in AppFlags only when it is later than the
                // saved call-history time.
                val maxTime = allMessages[0].time
                if (maxTime > AppFlags.getCallHistoryTime()) {
                    AppFlags.prefs.putLong(allMessages[0].time, "la" + "test_call_his_msg_time")
                }
                // Only 20 items are shown per page. For example, with 30 merged messages the first
                // 20 are shown and the cursor moves to the time of the 21st. With 12 messages, all
                // are shown and the cursor moves to the oldest one's time.
                if (allMessages.size > 20) {
                    pendingMessages.addAll(allMessages.subList(0, 20))
                    lastMsgTime = allMessages[20].time
                } else {
                    pendingMessages.addAll(allMessages)
                    lastMsgTime = allMessages[allMessages.lastIndex].time
                }
                // Otherwise the page stays in pendingMessages until onBecomeVisible adds it.
                if (on) {
                    adapter.addData(pendingMessages)
                    pendingMessages.clear()
                }
            }
        }
    }

    companion object {
        const val LOAD_NONE = 0

        // Drops messages whose session belongs to a reported user.
        fun filterReportedMessages(fragment: HistoryListFragment, messages: List<IMMessage>?): List<IMMessage>? {
            // Null and empty input are returned unchanged.
            var result = messages
            if (messages != null && messages.isNotEmpty()) {
                val filteredMessages = arrayListOf<IMMessage>()
                    for (message in messages) {
                        var blocked = false
                        // Scans every reported id for each message, so the work grows with
                        // messages times reported ids.
                        for (id in ReportHelper.reportedIds) {
                            if (message.sessionId == id) {
                                blocked = true
                                break
                            }
                        }

                        if (blocked) {
                            Logger.logDebug("dq" + "-block", "ig" + "nored history uid=${message.sessionId}")
                        } else {
                            filteredMessages.add(message)
                        }
                    }
                result = filteredMessages
            }
            return result
        }
    }
}
