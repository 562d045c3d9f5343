/*
 * Builds the list of mic users who can receive a gift and shows it in a selectable panel.
 * updateSelectableUsers writes the list and several flags into MicGiftViewModel, which is taken
 * from the activity's view-model store and so can be shared with other code in the same activity.
 * The observers registered in onAttached turn those values into adapter contents, the select-all
 * text state and panel visibility. initView must run before onAttached, because the observers read
 * the lateinit view models and adapter that it sets.
 */
package app.chat2

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.base3.LifecycleViewPresenter
import app.base3.setOnItemClickListener
import app.config13.ClickUtils
import app.config13.Logger2
import app.gift4.MicGiftUserAdapter
import app.kv.ViewUtils
import app.profile2.MicGiftViewModel
import app.text.StringUtils
import app.user3.UserManager
import lat.GiftSendViewModel
import lat.LiveRoomViewModel
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.SendGiftFromType
import jalsazo.camvideo.live.live.data.MicGiftUserInfo

class MicGiftSelectPanel(view: View, lifecycleOwner: LifecycleOwner) : LifecycleViewPresenter(view, lifecycleOwner, true) {

    var panelView: View? = null

    lateinit var main: MicGiftViewModel
    var layout: ConstraintLayout? = null
    lateinit var realAdapter: MicGiftUserAdapter
    lateinit var liveVm: LiveRoomViewModel
    var list: RecyclerView? = null
    var textTv: TextView? = null
    /**
     * Holds the fromType string from the last updateSelectableUsers call. MicListObserver reads it
     * to decide whether every user gets selected.
     */
    var type: String = ""
    lateinit var giftSendVm: GiftSendViewModel


