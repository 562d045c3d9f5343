/*
 * Android Service that reacts to stream and state callbacks by running a set of console and log
 * helpers. Each callback override calls one to four public helpers with fixed arguments. The
 * helpers print 3-by-4 product tables, running sums of odd numbers, or the contents of a stack,
 * construct widgets with the service as their Context, and log through Log.d. The class keeps no
 * fields, so nothing carries over between callbacks through this class. onBind returns null, so
 * the service offers no binding interface.
 */
package jalsazo.camvideo.live.diagnostics2;

import textutil.StringUtils;
import textutil.TextWriter;

import consoleutil.ConsolePrinter;

import stringcodec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import iteration.IterationHelper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

class StreamProbeService extends Service implements StreamEventListener, StreamStateCallback {

    @Override
    public void onSessionUpdated(String text, boolean flag, int count, long time) {
        // Runs four helpers in sequence: a product table plus odd sums, the odd sums alone,
        // another product table, and finally the boundary probe, which returns without printing.
        printGridAndOdds(StringDecoder.decode("lpxe"), 5624, 1.685061f, true, 1342L, 5165);
        sumOddsAndPrint(2.3914921f, 4842, 9844L);
        printMatrixAndVerify(4041, 3773L, StringDecoder.decode("CeUcJl"), -3.59271f, 2.0603823383555095d);
        probeSegmentBoundary(false, false, 0.0f, 0.4726369840410677d, 5362);
    }

