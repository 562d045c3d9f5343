/*
 * Shows a bottom-anchored card for one user in a live room and lets the viewer follow them, invite
 * them to a mic and open related actions. setupData fetches the user's home data through
 * LiveRoomApi. Each result is stored in cardInfo and passed to bindInfo, which fills the views
 * from cardInfo and the activity-shared LiveRoomViewModel. bindInfo and setupListeners do nothing
 * while binding is null, so they depend on initViews having bound the view. EventBus handlers
 * refetch and rebind on one room event, refresh followView's selected state on mic updates, and
 * show a toast on follow updates. Following runs from the SVGA player's finish callback, which
 * also flips isLiked and adjusts the follower count.
 */
package app.dalvolia

import app.live.ui.LiveRoomActivity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.bus.AutoRegister
import live.room.api.LiveRoomApi
import app.base3.BaseDialogFragment
import app.base3.LtrDialog
import app.gift7.ChatSource
import app.draw.AppUtils
import app.ui.binding.UserProfileBinding
import live.party.ParamTag
import floatwin.BadgeHelper
import app.live.ui2.FloatWindowManager
import app.follow5.FollowCache
import app.event4.FollowUpdateEvent as FollowStatusUpdateEvent
import app.image3.ImageLoader
import app.image3.ValueHolder
import app.ui4.LoadingDialogHelper
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import lat.ApiRepository
import lat.LiveRoomViewModel
import app.net9.ApiServiceFactory
import live.room.model.IntObjectHolderA
import app.live.action2.MicInviteErrorHandler
import app.profile2.UserInfoViewModel2
import app.event6.EventReporter
import app.live.model2.LiveUserInfo2
import app.live.model2.MicUpdate
import app.analytics4.EventLogger
import text.KTag
import app.live3.RoomReporter
import app.kv.ViewUtils
import app.config13.ActivityStack
import app.config13.ClickUtils
import app.config13.LevelConfigHelper
import app.config13.Logger2
import app.call.TextResHelper as ResUtils
import app.config13.ToastUtil as ToastUtils

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.jalsazo.lib.images.wrapper.ImageViewWrapper
import com.opensource.svgaplayer.SVGAParser

