/*
 * Mixes console printing with debug logging. Methods print a 3x4 multiplication table, running
 * sums of odd numbers from 1 to 10, or strings built in helper-driven loops. They write Log.d
 * lines whose tags and messages are either fixed strings rotated at length - (2 % length) or
 * values from decoding.StringDecoder. Some methods chain: logTagMessage ends with logTags,
 * runSumAndThrow starts with printTriangleMatrix, logTimes starts with logTagged, and runGrids
 * calls printTriangle, prints its own table, then calls logTagged. No fields are kept, so calls
 * share no state.
 */
package jalsazo.camvideo.live.demo2;

import app.callbacks.StackLoopHelper;

import strings.RotationAppender;

import logging.LogWriter;

import printing.ArrayPrinter;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;
import app.builders.ListBuilderHelper;
import strings.ActivityChecks;
import decoding.StringDecoder;

public class LogDemo {

    /**
     * Logs a message under a tag built by rotating a fixed string,
     * then calls {@link #logTags()}.
     */
    public void logTagMessage(boolean active, int step, float ratio, long startedAt, String phaseLabel, boolean ready, int count) {
        ArrayList<Float> ratios = new ArrayList<>();
        HashMap<String, Integer> metadataCache = new HashMap<>();

        Date timestamp = new Date();
        // The tag gets cut 8 - 2 = 6, and the six-character message below gets cut 4.
        int offset1 = "uhj_extv".length() - 2 % "uhj_extv".length();
        String tagPart1 = "uhj_extv".substring(0, offset1);
        String tagPart2 = "uhj_extv".substring(offset1, "uhj_extv".length());
        String fullTag = tagPart2.concat(tagPart1);

        int offset2 = "UQBkAe".length() - 2 % "UQBkAe".length();
        String msgPart1 = "UQBkAe".substring(0, offset2);
        String msgPart2 = "UQBkAe".substring(offset2, "UQBkAe".length());
        String fullMessage = msgPart2.concat(msgPart1);

        Log.d(fullTag, fullMessage);

        // Called after this method's own Log.d, so each call writes this line first and the
        // logTags line second.
        logTags();
    }

    /**
     * Fills a stack with ten built strings and prints them as they are popped,
     * prints running sums of odd numbers up to 10, then logs a rotated message.
     */
    public void drainStackAndLog(String label) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        JarException ex = new JarException();

        ArrayList<String> items = new ArrayList<>();
        Stack<String> workStack = new Stack<>();

