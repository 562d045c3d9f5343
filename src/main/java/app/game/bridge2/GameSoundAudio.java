/*
 * Plays a game sound file through RtcHelper's effect player and keeps the job slot that
 * GameSoundPlayer fills for remote sounds.
 */
package app.game.bridge2;

import app.flags.StringAppender;

import android.text.TextUtils;

import app.config13.Logger2;
import app.rtc.RtcHelper;
import kotlinx.coroutines.Job;
import logging.TagValidator;

public final class GameSoundAudio {
    /**
     * Assigned by GameSoundPlayer with the job it launches for a URL-only sound, replacing any
     * earlier job.
     */
    public static Job audioEngine;

    public static void playSound(int loop, String fileUrl) {
        try {
            // A null or empty path plays nothing. Any exception from the effect call is logged and
            // not rethrown.
            if (!TextUtils.isEmpty(fileUrl)) {
                // Game sounds always share one effect id.
                RtcHelper.INSTANCE.playEffect(6668889, fileUrl, loop, 1.0, 0.0, 50.0, false, 0);
            }
        } catch (Exception e) {
            String tag = Logger2.defaultTag;
            String tagTail = "cialGameHelperSo".substring(0, 14);
            String helperTag = "cialGameHelperSo".substring(14, 16).concat(tagTail);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated("ayGameSoundAudio error=pl", 23, 25, "ayGameSoundAudio error=pl".substring(0, 23), builder);
            TagValidator.logError(builder, e, helperTag);
        }
    }
}
