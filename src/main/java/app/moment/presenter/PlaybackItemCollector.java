/*
 * Receives debounced PlaybackItem values and switches the presenter's playback to that item. Each
 * emit stores the item's listener and view on the presenter. It then either sets the player up
 * once, guarded by the prepared flag, or moves the existing listener and player onto the new
 * item's view. Afterwards it calls logPlayUrl for this item and for the next pending item, resumes
 * the video, resets the shared MediaState counters and sends a start event. PlayerEventListener
 * later reads the MediaState fields written here.
 */
package app.moment.presenter;

import app.analytics4.EventLogger;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import kotlin.coroutines.Continuation;

import helpers.ListJoiner;

import java.util.ArrayList;

import kotlinx.coroutines.flow.FlowCollector;

import app.config13.Logger2;

import jalsazo.camvideo.live.data.model.moment.MomentData;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

import app.misc.MediaFactory;

import params.ParamJoiner;

import app.player.PlayerManager;

import app.player2.VideoPlayer;

import kotlin.Unit;

import media.upload.MediaState;

import strings.StringDecoder;

import support.ComboLogger;

import unnamed.TextBuilderKt;

import app.user3.UserManager;

public final class PlaybackItemCollector<T> implements FlowCollector {
    public final SquareVideoPresenter controller;

    public PlaybackItemCollector(SquareVideoPresenter controller) {
        this.controller = controller;
    }

    @Override
    public final Object emit(Object value, Continuation powerSnapshotV25) {
        String squareVideoPresenterTag = StringDecoder.decode("uarePlayControllerSq");
        // The flow must only emit PlaybackItem. Any other value throws ClassCastException.
        PlaybackItem playbackItem = (PlaybackItem) value;
        // playbackTask is what PlayerEventListener forwards callbacks to. The PlaybackItem
        // constructor sets listener to null, so with such items nothing is forwarded.
        controller.playbackTask = playbackItem.listener;
        controller.squareItemView = playbackItem.itemView;

        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("itPlayer curPos=in"));
        builder.append(controller.currentPos);
        builder.append(StringDecoder.decode("quareItemView= s"));
        builder.append(playbackItem.itemView);

        Logger2.logDebug(squareVideoPresenterTag, builder.toString());

        boolean currentValue = true; // 是否更新为 true
        boolean isPlaying;

        // compareAndSet moves prepared from false to true only once. Only the emit that finds it
        // false takes this setup branch, and later emits take the rebind branch.
        isPlaying = controller.prepared.compareAndSet(false, currentValue); // 如果当前是false，更新为currentValue
        if (isPlaying) {

            PlayerManager playerManager = controller.playerHolder;
            // initialize runs first because the following steps read playerManager.player.
            playerManager.initialize();

            playerManager.playerView = playbackItem.itemView.getStyledPlayerView();
            VideoPlayer player = playerManager.player;
            if (player != null) {
                player.detachView(playerManager.playerView);
            }

            VideoPlayer videoPlayer;
            videoPlayer = playerManager.player;
            if (videoPlayer != null) {
                videoPlayer.setVolume(0.0F);
            }

            // Each step reads playerManager.player again and checks it for null, so a missing
            // player skips that step instead of failing.
            videoPlayer = playerManager.player;
            if (videoPlayer != null) {
                videoPlayer.stop();
            }

            // The new listener is stored as errorListener and added to the player, so its errors
            // and events reach this presenter.
            PlayerEventListener listener = (PlayerEventListener) (playerManager.errorListener = new PlayerEventListener(controller));
            VideoPlayer player2 = playerManager.player;
            if (player2 != null) {
                player2.addListener(listener);
            }

        } else {

            // Rebind branch: it reuses the errorListener stored by the setup branch instead of
            // creating a new one.
            builder = new StringBuilder();
            builder.append(StringDecoder.decode("setRenderView curPos=re"));
            builder.append(controller.currentPos);
            builder.append(StringDecoder.decode("quareItemView= s"));
            builder.append(playbackItem.itemView);

            Logger2.logDebug(squareVideoPresenterTag, builder.toString());

            StyledPlayerView styledPlayerView2 = playbackItem.itemView.getStyledPlayerView();
            VideoPlayer videoPlayer;
            PlayerManager playerManager = controller.playerHolder;

            videoPlayer = playerManager.player;
            if (videoPlayer != null) {
                // Removing and then adding the same listener leaves it registered once before the
                // view is attached.
                videoPlayer.removeListener(playerManager.errorListener);
            }

            videoPlayer = playerManager.player;
            if (videoPlayer != null) {
                videoPlayer.addListener(playerManager.errorListener);
            }

            videoPlayer = playerManager.player;
            if (videoPlayer != null) {
                // Attaches the existing player to the new item's StyledPlayerView.
                VideoPlayer.VideoPlayerHelper.attachViewTo(videoPlayer, styledPlayerView2);
            }

        }

