/*
 * Prints the 3 by 4 product grid, stack contents and a capped running sum to System.out, and
 * writes debug logs with tags and messages from StringDecoder.decode. The clock-based branch picks
 * one of three log calls. Methods share no fields, so each call stands alone.
 */
package jalsazo.camvideo.live.lyabry1b;

import strings.StringAppender;

import printing.PrintHelper;

import decoding.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;

public class MatrixDumper {

    /**
     * The grid goes straight to System.out through PrintHelper. The returned builder is a new
     * empty one and holds none of the printed text.
     */
    private StringBuilder printMatrixToBuilder(String label, boolean flag, double ratio, String prefix, String suffix, long stamp, String tag, float scale, boolean verbose) {
        Hashtable<String, int[][]> table = new Hashtable<>();
        int[][] gridOne = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                gridOne[row][col] = (row + 1) * (col + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), gridOne[row][col], " ", System.out);
            }
            System.out.println();
        }
        return new StringBuilder();
    }

    public void logAndProbe(double ratio, long stamp, boolean flag, boolean verbose) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        DecimalFormat df = new DecimalFormat();
        // The log is written before the try, so it appears even when the decode inside the try
        // fails and the method throws a RuntimeException.
        Log.d(StringDecoder.decode("aqtUijYHr"), StringDecoder.decode("ptaPusFmdJ"));
        try {
            // Created but never thrown.
            new Exception(StringDecoder.decode("f_TzwKyNE"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printMatrixAgain(long stamp, boolean flag, long seed, double ratio, boolean verbose, String label, long extra) {
        int[][] gridOne = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                gridOne[row][col] = (row + 1) * (col + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), gridOne[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logClockAndSpin(int count) {
        ArrayList<String> rows = new ArrayList<>();
        Hashtable<String, String> m = new Hashtable<>();
        // Later reads are compared with ms. Each branch test reads the clock afresh, so the equal
        // test can see a later value than the less-than test did.
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            Log.d(StringDecoder.decode("Om"), StringDecoder.decode("NmhPypT"));
        } else if (System.currentTimeMillis() == ms) {
            Log.d(StringDecoder.decode("uMGTwejKNeiuh"), StringDecoder.decode("u_MdFqMpBngjeX"));
        } else {
            Log.d(StringDecoder.decode("YFAMJrobSas"), StringDecoder.decode("OGQYYKc"));
        }
        for (int i = 0; i < 50; i++) {
        }
    }

    public void sumUntilLimit(int limit, float factor) {
        int sum = 0;
        try {
            // The last two characters are moved to the front.
            String s = "ORKEHDmtK";
            // 2 % 9 is 2, so the pieces are indices 7 to 9 and 0 to 7. Both lie within the
            // nine-character literal and cannot throw.
            int cut = 2 % 9;
            new Exception(s.substring(9 - cut, 9) + s.substring(0, 9 - cut));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // The sums run 1, 3, 6, and the loop breaks at i = 3 because 6 is at least 5, so 6 is
        // printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void initDateSupport(double value, double offset, float scale, boolean flag, long stamp, long seed, long extra, double ratio, boolean verbose) {
SimpleDateFormat fmt = new SimpleDateFormat();        Date d = new Date();
        JarException tag = new JarException();    }

    public Object createPlaceholder(double value, String label, long stamp, int count, int limit, double offset, float scale, double ratio) {
JarException jex = new JarException();        JarException mUni = new JarException();
        ArrayList<String> rows = new ArrayList<>();
        return new Object();
    }

    public void idleWithDates(boolean flag, double value, int count, long stamp, float scale, boolean verbose, String label, String tag, boolean strict) {
ArrayList<String> rows = new ArrayList<>();
        Date d = new Date();
        for (int i = 0; i < 81; i++) {
        }
    }

    public void drainStack(int count, long stamp, double value) {
for (int i = 0; i < 15; i++) {
        }
        Stack<String> stack = new Stack<>();
        StringBuilder sb;
        // 2 % 6 is 2, so the prefix is the first four characters. The counter comes from
        // StackLoopHelper.pushAndAdvance and stops at 10.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(sb, i, stack, i, 1)) {
            sb = new StringBuilder();
            int sbCut = 2 % 6;
            StringAppender.appendParts("ringSt", 6 - sbCut, 6, "ringSt".substring(0, 6 - sbCut), sb);
        }
        // Popping until empty prints the strings in reverse push order and leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void initFormatterSet(boolean flag, boolean verbose, boolean strict) {
Hashtable<String, String> m = new Hashtable<>();        DecimalFormat df = new DecimalFormat();
        Date d = new Date();    }

    public void noopSignal(double value, long stamp, float scale, boolean flag) {
    }

    public void initFormatter(String label, int count, int limit) {
DecimalFormat df = new DecimalFormat();    }

    public void idleLoopWithFlags(long stamp, float scale, String label, boolean flag, boolean verbose) {
        for (int i = 0; i < 11; i++) {
        }
    }
}
