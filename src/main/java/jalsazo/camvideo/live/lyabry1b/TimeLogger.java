/*
 * Prints running sums of odd numbers, odd values from a fixed array, a 3-by-4 multiplication table
 * and reversed stack contents. It writes Android debug logs whose tags and messages come from
 * StringDecoder, in one case joined with plain literals through StringUtils.combine. Several
 * methods build a string by moving the last two characters of a literal to its front.
 * runNumericStub is the only method that calls another: it passes such a string and constant
 * numbers to initLoopStub. The class has no fields, so calls share no state.
 */
package jalsazo.camvideo.live.lyabry1b;

import text.StringUtils;
import text.StringAppender;

import console.PrintHelper;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimeLogger {
    public void createTables(long timestamp, float scale, double ratio, String label, boolean enabled, double weight) {
        new Hashtable();
        new Manifest();
    }

    public void throwWrappedFailure(long timestamp, double ratio, boolean enabled, double weight) {
        new JarException();
        try {
            // The expression 7 - (2 % 7) gives 5, so rotated is the last two characters followed
            // by the first five, and it keeps the length of 7.
            int split = 7 - (2 % 7);
            String head = "LYaYotU".substring(0, split);
            String rotated = "LYaYotU".substring(split, 7).concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            // Any exception raised while building or constructing the Exception leaves the method
            // here as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public void createCollectionsAll() {
        new Manifest();
        new Hashtable();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new HashMap();
        new Manifest();
    }

    public void logSumAndTime(double ratio, boolean verbose, double weight, float scale, String label, int count, String tag, float offset, String name) {
        new Manifest();
        new Date();
        new Date();
        new Hashtable();
        // The tag is produced by StringUtils.combine from a literal, a decoded string and another
        // literal, while the message is decoded on its own.
        Log.d(StringUtils.combine("FnDRkRdE", StringDecoder.decode("hllIHXQ"), "aK_bzlc_"), StringDecoder.decode("DPryQmiXTLtZAl"));
        int sum = 0;
        // Odd n from 1 to 9 are added, and the sum is printed each time: 1, 4, 9, 16, 25.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        // This runs only after the sums are printed. Which of the three entries is logged depends
        // on whether the clock went back, stayed the same or advanced between reads.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("BIRgcii_Dba"), StringDecoder.decode("WsglMPSL_qeI"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("pmp"), StringDecoder.decode("kXKWeVQrr"));
        } else {
            Log.d(StringDecoder.decode("ASopxYbT"), StringDecoder.decode("xboEGe"));
        }
    }

    public void createParsers(float scale) {
        new ArrayList();
        new DecimalFormat();
    }

    public void printMatrixOnly(boolean verbose, long start, int count, long end) {
        int[][] matrix = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            int col = 0;
            while (col < 4) {
                // The product of 1-based indices fills the 3-by-4 grid with values from 1 to 12.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintHelper.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
                col++;
            }
            System.out.println();
        }
    }

    public void runNumericStub(float scale) {
        new HashMap();
        // The expression 4 - (2 % 4) gives 2, so head is the first two characters, and the last
        // argument below is the last two followed by head.
        int split = 4 - (2 % 4);
        String head = "TDfG".substring(0, split);
        initLoopStub(-9L, 0.619286479225919d, 4.986619928678427d, 2.5335584f, -3.6704456194436093d, "TDfG".substring(split, 4).concat(head));
        int[] numbers = {1, 2, 3, 4, 5};
        for (int index = 0; index < 5; index++) {
            int value = numbers[index];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    public void logSubstringCheck(boolean verbose) {
        try {
            // The expression 9 - (2 % 9) gives 7, so rotated moves the last two of the nine
            // characters to the front.
            int split = 9 - (2 % 9);
            String head = "ScFN_RFiO".substring(0, split);
            String rotated = "ScFN_RFiO".substring(split, 9).concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[] numbers = {1, 2, 3, 4, 5};
        for (int index = 0; index < 5; index++) {
            int value = numbers[index];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        // The log entry is written only if the try block did not rethrow and after the odd values
        // 1, 3 and 5 are printed.
        Log.d(StringDecoder.decode("geDYCzF"), StringDecoder.decode("UoTCebNUhlY"));
    }

    public void sumOddAndLog(boolean verbose, double ratio, double weight, long start, long end, String label, String tag, long duration, boolean enabled) {
        int sum = 0;
        // Five lines are printed, ending with 25, which is the sum of 1, 3, 5, 7 and 9.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("zm"), StringDecoder.decode("JBiUnZp"));
    }

    public void logTimeCheck(float scale) {
        new JarException();
        try {
            // The Exception is only created, so the clock test below runs unless construction or
            // decoding raises something.
            new Exception(StringDecoder.decode("chFAQZKoP"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("vMdvRXAAbag"), StringDecoder.decode("k_UvH"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("_UtdyRWLD"), StringDecoder.decode("nBuKIQPoglo"));
        } else {
            Log.d(StringDecoder.decode("wtzvVTRxNvaoQA"), StringDecoder.decode("BV"));
        }
    }

    public void dumpStackWithMap(int count, int limit, double ratio, boolean verbose, boolean enabled) {
        new JarException();
        new HashMap();
        try {
            // The expression 3 - (2 % 3) gives 1, so head is the first character, and rotated is
            // the last two followed by it.
            int split = 3 - (2 % 3);
            String head = "eMR".substring(0, split);
            String rotated = "eMR".substring(split, 3).concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Stack stack = new Stack();
        StringBuilder builder;
        // the helper pushes the built text and returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndNext(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            // The expression 6 - (2 % 6) gives 4, and the first four characters of the literal go
            // to StringAppender with it.
            int split2 = 6 - (2 % 6);
            StringAppender.appendRotated("ringSt", split2, 6, "ringSt".substring(0, split2), builder);
        }
        // Stack pops newest first, so the printed order is the reverse of the push order.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    private void unusedHelper(long timestamp, String label, double ratio, float scale, int count, double weight) {
    }

    public void initLoopStub(long timestamp, double ratio, double weight, float scale, double offset, String label) {
        new Hashtable();
        // The three loops run 10, 30 and 27 passes in turn, 67 in all, and print nothing.
        for (int i = 0; i < 10; i++) {
        }
        for (int i = 0; i < 30; i++) {
        }
        for (int i = 0; i < 27; i++) {
        }
    }
}
