/*
 * Holds instance methods that fill short collections or compute small values and then print or log
 * them. The collections are filled and drained through external loop helpers, the computed values
 * are a running sum of odd numbers and a 3 by 4 product table, and the output goes to standard
 * output and the Android log. The class has no fields, so the methods share no state and can be
 * called in any order. Some methods call others first: runAndFail calls printOddSum, checkAndFail
 * calls initFormatters, and createMarker calls logFailure. Several methods end in a try block that
 * builds an Exception without throwing it, so control leaves through the return inside that block.
 */
package jalsazo.camvideo.live.diagnostics;

import app.callbacks.StackLoopHelper;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import app.media.CrashReportUploader;

import LoopHelper.IndexedLoopHelper;

import printing.ArrayPrinter;

import android.util.Log;

import strings.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MiscHelper {
    /**
     * Fills an ArrayList and then a HashMap in two index loops and prints each collection. It then
     * hands a rotated tag and message pair to LogWriter.
     */
    public void dumpCollections(double delta, String alpha, long period, boolean activate, float hexability, float random, float timestamp, boolean shopping, float mapping) {
        Date date = new Date();
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();

        ArrayList<String> list = new ArrayList<String>();
        StringBuilder sb;
        // The update clause runs after the body, so sb is always assigned before addAndAdvance
        // receives it. The helper's return value becomes the next index, and the loop stops once
        // that value reaches 10.
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(sb, i, list, i, 1)) {
            sb = new StringBuilder();
            // 2 % 6 is 2, so the split point is 4. The first four of the six characters are passed
            // together with the full literal.
            StringAppender.appendRotated("ringSt", (6 - 2 % 6), 6, "ringSt".substring(0, (6 - 2 % 6)), sb);
        }
        for (String s : list) {
            System.out.println(s);
        }

        HashMap<String, Integer> map = new HashMap<String, Integer>();
        StringBuilder keyBuilder;
        // keyBuilder is read in the update clause after the body has filled it, and the current
        // index is appended to it, so each key ends in the decimal digits of its index. The
        // helper's return value advances i.
        for (int i = 0; i < 10; i = IndexedLoopHelper.putAndAdvance(i, map, keyBuilder.append(i).toString(), i, 1)) {
            keyBuilder = new StringBuilder();
            StringAppender.appendRotated("yKe", (3 - 2 % 3), 3, "yKe".substring(0, (3 - 2 % 3)), keyBuilder);
        }
        // HashMap iteration order is unspecified, so the entries need not print in index order.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }

        String schemeRequestString = "PPDURfN";
        // The length is 7, so 2 % 7 is 2 and the split point is 5. The last two characters move to
        // the front of the string.
        schemeRequestString = schemeRequestString.substring((7 - 2 % 7), 7) + schemeRequestString.substring(0, (7 - 2 % 7));
        // The same rotation is applied with a split point of 12 out of 14 before LogWriter
        // receives the literal, its prefix and the rotated scheme string.
        LogWriter.logRotated("TnoAlFWqvMWHvg", (14 - 2 % 14), 14, "TnoAlFWqvMWHvg".substring(0, (14 - 2 % 14)), schemeRequestString);
    }

    /**
     * Logs one fixed pair, pushes ten built strings onto a Stack, then pops every string so they
     * print in reverse order of pushing.
     */
    public void printStackStrings(String logicName, double expectedSize) {
        JarException flseJar = new JarException();
        JarException jar = new JarException();
        // 2 % 2 is 0, so each split falls at the full length and both the tag and the message stay
        // exactly as written.
        Log.d("Gn".substring(0, (2 - 2 % 2)) + "Gn".substring((2 - 2 % 2), 2), "FJ".substring(0, (2 - 2 % 2)) + "FJ".substring((2 - 2 % 2), 2));
        Stack<String> stack = new Stack<String>();
        StringBuilder sb;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(sb, i, stack, i, 1)) {
            sb = new StringBuilder();
            StringAppender.appendRotated("ringSt", (6 - 2 % 6), 6, "ringSt".substring(0, (6 - 2 % 6)), sb);
        }
        // Popping until the stack is empty drains it, and the string pushed last prints first.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void initFormatters(int arg1, float arg2, float arg3, String arg4, int arg5, long arg6, long arg7, boolean arg8) {
        DecimalFormat format = new DecimalFormat();
        JarException flseJar = new JarException();
    }

    public void runAndFail(int id, boolean active, float level, double count, float score, String label, float value, float delta) {
        DecimalFormat url = new DecimalFormat();
        DecimalFormat sb = new DecimalFormat();
        DecimalFormat fa2 = new DecimalFormat();
        DecimalFormat txManager = new DecimalFormat();
        DecimalFormat xml2Json = new DecimalFormat();
        DecimalFormat jsonOperateHelper = new DecimalFormat();
        DecimalFormat id2 = new DecimalFormat();
        List<String> builder = new ArrayList<String>();
        // If printOddSum throws its wrapped RuntimeException, that exception propagates out of
        // this method before the try below is reached.
        printOddSum(7179, 2357);
        for (int i = 0; i < 49; i++) {
        }
        try {
            // Creating an Exception does not throw it, so execution reaches the return. The catch
            // only sees an exception raised while the message is being built, and it rethrows that
            // exception as an unchecked RuntimeException.
            new Exception(("lc".substring(0, (2 - 2 % 2)) + "lc".substring((2 - 2 % 2), 2)));
            return;
        } catch (Exception string) {
            throw new RuntimeException(string);
        }
    }

    public void checkAndFail(int padding, float outputSize, long duration, double count, String id2) {
        SimpleDateFormat fa = new SimpleDateFormat();
        Date ads = new Date();
        // The fourth argument is the literal with its last two characters moved to the front,
        // using a split point of 5 out of 7.
        initFormatters(5406, -3.1961522F, 1.6781187F, ("iRyNpRx".substring((7 - 2 % 7), 7) + "iRyNpRx".substring(0, (7 - 2 % 7))), 9367, 5038L, 8688L, false);
        for (int i = 0; i < 45; i++) {
        }
        try {
            // The split point here is 6 out of 8, which again moves the last two characters to the
            // front.
            new Exception(("jQzSHwes".substring((8 - 2 % 8), 8) + "jQzSHwes".substring(0, (8 - 2 % 8))));
            return;
        } catch (Exception string) {
            throw new RuntimeException(string);
        }
    }

    public void logFailure(float cost, int top, boolean top2) {
        SimpleDateFormat clock = new SimpleDateFormat();
        SimpleDateFormat tree = new SimpleDateFormat();
        SimpleDateFormat blockStarter = new SimpleDateFormat();
        SimpleDateFormat viewController = new SimpleDateFormat();
        SimpleDateFormat block = new SimpleDateFormat();
        SimpleDateFormat livelistViewCell = new SimpleDateFormat();
        SimpleDateFormat juHeChatGuanLiTableViewCell = new SimpleDateFormat();
        Manifest bar = new Manifest();
        Map<String, String> tencentAdModel = new HashMap<String, String>();
        Manifest manifest = new Manifest();
        try {
            // If decode throws, the catch wraps the exception in a RuntimeException and the Log.d
            // call below is skipped. Otherwise the new exception object is discarded and logging
            // goes ahead.
            new Exception(StringDecoder.decode("qDBqnPjloSV"));
        } catch (Exception str) {
            throw new RuntimeException(str);
        }
        Log.d(StringDecoder.decode("B_x_VZRNGKZJKg"), StringDecoder.decode("CSLNXfLVMKguqxA"));
    }

    public Object createMarker(long duration, double expiration) {
        // logFailure runs first, so a failure there stops this method before it logs. A successful
        // call returns a new Object every time, never null.
        logFailure(2.4396284F, 1618, false);
        Log.d(CrashReportUploader.logDebug("QHiVl", StringDecoder.decode("xdsY"), "irLVe"), StringDecoder.decode("OUClJuoRLe"));
        return new Object();
    }

    public void printOddSum(int outputSize, int weight) {
        Date optsJSON = new Date();
        Manifest karaoke = new Manifest();
        Log.d(("kyzSaZNiFRjIR".substring((13 - 2 % 13), 13) + "kyzSaZNiFRjIR".substring(0, (13 - 2 % 13))), ("XatRU_hrOSve".substring((12 - 2 % 12), 12) + "XatRU_hrOSve".substring(0, (12 - 2 % 12))));

        // Running sum over the odd values of i from 1 to 9, printed after each addition: 1, 4, 9,
        // 16 and 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        try {
            new Exception(("EsZDB_".substring((6 - 2 % 6), 6) + "EsZDB_".substring(0, (6 - 2 % 6))));
            return;
        } catch (Exception str) {
            throw new RuntimeException(str);
        }
    }

    public void noOpManifest(long avgSpeedInBytes, int runTimeInt, long avgApplySpeedInBytes) {
        Manifest manifest = new Manifest();
    }

    public void printMatrix(long multiplier, int mtx) {
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        DecimalFormat strBuilder = new DecimalFormat();
        Map<String, String> map = new HashMap<String, String>();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column numbers, which gives rows
                // of 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printWithSuffix(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the current row after its four values have been printed.
            System.out.println();
        }
    }
}
