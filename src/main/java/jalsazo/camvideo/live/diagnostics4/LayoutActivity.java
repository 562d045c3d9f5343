/*
 * An Android activity whose lifecycle and interface callbacks each run a fixed sequence of helper
 * methods. The helpers build short tags and messages by rotating string literals, write them with
 * Log.d, and print small tables, stacks and lists to System.out. onCreate inflates R.layout.laa
 * after its first helper calls. The other callbacks only log and print, and the lifecycle
 * overrides then hand over to the superclass. Two helpers, logTimeCheck and printReversedStack,
 * choose which line to log by comparing the wall clock with a reading taken moments earlier or
 * with a stored timestamp.
 */
package jalsazo.camvideo.live.diagnostics4;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import matching.StringMatcher;

import app.media.CrashReportUploader;

import arrays.ArrayPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;

import strings.StringDecoder;

import app.callbacks.StackLoopHelper;

import com.jalsazo.lib.images.wrapper.ImageViewWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

/**
 * The class has no instance fields, so no state carries from one callback to the next, and helper
 * order only changes the order of output.
 */
public class LayoutActivity extends Activity implements ActivityEvents, Marker, Handler2 {
    @Override
    public void onDetachedFromWindow() {
        // Each literal is rotated: its last two characters are moved to the front.
        int tagSplit = 19 - 2 % 19;
        String tagHead = "glolpfw1bActivityJy".substring(0, tagSplit);
        String tag = "glolpfw1bActivityJy".substring(tagSplit, 19).concat(tagHead);
        int messageSplit = 20 - 2 % 20;
        String messageHead = "DetachedFromWindowon".substring(0, messageSplit);
        Log.d(tag, "DetachedFromWindowon".substring(messageSplit, 20).concat(messageHead));
        // throwWrapped runs before super.onDetachedFromWindow, so any RuntimeException it raised
        // would propagate before the superclass detach work ran.
        throwWrapped(7461L, true, 3309, -2.8784902f);
        super.onDetachedFromWindow();
    }

    @Override
    public void onResume() {
        // Unlike onDetachedFromWindow, this callback takes its tag and message from
        // StringDecoder.decode rather than from the inline rotation.
        Log.d(StringDecoder.decode("glolpfw1bActivityJy"), StringDecoder.decode("Resumeon"));
        logAndSumOdds(6125L, 4.902489474115957d, 0.8250202306992085d, 3919, false, 0.13491052f);
        logViewSetup(5776);
        printReversedStack(StringDecoder.decode("hqCH"), StringDecoder.decode("xCqyGLrmA_"), false, false, 2040L, 8553);
        printMatrixAndList(1.3344139f, true, 6101L, 2473, 4499L, false);
        // super.onResume runs last, so every line logged or printed by the helpers above comes
        // before the framework's resume work.
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called. It runs first here, and the helpers and
        // setContentView follow it.
        super.onCreate(savedInstanceState);
        logAndSumOdds(9172L, -1.3959001764864336d, -0.935124506615399d, 6273, false, 0.0f);
        printTable(1416, StringDecoder.decode("PvtbL"), 9890L);
        logViewSetup(334);
        // The layout is inflated only after logViewSetup has run. That is possible because its
        // ScrollView and Button need nothing but this activity as a Context and are never placed
        // in the window.
        setContentView(R.layout.laa);
        printTable(3659, StringDecoder.decode("SXNqAlA"), 4262L);
        logTimeCheck(StringDecoder.decode("qcFIgTdTNP"), 2610L, -3.260163425195092d, 7792L, StringDecoder.decode("vbjtkkm"), false, false, StringDecoder.decode("iMgOWm"));
        logAndSumOdds(2794L, 2.9871231522053274d, 0.0d, 9831, true, 4.165929f);
        logViewSetup(5275);
    }

