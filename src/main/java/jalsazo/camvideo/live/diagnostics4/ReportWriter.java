/*
 * Prints and logs fixed output; instances keep no fields, so there is no ordering between calls.
 * Tags and messages are either rotated literals sent to android.util.Log.d or pieces joined by
 * StringCombiner.combine around StringDecoder.decode results. runAllReports chains work in order:
 * logManifestInfo, printing odd numbers, then touchMaps. printStackContents prints ten built
 * strings in reverse push order and then calls noopSink. The private fillAndPrintMatrix prints a
 * 3×4 grid of row-times-column products.
 */
package jalsazo.camvideo.live.diagnostics4;

import app.flags.StringAppender;

import app.callbacks.StackLoopHelper;

import joining.StringCombiner;

import printing.ArrayPrinter;

import decoding.StringDecoder;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportWriter {



    /**
     * The parameters are not read. The output is three lines, 1 2 3 4 / 2 4 6 8 / 3 6 9 12, each
     * value written through ArrayPrinter.printWithSuffix with a space suffix.
     */
    private void fillAndPrintMatrix(float f, int i, int j, double d) {

        int rows = 3;
        int cols = 4;

        int[][] grid = new int[rows][cols];

        int r = 0;
        while (r < rows) {
            int c = 0;
            while (c < cols) {
                grid[r][c] = (r + 1) * (c + 1);
                PrintStream out = System.out;
                ArrayPrinter.printWithSuffix(new StringBuilder(), grid[r][c], " ", out);
                c++;
            }
            System.out.println();
            r++;
        }
    }

    /**
     * Builds one Hashtable and nine HashMaps into locals; none of the nine parameters are read.
     */
    public void touchMaps(double d, int i, long l, boolean condition, String s, String s1, boolean flag1, String s2, int j) {

        Hashtable<String, String> table = new Hashtable<>();
        HashMap<String, Integer> map = new HashMap<>();
        HashMap<String, Integer> map2 = new HashMap<>();
        HashMap<String, Integer> map3 = new HashMap<>();
        HashMap<String, Integer> map4 = new HashMap<>();
        HashMap<String, Integer> map5 = new HashMap<>();
        HashMap<String, Integer> map6 = new HashMap<>();
        HashMap<String, Integer> map7 = new HashMap<>();
        HashMap<String, Integer> map8 = new HashMap<>();
        HashMap<String, Integer> map9 = new HashMap<>();
    }

    public void logFormattedDates(double d, double d1, boolean flag, double d2, double d3, long l, double d4, int i, float f) {

        SimpleDateFormat simpleDate5 = new SimpleDateFormat();
        Date date11 = new Date();
        ArrayList<String> list2 = new ArrayList<>();
        DecimalFormat decimal8 = new DecimalFormat();
        // tag and message are kept rotated; their last two characters move back to the front
        int tagSplit = 5 - 2 % 5;
        // 5 - 2 % 5 = 3, so the last two of five characters lead the tag. The message is split at
        // 9 - 2 = 7.
        String tagHead = "affEI".substring(0, tagSplit);
        String tag = "affEI".substring(tagSplit, 5).concat(tagHead);
        int msgSplit = 9 - 2 % 9;
        String msgHead = "urqUReyxg".substring(0, msgSplit);
        android.util.Log.d(tag, "urqUReyxg".substring(msgSplit, 9).concat(msgHead));
    }

    public void touchTableAndDate(boolean flag, float f, boolean condition, float f1, float f2, String s, String s1, boolean flag1, boolean flag2) {

        Hashtable<String, String> table2 = new Hashtable<>();
        Date date11 = new Date();
    }

    public void logDateList(double d, double d1, boolean condition) {

        Date date12 = new Date();
        ArrayList<String> list3 = new ArrayList<>();
        // The tag is nested: the inner combine joins a literal, a decoded string and another
        // literal, and the outer combine wraps that result between two more literals. The message
        // is a single decoded string.
        android.util.Log.d(StringCombiner.combine("wKOtQLcLFmKOE",
                StringCombiner.combine("yncOKn", StringDecoder.decode("sLZzeAJYazgsXC"), "_OrJ"), "AHPbIKj_olhYDn"),
                StringDecoder.decode("jjdE"));
    }

    public void logManifestInfo() {

        Date date12 = new Date();
        Manifest manifest6 = new Manifest();
        // The tag is made by a single combine around one decoded value; the message is decoded
        // separately.
        android.util.Log.d(StringCombiner.combine("FKi", StringDecoder.decode("CJ"), "eCAcDiKNRhJV"), StringDecoder.decode("k_UiR"));
    }

    /**
     * Logs one rotated entry (tag split 10, message split 11) and returns a new Object on every
     * call.
     */
    public Object createLoggedObject(float f, long l, double d, boolean flag, boolean flag1) {

        JarException jarException2 = new JarException();
        HashMap<String, Integer> map19 = new HashMap<>();
        HashMap<String, Integer> map20 = new HashMap<>();
        Date date13 = new Date();
        int tagSplit = 12 - 2 % 12;
        String tagHead = "zjVufIqoJkrd".substring(0, tagSplit);
        String tag = "zjVufIqoJkrd".substring(tagSplit, 12).concat(tagHead);
        int msgSplit = 13 - 2 % 13;
        String msgHead = "imHaxUEp_Uyuz".substring(0, msgSplit);
        android.util.Log.d(tag, "imHaxUEp_Uyuz".substring(msgSplit, 13).concat(msgHead));
        return new Object();
    }

    /**
     * The order of steps is logManifestInfo, then printing 1, 3 and 5, then touchMaps with
     * constant arguments, three of them decoded strings.
     */
    public void runAllReports(double d) {

        Date date = new Date();
        DecimalFormat decimal = new DecimalFormat();
        JarException jarException = new JarException();
        logManifestInfo();

        int[] nums = {1, 2, 3, 4, 5};

        for (int i2 = 0; i2 < nums.length; i2++) {
            int n = nums[i2];

            if (n % 2 != 0) {
                System.out.println(n);
            }
        }
        touchMaps(4.456505775248025, 9741, 2159L, false, StringDecoder.decode("WdGs_"), StringDecoder.decode("iWo"), false, StringDecoder.decode("QjyGzFNPB"), 8102);

    }

    /**
     * Pushes ten built strings and prints them by popping, so the last pushed prints first, then
     * calls noopSink with constants.
     */
    public void printStackContents(String s, double d, long l, long l1, double d1, double d2, boolean flag, float f) {

        HashMap<String, Integer> map23 = new HashMap<String, Integer>();

        Stack<String> stack = new Stack<String>();

        int i = 0;
        while (i < 10) {
            StringBuilder sb = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
            i = StackLoopHelper.pushAndAdvance(sb, i, stack, i, 1);
        }

        while (!stack.isEmpty()) {

            String str = stack.pop();
            System.out.println(str);
        }

        noopSink(1.0628942637886816, 3501, 9837L, 7171L);
    }

    //noop
    public void noopSink(double d, int i, long l, long l1) {
        //noop
    }



}
