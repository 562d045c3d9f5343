/*
 * Writes debug lines through android.util.Log, with tags and messages produced by
 * StringDecoder.decode, and prints sample data to System.out. The class has no fields, so its
 * methods share no state and need no call order. The only call chains are runSegment into
 * logMessages into verifySegment, and initManifest into createObjects. Several methods fill a
 * stack or list in a loop whose index a helper advances, then print the entries. Others print a 3
 * × 4 product table, odd numbers or running sums, or compare fresh clock reads and log one of
 * three messages.
 */
package jalsazo.camvideo.live.diagnostics3;

import text.StringAppender;
import text.StringUtils;

import loops.LoopHelper;

import text.StackFactory;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;
import printing.PrintHelper;

public class DiagnosticsLogger {
    /**
     * Returns a SimpleDateFormat from the no-argument constructor, so it uses the default pattern
     * and the JVM's default locale at call time, and none of the arguments change it.
     */
    public SimpleDateFormat createDateFormat(float val, int i, float data, boolean flag, double dbl) {
        new Manifest();
        return new SimpleDateFormat();
    }

    public void allocateFormatters(int i, double dbl, long val, int i2, boolean check, boolean flag2) {
        new SimpleDateFormat();
        new JarException();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Hashtable<Date, Float>();
        new Manifest();
        new Manifest();
        new Manifest();
        Log.d(StringDecoder.decode("Azbk"), StringDecoder.decode("Kevmu"));
        for (int idx = 0; idx < 26; idx++) {}
    }

    public void createMapAndDate(long val, boolean check, float fval, String s1, double dbl, float fval2) {
        new HashMap<String, Long>();
        new Date();
    }

