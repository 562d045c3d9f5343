/*
 * Logs fixed messages and prints a product grid, a stack of segments and running sums of odd
 * numbers, with no fields shared between methods. runTimingLog logs one of three pairs chosen by
 * the clock, calls runNested, which obtains a Thread from spawnThread and prints the grid, and
 * ends with its own odd-sum loop. drainStack prints its stack before calling stubStack. Tags and
 * messages are literals of length n rotated at split n - 2 % n, which puts the last two characters
 * ahead of the rest when n is above 2.
 */
package jalsazo.camvideo.live.diagnostics3;

import flags.StringHelper;

import printing.ArrayPrinter;

import app.callbacks.StackLoopHelper;

/**
 * Has no fields, so each method depends only on its own locals and on the methods it calls.
 */
public class ThreadStackDemo {

    /**
     * Writes one debug entry whose tag uses split 5 for length 7 and whose message uses split 4
     * for length 6.
     */
    public void logSample(long threshold, int count){
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat();
        java.util.Date date = new java.util.Date();
        // each literal is used with its last two characters moved to the front
        int tagSplit = 7 - 2 % 7;
        String tagHead = "mIUltxv".substring(0, tagSplit);
        String tag = "mIUltxv".substring(tagSplit, 7).concat(tagHead);
        int messageSplit = 6 - 2 % 6;
        String messageHead = "LDJkAH".substring(0, messageSplit);
        android.util.Log.d(tag, "LDJkAH".substring(messageSplit, 6).concat(messageHead));
    }

    public void stubStack(float n, int count, double ratio, boolean flag, double scale, long time, String label, int index){
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
    }

    /**
     * Gets a Thread from spawnThread, builds an exception from a six-character literal rotated at
     * split 4, then prints the 3 by 4 product grid.
     */
    public void runNested(float x, long time, String first, String second, float scale, boolean flag, int width, int height, boolean visible){

        java.util.jar.JarException error = new java.util.jar.JarException();
        java.util.Map map = new java.util.HashMap();

        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        // The returned Thread is kept only in a local and is not started here.
        Thread poolName = spawnThread(0.0, 9630L, -0.94955134F);
        Exception error1;
        try {
            int split = 6 - 2 % 6;
            String head = "LyQMZg".substring(0, split);
            String message = "LyQMZg".substring(split, 6).concat(head);
            error1 = new Exception(message);
        } catch (Exception caught) { throw new RuntimeException(caught); }

        int gridRows = 3;
        int gridCols = 4;

        int[][] grid = new int[gridRows][gridCols];

        for (int row = 0; row < gridRows; ++row) {

            for (int col = 0; col < gridCols; ++col) {

                // Cells hold (row + 1) * (col + 1), from 1 in the top-left corner to 12 in the
                // bottom-right.
                grid[row][col] = (row + 1) * (col + 1);

                ArrayPrinter.printValue(new StringBuilder(), grid[row][col], " ", System.out);

            }

            System.out.println();
        }
    }

    public void touchFormat(boolean p) {
        java.text.NumberFormat numFmt = new java.text.DecimalFormat();
    }

    /**
     * Returns a new Thread that has not been started; the arguments do not affect it.
     */
    public Thread spawnThread(double x, long m, float r) {
        java.text.DateFormat dateFmt = new java.text.SimpleDateFormat();
        return new Thread();
    }

    public void touchTables(String p) {
        java.util.Map tableOne = new java.util.Hashtable();
        java.text.DateFormat dateFormat1 = new java.text.SimpleDateFormat();
        java.text.DateFormat dateFormat2 = new java.text.SimpleDateFormat();
    }

