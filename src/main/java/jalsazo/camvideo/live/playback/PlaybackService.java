/*
 * An Android Service that answers playback callbacks without reading any of their arguments. Each
 * callback forwards fixed literals to a small set of helpers. The helpers build and discard views,
 * wrappers, formatters and exceptions, write number tables and running sums to standard output,
 * and log which branch a time comparison took. The class has no fields, so calls share no state
 * and can run in any order. Views are built with the service as their Context.
 */
package jalsazo.camvideo.live.playback;

import strings.StringAppender;

import loops.LoopHelper;

import printing.PrintHelper;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import app.callbacks.StackLoopHelper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;

/**
 * Each override below ignores its parameters and only chains helper calls, so swapping parameter
 * values has no effect on output.
 */
class PlaybackService extends Service implements PlaybackCallback, PlaybackListener {
    @Override
    public void onStartPlayback(long fractionDigitsPadding, double preSilencePadding, long updateThreshold, long startOffsetMs, float fileThresholdDp, int updateEveryHundredMs, String cachePath) {
        // splitIndex is 5 - 2 % 5 = 3, because % binds before -. The rotation therefore moves the
        // last two characters of the literal in front of the first three.
        int splitIndex = 5 - 2 % 5;
        String head = "aKEgB".substring(0, splitIndex);
        printStringList("aKEgB".substring(splitIndex, 5).concat(head));
        // The float passed to logWrappers is not read. createException builds an exception,
        // discards it and returns normally.
        logWrappers(3.6161938F);
        createException(false);
    }

    @Override
    public void onTrackChanged(int pan, float isDelayChange, boolean delayOffsetMs, float s, int mergedStart, boolean onLeftChannel, String channelId, boolean channelIndex, String effectID) {
        // 8 - 2 % 8 = 6, so the last two characters of the eight-character literal move to the
        // front.
        int splitIndex = 8 - 2 % 8;
        String head = "rhvLTRXZ".substring(0, splitIndex);
        printMatrixAndLogTime(-2.1552508F, 0.0F, 4.545157F, 9472, 6678, 3828L, 7009L, "rhvLTRXZ".substring(splitIndex, 8).concat(head), 3045L);
    }

    @Override
    public void onPrepare() {
        // Three steps run in order: an idle loop followed by odd sums, then a table plus a time
        // log, then views plus a second table.
        loopAndCreateException(2.575252F, 9729, 1013, -6.80134F, StringDecoder.decode("IWidlMJTY"), 0.82633F, 9102);
        printMatrixAndLogTime(1.8493428F, -0.32188916F, 2.4863527F, 5422, 7714, 4440L, 6633L, StringDecoder.decode("Uaw"), 9897L);
        createViewsAndPrintMatrix(-2.885653130449182, 8072L, -4.4640207F, 26);
    }

    @Override
    public void onPlaybackStopped(float delta, String normalized, double startShiftMs, String softMultiplier, double overlapMs) {
        createListViews(StringDecoder.decode("QHvWjgMV"), 1811L, true, -0.35889596F, StringDecoder.decode("AdFB"), 2.600038141961459, false, StringDecoder.decode("Yz"), -1.0127735F);
        logStoredTimeCheck(StringDecoder.decode("kQzIzvbrUd"), -0.17077053F, false, 8573L, StringDecoder.decode("gqvX"), false);
        printMatrixAndLogTime(1.1984346F, -3.7417748F, 0.4197904F, 95, 1690, 2064L, 8793L, StringDecoder.decode("a_UoCsrN"), 3771L);
    }

