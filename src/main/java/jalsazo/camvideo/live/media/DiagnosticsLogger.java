/*
 * Writes diagnostic output to standard out and the Android log: products in a grid, lists of
 * strings built by helper classes, odd numbers from a fixed array, and one of three messages
 * chosen by comparing the clock with a configured threshold. Log tags and messages come from
 * constant strings by a rotation. For a string of length n the index n - 2 % n evaluates to n - 2,
 * because % binds tighter than -, so the last two characters move to the front. The class holds no
 * fields, so its methods share no state and need no call order; printOddValues is the only one
 * that calls another method of the class.
 */
package jalsazo.camvideo.live.media;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import tags.TagComposer;

import output.ArrayPrinter;

import android.util.Log;

import codec.StringDecoder;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsLogger {
    private void allocateScratch(float ratio, boolean enabled, double weight, String label, String extra, int count, float scale) {
        new Hashtable<>();
        new ArrayList<>();
        new SimpleDateFormat();
    }

    private void printGrid() {
        new Hashtable<>();
        new Date();
        new SimpleDateFormat();
        int[] dimensions = {3, 4};
        // Array.newInstance with dimensions {3, 4} creates a 3-by-4 int array, which is cast back
        // to int[][]. Each cell gets (i + 1) * (j + 1), so the row for i = 1 holds 2, 4, 6, 8.
        // Each value goes to ArrayPrinter with a space suffix, and println ends the row.
        int[][] grid = (int[][]) Array.newInstance(int.class, dimensions);
        for (int i = 0; i < 3; i++) {
            int next;
            for (int j = 0; j < 4; j = next) {
                int[] row = grid[i];
                // next is set before it is used, both as the column multiplier and as the loop
                // update, so j advances by one per cell.
                next = j + 1;
                row[j] = (i + 1) * next;
                PrintStream out = System.out;
                ArrayPrinter.printWithSuffix(new StringBuilder(), grid[i][j], " ", out);
            }
            System.out.println();
        }
        // With length 14 the split is 12, so the tag is characters 12 and 13 followed by
        // characters 0 through 11.
        int split = 14 - 2 % 14;
        String head = "bTGGrxhyPZXLOO".substring(0, split);
        String tag = "bTGGrxhyPZXLOO".substring(split, 14).concat(head);
        int messageSplit = 8 - 2 % 8;
        // The message gets the same rotation split, 8 - 2 = 6. The whole string, the split, the
        // length and the first six characters go to LogWriter together with the tag.
        LogWriter.logRotated("yDgPJwdR", messageSplit, 8, "yDgPJwdR".substring(0, messageSplit), tag);
    }

    private void printRingLists(boolean enabled, float ratio, float scale, int count, String label, int limit, long stamp, int offset) {
        new SimpleDateFormat();
        new DecimalFormat();
        new HashMap<>();
        for (int i = 0; i < 65; i++) {}
        ArrayList list = new ArrayList<>();
        StringBuilder builder;
        // the helper stores the built text in the list and returns the next index
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(builder, i, list, i, 1)) {
            // builder is assigned here in the body before the update expression passes it to the
            // helper, which is why it can be declared without an initializer.
            builder = new StringBuilder();
            // split is 6 - 2 = 4, so the appender gets the first four characters along with the
            // full six-character string.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // Printing starts only after the build loop ends, writing each collected string on its own
        // line.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // Repeats the build-and-print sequence with a fresh list and builder.
        ArrayList secondList = new ArrayList<>();
        StringBuilder secondBuilder;
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(secondBuilder, i, secondList, i, 1)) {
            secondBuilder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), secondBuilder);
        }
        Iterator secondIterator = secondList.iterator();
        while (secondIterator.hasNext()) {
            System.out.println((String) secondIterator.next());
        }
    }

    public void prepare(boolean enabled, double weight, int count, double offset, boolean verbose) {
        new ArrayList<>();
    }

    public void allocateTables(int count, int limit, boolean enabled, int offset, double weight, long stamp, String label, String extra) {
        new Hashtable<>();
        new JarException();
        new Hashtable<>();
        new SimpleDateFormat();
    }

    public void logTimeCheck(double weight, boolean enabled, boolean verbose, int count, long start, float scale, long end) {
        new Manifest();
        new HashMap<>();
        new HashMap<>();
        // The threshold is a long read from ConfigValues under a fixed key, with a decoded string
        // as the second argument. It is then compared with the current time in milliseconds.
        long threshold = config.ConfigValues.readLong("qMsQMpsXODCYR", StringDecoder.decode("gJYRv"));
        if (System.currentTimeMillis() < threshold) {
            Log.d(StringDecoder.decode("CUZKusVLPfOB"), StringDecoder.decode("ZHaewmmVC"));
        } else if (System.currentTimeMillis() == threshold) {
            Log.d(StringDecoder.decode("xmHRDVneUoodJ"), StringDecoder.decode("OhEZajCAGsKhx"));
        } else {
            Log.d(StringDecoder.decode("uq_qQwQShjgFgr"), StringDecoder.decode("EWcxCFN"));
        }
        // This runs after whichever branch was taken, so every call writes two debug entries.
        Log.d(TagComposer.compose("YvldJkIi", StringDecoder.decode("TZuNyFn"), "kGDMAkcMYBZ"), StringDecoder.decode("GrsEP"));
    }

    public void createManifests(double weight, float ratio, boolean enabled, float scale, double offset) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new ArrayList<>();
        new SimpleDateFormat();
    }

    public void printOddValues(double weight, String label, boolean enabled, long stamp, String extra, float scale) {
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int value = values[i];
            // value % 2 != 0 selects the odd entries, so 1, 3 and 5 are printed.
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        // prepare gets fixed arguments, none of them taken from this method's parameters.
        prepare(false, 5.25361275809522, 9457, -2.8498299611244033, false);
        // Length 5 gives split 3, so the tag is characters 3 and 4 followed by 0 through 2; the
        // 12-character message splits at 10.
        int split = 5 - 2 % 5;
        String head = "ZjvII".substring(0, split);
        String tag = "ZjvII".substring(split, 5).concat(head);
        int messageSplit = 12 - 2 % 12;
        String messageHead = "mTSkxDXJVQKJ".substring(0, messageSplit);
        Log.d(tag, "mTSkxDXJVQKJ".substring(messageSplit, 12).concat(messageHead));
    }

    public Properties buildProperties(double weight, double offset, double scale) {
        new ArrayList<>();
        new HashMap<>();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new ArrayList<>();
        int[] dimensions = {3, 4};
        // Builds and prints the same 3-by-4 product grid as printGrid before the log call.
        int[][] grid = (int[][]) Array.newInstance(int.class, dimensions);
        for (int i = 0; i < 3; i++) {
            int next;
            for (int j = 0; j < 4; j = next) {
                int[] row = grid[i];
                next = j + 1;
                row[j] = (i + 1) * next;
                PrintStream out = System.out;
                ArrayPrinter.printWithSuffix(new StringBuilder(), grid[i][j], " ", out);
            }
            System.out.println();
        }
        // The split is 2 for the four-character tag and 3 for the five-character message.
        int split = 4 - 2 % 4;
        String head = "yMDK".substring(0, split);
        String tag = "yMDK".substring(split, 4).concat(head);
        int messageSplit = 5 - 2 % 5;
        String messageHead = "GtGGX".substring(0, messageSplit);
        Log.d(tag, "GtGGX".substring(messageSplit, 5).concat(messageHead));
        // The returned Properties is newly created and empty, and none of the double parameters
        // affect it.
        return new Properties();
    }

    public void allocateList(float ratio, int count, String label, int limit, String extra, long stamp) {
        new JarException();
        new ArrayList<>();
    }
}
