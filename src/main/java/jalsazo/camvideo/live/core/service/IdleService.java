/*
 * Each Android Service callback here ignores its own arguments and calls one to three helper
 * methods with fixed literal values. Many of those arguments are strings passed through
 * StringDecoder.decode. Each helper also ignores its parameters. The helpers build throwaway
 * objects such as collections, views, dates and formatters, write debug log lines, or print a 3 by
 * 4 multiplication table, stack contents or running sums to standard output. The class has no
 * fields, so calls share no state and need no particular order.
 */
package jalsazo.camvideo.live.core.service;

import text.StringAppender;
import text.StringUtils;

import output.PrintHelper;

import maps.MapLoopHelper;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;

import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;

import app.callbacks.StackLoopHelper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * The class declares no fields, so every callback and helper works only on locals and can run in
 * any order.
 */
class IdleService extends Service implements PlaybackListener, StreamEventListener, ConnectionListener {
    public IdleService() {
    }

    @Override
    public IBinder onBind(Intent intent){
        return null;
    }

    @Override
    public void runProgressTasks(String first, String second, boolean firstFlag, boolean secondFlag, int count) {
        // The three helpers run in sequence and each one finishes before the next starts; only
        // fillMatrix and buildStackRing write to standard output.
        initProgressBar(-0.9689348f, 0.0f, 5156L, StringDecoder.decode("oVMHKv"), 8654L, -0.4641695f);
        fillMatrix(5.7211237f, true, StringDecoder.decode("RDBOi"), 5849, 5664, -2.9178464074198978d, -0.6983105324967553d, true);
        buildStackRing(StringDecoder.decode("xKEbyhnbKv"), 1629L, StringDecoder.decode("cJchw"), 8654, false, 2183);
    }

    @Override
    public void runMapTasks(double first, double second, double third, float ratio, int count, int limit, boolean enabled) {
        emptyTask(1631, 7841L, 5438L, -4.598849009614801d, -0.954237f, 3.7035115f, -2.472773584747784d, 601L, StringDecoder.decode("zWlLuvWNk"));
        discardValues(-3.339496856197392d, 4.748695f, 7852, 7798, 6738L, 8814, StringDecoder.decode("xMOWLhSsK"));
    }

    @Override
    public void runViewTasks(long value) {
        initHashtableView(5145L, StringDecoder.decode("DtM"));
        buildStackRing(StringDecoder.decode("OwmbpfgNLL"), 3084L, StringDecoder.decode("kG"), 2113, false, 7602);
        createManifest(8191, StringDecoder.decode("nOJTZmQK"), 0.25361806f, 264L, StringDecoder.decode("RCwXm_Adl"), -0.999425015794317d, 1.0294313910042843d);
    }

    @Override
    public void runSumTask(long first, int count, long second, boolean enabled) {
        printMatrixAndSum(7695L, 569L, -0.4676383f, StringDecoder.decode("dEbo"), -1.5779129809253056d, StringDecoder.decode("fQAhxxd"), 7206L, 5273, 0.0f);
    }

    @Override
    public void bye(long first, String text, long second, boolean enabled, long third, String otherText) {
        createManifest(8976, StringDecoder.decode("FoAae"), -2.5189993f, 6335L, StringDecoder.decode("nzNIw"), -1.5121929734382733d, -1.734853960343974d);
        fillMatrix(0.73608273f, true, StringDecoder.decode("oCsMgLcHx"), 7220, 6665, 3.5097404480202283d, -0.46474577093617964d, false);
        emptyTask(5308, 8120L, 9521L, 0.881054281110246d, -1.1055999f, -1.2336618f, 6.523575044646977d, 6897L, StringDecoder.decode("DzGKIOXAx"));
    }

    @Override
    public void runScrollTasks(double first, double second, double third, double fourth, long value, boolean enabled, float ratio, double fifth) {
        // rotates "XPMP" left by two characters
        discardValues(-1.5013930608803436d, -4.4479446f, 1343, 4642, 1004L, 4849, "XPMP".substring(4 - 2 % 4, 4).concat("XPMP".substring(0, 4 - 2 % 4)));
        logScrollView(-3.6345039794798377d, -0.2956438f, 1188, true, false, 984);
    }

    @Override
    public void runLogTasks(int count, long first, float ratio, long second, long third, long fourth, float scale) {
        createGridLog(3866L, StringDecoder.decode("BG_"), -4.457013571847272d, false);
        logDecimal(2.759227f, StringDecoder.decode("kmtOqvPcs"), false);
    }

    @Override
    public void runMatrixTasks(long first, double value, boolean enabled, long second, float ratio, double otherValue, double thirdValue, boolean otherEnabled, long third) {
        discardValues(-1.7890280463843866d, 2.6905355f, 9830, 4559, 6024L, 1527, StringDecoder.decode("xxxD"));
        fillMatrix(-0.25311673f, true, StringDecoder.decode("eErbOc_"), 7287, 1658, -5.063365554843386d, -6.620740839288994d, true);
    }

    public void createManifest(int count, String text, float ratio, long value, String otherText, double first, double second) {
        // The Manifest is built and discarded; only the constructor call takes effect.
        new Manifest();
    }

    public void discardValues(double value, float ratio, int first, int second, long amount, int third, String text) {
    }