    /**
     * Fills a stack with segments, prints them last-pushed first, then calls stubStack with an
     * eight-character label rotated at split 6.
     */
    public void drainStack(boolean b, long time) {
        java.util.jar.Manifest manifestOne = new java.util.jar.Manifest();
        java.util.Map tableOne = new java.util.Hashtable();

        java.util.Stack stack = new java.util.Stack();

        java.lang.StringBuilder segment;
        // the helper pushes the segment onto the stack and returns the next index
        for (int k = 0; k < 10; k = StackLoopHelper.pushAndAdvance(segment, k, stack, k, 1)) {
           segment = new java.lang.StringBuilder();
            int split = 6 - 2 % 6;
            StringHelper.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), segment);
        }

        // Pops until empty, so pieces print in reverse of push order.
        while (!stack.isEmpty()) {
            String piece = (String) stack.pop();

            System.out.println(piece);
        }

        int labelSplit = 8 - 2 % 8;
        String labelHead = "tmlXQMQd".substring(0, labelSplit);
        stubStack(-1.039855F, 3737, 0.5094659344281378, false, 0.04900640256331945, 2135L,
                "tmlXQMQd".substring(labelSplit, 8).concat(labelHead), 545);
    }

    public void checkStub(float scale, int g, String label, int index) {
        java.util.jar.JarException error;
        error = new java.util.jar.JarException();
    }

    /**
     * Prints the running sum of the odd numbers from 1 to 10, then writes one rotated debug entry.
     */
    public void sumOddLog(boolean flag, String z, float r, double w, double ratio, float scale, long p) {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat();
        java.util.Map map = new java.util.Hashtable();

        int total = 0;
        for (int k = 1; k <= 10; k++) {
            // Only odd k add to the total, so the printed values are 1, 4, 9, 16 and 25.
            if (k % 2 != 0) {
                total += k;
                System.out.println(total);
            }
        }

        // The splits are 10 - 2 = 8 for the ten-character tag and 3 - 2 = 1 for the
        // three-character message.
        int tagSplit = 10 - 2 % 10;
        String tagHead = "VcqnfALBqs".substring(0, tagSplit);
        String tag = "VcqnfALBqs".substring(tagSplit, 10).concat(tagHead);
        int messageSplit = 3 - 2 % 3;
        String messageHead = "Qzh".substring(0, messageSplit);
        android.util.Log.d(tag, "Qzh".substring(messageSplit, 3).concat(messageHead));
    }

    /**
     * Logs one of three rotated pairs chosen by the clock, calls runNested, and then prints the
     * same odd-number running sums as sumOddLog.
     */
    public void runTimingLog(long time, float scale, String token, double value, String currentTime, long m, long delay) {
        java.util.Date date = new java.util.Date();
        java.text.NumberFormat fmt = new java.text.DecimalFormat();

        // Each branch test reads the clock again; the else branch runs when the first re-read is
        // not earlier than started1 and the second re-read differs from it.
        long started1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < started1) {

            int tagSplit = 5 - 2 % 5;
            String tagHead = "IRPye".substring(0, tagSplit);
            String tag = "IRPye".substring(tagSplit, 5).concat(tagHead);
            int messageSplit = 13 - 2 % 13;
            String messageHead = "muSL_aahMrQAU".substring(0, messageSplit);
            android.util.Log.d(tag, "muSL_aahMrQAU".substring(messageSplit, 13).concat(messageHead));

        } else if (System.currentTimeMillis() == started1) {

            int tagSplit = 3 - 2 % 3;
            String tagHead = "lAC".substring(0, tagSplit);
            String tag = "lAC".substring(tagSplit, 3).concat(tagHead);
            int messageSplit = 10 - 2 % 10;
            String messageHead = "xnqBNRLxZ_".substring(0, messageSplit);
            android.util.Log.d(tag, "xnqBNRLxZ_".substring(messageSplit, 10).concat(messageHead));

        } else {

            int tagSplit = 9 - 2 % 9;
            String tagHead = "aufBpOmUF".substring(0, tagSplit);
            String tag = "aufBpOmUF".substring(tagSplit, 9).concat(tagHead);
            int messageSplit = 4 - 2 % 4;
            String messageHead = "_EFM".substring(0, messageSplit);
            android.util.Log.d(tag, "_EFM".substring(messageSplit, 4).concat(messageHead));

        }

        // The two string arguments for runNested use splits 3 for length 5 and 7 for length 9.
        int firstSplit = 5 - 2 % 5;
        String firstHead = "mgAii".substring(0, firstSplit);
        String first = "mgAii".substring(firstSplit, 5).concat(firstHead);
        int secondSplit = 9 - 2 % 9;
        String secondHead = "dxPrMBuWB".substring(0, secondSplit);
        runNested(6.1755F, 2665L, first, "dxPrMBuWB".substring(secondSplit, 9).concat(secondHead), 8.154741F, false, 5054, 6457, false);

        // Runs after runNested returns, so these sums, 1, 4, 9, 16 and 25, print after its grid.
        int total = 0;
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                total += k;
                System.out.println(total);
            }
        }
    }

}
