/*
 * Diagnostic routines with no shared fields, each printing or logging values it builds itself, so
 * no call order is required. List and stack routines build strings through StringAppender,
 * advancing their counters with helper calls in the loop update, then print every collected entry.
 * printOddSums and printOddSumsAgain print running sums of odd numbers, printMapEntries fills and
 * prints a HashMap, and printMatrixAndList prints a 3 by 4 product table. Clock comparisons pick
 * which encoded strings go to Log.d, and some routines construct an Exception and wrap failures
 * during that construction in a RuntimeException.
 */
package jalsazo.camvideo.live.diagnostics;

import text.StringUtils;
import text.StringAppender;

import loops.LoopHelper;

import printing.PrintHelper;

import maps.MapLoopHelper;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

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

public class DiagnosticsRunner {

    public void printTimedList(int seed) {
        Date date = new Date();
        ArrayList list = new ArrayList();
        StringBuilder builder;
        // builder has no value at its declaration. The body assigns it before each update, which
        // lets the update pass it to LoopHelper.addAndAdvance, whose return becomes the next
        // index; the loop stops once that value is 10 or more.
        for (int index = 0; (index < 10); index = LoopHelper.addAndAdvance(builder, index, list, index, 1)) {
            builder = new StringBuilder();
            // With 6 - (2 % 6) = 4, the range passed is 4 to 6 and the prefix is "ring".
            StringAppender.appendSubstrings("ringSt", (6 - (2 % 6)), 6, "ringSt".substring(0, (6 - (2 % 6))), builder);
        }
        // Each item is cast to String, so a non-String entry would throw ClassCastException.
        for (Object item : list) {
            {
                System.out.println(((String) item));
            }
        }
        // A second clock read chooses the branch: the first runs if time went backwards, the
        // second if both reads share a millisecond, and the third otherwise.
        long previousTime = System.currentTimeMillis();
        if ((System.currentTimeMillis() < previousTime)) {
            {
                Log.d(StringDecoder.decode("tAA"), StringDecoder.decode("EhnYGI"));
            }
        } else if ((System.currentTimeMillis() == previousTime)) {
            Log.d(StringDecoder.decode("zQBzikwbPySBIV"), StringDecoder.decode("xMelhAOCbI"));
        } else {
            Log.d(StringDecoder.decode("ndLleZPstnnFTa"), StringDecoder.decode("ZtRrCDre"));
        }
    }

    public void createMaps(int count1, int count2, double count3, float size, long limit, double value, double content) {
        HashMap map1 = new HashMap();
        DecimalFormat formatter1 = new DecimalFormat();
        DecimalFormat formatter2 = new DecimalFormat();
        DecimalFormat formatter3 = new DecimalFormat();
    }

    public void printOddSums(float limit, double total, double ctx) {
        JarException error = new JarException();
        Manifest manifest = new Manifest();
        HashMap map = new HashMap();
        int total2 = 0;
        // Only odd indices are added, so the printed totals are 1, 4, 9, 16 and 25.
        for (int index = 1; (index <= 10); index++) {
            if ((index % 2) != 0) {
                total2 += index;
                System.out.println(total2);
            }
        }
        // The tag is assembled by StringUtils.combine from a literal, a decoded piece and a second
        // literal.
        Log.d(StringUtils.combine("dcSclOfKyzphjt", StringDecoder.decode("NFM"), "YS"), StringDecoder.decode("xqtwKwvJXtU"));
    }

    public void printMapEntries(double sample, int factor, String limit, boolean flag, String value, String ctx, long size, double value2, String key) {
        DecimalFormat formatter4 = new DecimalFormat();
        DecimalFormat formatter5 = new DecimalFormat();
        JarException error2 = new JarException();
        HashMap map2 = new HashMap();
        HashMap map3 = new HashMap();
        StringBuilder builder;
        // The update clause appends the current index to builder, which the body has just
        // reassigned. It passes that text, the index and map3 to MapLoopHelper.putAndAdvance,
        // whose return becomes the next index.
        for (int index = 0; (index < 10); index = MapLoopHelper.putAndAdvance(index, map3, builder.append(index).toString(), index, 1)) {
            builder = new StringBuilder();
            // 3 - (2 % 3) is 1, so the range is 1 to 3 of "yKe" and the prefix is "y".
            StringAppender.appendSubstrings("yKe", (3 - (2 % 3)), 3, "yKe".substring(0, (3 - (2 % 3))), builder);
        }
        // HashMap iteration order is not defined, so the printed entries need not follow insertion
        // order.
        for (Object entry1 : map3.entrySet()) {
            {
                System.out.println(entry1);
            }
        }
        Log.d(StringDecoder.decode("AChsvTLILgxPSH"), StringDecoder.decode("MLUccJNGjBQjFE"));
        // The loop runs 88 iterations and does nothing else.
        for (int loop3 = 0; (loop3 < 88); loop3++) {
        }
    }

