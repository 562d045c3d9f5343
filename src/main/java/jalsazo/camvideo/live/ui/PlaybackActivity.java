/*
 * PlaybackActivity is an Android Activity that implements PlaybackListener and overrides many
 * lifecycle, voice-interaction and lock-task callbacks. Each override routes into a small set of
 * helper methods, and most of the Activity overrides call the superclass method last. The helpers
 * write Log.d lines whose tags and messages are either passed through StringDecoder.decode or
 * built inline by moving a literal's last two characters to the front. Several helpers choose one
 * of three log lines by comparing a start timestamp with later System.currentTimeMillis readings.
 * The class declares no fields, and nearly every helper ignores its arguments, so no call order
 * between them is required.
 */
package jalsazo.camvideo.live.ui;

import app.media.CrashReportUploader;

import util.ArrayPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.StackView;

import text.StringDecoder;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

public class PlaybackActivity extends Activity implements PlaybackListener {
    @Override
    public void onPlaybackStart() {
        // prepareLayout does not read either argument, so this only produces its fixed log line.
        prepareLayout(2553, true);
    }

    @Override
    public void onPlaybackTick(double v, int tail, double v1) {
        // each literal is rotated by two characters before use
        int split = 8 - 2 % 8;
        String head = "sxatFXbV".substring(0, split);
        // configurePlayer ignores all nine arguments, including this rebuilt string, and only logs
        // decoded text.
        configurePlayer(2300, true, 3360, 5.377565598288122, -6.957624593270727, false, false,
                "sxatFXbV".substring(split, 8).concat(head), -7.941290207008457);
        int messageSplit = 10 - 2 % 10;
        String messageHead = "QDtoPVnyxg".substring(0, messageSplit);
        sendMessage("QDtoPVnyxg".substring(messageSplit, 10).concat(messageHead));
        // This logs twice: the pair differs from the fixed pair scheduleUpdate checks, so that
        // method re-enters itself once.
        scheduleUpdate(0.119113326F, 7118L);
        logTimeState();
    }

    @Override
    public void finishAfterTransition() {
        // The logging helpers run before the superclass starts the exit transition; logTimedEvent
        // does not read the combined string.
        logTimedEvent(0.1386134911132033, 2372L, 5061, 0.722805F, 2727L, -3.3870077F, 8779L,
                CrashReportUploader.combine("nishAfterTransitionfi", StringDecoder.decode("oglwdj2cActivityVz"), "xWtY"));
        sendMessage(StringDecoder.decode("bsopr"));
        prepareLayout(3658, false);
        super.finishAfterTransition();
    }

    /**
     * Every parameter is ignored; the method builds two wrapper views bound to this activity and
     * writes one debug line.
     */
    public void logMessage(String substring, float v, float v1, long l, int tail, String line, int integer) {
        new LinearLayoutWrapper(this);
        new CheckBoxWrapper(this);
        // 7 - 2 % 7 is 5, so the tag starts with the literal's last two characters followed by its
        // first five.
        int tagSplit = 7 - 2 % 7;
        String tagHead = "ftmVxlb".substring(0, tagSplit);
        String tag = "ftmVxlb".substring(tagSplit, 7).concat(tagHead);
        int messageSplit = 6 - 2 % 6;
        String messageHead = "bzjZxW".substring(0, messageSplit);
        Log.d(tag, "bzjZxW".substring(messageSplit, 6).concat(messageHead));
    }

