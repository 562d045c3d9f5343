/*
 * Owns one VideoPlayer. The constructor looks it up through a cached SPI map or ServiceLoader.
 * initialize falls back to SimpleLivePlayer, calls init and adds a LoggingPlayerListener once.
 * logMessage logs a URL and plays it. release detaches and destroys the player and clears the
 * field. logMessage plays only while player is non-null, so after release nothing plays until
 * initialize runs again.
 */
package app.player;

import app.core4.AppContext;

import app.flags.StringAppender;

import app.logbuild.BuilderLog;

import app.player2.PlayerListener;
import app.player2.SimpleLivePlayer;
import app.player2.VideoPlayer;

import app.spi.SPIUtils;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;

public final class PlayerManager {
    public final Application application;
    public PlayerListener errorListener;
    public StyledPlayerView playerView;
    public VideoPlayer player;

    /**
     * First tries the map read from SPIUtils.serviceMap, keyed by VideoPlayer's canonical name.
     * Otherwise it takes the first ServiceLoader provider from the application's class loader,
     * which is not stored in that map. Any exception, such as a null application, leaves player
     * null.
     */
    public PlayerManager() {
        Object service;
        try {
            String canonicalName = VideoPlayer.class.getCanonicalName();
            Map cached = (Map) SPIUtils.serviceMap.get(null);
            if (cached != null && cached.get(canonicalName) != null) {
                service = cached.get(canonicalName);
            } else {
                Context context = AppContext.application;
                Iterator iterator = ServiceLoader.load(VideoPlayer.class, context.getClassLoader()).iterator();
                if (iterator.hasNext()) {
                    service = iterator.next();
                } else {
                    service = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            service = null;
        }
        this.player = (VideoPlayer) service;
        this.application = AppContext.application;
    }

    public final void initialize() {
        // With no application captured at construction, nothing is created or initialized.
        if (this.application == null) {
            return;
        }
        if (this.player == null) {
            this.player = new SimpleLivePlayer();
        }
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.init(AppContext.application, Boolean.TRUE);
        }
        // The listener is created and added only once. Repeated calls run init again but add no
        // second listener.
        if (this.errorListener == null) {
            this.errorListener = new LoggingPlayerListener();
            if (videoPlayer != null) {
                videoPlayer.addListener(this.errorListener);
            }
        }
    }

    /**
     * A null or empty message returns before logging or playing. Otherwise it is logged under the
     * player tag and passed to playUrl as the URL.
     */
    public final void logMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        String tagTail = "-FlatVideoPlayerdq".substring(0, 16);
        String tag = "-FlatVideoPlayerdq".substring(16, 18).concat(tagTail);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendRotated("artPlay st", 8, 10, "artPlay st".substring(0, 8), builder);
        BuilderLog.appendAndLog(builder, message, tag);
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            VideoPlayer.VideoPlayerHelper.playUrl(videoPlayer, message);
        }
    }

    /**
     * Steps run in this order: clear the listener field, clear the player's listener, detach the
     * view from the player, pass the view to attachView with true, destroy the player, then null
     * it. A later initialize creates a new player and a new listener, because both fields are
     * null.
     */
    public final void release() {
        this.errorListener = null;
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.addListener(null);
        }
        StyledPlayerView styledPlayerView = this.playerView;
        if (styledPlayerView != null) {
            styledPlayerView.setPlayer(null);
        }
        StyledPlayerView styledPlayerView2 = this.playerView;
        if (styledPlayerView2 != null) {
            VideoPlayer videoPlayer2 = this.player;
            if (videoPlayer2 != null) {
                videoPlayer2.attachView(styledPlayerView2, true);
            }
        }
        VideoPlayer videoPlayer3 = this.player;
        if (videoPlayer3 != null) {
            VideoPlayer.VideoPlayerHelper.destroyPlayer(videoPlayer3);
        }
        this.player = null;
    }
}