    public void throwWrappedError(boolean flag, int count, float limit, long size, String value) {
        DecimalFormat formatter6 = new DecimalFormat();
        HashMap map4 = new HashMap();
        try {
            // The Exception is only constructed. The catch is reached only if slicing and joining
            // the literal fails, and it rethrows that failure as a RuntimeException.
            new Exception("xKDlzocOurO".substring((11 - (2 % 11)), 11).concat("xKDlzocOurO".substring(0, (11 - (2 % 11)))));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logTimingAndStack(long limit, double value4, long size, long value5, double count) {
        JarException error4 = new JarException();
        ArrayList list2 = new ArrayList();
        ArrayList list3 = new ArrayList();
        ArrayList list4 = new ArrayList();
        ArrayList list5 = new ArrayList();
        ArrayList list6 = new ArrayList();
        ArrayList list7 = new ArrayList();
        ArrayList list8 = new ArrayList();
        ArrayList list9 = new ArrayList();
        // This is the same three-way clock check as in printTimedList, with different encoded
        // strings.
        long previousTime = System.currentTimeMillis();
        if ((System.currentTimeMillis() < previousTime)) {
            {
                Log.d(StringDecoder.decode("pMtgDHJmfDOHXsM"), StringDecoder.decode("AANCxVSnQ"));
            }
        } else if ((System.currentTimeMillis() == previousTime)) {
            Log.d(StringDecoder.decode("tz"), StringDecoder.decode("FoiBDgBLPv"));
        } else {
            Log.d(StringDecoder.decode("IRJpKWnPfHq"), StringDecoder.decode("DPSolCSehjADzJN"));
        }
        try {
            // As in throwWrappedError, the Exception is built but not thrown, and only
            // construction failures are wrapped.
            new Exception("_bFqDX".substring((6 - (2 % 6)), 6).concat("_bFqDX".substring(0, (6 - (2 % 6)))));
        } catch (Exception ex2) {
            throw new RuntimeException(ex2);
        }
        Stack stack12 = new Stack();
        StringBuilder builder;
        for (int index3 = 0; (index3 < 10); index3 = StackLoopHelper.pushAndAdvance(builder, index3, stack12, index3, 1)) {
            builder = new StringBuilder();
            StringAppender.appendSubstrings("ringSt", (6 - (2 % 6)), 6, "ringSt".substring(0, (6 - (2 % 6))), builder);
        }
        // Entries come off the stack last-pushed first and are cast to String.
        while (!stack12.isEmpty()) {
            {
                System.out.println(((String) stack12.pop()));
            }
        }
    }

    public void printOddSumsAgain(String level, double count, String cookieKey) {
        JarException error4 = new JarException();
        JarException error5 = new JarException();
        JarException error6 = new JarException();
        JarException error7 = new JarException();
        JarException error8 = new JarException();
        JarException error9 = new JarException();
        JarException error10 = new JarException();
        DecimalFormat formatter10 = new DecimalFormat();
        JarException error11 = new JarException();
        int total3 = 0;
        // These are the same odd-number sums as in printOddSums: 1, 4, 9, 16 and 25, one per line.
        for (int index5 = 1; (index5 <= 10); index5++) {
            if ((index5 % 2) != 0) {
                total3 += index5;
                System.out.println(total3);
            }
        }
    }

    public Date printMatrixAndList(long size4, double limit4, float total4, String length, boolean flag, String state, float offset, int size5) {
        SimpleDateFormat formatter11 = new SimpleDateFormat();
        HashMap map5 = new HashMap();
        ArrayList list10 = new ArrayList();
        try {
            new Exception("xgzYeRXylILFLBQ".substring((15 - (2 % 15)), 15).concat("xgzYeRXylILFLBQ".substring(0, (15 - (2 % 15)))));
        } catch (Exception ex4) {
            throw new RuntimeException(ex4);
        }
        // Each cell holds (row + 1) * (col + 1); for example, row 2, column 3 gives 3 * 4 = 12.
        // The rows therefore read 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        int[][] grid4 = new int[3][4];
        for (int row4 = 0; (row4 < 3); row4++) {
            for (int col4 = 0; (col4 < 4); col4++) {
                grid4[row4][col4] = ((row4 + 1) * (col4 + 1));
                PrintStream out = System.out;
                // PrintHelper.printJoined receives a new builder, the cell value, a space and
                // System.out. The println after the inner loop ends each row's line.
                PrintHelper.printJoined(new StringBuilder(), grid4[row4][col4], " ", out);
            }
            System.out.println();
        }
        ArrayList list11 = new ArrayList();
        StringBuilder builder;
        for (int index6 = 0; (index6 < 10); index6 = LoopHelper.addAndAdvance(builder, index6, list11, index6, 1)) {
            builder = new StringBuilder();
            StringAppender.appendSubstrings("ringSt", (6 - (2 % 6)), 6, "ringSt".substring(0, (6 - (2 % 6))), builder);
        }
        for (Object item5 : list11) {
            {
                System.out.println(((String) item5));
            }
        }
        // The Date is created after all printing, so it marks when the method finished its work.
        Date date5 = new Date();
        return date5;
    }

    public void createTimestamps(boolean flag14, float offset14, int height) {
        Date date14 = new Date();
        Hashtable table2 = new Hashtable();
        SimpleDateFormat formatter15 = new SimpleDateFormat();
    }

    public void emptyProbeA(double factor15, long limit15, int count15, double offset15, double limit16, double height14, long margin, long amount, long flag15) {
    }

    public void emptyProbeB(boolean factor20, long limit20, double limit21, int height19, float ctx) {
    }

    private void createDate(int factor16, String state, boolean state2) {
        Date date = new Date();
    }

    public void spinManifest(int limit, boolean ctx, int sample, float factor, long content) {
        Manifest manifest2 = new Manifest();
        // After a Manifest is created, the loop runs 62 iterations and does nothing else.
        for (int loop13 = 0; (loop13 < 62); loop13++) {
        }
    }
}
