/*
 * Runs as an Android Service whose overridden callbacks each call a fixed sequence of helper
 * methods with constant arguments, so what a callback prints or logs does not depend on what it is
 * passed. The helpers print odd running sums, a 3-by-4 product grid and stack-ordered strings to
 * standard output, write debug log lines, and construct view wrappers with the service as their
 * context. There are no fields, so callbacks share no state and may arrive in any order. The only
 * branch on an argument is in relayMessage, which calls itself once.
 */
package jalsazo.camvideo.live.util.core.service;

import strings.StringAppender;

import printing.PrintHelper;

import decoding.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ScrollView;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import app.callbacks.StackLoopHelper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;

class WorkerService extends Service implements LifecycleListener, ServiceEvents {
    @Override
    public void onUpdate(String contextPackagePath) {

        flushStack();
        printGridAndLog(-0.74230504F, true);
    }

    @Override
    public void onSyncTick( long value,  double v2,  double duration,  long value2,  String component,  boolean networkName,  boolean translucentStatus) {

        // Prints a grid, then a second grid followed by a log line, then runs the counter helper,
        // all with literal arguments.
        printGrid(true, false,  7189L);
        printGridAndLog(-5.0515842F, false);
        spinCounter(0.16518408F, 5302L, 9584L, 0.004009444026617848,  -1.0578674080048267);
    }

    /**
     * Android creates a declared service through its public no-argument constructor.
     */
    public WorkerService() {}


    /**
     * resetTimer and clearState have empty bodies, so the visible effect of startup is the grid
     * that runWithCheck prints.
     */
    @Override public void runStartup() {
        resetTimer(2.605503852027203, false);
        spinCounter( 0.06378412F, 7708L, 7225L,  7.041921116028616,  -0.05421815752199666);
        clearState();
        // moves the last two characters to the front
        int split = 7 - 2 % 7;
        // 2 % 7 is 2, so split is 5, and runWithCheck receives the literal with its last two
        // characters moved to the front.
        String head = "CwNOYlD".substring(0, split);
        runWithCheck( -0.6626804F, "CwNOYlD".substring(split, 7).concat(head));
    }

    @Override
    public void onMessage( String str) {

        logOddSum(true, false);
        // For a three-character literal, split is 1, so the last two characters move ahead of the
        // first.
        int split = 3 - 2 % 3;
        String head = "wFx".substring(0, split);
        printStackedLabels(0.0,  6195, 3520L, 8656, "wFx".substring(split, 3).concat(head));
        buildLabel(7372L, 6240L);
    }

    @Override
    public void onConfigChanged( int msWidth,  String str,  float fSize,  boolean backupAvailable,  long activeCodec,  boolean droppedMirroredCode) {

        // logOddSum logs a line and prints the sums 1, 4, 9, 16 and 25. flushStack then prints the
        // stacked strings, and logSetup writes one more log line.
        logOddSum(true, true);
        flushStack(); logSetup( 4504,  0.073682904F);
    }

    @Override
    public void onRetry( double f,  String route,  String backupPath) {

        resetTimer( -3.717292121951271, true);

        logSetup( 8451,  -1.4949355F);
    }

    @Override
    public void onEvent( String requesOroperation,  boolean verifyAes,  boolean verifyHmac) {

        buildLabel(9022L, 9596L);
        clearState();
    }

    @Override
    public IBinder onBind(Intent intent) {

        // Returning null means no client can obtain an interface by binding to this service.
        return null;
    }

    @Override
    public void onTrigger( float backoffFactor,  int attempt) {

        printGridAndLog( -1.0191137F, false);
        buildLabel(391L, 5858L);

        createRadioButtons(false, true);
        // split is 4 for the six-character literal. relayMessage receives true as its first
        // argument, so it recurses exactly once.
        int split = 6 - 2 % 6;
        String head = "soEWQy".substring(0, split);
        relayMessage(true, 4493L,  3891L,  8561L, -4.8552775F, false, false, "soEWQy".substring(split, 6).concat(head));
    }

    public void logSetup( int msWidth,  float msFloat) {

        SimpleDateFormat sdf = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        SimpleDateFormat sdf5 = new SimpleDateFormat();

        Log.d(StringDecoder.decode("tEggRXok"), StringDecoder.decode("leYtwwE"));
    }

    public void createRadioButtons( boolean enabled,  boolean wifiBackupEnabled) {

        RadioButtonWrapper r = new RadioButtonWrapper(this);
        RadioButtonWrapper r2 = new RadioButtonWrapper(this);
        RadioButtonWrapper r3 = new RadioButtonWrapper(this);
        RadioButtonWrapper r4 = new RadioButtonWrapper(this);
        RadioButtonWrapper r5 = new RadioButtonWrapper(this);
        RadioButtonWrapper r6 = new RadioButtonWrapper(this);
        JarException e = new JarException();

        HashMap<Integer, String> hashMap = new HashMap<>();
    }

    public void resetTimer( double size,  boolean wroteEntireTexture) {

    }

