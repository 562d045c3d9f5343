/*
 * Writes debug log lines, console output and throwaway objects, and keeps no state between calls
 * because the class has no fields. Only buildTimestamp returns a value, the current Date. Log tags
 * and messages are built by rotating fixed literals: each literal is split at its length minus
 * two, and the two-character tail is moved in front of the rest. runLoops calls buildTimestamp and
 * callBuildTimestamp calls logFormats; the other methods stand alone. Many parameters and locals
 * are never read, so only each method's side effects matter.
 */
package jalsazo.camvideo.live.diagnostics2;

import app.callbacks.StackLoopHelper;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import matching.StringMatcher;

import LoopHelper.IndexedLoopHelper;

import printing.PrintHelper;

import strings.StringDecoder;

import writers.LogWriter;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsLogger {
    /**
     * Logs two rotated debug lines around a loop that prints the running sum of the odd numbers 1
     * to 10 (1, 4, 9, 16, 25), then returns the current time. None of the six parameters is read.
     */
    private Date buildTimestamp(
            String functionName,
            boolean flagParam,
            String searchTerm,
            float floatParam1,
            double doubleParam1,
            int intParam) {
        // 8 - (2 % 8) is 6, so the first six characters become the prefix and the last two the
        // suffix. Putting the suffix first rotates the literal right by two.
        int lengthA = 8 - (2 % 8);
        String tagPrefix = "LynZLVny".substring(0, lengthA);
        String tagSuffix = "LynZLVny".substring(lengthA, 8);
        final String tagA = tagSuffix + tagPrefix;

        int lengthB = 14 - (2 % 14);
        String msgPrefix = "p_SpjqmYm_Wcwt".substring(0, lengthB);
        String msgSuffix = "p_SpjqmYm_Wcwt".substring(lengthB, 14);
        final String infoMessage = msgSuffix + msgPrefix;

        Log.d(tagA, infoMessage);

        int sum = 0;

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;

                System.out.println(sum);
            }
        }

        int lengthC = 8 - (2 % 8);
        String tagPrefix2 = "KaqWesMP".substring(0, lengthC);
        String tagSuffix2 = "KaqWesMP".substring(lengthC, 8);
        final String tagB = tagSuffix2 + tagPrefix2;

        int lengthD = 14 - (2 % 14);
        String msgPrefix2 = "vgjFkbLlrTbwSK".substring(0, lengthD);
        String msgSuffix2 = "vgjFkbLlrTbwSK".substring(lengthD, 14);
        final String infoMessage2 = msgSuffix2 + msgPrefix2;

        Log.d(tagB, infoMessage2);

        return new Date();
    }

    /**
     * Records a start time, then picks one of three rotated debug messages by comparing fresh
     * clock readings against it. The parameters, both maps and dateObj are never used.
     */
    public void logTimeComparison(
            String param1,
            double param2,
            float param3,
            boolean param4,
            String param5,
            String param6,
            boolean param7,
            double param8) {
        Map<String, Integer> dataMap = new HashMap<>();
        Hashtable<Integer, String> hashTable = new Hashtable<>();

        Date dateObj = new Date();

        long startTime = System.currentTimeMillis();

        // Each test reads the clock again, so the second test can see a later value than the
        // first. This branch runs only if the wall clock moves backwards between reads.
        if (System.currentTimeMillis() < startTime) {
            int lengthE = 10 - (2 % 10);
            String tagPrefix3 = "LLLK_NQjlw".substring(0, lengthE);
            String tagSuffix3 = "LLLK_NQjlw".substring(lengthE, 10);
            final String tagC = tagSuffix3 + tagPrefix3;

            int lengthF = 11 - (2 % 11);
            String msgPrefix3 = "tQOGvAGBHu_".substring(0, lengthF);
            String msgSuffix3 = "tQOGvAGBHu_".substring(lengthF, 11);
            final String message3 = msgSuffix3 + msgPrefix3;

            Log.d(tagC, message3);
        } else if (System.currentTimeMillis() == startTime) {

            // Runs when the millisecond value has not changed since startTime.
            int lengthG = 15 - (2 % 15);
            String tagPrefix4 = "dHsJfdmNtiRZshX".substring(0, lengthG);
            String tagSuffix4 = "dHsJfdmNtiRZshX".substring(lengthG, 15);
            final String tagD = tagSuffix4 + tagPrefix4;

            int lengthH = 10 - (2 % 10);
            String msgPrefix4 = "kUCBxQwSmU".substring(0, lengthH);
            String msgSuffix4 = "kUCBxQwSmU".substring(lengthH, 10);
            final String message4 = msgSuffix4 + msgPrefix4;

            Log.d(tagD, message4);
        } else {

            // Runs when at least one millisecond passed between startTime and the readings above.
            int lengthI = 12 - (2 % 12);
            String tagPrefix5 = "apWQoaNGaxNM".substring(0, lengthI);
            String tagSuffix5 = "apWQoaNGaxNM".substring(lengthI, 12);
            final String tagE = tagSuffix5 + tagPrefix5;

            int lengthJ = 12 - (2 % 12);
            String msgPrefix5 = "pPBSRepLMoDj".substring(0, lengthJ);
            String msgSuffix5 = "pPBSRepLMoDj".substring(lengthJ, 12);
            final String message5 = msgSuffix5 + msgPrefix5;

            Log.d(tagE, message5);
        }
    }

    /**
     * Logs one rotated tag and value; formatString and the formatter are not used.
     */
    public void logFormatter(String formatString) {
        SimpleDateFormat formatter = new SimpleDateFormat();

        int lengthK = 9 - (2 % 9);
        String formatPrefix = "UwHrMRMZz".substring(0, lengthK);
        String formatSuffix = "UwHrMRMZz".substring(lengthK, 9);
        final String formatTag = formatSuffix + formatPrefix;

        // 2 - (2 % 2) is 2, so the whole two-character literal is the prefix and the suffix is
        // empty. Unlike the other rotations, this leaves the text unchanged.
        int lengthL = 2 - (2 % 2);
        String valPrefix = "EF".substring(0, lengthL);
        String valSuffix = "EF".substring(lengthL, 2);
        final String formattedValue = valSuffix + valPrefix;

        Log.d(formatTag, formattedValue);
    }

    /**
     * Prints the odd array values 1, 3 and 5, then calls buildTimestamp with two rotated labels
     * and fixed numbers and discards the Date. It then fills a stack through a helper loop and
     * prints the stack by popping it.
     */
    public void runLoops(
            float loopParam1,
            double loopParam2,
            float loopParam3,
            double loopParam4,
            String loopParam5) {
        int[] dataArray = {1, 2, 3, 4, 5};

        for (int arrayValue : dataArray) {
            if (arrayValue % 2 != 0) {

                System.out.println(arrayValue);
            }
        }

        int lengthM = 5 - (2 % 5);
        String prefix = "vNdKV".substring(0, lengthM);
        String suffix = "vNdKV".substring(lengthM, 5);
        final String label1 = suffix + prefix;

        int lengthN = 10 - (2 % 10);
        String prefix2 = "MxTvMUUjis".substring(0, lengthN);
        String suffix2 = "MxTvMUUjis".substring(lengthN, 10);
        final String label2 = suffix2 + prefix2;

        buildTimestamp(label1, false, label2, 3.349281f, -4.718489206197086, 9645);

        Stack<String> itemStack = new Stack<>();

        // The helper pushes the built text and returns the next index
        StringBuilder builder;
        // The update step runs after each body, so it always receives the fresh builder made in
        // that pass. The helper's return value decides how i advances.
        for (int i = 0; i < 10; i = StackLoopHelper.pushNext(builder, i, itemStack, i, 1)) {

            builder = new StringBuilder();
            int lengthO = 6 - (2 % 6);
            // lengthO is 6 - (2 % 6) = 4, so the helper gets the literal, split point 4, length 6
            // and the first four characters. What it appends is defined by StringAppender.
            StringAppender.appendRotated("ringSt", lengthO, 6, "ringSt".substring(0, lengthO), builder);
        }

        // Stack order applies: the most recently pushed entry prints first, and the loop stops
        // once the stack is empty.
        while (!itemStack.isEmpty()) {

            System.out.println(itemStack.pop());
        }
    }

    /**
     * Only allocates a DecimalFormat, four empty lists and six JarException objects, none of which
     * is thrown, stored or returned. No parameter is read.
     */
    public void logFormats(
            String param1,
            long param2,
            long param3,
            double param4,
            int param5,
            String param6) {
        DecimalFormat decFormat = new DecimalFormat();
        List<String> list1 = new ArrayList<>();
        List<Integer> list2 = new ArrayList<>();
        List<String> list3 = new ArrayList<>();
        List<Long> list4 = new ArrayList<>();
        JarException jarException1 = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException5 = new JarException();
        JarException jarException6 = new JarException();
    }

    /**
     * Fills a HashMap through a helper loop and prints its entries, then prints a 3 by 4
     * multiplication table. Finally it logs one of three decoded messages, chosen by comparing the
     * clock with a value from StringMatcher.adjust.
     */
    public void printMapsAndArrays(
            double d1, int i1, double d2, double d3, float f1, boolean b1, long l1, String str1) {
        Hashtable<String, Integer> ht = new Hashtable<>();
        DecimalFormat df = new DecimalFormat();
        HashMap<String, Integer> hm = new HashMap<>();

        // The helper stores the built text under the index and returns the next index
        StringBuilder builder;
        // The key text is made in the update step, after the body has created this pass's builder:
        // the index is appended to that builder's content.
        for (int i = 0; i < 10; i = IndexedLoopHelper.putNext(i, hm, builder.append(i).toString(), i, 1)) {

            builder = new StringBuilder();
            StringAppender.appendRotated("yKe", 1, 3, "yKe".substring(0, 1), builder);
        }

        // HashMap iteration does not follow insertion order, so entries may print in any order.
        Iterator<Map.Entry<String, Integer>> it = hm.entrySet().iterator();

        while (it.hasNext()) {

            System.out.println(it.next());
        }

        int[][] table = new int[3][4];

        for (int row = 0; row < 3; row++) {

            for (int col = 0; col < 4; col++) {

                // Each cell holds (row + 1) * (col + 1); for row 2, col 3 that is 3 * 4 = 12, the
                // largest entry.
                table[row][col] = (row + 1) * (col + 1);

                PrintStream out = System.out;
                PrintHelper.printJoined(new StringBuilder(), table[row][col], " ", out);
            }
            // Ends the console line after each row's four cells.
            System.out.println();
        }

        // The helpers' result is treated as a millisecond time for the three-way comparison below.
        long now = StringMatcher.adjust("mOkOejlWzwbGU", StringDecoder.decode("QVqAo_KWrwX"));

        // As in logTimeComparison, every branch test reads the clock afresh.
        if (System.currentTimeMillis() < now) {

            Log.d(StringDecoder.decode("vnd"), StringDecoder.decode("cK"));
        } else if (System.currentTimeMillis() == now) {

            Log.d(
                    StringDecoder.decode("jQREfVjTrycq"),
                    StringDecoder.decode("Uz_UGyDpJXD"));
        } else {

            Log.d(StringDecoder.decode("jTcz"), StringDecoder.decode("GOy_uxlLqTImHn"));
        }
    }

    /**
     * Calls logFormats, not buildTimestamp, with two rotated literals and fixed numbers; its own
     * parameters are ignored.
     */
    public void callBuildTimestamp(
            double d1, long l1, int i1, int i2) {
        int lenName = 9 - (2 % 9);
        String namePrefix = "FBYNIgmQq".substring(0, lenName);
        String nameSuffix = "FBYNIgmQq".substring(lenName, 9);
        final String funcName = nameSuffix + namePrefix;

        int lenLabel = 5 - (2 % 5);
        String labelPrefix = "rkJzZ".substring(0, lenLabel);
        String labelSuffix = "rkJzZ".substring(lenLabel, 5);
        final String tagLabel = labelSuffix + labelPrefix;

        logFormats(funcName, 397L, 871L, -0.836671755546192, 2771, tagLabel);
    }

    /**
     * Creates a date formatter and a decimal formatter and discards both; no parameter is read.
     */
    public void initFormats(
            long l1,
            float f1,
            boolean b1,
            double d1,
            long l2,
            String str1,
            boolean b2,
            boolean b3) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        DecimalFormat df = new DecimalFormat();
    }

    /**
     * Builds list entries through a helper loop and prints them, then prints the odd-number
     * running sums 1, 4, 9, 16, 25. Finally it passes a rotated literal and a rotated name to
     * LogWriter.write.
     */
    public void printLists(long l1, int i1, long l2, float f1) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        DecimalFormat df = new DecimalFormat();
        ArrayList<String> list = new ArrayList<>();

        // The helper adds the built text and returns the next index
        StringBuilder builder;
        for (int i = 0; i < 10; i = ListBuilderHelper.addNext(builder, i, list, i, 1)) {

            builder = new StringBuilder();
            int lengthP = 6 - (2 % 6);
            StringAppender.appendRotated("ringSt", lengthP, 6, "ringSt".substring(0, lengthP), builder);
        }

        // ArrayList iterates in insertion order, so entries print in the order the helper added
        // them.
        Iterator<String> it = list.iterator();

        while (it.hasNext()) {

            System.out.println(it.next());
        }

        int sum = 0;

        for (int x = 1; x <= 10; x++) {
            if (x % 2 != 0) {

                sum = sum + x;
                System.out.println(sum);
            }
        }

        int nameLen = 5 - (2 % 5);
        String namePrefix = "UgOFn".substring(0, nameLen);
        String nameSuffix = "UgOFn".substring(nameLen, 5);
        final String funcName = nameSuffix + namePrefix;

        int logLen = 10 - (2 % 10);

        // logLen is 10 - 2 = 8, so the writer gets the ten-character literal, split point 8,
        // length 10, its first eight characters and the rotated five-character name.
        LogWriter.write("rnoWGZLtqo", logLen, 10, "rnoWGZLtqo".substring(0, logLen), funcName);
    }

    /**
     * Does nothing; all eight parameters are ignored.
     */
    public void emptyMethod(
            float e1,
            int e2,
            long e3,
            float e4,
            int e5,
            String e6,
            float e7,
            double e8) {
    }
}
