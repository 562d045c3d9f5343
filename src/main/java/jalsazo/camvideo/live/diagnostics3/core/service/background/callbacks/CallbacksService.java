/*
 * Implements ServiceCallbacks as an Android Service whose callbacks pass fixed literal values into
 * a set of helper methods. The helpers create widgets, formatters or collections with the service
 * as their Context. They then print multiplication tables, running odd sums or rotated strings to
 * standard output, or write Log.d entries chosen by comparing two clock readings. runDelayedTask
 * and setupLayout act as hubs: several callbacks reach runEmptyLoop through the first and
 * createDate through the second. The class keeps no fields, so the callbacks can run in any order,
 * and onBind returns null so clients cannot bind to it.
 */
package jalsazo.camvideo.live.diagnostics3.core.service.background.callbacks;

import text.StringAppender;
import text.StringUtils;

import loops.LoopHelper;

import output.PrintHelper;

import decoding.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

class CallbacksService extends Service implements ServiceCallbacks {

    @Override
    public void runStartupSequence(long durMs, String label, boolean flag2, long durMs2, boolean flag3, int i, int width, double scale) {
        runEmptyLoop(false, StringDecoder.decode("MqJWEix"), false, StringDecoder.decode("KPShLUXUX"), false, -0.472351218657332d);
        createProperties(-0.8346038883391841d, StringDecoder.decode("aeOSkytl"), 0.34514599523990475d, -6.5223646f, -0.781154035562146d, true);
        setupLayout(-0.590385116732306d, false, StringDecoder.decode("cJ"), -2.2775231678196572d, StringDecoder.decode("PtCESu"), 1.1805758f, 6580, StringDecoder.decode("ZZ"), -3.3358106450604637d);
        runDelayedTask(3.4987378f, true);
    }

    @Override
    public void processPayload(String tag, long val1, String tag2, long val2, double factor, String data, String tag3, double val3, float scaleVal) {
        // last two characters moved to the front
        String part = "SspuLw".substring(0, 6 - 2);
        // The four-character head of the six-character literal is appended after its last two
        // characters, and the result is handed to bindListView, which builds a ListView.
        bindListView(1.5736580827121691, 1263l, 2.0971849593982768, "SspuLw".substring(6 - 2, 6) + part);
        printMatrices(6477, true, 0.28630424f, 8107, 2.263155929603056, 4878, true);
        runDelayedTask(-2.4514349f, false);
    }

    @Override
    public void handleNotification(double notifId, String message, double priority, boolean vibrate, int timeout, boolean something, long interval, float reliability) {
        // Prints the label list, logs one of three clock-comparison messages, then builds a table
        // layout and a Date through setupLayout.
        printLabelList(-3.6958703992430935d);
        logTimeComparison(-5.2454925f, 2.2307289f, 7938, false, 8574, StringDecoder.decode("hs"), StringDecoder.decode("ei"));
        setupLayout(-2.4462563424193458d, true, StringDecoder.decode("tWtrbHyw"), 0.9060048446345973d, StringDecoder.decode("nwg_"), -2.6740503f, 1472, StringDecoder.decode("CqDKgV"), 0.2881802355131663d);
    }

    @Override
    public void refreshDisplay(String s, int i, long j, String s2, float f, int i2, float f2) {
        // The order is runDelayedTask first, so its runEmptyLoop pass finishes before
        // sumOddNumbers prints anything.
        runDelayedTask(-6.7633677f, true);
        sumOddNumbers();
    }


    /**
     * Returns a new, empty Properties object built after a StackView for this service.
     */
    public Properties createProperties(double scale, String anchor, double factor, float centerX, double centerY, boolean active) {
        new StackView(this);
        Properties prop = new Properties();
        return prop;
    }

    @Override
    public void refreshSchedule(String s, float f, String s2, long j, String s3, double d, long j2, long j3) {
        // Chains createDate, then setupLayout (which calls createDate again), then
        // createWorkerThread, all with literal arguments.
        createDate(7727l, 7055, -0.48088755939386907d, 9136l, StringDecoder.decode("USMQoTL"), StringDecoder.decode("jLDUYjH"), 6660l, 5180l, 9925);
        setupLayout(-2.225755871419407d, true, StringDecoder.decode("L_zCJO"), 4.657477781654119d, StringDecoder.decode("piA"), 3.5931304f, 8237, StringDecoder.decode("paVr"), -0.0956953446131178d);
        createWorkerThread(-3.1770866f, false, 4955, StringDecoder.decode("eyWhhDx"), -1.269573f, 0.20658814218248933d, StringDecoder.decode("MAIhWwFpdG"));
    }