    /**
     * The value argument is never read. The five SeekBars and the formatter are created and
     * dropped at once.
     */
    public void printStringList(String value) {
        new SeekBar(this);
        new SeekBar(this);
        new SeekBar(this);
        new SeekBar(this);
        new SeekBar(this);
        new SimpleDateFormat();
        long startTime = System.currentTimeMillis();
        // The first branch can run only if the wall clock is set back between the two reads.
        // Otherwise the outcome depends on whether a millisecond tick passed before the next read.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("jDMAigP"), StringDecoder.decode("WFhIa"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("KcbWXOW_Mgxr"), StringDecoder.decode("zxNxes"));
        } else {
            Log.d(StringDecoder.decode("iwRCK"), StringDecoder.decode("vgOR"));
        }
        List<String> ringStrings = new ArrayList<>();
        StringBuilder builder;
        // The loop advances only through the value LoopHelper.addAndIncrement returns, so the
        // iteration count and what reaches ringStrings depend on that helper. builder has no
        // initializer but is definitely assigned, because the body runs before each update call.
        for (int index = 0; index < 10; index = LoopHelper.addAndIncrement(builder, index, ringStrings, index, 1)) {
            builder = new StringBuilder();
            StringAppender.appendSubstring("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        // Prints whatever the helper stored. If ringStrings is empty, nothing is printed.
        for (String ringStr : ringStrings) {
            System.out.println(ringStr);
        }
    }

    /**
     * None of the nine parameters is read. The method always prints one table and then logs one of
     * three branch messages.
     */
    public void printMatrixAndLogTime(float x, float y, float z, int width, int height, long startMs, long endMs, String label, long durationMs) {
        new EditTextWrapper(this);
        new CheckBoxWrapper(this);
        new ArrayList<>();
        printMatrix(-2.380596296556854, StringDecoder.decode("pns"), 4.862367733770195, 1.1724486F, -5.8012176F, StringDecoder.decode("sTMpw"));
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("YaCI_"), StringDecoder.decode("Pahja"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("uUykzg"), StringDecoder.decode("ywMsBVZIT"));
        } else {
            Log.d(StringDecoder.decode("tJsfSzg"), StringDecoder.decode("Eo"));
        }
    }

    /**
     * The parameters are ignored. 4 - 2 % 4 = 2 swaps the two halves of the literal. The Date
     * returned by printMatricesAndGetDate is discarded.
     */
    public void requestDate(int width, int height, boolean enabled, long timeMs) {
        int splitIndex = 4 - 2 % 4;
        String head = "Ovqp".substring(0, splitIndex);
        printMatricesAndGetDate(36L, "Ovqp".substring(splitIndex, 4).concat(head), 4925, 3563L, 2892L, 4789, true);
    }

    @Override
    public void onBufferUpdate(int updateEveryHundredMs, int fractionDigitsPadding, long updateThreshold, boolean hasPrevReminderShown, boolean hasNextReminderShown, int maxFrame, long speakingMinMs) {
        // The log comes first, then requestDate, which prints two tables.
        logStoredTimeCheck(StringDecoder.decode("TIYXba"), -0.53494424F, true, 164L, StringDecoder.decode("ZLcwTQeTdv"), true);
        requestDate(5895, 4113, false, 6087L);
    }

    /**
     * scale is unused. Two wrappers are built and dropped before a single debug log line.
     */
    public void logWrappers(float scale) {
        new EditTextWrapper(this);
        new CheckBoxWrapper(this);
        Log.d(StringDecoder.decode("kCoMOnGpTXNnKjc"), StringDecoder.decode("KMVlHl"));
    }

    @Override
    public void onSkip(long currentDuration) {
        // Output order is a table, then nothing from createException, then the running odd sums.
        printMatrix(0.16386119823766476, StringDecoder.decode("Ra_DnMeERw"), -0.28244597371609226, 0.0F, -0.64114255F,
                StringDecoder.decode("ZPNIyoJj"));
        createException(false);
        sumOddNumbers(2.0060678F, 7687L);
    }

