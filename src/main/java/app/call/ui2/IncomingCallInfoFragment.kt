/*
 * Incoming-call component that, when callState's retryCount is 1 and the gallery gate reports a
 * test group, replaces the default caller info with a user card and a preview gallery built once.
 * onAttach must run before refreshCallViews so the card view has been found. The gallery
 * controller's resources are released by shouldIntercept on the first StringMatcher event.
 * onBackPressed restarts the ring and sends an analytics event, and shouldIntercept handles events
 * only for the incoming, before_connect and all states.
 */
package app.call.ui2

import app.analytics4.EventLogger

import android.view.View
import android.view.ViewStub

import app.callreport.ChatStateManager

import com.netease.nim.base.common.sound.AVChatSoundPlayer

import app.preview2.PreviewGalleryController

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.CallAnswerButton
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.thirdlib.agora_ui.widget.CallIncomingUserInfoCardView

import app.follow5.PermissionGates

import app.audio2.RingerSoundPlayer

import strings.StringDecoder

import text.StringMatcher

import app.media.EventParams

import app.call5.CallUserViews

/**
 * 来电界面：显示来电者信息，接听/拒绝
 */
class IncomingCallInfoFragment : ForeConnectCallComponent() {

    init {
        val i = 21 - 2 % 21
        val s = "ComingCallComponentIn".substring(0, i)
        "ComingCallComponentIn".substring(i, 21) + s
    }

    override fun getLayoutId(): Int {
        return R.layout.n3n
    }

    /**
     * This is found in onAttach and stays null until then, so the calls on it in refreshCallViews
     * do nothing before attach.
     */
    private var userInfoCard: CallIncomingUserInfoCardView? = null
    /**
     * It is created at most once per instance in refreshCallViews. shouldIntercept releases its
     * resources but does not clear the field, so no later refresh rebuilds it.
     */
    private var cardPresenter: PreviewGalleryController? = null
    /**
     * Keeps the stub's inflated result. A ViewStub can be inflated only once, so this guard stops
     * a second inflate attempt.
     */
    private var inflatedView: View? = null

    override fun onAttach() {
        super.onAttach()
        userInfoCard = rootView?.findViewById(R.id.iw4)
    }

    /**
     * Unlike CallPreviewFragment's version, the flag key here gets a fixed decoded value, not a
     * time offset, and no headset or footer handling follows.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        RingerSoundPlayer.playRinger(
            callState?.channelName,
            AVChatSoundPlayer.RingerTypeEnum.RING
        )

        val logger = EventLogger(
            StringDecoder.decode("fore_connect_call_componentbe")
        )

        logger.putParam(
            StringDecoder.decode("at_idch"),
            callState?.channelName
        )

        logger.putParam(
            StringDecoder.decode("ll_tag_idca"),
            callState?.extraInfo?.callTagId
        )

        logger.putParam(
            EventParams.putAndGetKey("uetr", logger, StringDecoder.decode("_incomingis"), "_anchoris"),
            StringDecoder.decode("lsefa")
        )

        logger.sendDefault()
    }

    /**
     * Any retryCount other than 1, including a null callState, falls straight to the default
     * rendering. For example, a retryCount of 0 or 2 calls super and returns before the button
     * changes below.
     */
    override suspend fun refreshCallViews(userInfo: UserInfo?) {

        if (callState?.retryCount != 1) {
            super.refreshCallViews(userInfo)
            return
        }

        val isTestGroup = PermissionGates.galleryLazy.value.isTestGroup()

        if (isTestGroup) {
            // The avatar uses the component's own userInfo property, not the parameter, and the
            // callback returns ChatStateManager's busy flag.
            this.userInfo?.let { info ->
                CallUserViews.loadAvatarIfVisible(avatarView, info) { drawable ->
                    ChatStateManager.ChatStateHolder.getInstance().isBusy.get()
                }
            }

            // A null userId is bound as an empty string.
            userInfoCard?.bindUser(callState?.userId ?: "", userInfo)

            if (cardPresenter == null) {
                rootView?.let { root ->

                    val userId = callState?.userId

                    if (userId != null) {

                        // The lifecycle owner is chosen in order: the fragment's view lifecycle
                        // owner, then the fragment, then the activity. If none exists, no
                        // controller is built.
                        val lifecycle =
                            fragment?.viewLifecycleOwnerLiveData?.value
                                ?: fragment
                                ?: activity

                        lifecycle?.let {

                            if (inflatedView == null) {
                                inflatedView = root
                                    .findViewById<ViewStub>(R.id.ivm)
                                    ?.inflate()
                            }

                            cardPresenter = PreviewGalleryController(
                                userId,
                                root,
                                it,
                            )
                        }
                    }
                }
            }

        } else {
            super.refreshCallViews(userInfo)
        }

        // These visibility and type changes run on both gate branches whenever retryCount is 1. In
        // the test group, decline and the card are shown while hang-up and infoView are hidden,
        // and the answer button uses Type.New.
        declineButton?.visibility =
            if (isTestGroup) View.VISIBLE else View.GONE

        hangUpButton?.visibility =
            if (isTestGroup) View.GONE else View.VISIBLE

        userInfoCard?.visibility =
            if (isTestGroup) View.VISIBLE else View.GONE

        infoView?.visibility =
            if (isTestGroup) View.GONE else View.VISIBLE

        answerButton?.setType(
            if (isTestGroup)
                CallAnswerButton.Type.New
            else
                CallAnswerButton.Type.Old
        )
    }

    /**
     * Unlike CallPreviewFragment, the branches here do not return on their own. Each one falls
     * through to the shared return true at the end.
     */
    override fun shouldIntercept(
        state: String?,
        event: String?,
        data: Any?
    ): Boolean {

        logCommand(state, event, data)

        if (
            state != "incoming" &&
            state != "before_connect" &&
            state != "all"
        ) return false

        when {

            StringMatcher.matches("nnectSuccessco", 12, 14, "nnectSuccessco".substring(0, 12), event) -> {
                ringingView?.visibility = View.GONE
                // This releases the gallery controller's resources once that event arrives. It
                // does nothing if the controller was never built.
                cardPresenter?.releaseResources()
            }

            StringMatcher.matches("deBeforeConnecthi", 15, 17, "deBeforeConnecthi".substring(0, 15), event) -> {
                ringingView?.visibility = View.GONE
            }

            // This reports the preview switch with no config check.
            event == StringDecoder.decode("terviewVideoPreviewViewin") -> {
                reportEvent(
                    StringDecoder.decode("deovi"),
                    StringDecoder.decode("itchVideoPreviewViewsw"),
                    true
                )
            }

            else -> return false
        }

        // Only the three matched branches reach this line, because the else branch has already
        // returned false.
        return true
    }
}
