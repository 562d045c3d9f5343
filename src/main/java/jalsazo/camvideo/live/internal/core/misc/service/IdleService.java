/*
 * A background Android service with no binding support, whose methods each build short-lived
 * views, collections or manifests as locals and then print or log text. String output is produced
 * by index arithmetic that splits a literal at a computed point and joins the two parts in reverse
 * order, either directly or through StringAppender and LogWriter. Two methods print a fixed 3-by-4
 * multiplication table through ValuePrinter. The class keeps no fields, so the methods share no
 * state and need no call order.
 */
package jalsazo.camvideo.live.internal.core.misc.service;

import app.callbacks.StackLoopHelper;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import output.ValuePrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

class IdleService extends Service {
    /**
     * Android creates services by reflection through a public no-argument constructor, so this one
     * has to stay.
     */
    public IdleService() {}

    @Override
    public IBinder onBind(Intent intent) {
        // A null binder tells the system that clients cannot bind to this service; it can only be
        // started.
        return null;
    }
    /**
     * The outer while loop runs exactly once, because i starts at 1 and is decremented to 0 at the
     * end of the first pass.
     */
    private void printBuiltStrings(boolean verbose, int count, double threshold) {
        RelativeLayoutWrapper relativeLayoutWrapper5 = new RelativeLayoutWrapper(this);
        StackView stackView3 = new StackView(this);
        TextViewWrapper textViewWrapper3 = new TextViewWrapper(this);
        int i = 1;
        while(i > 0) {
            ArrayList<String> strings = new ArrayList<>();
            StringBuilder builder;
            // The counter moves only by the value addAndAdvance returns, so whether the loop
            // reaches 10 depends on that helper; nothing in this method adds to strings directly.
            for (int j = 0; j < 10; j = ListBuilderHelper.addAndAdvance(builder, j, strings, j, 1)) {
                builder = new StringBuilder();
                // % binds tighter than -, so split is 6 - 2 = 4, and appendRotated receives the
                // six-character literal, that split, its length and its first four characters.
                int split = 6 - 2 % 6;
                StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
            }
            // Prints the collected strings in list order, one per line; an empty list prints
            // nothing.
            Iterator<String> iterator = strings.iterator();
            while (iterator.hasNext()) {
                System.out.println(iterator.next());
            }
            --i;
        }
    }

    /**
     * Only creates empty local containers and a view; nothing is returned or stored, so the
     * arguments do not affect the result.
     */
    public void initTables(double threshold1, String message, long timeElapsed,
                           double threshold2, int count, long millis,
                           String message2, float distance) {
        StackView stackView4 = new StackView(this);
        Hashtable<String, Integer> hashtable6 = new Hashtable<>();
        Hashtable<String, Float> hashtable5 = new Hashtable<>();
        Hashtable<Double, String> hashtable6_2 = new Hashtable<>();
        Hashtable<Float, String> hashtable5_2 = new Hashtable<>();
        Hashtable<String, Long> hashtable4 = new Hashtable<>();
        Hashtable<Long, String> hashtable4_2 = new Hashtable<>();
        Hashtable<String, Integer> hashtable3 = new Hashtable<>();
        Hashtable<Integer, String> hashtable3_2 = new Hashtable<>();
        Hashtable<String, Double> hashtable3_3 = new Hashtable<>();
    }

    /**
     * Builds two timestamps and a scroll view as locals and returns without using the arguments.
     */
    public void initDatesAndScroll(int bitLen, int mConfidence, boolean addition) {
        Date localDate = new Date();
        Date localDate1 = new Date();
        ScrollView scrollView3 = new ScrollView(this);
    }

    /**
     * The JarException is only constructed, not thrown, so the method always completes normally.
     */
    public void initSeekBars(int count, String name, boolean flag, boolean refresh, double x, double y, long k, float angle) {
        Manifest manifest = new Manifest();
        SeekBar seekBar6 = new SeekBar(this);
        SeekBar seekBar5 = new SeekBar(this);
        SeekBar seekBar4 = new SeekBar(this);
        SeekBar seekBar3_2 = new SeekBar(this);
        SeekBar seekBar3 = new SeekBar(this);
        SeekBar seekBar3_3 = new SeekBar(this);
        SeekBar seekBar = new SeekBar(this);
        JarException jarException = new JarException();
    }

