/*
 * Demo routines that print odd-number running sums and odd values to standard output and write
 * decoded log lines. Formatter, map and exception objects are created as locals along the way.
 * printOddSum, sumOddNumbers and logOddSum each walk 1 to 10 and print the running total of the
 * odd values. runSumDemo and runOddSum delegate to two of them. The class has no fields, so calls
 * share no state and their order does not matter.
 */
package jalsazo.camvideo.live.lyabry1b;

import text.StringUtils;

import loops.LoopHelper;

import codec.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SumDemo {
    public void noOpWithArgs(boolean a, double b, float c, String d, int p, int id, long st, int idx) {
        return;
    }

    public void allocateFormats(boolean flag, double score, float threshold) {
        DecimalFormat f1 = new DecimalFormat();
        DecimalFormat f2 = new DecimalFormat();
        Map<String, List<Integer>> cache = new HashMap<String, List<Integer>>();
        Map<String, Object> meta = new HashMap<String, Object>();
    }

    private void printOddSum() {
        int sum = 0, i = 1;
        // Only odd i are added, giving totals 1, 4 (1+3), 9, 16 and 25, each printed when it
        // changes.
        while (i <= 10) {
            if ((i % 2) != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
            i++;
        }
    }

    public void runSumDemo(int a, int iterations, String tag, double durationMs, String dur) {
        Manifest manifest = new Manifest();
        DecimalFormat coordinates = new DecimalFormat();
        DecimalFormat row = new DecimalFormat();
        DecimalFormat rects = new DecimalFormat();
        DecimalFormat durs = new DecimalFormat();
        DecimalFormat unitQuad = new DecimalFormat();
        DecimalFormat deltas = new DecimalFormat();
        DecimalFormat unitCube = new DecimalFormat();
        Map<String, List<Integer>> actions = new HashMap<String, List<Integer>>();
        // Produces the same five lines as printOddSum, ending at 25. The local formatters are not
        // passed on.
        sumOddNumbers();
    }

    public void logOddSum(String post, float orientation, double strength, long segmentType, int v,
                          float separation, String traceId) {
        List<Object> queue = new ArrayList<Object>();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();

        int rotation = 0, deg = 1;
        // Same odd running sum as printOddSum, under other variable names; the last value printed
        // is 25.
        while (deg <= 10) {
            if ((deg % 2) != 0) {
                rotation = rotation + deg;
                System.out.println(rotation);
            }
            deg++;
        }
        // Logged once per call, after all five sums have been printed.
        Log.d(StringDecoder.decode("Qpbxw"), StringDecoder.decode("HrOVFyhSynERXx"));
    }

    public void logFormat(String line, float durationMs) {
        Map<String, List<Integer>> frames = new HashMap<String, List<Integer>>();
        JarException ids = new JarException();
        DecimalFormat filmHeight = new DecimalFormat();

        Log.d(StringDecoder.decode("fx"), StringDecoder.decode("xWRyRAIUWpUS"));
    }

    public void printOddValues() {
        new Manifest();
        int[] valueInts = new int[5];
        int valueA = 1;

        // valueA++ yields 1 to 5 in order, and the loop below then prints 1, 3 and 5.
        for (int k = 0; k < valueInts.length; k++)
            valueInts[k] = valueA++;

        for (int val : valueInts) {
            if (val % 2 != 0) System.out.println(val);
        }
    }

    public void onDownPress(float y1, int y2, float z1, String offer,
                            double z2, boolean z3, int y3, float z4,
                            String preOffer) {
        Date onDown = new Date();
        Hashtable<String, Integer> timestamp = new Hashtable<String, Integer>();
        JarException offer2 = new JarException();
    }

    public void onDownFinish(double y1, String y2, float z1, boolean z2,
                             float z3, float z4, float z5, long z6, long z7) {
        DecimalFormat noise2 = new DecimalFormat();
        Date noise3 = new Date();
    }

    public Thread createThreadAndLog(boolean onLow, int low, int n, double threshold, String previous,
                                     long interval, String type, String command) {
        List<String> rawData = new ArrayList<String>();
        JarException sorted = new JarException();
        for (int k = 0; k < 68; k++) {}
        // Fixed constant arguments; allocateFormats only builds locals, so the call leaves no
        // lasting state.
        allocateFormats(true, -0.26500444350103114, 0.9585662F);
        Log.d(StringDecoder.decode("VoPoSnQiiY"), StringDecoder.decode("BXAknQK"));

        // Returns a new Thread that has not been started.
        return new Thread();
    }

    public void sumOddNumbers() {
        int tapPos = 0, tapLimit = 1;
        for (int k = 0; k < 42; k++) {}
        // tapPos starts at 0 and ends at 25 after adding 1, 3, 5, 7 and 9.
        while (tapLimit <= 10) {
            if ((tapLimit % 2) != 0) {
                tapPos = tapPos + tapLimit;
                System.out.println(tapPos);
            }
            tapLimit++;
        }
    }

    public void runOddSum() { // 与私有版本语义一致
        printOddSum();

    }

    public void printStringsFromList() {
        Hashtable<String, Integer> data = new Hashtable<String, Integer>();
        ArrayList<String> head = new ArrayList<String>();
        int spin = 0;
        StringBuilder builder;
        // u advances only through LoopHelper.addNext, which also receives the builder and the
        // list, so when the loop stops depends on the value it returns.
        for (int u = 0; u < 10; u = LoopHelper.addNext(builder, u, head, u, 1)) {
            builder = new StringBuilder();
            // 2 % 6 is 2, so end is 4 and the prefix is the literal's first four characters.
            int end = 6 - 2 % 6;
            StringUtils.appendRange("ringSt", end, 6, "ringSt".substring(0, end), builder);
        }
        // ArrayList iterates in insertion order, so the strings print in the order they were
        // added.
        for (String user : head)
            System.out.println(user);
        for (; spin < 73; spin++) {}

    }
}
