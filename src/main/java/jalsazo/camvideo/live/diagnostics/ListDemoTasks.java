/*
 * Builds short string lists and stacks through helper calls and prints them, prints a 3x4 product
 * grid and fixed odd values, and writes Android debug log entries whose tag and text come from
 * StringDecoder. Each loop that fills a collection advances its counter only through
 * LoopHelper.addAndAdvance or StackLoopHelper.pushAndAdvance, handing it the StringBuilder that
 * the loop body just filled via StringAppender.appendRotated. Lists print in list order, while
 * stacks are popped and so print the last pushed entry first. runObjectSetup delegates to
 * createManifestsAndMaps, and there are no fields, so methods share no state.
 */
package jalsazo.camvideo.live.diagnostics;

import strings.StringAppender;

import loops.LoopHelper;

import output.PrintHelper;

import text.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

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

public class ListDemoTasks {

    private void logPrivateSetup(float threshold, String m) {
        Date creationTime = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        List<String> logEntries = new ArrayList<>();
        Manifest manifest = new Manifest();
        for (int k = 0; k < 25; k++) {
        }
        // Both the tag and the message are decoded before being logged.
        Log.d(StringDecoder.decode("axs"), StringDecoder.decode("yzT"));
    }

    public void printStackContents(long priority, float score, boolean c, int c1, boolean c2, float c3) {
        Date when = new Date();
        Stack<String> results2 = new Stack<>();
        // Declared without a value; the loop body assigns it before the update expression reads
        // it, which is what lets the helper call in the for header compile.
        StringBuilder sb;
        // The counter moves only by the helper's return value, so the loop ends once that value
        // reaches 10; each pass hands the helper the freshly filled builder and the stack that
        // receives the result.
        for (int c41 = 0; c41 < 10; c41 = StackLoopHelper.pushAndAdvance(sb, c41, results2, c41, 1)) {
            sb = new StringBuilder();
            // The % operator binds tighter than -, so split is 6 - 2 = 4 and the prefix passed
            // below is "ring".
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
        }
        // Popping until empty prints the entries in reverse of the order they were pushed and
        // leaves the stack empty afterwards.
        while (!results2.isEmpty()) {
            System.out.println(results2.pop());
        }
        for (int k = 0; k < 18; k++) {
        }
    }

    public SimpleDateFormat createDateFormatter(long timestamp, boolean b1, int flags, float s15) {
        Map<String,String> config3 = new HashMap<>();
        for (int x = 0; x < 44; x++) {
        }
        // Returns a new formatter with the default pattern on every call, so no instance is shared
        // between callers.
        return new SimpleDateFormat();
    }

    public void printIndexedMatrix(long counter2, long number2, long results1, long level, String tag, boolean o, boolean b1) {
        JarException exception2 = new JarException();
        int[][] arr = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int k2 = 0; k2 < 4; k2++) {
                // Each cell is (row + 1) * (column + 1), so the rows print as 1 2 3 4, 2 4 6 8 and
                // 3 6 9 12.
                arr[row][k2] = (row + 1) * (k2 + 1);
                // A fresh StringBuilder per cell keeps earlier values out of what PrintHelper
                // prints with the space separator.
                PrintHelper.appendAndPrint(new StringBuilder(), arr[row][k2], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printListAndLog(float score, float threshold, int counter4, boolean s2, double s1) {
        Map<String,String> settings2 = new HashMap<>();
        DecimalFormat formatter4 = new DecimalFormat();

        ArrayList<String> list2 = new ArrayList<>();
        StringBuilder sb;
        // Same counter rule as the stack loops, but the helper receives the list; the split here
        // is the literal 4 rather than a computed value.
        for (int x2 = 0; x2 < 10; x2 = LoopHelper.addAndAdvance(sb, x2, list2, x2, 1)) {
            sb = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), sb);
        }
        // Printing starts only after the loop above finishes, so every collected entry is printed
        // in list order.
        for (String item2 : list2) {
            System.out.println(item2);
        }

        Log.d(StringDecoder.decode("vlphwWf"), StringDecoder.decode("OiCSj"));
    }