    public void rethrowFromString(String str) {
        new Date();
        new JarException();
        new ArrayList<Manifest>();
        new Manifest();
        try {
            // moves the last two characters to the front
            int cut = 3 - 2 % 3;
            // With cut = 3 - 2 % 3 = 3 - 2 = 1 (remainder binds tighter than subtraction), head is
            // the first character and message is characters 1 and 2 followed by head.
            String head = "WLn".substring(0, cut);
            String message = "WLn".substring(cut, 3).concat(head);
            new Exception(message);
        } catch (Exception e) {
            // Any Exception raised in the try is rethrown unchecked with the original as its
            // cause, so the method needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    public void drainStack(long val, int i, int i2, int i3, boolean check, double dbl) {
        new Manifest();
        new DecimalFormat();
        new Manifest();
        // classStack may already hold entries from StackFactory.createStack; the for loop adds to
        // it and the while loop below empties it.
        Stack<String> classStack = StackFactory.createStack("fkohwV", StringDecoder.decode("sg"));
        StringBuilder builder;
        // The update step passes the builder filled by the body and the current index to
        // StackLoopHelper.pushAndIncrement, and its return value becomes the next index. How many
        // times the body runs and what is pushed depend on that helper, and the loop stops once
        // the index reaches 10.
        for (int index = 0; index < 10; index = StackLoopHelper.pushAndIncrement(builder, index, classStack, index, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        // Pops until empty, printing the most recently pushed entry first, so the stack is empty
        // when the method returns.
        while (!classStack.isEmpty()) {
            System.out.println(classStack.pop());
        }
    }

    public void logTimeComparison() {
        new JarException();
        new JarException();
        new JarException();
        new SimpleDateFormat();
        new HashMap<String, Long>();
        // stamp is a time value returned by StringAppender.parseTimestamp for a literal and a
        // decoded string, and it is compared with the current clock below.
        long stamp = StringAppender.parseTimestamp("gloY", StringDecoder.decode("VemBmgUYvmdRmU"));
        // Each branch reads the clock afresh, so the equality test uses a later reading than the
        // less-than test. Exactly one of the three messages is logged, and the log line after the
        // chain follows in every case.
        if (System.currentTimeMillis() < stamp) {
            Log.d(StringDecoder.decode("HrlbBh"), StringDecoder.decode("FaDtp"));
        } else if (System.currentTimeMillis() == stamp) {
            Log.d(StringDecoder.decode("yePiiIzpxnNiL"), StringDecoder.decode("BBu"));
        } else {
            Log.d(StringDecoder.decode("etGdjstrXxyN"), StringDecoder.decode("lGZ_EWDtenW"));
        }
        Log.d(StringDecoder.decode("VIryqUNQokHsOn"), StringDecoder.decode("wECMqEzvVFdsED"));
    }

    public void logFormattedInfo(int i, int i2, int i3, boolean flag, long val) {
        new SimpleDateFormat();
        // The tag is whatever StringUtils.join returns for the two literals and the decoded middle
        // string.
        String info = StringUtils.join("CbcIBjlpFkOUdOt", StringDecoder.decode("ArrfF"), "TZIeVqvHIqxo");
        Log.d(info, StringDecoder.decode("bdeUqAiHwLg"));
    }

    public void printListItems() {
        new Manifest();
        new HashMap<String, Integer>();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Hashtable<Long, Float>();
        new Hashtable<Float, String>();
        new Hashtable<Object, String>();
        ArrayList<String> list = new ArrayList<String>();
        StringBuilder builder;
        // Same pattern as drainStack but into a list: LoopHelper.addAndIncrement receives the
        // builder, index and list, and its return value is the next index.
        for (int i = 0; i < 10; i = LoopHelper.addAndIncrement(builder, i, list, i, 1)) {
            builder = new StringBuilder();
            // cut = 6 - 2 % 6 = 6 - 2 = 4, the same split point that drainStack passes as a
            // literal.
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), builder);
        }
        // Prints the list in insertion order, one entry per line.
        for (String item : list) {
            System.out.println(item);
        }
    }

    public void logTimeCheck(long val) {
        new JarException();
        // checksum is just the wall-clock time at entry; no data is summed.
        long checksum = System.currentTimeMillis();
        // The less-than branch runs only if the system clock is set back between the two reads,
        // since currentTimeMillis follows the wall clock. The equality branch runs when both reads
        // fall in the same millisecond.
        if (System.currentTimeMillis() < checksum) {
            Log.d(StringDecoder.decode("yLHwy_"), StringDecoder.decode("UnyQSzrhFjXAH"));
        } else if (System.currentTimeMillis() == checksum) {
            Log.d(StringDecoder.decode("_iGGTkTrY"), StringDecoder.decode("jypQPnKrEfk"));
        } else {
            Log.d(StringDecoder.decode("VsUCUzO"), StringDecoder.decode("AO"));
        }
        Log.d(StringDecoder.decode("om"), StringDecoder.decode("gaIDvNJB"));
    }

    public void logWrappedException(long val, long val2, long val3, float val4, boolean check, float val5, double dbl) {
        new Date();
        new ArrayList<Boolean>();
        try {
            new Exception(StringDecoder.decode("dYpBAKaEf"));
        } catch (Exception e) {
            // If an exception is raised here, it leaves the method, and the log call below is
            // skipped.
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("rpdvHQL"), StringDecoder.decode("UGMJHVeL_"));
    }

    public void logTimeOrder(long val, double dbl, String s, String data, int i, int i2) {
        new Hashtable<Float, String>();
        new JarException();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        long stamp = StringAppender.parseTimestamp("MEs_", StringDecoder.decode("NEu_swpOMY"));
        // This is the same three-way test as logTimeComparison, but no log line follows the
        // choice.
        if (System.currentTimeMillis() < stamp) {
            Log.d(StringDecoder.decode("sxV"), StringDecoder.decode("BsScLzTufHB"));
        } else if (System.currentTimeMillis() == stamp) {
            Log.d(StringDecoder.decode("xoUaSDjqelNHF"), StringDecoder.decode("cqVTJknLXKmZhJx"));
        } else {
            Log.d(StringDecoder.decode("NANoADOHjf"), StringDecoder.decode("CEdIlbrokG"));
        }
    }

    public void allocateDates(long val, boolean check, int i) {
        new Date();
        new Date();
        new Date();
    }

    public void allocateJarList(String data, int i) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
    }


