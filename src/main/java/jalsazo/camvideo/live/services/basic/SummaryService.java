/*
 * A background Android Service whose methods print small generated tables, running sums and
 * strings to standard output, and write one debug log line. It holds no fields, so no state is
 * shared and the methods can be called in any order. printGrid and runDiagnostics print the same
 * 3x4 product table. runDiagnostics then builds ten strings onto a stack and prints them in
 * reverse, while printList collects the same kind of strings in a list and prints them in order.
 * failWithError calls buildSummary, which, like createReport, returns a new empty StringBuilder.
 */
package jalsazo.camvideo.live.services.basic;

import text.StringAppender;

import loops.LoopHelper;

import output.PrintHelper;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

class SummaryService extends Service {

    public SummaryService() {}
    
    public void configure(double ratio, int count, boolean flag, String label, long stamp, String tag) {
        
    }
    
    public void prepareCache(double ratio, int count, String label, int size, double scale, int limit, float weight, long stamp, String tag) {
        new JarException();
        new HashMap<>();
        
    }
    
    public void handleSignal(float weight, long start, long end, float ratio, boolean enabled, String label, float bias) {
        
    }

    public void initTable(double ratio, String title, String header, float weight, String footer, long timeout, boolean enabled, double scale, float bias) {
        new GridView(this);
        new Hashtable<String, String>();
        
    }

    /**
     * Prints a 3x4 multiplication table, one row per output line, with each value followed by a
     * space separator.
     */
    public void printGrid(float weight, double ratio) {
        new JarException();
        new JarException();
        new JarException();
        new LinearLayoutWrapper(this);
        
        int[][] iArr = new int[3][4];
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, so i=1, j=2 holds 2*3=6
                // and the last cell, i=2, j=3, holds 3*4=12.
                iArr[i][j] = (i + 1) * (j + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), iArr[i][j], " ", System.out);
            }
            // Ends the current row once its four cells are printed, so the table comes out as
            // three lines.
            System.out.println();
        }
    }
    
    public void prepareBundle(long id, boolean enabled, int width, int height) {
        new DecimalFormat();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new ArrayList<String>();
        new SimpleDateFormat();
        
    }

    /**
     * Logs one debug line, prints the same product table as printGrid, then fills a stack with ten
     * built strings and drains it to standard output.
     */
    public void runDiagnostics(long start, long end, String name, boolean verbose, double threshold, long limit, long seed) {
        new ArrayList<String>();
        new Date();
        Log.d(StringDecoder.decode("OTXtlgzZoHFIPHp"), StringDecoder.decode("R_TWO_WjcO"));
        int[][] iArr = new int[3][4];
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                iArr[i][j] = (i + 1) * (j + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), iArr[i][j], " ", System.out);
            }
            System.out.println();
        }
        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        // the helper pushes the built text onto the stack and returns the next index
        for(int i = 0; i < 10; i = StackLoopHelper.pushAndStep(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            final int splitIndex = 4;
            // With a split index of 4, the prefix is the first four characters of "ringSt", that
            // is "ring", and 6 is the full length of the literal.
            final String prefix = "ringSt".substring(0, splitIndex);
            StringAppender.appendRotation("ringSt", splitIndex, 6, prefix, builder);
        }
        // Popping returns entries last-in-first-out, so the string built on the tenth pass is
        // printed first and the first one last.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void accumulateSum(double ratio, long start, boolean flag, double limit, boolean reset) {
        
        new JarException();
        new FrameLayoutWrapper(this);
        
        // The running sum goes 1, 3, 6, so the third pass reaches 6 >= 5 and breaks, and 6 is the
        // value printed.
        int sum = 0;
        for(int i = 1; i <= 10; i++) {
            sum += i;
            if(sum >= 5) {
                break; // 一旦累加和大于等于5,就跳出循环
            }
        }
        System.out.println(sum);
    }

    public void refreshClock(int tick, long elapsed, float rate, int step, double scale, float bias, long stamp) {
        new SimpleDateFormat();
        new Date();
        
    }
    
    public void failWithError(int x, int y, int width, int height, float scaleX, float scaleY, int padding, boolean visible, String message) {
        new ListView(this);
        new CheckBoxWrapper(this);
        new Button(this);
        // buildSummary ignores its arguments and returns a new empty StringBuilder.
        buildSummary(1.3875809F, 640L, StringDecoder.decode("pE"), 9354, 5841L, StringDecoder.decode("VK_BzaxXV"));
        try {
            new Exception(StringDecoder.decode("_qvltgGPEsSxsp"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new, empty StringBuilder on every call, whatever the arguments are.
     */
    public StringBuilder buildSummary(float ratio, long startTime, String label, int count, long offset, String tag) {
        new JarException();
        new CheckBoxWrapper(this);
        return new StringBuilder();
    }

    /**
     * Returns a new, empty StringBuilder, like buildSummary.
     */
    public StringBuilder createReport(double ratio) {
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        new EditTextWrapper(this);
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new JarException();
        return new StringBuilder();
    }

    public void printList(int count, String label, boolean flag, int size, float weight) {
        new GridView(this);
        new ListView(this);
        
        for (int i = 0; i < 87; i += 1) {
        }
        ArrayList<String> lines = new ArrayList<>();
        StringBuilder builder;
        // the helper adds the built text to the list and returns the next index
        for(int i = 0; i < 10; i = LoopHelper.addAndStep(builder, i, lines, i, 1)) {
            builder = new StringBuilder();
            // The % operator binds tighter than -, so this is 6 - 2 = 4, the same split
            // runDiagnostics uses, giving the prefix "ring".
            final int splitIndex = 6 - 2 % 6;
            StringAppender.appendRotation("ringSt", splitIndex, 6, "ringSt".substring(0, splitIndex), builder);
        }
        // The strings print in the order they were added, the reverse of the stack output in
        // runDiagnostics.
        for (String v : lines) {
            System.out.println(v);
        }
    }

    /**
     * Returning null from onBind tells Android that this service accepts no bound clients.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
