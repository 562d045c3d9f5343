/*
 * Prints 3 by 4 product grids and the popped contents of a helper-filled stack to standard output.
 * It writes debug entries through Log.d and LogWriter.logRotated, using rotated or decoded
 * literals. runLoggingTask calls createFormatters and invokeEmptyStep calls doNothing; the other
 * methods stand alone. The class has no fields.
 */
package jalsazo.camvideo.live.demo2;

import app.flags.StringAppender;

import logging.LogWriter;

import app.callbacks.StackLoopHelper;

import printing.ArrayPrinter;

import android.util.Log;

import strings.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoggerTasks {

    /**
     * Passes each cell (i + 1) * (j + 1) to ArrayPrinter.printCell with a space argument. The
     * first row is 1, 2, 3, 4 and the third is 3, 6, 9, 12.
     */
    public void printMatrix(long timeout, boolean flag, float value, int limit, long timeout2, String str) {
        Date date = new Date();
        DecimalFormat df = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        int[][] arr = new int[3][4];
        for (int i = 0; i < arr.length; i++) {
            for (int j = 0; j < arr[i].length; j++) {
                arr[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printCell(new StringBuilder(), arr[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createDates(long timeout, boolean flag) {
        Date date = new Date();
        Date date2 = new Date();
    }

    public void createFormatters(boolean z, int circuitLimit, double total, double maxTime, String module, int powerLevel) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Hashtable<String, Integer> hashtable = new Hashtable<>();
    }

    /**
     * Returns a newly constructed Thread with no Runnable. The thread is not started, so the
     * caller must call start() itself.
     */
    public java.lang.Thread createWorkerThread(boolean state, float temperature, boolean isAlarmActive, float powerLevel, int batteryLevel, int currentFrequency, float signalStrength, int cpuLoad, long lastSystemTime) {
        DecimalFormat df = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();

        HashMap<String, Integer> map = new HashMap<>();
        for (int i = 0; i < 24; i++) {
        }
        return new Thread();
    }

    /**
     * Calls createFormatters with fixed values, then writes a debug entry with a decoded tag and
     * message, then logs through LogWriter.logRotated.
     */
    public void runLoggingTask(long timeout, float value, float value2, double d, float value3) {
        ArrayList<String> list = new ArrayList<>();
        ArrayList<Integer> list2 = new ArrayList<>();
        createFormatters(true, 9535, 1.066712558808967, 4.47598629588031, StringDecoder.decode("MVym"), 6989);
        Log.d(StringDecoder.decode("YWiUnksOjnigY"), StringDecoder.decode("XVLr"));
        for (int i = 0; i < 46; i++) {
        }
        // The numbers are written out instead of computed: 5 is 7 - 2 for the 7-character literal.
        // For the 12-character message, substring(10, 12) followed by substring(0, 10) moves its
        // last two characters to the front.
        LogWriter.logRotated("cpTLLOA", 5, 7, "cpTLLOA".substring(0, 5), "AsKEmLyodlAi".substring(10, 12).concat("AsKEmLyodlAi".substring(0, 10)));

    }

    /**
     * Prints the product grid and then logs a rotated message through LogWriter.
     */
    public void printMatrixAndReport(double d, String str) {
        try {
            new Exception("wjocP".substring(5 - 2 % 5, 5).concat("wjocP".substring(0, 5 - 2 % 5)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] arr = new int[3][4];
        for (int i = 0; i < arr.length; i++) {
            for (int j = 0; j < arr[i].length; j++) {
                arr[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printCell(new StringBuilder(), arr[i][j], " ", System.out);
            }
            System.out.println();
        }
        // moves the last two characters to the front
        String msg = "VIJVT_PKGeKPOTe".substring(15 - 2 % 15, 15).concat("VIJVT_PKGeKPOTe".substring(0, 15 - 2 % 15));
        // 15 - 2 % 15 is 13, so the split argument is 13 and the prefix is the first thirteen
        // characters of the literal.
        LogWriter.logRotated("_FReHIWJiGuhwvr", 15 - 2 % 15, 15, "_FReHIWJiGuhwvr".substring(0, 15 - 2 % 15), msg);
    }

    /**
     * Calls doNothing, whose body is empty, so the call has no effect.
     */
    public void invokeEmptyStep(long n, double d, boolean flag, double d2, long n2, String str) {
        Manifest manifest = new Manifest();
        ArrayList<String> list = new ArrayList<>();
        doNothing();
    }

    public void noOpWithArgs(long timeout, double d, String str, long timeout2, int n,
                             long timeout3, boolean flag, String str2) {
        // 空实现
    }

    /**
     * Fills the stack until pushAndAdvance returns an index of 10 or more, then pops and prints
     * until it is empty, so the last string pushed prints first.
     */
    public void printStackItems(int n, float value, float value2) {
        DecimalFormat df = new DecimalFormat();
        JarException jarException = new JarException();
        Stack<String> s = new Stack<>();
        // the helper pushes the built string and returns the next index
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), builder);
            i = StackLoopHelper.pushAndAdvance(builder, i, s, i, 1);
        }
        Date date = new Date();
        while (!s.isEmpty()) {

            System.out.println(s.pop());
        }
    }

    /**
     * Has an empty body; invokeEmptyStep calls it.
     */
    public void doNothing() {

    }
}