    public void createObjects() {
        Date date = new Date();
        HashMap hm = new HashMap();
    }

    private void initManifest() {
        Manifest manifest = new Manifest();
        // createObjects runs before the log call, so its allocations happen before the message is
        // written.
        createObjects();
        Log.d(StringDecoder.decode("NuYAvQUQtLHS"), StringDecoder.decode("kILfyqgEZAWW"));
    }

    public void createMaps(int minMsgPattern, float pattern, float from, long minaNum, String event, float at, boolean resultReturnLast, float to) {
        HashMap hm = new HashMap();
        Hashtable ht = new Hashtable();
    }

    public Object createObject(double dInitialDelay, double factor, String sourceName, boolean reduceSameEventsCount, int minMsgPattern, float dArrayIndex, int majorEventsAsArraySize, int majorEventsAsArrayLine, long minBatchMinEmptySize) {
        JarException exc2 = new JarException();
        Hashtable ht = new Hashtable();
        Manifest manifest = new Manifest();
        return new Object();
    }

    /**
     * Calls itself once with fixed arguments when eachKNum is set; the nested call passes false,
     * so it does not recurse further. The verifySegment call below then runs.
     */
    public void logMessages(String event, int avgProcTime, long duration, boolean eachKNum, long countNum, float average) {
        JarException exc = new JarException();
        if (eachKNum) {
            logMessages(StringDecoder.decode("XJhljP"), 7186, 772l, false, 8383l, -2.1189399f);
        }
        // This runs on every call, so when eachKNum is true verifySegment runs twice: once inside
        // the nested call and once here.
        verifySegment(StringDecoder.decode("oTkxx"), -3.4459415578568398d, StringDecoder.decode("MQ_lVgDZdq"));
    }

    public void runSegment(boolean event, boolean from, long thenSortedByCurrent) {
        // Moves the last two characters to the front
        int split = 7 - 2 % 7;
        // split = 7 - 2 % 7 = 5, so head is the first five characters and the event string is the
        // last two followed by head.
        String head = "dXRCzMc".substring(0, split);
        // Passing false for eachKNum stops logMessages from recursing, so verifySegment runs
        // exactly once per runSegment call.
        logMessages("dXRCzMc".substring(split, 7).concat(head), 3516, 6193l, false, 1385l, -2.3597064f);
    }

    public void verifySegment(String eventsArrayShouldBeGreaterThan, double childMainThreadBatchTimeThatIsGreaterThanParent, String sourceForEventsArrayShouldBeGreaterThanEq) {
        try {
            // split = 9 - 2 % 9 = 7: head is characters 0 to 6, and the message is characters 7
            // and 8 followed by head.
            int split = 9 - 2 % 9;
            String head = "ZlZxIOZhE".substring(0, split);
            Exception ex = new Exception("ZlZxIOZhE".substring(split, 9).concat(head));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void noop(long time, boolean value) {

    }

    private void logTimingAndMatrix(float pattern, float bytesCurEstimate, double bytesPerFrameMinLimit, long mainThreadEventsBatchTime, double mainThreadEventsBatchTime2, String channelEventsImageShouldBeGreaterAndEq, long thenSortedByCurrent, double minMsgStrictness, double minPatternStrictness) {
        // Uses the same three-way clock test as logTimeCheck, once before the table is printed and
        // once after.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("tD"), StringDecoder.decode("JdoJGRP"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("dTRKXZWMt"), StringDecoder.decode("A_gCItcmWdatHY"));
        } else {
            Log.d(StringDecoder.decode("ErRWOo"), StringDecoder.decode("QvaAhDAx"));
        }
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Each cell holds the product of its 1-based row and column: for i = 1, j = 2 it
                // is 2 × 3 = 6, and the last cell is 3 × 4 = 12.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintHelper.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the row after its four values.
            System.out.println();
        }
        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) {
            Log.d(StringDecoder.decode("cpJCEpdpcdf"), StringDecoder.decode("CgK_"));
        } else if (System.currentTimeMillis() == end) {
            Log.d(StringDecoder.decode("QekGJj"), StringDecoder.decode("YlipWmju"));
        } else {
            Log.d(StringDecoder.decode("JTCOLsTutiOT"), StringDecoder.decode("xeiBWpdcbU"));
        }
        int[] numbers = {1, 2, 3, 4, 5};
        for (int num : numbers) {
            // Prints 1, 3 and 5, the odd entries of numbers.
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
    }

