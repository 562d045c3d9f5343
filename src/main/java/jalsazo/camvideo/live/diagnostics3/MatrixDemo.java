/*
 * Standalone routines that print to standard output and write debug log entries through decoded
 * tags and messages. printListContents builds ten strings through LoopHelper into a list and
 * prints them in insertion order. printGrid, printOddSumAndGrid and printGridWithGuard print the
 * same 3 by 4 product grid, and logTimeAndThrow logs which way a second clock read compares with
 * the first. runIdleLoop ends by calling the private doNothing. The class has no fields, so calls
 * can come in any order.
 */
package jalsazo.camvideo.live.diagnostics3;

import text.StringAppender;

import loops.LoopHelper;

import printing.PrintHelper;

import decoder.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;

public class MatrixDemo {


    private void printListContents(double fd) {
        ArrayList<String> a = new ArrayList<String>();
        StringBuilder builder;
        // the helper stores the built text in the list and returns the next index
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(builder, i, a, i, 1)) {
            // builder is assigned before the update expression reads it on each pass, so the
            // uninitialized declaration above compiles.
            builder = new StringBuilder();
            // Uses a fixed split of 4: "ringSt", 4, 6 and its first four characters go to
            // appendRotated.
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        // An ArrayList iterator yields elements in insertion order, so strings print in the order
        // LoopHelper added them.
        Iterator<String> iterator = a.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        Log.d(StringDecoder.decode("DauHReETZp"), StringDecoder.decode("BBGeqL"));
    }

    public void printGrid(float f, long l) {
        int[][] a2dVarInner = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i2 = 0; i2 < 4; i2++) {
                // Cell value is (row + 1) * (column + 1); the printed rows are 1 2 3 4, 2 4 6 8
                // and 3 6 9 12.
                a2dVarInner[i3][i2] = (i3 + 1) * (i2 + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), a2dVarInner[i3][i2], " ", System.out);
            }
            System.out.println();
        }
    }

    public Properties createProperties(double fd) {
        // Logs, then returns a new empty Properties on every call.
        Log.d(StringDecoder.decode("hpcIUKmY"), StringDecoder.decode("EYv"));
        return new Properties();
    }


    public void touchDates(double fd, String s) {
        Date objDate7 = new Date();
        HashMap<String, String> h = new HashMap<String, String>();
        Date objDate41 = new Date();
        Date objDate3 = new Date();
        Date objDate2 = new Date();
        Date objDate1 = new Date();
        Date objDate = new Date();
    }

    public void printOddSumAndGrid(float fd, boolean b) {
        DecimalFormat jObj7 = new DecimalFormat();
        HashMap<String, String> objHashMap4 = new HashMap<String, String>();
        int sum = 0;
        // Prints the odd running sums 1, 4, 9, 16, 25 before the grid.
        for (int i1 = 1; i1 <= 10; i1++) {
            if (i1 % 2 != 0) {
                sum += i1;
                System.out.println(sum);
            }
        }
        int[][] a2dVar = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i = 0; i < 4; i++) {
                a2dVar[i2][i] = (i2 + 1) * (i + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), a2dVar[i2][i], " ", System.out);
            }
            System.out.println();
        }
    }

    public Date createDate(boolean b, long l, boolean b1, float f, String s, boolean b2, int i, int i2) {
        HashMap<String, String> h = new HashMap<String, String>();
        DecimalFormat fmtObj8 = new DecimalFormat();
        DecimalFormat jObj7 = new DecimalFormat();
        DecimalFormat jObj6 = new DecimalFormat();
        DecimalFormat jObj5 = new DecimalFormat();
        DecimalFormat jObj4 = new DecimalFormat();
        DecimalFormat jObj3 = new DecimalFormat();
        DecimalFormat jObj2 = new DecimalFormat();
        DecimalFormat jObj1 = new DecimalFormat();
        ArrayList<String> objVarArr = new ArrayList<String>();
        for (int i4 = 0; i4 < 69; i4++) {
        }

        // The Date is created after the 69-pass loop, so it records the time at that point.
        Date objDate = new Date();
        return objDate;
    }

    public void logTimeAndThrow(long l, String s, double fd, String s1, String s2, String s3, float f, long l3, double fd1) {
        JarException zObj = new JarException();
        // Second clock read against n7: lower, equal or higher each select a different decoded log
        // entry.
        long n7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < n7) {
            Log.d(StringDecoder.decode("U_HrEEBgCUfNz"), StringDecoder.decode("mRDDhxcwwJDgVT"));
        } else {
            if (System.currentTimeMillis() == n7) {
                Log.d(StringDecoder.decode("GtGs"), StringDecoder.decode("ZKhbquf"));
            } else {
                Log.d(StringDecoder.decode("TyzWwoV"), StringDecoder.decode("pviUU"));
            }
        }
        try {
            // The Exception is only constructed, not thrown, so the method returns here; its
            // message swaps the two halves of the four-character literal.
            Exception execCls = new Exception("OLxO".substring(2) + "OLxO".substring(0, 2));
            return;
        } catch (Exception valObj) {
            // Any exception raised inside the try leaves as an unchecked RuntimeException, so the
            // method needs no throws clause.
            throw new RuntimeException(valObj);
        }

    }

    public void runIdleLoop() {
        DecimalFormat k = new DecimalFormat();
        ArrayList<String> objVar = new ArrayList<String>();
        for (int i1 = 0; i1 < 48; i1++) {
        }
        doNothing();
    }

    public void printGridWithGuard(boolean b, int i, float f, boolean b1, float f1) {
        JarException aObj = new JarException();
        try {
            // split = 14 - (2 % 14) = 12, so the message moves the last two characters to the
            // front.
            int split = 14 - 2 % 14;
            String head = "GKCSxpHmSpqgOd".substring(0, split);
            Exception execCls = new Exception("GKCSxpHmSpqgOd".substring(split, 14).concat(head));
        } catch (Exception valObj) {
            throw new RuntimeException(valObj);
        }
        // Printed only after the try completes, since the catch rethrows.
        int[][] a2dVar = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i0 = 0; i0 < 4; i0++) {
                a2dVar[i3][i0] = (i3 + 1) * (i0 + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), a2dVar[i3][i0], " ", System.out);
            }
            System.out.println();
        }
        for (int i2 = 0; i2 < 3; i2++) {
        }
    }

    public void touchDecimalFormatAndLog(double fd, String s, boolean b, long l, int i, float f, boolean b1) {
        ArrayList<String> aval = new ArrayList<String>();
        JarException jObj6 = new JarException();
        JarException jObj5 = new JarException();
        JarException jObj4 = new JarException();
        DecimalFormat loopObj7 = new DecimalFormat();
        Log.d(StringDecoder.decode("iHABk_LVl"), StringDecoder.decode("rmUljoQYKQETsFO"));
    }

    /**
     * Called by runIdleLoop after its counting loop.
     */
    private void doNothing() {
    }

    public void touchDecimalFormat(long l, String s, double fd, boolean b, double fd1) {
        DecimalFormat loopObjInner = new DecimalFormat();
    }


    public void runEmptyLoop(float f, float f1, float f2, String s, double fd, boolean b) {
        for (int i = 0; i < 56; i++) {
        }
    }
}
