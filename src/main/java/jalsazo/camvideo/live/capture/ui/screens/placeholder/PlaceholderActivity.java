/*
 * An Android activity whose lifecycle and listener callbacks each run a fixed series of helper
 * calls with constant arguments and then, for the Activity overrides, hand on to the superclass.
 * The helpers build short rotated labels from literals, print multiplication tables, running sums
 * or stack and map contents to standard output, and write debug lines through Log.d. The class
 * holds no fields, so no state passes between callbacks; each call works only with its own locals.
 * The only ordering the code depends on is in onCreate: the superclass runs first, and the layout
 * is set midway through the helper calls.
 */
package jalsazo.camvideo.live.capture.ui.screens.placeholder;

import textutil.StringUtils;
import textutil.StringAppender;

import printutil.PrintHelper;

import maps.MapLoopHelper;

import codec.StringDecoder;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import app.callbacks.StackLoopHelper;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

/**
 * Each interface method here ignores its parameters and passes literal values to the helpers, so
 * the output of a callback does not depend on how it was invoked.
 */
public class PlaceholderActivity extends Activity implements ConfigListener, LifecycleCallback, ViewCallback, EventHandler {
    @Override
    public void refreshScrollPanel(int i, int i2, long j, String str, long j2, int i3) {
        // the label is the literal rotated by two characters
        int split = 8 - 2 % 8;
        String head = "MPRZrOBN".substring(0, split);
        initScrollPanel(true, -0.647209f, false, "MPRZrOBN".substring(split, 8).concat(head), true);
    }

    @Override
    public void refreshGridAndPanel(boolean z, float f, String str, boolean z2, double d, float f2, boolean z3, String str2, double d2) {
        logGridStatus(true, 6708L, -1.4546007786956507d, 2.9853685f, 4.1758623f, false, 4288L);
        // With a nine-character literal, split is 9 - 2 = 7, so the last two characters are moved
        // before the first seven.
        int split = 9 - 2 % 9;
        String head = "sUeK_QUWE".substring(0, split);
        initScrollPanel(true, -0.53251183f, true, "sUeK_QUWE".substring(split, 9).concat(head), false);
        pauseBriefly(3078);
    }

    @Override
    public void reloadAllViews(float f, double d) {
        logGridStatus(false, 898L, -0.7639815211208639d, -5.432391f, 1.1214042f, false, 5906L);
        // The string arguments go through StringDecoder.decode at call time, so each call decodes
        // them again instead of reusing a cached value.
        printStackContents(1.246522015886062d, 3092L, 4335, StringDecoder.decode("O"), 9965, 3.627642864696236d, true, StringDecoder.decode("ZUlU"));
        initScrollPanel(true, 0.0f, true, StringDecoder.decode("yCYP"), false);
        logTimeComparison(4333L, 3.4269320885351275d, 9620, StringDecoder.decode("hUy_fExAC"), -2.2608423122432333d, true, -1.788692f, 0.9544680094795439d, 8494);
    }

    @Override
    public void syncSettingsPanel(String str, boolean z, long j, boolean z2, boolean z3, double d, long j2) {
        touchSettingsHelper(true, -5.229243f, 7.107394f);
        prepareJarState(6526, 0.0d, StringDecoder.decode("fQpVcGE"));
        initScrollPanel(false, 2.490628f, false, StringDecoder.decode("HWcu"), false);
    }

    @Override
    public void prepareTimestampStack(int i, String str, double d, long j, int i2) {
        createTimestampFormat(-3.815628f, 7473L, -3.2272391f, true, 3348, 7946, StringDecoder.decode("nogurV"), 6889L);
        printStackContents(-5.75271365798414d, 9792L, 717, StringDecoder.decode("xgNY"), 1604, 0.9386450606775302d, true, StringDecoder.decode("SoKNyCrK"));
    }

    @Override
    public void resetScrollPanel(long j, String str, int i, long j2, int i2, long j3, boolean z) {
        // With a four-character literal, split is 4 - 2 = 2, so the rotation swaps the two halves.
        int split = 4 - 2 % 4;
        String head = "ongq".substring(0, split);
        initScrollPanel(false, 1.7756007f, true, "ongq".substring(split, 4).concat(head), true);
    }

