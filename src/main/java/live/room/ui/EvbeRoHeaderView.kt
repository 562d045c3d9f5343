/*
 * Runs the room header. It shows the party avatar, the scrolling title and the notice popup,
 * manages the follow and fans controls, and sends header clicks to the matching dialogs. bindView
 * looks up the views and attaches throttled click listeners. onRoomInfoUpdated and the main-thread
 * @Subscribe handlers then write into the shared viewModel.roomInfo and redraw through
 * refreshButtonState. A follow change runs confirmFollow, then requestFollow, then a network flow;
 * on success it writes the new status into roomInfo, posts bus events and redraws the buttons. The
 * views are lateinit, so no handler may touch them before bindView has run.
 */
package live.room.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.jalsazo.lib.images.InflaterHelper
import com.netease.nim.base.common.util.NetworkUtil
import kotlinx.coroutines.flow.Flow
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.FansInfo
import jalsazo.camvideo.live.lib_commons.widget.MarqueeTextView
import jalsazo.camvideo.live.live.data.PartyProfileInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.user3.UserManager as AccountManager
import app.bus.AutoRegister
import app.bus.EventBus as EventPoster
import app.telterix.ui.MemberListDialogFragment
import app.telterix.ui.ProfileSheetDialog
import app.telterix.ui.FansDialogFragment
import app.telterix.ui.JoinDialogFragment
import app.telterix.ui.ProfileInfoDialog
import app.telterix.ui.LiveRoomFragment
import app.config13.ClickUtils
import app.config13.DialogHelper
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.kv.DeviceUtils
import app.dialog6.ActionDismissClickListener
import app.dialog6.ConfirmDismissClickListener
import app.dialog6.RoomTabsDialog
import app.event4.FansLevelUpdateEvent as MemberLevelUpdateEvent
import app.image3.ImageLoader
import kotlinx.coroutines.CoroutineStart
import app.net9.ApiServiceFactory
import app.event6.EventReporter
import app.strings.StringDecoder
import app.live.model2.ModuleEvents
import app.analytics4.EventLogger as TrackEvent
import app.analytics4.EventLogger.Companion as TrackParams
import app.ui4.LoadingDialogHelper
import app.ui4.ViewUtils
import app.draw.AppUtils
import live.party.ParamTag
import live.room.api.LiveRoomApi
import live.room.model.IntObjectHolderA as EvbeRoEvent
import liveroom.controller.BaseRoomController

