/*
 * Fragment that shows a voice room's profile card and its weekly income report. initData takes the
 * room from a parent ProfileInfoDialog if it has one; otherwise it fetches the card by roomId and
 * logs errors through RoomLogFormatter. bindRoomInfo fills the views from room whenever room
 * arrives. initRecycler adds throttled clicks: copy the room id, confirm hang-up, and post an
 * avatar event.
 */
package app.feed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base3.BaseFragment
import app.bus.EventBus
import app.telterix.ui.ProfileInfoDialog
import app.config13.ClickUtils
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.kv.ViewUtils
import app.config13.setThrottledClickListener
import app.image3.ImageLoader
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import app.ui4.LoadingDialogHelper
import app.live.model2.RoomProfileInfo2
import live.party.ParamTag
import live.room.api.LiveRoomApi
import app.live.vm.BaseLiveViewModel
import app.liveroom.audit.CallNavigator
import com.jalsazo.lib.ralratia.ServiceLocator
import app.net9.ApiServiceFactory
import app.draw.AppUtils.Companion.wrapFlow
import app.ui.binding2.BaseProfileBinding
import kotlinx.coroutines.CoroutineStart
import jalsazo.camvideo.live.R
import unnamed.bundleString

class RoomProfileFragment : BaseFragment() {

    /** 是否为房主（用于按钮显隐） */
    private val isOwnerLazy: Boolean by lazy {
        // False when there are no arguments or no flag; the key is built from the literal the same
        // way newInstance builds it.
        arguments?.getBoolean("y_is_ownerke".slice(10 until 12) + "y_is_ownerke".slice(0 until 10), false) ?: false
    }

    /** 语聊房 roomId */
    private val roomIdLazy: String by lazy {
        // Empty string when no arguments were set, so any fetch would ask for an empty id.
        arguments?.let { bundleString("y_live_idke", 9, 11, "y_live_idke".slice(0 until 9), it) } ?: ""
    }

    private var binding: BaseProfileBinding ?= null
    /**
     * Null until the parent dialog or the fetch supplies it; click handlers and bindRoomInfo read
     * it with safe calls.
     */
    private var room: RoomProfileInfo2 ?= null

    override fun initView() {
        binding = BaseProfileBinding.bind(rootView)
    }

    override fun initData() {
        // Null unless the parent is a ProfileInfoDialog that already holds roomInfo.
        room = (parentFragment as? ProfileInfoDialog)?.roomInfo
        if (room != null) {
            bindRoomInfo()
            // Returning here skips the network request entirely.
            return
        }
        // 父级未提供 roomInfo 时重新拉取
        val viewModel = ViewModelProvider(this.viewModelStore, this.defaultViewModelProviderFactory,defaultViewModelCreationExtras)[BaseLiveViewModel::class]
        // Asks the room API for the profile card of roomIdLazy, wrapped in a flow helper.
        val request = wrapFlow(ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).getLiveProfileCard(roomIdLazy))
        // The ViewModel comes from this fragment's own store, so the request lives in that
        // ViewModel's scope.
        request.startIn(viewModel.viewModelScope, CoroutineStart.DEFAULT)
        // Observed with this fragment as owner; each delivered room replaces the old one and
        // triggers a rebind.
        request.dataEvents.observe(this) { roomInfo ->
            room = roomInfo
            bindRoomInfo()
        }
        request.errorEvents.observe(this, RoomLogFormatter)
        LoadingDialogHelper.resetLoading(request)
    }

    override fun getLayoutId(): Int {
        return R.layout.l27
    }

    override fun initListeners() {
        // Passes the inverse of the owner flag, so owners and others see frameView differently.
        binding?.frameView?.let { ViewUtils.setVisibleOrGone(it, !isOwnerLazy) }
    }

    override fun initRecycler() {
        // Copies whatever nameView shows, which bindRoomInfo sets to the room's liveRoomId.
        binding?.nameView?.let { acc ->
            acc.setThrottledClickListener {
                val text = acc.text ?: return@setThrottledClickListener
                // Null or empty text copies nothing and shows no toast.
                if (text.isEmpty()) {
                    return@setThrottledClickListener
                }
                // 复制到剪贴板
                (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText(null, text))
                ToastUtil.showLong(ResourceUtils.getString(R.string.r45))
            }
        }
        ClickUtils.setThrottledClickListener(binding?.frameView) {
            // Does nothing while the fragment is not attached to an activity.
            activity?.let {
                ServiceLocator.get(CallNavigator::class.java).showHangUpConfirm(it, roomIdLazy)
            }
        }
        ClickUtils.setThrottledClickListener(binding?.avatarView) {
            // An empty string is used when room, profile or userId is missing, so the event is
            // still posted.
            val userId = room?.profile?.userId.orEmpty()
            // Code 4110 carries the room's userId to bus subscribers.
            EventBus.post(ParamTag(4110, userId))
        }
    }


    private fun bindRoomInfo() {
        binding?.let { b ->
            room?.profile?.let { profile ->
                ImageLoader.loadWithTransforms(requireContext(), b.avatarView, profile.cover,12f, R.mipmap.lij)
                b.descView.text = profile.title
                b.titleView.text = profile.announcement
                b.nameView.text = profile.liveRoomId
                b.idView.text = profile.themeName
            }
            val ir = room?.incomeReport
            // Hidden when there is no income report, which includes a null room.
            if (ir == null) {
                b.rootLayout.setGone()
            } else {
                b.rootLayout.setVisible()
                // A null weekDate is formatted as an empty string rather than failing.
                b.rankView.text = ResourceUtils.getFormattedString(R.string.s44, ir.weekDate.orEmpty())
                b.scoreView.text = ir.partyBeans.toString()
                b.subtitleView.text = ir.myCommission.toString()
                b.fansView.text = ir.validDays.toString()
                b.coinsView.text = ir.formatPartyTime()
                b.followView.text = ir.weeklyCommissionRate.orEmpty()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {

        const val ROOM_FLAG = 0

        /** The profile page of room roomId; isOwner shows the owner's buttons. */
        fun newInstance(roomId: String, isOwner: Boolean): RoomProfileFragment {
            return RoomProfileFragment().apply {
                arguments = android.os.Bundle().apply {
                    putString("y_live_idke".substring(9, 11) + "y_live_idke".substring(0, 9), roomId)
                    putBoolean("y_is_ownerke".substring(10, 12) + "y_is_ownerke".substring(0, 10), isOwner)
                }
            }
        }
    }
}
