/*
 * Shows one tab of the chat contact list as a RecyclerView whose rows come from a
 * RecentContactManager chosen by the listType argument. initViews finds the views, bindData builds
 * ContactListAdapter over the shared items list and sends row clicks and swipes to ChatViewModel,
 * the app event bus or background message queries, and onInitData copies each contactsFlow
 * emission into items while the view is started. Bus subscribers for read, clear, chat and menu
 * events call the view model or refreshScrollPosition. That method pushes the last visible row
 * into refreshChannel when isFilteredScreen passes, and becoming visible also sends an analytics
 * event.
 */
package anchor.contacts

import android.view.View
import android.view.ViewStub
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.PageTab as AnchorPage
import app.tabs.TabPageType as ListItem
import analytics.WallType as ListPage
import app.attachment.ChatEvent
import app.attachment.ChatScreenEvent
import app.config13.MusicRoomController
import app.config13.ToastUtil
import app.core3.HomeTabsComponent
import app.event5.AllReadEvent
import app.event5.ClearRecentEvent
import app.event5.MenuShowEvent
import app.flow3.CoroutineScopes
import app.im.sync.BaseFragment
import app.dordario.ContactListAdapter
import app.dordario.ListEvent
import app.message.ContactItemInfo
import app.profile2.ChatViewModel
import app.recent.RecentContactManager
import app.recent.MessageQueryCoroutine
import app.analytics4.EventLogger as EventTracker
import app.bus.EventBus as AppEventBus
import app.bus.AutoRegister
import app.event.EventKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logutil.LogWriter
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.fragment.message.ChatListLinearLayoutManager
import jalsazo.camvideo.live.lib_commons.constants.ChatScreenType
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import textutil.TextParts
import app.user3.UserManager as AnchorConfigHandle

@AutoRegister
class ChatListFragment2 : BaseFragment() {
    // Shared with the parent fragment, or the activity when there is no parent
    private val viewModel: ChatViewModel by viewModels(
        ownerProducer = { parentFragment ?: requireActivity() },
        extrasProducer = { (parentFragment ?: requireActivity()).defaultViewModelCreationExtras },
        factoryProducer = { (parentFragment ?: requireActivity()).defaultViewModelProviderFactory }
    )
    /**
     * Re-evaluated on every access, so it follows the current listType. For example, with no
     * arguments listType is "2" and this returns friendContacts.value; "4" and any unknown value
     * both fall back to defaultContacts().
     */
    val tabViewModel: RecentContactManager get() = viewModel.run {
        when(listType) {
            "0" -> allContacts.value
            "1" -> followContacts.value
            "2" -> friendContacts.value
            "3" -> groupContacts.value
            "4" -> defaultContacts()
            else -> viewModel.defaultContacts()
        }
    }

    // The argument key is assembled at runtime from two parts
    val listType get() = arguments?.getString("pe_listty".substring(7, 9) + "pe_listty".substring(0, 7)) ?: "2"

    override val pageType: Int = 1

    override fun getLayoutResId(): Int = R.layout.o1r
    override fun isContainerPage(): Boolean = true

    @JvmField
    var messageList: RecyclerView? = null
    @JvmField
    var emptyStub: ViewStub? = null
    @JvmField
    var emptyView: View? = null
    @JvmField
    var emptyButton: Button? = null

    /**
     * Stays null until bindData runs, so the chatAdapter?.notifyDataSetChanged() in the collector
     * does nothing before then.
     */
    @JvmField
    var chatAdapter: ContactListAdapter? = null

    /**
     * Declared val and only changed in place (clear, then addAll), so the list passed to
     * ContactListAdapter in bindData is the one the collector fills.
     */
    @JvmField
    val items = ArrayList<ContactItemInfo>()

    /**
     * bindData reads messageList, so it depends on this having run first; if the lookup fails, the
     * ?. assignments there are skipped and no adapter is attached.
     */
    override fun initViews() {
        messageList = rootView?.findViewById(R.id.hnz)
        emptyStub = rootView?.findViewById(R.id.khr)
    }

