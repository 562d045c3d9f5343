/*
 * Android Activity that also receives stream events through StreamEventListener. Each lifecycle
 * and listener callback forwards, with fixed arguments, to a small set of helpers that write debug
 * log lines, print odd-number running sums, build formatters or create worker threads. onCreate
 * logs, sets the layout and reports once, while onAttachedToWindow and onDestroy call their
 * helpers before the super call. Most tags and messages are fixed literals rotated so that their
 * last two characters come first (cut = n - 2 % n), and several helpers choose among three
 * messages by comparing two successive clock reads. The class holds no fields, so calls share no
 * state.
 */
package jalsazo.camvideo.live.diagnostics2;

import app.callbacks.StackLoopHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import app.media.CrashReportUploader;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;

import decoding.StringDecoder;

import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

public class StreamEventActivity extends Activity implements StreamEventListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildLogMessage runs before setContentView, so it must not depend on anything the
        // R.layout.lad layout provides.
        buildLogMessage("Fn");
        setContentView(R.layout.lad);
        reportError(5024, 5869L);
    }

    /**
     * The message is chosen by comparing a second clock read with now: the first branch runs if
     * the clock stepped back, the second within the same millisecond, and the third otherwise. The
     * method always returns a fresh, empty builder.
     */
    public StringBuilder buildLogMessage(String tag) {
        new LinearLayoutWrapper(this);
        new ScrollView(this);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            // For length 15 the cut is 13, so substring(13, 15) supplies the last two characters
            // and the first thirteen follow.
            int tagCut = 15 - 2 % 15;
            String tagHead = "a_puyBvIrBEETcP".substring(0, tagCut);
            String logTag = "a_puyBvIrBEETcP".substring(tagCut, 15).concat(tagHead);
            int msgCut = 9 - 2 % 9;
            String msgHead = "cNZqMslfH".substring(0, msgCut);
            Log.d(logTag, "cNZqMslfH".substring(msgCut, 9).concat(msgHead));
        } else if (System.currentTimeMillis() == now) {
            int tagCut = 7 - 2 % 7;
            String tagHead = "epWfUOA".substring(0, tagCut);
            String logTag = "epWfUOA".substring(tagCut, 7).concat(tagHead);
            int msgCut = 15 - 2 % 15;
            String msgHead = "EzutIWtOFeejtSU".substring(0, msgCut);
            Log.d(logTag, "EzutIWtOFeejtSU".substring(msgCut, 15).concat(msgHead));
        } else {
            int tagCut = 15 - 2 % 15;
            String tagHead = "UY_dRiaKh_qemlz".substring(0, tagCut);
            String logTag = "UY_dRiaKh_qemlz".substring(tagCut, 15).concat(tagHead);
            int msgCut = 10 - 2 % 10;
            String msgHead = "rXNXtbXAKi".substring(0, msgCut);
            Log.d(logTag, "rXNXtbXAKi".substring(msgCut, 10).concat(msgHead));
        }
        return new StringBuilder();
    }

    /**
     * The output is fixed by the loop bound 10: odd i from 1 to 9 are summed, and the running
     * total is printed after each addition (1, 4, 9, 16, 25). A new empty builder is then
     * returned.
     */
    public StringBuilder sumOddNumbers(String tag, boolean includeFirst, long maxNumber, int step,
                                       double average, long skipMultiples, String referenceText, float precision) {
        new JarException();
        new Manifest();
        new RelativeLayoutWrapper(this);
        new Date();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        return new StringBuilder();
    }

    /**
     * Picks one of three Log.d calls with the same two-clock-read comparison that buildLogMessage
     * uses.
     */
    public void logViewEvent(boolean isReady, float level, String viewName, String message) {
        new GridView(this);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            int tagCut = 9 - 2 % 9;
            String tagHead = "EriORDesJ".substring(0, tagCut);
            String logTag = "EriORDesJ".substring(tagCut, 9).concat(tagHead);
            int msgCut = 14 - 2 % 14;
            String msgHead = "WwhWCfqHmNVxiB".substring(0, msgCut);
            Log.d(logTag, "WwhWCfqHmNVxiB".substring(msgCut, 14).concat(msgHead));
        } else if (System.currentTimeMillis() == now) {
            int tagCut = 10 - 2 % 10;
            String tagHead = "DvFwzhfoYE".substring(0, tagCut);
            String logTag = "DvFwzhfoYE".substring(tagCut, 10).concat(tagHead);
            int msgCut = 3 - 2 % 3;
            String msgHead = "bHM".substring(0, msgCut);
            Log.d(logTag, "bHM".substring(msgCut, 3).concat(msgHead));
        } else {
            int tagCut = 11 - 2 % 11;
            String tagHead = "qGccxlGXsQE".substring(0, tagCut);
            String logTag = "qGccxlGXsQE".substring(tagCut, 11).concat(tagHead);
            // With length 2 the cut is 2 - 0 = 2, so substring(2, 2) is empty and the message is
            // the literal unchanged, unlike the other branches, which rotate.
            int msgCut = 2 - 2 % 2;
            String msgHead = "qf".substring(0, msgCut);
            Log.d(logTag, "qf".substring(msgCut, 2).concat(msgHead));
        }
    }

    /**
     * The body is empty, so calls return at once and callers continue without any delay.
     */
    public void pauseBriefly(long milliseconds) {
    }

    @Override
    public void onAttachedToWindow() {
        int tagCut = 7 - 2 % 7;
        String tagHead = "kTKbWNh".substring(0, tagCut);
        String tagText = "kTKbWNh".substring(tagCut, 7).concat(tagHead);
        int refCut = 7 - 2 % 7;
        String refHead = "UUKZUsM".substring(0, refCut);
        sumOddNumbers(tagText, true, 5296L, 1564, 0.9157476619595211,
                9795L, "UUKZUsM".substring(refCut, 7).concat(refHead), 2.3100219F);
        startWorker(false, 3.9737275F, 5637L, true, -1.3737963F, 8041);
        super.onAttachedToWindow();
    }

    @Override
    public void onDestroy() {
        // Length 18 gives cut 16, so the tag begins with the literal's last two characters; the
        // 9-character message uses cut 7 the same way.
        int tagCut = 18 - 2 % 18;
        String tagHead = "elfkxg0aActivityJd".substring(0, tagCut);
        String logTag = "elfkxg0aActivityJd".substring(tagCut, 18).concat(tagHead);
        int msgCut = 9 - 2 % 9;
        String msgHead = "Destroyon".substring(0, msgCut);
        Log.d(logTag, "Destroyon".substring(msgCut, 9).concat(msgHead));
        // The formatter, the error report and the worker run before super.onDestroy, while the
        // Activity is still intact.
        createFormatter(3070, true, 0.0F, true, 0.0F, false, 0.47936803F, true);
        reportError(6215, 9770L);
        startWorker(true, -0.98660016F, 2247L, true, 6.969997F, 8688);
        super.onDestroy();
    }

    /**
     * Logs one of three messages chosen by the clock comparison, then builds an Exception around a
     * rotated message without throwing it and returns. Only an exception raised while building it
     * reaches the catch, which rethrows it wrapped in a RuntimeException.
     */
    public void reportError(int errorCode, long callerId) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            int tagCut = 10 - 2 % 10;
            String tagHead = "YwhQftcAye".substring(0, tagCut);
            String logTag = "YwhQftcAye".substring(tagCut, 10).concat(tagHead);
            int msgCut = 4 - 2 % 4;
            String msgHead = "_Wlw".substring(0, msgCut);
            Log.d(logTag, "_Wlw".substring(msgCut, 4).concat(msgHead));
        } else if (System.currentTimeMillis() == now) {
            int tagCut = 5 - 2 % 5;
            String tagHead = "fISOV".substring(0, tagCut);
            String logTag = "fISOV".substring(tagCut, 5).concat(tagHead);
            int msgCut = 8 - 2 % 8;
            String msgHead = "kwGGNvgN".substring(0, msgCut);
            Log.d(logTag, "kwGGNvgN".substring(msgCut, 8).concat(msgHead));
        } else {
            int tagCut = 13 - 2 % 13;
            String tagHead = "OTGuBIXtamSMa".substring(0, tagCut);
            String logTag = "OTGuBIXtamSMa".substring(tagCut, 13).concat(tagHead);
            int msgCut = 5 - 2 % 5;
            String msgHead = "IWyaB".substring(0, msgCut);
            Log.d(logTag, "IWyaB".substring(msgCut, 5).concat(msgHead));
        }
        try {
            int msgCut = 7 - 2 % 7;
            String msgHead = "qMIniIJ".substring(0, msgCut);
            String text = "qMIniIJ".substring(msgCut, 7).concat(msgHead);
            new Exception(text);
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Logs one fixed line: the tag has length 3 with cut 1 and the message has length 8 with cut
     * 6, so each is rotated until its last two characters lead.
     */
    public void logPlayerState(int volumeLevel, long duration, boolean repeatFirst, String outputText) {
        new RelativeLayoutWrapper(this);
        new Manifest();
        int tagCut = 3 - 2 % 3;
        String tagHead = "BVc".substring(0, tagCut);
        String logTag = "BVc".substring(tagCut, 3).concat(tagHead);
        int msgCut = 8 - 2 % 8;
        String msgHead = "nqqcGugh".substring(0, msgCut);
        Log.d(logTag, "nqqcGugh".substring(msgCut, 8).concat(msgHead));
    }

    /**
     * Runs an empty 98-step loop and returns a new Thread that is not started here. Every caller
     * in this class ignores the result.
     */
    public Thread startWorker(boolean catchExceptions, float priority, long launchDelay,
                              boolean autoStart, float niceness, int category) {
        for (int i = 0; i < 98; i++) {
        }
        return new Thread();
    }

    /**
     * Logs a single line with a 4-character tag at cut 2 and a 5-character message at cut 3.
     */
    public void logStatus(double mode, long taskId, long flags, boolean verbose) {
        int tagCut = 4 - 2 % 4;
        String tagHead = "OHWW".substring(0, tagCut);
        String logTag = "OHWW".substring(tagCut, 4).concat(tagHead);
        int msgCut = 5 - 2 % 5;
        String msgHead = "yEZmz".substring(0, msgCut);
        Log.d(logTag, "yEZmz".substring(msgCut, 5).concat(msgHead));
    }

    /**
     * Builds a formatter and fills a Stack through StackLoopHelper, which also returns the next
     * loop index. It then pops until the stack is empty, so entries print last-in first-out.
     * Finally it writes one of three LogWriter lines chosen by the clock comparison.
     */
    public void drainStackToLog(boolean verbose, double lifetime, boolean clearAfterReading, int cycleCount) {
        createFormatter(7670, true, 1.1545191F, false, -0.09474099F, false, 0.54004115F, false);
        Stack<String> history = new Stack<>();
        StringBuilder builder;
        // builder is assigned in the body before the update passes it to the helper, which lets
        // the uninitialised declaration compile.
        for (int i = 0; i < 10; i = StackLoopHelper.pushNext(builder, i, history, i, 1)) {
            builder = new StringBuilder();
            int cut = 6 - 2 % 6;
            StringAppender.append("ringSt", cut, 6, "ringSt".substring(0, cut), builder);
        }
        while (!history.isEmpty()) {
            System.out.println(history.pop());
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            int tagCut = 10 - 2 % 10;
            String tagHead = "QMTASy_vzH".substring(0, tagCut);
            String logTag = "QMTASy_vzH".substring(tagCut, 10).concat(tagHead);
            int msgCut = 7 - 2 % 7;
            LogWriter.write("AKnuxtV", msgCut, 7, "AKnuxtV".substring(0, msgCut), logTag);
        } else if (System.currentTimeMillis() == now) {
            int tagCut = 4 - 2 % 4;
            String tagHead = "rTnu".substring(0, tagCut);
            String logTag = "rTnu".substring(tagCut, 4).concat(tagHead);
            int msgCut = 14 - 2 % 14;
            LogWriter.write("PxVOoaflOL_mCW", msgCut, 14, "PxVOoaflOL_mCW".substring(0, msgCut), logTag);
        } else {
            // Length 2 gives cut 2, so the head slice is the whole literal and this tag stays
            // unrotated.
            int tagCut = 2 - 2 % 2;
            String tagHead = "bD".substring(0, tagCut);
            String logTag = "bD".substring(tagCut, 2).concat(tagHead);
            int msgCut = 6 - 2 % 6;
            LogWriter.write("rYKBKt", msgCut, 6, "rYKBKt".substring(0, msgCut), logTag);
        }
    }

    /**
     * Creates a ListView with this Activity as its context, logs one rotated line and returns a
     * SimpleDateFormat with the default pattern. Every caller here discards the formatter.
     */
    public SimpleDateFormat createFormatter(int pattern, boolean enableSubseconds, float precision,
                                            boolean continuous, float threshold, boolean relativeUnits,
                                            float blendFactor, boolean adaptive) {
        new ListView(this);
        int tagCut = 7 - 2 % 7;
        String tagHead = "FNZBaqF".substring(0, tagCut);
        String logTag = "FNZBaqF".substring(tagCut, 7).concat(tagHead);
        int msgCut = 4 - 2 % 4;
        String msgHead = "fOjl".substring(0, msgCut);
        Log.d(logTag, "fOjl".substring(msgCut, 4).concat(msgHead));
        return new SimpleDateFormat();
    }

    @Override
    public void onStatusUpdate(String state, double progress, float quality, boolean healthy, int busyCount) {
        startWorker(false, 2.414714F, 4213L, false, -4.295863F, 2150);
        pauseBriefly(9160L);
    }

    @Override
    public void onConnectionChanged(double speed, float strength, String endpoint,
                                    long retryCount, boolean connected, float availability,
                                    String host, String protocol) {
        reportError(4486, 5679L);
        logStatus(-1.2973908937597212, 8551L, 3590L, true);
        drainStackToLog(false, 0.9052080090745052, true, 5059);
        startWorker(true, -1.9107106F, 3799L, true, 2.9893348F, 1111);
    }

    @Override
    public void onPlaybackProgress(long elapsedMillis, float playbackRate, float samplingRate, long bufferedMillis,
                                   long totalDuration, double smoothness, double networkScore,
                                   int qualityLevel) {
        createFormatter(4937, false, 0.81237125F, false, -0.2665581F, true, 2.5788965F, false);
    }

    @Override
    public void onChunkSent(float percent, String sessionId, long chunkSize) {
        reportError(9415, 1198L);
        int tagCut = 6 - 2 % 6;
        String tagHead = "OidBef".substring(0, tagCut);
        String tagText = "OidBef".substring(tagCut, 6).concat(tagHead);
        int refCut = 6 - 2 % 6;
        String refHead = "AJukJp".substring(0, refCut);
        sumOddNumbers(tagText, true, 4528L, 6856, -1.8129563447686188, 7662L,
                "AJukJp".substring(refCut, 6).concat(refHead), 5.9387317F);
        logStatus(-1.2170945856385826, 1678L, 2944L, true);
        startWorker(false, -0.44129682F, 352L, false, 1.0811384F, 4215);
    }

    @Override
    public void onAudioMuteChanged(boolean muted) {
        createFormatter(9685, false, -3.5263286F, true, 3.3230982F, false, -4.5262604F, true);
        sumOddNumbers(StringDecoder.decode("kmccwrfJn"), true, 9796L, 2329, 0.20473742980609466,
                7036L, StringDecoder.decode("MWkbYI"), -1.0871949F);
        logViewEvent(false, -2.1695752F, StringDecoder.decode("CZyOzM"), StringDecoder.decode("Eh_"));
    }

    @Override
    public void showLockTaskEscapeMessage() {
        int nameCut = 6 - 2 % 6;
        String nameHead = "HTWhba".substring(0, nameCut);
        String viewName = "HTWhba".substring(nameCut, 6).concat(nameHead);
        int msgCut = 8 - 2 % 8;
        String msgHead = "eBgofpKs".substring(0, msgCut);
        logViewEvent(false, -7.6208096F, viewName, "eBgofpKs".substring(msgCut, 8).concat(msgHead));
        pauseBriefly(4760L);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void onStreamClosed() {
        createFormatter(5851, true, -4.9627414F, true, -2.25966F, true, 1.4229534F, true);
        int tagCut = 6 - 2 % 6;
        String tagHead = "Kxmley".substring(0, tagCut);
        String tagText = "Kxmley".substring(tagCut, 6).concat(tagHead);
        int refCut = 6 - 2 % 6;
        String refHead = "jFhpaP".substring(0, refCut);
        sumOddNumbers(tagText, true, 1228L, 4927, -0.6061353567943489, 1634L,
                "jFhpaP".substring(refCut, 6).concat(refHead), -2.277823F);
    }

    @Override
    public void stopLockTask() {
        sumOddNumbers(CrashReportUploader.combine("opLockTaskst", StringDecoder.decode("elfkxg0aActivityJd"), "otOXORCbAZ"),
                false, 5444L, 7760, -4.4505132371718155, 33L, StringDecoder.decode("vdv"), 2.2354174F);
        logPlayerState(575, 9357L, false, StringDecoder.decode("gWuwRfrKl"));
        super.stopLockTask();
    }
}
