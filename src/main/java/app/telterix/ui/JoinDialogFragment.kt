/*
 * Shows a bottom sheet for joining a room's member club, filled from a profile card that is
 * fetched by liveId. The launcher object checks the activity and liveId and may show a recharge
 * prompt instead of the sheet. If the sheet is shown, it reuses a fragment already registered
 * under its tag or adds a new one with liveId, source, room type and mode in its arguments. After
 * the view is inflated, the sheet starts the fetch, and an observer on the view model's pages
 * draws the title, cover and privilege grid. A click on the container sends the follow request,
 * and on success it opens the fans dialog and dismisses the sheet.
 */
package app.telterix.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.ExtraItemBinder
import app.analytics4.EventLogger
import app.base3.BaseDialogFragment2
import app.bus.EventBus
import app.codec.StringDecoder
import app.config13.ClickUtils
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.ToastUtil
import com.jalsazo.lib.ralratia.ServiceLocator
import app.draw.AppUtils
import app.image3.ImageLoader
import app.kv.DeviceUtils
import app.lifecycle2.FlowResource
import app.live.vm.CountUpdater
import app.live.vm.LivePageViewModel
import app.live.vm.ProfileCardLogger
import app.liveroom.audit.WebDialogHandler
import app.media.MediaExtractorFactory
import app.net9.ApiServiceFactory
import app.analytics4.EventLogger as EventTracker
import app.text.StringUtils
import app.ui.binding2.CardRecyclerBinding
import ui.spans.SafeBitmapSpan
import app.ui4.LoadingDialogHelper
import app.widget.SpacingItemDecoration
import kotlinx.coroutines.CoroutineStart
import live.party.ParamTag
import live.room.api.LiveRoomApi
import live.room.ui.RechargeRewardController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.CommonConstantsKt
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import unnamed.ConfigHelper

class JoinDialogFragment : BaseDialogFragment2() {

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    /**
     * Read once from the arguments; with no arguments it is the empty string, and then
     * onViewInflated skips the profile fetch.
     */
    val liveId: String by lazy {
        val arguments: Bundle? = this.arguments
        arguments?.let {
            ConfigHelper.getBundleSubstring("y_live_idke", 9, 11, "y_live_idke".substring(0, 9), it)
        } ?: ""
    }

    private val fromSource: String by lazy {
        val arguments: Bundle? = this.arguments
        arguments?.let {
            ConfigHelper.getBundleSubstring("y_fromke", 6, 8, "y_fromke".substring(0, 6), it)
        } ?: ""
    }

    /**
     * Defaults to -1 when there are no arguments or the key is absent; it is only forwarded to
     * ProfileInfoDialog.
     */
    private val roomType: Int by lazy {
        val arguments: Bundle? = this.arguments
        var type = -1
        if (arguments != null) {
            val prefix = "y_room_typeke".substring(0, 11)
            type = arguments.getInt("y_room_typeke".substring(11, 13) + prefix, -1)
        }
        type
    }

    /**
     * With arguments but no stored key, Bundle.getInt returns 0; with no arguments at all it falls
     * back to RoomModeType.MODE_NONE's value.
     */
    val modeType: Int by lazy {
        val arguments: Bundle? = this.arguments
        if (arguments != null) {
            val prefix = "y_mode_typeke".substring(0, 11)
            arguments.getInt("y_mode_typeke".substring(11, 13) + prefix)
        } else {
            RoomModeType.MODE_NONE.value
        }
    }

    private val adapter: ExtraItemBinder by lazy {
        ExtraItemBinder()
    }

    private lateinit var viewModel: LivePageViewModel
    private lateinit var binding: CardRecyclerBinding

    /**
     * 80 is Gravity.BOTTOM, so the sheet sits at the bottom of the screen.
     */
    override fun getGravity(): Int {
        return 80
    }

    /**
     * -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height following the
     * content.
     */
    override fun getDialogWidth(): Int {
        return -1
    }

    override fun getDialogHeight(): Int {
        return -2
    }

    override fun getDimAmount(): Float {
        return 0.0F
    }

