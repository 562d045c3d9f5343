/*
 * Backs an Android Activity whose onCreate runs a fixed series of helper routines before and after
 * inflating the layout R.layout.l8g. The helpers build views, wrappers, collections and exceptions
 * tied to this activity, and print a 3x4 product grid and running sums to standard output. They
 * also log debug lines whose texts come from StringDecoder, and fill lists through
 * LoopHelper.addAndAdvance and StringAppender.appendPart before printing each entry. Several
 * string helpers build a message by rotating a literal around a split index computed with the
 * modulo operator. No fields are shared, and because onCreate calls buildString and
 * createGridViewsAndDate twice each, their output appears twice per creation.
 */
package jalsazo.camvideo.live.diagnostics4.display.screen.panel.main;

import appending.StringAppender;

import loops.LoopHelper;

import printing.PrintHelper;

import decoding.StringDecoder;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

public class DiagnosticsActivity extends Activity {
    /**
     * Runs from onCreate before setContentView, and the wrapper it builds is never added to a
     * layout, so it stays detached.
     */
    private void createHelperViews(long timestamp, float scale, String label, float factor, boolean enabled, double ratio) {
        new HashMap<>();
        new RadioButtonWrapper(this);
    }

    // Fills a 3x4 grid with row/column products and prints every cell.
    private void printMatrix() {
        // Cells get (row + 1) * (col + 1), so the three printed rows are 1 2 3 4, 2 4 6 8 and 3 6
        // 9 12.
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
    }

