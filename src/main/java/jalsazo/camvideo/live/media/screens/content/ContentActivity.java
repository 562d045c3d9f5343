/*
 * Android activity whose lifecycle and window callbacks each run a few helper methods before
 * calling the matching superclass method. The helpers build views, collections and exceptions, log
 * through Log, LogWriter and System.out, and compare the clock against fixed or looked-up times.
 * Many string arguments are literals rotated in place: the string is split at length minus 2 and
 * the two halves are swapped. No fields are declared, so the methods share no state, and onCreate
 * alone sets the layout.
 */
package jalsazo.camvideo.live.media.screens.content;

import app.callbacks.StackLoopHelper;

import app.flags.StringAppender;

import timing.StringMatcher;

import app.media.CrashReportUploader;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.TableLayout;

import strings.StringDecoder;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

import logging.LogWriter;

import printing.ArrayPrinter;

public class ContentActivity extends Activity {
    /**
     * Builds a DecimalFormat and a Date, then returns a fresh empty Properties; the int argument
     * is not read.
     */
    private Properties createProperties(int value) {
        new DecimalFormat();
        new Date();
        return new Properties();
    }

    public Object createDummyObject(double first, double second, double third, String text, String otherText) {
        new JarException();
        new Manifest();
        return new Object();
    }

    /**
     * Only the EditTextWrapper construction runs, with this activity as its context, so callers
     * can pass any values for the seven parameters.
     */
    public void initEditWrapper(long first, boolean flag, float ratio, boolean otherFlag, float otherRatio, long second,
            int count) {
        new EditTextWrapper(this);
    }

    @Override
    public void closeContextMenu() {
        // emptyHandler has an empty body, so only its argument expressions do anything here. They
        // run left to right, which means the CrashReportUploader.logDebug call and the
        // StringDecoder calls happen before the layout and edit wrappers are built.
        emptyHandler(5819, 9892L,
                CrashReportUploader.logDebug("oseContextMenucl", StringDecoder.decode("ntcu1bActivityZz"), "Ct"), 8478,
                2027L, true, StringDecoder.decode("JLqGL"), StringDecoder.decode("XQrhSp"));
        initLayoutWrapper(StringDecoder.decode("bJHsDfjEv"), StringDecoder.decode("fvJnTBnfR"), 2802L, 483, 733, 6416,
                true, 881L);
        initEditWrapper(4947L, true, 0.33432412F, true, 1.4245731F, 1077L, 746);
        super.closeContextMenu();
    }

    @Override
    public void finishAfterTransition() {
        Log.d(StringDecoder.decode("ntcu1bActivityZz"), StringDecoder.decode("nishAfterTransitionfi"));
        raiseError(true, StringDecoder.decode("eqe"));
        super.finishAfterTransition();
    }

    public void logStartupState(float ratio, int count) {
        new Hashtable<>();
        // The loop body is empty, so it only counts from 0 to 66.
        for (int index = 0; index < 66; index++) {}
        long currentTimeMillis = System.currentTimeMillis();
        // The second clock reading can only be earlier than the first if the wall clock was set
        // back between the two calls. Equal readings fall in the same millisecond, and the usual
        // case goes to the last branch.
        if (System.currentTimeMillis() < currentTimeMillis) {
            // 2 % 14 is 2, so split is 12 and the last two characters are moved to the front to
            // form the tag.
            int split = 14 - 2 % 14;
            String head = "slR_jxJEPHSjQf".substring(0, split);
            String tag = "slR_jxJEPHSjQf".substring(split, 14).concat(head);
            int messageSplit = 6 - 2 % 6;
            String messageHead = "LzkHyH".substring(0, messageSplit);
            Log.d(tag, "LzkHyH".substring(messageSplit, 6).concat(messageHead));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            int split = 4 - 2 % 4;
            String head = "uWpX".substring(0, split);
            String tag = "uWpX".substring(split, 4).concat(head);
            int messageSplit = 12 - 2 % 12;
            String messageHead = "dnwhEQFCBtDJ".substring(0, messageSplit);
            Log.d(tag, "dnwhEQFCBtDJ".substring(messageSplit, 12).concat(messageHead));
        } else {
            int split = 15 - 2 % 15;
            String head = "CPNkGPpRMUBfTOK".substring(0, split);
            String tag = "CPNkGPpRMUBfTOK".substring(split, 15).concat(head);
            // With length 2, 2 % 2 is 0, so split is 2, the tail is empty and the message is the
            // literal unchanged.
            int messageSplit = 2 - 2 % 2;
            String messageHead = "Ff".substring(0, messageSplit);
            Log.d(tag, "Ff".substring(messageSplit, 2).concat(messageHead));
        }
    }

