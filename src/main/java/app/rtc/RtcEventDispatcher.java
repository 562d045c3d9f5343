/*
 * Receives the real-time engine's callbacks and fans each one out to a list of application
 * listeners. Most overridden callbacks first call the superclass handler. Some then write a log
 * line, assembled from literal fragments by helper appenders and sent through Logger. Each
 * callback then walks the listener list with an iterator and calls one listener method per
 * element. A failure in a listener call is caught, logged under a tag rebuilt from a shared
 * seven-character literal, and ends that event's walk. The single public list is all the state,
 * filled by callers and read on whichever thread delivers the engine callback.
 */
package app.rtc;

import app.callbacks.IntLogHelper;

import app.dispatch.FieldWriters.FcmTokenListener;

import app.logging.ComboLogger;

import app.flags.StringAppender;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.Iterator;

import app.config13.Logger;

import app.dispatch.FieldWriters.StringHelper;

import app.misc.MediaFactory;

import app.logging.TagValidator;

import app.text.TextDecoder;

import unnamed.LabelAppender;

/**
 * Subclassing IRtcEngineEventHandler lets an instance be handed to the engine as its event
 * handler. There is no constructor: the listener list exists as soon as the object does, and every
 * dispatch method reads that same list.
 */
public final class RtcEventDispatcher extends IRtcEngineEventHandler {
    // Listeners are notified in order; an exception from one is logged and stops delivery to the rest.
    public final ArrayList listeners = new ArrayList();

