/*
 * Runs small console and debug-log routines. Two methods fill an ArrayList or a Stack with ten
 * helper-built strings and print them, and others print a 3×4 multiplication grid or running odd
 * sums. One picks a debug line by comparing two clock readings. There are no fields, so every
 * method works on its own locals and calls can come in any order. printTableThenStamp is the only
 * method that calls another one in the class: it calls createTimestampObjects after printing its
 * grid.
 */
package jalsazo.camvideo.live.diagnostics4;

import text.StringAppender;

import loops.LoopHelper;

import printing.PrintHelper;

import decoding.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogDemoRunner {
    private void failWithTrace(boolean z, boolean z2, float f, double d, long j, float f2) {
        new DecimalFormat();
        new HashMap();
        Log.d(StringDecoder.decode("oj"), StringDecoder.decode("_jHzuJZbqiE"));
        try {
            // The exception object is built but not thrown, so the method returns normally after
            // logging; the catch rewraps anything raised in the try as a RuntimeException.
            new Exception(StringDecoder.decode("XsA"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printStringList(int i, double d, long j) {
        new JarException();
        new Date();
        Log.d(StringDecoder.decode("LKcgPjqZwj_oOH"), StringDecoder.decode("xVBKCbwi"));
        ArrayList arrayList = new ArrayList();
        int i2 = 0;
        while (true) {
            // The loop ends only once LoopHelper.addAndIncrement returns a counter of at least 10.
            // The list is then printed in insertion order, and a closing debug line is logged.
            if (i2 >= 10) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    System.out.println((String) it.next());
                }
                Log.d(StringDecoder.decode("KjvshXDk"), StringDecoder.decode("Gjyg"));
                return;
            }
            StringBuilder sb = new StringBuilder();
            // The cut point 4 is written directly here; it equals the 6 - 2 % 6 computed in the
            // other loops.
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), sb);
            i2 = LoopHelper.addAndIncrement(sb, i2, arrayList, i2, 1);
        }
    }

    public void printOddSums(boolean z, boolean z2, boolean z3) {
        int sum;
        int i;
        try {
            // split is 12 - 2 = 10 because % binds first, and the rotated string moves the last
            // two characters to the front.
            int split = 12 - 2 % 12;
            sum = 0;
            String head = "_vTpWgShHMWE".substring(0, split);
            String rotated = "_vTpWgShHMWE".substring(split, 12).concat(head);
            new Exception(rotated);
            // i and sum are assigned inside the try, so both are definitely set before the loop,
            // which starts at 1 and prints the running odd sums 1, 4, 9, 16, 25.
            i = 1;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public Object logClockComparison(float f, String str) {
        // The second clock read is compared with the first. A smaller value means the wall clock
        // stepped backwards and an equal value means the same millisecond; any later reading falls
        // to the last branch.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("NBV"), StringDecoder.decode("_IYkGmsceiFTGM"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("d_yvFpBFtxF"), StringDecoder.decode("GHasNHGsfoSWvt"));
        } else {
            Log.d(StringDecoder.decode("r_jVujSdlI"), StringDecoder.decode("ytkvRh"));
        }
        return new Object();
    }

    public void createCollections(boolean z, long j, long j2, long j3, long j4, String str, float f, double d) {
        new ArrayList();
        new Manifest();
        new ArrayList();
    }

    public void logJarWarning(double d, long j, long j2, int i) {
        new JarException();
        Log.d(StringDecoder.decode("WzlRucifAwWYhRK"), StringDecoder.decode("tEqkcnnWxhGPk"));
    }

    public void createObjects() {
        new Manifest();
        new Date();
    }

    public void printMultiplicationTable(long j, long j2, double d, boolean z, long j3, double d2, int i, int i2) {
        new Manifest();
        new SimpleDateFormat();
        new Manifest();
        // Each cell is (row+1)*(col+1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, each value
        // printed with a trailing space and each row ended by a newline.
        int[][] iArr = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i3 = 0; i3 < 3; i3++) {
            int i4 = 0;
            while (i4 < 4) {
                iArr[i3][i4] = (i3 + 1) * (i4 + 1);
                PrintStream printStream = System.out;
                PrintHelper.printWithSuffix(new StringBuilder(), iArr[i3][i4], " ", printStream);
                i4++;
            }
            System.out.println();
        }
    }

    public void printStackContents(double d) {
        new SimpleDateFormat();
        Stack stack = new Stack();
        int i = 0;
        while (true) {
            if (i >= 10) {
                // The stack pops in reverse push order, so the tenth string pushed is printed
                // first.
                while (!stack.isEmpty()) {
                    System.out.println((String) stack.pop());
                }
                return;
            }
            StringBuilder sb = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
            i = StackLoopHelper.pushAndIncrement(sb, i, stack, i, 1);
        }
    }

    public void printTableThenStamp(String str, double d, long j, double d2, boolean z, double d3) {
        new SimpleDateFormat();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        int[][] iArr = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            int i2 = 0;
            while (i2 < 4) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                PrintStream printStream = System.out;
                PrintHelper.printWithSuffix(new StringBuilder(), iArr[i][i2], " ", printStream);
                i2++;
            }
            System.out.println();
        }
        // After the grid is printed, the method hands fixed arguments to createTimestampObjects.
        createTimestampObjects(7.340998621933911d, 8374);
    }

    public void createTimestampObjects(double d, long j) {
        new Hashtable();
        new Date();
        new Manifest();
    }

    public void doNothing(float f, long j) {
    }

    public void createManifest(long j, String str, double d, long j2, long j3, float f) {
        new Manifest();
    }
}
