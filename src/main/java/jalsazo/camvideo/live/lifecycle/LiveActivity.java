/*
 * Android activity that answers framework lifecycle events and the ActivityCallbacks and
 * MediaPlayerListener callbacks by running a few helper methods in different combinations. The
 * helpers write to Log.d, print number sequences or a grid to standard output, or construct views,
 * wrappers and collections that stay inside the method. Log tags, messages and task names are
 * built at each call by rotating short literals. The class has no fields, so no state passes
 * between callbacks and the order in which events arrive does not change any helper's output.
 */
package jalsazo.camvideo.live.lifecycle;

import app.flags.StringAppender;

import app.media.CrashReportUploader;

import LoopHelper.IndexedLoopHelper;

import printing.ArrayPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;

import jalsazo.camvideo.live.R;

/**
 * Framework overrides other than onCreate run their helpers first and call super last, so the
 * logging happens before the base Activity acts on the event; onCreate calls super first.
 */
public class LiveActivity extends Activity implements ActivityCallbacks, MediaPlayerListener {
    /**
     * Logs one fixed message, then fills a local HashMap over i = 0 to 9 and prints each entry;
     * the arguments do not change what is logged or printed, and entries print in HashMap
     * iteration order, which need not follow i.
     */
    private void logAndFillMap(double ratio, long id, float x, float y, float z, String label, double start,
            float weight, double end) {
        new JarException();
        new JarException();
        new ScrollView(this);
        new ListView(this);
        // Tag and message are built by moving the last two characters of each literal to the front
        int split = 11 - 2 % 11;
        String head = "hclcxuVMMUS".substring(0, split);
        String tag = "hclcxuVMMUS".substring(split, 11).concat(head);
        int messageSplit = 12 - 2 % 12;
        String messageHead = "crSEoIoTazCC".substring(0, messageSplit);
        Log.d(tag, "crSEoIoTazCC".substring(messageSplit, 12).concat(messageHead));
        // The map is created anew on each call, so the loop below prints only the entries added
        // during this call.
        HashMap map = new HashMap<>();
        StringBuilder builder;
        // The update expression reads builder, which Java accepts only because the body assigns it
        // on every pass before the update runs; making that assignment conditional would stop this
        // compiling.
        for (int i = 0; i < 10; i = IndexedLoopHelper.putAndIncrement(i, map, builder.append(i).toString(), i, 1)) {
            builder = new StringBuilder();
            // With length 3, keySplit is 3 - 2 = 1, so the appender receives the literal, the
            // range 1 to 3 and a one-character head.
            int keySplit = 3 - 2 % 3;
            StringAppender.append("yKe", keySplit, 3, "yKe".substring(0, keySplit), builder);
        }
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    @Override
    public void onItemChanged(int position) {
        int split = 9 - 2 % 9;
        String head = "_UeQREUyK".substring(0, split);
        enqueueTask("_UeQREUyK".substring(split, 9).concat(head), 6383L);
    }

    @Override
    public void onRecordSaved(long sessionId, boolean success, String message) {
        int split = 4 - 2 % 4;
        String head = "PGEt".substring(0, split);
        enqueueTask("PGEt".substring(split, 4).concat(head), 2102L);
        checkClockAndLog(8612L, -2.0737095234415324);
        logClockAndSumOdds();
    }

    @Override
    public void onBatchFinished(double startTimeS, boolean isPaired, String processorId, double endTimeS, String finalId, boolean success, int code) {
        // With a two-character literal, 2 % 2 is 0, so split is 2, the tail substring(2, 2) is
        // empty and the name passed on is the literal unchanged rather than rotated.
        int split = 2 - 2 % 2;
        String head = "Lt".substring(0, split);
        // The returned Properties is dropped; the visible effect of this call is the number 6 that
        // loadProperties prints.
        loadProperties(5061L, "Lt".substring(split, 2).concat(head), 0.0F, true);
        logClockAndSumOdds();
    }

    @Override
    public void onStateChanged(boolean success, String message, boolean value) {
        logClockAndSumOdds();
        int split = 3 - 2 % 3;
        String head = "qXK".substring(0, split);
        logAndFillMap(-4.5523336464621895, 4850L, -4.3510337F, 3.9039552F, 1.7544432F, "qXK".substring(split, 3).concat(head),
                -1.3034095081617765, 3.6391685F, -1.853393344936733);
    }

    @Override
    public void onSizeChanged(float width, float height, boolean isPortrait, int orientation, float density) {
        initLayoutWrappers(6073, 7306, false, 4591L, 3354, -1.601576088782564);
        checkClockAndLog(2291L, -0.5186921082153991);
    }

    @Override
    public void onRangeUpdated(long startMs, long endMs) {
        printMultiplicationGrid();
    }

    @Override
    public void onFinished() {
        logAndCreateBuilder(4.829350987466475);
        // Same two-character case as in onBatchFinished: split is 2 and the literal passes through
        // unrotated.
        int split = 2 - 2 % 2;
        String head = "HU".substring(0, split);
        loadProperties(1747L, "HU".substring(split, 2).concat(head), 0.0F, true);
    }

    /**
     * Takes one clock reading, then further readings to choose one of three fixed log lines: the
     * clock moved backwards, it is still in the same millisecond, or it has advanced.
     */
    public void checkClockAndLog(long startTimeMs, double durationS) {
        new SimpleDateFormat();
        new SeekBar(this);
        long currentTimeMillis = System.currentTimeMillis();
        // Each comparison reads the clock afresh, so the equality branch tests a third reading
        // against the first; a clock stepped back between reads, for example by a time sync, takes
        // this first branch.
        if (System.currentTimeMillis() < currentTimeMillis) {
            int split = 7 - 2 % 7;
            String head = "TOYRvUQ".substring(0, split);
            String tag = "TOYRvUQ".substring(split, 7).concat(head);
            int messageSplit = 12 - 2 % 12;
            String messageHead = "_KRudAfqMQiF".substring(0, messageSplit);
            Log.d(tag, "_KRudAfqMQiF".substring(messageSplit, 12).concat(messageHead));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            int split = 4 - 2 % 4;
            String head = "nxWq".substring(0, split);
            String tag = "nxWq".substring(split, 4).concat(head);
            int messageSplit = 4 - 2 % 4;
            String messageHead = "krHp".substring(0, messageSplit);
            Log.d(tag, "krHp".substring(messageSplit, 4).concat(messageHead));
        } else {
            int split = 12 - 2 % 12;
            String head = "kGCW_AGRIIFp".substring(0, split);
            String tag = "kGCW_AGRIIFp".substring(split, 12).concat(head);
            int messageSplit = 6 - 2 % 6;
            String messageHead = "NfWRmP".substring(0, messageSplit);
            Log.d(tag, "NfWRmP".substring(messageSplit, 6).concat(messageHead));
        }
    }

    @Override
    public void finishAfterTransition() {
        // The tag literal is 20 characters, so split is 18; the message literal is 21 characters,
        // so its split is 19.
        int split = 20 - 2 % 20;
        String head = "nptcsbdk1bActivityRy".substring(0, split);
        String tag = "nptcsbdk1bActivityRy".substring(split, 20).concat(head);
        int messageSplit = 21 - 2 % 21;
        String messageHead = "nishAfterTransitionfi".substring(0, messageSplit);
        Log.d(tag, "nishAfterTransitionfi".substring(messageSplit, 21).concat(messageHead));
        initLayoutWrappers(7657, 2770, true, 824L, 9318, 2.8254251249631466);
        logAndCreateBuilder(0.15203168022849545);
        // Super is called last, so the log and helper calls run before the framework starts the
        // exit transition.
        super.finishAfterTransition();
    }

    @Override
    public void ftp(int backoff, float fallbackRate, String partRoot, int timeoutSec, String namePrefix, String qualifier, long qualifierSeconds, boolean commitStitches, float stitchFailureRatio) {
        checkClockAndLog(7351L, 2.6545003553686266);
    }

    @Override
    public void onVolumeChanged(int bitrate, double fps, int quality, float gain, boolean h265Enabled) {
        printMultiplicationGrid();
        int split = 3 - 2 % 3;
        String head = "Cnn".substring(0, split);
        enqueueTask("Cnn".substring(split, 3).concat(head), 3753L);
        applyCode(5052);
    }

    @Override
    public void onPositionSet(double x0, double y0, double x1, int ellipsis, boolean enableAutomaton, long maxDuration) {
        int split = 4 - 2 % 4;
        String head = "LLgl".substring(0, split);
        loadProperties(6581L, "LLgl".substring(split, 4).concat(head), 4.9534335F, true);
        checkClockAndLog(8325L, -2.9167765574992486);
        applyCode(626);
    }

    public void initLayoutWrappers(int containerWidth, int containerHeight, boolean adjustWeight, long defaultId, int resId, double minLayoutWeight) {
        new RelativeLayoutWrapper(this);
        new RelativeLayoutWrapper(this);
        new RelativeLayoutWrapper(this);
    }

    @Override
    public void onRefresh() {
        int split = 5 - 2 % 5;
        String head = "_Fcbd".substring(0, split);
        logAndFillMap(-0.42298448722618753, 3233L, 1.8997707F, 0.18411136F, -5.7432704F, "_Fcbd".substring(split, 5).concat(head),
                -2.4870480718964503, 0.7440912F, -4.580899878060964);
        initImageViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to be called, and calling it first lets the base
        // activity finish its setup before the layout is set below.
        super.onCreate(savedInstanceState);
        int split = 3 - 2 % 3;
        String head = "sFw".substring(0, split);
        enqueueTask("sFw".substring(split, 3).concat(head), 3876L);
        initLayoutWrappers(7148, 6113, false, 7467L, 2371, 4.091135344485833);
        setContentView(R.layout.laj);
        logAndCreateBuilder(-2.4204130912515422);
        initLayoutWrappers(9934, 3343, false, 6522L, 43, -0.21049104110448202);
        int secondSplit = 8 - 2 % 8;
        String secondHead = "PSesxkw_".substring(0, secondSplit);
        enqueueTask("PSesxkw_".substring(secondSplit, 8).concat(secondHead), 3908L);
        applyCode(7804);
    }

    @Override
    public void onDestroy() {
        // Whatever label join produces, logAndFillMap logs and prints the same fixed output, since
        // it reads none of its arguments.
        logAndFillMap(1.1213460207551846, 8636L, 0.84776133F, 8.634663F, -4.636866F,
                CrashReportUploader.join("Destroyon", StringDecoder.StringDecoder.decode("nptcsbdk1bActivityRy"), "Nc"), -0.23545579765566926, 4.929512F,
                3.149468897605639);
        printMultiplicationGrid();
        enqueueTask(StringDecoder.StringDecoder.decode("aiiLR_ykWC"), 6343L);
        logClockAndSumOdds();
        // Super runs after the helpers, so they execute while the activity is not yet destroyed.
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        logAndCreateBuilder(0.0);
        int split = 6 - 2 % 6;
        String head = "jdMBIU".substring(0, split);
        enqueueTask("jdMBIU".substring(split, 6).concat(head), 2899L);
        printMultiplicationGrid();
        super.onDetachedFromWindow();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        int split = 3 - 2 % 3;
        String head = "XQs".substring(0, split);
        loadProperties(258L, "XQs".substring(split, 3).concat(head), -6.7751536F, false);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onPause() {
        // Same 20-character tag as in finishAfterTransition, split 18; the 7-character message
        // literal gives split 5.
        int split = 20 - 2 % 20;
        String head = "nptcsbdk1bActivityRy".substring(0, split);
        String tag = "nptcsbdk1bActivityRy".substring(split, 20).concat(head);
        int messageSplit = 7 - 2 % 7;
        String messageHead = "Pauseon".substring(0, messageSplit);
        Log.d(tag, "Pauseon".substring(messageSplit, 7).concat(messageHead));
        logClockAndSumOdds();
        checkClockAndLog(1370L, -0.2764482089005327);
        super.onPause();
    }

    @Override
    public void onStart() {
        initImageViews();
        super.onStart();
    }

    @Override
    public void onStop() {
        // Unlike most callbacks here, tag and message come from StringDecoder rather than from an
        // inline rotation.
        Log.d(StringDecoder.StringDecoder.decode("nptcsbdk1bActivityRy"), StringDecoder.StringDecoder.decode("Stopon"));
        logClockAndSumOdds();
        loadProperties(8614L, StringDecoder.StringDecoder.decode("eBdipUaD"), 1.0340469F, false);
        initImageViews();
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        logAndFillMap(-1.8921349301070316, 6682L, -4.68281F, 0.0F, 1.1594191F,
                CrashReportUploader.join("UserInteractionon", StringDecoder.StringDecoder.decode("nptcsbdk1bActivityRy"), "mgc_bsxw"), -8.920831779298231,
                -0.7031076F, -0.7808403346658983);
        enqueueTask(StringDecoder.StringDecoder.decode("rFfZ_"), 4633L);
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        logAndFillMap(0.0, 8853L, -3.3425195F, -0.31395024F, 4.299309F,
                CrashReportUploader.join("UserLeaveHinton", StringDecoder.StringDecoder.decode("nptcsbdk1bActivityRy"), "HOWUYTeq"), 0.579214870592876, 0.0F,
                0.42834073022927377);
        initLayoutWrappers(3998, 2682, false, 743L, 9590, 4.9457253767275295);
        enqueueTask(StringDecoder.StringDecoder.decode("OZyOeGGSlh"), 4341L);
        super.onUserLeaveHint();
    }

    public void enqueueTask(String task, long delayMs) {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public void onSeekRequested(long positionMs, int index, boolean fromUser) {
        logAndCreateBuilder(-1.1566333647901343);
    }

    @Override
    public void stopLocalVoiceInteraction() {
        enqueueTask(CrashReportUploader.join("opLocalVoiceInteractionst", StringDecoder.StringDecoder.decode("nptcsbdk1bActivityRy"), "QuS_xhZq"), 7932L);
        checkClockAndLog(9362L, 0.0);
        logClockAndSumOdds();
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void stopLockTask() {
        logAndCreateBuilder(-3.5957193315629707);
        int split = 9 - 2 % 9;
        String head = "rqYwljHhf".substring(0, split);
        enqueueTask("rqYwljHhf".substring(split, 9).concat(head), 2554L);
        super.stopLockTask();
    }

    public void initImageViews() {
        new ImageViewWrapper(this);
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
    }

    /**
     * The arguments do not influence the result: each call prints one computed number and returns
     * a new empty Properties.
     */
    public Properties loadProperties(long id, String name, float weight, boolean strict) {
        int sum = 0;
        // The running sum goes 1, 3, 6; 6 is the first value reaching 5, so the loop stops after i
        // = 3 and 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        // Creating an Exception object does not throw it, so control normally reaches the return;
        // an exception from the string operations, such as an index error, would be rethrown
        // wrapped in RuntimeException.
        try {
            int split = 14 - 2 % 14;
            String head = "jaLfCNtf_KBrfM".substring(0, split);
            String message = "jaLfCNtf_KBrfM".substring(split, 14).concat(head);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Properties();
    }

    /**
     * Builds a 3-by-4 table where cell (i, j) holds (i + 1) * (j + 1) and prints it row by row;
     * the second row, for example, holds 2, 4, 6, 8.
     */
    public void printMultiplicationGrid() {
        new FrameLayoutWrapper(this);
        new CheckBoxWrapper(this);
        new Hashtable<>();
        int[] dimensions = {3, 4};
        // Array.newInstance with dimensions {3, 4} creates a zero-filled int[3][4], so the cast to
        // int[][] matches the runtime type.
        int[][] grid = (int[][]) Array.newInstance(int.class, dimensions);
        for (int i = 0; i < 3; i++) {
            int next;
            for (int j = 0; j < 4; j = next) {
                int[] row = grid[i];
                // next serves both as the loop step and as the column factor; for i = 2, j = 3 it
                // gives 3 * 4 = 12, the last cell.
                next = j + 1;
                row[j] = (i + 1) * next;
                PrintStream out = System.out;
                // Passes the value just stored, a space separator and System.out to ArrayPrinter.
                ArrayPrinter.print(new StringBuilder(), grid[i][j], " ", out);
            }
            // A line break after each inner loop ends the row, one line per value of i.
            System.out.println();
        }
    }

    @Override
    public void onMetadataLoaded(float timeSec, String beaconBytes, String loggingData, float sigmaC, String container, String profile0, boolean enableFallback, double accountStatus90d, float accuracy) {
        loadProperties(2668L, StringDecoder.StringDecoder.decode("m_KOLiC"), -1.3010243F, true);
        logAndFillMap(-2.775780425969667, 1031L, 0.5873886F, -1.6660274F, -0.76767564F, StringDecoder.StringDecoder.decode("xf"), -1.7642935871608794,
                0.0F, 1.2105465116940257);
        enqueueTask(StringDecoder.StringDecoder.decode("ZPMQJF"), 3412L);
    }

    @Override
    public void onDataLoaded(long durationMs, float currentPos, double pausedPos, double speed, float playbackParams, int cueTime, boolean hasVideo, String formattedPosition) {
        applyCode(8122);
    }

    /**
     * Picks one of three fixed log lines by comparing clock readings, then prints the running sum
     * of the odd numbers from 1 to 9.
     */
    public void logClockAndSumOdds() {
        new GridView(this);
        new ProgressBarWrapper(this);
        long startMillis = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        int sum = 0;
        // nowMillis is read after startMillis, so this branch runs only if the clock steps
        // backwards between the two reads.
        if (nowMillis < startMillis) {
            int split = 15 - 2 % 15;
            String head = "zObNUWAdohsSobX".substring(0, split);
            String tag = "zObNUWAdohsSobX".substring(split, 15).concat(head);
            int messageSplit = 9 - 2 % 9;
            String messageHead = "CbichAHWK".substring(0, messageSplit);
            Log.d(tag, "CbichAHWK".substring(messageSplit, 9).concat(messageHead));
        } else if (System.currentTimeMillis() == startMillis) {
            int split = 2 - 2 % 2;
            String head = "fX".substring(0, split);
            String tag = "fX".substring(split, 2).concat(head);
            int messageSplit = 8 - 2 % 8;
            String messageHead = "zdkJXmHP".substring(0, messageSplit);
            Log.d(tag, "zdkJXmHP".substring(messageSplit, 8).concat(messageHead));
        } else {
            int split = 3 - 2 % 3;
            String head = "JkP".substring(0, split);
            String tag = "JkP".substring(split, 3).concat(head);
            int messageSplit = 13 - 2 % 13;
            String messageHead = "nGzccrAVuTvav".substring(0, messageSplit);
            Log.d(tag, "nGzccrAVuTvav".substring(messageSplit, 13).concat(messageHead));
        }
        // Odd i are 1, 3, 5, 7, 9, so the printed sums are 1, 4, 9, 16, 25, the squares of 1 to 5.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Logs one fixed message and returns a new empty builder; the argument is not read, and each
     * caller in this class drops the result.
     */
    public StringBuilder logAndCreateBuilder(double value) {
        new SimpleDateFormat();
        // The three-character tag gives split 1; the 11-character message gives split 9.
        int split = 3 - 2 % 3;
        String head = "vwr".substring(0, split);
        String tag = "vwr".substring(split, 3).concat(head);
        int messageSplit = 11 - 2 % 11;
        String messageHead = "ijOBReEwksu".substring(0, messageSplit);
        Log.d(tag, "ijOBReEwksu".substring(messageSplit, 11).concat(messageHead));
        return new StringBuilder();
    }

    /**
     * The body is empty, so each applyCode call in this class returns at once whatever code is
     * passed.
     */
    public void applyCode(int code) {}
}
