/*
 * Drives a party editing panel inside a private live room, building the mode, avatar, game,
 * instruction and mic holders around one root view. A bus event with code 81929 opens the panel
 * and fetches the profile, and showContentView closes it again. onLiveRoomInfo stores the live id
 * and room type that the profile request and game-panel refresh later read. Several lateinit
 * fields are set in different setup methods, so the bus handlers and showContentView depend on
 * those methods having run.
 */
package app.liveroom.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.analytics4.EventLogger
import app.bus.AutoRegister
import live.room.api.LiveRoomApi
import app.call.ui.AvatarEditCard
import app.call.ui.ChatVideoModeHolder
import app.call.ui.GameListViewHolder
import app.call.ui.InstructionDialog
import app.call.ui.TakeMicListView
import lat.MediaUploadViewModel
import app.codec.StringCodec
import app.draw.AppUtils
import app.user3.UserManager
import app.ui4.LoadingDialogHelper
import app.kv.ViewUtils
import app.live.ui.BasePrivateRoomFragment
import live.room.model.IntObjectHolderDefault
import app.live.model2.TypedValueWrapper
import app.net9.ApiServiceFactory
import app.analytics4.EventLogger as EventTracker
import app.ui.UiUtils as KeyboardUtils
import kotlinx.coroutines.CoroutineStart
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType
import jalsazo.camvideo.live.live.data.PartyProfileInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 组队直播间
 */
@AutoRegister
class PartyInfoComponent : BasePrivateRoomFragment() {

    /**
     * Nullable holders stay null until onViewReady creates them.
     */
    var modePanel: ChatVideoModeHolder? = null
    var editButton: TextView? = null
    var coverImage: ImageView? = null
    var statusText: TextView? = null
    /**
     * Set in onViewReady; PartyEditCheck compares its upload button text and avatarUrl against
     * partyProfile.
     */
    lateinit var avatarEdit: AvatarEditCard
    lateinit var gamePanel: GameListViewHolder
    lateinit var rootLayout: ConstraintLayout
    @JvmField
    var bottomPanel: TakeMicListView? = null
    var playerControls: InstructionDialog? = null
    /**
     * Not assigned in this class; PartyEditCheck reads it as the edited profile.
     */
    var partyProfile: PartyProfileInfo? = null
    lateinit var partyViewModel: MediaUploadViewModel

    /**
     * Stays -1 until onLiveRoomInfo, so updateGamePanel does nothing before then.
     */
    private var roomType: Int = -1 // 直播间类型
    /**
     * Passed to getMyProfile, with null replaced by an empty string.
     */
    private var liveId: String? = ""

    /**
     * Builds one logger per call, adds the field name and action type, then a fixed decoded value
     * and a role string chosen by UserManager.isAnchorRole(), and sends it at once.
     */
    fun trackEditEvent(eventName: String, eventType: String) {
        val rName = StringCodec.decode("_livesin")
        val myRole = StringCodec.decode(if (UserManager.isAnchorRole()) "choran" else "erus")
        val eventLogger = EventLogger(StringCodec.decode("dify_informationmo"))
        EventTracker.addParams("pety", eventLogger, eventName, "ent_actionev", eventType)
        EventTracker.addParams("omfr", eventLogger, rName, "lero", myRole)
        eventLogger.send()
    }

    override fun getLayoutId(): Int = R.layout.l2z

    /**
     * Every holder gets the same rootView and this component; they are built once the views are
     * bound.
     */
    override fun onViewReady() {
        modePanel = ChatVideoModeHolder(rootView, this, true)
        avatarEdit = AvatarEditCard(rootView, this)
        gamePanel = GameListViewHolder(rootView, this)
        playerControls = InstructionDialog(rootView, this)
        bottomPanel = TakeMicListView(rootView, this)
    }

