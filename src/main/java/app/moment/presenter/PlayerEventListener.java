/*
 * Receives player callbacks for the square presenter. Each callback first forwards to the
 * presenter's playbackTask when it is set, then logs and sends analytics. The analytics read
 * static MediaState fields that PlaybackItemCollector resets for each item. Every report is gated
 * on count <= 1, lastUpdate is the baseline for durations, listeners is the session id, and key
 * goes with every event. First-frame and completion reports each increment count. Once count
 * reaches 2, those reports stop until the next emit resets it. The listener also writes playCount
 * and MediaState.totalSize, which later callbacks read.
 */
package app.moment.presenter;


import androidx.lifecycle.LiveData;

import app.callbacks.StackLoopHelper;

import helpers.ListJoiner;

import app.config13.Logger2;

import jalsazo.camvideo.live.data.model.moment.MomentData;
import jalsazo.camvideo.live.square.view.SquareItemView;

import app.misc.MediaFactory;

import params.CountParams;
import params.ParamJoiner;

import app.player2.PlayerListener;
import app.player2.VideoPlayer;

import app.media.CrashShieldReporter;

import app.callreport.FromPageTracker;

import media.upload.MediaState;

import strings.StringDecoder;

import support.ComboLogger;

import app.analytics4.EventLogger;
import app.reward.ListAppender;

import unnamed.TextBuilderKt;

import app.ui4.ViewUtils;

public final class PlayerEventListener implements PlayerListener {
    public final SquareVideoPresenter controller;

    public PlayerEventListener(final SquareVideoPresenter controller) {
        this.controller = controller;
    }

