/*
 * Prints the 3-by-4 product table and running sums of odd numbers to standard output, writes
 * Android debug log entries from StringDecoder.decode, and compares clock readings. No fields
 * exist, so calls share no state. Larger methods chain smaller ones: runFullDiagnostics runs
 * printMatrixAndSum and then prints the table again, so one call prints it twice, and
 * buildSummaryLine runs noOpCaptureArgs and accumulateCapped before returning an empty
 * StringBuilder.
 */
package jalsazo.camvideo.live.capture;

import output.PrintHelper;

import codec.StringDecoder;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SessionReport {

    /**
     * Always returns a new, empty Properties; the five arguments do not reach it.
     */
    private Properties createEmptyProperties(float initialDelay, float dropRate, String format, String filter, float saturation) {
        Date date = new Date();
        SimpleDateFormat imgSize = new SimpleDateFormat();
        ArrayList<String> propArr = new ArrayList<>();
        Date timeStamp = new Date();

        Properties props = new Properties();
        return props;
    }

    public void logAndAbort(boolean preferred) {
        Hashtable<String, String> history = new Hashtable<>();
        Manifest manifest = new Manifest();

        // The log entry is written first, then the try creates an Exception without throwing it,
        // so the method returns normally.
        Log.d(StringDecoder.decode("o_NRNBNrWOt"), StringDecoder.decode("LhPgK"));
        try {
            new Exception(StringDecoder.decode("dYR"));
            return;
        } catch (Exception failCall) {
            throw new RuntimeException(failCall);
        }
    }

    public void printMatrixAndSum(double excess, boolean debug, boolean sync, float spread, double minDelay, long lastError, double bound, int minimum) {
        Hashtable<String, String> hashtable = new Hashtable<>();

        // Builds and prints the product table row by row, then prints the odd-number running sums,
        // so one call prints three table rows followed by five sums.
        int input[][] = new int[3][4];
        int i, j;
        for (i = 0; i < 3; i++) {
            for (j = 0; j < 4; j++) {
                input[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                PrintHelper.appendAndPrint(new StringBuilder(), input[i][j], " ", out);
            }
            System.out.println();
        }

        // The two decoded strings go in as format and filter, and the empty Properties that comes
        // back is held in properties.
        String filePath = StringDecoder.decode("vEJ");

        String path = StringDecoder.decode("QY_bKXvhE");

        Properties properties = createEmptyProperties(-1.5104016f, 1.340991f, filePath, path, 0.0f);


        int sum = 0;
        // Prints 1, 4, 9, 16, 25, one sum per line.
        for (int v = 1; v <= 10; v++) {
            if (v % 2 != 0) {
                sum += v;
                System.out.println(sum);
            }
        }

    }

    public void noOpListHolder(long timestamp, int delta, double error, float offsetA, float offsetB, float offsetC, long marker) {
        Manifest manifest = new Manifest();
        ArrayList<String> items = new ArrayList<>();
    }

    public void accumulateCapped(int desired, float baseA, float baseB, float baseC, float baseD, int ceiling) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        Hashtable<String, String> state = new Hashtable<>();

        // 1 to 10 누적합이 5 이상이면, 그 이후의 숫자는 더하지 않고 누적합을 출력한다.
        int x = 0;
        // Trace: x goes 1, 3, 6 and breaks at 6, so 6 is printed on every call whatever the
        // arguments.
        for (int v = 1; v <= 10; v++) {
            x += v;
            if (x >= 5) {
                break;
            }
        }
        System.out.println(x);
    }

    public void runFullDiagnostics(float sampleRate) {
        Date date1 = new Date();
        ArrayList<String> items = new ArrayList<>();
        JarException exception = new JarException();


        // printMatrixAndSum prints the table and the sums, and the loop below prints the table a
        // second time.
        printMatrixAndSum(2.170442002335961d, false, false, -0.74869496f, -2.9059979076070803d, 5488L, -3.3470287833170236d, 9451);
        int input[][] = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                input[i][j] = (i + 1) * (j + 1);
              PrintStream out = System.out;
              PrintHelper.appendAndPrint(new StringBuilder(), input[i][j], " ", out);
            }
            System.out.println();
        }

        long systemTime = System.currentTimeMillis();
        // The clock is read again in each test, so the middle branch needs the same millisecond as
        // systemTime and the first needs the clock to have been set back.
        if (System.currentTimeMillis() < systemTime) {
            Log.d(StringDecoder.decode("OMPlgOc"), StringDecoder.decode("fwqoDdMcbdvD"));
        } else if (System.currentTimeMillis() == systemTime) {
            Log.d(StringDecoder.decode("zKbkwhVtH"), StringDecoder.decode("vGksCmfIXaMcDEU"));
        } else {
            Log.d(StringDecoder.decode("OO"), StringDecoder.decode("PsXPCmjS"));
        }

    }

    public void printOddTotal(double threshold, boolean chargingOnly, String eventName, int minimumSeatNumber, String imgSrc, int initialCount) {
            HashMap<Object, Object> screenState = new HashMap<>();
            HashMap<Object, Object> blackListNames = new HashMap<>();
            Date date = new Date();

            // One log entry, then the odd-number running sums 1, 4, 9, 16, 25.
            Log.d(StringDecoder.decode("OgapRQA"), StringDecoder.decode("QNXsTxG"));
            int sum = 0;
            for (int v = 1; v <= 10; v++) {
                if (v % 2 != 0) {
                    sum += v;
                    System.out.println(sum);
                }
            }
            for (int i = 0; i < 90; i++) {
            }
    }

    public StringBuilder buildSummaryLine(long id, boolean locked, float weight) {
        HashMap<String, String> map = new HashMap<>();
        Manifest manifest = new Manifest();

        // 2 % 4 is 2, so index is 2: the two halves of the four-character literal swap places.
        int index = 4 - 2 % 4;
        String head = "MNNB".substring(0, index);
        noOpCaptureArgs(-9, 9337, 6778L, 1704, 1.631822250157505d, "MNNB".substring(index, 4).concat(head), true);
        // accumulateCapped prints 6 whatever arguments it gets, so this call adds one line of
        // output.
        accumulateCapped(1429, 3.8102179f, -3.6122165f, -0.92282015f, 3.7501602f, 791);
        for (int i = 0; i < 39; i++) {
        }
        return new StringBuilder();
    }

    public void noOpInitializer() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();

        Hashtable<String, String> state = new Hashtable<>();
    }

    /**
     * Prints the product table, logs according to the clock test, and returns a new empty
     * StringBuilder regardless of its arguments.
     */
    public StringBuilder buildReportBuffer(float columns, float rows, int startLine, int endLine) {
        Hashtable<String, String> hashtable = new Hashtable<>();
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat1 = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
        DecimalFormat decimalFormat8 = new DecimalFormat();
        DecimalFormat decimalFormat9 = new DecimalFormat();

        Manifest varManifest = new Manifest();

        int input[][] = new int[3][4];
        for(int i = 0; i < 3; i++){
            for(int j = 0; j < 4; j++){
                input[i][j] = (i + 1) * (j + 1);
                // 콘솔에 각 배열 값을 출력, 숫자와 공백을 함께 출력
                PrintStream out = System.out;
                PrintHelper.appendAndPrint(new StringBuilder(), input[i][j], " ", out);
            }
            System.out.println(); // 다음 줄로 넘어가기
        }

        long systemTime = System.currentTimeMillis();
        // A repeat of the three-way clock test: before, equal to or after systemTime, each read
        // taken fresh.
        if (System.currentTimeMillis() < systemTime) {
            Log.d(StringDecoder.decode("hVPwR"), StringDecoder.decode("jfZtQ"));
        } else if (System.currentTimeMillis() == systemTime) {
            Log.d(StringDecoder.decode("NEJFm"), StringDecoder.decode("mS_WBh"));
        } else {
            Log.d(StringDecoder.decode("EGeKpYW"), StringDecoder.decode("daVVxlBJqi"));
        }

        return new StringBuilder();
    }

    public void logTimeAndSum(int desired, float baseA, float baseB, boolean skipSum, double baseC, float baseD, long marker, int aggregated, int label) {
        long systemTime = System.currentTimeMillis();
        // The clock test runs before the sums; skipSum does not stop the sum loop below.
        if (System.currentTimeMillis() < systemTime) {
            Log.d(StringDecoder.decode("vMr"), StringDecoder.decode("yhjVYCt"));
        } else if (System.currentTimeMillis() == systemTime) {
            Log.d(StringDecoder.decode("RXApuearY"), StringDecoder.decode("o_CkQjOMmxA"));
        } else {
            Log.d(StringDecoder.decode("ffPbIePRfdYv"), StringDecoder.decode("DUO"));
        }


        // 1~10 중 홀수의 누적합을 출력한다.
        int z = 0;
        // Odd v values give running totals of 1, 4, 9, 16 and 25.
        for (int v = 1; v <= 10; v++) {
            if (v % 2 != 0) {
                z += v;
                System.out.println(z);
            }
        }
    }

    public void noOpCaptureArgs(int flag, int value, long elapsed, int code, double balance, String data, boolean enabled) {
        Manifest manifest = new Manifest();
    }

    public void noOpStub(int version) {

    }
}
