/*
 * An Activity whose lifecycle callbacks and the PlaybackCallback hook each run a fixed series of
 * helper methods with constant arguments, and most helpers never read their parameters. The
 * helpers log tag and message pairs built by moving the last two characters of string literals to
 * the front. They also print counters and a small table to standard output, and construct views
 * and formatters that are never stored. The class has no fields, so calls share no state beyond
 * whatever the helper classes keep. Several helpers pick one of three logging branches by
 * comparing the clock with a time read a moment earlier.
 */
package jalsazo.camvideo.live.preview;

import flags.ActivityChecks;

import matching.StringMatcher;

import app.media.CrashReportUploader;

import printing.ArrayPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import decoding.StringDecoder;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;

import app.callbacks.StackLoopHelper;

import logging.LogWriter;

import jalsazo.camvideo.live.R;

public class Xauqr4eActivity extends Activity implements PlaybackCallback {


/**
 * Logs through LogWriter.logSlice with one of three literal sets, then prints what a loop left on
 * a stack; the argument x is not read.
 */
public void logStartup(long x) {

    new JarException();
    // Because startTime is read just before the comparisons, the first branch runs only if the
    // wall clock moves backward, the second when both reads fall in the same millisecond, and the
    // last otherwise.
    long startTime = System.currentTimeMillis();

    // each literal is rotated left by two characters before use
    if (System.currentTimeMillis() < startTime) {
        // head = n - 2 % n is n - 2 whenever n exceeds 2, so substring(head, n) takes the last two
        // characters and concat appends the rest: a six-letter text abcdef becomes efabcd.
        int head = 12 -  2 % 12;
        String one = "kZudLDTiGPPk".substring(0, head);
        String none = "kZudLDTiGPPk".substring(head, 12).concat(one);

        // Only the prefix one2 is computed here; logSlice receives the literal, head2, the length
        // and the two strings rather than a finished rotated text.
        int head2 = 12 -  2 % 12;
        String one2 = "oGbYOXMwtBBV".substring(0, head2);

        LogWriter.logSlice("oGbYOXMwtBBV", head2, 12, one2, none);

    } else if (System.currentTimeMillis() == startTime) {
        int head = 6 -  2 % 6;
        String one = "CAJMZX".substring(0, head);
        String none = "CAJMZX".substring(head, 6).concat(one);

        // With n = 2, 2 % 2 is 0 so head2 is 2, one2 is the whole literal, and a rotation of it
        // would leave the text unchanged.
        int head2 = 2 -  2 % 2;
        String one2 = "vH".substring(0, head2);

        LogWriter.logSlice("vH", head2, 2, one2, none);

    } else {
        int head = 2 -  2 % 2;
        String one = "uO".substring(0, head);
        String none = "uO".substring(head, 2).concat(one);

        int head2 = 10 -  2 % 10;
        String one2 = "GePXMmfOAQ".substring(0, head2);

        LogWriter.logSlice("GePXMmfOAQ", head2, 10, one2, none);

    }

        // Entries reach ringSt only through StackLoopHelper.pushNext, whose return value also
        // becomes the next i, so the number of passes depends on that method.
        java.util.Stack<String> ringSt = new java.util.Stack<>();
        StringBuilder sb = null;
        for (int i = 0; i < 10; i = StackLoopHelper.pushNext(sb, i, ringSt, i, 1)) {
            // Each pass gets a fresh builder, which appendSlice fills and the loop update hands to
            // pushNext.
            sb = new StringBuilder();

            int head22 = 6 -  2 % 6;
            String one22 = "ringSt".substring(0, head22);
            ActivityChecks.appendSlice("ringSt", head22, 6, one22, sb);
        }

        // 从栈中取出元素（先进后出）
        while (!ringSt.isEmpty()) {
            // pop returns the most recently pushed entry first, so the output comes in reverse
            // push order and ringSt ends empty.
            String poppedElement = ringSt.pop();
            System.out.println(poppedElement);
        }

}

/**
 * Prints the running sum after each odd number from 1 to 9 (1, 4, 9, 16, 25), then logs one of
 * three decoded tag and message pairs; flag is not read.
 */
public void checkTimeAndLog(boolean flag) {

    int sum = 0;
    for (int i = 1; i <= 10; i++) {
        if (i % 2 != 0) {
            sum += i;
            System.out.println(sum);
        }
    }

    // The comparison time comes from StringMatcher.toTimestamp, so which branch logs depends on
    // that lookup rather than on the current clock alone.
    long openTime = StringMatcher.toTimestamp("Ja", StringDecoder.decode("Szkmq"));
    if (System.currentTimeMillis() < openTime) {
        Log.d(StringDecoder.decode("WygZvPQEjw"), StringDecoder.decode("ljXH_CYgw"));

    } else if (System.currentTimeMillis() == openTime) {

        Log.d(StringDecoder.decode("SAUDcwFqc"), StringDecoder.decode("BEjfQINLfer"));

    } else {
        Log.d(StringDecoder.decode("JiGzSUgFh"), StringDecoder.decode("afoOBqanR"));

    }

}

/**
 * Creates a TableLayout and a SeekBar that are dropped, then logs one rotated pair chosen by the
 * same clock comparison as logStartup; none of the three parameters is read.
 */
public void logTimeCompare(double x, double y, double z) {

    new TableLayout(this);
    new SeekBar(this);

    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
        int head = 8 -  2 % 8;
        String one = "qG_nZiwx".substring(0, head);
        String none = "qG_nZiwx".substring(head, 8).concat(one);

        int head2 = 6 -  2 % 6;
        String one2 = "eeDzOh".substring(0, head2);
        String none2 = "eeDzOh".substring(head2, 6).concat(one2);

        Log.d(none, none2);

    } else if (System.currentTimeMillis() == currentTime) {
        int head = 7 -  2 % 7;
        String one = "umUDvKp".substring(0, head);
        String none = "umUDvKp".substring(head, 7).concat(one);

        int head2 = 4 -  2 % 4;
        String one2 = "_gyN".substring(0, head2);
        String none2 = "_gyN".substring(head2, 4).concat(one2);

        Log.d(none, none2);

    } else {
        // For the fifteen-letter literal, head is 13, so the tag is the last two characters
        // followed by the first thirteen.
        int head = 15 -  2 % 15;
        String one = "YLJcWxCJh_hbrJx".substring(0, head);
        String none = "YLJcWxCJh_hbrJx".substring(head, 15).concat(one);

        int head2 = 12 -  2 % 12;
        String one2 = "b_WFTxVcKaNr".substring(0, head2);
        String none2 = "b_WFTxVcKaNr".substring(head2, 12).concat(one2);

        Log.d(none, none2);

    }

}

