/*
 * Prints a 3-by-4 multiplication table and running sums of odd numbers to standard output, writes
 * Android debug log lines, and builds short-lived formatter and collection objects. runDiagnostics
 * is the only method that calls others: it calls createProperties, prints the table, then passes
 * joined and decoded strings to noOpConfigure, whose body is empty. The class has no fields, so
 * its methods can be called in any order.
 */
package jalsazo.camvideo.live.diagnostics4;

import app.media.CrashReportUploader;

import printing.ArrayPrinter;

import android.util.Log;

import decoding.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PropertyLogger {
    
    /**
     * All three parameters are ignored; the printed table and the decoded strings are the same on
     * every call.
     */
    public void runDiagnostics(int offset, long seed, double text) {
        createProperties();
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                // Each cell is the product of its 1-based row and column. Indices 1 and 2 give 2 *
                // 3 = 6, and the last cell gives 3 * 4 = 12.
                matrix[row][col] = (row + 1) * (col + 1);
                ArrayPrinter.printWithSuffix(new StringBuilder(), matrix[row][col], " ", System.out);
                col++;
            }
            // Ends the line after each row of four cells, so three lines are printed.
            System.out.println();
            row++;
        }
        // noOpConfigure has an empty body, so the only effects of this call come from evaluating
        // join and decode for its arguments.
        noOpConfigure(CrashReportUploader.join("sPvBBs", StringDecoder.decode("lbtLcjHJ_KGWHO"), "DOA"), false, 5045, 8893L, false, StringDecoder.decode("PqMTt"), StringDecoder.decode("VN"));
    }

    public void allocateTables(int count, String newCount, long length, boolean flag, String startX, double y, boolean text, String text2) {
        new Hashtable<>();
        new ArrayList<>();
    }

    public Properties createProperties() {
        new HashMap<>();
        return new Properties();
    }

    public void allocateDecimalFormats(float count, float text, long duration, boolean flag, int count2, int limit, int duration2) {
        new DecimalFormat();
        new DecimalFormat();
    }

    public void logDates(long startX, float text, long time, float dx, long duration, float y2, int newX, boolean flag, long duration2) {
        new Date();
        new Date();
        // The tag is joined from three pieces, one of them decoded at runtime. The message is also
        // decoded at runtime.
        Log.d(CrashReportUploader.join("YtMjl", StringDecoder.decode("NrHXsoHXF"), "Yy"), StringDecoder.decode("FsZg"));
    }

    public void printGrid(double offset, String endX, double text, boolean limit, float duration, boolean flag, float newY) {
        new HashMap<>();
        new SimpleDateFormat();
        new JarException();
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
    }

    public void logAndSumOdds(int count, boolean flag) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Manifest();
        // Each literal is rotated. For a string of length n above 2, 2 % n is 2, so substring(n -
        // 2) takes the last two characters and places them before the first n - 2.
        Log.d("CsUrzooqCm".substring(10 - 2 % 10) + "CsUrzooqCm".substring(0, 10 - 2 % 10), "h_YDLdhOqoil".substring(12 - 2 % 12) + "h_YDLdhOqoil".substring(0, 12 - 2 % 12));
        int sum = 0;
        int i = 1;
        // Only odd i from 1 to 9 are added, and the sum is printed after each one: 1, 4, 9, 16,
        // 25.
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
        Log.d("kxyhtDATXXqbzDJ".substring(15 - 2 % 15) + "kxyhtDATXXqbzDJ".substring(0, 15 - 2 % 15), "pTKphG".substring(6 - 2 % 6) + "pTKphG".substring(0, 6 - 2 % 6));
    }

    public void idleCounter(int x, float x2, String newX, long count, String x3, double newY) {
        // Iterates 53 times with an empty body and reads none of the parameters.
        for (int i = 0; i < 53; i++) {
        }
    }

    public void noOpConfigure(String x, boolean text, int limit, long endX, boolean length, String x2, String startCount) {
    }

    public void noOp() {
    }
}
