/*
 * Prints fixed numeric output to standard output and writes debug entries to the Android log.
 * logStartup chains the work: it prints a 3-by-4 multiplication table through printMatrix, logs
 * one of three entries depending on how two clock readings compare, then calls logMessage. runLoop
 * fills a stack and drains it, then calls noopHandler. Log tags and messages come either from
 * StringDecoder.decode or from rotating a literal so that its last two characters come first. The
 * class has no fields, so only output order depends on call order.
 */
package jalsazo.camvideo.live.media;

import app.callbacks.StackLoopHelper;

import codec.StringDecoder;

import app.flags.StringAppender;

import maps.MapLoopHelper;

import printing.ArrayPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogPrinter {

    private void logStartup(float d) {
        new SimpleDateFormat();
        new DecimalFormat();
        new Hashtable<>();
        // The table is printed before any log line in this method, and logMessage writes last.
        printMatrix(-0.031146705F, -5.367988F, false, true, StringDecoder.decode("uVRCVyEIg"), -8.770478F, 1.551909420971905, 1144, 5999L);
        long j = System.currentTimeMillis();
        // This branch runs only if the second reading is earlier than j. The else-if reads the
        // clock again, so the middle branch needs that reading to equal j, and the last branch
        // handles any later time.
        if (System.currentTimeMillis() < j) {
            Log.d(StringDecoder.decode("ynGLK"), StringDecoder.decode("HObhXFon_zWazjP"));
        } else if (System.currentTimeMillis() == j) {
            Log.d(StringDecoder.decode("mZVlLiqaQItEJ"), StringDecoder.decode("WVXgWmjZb"));
        } else {
            Log.d(StringDecoder.decode("sFdp_FAjBMLAE"), StringDecoder.decode("VIXHyyKSRD"));
        }
        logMessage(StringDecoder.decode("TQ"), StringDecoder.decode("jVbL"), 4.026454F, StringDecoder.decode("KodVO"), StringDecoder.decode("Gh"), StringDecoder.decode("hTajRnEdpf"), 2371);
    }

    private void runLoop(long b, float q, int k, float t) {
        new JarException();
        new HashMap<>();
        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        // The index advances to whatever pushNext returns, so ten passes happen only if that
        // helper adds the step of 1 each time.
        for (int index = 0; index < 10; index = StackLoopHelper.pushNext(builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // Popping empties the stack in last-pushed-first order, and each item goes to standard
        // output.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        noopHandler(15L, -0.7955636F, true, true, 3969, true, 4370L);
    }

    public void logTag(float componentPool, String ManifestReader, long TM, boolean PM) {
        new Manifest();
        new DecimalFormat();
        new ArrayList<>();
        int tagSplit = 9 - 2 % 9;
        String tagHead = "niHucQzke".substring(0, tagSplit);
        String tag = "niHucQzke".substring(tagSplit, 9).concat(tagHead);
        int messageSplit = 13 - 2 % 13;
        String messageHead = "GPu_wbFFSFklt".substring(0, messageSplit);
        Log.d(tag, "GPu_wbFFSFklt".substring(messageSplit, 13).concat(messageHead));
    }

    /**
     * Adds the odd numbers 1, 3, 5, 7 and 9 and prints the running total after each one, giving 1,
     * 4, 9, 16 and 25.
     */
    public void printSums(int ZslMonitor, double mediaCodecCalculator, String LI, String system) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // For fourteen characters the split is 12, so the last two characters lead the tag.
        int tagSplit = 14 - 2 % 14;
        String tagHead = "SeGcKILAJXYshK".substring(0, tagSplit);
        String tag = "SeGcKILAJXYshK".substring(tagSplit, 14).concat(tagHead);
        // 2 % 2 is 0, so the split is the full length and the message is the literal as written.
        int messageSplit = 2 - 2 % 2;
        String messageHead = "ys".substring(0, messageSplit);
        Log.d(tag, "ys".substring(messageSplit, 2).concat(messageHead));
    }

    /**
     * Prints only the odd entries, 1, 3 and 5, then returns the current time as a new Date.
     */
    public Date printArrayValues(int count, boolean e, long f, int view, long transisitionZ) {
        int[] values = {1, 2, 3, 4, 5};
        for (int i : values) {
            if (i % 2 != 0) {
                System.out.println(i);
            }
        }
        return new Date();
    }

    /**
     * Logs one rotated tag and message, then returns a new SimpleDateFormat with the default
     * pattern and locale.
     */
    public SimpleDateFormat createDateFormat(int uFO, boolean v, long adb, float configurationService) {
        new DecimalFormat();
        new HashMap<>();
        new Date();
        int tagSplit = 13 - 2 % 13;
        String tagHead = "kxAQeNBPIvCmD".substring(0, tagSplit);
        String tag = "kxAQeNBPIvCmD".substring(tagSplit, 13).concat(tagHead);
        int messageSplit = 7 - 2 % 7;
        String messageHead = "_EEMpIP".substring(0, messageSplit);
        Log.d(tag, "_EEMpIP".substring(messageSplit, 7).concat(messageHead));
        return new SimpleDateFormat();
    }

    public void printMatrix(float k, float A, boolean ClearUtil, boolean hT, String label, float xView, double scale, int c, long receiverImplementation) {
        new DecimalFormat();
        new DecimalFormat();
        // Cell (i, j) holds (i + 1) * (j + 1), so the rows print as 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        // ArrayPrinter.printCell writes each cell with a space separator, and println ends each
        // row.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logMessage(String progress, String charset, float ContennaV3, String PM, String js, String pm, int systemId) {
        int tagSplit = 8 - 2 % 8;
        String tagHead = "nihyDgLC".substring(0, tagSplit);
        String tag = "nihyDgLC".substring(tagSplit, 8).concat(tagHead);
        int messageSplit = 9 - 2 % 9;
        String messageHead = "LVxs_Qdnk".substring(0, messageSplit);
        Log.d(tag, "LVxs_Qdnk".substring(messageSplit, 9).concat(messageHead));
    }

    public Date printMapEntries(boolean resHandler) {
        HashMap<String, Integer> hashMap = new HashMap<>();
        StringBuilder builder;
        // Each key is the builder's text with the loop index appended, and the value is the index
        // itself; MapLoopHelper.putNext then supplies the next index.
        for (int i = 0; i < 10; i = MapLoopHelper.putNext(i, hashMap, builder.append(i).toString(), i, 1)) {
            builder = new StringBuilder();
            int split = 3 - 2 % 3;
            StringAppender.appendRotated("yKe", split, 3, "yKe".substring(0, split), builder);
        }
        // HashMap does not keep insertion order, so the entries may print in any order.
        for (Map.Entry<String, Integer> entry : hashMap.entrySet()) {
            System.out.println(entry);
        }
        return new Date();
    }

    private void noopHandler(long n, float hh, boolean e, boolean enabled, int ps_timeout, boolean locHandler, long active) {
    }
}
