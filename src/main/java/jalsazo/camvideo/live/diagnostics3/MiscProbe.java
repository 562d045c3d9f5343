/*
 * Prints fixed demonstrations and writes debug log lines, with no fields and the same patterns as
 * LoopProbe: a 3 by 4 product table, a ten-step loop advanced by a helper whose collected strings
 * are then printed, a running sum that stops at 5 or more, and a three-way clock comparison.
 * Several methods delegate: logFormats and runSumProbe call sumUntilLimit, logClockWithDate calls
 * logClockOrder, and recurseProbe calls itself at most once and then touchManifests. Results
 * depend only on literals, the clock and the helper classes.
 */
package jalsazo.camvideo.live.diagnostics3;

import textutil.StringUtils;

import textutil.TextWriter;

import loops.LoopHelper;

import text.StackFactory;

import printutil.PrintHelper;

import decoder.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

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

public class MiscProbe {

    private void logFormats(float scale, long millis,
                                              double ratio, double offset, String label, float weight) {

        DecimalFormat df = new DecimalFormat();

        DecimalFormat percent = new DecimalFormat();
        DecimalFormat fraction = new DecimalFormat();

        DecimalFormat number = new DecimalFormat();

        DecimalFormat frac = new DecimalFormat();

        DecimalFormat formatter = new DecimalFormat();

        // sumUntilLimit reads none of its arguments, so this call always prints 6 and logs its
        // entry whatever literals are passed.
        sumUntilLimit(false, false, 3579, 2.7648315f, 1.9643224f, false, 5476, false);

    }