    public void printOddSumsAndStrings() {
        int sum = 0;
        // Adds each odd i and prints the running total: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        ArrayList<String> list = new ArrayList<>();
        StringBuilder sb;
        // The index advances by the return value of LoopHelper.addAndNext, which gets the builder
        // filled in the body, the index and the list, and the loop ends when that value reaches
        // 10. split is 4, as in printListItems.
        for (int i = 0; i < 10; i = LoopHelper.addAndNext(sb, i, list, i, 1)) {
            sb = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
        }

        for (String item : list) {
            System.out.println(item);
        }
    }

    public void printTwoLists(int x, int y) {
        ArrayList<String> list = new ArrayList<>();
        StringBuilder sb;
        // The two passes differ only in their list and builder, with one log line between them.
        for (int i = 0; i < 10; i = LoopHelper.addAndNext(sb, i, list, i, 1)) {
            sb = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), sb);
        }

        for (String item : list) {
            System.out.println(item);
        }
        Log.d(StringDecoder.decode("vsIJjRDLEZb"), StringDecoder.decode("Ugi"));
        ArrayList<String> list2 = new ArrayList<>();
        StringBuilder sb2;
        for (int i = 0; i < 10; i = LoopHelper.addAndNext(sb2, i, list2, i, 1)) {
            sb2 = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), sb2);
        }

        for (String item : list2) {
            System.out.println(item);
        }
    }

    public void printThreeLists(long mainThreadEstimate, int minMsgPattern, int avgInterval, double averageBytesWritten, float factor, double meanHeapSize) {
        Manifest manifest = new Manifest();
        HashMap hm = new HashMap();
        ArrayList<String> list = new ArrayList<>();
        StringBuilder sb;
        // Three passes run in sequence, each with its own list and builder and the same split of
        // 4. Each list is printed before the next one is built.
        for (int i = 0; i < 10; i = LoopHelper.addAndNext(sb, i, list, i, 1)) {
            sb = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
        }

        for (String item : list) {
            System.out.println(item);
        }
        ArrayList<String> list2 = new ArrayList<>();
        StringBuilder sb2;
        for (int i = 0; i < 10; i = LoopHelper.addAndNext(sb2, i, list2, i, 1)) {
            sb2 = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb2);
        }

        for (String item : list2) {
            System.out.println(item);
        }
        ArrayList<String> list3 = new ArrayList<>();
        StringBuilder sb3;
        for (int i = 0; i < 10; i = LoopHelper.addAndNext(sb3, i, list3, i, 1)) {
            sb3 = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb3);
        }

        for (String item : list3) {
            System.out.println(item);
        }
    }

    public void printMatrix(boolean mainThreadMessageHandlingTime, boolean mainThreadMessageHandlingTime3, String rowString, double mainThreadMessageHandlingTime2) {
        DecimalFormat df = new DecimalFormat();
        try {
            // split = 14 - 2 % 14 = 12: head is characters 0 to 11, and the message is characters
            // 12 and 13 followed by head.
            int split = 14 - 2 % 14;
            String head = "dzrDSvacP_Xvog".substring(0, split);
            Exception ex = new Exception("dzrDSvacP_Xvog".substring(split, 14).concat(head));
        } catch (Exception e) {
            // An exception here ends the method before the table is printed.
            throw new RuntimeException(e);
        }
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Builds the same 3 × 4 product table as logTimingAndMatrix and prints it row by
                // row.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintHelper.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }
}
