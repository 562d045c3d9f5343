/*
 * Prints a 3 by 4 multiplication table and running sums of odd numbers to standard output, fills
 * and drains a stack, and writes Log.d lines whose tags and messages come from
 * StringDecoder.decode. Control runs from runSumsAndMatrix to runMatrixPrint to
 * printMatrixThenSums, while runStackPrint calls allocateFormatters before its stack loop. There
 * are no fields, so the methods share no state and need no call order, and none of them reads its
 * parameters.
 */
package jalsazo.camvideo.live.diagnostics2;

import textutil.StringAppender;

import printutil.PrintHelper;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsPrinter {

    /**
     * Prints the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, then the odd running sums 1, 4, 9, 16, 25.
     */
    private void printMatrixThenSums(long id, long scale, float length, int count, int length1) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintHelper.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        int sum1 = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum1 += j;
                System.out.println(sum1);
            }
        }
    }

    public void runMatrixPrint(int length, String path, String url, int width, boolean isHighlighted, float y, String category, double height) {
        Manifest manifest = new Manifest();
        Hashtable<String, Integer> hashtable = new Hashtable<>();
        ArrayList<String> tempList1 = new ArrayList<>();
        // Passes fixed numbers that printMatrixThenSums does not read, so every call gives the
        // same output.
        printMatrixThenSums(2786, 4453, 1.8445187F, 9253, 1655);
    }

    public void sumOddsAndLog() {
        int sum1 = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum1 += j;
                System.out.println(sum1);
            }
        }
        Log.d(StringDecoder.decode("kHbzcgmG"), StringDecoder.decode("eiscWtngVo"));
    }

    public void runSumsAndMatrix(float rotation, int length, double scale) {
        // Use of Manifest
        Manifest manifest = new Manifest();

        // Redundant use of formatter
        DecimalFormat sum = new DecimalFormat();

        // The table and one run of odd sums print first, and the two loops below print the sums
        // twice more, so one call prints 1, 4, 9, 16, 25 three times in all.
        runMatrixPrint(9451, StringDecoder.decode("uvNVbNhuK"), StringDecoder.decode("djKoyOwhO"), 176, true, -2.6737182F, StringDecoder.decode("qgZn"), 3.8965059957818875);
        int n = 10, i, sum1 = 0;
        for (i = 1; i <= n; i++) {
            if (i % 2 != 0) {
                sum1 += i;
                System.out.println(sum1);
            }
        }
        int sum2 = 0;
        int j = 1;
        while (j <= n) {
            if (j % 2 != 0) {
                sum2 += j;
                System.out.println(sum2);
            }
            j++;
        }
    }

    public void logTimeComparisons(int id, double scale, double scale1, long value, boolean enabled) {
        // Each comparison reads the clock again, so the first branch needs the clock to go back,
        // the second a read in the same millisecond as time1, and the third covers every other
        // case.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            Log.d(StringDecoder.decode("aBcctoplju"), StringDecoder.decode("gau"));
        } else if (System.currentTimeMillis() == time1) {
            Log.d(StringDecoder.decode("_DuZsZbeKkjf"), StringDecoder.decode("kNxmI"));
        } else {
            Log.d(StringDecoder.decode("TGsyAFty"), StringDecoder.decode("yEGcFtpuZ"));
        }

        // A second, separate reading, whose branch is picked on its own, so the two log lines need
        // not come from matching branches.
        long time2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time2) {
            Log.d(StringDecoder.decode("PNWxhLqFJqnCafV"), StringDecoder.decode("Lie_LNbVPnAsB"));
        } else if (System.currentTimeMillis() == time2) {
            Log.d(StringDecoder.decode("XVJy"), StringDecoder.decode("HHkp"));
        } else {
            Log.d(StringDecoder.decode("_wnKLEutX"), StringDecoder.decode("wCqZr_FfYsB"));
        }
    }

    public void runStackPrint(long length, double size, double width, float path, boolean enabled, float orientation, int scale, double y, float value) {
        // Meaningless variable assignment
        Hashtable<String, Integer> hashtable = new Hashtable<>();
        ArrayList<String> tempList1 = new ArrayList<>();
        ArrayList<String> tempList2 = new ArrayList<>();
        ArrayList<String> tempList3 = new ArrayList<>();
        ArrayList<String> tempList4 = new ArrayList<>();
        ArrayList<String> tempList5 = new ArrayList<>();
        ArrayList<String> tempList6 = new ArrayList<>();
        Hashtable<String, Integer> hashtable1 = new Hashtable<>();

        // The decoded strings are only passed along, because allocateFormatters reads none of its
        // arguments.
        allocateFormatters(0.17182148F, 1.4690586570757456, StringDecoder.decode("DEMInHznwk"), StringDecoder.decode("sgcEiESy"), StringDecoder.decode("sMsZuCRvX"), StringDecoder.decode("aiYuKpSMKE"));
        Stack stack = new Stack<>();
        StringBuilder builder;
        // builder is set in the body before StackLoopHelper.pushAndStep reads it in the update,
        // and the returned value becomes the next i checked against 10.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndStep(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendParts("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }

        // Pops until empty, printing in reverse of push order and leaving the stack empty; a
        // non-String element would raise ClassCastException.
        while (!stack.isEmpty()) {
            String item = (String) stack.pop();
            System.out.println(item);
        }
    }

    public void logTimeAndMessage(float length, String url, int size, float sizeRatio, int seed, int flag, long timestamp) {
        Hashtable<String, Integer> hashtable = new Hashtable<>();
        SimpleDateFormat formatter = new SimpleDateFormat();
        ArrayList<String> tempList1 = new ArrayList<>();

        // One of three log lines is chosen by fresh clock reads compared with time1, and the fixed
        // line after the branches is written in every case.
        long time1 = System.currentTimeMillis();

        // Logs depending on how the clock moved
        if (System.currentTimeMillis() < time1) {
            Log.d(StringDecoder.decode("XdLSu"), StringDecoder.decode("mDIeIVNt"));
        } else if (System.currentTimeMillis() == time1) {
            Log.d(StringDecoder.decode("nDbfD"), StringDecoder.decode("NrYKPeZRzX"));
        } else {
            Log.d(StringDecoder.decode("yVMuNSWlCwFqw"), StringDecoder.decode("d_R_Lnf"));
        }

        Log.d(StringDecoder.decode("HmKbCxCdGccdkA"), StringDecoder.decode("Gyj"));
    }

    public void allocateFormatters(float rotation, double scale, String category, String height, String s, String length) {
        // Unused objects
        SimpleDateFormat tempDateFormat = new SimpleDateFormat();
        DecimalFormat tempDecimalFormat = new DecimalFormat();
    }

    /**
     * Returns a new empty String whatever the arguments.
     */
    public String createEmptyString(float zoom, String height, int count, String url, long value, double opacity) {
        // Filler objects
        JarException exception1 = new JarException();
        JarException exception2 = new JarException();

        // Useless loop
        for (int i = 0; i < 27; i++) {
        }

        return new String();
    }

    /**
     * Prints the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, each value passed to PrintHelper.printValue
     * with a space separator and each row ended by println; no parameter is read.
     */
    public void printMatrix(float rotation, int length, float width, float width1, String category, long length1, int seed, long scale, boolean isHighlighted) {
        DecimalFormat formatter = new DecimalFormat();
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

    public void allocateHashMap() {
        // Creating an object that is never used
        HashMap<String, String> map = new HashMap<>();
    }

    public void noOpWithStrings(String status, long size, double rotation, double pivotX, double scale, long length, String tag) {
        // Function does nothing except accept parameters
    }

    public void noOpWithFlags(boolean isDoubleClick, long path, boolean isCentered, boolean isHighlighted, double rotation, float pivotY) {
        // Function does nothing except accept parameters
    }
}