    public void printStackAndCompareTime(String label, int first, int second,
                                         String suffix, boolean enabled, float scale, float weight, long millis, int count) {

        ArrayList<String> list = new ArrayList<>();

        HashMap<String, String> firstMap = new HashMap<>();

        HashMap<String, String> secondMap = new HashMap<>();

        Stack<String> stack = StackFactory.newStack("RZRNgjm", StringDecoder.decode("pXzIplmOfy"));
        StringBuilder value;
        // The index moves only by what pushAndStep returns after each pass, so reaching 10 depends
        // on that helper stepping the index.
        for (int index = 0; index < 10;
        		index = StackLoopHelper.pushAndStep(value, index, stack, index, 1)) {
            value = new StringBuilder();
            TextWriter.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), value);
        }
        // Entries come off last-in first-out, leaving the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        long timestamp = System.currentTimeMillis();

        // Later branches re-read the clock; the first fires only if time went backwards, the
        // second if the re-read lands in the same millisecond.
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("tsIgyVIpXa"), StringDecoder.decode("dZlcsMDGwK"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("pLT"), StringDecoder.decode("mTakCM"));
        } else {
            Log.d(StringDecoder.decode("WemnouX_rnGZ"), StringDecoder.decode("schfqTLhSAsDr"));
        }

    }

    public void logClockWithDate(long millis, float scale,
                                                      String label, String suffix, double ratio, int count) {

        Date now = new Date();

        ArrayList<String> list = new ArrayList<>();

        // logClockOrder ignores these values, so the logged branch depends only on the clock.
        logClockOrder(342, 586, -5.072264642439501);

    }

    public void logClockOrder(int first, int second, double ratio) {

        // One timestamp is compared against fresh reads of the clock, selecting backwards,
        // same-millisecond or later.
        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("SPnS_kbY"), StringDecoder.decode("cFDsiMlk"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("OhESmNkQM"), StringDecoder.decode("rit"));
        } else {
            Log.d(StringDecoder.decode("vSswbxaDeBCDB"), StringDecoder.decode("ofThrIsYPG"));
        }

        for (int step = 0; step < 24; step++) {
        }

    }

    public void touchManifests(int first, long start, double ratio,
                                                     float scale, long end, int count, double offset) {

        ArrayList<String> list = new ArrayList<>();

        Manifest firstManifest = new Manifest();
        Manifest secondManifest = new Manifest();
        Manifest thirdManifest = new Manifest();
        Manifest fourthManifest = new Manifest();
        Manifest fifthManifest = new Manifest();

    }

    public void recurseProbe(int first, int second, boolean enabled, int third, int fourth,
                                               double ratio, float scale, float weight, double offset) {

        HashMap<String, String> map = new HashMap<>();

        HashMap<String, String> secondMap = new HashMap<>();

        HashMap<String, String> thirdMap = new HashMap<>();

        // Logged on every call, so enabled = true gives two entries: this one and the nested
        // call's.
        Log.d(StringDecoder.decode("Rr"), StringDecoder.decode("AiWkksj_pPLTg"));

        // Calls itself only when enabled, and the inner call passes false, so the recursion ends.
        if (enabled) {
            recurseProbe(9152, 8484, false, 9109, 8425, 1.812139551364881, 6.2370496f, -0.33286375f, -1.2348455085739807);
        }

        // Runs after any nested call, so with enabled true touchManifests runs twice, the inner
        // call's first.
        touchManifests(4680, 5063L, -0.7179070540510988, 3.3489408f, 7621L, 9591, 1.4353675443749943);

    }

    public void sumUntilLimit(boolean experimental, boolean verbose, int marker, float lower,
                                                float upper, boolean strict, int limit, boolean enabled) {
        Log.d(StringDecoder.decode("xKW"), StringDecoder.decode("BRq"));
        int counter;
        int sum;
        // counter and sum are assigned inside the try and the catch always throws, so the compiler
        // treats both as definitely assigned at the loop below.
        try {
            Exception error = new Exception(StringDecoder.decode("HqWp"));
            counter = 1;
            sum = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Running sum 1, 3, 6 stops at counter 3, so 6 is printed.
        for (; counter <= 10; counter++) {
            sum += counter;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void printMatrix() {
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Cell value (row + 1) * (col + 1) makes rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintHelper.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public Date printMatrixAndDate(int first, int second, float scale, int count,
                                                        boolean enabled, double ratio, boolean strict) {

        JarException ex = new JarException();
        Date created = new Date();
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                int val = (row + 1) * (col + 1);
                matrix[row][col] = val;
                PrintHelper.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }

        // Returns a Date made after the table is printed, a separate instance from created.
        return new Date();
    }

    public void printListItems(int first, double ratio, double offset, int second,
                               boolean enabled, int count, String label) {

        HashMap<String, String> map = new HashMap<>();
        ArrayList<String> names = new ArrayList<>();
        StringBuilder value;
        // The helper's return value advances index, and the ArrayList entries are printed
        // afterwards in insertion order.
        for (int index = 0; index < 10; index = LoopHelper.addAndStep(value, index, names, index, 1)) {
            value = new StringBuilder();
            TextWriter.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), value);
        }
        Iterator<String> iterator = names.iterator();
        while (iterator.hasNext()) {
            String entry = iterator.next();
            System.out.println(entry);
        }
        Log.d(StringDecoder.decode("vhRRQtDEyvC"), StringDecoder.decode("BBir"));
    }

    public Object makeObject(float scale, boolean enabled, int count, boolean strict,
                                                   double ratio, String label, boolean verbose, String suffix,
                                                   float weight) {
        int i;
        try {
            // split = 12 - 2 % 12 = 10, so message is the literal's last two characters followed
            // by its first ten.
            int split = 12 - 2 % 12;
            // Assigned inside the try; since the catch always throws, i is definitely assigned for
            // the loop after it.
            i = 0;
            String head = "OElIBIYTbXHc".substring(0, split);
            String message = "OElIBIYTbXHc".substring(split, 12).concat(head);
            Exception e = new Exception(message);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        for (; i < 21; i++) {
        }

        return new Object();
    }

    public void logSetup(String flag) {

        Manifest mf = new Manifest();

        ArrayList<String> lines = new ArrayList<>();

        SimpleDateFormat sdf = new SimpleDateFormat();
        DecimalFormat nf = new DecimalFormat();

        // The tag is assembled by StringUtils.combine from three pieces, only the middle one
        // decoded, while the message is decoded on its own.
        Log.d(StringUtils.combine("mbIaiHgoXWyUX", StringDecoder.decode("IbGhNWSJNkvou"), "cHYZvjdgbbZ"), StringDecoder.decode("LTRCSEUNkcZFU"));

    }

    /**
     * Ignores its own arguments; the call prints 6 from sumUntilLimit.
     */
    private void runSumProbe(String name, double val) {
        sumUntilLimit(false, true, 2621, 2.004615f, -2.2917805f, false, 3343, false);
    }

}