    public void probeSegmentBoundary(boolean flag, boolean flag2, float ratio, double value, int count) {
        new Hashtable();
        new Date();
        // The widget takes the service as its Context, which works because Service is a Context
        // subclass.
        new Button(this);
        new JarException();
        try {
            String str = "cAlfUXjVgybAUz";
            // With a 14-character literal, 14 - (2 % 14) is 12, so the last two characters are
            // moved to the front. The Exception is only constructed and the indices stay in range,
            // so the method returns without entering the catch.
            new Exception(str.substring(14 - (2 % 14), 14).concat(str.substring(0, 14 - (2 % 14))));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBufferReady(long time, float ratio, long time2, float ratio2, String text) {
        // Prints a product table, builds the device panel, then calls computeTimestamp, which in
        // turn prints the odd running sums.
        printIndexedGrid(1.4854342170119015d);
        initDevicePanel();
        computeTimestamp(true, 3.449895f, true, StringDecoder.decode("lPsqv"), 4846L, StringDecoder.decode("cq"), 0.03975352726811732d);
    }

    public void initDevicePanel() {
        new SeekBar(this);
        new ListView(this);
        new DecimalFormat();
        new RadioButtonWrapper(this);
        new ProgressBarWrapper(this);
        // The tag comes from StringUtils.combine over a literal, a decoded value and another
        // literal; the message is decoded separately.
        Log.d(StringUtils.combine("Ukv_SZKEtdFgXc", StringDecoder.decode("ORgCAnVzqiN"), "bkymh"), StringDecoder.decode("VKEX"));
        try {
            new Exception(StringDecoder.decode("iUKYWPSCjU"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onRecordAdded(String text, long time, long time2, boolean flag) {
        // computeTimestamp prints the odd running sums on its way to returning the current Date.
        computeTimestamp(false, 6.2105913f, true, StringDecoder.decode("UczN"), 6112L, StringDecoder.decode("qKbFUa"), -2.04459730146949d);
    }

    public void sumOddsAndPrint(float ratio, int count, long time) {
        new EditTextWrapper(this);
        new ListView(this);
        int sum = 0;
        // Adds each odd i from 1 to 9 and prints the total after each addition, giving 1, 4, 9, 16
        // and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printIndexedGrid(double value) {
        new Hashtable();
        new SeekBar(this);
        new TextViewWrapper(this);
        int[][] grid = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int i = 0; i < 3; i++) {
            int j = 0;
            while (j < 4) {
                // Cell values are (i + 1) * (j + 1): row 0 is 1 2 3 4, row 1 is 2 4 6 8, row 2 is
                // 3 6 9 12.
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                ConsolePrinter.print(new StringBuilder(), grid[i][j], " ", printStream);
                j++;
            }
            System.out.println();
        }
    }

    public void printGridAndOdds(String text, int count, float ratio, boolean flag, long time, int count2) {
        int[][] grid = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            int j = 0;
            while (j < 4) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                ConsolePrinter.print(new StringBuilder(), grid[i][j], " ", printStream);
                j++;
            }
            System.out.println();
        }
        // After the table, prints the same running odd sums as sumOddsAndPrint: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public Date computeTimestamp(boolean flag, float ratio, boolean flag2, String text, long time, String text2, double value) {
        new Date();
        new ArrayList();
        // The odd sums are printed before the Date below is created, so the returned time falls
        // after that printing.
        sumOddsAndPrint(-4.1725564f, 9496, 2066L);
        for (int i = 0; i < 75; i++) {
        }
        // Returns a fresh Date holding the current time at the moment of return.
        return new Date();
    }

    @Override
    public void onStreamStalled(boolean flag, double value) {
        String str = "Hfju";
        // The four-character literal is split at 4 - (2 % 4) = 2, so its two halves are swapped to
        // form the text argument.
        printGridAndOdds(str.substring(4 - (2 % 4), 4).concat(str.substring(0, 4 - (2 % 4))), 8411, -0.29202068f, false, 8209L, 8691);
        initDevicePanel();
        // Runs last, after the table, the odd sums and the device panel output.
        drainStackQueue(870, 7715L, 8458L, false, -0.131454074281104d);
    }

    @Override
    public void onSizeChanged(float ratio, int count, int count2, double value, int count3, int count4, int count5, int count6, String text) {
        printIndexedGrid(6.979594620100422d);
        String str2 = "URqEvHNEb";
        // 9 - (2 % 9) is 7, so the last two characters of the nine-character literal are moved
        // ahead of the first seven.
        initStackView(2.1897902f, str2.substring(9 - (2 % 9), 9).concat(str2.substring(0, 9 - (2 % 9))), 547L);
    }

    public void drainStackQueue(int count, long time, long time2, boolean flag, double value) {
        for (int i = 0; i < 98; i++) {
        }
        // Local to this call, so each call starts with an empty stack.
        Stack stack = new Stack();
        StringBuilder builder;
        // The update step delegates to IterationHelper.pushAndStep. It receives the builder, the
        // counter, the stack and a step of 1, and returns the next counter, so the loop ends once
        // that value reaches 10. builder is assigned in the body before each update, which is what
        // lets the update read it.
        for (int i = 0; i < 10; i = IterationHelper.pushAndStep(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            // Evaluates to 4 for the six-character literal, so the prefix passed is its first four
            // characters.
            int split = 6 - (2 % 6);
            TextWriter.appendParts("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // Pops in last-in, first-out order, so entries print in the reverse of the order they were
        // pushed. Each entry must be a String, or the cast throws ClassCastException.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    @Override
    public void onReset() {
        // The four-character literal is split at 4 - (2 % 4) = 2, so the text argument is the
        // literal with its halves swapped.
        printMatrixAndVerify(3389, 42L, "ArJy".substring(4 - (2 % 4), 4).concat("ArJy".substring(0, 4 - (2 % 4))), -5.0268927f, 8.247239071071691d);
    }

    public void printMatrixAndVerify(int count, long time, String text, float ratio, double value) {
        new EditTextWrapper(this);
        new HashMap();
        new HashMap();
        new HashMap();
        try {
            // 2 % 2 is 0, so the split is 2 and the message is the two-character literal
            // unchanged. The exception is only constructed, so the table below always prints.
            new Exception("hA".substring(2 - (2 % 2), 2).concat("hA".substring(0, 2 - (2 % 2))));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] grid = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int i = 0; i < 3; i++) {
            int j = 0;
            while (j < 4) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                ConsolePrinter.print(new StringBuilder(), grid[i][j], " ", printStream);
                j++;
            }
            System.out.println();
        }
    }

    @Override
    public void onFrameDecoded(int count, int count2, int count3, boolean flag, int count4, String text, int count5, int count6, double value) {
        // Drains a stack, then prints two product tables: one from printMatrixAndVerify and one
        // from buildLayoutPanel inside createWorkerThread.
        drainStackQueue(9984, 6499L, 3540L, true, -0.9483800651104095d);
        printMatrixAndVerify(6335, 5843L, StringDecoder.decode("yl"), -1.1164869f, -4.775018736806387d);
        createWorkerThread(0.48591950026867314d, -2.04501f, 4779, 3.5335204572857064d, StringDecoder.decode("bRkSbHiF"), StringDecoder.decode("CkxP"), false,
                -0.802460354739208d, false);
    }

    public void initStackView(float ratio, String text, long time) {
        new StackView(this);
        new Hashtable();
    }

    public Thread createWorkerThread(double value, float ratio, int count, double value2, String text, String text2, boolean flag, double value3, boolean flag2) {
        new TextViewWrapper(this);
        new Button(this);
        new FrameLayoutWrapper(this);
        new ListView(this);
        buildLayoutPanel(true, 8175, -7.6169105f, -1.679618264604275d);
        // The Thread is created with no Runnable and is not started, so a caller that starts it
        // gets a thread whose run does nothing.
        return new Thread();
    }

    public Object createGridScroll(float ratio, String text, boolean flag, long time) {
        new GridView(this);
        new Date();
        new ScrollView(this);
        int sum = 0;
        // Prints the running odd sums 1, 4, 9, 16, 25 before returning a plain Object.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        return new Object();
    }

    public StringBuilder buildLayoutPanel(boolean flag, int count, float ratio, double value) {
        new TableLayout(this);
        new ProgressBarWrapper(this);
        new ProgressBarWrapper(this);
        new ProgressBarWrapper(this);
        new ProgressBarWrapper(this);
        new ProgressBarWrapper(this);
        new ProgressBarWrapper(this);
        new ProgressBarWrapper(this);
        new Manifest();
        new DecimalFormat();
        int[][] grid = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int i = 0; i < 3; i++) {
            int j = 0;
            while (j < 4) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                ConsolePrinter.print(new StringBuilder(), grid[i][j], " ", printStream);
                j++;
            }
            System.out.println();
        }
        // Returns an empty builder; the table goes only to standard output.
        return new StringBuilder();
    }

    @Override
    public void onEnabledChanged(boolean flag) {
        // noOpCallback has an empty body, so only initDevicePanel produces log output in this
        // callback.
        noOpCallback(-4.1212544f, -1.5771419563229983d, 4214L, StringDecoder.decode("TdWGU"), 0.16775429f, StringDecoder.decode("ZLlLDKUJ"),
                -0.7555578648757921d);
        initDevicePanel();
    }

    public void noOpCallback(float ratio, double value, long time, String text, float ratio2, String text2, double value2) {
    }

    @Override
    public void onQualityChanged(double value, boolean flag, float ratio, boolean flag2, int count, double value2) {
        // createWorkerThread already prints a table through buildLayoutPanel, so this callback
        // prints the 3-by-4 table twice.
        createWorkerThread(-0.918475805422851d, -0.2702819f, 9029, -0.3620442367949934d, StringDecoder.decode("FpgajE"), StringDecoder.decode("kkIBmF"), false,
                4.351302029754101d, true);
        buildLayoutPanel(false, 5222, -2.4182653f, -2.513942383687359d);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service can still be started with an
        // Intent.
        return null;
    }

    public StreamProbeService() {
    }
}
