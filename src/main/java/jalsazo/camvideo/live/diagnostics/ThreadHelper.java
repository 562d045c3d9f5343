/*
 * Prints product tables, drains a stack of built strings, logs tag and message pairs chosen by
 * comparing clock readings, and returns new Thread, Date and Properties objects. The class has no
 * fields, so no state is shared, and none of its methods calls another method of the class. The
 * Threads it returns are created but not started. Log text comes from literals rotated by two
 * characters, from StringDecoder, or from CrashReportUploader.logDebug.
 */
package jalsazo.camvideo.live.diagnostics;

import app.callbacks.StackLoopHelper;

import app.flags.StringAppender;

import matching.StringMatcher;

import app.media.CrashReportUploader;

import printing.ArrayPrinter;

import android.util.Log;

import strings.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ThreadHelper {
    /**
     * Takes a clock reading, then compares the clock against it and logs one of three pairs. Each
     * comparison reads the clock again.
     */
    private void logTimeComparison(boolean hard) {
        JarException ob = new JarException();
        JarException first = new JarException();
        JarException second = new JarException();
        JarException third = new JarException();
        JarException fourth = new JarException();
        JarException android = new JarException();
        JarException midi = new JarException();

        long javaModifiers = System.currentTimeMillis();
        // This is true only if the system clock moves backwards between the two readings.
        if (System.currentTimeMillis() < javaModifiers) {
            // Split points of 3 out of 5 and 5 out of 7 move the last two characters of each
            // literal to the front.
            Log.d("rUwEO".substring((5 - 2 % 5), 5) + "rUwEO".substring(0, (5 - 2 % 5)), "BnRuqQR".substring((7 - 2 % 7), 7) + "BnRuqQR".substring(0, (7 - 2 % 7)));
        } else if (System.currentTimeMillis() == javaModifiers) {
            Log.d("BWjDESdO".substring((8 - 2 % 8), 8) + "BWjDESdO".substring(0, (8 - 2 % 8)), "XVda".substring((4 - 2 % 4), 4) + "XVda".substring(0, (4 - 2 % 4)));
        } else {
            Log.d("_XEv".substring((4 - 2 % 4), 4) + "_XEv".substring(0, (4 - 2 % 4)), "zeZp".substring((4 - 2 % 4), 4) + "zeZp".substring(0, (4 - 2 % 4)));
        }
    }

    private Thread createThreadOrFail(double delta) {
        Manifest metaData = new Manifest();
        HashMap<String, List<String>> idleMap = new HashMap<String, List<String>>();

        try {
            // If decode throws, the RuntimeException leaves this method before the log call, and
            // no Thread is returned.
            new Exception(StringDecoder.decode("Cycc"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("E_lyujyxUXfW"), StringDecoder.decode("FPD"));
        // The returned Thread has no target Runnable and is not started, so it does nothing until
        // a caller starts it.
        return new Thread();
    }

    public void printMatrix(String alpha, int vHeight) {
        Hashtable<String, List<String>> dict = new Hashtable<String, List<String>>();
        Hashtable<String, List<String>> vertexInfoDict = new Hashtable<String, List<String>>();

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printWithSuffix(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the same 3 by 4 product table as printMatrix, with rows 1 2 3 4 through 3 6 9 12.
     */
    public void printMatrixAgain(boolean matchCase, boolean determineDirection, long newTag, long newSystemState, double totalRelative, float blitRect) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printWithSuffix(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void noOpHashtable(boolean isDefault, int hasAnimated, float virtualZoffset) {
        Manifest manifest = new Manifest();
        JarException invokeException = new JarException();
        Hashtable<String, List<String>> model = new Hashtable<String, List<String>>();
    }

    public Properties createProperties(boolean callback, double count, float imgUrl, boolean center, boolean isClickDate, double r, boolean g, float b, double a) {
        List<String> stringToSend = new ArrayList<String>();
        DecimalFormat color = new DecimalFormat();
        Map<Integer, String> image4Url = new HashMap<Integer, String>();

        return new Properties();
    }

    public Date logAndDrainStack(boolean lhsExpanded, long msgSendTime, double factor, boolean isFlung, long currentX1, float value) {
        DecimalFormat form = new DecimalFormat();
        // resolveTime supplies the reference time. The three branches log for a reference that is
        // ahead of the clock, equal to it, or behind it.
        long currentTimeGPSMillis = StringMatcher.resolveTime("zwmXQpzqO", StringDecoder.decode("UTHVlM"));
        if (System.currentTimeMillis() < currentTimeGPSMillis) {
            Log.d(StringDecoder.decode("sS_"), StringDecoder.decode("WVvazRxLhPEDQOc"));
        } else if (System.currentTimeMillis() == currentTimeGPSMillis) {
            Log.d(StringDecoder.decode("PT"), StringDecoder.decode("m_NuWyNVtb"));
        } else {
            Log.d(StringDecoder.decode("AXtVqJweeC"), StringDecoder.decode("mHmYkuj_bti"));
        }
        Stack<String> stack = new Stack<String>();
        StringBuilder sb;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(sb, i, stack, i, 1)) {
            sb = new StringBuilder();
            // Here the split point and prefix length are the literal 4, the same value that 6 - 2
            // % 6 gives in the other loops.
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), sb);
        }
        // The strings print in reverse order of pushing, and the stack is empty afterwards.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // The returned Date is taken after all printing, so it reflects the time the method
        // finishes.
        Date date = new Date();
        return date;
    }

    public Thread newThread(long timestamp, int newY) {
        DecimalFormat df = new DecimalFormat();
        List<String> list1 = new ArrayList<String>();
        List<String> arrayLen = new ArrayList<String>();
        List<String> list2 = new ArrayList<String>();
        List<String> list3 = new ArrayList<String>();
        List<String> pos = new ArrayList<String>();
        List<String> arrayListFields = new ArrayList<String>();
        List<String> archList = new ArrayList<String>();
        List<String> postList = new ArrayList<String>();
        List<String> commonFields = new ArrayList<String>();

        // Returns a new, unstarted Thread with no target on every call.
        return new Thread();
    }

    public void logStrings(float xd, double yd, double xvs, boolean isUnit, long dispatchCount, long s, float rate) {
        SimpleDateFormat primitiveFormat = new SimpleDateFormat();

        String directoryPathsAPIs = "YaYPPmPp_FTDqNd";
        String expectValue = "zKacnAq";
        // 2 % 15 is 2, so the split point is 13 and the last two characters move to the front. The
        // next line does the same with a split point of 5 out of 7.
        directoryPathsAPIs = directoryPathsAPIs.substring(15 - 2 % 15, 15) + directoryPathsAPIs.substring(0, 15 - 2 % 15);
        expectValue = expectValue.substring(7 - 2 % 7, 7) + expectValue.substring(0, 7 - 2 % 7);
        Log.d(directoryPathsAPIs, expectValue);
    }

    public void logMessage(long count, float max, double disp, long red, boolean eindDim) {
        // The tag is whatever CrashReportUploader.logDebug builds from two literals and one
        // decoded string. The message is decoded by StringDecoder.
        Log.d(CrashReportUploader.logDebug("fljmv", StringDecoder.decode("OkMHkzWNULqZTh"), "vTlpiZLJrNqrL"), StringDecoder.decode("YKOzRKBRQyY"));
    }

}
