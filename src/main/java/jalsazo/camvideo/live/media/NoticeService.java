/*
 * An Android Service whose NoticeListener callbacks each run a fixed sequence of the class's own
 * helpers with hard-coded arguments and never read the values the caller passes. The helpers
 * construct views and layout wrappers with the service as their Context. They also send debug
 * lines, built by rotating fixed literals, to Log.d, and print short numeric sequences or a
 * product table to standard output. There are no fields, so calls share no state and the callbacks
 * may arrive in any order. onBind returns null, so clients cannot bind to the service.
 */
package jalsazo.camvideo.live.media;

import app.callbacks.StackLoopHelper;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import printing.ArrayPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

class NoticeService extends Service implements NoticeListener {
    /**
     * The Android framework creates services through a public no-argument constructor.
     */
    public NoticeService() {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void configureOverlay(boolean flag, double ratio, float scale, double offset, int count, int level, float ratio2) {
        // The calls run table, then helpers, then views. None of them returns a value or touches a
        // field, so reordering changes only the order in which objects are created.
        addTable();
        initHelpers();
        buildViews(-3.853677764325259, false, 0.3436879F, 4070, -4.4443364F);
    }

    @Override
    public void showNotice(String title, String body, float scale, double ratio) {
        // Of these three steps, addGrid is the only one that logs, and emptyAction returns at once
        // whatever it is passed.
        addGrid();
        addTable();
        emptyAction(false, 737, true, 4128, 0.4852037180356097, true);
    }

    @Override
    public void adjustVolume(float level) {
        // Besides creating two tables and the helper objects, the only visible effect is logFour's
        // single Log.d line and its five running totals.
        addTables(3996, 1381L, -0.6321697F);
        addTable();
        logFour(2084L, 5.491205F, 5667L, 1858, 0.0, 0.0F, 72, 7617, -0.3993355887751294);
        initHelpers();
    }

    @Override
    public void scheduleTask(String name, long delay, String tag, float scale) {
        addTable();
        buildViews(-1.7252402569272922, false, 0.7650644F, 8731, -1.3362708F);
        emptyAction(false, 1522, true, 2514, -1.2286531825173719, true);
        logFour(8592L, -2.4654748F, 7972L, 3893, -0.519293664441355, 3.7597213F, 2214, 4532, -4.604342375123372);
    }

    private void initHelpers() {
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Hashtable<String, Integer> hash = new Hashtable<String, Integer>();
    }

    private void printList(boolean flag, String label) {
        ArrayList<String> list = new ArrayList<String>();
        StringBuilder stringBuilder;
        // The index comes from ListBuilderHelper.addAndAdvance, so whether the loop stops after
        // ten passes depends on what that helper returns. Each pass assigns a new builder first,
        // which is what lets the update read a variable declared without a value.
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(stringBuilder, i, list, i, 1)) {
            stringBuilder = new StringBuilder();
            int k1 = 6 - 2 % 6;
            String s1 = "ringSt".substring(0, k1);
            StringAppender.appendRotated("ringSt", k1, 6, s1, stringBuilder);
        }

        // Walks the ArrayList in order, so the items print in the order they were added.
        Iterator<String> iter = list.iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
    }

    public void buildViews(double ratio, boolean flag, float scale, int count, float ratio2) {
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        // Each wrapper is built with the service as its Context. None is attached to a window, and
        // all become unreachable when the method returns.
        ProgressBarWrapper view1 = new ProgressBarWrapper(this);
        ImageViewWrapper view2 = new ImageViewWrapper(this);
        ImageViewWrapper view3 = new ImageViewWrapper(this);
        ImageViewWrapper view4 = new ImageViewWrapper(this);
        ImageViewWrapper view5 = new ImageViewWrapper(this);
        ImageViewWrapper view6 = new ImageViewWrapper(this);
        ImageViewWrapper view7 = new ImageViewWrapper(this);
    }

    public void emptyAction(boolean flagA, int count, boolean flagB, int level, double ratio, boolean flagC) {}

