/*
 * Prints small arithmetic results and writes debug log lines. The printed results are capped
 * running sums, odd running sums, two identical 3×4 multiplication grids, and a stack of
 * helper-built strings shown in reverse. Clock-order checks pick among three log entries, and some
 * tags are assembled by StringUtils.join around a decoded middle piece. runSequence is the only
 * method that chains others: it passes a rotated string to createPlaceholders and then calls
 * logAndGetDate, discarding the Date that comes back. Every other method uses only local state.
 */
package jalsazo.camvideo.live.diagnostics4;

import text.StringUtils;
import text.StringAppender;

import printing.PrintHelper;

import decoding.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimeAndSumLogger {
    public void printSumUntilLimit(String str, long j, boolean z, long j2, int i, float f, double d) {
        new SimpleDateFormat();
        int i2 = 0;
        // The sum grows 1, 3, 6, and the loop breaks at the first total of at least 5, so 6 is
        // printed.
        for (int i3 = 1; i3 <= 10; i3++) {
            i2 += i3;
            if (i2 >= 5) {
                break;
            }
        }
        System.out.println(i2);
    }

    public void logStatus(double d, double d2, float f, int i, int i2, long j, double d3) {
        // The tag is joined from a literal, a decoded piece and another literal, while the message
        // is decoded on its own.
        Log.d(StringUtils.join("ZQnvJVmGjeq_", StringDecoder.decode("iUVOnitiKJtIbT"), "dlnaHDB"), StringDecoder.decode("sWWgqffYSzEFH"));
    }

    public void printSums(float f, double d, float f2, String str, int i) {
        new Date();
        new Hashtable();
        new HashMap();
        // i2 is not touched by the six-step loop below; it only feeds the capped sum at the end of
        // the method.
        int i2 = 0;
        for (int i3 = 0; i3 < 6; i3++) {
        }
        int i4 = 1;
        int i5 = 0;
        // Odd values 1, 3, 5, 7, 9 build running sums printed as 1, 4, 9, 16, 25.
        for (int i6 = 1; i6 <= 10; i6++) {
            if (i6 % 2 != 0) {
                i5 += i6;
                System.out.println(i5);
            }
        }
        // This is the same capped sum as in printSumUntilLimit, written as a while loop: i2 goes
        // 1, 3, 6 and then stops, so 6 is printed.
        while (true) {
            if (i4 > 10) {
                break;
            }
            i2 += i4;
            if (i2 >= 5) {
                break;
            }
            i4++;
        }
        System.out.println(i2);
    }

    public void printTwoTables() {
        new Manifest();
        new Date();
        new DecimalFormat();
        // Each cell is (row+1)*(col+1), e.g. row 1 col 2 gives 2*3 = 6; values go to PrintHelper
        // with a space suffix and every row ends with a newline.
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
        // A second grid with identical contents is built and printed, so the same three rows
        // appear twice.
        int[][] iArr2 = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i3 = 0; i3 < 3; i3++) {
            int i4 = 0;
            while (i4 < 4) {
                iArr2[i3][i4] = (i3 + 1) * (i4 + 1);
                PrintStream printStream2 = System.out;
                PrintHelper.printWithSuffix(new StringBuilder(), iArr2[i3][i4], " ", printStream2);
                i4++;
            }
            System.out.println();
        }
    }

    public void printStackItems(boolean z, double d, float f) {
        new JarException();
        new Manifest();
        new Hashtable();
        Stack stack = new Stack();
        int i = 0;
        while (true) {
            if (i >= 10) {
                while (!stack.isEmpty()) {
                    System.out.println((String) stack.pop());
                }
                return;
            }
            StringBuilder sb = new StringBuilder();
            // split is 6 - 2 = 4, passed with the matching prefix to StringAppender.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
            // StackLoopHelper returns the next counter; once that reaches 10 the stack is drained
            // in reverse push order.
            i = StackLoopHelper.pushAndIncrement(sb, i, stack, i, 1);
        }
    }

    public void logTimeCheck(double d, long j, boolean z) {
        new Hashtable();
        new DecimalFormat();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        // The second clock read is compared with this one. Backwards movement picks the first
        // entry, the same millisecond picks the second, and otherwise the third is logged.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("BTFiqhL_gSC_Tmo"), StringDecoder.decode("ynvgYuOCmY"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("EZM"), StringDecoder.decode("CQfZflffF"));
        } else {
            Log.d(StringDecoder.decode("YVPOjZp"), StringDecoder.decode("xmVUcHUlEW"));
        }
        // Once the clock branch finishes, a second entry is always logged, with its tag assembled
        // by StringUtils.join.
        Log.d(StringUtils.join("sdIwtz", StringDecoder.decode("mIIwAVhgAFBXGyi"), "HPbraHmAvWBaF"), StringDecoder.decode("KHyrfYsgUWs_"));
    }

    public void runSequence(double d, long j, long j2, double d2, long j3, String str, int i, int i2, double d3) {
        new Hashtable();
        new DecimalFormat();
        // split is 10 - 2 = 8, so the string passed on is the last two characters followed by the
        // first eight.
        int split = 10 - 2 % 10;
        String head = "YaPTYdcOLN".substring(0, split);
        createPlaceholders(-2.8770858428865145d, 2.053451f, false, true, 0.7065558f, false, "YaPTYdcOLN".substring(split, 10).concat(head));
        // The Date returned by logAndGetDate is discarded; the call is made for its debug log
        // line.
        logAndGetDate(9488, 4822, false);
    }

    public void throwWrapped() {
        new SimpleDateFormat();
        try {
            // split is 11 - 2 = 9 and the rotated message moves the last two characters to the
            // front. The exception is built but not thrown, so the method returns.
            int split = 11 - 2 % 11;
            String head = "nufQrgQBsWJ".substring(0, split);
            String rotated = "nufQrgQBsWJ".substring(split, 11).concat(head);
            new Exception(rotated);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date logAndGetDate(int i, long j, boolean z) {
        new JarException();
        new Manifest();
        new JarException();
        Log.d(StringDecoder.decode("OaEKIQM"), StringDecoder.decode("PyfpRqGi_"));
        return new Date();
    }

    public void createPlaceholders(double d, float f, boolean z, boolean z2, float f2, boolean z3, String str) {
        new HashMap();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Manifest();
        new Manifest();
    }

    public void logClockOrder(double d) {
        new Date();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("EO"), StringDecoder.decode("fnl"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("xxKjdWvh"), StringDecoder.decode("mZdpsUa"));
        } else {
            Log.d(StringDecoder.decode("PVzYJneKhkh"), StringDecoder.decode("cooQ_KkNLduMMVy"));
        }
    }

    public void logClockDifference(double d) {
        // Comparing two consecutive clock reads selects one of three debug entries: backwards,
        // same millisecond, or later.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("cduhFkXLXB"), StringDecoder.decode("lLoC"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("vfRyJJOADBGelA"), StringDecoder.decode("Eotmdv"));
        } else {
            Log.d(StringDecoder.decode("yqr_WHAsy"), StringDecoder.decode("mwAx"));
        }
    }

    public void printOddSums() {
        new HashMap();
        int i = 0;
        // Prints running sums of the odd numbers up to 10: 1, 4, 9, 16, 25.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
    }
}
