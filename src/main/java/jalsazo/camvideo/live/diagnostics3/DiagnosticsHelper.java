/*
 * Writes fixed diagnostic output to standard output and the Android debug log. Several methods
 * print a 3 by 4 product grid, the running sums of odd numbers, or a small list or map filled
 * through helper calls. Others log tag and message pairs built by rotating string literals, or
 * pick one of three log lines by comparing two clock readings. The class has no fields, so its
 * methods share no state. printMatrix is the one method that calls others here: it runs
 * throwWrapped and then padLoop before printing its own grid.
 */
package jalsazo.camvideo.live.diagnostics3;

import app.callbacks.StackLoopHelper;

import strings.StringRotator;

import logging.LogWriter;

import printing.ArrayPrinter;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;
import app.builders.ListBuilderHelper;
import app.flags.StringAppender;
import matching.StringMatcher;
import LoopHelper.IndexedLoopHelper;
import decoding.StringDecoder;
import java.util.ArrayList;
import java.util.Iterator;

public class DiagnosticsHelper {

    /**
     * Control leaves through the return inside the try. The catch turns any exception raised while
     * building the message into an unchecked RuntimeException, so callers never see a checked
     * exception.
     */
    private void failFast(boolean useful) {
        HashMap<String, String> unusedMap = new HashMap<>();
        DecimalFormat unusedFormatter = new DecimalFormat();
        Manifest unusedManifest = new Manifest();

        try {
            // The message is a rotation of the literal. With length 11, the split index 11 - 2 %
            // 11 is 9, so characters 9 and 10 are placed ahead of characters 0 to 8.
            Exception ex = new Exception("AGbVPMxFcB_".substring(11 - 2 % 11, 11).concat("AGbVPMxFcB_".substring(0, 11 - 2 % 11)));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints three patterns in a fixed order: the odd entries of a five-element array, the running
     * total of odd counters up to 10, and a 3 by 4 product grid.
     */
    private void printPatterns(boolean flagA, float offsetA, String labelA, boolean flagB, float offsetB, int limit) {
        SimpleDateFormat unusedFormatter = new SimpleDateFormat();
        JarException unusedException = new JarException();

        int[] oddSamples = {1, 2, 3, 4, 5};
        for (int sample : oddSamples) {
            // Of the array values, only 1, 3 and 5 pass this test and are printed.
            if (sample % 2 != 0) {
                System.out.println(sample);
            }
        }

        int cumulativeOdd = 0;
        for (int counter = 1; counter <= 10; counter++) {
            if (counter % 2 != 0) {
                // Adding 1, 3, 5, 7 and 9 in turn gives the printed totals 1, 4, 9, 16 and 25.
                cumulativeOdd += counter;
                System.out.println(cumulativeOdd);
            }
        }

        // Array.newInstance with dimensions {3, 4} yields a rectangular int[3][4], the same shape
        // as new int[3][4], so the cast to int[][] holds.
        int[][] mirrorTable = (int[][]) Array.newInstance(int.class, new int[] {3, 4});
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell holds the product of its one-based row and column, so index row 2,
                // column 3 holds 3 * 4 = 12.
                mirrorTable[row][col] = (row + 1) * (col + 1);
                ArrayPrinter.printCell(new StringBuilder(), mirrorTable[row][col], " ", System.out);
            }
            // Ends the printed row after its four cells.
            System.out.println();
        }
    }

