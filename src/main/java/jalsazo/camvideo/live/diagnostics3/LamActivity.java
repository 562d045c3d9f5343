/*
 * An Android activity whose media and stream callbacks each run a fixed sequence of helper methods
 * with literal arguments. The helpers build Android views with the activity as context and write
 * debug lines to the Android log. They also print running odd sums and a ten-item list to standard
 * output, and compare the current time with a threshold from StringMatcher.toTimestamp. Most
 * string arguments are either literals rotated with substring so that their last two characters
 * come first, or values from CouponDetail.decode. onCreate runs helpers both before and after
 * setContentView, and onPause runs its helpers before calling super.onPause().
 */
package jalsazo.camvideo.live.diagnostics3;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import matching.StringMatcher;

import app.media.CrashReportUploader;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import coupons.CouponDetail;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

/**
 * The overridden callbacks delegate to the public helpers below. The activity declares no fields,
 * so nothing is shared between callbacks.
 */
public class LamActivity extends Activity implements MediaEventListener, StreamCallbacks {

    @Override
    public void onFrameReady(String s, String s1, double v, boolean b, String s2, int i, int i1) {
        // Prints the odd sums first. The two helpers after it each rethrow, wrapped in a
        // RuntimeException, any exception raised inside their try blocks, which would skip
        // whatever follows them here.
        printOddSums(true, CouponDetail.decode("Dj_AOpfZ"), 5688, 9469, 8849, -1.506052f, 6732L);
        throwWrappedDateError(true, 3679, 9911, false, true, 4.134895933786392, 6565);
        throwWrappedError(true, CouponDetail.decode("fBXZ_Jr_"), 759L, 3248L, 5188L, 5690, CouponDetail.decode("mCE"), 3997, false);
    }

    @Override
    public void onMessageReceived(java.lang.String s) {
        String text = "DtV";
        // 3 - 2 % 3 is 1, so the argument is the last two characters of text followed by its first
        // one.
        String head = text.substring(0, 3 - 2 % 3);
        initManifestAndTable(4.901802189910003, 8380L, 124L, 3.614954522768937, text.substring(3 - 2 % 3, 3) + head, 0.07939446f, false, -49L);
        String pair = "bM";
        // 2 % 2 is 0, so both cuts fall at index 2. The first substring is all of pair and the
        // second is empty, which leaves pair unchanged.
        dumpListAndCompareTime(true, -3.824732902683261, pair.substring(0, 2 - 2 % 2) + pair.substring(2 - 2 % 2, 2), 9451L);
    }

    @Override
    public void onBufferStateChanged(long l, float v) {
        showGridAndStackViews(true, 8747, 3.506656487770406, true);
        String text = "maPyTs";
        // 6 - 2 % 6 is 4, so the last two characters of text go before its first four.
        String head = text.substring(0, 6 - 2 % 6);
        initManifestAndTable(1.6772444499895136, 8978L, 8191L, -8.008391051973312, text.substring(6 - 2 % 6, 6) + head, 5.322851f, false, 4727L);
        startOddPrinter(-0.20096594f, 0.7909094875537459, 6288, 1453, 754, 0.0f, -3.075879475266571);
    }

    @Override
    public void onStateChanged(int i, boolean b) {
        throwWrappedDateError(true, 2321, 9912, true, false, -0.1139402636775938, 7452);
    }

    @Override
    public void onPlaybackTick(double v, long l, long l1, java.lang.String s, double v1, int i) {
        // Runs the time comparison, the frame-wrapper log line, the button log line and the empty
        // hook, in that order.
        dumpListAndCompareTime(false, -3.3491146093016178, CouponDetail.decode("UMsl_"), 1032L);
        logFrameWrapperCreated(true, false, CouponDetail.decode("wzP"));
        logButtonCreated(1718, CouponDetail.decode("XgiTPQe"), 6943L, CouponDetail.decode("_gXVpw"));
        emptyHook(2.3385482f, CouponDetail.decode("FEv"), 7783, 0.0f, 3.07394090100902, 895L, true, CouponDetail.decode("OrWhh"));
    }

