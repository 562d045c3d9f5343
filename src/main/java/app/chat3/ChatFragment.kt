package app.chat3

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.analytics4.EventLogger
import app.call11.MessageHelper
import app.chat.cache.ChatSessionCache
import app.chat.inputpanel.BaseInputPanel
import app.chat2.SayHiPanel
import app.chat4.SendCallback
import app.chat5.SayHiEvent
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.kv.KvStore
import app.text.StringCodec
import app.tracking.EventParams
import com.netease.nim.base.common.NimHelper
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.Job
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.updateAndGet
import jalsazo.camvideo.live.R

/**
 * Holds the chat view model, the message list, the input panel, the guide-tip job and the say-hi
 * overlay, all shared with the guide-tip coroutine and the send callbacks.
 */
class ChatFragment : Fragment() {

    /**
     * Scoped to the activity, so every fragment in the same activity shares one instance and its
     * remainingSayHi count.
     */
    val chatViewModel: ChatMessageViewModel by activityViewModels()

    var messageListPanel: MessageListPanelEx? = null

    var chatPresenter: BaseInputPanel? = null
    var pendingPanel: Job? = null
    var inviteOverlay: SayHiPanel? = null

    /**
     * Resolves to the parent fragment when nested, otherwise the host activity; requireActivity
     * throws if the fragment is detached.
     */
    companion object {
        const val DEFAULT_INDEX = 0
    }

    class FragmentOwnerResolver(private val fragment: Fragment) : Function0<Any> {
        override fun invoke(): Any {
            return fragment.parentFragment ?: fragment.requireActivity()
        }
    }

    class ParentOrActivity(private val fragment: Fragment) : Function0<Any> {
        override fun invoke(): Any {
            return fragment.parentFragment ?: fragment.requireActivity()
        }
    }

    /**
     * The cast fails at runtime if the resolved owner is not a ViewModelStoreOwner.
     */
    class ViewModelSupplier(private val resolver: FragmentOwnerResolver) : Function0<ViewModelStoreOwner> {
        override fun invoke(): ViewModelStoreOwner {
            return resolver.invoke() as ViewModelStoreOwner
        }
    }

    class OwnerViewModelProvider(private val parent: ParentOrActivity) :
        Function0<ViewModelStoreOwner> {
        override fun invoke(): ViewModelStoreOwner {
            return parent.invoke() as ViewModelStoreOwner
        }
    }