    /**
     * Prints the product grid once. A failure while building the message escapes as a
     * RuntimeException before anything is printed.
     */
    private void printMatrixLoop(String messageA, double valueA, String messageB, long stamp, double valueB, int requestCode, boolean drawFlag, boolean verticalFlag) {
        JarException unusedException = new JarException();
        Manifest unusedManifest = new Manifest();
        Date unusedDate = new Date();
        Date unusedDate2 = new Date();
        Date unusedDate3 = new Date();
        Date unusedDate4 = new Date();
        Date unusedDate5 = new Date();
        Date unusedDate6 = new Date();
        Date unusedDate7 = new Date();

        int repeat;
        try {
            Exception ex = new Exception("vMpPPQTsjz".substring(10 - 2 % 10, 10).concat("vMpPPQTsjz".substring(0, 10 - 2 % 10)));
            repeat = 1;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // repeat is set to 1 only after the message is built, so this loop runs exactly once and
        // then stops when repeat reaches 0.
        while (repeat > 0) {
            int[][] growing = (int[][]) Array.newInstance(int.class, new int[] {3, 4});
            for (int y = 0; y < 3; y++) {
                for (int x = 0; x < 4; x++) {
                    growing[y][x] = (y + 1) * (x + 1);
                    ArrayPrinter.printCell(new StringBuilder(), growing[y][x], " ", System.out);
                }
                System.out.println();
            }
            repeat--;
        }
    }

    /**
     * Logs one debug line, prints the running odd sums 1, 4, 9, 16 and 25, and then returns from
     * inside the try.
     */
    public void logStartup() {
        SimpleDateFormat unusedFormatter = new SimpleDateFormat();
        // For a two-character literal the split index 2 - 2 % 2 is 2. The first substring is
        // therefore empty, and the concatenation keeps the literal's characters in their original
        // order.
        Log.d("bC".substring(2 - 2 % 2, 2).concat("bC".substring(0, 2 - 2 % 2)),
                "TTBPw_yDmkIBA".substring(13 - 2 % 13, 13).concat("TTBPw_yDmkIBA".substring(0, 13 - 2 % 13)));

        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }

        try {
            Exception ex = new Exception("SQItyBZdfPo".substring(11 - 2 % 11, 11).concat("SQItyBZdfPo".substring(0, 11 - 2 % 11)));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once and then compares fresh readings against that value. The first branch
     * runs only if the clock now reads earlier than before. The second runs while the same
     * millisecond is still current, and the third runs once time has moved on. The final debug
     * line is logged whichever branch ran.
     */
    public void logClockBranches(boolean toggle, String tag, boolean flag, int number, double real, float fraction, int first, int second, boolean confirm) {
        long present = System.currentTimeMillis();

        if (System.currentTimeMillis() < present) {
            Log.d("qfPOznRGuG".substring(10 - 2 % 10, 10).concat("qfPOznRGuG".substring(0, 10 - 2 % 10)),
                    "wYdf".substring(4 - 2 % 4, 4).concat("wYdf".substring(0, 4 - 2 % 4)));
        } else if (System.currentTimeMillis() == present) {
            Log.d("gc".substring(2 - 2 % 2, 2).concat("gc".substring(0, 2 - 2 % 2)),
                    "tOqvApnUvm".substring(10 - 2 % 10, 10).concat("tOqvApnUvm".substring(0, 10 - 2 % 10)));
        } else {
            Log.d("fJaYhklxbH".substring(10 - 2 % 10, 10).concat("fJaYhklxbH".substring(0, 10 - 2 % 10)),
                    "XPMP".substring(4 - 2 % 4, 4).concat("XPMP".substring(0, 4 - 2 % 4)));
        }

        Log.d("OvlmBoqVHPJ".substring(11 - 2 % 11, 11).concat("OvlmBoqVHPJ".substring(0, 11 - 2 % 11)),
                "kyWodJvhHdi".substring(11 - 2 % 11, 11).concat("kyWodJvhHdi".substring(0, 11 - 2 % 11)));
    }

    /**
     * Builds a Manifest and a HashMap that are local to the call. The method returns nothing, and
     * no state outlives the call.
     */
    public void allocateCollections(int useless, float useless2, double useless3, double useless4, double useless5, float useless6, int useless7, int useless8, boolean useless9) {
        Manifest unusedManifest = new Manifest();
        HashMap<String, String> unusedHashMap = new HashMap<>();
    }

    /**
     * Prints the product grid first, then hands LogWriter.logRotated one literal with its split
     * index, length and head, together with a second, already rotated literal.
     */
    public void printMatrixThenReport(boolean enabled, float value, long _moment, long moment, String title, double diameter, double scale, double averageScale, float weight) {
        Date unusedDate = new Date();
        DecimalFormat unusedFormatter = new DecimalFormat();

        int[][] grid = (int[][]) Array.newInstance(int.class, new int[] {3, 4});
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }

        String combined = "lPXQS".substring(5 - 2 % 5, 5).concat("lPXQS".substring(0, 5 - 2 % 5));
        // For this four-character literal the split index 4 - 2 % 4 is 2. The call therefore
        // receives the literal, 2, 4 and the literal's first two characters.
        LogWriter.logRotated("FgOH", 4 - 2 % 4, 4, "FgOH".substring(0, 4 - 2 % 4), combined);
    }

    /**
     * Prints the product grid and logs one debug line. It then returns a newly created Object, so
     * each call yields a distinct instance.
     */
    public Object createLoggedObject(String title, long stamp, long moment, boolean enabled, String _moment, float value, double averageScale) {
        HashMap<String, String> firstMap = new HashMap<>();
        HashMap<String, String> secondMap = new HashMap<>();

        int[][] grid = (int[][]) Array.newInstance(int.class, new int[] {3, 4});
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }

        Log.d("SBuksqjcG".substring(9 - 2 % 9, 9).concat("SBuksqjcG".substring(0, 9 - 2 % 9)),
                "XWf".substring(3 - 2 % 3, 3).concat("XWf".substring(0, 3 - 2 % 3)));

        return new Object();
    }

