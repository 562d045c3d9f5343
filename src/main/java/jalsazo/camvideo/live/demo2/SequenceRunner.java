/*
 * Runs console and debug-log routines, some of them chained. startSequence calls printListItems,
 * which ends by calling idleWait, and runLoop calls logSequenceCheck after at most one call to
 * itself. Console output is a 3-by-4 product table passed cell by cell to ArrayPrinter, running
 * sums of odd numbers, or a list built through ListBuilderHelper and RotatedAppender. Log tags and
 * messages come from StringDecoder, from TagComposer, or from a literal whose last two characters
 * are moved to the front. No fields are kept, so the methods share no state.
 */
package jalsazo.camvideo.live.demo2;

import app.builders.ListBuilderHelper;

import builders.RotatedAppender;

import tags.TagComposer;

import printing.ArrayPrinter;

import android.util.Log;

import decoding.StringDecoder;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SequenceRunner {
    public void startSequence(long salt, boolean toggle, float level, long mask, double speed, boolean enabled) {
        ArrayList<Integer> vals = new ArrayList<>();
        HashMap<String, Object> cache = new HashMap<>();
        // Uses fixed arguments, two of them decoded strings. The call prints the list and then
        // runs idleWait before returning here.
        printListItems(2.5081747646282597, 1.8381835549819665, -2.8347734701776566, -1.6610938f, 0.8223761821641646, StringDecoder.decode("bZRguljUg"), StringDecoder.decode("Dcccqo"), false);
        try {
            new Exception(StringDecoder.decode("i_IwZsssyFAqqj"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logSequenceCheck(long salt, double factor) {
        HashMap<String, Object> flags = new HashMap<>();
        Hashtable<String, Object> s = new Hashtable<>();
        Hashtable<String, Object> cache = new Hashtable<>();
        JarException ex = new JarException();
        // The clock is read again for each comparison. The first branch runs only if the clock
        // went back, the second only if the reading is unchanged within the millisecond, and the
        // third once time has advanced.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            // For length 2, 2 % 2 is 0, so the split is 2. The tail is empty and the tag equals
            // the literal unchanged.
            int tagSplit = 2 - 2 % 2;
            String tagHead = "nT".substring(0, tagSplit);
            String logTag = "nT".substring(tagSplit, 2).concat(tagHead);
            int messageSplit = 7 - 2 % 7;
            String messageHead = "y_SoiOy".substring(0, messageSplit);
            Log.d(logTag, "y_SoiOy".substring(messageSplit, 7).concat(messageHead));
        } else if (System.currentTimeMillis() == now) {
            // Lengths 9 and 11 give splits 7 and 9, so both the tag and the message start with the
            // last two characters of their literal.
            int tagSplit = 9 - 2 % 9;
            String tagHead = "QUPFH_kZI".substring(0, tagSplit);
            String logTag = "QUPFH_kZI".substring(tagSplit, 9).concat(tagHead);
            int messageSplit = 11 - 2 % 11;
            String messageHead = "oFyHd_YUsLR".substring(0, messageSplit);
            Log.d(logTag, "oFyHd_YUsLR".substring(messageSplit, 11).concat(messageHead));
        } else {
            // The same rule gives split 9 for the 11-character tag and split 5 for the 7-character
            // message.
            int tagSplit = 11 - 2 % 11;
            String tagHead = "YZxS_rAzoui".substring(0, tagSplit);
            String logTag = "YZxS_rAzoui".substring(tagSplit, 11).concat(tagHead);
            int messageSplit = 7 - 2 % 7;
            String messageHead = "JFcMyTH".substring(0, messageSplit);
            Log.d(logTag, "JFcMyTH".substring(messageSplit, 7).concat(messageHead));
        }
        // Prints the running odd sums 1, 4, 9, 16 and 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        try {
            // Length 3 gives a split of 1, so the last two characters come before the first.
            int messageSplit = 3 - 2 % 3;
            String messageHead = "VdA".substring(0, messageSplit);
            String message = "VdA".substring(messageSplit, 3).concat(messageHead);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrixAndSum(boolean decay, int count, float level2, float gain, boolean fallback, boolean upscale, long seed, double factor, boolean lowLatency) {
        ArrayList<Integer> vals = new ArrayList<>();
        // TagComposer builds the tag from a literal, a decoded string and a second literal. The
        // message is decoded separately.
        Log.d(TagComposer.compose("BByR", StringDecoder.decode("B_QcuHpUPqj"), "qTmiOzaIQtlB"), StringDecoder.decode("zZXRcUkoFqx_"));
        int[][] grid = new int[3][4];
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is (i + 1) * (j + 1). For example, row index 2 and column index 1 give
                // 3 * 2 = 6.
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                ArrayPrinter.printCell(new StringBuilder(), grid[i][j], " ", out);
            }
            System.out.println();
        }
        // sum was set to 0 before the table loop, and only this loop adds to it, printing 1, 4, 9,
        // 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printListItems(double threshold, double factor, double offset, float level2, double speed, String baseName, String prefix, boolean upscale) {
        Hashtable<String, Object> meta = new Hashtable<>();
        ArrayList<String> names = new ArrayList<>();
        StringBuilder builder;
        // The next index comes from ListBuilderHelper, called with the builder the body just
        // filled, the list and a step of 1. The loop stops once that returned value reaches 10.
        for (int i = 0; i < 10; i = ListBuilderHelper.appendAndAdvance(builder, i, names, i, 1)) {
            builder = new StringBuilder();
            // A split of 4 sends the first four characters of the six-character literal to
            // RotatedAppender as the head.
            int splitIndex = 6 - 2 % 6;
            RotatedAppender.appendRotated("ringSt", splitIndex, 6, "ringSt".substring(0, splitIndex), builder);
        }
        Iterator<String> iterator = names.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // Runs only after every list entry has been printed.
        idleWait(true, 0, 6688, true);
    }

    public void prepareBuffers(int size, int writeOffset, long seed, boolean decay) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        HashMap<String, Object> cache = new HashMap<>();
    }

    public void allocateHolders(String prefix, String baseName, int window, String cacheName, int limit, long seed, long salt, long seed2, double factor) {
        HashMap<String, Object> flags = new HashMap<>();
        Hashtable<String, Object> s = new Hashtable<>();
        ArrayList<Integer> vals = new ArrayList<>();
        Manifest mf = new Manifest();
    }

    public void runLoop(float level2, float level3, float maxLevel, float offset, int limit) {
        // The inner call passes 7358, which fails this test, so the recursion goes at most one
        // level deep. A first call with any other limit logs twice; a call with 7358 logs once.
        if (limit != 7358) {
            runLoop(-1.7066383f, -1.7400997f, -0.6159731f, 0.29214692f, 7358);
        }
        // Runs after any inner call has returned, so the inner call's log line comes first.
        logSequenceCheck(2907, 2.9414841659901345);
        for (int i = 0; i < 78; i++) {
        }
    }

    public void printReport(double scale, long seed, long salt, int count, boolean lowLatency, double speed, long salt2, float offset, String cacheName) {
        Manifest mf = new Manifest();
        DecimalFormat df = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        DecimalFormat df4 = new DecimalFormat();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Same product table as printMatrixAndSum, ranging from 1 in the top-left cell to
                // 12 in the bottom-right.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                ArrayPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
        int sum = 0;
        try {
            // Length 11 gives a split of 9, so the message starts with its last two characters.
            int messageSplit = 11 - 2 % 11;
            String messageHead = "fRGUFIUAjny".substring(0, messageSplit);
            String message = "fRGUFIUAjny".substring(messageSplit, 11).concat(messageHead);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // sum is still 0 at this point, so the loop prints 1, 4, 9, 16 and 25.
        for (int ix = 1; ix <= 10; ix++) {
            if (ix % 2 != 0) {
                sum += ix;
                System.out.println(sum);
            }
        }
        try {
            // Length 14 gives a split of 12.
            int messageSplit = 14 - 2 % 14;
            String messageHead = "CLitcRNFeQLwFU".substring(0, messageSplit);
            String message = "CLitcRNFeQLwFU".substring(messageSplit, 14).concat(messageHead);
            new Exception(message);
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    public void touchHelpers(float level2, double speed, boolean lowLatency, double threshold, boolean lowLatency2, boolean fallback, String tag, int offset, long seed) {
        JarException ex = new JarException();
        DecimalFormat df = new DecimalFormat();
        ArrayList<Integer> vals = new ArrayList<>();
    }

    public void idleWait(boolean lowLatency, float level2, int limit, boolean enabled) {
        // Runs an empty loop of 70 passes and then returns.
        for (int i = 0; i < 70; i++) {
        }
    }
}
