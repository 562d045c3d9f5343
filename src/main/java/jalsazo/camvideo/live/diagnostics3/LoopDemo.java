/*
 * Independent routines that print small number sequences to standard output and write debug log
 * entries with decoded tags and messages. printMatrix prints a 3 by 4 product grid, sumOddsThenLog
 * and logOddSum print running sums of the odd numbers 1 to 9, logClockAndBreakSum stops adding 1,
 * 2, 3… once the sum reaches 5, and drainStack prints ten built strings in reverse order.
 * runEmptyLoops calls createJarException and sumOddsThenLog calls logEmptyLoops; otherwise the
 * methods do not call each other. The class declares no fields, so the methods share no state and
 * can be called in any order.
 */
package jalsazo.camvideo.live.diagnostics3;

import text.StringAppender;

import printing.PrintHelper;

import decoder.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoopDemo {

    /**
     * Returns a new empty StringBuilder on every call; the result does not depend on f, i or s.
     */
    private StringBuilder createStringBuilder(float f, int i, String s) {
        Manifest manObj4 = new Manifest();
        Manifest manObj3 = new Manifest();
        Date objDate2 = new Date();
        Manifest manObj1 = new Manifest();
        Manifest manObjMain = new Manifest();
        Manifest manObj7 = new Manifest();
        Manifest manObj6 = new Manifest();
        Manifest manObj5 = new Manifest();
        Manifest manObj4Inner = new Manifest();
        StringBuilder TextBldrCls = new StringBuilder();
        return TextBldrCls;
    }



    public void printMatrix(boolean b, boolean b1, String s, double fd, int i, String s1, float f) {
        HashMap<String, String> h = new HashMap<String, String>();
        JarException jeObj2 = new JarException();
        JarException jeObj = new JarException();
        Manifest manObj3 = new Manifest();
        // Grid of 3 rows by 4 columns, filled and printed in the same pass so each cell is printed
        // right after it is computed.
        int[][] a2dVar = new int[3][4];
        for (int i1 = 0; i1 < 3; i1++) {
            for (int i0 = 0; i0 < 4; i0++) {
                // Cell value is (row + 1) * (column + 1), for example row 2, column 3 gives 3 * 4
                // = 12, so the first printed line is 1 2 3 4 and the last is 3 6 9 12.
                a2dVar[i1][i0] = (i1 + 1) * (i0 + 1);
                // Each cell gets its own fresh StringBuilder and a single space suffix, so values
                // on a row are separated by spaces.
                PrintHelper.printWithSuffix(new StringBuilder(), a2dVar[i1][i0], " ", System.out);
            }
            // Ends the current row after its four cells.
            System.out.println();
        }
        for (int i2 = 0; i2 < 25; i2++) {
        }
        // Tag and message are decoded at call time by StringDecoder before being passed to Log.d.
        Log.d(StringDecoder.decode("DRrpJDeomnoJGIo"), StringDecoder.decode("vhxaOmvajD"));
    }

    public void runEmptyLoops(String s, String s1, int i, long l) {
        JarException loopObj4 = new JarException();
        Manifest manObjLoop3 = new Manifest();
        HashMap<String, String> objVarHMap6 = new HashMap<String, String>();
        HashMap<String, String> objVarHMap5 = new HashMap<String, String>();
        HashMap<String, String> objVarHMap4 = new HashMap<String, String>();
        HashMap<String, String> objVarHMap3 = new HashMap<String, String>();
        HashMap<String, String> objVarHMap2 = new HashMap<String, String>();
        HashMap<String, String> objVarHMap1 = new HashMap<String, String>();
        for (int i2 = 0; i2 < 38; i2++) {
        }
        this.createJarException();
    }

    public void runEmptyCountLoops(String s, int i, boolean b) {
        JarException loopObj8 = new JarException();
        DecimalFormat loopObj7 = new DecimalFormat();
        for (int i6 = 0; i6 < 49; i6++) {
        }
        for (int i8 = 0; i8 < 89; i8++) {
        }
    }

    public void sumOddsThenLog(int i, double fd, double fd1, float f, double fd2, String s) {
        ArrayList<String> a = new ArrayList<String>();
        Hashtable<String, String> h = new Hashtable<String, String>();
        int sum = 0;
        // Only the odd values 1, 3, 5, 7, 9 are added, and the sum is printed after each one: 1,
        // 4, 9, 16, 25.
        for (int i1 = 1; i1 <= 10; i1++) {
            if (i1 % 2 != 0) {
                sum += i1;
                System.out.println(sum);
            }
        }
        // % binds tighter than -, so split = 3 - (2 % 3) = 3 - 2 = 1.
        int split = 3 - 2 % 3;
        String head = "Ipk".substring(0, split);
        // With split 1, the string's first character is moved to its end before the result is
        // passed on as s.
        this.logEmptyLoops(true, 1762, 1838, "Ipk".substring(split, 3).concat(head), 9618, true);
    }

    public void logClockAndBreakSum(float f, float f1, float f2, boolean b, int i, long l, String s, boolean b1, int i1) {
        // A second clock read is compared with n6: lower means the clock stepped back, equal means
        // the same millisecond, higher means time moved on; each case logs a different entry.
        long n6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < n6) {
            Log.d(StringDecoder.decode("H_lMshGCkyMgF"), StringDecoder.decode("Ng"));
        } else {
            if (System.currentTimeMillis() == n6) {
                Log.d(StringDecoder.decode("fIaPKf_"), StringDecoder.decode("ix"));
            } else {
                Log.d(StringDecoder.decode("NrlhRdlsJwpinl"), StringDecoder.decode("urVWbPRhZCM"));
            }
        }
        int sum = 0;
        // Stops at the first running total of 5 or more: 1, then 3, then 6, so the loop breaks at
        // i0 = 3 and 6 is printed.
        for (int i0 = 1; i0 <= 10; i0++) {
            sum += i0;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void logEmptyLoops(boolean b, int i, int i1, String s, long l, boolean b1) {
        HashMap<String, String> h = new HashMap<String, String>();
        Date objDate2 = new Date();
        SimpleDateFormat simpFmtObjVar = new SimpleDateFormat();
        // Logs once before the two counting loops run.
        Log.d(StringDecoder.decode("ZUlUvrCxukXmy"), StringDecoder.decode("Btxd_xHsJFLKMY"));
        for (int i0 = 0; i0 < 42; i0++) {
        }
        for (int i3 = 0; i3 < 28; i3++) {
        }
    }

    public void drainStack() {
        ArrayList<String> a = new ArrayList<String>();
        SimpleDateFormat formatter = new SimpleDateFormat();
        SimpleDateFormat simpDtMain = new SimpleDateFormat();
        Stack<String> stack = new Stack<String>();
        StringBuilder builder;
        // the helper stores the built text on the stack and returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, stack, i, 1)) {
            // builder is assigned here on every pass before the loop's update expression reads it,
            // which is why its declaration needs no initializer.
            builder = new StringBuilder();
            // split = 6 - (2 % 6) = 4, so "ringSt", 4, 6 and the first four characters are handed
            // to appendRotated.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // Stack pops in last-in, first-out order, so the strings print in the reverse of the order
        // they were pushed.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void createCollections() {
        Hashtable<String, String> objHash6 = new Hashtable<String, String>();
        ArrayList<String> a = new ArrayList<String>();
    }

    public void logOddSum(float fd, long l, float fd1, boolean b, int i) {
        // The log entry is written before the sums are printed.
        Log.d(StringDecoder.decode("asWjcuT"), StringDecoder.decode("oiApD"));
        int sum1 = 0;
        // Prints the running odd sum 1, 4, 9, 16, 25, as in sumOddsThenLog.
        for (int i_o = 1; i_o <= 10; i_o++) {
            if (i_o % 2 != 0) {
                sum1 += i_o;
                System.out.println(sum1);
            }
        }
    }

    public void logTimeOrdering(long l, String s, long l1, boolean b, float f, long l2) {
        DecimalFormat loopObj8 = new DecimalFormat();
        Date objDate6 = new Date();
        // Same three-way clock comparison as logClockAndBreakSum, with its own decoded log
        // entries.
        long n5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < n5) {
            Log.d(StringDecoder.decode("Esl"), StringDecoder.decode("YDG"));
        } else {
            if (System.currentTimeMillis() == n5) {
                Log.d(StringDecoder.decode("Ut_CeN"), StringDecoder.decode("sQnCZip"));
            } else {
                Log.d(StringDecoder.decode("FEagPkp_JKK"), StringDecoder.decode("LSgumWKQwxArE"));
            }
        }
    }

    public void createJarException() {
        JarException loopObj8 = new JarException();
    }

    public void createDateFormatter(long l, String s, String i, float f, boolean b, String s1, float f1, int i1, int i2) {
        SimpleDateFormat simpDt2 = new SimpleDateFormat();
    }


}