@AutoRegister
class EvbeRoHeaderView(view: View, lifecycleOwner: LifecycleOwner) :
    BaseRoomController(view, lifecycleOwner) {
    /**
     * All the lateinit views are assigned in bindView. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nameText: MarqueeTextView
    lateinit var fansLevelIcon: ImageView
    lateinit var followAnim: LottieAnimationView
    lateinit var followedAnim: LottieAnimationView
    lateinit var avatarView: ImageView
    /**
     * The notice text, taken from profileInfo.announcement or from a 4163 event. While it is null,
     * a notice click builds no new popup.
     */
    var partyTitle: String? = null

    /**
     * The notice dialog built most recently. Each showTitlePopup call replaces it, and the notice
     * click shows it.
     */
    var popupDialog: Dialog? = null

    /**
     * Reports the notice event with the given action. It also sends the viewer side (from
     * isAnchorRoom), the account role (from isAnchor), the anchor uid (empty when roomParams is
     * null) and the mode type as text.
     */
    fun trackNoticeAction(action: String) {
        val from = if (isAnchorRoom) "ow" + "ner" else "au" + "dience"
        val role = if (AccountManager.isAnchor()) "an" + "chor" else "us" + "er"
        val ownerUid = roomParams?.anchorUid ?: ""
        val modeType = viewModel.getModeType().toString()
        val event = TrackEvent(StringDecoder.decode("rty_noticepa"))
        TrackParams.putPair("pety", event, action, "omfr", from)
        TrackParams.putPair("lero", event, role, "ner_uidow", ownerUid)
        event.put(StringDecoder.decode("de_typemo"), modeType)
        event.report()
    }

    override fun bindView(view: View) {
        fansLevelIcon = view.findViewById(R.id.ivFollow)
        followAnim = view.findViewById(R.id.hax)
        followedAnim = view.findViewById(R.id.haw)
        nameText = view.findViewById(R.id.ifv)
        avatarView = view.findViewById(R.id.h2g)
        // A fresh popup is built only when partyTitle is set. If it is null, the popup left from
        // an earlier click, if any, is shown again. When the activity is finishing, the handler
        // returns before showing or tracking.
        ClickUtils.setThrottledClickListener(view.findViewById(R.id.kxa)) {
            val title = partyTitle
            if (title != null) this.showTitlePopup(title)
            if (activity.isDestroyed || activity.isFinishing) return@setThrottledClickListener Unit
            popupDialog?.show()
            trackNoticeAction("sh" + "ow")
        }
        ClickUtils.setThrottledClickListener(view.findViewById(R.id.h52)) { openRoomPanel() }
        ClickUtils.setThrottledClickListener(avatarView) {
            // An anchor (or interviewee) who is not the host sees the anchor profile dialog. In
            // every other case, the member dialog is shown. The click is tracked either way.
            if (AppUtils.isAllowedInterviewee() && !this.isHost) {
                val fragmentActivity = activity
                val liveId = viewModel.getLiveId()
                val isOwner = this.isAnchorRoom
                if (!DeviceUtils.isActivityInvalid(fragmentActivity)) {
                    val manager = fragmentActivity.supportFragmentManager
                    val transaction = manager.beginTransaction()
                    // Looking the fragment up by tag reuses one that is already added, so repeated
                    // clicks never stack two copies. commitAllowingStateLoss lets the commit go
                    // ahead even after the activity state has been saved.
                    val fragment = manager.findFragmentByTag("Ro" + "omProfileInfoByAnchorDialog")
                    if (fragment != null) {
                        transaction.show(fragment)
                    } else {
                        val dialog = LiveRoomFragment()
                        val bundle = Bundle()
                        bundle.putString("ke" + "y_live_id", liveId)
                        bundle.putBoolean("ke" + "y_is_owner", isOwner)
                        dialog.arguments = bundle
                        transaction.add(dialog, "Ro" + "omProfileInfoByAnchorDialog")
                    }
                    transaction.commitAllowingStateLoss()
                }
            } else {
                showMemberDialog()
            }
            // The tracking runs after either branch, so both dialogs report the same click event.
            val action = StringDecoder.decode("ickcl")
            val ownerUid = viewModel.ownerId.value ?: StringDecoder.decode("")
            val modeType = viewModel.getModeType().toString()
            val event = TrackEvent(StringDecoder.decode("rty_introducepa"))
            TrackParams.putPair("ent_actionev", event, action, "ner_uidow", ownerUid)
            event.put(StringDecoder.decode("de_typemo"), modeType)
            event.report()
        }
        // A host opens the owner member-list dialog, reused by its tag. Any other viewer opens the
        // fans dialog. Both fall back to an empty live id while roomInfo is not loaded.
        ClickUtils.setThrottledClickListener(fansLevelIcon) {
            if (this.isHost) {
                val fragmentActivity = activity
                val liveId = viewModel.roomInfo.value?.liveId ?: ""
                if (!fragmentActivity.isFinishing && !fragmentActivity.isDestroyed) {
                    val manager = fragmentActivity.supportFragmentManager
                    val transaction = manager.beginTransaction()
                    val fragment = manager.findFragmentByTag("Fa" + "nsClubOwnerTaskDialog")
                    if (fragment != null) {
                        transaction.show(fragment)
                    } else {
                        val dialog = MemberListDialogFragment()
                        val bundle = Bundle()
                        bundle.putString("ke" + "y_live_id", liveId)
                        dialog.arguments = bundle
                        transaction.add(dialog, "Fa" + "nsClubOwnerTaskDialog")
                    }
                    transaction.commitAllowingStateLoss()
                }
            } else {
                FansDialogFragment.Opener.show(
                    activity,
                    viewModel.roomInfo.value?.liveId ?: ""
                )
            }
        }
        // Tracks the follow-button click, then asks confirmFollow to toggle the state. The 4164
        // event path reports the same event with a different from value.
        ClickUtils.setThrottledClickListener(followAnim) {
            val action = StringDecoder.decode("ickcl")
            val ownerUid = this.viewModel.ownerId.value ?: StringDecoder.decode("")
            val from = StringDecoder.decode("0")
            val modeType = this.viewModel.getModeType().toString()
            val event = TrackEvent(StringDecoder.decode("rty_follow_buttonpa"))
            TrackParams.putPair("ent_actionev", event, action, "ner_uidow", ownerUid)
            TrackParams.putPair("omfr", event, from, "de_typemo", modeType)
            event.report()
            this.confirmFollow()
        }
        ClickUtils.setThrottledClickListener(
            followedAnim
        ) {
            // Opens the join dialog from the followed animation. A roomType that is not loaded yet
            // is passed as -1.
            JoinDialogFragment.JoinDialogLauncher.show(
                this.activity,
                this.viewModel.getLiveId(),
                ModuleEvents.ClickMemberEntrance.value,
                this.viewModel.isSwitchOn(),
                this.viewModel.roomType.value ?: -1,
                this.viewModel.getModeType()
            )
        }
        // The host's header is fixed here. refreshButtonState returns at once for a host, so this
        // layout is never redrawn later.
        if (this.isHost) {
            fansLevelIcon.setImageResource(R.mipmap.mj1)
            ViewUtils.setVisible(this.fansLevelIcon)
            ViewUtils.setGone(this.followAnim)
            ViewUtils.setGone(this.followedAnim)
        }
    }

    override fun onRelease() {
    }

    /**
     * When profileInfo is null, the avatar, title and partyTitle keep their old values. The
     * buttons are still refreshed.
     */
    override fun onRoomInfoUpdated(liveRoomInfo: LiveRoomInfo) {
        val info = liveRoomInfo.profileInfo
        if (info != null) {
            this.bindPartyInfo(info)
            this.partyTitle = info.announcement
        }
        this.refreshButtonState()
    }

    /**
     * Returns quietly when roomParams or its live id is null. A follower must confirm in a dialog
     * before requestFollow runs, while a non-follower goes straight to requestFollow.
     * requestFollow then sends the opposite of the current state.
     */
    fun confirmFollow() {
        val liveId = this.roomParams?.getLiveId() ?: return
        // Already following: ask for confirmation before unfollowing
        if (this.viewModel.isFollowed()) {
            // The dialog is built even when the activity is invalid. Only the show call is skipped
            // in that case.
            val v = activity
            val onConfirm = { this.requestFollow(liveId) }
            val view = InflaterHelper.inflateWithAssets(v).inflate(R.layout.n70, null)
            val dialog = DialogHelper.showCenterDialog(v, view)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
            val tvConfirm = view.findViewById<TextView>(R.id.tvConfirm)
            ClickUtils.setThrottledClickListener(tvCancel) { dialog.dismiss() }
            ClickUtils.setThrottledClickListener(tvConfirm) {
                dialog.dismiss()
                // Dismissing before onConfirm closes the dialog before the request and its loading
                // dialog start.
                onConfirm()
            }
            if (!DeviceUtils.isActivityInvalid(v)) {
                dialog.show()
            }
        } else {
            requestFollow(liveId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFansLevelUpdateEvent(event: MemberLevelUpdateEvent) {
        // Ignores level updates meant for other rooms.
        if (event.liveId != viewModel.getLiveId()) {
            return
        }
        val info = viewModel.roomInfo.value?.fansInfo
        // Creates fansInfo if it is missing, or updates it in place. If roomInfo itself is null
        // nothing is stored, but the icon below is still loaded and shown.
        if (info == null) {
            viewModel.roomInfo.value?.fansInfo =
                FansInfo(
                    event.memberLevel,
                    event.memberLevelIcon
                )
        } else {
            info.let {
                it.memberLevel = event.memberLevel
                it.memberIcon = event.memberLevelIcon
            }
        }
        Glide.with(fansLevelIcon.context).load(event.memberLevelIcon).into(fansLevelIcon)
        ViewUtils.setVisible(this.fansLevelIcon)
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    fun onEvbeRoEvent(event: EvbeRoEvent) {
        when (event.code) {
            // 4165 is also what requestFollow posts after a follow change, so every header redraws
            // from the new status.
            4165 -> this.refreshButtonState()
            77843 -> {
                // Copies only title, cover and announcement into the existing profile, then
                // rebinds it. Nothing happens when roomInfo or profileInfo is null, and partyTitle
                // is not updated here.
                if (event.payload is PartyProfileInfo) {
                    this.viewModel.roomInfo.value?.profileInfo?.let {
                        it.title = (event.payload as PartyProfileInfo).title
                        it.cover = (event.payload as PartyProfileInfo).cover
                        it.announcement = (event.payload as PartyProfileInfo).announcement
                        this.bindPartyInfo(it)
                    }
                }
            }

            else -> {}
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * The payload type depends on the code. For 4164 it must be a Boolean and for 4169 an Int,
     * since those hard casts throw on any other type.
     */
    fun onRoomEvent(event: ParamTag) {
        val payload = event.payload
        when (event.code) {
            // A false payload does nothing. A true one toggles the follow state as the follow
            // button does, then tracks the click.
            4164 -> if (payload as Boolean) {
                confirmFollow()
                val action = StringDecoder.decode("ickcl")
                val ownerUid = viewModel.ownerId.value ?: StringDecoder.decode("")
                val from = StringDecoder.decode("1")
                val modeType = viewModel.getModeType().toString()
                val trackEvent = TrackEvent(StringDecoder.decode("rty_follow_buttonpa"))
                TrackParams.putPair("ent_actionev", trackEvent, action, "ner_uidow", ownerUid)
                TrackParams.putPair("omfr", trackEvent, from, "de_typemo", modeType)
                trackEvent.report()
            }

            // The safe cast means a payload that is not a String clears the notice text.
            4163 -> partyTitle = payload as? String
            4169 -> {
                val status = payload as Int
                // Stores the new status before the redraw, because refreshButtonState reads the
                // follow state from the view model.
                viewModel.roomInfo.value?.followRoomStatus = status
                // Status 2 keeps the fans club info
                if (status != 2) {
                    viewModel.roomInfo.value?.fansInfo = null
                }
                refreshButtonState()
            }

            4201 -> this.showMemberDialog()
            4172 -> this.openRoomPanel()
            else -> {}
        }
    }

    /**
     * The host's buttons are set once in bindView and never change here. For an anchor or
     * interviewee viewer, every follow and fans control is hidden.
     */
    fun refreshButtonState() {
        if (this.isHost) {
            return
        }
        if (AppUtils.isAllowedInterviewee()) {
            fansLevelIcon.visibility = View.GONE
            followAnim.visibility = View.GONE
            followedAnim.visibility = View.GONE
            return
        }
        // The checks run in order, so following wins over fans membership. For example, a viewer
        // who both follows and is a fans member sees only the followed animation.
        if (this.viewModel.isFollowed()) {
            followAnim.pauseAnimation()
            followAnim.visibility = View.GONE
            fansLevelIcon.visibility = View.GONE
            followedAnim.visibility = View.VISIBLE
            followedAnim.playAnimation()
        } else if (viewModel.isFansMember()) {
            followAnim.visibility = View.GONE
            followedAnim.visibility = View.GONE
            followedAnim.pauseAnimation()
            followAnim.pauseAnimation()
            fansLevelIcon.visibility = View.VISIBLE
            // When fansInfo is missing, null is passed as the URL for the icon.
            Glide.with(fansLevelIcon.context).load(
                this.viewModel.roomInfo.value
                    ?.fansInfo?.memberIcon
            ).into(fansLevelIcon)
        } else {
            fansLevelIcon.visibility = View.GONE
            followedAnim.visibility = View.GONE
            followAnim.visibility = View.VISIBLE
            followedAnim.pauseAnimation()
            followAnim.playAnimation()
        }
    }

    /**
     * Opens the profile dialog with a fixed 0 argument. A roomType that is not loaded is passed as
     * -1.
     */
    fun showMemberDialog() {
        ProfileInfoDialog.Launcher.show(
            activity,
            this.viewModel.getLiveId(),
            0,
            this.isAnchorRoom,
            this.viewModel.isSwitchOn(),
            this.viewModel.roomType.value ?: -1, this.viewModel.getModeType()
        )
    }

    /**
     * Loads the cover circle-cropped, with a placeholder image. The title has to be marked
     * selected as well as marquee, or the text will not scroll.
     */
    fun bindPartyInfo(info: PartyProfileInfo) {
        ImageLoader.load(
            avatarView.context,
            avatarView,
            info.cover,
            R.mipmap.lij,
            transform = { it.circleCrop() }
        )
        nameText.setText(info.title)
        nameText.setSelected(true)
        nameText.setMarquee(true)
    }

    fun openRoomPanel() {
        // Does nothing while the activity is invalid or the live id is not loaded yet.
        if (DeviceUtils.isActivityInvalid(
                this.activity
            )
        ) {
            return
        }
        val id: String? = this.viewModel.roomInfo.value?.liveId
        if (id != null) {
            val manager = this.activity.supportFragmentManager
            // The role is picked as owner first, then manager, then everyone else. Each branch
            // builds its string by moving the tail of a literal in front of its head.
            val partyType: String = if (this.viewModel.isOwnerRole()) {
                val head = "nerow".substring(0, 3)
                "nerow".substring(3, 5) + head
            } else if (this.viewModel.isManager()) {
                val head = "nagerma".substring(0, 5)
                "nagerma".substring(5, 7) + head
            } else {
                val head = "dienceau".substring(0, 6)
                "dienceau".substring(6, 8) + head
            }
            RoomTabsDialog.Launcher.show(
                manager, id, partyType,
                (viewModel.roomInfo.value?.roomType ?: -1), viewModel.getModeType()
            )
        }
    }

    /**
     * The network check comes first, so no request starts while offline. The current follow state
     * picks the API: a follower goes to onUserFollowRoomStatus, anyone else to
     * onUserFollowRoomStatus2. Both calls take the same second argument.
     */
    fun requestFollow(liveId: String?) {
        if (!NetworkUtil.isNetAvailable(this.activity)) {
            ToastUtil.showShortRes(R.string.rsf)
            return
        }
        this.refreshButtonState()
        val flow: Flow<*>
        if (viewModel.isFollowed()) {
            val api =
                ApiServiceFactory.create2(LiveRoomApi::class.java, true, true)
            val head = "llowerfo".substring(0, 6)
            flow = api.onUserFollowRoomStatus(liveId, "llowerfo".substring(6, 8) + head)
        } else {
            val api = ApiServiceFactory.create2(
                LiveRoomApi::class.java, true, true
            )
            val head = "llowerfo".substring(0, 6)
            flow = api.onUserFollowRoomStatus2(liveId, "llowerfo".substring(6, 8) + head)
        }
        // The request runs in viewModelScope, while its results are delivered only while
        // lifecycleOwner is active. The loading dialog is tied to the same wrapped resource.
        val resource = AppUtils.wrapFlow(flow)
        resource.startIn(viewModel.viewModelScope, CoroutineStart.DEFAULT)
        resource.observeData(lifecycleOwner) {
            // Read before the write below, so the new status is the inverse of the old state. For
            // example, if isFollowed was false, isFollow is true and the status becomes 1.
            val isFollow = !viewModel.isFollowed()
            val status = if (isFollow) 1 else 0
            this.viewModel.roomInfo.value?.followRoomStatus = status
            if (status != 2) {
                this.viewModel.roomInfo.value?.fansInfo = null
            }
            // Posts the new state as code 4165. Every onEvbeRoEvent subscriber then redraws its
            // buttons.
            EventPoster.post(ParamTag(4165, this.viewModel.isFollowed()))
            this.refreshButtonState()
            // The guide sheet and the follow report happen only after a successful follow, not
            // after an unfollow.
            if (this.viewModel.isFollowed()) {
                val fragmentActivity = this.activity
                val roomLiveId = this.viewModel.getLiveId()
                val isSemiOpenUser = this.viewModel.isSwitchOn()
                val ownerUid = this.viewModel.ownerId.value ?: ""
                val roomType = this.viewModel.roomType.value ?: -1
                val modeType = this.viewModel.getModeType()
                if (!DeviceUtils.isActivityInvalid(fragmentActivity)) {
                    val manager = fragmentActivity.supportFragmentManager
                    val transaction = manager.beginTransaction()
                    // The guide sheet is reused by tag, like the other dialogs. Its callback is
                    // cleared whether it was reused or newly created.
                    val fragment = manager.findFragmentByTag(StringDecoder.decode("nsClubGuideDialogFa"))
                    val existing = fragment as? ProfileSheetDialog
                    if (existing != null) {
                        transaction.show(existing)
                        existing.callback = null
                    } else {
                        val dialog = ProfileSheetDialog()
                        val bundle = Bundle()
                        bundle.putString(StringDecoder.decode("y_live_idke"), roomLiveId)
                        bundle.putBoolean(StringDecoder.decode("_semi_open_useris"), isSemiOpenUser)
                        bundle.putString(StringDecoder.decode("chor_uidan"), ownerUid)
                        bundle.putInt(StringDecoder.decode("om_typero"), roomType)
                        bundle.putInt(StringDecoder.decode("de_typemo"), modeType)
                        dialog.arguments = bundle
                        dialog.callback = null
                        transaction.add(dialog, StringDecoder.decode("nsClubGuideDialogFa"))
                    }
                    transaction.commitAllowingStateLoss()
                }
                EventReporter.sendAllowFollowEvent(
                    StringDecoder.decode("dio_room_banner_followau"), AccountManager.getUid(),
                    StringDecoder.decode("omro"), this.viewModel.getLiveId(),
                    this.viewModel.roomType.value.toString(),
                    this.viewModel.ownerId.value ?: (StringDecoder.decode(""))
                )
            }
            // Posted after every success, whether the request followed or unfollowed.
            EventPoster.post(ParamTag(4177, null))
        }
        // An error only shows the error toast, so a failed request leaves both the status and the
        // buttons unchanged.
        resource.observeError(lifecycleOwner) { }
        LoadingDialogHelper.showLoadingIfNeeded(resource, this.activity)
    }

    /**
     * Builds the notice dialog but does not show it itself. It stores the dialog in popupDialog,
     * and the notice click handler shows it.
     */
    private fun showTitlePopup(title: String) {
        val v = context
        val isOwner = isAnchorRoom
        val confirmAction = NoticeConfirmAction(this)
        val cancelAction = RunTimeoutAction(this)
        val view = InflaterHelper.inflateWithAssets(v).inflate(R.layout.n85, null)
        val dialog = DialogHelper.showCenterDialog(v, view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        val dialogTitle = view.findViewById<TextView>(R.id.i3e)
        val tvCancel = view.findViewById<TextView>(R.id.icv)
        val tvConfirm = view.findViewById<TextView>(R.id.i7h)
        dialogTitle.text = title
        // Only the room owner gets the confirm button
        if (!isOwner) {
            ViewUtils.setGone(tvConfirm)
            tvCancel.setBackgroundResource(R.drawable.gro)
            tvCancel.setTextColor(ResourceUtils.getColor(R.color.fmr))
        }
        // Each listener is given both an action and the dialog: RunTimeoutAction goes with cancel
        // and NoticeConfirmAction with confirm.
        ClickUtils.setThrottledClickListener(
            tvCancel,
            ConfirmDismissClickListener(cancelAction, dialog)
        )

        ClickUtils.setThrottledClickListener(
            tvConfirm,
            ActionDismissClickListener(confirmAction, dialog)
        )
        popupDialog = dialog
    }
}
