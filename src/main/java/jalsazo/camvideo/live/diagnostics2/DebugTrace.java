/*
 * Writes debug output in two places: Android debug logging through Log.d, and standard output. The
 * methods are independent; the class has no fields, so nothing is shared between calls and the
 * order of calls does not matter. Several methods build their log tag and message by rotating a
 * literal at a split point, and several print the same 3x4 multiplication grid. Other methods
 * build and return fresh empty objects.
 */
package jalsazo.camvideo.live.diagnostics2;

import app.callbacks.StackLoopHelper;

import app.flags.StringAppender;

import printing.ArrayPrinter;

import android.util.Log;

import decoding.StringDecoder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Builds throwaway objects, prints small tables and writes debug log lines.
 */
public class DebugTrace {

    /**
     * Creates a formatter and a map, then logs one tag and message.
     */
    public void logStatus(float value, String label, long timestamp, boolean flagA, boolean flagB,
                          double d0, boolean flagC, double d1, long n0) {
        new DecimalFormat();
        new HashMap<>();
        // Each literal is rotated at its split point before use.
        int tagSplit = 15 - 2 % 15;
        // The split is n - 2 % n for a literal of length n. For this 15-character literal that
        // gives 13, so the tag is characters 13–14 followed by characters 0–12.
        String tagHead = "qgPkFxC_qpadFVp".substring(0, tagSplit);
        String tag = "qgPkFxC_qpadFVp".substring(tagSplit, 15).concat(tagHead);
        // For this 4-character literal the split is 4 - 2 % 4 = 2, so the two halves swap places.
        // Every literal in this class is longer than two characters, so each rotation moves its
        // last two characters to the front.
        int messageSplit = 4 - 2 % 4;
        String messageHead = "ZUOa".substring(0, messageSplit);
        Log.d(tag, "ZUOa".substring(messageSplit, 4).concat(messageHead));
    }

    /**
     * Creates a manifest, a list and two jar exceptions without using them.
     */
    public void warmUpJarClasses(double ra, long sa) {
        new Manifest();
        new JarException();
        new ArrayList<>();
        new JarException();
    }

