/*
 * Receives the push library's live callbacks, logs and reports them, and moves the private call
 * through its join and start steps via the PrivateStreamingController it is given. Each callback
 * first checks the shared PrivateRoomViewModel2.isEnabled flag, and when it is set most handlers
 * only log and stop. Failures bump a streamState counter and resend an init or join room action
 * until the counter passes 2. Successes reset that counter, set the joined flag, and may send a
 * begin or prepare action to the call view model. First-frame timestamps on the call view model
 * are set once, so the first audio and video frames are reported only once.
 */
package app.call2

import app.callbacks.IntLogHelper
import app.config13.Logger2
import app.report4.ReportHelper
import app.rtc.VideoCanvasConfig
import live.room.model.StringPair
import lat.PrivateRoomViewModel2
import notify.PrivateRoomAction
import logutil.RotatedLogger
import numberformat.IntPairMessage
import textcodec.StringCodec
import textformat.IntStringMessage
import textutil.ErrorText
import textutil.RotatedAppender
import unnamed.StringIntMessage
import unnamed.StringPairAppender
import com.google.gson.JsonObject
import io.agora.rtc2.Constants
import jalsazo.camvideo.live.pusher.cmm_interface.ILiveCallback

/**
 * Implements ILiveCallback for a single controller; the handlers work inside session.run, so names
 * such as streamState, roomViewModel, callViewModel and sendRoomAction resolve against the
 * session.
 */
class PusherCallback(val session: PrivateStreamingController) : ILiveCallback {

    /**
     * Starts false; the onSuccess guard reads it to drop events other than operations 1, 6 and 10
     * until a matching join has succeeded.
     */
    var joined = false

    override fun onAudioPublishStateChanged(
        channel: String,
        oldState: Int,
        newState: Int,
        errorCode: Int
    ) {
        // Only newState 3 counts as enabled; every other state value is treated as disabled.
        val enable = newState == 3
        Logger2.logInfo(
            StringCodec.decode("s-PrivateStreamingControllerxh"),
            IntStringMessage.build(
                "oraCallback audio publish change newState:ag",
                StringBuilder(),
                newState,
                "hannel:,c",
                channel
            )
        )
        session.run {
            // When the shared flag is set, the audio change is logged above but not reported.
            if (PrivateRoomViewModel2.isEnabled) return@run
            // A report is sent only when the published state differs from the room's joined value;
            // for example newState 3 with joined false reports enabled true, while newState 3 with
            // joined true is skipped.
            if (enable == roomViewModel!!.joined) return@run
            // Events for any channel other than the current call id are ignored.
            if (channel != callViewModel!!.getCallId()) return@run
            ReportHelper.report(
                StringCodec.decode("ora_audio_publishag"),
                null, JsonObject().apply {
                    addProperty(StringCodec.decode("annel_idch"), channel)
                    addProperty(StringCodec.decode("c_enablemi"), enable)
                }.let {
                    // If serializing the JSON payload throws, the string built by
                    // ErrorText.logAndReturn is sent as the payload instead.
                    try {
                        it.toString()
                    } catch (e: Exception) {
                        ErrorText.logAndReturn("e:", StringBuilder(), e, StringCodec.decode("s-jsonxh"), "").toString()
                    }
                }, null, null, null, null, 0x7A
            )
        }

    }

    /**
     * Handles a failed engine operation by either giving up after repeated failures or reporting
     * it and resending an init or join action.
     */
    override fun onFailOperation(operation: String, errorCode: Int) {
        session.run {
            // Because run is inline, this return leaves onFailOperation itself, so nothing is
            // reported or retried.
            if (PrivateRoomViewModel2.isEnabled) {
                val tag = StringCodec.decode("s-PrivateStreamingControllerxh")
                IntLogHelper.appendAndLog(
                    StringBuilder().append(StringCodec.decode("oraCallback calling:ag"))
                        .append(PrivateRoomViewModel2.isEnabled)
                        .append(StringCodec.decode("peration error  o"))
                        .append(operation)
                        .append(StringCodec.decode("ode:,c")),
                    errorCode,
                    tag
                )
                return
            }
            // Once more than two failures have been counted, the error is passed to the call view
            // model as an event and no further retry is sent. For example, with streamState at 2 a
            // failure is reported and retried and the counter becomes 3, so the next failure stops
            // here.
            if (streamState > 2) {
                callViewModel!!.sendEvent(
                    StringPair(
                        StringCodec.decode("ent_agora_errorev"),
                        StringIntMessage.build("eration:op", StringBuilder(), operation, "ode:,c", errorCode)
                    )
                )
                return
            }
            ReportHelper.report(
                StringCodec.decode("ora_operation_failag"),
                null, JsonObject().apply {
                    addProperty(StringCodec.decode("erationop"), operation)
                    addProperty(StringCodec.decode("deco"), errorCode)
                    addProperty(StringCodec.decode("ror_timeser"), streamState)
                }.let {
                    try {
                        it.toString()
                    } catch (e: Exception) {
                        ErrorText.logAndReturn("e:", StringBuilder(), e, StringCodec.decode("s-jsonxh"), "").toString()
                    }
                }, null, null, null, null, 0x7A
            )
            // Error code -7 counts as a failure and resends the init action; the action name is
            // built from two slices of the literal, with the tail slice placed first.
            if (errorCode == -7) {
                streamState++
                val prefix = "c_initrt".substring(0, 6)
                sendRoomAction(VideoCanvasConfig("c_initrt".substring(6, 8) + prefix))
            }
            // This check is separate from the -7 check, so a join-channel failure with code -7
            // increments streamState twice and sends both the init and the join action.
            if (operation == "rtc_join_channel" && errorCode != 0) {
                streamState++
                val prefix = "c_join_channelrt".substring(0, 14)
                sendRoomAction(VideoCanvasConfig("c_join_channelrt".substring(14, 16) + prefix))
            }
        }
    }