        StringBuilder builder2 = new StringBuilder();
        builder2.append(StringDecoder.decode("ayVideo url curPos=pl"));
        TextBuilderKt.appendIntAndDecoded(
                builder2,
                playbackItem.index,
                "ideo= v"
        );
        builder2.append(playbackItem.momentData.getFirstVideo());
        Logger2.logDebug(squareVideoPresenterTag, builder2.toString());
        SquareVideoPresenter.logPlayUrl(controller.playerHolder, playbackItem.momentData);
        controller.resumeVideo();

        // idx is the next list position. For example, index 3 gives idx 4, which is logged only
        // when pendingTasks holds at least 5 entries.
        final int idx = playbackItem.index + 1;
        ArrayList render = controller.pendingTasks;

        if (render.size() > idx) {
            SquareVideoPresenter.logPlayUrl(null, (MomentData) render.get(idx));
        }

        final int count = MediaState.count;
        final String uidString = playbackItem.momentData.getUidString();
        final String valueOf = String.valueOf(playbackItem.momentData.getMomentId());
        final String value$iv = playbackItem.momentData.getVideoFormat();
        StringBuilder builder3 = new StringBuilder();
        UserManager.INSTANCE.getClass();
        UserProperties userInfo = UserManager.getUserInfo2();
        String uid = null;
        if (userInfo != null) {
            uid = userInfo.getUid();
        }

        // The session string is the user's uid, then the moment id, then the current time in
        // milliseconds, joined with no separator. For example, uid "u1" and moment 42 give "u142"
        // followed by the millis. With no user info, the uid part is the text "null".
        MediaState.listeners = builder3.append(uid).append(valueOf).append(System.currentTimeMillis()).toString();
        final String staticHelperTag = StringDecoder.decode("mentVideoStaticHelperMo");
        // Logs the previous item's count before it is reset below.
        ComboLogger.logCombo(
                new StringBuilder().append(StringDecoder.decode("portPlayStart,mPlayCount=re")),
                MediaState.count,
                staticHelperTag
        );
        // Resetting count to 0 reopens the count <= 1 reporting gates in PlayerEventListener for
        // this item. Setting lastUpdate to now is the start from which the ready and first-render
        // durations are measured.
        MediaState.count = 0;
        MediaState.lastUpdate = System.currentTimeMillis();
        // The start event carries the uid, moment id, session string, video format and
        // MediaState.key.
        final EventLogger ea = new EventLogger(StringDecoder.decode("ment_video_flowmo"));
        ListJoiner.join("deo_startvi", ea, StringDecoder.decode("b_typesu"), "chor_uidan", uidString);
        MediaFactory.putDecodedPair(ea, ParamJoiner.joinWith("em_idit", ea, valueOf, "ssionIdse"), MediaState.listeners, "pety", value$iv);
        ea.putParam(StringDecoder.decode("lero"), MediaState.key);
        EventLogger.sendDefault$default(ea, false, 3);
        return Unit.INSTANCE;
    }
}