    override fun initView(view: View) {
        layout = view.findViewById(R.id.hh1)
        list = view.findViewById(R.id.hhy)
        textTv = view.findViewById(R.id.k4l)

        panelView = view.findViewById(R.id.hhv)

        // All three view models come from the activity's store, not the panel's own, so they are
        // the instances other users of that activity get.
        main = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras).get(MicGiftViewModel::class.java)
        liveVm = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras).get(LiveRoomViewModel::class.java)
        giftSendVm = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras).get(GiftSendViewModel::class.java)

        realAdapter = MicGiftUserAdapter()
        list?.adapter = realAdapter

        list?.let {
            it.setOnItemClickListener(true, MicGiftSelectHandler(this))

        }
        textTv?.let {
            ClickUtils.setThrottledClickListener(it, ViewSelectionToggle(this))
        }
    }


    override fun onAttached() {
        // Each LiveData drives one observer: the list fills the adapter, allSelected sets the
        // toggle state, pendingFlag shows the select-all text, and readyFlag shows the panel.
        main.micGiftUsers.observeNonNull(lifecycleOwner, MicListObserver())
        main.allSelected.observeNonNull(lifecycleOwner, SelectAllObserver())

        main.pendingFlag.observeNonNull(lifecycleOwner, SelectAllTextObserver())
        main.readyFlag.observeNonNull(lifecycleOwner, PanelVisibilityObserver())

    }


    /**
     * Worked example for type 2 with no owner on mic and non-self users A then B: A is selected
     * because the list is still empty, and B is not. For type 1 with an anchor other than self,
     * the anchor is selected, so no mic user is selected unless a non-self owner exists.
     */
    fun updateSelectableUsers(type: Int?, fromType: String, data: MicGiftUserInfo?, shouldShow: Boolean) {
        this.type = fromType

        val roomInfo = liveVm.roomInfo.value
        // Clears the old list first; when shouldShow is false it stays null.
        main.micGiftUsers.value = null

        if (!shouldShow) {
            main.readyFlag.value = false
            return
        }

        val list = ArrayList<MicGiftUserInfo>()

        val isUserCardSend = fromType == SendGiftFromType.UserCard.type
        // Mic types 0 and -1 only send to the given user
        val isFixedSend = (type == 0 || type == -1)
        val selfUid = main.userId

        if (isUserCardSend || isFixedSend) {
            if (data != null) {
                data.isSelect = true
                list.add(data)
            }
            main.micGiftUsers.value = list

            main.pendingFlag.value = false
            // Hides the panel when the only recipient is the current user. A null data gives an
            // empty list with the panel still ready.
            val isSelf = data?.uid?.let { UserManager.isMySelf(it) } == true
            main.readyFlag.value = !isSelf
            return
        }

        if (type == 1) {
            val anchorUid = roomInfo?.anchorInfo?.anchorUid
            if (anchorUid != selfUid) {
                val anchor = MicGiftUserInfo()
                anchor.resetPosition()
                anchor.uid = roomInfo?.anchorInfo?.anchorUid
                anchor.nickName = roomInfo?.anchorInfo?.nickname
                anchor.avatarUrl = roomInfo?.anchorInfo?.avatarUrl
                anchor.role = "owner"
                anchor.isSelect = true
                list.add(anchor)
            }
        }

        val hasOwner: Boolean = run {
            // Only owners other than the current user count, so when the user owns the room the
            // first-user rule applies.
            val mic = roomInfo?.micList?.firstOrNull { it.isOwner() && it.uid != selfUid }
            mic != null
        }

        // Entries with a null, empty or blank uid are dropped before selection.
        val micList = roomInfo?.micList?.filterNot {
            it.uid.isNullOrEmpty() || StringUtils.isBlank(it.uid)
        }
        micList?.forEach { user ->
            val selected = if (hasOwner) user.isOwner() else list.isEmpty()
            // The selected value is computed before this check, but the current user is never
            // added.
            if (user.uid != selfUid) {
                val info = MicGiftUserInfo(user)
                info.isSelect = selected
                list.add(info)
            }
        }

        // confirmFlag is true only when exactly one candidate remains.
        main.confirmFlag.value = list.size == 1
        main.micGiftUsers.value = list
        main.pendingFlag.value = true

        main.readyFlag.value = true
    }

    /**
     * Joins the uids, not the nicknames, of the selected users with commas, for example "a,b". It
     * returns an empty string when nothing is selected.
     */
    fun getSelectUserNames(): String {
        val selectedItems = main.getSelectedUsers()

        val stringBuilder = SpannableStringBuilder()

        selectedItems?.forEachIndexed { index, info ->
            val str = info.uid
            if (!str.isNullOrEmpty()) {
                stringBuilder.append(str)
                if (index != selectedItems.lastIndex) {
                    stringBuilder.append(",")
                }
            }
        }
        return stringBuilder.toString()
    }


    private inner class MicListObserver : (List<MicGiftUserInfo>) -> Unit {
        override fun invoke(p1: List<MicGiftUserInfo>) {
            p1.let {
                layout?.let { layoutView ->
                    ViewUtils.setGoneIfHidden(layoutView, it.isNotEmpty())
                }
                realAdapter.submitList(p1)

                // Runs on every list update: all users are selected unless the gift comes from an
                // invite.
                main.selectAll(type != SendGiftFromType.InviteSendGift.type)
            }
        }

    }

    private inner class SelectAllObserver : (Boolean) -> Unit {
        override fun invoke(b: Boolean) {
            // Mirrors allSelected onto the select-all text's selected state.
            Logger2.logDebug("GiftMicController", "GiftMicController isSelectAllLive " + b)
            textTv?.isSelected = b
        }
    }

    private inner class SelectAllTextObserver : (Boolean) -> Unit {
        override fun invoke(b: Boolean) {
            textTv?.let {
                // pendingFlag is false for user-card and fixed-recipient sends, so the select-all
                // text is set hidden there.
                ViewUtils.setGoneIfHidden(it, b)
            }
        }

    }

    private inner class PanelVisibilityObserver : (Boolean) -> Unit {
        override fun invoke(b: Boolean) {
            // readyFlag drives both the list layout and panelView together.
            layout?.let {
                ViewUtils.setGoneIfHidden(it, b)
            }
            panelView?.let {
                ViewUtils.setGoneIfHidden(it, b)
            }
        }
    }

    override fun onDetach() {
    }

}