    @Override
    public void onMessage(String message) {
        // Every incoming message, whatever its text, leads to the same logTimeCheck call, so one
        // of its three fixed log lines is written.
        logTimeCheck(StringDecoder.decode("pYMIukUI"), 8657L, 4.4427997174274845d, 7359L, StringDecoder.decode("WaNDstXOe"), false, false, StringDecoder.decode("T"));
    }

    @Override
    public void onToggle(float value, boolean flag) {
        // doNothing has an empty body, so the toggle's visible effect comes only from the calls
        // that follow.
        doNothing();
        printReversedStack(StringDecoder.decode("ADBEnAKp"), StringDecoder.decode("MCYpEWT"), false, true, 9190L, 5212);
        logRotated(StringDecoder.decode("cjYyifYZJ"), 9760, StringDecoder.decode("OAxTkjXykU"), StringDecoder.decode("_CCYvzA"));
        logViewSetup(1933);
    }

    @Override
    public void onFrameRendered(float width, float height, int totalLoadingCount, boolean isFirstFrame, long inputSize, double outputSize) {
        // For this three-character literal the split is 3 - 2 = 1, so the last two characters move
        // ahead of the first before the result is passed as the label.
        int labelSplit = 3 - 2 % 3;
        String labelHead = "gEv".substring(0, labelSplit);
        createManifest(false, 0.7708443f, "gEv".substring(labelSplit, 3).concat(labelHead), 3472L, -2.6456258f, 0.9902607f,
                -0.24169508966575115d);
        // With a two-character literal, 2 % 2 is 0 and the split is 2. The head is then the whole
        // literal and the tail is empty, so the label equals the literal unchanged.
        int tableSplit = 2 - 2 % 2;
        String tableHead = "Ou".substring(0, tableSplit);
        printTable(9484, "Ou".substring(tableSplit, 2).concat(tableHead), 2415L);
    }

