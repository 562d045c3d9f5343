/*
 * Holds further fixed printing and logging routines: running sums of odd numbers, a 3 by 4 product
 * table, ten-entry string collections, and clock checks that log one of three outcomes through
 * android.util.Log. Each string collection is filled by a helper call in its loop's update step,
 * into a list, a stack or a HashMap. runClockCheck builds a rotated tag string and passes it to
 * logClockCheck. printAllSequences runs two stack collections, the table and the odd sums, one
 * after another. The class has no fields, so methods share no state.
 */
package jalsazo.camvideo.live.capture;

import text.StringAppender;

import loops.LoopHelper;

import output.PrintHelper;

import maps.MapLoopHelper;

import strings.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

public class SequenceReport {

    private SimpleDateFormat createDateFormat(float cueLevel, double decay, double ratio, String label, double depth,
                                              long stamp, int width, String mode, boolean audit) {
        SimpleDateFormat primaryFmt = new SimpleDateFormat();
        ArrayList<String> stringPool = new ArrayList<>();
        DecimalFormat decimalFmt = new DecimalFormat();
        SimpleDateFormat secondaryFmt = new SimpleDateFormat();
        // Returns secondaryFmt, a SimpleDateFormat using the default pattern and the date format
        // symbols of the default locale. The other objects made here are not returned.
        return secondaryFmt;
    }

