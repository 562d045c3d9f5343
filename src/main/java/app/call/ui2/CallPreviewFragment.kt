/*
 * Incoming-call preview component. On attach it fetches the caller's profile off the main thread,
 * then fills the showSpeciePrice text, both avatars and the decline, hang-up and answer button
 * variants chosen by the reject-button gate. onDetach reads a remote-config flag into
 * cameraPreOpen, and shouldIntercept checks that flag for one of its event branches. onBackPressed
 * restarts the ring, sends an analytics event and re-enables local audio when a wired headset is
 * plugged in. It also toggles the footer.
 */
package app.call.ui2

import app.analytics4.EventLogger

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope

import app.call.FixTimeUtils

import checks.ConfigChecks

import com.google.android.material.imageview.ShapeableImageView
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import com.netease.nim.base.common.sound.AVChatSoundPlayer

import app.net.ConnectivityHolder

import app.image3.ImageLoader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import logging.LogUtils

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.CallAnswerButton
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene

import app.follow5.PermissionGates
import app.follow5.UserRepository

import app.audio2.RingerSoundPlayer

import strings.StringDecoder

import text.StringMatcher

import app.media.EventParams

import app.user3.UserManager
import app.locale.CallMessageHelper

import util.LogHelper
import unnamed.MediaExtractorFactory
import app.rtc.RtcHelper

class CallPreviewFragment : ForeConnectCallComponent() {
    override fun getLayoutId(): Int {
        return R.layout.n3e
    }

    /**
     * These views are looked up in onAttach and stay null if rootView is null or an id is missing,
     * so every later use goes through a null check.
     */
    @JvmField var rootLayout: ConstraintLayout? = null
    private var selfAvatarView: ShapeableImageView? = null
    private var peerAvatarView: ShapeableImageView? = null
    @JvmField var titleView: TextView? = null
    private var footerView: View? = null

    /**
     * Set in onDetach (the last set-up step) from remote config. shouldIntercept reads it later, so
     * a switch mid-call does not change the answer-event behaviour.
     */
    private var cameraPreOpen = false