    public void createGridLog(long value, String text, double amount, boolean enabled) {
        new ArrayList();
        new GridView(this);
        new Date();
        Log.d(StringDecoder.decode("vWwd"), StringDecoder.decode("ZgMB"));
    }

    public void logDecimal(float ratio, String text, boolean enabled) {
        new DecimalFormat();
        new Date();
        // The loop body is empty, so the 49 iterations do nothing observable.
        for (int i = 0; i < 49; i++) {
        }
        // The log tag is joined by StringUtils.combine from two literals and one decoded string
        // before Log.d is called.
        Log.d(StringUtils.combine("sFsMeQIu_", StringDecoder.decode("QxNFFEWcaGY"), "YuQULT"), StringDecoder.decode("FpK"));
    }

    public void initProgressBar(float first, float second, long value, String text, long otherValue, float third) {
        new JarException();
        new DecimalFormat();
        new ProgressBarWrapper(this);
        Log.d(StringDecoder.decode("jjAHPMYRBOGecc"), StringDecoder.decode("PQ"));
    }

    /**
     * Every parameter is ignored, and each call prints the same table no matter what arguments are
     * passed.
     */
    public void fillMatrix(float ratio, boolean enabled, String text, int first, int second, double value, double otherValue, boolean otherEnabled) {
        new HashMap();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        // Array.newInstance with two dimensions returns an int[3][4], which is why the cast to
        // int[][] holds.
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell holds the product of its 1-based row and column numbers; for example,
                // row index 2 and column index 3 give 3 * 4 = 12, the largest value in the table.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintHelper.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void emptyTask(int count, long first, long second, double value, float ratio, float scale, double otherValue, long third, String text) {
        HashMap hashMap = new HashMap();
        int sum = 0;
        StringBuilder sb;
        // The update expression reads sb after the body has assigned it, so each pass hands the
        // fresh builder for that iteration to MapLoopHelper.putAndAdvance, whose return value
        // becomes the next i.
        for (int i = 0; i < 10; i = MapLoopHelper.putAndAdvance(i, hashMap, sb.append(i).toString(), i, 1)) {
            sb = new StringBuilder();
            // 2 % 3 is 2, so split is 1 and the prefix passed to appendParts is the literal's
            // first character.
            int split = 3 - 2 % 3;
            StringAppender.appendParts("yKe", split, 3, "yKe".substring(0, split), sb);
        }
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintHelper.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // The running sum goes 1, 3, 6, and the loop breaks at i = 3 because 6 is at least 5, so
        // the line below prints 6.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void logScrollView(double value, float ratio, int count, boolean enabled, boolean otherEnabled, int limit) {
        new Date();
        new ScrollView(this);
        new ListView(this);
        Log.d(StringDecoder.decode("twCELcN"), StringDecoder.decode("k_sKrRY_qFCr"));
    }

    public void createViews(int count, long first, long second, float ratio, double value, float scale, boolean enabled, long third, int limit) {
        new ScrollView(this);
        new Date();
        new GridView(this);
        new Date();
    }

    public void printStackAndMatrix() {
        Stack stack = new Stack();
        StringBuilder sb;
        // As in buildStackRing, StackLoopHelper.pushAndAdvance receives the builder built in that
        // pass and its return value replaces i.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(sb, i, stack, i, 1)) {
            sb = new StringBuilder();
            // The split index is the literal 4, the same value buildStackRing computes as 6 - 2 %
            // 6.
            StringAppender.appendParts("ringSt", 4, 6, "ringSt".substring(0, 4), sb);
        }
        // Stack pops return entries in reverse push order, so the last string pushed prints first,
        // and the loop leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        for (int i = 0; i < 31; i++) {
        }
        Log.d(StringDecoder.decode("RjExYLVzfx"), StringDecoder.decode("VY_ksEjhyosLrRC"));
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintHelper.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * The output appears in three parts in this order: running odd sums, then a constructed but
     * unthrown exception, then the multiplication table.
     */
    public void printMatrixAndSum(long first, long second, float ratio, String text, double value, String otherText, long third, int count, float scale) {
        new Date();
        new StackView(this);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // Only odd i are added, so the printed sums are 1, 4, 9, 16 and 25, the squares of the
            // count of odd numbers seen.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        try {
            // rotates the string left by two characters
            int split = 13 - 2 % 13;
            String head = "LhMmxOZlhzoRS".substring(0, split);
            new Exception("LhMmxOZlhzoRS".substring(split, 13).concat(head));
        } catch (Exception e) {
            // Creating an Exception does not throw it, so this wrap into RuntimeException only
            // runs if a substring call fails.
            throw new RuntimeException(e);
        }
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintHelper.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void initHashtableView(long value, String text) {
        new Hashtable();
        new ListView(this);
    }

    /**
     * The ListView is built with the service as its Context and then dropped; only the stack
     * output below can be observed.
     */
    public void buildStackRing(String text, long value, String otherText, int count, boolean enabled, int limit) {
        new ListView(this);
        Stack stack = new Stack();
        StringBuilder sb;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(sb, i, stack, i, 1)) {
            sb = new StringBuilder();
            // split works out to 4, so the prefix passed to appendParts is the first four
            // characters of the six-character literal.
            int split = 6 - 2 % 6;
            StringAppender.appendParts("ringSt", split, 6, "ringSt".substring(0, split), sb);
        }
        // Draining the stack prints every pushed string, newest first, and leaves the local stack
        // empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }
}