    override fun onInitData() {
        // Nothing is collected if the view lifecycle owner is not yet set when this runs.
        viewLifecycleOwnerLiveData.value?.lifecycle?.let { lifecycle ->
            lifecycle.coroutineScope.launch(Dispatchers.Main.immediate) {
                // Collection is cancelled below STARTED and restarted on return, and tabViewModel
                // is read again at each restart.
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    tabViewModel.contactsFlow.collect { contacts ->
                        items.clear()
                        items.addAll(contacts)
                        chatAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun bindData() {
        chatAdapter = ContactListAdapter(items, {
            // The first callback forwards the row position to refreshChannel only when
            // isFilteredScreen holds; trySend does not suspend, and its failure result is ignored.
            val position = it.toInt()
            if (isFilteredScreen()) {
                tabViewModel.refreshChannel.trySend(position)
            }
        }, {
            val listEvent = it
            val contact = listEvent.info
            // Branch order matters: for an online contact every event except MoveItemEvent only
            // shows the toast and skips the handlers below.
            when {
                contact.isOnline && listEvent !is ListEvent.MoveItemEvent -> {
                    ToastUtil.showLong(getString(R.string.r9p))
                }
                listEvent is ListEvent.ContentEvent -> {
                    val content = contact.content
                    // The message query is launched on the IO scope before the chat event is
                    // posted, and the two are not awaited against each other.
                    CoroutineScopes.ioScope.launch(block = MessageQueryCoroutine(contact, 2, null) as suspend CoroutineScope.() -> Unit)
                    AppEventBus.post(ChatEvent.UidTypeChatEvent(content, viewModel.screenType()))
                }
                listEvent is ListEvent.AdEvent -> {
                    // Ad events do nothing unless the contact has no content.
                    if (contact.hasNoContent) {
                        CoroutineScopes.ioScope.launch(block = MessageQueryCoroutine(contact, 1, null) as suspend CoroutineScope.() -> Unit)
                        AppEventBus.post(ChatScreenEvent.ShowUserInfoDetailMessage(contact.content, viewModel.screenType()))
                    }
                }
                listEvent is ListEvent.AdItemEvent -> {
                    ContactListAdapter.closeOpenMenu()
                    viewModel.onItemAction(contact)
                }
                listEvent is ListEvent.MoveItemEvent -> {
                    ContactListAdapter.closeOpenMenu()
                    viewModel.onAction(contact.content, ChatViewModel.Source.Swipe)
                }
            }
        })
        messageList?.adapter = chatAdapter
        messageList?.layoutManager = ChatListLinearLayoutManager(requireContext())
        // With no item animator, the full notifyDataSetChanged refreshes redraw rows without
        // change animations.
        messageList?.itemAnimator = null
    }

    /**
     * True when the view model's screen type is not the default one, or when the home tab selected
     * is the Message tab and this fragment is visible.
     */
    fun isFilteredScreen() = viewModel.screenType() != ChatScreenType.Default.INSTANCE || (HomeTabsComponent.selectedPosition == HomeTabsComponent.TabAccess.indexOf(MusicRoomController.Message) && isVisible)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAllRead(event: AllReadEvent) {
        val anchorConfig = AnchorConfigHandle.anchorConfig
        val imListMerge = anchorConfig?.showUseConfig?.imListMerge ?: false
        val uid = event.uid
        if (!imListMerge) {
            // Without list merging, a read event only re-pushes the current flow value when its
            // uid matches this tab's listType, e.g. "1" for the follow tab.
            if (listType == uid) viewModel.updateContacts(tabViewModel.contactsFlow.value)
        } else {
            if ("" == uid || "" == uid) viewModel.updateContacts(tabViewModel.contactsFlow.value)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatListEvent(event: ChatEvent) {
        // Events for another screen type are ignored, and a TypeChatEvent only refreshes while the
        // fragment is visible.
        if (event.type != viewModel.screenType()) {
            return
        }
        if (event is ChatEvent.TypeChatEvent) {
            if (isVisible) {
                refreshScrollPosition()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearRecent(event: ClearRecentEvent) {
        val anchorConfig = AnchorConfigHandle.anchorConfig
        val imListMerge = anchorConfig?.showUseConfig?.imListMerge ?: false
        val contacts = items
        val uid = event.uid
        if (!imListMerge) {
            // toList() passes a snapshot, so later clearing of items by the collector does not
            // change the list handed to clearRecent.
            if (listType == uid) viewModel.clearRecent(contacts.toList())
        } else {
            if ("" == uid) viewModel.clearRecent(contacts.toList())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMenuShowEvent(menuEvent: MenuShowEvent?) {
        // A null event or any type other than 0 is ignored, and a hidden menu does not trigger a
        // refresh.
        if (menuEvent != null && menuEvent.type == 0) {
            if (menuEvent.visible) {
                refreshScrollPosition()
            }
        }
    }

    private fun refreshScrollPosition() {
        val screenVisible = isFilteredScreen()
        val tagPart = "atListAnchorItemFragmentCh".substring(0, 24)
        val tag = "atListAnchorItemFragmentCh".substring(24, 26) + tagPart
        val message = StringBuilder()
        // The log tag and message are built from string pieces at runtime and logged with the
        // visibility flag whether or not the refresh goes ahead.
        TextParts.appendSwapped("dateUserInfo, enable: up", 22, 24, "dateUserInfo, enable: up".substring(0, 22), message)
        LogWriter.logFlag(message, screenVisible, tag)
        if (screenVisible) {
            tabViewModel.markAllInfoLoaded()
            val layoutManager = messageList?.layoutManager as? LinearLayoutManager
            // The as? cast gives null for a layout manager that is not a LinearLayoutManager, and
            // then no position is sent. findLastVisibleItemPosition returns
            // RecyclerView.NO_POSITION (-1) when no row is visible, and that value is sent
            // unchanged.
            if (layoutManager != null) {
                tabViewModel.refreshChannel.trySend(layoutManager.findLastVisibleItemPosition())
            }
        }
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // The refresh runs before the analytics event, whose parameters pair the list page, the
        // anchor tab, the item type and this tab's listType.
        refreshScrollPosition()
        val page = ListPage.IM_LIST.value
        val tab = AnchorPage.ANCHOR_IM_TAB.value
        val item = ListItem.IM_LIST.value
        val type = listType
        val tracker = EventTracker(EventKeys.resolve("st_showli"))
        EventTracker.addParams("stli", tracker, page, "rst_tabfi", tab)
        EventTracker.addParams("cond_tabse", tracker, item, "ird_tabth", type)
        tracker.send()
    }
}