    override fun onAttach() {
        super.onAttach()

        // These are locals captured by the coroutine below, so the lookup happens on the calling
        // thread before any background work starts.
        val primaryTextView = rootView?.findViewById<TextView>(R.id.idb)
        val secondaryTextView = rootView?.findViewById<TextView>(R.id.ide)

        rootLayout = rootView?.findViewById(R.id.k_c)
        selfAvatarView = rootView?.findViewById(R.id.kyq)
        peerAvatarView = rootView?.findViewById(R.id.h27)
        titleView = rootView?.findViewById(R.id.iah)
        footerView = rootView?.findViewById(R.id.iwo)

        // Without an activity nothing is loaded. The coroutine belongs to the activity's lifecycle
        // scope, so it is cancelled when that lifecycle is destroyed.
        activity?.let { owner ->
            owner.lifecycle.coroutineScope.launch(Dispatchers.IO) {
                // The user fetch and the gate read both run on the IO dispatcher, and a null
                // userId is passed through as it is.
                val userInfo = UserRepository.getUserOrFetch(callState?.userId, "")

                val isTestGroup =
                    PermissionGates.rejectButtonLazy.value.isTestGroup()

                // All view changes below are switched back to the main thread.
                withContext(Dispatchers.Main) {
                    // The showSpeciePrice text is filled only when the profile resolved, both text
                    // views exist and callState carries extraInfo. Otherwise the text views keep
                    // their layout defaults.
                    userInfo?.let { info ->
                        if (primaryTextView != null && secondaryTextView != null) {
                            callState?.extraInfo?.let {
                                ConnectivityHolder.showSpeciePrice(it, primaryTextView, secondaryTextView)
                            }
                        }
                    }

                    // The self avatar comes from the signed-in user held by UserManager, and the
                    // peer avatar comes from the profile fetched above. Either URL may be null.
                    if (selfAvatarView != null && peerAvatarView != null) {
                        ImageLoader.loadWithOptions(
                            owner,
                            selfAvatarView!!,
                            UserManager.getUserInfo2()?.avatarUrl
                        )

                        ImageLoader.loadWithOptions(
                            owner,
                            peerAvatarView!!,
                            userInfo?.avatarUrl
                        )
                    }

                    // In the test group, decline is shown, hang-up is hidden and the answer button
                    // uses Type.New. Otherwise it is the reverse, with Type.Old.
                    declineButton?.visibility =
                        if (isTestGroup) View.VISIBLE else View.GONE

                    hangUpButton?.visibility =
                        if (isTestGroup) View.GONE else View.VISIBLE

                    answerButton?.setType(
                        if (isTestGroup)
                            CallAnswerButton.Type.New
                        else
                            CallAnswerButton.Type.Old
                    )
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()

        // The config group, key and flag name are all decoded at runtime rather than written as
        // literals.
        val group = StringDecoder.decode("seba")
        val key = StringDecoder.decode("n_callfu")
        ConfigChecks.verify(
            "ease call init method firstpl",
            27,
            29,
            "ease call init method firstpl".substring(0, 27),
            ConfigManager.appInfo
        )
        // getBoolean defaults to false, so a missing config or key leaves the preview switch off.
        cameraPreOpen = ConfigManager.getConfig(group, key)
            .getBoolean(StringDecoder.decode("_open_camera_preis"), false)

        val tag = StringDecoder.decode("chorIncomingCallComponentAn")
        LogUtils.logValue(
            StringBuilder().append(StringDecoder.decode("-call isOpenCameraPre=dq")),
            cameraPreOpen,
            tag
        )

        // The switch report is sent only when three checks all pass: the flag is on, checkIspRisk
        // returns false, and remark differs from the live-room incoming scene code. For example, a
        // call whose remark equals LiveRoomIncomingCall.sceneCode gets no report even with the
        // flag on.
        if (cameraPreOpen) {
            if (!CallMessageHelper.checkIspRisk()) {
                if (callState?.remark != EventScene.LiveRoomIncomingCall.sceneCode) {
                    reportEvent(
                        StringDecoder.decode("deovi"),
                        StringDecoder.decode("itchVideoPreviewViewsw"),
                        true
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // The ring is restarted for this call's channel. Channel name and tag id below may be null
        // and are put as they are.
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

        // Each helper call records a flag and yields the next parameter key
        val timeKey = EventParams.putAndGetKey(
            "uetr",
            logger,
            EventParams.putAndGetKey("uetr", logger, StringDecoder.decode("_incomingis"), "_anchoris"),
            "x_timefi"
        )

        // The outer putAndGetKey result is the key under which the clock offset from FixTimeUtils
        // is sent, as text.
        logger.putParam(
            timeKey,
            FixTimeUtils.timeOffset.toString()
        )

        // The event is sent before the headset check and the footer update run.
        logger.sendDefault()

        // Dispatchers.Main.immediate runs the block at once when already on the main thread. Local
        // audio is re-enabled only while a wired headset is on, and a null rtcEngine skips the
        // call.
        activity?.let {
            it.lifecycle.coroutineScope.launch(Dispatchers.Main.immediate) {
                if ((it.getSystemService(Context.AUDIO_SERVICE) as AudioManager).isWiredHeadsetOn) {
                    RtcHelper.rtcEngine?.enableLocalAudio(true)
                }
            }
        }

        // The footer is visible only when isInterviewNotParty returns exactly true. A null
        // viewModel therefore hides it.
        footerView?.visibility =
            if (viewModel?.isInterviewNotParty() == true)
                View.VISIBLE
            else
                View.GONE
    }

    /**
     * Every command is logged, including ones that are not handled. It returns true only from the
     * four matched event branches.
     */
    override fun shouldIntercept(
        state: String?,
        event: String?,
        data: Any?
    ): Boolean {
        logCommand(state, event, data)

        // Any other state, including null, returns false before the event is even looked at.
        if (
            state != "incoming" &&
            state != "before_connect" &&
            state != "all"
        ) return false

        // Branches are tested in order and the first match wins. Each matched branch returns true.
        when {

            // Hides the ringing view. The preview-switch report is sent here only when
            // cameraPreOpen is true, and its first argument comes from
            // MediaExtractorFactory.logAndReturn.
            event == StringDecoder.decode("sweran") -> {
                ringingView?.visibility = View.GONE

                if (cameraPreOpen) {
                    reportEvent(
                        MediaExtractorFactory.logAndReturn(
                            "-call switch local viewdq",
                            StringDecoder.decode("chorIncomingCallComponentAn"),
                            "deovi"
                        ),
                        StringDecoder.decode("itchVideoPreviewViewsw"),
                        true
                    )
                }

                return true
            }

            // Both StringMatcher branches only hide the ringing view.
            StringMatcher.matches("nnectSuccessco", 12, 14, "nnectSuccessco".substring(0, 12), event) -> {
                ringingView?.visibility = View.GONE
                return true
            }

            StringMatcher.matches("deBeforeConnecthi", 15, 17, "deBeforeConnecthi".substring(0, 15), event) -> {
                ringingView?.visibility = View.GONE
                return true
            }

            // Unlike the first branch, this one reports the preview switch whether or not
            // cameraPreOpen is set.
            event == StringDecoder.decode("terviewVideoPreviewViewin") -> {
                reportEvent(
                    StringDecoder.decode("deovi"),
                    StringDecoder.decode("itchVideoPreviewViewsw"),
                    true
                )

                return true
            }

            else -> return false
        }
    }
}
