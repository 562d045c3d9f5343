/*
 * Prints small fixed data sets to standard output and writes debug entries through
 * android.util.Log, with each method working only on its own locals. printGrid and collectPieces
 * both end by calling touchResources. runTimingProbe and buildLabel choose one of three log calls
 * by comparing later readings of System.currentTimeMillis() with a first reading. Log tags and
 * messages come either from StringDecoder.decode or from rotating a literal of length n at the
 * split index n - 2 % n, which puts the tail after the split ahead of the head.
 */
package jalsazo.camvideo.live.diagnostics3;

import app.builders.ListBuilderHelper;

import flags.StringHelper;

import printing.ArrayPrinter;

import decoding.StringDecoder;

/**
 * Has no fields, so its methods can be called in any order on any instance without setup.
 */
public class DebugLogDemo {

    /**
     * Logs one decoded tag and message, fills a 3 by 4 grid with the products of one-based row and
     * column numbers, and prints the grid row by row.
     */
    private void printGrid(String s, int n, String t, String u, long step, float j, double p, String q){
        java.text.NumberFormat fmt = new java.text.DecimalFormat();
        java.text.DateFormat dateFmt = new java.text.SimpleDateFormat();
        java.util.Map map = new java.util.HashMap();

        Exception e;
        // Any exception raised while decoding or constructing is rethrown wrapped in a
        // RuntimeException, which stops the method before the grid is printed.
        try { e = new Exception(StringDecoder.decode("iSsj")); } catch (Exception error) { throw new RuntimeException(error); }

        android.util.Log.d(StringDecoder.decode("lEULsZyVpqpstjR"), StringDecoder.decode("UaxCSnwshfZeit"));

        int gridRows = 3;
        int gridCols = 4;

        int[][] grid = new int[gridRows][gridCols];

        for (int row = 0; row < gridRows; ++row) {

            for (int col = 0; col < gridCols; ++col) {

                // Each cell is (row + 1) * (col + 1), so the first row holds 1 2 3 4 and the last
                // cell, row 2 column 3, holds 3 * 4 = 12.
                grid[row][col] = (row + 1) * (col + 1);

                // Each value is passed to ArrayPrinter with a fresh StringBuilder and a single
                // space as separator, writing to System.out.
                ArrayPrinter.printValue(new StringBuilder(), grid[row][col], " ", System.out);

            }

            // Ends the current row, so the output is three lines of four values each.
            System.out.println();
        }

        touchResources();
    }

