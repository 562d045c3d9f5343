/*
 * An Android activity whose lifecycle overrides and listener callbacks each run a fixed set of
 * console demos. Printed output includes running sums of odd numbers, a 3 by 4 multiplication
 * table, and strings gathered into a list or stack and then printed. Many helpers also construct
 * framework objects and view wrappers without keeping them. The class has no fields, so no state
 * carries between calls, and each call builds and discards its own locals. Overrides run their
 * helpers first and call the matching super method last, except onCreate, which calls super first.
 */
package jalsazo.camvideo.live.diagnostics.screens;

import textutil.StringAppender;
import textutil.StringUtils;

import loops.LoopHelper;

import text.StackFactory;

import printutil.PrintHelper;

import codec.StringDecoder;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import app.callbacks.StackLoopHelper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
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
 * The three interface callbacks and the Activity overrides ignore their own arguments. Each passes
 * fixed literals or decoded strings to the helpers below, so the output never depends on what the
 * caller passed.
 */
public class LoopDemoActivity extends Activity implements ProbeEventListener,
        ScheduleHandler, ResultSink {

    /**
     * None of the four parameters are read. The objects built at the start are discarded, and the
     * visible work is two printing phases.
     */
    private void runDemoLoops(int val, float rate, long seed, boolean flag) {
        new Manifest();
        new Manifest();
        new Manifest();
        new LinearLayoutWrapper(this);
        new RadioButtonWrapper(this);
        int sum = 0;
        // Only odd indices add to the sum, so the printed lines are 1, 4, 9, 16 and 25.
        for (int index = 1; index <= 10; index++) {
            if (index % 2 != 0) {
                sum += index;
                System.out.println(sum);
            }
        }
        ArrayList list = new ArrayList<>();
        StringBuilder builder;
        // LoopHelper.addAndStep supplies the next index from the builder, list, index and a step
        // of 1. The body assigns builder before the update expression reads it. The loop ends only
        // once the returned index reaches 10.
        for (int index = 0; index < 10; index = LoopHelper.addAndStep(builder, index, list, index, 1)) {
            builder = new StringBuilder();
            // The % operator binds tighter than minus, so this is 6 - 2 = 4. The prefix passed on
            // is therefore the first four characters.
            int split = 6 - 2 % 6;
            StringUtils.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // Each element is cast to String, so a non-String entry left in the list would throw
        // ClassCastException here.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    @Override
    public void onSignal(int count, boolean enabled, double value, float ratio) {
        // Only the StringDecoder.decode calls do work, because noop discards every argument it
        // receives.
        noop(5252L, StringDecoder.decode("fyBH"), true, StringDecoder.decode("CgQAP"), true, 8359,
                StringDecoder.decode("Ij"), 3.5637608F, true);
    }

    @Override
    public void onSchedule(long time, double first, float ratio, String label, int count, double second, String tag,
            boolean enabled) {
        // Both helpers receive fixed values, and neither helper reads its parameters.
        printSubstringsAndOdds(4.983935181890813, -5.852839622114655, 7034, -6.0206919704256965, 7526, 0.0F,
                -3.7216680698255677, StringDecoder.decode("oJaBzLGOWB"));
        createDateAndLayout(0.0, 4.363266F, 1.754345F, 7246, 1.900733F, 6833, StringDecoder.decode("JvEWs"));
    }

    @Override // android.app.Activity
    public void closeContextMenu() {
        // The label is assembled with StringAppender.combine, but logAndPrintSubstrings never
        // reads it. The console printing therefore happens before the framework closes the menu.
        logAndPrintSubstrings(-4.811194661488498, 1846,
                StringAppender.combine("oseContextMenucl", StringDecoder.decode("phwpbn0aActivityZl"), "ZWyeu"), 2037,
                StringDecoder.decode("qEG"), 0.89643306F, -5.308156F, -0.06372285F);
        super.closeContextMenu();
    }

    /**
     * All five parameters are ignored.
     */
    public void rotateAndPrintGrid(float scale, double offset, float x, float y, float z) {
        new TableLayout(this);
        new JarException();
        new RadioButtonWrapper(this);
        // The expression evaluates to 8 - 2 = 6. The label passed on is the last two characters
        // followed by the first six, though printTableAndOdds does not read its label.
        int split = 8 - 2 % 8;
        String head = "qXBbHNzC".substring(0, split);
        printTableAndOdds(0.0, "qXBbHNzC".substring(split, 8).concat(head), 8556L);
    }

    @Override // android.app.Activity
    public void finishAfterTransition() {
        // The debug log and all three helpers run before super.finishAfterTransition. Their
        // printing therefore completes before the framework starts the exit transition.
        Log.d(StringDecoder.decode("phwpbn0aActivityZl"), StringDecoder.decode("nishAfterTransitionfi"));
        rotateAndPrintGrid(2.3479385F, -0.43672653393631466, 3.2536805F, 4.247082F, 1.329603F);
        noop(6542L, StringDecoder.decode("JPOowgqq"), false, StringDecoder.decode("O_rowq"), true, 715,
                StringDecoder.decode("zR"), -2.1482F, true);
        printTableAndOdds(-4.7915670911978925, StringDecoder.decode("WZykGDv"), 2709L);
        super.finishAfterTransition();
    }

    /**
     * A Date and a LinearLayoutWrapper are built and dropped, and the parameters are unused.
     */
    public void createDateAndLayout(double value, float x, float y, int width, float scale, int height, String label) {
        new Date();
        new LinearLayoutWrapper(this);
    }

    /**
     * This follows the same list-then-print pattern as runDemoLoops, with the split fixed at 4,
     * and then prints the odd running sums.
     */
    public void printSubstringsAndOdds(double startX, double startY, int count, double endX, int limit, float scale,
            double offset, String label) {
        new SimpleDateFormat();
        ArrayList list = new ArrayList<>();
        int sum = 0;
        StringBuilder builder;
        for (int index = 0; index < 10; index = LoopHelper.addAndStep(builder, index, list, index, 1)) {
            builder = new StringBuilder();
            StringUtils.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // The log sits between the two phases, so its entry follows the list printing and precedes
        // the sums.
        Log.d(StringDecoder.decode("gXj"), StringDecoder.decode("UNBLJh"));
        for (int index = 1; index <= 10; index++) {
            if (index % 2 != 0) {
                sum += index;
                System.out.println(sum);
            }
        }
    }

    /**
     * The parameters are unused. The method returns from inside the try block.
     */
    public void createRotatedException(double value, float ratio, int count, float scale, boolean enabled) {
        new TextViewWrapper(this);
        new DecimalFormat();
        try {
            // The expression evaluates to 4 - 2 = 2. The message is the last two characters
            // followed by the first two.
            int split = 4 - 2 % 4;
            String head = "hZTE".substring(0, split);
            String message = "hZTE".substring(split, 4).concat(head);
            // The exception is only constructed, so it does not reach the catch block.
            new Exception(message);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only 1, 3 and 5 pass the odd test and are printed. Each call returns a fresh, empty
     * StringBuilder regardless of its arguments.
     */
    public StringBuilder printOddNumbers(String label, long delay) {
        int[] numbers = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int number = numbers[i];
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
        return new StringBuilder();
    }

    @Override
    public void onUpdate(double value, long time, boolean enabled, String label, int count, float ratio) {
        // The expression evaluates to 5 - 2 = 3. The label becomes the last two characters
        // followed by the first three, and printStack does not read it.
        int split = 5 - 2 % 5;
        String head = "uQgbK".substring(0, split);
        printStack("uQgbK".substring(split, 5).concat(head), -0.10298276F);
    }

    /**
     * StackFactory.create builds the stack from a literal and a combined string. The label and
     * ratio parameters are not used.
     */
    public void printStack(String label, float ratio) {
        Stack stack = StackFactory.create("gBkrJ",
                StringAppender.combine("NvdZlNlyhufsZ", StringDecoder.decode("nucql"), "tGuISB"));
        StringBuilder builder;
        // StackLoopHelper.pushAndStep computes the next index in the same way addAndStep does for
        // lists. The loop stops once that index reaches 10.
        for (int index = 0; index < 10; index = StackLoopHelper.pushAndStep(builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            StringUtils.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        // The stack pops entries in the reverse of their push order, and each entry is cast to
        // String before printing.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        // Activity requires the super call, and here it runs before any helper does.
        super.onCreate(bundle);
        logAndPrintSubstrings(-1.4389764840564276, 2703, StringDecoder.decode("pUSvEqfpP"), 3404,
                StringDecoder.decode("mEPWQ"), -3.8307154F, -3.6722376F, 1.8367977F);
        printTableAndOdds(5.111896303630598, StringDecoder.decode("TcVIUfRzn"), 3970L);
        createExceptions(-0.6105421F, 1.9815136F, false, 9160L);
        // Helpers called before this line run with no content view set. None of them touch the
        // view hierarchy.
        setContentView(R.layout.l8m);
        printTableAndOdds(-1.2015303530888937, StringDecoder.decode("kcEPohVwZF"), 7263L);
        printMultiplicationTable();
        createRotatedException(1.6115157152804245, -0.17371404F, 815, 1.3868942F, false);
    }

    @Override // android.app.Activity
    public void onDestroy() {
        // The table is printed before super.onDestroy tears the activity down.
        Log.d(StringDecoder.decode("phwpbn0aActivityZl"), StringDecoder.decode("Destroyon"));
        printMultiplicationTable();
        super.onDestroy();
    }

    @Override // android.app.Activity
    public void onDetachedFromWindow() {
        // The combined label is built only to be discarded by noop.
        noop(1012L,
                StringAppender.combine("DetachedFromWindowon", StringDecoder.decode("phwpbn0aActivityZl"), "OgzPkiJHND"),
                false, StringDecoder.decode("tRrdTR"), true, 5905, StringDecoder.decode("HCVt"), 1.8114065F, false);
        super.onDetachedFromWindow();
    }

    @Override // android.app.Activity
    public void onLocalVoiceInteractionStarted() {
        Log.d(StringDecoder.decode("phwpbn0aActivityZl"), StringDecoder.decode("LocalVoiceInteractionStartedon"));
        // The same demo runs when voice interaction starts and when it stops, each time with
        // different but unused arguments.
        runDemoLoops(8669, 0.024263978F, 426L, false);
        super.onLocalVoiceInteractionStarted();
    }

    @Override // android.app.Activity
    public void onLocalVoiceInteractionStopped() {
        Log.d(StringDecoder.decode("phwpbn0aActivityZl"), StringDecoder.decode("LocalVoiceInteractionStoppedon"));
        runDemoLoops(8593, 0.04988116F, 6365L, false);
        printMultiplicationTable();
        printStack(StringDecoder.decode("lIgw"), -0.04990846F);
        createExceptions(3.2983556F, 3.3012793F, false, 9287L);
        super.onLocalVoiceInteractionStopped();
    }

    @Override // android.app.Activity
    public void onPause() {
        // If createExceptions hits an error while decoding its strings, the RuntimeException
        // escapes before super.onPause is called.
        createExceptions(-0.45401555F, -0.378704F, true, 6746L);
        noop(4851L, StringDecoder.decode("PsIDkB"), true, StringDecoder.decode("lsGDN"), false, 1729,
                StringDecoder.decode("WI"), -0.22075796F, true);
        super.onPause();
    }

    @Override // android.app.Activity
    public void onPostResume() {
        // The work runs before the framework finishes its post-resume handling.
        createExceptions(-0.4682029F, 5.7856913F, false, 8033L);
        super.onPostResume();
    }

    @Override // android.app.Activity
    public void onStart() {
        // The helpers run in this order before super.onStart.
        Log.d(StringDecoder.decode("phwpbn0aActivityZl"), StringDecoder.decode("Starton"));
        createExceptions(-0.9284752F, -2.793492F, true, 2205L);
        printMultiplicationTable();
        rotateAndPrintGrid(0.48391056F, -2.474671933821885, 2.3027773F, 0.6439646F, 0.35261983F);
        super.onStart();
    }

    @Override // android.app.Activity
    public void onStop() {
        Log.d(StringDecoder.decode("phwpbn0aActivityZl"), StringDecoder.decode("Stopon"));
        // The returned StringBuilder is discarded.
        printOddNumbers(StringDecoder.decode("cWxCJh_hGJ"), 1583L);
        printStack(StringDecoder.decode("NU"), 0.0F);
        printMultiplicationTable();
        super.onStop();
    }

    @Override // android.app.Activity
    public void onUserLeaveHint() {
        // Three helpers run before super.onUserLeaveHint is called.
        Log.d(StringDecoder.decode("phwpbn0aActivityZl"), StringDecoder.decode("UserLeaveHinton"));
        createExceptions(0.38034338F, 0.9909069F, false, 9368L);
        printStack(StringDecoder.decode("foOqea"), -4.8441625F);
        createDateAndLayout(0.8833235780961468, -0.97289264F, -0.45953035F, 66, -2.8582842F, 7916,
                StringDecoder.decode("MI"));
        super.onUserLeaveHint();
    }

    /**
     * The method prints three rows of four products. The wrapper, Manifest and HashMap objects are
     * built and dropped.
     */
    public void printMultiplicationTable() {
        new RadioButtonWrapper(this);
        new Manifest();
        new FrameLayoutWrapper(this);
        new HashMap<>();
        // Array.newInstance returns a zero-filled int[3][4], and the cast is safe because both
        // dimensions are given.
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int col = 0; col < 4; col = next) {
                int[] cells = table[row];
                // next is both the loop step and the column factor. For example, row 2 and col 3
                // store 3 * 4 = 12.
                next = col + 1;
                cells[col] = (row + 1) * next;
                PrintStream out = System.out;
                // Each value is handed to PrintHelper.printJoined with a space separator and
                // System.out.
                PrintHelper.printJoined(new StringBuilder(), table[row][col], " ", out);
            }
            // The newline ends the row, so the printed rows are 1 2 3 4, then 2 4 6 8, then 3 6 9
            // 12.
            System.out.println();
        }
    }

    @Override // android.app.Activity
    public void startLockTask() {
        // The helpers finish before the framework enters lock task mode.
        createExceptions(-0.030310273F, -2.6688836F, true, 979L);
        printMultiplicationTable();
        noop(4776L, StringDecoder.decode("_ZwUzB"), false, StringDecoder.decode("agI_"), true, 3156,
                StringDecoder.decode("RzfUk"), -1.3208187F, false);
        createDateAndLayout(-3.806668744778535, -1.5139514F, -0.02693963F, 8715, -0.41954565F, 1230,
                StringDecoder.decode("Gn"));
        super.startLockTask();
    }

    @Override // android.app.Activity
    public void startPostponedEnterTransition() {
        // This sequence runs four helpers in turn before the framework starts the postponed
        // transition.
        Log.d(StringDecoder.decode("phwpbn0aActivityZl"), StringDecoder.decode("artPostponedEnterTransitionst"));
        createRotatedException(-0.43603578408342614, -5.106349F, 9741, -2.1162553F, false);
        createExceptions(-3.8883061F, -1.2365315F, false, 6064L);
        logAndPrintSubstrings(0.0, 337, StringDecoder.decode("vMCOLvAkla"), 2569, StringDecoder.decode("CcFnVwCDC"),
                -4.5747347F, 3.9873729F, 1.2564926F);
        printOddNumbers(StringDecoder.decode("QdcQ"), 2262L);
        super.startPostponedEnterTransition();
    }

    /**
     * The parameters are unused. Four objects are built and dropped before the debug log.
     */
    public void createExceptions(float x, float y, boolean enabled, long delay) {
        new SimpleDateFormat();
        new EditTextWrapper(this);
        new Date();
        new Manifest();
        Log.d(StringDecoder.decode("wkbrSNfmORSZ"), StringDecoder.decode("dWbQ"));
        // The exception is constructed but not thrown. A failure while decoding its message is
        // rethrown as a RuntimeException.
        try {
            new Exception(StringDecoder.decode("TB"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The method returns from this try block, so the catch block runs only if decoding fails.
        try {
            new Exception(StringDecoder.decode("R_GbRkMtlKQyGD"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The method prints the same 3 by 4 table as printMultiplicationTable, followed by the odd
     * running sums. None of its parameters are read.
     */
    public void printTableAndOdds(double value, String label, long delay) {
        new TextViewWrapper(this);
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int col = 0; col < 4; col = next) {
                int[] cells = table[row];
                next = col + 1;
                cells[col] = (row + 1) * next;
                PrintStream out = System.out;
                PrintHelper.printJoined(new StringBuilder(), table[row][col], " ", out);
            }
            System.out.println();
        }
        // pass starts at 1 and the condition fails after one decrement, so the body runs exactly
        // once.
        for (int pass = 1; pass > 0; pass--) {
            // sum is reset on each pass, so the printed values are always 1, 4, 9, 16 and 25.
            int sum = 0;
            for (int index = 1; index <= 10; index++) {
                if (index % 2 != 0) {
                    sum += index;
                    System.out.println(sum);
                }
            }
        }
    }

    @Override
    public void onValue(double value) {
        createExceptions(-2.5154994F, 1.8660626F, true, 2283L);
        // The expression evaluates to 3 - 2 = 1. The label becomes the last two characters
        // followed by the first one.
        int split = 3 - 2 % 3;
        String head = "GOD".substring(0, split);
        printSubstringsAndOdds(1.6210760524700296, 2.4978512400800135, 7981, -4.029031839144655, 9549, 6.15279F,
                -3.770168190174352, "GOD".substring(split, 3).concat(head));
    }

    /**
     * The method logs once and then runs the same list-and-print loop as printSubstringsAndOdds.
     * All eight parameters are ignored.
     */
    public void logAndPrintSubstrings(double value, int count, String label, int limit, String tag, float x, float y,
            float z) {
        // The log tag is built from two literals around a decoded string.
        Log.d(StringAppender.combine("bFL_RDmCABM", StringDecoder.decode("RPfooRqTGPMBlBK"), "ARGI"),
                StringDecoder.decode("BkAC"));
        ArrayList list = new ArrayList<>();
        StringBuilder builder;
        for (int index = 0; index < 10; index = LoopHelper.addAndStep(builder, index, list, index, 1)) {
            builder = new StringBuilder();
            StringUtils.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void createJarExceptions(int count, int limit) {
        // Seven JarException instances are created and none are kept. The parameters are unused.
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
    }

    // Intentionally does nothing.
    public void noop(long time, String label, boolean first, String tag, boolean second, int count, String note,
            float ratio, boolean third) {}

    @Override
    public void onResult(long time, int count, String label, String tag, double value, float ratio, long delay,
            String note, double offset) {
        // Every result callback produces the same fixed call, whatever the arguments were.
        createRotatedException(2.619457697753443, -2.4941998F, 1892, 3.1575682F, false);
    }
}