    /**
     * The view model must be assigned here, before onViewInflated and onViewReady read the
     * lateinit field; it is also bound to the layout as its member data.
     */
    override fun getDataBinding(): ViewDataBinding {
        viewModel = ViewModelProvider(
            this.viewModelStore,
            this.defaultViewModelProviderFactory,
            this.defaultViewModelCreationExtras
        )[LivePageViewModel::class.java]

        binding = CardRecyclerBinding.inflate(layoutInflater)
        binding.setLifecycleOwner(this)
        binding.setMemberData(viewModel)

        return binding
    }

    override fun onBeforeInit() {
        // Four columns, matching the span count of 4 passed to SpacingItemDecoration.
        binding.recyclerView.layoutManager =  GridLayoutManager(this.getContext(), 4, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(4, 0, false))
        binding.recyclerView.setAdapter(this.adapter)
    }

    override fun onViewInflated() {
        // Reruns each time pages changes. For example, a memberFee of 30 with an icon 40x40 px
        // gives the text title + "( " + "30)", where the space is drawn as the icon, scaled to 90%
        // (36x36). A fee of 0 or a null profile shows the title alone.
        this.viewModel.pages.observe(this) { liveProfile ->
            val count: Int = liveProfile.profile?.memberFee ?: 0
            val title = ResourceUtils.getString3(R.string.r6k)
            if (count > 0) {
                val ssb = SpannableStringBuilder()
                // the trailing space is replaced by the member fee icon
                ssb.append(title).append("( ")
                val memberFeeIcon = ResourceUtils.getDrawable(R.mipmap.ml2)
                if (memberFeeIcon != null) {
                    memberFeeIcon.setBounds(
                        0,
                        0,
                        (memberFeeIcon.intrinsicWidth * 0.9F).toInt(),
                        (memberFeeIcon.intrinsicHeight * 0.9F).toInt()
                    )
                    // The span covers only the last character, the space just appended; 33 is
                    // SPAN_EXCLUSIVE_EXCLUSIVE, so text appended after it is not drawn as the
                    // icon.
                    ssb.setSpan(SafeBitmapSpan(memberFeeIcon), ssb.length - 1, ssb.length, 33)
                    ssb.append(count.toString()).append(")")
                }
                this.binding.nameText.setText(ssb)
            } else {
                this.binding.nameText.setText(title)
            }

            val cover: String = liveProfile.profile?.cover ?: ""
            val context = this.getContext()
            // getContext is null once the fragment is detached, and then the cover load is
            // skipped.
            if (context != null) {
                ImageLoader.loadWithTransforms(context, this.binding.badgeImage, cover, 12.0F, R.mipmap.lij)
            }

            this.adapter.submitList(liveProfile.privilegeDesc)
        }

        if (!StringUtils.isBlank(this.liveId)) {
            val viewModel = this.viewModel
            val profileCardFlow =
                ApiServiceFactory.create2(
                    LiveRoomApi::class.java,
                    true,
                    true
                ).getLiveProfileCard(this.liveId)
            // Hands the network flow and viewModel.pages to FlowResource, and the observer
            // registered above draws whatever pages then holds.
            val resource = FlowResource(profileCardFlow, viewModel.pages)
            resource.dataEvents.observe(null, CountUpdater(viewModel))
            resource.errorEvents.observe(null, ProfileCardLogger)
            resource.startIn(viewModel.viewModelScope, CoroutineStart.DEFAULT)
            LoadingDialogHelper.resetLoading(resource)
        }

        // Logs a page-view event on each inflation, carrying the source and the mode type as a
        // string.
        val from: String = this.fromSource
        val mode: String = this.modeType.toString()
        val pageEvent = EventLogger(StringDecoder.decode("mber_pageme"))
        EventTracker.track("omfr", pageEvent, from, "de_typemo", mode)
        EventLogger.sendDefault(pageEvent, false, 3)
    }

