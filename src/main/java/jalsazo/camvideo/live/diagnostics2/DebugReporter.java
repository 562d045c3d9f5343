/*
 * Holds more diagnostic routines that print a 3 by 4 multiplication table and running sums of the
 * odd numbers up to 10, print what was gathered into a list, stack or map, and write Log.d lines
 * whose tags and messages come from StringDecoder.decode. There are no fields, so methods share no
 * state and need no call order, and no method reads its parameters. Some return fresh values:
 * createDate and drainStackAndMap return a new Date, and printMapEntries returns an empty
 * StringBuilder.
 */
package jalsazo.camvideo.live.diagnostics2;

import textutil.StringAppender;
import textutil.StringUtils;

import loops.LoopHelper;

import printutil.PrintHelper;

import maps.MapLoopHelper;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugReporter {

    private void printMatrixAndLog(float rotation, float pivotX, double opacity, long startTime) {
        // Unused manifest
        Manifest manifest = new Manifest();

        // Use of JarException
        JarException exception = new JarException();

        // Prints a 3x4 multiplication table
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                int[][] matrix = new int[3][4];
                // The printed value for row i, column j is (i + 1) * (j + 1), so the last cell of
                // the last row is 3 * 4 = 12.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintHelper.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // One fixed debug line is written after the whole table has been printed.
        Log.d(StringDecoder.decode("CwrQS"), StringDecoder.decode("TvRcGiw"));
    }

    private void recurseWithArgs(String path, long value, int count, float seed, String tag, double scale, long startTime, long value1, boolean isCentered) {

        // Useless recursion
        recurseWithArgs(StringDecoder.decode("jiXBAtqSW"), 3566, 1727, 0.16953278F, StringDecoder.decode("_hNZEZjooc"), -1.7636913653270243, 5917, 7577, true);
    }

    public void printListAndLog(float scale) {
        // Redundant object allocations
        DecimalFormat formatter = new DecimalFormat();
        DecimalFormat formatter1 = new DecimalFormat();
        SimpleDateFormat formatter2 = new SimpleDateFormat();

        ArrayList list = new ArrayList<>();
        StringBuilder builder;
        // builder is set in the body before LoopHelper.addAndStep reads it in the update, and the
        // returned value becomes the next i checked against 10.
        for (int i = 0; i < 10; i = LoopHelper.addAndStep(builder, i, list, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendParts("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }

        // Additional usage for list
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String element = (String) iterator.next();
            System.out.println(element); // Simple operation with list
        }
        // The tag is built by StringUtils.combine from two literals and one decoded string, and
        // the message is decoded on its own.
        Log.d(StringUtils.combine("zOKhaO", StringDecoder.decode("npwapxkB_rwN"), "ITbSRQegcHxIQi"), StringDecoder.decode("_CjBHcwsRk"));
    }

    /**
     * Prints the 3 by 4 table, writes one log line, then prints the odd running sums 1, 4, 9, 16,
     * 25; the two parameters are not read.
     */
    public void printMatrixThenOddSums(int height, int pivotY) {
        // Use of Hashtable
        Hashtable<String, Integer> hashtable = new Hashtable<>();

        // Redundant formatter
        SimpleDateFormat formatter3 = new SimpleDateFormat();

        // Multidimensional array manipulation
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintHelper.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Empty loop
        for (int ignored = 0; ignored < 37; ignored++) {
        }

        Log.d(StringDecoder.decode("GoiK"), StringDecoder.decode("etauOpaXBeNOT"));

        // Sum odd numbers
        int sum1 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum1 += i;
                System.out.println(sum1);
            }
        }
    }

    /**
     * Returns a Date holding the moment of the call, and no argument changes it.
     */
    public Date createDate(String label, String method, boolean flag, int height) {
        // Unused objects
        Date date1 = new Date();
        Hashtable<String, Integer> hashtable1 = new Hashtable<>();
        return new Date();
    }

    public void logTimeAndSumOdds(double scale) {
        // Unused objects
        Date now = new Date();
        Manifest tempManifest1 = new Manifest();
        Manifest tempManifest2 = new Manifest();
        Manifest tempManifest3 = new Manifest();
        Manifest tempManifest4 = new Manifest();

        // Each branch test reads the clock again, so the first log line appears only if the clock
        // went back, the second if the read stays in time1's millisecond, and the third otherwise.
        long time1 = System.currentTimeMillis();

        // Logs depending on how the clock moved
        if (System.currentTimeMillis() < time1) {
            Log.d(StringDecoder.decode("_Unh"), StringDecoder.decode("Ckq"));
        } else if (System.currentTimeMillis() == time1) {
            Log.d(StringDecoder.decode("yfIosaF"), StringDecoder.decode("qYdGHaWryiDN"));
        } else {
            Log.d(StringDecoder.decode("iOuJqmV"), StringDecoder.decode("uyzqoXSZboaq"));
        }

        // Sum odd numbers
        int sum2 = 0;
        // Prints 1, 4, 9, 16, 25, the running total after each odd i.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum2 += i;
                System.out.println(sum2);
            }
        }
    }

    public void printStackEntries() {
        Stack stack = new Stack<>();
        StringBuilder builder;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndStep(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            // length is 6 - (2 % 6) = 4, because % is applied before -, so the first four
            // characters of the literal are the prefix given to appendParts.
            int length = 6 - 2 % 6;
            StringAppender.appendParts("ringSt", length, 6, "ringSt".substring(0, length), builder);
        }

        // Additional usage for stack
        while (!stack.isEmpty()) {
            String item = (String) stack.pop();
            System.out.println(item); // Simple operation with stack
        }
    }

    /**
     * Fills and empties a stack, then fills a map and prints its entries, and returns a Date taken
     * at the moment of return; neither parameter is read.
     */
    public Date drainStackAndMap(double y, int length) {
        // Resource usage for Stack
        DecimalFormat formatter = new DecimalFormat();
        Hashtable<String, Integer> hashtable = new Hashtable<>();
        Stack stack = new Stack<>();
        StringBuilder builder;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndStep(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            // split is 6 - (2 % 6) = 4, the same split used by printStackEntries.
            int split = 6 - 2 % 6;
            StringAppender.appendParts("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }

        // Additional usage for stack
        while (!stack.isEmpty()) {
            String item = (String) stack.pop();
            System.out.println(item); // Simple operation with stack
        }

        // Resource usage for Map
        HashMap map = new HashMap<>();
        StringBuilder builder1;
        // builder1 is set in the body before the update reads builder1.append(i), and the value
        // returned by MapLoopHelper.putAndStep becomes the next i.
        for (int i = 0; i < 10; i = MapLoopHelper.putAndStep(i, map, builder1.append(i).toString(), i, 1)) {
            builder1 = new StringBuilder();
            // split is 3 - (2 % 3) = 1, so only the first character of the literal is the prefix.
            int split = 3 - 2 % 3;
            StringAppender.appendParts("yKe", split, 3, "yKe".substring(0, split), builder1);
        }

        // Entries print in HashMap iteration order, which need not match the order of the loop.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        return new Date();
    }


    /**
     * Prints the odd running sums, runs an empty loop of 33 steps, then writes one debug line; no
     * parameter is read.
     */
    public void sumOddsAndLog(float rotation, long value, long z, String content, double opacity, boolean isEnabled, boolean isVisible) {
        // Unused objects
        HashMap<String, String> map = new HashMap<>();
        Date now6 = new Date();
        Date now7 = new Date();
        Date now8 = new Date();
        Date now9 = new Date();
        Date now10 = new Date();
        Date now11 = new Date();
        Date now12 = new Date();
        HashMap<String, String> map2 = new HashMap<>();

        // Sum odd numbers
        int sum3 = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum3 += j;
                System.out.println(sum3);
            }
        }
        // Empty loop
        for (int i = 0; i < 33; i++) {
        }
        Log.d(StringDecoder.decode("KQWw"), StringDecoder.decode("EJ_bVEbDPnAmNM"));
    }

    /**
     * Prints the entries of a map filled in a counted loop, then returns a new empty
     * StringBuilder, not one of the builders used to fill the map.
     */
    public StringBuilder printMapEntries(String orientation, String pivotX, float rotation, int height, boolean flag, int seed, boolean isActive, int seed1, float rotation1) {
        HashMap map = new HashMap<>();
        StringBuilder builder;
        // builder is assigned in the body before the update reads it, and the loop continues until
        // the value returned by putAndStep reaches 10.
        for (int i = 0; i < 10; i = MapLoopHelper.putAndStep(i, map, builder.append(i).toString(), i, 1)) {
            builder = new StringBuilder();
            int split = 3 - 2 % 3;
            StringAppender.appendParts("yKe", split, 3, "yKe".substring(0, split), builder);
        }

        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        // Unnecessary return statement
        return new StringBuilder();
    }


    /**
     * Writes one fixed debug line; none of the eight parameters are read.
     */
    public void logMessage(double scale, long path, boolean isActive, int count, long timestamp, boolean isHighlighted, float rotation, long value) {
        Log.d(StringDecoder.decode("Uka"), StringDecoder.decode("LrGGqTPyjVQLw"));
    }


    public void touchJarException(double z, int count, long size) {
        // Unused exception
        JarException exception = new JarException();
    }

    public void allocateJarError(int count, boolean enabled, long path, float scale) {
        // Unused exception
        JarException exception = new JarException();
    }
}
