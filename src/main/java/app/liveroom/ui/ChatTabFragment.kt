/*
 * Shows the users of a live room as a list in one tab, and shares the room with a user through the
 * adapter's item callback. initView reads the tab type, room id, room type and room mode from the
 * arguments and builds the adapter. initListeners binds that adapter to the RecyclerView, so
 * initView must run first or the lateinit adapter throws. onVisible fetches the user list through
 * the view model's repository and switches between the list and the empty text based on the
 * result.
 */
package app.liveroom.ui

import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base3.BaseFragment
import lat.RecentChatViewModel
import app.draw.AppUtils
import app.kv.dpToPxInt
import ext.setGoneIfHidden as setVisible
import app.ui4.LoadingDialogHelper
import app.live.model2.ChatTabType
import app.ui.decoration.ListSpacingDecoration
import kotlinx.coroutines.CoroutineStart
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType
import unnamed.BundleArgs

class ChatTabFragment : BaseFragment() {
    /**
     * Fragment-scoped view model; its repository, liveId and account feed both the user query and
     * the share request, and its viewModelScope runs those requests.
     */
    val chatViewModel: RecentChatViewModel by viewModels()

    private var recyclerView: RecyclerView? = null
    /**
     * Starts with an empty list; onVisible swaps in each loaded list.
     */
    private lateinit var adapter: RoomUserAdapter
    private var emptyView: TextView? = null

    /** Whether this page has started loading its list at least once. */
    var hasLoaded = false

    override fun getLayoutId(): Int = R.layout.l55

    override fun initView() {
        // Falls back to RECENT_CHAT when there are no arguments, the string is absent, or no
        // ChatTabType has a matching value.
        val currentTabType = arguments
            ?.let {
                BundleArgs.getSplitString(
                    "pety",
                    2,
                    4,
                    "pety".substring(0, 2),
                    it
                )
            }
            ?.let {
                ChatTabType.values().find { tab ->
                    tab.value == it
                }
            }
            ?: ChatTabType.RECENT_CHAT

        val roomId = arguments
            ?.let {
                BundleArgs.getSplitString(
                    "lero",
                    2,
                    4,
                    "lero".substring(0, 2),
                    it
                )
            }
            ?: ("dienceau".substring(6, 8) + "dienceau".substring(0, 6))

        // Bundle.getInt returns 0 for a missing key, so -1 only results when arguments is null.
        val roomType = arguments
            ?.getInt("om_typero".substring(7, 9) + "om_typero".substring(0, 7))
            ?: -1

        // MODE_NONE is used when arguments is null or fromValue gives no type; a missing key is
        // first read as 0.
        val roomMode = arguments
            ?.getInt("om_mode_typero".substring(12, 14) + "om_mode_typero".substring(0, 12))
            ?.let {
                RoomModeType.fromValue(it)
            } ?: RoomModeType.MODE_NONE

        adapter = RoomUserAdapter(
            requireContext(),
            emptyList()
        ) item@{
                viewHolder,
                position,
                userProfile2,
                ->
            val uid = userProfile2.uid ?: return@item
            val request = AppUtils.wrapFlow(
                chatViewModel.repository.shareRoom(uid, chatViewModel.liveId)
            )
            LoadingDialogHelper.resetLoading(request)
            // The request runs in the view model's scope rather than the view's, and the observer
            // below is registered without a lifecycle owner; ShareRoomAction receives the row, its
            // position and the values read above.
            request.startIn(chatViewModel.viewModelScope, CoroutineStart.DEFAULT)
            request.dataEvents.observe(
                null,
                ShareRoomAction(
                    userProfile2,
                    viewHolder,
                    position,
                    currentTabType,
                    roomType,
                    this,
                    roomMode,
                    roomId
                )
            )
        }
    }

    override fun initData() {
    }

    override fun initRecycler() {
    }

    override fun initListeners() {
        emptyView = view?.findViewById(R.id.il4)
        // requireView throws if there is no view, while emptyView above is simply left null in
        // that case.
        val recycler = requireView().findViewById<RecyclerView>(R.id.hwm)
            .apply {
            adapter = this@ChatTabFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())

            // 10 dp, converted to pixels, is the spacing value handed to the decoration.
            val size = dpToPxInt(
                10
            )
            addItemDecoration(
                ListSpacingDecoration(size, 0, size, size, 0, 1)
            )
        }
        recyclerView = recycler
    }

    override fun onVisible() {
        // Set before the request starts, so it reads true even if loading fails.
        hasLoaded = true
        val userId = chatViewModel.account.userId()
        // Every call issues a fresh query and adds another pair of observers bound to
        // viewLifecycleOwner.
        val request = AppUtils.wrapFlow(
            chatViewModel.repository.loadUsers(chatViewModel.liveId, userId)
        )
        LoadingDialogHelper.resetLoading(request)
        request.startIn(chatViewModel.viewModelScope, CoroutineStart.DEFAULT)
        // On error the list is cleared and the empty view shows the rsf text instead of the
        // no-data text.
        request.errorEvents.observe(viewLifecycleOwner) {
            emptyView?.setVisible(true)
            recyclerView?.setVisible(false)
            emptyView?.setText(R.string.rsf)
            adapter.users = emptyList()
            adapter.notifyDataSetChanged()
        }
        request.dataEvents.observe(viewLifecycleOwner) { list ->
            val isEmpty = list.isNullOrEmpty()
            recyclerView?.setVisible(!isEmpty)
            emptyView?.setVisible(isEmpty)
            if (isEmpty) {
                emptyView?.setText(R.string.spb)
            }
            adapter.users = list ?: emptyList()
            // The whole list is replaced, so every row is rebound.
            adapter.notifyDataSetChanged()
        }
    }
}
