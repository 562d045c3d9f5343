/*
 * An Activity whose lifecycle, window, transition, lock-task and voice-interaction overrides each
 * run a few helper calls and then delegate to the matching framework method. onCreate is the
 * exception: it calls super first and sets the content view partway through its helper calls. The
 * helpers build views, collections and dates that they do not keep. Two of them print a 3x4
 * product table to standard output, one prints a running sum, and others write debug logs whose
 * tags and messages come from rotating string literals. The class has no fields, so nothing is
 * shared between callbacks and the order of lifecycle events changes only the order of printed and
 * logged output.
 */
package jalsazo.camvideo.live.core.ui.screens.extra.pages;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logs.LogWriter;

import texts.TextJoiner;

import arrays.ArrayPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import codec.StringDecoder;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;

import jalsazo.camvideo.live.R;

public class PlaceholderActivity extends Activity {
    /**
     * Builds and drops a map, a date, a formatter and a Button, forwards a rotated literal to
     * setupTableLayout, then runs a 51-step loop with an empty body.
     */
    private void showHint(boolean enabled, String text, int count) {
        new HashMap<>();
        new Date();
        new DecimalFormat();
        // The Button constructor takes the Activity as its Context, so this helper has to run on
        // an Activity instance.
        new Button(this);
        // moves the last two characters of the literal to the front
        int split = 7 - 2 % 7;
        int index = 0;
        // split is 7 - (2 % 7) = 5, because % binds tighter than -, so substring(0, 5) is the
        // first five characters and substring(5, 7) is the two that move ahead of them.
        String head = "pIqdWKD".substring(0, split);
        this.setupTableLayout(8972, -1.0728574826765158D, "pIqdWKD".substring(split, 7).concat(head));
        for (; index < 51; index++) {}
    }

    /**
     * Returns a Thread built with no Runnable and never started; if it were started, Thread's
     * default run() would do nothing.
     */
    private Thread createWorkerThread(String label, boolean flag, String first, String second, String third, int number, float factor, int left, int right) {
        new HashMap<>();
        new CheckBoxWrapper(this);
        new Button(this);
        return new Thread();
    }

    @Override
    public void closeContextMenu() {
        // Both helper calls finish before super.closeContextMenu(), so any output they produce
        // comes before the framework closes the menu.
        this.setupStackView(-0.5962749572707843D, 3359, 1882L, 2747L, 7289L, false,
                TextJoiner.join("oseContextMenucl", StringDecoder.decode("ajc2cActivityLl"), "tDNl"));
        this.accumulateAndPrint(0.5015951158858413D, false, StringDecoder.decode("qvCBlzHc"), -7.298631824633335D, true, 4017L);
        super.closeContextMenu();
    }