    override fun initView() {
        val activity = requireActivity()
        // Scoped to the activity's ViewModelStore, so this instance is shared with any other
        // fragment of the activity that requests MediaUploadViewModel.
        partyViewModel =
            ViewModelProvider(
                activity.viewModelStore,
                activity.defaultViewModelProviderFactory,
                activity.defaultViewModelCreationExtras
            )[MediaUploadViewModel::class]

        editButton = rootView.findViewById(R.id.ifz)
        coverImage = rootView.findViewById(R.id.ku1)
        statusText = rootView.findViewById(R.id.i3h)
    }

    override fun initListeners() {
        // rootLayout is lateinit, so showContentView and the 81929 bus event throw if they arrive
        // before this runs.
        rootLayout = rootView.findViewById(R.id.hqj)
    }

    override fun initRecycler() {
        // Relies on initView having found editButton and coverImage; a missing view gets no
        // listener.
        editButton?.let {
            it.setOnClickListener(SubmitClickListener(it, this))
        }
        coverImage?.let {
            it.setOnClickListener(ActionClickListener(it, this))
        }
    }

    /**
     * Reverses the 81929 event: hides the keyboard and the panel, and shows h4b again.
     */
    fun showContentView() {
        KeyboardUtils.hideKeyboard(requireActivity())
        ViewUtils.setVisibleOrGone(rootLayout, false)
        requireActivity().findViewById<View>(R.id.h4b)?.visibility = View.VISIBLE
    }

    fun updateGamePanel() {
        // The isInitialized check lets onLiveRoomInfo call this before onViewReady without
        // throwing; only room type 2 refreshes the background, passing false when modePanel is
        // null.
        if (::gamePanel.isInitialized && roomType == 2) {
            gamePanel.updateThemeBackground(
                modePanel?.isVideoMode() == true
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveUtilBtnEvent(event: TypedValueWrapper) {
        when (event.code) {
            // Any other code is ignored.
            81929 -> {
                ViewUtils.setVisibleOrGone(rootLayout, true)
                // A clickable root consumes touches, so they do not reach views behind the panel.
                rootLayout.isClickable = true
                requireActivity().findViewById<View>(R.id.h4b)?.visibility = View.GONE
                val viewModel = partyViewModel
                // Uses the liveId and roomType stored by onLiveRoomInfo; if that has not run, ""
                // and -1 are sent.
                val request = AppUtils.wrapFlow(
                    ApiServiceFactory.create2(LiveRoomApi::class.java, true, true)
                        .getMyProfile(liveId ?: "", roomType)
                )
                LoadingDialogHelper.resetLoading(request)
                request.startIn(viewModel.viewModelScope, CoroutineStart.DEFAULT)
                // The result goes to PartyProfileBinder2 with a null owner, so it is delivered
                // even if the view is destroyed.
                request.dataEvents.observe(null, PartyProfileBinder2(this))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyVideoEvent(event: IntObjectHolderDefault) {
        // Codes other than 94210 are ignored.
        if (event.code == 94210) {
            updateGamePanel()
        }
    }

    override fun onLiveRoomInfo(info: LiveRoomInfo) {
        liveId = info.liveId
        roomType = info.roomType
        // Before onViewReady modePanel is null, so only the id and type are stored.
        modePanel?.let {
            val mode =
                info.modeType
            val roomMode =
                RoomModeType.MODE_CHAT.value
            // Example: a modeType equal to MODE_VIDEO.value shows videoIcon and calls
            // switchMode(false); a value that is neither chat nor video hides both icons and the
            // label.
            when {
                mode == roomMode -> {
                    ViewUtils.setVisibleOrGone(it.chatIcon, true)
                    it.switchMode(true)
                }

                mode == RoomModeType.MODE_VIDEO.value -> {
                    ViewUtils.setVisibleOrGone(it.videoIcon, true)
                    it.switchMode(false)
                }

                else -> {
                    ViewUtils.setVisibleOrGone(it.videoIcon, false)
                    ViewUtils.setVisibleOrGone(it.chatIcon, false)
                    ViewUtils.setVisibleOrGone(it.modeLabel, false)
                }

            }
        }
        // Runs even when modePanel is null, so the game panel follows the new roomType.
        updateGamePanel()
    }

}
