/*
 * Methods print short sequences to standard output, and some send one rebuilt tag and message to
 * LogWriter or the Android debug log. Each sequence comes from a loop whose index is advanced by
 * StackLoopHelper, ListBuilderHelper or IndexedLoopHelper. Each of these helpers is given a
 * builder prepared through StringAppender in that round, and the result is then drained from a
 * Stack, ArrayList or HashMap. Literals are rebuilt by moving the tail past a computed split in
 * front of the head. Parameters are ignored except enabled in printMapEntriesRecursively, and no
 * state is shared, so call order does not matter.
 */
package jalsazo.camvideo.live.diagnostics2;

import app.callbacks.StackLoopHelper;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import LoopHelper.IndexedLoopHelper;

import output.CellPrinter;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PrintSamples {

    public void doNothingWithDoubles(double ratio, long timestamp, boolean enabled, int count, long duration) {
        
    }

    /**
     * Builds a stack through StackLoopHelper, prints it in pop order, then writes one log entry.
     */
    public void drainStackToConsole(long timestamp, double ratio, int count, boolean enabled, long duration, String label, 
                                    double scale) {
        new Manifest();

        Stack stack = new Stack<>();
        StringBuilder builder;
        for (int index = 0; index < 10; index = StackLoopHelper.pushNext(builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            // the literal is stored rotated; the split point marks where it is put back together
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }

        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        for (int i = 0; i < 4; ++i) {
        }

        // split is 5 - 2 = 3, so the tag is the last 2 characters followed by the first 3. The
        // message split 8 - 2 = 6 is handed to LogWriter together with its head.
        int split = 5 - 2 % 5;
        String head = "GVogy".substring(0, split);
        String tag = "GVogy".substring(split, 5).concat(head);
        int messageSplit = 8 - 2 % 8;
        LogWriter.writeRotated("aSGkXtXw", messageSplit, 8, "aSGkXtXw".substring(0, messageSplit), tag);
    }

    public void doNothingWithValues(int count, long timestamp) {
    }

    public void doNothingWithFlags(String label, long timestamp, boolean enabled, int count, long duration) {
    }

    /**
     * Recurses at most once: the inner call passes enabled as false, so it fills and prints its
     * own map but does not call itself again.
     */
    public void printMapEntriesRecursively(String label, double ratio, int count, int limit, float alpha, boolean enabled, 
                                           double scale, float width) {
        new HashMap<>();
        new Manifest();

        HashMap entries = new HashMap<>();
        StringBuilder builder;
        // Each key is built by appending the current index to the builder prepared in the loop
        // body. IndexedLoopHelper.putNext returns the next index, and the loop ends when that
        // reaches 10.
        for (int index = 0; index < 10;
             index = IndexedLoopHelper.putNext(index, entries, builder.append(index).toString(), index, 1)) {
            builder = new StringBuilder();
            int split = 3 - 2 % 3;
            StringAppender.appendRotated("yKe", split, 3, "yKe".substring(0, split), builder);
        }

        // HashMap iteration order is unspecified, so entries may print in a different order from
        // the one they were put in.
        Iterator iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        int split = 8 - 2 % 8;
        String head = "kjoPdiAM".substring(0, split);
        // The literal rebuilt with split 8 - 2 = 6 is passed as the label, which the callee does
        // not read.
        if (enabled) {
            this.printMapEntriesRecursively("kjoPdiAM".substring(split, 8).concat(head), -1.9404119415970176, 1014, 9181, 3.3956428F, false,
                    -0.05845139102171781, 4.1199074F);
        }
    }

    /**
     * Follows the same pattern as the stack methods, but collects into an ArrayList and prints
     * front to back, casting each element to String.
     */
    public void drainListToConsole(String label, double ratio, int count) {
        new JarException();

        ArrayList items = new ArrayList<>();
        StringBuilder builder;
        for (int index = 0; index < 10; index = ListBuilderHelper.addNext(builder, index, items, index, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }

        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }

        // The tag split is 6 - 2 = 4 and the message split is 15 - 2 = 13; both put the tail in
        // front of the head.
        int split = 6 - 2 % 6;
        String head = "FYWEFL".substring(0, split);
        String tag = "FYWEFL".substring(split, 6).concat(head);
        int messageSplit = 15 - 2 % 15;
        LogWriter.writeRotated("xVCGOsuRHXegNjT", messageSplit, 15, "xVCGOsuRHXegNjT".substring(0, messageSplit), tag);
    }

    /**
     * Prints the stack in pop order, then logs one entry with tag split 9 - 2 = 7 and message
     * split 10 - 2 = 8.
     */
    public void printStackWithLabel(double ratio, int count, double scale, double weight, String label) {
        new JarException();
        new Manifest();

        Stack stack = new Stack<>();
        StringBuilder builder;
        for (int index = 0; index < 10; index = StackLoopHelper.pushNext(builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }

        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        int split = 9 - 2 % 9;
        String head = "fJKuBLHFf".substring(0, split);
        String tag = "fJKuBLHFf".substring(split, 9).concat(head);
        int messageSplit = 10 - 2 % 10;
        LogWriter.writeRotated("cggCPKoaI_", messageSplit, 10, "cggCPKoaI_".substring(0, messageSplit), tag);
    }

    public void printMatrix(String label, long timestamp, String name) {
        new Date();

        // Cell (row, column) holds (row + 1) * (column + 1), so the last row holds 3, 6, 9 and 12.
        // CellPrinter receives each value with a space as separator, and a newline follows every
        // row.
        int[][] matrix = new int[3][4];
        int counter = 0;
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 4; ++column) {
                matrix[row][column] = row + 1;
                matrix[row][column] *= column + 1;
                CellPrinter.print(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }

        for (; counter < 21; counter++) {
        }
    }

    /**
     * Builds and prints the map the same way as printMapEntriesRecursively, without the recursive
     * call.
     */
    public void printHashMapEntries(String label, boolean enabled, boolean visible, long timestamp) {
        HashMap entries = new HashMap<>();
        StringBuilder builder;
        for (int index = 0; index < 10;
             index = IndexedLoopHelper.putNext(index, entries, builder.append(index).toString(), index, 1)) {
            builder = new StringBuilder();
            int split = 3 - 2 % 3;
            StringAppender.appendRotated("yKe", split, 3, "yKe".substring(0, split), builder);
        }

        Iterator iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * Sends one debug log entry. The tag split 11 - 2 = 9 puts the last 2 characters first, and
     * the message split 7 - 2 = 5 does the same.
     */
    public void logConcatenatedStrings(int count, long timestamp, int limit, double ratio, boolean enabled, long duration, 
                                       double scale, 
            float alpha, long offset) {
        new HashMap<>();
        new HashMap<>();

        new SimpleDateFormat();
        int split = 11 - 2 % 11;
        String head = "lqlUEEHihnr".substring(0, split);
        String tag = "lqlUEEHihnr".substring(split, 11).concat(head);
        int messageSplit = 7 - 2 % 7;
        String messageHead = "gsQpOPe".substring(0, messageSplit);
        Log.d(tag, "gsQpOPe".substring(messageSplit, 7).concat(messageHead));
    }
}