    /**
     * Reads the lazy only when the store is first needed, so the owner is resolved after
     * attachment, not at construction.
     */
    class OwnerViewModelStore(private val lazy: Lazy<Any>) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return (lazy.value as ViewModelStoreOwner).viewModelStore
        }
    }

    class ValueViewModelStore(private val lazy: Lazy<Any>) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return (lazy.value as ViewModelStoreOwner).viewModelStore
        }
    }

    /**
     * Uses the owner's default factory; the cast throws if that owner does not provide one.
     */
    class ParentFragmentFactoryProvider(private val fragment: Fragment) :
        Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            return ((fragment.parentFragment
                ?: fragment.requireActivity()) as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        }
    }

    class ParentDefaultFactory(private val fragment: Fragment) :
        Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            return ((fragment.parentFragment
                ?: fragment.requireActivity()) as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        }
    }

    /**
     * Extras from the parent producer win when present; otherwise the owner's default extras, or
     * CreationExtras.Empty when the owner has no default factory.
     */
    class ValueCreationExtras(
        private val parentExtras: ParentCreationExtras?,
        private val lazy: Lazy<Any>
    ) :
        Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            var invoke: CreationExtras? = null
            if (parentExtras != null) {
                invoke = parentExtras.invoke()
                if (invoke != null) {
                    return invoke
                }
            }
            return (lazy.value as ViewModelStoreOwner)
                .let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        }
    }

    class ViewModelExtrasLookup(
        private val extrasProducer: ParentFragmentExtras?,
        private val lazy: Lazy<Any>
    ) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            this.extrasProducer?.let {
                it.invoke()?.let { extras ->
                    return extras
                }
            }
            return (this.lazy.value as ViewModelStoreOwner).let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
            }
        }
    }

    class ParentFragmentExtras(private val fragment: Fragment) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            return ((fragment.parentFragment
                ?: fragment.requireActivity()) as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        }
    }

    class ParentCreationExtras(private val fragment: Fragment) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            return ((fragment.parentFragment ?: fragment.requireActivity()) as HasDefaultViewModelProviderFactory)
                .defaultViewModelCreationExtras
        }
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same lambda count
     * as the same observer when removing it.
     */
    class ObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun equals(other: Any?): Boolean {
            var result = false
            if (other is Observer<*> && other is FunctionAdapter) {
                result = function == other.functionDelegate
            }
            return result
        }

        override val functionDelegate: Function<*>
            get() = function

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    /**
     * Reports the send outcome through eventLogger; isSayHi decides whether a success uses up one
     * say-hi.
     */
    class SendMessageCallback(
        private val eventLogger: EventLogger,
        private val fragment: ChatFragment,
        private val isSayHi: Boolean,
        private val pendingMessage: IMMessage
    ) : SendCallback {

        override fun onSuccess(message: IMMessage) {
            val statusKey = "nd_statusse".substring(9, 11) + "nd_statusse".substring(0, 9)
            val statusValue = "ccesssu".substring(5, 7) + "ccesssu".substring(0, 5)
            eventLogger.put(statusKey, statusValue)
            eventLogger.send()
            fragment.messageListPanel?.run {
                doScrollToBottom()
            }
            if (isSayHi) {
                val chatViewModel = fragment.chatViewModel
                // The decrement is atomic on the state flow; when it reaches zero or below, the ad
                // user info is refreshed.
                val remaining = chatViewModel.remainingSayHi.updateAndGet { it - 1 }
                if (remaining <= 0)
                    chatViewModel.refreshAdUserInfo(true)
            }
            // Quick messages are marked by a flag equal to 1 in the remote extension and get a
            // separate event.
            if (message.remoteExtension[StringCodec.decode("at_quick_msgch")] == 1) {
                val quickLogger = EventLogger(StringCodec.decode("at_quick_msgch"))
                quickLogger.put(
                    EventParams.putAndGet("2", quickLogger, StringCodec.decode("tion_typeac"), "ick_msg_contentqu"),
                    message.content
                )
                quickLogger.put(StringCodec.decode("ick_msg_has_say_hiqu"), fragment.isObserving.toString())
                quickLogger.send()
            }

            // A null target uid falls back to an empty string, so the cache key is still built.
            val uid = fragment.chatViewModel.targetUid ?: ""
            val key = ChatSessionCache.cacheKey(uid)

            // Reuses the cached flow for this session; if none exists, one is seeded from KvStore,
            // defaulting to true.
            val stateFlow: MutableStateFlow<Boolean> =
                ChatSessionCache.stateFlows.get(key)
                    ?: run {
                        val created = MutableStateFlow(
                            KvStore.getBooleanOrDefault(
                                ChatSessionCache.cacheKey(
                                    uid
                                ), true
                            )
                        )
                        // When another caller stored a flow first, putIfAbsent returns that one,
                        // so every caller shares one flow per key.
                        ChatSessionCache.stateFlows.putIfAbsent(key, created) ?: created
                    }

            // After any successful send the flag is cleared both in memory and in KvStore, so it
            // stays false on a later read.
            stateFlow.value = false
            KvStore.putBoolean(key, false)
        }

        override fun onFailed(errorCode: Int) {
            // Only error 408 shows a toast; every failure is still logged with its code.
            if (errorCode == 408) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.rz9))
            }
            eventLogger.put(StringCodec.decode("nd_statusse"), StringCodec.decode("ilurefa"))
            eventLogger.put(StringCodec.decode("iled_codefa"), errorCode.toString())
            eventLogger.send()
            Logger2.logInfo(StringCodec.decode("atFragmentCh"), StringCodec.decode("nd msg failed err code: se") + errorCode)
            // These codes mark the message as sent and leave a local tip message
            val code = errorCode.toShort()
            if (code.toInt() == 7101 || code.toInt() == 20000) {
                // The pending message is stored as sent, and the list is refreshed so the failed
                // mark goes away.
                pendingMessage.status = MsgStatusEnum.success
                MessageHelper.msgService()?.updateIMMessageStatus(pendingMessage)
                fragment.messageListPanel?.refreshMessageList()

                val tipMessage = MessageBuilder.createTipMessage(
                    pendingMessage.sessionId,
                    pendingMessage.sessionType
                )
                tipMessage.content = fragment.activity?.getString(R.string.m1b)
                tipMessage.status = MsgStatusEnum.success
                val customMessageConfig = CustomMessageConfig()
                // The tip must not raise the unread count of the session.
                customMessageConfig.enableUnreadCount = false
                tipMessage.config = customMessageConfig
                NimHelper.getService<MsgService>(MsgService::class.java)?.saveMessageToLocal(
                    tipMessage, true
                )
            }
        }
    }

    class MessageFlow(private val flow: SharedFlow<Any>) :
        Flow<Any?> {

        /**
         * Each collector gets its own filtering wrapper over the shared upstream.
         */
        override suspend fun collect(collector: FlowCollector<Any?>) {
            flow.collect(MessageFilterCollector(collector))
        }
    }

    // Passes on only SayHiEvent values
    class MessageFilterCollector(private val flow: FlowCollector<Any?>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is SayHiEvent) flow.emit(
                value
            )
        }
    }

}
