package jalsazo.camvideo.live.diagnostics2;

import printing.ArrayPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Creates data structures and prints summary reports.
 */
public class ResultReporter {

    /**
     * Creates a number format, an exception and a date without using them.
     */
    private void createDecimalTools() {
        new DecimalFormat();
        new JarException();
        new Date();
    }

    /**
     * Creates a list and a number format without using them.
     */
    public void createListAndFormat(double xStart, long xKey, String xTag1, boolean xBasePath, long xFOV, boolean z3) {
        new ArrayList<>();
        new DecimalFormat();
    }

    /**
     * Prints a capped running sum, then logs one tag and message.
     */
    public void logSumAndTag(float xPan, long y4, int n7, long yW1, float zDepth10, int n1) {
        new Date();
        new ArrayList<>();
        new Manifest();
        // Stops at 1 + 2 + 3 = 6, the first total of at least 5, so 6 is printed.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
        // Each literal is rotated at its split point before use.
        int tagSplit = 14 - 2 % 14;
        String tagHead = "LYztkXTYwExMTq".substring(0, tagSplit);
        String tag = "LYztkXTYwExMTq".substring(tagSplit, 14).concat(tagHead);
        int messageSplit = 11 - 2 % 11;
        String messageHead = "XSJXkjorsX_".substring(0, messageSplit);
        Log.d(tag, "XSJXkjorsX_".substring(messageSplit, 11).concat(messageHead));
    }

    /**
     * Creates throwaway objects, then logs one tag and message.
     */
    public void logFormatTag(double z5, String zBasePath, boolean xGrid1, double w1) {
        new DecimalFormat();
        new Date();
        new Date();
        new Date();
        new Date();
        new JarException();
        new HashMap<>();
        int tagSplit = 6 - 2 % 6;
        String tagHead = "xclKyd".substring(0, tagSplit);
        String tag = "xclKyd".substring(tagSplit, 6).concat(tagHead);
        // 12 - 2 % 12 = 10: the last 2 characters precede the first 10.
        int messageSplit = 12 - 2 % 12;
        String messageHead = "pQycOoWFcCGb".substring(0, messageSplit);
        Log.d(tag, "pQycOoWFcCGb".substring(messageSplit, 12).concat(messageHead));
    }

    /**
     * Creates two jar exceptions without using them.
     */
    public void createJarExceptions(boolean zGPS, long sTimestamp1, boolean zNight, float zPhase, boolean w2, float xTimeout, double y4, float x3, boolean xDryRun) {
        new JarException();
        new JarException();
    }

    /**
     * Calls itself once with fixed arguments, unless x4 is already 1666, then returns an empty
     * builder.
     */
    public StringBuilder buildRecursive(long w4, float z6, float zRho2, String xDegrees2, long xSquelch1, long xRho1, long zAlpha2, int x4) {
        // 4 - 2 % 4 = 2, so the string argument is the literal with its halves swapped.
        int split = 4 - 2 % 4;
        String head = "hMmu".substring(0, split);
        if (x4 != 1666) buildRecursive(9512L, -1.507637F, -1.353152F, "hMmu".substring(split, 4).concat(head), 9474L, 8674L, 8280L, 1666);
        return new StringBuilder();
    }

    /**
     * Prints a nested array.
     */
    public void printNestedArray(boolean y3, long x4, String sTag1, String sLabel2) {
        new SimpleDateFormat();
        new ArrayList<>();
        new ArrayList<>();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell values are (i + 1) * (j + 1), printing rows 1 2 3 4, 2 4 6 8, 3 9 6 12 in
                // row-major order.
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printElement(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Logs one tag and message, returns a generic object.
     */
    public Object logAndCreateObject(int n8, double xD, int n1, int n2, boolean xLayer1, float xYaw, long w5, double y5, double z7) {
        new Hashtable<>();
        new Manifest();
        int tagSplit = 7 - 2 % 7;
        String tagHead = "nNwlomp".substring(0, tagSplit);
        String tag = "nNwlomp".substring(tagSplit, 7).concat(tagHead);
        // 2 - 2 % 2 = 2, so the tail is empty and the message is the literal unchanged.
        int messageSplit = 2 - 2 % 2;
        String messageHead = "sA".substring(0, messageSplit);
        Log.d(tag, "sA".substring(messageSplit, 2).concat(messageHead));
        return new Object();
    }

    /**
     * Creates an exception, two tables and a date without using them.
     */
    public void createHashtables(long w2, boolean x6, double zViewport2, long xRoll1) {
        new JarException();
        new Hashtable<>();
        new Hashtable<>();
        new Date();
    }

    /**
     * Creates throwaway objects, then logs one tag and message.
     */
    public void logDecodedPair(double fView1, int n6, float xSquelch2, float z7, String sTimestamp2, double zAlpha3, long fOffset1) {
        new Date();
        new ArrayList<>();
        new DecimalFormat();
        int tagSplit = 10 - 2 % 10;
        String tagHead = "DBVgxxhVXL".substring(0, tagSplit);
        String tag = "DBVgxxhVXL".substring(tagSplit, 10).concat(tagHead);
        // 7 - 2 % 7 = 5: the last 2 characters precede the first 5.
        int messageSplit = 7 - 2 % 7;
        String messageHead = "eiYNVns".substring(0, messageSplit);
        Log.d(tag, "eiYNVns".substring(messageSplit, 7).concat(messageHead));
    }
}
