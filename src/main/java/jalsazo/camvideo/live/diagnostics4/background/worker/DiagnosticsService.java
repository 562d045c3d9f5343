/*
 * Runs as an Android Service that refuses binding and holds a set of diagnostic routines. These
 * routines build widgets and collections against the service context, print small integer tables
 * and running sums to standard output, and log debug lines whose tags and texts come from
 * StringDecoder. runAll ties part of them together: it calls createProperties, sumAndPrint,
 * delegatePrintOddSums (which forwards to printOddSums) and createWidgetsAndCheckTime in that
 * order. The class declares no fields, so the methods share no state, and call order matters only
 * for the order of printed and logged lines.
 */
package jalsazo.camvideo.live.diagnostics4.background.worker;

import printing.PrintHelper;

import decoding.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Each method's whole effect is what it prints, logs, constructs or returns during a single call,
 * since nothing is stored between calls.
 */
class DiagnosticsService extends Service implements ServiceCallback, LifecycleHook {
    // Fills two 3x4 grids with row/column products and prints every cell.
    private void printGrids(long timestamp, boolean enabled, int count, String label, double ratio, float scale, int offset) {
        // Array.newInstance with int.class and dimensions 3 and 4 yields a rectangular int[3][4],
        // so the cast is exact; each cell gets (row + 1) * (col + 1), giving rows 1 2 3 4, 2 4 6 8
        // and 3 6 9 12.
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            int next;
            // The column advance happens in the body: next is set to col + 1 before it serves as
            // the multiplier, and the update clause only copies it back into col.
            for (int col = 0; col < 4; col = next) {
                int[] rowValues = grid[row];
                next = col + 1;
                rowValues[col] = (row + 1) * next;
                PrintStream out = System.out;
                PrintHelper.printValue(new StringBuilder(), grid[row][col], " ", out);
            }
            // Ends each printed row, so the four values of a row share one output line.
            System.out.println();
        }
        // Repeats the same fill and print, so the same 3x4 table appears twice before the log
        // line.
        int[][] secondGrid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int col = 0; col < 4; col = next) {
                int[] rowValues = secondGrid[row];
                next = col + 1;
                rowValues[col] = (row + 1) * next;
                PrintStream out = System.out;
                PrintHelper.printValue(new StringBuilder(), secondGrid[row][col], " ", out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("vmLTO"), StringDecoder.decode("cuqGCEHfH"));
    }

    @Override
    public void runAll(float scale, long timestamp, int count, float factor, int offset, boolean enabled, double ratio) {
        createProperties(1.03355F, 3.662093F, -2.5125937031792716, 4278L);
        sumAndPrint(StringDecoder.decode("PTuxJ"), 8742, 7840L, 7.584427842923677, 8501, StringDecoder.decode("mjsVTUeaF"), false);
        delegatePrintOddSums(StringDecoder.decode("JZqDNYDDoS"), 5114, 0.0, true, 3.929470147979037, false, false);
        createWidgetsAndCheckTime(0.0F, 8568L, -1.1367647630727196, false);
    }

    public void logTimeOrder(String label, boolean enabled) {
        new Date();
        new SimpleDateFormat();
        new EditTextWrapper(this);
        new ImageViewWrapper(this);
        new LinearLayoutWrapper(this);
        // Same fill as printGrids: one row per line, ending with 3 6 9 12.
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int col = 0; col < 4; col = next) {
                int[] rowValues = grid[row];
                next = col + 1;
                rowValues[col] = (row + 1) * next;
                PrintStream out = System.out;
                PrintHelper.printValue(new StringBuilder(), grid[row][col], " ", out);
            }
            System.out.println();
        }
        // Compares the clock against an earlier reading and logs the outcome.
        long currentTimeMillis = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so this branch runs only if the clock
        // is set back between readings; the equality test takes another reading and holds when it
        // falls in the same millisecond, otherwise the last log runs.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("qU"), StringDecoder.decode("ROorBXeJecUTWyh"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("zvl"), StringDecoder.decode("IMHoOnEneGxGSqr"));
        } else {
            Log.d(StringDecoder.decode("rZV"), StringDecoder.decode("_NCoendGxfbxZls"));
        }
    }

    public void createCollections() {
        new HashMap<>();
        new Hashtable<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * The running total goes 1, 3, 6 and the loop breaks at i = 3, the first total reaching 5, so
     * this prints 6 on every call; no parameter enters the sum.
     */
    public void sumAndPrint(String label, int count, long timestamp, double ratio, int offset, String tag, boolean enabled) {
        new RadioButtonWrapper(this);
        new Hashtable<>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void checkClockOrder() {
        try {
            new Exception(StringDecoder.decode("KDkAfwE"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Same three-way clock comparison as logTimeOrder, with its own log tags.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("dpl"), StringDecoder.decode("gRUp"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("pEPiLCjLzS"), StringDecoder.decode("TVnz"));
        } else {
            Log.d(StringDecoder.decode("FCafxysUng"), StringDecoder.decode("DcZzoCktgB"));
        }
    }

    /**
     * Adds only the odd i from 1 to 9 and prints the running total after each addition, giving 1,
     * 4, 9, 16 and 25 on separate lines; the parameters play no part.
     */
    public void printOddSums(float scale, int count, long timestamp, float factor, long duration, int offset) {
        // These views and wrappers take this service as their Context, and no reference to them is
        // kept.
        new TableLayout(this);
        new RelativeLayoutWrapper(this);
        new FrameLayoutWrapper(this);
        new HashMap<>();
        Log.d(StringDecoder.decode("Jt"), StringDecoder.decode("eCQSDKxOZQRyZKJ"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Writes a single debug line; none of the nine parameters enter the message.
     */
    public void logCall(long start, long end, double ratio, int count, float scale, boolean enabled, long duration, double factor, int offset) {
        Log.d(StringDecoder.decode("D_xGbmgRhGrLTL"), StringDecoder.decode("lBQWwUQuS"));
    }

    public void createViews(int count, String label, long start, long end, double ratio) {
        new StackView(this);
        new HashMap<>();
        new ProgressBarWrapper(this);
        new ImageViewWrapper(this);
    }

    public void createWidgetsAndCheckTime(float scale, long timestamp, double ratio, boolean enabled) {
        new CheckBoxWrapper(this);
        new SeekBar(this);
        new SeekBar(this);
        new Button(this);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("VHB"), StringDecoder.decode("usD"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("FGxBNT"), StringDecoder.decode("sRct_W_Fwy"));
        } else {
            Log.d(StringDecoder.decode("YKfsnA_duZjW"), StringDecoder.decode("wgR_bYPhRM"));
        }
        Log.d(StringDecoder.decode("wChXZ"), StringDecoder.decode("nSMX_sKnIZoKM"));
    }

    /**
     * Returns a new, empty Properties on each call, after logging once.
     */
    public Properties createProperties(float scale, float factor, double ratio, long timestamp) {
        new ImageViewWrapper(this);
        new CheckBoxWrapper(this);
        Log.d(StringDecoder.decode("Px"), StringDecoder.decode("uywvHEnoHGs"));
        return new Properties();
    }

    /**
     * Same loop as sumAndPrint: it stops at i = 3 and prints 6.
     */
    public void sumUntilLimit(String label, float scale, int count, long timestamp) {
        new Button(this);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void createListViews(boolean enabled, double ratio, int count, long timestamp, boolean visible, String label, String tag, double factor) {
        new SimpleDateFormat();
        new ListView(this);
    }

    /**
     * The body is empty because the class declares no fields to set up.
     */
    public DiagnosticsService() {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Forwards fixed values to printOddSums, whose output does not depend on its arguments.
     */
    public void delegatePrintOddSums(String label, int count, double ratio, boolean enabled, double factor, boolean visible, boolean checked) {
        printOddSums(0.6228988F, 8005, 9396L, -0.9835434F, 6678L, 3077);
    }
}
