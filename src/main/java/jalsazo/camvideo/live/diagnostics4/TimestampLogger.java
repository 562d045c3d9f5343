/*
 * Builds SimpleDateFormat, DecimalFormat and collection objects, writes Android debug log lines
 * chosen by comparing two clock reads, and prints a 3-by-4 multiplication table.
 * makeTimestampFormat logs one line and then returns a SimpleDateFormat made with the no-argument
 * constructor. logAndCheckTime logs decoded strings and then calls allocateMaps. The class keeps
 * no state, so no call order is needed.
 */
package jalsazo.camvideo.live.diagnostics4;

import printing.ArrayPrinter;

import android.util.Log;

import decoding.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.jar.Manifest;

public class TimestampLogger {
    
    private SimpleDateFormat createDateFormat(int count, int y, float x, int newY) {
        // Ignores its arguments and returns a formatter with the default pattern and date symbols
        // for the default locale.
        return new SimpleDateFormat();
    }

    public SimpleDateFormat makeTimestampFormat(String y, long duration, double dy, float dur2, float duration2, float startX, long startX2, long count2, String text) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new DecimalFormat();
        new HashMap<>();
        long now = System.currentTimeMillis();
        // The branch taken depends on a second clock read. Backward clock steps log the first
        // pair, the same millisecond logs the second, and a later millisecond logs the third.
        if (System.currentTimeMillis() < now) {
            Log.d("tAqtzSnGGJ".substring(10 - 2 % 10) + "tAqtzSnGGJ".substring(0, 10 - 2 % 10), "CkNNl".substring(5 - 2 % 5) + "CkNNl".substring(0, 5 - 2 % 5));
        } else if (System.currentTimeMillis() == now) {
            Log.d("KHkEllkkxSMQm".substring(13 - 2 % 13) + "KHkEllkkxSMQm".substring(0, 13 - 2 % 13), "LODyqXNvahMiD".substring(13 - 2 % 13) + "LODyqXNvahMiD".substring(0, 13 - 2 % 13));
        } else {
            Log.d("rNP_FZbMtgax".substring(12 - 2 % 12) + "rNP_FZbMtgax".substring(0, 12 - 2 % 12), "TUFtFmzNI_".substring(10 - 2 % 10) + "TUFtFmzNI_".substring(0, 10 - 2 % 10));
        }
        // The returned formatter is built here, separately from the two created at the start of
        // the method.
        return new SimpleDateFormat();
    }

    public void allocateLists(boolean flag) {
        new Manifest();
        new SimpleDateFormat();
        new HashMap<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    public void logWithException(double text, boolean flag, float text2, int count, boolean flag3, int limit) {
        new Manifest();
        try {
            StringBuilder b6 = new StringBuilder();
            // The literal has length 14, so its last two characters are appended first, followed
            // by the first twelve.
            b6.append("GLhRGrK_yAmGSv".substring(14 - 2 % 14)).append("GLhRGrK_yAmGSv".substring(0, 14 - 2 % 14));
            new Exception(b6.toString());
        } catch (Exception e) {
            // Wraps any exception from the try block in a RuntimeException before the loop and
            // logging run.
            throw new RuntimeException(e);
        }
        // Iterates three times with an empty body.
        for (int i = 0; i < 3; i++) {
        }
        long now = System.currentTimeMillis();
        // Same three-way clock check: backward step, same millisecond, or later millisecond.
        if (System.currentTimeMillis() < now) {
            Log.d("pjiVJTRl_CZYNa".substring(14 - 2 % 14) + "pjiVJTRl_CZYNa".substring(0, 14 - 2 % 14), "GscGy_infRH".substring(11 - 2 % 11) + "GscGy_infRH".substring(0, 11 - 2 % 11));
        } else if (System.currentTimeMillis() == now) {
            Log.d("IJdTdVOjyqan".substring(12 - 2 % 12) + "IJdTdVOjyqan".substring(0, 12 - 2 % 12), "RzvupRcYuuXwM".substring(13 - 2 % 13) + "RzvupRcYuuXwM".substring(0, 13 - 2 % 13));
        } else {
            Log.d("XKaaMGCwEtJlwc".substring(14 - 2 % 14) + "XKaaMGCwEtJlwc".substring(0, 14 - 2 % 14), "CeBcEuArTR_BuTm".substring(15 - 2 % 15) + "CeBcEuArTR_BuTm".substring(0, 15 - 2 % 15));
        }
    }

    public void allocateMaps(float x) {
        new HashMap<>();
        new Manifest();
        new ArrayList<>();
    }

    public void logAndCheckTime(String text, double x, int limit, boolean flag) {
        try {
            // The exception message is decoded at runtime. Any failure here reaches the caller as
            // a RuntimeException.
            new Exception(StringDecoder.decode("lmuBMHQeSB"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long now = System.currentTimeMillis();
        // Every tag and message in these branches is decoded at runtime rather than rotated in
        // place.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("eLENLBwid"), StringDecoder.decode("eg"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("oattyzgG"), StringDecoder.decode("vWddquZvuv"));
        } else {
            Log.d(StringDecoder.decode("UU"), StringDecoder.decode("oSBqPBpLDDG"));
        }
        for (int i = 0; i < 67; i++) {
        }
        // allocateMaps runs last, after the logging and the 67-iteration empty loop.
        allocateMaps(1.4830893f);
    }

    public void logVersion(String text, float x, double y, long x2, boolean flag, boolean flag2, boolean flag3, float startX) {
        // The 15-character tag and the 5-character message each have their last two characters
        // moved to the front.
        Log.d("vaqWFOnTRVeaMan".substring(15 - 2 % 15) + "vaqWFOnTRVeaMan".substring(0, 15 - 2 % 15), "wCjw_".substring(5 - 2 % 5) + "wCjw_".substring(0, 5 - 2 % 5));
    }

    public void printMatrix(boolean flag, int count, float dx, String text, double y2) {
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                // Product of the 1-based row and column indices. Row 3, column 4 gives 12.
                matrix[row][col] = (row + 1) * (col + 1);
                ArrayPrinter.printWithSuffix(new StringBuilder(), matrix[row][col], " ", System.out);
                col++;
            }
            System.out.println();
            row++;
        }
    }

    private void noOpHelper(double x, double dx, double x2, int x3, String text, float newCount, int startCount, String startX) {
    }

    public void idleLoop(long count, float newCount, double endX, long newX, float newY, int countX, long count2, String y) {
        // Iterates 46 times with an empty body and reads none of the parameters.
        for (int i = 0; i < 46; i++) {
        }
    }
}
