/*
 * An Activity whose lifecycle, window and transition callbacks each run a fixed set of helpers
 * before handing off to the framework. The helpers build short-lived views with this Activity as
 * their Context, print small loop results to standard output, and write debug log entries. Log
 * text comes either from StringDecoder or from rotating a literal so that its final two characters
 * move to the front. The class holds no fields; every helper works only on locals, so the helpers
 * share no state and need no call order. onCreate calls super first, and every other override
 * calls super last.
 */
package jalsazo.camvideo.live.diagnostics2.screen.activity;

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
import android.widget.StackView;
import android.widget.TableLayout;

import strings.StringDecoder;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.Manifest;

import arrays.ArrayPrinter;

import jalsazo.camvideo.live.R;

/**
 * Inflates R.layout.la1 in onCreate; every other override runs its helpers and then defers to the
 * Activity implementation.
 */
public class LayoutScreenActivity extends Activity {

    /**
     * None of the parameters are read; the result depends only on two clock readings.
     */
    private void logClockComparison(double startX, double startY, double endX, double endY, int count, float weight) {
        new GridView(this);
        new Date();
        // Constructing an Exception does not throw it, so the catch-and-wrap path is reached only
        // if decoding or construction itself fails.
        try {
            new Exception(StringDecoder.decode("kroJlY"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long currentTime = System.currentTimeMillis();
        // The branch depends on whether a second clock reading is earlier than, equal to, or later
        // than the first. The earlier case needs the wall clock to step backwards between the two
        // reads, and the equal case needs both reads to fall in the same millisecond.
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("eDblBC"), StringDecoder.decode("HffZkYmgBzZdc"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("xjghUgXXiIJOAe"), StringDecoder.decode("ylE"));
        } else {
            Log.d(StringDecoder.decode("Fgz"), StringDecoder.decode("BPodDiClmfYT"));
        }
    }

    /**
     * Writes one of three rotated log entries chosen by the clock, then one fixed rotated entry,
     * then fills a Stack and prints it in reverse; the arguments are not read.
     */
    private void runStackDiagnostics(long offset, String mode, String input, float power, String prefix, String suffix, float base, double level) {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            // The split index is len - (2 % len). For lengths of 3 or more this is len - 2, so
            // tail + head moves the last two characters to the front; for 15 characters the split
            // is 13. A length of 1 or 2 gives a split equal to the length and leaves the string
            // unchanged, and an empty literal would divide by zero.
            int pattern3 = 15 - (2 % 15);
            String seg3Head = "HGHzVWwhSRqhhtY".substring(0, pattern3);
            String seg3Tail = "HGHzVWwhSRqhhtY".substring(pattern3);
            String seg3 = seg3Tail + seg3Head;
            int pattern4 = 6 - (2 % 6);
            String seg4Head = "kvqZEq".substring(0, pattern4);
            // Passes the unrotated literal with its split index, length and head, together with
            // the already rotated companion string.
            LogWriter.logRotated("kvqZEq", pattern4, 6, seg4Head, seg3);
        } else if (System.currentTimeMillis() == currentTime) {
            int pattern5 = 6 - (2 % 6);
            String seg5Head = "Ga_fVy".substring(0, pattern5);
            String seg5Tail = "Ga_fVy".substring(pattern5);
            String seg5 = seg5Tail + seg5Head;
            int pattern6 = 9 - (2 % 9);
            String seg6Head = "hfLiKZlgh".substring(0, pattern6);
            LogWriter.logRotated("hfLiKZlgh", pattern6, 9, seg6Head, seg5);
        } else {
            int pattern7 = 4 - (2 % 4);
            String seg7Head = "WkxD".substring(0, pattern7);
            String seg7Tail = "WkxD".substring(pattern7);
            String seg7 = seg7Tail + seg7Head;
            int pattern8 = 3 - (2 % 3);
            String seg8Head = "svx".substring(0, pattern8);
            LogWriter.logRotated("svx", pattern8, 3, seg8Head, seg7);
        }

        String segment1 = "xaqP";
        // For the 4-character literal the split is 4 - 2 = 2, so its two halves swap places.
        int patternLength = segment1.length() - (2 % segment1.length());
        String segmentHead = segment1.substring(0, patternLength);
        String segmentTail = segment1.substring(patternLength);
        String segment2 = segmentTail + segmentHead;

        String tag = "xbiMs";
        int pattern = tag.length() - (2 % tag.length());
        String segHead = tag.substring(0, pattern);
        String segTail = tag.substring(pattern) + segHead;
        // The tag and message are the two rotated literals; the message is built in one step by
        // appending the head directly to the tail.
        Log.d(segment2, segTail);

        // Stack: build values and add to stack
        Stack<String> valueStack = new Stack<>();
        StringBuilder builder;
        // The update clause runs after the body, so builder is always assigned before
        // pushAndAdvance receives it. The loop ends once the value it returns reaches 10.
        for (int counter = 0; counter < 10; counter = StackLoopHelper.pushAndAdvance(builder, counter, valueStack, counter, 1)) {
            builder = new StringBuilder();
            int split = 6 - (2 % 6);
            // For the 6-character literal the split is 4, and its head and length are passed to
            // appendRotated along with the builder.
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }

        // Pop and print all values from the stack
        while (!valueStack.isEmpty()) {
            // Stack pops in last-in, first-out order, so values print in reverse of how they were
            // pushed, and the stack is empty afterwards.
            System.out.println(valueStack.pop());
        }
    }

    /**
     * Runs four helpers, each with fixed or decoded arguments, and then lets the framework close
     * the menu.
     */
    @Override
    public void closeContextMenu() {
        printOddSums(StringDecoder.decode("CzxM"), -7.879630930799769, 5487L, 1.944363f);
        setupScrollLayout(StringDecoder.decode("GZXoh"));
        printMultiplicationTable();
        runStackDiagnostics(579L, StringDecoder.decode("SUGgnAPCM"), StringDecoder.decode("IcicYgoSC"), 0.0f, StringDecoder.decode("EtY"),
                StringDecoder.decode("FJRUmpT"), 0.9040282f, -3.3143262447537643);
        super.closeContextMenu();
    }

    /**
     * Prints the running total after each odd i from 1 to 9, giving 1, 4, 9, 16 and 25; the
     * parameters do not affect the output.
     */
    public void printOddSums(String label, double scale, long seed, float threshold) {
        RelativeLayoutWrapper layoutWrapper = new RelativeLayoutWrapper(this);
        ImageViewWrapper imageViewWrapper = new ImageViewWrapper(this);

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // i % 2 != 0 keeps only odd values, so five of the ten iterations print.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Creates two Date snapshots around a default DecimalFormat and keeps none of them; nothing is
     * returned to the three callers.
     */
    public void prepareFormatters(String prefix, String separator, int groupSize, double precision, double boundary, double correction) {
        Date timestamp = new Date();
        DecimalFormat formatter = new DecimalFormat();
        Date finished = new Date();
    }

    /**
     * Builds a formatter, an input wrapper and a ListView bound to this Activity as Context;
     * nothing is attached to the content view or returned.
     */
    public void setupEditFormat(double bias, double anchor, int rangeStart, String format, float opacity, int direction, long timeout, long steps) {
        DecimalFormat adjuster = new DecimalFormat();
        EditTextWrapper inputHint = new EditTextWrapper(this);

        ListView stateList = new ListView(this);
    }

    /**
     * Combines three steps: the stack fill-and-drain loop, a capped running sum, and a
     * clock-selected rotated log entry. The parameters are unused.
     */
    public void runListSummary(float opacity, double decayRate, long steps) {
        ListView layoutView = new ListView(this);
        Manifest manifest = new Manifest();

        Stack<String> entryStack = new Stack<>();
        StringBuilder builder;
        // This follows the same pattern as in runStackDiagnostics: builder is assigned in the body
        // before the update clause hands it to pushAndAdvance.
        for (int idx = 0; idx < 10; idx = StackLoopHelper.pushAndAdvance(builder, idx, entryStack, idx, 1)) {
            builder = new StringBuilder();
            int split = 6 - (2 % 6);
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        while (!entryStack.isEmpty()) {
            System.out.println(entryStack.pop());
        }

        int miniSum = 0;
        // The sum grows 1, 3, 6 and stops at the third step because 6 >= 5, so 6 is printed.
        for(int ms1 = 1; ms1<=10;ms1++){
            miniSum += ms1;
            if(miniSum >= 5){
                break;
            }

        }
        System.out.println(miniSum);

        long timeNow = System.currentTimeMillis();

        // As in the other clock checks, the later-reading branch is the one taken under a steady
        // clock.
        if (System.currentTimeMillis() < timeNow) {
            int pattern3 = 8 - (2 % 8);
            String seg3Head = "J_PB_XlK".substring(0, pattern3);
            String seg3Tail = "J_PB_XlK".substring(pattern3);
            String seg3 = seg3Tail + seg3Head;
            // For the 13-character literal the split is 11, so its last two characters lead.
            int pattern4 = 13 - (2 % 13);
            String seg4Head = "ldlQZfDFWuliI".substring(0, pattern4);
            LogWriter.logRotated("ldlQZfDFWuliI", pattern4, 13, seg4Head, seg3);
        } else if (System.currentTimeMillis() == timeNow) {
            int pattern5 = 13 - (2 % 13);
            String seg5Head = "wAfYuZzfTcLUG".substring(0, pattern5);
            String seg5Tail = "wAfYuZzfTcLUG".substring(pattern5);
            String seg5 = seg5Tail + seg5Head;
            int pattern6 = 7 - (2 % 7);
            String seg6Head = "bKcgHwK".substring(0, pattern6);
            LogWriter.logRotated("bKcgHwK", pattern6, 7, seg6Head, seg5);
        } else {
            int pattern7 = 6 - (2 % 6);
            String seg7Head = "HDeyVD".substring(0, pattern7);
            String seg7Tail = "HDeyVD".substring(pattern7);
            String seg7 = seg7Tail + seg7Head;
            int pattern8 = 9 - (2 % 9);
            String seg8Head = "chKesndAg".substring(0, pattern8);
            LogWriter.logRotated("chKesndAg", pattern8, 9, seg8Head, seg7);
        }
    }

    /**
     * Builds five StackViews and an empty HashMap, then runs the same create-only exception block
     * as setupStackView; none of the arguments are read.
     */
    public void initStackViews(boolean config, int ratio, float factor, long delay, float ceil, float floor, double multiplier) {
        StackView view = new StackView(this);
        StackView container = new StackView(this);
        StackView decoy = new StackView(this);
        StackView wrapper = new StackView(this);
        StackView holder = new StackView(this);
        HashMap<String, String> map = new HashMap<>();
        try {
            // For the 10-character literal the split is 8, so the rotated text starts with its
            // final two characters.
            int pattern = 10 - (2 % 10);
            String head = "_sljlPCYCV".substring(0, pattern);
            String tail = "_sljlPCYCV".substring(pattern);
            String exceptionText = tail + head;
            // The exception is only created, never thrown
            new Exception(exceptionText);
            // Returning inside try means the method ends here normally; the catch only rethrows a
            // failure as a RuntimeException.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a check box wrapper, a TableLayout and a ScrollView, then always delegates to
     * setupStackView with a fixed mark; the marker argument is not read.
     */
    public void setupScrollLayout(String marker) {
        CheckBoxWrapper checkWrap = new CheckBoxWrapper(this);
        TableLayout matrix = new TableLayout(this);
        ScrollView scroller = new ScrollView(this);
        setupStackView(1.5977924f);
    }

    /**
     * Creates one StackView, then rotates a 10-character literal with a split of 8 into exception
     * text; the mark argument is not read.
     */
    public void setupStackView(float mark) {
        StackView flow = new StackView(this);
        try {
            int pattern = 10 - (2 % 10);
            String head = "bqHfmwGEIX".substring(0, pattern);
            String tail = "bqHfmwGEIX".substring(pattern);
            String exceptionText = tail + head;
            // The exception is only created, never thrown
            new Exception(exceptionText);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onAttachedToWindow() {
        initStackViews(false, 3844, 1.4249046f, -9L, -6.556651f, 1.7895415f, -2.6988953824990567);
        logClockComparison(0.7374137588423362, -1.5062961339130116, -0.40307190405424853, -1.4510399898473236, 3667, -0.94923735f);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStackViews(true, 802, 4.3293643f, 3894L, 7.5591507f, 3.548114f, -1.1786695300070331);
        // Inflates the layout resource named la1 into this Activity's window.
        setContentView(R.layout.la1);
        initStackViews(true, 2600, -6.7084723f, 3422L, 0.17916715f, 0.33863354f, 7.584343344502346);
    }

    @Override
    public void onDestroy() {
        // For the 3-character literal the split is 3 - 2 = 1, so the last two characters move
        // ahead of the first.
        int pattern = 3 - (2 % 3);
        String head = "lOV".substring(0, pattern);
        String tail = "lOV".substring(pattern);
        String label = tail + head;
        printOddSums(label, 0.0, 9046L, 7.532424f);
        logClockComparison(-0.5295949004288456, 3.839508165700565, -0.963402959294811, -5.652504038438908, 4971, -5.4635506f);
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        // Logs a clock comparison, runs the stack diagnostics with decoded strings, then the list
        // summary, and detaches last.
        logClockComparison(0.06357306514244765, 3.0223253093990143, 0.7667412565996001, 1.6974949951091272, 921, 0.0f);
        runStackDiagnostics(931L, StringDecoder.decode("accazpOra"), StringDecoder.decode("Lp"), 5.634703f, StringDecoder.decode("ULujayR"),
                StringDecoder.decode("G"), 0.40784758f, -3.712614315008466);
        runListSummary(0.10968375f, -2.8665865065071516, 4083L);
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        // Runs three helpers with fixed or decoded arguments before the base transition callback.
        initStackViews(true, 922, -7.648861f, 9654L, -0.59239495f, 1.7769439f, 2.7596724007300635);
        runStackDiagnostics(983L, StringDecoder.decode("FvRqUuW"), StringDecoder.decode("pw"), -5.0267143f, StringDecoder.decode("fhNrytrykI"),
                StringDecoder.decode("fZaBy"), -4.544469f, -2.702833901031414);
        printOddSums(StringDecoder.decode("nh_"), 6.439028197573945, 8224L, -0.1842159f);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onPause() {
        // With 15 characters the split is 13, so the tag is the last two characters followed by
        // the first thirteen.
        int pattern = 15 - (2 % 15);
        String prefixHead = "ogb3dActivityZp".substring(0, pattern);
        String prefixTail = "ogb3dActivityZp".substring(pattern);
        String prefix = prefixTail + prefixHead;

        String suffixField    = "Pauseon";
        // The 7-character suffix splits at 5, so its final two characters become the start of the
        // message.
        int suffixSplit = suffixField.length() - (2 % suffixField.length());
        String suffixHead = suffixField.substring(0, suffixSplit);
        String suffixTail = suffixField.substring(suffixSplit);
        String pauseon = suffixTail + suffixHead;
        Log.d(prefix, pauseon);
        // After logging, the method builds the stack views and prints the 3 by 4 table to standard
        // output.
        initStackViews(true, 3652, -6.2061768f, 3361L, 2.5589767f, -0.12675792f, 6.0760285710163);
        printMultiplicationTable();
        super.onPause();
    }

    @Override
    public void onPostResume() {
        // The result of CrashReportUploader.logDebug is passed as the format argument, so that
        // call runs before setupEditFormat starts.
        setupEditFormat(0.0, -1.3579343081288648, 4133,
                CrashReportUploader.logDebug("PostResumeon", StringDecoder.decode("ogb3dActivityZp"), "YU"), -0.8931598f,
                1606, 3555L, 9569L);
        super.onPostResume();
    }

    @Override
    public void onRestart() {

        // Builds its tag with the same 15-character rotation as onPause and onStart; only the
        // suffix differs.
        int pattern = 15 - (2 % 15);
        String prefixHead = "ogb3dActivityZp".substring(0, pattern);
        String prefixTail = "ogb3dActivityZp".substring(pattern);
        String prefix = prefixTail + prefixHead;

        String suffixField    = "Restarton";
        int suffixSplit = suffixField.length() - (2 % suffixField.length());
        String suffixHead = suffixField.substring(0, suffixSplit);
        String suffixTail = suffixField.substring(suffixSplit);
        // The 9-character suffix splits at 7; the variable keeps the name pauseon although it
        // holds this callback's own message.
        String pauseon = suffixTail + suffixHead;
        Log.d(prefix, pauseon);

        setupStackView(0.0F);
        super.onRestart();
    }

    @Override
    public void onResume() {
        // Unlike onPause, both tag and message here go through StringDecoder instead of being
        // rotated locally.
        Log.d(StringDecoder.decode("ogb3dActivityZp"), StringDecoder.decode("Resumeon"));
        printMultiplicationTable();
        printOddSums(StringDecoder.decode("LxrDcykPz"), 1.226892001700707, 6347L, -0.48152387f);
        setupStackView(-5.4360332f);
        logClockComparison(0.6267513703625186, 0.1903182709881901, 0.4189198768568885, -0.23207121973739164, 1313, 7.7482867f);
        super.onResume();
    }

    @Override
    public void onStart() {

        // Builds the same rotated tag as onPause, pairs it with a 7-character suffix split at 5,
        // then runs three helpers before super.onStart.
        int pattern = 15 - (2 % 15);
        String prefixHead = "ogb3dActivityZp".substring(0, pattern);
        String prefixTail = "ogb3dActivityZp".substring(pattern);
        String prefix = prefixTail + prefixHead;

        String suffixField    = "Starton";
        int suffixSplit = suffixField.length() - (2 % suffixField.length());
        String suffixHead = suffixField.substring(0, suffixSplit);
        String suffixTail = suffixField.substring(suffixSplit);
        String pauseon = suffixTail + suffixHead;

        Log.d(prefix, pauseon);

        initStackViews(true, 6551, -6.0977745f, 1065L, -0.41762108f, 0.004570842f, -2.0237983141428026);
        logClockComparison(-1.9287084174179847, -1.2791249930358333, -4.995734974519139, -6.135849206812792, 558, -2.0804439f);
        setupStackView(-1.4885283f);

        super.onStart();
    }

    @Override
    public void onStop() {

        // Runs setupStackView, then prepareFormatters, then setupScrollLayout, which itself calls
        // setupStackView a second time.
        setupStackView(-0.40176827f);
        prepareFormatters(StringDecoder.decode("_gLa"), StringDecoder.decode("dgkjBuUU"), 9330, 6.331183277858092, -0.290110357875186, -2.2760859529703463);
        setupScrollLayout(StringDecoder.decode("LJq"));

        super.onStop();
    }

    @Override
    public void onUserLeaveHint() {
        // Logs one clock comparison before the framework handles the user-leave hint.
        logClockComparison(4.794004328488338, 0.25592507327846015, 2.4647767431366256, -1.5110878981196367, 7490, -2.3319232f);
        super.onUserLeaveHint();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // Runs four helpers in sequence before the base escape message is shown.
        logClockComparison(-0.4226075752958097, 4.596587513311755, -1.4415166816320517, -1.0941182776816973, 8600, -1.2972976f);
        prepareFormatters(StringDecoder.decode("hwCiC"), StringDecoder.decode("px"), 9432, -5.32457962741884, 4.139519818576597, 6.971201647118829);
        setupEditFormat(-0.6204481763272961, -2.3048855254084497, 9267, StringDecoder.decode("QV"), 2.5083373f, 6863, 2654L, 1360L);
        setupScrollLayout(StringDecoder.decode("wLhJiLGnjp"));
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startPostponedEnterTransition() {
        // Logs a decoded tag and message, then runs four view and formatter helpers before the
        // base transition starts.
        Log.d(StringDecoder.decode("ogb3dActivityZp"), StringDecoder.decode("artPostponedEnterTransitionst"));

        setupStackView(4.9026136f);
        setupScrollLayout(StringDecoder.decode("DIEsTFSa"));
        initStackViews(false, 3319, -2.3518085f, 1614L, -2.5804048f, -5.1264415f, -3.2275818637041627);
        prepareFormatters(StringDecoder.decode("zxPz"), StringDecoder.decode("tlPDwfnjb"), 1499, -4.534641376473196, -3.5059447427866086, 0.6413360502957939);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        int pattern = 15 - (2 % 15);
        String prefixHead = "ogb3dActivityZp".substring(0, pattern);
        String prefixTail = "ogb3dActivityZp".substring(pattern);
        String prefix = prefixTail + prefixHead;

        // The 25-character suffix splits at 23, so the last two characters lead the logged
        // message.
        String suffixField = "opLocalVoiceInteractionst";
        int suffixSplit = suffixField.length() - (2 % suffixField.length());
        String suffixHead = suffixField.substring(0, suffixSplit);
        String suffixTail = suffixField.substring(suffixSplit);
        String message = suffixTail + suffixHead;
        Log.d(prefix, message);

        printMultiplicationTable();
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void finishAfterTransition() {
        // Builds the stack views, then passes a rotated label to printOddSums; the label does not
        // affect what is printed.
        initStackViews(true, 4879, 6.11417f, 5342L, -0.6849375f, -0.8506317f, -3.609837435926822);
        String segmentA = "LImYqhzT";
        // For the 8-character literal the split is 6, giving a two-character tail ahead of a
        // six-character head.
        int patternLengthA = segmentA.length() - (2 %segmentA.length());

        String headA = segmentA.substring(0, patternLengthA);
        String tailA = segmentA.substring(patternLengthA);
        String segmentB = tailA + headA;
        printOddSums(segmentB, 4.410761188983411, 1956L, 6.4403615f);
        super.finishAfterTransition();
    }

    /**
     * Fills a 3 by 4 grid with products and prints it row by row, then writes one clock-selected
     * rotated log entry and one fixed one.
     */
    private void printMultiplicationTable() {
        TableLayout table = new TableLayout(this);
        RelativeLayoutWrapper rl1 = new RelativeLayoutWrapper(this);
        RelativeLayoutWrapper rl2 = new RelativeLayoutWrapper(this);
        RelativeLayoutWrapper rl3 = new RelativeLayoutWrapper(this);
        EditTextWrapper input = new EditTextWrapper(this);

        int rows = 3, cols = 4;
        int[][] array2D = new int[rows][cols];

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Each cell holds the product of its 1-based row and column, so the rows are 1 2 3
                // 4, 2 4 6 8 and 3 6 9 12.
                array2D[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                ArrayPrinter.printValue(new StringBuilder(), array2D[i][j], " ", out);
            }
            // println ends each row once its four values have been passed to ArrayPrinter with a
            // space separator.
            System.out.println();
        }

        long currentTime = System.currentTimeMillis();
        // The third branch is the one a steadily advancing clock selects.
        if (System.currentTimeMillis() < currentTime) {
            int pattern3 = 10 - (2 % 10);
            String seg3Head = "KbjvwbYPhH".substring(0, pattern3);
            String seg3Tail = "KbjvwbYPhH".substring(pattern3);
            String seg3 = seg3Tail + seg3Head;
            int pattern4 = 12 - (2 % 12);
            String seg4Head = "_WtAKx_ZjURu".substring(0, pattern4);
            LogWriter.logRotated("_WtAKx_ZjURu", pattern4, 12, seg4Head, seg3);
        } else if (System.currentTimeMillis() == currentTime) {
            int pattern5 = 13 - (2 % 13);
            String seg5Head = "thwHPcrtFqswx".substring(0, pattern5);
            String seg5Tail = "thwHPcrtFqswx".substring(pattern5);
            String seg5 = seg5Tail + seg5Head;
            int pattern6 = 9 - (2 % 9);
            String seg6Head = "AVvMbdSld".substring(0, pattern6);
            LogWriter.logRotated("AVvMbdSld", pattern6, 9, seg6Head, seg5);
        } else {
            int pattern7 = 3 - (2 % 3);
            String seg7Head = "xgM".substring(0, pattern7);
            String seg7Tail = "xgM".substring(pattern7);
            String seg7 = seg7Tail + seg7Head;
            int pattern8 = 8 - (2 % 8);
            String seg8Head = "LNhmiIhA".substring(0, pattern8);
            LogWriter.logRotated("LNhmiIhA", pattern8, 8, seg8Head, seg7);
        }

        String source = "OYjsAF";
        // The 6-character source splits at 4, and the result is passed as the rotated companion in
        // the final logRotated call.
        int cut = source.length() - (2 % source.length());
        String sourceHead = source.substring(0, cut);
        String sourceTail = source.substring(cut);
        String rotated = sourceTail + sourceHead;

        String segment = "fLyHz";
        int pat = segment.length() - (2 % segment.length());
        String head = segment.substring(0, pat);

        // The 5-character segment uses a split of 3; it is sent unrotated together with its head
        // and length.
        LogWriter.logRotated(segment, pat, segment.length(), head, rotated);
    }
}