import kotlinx.coroutines.CoroutineStart

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView
import jalsazo.camvideo.live.lib_commons.model.LiveStatParamModel
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class UserInfoCardDialogFragment : BaseDialogFragment() {
    /**
     * Set by bindInfo to true only when the follow status is exactly "->". It is then flipped on
     * each follow action run from the SVGA finish callback, and its new value decides whether the
     * follower count goes up or down.
     */
    var isLiked = false
    lateinit var followViewModel: UserInfoViewModel2
    /**
     * Built in initViews from whichever room source is found first. bindInfo reads isEvbeRo from
     * it to decide whether signView is shown.
     */
    var statParamModel: LiveStatParamModel? = null
    /**
     * Null until the first fetch delivers. While it is null, bindInfo returns without touching any
     * view and followUpdate ignores events.
     */
    var cardInfo: LiveUserInfo2? = null
    lateinit var roomViewModel: LiveRoomViewModel
    @JvmField
    var isAnimFinished = false
    var loadingDialog: LtrDialog? = null
    /**
     * Activity-scoped, so the card fetches run in its viewModelScope rather than in a scope owned
     * by this fragment.
     */
    lateinit var apiRepository: ApiRepository
    var binding: UserProfileBinding? = null

    /**
     * Read from the arguments once, on first access. It falls back to ChatSource.Default when
     * there are no arguments or the stored value is not a ChatSource.
     */
    val entrance: ChatSource by lazy {
        arguments?.getSerializable("tra_entranceex".substring(12, 14) + "tra_entranceex".substring(0, 12)) as? ChatSource ?: ChatSource.Default
    }
    /**
     * Empty when the argument is absent. The value is sent unchanged to both fetchLiveUserHome and
     * inviteMicAction.
     */
    val targetUid: String by lazy {
        arguments?.getString("rget_uidta".substring(8, 10) + "rget_uidta".substring(0, 8)) ?: ""
    }
    val fromPk: Boolean by lazy {
        arguments?.getBoolean("tra_from_pkex".substring(11, 13) + "tra_from_pkex".substring(0, 11)) ?: false
    }
    /**
     * When true, the follow-related medal buttons and the IM tag container stay hidden in
     * bindInfo.
     */
    val fromMessage: Boolean by lazy {
        arguments?.getBoolean("tra_from_messageex".substring(16, 18) + "tra_from_messageex".substring(0, 16)) ?: false
    }
    /**
     * Lazy, so the value from the first access is kept. If it is first read while no activity is
     * attached, it stays null and playLikeAnim never parses an animation.
     */
    val svgaProvider: SVGAParser? by lazy { activity?.let { SVGAParser(it) } }

    companion object {
        const val ZERO = 0

        @JvmStatic
        fun bindInfo(cs: UserInfoCardDialogFragment) {
            val nY = cs.binding ?: return
            val info = cs.cardInfo ?: return

            AvatarImageView.setAvatarWithOptions(nY.avatarView, info.getAvatarUrl(), info.getPackageItems()?.avatarFrame?.rscUrl, info.getPackageItems()?.avatarFrame?.rscType, 1.0f, ValueHolder(R.mipmap.lip))
            nY.nameView.text = info.getNickname()

            // Male and female targets get different cover images. For any other gender the cover
            // keeps whatever it showed before.
            val z = info.isMale()
            nY.coverView.let { View -> if (z) { View.setBackgroundResource(R.drawable.df6)
            View.setImageResource(R.mipmap.m7a) } else if (info.isFemale()) { View.setBackgroundResource(R.drawable.df3)
            View.setImageResource(R.mipmap.m77) } }

            val s = info.getLocation()
            // The second argument of setGoneIfHidden means "show": here the location view is
            // visible only when the location text is non-empty.
            ViewUtils.setGoneIfHidden(nY.giftCountView, !TextUtils.isEmpty(s))
            nY.giftCountView.text = s
            cs.isLiked = info.getFollowStatus() == "->"

            val status = info.getFollowStatus()
            // The looping pre-follow animation plays for any status other than "->" or "<>",
            // including null. For those two statuses the SVGA view is hidden.
            val z2 = !(status == "->" || status == "<>")
            Logger2.d("Us" + "erInfoCardDialogFragment", "se" + "tFollowView isShowLikeSvga=" + z2)
            if (z2) cs.playLikeAnim(false) else cs.binding?.svgaView.setGone()

            // The level icon view is shown only for a level of 0 or more, but loadLevelIcon is
            // still called for negative levels.
            val z3 = info.getDisplayLevel() >= 0
            ViewUtils.setGoneIfHidden(nY.giftIconFour, z3)
            LevelConfigHelper.loadLevelIcon(info.getDisplayLevel(), nY.giftIconFour, info.isAnchor())
            val info2 = cs.roomViewModel.roomInfo.value
            // Applies only when the target is found on a mic in the current room. followView
            // becomes selected when that mic's sound status is not "on"; otherwise its selection
            // is left unchanged.
            val mic = info2?.findMicUser(info.userId, null)
            mic?.soundStatus?.let {
                cs.setFollowSelected(it != "on")
            }

            BadgeHelper.bind(nY.giftIconTwo, nY.badgeLabel, info.userId)

            cs.binding?.let { nY ->
                ViewUtils.setGoneIfHidden(nY.infoLayout, true)
                // The IM tag container appears only when the card was not opened from a message
                // and the server's viewCtrl.showIm is true. A null viewCtrl hides it.
                val imEnable = (cs.fromMessage.not()) && info.getViewCtrl()?.showIm == true
                ViewUtils.setGoneIfHidden(nY.tagContainer, imEnable)
            }

            // Management controls are evaluated only when the card's liveId equals the current
            // room name. Otherwise the mismatch is logged and those views keep their previous
            // state.
            if (info.getLiveId() != cs.roomViewModel.roomName) {
                Logger2.w("Us" + "erInfoCardDialogFragment", "se" + "tRoomFunctionButtonVisible return real liveId=" + info.getLiveId())
            } else cs.binding?.let {
                val isShowFollow = cs.fromMessage.not()
                val isOwner = cs.roomViewModel.isOwner()
                // Neither owner nor manager of the room: hide the management buttons and skip the rest
                if (!isOwner && !cs.roomViewModel.isManager()) {
                    ViewUtils.setGoneIfHidden(it.medalContainer, false)
                    return@let
                }
                // An owner sees medalContainer unless the card was opened from a message. A
                // manager sees it only for targets that are neither owner nor manager; for
                // example, a manager opening another manager's card gets it hidden.
                if (cs.roomViewModel.isOwner()) {
                    ViewUtils.setGoneIfHidden(it.medalContainer, isShowFollow)
                } else if (cs.cardInfo?.isOwner() == false && cs.cardInfo?.isManager() == false) {
                    ViewUtils.setGoneIfHidden(it.medalContainer, isShowFollow)
                } else ViewUtils.setGoneIfHidden(it.medalContainer, false)

                ViewUtils.setGoneIfHidden(it.cityView, true)
                cs.binding?.let {
                    // True in party mode or when roomType is 1. In any other room the follow,
                    // gender and age buttons are all hidden.
                    val z = cs.roomViewModel.isPartyMode()
                            || cs.roomViewModel.roomInfo.value?.roomType == 1

                    val genderV = it.genderView
                    val followV = it.followView
                    val ageV = it.ageView
                    if (!z) {
                        ViewUtils.setGoneIfHidden(followV, false)
                        ViewUtils.setGoneIfHidden(genderV, false)
                        ViewUtils.setGoneIfHidden(ageV, false)
                    } else {
                        val info2 = cs.roomViewModel.roomInfo.value
                        val mic = info2?.findMicUser(cs.targetUid, null)
                        // A target seated on a mic (micId > 0) shows followView and genderView and
                        // hides the invite button. An unseated target in party mode shows only the
                        // invite button, with its enabled state set by updateBottomButton. In a
                        // roomType 1 room that is not in party mode, all three are hidden.
                        if (mic != null && mic.micId > 0) {
                            ViewUtils.setGoneIfHidden(followV, true)
                            ViewUtils.setGoneIfHidden(genderV, true)
                            ViewUtils.setGoneIfHidden(ageV, false)
                        } else {
                            ViewUtils.setGoneIfHidden(followV, false)
                            ViewUtils.setGoneIfHidden(genderV, false)
                            if (cs.roomViewModel.isPartyMode()) {
                                ViewUtils.setGoneIfHidden(ageV, true)
                                cs.updateBottomButton()
                            } else ViewUtils.setGoneIfHidden(ageV, false)
                        }
                    }
                }
            }

            info.getPackageItems()?.let { data ->
                cs.binding?.levelIcon?.let {
                    // Glide is bound to the fragment, so the profile-frame load follows the
                    // fragment's lifecycle.
                    Glide.with(cs).load(data.profileFrame?.rscUrl).into(it)
                }
            }

            // signView is shown only to the room owner when isEvbeRo is true. Its icon and text
            // depend on whether the target is already a manager.
            val isOpen = cs.statParamModel?.isEvbeRo() == true && cs.roomViewModel.isOwner()
            nY.signView.let { ViewUtils.setGoneIfHidden(it, isOpen)
            if (info.isManager()) {
                it.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.m7h, 0, 0)
                it.text = ResUtils.getString(R.string.rqg)
            } else {
                it.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.m7k, 0, 0)
                it.text = ResUtils.getString(R.string.rqh)
            } }

            // A null role is treated as empty, which hides the role badge.
            val role = info.getRole() ?: ""
            cs.binding?.let {
                if (role == "manager") {
                    it.giftIconFive.setImageResource(R.mipmap.m73)
                    it.giftIconFive.setVisible()
                } else if (role == "owner") {
                    it.giftIconFive.setImageResource(R.mipmap.m7g)
                    it.giftIconFive.setVisible()
                } else it.giftIconFive.setGone()
            }

            val imgUrl = info.getMemberInfo()?.memberIcon
            val img = nY.giftIconThree
            // The member icon view is gone when the URL is null or empty, and visible and loaded
            // otherwise.
            if (imgUrl.isNullOrEmpty()) {
                ViewUtils.setVisibleOrGone(img, false)
            } else {
                ViewUtils.setVisibleOrGone(img, true)
                ImageLoader.loadWithOptions(cs.requireContext(), img, info.getMemberInfo()?.memberIcon)
            }
            val flex = nY.tagFlexbox
            flex.removeAllViews()
            // At most the first three identity icons are added. Each is 15dp high with its width
            // following the image, a 4dp end margin and a 7dp top margin.
            info.getIdentityList()?.take(3)?.forEach {
                val image = ImageViewWrapper(cs.requireActivity())
                image.layoutParams = FlexboxLayout.LayoutParams(-2, ViewUtils.dpToPxInt(15)).apply { marginEnd = ViewUtils.dpToPxInt(4); topMargin = ViewUtils.dpToPxInt(7) }
                image.setAdjustViewBounds(true)
                ImageLoader.loadWithOptions(cs.requireActivity(), image, it)
                flex.addView(image)
            }
            cs.binding?.let { binding ->
                binding.giftIconOne?.let { view ->
                    val context = cs.context ?: return@let
                    var intimacyRelationInfo: IntimacyRelationInfo? = null
                    val relation = info.getIntimacyRelationInfo()
                    if (relation != null && AppUtils.isAllowedInterviewee()) {
                        val types = intArrayOf(8, 0, 9)
                        for (i in 0 until 3) {
                            if (28 == types[i]) {
                                intimacyRelationInfo = relation
                                break
                            }
                        }
                    }
                    ViewUtils.setVisibleOrGone(view, intimacyRelationInfo != null)
                    intimacyRelationInfo?.let { ImageLoader.loadWithOptions(context, view, it.icon) }
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.ozl

    /**
     * followViewModel is scoped to this fragment, while roomViewModel and ApiRepository are shared
     * with the hosting activity. Each value the fetch emits replaces cardInfo and rebinds every
     * view.
     */
    override fun setupData() {
        followViewModel = ViewModelProvider(this)[UserInfoViewModel2::class.java]
        roomViewModel = ViewModelProvider(requireActivity())[LiveRoomViewModel::class.java]
        val jx = ViewModelProvider(requireActivity())[ApiRepository::class.java]
        apiRepository = jx
        val request = AppUtils.wrapFlow(ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).fetchLiveUserHome(targetUid, roomViewModel.roomName))
        LoadingDialogHelper.resetLoading(request)
        request.startIn(jx.viewModelScope, CoroutineStart.DEFAULT)
        request.dataEvents.observe(null) { cardInfo = it; bindInfo(this) }
    }

    override fun setupListeners() {
        // Without a binding, no listener is attached at all.
        val nY = binding ?: return
        val badge = nY.avatarBadge
        badge.setOnClickListener(ReportClickListener(badge, this))
        val svga = nY.svgaView
        svga.setOnClickListener(LikeClickListener(svga, this))
        svga.setCallback(object : com.opensource.svgaplayer.SVGACallback {
            // This fires each time the SVGA playback finishes. The follow action runs only when
            // the follow status and the target's userId are both non-null, but the SVGA view is
            // hidden whenever isAnimFinished is true.
            override fun onFinished() {
                val tag = KTag.decode("erInfoCardDialogFragmentUs")
                Logger2.d(tag, KTag.decode("Finished isPlayAfterAnim=on") + isAnimFinished)
                if (isAnimFinished) {
                    val clickLogger = EventLogger(KTag.decode("o_click_followpr"))
                    clickLogger.putParam(KTag.decode("rget_uidta"), targetUid)
                    clickLogger.putParam(KTag.decode("omfr"), entrance.name)
                    clickLogger.putParam(KTag.decode("NTENTCO"), cardInfo?.getFollowStatus())
                    clickLogger.send()
                    if (cardInfo?.getFollowStatus() != null) {
                        val userId = cardInfo?.userId
                        if (userId != null) {
                            val followLogger = EventLogger(KTag.decode("er_pro_followus"))
                            followLogger.putParam("ta" + "rget_uid", targetUid)
                            followLogger.putParam("fr" + "om", entrance.name)
                            followLogger.send()
                            // If roomType has no value, Kotlin's toString on null passes the text
                            // "null" here.
                            FollowCache.launchFollowAction(userId, KTag.decode("ni_profile_followmi"), roomViewModel.roomName, roomViewModel.roomType.value.toString())
                            isLiked = !isLiked
                            val likeLogger = EventLogger(KTag.decode("er_like_clickus"))
                            likeLogger.putParam(KTag.decode("_followis"), isLiked.toString())
                            likeLogger.send()
                            if (isLiked) {
                                // The follower count moves with the new isLiked and never drops
                                // below zero. For example, 5 becomes 4 on unfollow, while 0 stays
                                // 0.
                                cardInfo?.let { it.setFollower(it.getFollower() + 1) }
                            } else {
                                val info = cardInfo
                                if (info != null && info.getFollower() > 0) info.setFollower(info.getFollower() - 1)
                            }
                        }
                    }
                    nY.svgaView.setGone()
                }
            }
            override fun onStep() {}
            override fun onPause() {}
            override fun onRepeat() {}
        })
        val avatar = nY.avatarView
        avatar.setOnClickListener(AvatarClickListener(avatar, this))
        val city = nY.cityView
        city.setOnClickListener(ReportDialogClickListener(city, this))
        val follow = nY.followView
        follow.setOnClickListener(SelectClickListener(follow, nY, this))
        val gender = nY.genderView
        gender.setOnClickListener(CloseClickListener(gender, this))
        // The throttled listener keeps rapid taps from sending repeated invites. The request runs
        // in followViewModel's scope, errors go to MicInviteErrorHandler, and data goes to
        // ReloadAfterToastAction.
        ClickUtils.setThrottledClickListener(nY.ageView) {
            val viewModel = followViewModel
            val roomName = roomViewModel.roomName
            val uid = targetUid
            val request = AppUtils.wrapFlow(ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).inviteMicAction(roomName, uid))
            request.errorEvents.observe(null, MicInviteErrorHandler)
            request.startIn(viewModel.viewModelScope, CoroutineStart.DEFAULT)
            request.dataEvents.observe(this, ReloadAfterToastAction(this))
            // The loading dialog is shown only while the fragment is neither being removed nor
            // detached.
            if (!isRemoving && !isDetached) {
                LoadingDialogHelper.showLoading(request, this, context, true, null)
            }
            LoadingDialogHelper.resetLoading(request)
            val userTag = app.util3.AppUtils.rotateString()
            val roomId = RoomReporter.userRole
            val pageMode = RoomReporter.pageMode.toString()
            val logger = EventLogger(KTag.decode("vited_take_micin"))
            logger.putParam(KTag.decode("omfr"), "1")
            logger.putParam(KTag.decode("lero"), userTag)
            logger.putParam(KTag.decode("om_rolero"), roomId)
            logger.putParam(KTag.decode("de_typemo"), pageMode)
            logger.send()
        }
        val tags = nY.tagContainer
        tags.setOnClickListener(MessageClickListener(tags, this))
        val gifts = nY.giftContainer
        gifts.setOnClickListener(GiftClickListener(gifts, this))
        val sign = nY.signView
        sign.setOnClickListener(NetworkClickListener(sign, this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followUpdate(event: FollowStatusUpdateEvent) {
        if (cardInfo == null || !event.isFollow) return
        ToastUtils.showShortRes(R.string.r67)
    }

    /**
     * With isAfter true the animation plays once; with false it loops indefinitely (-1 loops). The
     * view is made visible before parsing, so it stays visible but empty when no parser is
     * available.
     */
    fun playLikeAnim(isAfter: Boolean) {
        binding?.let {
            Logger2.d(KTag.decode("erInfoCardDialogFragmentUs"), KTag.decode("ayLikeSvga isAfter=pl") + isAfter)
            val binding = it.svgaView; binding.setVisible()
            val url = if (isAfter) KTag.decode("im/anim_follow_after.svgaan") else KTag.decode("im/anim_follow_before.svgaan")
            binding.setLoops(if (isAfter) 1 else -1)
            val parser = svgaProvider
            if (parser != null) {
                SVGAParser.g(parser, url, SvgaPlayCallback(it, this, isAfter))
            }
        }
    }

    /**
     * Binds the view, gathers room statistics parameters, reports the card-load event and styles
     * the dialog window.
     */
    override fun initViews() {
        binding = view?.let { UserProfileBinding.bind(it) }

        val param = LiveStatParamModel()
        val current = ActivityStack.currentActivity
        // Room parameters come first from a current LiveRoomActivity, then from the float window,
        // then from a LiveRoomActivity found on the activity stack. When nothing is found, the
        // LiveStatParamModel defaults remain. The float-window path uses -1 for roomType when no
        // room info exists.
        if (current is LiveRoomActivity) {
            current.roomParams?.let {
                param.roomType = it.roomType
                param.liveId = it.liveId.orEmpty()
                param.anchorUid = it.anchorUid.orEmpty()
            }
        } else if (FloatWindowManager.canShowFloat()) {
            val roomInfo = FloatWindowManager.liveParam?.roomInfo
            param.roomType = roomInfo?.roomType ?: -1
            param.liveId = roomInfo?.liveId.orEmpty()
            param.anchorUid = roomInfo?.anchorInfo?.anchorUid.orEmpty()
        } else {
            val activity = ActivityStack.currentActivity
            val room = if (activity is LiveRoomActivity) activity else ActivityStack.findActivity(LiveRoomActivity::class.java) as? LiveRoomActivity
            room?.roomParams?.let {
                param.roomType = it.roomType
                param.liveId = it.liveId.orEmpty()
                param.anchorUid = it.anchorUid.orEmpty()
            }
        }
        statParamModel = param
        val userType = if (AppUtils.isAllowedInterviewee()) KTag.decode("choran") else KTag.decode("erus")
        EventReporter.sendLoadingCardEvent(KTag.decode("owsh"), userType, RoomReporter.anchorUid ?: KTag.decode(""), RoomReporter.liveId ?: KTag.decode(""), KTag.decode("0"), KTag.decode("ccesssu"), RoomReporter.currentRoomId.toString(), RoomReporter.pageMode.toString())

        val window = dialog?.window
        // The transparent background lets the layout's own shape show through at the bottom of the
        // screen.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(-1, -1)
        val attributes = window!!.attributes
        attributes.gravity = Gravity.BOTTOM
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setWindowAnimations(R.style.suj)
    }

    /**
     * The selected state picks which top drawable followView shows. Callers pass true when the
     * user's mic sound status is not "on".
     */
    fun setFollowSelected(select: Boolean) { binding?.let { it.followView.isSelected = select
        it.followView.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ResourcesCompat.getDrawable(resources, if (it.followView.isSelected) R.mipmap.m7_ else R.mipmap.m7l, null),
            null,
            null
        )
    } }

    /**
     * The loading dialog is dismissed together with the view so it cannot outlive the card.
     */
    override fun onDestroyView() { super.onDestroyView(); loadingDialog?.dismiss() }

    /**
     * The invite button is enabled and fully opaque only when isInviteMicOpen is true. A null
     * cardInfo leaves it disabled at half opacity.
     */
    fun updateBottomButton() { binding?.let {
        if (cardInfo?.isInviteMicOpen() == true) {
            it.ageView.alpha = 1f
            it.ageView.isEnabled = true
        } else {
            it.ageView.alpha = 0.5f
            it.ageView.isEnabled = false
        }
    } }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        if (event.code == 4168) {
            val jx = apiRepository
            val request = AppUtils.wrapFlow(ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).fetchLiveUserHome(targetUid, roomViewModel.roomName))
            LoadingDialogHelper.resetLoading(request)
            request.startIn(jx.viewModelScope, CoroutineStart.DEFAULT)
            request.dataEvents.observe(null) {
                cardInfo = it
                bindInfo(this)
            }
            val role = event.data as? String
            if (role != null) roomViewModel.roomInfo.value?.currentRole = role
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvbeRoEvent(event: IntObjectHolderA) {
        val viewModel = roomViewModel
        // The handler continues only in party mode or a roomType 1 room. With no room info outside
        // party mode, it returns.
        if (!viewModel.isPartyMode()) {
            val info = viewModel.roomInfo.value
            if (info == null || info.roomType != 1) return
        }
        // Code 77831 carries a MicUpdate. Every mic whose uid matches the changed uid updates
        // followView's selection from that mic's sound status.
        if (event.code == 77831) {
            val mix = event.data as? MicUpdate ?: return
            val list = mix.micList ?: return
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                try {
                    val mic = iterator.next()
                    if (mix.changeEvent?.changeUid == mic.uid) {
                        setFollowSelected(mic.soundStatus != "on")
                    }
                } catch (e: Exception) {
                    val s = "s-logxh".substring(0, 5)
                    val tag = "s-logxh".substring(5, 7) + s
                    val builder = StringBuilder()
                    builder.append("-securityForEach error dq".substring(23, 25) + "-securityForEach error dq".substring(0, 23))
                    builder.append(e)
                    Logger2.w(tag, builder.toString())
                    return
                }
            }
        }
    }
}