    @Override
    public void prepareJarPanel(int i, float f, boolean z, int i2, double d, double d2, int i3) {
        prepareJarState(2428, -5.062284985264782d, StringDecoder.decode("YkKVgYUF"));
        initScrollPanel(true, -3.264974f, true, StringDecoder.decode("RyFbTvfuh"), true);
        printStackContents(-0.3374355457770414d, 7111L, 2963, StringDecoder.decode("bzlmqfl"), 6517, -8.543811097326827d, true, StringDecoder.decode("fRiu"));
    }

    @Override
    public void flushStack(boolean z, float f) {
        printStackContents(-2.847383475126332d, 3352L, 3481, StringDecoder.decode("jhcpvPeh"), 93, -0.9588326630713224d, false, StringDecoder.decode("HABDGjnS"));
        pauseBriefly(7115);
    }

    @Override
    public void refreshLayout(double d, boolean z, double d2, float f) {
        // The same four-character rotation: split is 2, so the two halves change places before the
        // label reaches initScrollPanel.
        int split = 4 - 2 % 4;
        String head = "vzjH".substring(0, split);
        initScrollPanel(false, -0.46625614f, true, "vzjH".substring(split, 4).concat(head), true);
        touchSettingsHelper(false, -0.5413559f, -4.1787734f);
        spinDelay(9842, false, 6683, true);
        logGridStatus(false, 7388L, 5.664710617505108d, -2.798603f, 0.0f, false, 5923L);
    }

    @Override
    public void finishAfterTransition() {
        printOddSums(4731L, 878L, true, 3.6777f);
        createTimestampFormat(0.26537752f, 2234L, 0.22875261f, true, 3547, 2466, StringDecoder.decode("dEOkiG"), 5906L);
        showGridView(1836L, -0.55654097f, -0.45557658021466063d, 8262, -2.145294772353057d, StringDecoder.decode("iPaOnYAsc"));
        printStackContents(0.6754307725924402d, 3379L, 7091, StringDecoder.decode("edUhFzBZA"), 9085, 5.084757674244583d, true, StringDecoder.decode("OMR_WWarkc"));
        // The superclass call comes last, so all of the printing and logging above finishes before
        // the activity begins its exit transition.
        super.finishAfterTransition();
    }

    @Override
    public void initPanelFormat(String str, boolean z, double d, long j, int i, String str2) {
        initScrollPanel(true, -0.29790658f, true, StringDecoder.decode("zIOfjiXbK"), false);
        createTimestampFormat(-0.058023334f, 945L, 6.4569736f, true, 1650, 2966, StringDecoder.decode("EHf_HvDa_"), 5941L);
    }