    /**
     * Prints a capped running sum and a 3x4 multiplication grid to the console.
     */
    public void printSampleTables(float ts, String l, long ts2, int d1, double ts3, int d2) {
        // The substring bounds (4 and 6) lie inside the 6-character literal. The catch only
        // rewraps whatever the block throws as an unchecked RuntimeException.
        try {
            int split = 6 - 2 % 6;
            String head = "CjfrYp".substring(0, split);
            String message = "CjfrYp".substring(split, 6).concat(head);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The running sum goes 1, 3, 6. The loop breaks at i = 3, the first time the sum reaches 5
        // or more, so this prints 6.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
        try {
            int split = 14 - 2 % 14;
            String head = "EwjHzlvYeGoKQP".substring(0, split);
            String message = "EwjHzlvYeGoKQP".substring(split, 14).concat(head);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // 3x4 int grid
        int[][] grid = new int[3][4];
        // Each cell holds (row + 1) * (column + 1). For example, gi = 1 gives the row 2 4 6 8 and
        // gi = 2 gives 3 6 9 12. Each value goes to ArrayPrinter.printElement with a fresh builder
        // and a space separator.
        for (int gi = 0; gi < 3; gi++) {
            for (int gj = 0; gj < 4; gj++) {
                grid[gi][gj] = (gi + 1) * (gj + 1);
                ArrayPrinter.printElement(new StringBuilder(), grid[gi][gj], " ", System.out);
            }
            // Ends the current row once all four of its cells have been handed to the printer.
            System.out.println();
        }
    }

    /**
     * Creates a manifest and a date without using them.
     */
    public void probeManifestDate(String a, String b, boolean flagx, int n1, int n2, int n3) {
        new Manifest();
        new Date();
    }

    /**
     * Creates throwaway tables and an exception, then returns an empty builder.
     */
    public StringBuilder buildStatusText(boolean f1, int x1, float y1, long z1, long w1, int x2, long z2, float y2) {
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new JarException();
        try {
            int split = 8 - 2 % 8;
            String head = "OqItZvyi".substring(0, split);
            String message = "OqItZvyi".substring(split, 8).concat(head);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Returns a new builder on every call. None of the arguments affect the result.
        return new StringBuilder();
    }

    /**
     * Creates throwaway objects, then logs one tag and message.
     */
    public void logTagged(float ts, String l, double ts2, float d3, int d4, boolean flagy) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new HashMap<>();
        new Date();
        // For this 10-character tag the split is 8. The message literal has 11 characters, so its
        // split is 9.
        int tagSplit = 10 - 2 % 10;
        String tagHead = "jotkbcRtcj".substring(0, tagSplit);
        String tag = "jotkbcRtcj".substring(tagSplit, 10).concat(tagHead);
        int messageSplit = 11 - 2 % 11;
        String messageHead = "bLnKJyoRZig".substring(0, messageSplit);
        Log.d(tag, "bLnKJyoRZig".substring(messageSplit, 11).concat(messageHead));
    }

    /**
     * Outputs array and stack contents.
     */
    public void printStackContents(String sTag, int n4, String sLabel1, String sLabel2, long yTs1, long yTs2) {
        new ArrayList<>();
        // 3x4 int grid
        int[][] grid = new int[3][4];
        for (int gi = 0; gi < 3; gi++) {
            for (int gj = 0; gj < 4; gj++) {
                grid[gi][gj] = (gi + 1) * (gj + 1);
                ArrayPrinter.printElement(new StringBuilder(), grid[gi][gj], " ", System.out);
            }
            System.out.println();
        }
        // LIFO stack demo; the helper pushes each built string and advances the index
        Stack stack = new Stack<>();
        StringBuilder builder;
        // The helper's return value becomes the next i, so the loop ends only through that value.
        // builder has no initializer, but the update runs only after the body has assigned it, so
        // it is always set before it is read.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            // The arguments mirror the inline rotation used elsewhere in this class: split 4 of
            // the 6-character literal, plus the head substring(0, 4).
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // Pops in reverse push order, so the string built last prints first. The cast is needed
        // because the stack is raw.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Combines matrix printing and logging.
     */
    public void printMatrixAndLog(String xReference, float zMagic, double yDecimal) {
        // 3x4 int grid
        int[][] grid = new int[3][4];
        for (int gi = 0; gi < 3; gi++) {
            for (int gj = 0; gj < 4; gj++) {
                grid[gi][gj] = (gi + 1) * (gj + 1);
                ArrayPrinter.printElement(new StringBuilder(), grid[gi][gj], " ", System.out);
            }
            System.out.println();
        }
        // Here the tag, the message and the exception text come from StringDecoder instead of the
        // inline rotation.
        Log.d(StringDecoder.decode("BZx"), StringDecoder.decode("ybEhiskn"));
        try {
            new Exception(StringDecoder.decode("nkeGEkz"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs time-related conditions and branches.
     */
    public void logTimeBranch(boolean f1, boolean f2, int a1, float b1, double c1, int a2, float b2, int a3) {
        // The clock is read again for each comparison. The first branch runs only if the wall
        // clock has moved backwards since now was taken. The second branch needs a third read in
        // the same millisecond: with now = 1000, a later read of 1000 picks it, and any larger
        // value falls through to the last branch.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            int tagSplit = 7 - 2 % 7;
            String tagHead = "TkvXxsA".substring(0, tagSplit);
            String tag = "TkvXxsA".substring(tagSplit, 7).concat(tagHead);
            int messageSplit = 15 - 2 % 15;
            String messageHead = "bXjyoSBXQnAPWRb".substring(0, messageSplit);
            Log.d(tag, "bXjyoSBXQnAPWRb".substring(messageSplit, 15).concat(messageHead));
        } else if (System.currentTimeMillis() == now) {
            int tagSplit = 4 - 2 % 4;
            String tagHead = "OMAD".substring(0, tagSplit);
            String tag = "OMAD".substring(tagSplit, 4).concat(tagHead);
            int messageSplit = 15 - 2 % 15;
            String messageHead = "zmFduQciJvIBjSw".substring(0, messageSplit);
            Log.d(tag, "zmFduQciJvIBjSw".substring(messageSplit, 15).concat(messageHead));
        } else {
            // The tag splits at 13 of 15 characters and the message at 12 of 14 characters.
            int tagSplit = 15 - 2 % 15;
            String tagHead = "WUiuFBTfzGsiYoM".substring(0, tagSplit);
            String tag = "WUiuFBTfzGsiYoM".substring(tagSplit, 15).concat(tagHead);
            int messageSplit = 14 - 2 % 14;
            String messageHead = "aqDawHZbxdtiKh".substring(0, messageSplit);
            Log.d(tag, "aqDawHZbxdtiKh".substring(messageSplit, 14).concat(messageHead));
        }
    }

    private void doNothing() {
        // no-op
    }
}