    public void raiseError(boolean flag, String text) {
        new JarException();
        new ArrayList<>();
        try {
            int split = 10 - 2 % 10;
            String head = "YLyTEkrToM".substring(0, split);
            String message = "YLyTEkrToM".substring(split, 10).concat(head);
            // The exception is created but not thrown, so the try block ends at the return. The
            // catch wraps anything the substring calls might throw in an unchecked
            // RuntimeException.
            new Exception(message);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onAttachedToWindow() {
        Log.d(StringDecoder.decode("ntcu1bActivityZz"), StringDecoder.decode("AttachedToWindowon"));
        createProperties(6038);
        raiseError(false, StringDecoder.decode("pPWOIcHM"));
        createDummyObject(1.1464758055837412, 0.0, -4.075243838564812, StringDecoder.decode("xr"),
                StringDecoder.decode("VfqcHE"));
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Activity requires super.onCreate to be called, and it runs first so that the helpers
        // below work on an initialised activity.
        super.onCreate(bundle);
        initLayoutWrapper(StringDecoder.decode("WRwuzCAr"), StringDecoder.decode("uFSxVi"), 2566L, 6990, 483, 2201,
                true, 6385L);
        emptyHandler(4115, 8238L, StringDecoder.decode("_bET"), 3669, 6160L, false, StringDecoder.decode("JxHMvv"),
                StringDecoder.decode("myQLCAiJTb"));
        logStartupState(-0.42279184F, 6382);
        // The layout is set only here, after the wrapper, handler and logging helpers have run and
        // before the remaining helpers.
        setContentView(R.layout.lb5);
        createDummyObject(0.09394259648103831, -7.0420152118881045, -1.0124466196608948,
                StringDecoder.decode("dIbPgB_"), StringDecoder.decode("JtxoqjYW"));
        initEditWrapper(6384L, true, -5.5637226F, true, 0.3213163F, 9909L, 1601);
        logStartupState(-3.5552268F, 514);
    }

    @Override
    public void onDetachedFromWindow() {
        emptyHandler(2144, 3747L, StringDecoder.decode("yISwZ"), 1337, 5547L, true, StringDecoder.decode("LeC"),
                StringDecoder.decode("iEgCZrc"));
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        // Same rotation as elsewhere: for this 16-character literal split is 14, so the last two
        // characters are moved in front to form the log tag. The 24-character message is rotated
        // the same way.
        int split = 16 - 2 % 16;
        String head = "ntcu1bActivityZz".substring(0, split);
        String tag = "ntcu1bActivityZz".substring(split, 16).concat(head);
        int messageSplit = 24 - 2 % 24;
        String messageHead = "EnterAnimationCompleteon".substring(0, messageSplit);
        Log.d(tag, "EnterAnimationCompleteon".substring(messageSplit, 24).concat(messageHead));
        initCollections(false, false, -0.99596417F, 7176L, 0.4869976F, -3.703024493953969, 655, true);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // The rotated results of two short literals become the text arguments to
        // createDummyObject. For "NM_" split is 1, because 3 - 2 % 3 is 1.
        int split = 5 - 2 % 5;
        String head = "BnRgw".substring(0, split);
        String text = "BnRgw".substring(split, 5).concat(head);
        int otherSplit = 3 - 2 % 3;
        String otherHead = "NM_".substring(0, otherSplit);
        createDummyObject(-2.5750150666681595, -2.784730468300534, -1.9950618603377663, text,
                "NM_".substring(otherSplit, 3).concat(otherHead));
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        Log.d(StringDecoder.decode("ntcu1bActivityZz"), StringDecoder.decode("Pauseon"));
        raiseError(false, StringDecoder.decode("hhMnfSf"));
        logStartupState(-2.1851263F, 8175);
        super.onPause();
    }

    @Override
    public void onPostResume() {
        initCollections(true, false, -1.8343396F, 9421L, -2.8602982F, 0.6735942739637643, 2595, true);
        initLayoutWrapper(StringDecoder.decode("FXYqGAjpi"), StringDecoder.decode("fAZtb"), 6817L, 6007, 3874, 4720,
                true, 4839L);
        raiseError(true, StringDecoder.decode("nXPzjKpICB"));
        logStartupState(0.70155954F, 15);
        super.onPostResume();
    }

    @Override
    public void onResume() {
        raiseError(true, StringDecoder.decode("vKUG"));
        emptyHandler(934, 5079L, StringDecoder.decode("fanUm_IJm"), 9106, 7332L, true, StringDecoder.decode("CN"),
                StringDecoder.decode("kAS_KZQrXn"));
        initLayoutWrapper(StringDecoder.decode("sff"), StringDecoder.decode("jkeG"), 4269L, 7936, 7966, 2199, true,
                3718L);
        initCollections(false, false, 0.060278058F, 9722L, 0.22807372F, -0.18670470663195826, 7924, true);
        super.onResume();
    }

    @Override
    public void onStart() {
        // The startup log and the launch-time check both run before super.onStart.
        logStartupState(-0.18090409F, 2228);
        int split = 6 - 2 % 6;
        String head = "dHvwoq".substring(0, split);
        String text = "dHvwoq".substring(split, 6).concat(head);
        int otherSplit = 7 - 2 % 7;
        String otherHead = "zTKRtxy".substring(0, otherSplit);
        createDummyObject(-2.9352659869403066, 3.8215823764916927, -0.6617599573489343, text,
                "zTKRtxy".substring(otherSplit, 7).concat(otherHead));
        initEditWrapper(9835L, true, -5.607178F, false, 1.6571026F, 1588L, 5009);
        checkLaunchTime();
        super.onStart();
    }

    public String initLayoutWrapper(String text, String otherText, long first, int width, int height, int count,
            boolean flag, long second) {
        // Each call also builds an EditTextWrapper through initEditWrapper, then returns a new
        // empty String.
        new RelativeLayoutWrapper(this);
        new Manifest();
        new JarException();
        new TableLayout(this);
        initEditWrapper(599L, false, -2.8977644F, true, 0.3591256F, 7924L, 9528);
        return new String();
    }

    public void checkLaunchTime() {
        // The reference time comes from StringMatcher.lookupTime, and one of three messages is
        // logged depending on whether now is before, equal to or after it.
        long time = StringMatcher.lookupTime("JWfeAR", StringDecoder.decode("WP"));
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("OQGIlco"), StringDecoder.decode("STaWU"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("dX"), StringDecoder.decode("kZHkH_EWv"));
        } else {
            Log.d(StringDecoder.decode("zLkNoHULBmOfSE"), StringDecoder.decode("SszhkbYG"));
        }
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // Logs the startup state and checks the launch time before the platform handles the
        // lock-task escape message.
        logStartupState(-0.7651503F, 262);
        checkLaunchTime();
        super.showLockTaskEscapeMessage();
    }

    public void initCollections(boolean flag, boolean otherFlag, float ratio, long time, float otherRatio, double value,
            int count, boolean lastFlag) {
        // Only constructs a Manifest, a Hashtable and a HashMap; none of the parameters are read.
        new Manifest();
        new Hashtable<>();
        new HashMap<>();
    }

    @Override
    public void startLockTask() {
        // The log line, the edit wrapper and the layout wrapper all come before the platform
        // starts lock task mode.
        Log.d(StringDecoder.decode("ntcu1bActivityZz"), StringDecoder.decode("artLockTaskst"));
        initEditWrapper(1769L, true, -0.38203734F, true, -8.981069F, 2466L, 8471);
        initLayoutWrapper(StringDecoder.decode("cJc"), StringDecoder.decode("hAldwQo"), 3055L, 6254, 8446, 3658, true,
                8360L);
        super.startLockTask();
    }

    public void printGrid(boolean flag, int first, float ratio, int second, boolean otherFlag, float otherRatio,
            String text, float lastRatio, boolean lastFlag) {
        new GridView(this);
        Stack stack = new Stack<>();
        // builder has no initial value, yet the code compiles, because the body assigns it before
        // the update expression passes it to StackLoopHelper.pushNext.
        StringBuilder builder;
        // StackLoopHelper.pushNext returns the next index, and the stack it receives is the one
        // drained below.
        for (int index = 0; index < 10; index = StackLoopHelper.pushNext(builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // Stack pops in last-in-first-out order, so the strings print in the reverse of their push
        // order.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Same clock comparison as in logStartupState: the first branch needs a clock set back and
        // the second needs the same millisecond. Each branch rotates a message literal and passes
        // the tag literal, its split point and its head to LogWriter.logRotated.
        if (System.currentTimeMillis() < currentTimeMillis) {
            int split = 7 - 2 % 7;
            String head = "k_mdTsi".substring(0, split);
            String message = "k_mdTsi".substring(split, 7).concat(head);
            int tagSplit = 8 - 2 % 8;
            LogWriter.logRotated("OvommrZT", tagSplit, 8, "OvommrZT".substring(0, tagSplit), message);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            int split = 3 - 2 % 3;
            String head = "zcP".substring(0, split);
            String message = "zcP".substring(split, 3).concat(head);
            int tagSplit = 13 - 2 % 13;
            LogWriter.logRotated("NEQhwbYjqgex_", tagSplit, 13, "NEQhwbYjqgex_".substring(0, tagSplit), message);
        } else {
            int split = 11 - 2 % 11;
            String head = "eEmYTQutQgG".substring(0, split);
            String message = "eEmYTQutQgG".substring(split, 11).concat(head);
            int tagSplit = 4 - 2 % 4;
            LogWriter.logRotated("IwOm", tagSplit, 4, "IwOm".substring(0, tagSplit), message);
        }
        try {
            int split = 15 - 2 % 15;
            String head = "yrLdK_AkSkSXbIx".substring(0, split);
            String message = "yrLdK_AkSkSXbIx".substring(split, 15).concat(head);
            // As in raiseError, the exception is only constructed, so the catch runs only if a
            // substring call throws.
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[] dimensions = {3, 4};
        // Array.newInstance with dimensions {3, 4} returns an int[3][4], which is why the cast to
        // int[][] is valid.
        int[][] grid = (int[][]) Array.newInstance(int.class, dimensions);
        for (int row = 0; row < 3; row++) {
            int next;
            // next is computed inside the body because it serves as both the one-based column
            // factor and the loop's next index.
            for (int column = 0; column < 4; column = next) {
                int[] cells = grid[row];
                next = column + 1;
                // Each cell holds its one-based row times its one-based column, so row 2, column 3
                // holds 3 * 4 = 12 and the last row reads 3 6 9 12.
                cells[column] = (row + 1) * next;
                PrintStream out = System.out;
                // Each cell value is handed to ArrayPrinter.printCell with a space separator and
                // System.out, and println then ends the row.
                ArrayPrinter.printCell(new StringBuilder(), grid[row][column], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * The empty body means calls to this method only evaluate their arguments.
     */
    private void emptyHandler(int first, long time, String text, int second, long otherTime, boolean flag,
            String otherText, String lastText) {}
}