    private void collectPieces(long time, int count, String text, float x, float y, float width, float height, float scale, int index) {
        java.util.Date now = new java.util.Date();
        java.util.ArrayList pieces = new java.util.ArrayList();

        java.lang.StringBuilder segment;
        // the helper stores the segment in the list and returns the next index
        for (int k = 0; k < 10; k = ListBuilderHelper.addAndAdvance(segment, k, pieces, k, 1)) {
            // The for update runs after this body, so the helper always receives the builder
            // filled in this pass; how many passes run depends on the index it returns.
            segment = new java.lang.StringBuilder();
            // For the six-character literal the split is 6 - 2 % 6 = 6 - 2 = 4, because % binds
            // tighter than -.
            int split = 6 - 2 % 6;
            // The helper gets the literal, the split 4, the length 6 and the four characters
            // before the split, the same pieces the inline rotations in this class join with
            // substring and concat.
            StringHelper.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), segment);
        }

        java.util.Iterator pit = pieces.iterator();

        while (pit.hasNext()) {
            // The cast throws ClassCastException if the helper stored anything other than a
            // String.
            String piece = (String) pit.next();

            System.out.println(piece);
        }

        touchResources();
    }

    /**
     * Builds two lists, a date format and a JarException as locals and returns without touching
     * any instance state.
     */
    private void allocateHolders(long start, int count, long end, int index, float scale, double ratio, long timeout) {
        java.util.List list = new java.util.ArrayList();
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat();
        java.util.jar.JarException error;
        error = new java.util.jar.JarException();
        java.util.List bucket = new java.util.ArrayList();
    }

    /**
     * Logs one of three fixed tag and message pairs depending on how the clock compares with its
     * first reading, then runs an empty loop.
     */
    public void runTimingProbe(boolean flag, long time, double value, boolean first, boolean second, long delay, double ratio, boolean enabled, boolean visible) {
        java.util.List list = new java.util.ArrayList();
        java.text.NumberFormat fmt = new java.text.DecimalFormat();
        java.util.Date now = new java.util.Date();

        // Each branch test reads the clock again, so the else branch runs when the first re-read
        // is not earlier than started and the second re-read differs from it.
        long started = System.currentTimeMillis();

        // each literal is used with its last two characters moved to the front
        if (System.currentTimeMillis() < started) {

            // With length 15 the split is 15 - 2 = 13, so substring(13, 15) takes the last two
            // characters and the first 13 follow them.
            int tagSplit = 15 - 2 % 15;
            String tagHead = "RpkqMLuSWXNNtlR".substring(0, tagSplit);
            String tag = "RpkqMLuSWXNNtlR".substring(tagSplit, 15).concat(tagHead);
            int messageSplit = 11 - 2 % 11;
            String messageHead = "jNOyRcPByuG".substring(0, messageSplit);
            android.util.Log.d(tag, "jNOyRcPByuG".substring(messageSplit, 11).concat(messageHead));

        } else if (System.currentTimeMillis() == started) {

            // The same rotation at lengths 12 and 6 uses splits 10 and 4.
            int tagSplit = 12 - 2 % 12;
            String tagHead = "WZaHDUZvnZTS".substring(0, tagSplit);
            String tag = "WZaHDUZvnZTS".substring(tagSplit, 12).concat(tagHead);
            int messageSplit = 6 - 2 % 6;
            String messageHead = "Od_QcP".substring(0, messageSplit);
            android.util.Log.d(tag, "Od_QcP".substring(messageSplit, 6).concat(messageHead));

        } else {

            int tagSplit = 13 - 2 % 13;
            String tagHead = "DnUcJ_TAWSqJh".substring(0, tagSplit);
            String tag = "DnUcJ_TAWSqJh".substring(tagSplit, 13).concat(tagHead);
            int messageSplit = 7 - 2 % 7;
            String messageHead = "orPxePD".substring(0, messageSplit);
            android.util.Log.d(tag, "orPxePD".substring(messageSplit, 7).concat(messageHead));

        }

        // Counts k from 0 to 50 with an empty body and changes no state.
        for (int k = 0; k < 51; k++) {
        }
    }

    /**
     * Called last by printGrid and collectPieces; it builds a Manifest and a Date as locals and
     * returns nothing.
     */
    public void touchResources() {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.Date now = new java.util.Date();
    }

    public void allocateMap(float f, float g, long step, float p, float q) {
        java.util.Map map = new java.util.HashMap();
    }

    /**
     * Logs one of three rotated tag and message pairs chosen by the clock comparison, then returns
     * a newly built string that depends neither on the arguments nor on the branch taken.
     */
    public String buildLabel(String s, long time, int count) {
        long added = System.currentTimeMillis();

        if (System.currentTimeMillis() < added) {

            int tagSplit = 4 - 2 % 4;
            String tagHead = "ihDP".substring(0, tagSplit);
            String tag = "ihDP".substring(tagSplit, 4).concat(tagHead);
            int messageSplit = 4 - 2 % 4;
            String messageHead = "TByO".substring(0, messageSplit);
            android.util.Log.d(tag, "TByO".substring(messageSplit, 4).concat(messageHead));

        } else if (System.currentTimeMillis() == added) {

            int tagSplit = 15 - 2 % 15;
            String tagHead = "pamZpuywdKLOpyk".substring(0, tagSplit);
            String tag = "pamZpuywdKLOpyk".substring(tagSplit, 15).concat(tagHead);
            // For the two-character literal 2 % 2 is 0, so the split is 2, substring(2, 2) is
            // empty and the message is the literal as written.
            int messageSplit = 2 - 2 % 2;
            String messageHead = "uN".substring(0, messageSplit);
            android.util.Log.d(tag, "uN".substring(messageSplit, 2).concat(messageHead));

        } else {

            int tagSplit = 13 - 2 % 13;
            String tagHead = "VWVXqfxDpdQgu".substring(0, tagSplit);
            String tag = "VWVXqfxDpdQgu".substring(tagSplit, 13).concat(tagHead);
            int messageSplit = 15 - 2 % 15;
            String messageHead = "vjm_oaHxKIXzTnB".substring(0, messageSplit);
            android.util.Log.d(tag, "vjm_oaHxKIXzTnB".substring(messageSplit, 15).concat(messageHead));

        }

        return new String();
    }

    public void allocateLists(double d, long time, float v, double ratio, boolean flag, String r, int count, int index, float weight) {
        java.util.List list = new java.util.ArrayList();
        java.util.List bucket = new java.util.ArrayList();
        java.util.List buffer = new java.util.ArrayList();
        java.util.List batch = new java.util.ArrayList();
        java.util.List group = new java.util.ArrayList();
        java.util.List panel = new java.util.ArrayList();
    }

    public void checkJarStub() {
        java.util.jar.JarException error;
        error = new java.util.jar.JarException();
    }

    /**
     * Runs an empty 79-pass loop, then builds an exception whose message is the six-character
     * literal rotated at split 4.
     */
    public void rethrowSample(int count, String x, boolean flag, long q, String label, long delay, boolean first, boolean second) {
        java.text.NumberFormat fmt = new java.text.DecimalFormat();
        java.util.List list = new java.util.ArrayList();
        java.text.NumberFormat numFmt2 = new java.text.DecimalFormat();

        for (int k = 0; k < 79; k++) {
        }

        Exception error;
        try {
            int split = 6 - 2 % 6;
            String head = "AcQUmq".substring(0, split);
            String message = "AcQUmq".substring(split, 6).concat(head);
            // A failure while building the message or the exception is rethrown as a
            // RuntimeException carrying the original as its cause.
            error = new Exception(message);
        } catch (Exception caught) { throw new RuntimeException(caught); }
    }

}
