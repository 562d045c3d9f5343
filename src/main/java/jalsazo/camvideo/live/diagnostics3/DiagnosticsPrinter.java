/*
 * Prints sample collections and arithmetic to System.out and writes debug lines through
 * android.util.Log, with text from StringDecoder.decode. The class has no fields, and no method
 * calls another, so each method stands alone and they can run in any order. The list and map
 * passes advance their loop index through helper return values, then print the contents. Other
 * methods print a 3 × 4 product table, odd numbers or running sums, or log one of three messages
 * from a clock comparison.
 */
package jalsazo.camvideo.live.diagnostics3;

import text.StringAppender;

import loops.LoopHelper;

import output.PrintHelper;

import maps.MapLoopHelper;

import codec.StringDecoder;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsPrinter {
    private void logFormattedSnapshot(float param, String data, boolean flag) {
        new DecimalFormat();
        Log.d(StringDecoder.decode("LVMxquzMBTNsjWR"), StringDecoder.decode("gIcYMo"));
    }

    private void printCollections(boolean check, long val, float scale, String s1, int idx, long val2) {
        new Date();
        ArrayList<String> list = new ArrayList<String>();
        StringBuilder builder;
        // The index advances by LoopHelper.addAndIncrement's return value; the helper receives the
        // builder filled in the body with the index and list, and the loop stops once the returned
        // index reaches 10.
        for (int i = 0; i < 10; i = LoopHelper.addAndIncrement(builder, i, list, i, 1)) {
            builder = new StringBuilder();
            // cut = 6 - 2 % 6 = 4.
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), builder);
        }
        for (String item : list) {
            System.out.println(item);
        }
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        StringBuilder keyBuilder;
        // The key argument is evaluated in the update step, after the body's appendRotated call
        // has received keyBuilder, so each key is the builder's text followed by the decimal
        // index. MapLoopHelper.putAndIncrement gets it with the index as value and returns the
        // next index.
        for (int i = 0; i < 10; i = MapLoopHelper.putAndIncrement(i, map, keyBuilder.append(i).toString(), i, 1)) {
            keyBuilder = new StringBuilder();
            // cut = 3 - 2 % 3 = 1, so the first character of the literal is passed as the head.
            int cut = 3 - 2 % 3;
            StringAppender.appendRotated("yKe", cut, 3, "yKe".substring(0, cut), keyBuilder);
        }
        // HashMap iteration order is not insertion order, so the entries print as key=value in
        // hash order.
        Iterator<Map.Entry<String, Integer>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    private void createEmptyCollections(boolean check, long val) {
        new ArrayList<Integer>();
        new Hashtable<Integer, String>();
    }

    private void sumUntilThreshold() {
        new HashMap<Integer, String>();
        new Hashtable<String, Integer>();
        new Date();
        int sum = 0;
        // The running sums are 1, 3 and 6, so the break fires at i = 3 and 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void createEmptyMaps() {
        new HashMap<Long, Boolean>();
        new Date();
    }

    public void allocateJarObjects(int num, float val, double dbl, boolean check, String data, boolean flag2, String data2) {
        new Manifest();
        new ArrayList<Manifest>();
        new JarException();
        new JarException();
    }

    public void printMatrixAndOddSum(double val) {
        new HashMap<String, Integer>();
        new DecimalFormat();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is (i + 1) × (j + 1), from 1 in the first cell to 12 in the last, and
                // each value is printed through PrintHelper.printWithSuffix with a space.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                PrintHelper.printWithSuffix(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
        int sum = 0;
        // Prints the running total of odd i: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printOddsAndLog(boolean check, float fl, long val, int i, int i2) {
        new Manifest();
        int[] arr = {1, 2, 3, 4, 5};
        // Prints 1, 3 and 5 before the log call.
        for (int n : arr) {
            if (n % 2 != 0) {
                System.out.println(n);
            }
        }
        Log.d(StringDecoder.decode("bLkDmh"), StringDecoder.decode("_OWTmq"));
    }

    public void allocateTableAndException(float fl, float fl2, double dbl, double dbl2, String data, long val, boolean check) {
        new Hashtable<Object, String>();
        new JarException();
    }

    public StringBuilder buildErrorMessage(String data, float fl, int i, float fl2, double dbl, boolean check, float fl3, boolean check2) {
        try {
            // moves the last two characters to the front
            int cut = 8 - 2 % 8;
            // cut = 8 - 2 % 8 = 6: head is characters 0 to 5, and the message is characters 6 and
            // 7 followed by head.
            String head = "Vp_KduzX".substring(0, cut);
            String message = "Vp_KduzX".substring(cut, 8).concat(head);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Reached only if the try completes, in which case the caller gets a new, empty
        // StringBuilder.
        return new StringBuilder();
    }

    public void logMessage(float fl, long val, String data, int i, int i2, String data2, float fl2, double dbl) {
        new Manifest();
        new JarException();
        Log.d(StringDecoder.decode("MEuZRbWPpODQX"), StringDecoder.decode("VqpL"));
    }

    public void allocateLists(String data, int i, String data2, double dbl, String data3, int i2, float fl, double dbl2, String data4) {
        new ArrayList<Float>();
        new JarException();
    }

    public void printMatrixAndTime(double dbl, float fl, String data, double dbl2) {
        new Hashtable<String, Object>();
        new HashMap<Boolean, String>();
        new ArrayList<Manifest>();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Prints the same 3 × 4 product table as printMatrixAndOddSum, followed by a
                // three-way clock test.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                PrintHelper.printWithSuffix(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
        long stamp = System.currentTimeMillis();
        // The less-than branch needs the wall clock to be set back between reads, and the equality
        // branch needs both reads in one millisecond. The final log line runs in every case.
        if (System.currentTimeMillis() < stamp) {
            Log.d(StringDecoder.decode("RybF_"), StringDecoder.decode("PDYpxxrjPiuZbBR"));
        } else if (System.currentTimeMillis() == stamp) {
            Log.d(StringDecoder.decode("uco"), StringDecoder.decode("uzR"));
        } else {
            Log.d(StringDecoder.decode("pYQulaJbJytwtE"), StringDecoder.decode("LgKzArgulo"));
        }
        Log.d(StringDecoder.decode("DGLrOEH"), StringDecoder.decode("itczj_VxvsbuKOC"));
    }
}
