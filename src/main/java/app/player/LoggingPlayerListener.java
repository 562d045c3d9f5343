/*
 * PlayerListener that logs errors and URL changes under a tag built from a literal. It forwards
 * playing, position and first-frame events to PlayerListenerHelper's logging helpers.
 */
package app.player;

import app.callbacks.StackLoopHelper;

import app.config13.Logger2;

import app.flags.StringAppender;

import app.player2.PlayerListener;

public final class LoggingPlayerListener implements PlayerListener {
    @Override
    public void onError(Exception e) {
        String tagTail = "-FlatVideoPlayerdq".substring(0, 16);
        // The tag is the literal's last two characters followed by its first sixteen. onUrlChanged
        // and PlayerManager.logMessage build it the same way, so any change must be made in all
        // three places.
        String tag = "-FlatVideoPlayerdq".substring(16, 18).concat(tagTail);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendRotated("ner-onPlayerError in", 18, 20, "ner-onPlayerError in".substring(0, 18), builder);
        Logger2.logDebug(tag, builder.append(e).toString());
    }

    @Override 
    public void onIsPlayingChanged(boolean playing) {
        // The playing flag is not used; every change calls logMetrics.
        PlayerListener.PlayerListenerHelper.logMetrics();
    }

    @Override
    public void onPositionChanged(long position, long timestamp) {
        // Position and timestamp are not used, so logVideoStart runs on every reported position
        // update.
        PlayerListener.PlayerListenerHelper.logVideoStart();
    }

    @Override
    public void onRenderedFirstFrame() {
        PlayerListener.PlayerListenerHelper.logEvent();
    }

    @Override
    public void onUrlChanged(String url) {
        String tagTail = "-FlatVideoPlayerdq".substring(0, 16);
        String tag = "-FlatVideoPlayerdq".substring(16, 18).concat(tagTail);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendRotated("ner-onPlayerStateChanged in", 25, 27,
            "ner-onPlayerStateChanged in".substring(0, 25), builder);
        // The URL is appended to the built prefix and logged under the tag.
        StackLoopHelper.appendAndLog(builder, url, tag);
    }
}
