/*
 * An Android activity whose window, transition, lock-task, voice-interaction and lifecycle
 * callbacks each run a fixed sequence of local helper methods with constant arguments and then
 * hand off to the Activity superclass; onCreate is the one callback that delegates first. The
 * helpers construct views, formatters and collections, print short computed number sequences and
 * helper-built strings to standard output, and write debug log lines whose tags and messages come
 * from StringDecoder.decode. The class declares no fields, so the helpers share no state, and the
 * ordering that matters is the one inside each callback.
 */
package jalsazo.camvideo.live.diagnostics2.ui.lifecycle;

import textutil.StringUtils;
import textutil.TextWriter;

import app.builders.ListBuilderHelper;

import console.ConsolePrinter;

import maps.MapLoopHelper;

import decoder.StringDecoder;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import iteration.IterationHelper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

/**
 * Extends the framework Activity directly, so each overridden callback below must still reach its
 * super method or the framework rejects the activity.
 */
public class LifecycleActivity extends Activity {
    /**
     * Builds ten strings through ListBuilderHelper and prints them in list order, then prints the
     * first running total of 1, 2, 3, ... that reaches 5.
     */
    private void runLoops(long timeout) {
        new ArrayList();
        new StackView(this);
        new SimpleDateFormat();
        new SimpleDateFormat();
        new EditTextWrapper(this);
        ArrayList list = new ArrayList<>();int total = 0;
        // Declared outside the loop but assigned at the top of every pass, so the update
        // expression, which runs after the body, always receives the builder filled in that same
        // pass.
        StringBuilder builder;
        // The index advances through the helper call.
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(builder, i, list, i, 1)) {
            builder = new StringBuilder();
            // The % operator binds tighter than -, so split is 6 - 2 = 4, and the call gets the
            // first four characters as the prefix plus 4 and 6 as split point and length.
            int split = 6 - 2 % 6;
            TextWriter.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // The cast assumes every element the helper added is a String; any other type would
            // throw ClassCastException here.
            System.out.println((String) it.next());
        }
        // Trace: total goes 1, 3, 6, so the loop breaks at i2 = 3 and 6 is printed.
        for (int i2 = 1; i2
                <= 10; i2++) {
            total += i2;
            if (total >= 5) {
                break;
            }
        }
        System.out.println(total);
    }

    /**
     * Samples the clock twice and, for each sample, logs one of three debug messages depending on
     * whether a later reading is before, equal to, or after it.
     */
    private void logTimeChecks(boolean relativeMillis, double record_Crusher, double on) {
        new ProgressBarWrapper(this);
        new ProgressBarWrapper(this);
        printMapEntries(2.8138712022127135d, 4.598370303502496d, StringDecoder.decode("tHBHCg"), 0.5503057927735158d);
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so the earlier branch
        // is only taken after such an adjustment; within one millisecond the equal branch runs,
        // otherwise the later one.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("PGD_FqAXG"), StringDecoder.decode("jtKDwei_zTtBkjv"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("zISHFKIXmOdkqy"), StringDecoder.decode("CdRxDALkyEyo"));
        } else {
            Log.d(StringDecoder.decode("srgQnacphiNHg"), StringDecoder.decode("HMAHSkwToSB"));
        }
        // A second, independent sample taken after the first block's logging; its three-way
        // outcome does not depend on the first.
        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) {
            Log.d(StringDecoder.decode("akuQNXuur"), StringDecoder.decode("FzSTtR_oOygo"));
        } else if (System.currentTimeMillis() == end) {
            Log.d(StringDecoder.decode("XaqUTRKSPJkrdB"), StringDecoder.decode("wyWIMd_hxFPyT"));
        } else {
            Log.d(StringDecoder.decode("lRnbjkKXQ"), StringDecoder.decode("QZoB"));
        }
    }

    @Override
    public void closeContextMenu() {
        // split = 7 - 2 % 7 = 5, so head is the first five characters and the title passed on is
        // the last two characters followed by head, a rotation of the literal.
        int split = 7 - 2 % 7;
        String head = "Fk_xLSF".substring(0, split);
        printOddSums(3461L, 9093, 8725, 7671, false, "Fk_xLSF".substring(split, 7).concat(head));
        // Runs after printOddSums so the printed sums appear before the framework closes the menu.
        super.closeContextMenu();
    }

    /**
     * Constructs a batch of Manifest objects and two views bound to this activity, then returns a
     * new Object, distinct on every call; every caller here discards it.
     */
    public Object createDummyObject(int boldText) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new GridView(this);
        new FrameLayoutWrapper(this);
        return new Object();
    }

    @Override
    public void finishAfterTransition() {
        // Logs, runs the trace, delayed-loop and loop helpers in that order, and only then lets
        // the superclass finish the activity.
        Log.d(StringDecoder.decode("jfz2cActivityRk"), StringDecoder.decode("nishAfterTransitionfi"));
        logTrace(8524, 4983L, -7.407837841315293d, 2.3064456f, 4265, 8186);
        runDelayedLoops(-1.6163319f, StringDecoder.decode("Wz_eFpO"), StringDecoder.decode("_rKT"), 3835);
        runLoops(8824L);
        super.finishAfterTransition();
    }

    /**
     * Prints the running sum each time an odd number from 1 to 10 is added: 1, 4, 9, 16, 25.
     */
    public void printOddSums(long boldLongText, int boldIntText1, int boldIntText2, int boldIntText3, boolean allOddSums, String title) {
        int sum = 0;
        try {
            // split = 15 - 2 % 15 = 13, so the exception message is the last two characters of the
            // literal followed by its first thirteen.
            int split = 15 - 2 % 15;
            new Exception("nc_ciGqSGSKtDkC".substring(split, 15).concat("nc_ciGqSGSKtDkC".substring(0, split)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 1; i <= 10; i++) {
            // i % 2 != 0 holds for 1, 3, 5, 7 and 9, so exactly five sums are printed.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Repeats the list-building and printing loop of runLoops and returns an empty string whatever
     * the list holds.
     */
    public String buildStringList(long longItalicTextText, boolean boldText, long wavyLongText1, long wavyLongText2) {
        ArrayList list = new ArrayList<>();
        StringBuilder builder;
        // The index advances through the helper call.
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(builder, i, list, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            TextWriter.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        return "";
    }

    /**
     * Constructs several layout wrappers and views, fills a HashMap through MapLoopHelper with
     * keys built from a rotated literal, prints its entries, then prints the same running total as
     * runLoops.
     */
    public void printMapEntries(double boldInt, double italicLong, String italicText, double italicFloat) {
        new LinearLayoutWrapper(this);
        new Manifest();
        new StackView(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        int total = 0;
        try {
            // split = 9 - 2 % 9 = 7, giving the last two characters followed by the first seven.
            int split = 9 - 2 % 9;
            new Exception("WhmTbYcWa".substring(split, 9).concat("WhmTbYcWa".substring(0, split)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        HashMap map = new HashMap<>();
        StringBuilder builder;
        // The index advances through the helper call.
        for (int i = 0;
             i < 10; i = MapLoopHelper.putAndAdvance(i, map, builder.append(i).toString(), i, 1)) {
            builder = new StringBuilder();
            // split = 3 - 2 % 3 = 1, so only the first character is passed as the prefix.
            int split = 3 - 2 % 3;
            TextWriter.appendRotated("yKe", split, 3, "yKe".substring(0, split), builder);
        }
        // HashMap iteration order is unspecified, so entries may print in an order different from
        // insertion.
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        // Same trace as in runLoops: totals 1, 3, 6, stopping at i2 = 3 and printing 6.
        for (int i2 = 1; i2 <= 10; i2++) {
            total += i2;
            if (total >= 5) {
                break;
            }
        }
        System.out.println(total);
    }

    /**
     * Constructs a few objects, then logs a single debug line chosen by comparing one clock sample
     * with a later reading, as in logTimeChecks.
     */
    public void logClockState(String label, long wavyLongText, boolean boldText, String appendText, int boldTextText, float italicIntText) {
        new Hashtable();
        new ScrollView(this);
        new RelativeLayoutWrapper(this);
        new ArrayList();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("ahRwoBfZr"), StringDecoder.decode("RegxoMBvt"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("OGKpDSrSOhyMBgq"), StringDecoder.decode("QetizhA"));
        } else {
            Log.d(StringDecoder.decode("hRZEGgAPiA"), StringDecoder.decode("ykiXsDhMNVoyfKT"));
        }
    }

    /**
     * Any Exception raised inside either block is rethrown wrapped in an unchecked
     * RuntimeException, so the method needs no throws clause.
     */
    public void runExceptionChecks(String label, String wavyText, boolean boldText, long wavyLongText1, long stringLongWavyText, String appendText, double italicFloat) {
        try {
            new Exception(StringDecoder.decode("LCPY"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("VIOFC"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    @Override
    public void onAttachedToWindow() {
        Log.d(StringDecoder.decode("jfz2cActivityRk"), StringDecoder.decode("AttachedToWindowon"));
        logTrace(2936, 7240L, 7.701644366230266d, -0.053629518f, 3761, 68);
        logClockState(StringDecoder.decode("S_Bf_Zxw"), 9832L, true, StringDecoder.decode("wEa"), 6349, 6.52054f);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first because the framework requires super.onCreate before the
        // activity is used, and setContentView below relies on it.
        super.onCreate(savedInstanceState);
        printOddSums(92L, 1101, 7548, 2621, false, StringDecoder.decode("CocSyxiB"));
        logTrace(6623, 5415L, 4.96898112378318d, -0.6195797f, 9293, 7794);
        createDummyObject(6118);
        ignoreValues(false, 1.927789f, 13, -6.754362f, -4.976051222809147d, -2.3836901918870983d, -3.6386115202042624d);
        // The helpers called before this line construct views without attaching them, so they do
        // not depend on the layout being inflated yet.
        setContentView(R.layout.l8l);
        printMapEntries(5.771493591143285d, 0.0d, StringDecoder.decode("x_OIc"), -1.8893344646447248d);
        runExceptionChecks(StringDecoder.decode("mYdcK"), StringDecoder.decode("VJ"), true, 2551L, 2925L, StringDecoder.decode("os"), -4.4225049548252295d);
        runDelayedLoops(-2.7185516f, StringDecoder.decode("FAcoTAcMH"), StringDecoder.decode("hTVSLE"), 6626);
    }

    @Override
    public void onDestroy() {
        // All cleanup-time helpers run before super.onDestroy, while the activity is still a valid
        // Context for the views they construct.
        runDelayedLoops(2.077711f, StringUtils.join("Destroyon", StringDecoder.decode("jfz2cActivityRk"), "akzmSgG"), StringDecoder.decode("VfwQbfMM"), 1249);
        createDummyObject(8234);
        logTimeChecks(true, 5.7123696496124055d, 0.0d);
        ignoreValues(true, -0.46820396f, 4307, -4.763388f, -0.5825194270254961d, 2.1780543368204763d, 2.822568645867163d);
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        ignoreValues(false, -5.3497214f, 3147, -4.8471184f, 0.8420403160381724d, 2.46954459792261d, -0.998061832782619d);
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        createDummyObject(5157);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        runExceptionChecks(StringDecoder.decode("SnTs"), StringDecoder.decode("Mjctbf"), false, 6964L, 487L, StringDecoder.decode("XqB_MqPm"), -2.617172625673883d);
        createDummyObject(4568);
        printTableAndStack(9065, true, false, 1045L, -1.414762533554121d, 0.34912604f);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onPause() {
        // Helpers run before super.onPause, so their printing and logging happen while the
        // activity is still in the resumed state.
        printOddSums(316L, 947, 137, 9689, true, StringUtils.join("Pauseon", StringDecoder.decode("jfz2cActivityRk"), "vVTBGEORi"));
        runExceptionChecks(StringDecoder.decode("HRhqxQgKW_"), StringDecoder.decode("klQfjeXACe"), false, 4928L, 5466L, StringDecoder.decode("exHarHt_"), 0.7550948227115062d);
        logTrace(9915, 7073L, 3.44890943846499d, 0.7389098f, 8466, 165);
        super.onPause();
    }

    @Override
    public void onPostResume() {
        // Logs before delegating; the superclass call stays last, matching the other callbacks.
        Log.d(StringDecoder.decode("jfz2cActivityRk"), StringDecoder.decode("PostResumeon"));
        ignoreValues(false, 0.0f, 8205, 0.77237815f, 0.0d, -1.8831495478428817d, -0.7572241540625706d);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        // createViews builds its views with this activity as the Context, which is valid while the
        // activity restarts.
        Log.d(StringDecoder.decode("jfz2cActivityRk"), StringDecoder.decode("Restarton"));
        logTrace(3305, 1250L, -4.870562193502028d, -0.06142062f, 7996, 9779);
        createViews(true, StringDecoder.decode("PbSxB"));
        createDummyObject(4954);
        super.onRestart();
    }

    @Override
    public void onStart() {
        // runLoops prints ten helper-built strings and the total 6 before the superclass starts
        // the activity.
        Log.d(StringDecoder.decode("jfz2cActivityRk"), StringDecoder.decode("Starton"));
        runLoops(5409L);
        logTrace(998, 6143L, 3.673869721075305d, -0.57399595f, 9043, 689);
        ignoreValues(true, -5.400506f, 6408, -0.4821005f, -2.7874661546220287d, -1.6417872149997819d, -0.7715702682000091d);
        super.onStart();
    }

    @Override
    public void onStop() {
        // Clock checks, a clock-state log and view construction all run before super.onStop.
        Log.d(StringDecoder.decode("jfz2cActivityRk"), StringDecoder.decode("Stopon"));
        logTimeChecks(true, 0.23730658755005507d, -0.14225992614462013d);
        logClockState(StringDecoder.decode("EQL"), 4576L, false, StringDecoder.decode("hrhTcG"), 2733, -6.428288f);
        createViews(false, StringDecoder.decode("KL"));
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        // The framework calls onUserInteraction for every key, touch or trackball event dispatched
        // to the activity, so this view construction and logging run once per input event.
        createViews(false, StringDecoder.decode("PF"));
        logClockState(StringDecoder.decode("MCTvZl"), 9067L, false, StringDecoder.decode("tJaun"), 2517, -1.5046377f);
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        // The third argument is joined from two literals and a decoded value; printMapEntries
        // passes it on without reading it.
        printMapEntries(4.093389753526652d, 0.9460543480143311d, StringUtils.join("UserLeaveHinton", StringDecoder.decode("jfz2cActivityRk"), "xFDzDHncb"), 1.4050987117166964d);
        logClockState(StringDecoder.decode("MxuHks"), 5250L, false, StringDecoder.decode("IzVd"), 577, 3.9914804f);
        runExceptionChecks(StringDecoder.decode("HlI_SCIT"), StringDecoder.decode("bJakbMl"), false, 1934L, 8407L, StringDecoder.decode("CLFGaiOc"), -0.6000683250441442d);
        super.onUserLeaveHint();
    }

    @Override
    public void postponeEnterTransition() {
        // Builds and prints the string list before the superclass postpones the transition; the
        // returned string is discarded.
        buildStringList(287L, false, 1961L, 6000L);
        super.postponeEnterTransition();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        logTimeChecks(true, 3.1590127817208487d, -6.73376275891819d);
        logClockState(StringDecoder.decode("cnY"), 2355L, true, StringDecoder.decode("ivTpzB"), 8662, 0.38201594f);
        runDelayedLoops(0.0f, StringDecoder.decode("nXQ"), StringDecoder.decode("Mn"), 6791);
        buildStringList(2739L, false, 1309L, 1138L);
        super.showLockTaskEscapeMessage();
    }

    /**
     * Prints a 3 by 4 multiplication table, then prints ten helper-built strings in reverse order
     * of pushing, then logs one clock-comparison message.
     */
    public void printTableAndStack(int longItalicIntText, boolean italicIntText, boolean shortBrush, long wavyLongText, double boldDouble, float italicWavyFloat) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        // Array.newInstance with dimensions 3 and 4 yields a zero-filled int[3][4]; it returns
        // Object, hence the cast.
        int[][] array = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, so the last row prints 3
                // 6 9 12.
                array[i][j] = (i + 1) * (j + 1);
                ConsolePrinter.printWithSuffix(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println();
        }
        Stack stack = new Stack<>();
        StringBuilder builder;
        // The index advances through the helper call.
        for (int i2 = 0; i2 < 10; i2 = IterationHelper.pushAndAdvance(builder, i2, stack, i2, 1)) {
            builder = new StringBuilder();
            // Uses a fixed split of 4 on the six-character literal, matching the value computed as
            // 6 - 2 % 6 elsewhere.
            TextWriter.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        // Stack pops in last-in, first-out order, so the string pushed last prints first.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("lrn"), StringDecoder.decode("gFykeQ_hTFof"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("NMXQINLmWUsoBpL"), StringDecoder.decode("stExiorTjP_ffWj"));
        } else {
            Log.d(StringDecoder.decode("ZvVt"), StringDecoder.decode("JiRpqOzoSHlL"));
        }
    }

    @Override
    public void startLockTask() {
        // Four helpers run in sequence before the superclass enters lock task mode.
        runExceptionChecks(StringUtils.join("artLockTaskst", StringDecoder.decode("jfz2cActivityRk"), "UxnWfTyh"), StringDecoder.decode("FJrp_"), true, 9914L, 7308L, StringDecoder.decode("ZEiOuPvc"), 1.2385942741874345d);
        printOddSums(1366L, 4594, 7474, 7460, false, StringDecoder.decode("QvNFbCFPnr"));
        runDelayedLoops(3.6061313f, StringDecoder.decode("OLMdbCxE"), StringDecoder.decode("_mHmqaX"), 1545);
        logTrace(6324, 7065L, -8.879524092072462d, 0.6488958f, 7692, 5226);
        super.startLockTask();
    }

    @Override
    public void startPostponedEnterTransition() {
        logClockState(StringUtils.join("artPostponedEnterTransitionst", StringDecoder.decode("jfz2cActivityRk"), "AGj"), 9712L, true, StringDecoder.decode("P_QgQWvT"), 2157, 3.6943326f);
        printMapEntries(1.5262209071692814d, 0.32651961613589764d, StringDecoder.decode("yAbS"), 1.7117288525099679d);
        logTimeChecks(true, -2.9771234716571016d, 1.858224328407393d);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        buildStringList(7932L, true, 1511L, 9174L);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void stopLockTask() {
        createDummyObject(582);
        super.stopLockTask();
    }

    /**
     * Constructs eight GridViews and two wrappers with this activity as Context; none is added to
     * a view hierarchy.
     */
    public void createViews(boolean boldText, String aaText) {
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new RadioButtonWrapper(this);
        new ImageViewWrapper(this);
    }

    /**
     * Delegates to runLoops, so each call prints the same ten strings and the total 6.
     */
    public void runDelayedLoops(float italicIntText, String bText, String longItalicIntText, int boldText) {
        new SimpleDateFormat();
        new ScrollView(this);
        runLoops(6207L);
        for (int i = 0; i < 88; i++) {
        }
    }

    /**
     * Constructs three views, then writes one debug line with a decoded tag and message.
     */
    public void logTrace(int shortBrush, long longTextText, double boldDouble, float italicWavyFloat, int boldText, int wavyInt) {
        new ImageViewWrapper(this);
        new StackView(this);
        new TableLayout(this);
        Log.d(StringDecoder.decode("IiWCMjQA"), StringDecoder.decode("DfKhRrBHxVqn"));
    }

    public void ignoreValues(boolean italicIntText, float aaText, int wavyInt, float bText, double textWavyText, double boldDouble, double doubleLongWavyText) {
    }
}