    /**
     * Prints a 3-row, 4-column multiplication table where cell (i, j) is (i+1)*(j+1), so the rows
     * read 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
     */
    public void printMatrix(boolean flag, long dur, boolean state) {
        HashMap<String, String> map = new HashMap<>();
        ProgressBarWrapper pb = new ProgressBarWrapper(this);
        TextViewWrapper tv = new TextViewWrapper(this);
        RadioButtonWrapper rb = new RadioButtonWrapper(this);

        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // Each cell gets a fresh StringBuilder and is passed to PrintHelper with a space
                // separator and System.out; the println after the inner loop ends each row.
                PrintHelper.printWithSuffix(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Takes two clock readings, logs according to how they compare, and returns a new default
     * SimpleDateFormat whichever branch ran.
     */
    public SimpleDateFormat logTimeComparison(float a, float b, long durMs, boolean flag, int i, String tag1, String tag2) {
        LinearLayoutWrapper linearLayout = new LinearLayoutWrapper(this);
        DecimalFormat decimalFormatter2 = new DecimalFormat();
        long now = System.currentTimeMillis();
        // The second reading is earlier only if the system clock was set back between the calls.
        // The readings are equal when both fall in the same millisecond; otherwise the last branch
        // runs.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("iKxsrTeyzGS"), StringDecoder.decode("UotM_xORc"));
        } else {
            if (System.currentTimeMillis() == now) {
                Log.d(StringDecoder.decode("GPUEAOKluryPLdS"), StringDecoder.decode("ozIzwDkwoP"));
            } else {
                Log.d(StringDecoder.decode("vndHr"), StringDecoder.decode("XCRvFzzk"));
            }
        }
        return new SimpleDateFormat();
    }

    public void printLabelList(double v) {
        new StackView(this);
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new SimpleDateFormat();

        ArrayList<String> logList = new ArrayList<>();
        StringBuilder builder;
        // builder is declared without a value, which compiles because the body assigns it before
        // the update expression passes it to LoopHelper.addAndAdvance. The counter becomes that
        // call's return value, and the loop stops once it reaches 10.
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(builder, i, logList, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        // Each line the loop collected is printed in insertion order.
        for (String line : logList) System.out.println(line);

        // Runs 56 iterations with an empty body, so it produces no output.
        for (int i = 0; i < 56; i++) {
        }
        Log.d(StringDecoder.decode("Lmh"), StringDecoder.decode("NDYiqdhZuxDrwkt"));
    }

    /**
     * Builds a StackView, then calls runEmptyLoop with a string joined by StringUtils.combine and
     * other literal values.
     */
    public void runDelayedTask(float flag, boolean upper) {
        new StackView(this);
        runEmptyLoop(true, StringUtils.combine("EXcrAYPi", StringDecoder.decode("vZYtewlAEE"), "Hsej"), true, StringDecoder.decode("KRvhCzJilA"), false, 5.627140463987315d);
    }

    @Override
    public void scheduleTask(int taskId, String label, long delay, int priority, float weight) {
        // Passes fixed values straight to createWorkerThread, so every call builds, prints and
        // returns the same way.
        createWorkerThread(-1.2771053f, true, 5072, StringDecoder.decode("EjZUx"), -1.806572f, 0.9193507605330558d, StringDecoder.decode("cAQW"));
    }

    /**
     * Returns a new Date holding the current time after creating two widget wrappers, a Manifest
     * and a text view wrapper.
     */
    public Date createDate(long base, int interval, double factor, long offset, String anchor, String name, long secondsOffset, long confidence, int calendarField) {
        new RadioButtonWrapper(this);
        new EditTextWrapper(this);
        new Manifest();
        new TextViewWrapper(this);

        Date instance = new Date();
        return instance;
    }

    public Thread createWorkerThread(float a, boolean flag, long next, String label, float b, double c, String id) {
        new TextViewWrapper(this);
        new Manifest();
        ArrayList<String> list = new ArrayList<>();
        StringBuilder builder;
        // Uses the same rotate-and-collect loop as printLabelList, with a split of 4 on the
        // six-character literal.
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(builder, i, list, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        for (String line : list) System.out.println(line);
        runEmptyLoop(true, StringDecoder.decode("OWE_eUskiV"), true, StringDecoder.decode("_kViWc"), false, 1.1483034842340896d);
        // The exception object is only created, never thrown, so the catch wraps it in a
        // RuntimeException only if building it fails.
        try {
            new Exception(StringDecoder.decode("YtJE"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // The Thread is returned without a Runnable and without being started.
        return new Thread();
    }

    /**
     * Logs one clock-comparison message, as logTimeComparison does, then prints the 3-by-4
     * multiplication table twice, six rows in all.
     */
    public void printMatrices(long factor, boolean flag, float b, long c, double d, int i, boolean debug) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("sFdGB"), StringDecoder.decode("TFlIJ_aBAeR"));
        } else {
            if (System.currentTimeMillis() == now) {
                Log.d(StringDecoder.decode("QzDhya_kvU"), StringDecoder.decode("Bqdc_ZmM"));
            } else {
                Log.d(StringDecoder.decode("_ytvbpzRybCpRq"), StringDecoder.decode("LrdYOpAKh_jGti"));
            }
        }
        int[][] matrix = new int[3][4];
        for (int i2 = 0; i2 < matrix.length; i2++) {
            for (int j = 0; j < matrix[i2].length; j++) {
                matrix[i2][j] = (i2 + 1) * (j + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), matrix[i2][j], " ", System.out);
            }
            System.out.println();
        }
        int[][] matrix2 = new int[3][4];
        for (int i3 = 0; i3 < matrix2.length; i3++) {
            for (int j2 = 0; j2 < matrix2[i3].length; j2++) {
                matrix2[i3][j2] = (i3 + 1) * (j2 + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), matrix2[i3][j2], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Builds a TableLayout and a formatter, then delegates to createDate without keeping the Date
     * it returns.
     */
    public void setupLayout(double d, boolean flag, String s, double d2, String s2, float f, int i, String s3, double d3) {
        TableLayout v = new TableLayout(this);
        SimpleDateFormat fmt = new SimpleDateFormat();
        createDate(4534l, 3161, -2.5803885638464856d, 4505l, StringDecoder.decode("VqVQPN"), StringDecoder.decode("oCVqq"), 8419l, 8110l, 4598);
    }

    /**
     * Prints the running sum each time an odd number from 1 to 10 is added: 1, 4, 9, 16, 25.
     */
    public void sumOddNumbers() {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        try {
            // last two characters moved to the front
            int split = 13 - 2 % 13;
            String head = "MLHKWUlEJThXz".substring(0, split);
            new Exception("MLHKWUlEJThXz".substring(split, 13).concat(head));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        ArrayList<String> list = new ArrayList<>();
        StringBuilder builder;
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(builder, i, list, i, 1)) {
            builder = new StringBuilder();
            // The same precedence gives 6 - 2 = 4, matching the fixed split used in
            // printLabelList.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        for (String line : list) System.out.println(line);
    }

    @Override
    public void updateSize(int widthMeasure, int heightMeasure) {
        bindImageViews(-2.7444950877385983d, 3716, false);
        printMatrix(true, 2788l, false);
    }


    /**
     * Creates a list and an exception, then runs 89 empty iterations; it prints nothing and
     * returns nothing.
     */
    public void runEmptyLoop(boolean flag, String tag, boolean flag2, String tag2, boolean flag3, double d) {
        List<String> list = new ArrayList<>();
        JarException exc = new JarException();
        for (int i = 0; i < 89; i++) {
        }
    }

    public void bindImageViews(double d, int i, boolean flag) {
        ImageViewWrapper iv1 = new ImageViewWrapper(this);
        ImageViewWrapper iv2 = new ImageViewWrapper(this);
        ImageViewWrapper iv3 = new ImageViewWrapper(this);
        ListView listView = new ListView(this);
    }

    /**
     * Android instantiates services through a public no-argument constructor like this one.
     */
    public CallbacksService() {
    }

    private void bindListView(double d, long j, double d2, String s) {
        ListView listView = new ListView(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