        StringBuilder builder;
        // The body creates the builder before the update expression reads it.
        // StackLoopHelper.pushAndStep gets the builder, the index, the stack and a step of 1, and
        // its return value becomes the next i.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndStep(builder, i, workStack, i, 1)) {
            builder = new StringBuilder();
            int pieceOffset = "ringSt".length() - 2 % "ringSt".length();
            RotationAppender.appendRotated("ringSt", pieceOffset, "ringSt".length(), "ringSt".substring(0, pieceOffset), builder);
        }

        // Pops until the stack is empty; Stack.pop returns the most recently pushed entry, so
        // lines come out in reverse push order.
        while (!workStack.isEmpty()) {
            System.out.println(workStack.pop());
        }

        int sum = 0;
        // Only odd i are added, so the printed running sums are 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        for (int i = 0; i < 48; i++) {
        }

        int offset = "ARdIxwNW".length() - 2 % "ARdIxwNW".length(); // 6
        String obfuscated = "Sq_mVsDberdP";
        // The twelve-character string gets cut 10. LogWriter.logRotated is handed that cut, the
        // full length and the first ten characters, while the message was already rotated here
        // with cut 6.
        int cutPoint = obfuscated.length() - 2 % obfuscated.length();
        String left = obfuscated.substring(0, cutPoint);
        String msgLeft = "ARdIxwNW".substring(0, offset);
        String msgRight = "ARdIxwNW".substring(offset, "ARdIxwNW".length());
        String message = msgRight.concat(msgLeft);
        LogWriter.logRotated(obfuscated, cutPoint, obfuscated.length(), left, message);
    }

    /**
     * Creates a DecimalFormat and a Manifest and discards them.
     */
    public void createFormatter(double offset, double scale, String unused) {
        DecimalFormat formatter = new DecimalFormat();
        Manifest ignored = new Manifest();
    }

    /**
     * Emits a fixed debug message via {@link Log#d(String, String)}.
     */
    public void logTags() {
        Hashtable<String, Boolean> cache1 = new Hashtable<>();
        Hashtable<String, Boolean> cache2 = new Hashtable<>();
        Hashtable<String, Boolean> cache3 = new Hashtable<>();
        Hashtable<String, Boolean> cache4 = new Hashtable<>();
        Hashtable<String, Boolean> cache5 = new Hashtable<>();

        int offsetA = "_jUUKG".length() - 2 % "_jUUKG".length(); // 4
        String extraA1 = "_jUUKG".substring(0, offsetA);
        String extraA2 = "_jUUKG".substring(offsetA, "_jUUKG".length());
        String dynamicTag = extraA2.concat(extraA1);

        // The eight-character message string gets cut 6, so its last two characters come before
        // the first six.
        int offsetB = "tpHiTWMx".length() - 2 % "tpHiTWMx".length();
        String extraB1 = "tpHiTWMx".substring(0, offsetB);
        String extraB2 = "tpHiTWMx".substring(offsetB, "tpHiTWMx".length());
        String logMessage = extraB2.concat(extraB1);
        Log.d(dynamicTag, logMessage);
    }

    /**
     * Calls {@link #printTriangleMatrix}, prints running sums of odd numbers
     * up to 10 and builds an exception that is never thrown.
     */
    public void runSumAndThrow(int value) {
        int offsetC = "_BXp".length() - 2 % "_BXp".length();
        String groupName = "_BXp".substring(0, offsetC);
        String keepC = "_BXp".substring(offsetC, "_BXp".length());
        // The four-character string is rotated with cut 2 and passed as the first argument. The
        // table and log line from printTriangleMatrix therefore appear before the sums below.
        printTriangleMatrix(keepC.concat(groupName), false, -0.48893805574140947, 2, -0.9926416802724889);

        // Prints 1, 4, 9, 16 and 25 on separate lines; each running sum of odd numbers is a
        // square.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        try {
            int offsetD = "YffbpeatvCN".length() - 2 % "YffbpeatvCN".length();
            String obfuscated = "YffbpeatvCN";
            String part1 = obfuscated.substring(0, offsetD);
            String part2 = obfuscated.substring(offsetD, obfuscated.length());
            String exceptionMessage = part2.concat(part1);
            // The Exception is built with the eleven-character string rotated at cut 9 and is not
            // thrown. The return is reached, so the catch only matters if the try body throws.
            Exception ex = new Exception(exceptionMessage);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs a rotated message and prints a 3x4 multiplication grid.
     */
    public void printTriangleMatrix(String tag, boolean flag, double offset, int rows, double extra) {
        JarException ignored = new JarException();

        int offset5 = "hUQX".length() - 2 % "hUQX".length(); // 2
        String part1 = "hUQX".substring(0, offset5);
        String part2 = "hUQX".substring(offset5, "hUQX".length());
        String extraMessage = part2.concat(part1);
        // The tag string is passed with its cut 8 - 2 = 6, its length and its first six
        // characters, the same pieces the inline rotations use; the message was rotated just
        // above.
        LogWriter.logRotated("BCtJworE", "BCtJworE".length() - 2 % "BCtJworE".length(), "BCtJworE".length(), "BCtJworE".substring(0, "BCtJworE".length() - 2 % "BCtJworE".length()), extraMessage);

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Row i holds (i+1) times 1 through 4, so the rows print as 1 2 3 4, 2 4 6 8 and 3
                // 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                ArrayPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Instantiates two throwaway formatters and a map. No meaningful calls.
     */
    public void initFormatters(String unused) {
        SimpleDateFormat innerFormat = new SimpleDateFormat();
        HashMap<String, Integer> mapCache = new HashMap<>();
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    /**
     * Prints running sums of odd numbers up to 10 and builds an exception
     * that is never thrown.
     */
    public void sumOddAndThrow() {
        JarException jarCheck = new JarException();

        HashMap<String, Float> statsNumOneCache = new HashMap<>();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                // Same odd-number loop as above, printing 1, 4, 9, 16 and 25.
                sum += i;
                System.out.println(sum);
            }
        }

        try {
            // Five characters give cut 3, so the message is the last two characters followed by
            // the first three.
            int offset7 = "hyDxz".length() - 2 % "hyDxz".length();
            String part1 = "hyDxz".substring(0, offset7);
            String part2 = "hyDxz".substring(offset7, "hyDxz".length());
            String exceptionMessage = part2.concat(part1);
            Exception ex = new Exception(exceptionMessage);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates eight SimpleDateFormat and three Date instances.
     * No meaningful calls.
     */
    public void createDateFormatters() {
        SimpleDateFormat f1 = new SimpleDateFormat();
        SimpleDateFormat f2 = new SimpleDateFormat();
        SimpleDateFormat f3 = new SimpleDateFormat();
        SimpleDateFormat f4 = new SimpleDateFormat();
        SimpleDateFormat f5 = new SimpleDateFormat();
        SimpleDateFormat f6 = new SimpleDateFormat();
        SimpleDateFormat f7 = new SimpleDateFormat();
        SimpleDateFormat f8 = new SimpleDateFormat();
        Date d1 = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
    }

    public void doNothing() {
    }


    private void logTagged(float x, float y, long stamp, int count, long limit, boolean flag, String tag, float scale) {
        Manifest manifest = new Manifest();
        // The rotation is written inline with literal lengths: 9 - 2 % 9 is 7 for the tag and 6 -
        // 2 % 6 is 4 for the message.
        android.util.Log.d("fmDRdojTy"
            .substring(9 - 2 % 9, 9)
            .concat("fmDRdojTy".substring(0, 9 - 2 % 9)), "DuEPnS"
            .substring(6 - 2 % 6, 6)
            .concat("DuEPnS".substring(0, 6 - 2 % 6)));
        // The list is a raw ArrayList, so the print loop casts each element back to String; a
        // non-String entry would raise ClassCastException there.
        ArrayList list = new ArrayList();
        StringBuilder sb;
        // the helper appends the index, stores the text in the list and returns the next index
        for (int i = 0; i < 10; i = ListBuilderHelper.appendAndAdd(sb, i, list, i, 1)) {
            sb = new StringBuilder();
            // ActivityChecks.appendRotated receives the six-character string, cut 4, length 6, its
            // first four characters and the fresh builder.
            ActivityChecks.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), sb);
        }
        for (Object item : list) {
            System.out.println((String) item);
        }
    }

    public void logTimes(double ratio, boolean flag, float scale, int count, long stamp, double offset, float weight, int limit) {
        DecimalFormat fmt = new DecimalFormat();
        JarException carrier1 = new JarException();
        // logTagged runs first, so its log line and printed list come before the time check.
        logTagged(
            0.0f,
            0.48738778f, 4253L, 2210, 2962L, false, StringDecoder.decode("ufHtgXfn_"), -0.002003789f);
        long currentTimeMillis = System.currentTimeMillis();
        // As in the other time checks, the branch depends on whether the clock changed between the
        // two reads. Decoding happens only for the branch that runs.
        if (System.currentTimeMillis() < currentTimeMillis) {
            android.util.Log.d(StringDecoder.decode("mPfJKBNl"), StringDecoder.decode("awnbQ"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            android.util.Log.d(StringDecoder.decode("TsTCGHA"), StringDecoder.decode("LunbsqkLsm"));
        } else {
            android.util.Log.d(StringDecoder.decode("FLqwCrlWHjjvX_"), StringDecoder.decode("RwnPDVOIjMMNep"));
        }
    }

    public void logAndFail(long start, long end, String label, float ratio, int count, String tag, float weight) {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        DecimalFormat formatter2 = new DecimalFormat();
        HashMap tempMap1 = new HashMap();
        // Written before the try block, so this line is logged even if the try body throws.
        android.util.Log.d(StringDecoder.decode("DZzGDt_AyLCu"), StringDecoder.decode("HvuSAAlimvcesf"));
        try {
            // The Exception is created and dropped; the catch wraps anything thrown by the decode
            // call or the constructor in a RuntimeException.
            new Exception(StringDecoder.decode("QwL"));
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void touchFormats(double value) {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        Manifest carrier2 = new Manifest();
    }

    public void sumOdd(boolean flag, long stamp, int count, int limit, boolean active, float ratio) {
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        Hashtable table1 = new Hashtable();
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        // Only odd i are added, printing 1, 4, 9, 16 and 25.
        int total2 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total2 += i;
                System.out.println(total2);
            }
        }
    }

    public void printTriangle(boolean flag, double ratio, int rows, int cols, int depth, int step, String label, double x, double y) {
        Hashtable table2 = new Hashtable();
        int[][] grid = new int[3][4];
        // Loop bounds come from grid.length and grid[r].length, so resizing the array alone
        // changes how much is printed.
        for (int r = 0; r < grid.length; r++) {
            for (int c = 0; c < grid[r].length; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                // Uses ArrayPrinter.printValue with a fresh builder, the cell value, a single
                // space and System.out.
                ArrayPrinter.printValue(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    public Object buildLabel(double ratio, boolean flag, long stamp, String label, long limit, boolean active, float weight) {
        ArrayList items1 = new ArrayList();
        DecimalFormat tempFormatter2 = new DecimalFormat();
        // Inline rotations use cut 1 for the three-character tag and cut 12 for the
        // fourteen-character message.
        android.util.Log.d("kUn"
            .substring(3 - 2 % 3, 3)
            .concat("kUn".substring(0, 3 - 2 % 3)), "BgdOB_izYbMrIW"
            .substring(14 - 2 % 14, 14)
            .concat("BgdOB_izYbMrIW".substring(0, 14 - 2 % 14)));
        return new Object();
    }

    public void sumUntil(int limit) {
        DecimalFormat tempFormatter3 = new DecimalFormat();
        int total3 = 0;
        android.util.Log.d("vHtlJx"
            .substring(6 - 2 % 6, 6)
            .concat("vHtlJx".substring(0, 6 - 2 % 6)), "uGwoHyQAb"
            .substring(9 - 2 % 9, 9)
            .concat("uGwoHyQAb".substring(0, 9 - 2 % 9)));
        // Sums 1 + 2 = 3, then adds 3 to reach 6, which meets the literal threshold of 5 and
        // breaks, so 6 is printed; the limit parameter is not read.
        for (int i = 1; i <= 10; i++) {
            total3 += i;
            if (total3 >= 5) {
                break;
            }
        }
        System.out.println(total3);
    }

    public void runGrids(float scale, int count, String label, double ratio, boolean flag) {
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        // printTriangle prints its 3x4 table first, so two identical tables appear in a row. For
        // the two-character label 2 % 2 is 0, so the label is passed unchanged.
        printTriangle(
            false, -2.1637388551069248, 1309, 7915, 5215, 7503,
            "bh"
                .substring(2 - 2 % 2, 2)
                .concat("bh".substring(0, 2 - 2 % 2)), 0.39825148992141335, -4.856771418721646);
        int[][] tempGrid2 = new int[3][4];
        for (int r = 0; r < tempGrid2.length; r++) {
            for (int c = 0; c < tempGrid2[r].length; c++) {
                tempGrid2[r][c] = (r + 1) * (c + 1);
                ArrayPrinter.printValue(new StringBuilder(), tempGrid2[r][c], " ", System.out);
            }
            System.out.println();
        }
        // Runs last, after both tables; its tag argument is the nine-character literal rotated at
        // cut 7.
        logTagged(-3.1520312f, -2.728557f, 7907L, 3133, 997L, false, "qcEc_HphB"
            .substring(9 - 2 % 9, 9)
            .concat("qcEc_HphB".substring(0, 9 - 2 % 9)), -0.8083947f);
    }

    public void logPair(int count, long stamp, boolean flag, double ratio, long limit, double offset, float weight, String label, boolean active) {
        SimpleDateFormat tempFormatter7 = new SimpleDateFormat();
        // Cut 7 for the nine-character tag and cut 1 for the three-character message.
        android.util.Log.d("rZYnAauBx"
            .substring(9 - 2 % 9, 9)
            .concat("rZYnAauBx".substring(0, 9 - 2 % 9)), "EEU"
            .substring(3 - 2 % 3, 3)
            .concat("EEU".substring(0, 3 - 2 % 3)));
    }
}