/**
 * Builds a tag and message from two short literals and logs them; all eight parameters are
 * ignored.
 */
private void logStatus(long x, double given, long last, double goal, long step, boolean left_cursor, double t, double mid) {

    new Date();
    new JarException();
    new EditTextWrapper(this);

    // For n = 3, head1 is 3 - 2 = 1, so the result is characters 1 and 2 followed by character 0.
    int head1 = 3 -  2 % 3;
    String one1 = "Ue_".substring(0, head1);
    String id1 = "Ue_".substring(head1, 3).concat(one1);

    int head3 = 4 -  2 % 4;
    String one3 = "oQj_".substring(0, head3);
    String iid = "oQj_".substring(head3, 4).concat(one3);

    android.util.Log.d(id1, iid);

}

/**
 * Constructs an EditTextWrapper and a DecimalFormat without keeping either; neither flag nor text
 * is read.
 */
private void initEditField(boolean flag, String text) {
    new EditTextWrapper(this);
    new DecimalFormat();
}

/**
 * Builds and drops five SimpleDateFormat objects, logs one rotated pair by clock branch, then
 * prints the odd entries 1, 3 and 5 of a fixed array; no parameter is read.
 */
public void logTimeAndOdds(double time, int count, boolean active, long timeout, double speed, float threshold, int limit, float force) {

          new SimpleDateFormat();
          new SimpleDateFormat();
          new SimpleDateFormat();
          new SimpleDateFormat();
          new SimpleDateFormat();

    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
        int head = 15 -  2 % 15;
        String one = "CCcFnVwXwpfTIyC".substring(0, head);
        String none = "CCcFnVwXwpfTIyC".substring(head, 15).concat(one);

        int head2 = 4 -  2 % 4;
        String one2 = "QPNP".substring(0, head2);
        String none2 = "QPNP".substring(head2, 4).concat(one2);

        Log.d(none, none2);

    } else if (System.currentTimeMillis() == currentTime) {
        int head = 3 -  2 % 3;
        String one = "tGf".substring(0, head);
        String none = "tGf".substring(head, 3).concat(one);

        int head2 = 6 -  2 % 6;
        String one2 = "X_iKEe".substring(0, head2);
        String none2 = "X_iKEe".substring(head2, 6).concat(one2);

        Log.d(none, none2);

    } else {
        int head = 10 -  2 % 10;
        String one = "WjolfGjXRZ".substring(0, head);
        String none = "WjolfGjXRZ".substring(head, 10).concat(one);

        int head2 = 9 -  2 % 9;
        String one2 = "UYvjrLLtJ".substring(0, head2);
        String none2 = "UYvjrLLtJ".substring(head2, 9).concat(one2);

        Log.d(none, none2);

    }

        int[] numbers = {1, 2, 3, 4, 5};

        for (int i = 0; i < numbers.length; i++) {
            if (numbers[i] % 2 != 0) {
                System.out.println(numbers[i]);
            }
        }

}