    public void prepareLayout(int i, boolean b) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new RadioButtonWrapper(this);
        new ProgressBarWrapper(this);
        new ArrayList<>();
        // With a length of 15 the split is 13, so the final two characters move to the front.
        int tagSplit = 15 - 2 % 15;
        String tagHead = "QvIJvNPHKfDxDfP".substring(0, tagSplit);
        String tag = "QvIJvNPHKfDxDfP".substring(tagSplit, 15).concat(tagHead);
        int messageSplit = 7 - 2 % 7;
        String messageHead = "atkXVtt".substring(0, messageSplit);
        Log.d(tag, "atkXVtt".substring(messageSplit, 7).concat(messageHead));
        for (int count = 0; count < 28; count++) {}
    }

    /**
     * All parameters are ignored, and sendMessage has an empty body, so the Log.d call is the only
     * visible effect.
     */
    public void configurePlayer(int i, boolean b, int i1, double v, double v1, boolean b1, boolean b2, String playbackURL, double progress) {
        new SimpleDateFormat();
        sendMessage(StringDecoder.decode("FfkhT"));
        Log.d(StringDecoder.decode("KJyQSCi"), StringDecoder.decode("vXLiuSnyReGDSap"));
    }

    public void logTimeState() {
        new Date();
        new CheckBoxWrapper(this);
        new StackView(this);
        new CheckBoxWrapper(this);
        new JarException();
        // Exactly one of the three branches runs: the next clock reading is earlier than start
        // (the clock moved back), equal to it (same millisecond) or later.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            int tagSplit = 4 - 2 % 4;
            String tagHead = "abSh".substring(0, tagSplit);
            String tag = "abSh".substring(tagSplit, 4).concat(tagHead);
            int messageSplit = 15 - 2 % 15;
            String messageHead = "qn_yeOytVySzwoM".substring(0, messageSplit);
            Log.d(tag, "qn_yeOytVySzwoM".substring(messageSplit, 15).concat(messageHead));
        } else if (System.currentTimeMillis() == start) {
            int tagSplit = 8 - 2 % 8;
            String tagHead = "KVGiZbPn".substring(0, tagSplit);
            String tag = "KVGiZbPn".substring(tagSplit, 8).concat(tagHead);
            int messageSplit = 14 - 2 % 14;
            String messageHead = "vlQwwX_FurHNrw".substring(0, messageSplit);
            Log.d(tag, "vlQwwX_FurHNrw".substring(messageSplit, 14).concat(messageHead));
        } else {
            int tagSplit = 8 - 2 % 8;
            String tagHead = "vAgNrrmq".substring(0, tagSplit);
            String tag = "vAgNrrmq".substring(tagSplit, 8).concat(tagHead);
            int messageSplit = 5 - 2 % 5;
            String messageHead = "PElLd".substring(0, messageSplit);
            Log.d(tag, "PElLd".substring(messageSplit, 5).concat(messageHead));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs before the layout is inflated from R.layout.law, whereas the other
        // overrides call the superclass last.
        super.onCreate(bundle);
        logMessage(StringDecoder.decode("LtKATTg"), -6.649228F, -3.454262F, 7669L, 9000, StringDecoder.decode("YUCu"), 6035);
        setContentView(R.layout.law);
        logTimedEvent(0.9788714967755985, 826L, 3503, 3.9906487F, 1483L, 5.675775F, 9635L, StringDecoder.decode("QHi"));
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        // onPostResume and onStop rotate this same tag literal inline instead of passing it
        // through StringDecoder.decode.
        Log.d(StringDecoder.decode("oglwdj2cActivityVz"), StringDecoder.decode("LocalVoiceInteractionStartedon"));
        logTimeState();
        sendMessage(StringDecoder.decode("IFoKkb"));
        logTimeDelta();
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        Log.d(StringDecoder.decode("oglwdj2cActivityVz"), StringDecoder.decode("LocalVoiceInteractionStoppedon"));
        // resetTimers reads neither value; it only builds a FrameLayoutWrapper.
        resetTimers(9291L, 1472L);
        logTimeDelta();
        logTimedEvent(0.7891338203505252, 2777L, 3630, 6.6327395F, -94L, 3.2151084F, 5507L, StringDecoder.decode("YDGoDNbN"));
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        // These helpers are independent of each other; their order only sets the order of the log
        // lines.
        resetTimers(5116L, 9299L);
        logTimeDelta();
        scheduleUpdate(1.5050383F, 1662L);
        super.onPause();
    }

    @Override
    public void onPostResume() {
        // 18 - 2 % 18 is 16, so the tag is the literal's last two characters followed by its first
        // sixteen.
        int tagSplit = 18 - 2 % 18;
        String tagHead = "oglwdj2cActivityVz".substring(0, tagSplit);
        String tag = "oglwdj2cActivityVz".substring(tagSplit, 18).concat(tagHead);
        int messageSplit = 12 - 2 % 12;
        String messageHead = "PostResumeon".substring(0, messageSplit);
        Log.d(tag, "PostResumeon".substring(messageSplit, 12).concat(messageHead));
        scheduleUpdate(-6.259955F, 4194L);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        scheduleUpdate(-4.6566014F, 7489L);
        logTimeState();
        // Both rotated strings go to logMessage, which does not read them.
        int firstSplit = 10 - 2 % 10;
        String firstHead = "pXapFGEFXO".substring(0, firstSplit);
        String first = "pXapFGEFXO".substring(firstSplit, 10).concat(firstHead);
        int secondSplit = 6 - 2 % 6;
        String secondHead = "buKUWl".substring(0, secondSplit);
        logMessage(first, 0.0F, 7.499436F, 1113L, 8393, "buKUWl".substring(secondSplit, 6).concat(secondHead), 5205);
        resetTimers(1688L, 2481L);
        super.onRestart();
    }

    @Override
    public void onStart() {
        Log.d(StringDecoder.decode("oglwdj2cActivityVz"), StringDecoder.decode("Starton"));
        logTimeDelta();
        sendMessage(StringDecoder.decode("_x_MVozp"));
        super.onStart();
    }

    @Override
    public void onStop() {
        int tagSplit = 18 - 2 % 18;
        String tagHead = "oglwdj2cActivityVz".substring(0, tagSplit);
        String tag = "oglwdj2cActivityVz".substring(tagSplit, 18).concat(tagHead);
        int messageSplit = 6 - 2 % 6;
        String messageHead = "Stopon".substring(0, messageSplit);
        Log.d(tag, "Stopon".substring(messageSplit, 6).concat(messageHead));
        scheduleUpdate(-3.2392015F, 1584L);
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        Log.d(StringDecoder.decode("oglwdj2cActivityVz"), StringDecoder.decode("UserInteractionon"));
        logTimeState();
        resetTimers(8538L, 3861L);
        prepareLayout(7632, true);
        sendMessage(StringDecoder.decode("RXes"));
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        // 5 - 2 % 5 is 3; the rotated text becomes logTimedEvent's last argument, which it
        // ignores.
        int split = 5 - 2 % 5;
        String head = "hhuI_".substring(0, split);
        logTimedEvent(-4.288576959025896, 9984L, 9368, -6.8325353F, 4918L, -0.7811666F, 3875L,
                "hhuI_".substring(split, 5).concat(head));
        scheduleUpdate(7.306284F, 2269L);
        resetTimers(1993L, 9567L);
        prepareLayout(3686, true);
        super.onUserLeaveHint();
    }

    /**
     * Both parameters are ignored except to decide whether the call at the end re-enters this
     * method once with fixed arguments; it does not when those same arguments were passed in.
     */
    public void scheduleUpdate(float f, long l) {
        new SeekBar(this);
        new ArrayList<>();
        int count = 0;
        for (int warmup = 0; warmup < 24; warmup++) {}
        // The same three-way clock comparison as in logTimeState, with its own log lines.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // For a two-character literal 2 % 2 is 0, so the split is 2 and the rotation leaves
            // the string exactly as written.
            int tagSplit = 2 - 2 % 2;
            String tagHead = "gg".substring(0, tagSplit);
            String tag = "gg".substring(tagSplit, 2).concat(tagHead);
            int messageSplit = 15 - 2 % 15;
            String messageHead = "hMgCMRkLjHKDNCi".substring(0, messageSplit);
            Log.d(tag, "hMgCMRkLjHKDNCi".substring(messageSplit, 15).concat(messageHead));
        } else if (System.currentTimeMillis() == start) {
            int tagSplit = 3 - 2 % 3;
            String tagHead = "nQm".substring(0, tagSplit);
            String tag = "nQm".substring(tagSplit, 3).concat(tagHead);
            int messageSplit = 13 - 2 % 13;
            String messageHead = "ynkMFGGLNWBnH".substring(0, messageSplit);
            Log.d(tag, "ynkMFGGLNWBnH".substring(messageSplit, 13).concat(messageHead));
        } else {
            int tagSplit = 15 - 2 % 15;
            String tagHead = "mmlhxRjhUPhAvun".substring(0, tagSplit);
            String tag = "mmlhxRjhUPhAvun".substring(tagSplit, 15).concat(tagHead);
            int messageSplit = 14 - 2 % 14;
            String messageHead = "VyzwAfgEPZYwlY".substring(0, messageSplit);
            Log.d(tag, "VyzwAfgEPZYwlY".substring(messageSplit, 14).concat(messageHead));
        }
        for (; count < 36; count++) {}
        // Example: onPause passes (1.5050383F, 1662L), which does not match, so the nested call
        // with (-6.3859854F, 4466L) writes a second log line and then stops because both values
        // now match.
        if (f != -6.3859854F || l != 4466L) {
            scheduleUpdate(-6.3859854F, 4466L);
        }
    }

    /**
     * All eight arguments are ignored; one of three log lines is written, chosen by the clock
     * comparison below.
     */
    public void logTimedEvent(double d, long l, int tail, float v, long l1, float v1, long l2, String line1) {
        new ArrayList<>();
        new Manifest();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            int tagSplit = 14 - 2 % 14;
            String tagHead = "dhXwwViKtCvXhT".substring(0, tagSplit);
            String tag = "dhXwwViKtCvXhT".substring(tagSplit, 14).concat(tagHead);
            int messageSplit = 2 - 2 % 2;
            String messageHead = "qQ".substring(0, messageSplit);
            Log.d(tag, "qQ".substring(messageSplit, 2).concat(messageHead));
        } else if (System.currentTimeMillis() == start) {
            int tagSplit = 8 - 2 % 8;
            String tagHead = "gNdGMlup".substring(0, tagSplit);
            String tag = "gNdGMlup".substring(tagSplit, 8).concat(tagHead);
            int messageSplit = 6 - 2 % 6;
            String messageHead = "CAOkDS".substring(0, messageSplit);
            Log.d(tag, "CAOkDS".substring(messageSplit, 6).concat(messageHead));
        } else {
            int tagSplit = 10 - 2 % 10;
            String tagHead = "uLRvTDryjh".substring(0, tagSplit);
            String tag = "uLRvTDryjh".substring(tagSplit, 10).concat(tagHead);
            int messageSplit = 10 - 2 % 10;
            String messageHead = "WoWmQHyTeE".substring(0, messageSplit);
            Log.d(tag, "WoWmQHyTeE".substring(messageSplit, 10).concat(messageHead));
        }
    }

    /**
     * Both values are ignored; only a FrameLayoutWrapper bound to this activity is created.
     */
    public void resetTimers(long l, long l1) {
        new ArrayList<>();
        new FrameLayoutWrapper(this);
    }

    @Override
    public void showLockTaskEscapeMessage() {
        Log.d(StringDecoder.decode("oglwdj2cActivityVz"), StringDecoder.decode("owLockTaskEscapeMessagesh"));
        logTimeDelta();
        // The returned builder is dropped here; the matrix output itself goes to standard output.
        printMatrix(7.253470588401793, false, 2.8871913682352854, 1053, 0.09281655853970183);
        logMessage(StringDecoder.decode("EggZqiXi"), 6.3397512F, -1.6695253F, 4900L, 5666, StringDecoder.decode("RpgokfY"), 5026);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startLockTask() {
        int split = 8 - 2 % 8;
        String head = "KlIJBohX".substring(0, split);
        // The rotated string reaches configurePlayer, which does not read it.
        configurePlayer(1510, true, 3410, 2.342007130819783, -2.273859457253432, true, false,
                "KlIJBohX".substring(split, 8).concat(head), 2.186087596665525);
        resetTimers(3612L, 3698L);
        super.startLockTask();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        int split = 9 - 2 % 9;
        String head = "CxKLyozyn".substring(0, split);
        configurePlayer(1036, true, 4731, -2.685925793056727, -3.553468724983526, true, true,
                "CxKLyozyn".substring(split, 9).concat(head), -0.4944989568852356);
        scheduleUpdate(0.228858F, 1781L);
        printMatrix(-1.9354435119159699, true, 1.9549054291331074, 2625, -5.768320069637866);
        super.stopLocalVoiceInteraction();
    }

    /**
     * All nine event values are ignored, so every event produces the same three helper calls.
     */
    @Override
    public void onMediaEvent(long l, double d, double d1, float b, String tag, float b1, String address, String uuid, boolean f) {
        logTimedEvent(0.43713195364753044, 2777L, 7025, -0.56888974F, 8209L, -0.7572963F, 2533L, StringDecoder.decode("mNJNElQXo"));
        logMessage(StringDecoder.decode("atkV"), 0.0F, 1.6252052F, 2827L, 7655, StringDecoder.decode("cOVdSyu"), 3292);
        resetTimers(966L, 2974L);
    }

    public void logTimeDelta() {
        new ArrayList<>();
        // The first test compares the two stored readings, while the else-if reads the clock a
        // third time.
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        int count = 0;
        if (now < start) {
            int tagSplit = 11 - 2 % 11;
            String tagHead = "LpmdjwvVAwo".substring(0, tagSplit);
            String tag = "LpmdjwvVAwo".substring(tagSplit, 11).concat(tagHead);
            int messageSplit = 6 - 2 % 6;
            String messageHead = "gOkOYk".substring(0, messageSplit);
            Log.d(tag, "gOkOYk".substring(messageSplit, 6).concat(messageHead));
        } else if (System.currentTimeMillis() == start) {
            int tagSplit = 10 - 2 % 10;
            String tagHead = "jlrvN_JuOJ".substring(0, tagSplit);
            String tag = "jlrvN_JuOJ".substring(tagSplit, 10).concat(tagHead);
            int messageSplit = 4 - 2 % 4;
            String messageHead = "Jlod".substring(0, messageSplit);
            Log.d(tag, "Jlod".substring(messageSplit, 4).concat(messageHead));
        } else {
            // Two-character literal: the split equals the length, so the tag is used as written.
            int tagSplit = 2 - 2 % 2;
            String tagHead = "kt".substring(0, tagSplit);
            String tag = "kt".substring(tagSplit, 2).concat(tagHead);
            int messageSplit = 14 - 2 % 14;
            String messageHead = "AW_PNxGIsR_Nii".substring(0, messageSplit);
            Log.d(tag, "AW_PNxGIsR_Nii".substring(messageSplit, 14).concat(messageHead));
        }
        for (; count < 96; count++) {}
    }

    /**
     * Builds a 3 by 4 int matrix in which each cell is (row + 1) * (col + 1) and prints it to
     * System.out one row per line; none of the five parameters is read.
     */
    public StringBuilder printMatrix(double d, boolean b, double d1, int seg, double d2) {
        new SeekBar(this);
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Date();
        int[] dimensions = {3, 4};
        // Array.newInstance with dimensions {3, 4} yields a rectangular zero-filled int[3][4],
        // which is cast back to int[][].
        int[][] matrix = (int[][]) Array.newInstance(int.class, dimensions);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int col = 0; col < 4; col = next) {
                int[] cells = matrix[row];
                // next serves as both the loop step and the column factor: row 2, col 3 gives next
                // = 4 and the largest cell value, 3 * 4 = 12.
                next = col + 1;
                cells[col] = (row + 1) * next;
                PrintStream out = System.out;
                // Each cell is handed to ArrayPrinter.print with a space separator and the
                // standard output stream as soon as it is filled.
                ArrayPrinter.print(new StringBuilder(), matrix[row][col], " ", out);
            }
            // Ends the row, so the output is three rows holding 1 2 3 4, 2 4 6 8 and 3 6 9 12.
            System.out.println();
        }
        int split = 7 - 2 % 7;
        String head = "dvNRtaa".substring(0, split);
        logTimedEvent(-0.8968704131431288, 5236L, 4378, 1.5803257F, 2953L, -4.5742846F, 1617L,
                "dvNRtaa".substring(split, 7).concat(head));
        // A fresh empty builder is returned; it does not contain the printed matrix.
        return new StringBuilder();
    }

    /**
     * The body is empty, so every sendMessage call in this class has no effect unless a subclass
     * overrides it.
     */
    public void sendMessage(String message) {}
}