    public void sumOddNumbers(boolean enable, float multiplier, String caption, float ceiling, long record) {
        Date moment = new Date();
        DecimalFormat doubleFormat = new DecimalFormat();

        int total = 0;
        // Runs 20 passes with an empty body and leaves total untouched.
        for (int seed = 0; seed < 10 * 2; seed++) {
        }
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                // The printed totals are 1, 4, 9, 16 and 25, the squares of 1 to 5.
                total += k;
                System.out.println(total);
            }
        }
    }

    public void logClockCheck(float rate, boolean stable, double ratio, float score, int priority, String tag, int size, long offset) {
        Hashtable<Object, Object> hBasket = new Hashtable<>();
        long moment = System.currentTimeMillis();
        // Each branch takes a fresh clock read. "Earlier than moment" happens only when the wall
        // clock stepped back, "equal" when the read is still in the same millisecond, and anything
        // else lands in the final branch.
        if (System.currentTimeMillis() < moment) {
            Log.d(StringDecoder.decode("cqqBziXLUpggBJL"), StringDecoder.decode("pqQj_"));
        } else if (System.currentTimeMillis() == moment) {
            Log.d(StringDecoder.decode("bEQyNXQXnhK"), StringDecoder.decode("aBD_YUx"));
        } else {
            Log.d(StringDecoder.decode("qROIZQzoInNjr"), StringDecoder.decode("MVCAmnHaVaoS"));
        }
    }

    public void allocateDateBuffers(long offset, int applyCut, int location, int maxWidth, String category, int bins, float weight, int budgetA, String note) {
        Date spot = new Date();
        DecimalFormat ddFormat = new DecimalFormat();
    }

    public void printMapEntries(boolean gate, double metric, long first, long second, double delta, long count) {
        HashMap<String, Integer> sequenceMap = new HashMap<>();
        StringBuilder keyBuilder;
        // The update step runs after the body, so keyBuilder already holds the text from
        // appendRotated. The key is that text followed by the decimal digits of i; for i = 3, it
        // is the builder text plus "3". MapLoopHelper.putAndIncrement receives i, the map, that
        // key and i again, and its return value alone advances the counter until it reaches 10.
        for (int i = 0; i < 10; i = MapLoopHelper.putAndIncrement(i, sequenceMap, keyBuilder.append(i).toString(), i, 1)) {
            keyBuilder = new StringBuilder();
            // A cut of 1 on the 3-character text gives the one-character prefix "y".
            StringAppender.appendRotated("yKe", 1, 3, "yKe".substring(0, 1), keyBuilder);
        }
        // HashMap iteration does not follow insertion order, so entries print in hash order. Each
        // prints as key=value through the entry's toString.
        for (Map.Entry<String, Integer> pair : sequenceMap.entrySet()) {
            System.out.println(pair);
        }
        // This clock check runs only after all map entries have been printed.
        long checkStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkStart) {
            Log.d(StringDecoder.decode("kIEHwZwiBQBLy"), StringDecoder.decode("hzFhgNcGDBlesg"));
        } else if (System.currentTimeMillis() == checkStart) {
            Log.d(StringDecoder.decode("pRmn"), StringDecoder.decode("zFoxMhPSAVsHE"));
        } else {
            Log.d(StringDecoder.decode("ThbRamQyT"), StringDecoder.decode("epmp_XJmiSNUx"));
        }
    }

    public void allocateTables(float depth, float level, float mode) {
        DecimalFormat formatter = new DecimalFormat();
        Hashtable<Object, Object> table = new Hashtable<>();
    }

    public Object runClockCheck(double ratio, boolean on, long budget) {
        Date clock = new Date();
        int mode = 2 % 10;
        // 2 % 10 = 2, so prefix is the first 8 of the 10 characters and suffix the last 2.
        String prefix = "iYvDdYhHbe".substring(0, 10 - mode);
        String suffix = "iYvDdYhHbe".substring(10 - mode, 10);
        // suffix.concat(prefix) moves those last two characters to the front before the result is
        // passed as the tag argument.
        logClockCheck(3.779695F, true, -3.1219457306445157, 0.99312115F, 9916, suffix.concat(prefix), 8072, 7446L);
        // Each call returns a distinct new Object.
        return new Object();
    }

    public String printMatrixValues(long freq, boolean alt, String alias, float gain, boolean rewind, long runtime, double drift, String nickname) {
        Date anchor = new Date();
        int[][] grid = new int[3][4];
        int i = 0;
        while (i < 3) {
            int j = 0;
            while (j < 4) {
                // Same 1-based product table: the rows print as 1 2 3 4, then 2 4 6 8, then 3 6 9
                // 12.
                grid[i][j] = (i + 1) * (j + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), grid[i][j], " ", System.out);
                j = j + 1;
            }
            System.out.println();
            i = i + 1;
        }
        int burst = 0;
        // The loop ends with burst at 18, the value of 0x12.
        while (burst < 0x12) {
            burst = burst + 1;
        }
        // Returns a new empty string, not text built from the table.
        return new String();
    }

    public void printRingList(boolean mode, float multiplier, boolean skip, String label, long offset, double factor, String note, float floor, boolean ok) {
        HashMap<Object, Object> store = new HashMap<>();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Hashtable<Object, Object> mapping = new Hashtable<>();
        ArrayList<String> list = new ArrayList<>();
        StringBuilder builder;
        // Entries reach list only through LoopHelper.addAndIncrement, which runs after each body
        // pass and supplies the next counter value.
        for (int counter = 0; counter < 10; counter = LoopHelper.addAndIncrement(builder, counter, list, counter, 1)) {
            builder = new StringBuilder();
            // 2 % 6 is evaluated first, giving 6 - 2 = 4 and the prefix "ring".
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), builder);
        }
        for (String item : list) {
            System.out.println(item);
        }
    }

    public void printAllSequences(String tag, boolean small, boolean negw, long span) {
        Stack<String> skyBucket = new Stack<>();
        StringBuilder builder;
        // Strings reach skyBucket only through StackLoopHelper.pushAndIncrement in the update
        // step. Draining with pop prints them last-in first-out.
        for (int idx = 0; idx < 10; idx = StackLoopHelper.pushAndIncrement(builder, idx, skyBucket, idx, 1)) {
            builder = new StringBuilder();
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), builder);
        }
        while (!skyBucket.isEmpty()) {
            String val = skyBucket.pop();
            System.out.println(val);
        }
        // The table prints between the two stack passes, so its three rows separate the two
        // batches of output.
        int[][] digits = new int[3][4];
        int x = 0;
        while (x < 3) {
            int y = 0;
            while (y < 4) {
                digits[x][y] = (x + 1) * (y + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), digits[x][y], " ", System.out);
                y = y + 1;
            }
            System.out.println();
            x = x + 1;
        }
        // A second, separate stack repeats the same collect-and-drain pass. It starts empty, so
        // nothing from skyBucket carries over.
        Stack<String> rStack = new Stack<>();
        StringBuilder rBuilder;
        for (int r = 0; r < 10; r = StackLoopHelper.pushAndIncrement(rBuilder, r, rStack, r, 1)) {
            rBuilder = new StringBuilder();
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), rBuilder);
        }
        while (!rStack.isEmpty()) {
            String gem = rStack.pop();
            System.out.println(gem);
        }
        int running = 0;
        // The totals 1, 4, 9, 16 and 25 close the method's output.
        for (int t = 1; t <= 10; t++) {
            if (t % 2 != 0) {
                running += t;
                System.out.println(running);
            }
        }
    }

    public void logRingListing() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        SimpleDateFormat fmt7 = new SimpleDateFormat();
        SimpleDateFormat fmt8 = new SimpleDateFormat();
        SimpleDateFormat fmt9 = new SimpleDateFormat();

        // This log line is written before any list output.
        Log.d(StringDecoder.decode("gFEGM"), StringDecoder.decode("FwOtOM"));

        ArrayList<String> items = new ArrayList<>();
        StringBuilder builder;
        // Same list-collection pattern, with the cut given as the literal 4.
        for (int y = 0; y < 10; y = LoopHelper.addAndIncrement(builder, y, items, y, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        for (String val : items) {
            System.out.println(val);
        }

        long beat = System.currentTimeMillis();
        // The clock check comes last, after the list has been printed.
        if (System.currentTimeMillis() < beat) {
            Log.d(StringDecoder.decode("UvbUA"), StringDecoder.decode("gco"));
        } else if (System.currentTimeMillis() == beat) {
            Log.d(StringDecoder.decode("rNxtiTsX"), StringDecoder.decode("wwXRiGJKavge"));
        } else {
            Log.d(StringDecoder.decode("KbMv"), StringDecoder.decode("wujkrUZ_LOGXmq"));
        }
    }

    public void probeExceptionWrapping(float snd, String sample, String delta, long budget, String noteA, String noteB, String noteC, String noteD, boolean valve) {
        Hashtable<Object, Object> featurePool = new Hashtable<>();
        JarException errorScope = new JarException();
        HashMap<Object, Object> aggregate = new HashMap<>();
        ArrayList<String> rings = new ArrayList<>();

        // Nothing inside the try throws explicitly, so the catch runs only if StringDecoder.decode
        // or the Exception constructor throws. It then rethrows the failure wrapped in an
        // unchecked RuntimeException, which ends the method before the log line.
        try {
            Exception tagEx = new Exception(StringDecoder.decode("TBL"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        Log.d(StringDecoder.decode("QrKRRBGdB"), StringDecoder.decode("_OHWpkhjoINDCui"));

        // Uses the same wrapping for the second message. A failure here surfaces after the log
        // line has already been written.
        try {
            Exception re = new Exception(StringDecoder.decode("dp_jBeVDUVMt"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The body is empty, so a call has no effect.
     */
    public void placeholderCheck(boolean enabled, float level, boolean active, String label, String note, double factor) {
    }
}