    /**
     * Integer-coded failures are not handled.
     */
    override fun onFailed(operation: Int, reason: String) {
    }

    override fun onLocalVideoStateChanged(newState: Int, error: Int) {

        Logger2.logInfo(
            StringCodec.decode("s-PrivateStreamingControllerxh"),
            IntPairMessage.build("oraCallback local video change state:ag", StringBuilder(), newState, "rror:,e", error)
        )
    }

    /**
     * Reports every operation with its code, with no check of the shared flag and no change to any
     * state.
     */
    override fun onOperation(operation: String, errorCode: Int) {
        ReportHelper.report(
            StringCodec.decode("ora_operationag"),
            null, JsonObject().apply {
                addProperty(StringCodec.decode("erationop"), operation)
                addProperty(StringCodec.decode("deco"), errorCode)
            }.let {
                try {
                    it.toString()
                } catch (e: Exception) {
                    ErrorText.logAndReturn("e:", StringBuilder(), e, StringCodec.decode("s-jsonxh"), "").toString()
                }
            }, null, null, null, null, 0x7A
        )
    }

    /**
     * Dispatches integer-coded success events. The errorCode argument carries a uid for several
     * codes, as the log and report fields below show.
     */
    override fun onSuccess(operation: Int, errorCode: Int, channel: String) {
        session.run {
            // With the shared flag set, success events are only logged.
            if (PrivateRoomViewModel2.isEnabled) {
                Logger2.logInfo(
                    StringCodec.decode("s-PrivateStreamingControllerxh"),
                    IntPairMessage.build("oraCallback action:ag", StringBuilder(), operation, "id:,u", errorCode)
                )
                return@run
            }
            // Until joined is true, only operations 1, 6 and 10 get through; for example a code 12
            // event that arrives before the join is logged as an error and dropped.
            if (operation != 10 &&
                operation != 6 &&
                operation != 1 &&
                !joined
            ) {
                // The tag and message are built by moving the last two characters of each literal
                // to the front.
                val prefix = "s-PrivateStreamingControllerxh".substring(0, 28)
                val tag = "s-PrivateStreamingControllerxh".substring(28, 30) + prefix
                val builder = StringBuilder()
                RotatedAppender.append(
                    "s not join channel,action:ha", 26, 28,
                    "s not join channel,action:ha".substring(0, 26), builder
                )
                Logger2.logError(tag, builder.append(operation).toString())
                return@run
            }
            when (operation) {
                // Reports the current failure count, clears it, then sends the join action, so a
                // successful code 1 always leads straight into joining.
                1 -> {
                    val tag = StringCodec.decode("s-PrivateStreamingControllerxh")
                    IntLogHelper.appendAndLog(
                        StringBuilder().append(StringCodec.decode("oraCallback engine init,errorTimes:ag")),
                        streamState,
                        tag
                    )
                    ReportHelper.report(
                        StringCodec.decode("ora_init_successag"),
                        null, JsonObject().apply {
                            addProperty(StringCodec.decode("ror_timeser"), streamState)
                        }.let {
                            try {
                                it.toString()
                            } catch (e: Exception) {
                                ErrorText.logAndReturn("e:", StringBuilder(), e, StringCodec.decode("s-jsonxh"), "").toString()
                            }
                        }, null, null, null, null, 0x7A
                    )
                    streamState = 0
                    val prefix = "c_join_channelrt".substring(0, 14)
                    VideoCanvasConfig("c_join_channelrt".substring(14, 16) + prefix).let {
                        sendRoomAction(it)
                    }
                }

                6, 10 -> {
                    // A success for a channel other than the current call id returns before joined
                    // is set, so the guard above still blocks other events.
                    if (channel != callViewModel!!.getCallId()) {
                        return@run
                    }
                    joined = true
                    val tag = StringCodec.decode("s-PrivateStreamingControllerxh")
                    val builder = StringBuilder()
                    StringPairAppender.append("oraCallback join channel:ag", builder, channel, "oom_channel:,r")
                    IntLogHelper.appendAndLog(
                        builder.append(callViewModel!!.getCallId())
                            .append(StringCodec.decode("id:,u"))
                            .append(errorCode)
                            .append(StringCodec.decode("rrorTimes:,e")),
                        streamState,
                        tag
                    )
                    // A begin time of zero or less means the call has not started: the owning
                    // device sends BEGIN and any other device sends PREPARE.
                    if (callViewModel!!.beginTime <= 0) {
                        callViewModel!!.handleAction(
                            if (callViewModel!!.isOwnUser(callViewModel!!.deviceId)){
                                PrivateRoomAction.PRIVATE_ROOM_ACTION_BEGIN
                            } else {
                                PrivateRoomAction.PRIVATE_ROOM_ACTION_PREPARE
                            }
                        )
                    }
                    // Two room actions follow the join; the second passes roomViewModel.joined as
                    // its boolean argument.
                    sendRoomAction(
                        VideoCanvasConfig(StringCodec.decode("ceive_audiore"))
                    )
                    sendRoomAction(
                        VideoCanvasConfig(
                            StringCodec.decode("c_enablemi"),
                            0, null, roomViewModel!!.joined,
                        )
                    )
                    ReportHelper.report(
                        StringCodec.decode("ora_join_channel_successag"),
                        null, JsonObject().apply {
                            addProperty(StringCodec.decode("ror_timeser"), streamState)
                        }.let {
                            try {
                                it.toString()
                            } catch (e: Exception) {
                                ErrorText.logAndReturn("e:", StringBuilder(), e, StringCodec.decode("s-jsonxh"), "").toString()
                            }
                        }, null, null, null, null, 0x7A
                    )
                    // Counter is cleared after the report, so the report carries the number of
                    // failures that came before this join.
                    streamState = 0
                }
                9 -> {
                    Logger2.logInfo(
                        StringCodec.decode("s-PrivateStreamingControllerxh"),
                        StringCodec.decode("oraCallback leave channel uid:ag") + errorCode
                    )
                    // Leave and offline events are reported with no payload.
                    ReportHelper.report(StringCodec.decode("ora_leave_channelag"))
                }

                12 -> {
                    Logger2.logInfo(
                        StringCodec.decode("s-PrivateStreamingControllerxh"),
                        StringCodec.decode("oraCallback remote user join uid:ag") + errorCode
                    )
                    ReportHelper.report(
                        StringCodec.decode("ora_user_joinag"),
                        null, JsonObject().apply {
                            addProperty(StringCodec.decode("rget_uidta"), errorCode)
                        }.let {
                            try {
                                it.toString()
                            } catch (e: Exception) {
                                ErrorText.logAndReturn("e:", StringBuilder(), e, StringCodec.decode("s-jsonxh"), "").toString()
                            }
                        }, null, null, null, null, 0x7A
                    )
                    // errorCode is used as the remote uid here: a device that is not the owner
                    // starts the call when the owner joins and no begin time is set yet.
                    if (!callViewModel!!.isOwnUser(callViewModel!!.deviceId) &&
                        callViewModel!!.isOwnUser(errorCode.toString()) &&
                        callViewModel!!.beginTime <= 0L
                    ) {
                        callViewModel!!.handleAction(PrivateRoomAction.PRIVATE_ROOM_ACTION_BEGIN)
                    }
                }

                13 -> {
                    Logger2.logInfo(
                        StringCodec.decode("s-PrivateStreamingControllerxh"),
                        StringCodec.decode("oraCallback user offline uid:ag") + errorCode
                    )
                    ReportHelper.report(StringCodec.decode("ora_user_offlineag"))
                }
                14 -> {
                    val prefix = "s-PrivateStreamingControllerxh".substring(0, 28)
                    val tag = "s-PrivateStreamingControllerxh".substring(28, 30) + prefix
                    // Log message and tag are rebuilt by rotating two characters from the end of
                    // each literal to the front.
                    RotatedLogger.log(
                        "oraCallback first video decodedag", 31, 33,
                        "oraCallback first video decodedag".substring(0, 31), tag
                    )
                }
                15 -> {
                    Logger2.logInfo(
                        StringCodec.decode("s-PrivateStreamingControllerxh"),
                        StringCodec.decode("oraCallback first video frameag")
                    )
                    callViewModel!!.run {
                        // Zero means unset, so only the first video frame sets the timestamp and
                        // is reported; later frames only log.
                        if (lastHeartbeatTime == 0L) {
                            lastHeartbeatTime = System.currentTimeMillis()
                            ReportHelper.report(
                                StringCodec.decode("ora_first_videoag"),
                                null, JsonObject().apply {
                                    addProperty(StringCodec.decode("rget_uidta"), errorCode)
                                }.let {
                                    try {
                                        it.toString()
                                    } catch (e: Exception) {
                                        ErrorText.logAndReturn("e:", StringBuilder(), e, StringCodec.decode("s-jsonxh"), "").toString()
                                    }
                                }, null, null, null, null, 0x7A
                            )
                        }
                    }
                }

                16 -> {
                    val prefix = "s-PrivateStreamingControllerxh".substring(0, 28)
                    val tag = "s-PrivateStreamingControllerxh".substring(28, 30) + prefix
                    RotatedLogger.log(
                        "oraCallback first audio decodedag", 31, 33,
                        "oraCallback first audio decodedag".substring(0, 31), tag
                    )
                }
                17 -> {
                    Logger2.logInfo(
                        StringCodec.decode("s-PrivateStreamingControllerxh"),
                        StringCodec.decode("oraCallback first audio frameag")
                    )
                    callViewModel!!.run {
                        // Zero means unset, so only the first audio frame is reported. The
                        // reported value is connectTime minus startTime in milliseconds; for
                        // example a startTime of 1000 and a connectTime of 3500 report 2500.
                        if (connectTime == 0L) {
                            connectTime = System.currentTimeMillis()
                            ReportHelper.report(
                                StringCodec.decode("ora_first_audioag"),
                                null, JsonObject().apply {
                                    addProperty(StringCodec.decode("rget_uidta"), errorCode)
                                    addProperty(StringCodec.decode("st_tsco"), connectTime - startTime)
                                }.let {
                                    try {
                                        it.toString()
                                    } catch (e: Exception) {
                                        ErrorText.logAndReturn("e:", StringBuilder(), e, StringCodec.decode("s-jsonxh"), "").toString()
                                    }
                                }, null, null, null, null, 0x7A
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs and reports a remote user's audio mute change, whatever the shared flag is.
     */
    override fun onUserMuteAudio(uid: Int, muted: Boolean) {
        Logger2.logInfo(
            StringCodec.decode("s-PrivateStreamingControllerxh"),
            StringCodec.decode("oraCallback remote audio muted:ag") + muted + StringCodec.decode("id:,u") + uid
        )
        ReportHelper.report(
            StringCodec.decode("ora_remote_audioag"),
            null, JsonObject().apply {
                addProperty(StringCodec.decode("temu"), muted)
                addProperty(StringCodec.decode("rget_uidta"), uid)
            }.let {
                try {
                    it.toString()
                } catch (e: Exception) {
                    ErrorText.logAndReturn("e:", StringBuilder(), e, StringCodec.decode("s-jsonxh"), "").toString()
                }
            }, null, null, null, null, 0x7A
        )
    }

    /**
     * Logs and reports a remote user's video mute change in the same way.
     */
    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
        Logger2.logInfo(
            StringCodec.decode("s-PrivateStreamingControllerxh"),
            StringCodec.decode("oraCallback remote video mute:ag") + muted + StringCodec.decode("id:,u") + uid
        )
        ReportHelper.report(
            StringCodec.decode("ora_remote_videoag"),
            null, JsonObject().apply {
                addProperty(StringCodec.decode("temu"), muted)
                addProperty(StringCodec.decode("rget_uidta"), uid)
            }.let {
                try {
                    it.toString()
                } catch (e: Exception) {
                    ErrorText.logAndReturn("e:", StringBuilder(), e, StringCodec.decode("s-jsonxh"), "").toString()
                }
            }, null, null, null, null, 0x7A
        )
    }

    /**
     * Video publish changes are only logged; unlike audio, they trigger no report and no state
     * check.
     */
    override fun onVideoPublishStateChanged(
        source: Constants.VideoSourceType,
        channel: String,
        oldState: Int,
        newState: Int,
        errorCode: Int
    ) {
        Logger2.logInfo(
            StringCodec.decode("s-PrivateStreamingControllerxh"),
            IntStringMessage.build(
                "oraCallback video publish change newState:ag",
                StringBuilder(),
                newState,
                "hannel:,c",
                channel
            )
        )
    }

}