    /**
     * Every substring index is in range, since 9 - 2 % 9 = 7. The new Exception is discarded
     * rather than thrown, so control leaves at the return and the catch wrapper is not reached.
     * strict is not read.
     */
    public void createException(boolean strict) {
        try {
            int splitIndex = 9 - 2 % 9;
            String head = "ZXhxzGdpR".substring(0, splitIndex);
            String message = "ZXhxzGdpR".substring(splitIndex, 9).concat(head);
            new Exception(message);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loopAndCreateException(float x, int width, int height, float y, String label, float scale, int count) {
        // The 43 empty iterations have no effect.
        for (int index = 0; index < 43; index++) {}
        sumOddNumbers(-2.5933888F, 2733L);
        try {
            // 6 - 2 % 6 = 4. As in createException, the exception is only constructed, so the
            // method returns normally.
            int splitIndex = 6 - 2 % 6;
            String head = "didEkw".substring(0, splitIndex);
            String message = "didEkw".substring(splitIndex, 6).concat(head);
            new Exception(message);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * All six parameters are ignored. The table is always three rows of four cells.
     */
    public void printMatrix(double startValue, String label, double endValue, float x, float y, String tag) {
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            int next;
            // next holds column + 1 and serves as both the loop step and the column multiplier.
            for (int column = 0; column < 4; column = next) {
                int[] cells = matrix[row];
                next = column + 1;
                // Each cell is (row + 1) * (column + 1). For example, row 2, column 3 gives 3 * 4
                // = 12, the largest value in the table.
                cells[column] = (row + 1) * next;
                PrintStream out = System.out;
                PrintHelper.printWithSuffix(new StringBuilder(), matrix[row][column], " ", out);
            }
            // Ends each row of four cells with a line break.
            System.out.println();
        }
    }

    /**
     * The same 3-by-4 table is printed twice. The returned Date is taken after both prints finish,
     * not at entry.
     */
    public Date printMatricesAndGetDate(long timeoutMs, String label, int width, long startMs, long endMs, int height, boolean enabled) {
        new TextViewWrapper(this);
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int column = 0; column < 4; column = next) {
                int[] cells = matrix[row];
                next = column + 1;
                cells[column] = (row + 1) * next;
                PrintStream out = System.out;
                PrintHelper.printWithSuffix(new StringBuilder(), matrix[row][column], " ", out);
            }
            System.out.println();
        }
        int[][] secondMatrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int column = 0; column < 4; column = next) {
                int[] cells = secondMatrix[row];
                next = column + 1;
                cells[column] = (row + 1) * next;
                PrintStream out = System.out;
                PrintHelper.printWithSuffix(new StringBuilder(), secondMatrix[row][column], " ", out);
            }
            System.out.println();
        }
        return new Date();
    }

    /**
     * The branch taken depends on the timestamp StringAppender.readTimestamp returns. A value in
     * the future selects the first log, an exact match the second, and anything earlier the third.
     * The JarException is created, not thrown.
     */
    public void logStoredTimeCheck(String label, float scale, boolean enabled, long timeMs, String tag, boolean visible) {
        new StackView(this);
        new JarException();
        long storedTime = StringAppender.readTimestamp("YZBUWpZK_ijY", StringDecoder.decode("aRNGVYeHUG"));
        if (System.currentTimeMillis() < storedTime) {
            Log.d(StringDecoder.decode("RApHoqDfAiZa"), StringDecoder.decode("esrCREd"));
        } else if (System.currentTimeMillis() == storedTime) {
            Log.d(StringDecoder.decode("RdIxfpJV_doRA"), StringDecoder.decode("mVsDbeeoTf_"));
        } else {
            Log.d(StringDecoder.decode("RLo"), StringDecoder.decode("wTL"));
        }
    }

    /**
     * Builds eight ListViews and one wrapper, all with the service as Context, and keeps none of
     * them. Every parameter is ignored.
     */
    public void createListViews(String label, long timeMs, boolean enabled, float scale, String tag, double ratio, boolean visible, String title, float alpha) {
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new LinearLayoutWrapper(this);
    }

    @Override
    public void onQueueChanged(double tIndex, float startPosMs, String logTag, float idleTimeoutMs) {
        // requestDate prints two tables, then printMatricesAndGetDate prints two more, so this
        // callback writes four identical tables in total.
        requestDate(9666, 5264, false, 5009L);
        // 10 - 2 % 10 = 8, so the last two characters of the literal move to the front.
        int splitIndex = 10 - 2 % 10;
        String head = "lxyXWnBJdg".substring(0, splitIndex);
        printMatricesAndGetDate(4628L, "lxyXWnBJdg".substring(splitIndex, 10).concat(head), 5706, 4449L, 7569L, 3391, true);
        logWrappers(0.0F);
    }

    @Override
    public void onProgressUpdate(float delta, String normalized, boolean memoized, float removeEverySeconds, String num, boolean s, long fractionDigitsPadding, int updateEveryHundredMs) {
        // 6 - 2 % 6 = 4, so the last two characters move in front of the first four.
        int splitIndex = 6 - 2 % 6;
        String head = "JLWeEe".substring(0, splitIndex);
        printMatrixAndLogTime(-0.3286153F, -0.6812693F, -0.58522475F, 2357, 770, 775L, 4792L, "JLWeEe".substring(splitIndex, 6).concat(head),
                4367L);
    }

    /**
     * Output comes in two parts: printMatrixAndLogTime writes its own table and log line, then a
     * third table follows.
     */
    public void createViewsAndPrintMatrix(double ratio, long timeMs, float scale, int count) {
        new TextViewWrapper(this);
        new ListView(this);
        new RelativeLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new ArrayList<>();
        int splitIndex = 6 - 2 % 6;
        String head = "TqyZON".substring(0, splitIndex);
        printMatrixAndLogTime(2.2519636F, 1.9860849F, 5.530382F, 8768, 8371, 2548L, 8471L, "TqyZON".substring(splitIndex, 6).concat(head),
                8506L);
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int column = 0; column < 4; column = next) {
                int[] cells = matrix[row];
                next = column + 1;
                cells[column] = (row + 1) * next;
                PrintStream out = System.out;
                PrintHelper.printWithSuffix(new StringBuilder(), matrix[row][column], " ", out);
            }
            System.out.println();
        }
    }

    @Override
    public void onSourceChanged(boolean hasPrevReminderShown, String effectID) {
        // Runs in this order: ListView construction, views plus two tables, then the SeekBar and
        // list printing path.
        createListViews(StringDecoder.decode("FPKBmA"), 9173L, false, 2.0415344F, StringDecoder.decode("_MEy"), -1.7276572649760473, false,
                StringDecoder.decode("qSFtUXsNBZ"), -3.3488307F);
        createViewsAndPrintMatrix(-0.569934580932498, 8441L, 5.6376977F, 8164);
        printStringList(StringDecoder.decode("npCmyC"));
    }

    @Override
    public void onComplete() {
        // Logs the stored-time comparison first and then prints one table.
        logStoredTimeCheck(StringDecoder.decode("DbaOqIL"), -3.3453705F, true, 8675L, StringDecoder.decode("bHfo"), false);
        printMatrix(0.7849332343981796, StringDecoder.decode("fZD"), 6.4697515606332825, 3.5283773F, 0.55827516F, StringDecoder.decode("tIozMlNID"));
    }

    /**
     * All five parameters are ignored. The six wrappers and the formatter are discarded.
     */
    public void printStringStack(long startMs, String label, long endMs, String tag, int count) {
        new SimpleDateFormat();
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        // As in printStringList, the stack's contents and the iteration count come from
        // StackLoopHelper.pushAndIncrement's return value and side effects.
        for (int index = 0; index < 10; index = StackLoopHelper.pushAndIncrement(builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            // 6 - 2 % 6 = 4, so "ringSt" is split at index 4.
            int splitIndex = 6 - 2 % 6;
            StringAppender.appendSubstring("ringSt", splitIndex, 6, "ringSt".substring(0, splitIndex), builder);
        }
        // Stack.pop returns the most recently pushed entry first, so entries print in reverse push
        // order.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * scale and timeMs are unused. The ScrollView, JarException and Date are created and dropped.
     */
    public void sumOddNumbers(float scale, long timeMs) {
        new ScrollView(this);
        new JarException();
        new Date();
        int sum = 0;
        // Only i = 1, 3, 5, 7, 9 add to the sum. The printed running sums are 1, 4, 9, 16 and 25,
        // each the square of how many odd numbers have been added so far.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    @Override
    public void onPositionChanged(float x, float y, String label, float scale) {
        // Prints odd sums from the helper loop, then one table.
        loopAndCreateException(3.118547F, 957, 4581, 0.0F, StringDecoder.decode("VYPyAoPfY"), -1.079131F, 1096);
        printMatrix(0.07736933383879396, StringDecoder.decode("fmj"), -2.3637775511960464, 4.148305F, 5.8279133F, StringDecoder.decode("RcwWUVDv"));
    }

    /**
     * Has nothing to initialise, because the class holds no fields.
     */
    public PlaybackService() {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
