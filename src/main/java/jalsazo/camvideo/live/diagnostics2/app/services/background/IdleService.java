/*
 * An Android Service that cannot be bound and whose methods print small integer computations to
 * standard output or write debug log entries whose tags and messages come from
 * StringDecoder.decode. Three methods fill a 3x4 table with (row+1)*(column+1) and print it row by
 * row; others sum integers up to a limit, sum odd numbers, or push strings onto a stack and print
 * them in reverse. The class has no fields, so its methods share no state and can be called in any
 * order. printStackedStrings calls createTimestamp, and runSummation calls sumUntilLimit.
 */
package jalsazo.camvideo.live.diagnostics2.app.services.background;

import text.StringAppender;
import text.StringUtils;

import output.PrintHelper;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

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

class IdleService extends Service {
    public IdleService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service can only be started.
        return null;
    }

    private void logTimeOrder(long j) {
        ArrayList list = new ArrayList();
        Date currentThread2 = new Date();
        long currentTimeMillis2 = System.currentTimeMillis();
        // Each condition calls System.currentTimeMillis() again, so the equality test reads the
        // clock later than the first test did. The first branch runs only if the wall clock moved
        // backwards after the saved read, the second if the read falls in the same millisecond,
        // and the else branch otherwise.
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d(StringDecoder.decode("KsBWVI"), StringDecoder.decode("ckMGnMtyUTpNu"));
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d(StringDecoder.decode("aqx"), StringDecoder.decode("WG"));
        } else {
            Log.d(StringDecoder.decode("pA"), StringDecoder.decode("naKYX"));
        }
    }

    private void sumUntilLimit(float f, String str, int i, long j, int i2) {
        RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
        Manifest manifest = new Manifest();
        ScrollView scrollView = new ScrollView(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        int sum = 0;
        // Sums 1, 2, 3 give 1, 3 and 6; the break fires once the sum reaches 5, so this always
        // prints 6.
        for (int j2 = 1; j2 <= 10; j2++) {
            sum += j2;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * Returns the current time after one debug log entry; the three arguments do not affect the
     * Date.
     */
    public Date createTimestamp(double d, double d2, double d3) {
        Log.d(StringDecoder.decode("ajrGnDRNesTdhdc"), StringDecoder.decode("_hYd"));
        return new Date();
    }

    public void printMultiplicationTable(float f, String str, long j, double d, boolean z) {
        ScrollView scrollView = new ScrollView(this);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d(StringDecoder.decode("IlnecBdPljO"), StringDecoder.decode("VK_EEbtTkqIvvva"));
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d(StringDecoder.decode("KdwwAbtKunFKPwc"), StringDecoder.decode("eNkDobj"));
        } else {
            Log.d(StringDecoder.decode("GYgiMWblMTT_LnC"), StringDecoder.decode("QUAON_KVx"));
        }
        Log.d(StringDecoder.decode("SP_xUaOB"), StringDecoder.decode("_EzsPbh"));
        int[][] iArr = new int[3][4];
        int i = 0;
        while (i < 3) {
            int i2 = 0;
            while (i2 < 4) {
                // Row 0 prints 1 2 3 4 and row 2 prints 3 6 9 12; each value goes to
                // PrintHelper.print with a space separator.
                iArr[i][i2] = (i + 1) * (i2 + 1);
                PrintStream printStream = System.out;
                PrintHelper.print(new StringBuilder(), iArr[i][i2], " ", printStream);
                i2++;
            }
            // Ends the row once its four values are printed, giving three lines in all.
            System.out.println();
            i++;
        }
    }

    public void printGrid(double d, float f, double d2, double d3, long j, int i) {
        RelativeLayoutWrapper relativeLayoutWrapper = new RelativeLayoutWrapper(this);
        TableLayout table = new TableLayout(this);
        int[][] iArr = new int[3][4];
        int i2 = 0;
        while (i2 < 3) {
            int i3 = 0;
            while (i3 < 4) {
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                PrintStream printStream = System.out;
                PrintHelper.print(new StringBuilder(), iArr[i2][i3], " ", printStream);
                i3++;
            }
            System.out.println();
            i2++;
        }
    }

    public void printStackedStrings(int i, boolean z) {
        ListView listView = new ListView(this);
        HashMap clear = new HashMap();
        Hashtable clear2 = new Hashtable();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d(StringDecoder.decode("mlm_TIbm"), StringDecoder.decode("jDQC"));
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d(StringDecoder.decode("sKUtyiqJQboUtw"), StringDecoder.decode("JMat"));
        } else {
            Log.d(StringDecoder.decode("KHi"), StringDecoder.decode("BEkGxzxgcPUzFrr"));
        }
        Stack stack = new Stack();
        // sb is declared outside the loop so the update expression, which runs after each body
        // pass, can hand the builder from that pass to StackLoopHelper.
        StringBuilder sb;
        // the loop step goes through StackLoopHelper, which returns the next index
        for (int i2 = 0; i2 < 10; i2 = StackLoopHelper.pushAndIncrement(sb, i2, stack, i2, 1)) {
            sb = new StringBuilder();
            StringAppender.append("ringSt", 4, 6, "ringSt".substring(0, 4), sb);
        }
        // The stack pops in last-in, first-out order, so the strings print in the reverse of the
        // order they were pushed.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Adds one more debug log entry through createTimestamp; the Date it returns is not kept.
        createTimestamp(-2.949618140876769d, 0.9472958473257448d, 2.5228972160693965d);
    }

    public void initViews(int i, int i2, float f, double d, long j) {
        LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);
        Button button = new Button(this);
        Button button2 = new Button(this);
        Button button3 = new Button(this);
        Button button4 = new Button(this);
        Button button5 = new Button(this);
        Button button6 = new Button(this);
        Button button7 = new Button(this);
        Button button8 = new Button(this);
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public StringBuilder buildMatrixText(long j, boolean z, int i, boolean z2, double d, double d2, double d3, double d4) {
        int[][] iArr = new int[3][4];
        int i2 = 0;
        while (i2 < 3) {
            int i3 = 0;
            while (i3 < 4) {
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                PrintStream printStream = System.out;
                PrintHelper.print(new StringBuilder(), iArr[i2][i3], " ", printStream);
                i3++;
            }
            System.out.println();
            i2++;
        }
        // The table goes only to standard output; the returned builder is newly created and empty.
        return new StringBuilder();
    }

    public void throwWrappedError(int i, long j, int i2, long j2, String str, int i3, long j3) {
        StackView stackView = new StackView(this);
        try {
            // i4 = 8 - (2 % 8) = 6, so substring(6, 8) followed by substring(0, 6) moves the last
            // two characters to the front.
            int i4 = 8 - (2 % 8);
            // The Exception is only constructed, never thrown, so the catch runs only if something
            // inside the try throws, such as an out-of-range substring.
            new Exception("IhH_Krix".substring(i4, 8) + "IhH_Krix".substring(0, i4));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runSummation(float f) {
        ArrayList list = new ArrayList();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        ScrollView scrollView = new ScrollView(this);
        // Same rotation as in throwWrappedError (i = 6). Whatever string results, sumUntilLimit
        // prints 6.
        int i = 8 - (2 % 8);
        sumUntilLimit(0.6204782f, "uMKA_dMZ".substring(i, 8) + "uMKA_dMZ".substring(0, i), 4835, 5968L, 1835);
    }

    public void printOddSums(float f, long j, String str) {
        Manifest manifest = new Manifest();
        int sum = 0;
        for (int k = 1; k <= 10; k++) {
            // Only odd k add to the sum, so the printed running totals are 1, 4, 9, 16, 25, the
            // squares of 1 through 5.
            if (k % 2 != 0) {
                sum += k;
                System.out.println(sum);
            }
        }
    }

    public void logAndFail(double d, float f, int i, boolean z, int i2, long j, long j3, float f2, String str) {
        SeekBar seekBar = new SeekBar(this);
        Date currentThread2 = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        // The log tag is assembled by StringUtils.combine from two literals and one decoded part.
        Log.d(StringUtils.combine("CQLFXPb", StringDecoder.decode("amLih"), "enEqUk"), StringDecoder.decode("DvwQN_bbTN"));
        try {
            // As in throwWrappedError, the Exception is created but not thrown, so the
            // RuntimeException wrap is reached only if the decode call itself throws.
            new Exception(StringDecoder.decode("dBdia"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void doNothing(float f, double d, float f2, double d2, long j, String str, float f3, int i, double d3) {
    }
}
