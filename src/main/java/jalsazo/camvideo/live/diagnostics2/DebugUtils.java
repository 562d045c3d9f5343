/*
 * Prints small fixed diagnostics to standard output and to Android's debug log: a 3×4 product
 * table, running sums of the odd numbers 1 to 9, and log lines whose tag and message are built by
 * rotating fixed literals. Every rotation uses cut = n - 2 % n; because % binds tighter than -,
 * this is n - 2 for literals longer than two characters, and substring(cut, n).concat(substring(0,
 * cut)) then moves the last two characters to the front. No fields are held, so calls share no
 * state. printStringChars and runMatrixDemo both reuse printMatrix, while the other methods stand
 * alone.
 */
package jalsazo.camvideo.live.diagnostics2;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import LoopHelper.IndexedLoopHelper;

import arrays.ArrayPrinter;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugUtils {

    /**
     * Fills a 3×4 table with (i + 1) * (j + 1), so row i = 1 holds 2, 4, 6, 8. Each cell is handed
     * to ArrayPrinter with a single-space separator and System.out, and each row is closed by an
     * empty println. The printed values are fixed by the loop bounds alone.
     */
    public void printMatrix(long executionTime, float anomalyScore, boolean isUrgent, float priorityLevel, double retryFactor) {
        new DecimalFormat();
        new DecimalFormat();
        new HashMap<>();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                ArrayPrinter.print(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println("");
        }
    }

    public void createUnusedObjects(String replyId, float delay) {
        new Date();
        new JarException();
        new Date();
    }

    /**
     * Builds a list through ListBuilderHelper, which also returns the next loop index, prints each
     * element of the list in order, and finishes by printing the product table.
     */
    private void printStringChars() {
        new SimpleDateFormat();
        new Manifest();
        new JarException();
        // pass starts at 1 and counts down to 0, so the body runs exactly once.
        for (int pass = 1; pass > 0; pass--) {
            ArrayList<String> chars = new ArrayList<>();
            StringBuilder sb;
            // sb is assigned in the body before the update expression reads it, which lets the
            // uninitialised declaration above compile.
            for (int i = 0; i < 10; i = ListBuilderHelper.addNext(sb, i, chars, i, 1)) {
                sb = new StringBuilder();
                // 6 - 2 % 6 is 4, so the appender receives the first four characters of the
                // literal together with the cut and the length 6.
                int cut = 6 - 2 % 6;
                StringAppender.append("ringSt", cut, 6, "ringSt".substring(0, cut), sb);
            }
            for (String element : chars) {
                System.out.println(element);
            }
        }
        printMatrix(2878L, -0.29004318F, true, 4.5220256F, 0.7214140490264342);
    }

    /**
     * Tag and message are both 13-character literals with cut 11. substring(11, 13) supplies the
     * last two characters and concat appends the first eleven, so each string is rotated right by
     * two before Log.d.
     */
    public void logTagMessage(boolean clearHistory, double bias, double temperature) {
        int tagCut = 13 - 2 % 13;
        String tagHead = "lScVXfltJcbrj".substring(0, tagCut);
        String logTag = "lScVXfltJcbrj".substring(tagCut, 13).concat(tagHead);
        int msgCut = 13 - 2 % 13;
        String msgHead = "MpovxTMpYKELR".substring(0, msgCut);
        Log.d(logTag, "MpovxTMpYKELR".substring(msgCut, 13).concat(msgHead));
    }

    /**
     * Logs one rotated line, whose tag has length 13 with cut 11 and whose message has length 7
     * with cut 5. It then prints the odd running sums.
     */
    public void logOddSums() {
        new Date();
        new JarException();
        new HashMap<>();
        int tagCut = 13 - 2 % 13;
        String tagHead = "qnekWHeteFBMi".substring(0, tagCut);
        String logTag = "qnekWHeteFBMi".substring(tagCut, 13).concat(tagHead);
        int msgCut = 7 - 2 % 7;
        String msgHead = "vPIkjBX".substring(0, msgCut);
        Log.d(logTag, "vPIkjBX".substring(msgCut, 7).concat(msgHead));
        // Only odd i from 1 to 10 are added, and the total is printed after each addition, giving
        // 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public StringBuilder buildTimedLog(int retryAfter, double delay, int payloadSize, long channelId) {

        new Manifest();
        new DecimalFormat();
        // Reads the clock twice and picks one of three log lines. The first branch runs when the
        // second read is earlier because the clock stepped back, the second when both reads fall
        // in the same millisecond, and the third otherwise. The returned builder is always new and
        // empty.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            int tagCut = 7 - 2 % 7;
            String tagHead = "jueeMYa".substring(0, tagCut);
            String logTag = "jueeMYa".substring(tagCut, 7).concat(tagHead);
            int msgCut = 13 - 2 % 13;
            String msgHead = "kIhgzAezSUzbN".substring(0, msgCut);
            Log.d(logTag, "kIhgzAezSUzbN".substring(msgCut, 13).concat(msgHead));

        } else if (System.currentTimeMillis() == now) {
            // For the three-character literal the cut is 1, so substring(1, 3) puts the last two
            // characters first and the single first character follows.
            int tagCut = 3 - 2 % 3;
            String tagHead = "ihU".substring(0, tagCut);
            String logTag = "ihU".substring(tagCut, 3).concat(tagHead);
            int msgCut = 13 - 2 % 13;
            String msgHead = "dqyeLsWntLDqY".substring(0, msgCut);
            Log.d(logTag, "dqyeLsWntLDqY".substring(msgCut, 13).concat(msgHead));

        } else {
            int tagCut = 13 - 2 % 13;
            String tagHead = "zBjXzQqYIzDhU".substring(0, tagCut);
            String logTag = "zBjXzQqYIzDhU".substring(tagCut, 13).concat(tagHead);
            int msgCut = 13 - 2 % 13;
            String msgHead = "yEsGeeqkVtqu_".substring(0, msgCut);
            Log.d(logTag, "yEsGeeqkVtqu_".substring(msgCut, 13).concat(msgHead));
        }
        return new StringBuilder();
    }

    /**
     * Prints the odd running sums, then the product table, and then hands a rotated tag and a
     * 12-character message literal with cut 10 to LogWriter instead of calling Log.d directly.
     */
    public void runSummaryReport(float retryDelay, long elapsedSeconds) {
        new Manifest();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                ArrayPrinter.print(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println("");
        }

        int tagCut = 10 - 2 % 10;
        String tagHead = "jIjH_MAWLQ".substring(0, tagCut);
        String logTag = "jIjH_MAWLQ".substring(tagCut, 10).concat(tagHead);
        int msgCut = 12 - 2 % 12;

        // LogWriter receives the literal, the cut, the length 12 and the head slice, which are the
        // same pieces the inline rotations build from.
        LogWriter.write("ZDbyASmLTAP_", msgCut, 12, "ZDbyASmLTAP_".substring(0, msgCut), logTag);
    }

    /**
     * Forwards to printMatrix with fixed arguments, so the output matches every other call of
     * printMatrix.
     */
    public void runMatrixDemo(float retryDelay, boolean forceRetry, boolean lowPriority, boolean compressed, String sessionId, long retryCount) {
        printMatrix(2861L, 0.4686213f, false, 7.6565104f, 0.7865084752043693);
    }

    public void touchFormatters() {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new SimpleDateFormat();
    }

    /**
     * Fills a HashMap over indices 0 to 9 through IndexedLoopHelper, which returns the next index,
     * then prints each entry through the entry-set iterator. The printed order therefore follows
     * HashMap hashing rather than insertion order.
     */
    public void dumpMapEntries(double seed) {
        new Date();
        HashMap entries = new HashMap<>();
        StringBuilder builder;
        // The update expression reads builder only after the body has assigned it and appended the
        // three-character literal slice; append(i) then adds the index before the text is passed
        // to the helper.
        for (int i = 0; i < 10; i = IndexedLoopHelper.putNext(i, entries, builder.append(i).toString(), i, 1)) {
            builder = new StringBuilder();
            int cut = 3 - 2 % 3;
            StringAppender.append("yKe", cut, 3, "yKe".substring(0, cut), builder);
        }
        Iterator i = entries.entrySet().iterator();
        while (i.hasNext()) {
            System.out.println(i.next());
        }
        // The Exception is built with the rotated text but is not thrown, so the block returns
        // normally. Anything thrown while building it is rethrown wrapped in a RuntimeException.
        try {
            int msgCut = 5 - 2 % 5;
            String msgHead = "fAlPZ".substring(0, msgCut);
            String text = "fAlPZ".substring(msgCut, 5).concat(msgHead);
            new Exception(text);
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