    public void printStackAndMatrix() {
        Stack<String> text = new Stack<>();
        StringBuilder builder;
        // Each update calls StackLoopHelper.pushAndAdvance with the builder, counter and stack,
        // and its return value becomes the next counter. The helper therefore decides when the
        // counter reaches 10. builder is assigned in the body before the update reads it, which
        // satisfies Java's definite-assignment rule.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, text, i, 1)) {
            builder = new StringBuilder();
            StringRotator.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), builder);
        }
        // Popping until the stack is empty prints the entries in the reverse of their push order
        // and leaves the stack empty.
        while (!text.isEmpty()) {
            System.out.println(text.pop());
        }

        // The same 3 by 4 product grid as elsewhere in the class, printed after the stack
        // contents.
        int[][] triangle = (int[][]) Array.newInstance(int.class, new int[] {3, 4});
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                triangle[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printCell(new StringBuilder(), triangle[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Makes 85 empty passes and returns without touching its arguments or any state.
     */
    public void idleWait(float value, float scale) {
        for (int i = 0; i < 85; i++) {
        }
    }


    public void stub(int i, String str, int i2, int i3, boolean z, double d, float f, int i4) {
    }

    public void placeholder(String str, boolean z, boolean z2, long j) {
    }

    /**
     * Builds several library objects locally and counts i2 from 0 up to 96 before returning.
     * printMatrix calls it after throwWrapped.
     */
    public void padLoop(int i, String str) {
        new Date();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Manifest();
        int i2 = 0;
        while (i2 < 96) {
            i2++;
        }
    }

    /**
     * Fills a HashMap through IndexedLoopHelper.putAndAdvance, whose return value becomes the next
     * counter. Each key is the text from StringAppender followed by the counter. Every stored
     * entry is printed, and then one of three debug lines is logged based on the clock.
     */
    private void logTimeCheck(int i, boolean z) {
        new Date();
        new JarException();
        new DecimalFormat();
        HashMap hashMap = new HashMap();
        int i2 = 0;
        while (i2 < 10) {
            StringBuilder sb = new StringBuilder();
            StringAppender.append("yKe", 1, 3, "yKe".substring(0, 1), sb);
            i2 = IndexedLoopHelper.putAndAdvance(i2, hashMap, sb.append(i2).toString(), i2, 1);
        }
        // HashMap iteration order does not follow insertion order, so the entries need not appear
        // in counter order.
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        // The reference time comes from StringMatcher.matchTime rather than the clock. Which of
        // the three branches runs therefore depends on how that value compares with the current
        // time.
        long T = StringMatcher.matchTime("yBdJBAhOe_IBy", StringDecoder.decode("hZT"));
        if (System.currentTimeMillis() < T) {
            Log.d(StringDecoder.decode("TtJCtSLEatyQMO"), StringDecoder.decode("GDCVXVZeF_AZzcP"));
        } else if (System.currentTimeMillis() == T) {
            Log.d(StringDecoder.decode("ISX_kigRgoq"), StringDecoder.decode("likcKfjfP"));
        } else {
            Log.d(StringDecoder.decode("tjwyVY"), StringDecoder.decode("QZa_racwdqv_"));
        }
    }

    /**
     * Prints 1, 3 and 5 from the array, then the running odd sums 1, 4, 9, 16 and 25. None of the
     * parameters is read.
     */
    public void printOddsAndSum(float f, long j, double d, float f2, long j2, double d2, int i, boolean z, float f3) {
        int[] iArr = {1, 2, 3, 4, 5};
        for (int i2 = 0; i2 < 5; i2++) {
            int i3 = iArr[i2];
            if (i3 % 2 != 0) {
                System.out.println(i3);
            }
        }
        int i4 = 0;
        for (int i5 = 1; i5 <= 10; i5++) {
            if (i5 % 2 != 0) {
                int i6 = i5;
                i4 += i6;
                System.out.println(i4);
            }
        }
    }

    /**
     * Logs one line, prints the running odd sums, and then logs one of three lines chosen by
     * comparing a fresh clock reading with one taken just before.
     */
    public void logSegments(boolean z, double d, int i) {
        // each literal is rotated: its last two characters move to the front
        int length = 3 - (2 % 3);
        Log.d("mty".substring(length, 3).concat("mty".substring(0, length)), "nRRhgNMNAPtv".substring(12 - (2 % 12), 12).concat("nRRhgNMNAPtv".substring(0, 12 - (2 % 12))));
        int i2 = 0;
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                int i4 = i3;
                i2 += i4;
                System.out.println(i2);
            }
        }
        // The later readings are compared with this value: equal readings mean the same
        // millisecond is current, and a larger reading selects the last branch.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("pqBO".substring(4 - (2 % 4), 4).concat("pqBO".substring(0, 4 - (2 % 4))), "YijCUpI".substring(7 - (2 % 7), 7).concat("YijCUpI".substring(0, 7 - (2 % 7))));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("nhChOl".substring(6 - (2 % 6), 6).concat("nhChOl".substring(0, 6 - (2 % 6))), "tQheRCPZdiu".substring(11 - (2 % 11), 11).concat("tQheRCPZdiu".substring(0, 11 - (2 % 11))));
        } else {
            Log.d("lDBRiE".substring(6 - (2 % 6), 6).concat("lDBRiE".substring(0, 6 - (2 % 6))), "laaElqDdOt".substring(10 - (2 % 10), 10).concat("laaElqDdOt".substring(0, 10 - (2 % 10))));
        }
    }

    public void printMatrix(String str, long j, long j2, int i, String str2) {
        // A RuntimeException from throwWrapped stops this method before any logging or printing,
        // so the order of these calls matters.
        throwWrapped(-1.0356546686457193d, StringDecoder.decode("LYEU"), 551, true, StringDecoder.decode("ozTVnR"), 0.21356493f);
        Log.d(StringDecoder.decode("aBtvuFXZy"), StringDecoder.decode("ySIL_dBNPBiza"));
        padLoop(7950, StringDecoder.decode("_UTskEa"));
        // Same product grid as the other methods, allocated directly with new int[3][4].
        int[][] iArr = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                ArrayPrinter.printCell(new StringBuilder(), iArr[i2][i3], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Writes one of three LogWriter lines depending on the clock comparison, then prints the
     * product grid.
     */
    public void dumpMatrix() {
        new SimpleDateFormat();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Each LogWriter.log call receives a literal, its split index, its length, its head up
            // to that index, and a second literal that is already rotated.
            LogWriter.log("pf", 2 - (2 % 2), 2, "pf".substring(0, 2 - (2 % 2)), "tRUbQNl".substring(7 - (2 % 7), 7).concat("tRUbQNl".substring(0, 7 - (2 % 7))));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            LogWriter.log("ulCNigVxRn", 10 - (2 % 10), 10, "ulCNigVxRn".substring(0, 10 - (2 % 10)), "ktvl".substring(4 - (2 % 4), 4).concat("ktvl".substring(0, 4 - (2 % 4))));
        } else {
            LogWriter.log("kYhGIZkTF", 9 - (2 % 9), 9, "kYhGIZkTF".substring(0, 9 - (2 % 9)), "hOEjtTvn".substring(8 - (2 % 8), 8).concat("hOEjtTvn".substring(0, 8 - (2 % 8))));
        }
        int[][] iArr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                ArrayPrinter.printCell(new StringBuilder(), iArr[i][i2], " ", System.out);
            }
            System.out.println();
        }
    }

    public void throwWrapped(double d, String str, int i, boolean z, String str2, float f) {
        new Manifest();
        int i2 = 0;
        try {
            new Exception("vSGurrd".substring(7 - (2 % 7), 7).concat("vSGurrd".substring(0, 7 - (2 % 7))));
            // The comparison uses the counter's value from before the increment, so it sees 0, 1
            // and then 2. It returns on the third pass, after i2 has reached 3.
            while (true) {
                int i3 = i2;
                i2++;
                if (i3 >= 2) {
                    return;
                }
            }
        } catch (Exception e) {
            // Any exception from the try body is rethrown unchecked, with the original as its
            // cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills an ArrayList through ListBuilderHelper.addAndAdvance, whose return value becomes the
     * next counter. It prints each element in list order and finishes with one LogWriter line.
     */
    public void printEntries(double d, int i, float f, int i2, double d2, long j) {
        new HashMap();
        new ArrayList();
        new SimpleDateFormat();
        new HashMap();
        ArrayList arrayList = new ArrayList();
        int i3 = 0;
        while (i3 < 10) {
            StringBuilder sb = new StringBuilder();
            // With length 6 the split index is 6 - 2 % 6 = 4. StringAppender therefore receives
            // the literal, 4, 6 and the literal's first four characters.
            StringAppender.append("ringSt", 6 - (2 % 6), 6, "ringSt".substring(0, 6 - (2 % 6)), sb);
            i3 = ListBuilderHelper.addAndAdvance(sb, i3, arrayList, i3, 1);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        LogWriter.log("ufCQ", 4 - (2 % 4), 4, "ufCQ".substring(0, 4 - (2 % 4)), "VqYlhiDEWVai".substring(12 - (2 % 12), 12).concat("VqYlhiDEWVai".substring(0, 12 - (2 % 12))));
    }
}