    /**
     * Builds a 3x4 int table in which each cell holds (row + 1) * (column + 1); for example, row
     * 2, column 3 holds 3 * 4 = 12. Each cell is handed to ArrayPrinter.printCell with a space
     * separator and System.out, and a newline ends each row. The rows therefore hold 1 2 3 4, 2 4
     * 6 8 and 3 6 9 12.
     */
    public void printTable(int count, String label, long stamp) {
        new Date();
        new ImageViewWrapper(this);
        new Hashtable<>();
        int[] dimensions = {3, 4};
        // Array.newInstance with the dimensions {3, 4} returns an Object that is an int[3][4],
        // which is why the cast to int[][] succeeds.
        int[][] table = (int[][]) Array.newInstance(int.class, dimensions);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int column = 0; column < 4; column = next) {
                int[] cells = table[row];
                // next is set before the cell is written, so it serves both as the column
                // multiplier and as the index for the loop's next pass.
                next = column + 1;
                cells[column] = (row + 1) * next;
                PrintStream out = System.out;
                ArrayPrinter.printCell(new StringBuilder(), table[row][column], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Logs one of three lines depending on how the current time compares with a timestamp read
     * from timing.TimestampStore. It then fills a Stack through StackLoopHelper.pushAndIncrement
     * and prints the entries by popping until the stack is empty.
     */
    public void printReversedStack(String label, String detail, boolean flag, boolean otherFlag, long stamp, int count) {
        new Date();
        new Manifest();
        new SeekBar(this);
        long threshold = timing.TimestampStore.read("oOmNKILPjB", StringDecoder.decode("MhNZeKrukZN_"));
        // currentTimeMillis is read again for each comparison, so the equality branch applies only
        // if the second reading still matches the stored value exactly.
        if (System.currentTimeMillis() < threshold) {
            Log.d(StringDecoder.decode("iJ"), StringDecoder.decode("ugtNBvbvLNYZ"));
        } else if (System.currentTimeMillis() == threshold) {
            Log.d(StringDecoder.decode("zXBlCaaA"), StringDecoder.decode("NUwxtDfWep"));
        } else {
            Log.d(StringDecoder.decode("EjOZth"), StringDecoder.decode("yCiXReBdsfhQQS"));
        }
        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        // The index advances only through the value pushAndIncrement returns, so termination
        // depends on that helper. builder is assigned in the body before the update expression
        // first runs, which is why the uninitialised declaration compiles.
        for (int index = 0; index < 10; index = StackLoopHelper.pushAndIncrement(builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            // The fixed split of 4 on this six-character literal equals the 6 - 2 % 6 computed in
            // printMatrixAndList and logAndSumOdds, so those methods pass the same arguments to
            // appendRotated.
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        // Stack.pop returns the most recently pushed element, so entries print in the reverse of
        // their push order.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Writes a single Log.d line whose tag and message are both nine-character literals rotated
     * with a split of 9 - 2 = 7.
     */
    public void logRotated(String label, int count, String detail, String extra) {
        new HashMap<>();
        new ImageViewWrapper(this);
        int tagSplit = 9 - 2 % 9;
        String tagHead = "zmGLJQSyv".substring(0, tagSplit);
        String tag = "zmGLJQSyv".substring(tagSplit, 9).concat(tagHead);
        int messageSplit = 9 - 2 % 9;
        String messageHead = "ruSljvrKI".substring(0, messageSplit);
        Log.d(tag, "ruSljvrKI".substring(messageSplit, 9).concat(messageHead));
    }

    @Override
    public void onRangeChanged(boolean hasPlayers, boolean pauseWhenMinimized, String audioRendererName, double speedRate, int resizeMode, boolean controllerVisible) {
        createManifest(false, -1.0482839f, StringDecoder.decode("jUBEAX"), 7424L, -1.312781f, 0.48696625f, 0.6045631261170223d);
        logTimeCheck(StringDecoder.decode("jUMhzRkj_"), 395L, -1.6770541258582985d, 4715L, StringDecoder.decode("tSxuJeV"), true, false, StringDecoder.decode("HMMhMAiZMn"));
        throwWrapped(5804L, true, 7833, 6.140813f);
    }

    /**
     * Builds a message from a two-character literal (a split of 2 leaves it unchanged) and returns
     * normally. Any Exception raised inside the try is rethrown wrapped in an unchecked
     * RuntimeException, so callers need no throws clause.
     */
    public void throwWrapped(long stamp, boolean flag, int count, float scale) {
        try {
            int split = 2 - 2 % 2;
            String head = "Qr".substring(0, split);
            String message = "Qr".substring(split, 2).concat(head);
            new Exception(message);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onRenderScaleChanged(float renderScale) {
        logTimeCheck(StringDecoder.decode("Di"), 1733L, 0.6704168508829175d, 4942L, StringDecoder.decode("okDsN"), false, false, StringDecoder.decode("tXfCNjSY"));
    }

    /**
     * Each call constructs one new java.util.jar.Manifest and returns nothing.
     */
    public void createManifest(boolean flag, float first, String label, long stamp, float second, float third, double ratio) {
        new Manifest();
    }

    /**
     * Constructs a ScrollView and a Button with this activity as Context. It then logs a
     * four-character tag rotated at 4 - 2 = 2 and an eleven-character message rotated at 11 - 2 =
     * 9.
     */
    public void logViewSetup(int count) {
        new ScrollView(this);
        new Button(this);
        int tagSplit = 4 - 2 % 4;
        String tagHead = "Smv_".substring(0, tagSplit);
        String tag = "Smv_".substring(tagSplit, 4).concat(tagHead);
        int messageSplit = 11 - 2 % 11;
        String messageHead = "GpeoaUvhxGB".substring(0, messageSplit);
        Log.d(tag, "GpeoaUvhxGB".substring(messageSplit, 11).concat(messageHead));
    }

    @Override
    public void onSample(float markerBeforeSec, long markersDuration, String hint, String label, String description, int playlistDuration, long itemDuration) {
        // The eight-character literal splits at 8 - 2 = 6 before it is passed to printTable as the
        // label.
        int split = 8 - 2 % 8;
        String head = "vGqispHA".substring(0, split);
        printTable(4484, "vGqispHA".substring(split, 8).concat(head), 9610L);
    }

    /**
     * Runs throwWrapped, records currentTimeMillis, then reads the clock again to choose one of
     * three Log.d lines. An earlier second reading, which happens only if the system clock is set
     * back in between, picks the first line. An equal reading, usual within the same millisecond,
     * picks the second, and a later reading picks the third.
     */
    public void logTimeCheck(String label, long stamp, double ratio, long otherStamp, String detail, boolean flag, boolean otherFlag, String extra) {
        new JarException();
        new HashMap<>();
        for (int i = 0; i < 59; i++) {}
        throwWrapped(9039L, true, 1579, -4.7195845f);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            int tagSplit = 10 - 2 % 10;
            String tagHead = "ILKpZYzjrI".substring(0, tagSplit);
            String tag = "ILKpZYzjrI".substring(tagSplit, 10).concat(tagHead);
            int messageSplit = 12 - 2 % 12;
            String messageHead = "QdNdAAJlLsQE".substring(0, messageSplit);
            Log.d(tag, "QdNdAAJlLsQE".substring(messageSplit, 12).concat(messageHead));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            int tagSplit = 9 - 2 % 9;
            String tagHead = "wkhIwSmRa".substring(0, tagSplit);
            String tag = "wkhIwSmRa".substring(tagSplit, 9).concat(tagHead);
            int messageSplit = 6 - 2 % 6;
            String messageHead = "pBPSBQ".substring(0, messageSplit);
            Log.d(tag, "pBPSBQ".substring(messageSplit, 6).concat(messageHead));
        } else {
            int tagSplit = 6 - 2 % 6;
            String tagHead = "ENGPvZ".substring(0, tagSplit);
            String tag = "ENGPvZ".substring(tagSplit, 6).concat(tagHead);
            int messageSplit = 11 - 2 % 11;
            String messageHead = "WMxj_kcsBpd".substring(0, messageSplit);
            Log.d(tag, "WMxj_kcsBpd".substring(messageSplit, 11).concat(messageHead));
        }
    }

    @Override
    public void onDestroy() {
        // A split of 5 - 2 = 3 moves the last two of five characters to the front. printTable runs
        // before super.onDestroy, so its output appears before the superclass teardown.
        int split = 5 - 2 % 5;
        String head = "HcmRV".substring(0, split);
        printTable(1540, "HcmRV".substring(split, 5).concat(head), 765L);
        super.onDestroy();
    }

    @Override
    public void onEnterAnimationComplete() {
        logAndSumOdds(4166L, 0.25204979527919646d, -6.858687843753943d, 1379, true, 1.8826965f);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        // Only the value returned by CrashReportUploader.combine reaches logRotated, as its label
        // argument.
        logRotated(CrashReportUploader.combine("LocalVoiceInteractionStartedon", StringDecoder.decode("glolpfw1bActivityJy"), "FsfYMRcS"), 6541,
                StringDecoder.decode("wXuAx"), StringDecoder.decode("yY"));
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onPause() {
        // The helpers run before super.onPause, keeping the same helpers-first order used in
        // onResume.
        logAndSumOdds(3906L, -2.709357574171216d, -2.7740319354014167d, 2376, false, 0.5945616f);
        logViewSetup(3208);
        super.onPause();
    }

    @Override
    public void onPostResume() {
        Log.d(StringDecoder.decode("glolpfw1bActivityJy"), StringDecoder.decode("PostResumeon"));
        logViewSetup(3672);
        // printMatrixAndList runs before printReversedStack, so the table and the list print
        // before the stack's reversed entries.
        printMatrixAndList(-1.5726266f, true, -92L, 3355, 9203L, false);
        printReversedStack(StringDecoder.decode("Ul"), StringDecoder.decode("lUvIWkJI"), false, false, 1932L, 4501);
        super.onPostResume();
    }

    @Override
    public void onStop() {
        doNothing();
        super.onStop();
    }

    @Override
    public void postponeEnterTransition() {
        // The label comes from CrashReportUploader.combine, and super.postponeEnterTransition is
        // called only after printReversedStack returns.
        printReversedStack(CrashReportUploader.combine("stponeEnterTransitionpo", StringDecoder.decode("glolpfw1bActivityJy"), "SqvDJyx"), StringDecoder.decode("KZ"), true, true,
                9472L, 9896);
        super.postponeEnterTransition();
    }

    @Override
    public void onTimedEvent(long timeSecs, int bufferLength, String url, float rightButtonHeight, float rightButtonBottomMargin, long bitrate, int trackType, long fixedDuration) {
        logRotated(StringDecoder.decode("VRbS"), 6934, StringDecoder.decode("KErZWihTIT"), StringDecoder.decode("NfHo_"));
        logAndSumOdds(1652L, -0.2322451529681302d, 0.7982518305724928d, 5243, true, 1.3032947f);
    }

    /**
     * Prints the same 3x4 product table as printTable, then fills an ArrayList through
     * ListBuilderHelper.addAndIncrement and prints it with an iterator. ArrayList keeps insertion
     * order, unlike the reversed order of printReversedStack.
     */
    public void printMatrixAndList(float scale, boolean flag, long stamp, int count, long otherStamp, boolean otherFlag) {
        int[] dimensions = {3, 4};
        int[][] table = (int[][]) Array.newInstance(int.class, dimensions);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int column = 0; column < 4; column = next) {
                int[] cells = table[row];
                next = column + 1;
                cells[column] = (row + 1) * next;
                PrintStream out = System.out;
                ArrayPrinter.printCell(new StringBuilder(), table[row][column], " ", out);
            }
            System.out.println();
        }
        ArrayList<String> list = new ArrayList<>();
        StringBuilder builder;
        // As in the stack loop, builder is assigned in the body before the update expression uses
        // it, and the index advances only by the helper's return value.
        for (int index = 0; index < 10; index = ListBuilderHelper.addAndIncrement(builder, index, list, index, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    @Override
    public void startLockTask() {
        doNothing();
        logViewSetup(8150);
        // The nine-character literal is rotated at 9 - 2 = 7 for printTable's label, and
        // super.startLockTask runs only after every helper has returned.
        int split = 9 - 2 % 9;
        String head = "GNvITAuoh".substring(0, split);
        printTable(9723, "GNvITAuoh".substring(split, 9).concat(head), 5087L);
        printMatrixAndList(-2.0451708f, true, 5855L, 5305, 9851L, false);
        super.startLockTask();
    }

    /**
     * Logs one rotated tag and message, then prints a list built the same way as in
     * printMatrixAndList. Finally it adds the odd numbers from 1 to 10 and prints the running
     * total after each one: 1, 4, 9, 16 and 25.
     */
    public void logAndSumOdds(long stamp, double first, double second, int count, boolean flag, float scale) {
        int tagSplit = 9 - 2 % 9;
        // sum is local and starts at 0, so each call restarts the running total.
        int sum = 0;
        String tagHead = "ItWTpEsvz".substring(0, tagSplit);
        String tag = "ItWTpEsvz".substring(tagSplit, 9).concat(tagHead);
        int messageSplit = 11 - 2 % 11;
        String messageHead = "HiAfOWGRMaa".substring(0, messageSplit);
        Log.d(tag, "HiAfOWGRMaa".substring(messageSplit, 11).concat(messageHead));
        ArrayList<String> list = new ArrayList<>();
        StringBuilder builder;
        for (int index = 0; index < 10; index = ListBuilderHelper.addAndIncrement(builder, index, list, index, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        for (int number = 1; number <= 10; number++) {
            // number % 2 != 0 keeps 1, 3, 5, 7 and 9, and the largest total, 25, fits easily in an
            // int.
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    /**
     * The body is empty, so onToggle, onStop and startLockTask get no effect from calling it.
     */
    public void doNothing() {}
}
