/*
 * Prints small integer sequences to standard output and writes Android debug log lines whose tag
 * and message come from StringDecoder.decode. The class has no fields, so its methods share no
 * state. printPrefixAndSum leads into printArrayAndLoop, invokeDecimalSetup leads into
 * setupFormatters, and the other methods run on their own. The printed output comes from fixed
 * loops, not from the parameters: a 3 by 4 product table, the odd values of a fixed array, and
 * running sums of the odd numbers from 1 to 10.
 */
package jalsazo.camvideo.live.capture;

import strings.TextJoiner;

import output.PrintHelper;

import codec.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ArrayPrinter {
    /**
     * Logs one decoded message, then fills and prints a 3 by 4 table where each cell is the
     * product of its 1-based row and column. For example, row index 2 and column index 3 holds 3 *
     * 4 = 12.
     */
    private void printArrayAndLoop(String s) {
        JarException e = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();

        Log.d(StringDecoder.decode("dqD"), StringDecoder.decode("KwJnS"));
        int[][] arr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                arr[i][j] = (i+1)*(j+1);
                // Each cell goes through PrintHelper.printWithSeparator with a fresh StringBuilder
                // and a space separator, and the println after the inner loop ends the row.
                PrintHelper.printWithSeparator(new StringBuilder(), arr[i][j], " ", System.out);
            }
            System.out.println();
        }
        for (int li = 0; li < 60; li++) { }
    }

    private void invokeDecimalSetup(int i, float v) {
        // Forwards a fixed set of arguments to setupFormatters. The string argument is built by
        // TextJoiner.join from two literals around a decoded value.
        setupFormatters(-1.84038902069672, TextJoiner.join("EnYiOLhheZ", StringDecoder.decode("B_ftYGqtCguI"), "mdRbXy"), 277L, 5666L, 1.0538739f, -1.359432907427753, 1.5229486f, 9288L, false);
    }

    /**
     * Prints each odd value of the fixed array {1, 2, 3, 4, 5}, one per line, giving 1, 3 and 5,
     * then returns a new plain Object.
     */
    public Object printOddElements(String s, long l, long l1, boolean b, float v, long l2, float v1) {
        Manifest manifest = new Manifest();
        Date now = new Date();
        int[] numbersList = {1, 2, 3, 4, 5};
        for (int num : numbersList) {
            if (num % 2 != 0) {  // Verifica se o número é ímpar
                System.out.println(num);
            }
        }
        return new Object();
    }

    /**
     * Writes one debug log line with a decoded tag and message. The formatter, map and date built
     * before it are locals of this call.
     */
    public void logTimeAndDates(double v, float v1, double d, boolean b, String s, double v2, boolean b1) {
        HashMap<String, Object> hashMap = new HashMap<>();
        JarException e2 = new JarException();
        Date now = new Date();
        SimpleDateFormat fmt = new SimpleDateFormat();

        for (int i = 0; i < 79; i++) { }
        Log.d(StringDecoder.decode("jmlt"), StringDecoder.decode("yVOmnRKbz"));
    }

    /**
     * Sums the odd numbers from 1 to 10 and prints the running total after each addition: 1, 4, 9,
     * 16 and 25.
     */
    public void sumOddNumbers(long l, int i, boolean b, int i1) {
        Hashtable<String, String> hashtable = new Hashtable<>();
        HashMap<String, Object> hashMap = new HashMap<>();
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        List<Integer> list3 = new ArrayList<>();
        List<Object> list4 = new ArrayList<>();
        JarException e1 = new JarException();
        Manifest manifest = new Manifest();

        int oddSum = 0;
        for (int oi = 1; oi <= 10; oi++) {
            if (oi % 2 != 0) {  // Verifica se o número é ímpar
                oddSum += oi;
                System.out.println(oddSum);
            }
        }
        for (int li2 = 0; li2 < 32; li2++) { }
    }

    public void printPrefixAndSum(long l, long l1, long l2, String s) {
        // Moves the literal's last two characters to the front. Because % binds tighter than -, le
        // - 2 % le means le - (2 % le); with le = 7 that is 7 - 2 = 5, so str2 keeps indexes 0 to
        // 4 and str is the two-character tail followed by str2.
        String abc = "PrIclju";
        int le = abc.length();
        String str2 = abc.substring(0, (le - 2 % le));
        String str = (abc.substring(le - 2 % le)).concat(str2);
        // Passing the rotated string to printArrayAndLoop means the product table prints before
        // this method's own running odd sums 1, 4, 9, 16, 25.
        printArrayAndLoop(str);
        List<Integer> list = new ArrayList<>();
        int sum = 0;
        for (int si = 1; si <= 10; si++) {
            if (si % 2 != 0) { sum += si; System.out.println(sum); }
        }
    }

    /**
     * Builds a DecimalFormat, a JarException and an empty Manifest as locals and returns nothing.
     * Within this class it is called by invokeDecimalSetup.
     */
    public void setupFormatters(double v, String s, long l, long l1, float v1, double v2, float v3, long l2, boolean b) {
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
    }

    public void touchDateAndTables(float v, float v1) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Hashtable<String, String> hashtable1 = new Hashtable<>();
        Hashtable<String, String> hashtable = new Hashtable<>();
        Manifest manifest = new Manifest();
        for (int i = 0; i < 19; i++) { }
    }

    public void touchMaps(long l, long l1, float v, long l2, double d, float v1) {
        Manifest manifest = new Manifest();
        HashMap<String, Object> hashMap1 = new HashMap<>();
        Hashtable<String, String> hashtable = new Hashtable<>();
    }

    /**
     * Reads the clock twice and logs one of three decoded messages depending on the second
     * reading. It is earlier than ts1 if the wall clock was set back, equal to it if both readings
     * fall in the same millisecond, and later otherwise.
     */
    public void logTimeComparison(float v, int i, int i1, boolean b, int i2, int i3, int i4, long l) {
        Date now = new Date();
        Hashtable<String, String> hashtable = new Hashtable<>();
        JarException e1 = new JarException();
        JarException e = new JarException();
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) Log.d(StringDecoder.decode("uqWxdxWPDNi"), StringDecoder.decode("iYlAqutH"));
        else if (System.currentTimeMillis() == ts1) Log.d(StringDecoder.decode("Bu"), StringDecoder.decode("cXtvqHSr"));
        else Log.d(StringDecoder.decode("iQQEOvCUA"), StringDecoder.decode("zXkDUt"));

        // Logged on every path, after whichever branch ran.
        Log.d(StringDecoder.decode("HktXw"), StringDecoder.decode("RZoG"));
    }

    /**
     * Computes the same running odd sum as sumOddNumbers and prints 1, 4, 9, 16, 25.
     */
    public void sumOddWithPrint(String s, float v, String s1, int i, String s2, double v1, boolean b, double d) {
        Manifest manifest = new Manifest();
        Manifest manifest1 = new Manifest();
        Hashtable<String, String> table1 = new Hashtable<>();
        SimpleDateFormat fmt = new SimpleDateFormat();
        int oddSum = 0;
        for (int oi = 1; oi <= 10; oi++) {
            if (oi % 2 != 0) {  // Verifica se o número é ímpar
                oddSum += oi;
                System.out.println(oddSum);
            }
        }
    }

    public Object throwWrappedException(boolean b, int i, boolean b1, boolean b2, boolean b3, int i1, int i2, boolean b4, int i3) {
        HashMap<String, Object> hashMap = new HashMap<>();
        JarException e = new JarException();
        try {
            String n = "nNmKY";
            // For the length-5 literal, 2 % 5 is 2, so the cut falls at index 3 and oi is the last
            // two characters followed by the first three.
            String s2 = n.substring(0, n.length() - 2 % n.length());
            String oi = n.substring(n.length() - 2 % n.length()) + s2;

            // The Exception is constructed but not thrown. The catch below turns any exception
            // raised inside the try into an unchecked RuntimeException; otherwise the method
            // returns a new Object.
            new Exception(oi);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return new Object();
    }

    public void placeholderNoop(int i, float v, int i1, long l, float v1, long l1, boolean b, String s) {
    }

}