    /**
     * Returns the current time as a Date after printing the same 3x4 table as printMatrix; the
     * nine JarException objects and two views do not affect the result.
     */
    public Date buildDate(float scale, boolean enabled, boolean visible, String label, int count, long timestamp, String tag) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new SeekBar(this);
        new TableLayout(this);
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
        return new Date();
    }

    public void checkClockAndLog(int count, float scale, float factor, int offset, int limit, String label) {
        new Button(this);
        new EditTextWrapper(this);
        // Compares the clock against an earlier reading and logs the outcome.
        long currentTimeMillis = System.currentTimeMillis();
        // This branch needs the wall clock to move backwards between readings; the equality test
        // makes a further reading and matches only within the same millisecond.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("GUyIMwmyaHBPF"), StringDecoder.decode("mKASKOkMVzt"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("BW"), StringDecoder.decode("vD"));
        } else {
            Log.d(StringDecoder.decode("GwmkFIyIepjo"), StringDecoder.decode("mNHoIyBOmdoyYl"));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate has to run first, because Android throws SuperNotCalledException when an
        // Activity subclass skips it.
        super.onCreate(bundle);
        createGridViewsAndDate(9407L, StringDecoder.decode("vY"), 2.0868725918793545, -2.2798109906939388, -0.81235886F);
        buildString();
        printStrings(9256);
        createHelperViews(5728L, 8.562848F, StringDecoder.decode("ReKx"), 0.0F, true, -0.1211734546537997);
        // Layout inflation comes between the two batches of helper calls; views built by the
        // earlier helpers are never attached to it.
        setContentView(R.layout.l8g);
        buildString();
        // Returns normally, because the exception inside is constructed but not thrown, so
        // onCreate continues to the last call.
        failWithConcat(-0.85719466F, 3.9478569289837724, -2.195644219489151, 5237L);
        createGridViewsAndDate(4916L, StringDecoder.decode("Gyl"), 3.1602371749345197, 2.043280235431089, 1.7914641F);
    }

    /**
     * The 54-pass loop has an empty body, so the returned Date is simply the time of the call.
     */
    public Date createGridViewsAndDate(long timestamp, String label, double ratio, double factor, float scale) {
        new GridView(this);
        new GridView(this);
        new ImageViewWrapper(this);
        for (int i = 0; i < 54; i++) {}
        return new Date();
    }

    public void printStrings(int count) {
        Log.d(StringDecoder.decode("HrpdCkwKXzBgo"), StringDecoder.decode("aRTEMmRFAtm"));
        try {
            new Exception(StringDecoder.decode("VZp"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The list gets its entries only through LoopHelper.addAndAdvance, which receives the
        // current builder, the index and the list; its return value becomes the next index, so the
        // loop ends once that value reaches 10.
        ArrayList list = new ArrayList<>();
        StringBuilder builder;
        // builder is declared outside the loop so that the update clause can pass it, and Java
        // accepts this because the body assigns it before the update runs.
        for (int index = 0; index < 10; index = LoopHelper.addAndAdvance(builder, index, list, index, 1)) {
            builder = new StringBuilder();
            // Passes split index 4 and end 6 for the six-character literal, together with its
            // first four characters as the prefix.
            StringAppender.appendPart("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public String buildString() {
        new Button(this);
        new StackView(this);
        new DecimalFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        ArrayList list = new ArrayList<>();
        StringBuilder builder;
        for (int index = 0; index < 10; index = LoopHelper.addAndAdvance(builder, index, list, index, 1)) {
            builder = new StringBuilder();
            // 2 % 6 is 2, so split is 4, the same index printStrings uses.
            int split = 6 - 2 % 6;
            StringAppender.appendPart("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // The string built above goes only to standard output; the return value is always an empty
        // string.
        return new String();
    }

    public void failWithSubstring(double ratio, boolean enabled, String label) {
        new LinearLayoutWrapper(this);
        // Calls failWithConcat before building its own message; both return normally because
        // neither exception is thrown.
        failWithConcat(3.6137915F, 3.385892252991758, -2.0561282772175247, 6902L);
        try {
            // Rotates the string around the split point to build the message.
            int split = 14 - 2 % 14;
            // 2 % 14 is 2, so split is 12 and the last two characters move to the front of the
            // message.
            String head = "wXctRxaBkzcNQY".substring(0, split);
            String message = "wXctRxaBkzcNQY".substring(split, 14).concat(head);
            new Exception(message);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createMaps(boolean enabled, String label, double ratio, boolean visible, int count, boolean checked) {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new ProgressBarWrapper(this);
        // Nothing here is returned or stored; the nine maps, the wrapper and the Manifest exist
        // only for the call.
        new Manifest();
    }

    public void printSubstringLists(boolean enabled, String label, boolean visible, boolean checked, double ratio) {
        new ScrollView(this);
        // split works out to 1, so the string passed on places the last two characters ahead of
        // the first.
        int split = 3 - 2 % 3;
        String head = "aAI".substring(0, split);
        // placeholderWithValues has an empty body, so this call has no effect beyond evaluating
        // its arguments.
        placeholderWithValues(false, "aAI".substring(split, 3).concat(head), 1.8084617F, 4.19422F, 1919L, 8442, 8473L, 1236, 2850);
        ArrayList list = new ArrayList<>();
        StringBuilder builder;
        for (int index = 0; index < 10; index = LoopHelper.addAndAdvance(builder, index, list, index, 1)) {
            builder = new StringBuilder();
            int part = 6 - 2 % 6;
            StringAppender.appendPart("ringSt", part, 6, "ringSt".substring(0, part), builder);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // Repeats the first pass with a fresh list and builder, so the same entries print a second
        // time.
        ArrayList secondList = new ArrayList<>();
        StringBuilder secondBuilder;
        for (int index = 0; index < 10; index = LoopHelper.addAndAdvance(secondBuilder, index, secondList, index, 1)) {
            secondBuilder = new StringBuilder();
            int part = 6 - 2 % 6;
            StringAppender.appendPart("ringSt", part, 6, "ringSt".substring(0, part), secondBuilder);
        }
        Iterator secondIterator = secondList.iterator();
        while (secondIterator.hasNext()) {
            System.out.println((String) secondIterator.next());
        }
    }

    public void failWithConcat(float scale, double ratio, double factor, long timestamp) {
        try {
            // 2 % 13 is 2, so split is 11 and the final two characters lead the message; returning
            // inside the try means the method completes without throwing.
            int split = 13 - 2 % 13;
            String head = "OOXQJUbhfTnEz".substring(0, split);
            String message = "OOXQJUbhfTnEz".substring(split, 13).concat(head);
            new Exception(message);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void placeholder(long start, long end, float scale) {}

    public void placeholderWithValues(boolean isPlaceholder, String placeholder, float k2, float k3, long goal, int finished, long time, int round, int step) {}
}