    public void runLogs(double ratio, String label, boolean flag, String tag, double offset, boolean flagB) {
        Manifest manifest = new Manifest();
        CheckBoxWrapper checkOne = new CheckBoxWrapper(this);
        CheckBoxWrapper checkTwo = new CheckBoxWrapper(this);
        CheckBoxWrapper checkThree = new CheckBoxWrapper(this);
        Date date1 = new Date();
        HashMap<String, Integer> hash = new HashMap<String, Integer>();
        // Here k1 = 15 - 2 = 13 and k2 = 9 - 2 = 7, so tag and message are each their literal with
        // its last two characters moved to the front.
        int k1 = 15 - 2 % 15;
        String s1 = "Bdhzf_wAeUuflVE".substring(0, k1);
        String s2 = "Bdhzf_wAeUuflVE".substring(k1, 15).concat(s1);
        int k2 = 9 - 2 % 9;
        String s3 = "zBCPVmIBk".substring(0, k2);
        String s4 = "zBCPVmIBk".substring(k2, 9).concat(s3);
        Log.d(s2, s4);
        Stack<String> ringStack = new Stack<String>();
        StringBuilder stringBuilder;
        // Two rounds of the same push-then-pop pattern run on either side of the odd-number
        // printout. Each round has its own stack and builder, and the while loop after each round
        // drains its stack, leaving it empty.
        for (int ringIndex = 0; ringIndex < 10; ringIndex = StackLoopHelper.pushAndAdvance(stringBuilder, ringIndex, ringStack, ringIndex, 1)) {
            stringBuilder = new StringBuilder();
            int k3 = 6 - 2 % 6;
            String s5 = "ringSt".substring(0, k3);
            StringAppender.appendRotated("ringSt", k3, 6, s5, stringBuilder);
        }
        while (!ringStack.isEmpty()) {
            System.out.println(ringStack.pop());
        }

        // Prints the odd members 1, 3 and 5.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int i : numbers) {
            if (i % 2 != 0) {
                System.out.println(i);
            }
        }

        Stack<String> ringStackTwo = new Stack<String>();
        StringBuilder stringBuilderTwo;
        for (int ringIndex = 0; ringIndex < 10; ringIndex = StackLoopHelper.pushAndAdvance(stringBuilderTwo, ringIndex, ringStackTwo, ringIndex, 1)) {
            stringBuilderTwo = new StringBuilder();
            int k5 = 6 - 2 % 6;
            String s9 = "ringSt".substring(0, k5);
            StringAppender.appendRotated("ringSt", k5, 6, s9, stringBuilderTwo);
        }
        while (!ringStackTwo.isEmpty()) {
            System.out.println(ringStackTwo.pop());
        }
    }

    public void addTable() {
        TableLayout table = new TableLayout(this);
    }

    public void addTables(int count, long stamp, float scale) {
        TableLayout tableOne = new TableLayout(this);
        TableLayout tableTwo = new TableLayout(this);
    }

    public void addGrid() {
        // Builds a grid and a linear-layout wrapper against this service, then logs once. Here k1
        // = 8 - 2 = 6 and k2 = 4 - 2 = 2, and each rotation moves the last two characters of its
        // literal to the front.
        GridView grid = new GridView(this);
        LinearLayoutWrapper wrapper = new LinearLayoutWrapper(this);
        int k1 = 8 - 2 % 8;
        String s1 = "BWqCHtzS".substring(0, k1);
        String s2 = "BWqCHtzS".substring(k1, 8).concat(s1);
        int k2 = 4 - 2 % 4;
        String s3 = "uxrk".substring(0, k2);
        String s4 = "uxrk".substring(k2, 4).concat(s3);
        Log.d(s2, s4);
    }

    public void logFour(long a, float b, long c, int d, double e, float f, int g, int h, double i) {
        ArrayList<String> list = new ArrayList<String>();
        TextViewWrapper text = new TextViewWrapper(this);
        // Here k1 = 7 - 2 = 5 and k2 = 5 - 2 = 3, so both rotations move two trailing characters
        // to the front before Log.d.
        int k1 = 7 - 2 % 7;
        String s1 = "nGGkLbT".substring(0, k1);
        String s2 = "nGGkLbT".substring(k1, 7).concat(s1);
        int k2 = 5 - 2 % 5;
        String s3 = "yppjK".substring(0, k2);
        String s4 = "yppjK".substring(k2, 5).concat(s3);
        Log.d(s2, s4);
        int sum = 0;
        // The counter is named i2 because the parameter i already uses that name. The loop prints
        // the running odd sums 1, 4, 9, 16 and 25.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sum += i2;
                System.out.println(sum);
            }
        }
    }

    public void printGridSized(double ratio, int rows) {
        // Builds the same 3-by-4 product table whatever ratio and rows hold. Cell (2, 3), for
        // example, holds 3 * 4 = 12.
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                ArrayPrinter.printCell(new StringBuilder(), grid[row][col], " ", out);
            }
            System.out.println();
        }
    }
}