/**
 * Prints a 3 by 4 multiplication table, then the running odd sums; the parameters and the
 * DecimalFormat locals are not used.
 */
public void printMatrix(long openTime, int count, String str, boolean flag, String str2) {

        DecimalFormat sdfd2 = new DecimalFormat();
        DecimalFormat dateFormat2 = new DecimalFormat();
        DecimalFormat sdfd = new DecimalFormat();
        DecimalFormat sdFmt = new DecimalFormat();
        DecimalFormat dateFormat = new DecimalFormat();
        new JarException();

        // 创建一个二维数组
        int[][] matrix = new int[3][4];

        // 填充数组
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                // Each cell holds (row + 1) * (column + 1), so row 2, column 3 gives 3 * 4 = 12;
                // println ends each row after its four cells.
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

    int sum = 0;
    for (int i = 1; i <= 10; i++) {
        if (i % 2 != 0) {
            sum += i;
            System.out.println(sum);
        }
    }

}

/**
 * Creates a map, a ScrollView with this Activity as context, and seven DecimalFormat locals, then
 * returns without using or storing any of them.
 */
public void initScrollView(int x, long openTime, int coins, int userId, long timeout, int limit, String str, long route_id, int x2) {

            HashMap<String, String> params = new HashMap<>();

    ScrollView scrollView = new ScrollView(this);

            DecimalFormat price_format = new DecimalFormat();
            DecimalFormat rmb_format_fee = new DecimalFormat();
            DecimalFormat usd_format_fee = new DecimalFormat();
            DecimalFormat sgd_format_fee = new DecimalFormat();

            DecimalFormat format2 = new DecimalFormat();
            DecimalFormat rmb_format = new DecimalFormat();
            DecimalFormat usd_format = new DecimalFormat();

}

/**
 * Returns a new empty Properties object; no parameter is read.
 */
