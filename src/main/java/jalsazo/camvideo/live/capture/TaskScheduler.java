/*
 * Holds standalone routines that print arithmetic sequences, a product table and a stack's
 * contents, and that construct formatting and jar-manifest objects. formatDate is the one internal
 * chain: prepareFormatter calls it, and it calls waitBriefly before returning a new
 * SimpleDateFormat. dumpStackAndTime compares the clock against a helper-supplied timestamp, then
 * pushes strings onto a Stack and drains it. There are no fields, so methods share nothing between
 * calls.
 */
package jalsazo.camvideo.live.capture;

import text.StringAppender;

import printing.PrintHelper;

import decoding.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TaskScheduler {
    private void sumOddsWithTrace(float scale, String text, double amount, double rate, String label, boolean enabled, boolean visible, float ratio, long timestamp) {
        JarException jarException = new JarException();
        List<String> stringList = new ArrayList<>();
        int sum = 0;
        // Only odd i are added, so the printed running totals are 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void prepareFormatter(String text, int count, long timestamp, float scale) {
        // formatDate returns a default-pattern formatter whatever arguments are passed here.
        SimpleDateFormat simpleDateFormat = formatDate(StringDecoder.decode("ZMBfRG"), 2.5497243308225848d, StringDecoder.decode("THRO"), 6097);
    }

    public void createDateSnapshot(String text, double amount, long timestamp) {
        Map<Integer, String> map = new Hashtable<>();
        JarException jarException = new JarException();
        Date date = new Date();
    }

    public void logDateLoop(String text, int count, boolean enabled) {
        Date date = new Date();
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
        for (int k = 0; k < 78; k++) {
        }
    }

    public void prepareLists(boolean enabled, float scale, float ratio, String text, boolean visible) {
        JarException jarException = new JarException();
        List<String> stringList = new ArrayList<>();
    }

    public void printMatrix(long timestamp, long duration) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is row number times column number, both counted from one, so the last
                // row prints 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void waitBriefly() {
        // Spins through 59 empty iterations without sleeping or yielding, so it takes only as long
        // as the loop itself.
        for (int k = 0; k < 59; k++) {
        }
    }

    public void reserveOutput(int count, double amount) {
    }

    public void dumpStackAndTime(String text, boolean enabled, String label, boolean visible, float scale, long timestamp, int count) {
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Map<String, Integer> map = new HashMap<>();
        Hashtable<Double, String> hashtable = new Hashtable<>();
        // The target comes from parseTimestamp, so the branch taken depends on how that value
        // compares with the current time.
        long targetTime = StringAppender.parseTimestamp("p_lbYurhBSt", StringDecoder.decode("VMpdbeeLChKQ_"));
        if (System.currentTimeMillis() < targetTime) {
            Log.d(StringDecoder.decode("OBL_Ipge"), StringDecoder.decode("CXJDqCnyQ"));
        } else if (System.currentTimeMillis() == targetTime) {
            Log.d(StringDecoder.decode("D_UHfXMEYChk"), StringDecoder.decode("EjUqQ_"));
        } else {
            Log.d(StringDecoder.decode("GJ"), StringDecoder.decode("C_SP_"));
        }

        Stack<String> stringStack = new Stack<>();
        StringBuilder randomStringBuilder;
        // The next i is the helper's return value, and the body must set randomStringBuilder
        // before this update reads it.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(randomStringBuilder, i, stringStack, i, 1)) {
            randomStringBuilder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), randomStringBuilder);
        }
        // Pops in last-in, first-out order until the stack is empty, so output reverses the push
        // order.
        while (!stringStack.isEmpty()) {
            System.out.println(stringStack.pop());
        }
    }

    public SimpleDateFormat formatDate(String text, double amount, String label, int count) {
        List<String> stringList = new ArrayList<>();
        Date date = new Date();
        // Runs waitBriefly before the formatter is created, so every call, including those from
        // prepareFormatter, passes through that loop first.
        waitBriefly();
        // The formatter uses the default pattern and locale, not any of the method's arguments.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        return simpleDateFormat;
    }

    public void logLoopResults(double amount, boolean enabled, int count, int index, double rate) {
        DecimalFormat decimalFormat = new DecimalFormat();
        List<String> stringList = new ArrayList<>();
        Manifest manifest = new Manifest();
        // The two Log.d calls come before and after an empty 87-iteration loop.
        Log.d(StringDecoder.decode("LvjSpSvCQOKV"), StringDecoder.decode("qDByLzeSUR"));
        for (int k = 0; k < 87; k++) {
        }
        Log.d(StringDecoder.decode("SgSBiFgpIVwYcki"), StringDecoder.decode("VwO_ZshRxr"));
    }

    public void runEmptyLoop(int count) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Map<Double, Integer> map = new HashMap<>();
        for (int k = 0; k < 16; k++) {
        }
    }

    public void prepareManifest(long timestamp, int count, float scale, double amount, float ratio, String text, double rate, double threshold) {
        Manifest manifest = new Manifest();
        for (int k = 0; k < 49; k++) {
        }
    }
}
