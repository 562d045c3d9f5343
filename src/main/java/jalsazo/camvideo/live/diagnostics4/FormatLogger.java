/*
 * Builds formatters, collections and manifests as local objects, prints to standard output and
 * writes Android debug log entries, all with fixed values and without reading instance state,
 * since the class has no fields. Within this class, only callCreateDateFormat calls another of its
 * methods, passing fixed literals to createDateFormat. printMatrixThread prints a small product
 * table and printStackThread builds strings with helper classes and prints them from a stack; each
 * of the two returns a new Thread that it does not start. Log tags and messages are produced by
 * StringDecoder at the moment of each call.
 */
package jalsazo.camvideo.live.diagnostics4;

import strings.StringUtils;
import strings.StringAppender;

import printing.PrintHelper;

import decoding.StringDecoder;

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
import java.util.jar.Manifest;

/**
 * Builds throwaway formatters and collections and writes fixed log entries.
 */
public class FormatLogger {
    public void noOpNumbers(int first, double second, String third, long fourth, long fifth, float sixth, float seventh, long eighth, int ninth) {

    }

    private void noOpPrivate(String arg1, int arg2, long arg3, String arg4, boolean arg5, long arg6, int arg7) {

    }

    public void noOpLongs(long num, String textVal, int precision, long timestamp1, long timestamp2, String headerVal, boolean flagVal, float ratioVal) {

    }

    public void createTables(float timeA, float timeB, String label, int idCount, double scoreA, float scoreB, double scoreC) {

        new Hashtable<String, Object>();
        new Hashtable<String, Object>();
        new Hashtable<String, Object>();
        new Hashtable<String, Object>();
        new Hashtable<String, Object>();
        new Hashtable<String, Object>();
        new Hashtable<String, Object>();
        new HashMap<String, Object>();
    }

    /**
     * Returns a SimpleDateFormat made with the no-argument constructor, so it uses the default
     * pattern and locale rather than anything built from the arguments.
     */
    public SimpleDateFormat createDateFormat(long idA, int count, double metric, boolean flag, int code, double ratio, int val) {

        new ArrayList<String>();
        new Hashtable<String, Object>();
        new DecimalFormat();
        new Manifest();
        new DecimalFormat();
        SimpleDateFormat fmt = new SimpleDateFormat();
        return fmt;
    }

    public void callCreateDateFormat(float price, int qty, double metric, String label, float precision) {

        new SimpleDateFormat();
        // The returned formatter is not stored, so this call only has the effects of the
        // constructors inside createDateFormat.
        createDateFormat(1263L, 21, 2.279602179001071, true, 2717, 3.599891202164775, 8096);
    }

    public Thread printMatrixThread(int un_used, int un_used2, int un_used3) {

        new Hashtable<String, Object>();
        // Three rows by four columns; the loop bounds below must match these sizes or the writes
        // go out of range.
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            // Because col is incremented in the condition, the body sees col from 1 to 4, hence
            // the col - 1 index.
            while (col++ < 4) {
                // Each cell holds row number times column number counted from one, giving 1 2 3 4,
                // then 2 4 6 8, then 3 6 9 12.
                matrix[row][col - 1] = (row + 1) * col;
                PrintStream out = System.out;
                PrintHelper.printJoined(new StringBuilder(), matrix[row][col - 1], " ", out);
            }
            // Ends the printed row after its four values.
            System.out.println();
            row++;
        }
        String tag = StringUtils.combine("HaebcuszCih", StringDecoder.decode("wRp_"), "hBrmgJTrMkDuMs");
        String msg = StringDecoder.decode("tsyQ");
        Log.d(tag, msg);

        Thread newThread = new Thread();
        return newThread;
    }

    private void createDates(String alpha, String beta, String gamma, long gammaTime, double shared, long stamp, String area, long id, int count) {

        new Manifest();
        new Date();
        new SimpleDateFormat();
    }

    public Thread printStackThread(float dataVal, boolean flag, long timestamp, float score, int iterations) {

        new Date();
        new HashMap<String, Object>();
        new HashMap<String, Object>();
        new HashMap<String, Object>();
        new HashMap<String, Object>();
        new HashMap<String, Object>();
        new HashMap<String, Object>();
        new HashMap<String, Object>();

        int limit = 10;
        Stack<String> stack = new Stack<>();
        StringBuilder s;
        // The helper pushes the built string onto the stack and returns the next index.
        for (int idx = 0; idx < limit; idx = StackLoopHelper.pushAndStep(s, idx, stack, idx, 1)) {
            s = new StringBuilder();
            // The remainder binds tighter than the subtraction, so i is 6 - 2 = 4 on every pass.
            int i = 6 - 2 % 6;
            // With i at 4 the substring passed in is "ring".
            StringAppender.appendParts("ringSt", i, 6, "ringSt".substring(0, i), s);
        }
        // Popping empties the stack in reverse order of pushing, so the last string built is
        // printed first.
        while (!stack.isEmpty()) {
            String popped = stack.pop();
            System.out.println(popped);
        }

        return new Thread();
    }

    public void initDate(boolean flag) {

        new SimpleDateFormat();
    }

    public void emptyLoops(String mode, float modifier, String title, double value, boolean update, int margin, String prefix, int unreachable, long initial) {

        // Both loops have empty bodies, so the method returns after counting to 91 and then to 16
        // with no output.
        for (int i = 0; i < 91; i++) {
        }
        for (int j = 0; j < 16; j++) {
        }
    }

    public void logWithHeader(boolean ifDebug, String headerType, float unused, String key, double data) {

        new Hashtable<String, Object>();
        Log.d(StringDecoder.decode("HZq"), StringDecoder.decode("Xdxt"));
    }

    public void logException(String text, boolean isFirst, int count, int degree, long longValue, boolean flag, String code) {

        new HashMap<String, Object>();
        new ArrayList<String>();
        try {
            // Constructing an Exception does not throw it, so the try block completes normally and
            // execution reaches the Log.d call.
            new Exception(StringDecoder.decode("WXGQ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("KTj"), StringDecoder.decode("DqsUZjGcToR"));
    }
}