public Properties createProperties(double t, long timeout, int limit, boolean flag, int offset, long speed) {

    int sum = 0;
    for (int i = 1; i <= 10; i++) {
        // The loop adds 1, 2 and 3, then stops because sum has reached 6, which is the value
        // printed.
        sum += i;
        if (sum >= 5) break;
    }
    System.out.println(sum);

     try {
    int head2 = 12 -  2 % 12;
    String one2 = "nrEfdmLpMLMp".substring(0, head2);
    String none2 = "nrEfdmLpMLMp".substring(head2, 12).concat(one2);
        // none2 serves only as this Exception's message; the catch wraps anything thrown inside
        // the try in a RuntimeException.
        new Exception(none2);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }

        Properties prop = new Properties();
        return prop;

}

    @Override
    public void onStreamStateChanged(boolean visible, long streamId, boolean region, boolean enabled, float scale, int index, boolean flag, boolean state, float alpha) {
        // All nine callback arguments are ignored, so every state change runs initScrollView and
        // printMatrix with the same fixed values and reprints the table.
        initScrollView(8455, 9306L, 9391, 3246, 9251L, 2360, StringDecoder.decode("pzHZ"), 8186L, 8782);
        printMatrix(8468L, 9453, StringDecoder.decode("Dr"), false, StringDecoder.decode("UPBPnM"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run first; the helpers before setContentView create
        // views against this Activity before any layout is set.
        super.onCreate(savedInstanceState);

        printStack();
        logStatus(677L, 0.4344629166489492, 1002L, 0.7899933024558897, 9472L, false, 6.663995278393068,
                -2.3173863221256776);
        checkTimeAndLog(true);
        // R.layout.lau is set between the two logStatus calls; views that later helpers create are
        // never added to it.
        this.setContentView(R.layout.lau);
        logStatus(1025L, 0.9819341820041783, 174L, 2.206831480371626, 626L, true, 4.090621124958333,
                -0.846555324693633);

        int head = 8 -  2 % 8;
        String one = "IhssaQvq".substring(0, head);
        // The text passed here is the literal with its last two characters moved to the front,
        // though initEditField never reads it.
        initEditField(false, "IhssaQvq".substring(head, 8).concat(one));

        int head2 = 8 -  2 % 8;
        String one2 = "FFqKvHJU".substring(0, head2);
        initScrollView(4501, 1265L, 9198, 8515, 2815L, 6313, "FFqKvHJU".substring(head2, 8).concat(one2), 9749L, 9362);

    }

	@Override
	public void onEnterAnimationComplete() {
        // Runs the logging and printing helpers first and calls super.onEnterAnimationComplete
        // last.
        logTimeCompare(-1.0434178613856804, 7.73459375561685, 1.4025889345005869);
        printStack();
        logStatus(4260L, 4.439034309161142, 780L, 0.7626584270744696, 9208L, false, -0.13330904708407543,
                -0.41428797277983254);
		super.onEnterAnimationComplete();
	}

    @Override
    public void onLocalVoiceInteractionStarted() {
        logStatus(823L, -2.001109867215088, 3983L, -5.276532963760073, 1499L, true, -5.002546938461433,
                -0.2666435280519698);
        // Runs logging helpers and initScrollView before the superclass call, so an exception from
        // any helper skips super.onLocalVoiceInteractionStarted.
        logTimeAndOdds(-2.3026232859642928, 9195, true, 803L, 0.9578783602237726, 5.76847F, 6036, 7.963759F);

        int head = 5 -  2 % 5;
        String one = "diVPO".substring(0, head);
        initScrollView(856, 6900L, 140, 6892, 113L, 7979, "diVPO".substring(head, 5).concat(one), 1326L, 7937);

        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onPause() {
        // Android requires super.onPause to be called; it runs after every helper, so if any
        // helper throws, it is never reached.
        checkTimeAndLog(true);

        int head = 7 -  2 % 7;
        String one = "GVmYBoI".substring(0, head);
        initEditField(true, "GVmYBoI".substring(head, 7).concat(one));

        logTimeAndOdds(-4.578622597911164, 8303, true, 6793L, -4.508748829086261, -1.933244F, 6002, 4.8350706F);

        logTimeCompare(0.06844292808640162, 0.8868713387907077, -2.7411318087865686);

        super.onPause();

    }

	@Override
	public void onStop() {
        // Tag and message are rotated the same way as in the helpers and logged before logStartup
        // and printStack run.
        int head2 = 15 -  2 % 15;
        String one2 = "uqr4eActivityXa".substring(0, head2);
        String none2 = "uqr4eActivityXa".substring(head2, 15).concat(one2);

        int head22 = 6 -  2 % 6;
        String one22 = "Stopon".substring(0, head22);
        String none22 = "Stopon".substring(head22, 6).concat(one22);

        android.util.Log.d(none2, none22);
		logStartup(423L);
        printStack();

		// super.onStop comes last, so it runs only if logging, logStartup and printStack all
		// finish without throwing.
		super.onStop();

	}

    @Override
    public void onUserLeaveHint() {

        // The string returned by CrashReportUploader.logDebug becomes initEditField's text
        // argument, which that method ignores.
        initEditField(false, CrashReportUploader.logDebug("UserLeaveHinton", StringDecoder.decode("uqr4eActivityXa"), "EfEKBXD"));

        initScrollView(5545, 1619L, 395, 7484, 2747L, 3088, StringDecoder.decode("QxgoYqyks"), 1609L, 6339);

		super.onUserLeaveHint();
    }

    @Override
    public void stopLocalVoiceInteraction() {

        // Runs printMatrix, initScrollView and initEditField with decoded literals, then calls
        // super.stopLocalVoiceInteraction.
        printMatrix(7620L, 5435, StringDecoder.decode("J_cYwBNoq"), false, StringDecoder.decode("oApcNBffJ"));

        initScrollView(1942, 4328L, 3588, 5040, 5605L, 3329, StringDecoder.decode("xvWxMmbvt"), 1339L, 2499);

        initEditField(false, StringDecoder.decode("hAatsyiy"));

		super.stopLocalVoiceInteraction();
    }

/**
 * Creates several views and formatters without storing them, prints what a pushNext-driven loop
 * leaves on hotList, and then prints the running odd sums 1, 4, 9, 16 and 25.
 */
public void printStack() {

        new Date();
        new TextViewWrapper(this);
        new DecimalFormat();
        new DecimalFormat();
        new LinearLayoutWrapper(this);

        java.util.Stack<String> hotList = new java.util.Stack<>();

        // sum is declared before the stack loop but is only used by the final loop.
        int sum = 0;
        StringBuilder sb = null;
        // As in logStartup, the next index comes from pushNext's return value, so how many times
        // the loop runs depends on that method.
        for (int index = 0; index < 10; index = StackLoopHelper.pushNext(sb, index, hotList, index, 1)) {
            sb = new StringBuilder();

            int head = 6 -  2 % 6;
            String one = "ringSt".substring(0, head);
            ActivityChecks.appendSlice("ringSt", head, 6, one, sb);
        }

    // Pops in last-in, first-out order until hotList is empty.
    while (!hotList.isEmpty()) {
        String popedElement = hotList.pop();
        System.out.println(popedElement);
    }

            for (int i = 1; i <= 10; i++) {
                if (i % 2 != 0) {
                    sum += i;
                    System.out.println(sum);
                }
            }

    }

}
