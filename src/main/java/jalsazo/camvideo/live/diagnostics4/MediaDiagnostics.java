/*
 * Prints running sums of odd numbers and a 3 by 4 product table to standard output, and writes
 * Android log lines whose tag and message come from rotating short literals at a fixed split
 * point. The methods share no state; runDemoSequence is the only one that calls another method of
 * this class, logTimeAndMatrix. Four methods let static helpers advance their loop index, because
 * each helper's return value becomes the next index. The list, map or stack passed to those
 * helpers is printed after the loop.
 */
package jalsazo.camvideo.live.diagnostics4;

import app.callbacks.StackLoopHelper;

import flags.ActivityChecks;

import callbacks.DispatcherProvider;

import LoopHelper.IndexedLoopHelper;

import printing.ArrayPrinter;

import app.builders.ListBuilderHelper;

import android.util.Log;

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

public class MediaDiagnostics {

    public void noOpLoopHashtable(boolean flag) {
        Manifest manifest = new Manifest();
        Hashtable table = new Hashtable();

        // The counters move in step: i takes the value of id, which stays one ahead, so the empty
        // body runs 65 times, for i from 0 to 64.
        for (int i = 0, id = i + 1; i < 65; i = id, id++) {
            // No-op loop
        }
    }

    public void logOddSumAndTag(boolean flag, boolean secondFlag, String text, boolean thirdFlag, float factor, String secondText) {
        List list = new ArrayList();

        int sum = 0;
        int i = 1;
        // Only odd i from 1 to 10 are added, and the total is printed after each addition, so the
        // output is 1, 4, 9, 16, 25.
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }

        // The counters advance as in noOpLoopHashtable, giving 97 empty passes.
        for (int j = 0, id = j + 1; j < 97; j = id, id++) {}

        String tagSource = "TjCKV";
        // Moves the last two characters to the front: 5 - 2 % 5 is 3, so the text from index 3
        // onward is followed by the first three characters.
        String tag = tagSource.substring(5 - 2 % 5, tagSource.length())
          .concat(tagSource.substring(0, 5 - 2 % 5));
        String messageSource = "TJ_ptq";

