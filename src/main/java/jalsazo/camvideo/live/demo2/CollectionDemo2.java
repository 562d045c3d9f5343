/*
 * Prints fixed demonstration output to standard output and the Android log: running sums of the
 * odd numbers from 1 to 10, the odd elements of a small array, a 3 by 4 product grid and the
 * popped contents of a stack filled through a helper. The class has no fields, so its methods
 * share no state and can be called in any order. Several log texts are built by rotating a literal
 * so that its last two characters come first, then handed to LogWriter.logRotated or Log.d.
 */
package jalsazo.camvideo.live.demo2;

import app.flags.StringAppender;

import logging.LogWriter;

import app.media.CrashReportUploader;

import app.callbacks.StackLoopHelper;

import printing.ArrayPrinter;

import android.util.Log;

import strings.StringDecoder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionDemo2 {



    /**
     * Adds each odd i from 1 to 10 to sum and prints the running total after each addition, so the
     * output lines are 1, 4, 9, 16 and 25.
     */
    public void sumOddNumbers(double value, String str, String str2, double d, boolean abool, double d2, int n,
                              float value2, int n2) {
        Hashtable<String, Integer> table = new Hashtable<>();
        JarException jarException = new JarException();
        int sum = 0;
        try {
            // 2 % 15 is 2, so the text is substring(13, 15) of the 15-character literal followed
            // by substring(0, 13).
            new Exception("vSXhsTRAjIJGyFK".substring(15 - 2 % 15, 15).concat("vSXhsTRAjIJGyFK".substring(0, 15 - 2 % 15)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Keeps elements whose remainder by 2 is non-zero, so from {1, 2, 3, 4, 5} it prints 1, 3 and
     * 5, one per line.
     */
    public void printOddElements(double value, String str, String str2, String str3, long timeout, float value2,
                                 String str4, long timeout2, boolean abool) {
        HashMap<Integer, Integer> hashMap = new HashMap();
        int[] arr = {1, 2, 3, 4, 5};
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] % 2 != 0) {
                System.out.println(arr[i]);
            }
        }
    }

    /**
     * Runs three phases in order: it fills a stack through the helper and drains it with pop, so
     * strings print last-pushed first. It then writes one of three log entries twice, each chosen
     * by a clock comparison. Finally it prints the odd running sums 1, 4, 9, 16, 25.
     */
    public void printAllDemos() {
        Stack<String> stack = new Stack<>();
        // the helper pushes the built string and returns the next index
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            // 2 % 6 is 2, so the split argument is 4 and the prefix argument is the first four
            // characters of the 6-character literal.
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), builder);
            i = StackLoopHelper.pushAndAdvance(builder, i, stack, i, 1);
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Each condition reads the clock again. The first branch runs only if the clock went
        // backwards, the second if it still shows the same millisecond as time, and the third once
        // it has moved on.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            LogWriter.logRotated("M_wCBXonhvArKP", 14 - 2 % 14, 14, "M_wCBXonhvArKP".substring(0, 14 - 2 % 14), "_EVSjgI".substring(7 - 2 % 7, 7).concat("_EVSjgI".substring(0, 7 - 2 % 7)));
        } else if (System.currentTimeMillis() == time) {
            LogWriter.logRotated("rMeydhuHCl", 10 - 2 % 10, 10, "rMeydhuHCl".substring(0, 10 - 2 % 10), "yASJhnIkNCAVQQt".substring(15 - 2 % 15, 15).concat("yASJhnIkNCAVQQt".substring(0, 15 - 2 % 15)));
        } else {
            LogWriter.logRotated("rLSNgSiWRJs", 11 - 2 % 11, 11, "rLSNgSiWRJs".substring(0, 11 - 2 % 11), "IMsctt".substring(6 - 2 % 6, 6).concat("IMsctt".substring(0, 6 - 2 % 6)));
        }
        long time2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time2) {
            // For this 2-character literal, 2 % 2 is 0, so the split argument is 2 and the prefix
            // is the whole string. In the other calls the prefix drops the last two characters.
            LogWriter.logRotated("qo", 2 - 2 % 2, 2, "qo".substring(0, 2 - 2 % 2), "MVjRlfXvjQ".substring(10 - 2 % 10, 10).concat("MVjRlfXvjQ".substring(0, 10 - 2 % 10)));
        } else if (System.currentTimeMillis() == time2) {
            LogWriter.logRotated("OHnPifksVLQd", 12 - 2 % 12, 12, "OHnPifksVLQd".substring(0, 12 - 2 % 12), "UidAqDBEv".substring(9 - 2 % 9, 9).concat("UidAqDBEv".substring(0, 9 - 2 % 9)));
        } else {
            LogWriter.logRotated("TuU_loSonXhOr", 13 - 2 % 13, 13, "TuU_loSonXhOr".substring(0, 13 - 2 % 13), "sNindj_".substring(7 - 2 % 7, 7).concat("sNindj_".substring(0, 7 - 2 % 7)));
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Sets numbers[i][j] to (i + 1) * (j + 1) and prints each cell through ArrayPrinter, ending
     * each of the three rows with a newline; the last row holds 3, 6, 9, 12.
     */
    public void printGrid(int capacity, double ratio, int factor, double threshold) {
        ArrayList<String> list = new ArrayList<>();
        HashMap<String, Integer> map = new HashMap<>();
        DecimalFormat df = new DecimalFormat();
        ArrayList<Integer> iList = new ArrayList<>();
        for (int i = 0; i < 91; i++) {

        }
        int[][] numbers = new int[3][4];
        for (int i = 0; i < numbers.length; i++) {
            for (int j = 0; j < numbers[i].length; j++) {
                numbers[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printCell(new StringBuilder(), numbers[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createCollections(String tag, double limit, long timeout, String comment, double factor, long threshold, long lastUpdate, double capacity) {

        JarException jarException = new JarException();


        ArrayList<String> stringArray = new ArrayList<>();
        Date date = new Date();

    }

    /**
     * Writes one debug entry, whose tag comes from CrashReportUploader.logDebug and whose message
     * from StringDecoder.decode, then prints the odd running sums 1, 4, 9, 16, 25.
     */
    public void sumOddWithLog(float value, boolean flag) {
        int sum = 0;
        Log.d(CrashReportUploader.logDebug("mizOpotlkSeppOo", StringDecoder.decode("ndOpL"), "nRiFT"), StringDecoder.decode("uRDRllBID"));
        try {
            new Exception(StringDecoder.decode("VC"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logAndFail(double d, double d2) {
        Date date = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        Log.d(StringDecoder.decode("kBgMqPA"), StringDecoder.decode("WjrmAYfM"));
        try {
            new Exception(StringDecoder.decode("FgF"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void noOpStepOne(int n, String str, String str2, boolean flag, boolean abool, float value) {
        // 空实现
    }

    public void noOpStepTwo(double d, float value, boolean flag, boolean abool, long timeout, double d2, double d3, long timeout2) {
        // 空实现
    }

    /**
     * Prints the same 3 by 4 product grid as printGrid, then logs a rotated message through
     * LogWriter.
     */
    private void printMatrixAndLog(int param, String str, long timeout, int limit, int param2) {
        ArrayList<Integer> list = new ArrayList<>();
        Manifest manifest = new Manifest();
        int[][] numbers = new int[3][4];
        for (int i = 0; i < numbers.length; i++) {
            for (int j = 0; j < numbers[i].length; j++) {
                numbers[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printCell(new StringBuilder(), numbers[i][j], " ", System.out);
            }
            System.out.println();
        }
        for (int i = 0; i < 4; i++) {
        }

        // moves the last two characters to the front
        String msg = "Upf".substring(3 - 2 % 3, 3).concat("Upf".substring(0, 3 - 2 % 3));
        // For the 10-character literal, 10 - 2 % 10 is 8, so the split argument is 8 and the
        // prefix is its first eight characters.
        LogWriter.logRotated("w_bjFLSfwQ", 10 - 2 % 10, 10, "w_bjFLSfwQ".substring(0, 10 - 2 % 10), msg);
    }

}
