/*
 * Holds instance methods with no shared state. Each one builds short-lived values and writes them
 * to standard output or the Android debug log, or creates objects and drops them. Several methods
 * rebuild tag and message text by rotating a literal. For a length n above two, the pivot n - 2 %
 * n equals n - 2, so the last two characters move to the front. Collections are filled by static
 * loop helpers, and each helper's return value becomes the next loop index. Only printMatrixAndLog
 * calls another method of the class, so callers need no particular call order.
 */
package jalsazo.camvideo.live.diagnostics;

import app.callbacks.StackLoopHelper;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import arrays.ArrayPrinter;

import decoding.StringDecoder;

import LoopHelper.IndexedLoopHelper;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Has no fields, so every method works only on its own locals and instances share nothing.
 */
public class CollectionPrinter {

    /**
     * Logs a tag chosen by comparing two clock readings.
     */
    public void logTimeBranch(boolean flag,  String id, float data, boolean success, float code, long invisibleLong) {
        // The clock is read once here and again in each condition below. The first branch runs
        // only if the clock moves backwards between reads, the second only when both reads fall in
        // the same millisecond, and the third otherwise. No parameter is read, so the logged text
        // depends only on which branch runs.
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            // Since 2 % 3 is 2, pivot1 is 1, so a three-letter source such as "abc" becomes "bc" +
            // "a" = "bca".
            int pivot1 = 3 - 2 % 3;
            String b1 = "zpN";
            String d1 = b1.substring(pivot1).concat(b1.substring(0, pivot1));

            int pivot2 = 15 - 2 % 15;
            String b2 = "uHKLuMSA_ohMUGi";
            Log.d(d1, b2.substring(pivot2).concat(b2.substring(0, pivot2)));

        } else if (System.currentTimeMillis() == currentTime) {
            int pivot1 = 15 - 2 % 15;
            String b1 = "QvGOkFVYPqYhLtt";
            String d1 = b1.substring(pivot1).concat(b1.substring(0, pivot1));

            int pivot2 = 5 - 2 % 5;
            String b2 = "AGjzR";
            Log.d(d1, b2.substring(pivot2).concat(b2.substring(0, pivot2)));

        } else {
            int pivot1 = 9 - 2 % 9;
            String b1 = "ridqjYuZZ";
            String d1 = b1.substring(pivot1).concat(b1.substring(0, pivot1));

            int pivot2 = 4 - 2 % 4;
            String b2 = "YlI_";
            Log.d(d1, b2.substring(pivot2).concat(b2.substring(0, pivot2)));
        }
    }

    /**
     * Logs a rotated tag, then fills a map and prints its entries.
     */
    public void logMapAndDate(String nickname, int i, long j, boolean flag, String text, int number, int size, double wave, double sky) {
        // These three objects are created and never stored, so each costs only an allocation.
        new JarException();
        new SimpleDateFormat();
        new Manifest();
        int pivot1 = 3 - 2 % 3;
        String b1 = "duT";
        String d1 = b1.substring(pivot1).concat(b1.substring(0, pivot1));

        int pivot2 = 9 - 2 % 9;
        String b2 = "O_KmQlKtI";
        Log.d(d1, b2.substring(pivot2).concat(b2.substring(0, pivot2)));

        // Raw HashMap whose contents come from IndexedLoopHelper; the next value of l is whatever
        // putAndAdvance returns.
        HashMap pm = new HashMap<>();
        StringBuilder builder;
        // The update runs after the body, so builder is always assigned by then. The update
        // appends the current index to the rotated text before the helper receives it, so the ten
        // strings differ.
        for (int l = 0; l < 10; l = IndexedLoopHelper.putAndAdvance(l, pm, builder.append(l).toString(), l, 1)) {
            // A fresh builder on each pass keeps text from earlier passes out of the next string.
            builder = new StringBuilder();
            int keyPivot = 3 - 2 % 3;
            StringAppender.appendRotated("yKe", keyPivot, 3, "yKe".substring(0, keyPivot), builder);
        }

        // HashMap iteration order is not defined, so the printed entries need not follow insertion
        // order.
        Iterator iterator = pm.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * Creates nine JarExceptions and runs an empty loop.
     */
    public void createJarExceptions(boolean id, double dateStr, int milliseconds, float scale, String name, long normalizedPercent, String isoCode, int count) {
        // None of the eight parameters is read. The nine exceptions are never thrown or kept, and
        // the loop body is empty, so the call has no visible effect.
        JarException exception1 = new JarException();
        JarException exception2 = new JarException();
        JarException exception3 = new JarException();
        JarException exception4 = new JarException();
        JarException exception5 = new JarException();
        JarException exception6 = new JarException();
        JarException exception7 = new JarException();
        JarException exception8 = new JarException();
        JarException exception9 = new JarException();
        for (int i = 0; i < 62; i++) {
        }
    }

    /**
     * Creates two JarExceptions and runs an empty loop.
     */
    public void createTwoJarExceptions(float brightness, int kilometers, boolean id, boolean metres, String name, long dateStr) {
        // Parameters are ignored and neither exception is thrown.
        JarException firstException = new JarException();
        JarException secondException = new JarException();
        for (int i = 0; i < 62; i++) {
        }
    }

    /**
     * Creates a date format, a date, a manifest and a JarException.
     */
    public void createDateAndManifest(String timeStamp, int k, float height) {
        // Nothing built here is returned or kept, so the three parameters have no effect.
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date = new Date();
        new Manifest();
        new JarException();
    }

    /**
     * Builds and prints a string list, then fills and prints a 3x4 matrix.
     */
    public void printListAndMatrix(boolean data,float id, String name, boolean success, double code) {
        // The table and the three manifests are never read; only the list and the matrix produce
        // output.
        Hashtable<String, Object> table = new Hashtable<>();
        Manifest firstManifest = new Manifest();
        Manifest secondManifest = new Manifest();
        Manifest thirdManifest = new Manifest();

        ArrayList list = new ArrayList<>();
        StringBuilder builder;
        // ListBuilderHelper adds the built string to the list and returns i + 1 from the step
        // argument. The list therefore holds ten entries in insertion order.
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(builder, i, list, i, 1)) {
            builder = new StringBuilder();
            // With length 6, the pivot is 4, so the source's last two letters are moved ahead of
            // its first four.
            int pivot = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", pivot, 6, "ringSt".substring(0, pivot), builder);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // Each cell holds (row+1)*(column+1). For example, row 2, column 3 holds 3 * 4 = 12, and
        // the last row reads 3 6 9 12.
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends each matrix row so the three rows print on separate lines.
            System.out.println();
        }
    }

    /**
     * Fills and prints a 3x4 matrix, then calls createJarExceptions with rotated strings.
     */
    public void printMatrixAndLog(String name) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // With length 2, 2 % 2 is 0 and pivot is 2. So substring(2) is empty and s1 equals its
        // source unchanged.
        String b = "zc";
        int pivot = 2 - 2 % 2;
        String s1 = b.substring(pivot).concat(b.substring(0, pivot));

        String b1 = "tiMm";
        int pivot1 = 4 - 2 % 4;
        String s2 = b1.substring(pivot1).concat(b1.substring(0, pivot1));

        // s1 and s2 go into the name and isoCode slots, but createJarExceptions reads no
        // parameter, so only its allocations and empty loop run.
        createJarExceptions(true, 3.6905963818325023, 7242, 4.4938335F, s1, 7797L, s2, 8488);
    }

    /**
     * Prints the running sum of odd numbers from 1 to 10 and logs a rotated tag.
     */
    public void printOddSum(float contrast, double value1, float value2) {
        Date date = new Date();
        Manifest manifest = new Manifest();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        new ArrayList<>();
        int sum = 0;
        // Only odd i are added, so the printed running sums are 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        String b = "dI";
        int pivot = 2 - 2 % 2;
        String s1 = b.substring(pivot).concat(b.substring(0, pivot));

        String b1 = "BDfJtQchE";
        int pivot1 = 9 - 2 % 9;
        String s2 = b1.substring(pivot1).concat(b1.substring(0, pivot1));

        Log.d(s1, s2);
    }

    /**
     * Prints an odd sum, a string stack and a 3x4 matrix.
     */
    public void printStackAndMatrix(int unusedInt, float unusedFloat, String tag, String message, String source, boolean forceThrow) {

        // None of the six parameters is read, so forceThrow never causes a throw here.
        JarException cullFace = new JarException();
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        // Stack pops in reverse push order, so the last string pushed prints first, and the print
        // loop ends with the stack empty.
        Stack st = new Stack<>();
        StringBuilder builder;
        for (int j = 0; j < 10; j = StackLoopHelper.pushAndAdvance(builder, j, st, j, 1)) {
            builder = new StringBuilder();
            int pivot = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", pivot, 6, "ringSt".substring(0, pivot), builder);
        }
        while (!st.isEmpty()) {
            System.out.println((String) st.pop());
        }

        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

    }

    /**
     * Creates three exceptions with decoded messages without throwing them.
     */
    public void throwLookupErrors(int brightness, boolean weather, long pressure, String humidity) {
        // Constructing an Exception does not throw it. The catch can only see a runtime failure
        // from StringDecoder.decode, which is rethrown wrapped in RuntimeException, so any later
        // decodes are skipped.
        try {
            Exception firstException = new Exception(StringDecoder.decode("mhpIOkTjobg"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            Exception secondException = new Exception(StringDecoder.decode("odv"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            Exception thirdException = new Exception(StringDecoder.decode("kUj"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