    /**
     * Adds 1, 2, 3 and so on until the running sum reaches 5. Step 1 gives 1, step 2 gives 3, and
     * step 3 gives 6 and breaks, so every call prints 6 whatever the arguments are.
     */
    public void accumulateAndPrint(double value, boolean flag, String text, double other, boolean enabled, long time) {
        int sum = 0;
        new DecimalFormat();
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        int step = 1;

        int limit;
        // The bound of 10 is never reached, because the break at step 3 always ends the loop
        // first.
        for (limit = 10; step <= limit; ++step) {
            sum += step;
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
    }

    @Override
    public void finishAfterTransition() {
        // split is 6 - 2 = 4, so the characters at indices 4 and 5 go ahead of indices 0 to 3
        // before the text reaches showHint.
        int split = 6 - 2 % 6;
        String head = "AmmKSJ".substring(0, split);
        this.showHint(true, "AmmKSJ".substring(split, 6).concat(head), 9295);
        super.finishAfterTransition();
    }

    /**
     * Prints a 3-row, 4-column product table, one row per line, then passes a rotated tag and a
     * split literal to LogWriter.
     */
    public void printTriangleTable(double value) {
        int[] dimensions = new int[]{3, 4};
        // Array.newInstance with {3, 4} gives a zero-filled int[3][4], which matches the int[][]
        // cast.
        int[][] table = (int[][]) Array.newInstance(Integer.TYPE, dimensions);
        for (int row = 0; row < 3; ++row) {
            int next;
            for (int column = 0; column < 4; column = next) {
                int[] cells = table[row];
                // next is set before the store, so it serves both as the column multiplier and as
                // the loop step; for example, row 1 column 2 stores (1 + 1) * 3 = 6.
                next = column + 1;
                cells[column] = (row + 1) * next;
                PrintStream out = System.out;
                // Each cell goes to ArrayPrinter.printCell with a space separator and System.out,
                // producing the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                ArrayPrinter.printCell(new StringBuilder(), table[row][column], " ", out);
            }

            // Ends the line after the four cells of each row.
            System.out.println();
        }

        // 13 - 2 = 11, so the last two of the thirteen characters lead the tag.
        int split = 13 - 2 % 13;
        String head = "_GJofYFeziYIh".substring(0, split);
        String tag = "_GJofYFeziYIh".substring(split, 13).concat(head);
        int cut = 4 - 2 % 4;
        // cut is 4 - 2 = 2, and LogWriter receives the four-character literal, the split point 2,
        // the length 4, its first two characters and the rotated tag.
        LogWriter.logRotated("oQNo", cut, 4, "oQNo".substring(0, cut), tag);
    }

    /**
     * The logged tag and message are built only from the two literals, so the parameters do not
     * change what is written to the debug log.
     */
    public void logDebugMessage(int code, float factor, double value, int count, String text, float scale, double other) {
        new JarException();
        // 10 - 2 = 8 for the tag, and at 137, 14 - 2 = 12 for the message; in both cases the last
        // two characters move to the front.
        int tagSplit = 10 - 2 % 10;
        String tagHead = "crfjPIUKSX".substring(0, tagSplit);
        String tag = "crfjPIUKSX".substring(tagSplit, 10).concat(tagHead);
        int messageSplit = 14 - 2 % 14;
        String messageHead = "MaK_VMjdchmJrI".substring(0, messageSplit);
        Log.d(tag, "MaK_VMjdchmJrI".substring(messageSplit, 14).concat(messageHead));
    }

    @Override
    public void onAttachedToWindow() {
        this.printItemsList(1.4294409609908425D, 9233L, 1385L, 4255, false, StringDecoder.decode("_Ievw"));
        this.setupStackView(-1.158748841993023D, 9940, 6940L, 4688L, 1969L, true, StringDecoder.decode("K_edy"));
        this.createWorkerThread(StringDecoder.decode("Ky_"), false, StringDecoder.decode("phkCXmSCg"), StringDecoder.decode("oIzsdeyc"), StringDecoder.decode("aFUrIKkRv"), 5669, 1.7332737F, 9384, 7974);
        this.showHint(false, StringDecoder.decode("Vkvw"), 9558);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs before anything else, so the Activity is initialised before the
        // helpers construct views against it as their Context.
        super.onCreate(bundle);
        this.printItemsList(-0.49798359799686454D, 9387L, 9922L, 9586, false, StringDecoder.decode("vdwKNLV"));
        this.setupTableLayout(6630, -2.2158601676718757D, StringDecoder.decode("AOogYqDGN"));
        // Only R.layout.lag becomes the visible content, because the views built by the helpers
        // before and after this line are never attached.
        this.setContentView(R.layout.lag);
        this.placeholderHook(1963, 5209, -3.94028416674499D, 4351L, StringDecoder.decode("NeZBF"), StringDecoder.decode("zdv"));
        this.createWorkerThread(StringDecoder.decode("_MHomZYVo"), true, StringDecoder.decode("EUAmkwI"), StringDecoder.decode("SLtUOQHR"), StringDecoder.decode("BAdeYf"), 8260, 3.6031556F, 7450, 2760);
        this.setupStackView(-5.173542976389545D, 5020, 3146L, 7185L, 4218L, true, StringDecoder.decode("b_GVzI"));
        this.showHint(false, StringDecoder.decode("gkWgfT"), 1052);
    }

    @Override
    public void onDestroy() {
        // With a four-character literal, split is 2, so the rotation swaps its two halves.
        int split = 4 - 2 % 4;
        String head = "FKpC".substring(0, split);
        this.logDebugMessage(3274, 5.642013F, -6.601421179025711D, 7096, "FKpC".substring(split, 4).concat(head), -5.95278F, -1.4248288684855621D);
        // Each destroy prints the full three-line table to standard output before the framework
        // tears the Activity down.
        this.printTriangleTable(-3.0134419970191986D);
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        this.logDebugMessage(6065, -1.5932467F, 4.3550424917075325D, 6824, TextJoiner.join("DetachedFromWindowon", StringDecoder.decode("ajc2cActivityLl"), "hcJjDZDYk"), 0.39582396F, 1.060413557251661D);
        this.createWorkerThread(StringDecoder.decode("Va"), false, StringDecoder.decode("yE"), StringDecoder.decode("UMMfo"), StringDecoder.decode("NpB"), 2124, 0.0156641F, 4513, 1364);
        this.setupTableLayout(3161, 0.7512874469498172D, StringDecoder.decode("wWBQK"));
        this.accumulateAndPrint(2.3649565880776398D, true, StringDecoder.decode("uS"), -0.9848163463514796D, false, 6588L);
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        this.placeholderHook(2566, 8630, -1.6555228118305054D, 4625L, StringDecoder.decode("zNO"), StringDecoder.decode("LH_Nid"));
        this.createWorkerThread(StringDecoder.decode("KhvViLaT"), true, StringDecoder.decode("LGzxJ_hJY"), StringDecoder.decode("huvFfxDg"), StringDecoder.decode("Sx"), 3147, 0.0F, 185, 2011);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        this.setupStackView(-2.2426697560463293D, 7622, 9667L, 4629L, 4320L, true,
                TextJoiner.join("LocalVoiceInteractionStartedon", StringDecoder.decode("ajc2cActivityLl"), "Hqwr"));
        this.accumulateAndPrint(-6.682176343386395D, false, StringDecoder.decode("tpPSB"), -0.8539431831789459D, false, 9747L);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        this.createWorkerThread(StringDecoder.decode("_yiPhguEHN"), true, StringDecoder.decode("iTaVFXACmd"), StringDecoder.decode("CLHHaPu"), StringDecoder.decode("t_dSvFmxD"), 8734, 1.3804375F, 643, 2297);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        // Runs on every pause, so the table is printed again each time the Activity leaves the
        // foreground.
        this.printTriangleTable(-1.1817801783689073D);
        super.onPause();
    }

    @Override
    public void onPostResume() {
        this.createWorkerThread(StringDecoder.decode("eKPw"), true, StringDecoder.decode("GPVay"), StringDecoder.decode("_CWSX"), StringDecoder.decode("Sk"), 4206, -4.3168726F, 4295, 5062);
        // The Date returned by makeTimestamp is discarded here, so this call adds only the
        // ScrollView construction inside the helper.
        this.makeTimestamp(-1.69122F, 4.5617394F);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        this.printTriangleTable(8.611403391853662D);
        // split is 8 - 2 = 6 for this eight-character literal; at 221 split is 5 - 2 = 3 for the
        // five-character one.
        int split = 8 - 2 % 8;
        String head = "_kHUSFDu".substring(0, split);
        this.setupTableLayout(5123, -0.9166802312402789D, "_kHUSFDu".substring(split, 8).concat(head));
        int secondSplit = 5 - 2 % 5;
        String secondHead = "PsmvF".substring(0, secondSplit);
        this.accumulateAndPrint(0.6333177936944021D, false, "PsmvF".substring(secondSplit, 5).concat(secondHead), -1.438816573804945D, false, 2722L);
        super.onRestart();
    }

    @Override
    public void onResume() {
        this.showHint(true, StringDecoder.decode("qJDUoeVcE"), 1372);
        this.createWorkerThread(StringDecoder.decode("TFQTv"), true, StringDecoder.decode("rP"), StringDecoder.decode("IMjmPpMd"), StringDecoder.decode("oeCPS"), 3296, 2.655991F, 2210, 4664);
        this.makeTimestamp(1.966405F, -6.485783F);
        super.onResume();
    }

    @Override
    public void onStart() {
        this.printTriangleTable(1.9979542757436126D);
        // split is 6, so indices 6 and 7 lead the text passed to showHint.
        int split = 8 - 2 % 8;
        String head = "IqXHxxUD".substring(0, split);
        this.showHint(false, "IqXHxxUD".substring(split, 8).concat(head), 2231);
        this.makeTimestamp(1.1261743F, -0.18603146F);
        int secondSplit = 4 - 2 % 4;
        String secondHead = "AnuC".substring(0, secondSplit);
        this.accumulateAndPrint(0.1743252156098496D, false, "AnuC".substring(secondSplit, 4).concat(secondHead), -3.2720030944647718D, true, 7225L);
        super.onStart();
    }

    @Override
    public void onUserInteraction() {
        this.showHint(false, TextJoiner.join("UserInteractionon", StringDecoder.decode("ajc2cActivityLl"), "ZzywOHjDz"), 9919);
        this.setupTableLayout(539, -1.8042348584232557D, StringDecoder.decode("FtKVijh"));
        this.printItemsList(2.9404721509894194D, -7L, 7495L, 5961, true, StringDecoder.decode("pMxRqmRga"));
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        this.createWorkerThread(TextJoiner.join("UserLeaveHinton", StringDecoder.decode("ajc2cActivityLl"), "TIHSohkWT"), false, StringDecoder.decode("lngZs"), StringDecoder.decode("jLo"), StringDecoder.decode("Crdchkue"), 686, -3.6775136F, 4134, 2877);
        this.accumulateAndPrint(-0.7985066799373058D, true, StringDecoder.decode("lmNNg"), 2.93479960750218D, false, 2317L);
        this.makeTimestamp(0.509236F, -6.319926F);
        super.onUserLeaveHint();
    }

    @Override
    public void postponeEnterTransition() {
        this.printTriangleTable(-1.1520998702617862D);
        super.postponeEnterTransition();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // 15 - 2 = 13 for the tag, and at 275, 25 - 2 = 23 for the message, so each one moves its
        // final two characters to the front before Log.d.
        int tagSplit = 15 - 2 % 15;
        String tagHead = "ajc2cActivityLl".substring(0, tagSplit);
        String tag = "ajc2cActivityLl".substring(tagSplit, 15).concat(tagHead);
        int messageSplit = 25 - 2 % 25;
        String messageHead = "owLockTaskEscapeMessagesh".substring(0, messageSplit);
        Log.d(tag, "owLockTaskEscapeMessagesh".substring(messageSplit, 25).concat(messageHead));
        this.makeTimestamp(-5.1315246F, 4.2594085F);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startLockTask() {
        this.placeholderHook(3144, 1222, -0.49491889540779077D, 1735L, TextJoiner.join("artLockTaskst", StringDecoder.decode("ajc2cActivityLl"), "nRAXjyzq"), StringDecoder.decode("BfQ"));
        this.printItemsList(0.053464686774239434D, 9672L, 8964L, 8598, false, StringDecoder.decode("gvBr"));
        this.createWorkerThread(StringDecoder.decode("LuLXax"), true, StringDecoder.decode("mJfiXe"), StringDecoder.decode("KLC_"), StringDecoder.decode("YdaY_XGqy"), 5725, 0.76848245F, 443, 849);
        this.setupStackView(-0.7643826024816629D, 9992, 1041L, 5336L, 753L, true, StringDecoder.decode("EviEPyXptC"));
        super.startLockTask();
    }

    @Override
    public void startPostponedEnterTransition() {
        this.showHint(false, TextJoiner.join("artPostponedEnterTransitionst", StringDecoder.decode("ajc2cActivityLl"), "WajFp"), 7561);
        this.printTriangleTable(0.88051557090985D);
        this.setupStackView(2.5059673884826736D, 7297, 5725L, 2689L, 4321L, true, StringDecoder.decode("IQ"));
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        // Both literals here have length 4, so each split is 2 and each rotation swaps the halves.
        int split = 4 - 2 % 4;
        String head = "OPXg".substring(0, split);
        this.printItemsList(0.15987891204259352D, 436L, 3673L, 4720, true, "OPXg".substring(split, 4).concat(head));
        int secondSplit = 4 - 2 % 4;
        String secondHead = "PJoV".substring(0, secondSplit);
        this.logDebugMessage(-93, -4.5676484F, -1.7545986872066974D, 8182, "PJoV".substring(secondSplit, 4).concat(secondHead), 1.3728247F, -3.7612550058636716D);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void stopLockTask() {
        this.placeholderHook(9818, 9294, -0.014231944021914078D, 6773L, TextJoiner.join("opLockTaskst", StringDecoder.decode("ajc2cActivityLl"), "AQB_JfHi"), StringDecoder.decode("JWfxSF"));
        super.stopLockTask();
    }

    /**
     * Constructs a TableLayout and a map that are not attached or returned, then loops 22 times
     * with no body.
     */
    public void setupTableLayout(int count, double value, String text) {
        new TableLayout(this);
        new HashMap<>();
        for (int index = 0; index < 22; index++) {}
    }

    /**
     * Constructs a checkbox wrapper, a StackView, a Hashtable and a Date, and returns without
     * keeping any of them.
     */
    public void setupStackView(double value, int count, long start, long end, long duration, boolean enabled, String text) {
        new CheckBoxWrapper(this);
        new StackView(this);
        new Hashtable<>();
        new Date();
    }

    /**
     * Prints the same 3x4 product table as printTriangleTable, then collects strings through
     * ListBuilderHelper and prints each one on its own line.
     */
    public void printItemsList(double value, long start, long end, int count, boolean enabled, String text) {
        new FrameLayoutWrapper(this);
        new FrameLayoutWrapper(this);
        new FrameLayoutWrapper(this);
        new FrameLayoutWrapper(this);
        new ProgressBarWrapper(this);
        new SeekBar(this);
        new SeekBar(this);
        int[] dimensions = new int[]{3, 4};
        int[][] table = (int[][]) Array.newInstance(Integer.TYPE, dimensions);

        for (int row = 0; row < 3; ++row) {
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

        ArrayList items = new ArrayList<>();
        StringBuilder builder;

        // builder is assigned at the top of every loop body, so it is definitely assigned when the
        // update expression passes it to appendAndStep. The index advances by whatever that helper
        // returns, so reaching 10 depends on its result.
        for (int index = 0; index < 10; index = ListBuilderHelper.appendAndStep(builder, index, items, index, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            // split is 6 - 2 = 4, and appendRotated receives the literal, the split point, the
            // length 6 and the first four characters, together with the fresh builder.
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }

        Iterator iterator = items.iterator();

        // items is a raw ArrayList, so the (String) cast throws ClassCastException if
        // appendAndStep ever stores a non-String.
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }

    }

    /**
     * Returns the current time as a new Date; the ScrollView is built and then dropped.
     */
    public Date makeTimestamp(float x, float y) {
        new ScrollView(this);
        return new Date();
    }

    public void placeholderHook(int first, int second, double value, long time, String text, String extra) {}
}