    public void logTimeComparison(long j, double d, int i, String str, double d2, boolean z, float f, double d3, int i2) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new HashMap();
        new LinearLayoutWrapper(this);
        new ArrayList();
        // The first branch runs only if the wall clock was set back between the two reads. The
        // second runs when both reads fall in the same millisecond. Otherwise the third runs.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("HoKl"), StringDecoder.decode("ugbj"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("JQWxAjqzAGwqdg"), StringDecoder.decode("Ii"));
        } else {
            Log.d(StringDecoder.decode("HDURfobPwqUuWDO"), StringDecoder.decode("IcVBvfAMvy"));
        }
    }

    public void printStackContents(double d, long j, int i, String str, int i2, double d2, boolean z, String str2) {
        new RadioButtonWrapper(this);
        new JarException();
        new HashMap();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        for (int i3 = 0; i3 < 24; i3++) {
        }
        // The stack is last-in first-out, so labels pushed by the loop below print in the reverse
        // order of pushing.
        Stack stack = new Stack();
        StringBuilder builder;
        // each pass builds a rotated label that the helper pushes onto the stack
        for (int i3 = 0; i3 < 10; i3 = StackLoopHelper.pushAndStep(builder, i3, stack, i3, 1)) {
            builder = new StringBuilder();
            // For the six-character literal, split is 6 - 2 = 4. appendRotated receives that
            // index, the length 6 and the four-character head, and writes into the fresh builder.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // The stack is drained until empty, so a call leaves nothing behind for later calls.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The Activity superclass is initialised before any helper constructs views with this
        // activity as their Context.
        super.onCreate(bundle);
        prepareJarState(4699, 7.132058669067244d, StringDecoder.decode("zWIkl"));
        pauseBriefly(3676);
        showGridView(7546L, 1.6774645f, 4.137568192184233d, 6780, -0.06924256226080083d, StringDecoder.decode("_lQY"));
        logTimeComparison(7981L, 7.174828623925588d, 2137, StringDecoder.decode("GVQrEUo"), -2.8638264506187308d, false, 0.53597665f, 0.42015750832870513d, 9236);
        // The layout is inflated only here, so the helper calls above it run before the activity
        // has its content views.
        setContentView(R.layout.l8e);
        touchSettingsHelper(true, 3.0887022f, 0.8081603f);
        logTimeComparison(6046L, 3.5393857685645314d, 620, StringDecoder.decode("MkNyOtcxX"), 0.0d, false, -1.7478436f, 6.8661025969073775d, 4398);
        pauseBriefly(3197);
    }

    @Override
    public void onDetachedFromWindow() {
        Log.d(StringDecoder.decode("petn1bActivityPn"), StringDecoder.decode("DetachedFromWindowon"));
        touchSettingsHelper(false, 0.0f, -2.1426437f);
        spinDelay(4089, false, 9021, false);
        // The superclass is notified only after the local log line and helper calls.
        super.onDetachedFromWindow();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        // For a six-character literal, split is 4, so the last two characters lead the label
        // passed to prepareJarState.
        int split = 6 - 2 % 6;
        String head = "eZyPL_".substring(0, split);
        prepareJarState(2581, -0.0018592559944501375d, "eZyPL_".substring(split, 6).concat(head));
        printOddSums(5502L, 9841L, true, 0.17179358f);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        Log.d(StringDecoder.decode("petn1bActivityPn"), StringDecoder.decode("LocalVoiceInteractionStoppedon"));
        printOddSums(5061L, 3184L, false, -1.218947f);
        initScrollPanel(true, -0.69267166f, false, StringDecoder.decode("DJLqBMG"), true);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        // The label is built at call time by StringUtils.combine from two literals and one decoded
        // string.
        showGridView(5121L, -2.7567508f, 8.700444286411795d, 4915, 1.4502722537502d, StringUtils.combine("Pauseon", StringDecoder.decode("petn1bActivityPn"), "kCsyju_"));
        pauseBriefly(8948);
        super.onPause();
    }

    @Override
    public void onPostResume() {
        // substring(0, 0) is empty and substring(0) is the whole literal, so the label passed on
        // is the two-character literal unchanged.
        showGridView(5288L, -4.0688114f, -0.7449824930592098d, 5552, 0.700679904574423d, "CG".substring(0, 0).concat("CG".substring(0)));
        super.onPostResume();
    }

    @Override
    public void onResume() {
        // With four characters, split is 2, so the label is the literal with its halves swapped.
        int split = 4 - 2 % 4;
        String head = "ptQZ".substring(0, split);
        showGridView(3571L, 1.2267377f, 0.3430762983253193d, 7714, 0.0d, "ptQZ".substring(split, 4).concat(head));
        super.onResume();
    }

    @Override
    public void onStart() {
        // Nine characters give split 7, so the last two characters move to the front before
        // prepareJarState receives the label.
        int split = 9 - 2 % 9;
        String head = "fZuhDqVZN".substring(0, split);
        prepareJarState(4079, 7.1981912852084d, "fZuhDqVZN".substring(split, 9).concat(head));
        logGridStatus(false, 1215L, 0.9597185053164357d, 4.132425f, 2.837776f, true, 8675L);
        super.onStart();
    }

    @Override
    public void onUserInteraction() {
        Log.d(StringDecoder.decode("petn1bActivityPn"), StringDecoder.decode("UserInteractionon"));
        printOddSums(9469L, 2984L, false, -0.4043795f);
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        createTimestampFormat(-2.6063356f, 2157L, 1.007478f, false, 5393, 5343, StringDecoder.decode("CdYBs"), 557L);
        spinDelay(2599, true, 7998, false);
        printMatrixTables(7.828983313436288d, StringDecoder.decode("rHhqQoka"), 0.37418595658788756d, 5891L, StringDecoder.decode("lyzXW"), true, true, 495);
        super.onUserLeaveHint();
    }

    @Override
    public void postponeEnterTransition() {
        printStackContents(-1.2472118534235679d, 8486L, 7840, StringDecoder.decode("AzC"), 9907, -1.1500642545976785d, true, StringDecoder.decode("Z"));
        printOddSums(5786L, 9326L, true, -0.17949879f);
        printMatrixTables(-0.5129236709808095d, StringDecoder.decode("MGTYE"), -7.335378970898759d, 5584L, StringDecoder.decode("uCuqCYf"), true, true, 9381);
        super.postponeEnterTransition();
    }

    @Override
    public void restoreGridState(boolean z, String str, long j, long j2, double d, int i, boolean z2) {
        logGridStatus(false, 8323L, -4.108069942984056d, -3.407864f, -1.0841508f, true, 1821L);
        printStackContents(-0.25497249135678657d, 9406L, 5116, StringDecoder.decode("uevKgJsih"), 4618, -7.894988060709528d, true, StringDecoder.decode("Blo"));
        touchSettingsHelper(false, -6.236454f, -3.279052f);
    }

    /**
     * Prints a 3 by 4 product table, then a running sum of odd numbers. The arguments do not
     * affect what is printed.
     */
    public void printOddSums(long j, long j2, boolean z, float f) {
        new RelativeLayoutWrapper(this);
        new CheckBoxWrapper(this);
        new HashMap();
        new Date();
        new Date();
        // Array.newInstance with Integer.TYPE and the dimensions 3 and 4 creates an int[3][4],
        // which the cast exposes as a two-dimensional array.
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                // Each cell is the product of its one-based row and column. For example, row index
                // 2 prints 3 6 9 12.
                iArr[i][i2] = (i + 1) * (i2 + 1);
                PrintHelper.printValue(new StringBuilder(), iArr[i][i2], " ", System.out);
            }
            System.out.println();
        }
        int i3 = 0;
        // Only odd i4 values are added, so the sum goes 1, 4, 9, 16, 25. Each printed total is the
        // square of the number of odd values added so far.
        for (int i4 = 1; i4 <= 10; i4++) {
            if (i4 % 2 != 0) {
                i3 += i4;
                System.out.println(i3);
            }
        }
        for (int i5 = 0; i5 < 93; i5++) {
        }
    }

    @Override
    public void logTimeState(String str, long j, int i, int i2, boolean z, int i3) {
        pauseBriefly(4957);
        logGridStatus(true, 9886L, 2.390776647782956d, -4.341299f, -5.2077575f, true, 8850L);
        // A five-character literal gives split 5 - 2 = 3, so the last two characters lead the
        // label passed to logTimeComparison.
        int split = 5 - 2 % 5;
        String head = "HjyFV".substring(0, split);
        logTimeComparison(5379L, -1.7553580636143051d, 6048, "HjyFV".substring(split, 5).concat(head), 1.1897432409471898d, true, -3.19087f, 2.1953625631395686d, 7481);
    }

    /**
     * Prints the same 3 by 4 product table twice, first through a reflectively created array and
     * then through a plain array literal. Each row ends with a newline.
     */
    private void printMatrixTables(double d, String str, double d2, long j, String str2, boolean z, boolean z2, int i) {
        new HashMap();
        new JarException();
        new GridView(this);
        new ListView(this);
        for (int i2 = 0; i2 < 67; i2++) {
        }
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                iArr[i3][i4] = (i3 + 1) * (i4 + 1);
                PrintHelper.printValue(new StringBuilder(), iArr[i3][i4], " ", System.out);
            }
            System.out.println();
        }
        // new int[3][4] yields the same shape as the reflective array above, so both tables print
        // identical rows.
        int[][] iArr2 = new int[3][4];
        for (int i5 = 0; i5 < 3; i5++) {
            for (int i6 = 0; i6 < 4; i6++) {
                iArr2[i5][i6] = (i5 + 1) * (i6 + 1);
                PrintHelper.printValue(new StringBuilder(), iArr2[i5][i6], " ", System.out);
            }
            System.out.println();
        }
    }

    @Override
    public void initGalleryView(boolean z, String str, boolean z2, double d) {
        // The gallery is built before the grid and scroll helpers run, with decoded literals as
        // its string arguments.
        buildImageGallery(StringDecoder.decode("p_QteZzx_"), StringDecoder.decode("eSbWTZzsL"), 6992, StringDecoder.decode("idJu"), StringDecoder.decode("HbcxUEipSm"), 4.659141250657651d);
        showGridView(9940L, -0.09116089f, 0.8877314891718756d, 4754, -0.8797900082108858d, StringDecoder.decode("N"));
        spinDelay(4991, true, 4451, true);
        initScrollPanel(true, -2.2447991f, true, StringDecoder.decode("WFi"), true);
    }

    public void buildImageGallery(String str, String str2, int i, String str3, String str4, double d) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new ImageViewWrapper(this);
        new ImageViewWrapper(this);
        new ImageViewWrapper(this);
        for (int i2 = 0; i2 < 78; i2++) {
        }
        for (int i3 = 0; i3 < 7; i3++) {
        }
    }

    @Override
    public void deferUpdate(double d, int i, boolean z, boolean z2, String str, float f, float f2, boolean z3) {
        pauseBriefly(1807);
    }

    public void touchSettingsHelper(boolean z, float f, float f2) {
        new EditTextWrapper(this);
        new SimpleDateFormat();
        HashMap hashMap = new HashMap();
        StringBuilder builder;
        // each pass builds a rotated label and the helper stores it in the map
        for (int i = 0; i < 10; i = MapLoopHelper.putAndStep(i, hashMap, builder.append(i).toString(), i, 1)) {
            builder = new StringBuilder();
            // For the three-character literal, split is 3 - 2 = 1, so appendRotated receives a
            // one-character head.
            int split = 3 - 2 % 3;
            StringAppender.appendRotated("yKe", split, 3, "yKe".substring(0, split), builder);
        }
        // HashMap iteration order is not insertion order, so the entries, each printed as
        // key=value, may appear out of index order.
        Iterator iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * Each call returns a new SimpleDateFormat with the default pattern and locale. Since that
     * class is not thread-safe, sharing one instance across threads would need outside locking.
     */
    public SimpleDateFormat createTimestampFormat(float f, long j, float f2, boolean z, int i, int i2, String str, long j2) {
        new RelativeLayoutWrapper(this);
        new ArrayList();
        return new SimpleDateFormat();
    }

    /**
     * Writes the same debug tag and message on every call, whatever the arguments are.
     */
    public void logGridStatus(boolean z, long j, double d, float f, float f2, boolean z2, long j2) {
        new GridView(this);
        new GridView(this);
        Log.d(StringDecoder.decode("biGoNhBHySc"), StringDecoder.decode("mcORcgpRVVEVgW"));
    }

    @Override
    public void pausePlayback(float f, double d) {
        printOddSums(1651L, 237L, false, 5.1528873f);
    }

    /**
     * Builds a Manifest and a ScrollView bound to this activity. The boolean, float and string
     * arguments do not change what it does.
     */
    public void initScrollPanel(boolean z, float f, boolean z2, String str, boolean z3) {
        new Manifest();
        new ScrollView(this);
        for (int i = 0; i < 67; i++) {
        }
        for (int i2 = 0; i2 < 35; i2++) {
        }
    }

    /**
     * Constructs an exception without throwing it, so callers continue normally.
     */
    private void prepareJarState(int i, double d, String str) {
        new JarException();
    }

    public void spinDelay(int i, boolean z, int i2, boolean z2) {
        for (int i3 = 0; i3 < 73; i3++) {
        }
    }

    /**
     * The GridView is tied to this activity as its Context, so it should be created on the main
     * thread, as the lifecycle callbacks here are.
     */
    public void showGridView(long j, float f, double d, int i, double d2, String str) {
        new GridView(this);
    }

    /**
     * Returns at once for any argument. No sleep happens, so the order of steps in the callers is
     * all that this call preserves.
     */
    public void pauseBriefly(int i) {
    }
}
