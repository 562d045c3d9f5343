/*
 * Runs chains of printing and logging routines that share no fields. runStackLoop calls
 * runListLoop, which itself begins with runTryBlocks and ends with allocateTable; drainStackSample
 * calls runTimingBranch before its own stack pass. Segments built through
 * StringHelper.appendRotated go either into an ArrayList, printed in insertion order, or onto a
 * Stack, popped and printed last-pushed first. Log tags and messages come from
 * StringDecoder.decode or from literals of length n rotated at split n - 2 % n. buildProperties
 * returns a new Properties object with no entries.
 */
package jalsazo.camvideo.live.diagnostics3;

import app.callbacks.StackLoopHelper;

import app.builders.ListBuilderHelper;

import flags.StringHelper;

import decoding.StringDecoder;

/**
 * Has no fields, so the only state is what each call builds locally and prints.
 */
public class PropertyStackDemo {

    /**
     * Calls runTryBlocks before building the list, so a RuntimeException raised there stops the
     * method before anything is printed; after printing it calls allocateTable.
     */
    public void runListLoop(long k, long v, String label, float scale){
        runTryBlocks(5220L, 0.8420403160381724);
        java.util.ArrayList list = new java.util.ArrayList();

        java.lang.StringBuilder segment;
        // the helper stores the segment in the list and returns the next index
        for (int k2 = 0; k2 < 10; k2 = ListBuilderHelper.addAndAdvance(segment, k2, list, k2, 1)) {
            // The for update runs after this body, so the helper receives the builder filled in
            // this pass; the loop stops once the index it returns reaches 10.
            segment = new java.lang.StringBuilder();
            // For length 6 the split is 6 - 2 % 6 = 4, because % binds tighter than -.
            int split = 6 - 2 % 6;
            StringHelper.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), segment);
        }

        // Walks the list in the order the helper added entries, so the printed output follows
        // insertion order.
        java.util.Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            String piece = (String) iterator.next();

            System.out.println(piece);
        }

        allocateTable(2483, 7571, -3.274319F);
    }

    /**
     * Creates five Date objects as locals and returns nothing.
     */
    public void allocateDates(boolean h, float scale, String label, double t){
        java.util.Date dateOne = new java.util.Date();
        java.util.Date date1 = new java.util.Date();
        java.util.Date date2 = new java.util.Date();
        java.util.Date date3 = new java.util.Date();
        java.util.Date date4 = new java.util.Date();
    }
    /**
     * Builds a date, a map, a format and an exception, logs one decoded pair chosen by the clock,
     * and returns a new Properties object.
     */
    public java.util.Properties buildProperties(){
        java.util.Date date = new java.util.Date();
        java.util.Map map = new java.util.HashMap();

        java.text.DateFormat dateFmt = new java.text.SimpleDateFormat();

        Exception error;
        // A failure in the decoder or the constructor is rethrown wrapped in a RuntimeException
        // before any logging happens.
        try { error = new Exception(StringDecoder.decode("xzxgcPUzwEdG")); } catch (Exception caught) { throw new RuntimeException(caught); }

        long started = System.currentTimeMillis();

        // Only the branch that runs decodes its two literals; the second test re-reads the clock
        // instead of reusing the first reading.
        if (System.currentTimeMillis() < started) {

            android.util.Log.d(StringDecoder.decode("hcZGG_wC_jZlq"), StringDecoder.decode("MPTJGm"));

        } else if (System.currentTimeMillis() == started) {

            android.util.Log.d(StringDecoder.decode("agqppfa_"), StringDecoder.decode("ufP_YOfFCNcrMSY"));

        } else {

            android.util.Log.d(StringDecoder.decode("ndnyFqUwYhTzINA"), StringDecoder.decode("nntpdHIqru_"));

        }

        return new java.util.Properties();
    }
    /**
     * Calls runListLoop first, so its list output and the runTryBlocks and allocateTable work come
     * before this method's stack output.
     */
    public void runStackLoop(int count){
        java.util.Map map = new java.util.Hashtable();

        // each literal is used with its last two characters moved to the front
        int labelSplit = 7 - 2 % 7;
        String labelHead = "AUWSyhP".substring(0, labelSplit);
        runListLoop(5811L, 979L, "AUWSyhP".substring(labelSplit, 7).concat(labelHead), 3.6322465F);

        // A Stack hands back entries last in, first out, which decides the print order below.
        java.util.Stack stack = new java.util.Stack();

        java.lang.StringBuilder segment;
        // the helper pushes the segment onto the stack and returns the next index
        for (int k2 = 0; k2 < 10; k2 = StackLoopHelper.pushAndAdvance(segment, k2, stack, k2, 1)) {
            // A fresh builder each pass means each push receives a separate object filled only in
            // that pass.
            segment = new java.lang.StringBuilder();
            int split = 6 - 2 % 6;
            StringHelper.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), segment);
        }

        // Pops until empty, so pieces print in reverse of push order and the stack is empty when
        // the loop ends.
        while (!stack.isEmpty()) {
            String piece = (String) stack.pop();

            System.out.println(piece);
        }
    }
    /**
     * Builds two exceptions with rotated messages around an empty 58-pass loop; the splits are 5
     * for length 7 and 11 for length 13.
     */
    public void runTryBlocks(long d, double p){
        Exception error;
        try {
            int split = 7 - 2 % 7;
            String head = "T_cAzpX".substring(0, split);
            String message = "T_cAzpX".substring(split, 7).concat(head);
            // Any failure here is rethrown as a RuntimeException, so the loop and the second
            // exception are only reached when this one is built.
            error = new Exception(message);
        } catch (Exception caught) { throw new RuntimeException(caught); }

        for (int k = 0; k < 58; k++) {
        }

        Exception error2;
        try {
            int split = 13 - 2 % 13;
            String head = "jZkftlkFBwBcs".substring(0, split);
            String message = "jZkftlkFBwBcs".substring(split, 13).concat(head);
            error2 = new Exception(message);
        } catch (Exception caught2) { throw new RuntimeException(caught2); }
    }
    /**
     * Builds one exception whose ten-character message literal is rotated at split 8, wrapping any
     * failure in a RuntimeException.
     */
    public void checkExceptions(String r, String first, String second) {
        java.text.NumberFormat fmt = new java.text.DecimalFormat();

        Exception error;
        try {
            int split = 10 - 2 % 10;
            String head = "hsKvVEpOIG".substring(0, split);
            String message = "hsKvVEpOIG".substring(split, 10).concat(head);
            error = new Exception(message);
        } catch (Exception caught) { throw new RuntimeException(caught); }
    }
    /**
     * Prints the 3 by 4 product grid, then the list of segments in insertion order, then builds an
     * exception from a 14-character literal rotated at split 12.
     */
    public void runGrid(boolean flag, int limit, String label){
        java.util.Map map = new java.util.HashMap();
        java.util.List list = new java.util.ArrayList();
        java.text.NumberFormat fmt = new java.text.DecimalFormat();

        int gridRows = 3;
        int gridCols = 4;

        int[][] grid = new int[gridRows][gridCols];

        for (int row = 0; row < gridRows; ++row) {

            for (int col = 0; col < gridCols; ++col) {

                // For example, row 1 and column 2 give (1 + 1) * (2 + 1) = 6.
                grid[row][col] = (row + 1) * (col + 1);

                printing.ArrayPrinter.printValue(new StringBuilder(),grid[row][col]," ",System.out);

            }

            System.out.println();
        }

        java.util.ArrayList list2 = new java.util.ArrayList();

        java.lang.StringBuilder segment;
        // The helper adds the segment to list2 and its return value becomes the next k, so the
        // loop stops once that value is 10 or more.
        for (int k = 0; k < 10; k = ListBuilderHelper.addAndAdvance(segment, k, list2, k, 1)) {
            segment = new java.lang.StringBuilder();
            int split = 6 - 2 % 6;
            StringHelper.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), segment);
        }

        java.util.Iterator iterator = list2.iterator();

        while (iterator.hasNext()) {
            String piece = (String) iterator.next();

            System.out.println(piece);
        }

        Exception error;
        try {
            int split = 14 - 2 % 14;
            String head = "YmXqB_MPCnPoDu".substring(0, split);
            String message = "YmXqB_MPCnPoDu".substring(split, 14).concat(head);
            error = new Exception(message);
        } catch (Exception caught) { throw new RuntimeException(caught); }
    }
    /**
     * Logs one of three rotated tag and message pairs depending on how re-reads of the clock
     * compare with started.
     */
    public void runTimingBranch(int h, String label, double q){
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.Map map = new java.util.HashMap();
        java.util.jar.Manifest manifest2 = new java.util.jar.Manifest();

        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {

            // For the two-character tag 2 % 2 is 0, so the split is 2 and the tag is the literal
            // unchanged, while the 15-character message uses split 13.
            int tagSplit = 2 - 2 % 2;
            String tagHead = "YI".substring(0, tagSplit);
            String tag = "YI".substring(tagSplit, 2).concat(tagHead);
            int messageSplit = 15 - 2 % 15;
            String messageHead = "DfpCFiztGOZYJhB".substring(0, messageSplit);
            android.util.Log.d(tag, "DfpCFiztGOZYJhB".substring(messageSplit, 15).concat(messageHead));

        } else if (System.currentTimeMillis() == started) {

            int tagSplit = 6 - 2 % 6;
            String tagHead = "FmxaQq".substring(0, tagSplit);
            String tag = "FmxaQq".substring(tagSplit, 6).concat(tagHead);
            int messageSplit = 15 - 2 % 15;
            String messageHead = "VHJ_OMjTeSQwKlI".substring(0, messageSplit);
            android.util.Log.d(tag, "VHJ_OMjTeSQwKlI".substring(messageSplit, 15).concat(messageHead));

        } else {

            int tagSplit = 8 - 2 % 8;
            String tagHead = "G_jNdqlN".substring(0, tagSplit);
            String tag = "G_jNdqlN".substring(tagSplit, 8).concat(tagHead);
            int messageSplit = 10 - 2 % 10;
            String messageHead = "ACnCbWXtIW".substring(0, messageSplit);
            android.util.Log.d(tag, "ACnCbWXtIW".substring(messageSplit, 10).concat(messageHead));

        }
    }
    /**
     * Called at the end of runListLoop; it creates a Hashtable as a local and returns.
     */
    public void allocateTable(int count, int index, float s){
        java.util.Map map = new java.util.Hashtable();
    }
    /**
     * Calls runTimingBranch first with a four-character label rotated at split 2, so its log entry
     * is written before the stack is filled and printed.
     */
    public void drainStackSample(){
        java.util.List bucket = new java.util.ArrayList();
        java.util.Map map = new java.util.HashMap();

        int labelSplit = 4 - 2 % 4;
        String labelHead = "KTAw".substring(0, labelSplit);
        runTimingBranch(5193, "KTAw".substring(labelSplit, 4).concat(labelHead), -0.4596912878349868);

        java.util.Stack stack = new java.util.Stack();

        java.lang.StringBuilder segment;
        // The helper pushes the segment and its return value becomes the next k; the loop stops
        // once that value reaches 10.
        for (int k = 0; k < 10; k = StackLoopHelper.pushAndAdvance(segment, k, stack, k, 1)) {
            segment = new java.lang.StringBuilder();
            int split = 6 - 2 % 6;
            StringHelper.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), segment);
        }

        // Pops until the stack is empty, printing pieces last-pushed first.
        while (!stack.isEmpty()) {
            String piece = (String) stack.pop();

            System.out.println(piece);
        }
    }
}
