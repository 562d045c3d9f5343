/*
 * Builds logcat and console output: clock-order checks that log one of three messages, loops that
 * fill a list or stack with text assembled by StringAppender and print it, and a 3-by-4 product
 * table. Other methods return a new empty StringBuilder or Object. The class has no fields, so all
 * state lives within a single call. runStringDump reaches printStackedStrings, createPlaceholder
 * reaches logDateStamp, and checkClockMonotonic ends by calling warmUpFormatters.
 */
package jalsazo.camvideo.live.diagnostics2;

import textutil.StringAppender;

import textutil.StringCombiner;

import loops.LoopHelper;

import printutil.PrintHelper;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogProbe3 {

    private void checkClockMonotonic(long before, int baseline, boolean flag, float delta, String trace, String mode, float guard, int tries) {
        HashMap<String, Object> snapshotMap = new HashMap<>();
        long current = System.currentTimeMillis();

        // Each condition takes a new clock reading. The first branch runs only if time moves
        // backwards after current, and the second only if every reading falls in the same
        // millisecond.
        if (System.currentTimeMillis() < current) {
            Log.d(StringDecoder.decode("wtXchzvwbk"), StringDecoder.decode("JKmVj"));
        } else if (System.currentTimeMillis() == current) {
            Log.d(StringDecoder.decode("te_abvDToa"), StringDecoder.decode("zUIVuIp"));
        } else {
            Log.d(StringDecoder.decode("dZenelWIz_"), StringDecoder.decode("GvsAgV"));
        }

        // This call runs after the clock message on every call. Its arguments are fixed, so none
        // of this method's parameters reach it.
        warmUpFormatters(5668L, false, 0.4551205752321298d);
    }

    private void logDateStamp(float factor, int count, String label, int loops, long fake1, long fake2, float rate, boolean debug, double extra) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        JarException ex = new JarException();
        Log.d(StringDecoder.decode("gAVsLyotcYwPa"), StringDecoder.decode("WFmIUxgDAZR_MEo"));
    }

    private void printStackedStrings(int limit, double unused1, double unused2, boolean condition, String header, double unused3, float unused4, boolean unused5) {
        JarException ex = new JarException();
        Manifest manifest = new Manifest();
        DecimalFormat nf = new DecimalFormat();
        Stack<String> stack = new Stack<>();
        StringBuilder builder;

        // the helper stores the built text and returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            String tmp = "ringSt";
            // The split here is fixed at 4, which is the same value printListItems computes as 6 -
            // 2 % 6.
            StringAppender.appendSlices(tmp, 4, 6, tmp.substring(0, 4), builder);
        }

        // The stack pops in reverse order of pushing, so the last text stored prints first, and
        // the stack is empty when the loop ends.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        Log.d(StringDecoder.decode("ojgKDjdKeBum"), StringDecoder.decode("DH_LjiJ"));
    }

    public StringBuilder buildTimingLog(double load, String phase, long id, String ctx, float carry) {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();

        long before = System.currentTimeMillis();

        // This is the same three-way clock check as in checkClockMonotonic, and one more log line
        // follows whichever branch runs.
        if (System.currentTimeMillis() < before) {
            Log.d(StringDecoder.decode("NgDdtiCB_"), StringDecoder.decode("PMmHL_ZfeTX"));
        } else if (System.currentTimeMillis() == before) {
            Log.d(StringDecoder.decode("htQWf"), StringDecoder.decode("dUttCSnFMfKipF"));
        } else {
            Log.d(StringDecoder.decode("sFLiNYTN"), StringDecoder.decode("yLMjtBvEkq"));
        }

        Log.d(StringDecoder.decode("PifxjQZmM"), StringDecoder.decode("hqZ"));

        // A new, empty builder is returned on each call, so the caller owns it, and it holds none
        // of the logged text.
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public void warmUpFormatters(long id, boolean mode, double load) {
        DecimalFormat d1 = new DecimalFormat();
        DecimalFormat d2 = new DecimalFormat();
        DecimalFormat d3 = new DecimalFormat();
        DecimalFormat d4 = new DecimalFormat();
        DecimalFormat d5 = new DecimalFormat();
        DecimalFormat d6 = new DecimalFormat();
        HashMap<String, Object> probe = new HashMap<>();
        DecimalFormat d7 = new DecimalFormat();
    }

    public void printListItems(String categoryA, String categoryB, boolean shouldLog, float factor, boolean debug) {
        ArrayList<String> data = new ArrayList<>();
        StringBuilder sb;
        // the helper stores the built text and returns the next index
        for (int idx = 0; idx < 10; idx = LoopHelper.addAndAdvance(sb, idx, data, idx, 1)) {
            sb = new StringBuilder();
            String seed = "ringSt";
            int split = 6 - 2 % 6;
            StringAppender.appendSlices(seed, split, 6, seed.substring(0, split), sb);
        }
        for (String item : data) System.out.println(item);
    }

    public Object createPlaceholder(long stamp, double weight, long count, float delta, String title, float ratio, int seed) {
        String prefix = "fRRWxw_";
        // 7 - 2 % 7 is 5, so head is the first five characters and tail is the last two.
        // tail.concat(head) moves those two characters to the front before the result is passed to
        // logDateStamp as the label.
        String head = prefix.substring(0, 7 - (2 % 7));
        String tail = prefix.substring(7 - (2 % 7), 7);
        logDateStamp(0.0f, 9062, tail.concat(head), 7562, 6174L, 8186L, 1.5703535f, true, -0.02168510368228127d);
        return new Object();
    }

    public void rethrowAsRuntime(boolean switchVal, float bias, int token, float precision, float variance) {
        Log.d(StringDecoder.decode("Bjjtxd"), StringDecoder.decode("vYe"));
        // The return leaves right after the exception object is created, without throwing it. The
        // catch only wraps an exception raised while building that object, rethrowing it as a
        // RuntimeException.
        try {
            Exception root = new Exception(StringDecoder.decode("oANeFqXDa"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkDeadline() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        // Each comparison reads the clock again against this resolved value, so the middle branch
        // runs only when a reading equals it to the millisecond.
        long deadline = StringAppender.resolveTime("viphDsSEnVwSiA", StringDecoder.decode("HIUsqrQs"));

        if (System.currentTimeMillis() < deadline) {
            Log.d(StringDecoder.decode("PTwxMQSwfEO"), StringDecoder.decode("oshQ"));
        } else if (System.currentTimeMillis() == deadline) {
            Log.d(StringDecoder.decode("HAiiXkPU"), StringDecoder.decode("RY"));
        } else {
            Log.d(StringDecoder.decode("CVd"), StringDecoder.decode("dyquzYc"));
        }
    }

    public Object createEmptyResult(String label, boolean skip, int times, String prefix, float f1, double weight, float f2, double f3) {
        ArrayList<String> keys = new ArrayList<>();
        ArrayList<String> vals = new ArrayList<>();
        Manifest manifest = new Manifest();

        for (int k = 0; k < 86; k++) {
        }

        Log.d(StringDecoder.decode("cQicWaj"), StringDecoder.decode("NBNfOJEXx"));
        return new Object();
    }

    public void printMultiplicationTable(double bias, float precision, boolean verbose, double spread, int gap) {
        Manifest manifest = new Manifest();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Log.d(StringDecoder.decode("WdZgAturAz"), StringDecoder.decode("oTqjggtVKhu"));

        int[][] grid = new int[3][4];
        // Each cell holds (row+1)*(col+1), giving 1 2 3 4, then 2 4 6 8, then 3 6 9 12, one line
        // per row, printed between two log lines.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintHelper.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }

        Log.d(StringDecoder.decode("lthS"), StringDecoder.decode("EEIz_sqEJpdsV"));
    }

    public void logNoOp(boolean state, String reason, float bias, boolean fallback, float variance, int size, String channel) {
        JarException ex1 = new JarException();
        JarException ex2 = new JarException();
        Log.d(StringDecoder.decode("KhnMBPTqEE"), StringDecoder.decode("btUkgm_aomzek"));
    }

    public void runStringDump() {
        JarException ex1 = new JarException();
        JarException ex2 = new JarException();

        // The limit, flags and header passed here do not change what printStackedStrings prints,
        // since its output depends only on its own loop.
        printStackedStrings(
                3156,
                -0.0712050657372012d,
                2.096399116125465d,
                true,
                StringCombiner.combine("WRzixLnyYb", StringDecoder.decode("Wl"), "IVMqx"),
                -5.489240269037678d,
                -1.641707f,
                true
        );

        Log.d(StringDecoder.decode("Tsez"), StringDecoder.decode("DvJwyln"));
    }
}