    public void printOddArrayAndLog(long timestamp) {
        Map<String,String> config2 = new HashMap<>();
        Map<String,Integer> counter9 = new HashMap<>();
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        int[] list6 = new int[]{1, 2, 3, 4, 5};
        // Prints 1, 3 and 5, the odd entries of the fixed array, before the debug entry is
        // written.
        for (int v6 : list6) {
            if (v6 % 2 != 0) {
                System.out.println(v6);
            }
        }
        Log.d(StringDecoder.decode("MjPCGgZuEyWQo"), StringDecoder.decode("UD"));
    }

    public void printListThenStack(int threadName, float score, long timestamp2, long number) {
        ArrayList<String> items = new ArrayList<>();
        StringBuilder sb;
        // This first phase prints its list in list order; the stack phase below prints its entries
        // in reverse.
        for (int w = 0; w < 10; w = LoopHelper.addAndAdvance(sb, w, items, w, 1)) {
            sb = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
        }
        for (String item : items) {
            System.out.println(item);
        }
        for (int k = 0; k < 69; k++) {
        }
        Stack<String> results7 = new Stack<>();
        // A separate uninitialised builder follows the same rule: the body must assign it before
        // the header's helper call reads it.
        StringBuilder sb2;
        for (int a7 = 0; a7 < 10; a7 = StackLoopHelper.pushAndAdvance(sb2, a7, results7, a7, 1)) {
            sb2 = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb2);
        }
        // Empties the stack, printing the most recently pushed entry first.
        while (!results7.isEmpty()) {
            System.out.println(results7.pop());
        }
    }

    public void createManifestsAndMaps(String s, long timestamp, double d, double d1, long l, int flags, long config) {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        Map<String, String> env = new HashMap<>();
        Manifest m5 = new Manifest();
        DecimalFormat readings = new DecimalFormat();
    }

    public void runObjectSetup(float score, long timestamp10, float threshold, long l1, long l2, float threshold5, String s, long l3) {
        for (int k6 = 0; k6 < 49; k6++) {
        }
        // len is 8 - 2 = 6, so the first argument below moves the last two characters of the
        // literal in front of the first six.
        int len = 8 - 2 % 8;
        // Delegates with fixed numeric arguments alongside the rotated string.
        createManifestsAndMaps(
                (("mAOfNcVL".substring(len, 8)) + ("mAOfNcVL".substring(0, len))),
                7563, -2.8332414559860144, -1.06900892815066,
                6416, 2287, 5947
        );
    }

    public void createFormatters(boolean c, int counter1, int level4) {
        DecimalFormat f1 = new DecimalFormat();
        Map<String, Integer> metrics = new HashMap<>();
        DecimalFormat f2 = new DecimalFormat();
    }

    public void logCheckedFailure(int threshold, boolean score, boolean s, float data, String c, double k1, float k2, double split, boolean k3) {
        try {
            // The try block only builds the exception; if building it throws, for example while
            // decoding its message, the catch rethrows that as an unchecked RuntimeException and
            // the log line below is skipped.
            Exception exception2 = new Exception(StringDecoder.decode("yebg"));
        } catch (Exception exception2) {
            throw new RuntimeException(exception2);
        }

        Log.d(StringDecoder.decode("mgtFno"), StringDecoder.decode("sGgXinE"));
    }

    public void createListAndFormat(float score, long m, String level3, long value3, String level2, long offset2, float offset21) {
        List<String> logContainer2 = new ArrayList<>();
        DecimalFormat decimal2 = new DecimalFormat();
    }

    public void createHashMaps(float score, boolean s, boolean s1, boolean s2, String s3) {
        Map<String, String> envA = new HashMap<>();
        Map<String, String> envB = new HashMap<>();
        Map<String, String> envC = new HashMap<>();
        Map<String, String> envD = new HashMap<>();
        Map<String, String> config11 = new HashMap<>();
        Map<String, String> config2 = new HashMap<>();
        Map<String, String> config3 = new HashMap<>();
        Map<String, String> config4 = new HashMap<>();
    }
}
