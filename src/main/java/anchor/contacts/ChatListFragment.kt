package anchor.contacts

import android.view.View
import android.view.ViewStub
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.attachment.ChatEvent
import app.config13.ToastUtil
import app.dordario.ContactListAdapter
import app.dordario.ListEvent
import app.im.sync.BaseFragment
import app.message.ContactItemInfo
import app.profile2.ChatViewModel
import app.bus.EventBus as AppEventBus
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.fragment.message.ChatListLinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The chat list that ChatScreenHost gives a user (an anchor gets ChatListFragment2): the recent
 * conversations of its ChatViewModel, collected while the view is resumed (ContactListCollector)
 * and drawn by ContactListRenderer, which shows the empty view instead of an empty list and, while
 * the page is hidden, only marks the adapter for a refresh on the next show. A conversation's tap
 * opens the chat with that user; the empty view's button asks for the list again.
 */
class ChatListFragment : BaseFragment(), View.OnClickListener {

    companion object {
        /** The list position that a reload asks user info from. */
        const val DEFAULT_POSITION = 0
    }

    val chatViewModel: ChatViewModel by viewModels()

    @JvmField
    var recyclerView: RecyclerView? = null

    @JvmField
    var emptyViewStub: ViewStub? = null

    @JvmField
    var emptyView: View? = null

    @JvmField
    val chatItems = ArrayList<ContactItemInfo>()

    @JvmField
    var chatListAdapter: ContactListAdapter? = null

    /** True while the page is shown; the renderer refreshes the adapter only then. */
    @JvmField
    var visible = false

    /** Set by the renderer when a list arrived while the page was hidden. */
    @JvmField
    var needsRefresh = false

    override fun getLayoutResId(): Int = R.layout.o1r

    override fun initViews() {
        recyclerView = rootView?.findViewById(R.id.hnz)
        emptyViewStub = rootView?.findViewById(R.id.khr)
    }

    override fun bindData() {
        chatListAdapter = ContactListAdapter(chatItems, { position ->
            // A row that still waits for its user info asks for the page around it.
            chatViewModel.contacts.refreshChannel.trySend(position)
        }, { listEvent ->
            val contact = listEvent.info
            when {
                contact.isOnline && listEvent !is ListEvent.MoveItemEvent -> {
                    ToastUtil.showLong(getString(R.string.r9p))
                }
                listEvent is ListEvent.ContentEvent || listEvent is ListEvent.AdEvent -> {
                    AppEventBus.post(ChatEvent.UidTypeChatEvent(contact.content, chatViewModel.screenType()))
                }
            }
        })
        recyclerView?.adapter = chatListAdapter
        recyclerView?.layoutManager = ChatListLinearLayoutManager(requireContext())
        recyclerView?.itemAnimator = null
    }

    override fun onInitData() {
        viewLifecycleOwnerLiveData.value?.lifecycle?.let { lifecycle ->
            @Suppress("UNCHECKED_CAST")
            lifecycle.coroutineScope.launch(block = ContactListCollector(lifecycle, this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        visible = true
        if (needsRefresh) {
            needsRefresh = false
            chatListAdapter?.notifyDataSetChanged()
        }
    }

    override fun onBecomeInvisible() {
        super.onBecomeInvisible()
        visible = false
    }

    override fun onClick(v: View?) {
        chatViewModel.contacts.refreshChannel.trySend(DEFAULT_POSITION)
    }
}