    /**
     * Writes one decoded debug line, then prints the running odd sums 1, 4, 9, 16 and 25.
     */
    public void logOddSum( boolean newLocale,  boolean newLanguage) {

        ArrayList<String> arrayList = new ArrayList<>();
        HashMap<Integer, String> hashMap = new HashMap<>();

        Log.d(StringDecoder.decode("nBJLMsEPsqbbTX"), StringDecoder.decode("puILivDET"));

        int sum = 0;
        for (int i = 1; i <= 10; i++) {

            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    @Override
    public void onTick( long v2,  long v3,  int i2,  int duration,  String component,  double v7,  float f6,  boolean networkName,  int wifiBackupEnabled) {

        logSetup( 8224,  -1.4031236F);
    }

    /**
     * Builds a ScrollView and five CheckBoxWrapper views with the service as their context, and
     * always returns a new empty string, which every caller discards.
     */
    private String buildLabel( long startTime,  long fileSize) {


        ScrollView sv = new ScrollView(this);
        CheckBoxWrapper c = new CheckBoxWrapper(this);
        CheckBoxWrapper c2 = new CheckBoxWrapper(this);
        CheckBoxWrapper c3 = new CheckBoxWrapper(this);
        CheckBoxWrapper c4 = new CheckBoxWrapper(this);
        CheckBoxWrapper c5 = new CheckBoxWrapper(this);
        return new String();
    }

    public void clearState() {}

    /**
     * Fills a stack through StackLoopHelper, then pops and prints every entry, so entries appear
     * in the reverse of the order they were pushed. A new stack is built on each call, so nothing
     * carries over between calls.
     */
    public void flushStack() {

        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        // pushAndStep runs after each body, once builder holds this round's appended text. Its
        // return value becomes the next i, and the loop ends once that value reaches 10.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndStep(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        while (!stack.isEmpty()) {
            String s2 = stack.pop();

            System.out.println(s2);
        }
    }

    /**
     * Prints the product grid through printGrid, then builds an Exception from a seven-character
     * literal rotated at split 5.
     */
    public void runWithCheck( float f10,  String event) {


        SimpleDateFormat sdf = new SimpleDateFormat();
        CheckBoxWrapper c = new CheckBoxWrapper(this);

        ArrayList<String> arrayList = new ArrayList<>();

        printGrid(false, true,  8732L);
        try {
            int split = 7 - 2 % 7;
            String head = "mVOkODt".substring(0, split);
            String s = "mVOkODt".substring(split, 7).concat(head);
            Exception exception = new Exception(s);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * split is 9 for the eleven-character literal. The trailing loop runs 19 empty iterations and
     * changes nothing.
     */
    public void spinCounter( float cropYOffset,  long scaleYOffset,  long sharpeningOffset,  double scaleXOffset,  double d4) {

        try {
            int split = 11 - 2 % 11;
            String head = "PCfFHialyUe".substring(0, split);
            String s = "PCfFHialyUe".substring(split, 11).concat(head);
            Exception exception = new Exception(s);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        for (int i = 0; i < 19; i++) {}
    }

    /**
     * Prints the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12. Each cell, (row+1)*(col+1), goes with a space
     * separator to PrintHelper.appendAndPrint, and a println closes each row.
     */
    public void printGrid( boolean ignoreAdditions,  boolean cropCenter,  long sharpeningOffset) {

        int[][] a = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                a[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                PrintHelper.appendAndPrint(new StringBuilder(), a[row][col], " ", printStream);
            }

            System.out.println();
        }
    }

    public void printStackedLabels( double cropYOffset,  int scaleYOffset,  long cropXOffset,  int scaleXOffset,  String event) {

        JarException jarException = new JarException();
        try {
            // 2 % 2 is 0, so split is 2: head is the whole literal, the tail substring(2, 2) is
            // empty, and s equals the literal unchanged.
            int split = 2 - 2 % 2;
            String head = "eJ".substring(0, split);
            String s = "eJ".substring(split, 2).concat(head);
            Exception exception = new Exception(s);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndStep(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        while (!stack.isEmpty()) {
            String s2 = stack.pop();

            System.out.println(s2);
        }
    }

    /**
     * Constructs a map, a format and a radio button, recurses once when the first argument is
     * true, and then builds an Exception from a decoded string. Any failure there is rethrown as a
     * RuntimeException.
     */
    public void relayMessage( boolean infiniteScrollEnabled,  long splitHeight,  long splitWidth,  long splitFactor,  float maxSplitSize,  boolean isEventFirstTime,  boolean isEventOnlyOnce,  String relativePath) {

        HashMap<Integer, String> hashMap = new HashMap<>();
        DecimalFormat decimalFormat = new DecimalFormat();

        RadioButtonWrapper r = new RadioButtonWrapper(this);
        // This call passes fixed arguments back into relayMessage itself, only when
        // infiniteScrollEnabled is set, and the nested call passes false.
        if (infiniteScrollEnabled) {
            relayMessage(false, 5280L, 8965L, 9009L, -2.976441F, false, false, StringDecoder.decode("QjGSkki"));
        }

        // This block runs at both depths, so a call made with true decodes this string twice, once
        // in each call.
        try {
            Exception exception = new Exception(StringDecoder.decode("IQvJEUNO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Constructs a progress bar and a relative layout wrapper, rotates a literal, prints the
     * 3-by-4 product grid and ends with one decoded debug log line.
     */
    public void printGridAndLog(float cropXOffset,  boolean includeDecimals) {

        ProgressBarWrapper pr = new ProgressBarWrapper(this);
        RelativeLayoutWrapper r = new RelativeLayoutWrapper(this);
        Date date = new Date();

        try {
            // The literal indices 4 and 6 give the same result as split = 6 - 2 % 6: the last two
            // characters move to the front.
            String head = "lbtYzq".substring(0, 4);
            String s = "lbtYzq".substring(4, 6).concat(head);
            Exception exception = new Exception(s);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int[][] a = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                a[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                PrintHelper.appendAndPrint(new StringBuilder(), a[row][col], " ", printStream);
            }

            System.out.println();
        }
        Log.d(StringDecoder.decode("leCeE"), StringDecoder.decode("_QsAJRXHyLg"));
    }
}
