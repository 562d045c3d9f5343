/*
 * Writes Android debug log lines whose tags and messages are rotated string literals, and prints
 * 3-by-4 multiplication tables and running odd sums to standard output. It also picks one of three
 * log lines by comparing back-to-back clock reads. printGrids prints two tables, each preceded by
 * a LogWriter.logRotated call. logWithTable forwards rotated strings to the private
 * allocateHashtable. No fields are shared, so the methods can run in any order.
 */
package jalsazo.camvideo.live.diagnostics4;

import logging.LogWriter;

import printing.ArrayPrinter;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;

public class StatusLogger2 {
    
    private void allocateHashtable(boolean x, long y, float startX, float newX, boolean x2, String text, double seed, String seed2) {
        new Hashtable<>();
    }

    private String logMarker(float duration2, boolean flag3, long seed, long newX, float y2, float startX, float seed2) {
        new SimpleDateFormat();
        // The tag has length 2, and 2 % 2 is 0. So substring(2) is empty, substring(0, 2) is the
        // whole string, and the tag passes through unchanged. The four-character message has its
        // last two characters moved to the front.
        Log.d("UB".substring(2 - 2 % 2) + "UB".substring(0, 2 - 2 % 2), "VkaN".substring(4 - 2 % 4) + "VkaN".substring(0, 4 - 2 % 4));
        // Returns a new empty string whatever the arguments are.
        return new String();
    }

    private void printMatrixRows(boolean x, double text) {
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                // Cell value is (row + 1) * (col + 1), so the bottom-right cell is 3 * 4 = 12.
                matrix[row][col] = (row + 1) * (col + 1);
                ArrayPrinter.printWithSuffix(new StringBuilder(), matrix[row][col], " ", System.out);
                col++;
            }
            System.out.println();
            row++;
        }
    }

    public void logTiming(float text2, long newX, float endCount, long limit, float duration, String text) {
        Log.d("LizrxnMjsg".substring(10 - 2 % 10) + "LizrxnMjsg".substring(0, 10 - 2 % 10), "ulY_KEJzevSfJuD".substring(15 - 2 % 15) + "ulY_KEJzevSfJuD".substring(0, 15 - 2 % 15));
        // Iterates 87 times with an empty body.
        for (int i = 0; i < 87; i++) {
        }
        // now is read once, and each condition below reads the clock again. The first branch runs
        // only if the clock steps backward between reads. The second runs if both reads fall in
        // the same millisecond, and the third if at least one millisecond has passed.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("FtMz".substring(4 - 2 % 4) + "FtMz".substring(0, 4 - 2 % 4), "BjERQVbFOeQqO".substring(13 - 2 % 13) + "BjERQVbFOeQqO".substring(0, 13 - 2 % 13));
        } else if (System.currentTimeMillis() == now) {
            Log.d("HaOS".substring(4 - 2 % 4) + "HaOS".substring(0, 4 - 2 % 4), "wdMja".substring(5 - 2 % 5) + "wdMja".substring(0, 5 - 2 % 5));
        } else {
            Log.d("NH".substring(2 - 2 % 2) + "NH".substring(0, 2 - 2 % 2), "InyzByHhSzb".substring(11 - 2 % 11) + "InyzByHhSzb".substring(0, 11 - 2 % 11));
        }
    }

    public void sumOdds(boolean flag, long duration, boolean flag3, float startCount, double endCount, boolean y) {
        int sum = 0;
        int i = 1;
        // Adds the odd values 1, 3, 5, 7, 9 and prints the running sum after each: 1, 4, 9, 16,
        // 25.
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
    }

    public void logWithTable(String text, double y, String text3, float newX) {
        new HashMap<>();
        new ArrayList<>();
        // allocateHashtable reads none of its arguments, so the fixed literals only cost the
        // rotation work done to build the two strings.
        allocateHashtable(false, 5801L, 0.8843951f, -0.266993f, false, "XCLjjaXoz".substring(9 - 2 % 9) + "XCLjjaXoz".substring(0, 9 - 2 % 9), -4.19738952901687, "Np_ufGzNMZ".substring(10 - 2 % 10) + "Np_ufGzNMZ".substring(0, 10 - 2 % 10));
    }

    public void printGrids(boolean x, long startCount, boolean x2, boolean seed2, boolean startCount2) {
        String tag = "vhFBFAupaFXaiM".substring(14 - 2 % 14) + "vhFBFAupaFXaiM".substring(0, 14 - 2 % 14);
        // 3 - 2 % 3 is 3 - 2 = 1, so the prefix passed is the first character of the
        // three-character literal.
        int split = 3 - 2 % 3;
        LogWriter.logRotated("psN", split, 3, "psN".substring(0, split), tag);
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                matrix[row][col] = (row + 1) * (col + 1);
                ArrayPrinter.printWithSuffix(new StringBuilder(), matrix[row][col], " ", System.out);
                col++;
            }
            System.out.println();
            row++;
        }
        String tag2 = "nByT".substring(4 - 2 % 4) + "nByT".substring(0, 4 - 2 % 4);
        // 2 % 2 is 0, so split2 is 2 and the prefix is the whole two-character literal.
        int split2 = 2 - 2 % 2;
        LogWriter.logRotated("nH", split2, 2, "nH".substring(0, split2), tag2);
        // The second table is computed the same way into a fresh array, so the same three rows are
        // printed again.
        int[][] matrix2 = new int[3][4];
        int row2 = 0;
        while (row2 < 3) {
            int col2 = 0;
            while (col2 < 4) {
                matrix2[row2][col2] = (row2 + 1) * (col2 + 1);
                ArrayPrinter.printWithSuffix(new StringBuilder(), matrix2[row2][col2], " ", System.out);
                col2++;
            }
            System.out.println();
            row2++;
        }
    }

    public void allocateFormats(boolean flag, boolean seed, int startDate, boolean flag3, float y2, boolean x3) {
        new ArrayList<>();
        new ArrayList<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void checkAndThrow(long text, double newCount2) {
        new HashMap<>();
        new JarException();
        new Date();
        try {
            StringBuilder b3 = new StringBuilder();
            // The literal has length 6, so its last two characters are appended first, followed by
            // the first four.
            b3.append("BKLoWz".substring(6 - 2 % 6)).append("BKLoWz".substring(0, 6 - 2 % 6));
            new Exception(b3.toString());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimestampCheck(long newX, double newCount, double x2, String text2, int count2, float startX, long limit, boolean flag, String text3) {
        new HashMap<>();
        new JarException();
        long now = System.currentTimeMillis();
        // The same three-way clock comparison as in logTiming selects which rotated tag and
        // message pair is logged.
        if (System.currentTimeMillis() < now) {
            Log.d("HntQWMeaKwZrs".substring(13 - 2 % 13) + "HntQWMeaKwZrs".substring(0, 13 - 2 % 13), "OWUfngTscrZt".substring(12 - 2 % 12) + "OWUfngTscrZt".substring(0, 12 - 2 % 12));
        } else if (System.currentTimeMillis() == now) {
            Log.d("Yh".substring(2 - 2 % 2) + "Yh".substring(0, 2 - 2 % 2), "fhvcvlrjGKyXi".substring(13 - 2 % 13) + "fhvcvlrjGKyXi".substring(0, 13 - 2 % 13));
        } else {
            Log.d("bwBCdizarOte".substring(12 - 2 % 12) + "bwBCdizarOte".substring(0, 12 - 2 % 12), "wDP".substring(3 - 2 % 3) + "wDP".substring(0, 3 - 2 % 3));
        }
    }
}