        // The message gets the same two-character rotation, where 6 - 2 % 6 gives split index 4
        // for the six-character source.
        Log.d(tag, messageSource.substring(6 - 2 % 6, messageSource.length())
          .concat(messageSource.substring(0, 6 - 2 % 6)));
    }

    public void throwWrappedException() {
        try {
            // Split index 6 (8 - 2 % 8) lies inside the eight-character source, so substring
            // cannot fail and the wrapping catch is not reached.
            String source = "MwbObpPi";
            // The exception is created but not thrown.
            new Exception(source.substring(8 - 2 % 8, source.length())
              .concat(source.substring(0, 8 - 2 % 8)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runDemoSequence(boolean flag, long number, double amount, float factor, long secondNumber, int count, int secondCount, int thirdCount, String text) {
        int idx = 0;
        while (idx < 54) {
            idx++;
        }

        String source = "VLqrWd";
        // logTimeAndMatrix prints its own odd sums and table before this method prints its sums,
        // so the totals 1 through 25 appear twice, with the table and a log call between them.
        logTimeAndMatrix(true, -3.4506319F, 1024L, -1.8459753F, 2024,
          source.substring(6 - 2 % 6, source.length()).concat(source.substring(0, 6 - 2 % 6)),
          1.7663102F, -4.6554213F);

        int total = 0;

        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
            i++;
        }
    }

    public void checkExceptionMap(float factor, double amount, float secondFactor, String text, int count, boolean flag, long number) {
        JarException exception = new JarException();
        Map instance = new HashMap();
    }

    /**
     * Prints the odd-number running sums and the product table, then logs one of three rotated tag
     * and message pairs chosen by reading the clock; it reads none of its parameters.
     */
    public void logTimeAndMatrix(boolean flag, float factor, long number, float secondFactor, int count, String text, float thirdFactor, float fourthFactor) {
        List firstList = new ArrayList();
        List secondList = new ArrayList();
        List thirdList = new ArrayList();
        List fourthList = new ArrayList();
        List id = new ArrayList();
        List sixthList = new ArrayList();

        int sum = 0;
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }

        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                // Each cell holds the product of its one-based row and column, so zero-based row
                // 2, column 3 holds 3 * 4 = 12; println ends each row after four cells.
                matrix[row][col] = (row + 1) * (col + 1);
                ArrayPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
                col++;
            }
            System.out.println();
            row++;
        }

        // The first branch runs only if the clock moved backwards between the two reads, the
        // second if both fall in the same millisecond, and the third otherwise. Each passes
        // logRotated a tag, a split index, the tag's length and its prefix up to that index, plus
        // a message rotated the same way.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            String source = "NJ_HeIcLLa";
            String message = source.substring(10 - 2 % 10, source.length()).concat(source.substring(0, 10 - 2 % 10));
            String tag = "riC_LyauP";
            DispatcherProvider.logRotated(tag, 9 - 2 % 9, 9, tag.substring(0, 9 - 2 % 9), message);
        } else if (System.currentTimeMillis() == start) {
            String source = "HBh";
            String message = source.substring(3 - 2 % 3, source.length()).concat(source.substring(0, 3 - 2 % 3));
            String tag = "GidOczACFJrRu";
            DispatcherProvider.logRotated(tag, 13 - 2 % 13, 13, tag.substring(0, 13 - 2 % 13), message);
        } else {
            String source = "VghgJ";
            String message = source.substring(5 - 2 % 5, source.length()).concat(source.substring(0, 5 - 2 % 5));
            String tag = "VIgFyGSiw";
            DispatcherProvider.logRotated(tag, 9 - 2 % 9, 9, tag.substring(0, 9 - 2 % 9), message);
        }
    }

    public void printListAndOddSum() {
        Date date = new Date();
        int total = 0;
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
            i++;
        }
        // Split index 4 lies inside the six-character source, so the catch is not reached.
        try {
            String source = "rSXFR_";
            // The exception is created but not thrown.
            new Exception(source.substring(6 - 2 % 6, source.length()).concat(source.substring(0, 6 - 2 % 6)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList list = new ArrayList();
        StringBuilder builder;
        // The update expression reads builder, which is legal only because the loop body assigns
        // it first on every pass. ListBuilderHelper.addNext supplies the next index.
        for (int j = 0; j < 10; j = ListBuilderHelper.addNext(builder, j, list, j, 1)) {
            builder = new StringBuilder();
            // appendRotated gets the same argument shape as logRotated (a six-character literal,
            // split index 4, its length and its first four characters), with the fresh builder as
            // target; that builder is what addNext receives.
            ActivityChecks.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), builder);
        }
        // Each element is cast to String, so a non-String element would throw ClassCastException.
        for (Object item : list) {
            System.out.println((String) item);
        }
    }

    public void printMapEntries(int count) {
        HashMap scratchMap = new HashMap();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        HashMap map = new HashMap();
        StringBuilder builder;

        // The current index is appended to the builder before putNext receives the string, so the
        // string is whatever appendRotated wrote followed by the index digits. The builder can be
        // read here only because the body assigns it on every pass, and putNext's return value
        // becomes the next index.
        for (int index = 0; index < 10; index = IndexedLoopHelper.putNext(index, map, builder.append(index).toString(), index, 1)) {
            builder = new StringBuilder();
            // Split index 2 (3 - 2 % 3) for the three-character literal.
            ActivityChecks.appendRotated("yKe", 3 - 2 % 3, 3, "yKe".substring(0, 3 - 2 % 3), builder);
        }

        // HashMap iteration order is unspecified, so entries may print in any order; each prints
        // through the entry's toString.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            System.out.println(entry);
        }
    }

    public void printMatrixAndStack(double amount, double secondAmount, int count) {
        Date date = new Date();
        Manifest manifest = new Manifest();
        List list = new ArrayList();
        Manifest secondManifest = new Manifest();

        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                matrix[row][col] = (row + 1) * (col + 1);
                ArrayPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
                col++;
            }
            System.out.println();
            row++;
        }

        Stack stack = new Stack();
        StringBuilder builder;
        // As in printListAndOddSum, the update expression reads builder only after the body has
        // assigned it, and pushNext's return value becomes the next index.
        for (int i = 0; i < 10; i = StackLoopHelper.pushNext(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            ActivityChecks.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), builder);
        }

        // Popping until empty prints items in reverse push order and leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void printStackContents(String text, String secondText, int count, String thirdText, String fourthText, String fifthText, float factor, float secondFactor, long number) {
        List list = new ArrayList();
        JarException exception = new JarException();

        Stack stack = new Stack();
        int n = 0;
        // The flow matches printMatrixAndStack, but the builder is declared inside the body, so no
        // definite-assignment dependency spans passes.
        while (n < 10) {
            StringBuilder builder = new StringBuilder();
            ActivityChecks.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), builder);
            n = StackLoopHelper.pushNext(builder, n, stack, n, 1);
        }

        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }
}
