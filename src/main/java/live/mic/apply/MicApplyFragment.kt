/*
 * Shows the mic applicant list for one live room and lets the viewer invite or approve each entry.
 * On init, and whenever an EventBus room mic event arrives with position 86018 or 86020,
 * sendApplyRequest fetches the list through LiveRoomApi. The result switches the screen between
 * the RecyclerView and the empty text. Item clicks in the lazily built adapter send an invite or
 * an approve request, show the shared loading dialog until data or an error arrives, and report
 * analytics events. All fields come from the argument Bundle written by Factory.newInstance and
 * are read lazily on first access.
 */
package live.mic.apply

import app.analytics4.EventLogger as EventParams
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import live.room.api.LiveRoomApi
import audience.view.AudienceItemModel
import app.base3.BaseFragment
import app.ui.binding2.RoomListBaseBinding
import app.bus.AutoRegister
import bundles.BundleArgs
import logging.LogHelper
import keys.KeyText
import app.live.action2.ApplicantListErrorHandler
import app.live.action2.EmptyState
import app.live.action2.MicInviteErrorHandler
import app.live.action2.MicTakeErrorHandler
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType
import app.draw.AppUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.net9.ApiServiceFactory
import app.live3.RoomReporter
import live.party.ParamTagV2
import app.util3.AppUtils.rotateString
import app.config13.ToastUtil
import app.analytics4.EventLogger as TrackEvent
import app.ui4.ViewUtils
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import app.ui4.LoadingDialogHelper
import kotlinx.coroutines.CoroutineStart

@AutoRegister
class MicApplyFragment : BaseFragment() {
    /**
     * Resolved through the parent fragment's ViewModelProvider, so it is shared with anything else
     * using that owner. It is null when there is no parent fragment, and then the list request and
     * both click handlers do nothing, because they run inside viewModel?.run.
     */
    private val viewModel by lazy { parentFragment?.let { ViewModelProvider(it)[EmptyState::class.java] } }
    /**
     * Created from the context on first use. It is null without a context, and every show and
     * dismiss call is then skipped.
     */
    private val dialog by lazy { context?.let { app.internal.SharedHelpers.g(it, false, 62) } }
    /**
     * Every view update goes through binding?., so a result that arrives before initListeners
     * binds the root view changes nothing on screen.
     */
    var binding: RoomListBaseBinding? = null
    override fun initListeners() {
        binding = RoomListBaseBinding.bind(rootView)
        binding?.recyclerView?.adapter = adapter
    }

    override fun initData() {
        sendApplyRequest()
    }

    private fun sendApplyRequest() {
        // A blank liveId only logs and returns, so no request is made and the list stays as the
        // layout first shows it.
        if (liveId.isBlank()) {
            val tag = "omApplyMicListFragmentRo".substring(22, 24) + "omApplyMicListFragmentRo".substring(0, 22)
            LogHelper.log("tchData liveId is nullfe", 22, 24, "tchData liveId is nullfe".substring(0, 22), tag)
            return
        }
        viewModel?.run {
            // A type equal to TYPE_AUDIENCE picks one list name for the request. Any other type,
            // including the empty default, picks the other name.
            val eventName =
                if (type == TYPE_AUDIENCE) "vitein".substring(4,6) + "vitein".substring(0,4)
                else "plicantap".substring(7,9) + "plicantap".substring(0,7)
            // Inside apply, this is the wrapped flow, so the view model is captured here to supply
            // viewModelScope to startIn.
            val self = this
            AppUtils.wrapFlow(
                ApiServiceFactory.create2(LiveRoomApi::class.java, true, true)
                    .getMicApplicantList(
                        eventName,
                        liveId
                    )
            ).apply {
                // The shared error handler is registered without a lifecycle owner, in addition to
                // the fragment-scoped error observer below.
                errorEvents.observe(null, ApplicantListErrorHandler)
                // The request runs in the parent view model's scope, while the result observers
                // are tied to this fragment's lifecycle.
                startIn(self.viewModelScope, CoroutineStart.DEFAULT)
                // A null list and a null or empty items value both show the empty text. Only a
                // non-empty list reaches submitList.
                dataEvents.observe(this@MicApplyFragment) { list ->
                    if (list?.items.isNullOrEmpty()) {
                        binding?.recyclerView.setGone()
                        binding?.emptyText.setVisible()
                    } else {
                        adapter.submitList(list?.items)
                        binding?.emptyText.setGone()
                        binding?.recyclerView.setVisible()
                    }
                }
                // Any error hides the list and shows the empty text, the same screen as an empty
                // result.
                errorEvents.observe(this@MicApplyFragment) {
                    binding?.recyclerView.setGone()
                    binding?.emptyText.setVisible()
                }
                LoadingDialogHelper.resetLoading(this)
            }
        }
    }

