/*
 * Prints small fixed numeric demos to standard output and writes debug log lines with decoded tags
 * and messages. The printed demos are running sums of odd numbers, a 3x4 multiplication table, the
 * odd elements of a fixed array, map entries and strings popped from a stack. The methods share no
 * fields, so they can be called in any order. Only printStackAndThrow reaches another method: it
 * prints the table through printMatrix first. No output depends on argument values, only on
 * constants, the clock and the helper classes.
 */
package jalsazo.camvideo.live.diagnostics4;

import strings.StringUtils;
import strings.StringAppender;

import printing.PrintHelper;

import maps.MapLoopHelper;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ArrayDemo {
    /**
     * Prints the odd-number running sums, then logs one decoded line, then prints the
     * multiplication table, so the log entry falls between the two printed blocks.
     */
    private void logOddSumsAndGrid(float firstFloat, double doubleValue, long firstLong, long secondLong, float secondFloat, boolean firstFlag, String text, boolean secondFlag, boolean thirdFlag) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new DecimalFormat();
        new Hashtable();
        // running sum of the odd numbers from 1 to 10
        int sum = 0;
        // Only odd n are added, and the sum is printed after each addition. For n = 1, 3, 5, 7, 9
        // the output is 1, 4, 9, 16, 25.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("xaSQDPVpJZSR"), StringDecoder.decode("tw"));
        // 3x4 multiplication table, printed row by row
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                // Each cell holds the product of its 1-based row and column numbers. Row 0 is 1 2
                // 3 4, row 2 is 3 6 9 12, and grid[2][3] = 3 * 4 = 12.
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                // The helper gets a fresh StringBuilder for every cell, so no text built for one
                // cell carries into the next.
                PrintHelper.printCell(new StringBuilder(), grid[row][col], " ", out);
                col++;
            }
            // Ends the current row after its fourth cell, so the next row starts on a new line.
            System.out.println();
            row++;
        }
    }

    /**
     * Fills a HashMap through MapLoopHelper, whose returned index drives the loop, then prints
     * every entry.
     */
    public void printMapEntries() {
        new JarException();
        new DecimalFormat();
        HashMap hashMap = new HashMap();
        int i = 0;
        while (i < 10) {
            StringBuilder sb = new StringBuilder();
            // 3 - (2 % 3) = 3 - 2 = 1, so the prefix passed along is the first character of the
            // 3-character seed.
            int length = 3 - (2 % 3);
            StringAppender.appendRotated("yKe", length, 3, "yKe".substring(0, length), sb);
            // The helper gets the builder's text with i appended, plus i and 1, and returns the
            // next index. The loop ends only once that returned value reaches 10.
            i = MapLoopHelper.putAndAdvance(i, hashMap, sb.append(i).toString(), i, 1);
        }
        // HashMap iteration order is unspecified, so entries may print in a different order from
        // insertion. Each entry prints through Map.Entry's toString as key=value.
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void logDateMessage(long firstLong, boolean firstFlag, long secondLong, long thirdLong, boolean secondFlag, double firstDouble, String text, int intValue, double secondDouble) {
        new SimpleDateFormat();
        new Date();
        // The tag is built from nested StringUtils.compose calls wrapped around a decoded piece;
        // the message is decoded separately.
        Log.d(StringUtils.compose("MpGeEXlfiEY", StringUtils.compose("XtwQZ_", StringDecoder.decode("Ufjv"), "vJL"), "gNIEKMBz"), StringDecoder.decode("DsO"));
    }

    public void checkClockAndSumOdds(String firstText, float firstFloat, double firstDouble, double secondDouble, boolean flag, float secondFloat, String secondText) {
        new DecimalFormat();
        // The stored clock value is compared with fresh reads to pick one of three log lines:
        // clock went backwards, stayed in the same millisecond, or moved forward.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("dxdnkRcXjUJ"), StringDecoder.decode("NJaoz"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("wDEUFsX_qqDbFc"), StringDecoder.decode("OJQSHK"));
        } else {
            Log.d(StringDecoder.decode("qDOq"), StringDecoder.decode("wrkufZtNOaNNHpR"));
        }
        // running sum of the odd numbers from 1 to 10
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void idleLoop52(float firstFloat, float secondFloat, String text, boolean flag, double doubleValue) {
        new SimpleDateFormat();
        new HashMap();
        new SimpleDateFormat();
        // Runs 52 iterations with an empty body; no state changes.
        for (int i = 0; i < 52; i++) {
        }
    }

    /**
     * Logs one decoded line and returns a new, empty StringBuilder that the caller owns.
     */
    public StringBuilder logAndCreateBuilder(int firstInt, String text, float floatValue, int secondInt) {
        Log.d(StringDecoder.decode("kCNdEMWJozyicX"), StringDecoder.decode("FPjT"));
        return new StringBuilder();
    }

    public void printStackAndThrow(long firstLong, double firstDouble, boolean firstFlag, double secondDouble, boolean secondFlag, long secondLong, double thirdDouble, int intValue, long thirdLong) {
        // The table prints before anything from the stack. printMatrix ignores these constant
        // arguments, so its output stays the same.
        printMatrix(3495L, -4.209401f, false);
        Stack stack = new Stack();
        int i = 0;
        while (i < 10) {
            StringBuilder sb = new StringBuilder();
            // 6 - (2 % 6) = 4, so the first 4 of the 6 seed characters are passed as the prefix.
            int length = 6 - (2 % 6);
            StringAppender.appendRotated("ringSt", length, 6, "ringSt".substring(0, length), sb);
            i = StackLoopHelper.pushAndAdvance(sb, i, stack, i, 1);
        }
        // A Stack pops in reverse push order, so the string pushed last prints first.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        try {
            // 11 - (2 % 11) = 9. Concatenating characters 9..10 before 0..8 moves the seed's last
            // 2 characters to the front.
            int length2 = 11 - (2 % 11);
            String substring = "kyyxDxNBsvk".substring(0, length2);
            new Exception(("kyyxDxNBsvk".substring(length2, 11) + substring));
        } catch (Exception e) {
            // Any exception from the block is rethrown wrapped in an unchecked RuntimeException,
            // so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same two blocks as logOddSumsAndGrid but without the log line between them: five
     * running sums, then three table rows.
     */
    public void printOddSumsAndGrid(double firstDouble, float firstFloat, long longValue, float secondFloat, String text, double secondDouble, int intValue, boolean flag) {
        // running sum of the odd numbers from 1 to 10
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                PrintHelper.printCell(new StringBuilder(), grid[row][col], " ", out);
                col++;
            }
            System.out.println();
            row++;
        }
    }

    /**
     * Prints the 3x4 product table; neither the arguments nor the objects created first change the
     * output.
     */
    public void printMatrix(long longValue, float floatValue, boolean flag) {
        new Date();
        new HashMap();
        new ArrayList();
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                PrintHelper.printCell(new StringBuilder(), grid[row][col], " ", out);
                col++;
            }
            System.out.println();
            row++;
        }
    }

    public void createFormatters(String firstText, float floatValue, long longValue, String secondText, String thirdText) {
        new Date();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    /**
     * Logs one of three clock-dependent lines and one fixed line. It then prints the odd elements
     * of two identical arrays, so 1, 3, 5 appears twice.
     */
    public void printOddElements(boolean firstFlag, boolean secondFlag, boolean thirdFlag, int firstInt, int secondInt, long longValue, boolean fourthFlag) {
        new SimpleDateFormat();
        new Manifest();
        new Manifest();
        new Manifest();
        new DecimalFormat();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("vUguRbHsw"), StringDecoder.decode("SEuPqdXgRLXUt"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("lMrUn"), StringDecoder.decode("EMZZqP"));
        } else {
            Log.d(StringDecoder.decode("cU_KSTTKwCBWsu"), StringDecoder.decode("RzCVcylJPTZq"));
        }
        Log.d(StringDecoder.decode("dVKfYfPHE"), StringDecoder.decode("aGsXwImA"));
        int[] values = {1, 2, 3, 4, 5};
        int length = values.length;
        // index is declared here but first used as the second loop's counter, so that loop starts
        // from 0.
        int index = 0;
        for (int i = 0; i < length; i++) {
            int value = values[i];
            // The test also holds for negative odd numbers, since Java's remainder keeps the
            // dividend's sign (-3 % 2 is -1).
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        int[] moreValues = {1, 2, 3, 4, 5};
        int moreLength = moreValues.length;
        for (; index < moreLength; index++) {
            int value = moreValues[index];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    public void createCollections(int firstInt, int secondInt) {
        new Hashtable();
        new HashMap();
        new HashMap();
        new DecimalFormat();
    }

    public void placeholder(float value) {
    }
}