    override fun onViewReady() {
        // Opens the profile info dialog with this sheet's liveId, room type and mode, then closes
        // this sheet.
        ClickUtils.setThrottledClickListener(this.binding.subtitleText) {
            ProfileInfoDialog.Launcher.show(this.requireActivity(), liveId, 1, false, false,
                this.roomType, this.modeType)
            this.dismiss()
        }
        // Each throttled tap sends a new follow-status request for liveId.
        ClickUtils.setThrottledClickListener(this.binding.container) {
            val viewModel = this.viewModel
            val followFlow = ApiServiceFactory.create2(
                LiveRoomApi::class.java,
                true,
                true
            ).onUserFollowRoomStatus2(this.liveId, "me" + "mber")
            val resource = AppUtils.wrapFlow(followFlow)
            resource.startIn(viewModel.viewModelScope, CoroutineStart.DEFAULT)

            // On success: posts ParamTag(4169, 2) on EventBus, shows a toast, closes
            // defaultDialog, opens the fans dialog, logs the join event and closes this sheet, in
            // that order.
            resource.dataEvents.observe(this) { _ ->
                EventBus.post(ParamTag(4169, 2))
                ToastUtil.showShortRes(R.string.rd7)
                this.defaultDialog?.dismiss()
                FansDialogFragment.Opener.show(this.getActivity(), this.liveId)
                val from = this.fromSource
                val mode = this.modeType.toString()
                val joinEvent = EventLogger(StringDecoder.decode("mber_joinme"))
                EventTracker.track("omfr", joinEvent, from, "de_typemo", mode)
                EventLogger.sendDefault(joinEvent, false, 3)
                this.dismiss()
            }
            // On failure only defaultDialog is closed, and the sheet stays open for another try.
            resource.errorEvents.observe(this) { _ ->
                this.defaultDialog?.dismiss()
            }
            LoadingDialogHelper.resetLoading(resource)
        }

        ClickUtils.setThrottledClickListener(this.binding.avatarImage) {
            // Opens the rules page only while the activity is still alive.
            if (!DeviceUtils.isActivityDead(this.getActivity()))
                ServiceLocator.get(WebDialogHandler::class.java).openUrl(this.requireActivity(), CommonConstantsKt.getFANS_CLUE_RULE_URL())
        }
    }

    /**
     * Closes defaultDialog if it is still showing, because a dialog left showing after its host is
     * destroyed leaks its window.
     */
    override fun onDestroy() {
        super.onDestroy()
        val dialog = this.defaultDialog
        if (dialog != null && dialog.isShowing) {
            this.defaultDialog?.dismiss()
        }
    }


    object JoinDialogLauncher {

        fun show(
            activity: FragmentActivity?,
            liveId: String,
            fromSource: String,
            needPay: Boolean,
            roomType: Int,
            modeType: Int
        ) {
            // A dead activity ends the call without showing anything.
            if (DeviceUtils.isActivityDead(activity))
                return
            // A blank liveId only logs a warning, and no sheet is shown.
            if (StringUtils.isBlank(liveId)) {
                val tag: String = "nsClubJoinDialogFa".substring(16, 18) + "nsClubJoinDialogFa".substring(0, 16)
                Logger2.logWarning(tag, "veId is nullli".substring(12, 14) + "veId is nullli".substring(0, 12))
            } else {
                // when payment is needed only the recharge prompt is shown
                if (needPay && activity != null) {
                    ToastUtil.showShort(ResourceUtils.getString3(R.string.s46))
                    // Room type 2 selects the PartyPartOpen scene, and any other value selects
                    // LiveRoomPay.
                    val scene = if (roomType == 2) {
                        EventScene.PartyPartOpen
                    } else {
                        EventScene.LiveRoomPay
                    }
                    RechargeRewardController.RewardDialogs.tryShowRewardDialog(activity, scene)
                    return
                }


                val fManager = activity!!.getSupportFragmentManager()

                val ft = fManager.beginTransaction()

                // Looks up the fragment by tag, so a repeated call shows the fragment already
                // there instead of adding a second one.
                val existing = fManager.findFragmentByTag(StringDecoder.decode("nsClubJoinDialogFa"))

                var fragment = existing as? JoinDialogFragment
                if (fragment != null)
                    ft.show(fragment)
                else {
                    fragment = JoinDialogFragment()
                    val args = Bundle()

                    MediaExtractorFactory.put("y_live_idke", args, liveId, "y_fromke", fromSource)
                    args.putInt(StringDecoder.decode("y_room_typeke"), roomType)
                    args.putInt(StringDecoder.decode("y_mode_typeke"), modeType)
                    fragment.setArguments(args)
                    // Container id 0 (DEFAULT_INDEX) adds the dialog fragment without placing it
                    // in any view container.
                    ft.add(DEFAULT_INDEX, fragment, StringDecoder.decode("nsClubJoinDialogFa"))
                }
                // Commits even after the activity has saved its state, so the transaction may be
                // lost if the state is later restored.
                ft.commitAllowingStateLoss()
            }
        }

    }


}