    /**
     * Reports the page-show event each time the fragment becomes visible. The two branches differ
     * only in the action value, chosen by type as in sendApplyRequest.
     */
    override fun onVisible() {
        visible = true
        if (type == TYPE_AUDIENCE) {
            val event = TrackEvent(KeyText.resolve("ceive_application_pagere"))
            EventParams.putPair(
                "ent_actionev", event,
                "dience_showau".substring(11,13) + "dience_showau".substring(0,11),
                "om_themero", themeType
            )
            EventParams.putPair("lero", event, rotateString(), "om_rolero", roleType)
            // modeType is an Int, so it is sent as its decimal string.
            event.put(KeyText.resolve("de_typemo"), modeType.toString())
            event.report()
        } else {
            val event = TrackEvent(KeyText.resolve("ceive_application_pagere"))
            EventParams.putPair(
                "ent_actionev", event,
                "plicant_showap".substring(12,14) + "plicant_showap".substring(0,12),
                "om_themero", themeType
            )
            EventParams.putPair("lero", event, rotateString(), "om_rolero", roleType)
            event.put(KeyText.resolve("de_typemo"), modeType.toString())
            event.report()
        }
    }
    override fun initView() {}
    override fun getLayoutId(): Int = R.layout.l2q
    override fun initRecycler() {}
    override fun onInvisible() {
        visible = false
    }

