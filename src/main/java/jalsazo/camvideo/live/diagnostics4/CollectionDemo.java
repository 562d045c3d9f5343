/*
 * Exercises standard collections with console and debug-log output. Methods fill an ArrayList, a
 * Stack or a HashMap in ten-step loops driven by helper calls and then print the contents. Others
 * print a 3×4 multiplication grid or running sums, or compare two clock readings to choose one of
 * three log lines. No fields are shared, so each method works only on its own locals and calls can
 * come in any order. logAfterFormat is the only method that calls another method of the class: it
 * calls printMapEntries, then drops the formatter that method returns.
 */
package jalsazo.camvideo.live.diagnostics4;

import text.StringAppender;

import loops.LoopHelper;

import printing.PrintHelper;

import maps.MapLoopHelper;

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

public class CollectionDemo {
    private void printTableThenThrow(long j, String str, boolean z, long j2, int i, double d) {
        new JarException();
        new JarException();
        new JarException();
        new SimpleDateFormat();
        new HashMap();
        // Builds a 3-row by 4-column grid where each cell holds (row+1)*(col+1), so the last row
        // reads 3, 6, 9, 12. Each value goes to PrintHelper with a space suffix, and every row
        // ends with a newline.
        int[][] iArr = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i2 = 0; i2 < 3; i2++) {
            int i3 = 0;
            while (i3 < 4) {
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                PrintStream printStream = System.out;
                PrintHelper.printWithSuffix(new StringBuilder(), iArr[i2][i3], " ", printStream);
                i3++;
            }
            System.out.println();
        }
        try {
            // % binds tighter than -, so split is 9 - 2 = 7; the rotation then puts the last two
            // characters ahead of the first seven.
            int split = 9 - 2 % 9;
            String head = "huYQSJVkP".substring(0, split);
            String rotated = "huYQSJVkP".substring(split, 9).concat(head);
            // The exception is only constructed, not thrown, so control reaches the return; the
            // catch rewraps anything raised inside the try as an unchecked RuntimeException.
            new Exception(rotated);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printListItems(int i, double d, boolean z) {
        new JarException();
        new SimpleDateFormat();
        ArrayList arrayList = new ArrayList();
        int i2 = 0;
        while (true) {
            // The loop ends only when the counter returned by LoopHelper.addAndIncrement reaches
            // 10; the list is then printed in insertion order.
            if (i2 >= 10) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    System.out.println((String) it.next());
                }
                return;
            }
            StringBuilder sb = new StringBuilder();
            // split evaluates to 6 - 2 = 4, the cut point handed to StringAppender together with
            // the matching prefix of the same string.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
            // The helper receives the builder, the list and the current counter with a step of 1,
            // and its return value becomes the next counter, so progress depends entirely on what
            // it returns.
            i2 = LoopHelper.addAndIncrement(sb, i2, arrayList, i2, 1);
        }
    }

    public void logDate(int i) {
        new SimpleDateFormat();
        new Date();
        new Manifest();
        Log.d(StringDecoder.decode("lTV"), StringDecoder.decode("xd_GGxGmRZ"));
    }

    public void printAllSections(String str, float f, boolean z, float f2, float f3) {
        new DecimalFormat();
        new JarException();
        Stack stack = new Stack();
        int i = 0;
        while (true) {
            if (i >= 10) {
                break;
            }
            StringBuilder sb = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
            // Each pass pushes through StackLoopHelper and adopts its returned counter; once that
            // reaches 10 the loop breaks and the stack is drained.
            i = StackLoopHelper.pushAndIncrement(sb, i, stack, i, 1);
        }
        // Popping empties the stack in reverse push order, so the last string built prints first.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        int i3 = 0;
        // Only odd i4 add to the running total, so the printed values are 1, 4, 9, 16, 25.
        for (int i4 = 1; i4 <= 10; i4++) {
            if (i4 % 2 != 0) {
                i3 += i4;
                System.out.println(i3);
            }
        }
        // A second, independent stack repeats the same fill-and-drain cycle, so the ten strings
        // are printed twice in total.
        Stack stack2 = new Stack();
        int i5 = 0;
        while (true) {
            if (i5 >= 10) {
                break;
            }
            StringBuilder sb4 = new StringBuilder();
            int split2 = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split2, 6, "ringSt".substring(0, split2), sb4);
            i5 = StackLoopHelper.pushAndIncrement(sb4, i5, stack2, i5, 1);
        }
        while (!stack2.isEmpty()) {
            System.out.println((String) stack2.pop());
        }
        int[][] iArr = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i6 = 0; i6 < 3; i6++) {
            int i7 = 0;
            while (i7 < 4) {
                iArr[i6][i7] = (i6 + 1) * (i7 + 1);
                PrintStream printStream = System.out;
                PrintHelper.printWithSuffix(new StringBuilder(), iArr[i6][i7], " ", printStream);
                i7++;
            }
            System.out.println();
        }
    }

    public void logAfterThrow(String str, int i, int i2, String str2, boolean z) {
        new SimpleDateFormat();
        try {
            // Building the exception does not throw it, so the log call below still runs; a
            // failure inside StringDecoder.decode would instead be rethrown wrapped in a
            // RuntimeException, and the log would be skipped.
            new Exception(StringDecoder.decode("TrSIkfD"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("QImkuRxeHu"), StringDecoder.decode("LhHpDUHd"));
    }

    public void logClockOrder(double d) {
        new JarException();
        new JarException();
        new JarException();
        new Manifest();
        new Hashtable();
        // Two clock reads bracket the comparison. The first branch fires only if the wall clock
        // stepped backwards between them, the second if both reads fall in the same millisecond,
        // and otherwise the third.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("ZnXRIdRk"), StringDecoder.decode("XVWT_"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("JIAW"), StringDecoder.decode("QLJT"));
        } else {
            Log.d(StringDecoder.decode("EkTRKA"), StringDecoder.decode("vdkLULDVDKzc"));
        }
    }

    public void createCollections(float f, double d, boolean z, double d2, boolean z2, float f2) {
        new JarException();
        new SimpleDateFormat();
        new HashMap();
    }

    public void runEmptyLoop(boolean z, int i) {
        new DecimalFormat();
        new JarException();
        for (int i2 = 0; i2 < 76; i2++) {
        }
    }

    /**
     * Logs one of three lines chosen by comparing two clock reads, as in logClockOrder, then
     * returns a new Date for the current time.
     */
    public Date currentDateLogged(boolean z, int i, long j, String str, double d, String str2) {
        new JarException();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("q_PsfO"), StringDecoder.decode("RNvXYAbDGmf_COH"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("nhd"), StringDecoder.decode("XOj"));
        } else {
            Log.d(StringDecoder.decode("Nig"), StringDecoder.decode("RjFwSIMCWYenOkI"));
        }
        return new Date();
    }

    public void logAfterFormat(int i, double d, float f, long j, long j2, String str) {
        new JarException();
        // Runs printMapEntries with fixed arguments for its printing and logging, discarding the
        // returned formatter before the final log line.
        printMapEntries(4235, 5312, 4121);
        Log.d(StringDecoder.decode("vQBnYUF"), StringDecoder.decode("wBTYEu"));
    }

    public SimpleDateFormat printMapEntries(int i, long j, long j2) {
        new Date();
        new SimpleDateFormat();
        new JarException();
        Log.d(StringDecoder.decode("erio"), StringDecoder.decode("vd_MVAUDvm"));
        // Each map key is the StringAppender output followed by the counter, and entries print in
        // HashMap order, which need not match insertion order.
        HashMap hashMap = new HashMap();
        int i2 = 0;
        while (true) {
            if (i2 >= 10) {
                Iterator it = hashMap.entrySet().iterator();
                while (it.hasNext()) {
                    System.out.println(it.next());
                }
                // A fresh default SimpleDateFormat is returned, not any object built earlier in
                // the method.
                return new SimpleDateFormat();
            }
            StringBuilder sb = new StringBuilder();
            // The cut point is fixed at 1 over a length of 3 here, rather than computed as in the
            // other loops.
            StringAppender.appendRotated("yKe", 1, 3, "yKe".substring(0, 1), sb);
            // MapLoopHelper returns the next counter; once it reaches 10 the loop prints every
            // entry in key=value form.
            i2 = MapLoopHelper.putAndIncrement(i2, hashMap, sb.append(i2).toString(), i2, 1);
        }
    }

    public void printNestedSums(String str, float f) {
        // Adds 1, 2, 3 and stops once the total reaches at least 5, so 6 is printed.
        int i2 = 0;
        for (int i3 = 1; i3 <= 10; i3++) {
            i2 += i3;
            if (i2 >= 5) {
                break;
            }
        }
        System.out.println(i2);
        // The outer loop runs exactly once (i4 goes from 1 to 0), printing the odd running sums 1,
        // 4, 9, 16, 25.
        for (int i4 = 1; i4 > 0; i4--) {
            int i5 = 0;
            for (int i6 = 1; i6 <= 10; i6++) {
                if (i6 % 2 != 0) {
                    i5 += i6;
                    System.out.println(i5);
                }
            }
        }
    }

    public Object createObject(boolean z, float f, boolean z2) {
        return new Object();
    }
}