    /**
     * Calls super first, then hands soundId to each listener in list order. No log line is written
     * for the event itself.
     */
    @Override
    public void onAudioEffectFinished(int soundId) {
        super.onAudioEffectFinished(soundId);
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                it.next().onError(soundId);
            } catch (Exception e) {
                // substring(0, 5) and substring(5, 7) together cover all seven characters of the
                // literal. concat puts the two-character tail in front of the five-character head.
                // This rotation is repeated verbatim in every catch block, so changing the literal
                // or its indices means changing all of them.
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                // The literal is 25 characters long. appendRotated receives it whole, together
                // with the split points 23 and 25 and the 23-character head. What actually lands
                // in errorBuilder is decided by StringAppender, and this builder is then handed
                // with the exception to the logger on the next line.
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                // TagValidator receives the partly built message, the caught exception and the
                // rotated tag, and does the final append and the write.
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * Forwards state and errCode unchanged to every listener after super has run. Nothing is
     * logged on the success path.
     */
    @Override
    public void onAudioMixingStateChanged(int state, int errCode) {
        super.onAudioMixingStateChanged(state, errCode);
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                // Both it.next() and the listener call sit inside the try. A bad element or a
                // concurrent modification is therefore caught and logged here too, not only
                // exceptions thrown by listeners.
                AgoraEventListener listener = it.next();
                listener.onAudioMixingStateChanged(state, errCode);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * Logs the publish transition before dispatch. A listener exception can therefore never
     * suppress the log line; it only stops later listeners.
     */
    @Override
    public void onAudioPublishStateChanged(String channel, int oldState, int newState, int elapseSinceLastState) {
        super.onAudioPublishStateChanged(channel, oldState, newState, elapseSinceLastState);
        // The tag comes from TextDecoder.decode on the same 29-character literal that other
        // methods rotate inline with substring(0, 27) and substring(27, 29).
        String tag = TextDecoder.decode("-RtcEngineEventHandlerProxydq");
        StringBuilder builder = new StringBuilder();
        // LabelAppender adds the channel and oldState with their labels. StringHelper then adds
        // newState and elapseSinceLastState, so all four values appear in parameter order.
        LabelAppender.appendStringAndInt("dio publish change channel:au", builder, channel, "ldState:,o", oldState);
        StringHelper.appendIntPair("ewState:,n", builder, newState, "lapsed:,e", elapseSinceLastState);
        // A trailing space is appended before the text is written at info level.
        Logger.info(tag, builder.append(' ').toString());
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                AgoraEventListener listener = it.next();
                // All four arguments go to the listener unchanged, including a possibly null
                // channel string.
                listener.onAudioPublishStateChanged(channel, oldState, newState, elapseSinceLastState);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * Log-only: this callback reaches no listener. The routing value appears only in the log line.
     */
    @Override
    public void onAudioRouteChanged(int routing) {
        super.onAudioRouteChanged(routing);
        // Rotating a 29-character literal: the head is the first 27 characters and the tail is
        // characters 27 to 28, and the tail is concatenated in front.
        String prefix = "-RtcEngineEventHandlerProxydq".substring(0, 27);
        String tag = "-RtcEngineEventHandlerProxydq".substring(27, 29).concat(prefix);
        StringBuilder builder = new StringBuilder();
        // "dio routing:au" is 14 characters long. The split points 12 and 14 isolate its last two
        // characters, which StringAppender places as it decides.
        StringAppender.appendRotated("dio routing:au", 12, 14, "dio routing:au".substring(0, 12), builder);
        // IntLogHelper appends routing to the builder and writes the result under the rotated tag.
        // The builder is not reused afterwards.
        IntLogHelper.appendAndLog(builder, routing, tag);
    }

    /**
     * Logs channel, uid, oldState, newState and elapsed, in that order, before any listener runs.
     * None of these values are passed on to the listeners.
     */
    @Override
    public void onAudioSubscribeStateChanged(String channel, int uid, int oldState, int newState, int elapseSinceLastState) {
        super.onAudioSubscribeStateChanged(channel, uid, oldState, newState, elapseSinceLastState);
        String tag = TextDecoder.decode("-RtcEngineEventHandlerProxydq");
        StringBuilder builder = new StringBuilder();
        LabelAppender.appendStringAndInt("dio subscribe change channel:au", builder, channel, "id:,u", uid);
        StringHelper.appendIntPair("ldState:,o", builder, oldState, "ewState:,n", newState);
        // The elapsed label is decoded and appended directly rather than through a helper. A
        // trailing space closes the line, as in the publish-state log.
        Logger.info(tag, builder.append(TextDecoder.decode("lapsed:,e")).append(elapseSinceLastState).append(' ').toString());
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                AgoraEventListener listener = it.next();
                listener.onEngineReady();
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * The speakers array is passed by reference to each listener in turn. A listener that writes
     * into it changes what later listeners see, and a null array from the engine reaches them as
     * null.
     */
    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        super.onAudioVolumeIndication(speakers, totalVolume);
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                AgoraEventListener listener = it.next();
                listener.onAudioVolumeIndication(speakers, totalVolume);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * Builds the log message in a fresh builder and logs it before dispatch, then forwards state
     * and code unchanged.
     */
    @Override
    public void onChannelMediaRelayStateChanged(int state, int code) {
        super.onChannelMediaRelayStateChanged(state, code);
        // MediaFactory.buildIntPair receives the two labels and the two values and returns the
        // finished string that Logger.info writes.
        Logger.info(TextDecoder.decode("-RtcEngineEventHandlerProxydq"),
                MediaFactory.buildIntPair("ChannelMediaRelayStateChanged state=on", new StringBuilder(), state, "ode=,c", code));
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                AgoraEventListener listener = it.next();
                listener.onChannelMediaRelayStateChanged(state, code);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * The engine passes no data with this event. After super runs, each listener gets a
     * no-argument call, and nothing is logged.
     */
    @Override
    public void onConnectionLost() {
        super.onConnectionLost();
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                AgoraEventListener listener = it.next();
                listener.onRtcWarning();
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * A pure pass-through: super first, then state and reason go to every listener with no
     * logging.
     */
    @Override
    public void onConnectionStateChanged(int state, int reason) {
        super.onConnectionStateChanged(state, reason);
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                it.next().onConnectionStateChanged(state, reason);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * The error is logged before dispatch. This is the only callback in the class that writes at
     * error level, so the code is recorded even when the list is empty.
     */
    @Override
    public void onError(int err) {
        super.onError(err);
        // The 29-character literal is split at 27 and rotated the same way as in
        // onAudioRouteChanged to form the log tag.
        String prefix = "-RtcEngineEventHandlerProxydq".substring(0, 27);
        String tag = "-RtcEngineEventHandlerProxydq".substring(27, 29).concat(prefix);
        StringBuilder builder = new StringBuilder();
        // "Error err=on" is 12 characters long, split at 10 and 12. The err value itself is
        // appended on the next line rather than by the helper.
        StringAppender.appendRotated("Error err=on", 10, 12, "Error err=on".substring(0, 10), builder);
        Logger.error(tag, builder.append(err).toString());
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                AgoraEventListener listener = it.next();
                listener.onRemoteOffline(err);
            } catch (Exception e) {
                // Named errorPrefix because prefix is already taken in this method by the log-tag
                // head built above.
                String errorPrefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(errorPrefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * Forwards the image size and the face array reference unchanged; the same shared-array caveat
     * as for volume indication applies.
     */
    @Override
    public void onFacePositionChanged(int imageWidth, int imageHeight, IRtcEngineEventHandler.AgoraFacePositionInfo[] speakers) {
        super.onFacePositionChanged(imageWidth, imageHeight, speakers);
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                AgoraEventListener listener = it.next();
                listener.onFacePositionChanged(imageWidth, imageHeight, speakers);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * sourceType, width, height and elapsed go only to super; each listener gets a no-argument
     * call. There is no log line.
     */
    @Override
    public void onFirstLocalVideoFrame(Constants.VideoSourceType sourceType, int width, int height, int elapsed) {
        super.onFirstLocalVideoFrame(sourceType, width, height, elapsed);
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                AgoraEventListener listener = it.next();
                listener.onPublishStart();
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * sourceType and elapsed reach only super; listeners are called without arguments and nothing
     * is logged.
     */
    @Override
    public void onFirstLocalVideoFramePublished(Constants.VideoSourceType sourceType, int elapsed) {
        super.onFirstLocalVideoFramePublished(sourceType, elapsed);
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                AgoraEventListener listener = it.next();
                listener.onStartupDone();
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * Logs only the uid, then hands uid and elapsed to each listener.
     */
    @Override
    public void onFirstRemoteAudioDecoded(int uid, int elapsed) {
        super.onFirstRemoteAudioDecoded(uid, elapsed);
        String prefix = "-RtcEngineEventHandlerProxydq".substring(0, 27);
        String tag = "-RtcEngineEventHandlerProxydq".substring(27, 29).concat(prefix);
        StringBuilder builder = new StringBuilder();
        // "FirstRemoteAudioDecoded uid:on" is 30 characters long, split at 28 and 30 like the
        // other rotated labels.
        StringAppender.appendRotated("FirstRemoteAudioDecoded uid:on", 28, 30, "FirstRemoteAudioDecoded uid:on".substring(0, 28), builder);
        // IntLogHelper appends uid and writes the line, so elapsed appears only in the listener
        // call, not in the log.
        IntLogHelper.appendAndLog(builder, uid, tag);
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                it.next().onRoleChanged(uid, elapsed);
            } catch (Exception e) {
                String errorPrefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(errorPrefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * Logs the uid and then forwards uid and elapsed to onRemoteJoin. onUserJoined dispatches to
     * the same listener method, so a listener can receive onRemoteJoin from both callbacks for one
     * user.
     */
    @Override
    public void onFirstRemoteAudioFrame(int uid, int elapsed) {
        super.onFirstRemoteAudioFrame(uid, elapsed);
        String prefix = "-RtcEngineEventHandlerProxydq".substring(0, 27);
        String tag = "-RtcEngineEventHandlerProxydq".substring(27, 29).concat(prefix);
        StringBuilder builder = new StringBuilder();
        // The 28-character label is split at 26 and 28 before being appended.
        StringAppender.appendRotated("FirstRemoteAudioFrame uid:on", 26, 28, "FirstRemoteAudioFrame uid:on".substring(0, 26), builder);
        IntLogHelper.appendAndLog(builder, uid, tag);
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                it.next().onRemoteJoin(uid, elapsed);
            } catch (Exception e) {
                String errorPrefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(errorPrefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * Only the uid is logged, through ComboLogger rather than IntLogHelper. width, height and
     * elapsed all reach the listeners.
     */
    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        String prefix = "-RtcEngineEventHandlerProxydq".substring(0, 27);
        String tag = "-RtcEngineEventHandlerProxydq".substring(27, 29).concat(prefix);
        StringBuilder builder = new StringBuilder();
        // "FirstRemoteVideoDecoded,uid=on" is 30 characters long and split at 28 and 30, matching
        // the audio-decoded label apart from its separators.
        StringAppender.appendRotated("FirstRemoteVideoDecoded,uid=on", 28, 30, "FirstRemoteVideoDecoded,uid=on".substring(0, 28), builder);
        ComboLogger.appendAndLog(builder, uid, tag);
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                it.next().onVideoSizeChanged(uid, width, height, elapsed);
            } catch (Exception e) {
                String errorPrefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(errorPrefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * Logs uid and elapsed through buildIntPair, then forwards all four values. width and height
     * appear only in the listener call.
     */
    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        super.onFirstRemoteVideoFrame(uid, width, height, elapsed);
        Logger.info(TextDecoder.decode("-RtcEngineEventHandlerProxydq"),
                MediaFactory.buildIntPair("FirstRemoteVideoFrame,uid=on", new StringBuilder(), uid, "lapsed=,e", elapsed));
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                AgoraEventListener listener = it.next();
                listener.onStreamPublished(uid, width, height, elapsed);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * super is not called here. Listeners are notified before anything is logged.
     */
    @Override
    public void onJoinChannelSuccess(String channel, int id, int lapsed) {
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                AgoraEventListener listener = it.next();
                listener.onStreamMessage(channel, id, lapsed);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
        // Because logging follows the loop, the logged listener count is the list size after
        // dispatch. The line is still written when a listener threw, since the catch leaves only
        // the loop. With an empty list the loop does nothing and the size logged is 0.
        String tag = TextDecoder.decode("-RtcEngineEventHandlerProxydq");
        StringBuilder builder = new StringBuilder();
        LabelAppender.appendStringAndInt("JoinChannelSuccess channel=on", builder, channel, "id=,u", id);
        // Channel, id, elapsed time and listeners.size() are concatenated into a single info line.
        Logger.info(tag, builder.append(TextDecoder.decode("lapsed=,e")).append(lapsed).append(TextDecoder.decode("EventHandlers.size= m"))
                .append(listeners.size()).toString());
    }

    /**
     * The quality value is forwarded unchanged after super, and nothing is logged.
     */
    @Override
    public void onLastmileQuality(int quality) {
        super.onLastmileQuality(quality);
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                it.next().onAudioDeviceChanged(quality);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * stats reaches only super; listeners are called without arguments. The log line is written
     * after dispatch, so it appears even when a listener fails.
     */
    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        super.onLeaveChannel(stats);
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                it.next().onLeaveChannel2();
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
        // The same 27/29 split of the tag literal as in the other rotated-tag methods.
        String prefix = "-RtcEngineEventHandlerProxydq".substring(0, 27);
        String tag = "-RtcEngineEventHandlerProxydq".substring(27, 29).concat(prefix);
        // "LeaveChannelon" is 14 characters long, split at 12 and 14. FcmTokenListener.logRotated
        // both assembles and writes the message under the tag.
        FcmTokenListener.logRotated("LeaveChannelon", 12, 14, "LeaveChannelon".substring(0, 12), tag);
    }

    /**
     * Logs at debug level, passing error as the first value and state as the second. The listener
     * receives them in the opposite order: state, then error.
     */
    @Override
    public void onLocalAudioStateChanged(int state, int error) {
        super.onLocalAudioStateChanged(state, error);
        Logger.debug(TextDecoder.decode("-RtcEngineEventHandlerProxydq"),
                MediaFactory.buildIntPair("LocalAudioStateChanged error=on", new StringBuilder(), error, "tate=,s", state));
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                it.next().onUserVideoState(state, error);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * stats is handed only to super; each listener gets a no-argument call, and nothing is logged.
     */
    @Override
    public void onLocalAudioStats(IRtcEngineEventHandler.LocalAudioStats stats) {
        super.onLocalAudioStats(stats);
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                it.next().onEngineStopped();
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * sourceType is logged nowhere and forwarded nowhere. State and error are logged at info level
     * and then passed to the listeners in that order.
     */
    @Override
    public void onLocalVideoStateChanged(Constants.VideoSourceType sourceType, int state, int error) {
        super.onLocalVideoStateChanged(sourceType, state, error);
        Logger.info(TextDecoder.decode("-RtcEngineEventHandlerProxydq"),
                MediaFactory.buildIntPair("LocalVideoStateChanged state=on", new StringBuilder(), state, "eason=,r", error));
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                it.next().onLocalVideoStateChanged(state, error);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * Listeners receive the stats object but not sourceType. Events from different video sources
     * are therefore indistinguishable to them.
     */
    @Override
    public void onLocalVideoStats(Constants.VideoSourceType sourceType, IRtcEngineEventHandler.LocalVideoStats stats) {
        super.onLocalVideoStats(sourceType, stats);
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                AgoraEventListener listener = it.next();
                listener.onLocalVideoStats(stats);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * Only uid and txQuality are forwarded. rxQuality reaches super and nothing else, and no log
     * is written.
     */
    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        super.onNetworkQuality(uid, txQuality, rxQuality);
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                AgoraEventListener listener = it.next();
                listener.onNetworkQuality(uid, txQuality);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * The network type is forwarded unchanged after super, with no log line.
     */
    @Override
    public void onNetworkTypeChanged(int type) {
        super.onNetworkTypeChanged(type);
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                AgoraEventListener listener = it.next();
                listener.onNetworkTypeChanged(type);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * Logs uid and state at debug level. reason and elapsed reach only super, and each listener
     * gets a no-argument call.
     */
    @Override
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
        super.onRemoteAudioStateChanged(uid, state, reason, elapsed);
        Logger.debug(TextDecoder.decode("-RtcEngineEventHandlerProxydq"),
                MediaFactory.buildIntPair("RemoteAudioStateChanged uid=on", new StringBuilder(), uid, "tate=,s", state));
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                it.next().onAudioDeviceReady();
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * The stats object is forwarded unchanged after super, with no log line.
     */
    @Override
    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
        super.onRemoteAudioStats(stats);
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                AgoraEventListener listener = it.next();
                listener.onRemoteAudioStats(stats);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * Logs uid, state and reason at info level, then forwards those three values in the same
     * order. elapsed goes only to super.
     */
    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
        String tag = TextDecoder.decode("-RtcEngineEventHandlerProxydq");
        StringBuilder builder = new StringBuilder();
        StringHelper.appendIntPair("RemoteVideoStateChanged,uid=on", builder, uid, "tate=,s", state);
        // The reason label is decoded and appended directly after the uid/state pair that
        // StringHelper wrote.
        Logger.info(tag, builder.append(TextDecoder.decode("eason=,r")).append(reason).toString());
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                it.next().onJoinSuccess(uid, state, reason);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * The stats object is forwarded unchanged after super, with no log line.
     */
    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
        super.onRemoteVideoStats(stats);
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                AgoraEventListener listener = it.next();
                listener.onRemoteVideoStats(stats);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * The request-token event and onTokenPrivilegeWillExpire both end in the same no-argument
     * listener call. A listener cannot tell them apart.
     */
    @Override
    public void onRequestToken() {
        super.onRequestToken();
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                it.next().onTokenExpired();
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * The session stats object is forwarded unchanged after super, with no log line.
     */
    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
        super.onRtcStats(stats);
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                AgoraEventListener listener = it.next();
                listener.onRtcStats(stats);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * The request string and both codes are forwarded unchanged after super, with no log line.
     */
    @Override
    public void onRtmpStreamingStateChanged(String req, int state, int code) {
        super.onRtmpStreamingStateChanged(req, state, code);
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                AgoraEventListener listener = it.next();
                listener.onStreamPublishFailed(req, state, code);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * The token string is handed only to super. Listeners get the same no-argument call as for
     * onRequestToken.
     */
    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        super.onTokenPrivilegeWillExpire(token);
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                it.next().onTokenExpired();
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * super is not called here. uid and elapsed are logged at info level and then forwarded to
     * onRemoteJoin.
     */
    @Override
    public void onUserJoined(int uid, int elapsed) {
        Logger.info(TextDecoder.decode("-RtcEngineEventHandlerProxydq"),
                MediaFactory.buildIntPair("UserJoined uid=on", new StringBuilder(), uid, "lapsed=,e", elapsed));
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                it.next().onRemoteJoin(uid, elapsed);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * A pass-through: the uid and mute flag go unchanged to each listener after super, with no
     * logging.
     */
    @Override
    public void onUserMuteAudio(int id, boolean muted) {
        super.onUserMuteAudio(id, muted);
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                AgoraEventListener listener = it.next();
                listener.onUserMuteAudio(id, muted);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * A pass-through: the user id and mute flag go unchanged to each listener after super, with no
     * logging.
     */
    @Override
    public void onUserMuteVideo(int userId, boolean muted) {
        super.onUserMuteVideo(userId, muted);
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                AgoraEventListener listener = it.next();
                listener.onUserMuteVideo(userId, muted);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * There is no super call and no log line. id and errCode are forwarded to each listener as
     * they arrive.
     */
    @Override
    public void onUserOffline(int id, int errCode) {
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                AgoraEventListener listener = it.next();
                listener.onRemoteVideoSize(id, errCode);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }

    /**
     * There is no super call and no log line. All five arguments, including sourceType and a
     * possibly null channel, go to each listener unchanged.
     */
    @Override
    public void onVideoPublishStateChanged(Constants.VideoSourceType sourceType, String channel, int oldState, int newState, int elapseSinceLastState) {
        Iterator<AgoraEventListener> it = listeners.iterator();
        while (it.hasNext()) {
            try {
                AgoraEventListener listener = it.next();
                listener.onVideoPublishStateChanged(sourceType, channel, oldState, newState, elapseSinceLastState);
            } catch (Exception e) {
                String prefix = "s-logxh".substring(0, 5);
                String errorTag = "s-logxh".substring(5, 7).concat(prefix);
                StringBuilder errorBuilder = new StringBuilder();
                StringAppender.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder);
                TagValidator.appendErrorAndLog(errorBuilder, e, errorTag);
                break;
            }
        }
    }
}