    @Override
    public final void onError(final Exception ex) {
        final PlayerListener playbackTask = this.controller.playbackTask;
        if (playbackTask != null) {
            playbackTask.onError(ex);
        }
        final String logTag = Logger2.logTag;
        final String decode = StringDecoder.decode("uarePlayControllerSq");
        final StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("PlayerError curPos=on"));
        TextBuilderKt.appendIntAndDecoded(builder, this.controller.currentPos, "essage= m");
        StackLoopHelper.appendMessage(builder, (ex != null) ? ex.getMessage() : null, decode);
        final int count = MediaState.count;
        final MomentData currentMoment = this.controller.currentMoment;
        String uidString;
        if (currentMoment != null) {
            uidString = currentMoment.getUidString();
        } else {
            uidString = null;
        }
        String decode2;
        if ((decode2 = uidString) == null) {
            decode2 = StringDecoder.decode("");
        }
        final MomentData currentMoment2 = this.controller.currentMoment;
        final String valueOf = String.valueOf((currentMoment2 != null) ? Long.valueOf(currentMoment2.getMomentId()) : null);
        String message;
        if (ex == null || (message = ex.getMessage()) == null) {
            message = StringDecoder.decode("");
        }
        Logger2.logError(StringDecoder.decode("mentVideoStaticHelperMo"), StringDecoder.decode("portPlayError,mPlayCount=re") + MediaState.count);
        // Sent only while count is 0 or 1. count is not incremented here, so every error inside
        // that window sends its own event.
        if (MediaState.count <= 1) {
            final EventLogger ea = new EventLogger(StringDecoder.decode("ment_video_flowmo"));
            ListJoiner.join("deo_errorvi", ea, StringDecoder.decode("b_typesu"), "chor_uidan", decode2);
            EventLogger.addParam("em_idit", ea, valueOf, "ror_msger", message);
            ea.putParam(StringDecoder.decode("ssionIdse"), MediaState.listeners);
            ea.putParam(StringDecoder.decode("lero"), MediaState.key);
            EventLogger.sendDefault$default(ea, false, 3);
        }
    }

    @Override
    public final void onUrlChanged(final String str) {
        final PlayerListener playbackTask = this.controller.playbackTask;
        if (playbackTask != null) {
            playbackTask.onUrlChanged(str);
        }
        final String logTag = Logger2.logTag;
        Logger2.logDebug(StringDecoder.decode("uarePlayControllerSq"), StringDecoder.decode("PlayerStateChanged curPos=on") + this.controller.currentPos + StringDecoder.decode("laybackState= p") + str);
        // Checks the hash code first, then equals against a decoded constant so a hash collision
        // cannot trigger a branch. In the last branch the equals result is discarded, so that case
        // has no effect.
        final int hashCode = str.hashCode();
        if (hashCode != -954181324) {
            if (hashCode != 295512396) {
                if (hashCode == 307247157 && str.equals(StringDecoder.decode("ATE_READYST"))) {
                    final int count = MediaState.count;
                    final MomentData currentMoment = this.controller.currentMoment;
                    String videoFormat = null;
                    String uidString;
                    if (currentMoment != null) {
                        uidString = currentMoment.getUidString();
                    } else {
                        uidString = null;
                    }
                    String decode;
                    if ((decode = uidString) == null) {
                        decode = StringDecoder.decode("");
                    }
                    final MomentData currentMoment2 = this.controller.currentMoment;
                    final String valueOf = String.valueOf((currentMoment2 != null) ? Long.valueOf(currentMoment2.getMomentId()) : null);
                    final MomentData currentMoment3 = this.controller.currentMoment;
                    if (currentMoment3 != null) {
                        videoFormat = currentMoment3.getVideoFormat();
                    }
                    String decode2;
                    if ((decode2 = videoFormat) == null) {
                        decode2 = StringDecoder.decode("");
                    }
                    // The ready report does not increment count, so it can repeat while count <=
                    // 1. The duration n6 is the time since lastUpdate. For example, a lastUpdate
                    // set 1200 ms earlier by the collector gives 1200.
                    if (MediaState.count <= 1) {
                        // The source is subSource when it is non-empty, and source otherwise. The
                        // same choice is sent as a parameter below.
                        Logger2.logDebug(StringDecoder.decode("mentVideoStaticHelperMo"), new StringBuilder().append(StringDecoder.decode("om=fr")).append((FromPageTracker.subSource.length() > 0) ? FromPageTracker.subSource : FromPageTracker.source).toString());
                        final long n6 = System.currentTimeMillis() - MediaState.lastUpdate;
                        final String decode3 = StringDecoder.decode("mentVideoStaticHelperMo");
                        final StringBuilder builder = new StringBuilder();
                        MediaFactory.appendPair("portFirstRender\uff0cduration=re", builder, n6, "PlayCount=,m");
                        Logger2.logDebug(decode3, builder.append(MediaState.count).toString());
                        final EventLogger ea2 = new EventLogger(StringDecoder.decode("ment_video_flowmo"));
                        MediaFactory.putDecodedPair(ea2,
                                ListAppender.appendDuration(n6, ea2, CrashShieldReporter.putAndGet("deo_readyvi", ea2, StringDecoder.decode("b_typesu"), "rationdu"), "chor_uidan"),
                                decode, "em_idit", valueOf);
                        MediaFactory.putDecodedPair(ea2, StringDecoder.decode("ssionIdse"), MediaState.listeners, "pety", decode2);
                        ea2.putParam(StringDecoder.decode("omfr"), (FromPageTracker.subSource.length() > 0) ? FromPageTracker.subSource : FromPageTracker.source);
                        ea2.putParam(StringDecoder.decode("lero"), MediaState.key);
                        EventLogger.sendDefault$default(ea2, false, 3);
                    }
                }
            } else if (str.equals(StringDecoder.decode("ATE_ENDEDST"))) {
                final int count2 = MediaState.count;
                // This state resets the duration baseline to now and leaves count unchanged.
                MediaState.lastUpdate = System.currentTimeMillis();
            }
        } else {
            str.equals(StringDecoder.decode("ATE_BUFFERINGST"));
        }
    }

    @Override
    public final void onIsPlayingChanged(final boolean b) {
        PlayerListener.PlayerListenerHelper.logMetrics();
        final PlayerListener playbackTask = this.controller.playbackTask;
        if (playbackTask != null) {
            playbackTask.onIsPlayingChanged(b);
        }
        final String logTag = Logger2.logTag;
        Logger2.logDebug(StringDecoder.decode("uarePlayControllerSq"), StringDecoder.decode("IsPlayingChanged curPos=on") + this.controller.currentPos + StringDecoder.decode("sPlaying= i") + b);
        if (b) {
            final SquareVideoPresenter controller = this.controller;
            final VideoPlayer player = controller.playerHolder.player;
            long duration;
            if (player != null) {
                duration = player.getDuration();
            } else {
                duration = 0L;
            }
            controller.playCount = duration;
        }
    }

    @Override
    public final void onPositionChanged(long duration, final long n) {
        PlayerListener.PlayerListenerHelper.logVideoStart();
        final PlayerListener playbackTask = this.controller.playbackTask;
        if (playbackTask != null) {
            playbackTask.onPositionChanged(duration, n);
        }
        if (duration + 1000L > n) {
            final VideoPlayer player = this.controller.playerHolder.player;
            long duration2;
            if (player != null) {
                duration2 = player.getDuration();
            } else {
                duration2 = 0L;
            }
            duration = duration2;
            // Duration values that are not positive, or that reach Integer.MAX_VALUE, are replaced
            // by playCount. For example, 0 from the player falls back to the value stored when
            // playback started.
            if (duration2 <= 0L || duration2 >= 2147483647L) {
                duration = this.controller.playCount;
            }
            final int count = MediaState.count;
            final MomentData currentMoment = this.controller.currentMoment;
            String uidString;
            if (currentMoment != null) {
                uidString = currentMoment.getUidString();
            } else {
                uidString = null;
            }
            String s;
            if ((s = uidString) == null) {
                s = "";
            }
            final MomentData currentMoment2 = this.controller.currentMoment;
            final String valueOf2 = String.valueOf((currentMoment2 != null) ? Long.valueOf(currentMoment2.getMomentId()) : null);
            final String logTag = Logger2.logTag;
            Logger2.logError(StringDecoder.decode("mentVideoStaticHelperMo"), StringDecoder.decode("portPlayCompleted,mPlayCount=re") + MediaState.count);
            // lastUpdate is reset on every qualifying call, even when count > 1 blocks the report.
            MediaState.lastUpdate = System.currentTimeMillis();
            if (MediaState.count <= 1) {
                final EventLogger ea = new EventLogger(StringDecoder.decode("ment_video_flowmo"));
                ListJoiner.join("deo_finishvi", ea, StringDecoder.decode("b_typesu"), "chor_uidan", s);
                final String putParam = ListAppender.appendDuration(duration, ea, ParamJoiner.joinWith("em_idit", ea, valueOf2, "rationdu"), "ay_countpl");
                ea.putParam(CountParams.putCount(MediaState.count, ea, putParam, "ssionIdse"), MediaState.listeners);
                ea.putParam(StringDecoder.decode("lero"), MediaState.key);
                EventLogger.sendDefault$default(ea, false, 3);
                // After this increment, a count of 2 stops the first-frame, completion, ready and
                // error reports until the collector resets it.
                ++MediaState.count;
            }
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        PlayerListener.PlayerListenerHelper.logEvent();
        final PlayerListener playbackTask = this.controller.playbackTask;
        if (playbackTask != null) {
            playbackTask.onRenderedFirstFrame();
        }
        final SquareItemView playIconView = this.controller.squareItemView;
        String videoFormat = null;
        ViewUtils.setGone(playIconView != null ? playIconView.getPlayIcon() : null);
        final SquareItemView coverIconView = this.controller.squareItemView;
        ViewUtils.setGone(coverIconView != null ? coverIconView.getSquareCoverIcon() : null);
        final String logTag = Logger2.logTag;
        final String decodeTag = StringDecoder.decode("uarePlayControllerSq");
        ComboLogger.logCombo(new StringBuilder().append(StringDecoder.decode("RenderedFirstFrame curPos=on")), this.controller.currentPos, decodeTag);
        final SquareItemView squareItemView = this.controller.squareItemView;
        LiveData itemLive;
        MomentData momentData;
        if (squareItemView != null && (itemLive = squareItemView.getItemLive()) != null) {
            momentData = (MomentData) itemLive.getValue();
        } else {
            momentData = null;
        }
        final int count = MediaState.count;
        final VideoPlayer player = this.controller.playerHolder.player;
        MediaState.totalSize = (player != null) ? player.getDuration() : 0L;
        String uidString;
        if (momentData != null) {
            uidString = momentData.getUidString();
        } else {
            uidString = null;
        }
        String s;
        if ((s = uidString) == null) {
            s = StringDecoder.decode("");
        }
        final String valueOf = String.valueOf((momentData != null) ? Long.valueOf(momentData.getMomentId()) : null);
        if (momentData != null) {
            videoFormat = momentData.getVideoFormat();
        }
        String s2;
        if ((s2 = videoFormat) == null) {
            s2 = StringDecoder.decode("");
        }
        Logger2.logDebug(StringDecoder.decode("mentVideoStaticHelperMo"), new StringBuilder().append(StringDecoder.decode("om=fr")).append((FromPageTracker.subSource.length() > 0) ? FromPageTracker.subSource : FromPageTracker.source).toString());
        final long n3 = System.currentTimeMillis() - MediaState.lastUpdate;
        final String decode = StringDecoder.decode("mentVideoStaticHelperMo");
        final StringBuilder builder = new StringBuilder();
        MediaFactory.appendPair("portFirstRender\uff0cduration=re", builder, n3, "PlayCount=,m");
        ComboLogger.logCombo(builder, MediaState.count, decode);
        // Sent only while count <= 1, then count is incremented. Together with the completion
        // report, this limits each item to one report of each kind.
        if (MediaState.count <= 1) {
            final EventLogger ea = new EventLogger(StringDecoder.decode("ment_video_flowmo"));
            MediaFactory.putDecodedPair(ea,
                    ListAppender.appendDuration(n3, ea, CrashShieldReporter.putAndGet("deo_first_rendervi", ea, StringDecoder.decode("b_typesu"), "rationdu"), "chor_uidan"),
                    s, "em_idit", valueOf);
            MediaFactory.putDecodedPair(ea, StringDecoder.decode("ssionIdse"), MediaState.listeners, "pety", s2);
            ea.putParam(StringDecoder.decode("omfr"), (FromPageTracker.subSource.length() > 0) ? FromPageTracker.subSource : FromPageTracker.source);
            ea.putParam(StringDecoder.decode("lero"), MediaState.key);
            EventLogger.sendDefault$default(ea, false, 3);
            ++MediaState.count;
        }
    }
}