    @Override
    public void onComplete() {
        String text = "WuGSZrJWJu";
        // the last two characters are moved to the front
        initManifestAndTable(5.941925058366908, 3912L, 9155L, 1.0960989080401173, text.substring(10 - 2 % 10, 10) + text.substring(0, 10 - 2 % 10), 0.6854124f, false, 7291L);
    }

    @Override
    public void onDeviceReady(int i, float v, long l, long l1) {
        emptyHook(-0.6504509f, CouponDetail.decode("Gp"), 8375, 7.8083053f, -0.10587491364557389, 2494L, false, CouponDetail.decode("bELXvLmNIe"));
        dumpListAndCompareTime(true, -1.710409667517569, CouponDetail.decode("vPLODov"), 2349L);
        startOddPrinter(-1.4283538f, 3.7446131512817895, 6554, 1237, 3577, -2.7424798f, -1.4205179297111366);
        throwWrappedDateError(false, 7551, 1540, true, true, -5.447593190804886, 98);
    }

    @Override
    public void onStreamStarted(boolean b, boolean b1, int i, double v, float v1, double v2, double v3, double v4) {
        initManifestAndTable(1.2117312158768905, 8359L, 4588L, -2.2966644746626255, CouponDetail.decode("KZlGIkvg"), -1.0284165f, false, 7365L);
        printOddSums(false, CouponDetail.decode("H_StPVpk"), 1888, 1903, 9468, -3.4063807f, 7966L);
        emptyHook(0.9229033f, CouponDetail.decode("vfmbv"), 5431, -1.3967823f, -3.1430930092985534, 9335L, false, CouponDetail.decode("IwhW"));
    }

    @Override
    public void onSampleReady(int i, float v, float v1, long l, double v2, long l1, float v3, double v4) {
        throwWrappedError(true, CouponDetail.decode("xlqWV"), 2359L, 2120L, 9387L, 2581, CouponDetail.decode("kwnPwaX"), 9113, false);
        dumpListAndCompareTime(false, -2.1360270154141734, CouponDetail.decode("YojiGGap"), 5119L);
    }

    @Override
    public void onRecordingStopped(double v, long l, boolean b, float v1) {
        emptyHook(0.53587747f, CouponDetail.decode("NvDIkW"), 5910, -1.5780938f, -3.44938300165255, 5716L, true, CouponDetail.decode("aoUDf"));
        initManifestAndTable(-7.859350330118038, 3090L, 6136L, 4.977639721705837, CouponDetail.decode("FyK"), 1.9468541f, true, 8709L);
        printOddSums(true, CouponDetail.decode("xlG"), 6496, 276, 4177, -0.2600854f, 7943L);
        logButtonCreated(9085, CouponDetail.decode("FMJYfqx"), 9928L, CouponDetail.decode("QnMQO"));
    }

    @Override
    public void onTextUpdate(float v, float v1, double v2, double v3, long l, java.lang.String s, java.lang.String s1, int i, double v4) {
        String text = "ZWaQx";
        String head = text.substring(0, 5 - 2 % 5);
        String other = "HUAc";
        // 5 - 2 % 5 is 3 and 4 - 2 % 4 is 2, so each string argument is its literal with the last
        // two characters moved to the front.
        logButtonCreated(4885, text.substring(5 - 2 % 5, 5) + head, 645L, other.substring(4 - 2 % 4, 4) + other.substring(0, 4 - 2 % 4));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as the platform requires of every onCreate override. The
        // helpers after it build views with this activity as context, some before and some after
        // setContentView loads R.layout.lam.
        super.onCreate(savedInstanceState);
        throwWrappedError(false, CouponDetail.decode("HAfJGVaHDI"), 1710L, 7200L, 4148L, 6992, CouponDetail.decode("KjpMaie"), 9232, false);
        showGridAndStackViews(false, 3418, 3.7941393496380575, false);
        emptyHook(0.9362323f, CouponDetail.decode("Rr"), 4536, 2.1986217f, -0.6302282413569094, 1895L, true, CouponDetail.decode("FaWckm"));
        dumpListAndCompareTime(false, 2.411229624087033, CouponDetail.decode("XgPd"), 4341L);
        setContentView(R.layout.lam);
        throwWrappedError(true, CouponDetail.decode("Xar"), 3164L, 9641L, 862L, 1424, CouponDetail.decode("tEBw"), 7240, false);
    }

