/*
 * Collects standalone diagnostic routines that print sample data to standard output and write
 * debug log entries. Log tags and messages are assembled at run time, mostly by rotating literal
 * strings. Several routines choose which entry to log by comparing later readings of the wall
 * clock against a saved start time. The class itself holds no fields, so its routines can be
 * called in any order.
 */
package jalsazo.camvideo.live.diagnostics3;

import app.callbacks.StackLoopHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import app.media.CrashReportUploader;

import android.util.Log;

import strings.StringDecoder;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

public class DiagnosticsProbe {

    public void noOp(String text, float topMargin, double topMargin2, String colId, String extra) {
    }

    private void logDebugWithDateFormats(String text, boolean enabled) {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        SimpleDateFormat sdf7 = new SimpleDateFormat();
        SimpleDateFormat sdf8 = new SimpleDateFormat();
    }

    private void createAndUseLogMessage(long seconds, int scoreRepetitions, String outputText, String event, int attempts, String questionText, double elapsedTimeMillis, int seed) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        new Date();
        // The tag and message are rotated copies of literals. s.substring(n - 2 % n, n) takes the
        // last two characters and concat places them before the first n - 2, so for a
        // ten-character string the characters at indices 8 and 9 move to the front.
        Log.d("mBjMtBNatf".substring(10 - 2 % 10, 10).concat("mBjMtBNatf".substring(0, 10 - 2 % 10)), "wuBOIdvcWPe".substring(11 - 2 % 11, 11).concat("wuBOIdvcWPe".substring(0, 11 - 2 % 11)));
    }

    public void runRecursiveLogAndStringBuilderExample(float tag, double mode, int offset) {
        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        // The helper stores the built text on the stack and returns the next index.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndNext(builder, i, stack, i, 1)) {
            // A fresh builder on each pass keeps one pass's text out of the next; the for-update
            // then hands this builder to the helper after the body has filled it.
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), builder);
        }
        // Stack pops last-in first, so the text pushed on the final pass prints first.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Array.newInstance with Integer.TYPE and dimensions 3 and 4 yields an int[3][4] of zeros,
        // which the loops below overwrite.
        int[][] table = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            int j = 0;
            while (j < 4) {
                // Each cell holds the product of its one-based row and column, so index [2][3]
                // gets 3 * 4 = 12.
                table[row][j] = (row + 1) * (j + 1);
                printing.ArrayPrinter.printCell(new StringBuilder(), table[row][j], " ", System.out);
                j++;
            }
            // Ends the printed row after its four cells.
            System.out.println();
        }
        long startTime = System.currentTimeMillis();
        // A second reading earlier than startTime happens only if the system clock was set back
        // between reads; that branch logs and returns early.
        if (System.currentTimeMillis() < startTime) {
            LogWriter.logRotated("vLd_XUIFy", 9 - 2 % 9, 9, "vLd_XUIFy".substring(0, 9 - 2 % 9), "GlGrzl".substring(6 - 2 % 6, 6).concat("GlGrzl".substring(0, 6 - 2 % 6)));
            return;
        }
        // Equal readings mean both calls fell in the same millisecond; any later reading takes the
        // else branch.
        if (System.currentTimeMillis() == startTime) {
            LogWriter.logRotated("IUH", 3 - 2 % 3, 3, "IUH".substring(0, 3 - 2 % 3), "nXbmIkJxSVh".substring(11 - 2 % 11, 11).concat("nXbmIkJxSVh".substring(0, 11 - 2 % 11)));
        } else {
            LogWriter.logRotated("Wqm", 3 - 2 % 3, 3, "Wqm".substring(0, 3 - 2 % 3), "hLzuSWg".substring(7 - 2 % 7, 7).concat("hLzuSWg".substring(0, 7 - 2 % 7)));
        }
    }

    public void configureDateFormat(long flag, String value, float minWidth, float minValue, float maxValue, float degrees) {
        DecimalFormat format1 = new DecimalFormat();
        DecimalFormat format2 = new DecimalFormat();
        DecimalFormat format3 = new DecimalFormat();
        DecimalFormat format4 = new DecimalFormat();
    }

    public void instantiateDateAndFormat(long interval, float step) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    public void accumulateOddNumbersAndPrint(float initialValue, int sum, double minute, String second) {
        int sum2 = 0;
        // For the two-character message, 2 % 2 is 0, so the start index is 2, the first substring
        // is empty and the message is logged unchanged; the longer tag still has its last two
        // characters moved to the front.
        Log.d("aWNzjzUUwWjimh".substring(14 - 2 % 14, 14).concat("aWNzjzUUwWjimh".substring(0, 14 - 2 % 14)), "Ne".substring(2 - 2 % 2, 2).concat("Ne".substring(0, 2 - 2 % 2)));
        // Only odd i add to sum2, so the printed running totals are 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum2 += i;
                System.out.println(sum2);
            }
        }
    }

    public void createThrowableAndLog(long index, int sum, float buffer, double a, int startIndex, float maxValue, String endIndex) {
        JarException jarException = new JarException();
        long startTime = System.currentTimeMillis();
        // Unlike the routine above, the else-if reads the clock again, so equality is tested
        // against a fresh reading rather than the one that failed the first test.
        if (System.currentTimeMillis() < startTime) {
            Log.d("rDMtUznFbAl".substring(11 - 2 % 11, 11).concat("rDMtUznFbAl".substring(0, 11 - 2 % 11)), "wTrGcel".substring(7 - 2 % 7, 7).concat("wTrGcel".substring(0, 7 - 2 % 7)));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("uUy".substring(3 - 2 % 3, 3).concat("uUy".substring(0, 3 - 2 % 3)), "_IqBSymKCp".substring(10 - 2 % 10, 10).concat("_IqBSymKCp".substring(0, 10 - 2 % 10)));
        } else {
            Log.d("aMCqbXMGUW_".substring(11 - 2 % 11, 11).concat("aMCqbXMGUW_".substring(0, 11 - 2 % 11)), "zALdkgZuIu_kIyH".substring(15 - 2 % 15, 15).concat("zALdkgZuIu_kIyH".substring(0, 15 - 2 % 15)));
        }
        try {
            // Constructing the exception does not throw it, so control reaches return and the
            // catch that wraps in RuntimeException is not entered on this path.
            new Exception("zAFj_".substring(5 - 2 % 5, 5).concat("zAFj_".substring(0, 5 - 2 % 5)));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void populateAndPrintHashMap(int size, String data, long orientation, boolean elapsedRealtime, int centerX, float centerY, String seed, long timestamp) {
        int sum = 0;
        HashMap<String, Object> map = new HashMap<>();
        StringBuilder builder;
        // The helper stores the built text in the map and returns the next index.
        for (int i = 0; i < 10; i = maps.MapLoopHelper.putAndNext(i, map, builder.append(i).toString(), i, 1)) {
            // The loop update runs after this body: it appends the index i to the builder and
            // passes the resulting string to the helper along with i, so each key ends in its
            // index.
            builder = new StringBuilder();
            StringAppender.appendRotated("yKe", 3 - 2 % 3, 3, "yKe".substring(0, 3 - 2 % 3), builder);
        }
        // HashMap gives no iteration order, so entries may print in any order; each prints through
        // the entry's toString as key=value.
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        // Same odd-number running total as in accumulateOddNumbersAndPrint, kept in the local sum:
        // prints 1, 4, 9, 16, 25.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void logTimestamps(float seconds, boolean isRunning, long startTime) {
        SimpleDateFormat format = new SimpleDateFormat();
        Hashtable<String, Object> table = new Hashtable<>();
        Date date = new Date();
        // The tag is joined by CrashReportUploader.combine from a literal, a decoded fragment and
        // a second literal; the message comes straight from StringDecoder.decode.
        Log.d(CrashReportUploader.combine("HeEPHRdTTL", StringDecoder.decode("dqP"), "XJ"), StringDecoder.decode("_ZslcRZSw"));
    }
}
