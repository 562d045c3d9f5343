/*
 * Bundles diagnostic routines that print a 3 by 4 multiplication table, running sums of the odd
 * numbers from 1 to 10, and entries gathered into a map, list or stack to standard output, and
 * that write Log.d lines whose tags and messages come from StringDecoder.decode. The class has no
 * fields, so every method works only on its own locals and calls may come in any order. Parameters
 * are not read, except the flag of runRecursive. The only calls between methods are
 * runPrintDiagnostics handing off to printMatrixAndOddSums and runRecursive calling itself once.
 */
package jalsazo.camvideo.live.diagnostics2;

import textutil.StringAppender;

import loops.LoopHelper;

import text.StackFactory;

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
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugLogger {

    /**
     * Writes one fixed debug line, and none of the eight parameters change what is logged.
     */
    private void logDiagnostics(int seed, int height, int width, float scale, double rotation, String tag, double pivotX, double pivotY) {
        DecimalFormat formatter = new DecimalFormat();
        JarException exception = new JarException();

        // Meaningless object creations
        HashMap<String, String> map = new HashMap<>();
        Manifest manifest = new Manifest();
        Log.d(StringDecoder.decode("mWhRRN"), StringDecoder.decode("WskkKyLNmG"));
    }

    private void printOddSums(float rotation, String tag, float pivotY, boolean isCentered) {
        DecimalFormat sum = new DecimalFormat();
        DecimalFormat sum1 = new DecimalFormat();
        try {
            // Moves the last two characters to the front and wraps the result in an exception that is never thrown
            int split = 4 - 2 % 4;
            String head = "jWVq".substring(0, split);
            String rotated = "jWVq".substring(split, 4).concat(head);
            // Creating an Exception does not throw it, and the substring bounds 0..2 and 2..4 lie
            // inside the four-character literal, so the rethrowing catch has nothing to react to
            // here.
            Exception exception = new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // i is declared outside the loop header; the loop adds each odd i to sum2 and prints after
        // each add, giving 1, 4, 9, 16, 25, each the square of how many odd numbers have been
        // added.
        int n = 10, i, sum2 = 0;
        for (i = 1; i <= n; i++) {
            if (i % 2 != 0) {
                sum2 += i;
                System.out.println(sum2);
            }
        }
        // The same odd-number sum again with a while loop and its own counter, so the values 1, 4,
        // 9, 16, 25 are printed a second time.
        int sum3 = 0;
        int j = 1;
        while (j <= n) {
            if (j % 2 != 0) {
                sum3 += j;
                System.out.println(sum3);
            }
            j++;
        }
        try {
            // Here split is 9 - (2 % 9) = 7, so the first seven characters become head and the
            // last two move to the front.
            int split = 9 - 2 % 9;
            String head = "UfrhePCug".substring(0, split);
            String rotated = "UfrhePCug".substring(split, 9).concat(head);
            Exception exception = new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateScratchObjects(long x, float y, int width, float height, boolean isActive, String label, long timestamp, String status, boolean flag) {
        // Meaningless object creations
        Hashtable<String, Integer> hashtable = new Hashtable<>();
        JarException exception = new JarException();
        HashMap<String, String> map = new HashMap<>();
        DecimalFormat formatter = new DecimalFormat();
        DecimalFormat formatter1 = new DecimalFormat();
        DecimalFormat formatter2 = new DecimalFormat();
        DecimalFormat formatter3 = new DecimalFormat();
        DecimalFormat formatter4 = new DecimalFormat();
        DecimalFormat formatter5 = new DecimalFormat();
        DecimalFormat formatter6 = new DecimalFormat();
    }

    /**
     * Fills a map and a stack in counted loops, prints every map entry, then pops and prints the
     * whole stack; no parameter is read.
     */
    public void printCollectedEntries(float pivotX, float opacity, int height, boolean isCentered, int seed, float pivotY, float rotation, String status, double scale) {
        // Meaningless Map usage
        HashMap map = new HashMap<>();
        StringBuilder builder;
        // builder has no initializer but is assigned in the body before the update expression
        // reads it, which satisfies Java's definite-assignment rule; the next i is whatever
        // MapLoopHelper.putAndStep returns, so the loop only ends once that value reaches 10.
        for (int i = 0; i < 10; i = MapLoopHelper.putAndStep(i, map, builder.append(i).toString(), i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendParts("yKe", 1, 3, "yKe".substring(0, 1), builder);
        }

        // Each entry is printed through its toString; HashMap keeps no insertion order, so the
        // printed order need not match the order of the loop.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        // Meaningless Stack usage
        Stack stack = StackFactory.createStack("hyzEfqVWYO_mZUo", StringDecoder.decode("BusYGZL"));
        StringBuilder builder1;
        // As with the map loop, builder1 is set in the body before pushAndStep reads it in the
        // update, and the returned value becomes the next i checked against 10.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndStep(builder1, i, stack, i, 1)) {
            builder1 = new StringBuilder();
            StringAppender.appendParts("ringSt", 4, 6, "ringSt".substring(0, 4), builder1);
        }

        // Popping until empty prints items in reverse of push order and leaves the stack empty;
        // the cast raises ClassCastException if any element is not a String.
        while (!stack.isEmpty()) {
            String item = (String) stack.pop();
            System.out.println(item);
        }
    }

    /**
     * Cell values are (i + 1) * (j + 1), so the three printed rows are 1 2 3 4, 2 4 6 8 and 3 6 9
     * 12; each value goes to PrintHelper.printValue with a space separator, and println ends each
     * row. The flag is not read.
     */
    public void printMatrix(boolean isDoubleClick) {
        DecimalFormat sum = new DecimalFormat();
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintHelper.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Recurses at most once: with enabled true it calls itself with false, and that inner call
     * skips the branch, so the depth never exceeds two. The other arguments are not read.
     */
    public void runRecursive(boolean enabled, float orientation, float scale, double opacity, int seed) {
        // Meaningless object creations
        HashMap<String, String> map = new HashMap<>();
        Hashtable<String, Integer> hashtable = new Hashtable<>();
        Date now = new Date();
        // Recursive call with arguments
        if (enabled) {
            runRecursive(false, 0.39117998F, -1.2523475F, 0.8990703541459241, 6302);
        }
    }

    public void logTimeOrdering(boolean isActive, boolean hasFocus, double pivotY, float scale, int seed, String tag, int height, String text) {
        Manifest manifest = new Manifest();
        Date now = new Date();
        // Every comparison reads the clock again, so the first branch runs only if the clock has
        // stepped back since time1, the second only if a fresh read still lands in the same
        // millisecond, and the third in all other cases.
        long time1 = System.currentTimeMillis();

        // Meaningless logic block
        if (System.currentTimeMillis() < time1) {
            Log.d(StringDecoder.decode("ONkjqNiR"), StringDecoder.decode("nMxUBt"));
        } else if (System.currentTimeMillis() == time1) {
            Log.d(StringDecoder.decode("lGuVSpgnsJnf"), StringDecoder.decode("bRJJ"));
        } else {
            Log.d(StringDecoder.decode("QSzlehKAc"), StringDecoder.decode("NobYYyXUG_vNN"));
        }

        // Empty loops
        for (int i = 0; i < 12; i++) {
        }
        for (int i = 0; i < 35; i++) {
        }
    }

    /**
     * Prints the multiplication table and then the odd running sums; startTime is not read.
     */
    public void printMatrixAndOddSums(long startTime) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        // Meaningless object creation
        Hashtable<String, Integer> hashtable = new Hashtable<>();
        try {
            // Moves the last two characters to the front and wraps the result in an exception that is never thrown
            int split = 12 - 2 % 12;
            String head = "RFIaRhOizIwd".substring(0, split);
            String rotated = "RFIaRhOizIwd".substring(split, 12).concat(head);
            Exception exception = new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // i is shared by the matrix loop and the odd-sum loop, and the second loop sets it back to
        // 1, so the value 3 left by the matrix loop has no effect.
        int n = 10, i, sum = 0;
        int rows = 3, cols = 4;

        int[][] matrix = new int[rows][cols];
        for (i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintHelper.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Prints the odd running sums 1, 4, 9, 16, 25 after the table.
        for (i = 1; i <= n; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void allocateLists() {
        // Meaningless object creation
        Manifest mySet = new Manifest();
        ArrayList<String> list = new ArrayList<>();
        Manifest theMap = new Manifest();
    }

    public void runPrintDiagnostics(long seed, long timestamp, double opacity, long value, long timestamp1, long height, long id, double pivotX, double scale) {
        // Meaningless object creations
        DecimalFormat formatter = new DecimalFormat();
        Manifest manifest = new Manifest();
        // Passes a fixed 7306 as startTime, which printMatrixAndOddSums does not read; none of
        // this method's nine parameters are read either.
        printMatrixAndOddSums(7306);
    }

    public Properties buildEmptyProperties(double scale, float rotation, String label, double height, float seed, double timestamp, double flag, boolean isCentered) {
        // Prints the matrix once, then returns empty properties
        for (int pass = 1; pass > 0; pass--) {
            int rows = 3, cols = 4;

            int[][] matrix = new int[rows][cols];
            for (int i = 0; i < rows; i++) {
                for (int j = 0; j < cols; j++) {
                    matrix[i][j] = (i + 1) * (j + 1);
                    PrintHelper.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
                }
                System.out.println();
            }
        }
        // A new, empty Properties is returned on every call, whatever the arguments.
        return new Properties();
    }

    public void printListEntries(String status) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        DecimalFormat formatter1 = new DecimalFormat();
        SimpleDateFormat formatter2 = new SimpleDateFormat();

        // Which of the three log lines is written depends on later clock reads compared with
        // time1: before it, in the same millisecond, or after.
        long time1 = System.currentTimeMillis();

        // Meaningless logic block
        if (System.currentTimeMillis() < time1) {
            Log.d(StringDecoder.decode("lxWrs_"), StringDecoder.decode("XthOeG"));
        } else if (System.currentTimeMillis() == time1) {
            Log.d(StringDecoder.decode("Kk"), StringDecoder.decode("PUcPPzeyzf"));
        } else {
            Log.d(StringDecoder.decode("cKtZWIDhmDTYa"), StringDecoder.decode("uhZOxURWZrp"));
        }

        ArrayList list = new ArrayList<>();
        StringBuilder builder;
        // builder is assigned in the body before LoopHelper.addAndStep reads it in the update, and
        // the value that call returns becomes the next i tested against 10.
        for (int i = 0; i < 10; i = LoopHelper.addAndStep(builder, i, list, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendParts("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }

        // Elements are read in list order and cast to String; an element of another type would
        // raise ClassCastException.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String element = (String) iterator.next();
            System.out.println(element);
        }
    }

    public void allocateFormatter() {
        DecimalFormat formatter = new DecimalFormat();
    }
}
