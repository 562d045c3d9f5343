/*
 * A diagnostics screen that answers seven listener callbacks by running fixed sequences of private
 * helpers with constant arguments. The helpers fill a HashMap, an ArrayList and a Stack through
 * small loop helpers and print them to standard output, print a 3 by 4 product table, and log one
 * of three debug lines according to the system clock. They also build views, formats and
 * collections held in locals. The class has no instance fields, so calls share no state beyond the
 * activity itself, which each view constructor takes as its Context.
 */
package jalsazo.camvideo.live.ui2;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import LoopHelper.IndexedLoopHelper;

import arrays.ArrayPrinter;

import app.callbacks.StackLoopHelper;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;

import jalsazo.camvideo.live.R;

/**
 * Each of the seven EventListener2 callbacks is overridden below, and each passes literal values
 * to the helpers instead of its own parameters.
 */
public class DiagnosticsActivity extends Activity implements EventListener2 {

    /**
     * Fills hashMap and arrayList in two counted loops, then prints every map entry and every list
     * item on its own line through System.out.println.
     */
    private void printMapAndList(long first, String firstLabel, long second, String secondLabel, float factor) {
        Hashtable<String, Integer> hashTable = new Hashtable<>();
        Hashtable<String, Integer> hashTable2 = new Hashtable<>();
        Hashtable<String, Integer> hashTable3 = new Hashtable<>();
        Hashtable<String, Integer> hashTable4 = new Hashtable<>();
        Hashtable<String, Integer> hashTable5 = new Hashtable<>();
        Hashtable<String, Integer> hashTable6 = new Hashtable<>();
        Hashtable<String, Integer> hashTable7 = new Hashtable<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        HashMap<String, Integer> hashMap = new HashMap<>();
        // builder is assigned only in the loop body, which runs before the update expression, so
        // the update always reads the StringBuilder made in the same pass.
        StringBuilder builder;
        // The index is not incremented directly: it takes the value returned by
        // IndexedLoopHelper.putAndAdvance, called with the current index, the builder's text with
        // that index appended, and a step of 1, and the loop stops once that value reaches 10 or
        // more.
        for (int index = 0; index < 10; index = IndexedLoopHelper.putAndAdvance(index, hashMap, builder.append(index).toString(), index, 1)) {
            // A fresh builder each pass keeps text from one pass out of the next.
            builder = new StringBuilder();
            StringAppender.appendRotated("yKe", 1, 3, "yKe".substring(0, 1), builder);
        }
        // HashMap gives no iteration order, so entries may print in an order unrelated to
        // insertion, each as key=value.
        for (Map.Entry<String, Integer> next : hashMap.entrySet()) {
            System.out.println(next);
        }

        ArrayList<String> arrayList = new ArrayList<>();
        StringBuilder listBuilder;
        // Same pattern for the list: ListBuilderHelper.addAndAdvance returns the next index and
        // receives listBuilder ahead of the index.
        for (int index = 0; index < 10; index = ListBuilderHelper.addAndAdvance(listBuilder, index, arrayList, index, 1)) {
            listBuilder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), listBuilder);
        }
        // ArrayList keeps insertion order, so items print in the order they were added.
        for (String item : arrayList) {
            System.out.println(item);
        }
    }

    /**
     * Prints a product table row by row, then drains a Stack to output, and returns a new
     * default-pattern SimpleDateFormat that depends on none of that work.
     */
    private SimpleDateFormat buildFormatter() {
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // Each cell is the product of its 1-based row and column numbers: row 1, column 2
                // gives 2 * 3 = 6, and the last cell, row 2, column 3, gives 3 * 4 = 12.
                table[row][column] = (row + 1) * (column + 1);
                PrintStream printStream = System.out;
                ArrayPrinter.appendAndPrint(new StringBuilder(), table[row][column], " ", printStream);
            }
            // Ends the line after a row's four cells.
            System.out.println();
        }
        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        // The index advances by the return value of StackLoopHelper.pushAndAdvance; builder is
        // assigned in the body before the update reads it.
        for (int index = 0; index < 10; index = StackLoopHelper.pushAndAdvance(builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        // Popping until empty prints elements last-in first-out, the reverse of push order.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        return new SimpleDateFormat();
    }

    /**
     * Creates five TableLayouts and a TextViewWrapper with this activity as Context, plus six
     * DecimalFormats, all held in locals.
     */
    private void initViews(double scale, long timestamp, float ratio, int count, String label, long duration, float offset) {
        TableLayout tableLayout = new TableLayout(this);
        TableLayout tableLayout2 = new TableLayout(this);
        TableLayout tableLayout3 = new TableLayout(this);
        TableLayout tableLayout4 = new TableLayout(this);
        TableLayout tableLayout5 = new TableLayout(this);
        TextViewWrapper textViewWrapper = new TextViewWrapper(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
    }

    public void configureTable(int rows, float width, float height, boolean stretch, int columns, String title, float padding, int margin) {
        Hashtable<String, Integer> hashTable = new Hashtable<>();
    }

    /**
     * Always returns a new, empty Properties; the wrapper and maps built before it stay local to
     * this call.
     */
    public Properties loadProperties(int key, float weight, int count, float ratio, double scale) {
        Hashtable<String, Integer> hashTable = new Hashtable<>();
        RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
        HashMap<Integer, Integer> hashMap = new HashMap<>();
        HashMap<Integer, Integer> hashMap2 = new HashMap<>();
        HashMap<Integer, Integer> hashMap3 = new HashMap<>();
        HashMap<Integer, Integer> hashMap4 = new HashMap<>();
        HashMap<Integer, Integer> hashMap5 = new HashMap<>();
        HashMap<Integer, Integer> hashMap6 = new HashMap<>();
        HashMap<Integer, Integer> hashMap7 = new HashMap<>();
        HashMap<Integer, Integer> hashMap8 = new HashMap<>();
        HashMap<Integer, Integer> hashMap9 = new HashMap<>();
        return new Properties();
    }

    /**
     * Builds a ListView with this activity as Context and a Hashtable, both held in locals.
     */
    public void setupListView(int position, boolean visible, boolean enabled, float alpha, double scale, long start, long end, int count, boolean animate) {
        ListView listView = new ListView(this);
        Hashtable<String, Integer> hashTable = new Hashtable<>();
    }

    /**
     * placeholder runs before the base class's own attach handling.
     */
    @Override
    public void onAttachedToWindow() {
        placeholder(true, 8178, -4.6926746f);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Activity requires super.onCreate before other work; the helpers below run before
        // setContentView, so no content view exists yet for them, and setupListView runs after the
        // layout is set.
        super.onCreate(bundle);
        printMapAndList(4366, StringDecoder.StringDecoder.decode("MDD"), 7123, StringDecoder.StringDecoder.decode("Xuwt"), -0.80709994f);
        loadProperties(7333, 1.6722274f, 4938, 1.6463602f, -1.5393549031617324);
        throwWrapped(-2.407533f, 1.0686818f, 5.524443024586256, StringDecoder.StringDecoder.decode("yhHg"), -0.50614583f, StringDecoder.StringDecoder.decode("lpckykj"), -2.704750769103679);
        setContentView(R.layout.lav);
        setupListView(2779, false, true, 0.7491676f, -1.643786179457475, 5442, 3952, 7570, true);
    }

    /**
     * Empty body, so each call in this class returns at once.
     */
    public void placeholder(boolean flag, long value, float amount) {
    }

    /**
     * Each try block only constructs an Exception, and constructing one does not throw it; the
     * catch, which wraps the cause in a RuntimeException, runs only if something inside the try
     * throws.
     */
    public void throwWrapped(final float x, final float y, final double scale, final String label, final float ratio, final String detail, final double offset) {
        try {
            new Exception("Qi".substring(2, 2) + "Qi".substring(0, 2));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("coOJYQsiGJDv".substring(10, 12) + "coOJYQsiGJDv".substring(0, 10));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Captures the clock once, then compares it with fresh readings: earlier means the clock went
     * back, equal means the same millisecond, later means time moved on, and one debug line is
     * logged per case.
     */
    public void logTime() {
        Date date = new Date();
        GridView gridView = new GridView(this);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("OwwzdhCOm".substring(7, 9) + "OwwzdhCOm".substring(0, 7), "sl".substring(2, 2) + "sl".substring(0, 2));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("qNFJEDUg".substring(6, 8) + "qNFJEDUg".substring(0, 6), "KrZXa".substring(3, 5) + "KrZXa".substring(0, 3));
        } else {
            Log.d("ehQUUeRjfQ".substring(8, 10) + "ehQUUeRjfQ".substring(0, 8), "yaZvpZS".substring(5, 7) + "yaZvpZS".substring(0, 5));
        }
    }

    /**
     * Builds several locals, logs one debug line whose tag and message come from
     * StringDecoder.StringDecoder.decode, then constructs an Exception inside a try as
     * throwWrapped does.
     */
    public void logError(float level) {
        LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        Hashtable<String, Integer> hashTable = new Hashtable<>();
        Log.d(StringDecoder.StringDecoder.decode("FiEqUkTaO_YaQN_"), StringDecoder.StringDecoder.decode("paKEJzkIyfDuHh"));
        try {
            new Exception(StringDecoder.StringDecoder.decode("kK"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the table and stack printout, then throwWrapped, then a ListView setup.
     */
    @Override
    public void onSessionUpdate(String sessionId, long startTime, boolean active, long endTime) {
        buildFormatter();
        throwWrapped(-0.7640081f, 1.5464647f, -0.3865008791297071, "PYYyU".substring(3, 5) + "PYYyU".substring(0, 3), 2.3517227f, "kjiXKoblm".substring(7, 9) + "kjiXKoblm".substring(0, 7), 0.1959811451203577);
        setupListView(5920, false, true, 5.964066f, 1.8651282879663111, 880, 4423, 4041, false);
    }

    /**
     * Logs through logError before the map and list printout and the product table.
     */
    @Override
    public void onMessageReceived(String sender, String message, long timestamp) {
        placeholder(true, 8606, 0.29290116f);
        logError(-0.49099022f);
        printMapAndList(406, "HPwGVktzMu".substring(8, 10) + "HPwGVktzMu".substring(0, 8), 751, "REleYtwXp".substring(7, 9) + "REleYtwXp".substring(0, 7), -7.214068f);
        buildFormatter();
    }

    /**
     * Runs throwWrapped first, then the clock check, the map and list printout, and a ListView
     * setup.
     */
    @Override
    public void onVolumeChanged(float volume) {
        throwWrapped(-0.1179862f, -3.8389707f, 1.4453419328236632, StringDecoder.StringDecoder.decode("hUi_"), 0.196693f, StringDecoder.StringDecoder.decode("TCbO_"), -0.9189684403738565);
        logTime();
        printMapAndList(2406, StringDecoder.StringDecoder.decode("bfFQO"), 6640, StringDecoder.StringDecoder.decode("rvUYJMkHA"), 3.9936256f);
        setupListView(1908, false, true, -7.8569517f, 1.702317658836781, 7618, 970, 5185, false);
    }

    /**
     * Builds Properties, prints the product table and stack, then creates the local views and
     * formats.
     */
    @Override
    public void onRateChanged(boolean enabled, long timestamp, double rate, boolean forced) {
        loadProperties(5364, -2.6356544f, 2702, 4.758111f, 7.172295653555853);
        buildFormatter();
        initViews(1.3202354813391826, 7150, -0.7711941f, 5089, "JxbLWXs".substring(5, 7) + "JxbLWXs".substring(0, 5), 8903, -0.2456857f);
    }

    /**
     * Prints the map and list, then builds Properties and a ListView.
     */
    @Override
    public void onStateChanged(boolean active, String state, int code) {
        printMapAndList(5350, "uEok".substring(2, 4) + "uEok".substring(0, 2), 5722, "DotC_waPKE".substring(8, 10) + "DotC_waPKE".substring(0, 8), 0.27217877f);
        loadProperties(2168, -0.06309289f, 4061, -3.847589f, 2.5996514941087625);
        setupListView(5664, true, true, 4.799999f, 0.5082188664850122, 7597, 1211, 3950, false);
    }

    /**
     * Called per tick, each call repeats the clock check and rebuilds the local views and formats.
     */
    @Override
    public void onTick(double elapsed, long timestamp) {
        logTime();
        throwWrapped(-0.29500842f, -2.7459896f, 2.259056175669369, StringDecoder.StringDecoder.decode("albAGKi"), -2.0184586f, StringDecoder.StringDecoder.decode("aDWSJ"), 4.625539580161688);
        initViews(2.332178518388584, 7009, -2.7367878f, 5110, StringDecoder.StringDecoder.decode("Ge"), 9584, -0.83680576f);
        placeholder(false, 9437, -2.1957626f);
    }

    /**
     * Logs through logError first, then runs placeholder, loadProperties and the map and list
     * printout.
     */
    @Override
    public void onLevelChanged(float level, boolean muted) {
        logError(-2.0963879f);
        placeholder(true, 1828, 0.32771784f);
        loadProperties(4942, -1.4684831f, 2968, 2.3450127f, 2.196759586330626);
        printMapAndList(9292, "sRLFXo".substring(4, 6) + "sRLFXo".substring(0, 4), 6773, "HSOdgADco".substring(7, 9) + "HSOdgADco".substring(0, 7), -0.073330164f);
    }
}