    @Override
    public void onPause() {
        // Both helpers run before super.onPause() passes the pause on to the base Activity.
        initManifestAndTable(-1.2705693959610864, 783L, 7901L, -2.5209696247324365, CrashReportUploader.logDebug("Pauseon", CouponDetail.decode("qtm0aActivityTm"), "socw"), 0.6862235f, true, 4257L);
        logFrameWrapperCreated(false, true, CouponDetail.decode("QyWk"));
        super.onPause();
    }

    public void initManifestAndTable(double v, long l, long l1, double v1, java.lang.String s, float v2, boolean b, long l2) {
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        TableLayout tableLayout = new TableLayout(this);
    }

    public void throwWrappedDateError(boolean b, int i, int i1, boolean b1, boolean b2, double v, int i2) {
        Date date = new Date();
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        // 12 - 2 % 12 is 10, so s1 is the last two characters of text followed by its first ten.
        // Any exception raised in the try comes back wrapped in an unchecked RuntimeException.
        try {
            String text = "sRZAacKOShxs";
            String head = text.substring(0, 12 - 2 % 12);
            String s1 = text.substring(12 - 2 % 12, 12) + head;
            Exception e = new Exception(s1);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The body is empty, so a call does nothing beyond evaluating its arguments; callers still
     * compute rotated strings to pass in.
     */
    public void emptyHook(float v, String s, int i, float v1, double v2, long l, boolean b, String s1) {

    }

    public void showGridAndStackViews(boolean b, int i, double v, boolean b1) {
        GridView gridView = new GridView(this);
        StackView stackView = new StackView(this);
        String text = "CrCU_zbC";
        // 8 - 2 % 8 is 6 and 4 - 2 % 4 is 2, so each string passed to emptyHook is its literal
        // with the last two characters moved to the front.
        String head = text.substring(0, 8 - 2 % 8);
        String other = "Iqzl";
        emptyHook(-4.712533f, text.substring(8 - 2 % 8, 8) + head, 4851, 8.352367f, 2.3984072070624713, 3037L, false, other.substring(4 - 2 % 4, 4) + other.substring(0, 4 - 2 % 4));
    }

    public void throwWrappedError(boolean b, String s, long l, long l1, long l2, int i, String s1, int i1, boolean b1) {
        // Logs through logButtonCreated before the try. The catch rethrows any exception from
        // building the message, wrapped in a RuntimeException.
        ListView listView = new ListView(this);
        logButtonCreated(4339, CouponDetail.decode("cZgGpKC"), 1592L, CouponDetail.decode("KgybMgbd"));
        try {
            Exception e = new Exception(CouponDetail.decode("togCEsGgXiJg"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logFrameWrapperCreated(boolean b, boolean b1, String s) {
        JarException jarException = new JarException();
        FrameLayoutWrapper frameLayoutWrapper = new FrameLayoutWrapper(this);
        Log.d(CrashReportUploader.logDebug("okaEovuWL", CouponDetail.decode("OtjhONtn"), "yVnP"), CouponDetail.decode("KKHGppWHts"));
    }

    public void logButtonCreated(int i, String s, long l, String s1) {
        HashMap<String, String> hashMap = new HashMap<>();
        ArrayList<String> arrayList = new ArrayList<>();
        Hashtable<String, String> hashtable = new Hashtable<>();
        Button button = new Button(this);
        String tag = "A_VVfYEIr_";
        // 10 - 2 % 10 is 8, so the tag is the last two characters of the literal followed by its
        // first eight. The message below is rotated the same way, with the cut at index 6.
        String s2 = tag.substring(10 - 2 % 10, 10) + tag.substring(0, 10 - 2 % 10);
        String message = "WhhRiuvE";
        Log.d(s2, message.substring(8 - 2 % 8, 8) + message.substring(0, 8 - 2 % 8));
    }

    public void printOddSums(boolean b, String s, int i, int i1, int i2, float v, long l) {
        ListView listView = new ListView(this);
        HashMap<java.lang.String, java.lang.String> hashMap = new HashMap<>();
        int i3 = 0;
        int i4 = 1;
        // Prints the running total after each odd number from 1 to 9: 1, 4, 9, 16, 25.
        while (i4 <= 10) {
            if (i4 % 2 != 0) {
                int i5 = i3 + i4;
                System.out.println(i5);
                i3 = i5;
            }
            i4 = i4 + 1;
        }
    }

    public Thread startOddPrinter(float v, double v1, int i, int i1, int i2, float v2, double v3) {
        Date date = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        String text = "UKzz";
        String head = text.substring(0, 4 - 2 % 4);
        String message = "bABtbpx_";
        // The tag and the message are both their literals with the last two characters moved to
        // the front, cut at index 2 and index 6.
        Log.d(text.substring(4 - 2 % 4, 4) + head, message.substring(8 - 2 % 8, 8) + message.substring(0, 8 - 2 % 8));
        int[] iArray = new int[]{1, 2, 3, 4, 5};
        int i3 = 0;
        // Prints only the odd elements 1, 3 and 5, in array order.
        while (i3 < 5) {
            if (
                    (iArray[i3] % 2) != 0) {
                int i4 = iArray[i3];
                System.out.println(i4);
            }
            i3 = i3 + 1;
        }
        // The returned Thread has not been started.
        return new Thread();
    }

    public void dumpListAndCompareTime(boolean b, double v, String s, long l) {
        ArrayList<String> arrayList = new ArrayList<>();
        int i1 = 0;
        while (i1 < 10) {
            StringBuilder stringBuilder = new StringBuilder();
            String text = "ringSt";
            // Start index 4 and the first four characters match the 6 - 2 % 6 arguments that the
            // same call receives in ConsoleDemo.
            StringAppender.appendRotated(text, 4, 6, text.substring(0, 4), stringBuilder);
            // The loop ends only when ListBuilderHelper.addAndAdvance returns a counter of 10 or
            // more.
            i1 = ListBuilderHelper.addAndAdvance(stringBuilder, i1, arrayList, i1, 1);
        }
        Iterator<java.lang.String> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // The threshold is compared with System.currentTimeMillis, so it is read as epoch
        // milliseconds.
        long threshold = StringMatcher.toTimestamp("jOilVrj", CouponDetail.decode("lpGOv"));
        boolean isBefore = System.currentTimeMillis() < threshold;
        // logs whether the current time is before, at or after the threshold
        label2 : {
            label0 : {
                label1 : {
                    // Before the threshold, control leaves label1 and goes straight to the log
                    // call that follows that block.
                    if (isBefore) {
                        break label1;
                    }
                    // The clock is read again here, so equality is tested against a second reading
                    // taken after isBefore was set.
                    if (System.currentTimeMillis() == threshold) {
                        break label0;
                    }
                    // Reached only when the time is neither before nor equal to the threshold.
                    Log.d(CouponDetail.decode("qxNiuwgmAYWAbTy"), CouponDetail.decode("XPlRevbpGs"));
                    break label2;
                }
                // Logged for the case where the time is before the threshold.
                Log.d(CouponDetail.decode("Dc"), CouponDetail.decode("IAuxByy"));
                break label2;
            }
            // Logged only when the second clock reading equals the threshold exactly.
            Log.d(CouponDetail.decode("AB"), CouponDetail.decode("qHPosYCzuK"));
        }
    }
}