    public void printStackStrings(boolean enable, String msg) {
        ProgressBarWrapper progressBarWrapper3 = new ProgressBarWrapper(this);
        Manifest manifest = new Manifest();
        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        // As in printBuiltStrings, the counter advances only through the value pushAndAdvance
        // returns.
        for (int j = 0; j < 10; j = StackLoopHelper.pushAndAdvance(builder, j, stack, j, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // Popping empties the stack and prints last-in first-out, the reverse of the push order.
        while(!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Builds a radio button wrapper, a manifest and a list view as locals; none of them outlives
     * the call.
     */
    public void initRadioAndList(boolean on, float weight, boolean true_or_false, float alpha, String str, int count, double angleRadian) {
        RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
        Manifest manifest3 = new Manifest();
        ListView listView3 = new ListView(this);
    }

    public void printMatrix(double angleRadian, boolean true_or_false, float weight, float alpha, float beta, long time) {
        int[][] intArray = new int[3][4];
        for (int j = 0; j < 3; j++) {
            for (int k = 0; k < 4; k++) {
                // Each cell is the product of its 1-based row and column, so the rows read 1 2 3
                // 4, 2 4 6 8 and 3 6 9 12; for j = 2, k = 3 the value is 3 * 4 = 12.
                intArray[j][k] = (j + 1) * (k + 1);
                PrintStream out = System.out;
                ValuePrinter.printWithSuffix(new StringBuilder(), intArray[j][k], " ", out);
            }
            // Ends the current row's line after its four values.
            System.out.println();
        }
        // split is 3 - 2 = 1, so tag moves the first character of the literal to its end.
        int split = 3 - 2 % 3;
        String prefix = "qFr".substring(0, split);
        String tag = "qFr".substring(split, 3).concat(prefix);
        // messageSplit is 9 - 2 = 7, and logRotated gets the literal, that split, its length 9,
        // its first seven characters and the tag built above.
        int messageSplit = 9 - 2 % 9;
        LogWriter.logRotated("fxmFFrpLM", messageSplit, 9, "fxmFFrpLM".substring(0, messageSplit), tag);
    }

    public void printStringsAndMatrix(String str, int count, double exponential) {
        ImageViewWrapper imageViewWrapper3 = new ImageViewWrapper(this);
        HashMap<String, Integer> hashMap4 = new HashMap<>();
        TableLayout tableLayout2 = new TableLayout(this);
        ArrayList<String> strings = new ArrayList<>();
        StringBuilder builder;
        // The counter depends on addAndAdvance exactly as in printBuiltStrings.
        for (int j = 0; j < 10; j = ListBuilderHelper.addAndAdvance(builder, j, strings, j, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        Iterator<String> iterator = strings.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // The same 3-by-4 product table as printMatrix, printed after the strings.
        int[][] intArray = new int[3][4];
        for (int j = 0; j < 3; j++) {
            for (int k = 0; k < 4; k++) {
                intArray[j][k] = (j + 1) * (k + 1);
                PrintStream out = System.out;
                ValuePrinter.printWithSuffix(new StringBuilder(), intArray[j][k], " ", out);
            }
            System.out.println();
        }
    }

    public void runTimedMatrix(float count, float threshold1, float threshold2, int count2, String message, String message2, String message3, float distance) {
        long millis = System.currentTimeMillis();
        // The outer else runs only if the clock reads earlier than the captured millis, as after a
        // backward clock adjustment; otherwise the inner test takes its first branch when no
        // millisecond has passed since the capture.
        if (System.currentTimeMillis() >= millis) {
            if (System.currentTimeMillis() == millis) {
                // split is 12 - 2 = 10 and messageSplit is 15 - 2 = 13.
                int split = 12 - 2 % 12;
                String prefix = "ZmXRrVd_dEsG".substring(0, split);
                String tag = "ZmXRrVd_dEsG".substring(split, 12).concat(prefix);
                int messageSplit = 15 - 2 % 15;
                LogWriter.logRotated("oNafAdIvWuaKyCI", messageSplit, 15, "oNafAdIvWuaKyCI".substring(0, messageSplit), tag);
            } else {
                // split is 3 - 2 = 1 and messageSplit is 12 - 2 = 10.
                int split = 3 - 2 % 3;
                String prefix = "mik".substring(0, split);
                String tag = "mik".substring(split, 3).concat(prefix);
                int messageSplit = 12 - 2 % 12;
                LogWriter.logRotated("KJYv_LppGCAq", messageSplit, 12, "KJYv_LppGCAq".substring(0, messageSplit), tag);
            }
        }
        else {
            // split is 12 - 2 = 10 and messageSplit is 9 - 2 = 7.
            int split = 12 - 2 % 12;
            String prefix = "dFYuRuxjmReM".substring(0, split);
            String tag = "dFYuRuxjmReM".substring(split, 12).concat(prefix);
            int messageSplit = 9 - 2 % 9;
            LogWriter.logRotated("zjqU_yJpB", messageSplit, 9, "zjqU_yJpB".substring(0, messageSplit), tag);
        }
        // Whichever branch ran, the product table is printed next.
        int[][] intArray = new int[3][4];
        for (int j = 0; j < 3; j++) {
            for (int k = 0; k < 4; k++) {
                intArray[j][k] = (j + 1) * (k + 1);
                PrintStream out = System.out;
                ValuePrinter.printWithSuffix(new StringBuilder(), intArray[j][k], " ", out);
            }
            System.out.println();
        }
        // split is 2 - 0 = 2, the full length, so prefix is the whole literal, the remaining
        // substring is empty and tag equals the literal unchanged; messageSplit is 5 - 2 = 3.
        int split = 2 - 2 % 2;
        String prefix = "UQ".substring(0, split);
        String tag = "UQ".substring(split, 2).concat(prefix);
        int messageSplit = 5 - 2 % 5;
        LogWriter.logRotated("wHIyw", messageSplit, 5, "wHIyw".substring(0, messageSplit), tag);
    }

    public void logDebug(boolean flag, String context, String error, double intensity, float exponential, long fiveMinute) {
        ListView listView4 = new ListView(this);
        ImageViewWrapper imageViewWrapper3 = new ImageViewWrapper(this);
        long millis = System.currentTimeMillis();
        // Branches are chosen by the same clock comparison as in runTimedMatrix, but each logs
        // through Log.d directly.
        if (System.currentTimeMillis() >= millis) {
            if (System.currentTimeMillis() == millis) {
                // split is 4; messageSplit is 2 - 0 = 2, the message's full length, so the message
                // stays unchanged.
                int split = 6 - 2 % 6;
                String prefix = "Qi_Dve".substring(0, split);
                String tag = "Qi_Dve".substring(split, 6).concat(prefix);
                int messageSplit = 2 - 2 % 2;
                String messagePrefix = "gN".substring(0, messageSplit);
                Log.d(tag, "gN".substring(messageSplit, 2).concat(messagePrefix));
            } else {
                // split is 10 and messageSplit is 5, so the message's first five of seven
                // characters move to its end.
                int split = 12 - 2 % 12;
                String prefix = "jdr_NpsQpGek".substring(0, split);
                String tag = "jdr_NpsQpGek".substring(split, 12).concat(prefix);
                int messageSplit = 7 - 2 % 7;
                String messagePrefix = "UkGMIrI".substring(0, messageSplit);
                Log.d(tag, "UkGMIrI".substring(messageSplit, 7).concat(messagePrefix));
            }
        }
        else {
            // split is 1 and messageSplit is 4, so the message's last two characters come first.
            int split = 3 - 2 % 3;
            String prefix = "jVy".substring(0, split);
            String tag = "jVy".substring(split, 3).concat(prefix);
            int messageSplit = 6 - 2 % 6;
            String messagePrefix = "kCjkLn".substring(0, messageSplit);
            Log.d(tag, "kCjkLn".substring(messageSplit, 6).concat(messagePrefix));
        }
    }
}