    /**
     * Reading dialog here creates the lazy value if no click created it earlier. Without a context
     * it stays null and nothing is dismissed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (dialog != null) {
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * With MAIN thread mode, the refetch and its view updates run on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomMicEvent(event: ParamTagV2) {
        when (event.position) {
            // Only these two positions trigger a reload. Every other position is ignored.
            86018, 86020 -> {
                sendApplyRequest()
            }

            else -> {}
        }
    }

    /**
     * The adapter is built with type, and its two click callbacks are the only places that send
     * invite and approve requests.
     */
    private val adapter by lazy {
        AudienceItemModel(type).apply {
            // A null uid is sent as an empty string. On success the item is marked invited, a
            // toast is shown and the dialog closes. On error the dialog only closes.
            onAudienceClick = { userInfo ->
                viewModel?.run {
                    // 邀请用户上麦
                    val micApplyUser = userInfo.uid

                    dialog?.show()
                    val self = this
                    AppUtils.wrapFlow(
                        ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).inviteMicAction(
                            liveId,
                            micApplyUser ?: ""
                        )
                    ).apply {
                        errorEvents.observe(null, MicInviteErrorHandler)
                        startIn(self.viewModelScope, CoroutineStart.DEFAULT)
                        dataEvents.observe(this@MicApplyFragment) {
                            userInfo.markInvited()
                            ToastUtil.showShortRes(R.string.re0)
                            dialog?.dismiss()
                        }
                        errorEvents.observe(this@MicApplyFragment) {
                            dialog?.dismiss()
                        }
                        LoadingDialogHelper.resetLoading(this)
                    }
                    // Both analytics events are reported right after the request starts, whatever
                    // its outcome.
                    val inviteEvent = TrackEvent(KeyText.resolve("vited_take_micin"))
                    EventParams.putPair("omfr", inviteEvent, "0", "lero", rotateString())
                    EventParams.putPair("om_rolero", inviteEvent, roleType, "de_typemo", modeType.toString())
                    inviteEvent.report()
                    val pageEvent = TrackEvent(KeyText.resolve("ceive_application_pagere"))
                    EventParams.putPair("ent_actionev", pageEvent, "in"+"vite", "om_themero", themeType)
                    EventParams.putPair("lero", pageEvent, rotateString(), "om_rolero", roleType)
                    pageEvent.put(KeyText.resolve("de_typemo"), modeType.toString())
                    pageEvent.report()
                }

            }
            // The approve request also sends the item's inviteId and RoomReporter.fromSource. On
            // success it shows a toast and closes the dialog, but unlike the invite path it does
            // not change the item.
            onOtherClick = { userInfo ->
                viewModel?.run {
                    // 处理申请上麦用户
                    val micApplyUser = userInfo.uid

                    dialog?.show()
                    val self = this
                    AppUtils.wrapFlow(
                        ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).approveMicAction(
                            liveId,
                            micApplyUser ?: "",
                            userInfo.inviteId,
                            RoomReporter.fromSource
                        )
                    ).apply {
                        errorEvents.observe(null, MicTakeErrorHandler)
                        startIn(self.viewModelScope, CoroutineStart.DEFAULT)
                        dataEvents.observe(this@MicApplyFragment) {
                            ToastUtil.showShortRes(R.string.r45)
                            dialog?.dismiss()
                        }
                        errorEvents.observe(this@MicApplyFragment) {
                            dialog?.dismiss()
                        }
                        LoadingDialogHelper.resetLoading(this)
                    }
                    // As with the invite, the page event is reported without waiting for the
                    // request result.
                    val pageEvent = TrackEvent(KeyText.resolve("ceive_application_pagere"))
                    EventParams.putPair("ent_actionev", pageEvent, "ag"+"ree", "om_themero", themeType)
                    EventParams.putPair("lero", pageEvent, rotateString(), "om_rolero", roleType)
                    pageEvent.put(KeyText.resolve("de_typemo"), modeType.toString())
                    pageEvent.report()
                }
            }
        }
    }

    companion object {
        const val ZERO = 0
        /**
         * Compared with the type argument, both to pick the request name and to pick the analytics
         * action.
         */
        const val TYPE_AUDIENCE = "type_audience"

    }

    /**
     * Empty when the fragment has no arguments, and an empty value makes sendApplyRequest return
     * early.
     */
    val liveId by lazy {
        arguments?.let { BundleReader.readString("ve_idli", 5, 7, "ve_idli".substring(0, 5), it) } ?: ""
    }

    /**
     * Empty when the fragment has no arguments, which routes every type check to the non-audience
     * branch.
     */
    val type by lazy {
        arguments?.let { BundleReader.readString("pety", 2, 4, "pety".substring(0, 2), it) } ?: ""
    }

    val roleType by lazy {
        arguments?.let { BundleReader.readString("pe_room_rolety", 12, 14, "pe_room_rolety".substring(0, 12), it) } ?: ""
    }
    /**
     * Falls back to a fixed theme value when the arguments are null or the stored value is blank.
     */
    val themeType by lazy {
        arguments?.let { BundleReader.readString("pe_room_themety", 13, 15, "pe_room_themety".substring(0, 13), it) }
            .takeIf { !it.isNullOrBlank() }?:("atch".substring(2,4)+"atch".substring(0,2))

    }
    /**
     * RoomModeType.MODE_NONE.value is used only when the arguments are null. For a Bundle without
     * the key, getInt returns 0.
     */
    val modeType by lazy {
        arguments?.getInt("y_room_mode_typeke".substring(16, 18) + "y_room_mode_typeke".substring(0, 16))
            ?: RoomModeType.MODE_NONE.value
    }

    /**
     * Writes the Bundle that the lazy fields above read. Those fields are evaluated only once, so
     * the arguments must be set before any of them is first read.
     */
    object Factory {
        @JvmStatic
        fun newInstance(
            modeType: Int,
            liveId: String,
            type: String,
            roleType: String,
            themeType:String,
        ) = MicApplyFragment().apply {
            arguments = Bundle().apply {
                BundleArgs.putStrings("ve_idli", this, liveId, "pety", type)
                BundleArgs.putStrings("pe_room_rolety", this, roleType, "pe_room_themety", themeType)
                putInt(KeyText.resolve("y_room_mode_typeke"), modeType)
            }
        }
    }
}
