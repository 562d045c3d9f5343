/*
 * Runs separate routines on an Android Service that create views, maps and dates, print a 3 by 4
 * table, running sums and stack contents to standard output, and write debug log lines. Only
 * drainStackAfterLog calls another method of the class, createEmptyString, and it drops the
 * result. With no fields, calls share no state and can come in any order. Binding is refused.
 */
package jalsazo.camvideo.live.internal.widgets.services;

import text.StringUtils;
import text.StringAppender;

import output.PrintHelper;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;

import app.callbacks.StackLoopHelper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

class WidgetDemoService extends Service {
    public String createEmptyString(float f, long j, String str, double d, long j2, float f2, int i) {
        // Always returns a new empty String, whatever the arguments.
        return new String();
    }

    /**
     * Android creates services through a public no-argument constructor, so this one must stay.
     */
    public WidgetDemoService() {
    }

    private void logCallTag(long j, String str) {
        // The tag is combined from two literals around a decoded part and the message is decoded,
        // both on every call.
        Log.d(StringUtils.combine("ZYOZlKcus", StringDecoder.decode("fvs"), "wVr"), StringDecoder.decode("LNmQbY"));
    }

    public void doNothingWithArgs(int i, int i2, int i3, double d, int i4) {
    }

    public void createMaps(long j, int i, long j2, long j3, int i2, String str) {
        HashMap hashMap = new HashMap();
        // Each new HashMap replaces the previous one, so only the fourth is referenced at the end.
        hashMap = new HashMap();
        hashMap = new HashMap();
        hashMap = new HashMap();
        JarException jarException = new JarException();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    public void printMatrixAndLogView(long j, double d, float f, String str, float f2) {
        ListView listView = new ListView(this);
        listView = new ListView(this);
        StackView stackView = new StackView(this);
        Log.d(StringDecoder.decode("clirZWILoH"), StringDecoder.decode("PuQwS"));
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        int i = 0;
        while (i < 3) {
            for (int i2 = 0; i2 < 4; i2++) {
                // Cell (r, c) holds (r + 1) * (c + 1), so the last row reads 3 6 9 12.
                iArr[i][i2] = (i + 1) * (i2 + 1);
                PrintStream printStream = System.out;
                PrintHelper.printValue(new StringBuilder(), iArr[i][i2], " ", printStream);
            }
            System.out.println();
            i++;
        }
    }

    public Date createDate(String str, double d, int i, int i2, long j, float f) {
        Hashtable hashtable = new Hashtable();
        // Returns a Date for the moment of the call.
        return new Date();
    }

    public void createWidgets(int i, boolean z, String str, float f, boolean z2, int i2, long j, float f2) {
        GridView gridView = new GridView(this);
        ListView listView = new ListView(this);
        ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);
        TableLayout tableLayout = new TableLayout(this);
        HashMap hashMap = new HashMap();
    }

    public Object printMatrixAndReturnObject(double d, long j, float f) {
        ImageViewWrapper imageViewWrapper = new ImageViewWrapper(this);
        // Each assignment replaces the previous ImageViewWrapper, so only the fourth stays
        // referenced.
        imageViewWrapper = new ImageViewWrapper(this);
        imageViewWrapper = new ImageViewWrapper(this);
        imageViewWrapper = new ImageViewWrapper(this);
        ArrayList arrayList = new ArrayList();
        ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        int i = 0;
        while (i < 3) {
            for (int i2 = 0; i2 < 4; i2++) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                PrintStream printStream = System.out;
                PrintHelper.printValue(new StringBuilder(), iArr[i][i2], " ", printStream);
            }
            System.out.println();
            i++;
        }
        // Returns a new plain Object that carries no data.
        return new Object();
    }

    public void logTimeChecks(double d, double d2, int i, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        // Each test rereads the clock: the first branch runs only if time went backwards since the
        // stored value, the second only within the same millisecond, and any later time takes the
        // last branch.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Yq_PAEUvPbAuT"), StringDecoder.decode("SClorKixZabGhjk"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("EhVIAPCuFekZbjV"), StringDecoder.decode("GZunmnICwLmVN"));
        } else {
            Log.d(StringDecoder.decode("rfrcLaTuWvgn"), StringDecoder.decode("ybfYdsbBDzzu"));
        }
        // A second check with a fresh start time, so every call writes exactly two debug lines,
        // one from each chain.
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d(StringDecoder.decode("ZjvuVlqpIxycuC"), StringDecoder.decode("gUs"));
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d(StringDecoder.decode("_AAnZuZFPmp"), StringDecoder.decode("HUsfZM"));
        } else {
            Log.d(StringDecoder.decode("sfEZD"), StringDecoder.decode("FRXP"));
        }
    }

    public void sumOddNumbers() {
        FrameLayoutWrapper frameLayoutWrapper = new FrameLayoutWrapper(this);
        EditTextWrapper editTextWrapper = new EditTextWrapper(this);
        // Each new EditTextWrapper replaces the last; only the eighth is referenced when the loop
        // starts.
        editTextWrapper = new EditTextWrapper(this);
        editTextWrapper = new EditTextWrapper(this);
        editTextWrapper = new EditTextWrapper(this);
        editTextWrapper = new EditTextWrapper(this);
        editTextWrapper = new EditTextWrapper(this);
        editTextWrapper = new EditTextWrapper(this);
        editTextWrapper = new EditTextWrapper(this);
        ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);
        Manifest manifest = new Manifest();
        int i = 0;
        // Only the odd values 1, 3, 5, 7 and 9 are added, and the running sum printed after each
        // is 1, 4, 9, 16, 25.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
    }

    public void drainStackAfterLog(long j, int i, boolean z, float f, boolean z2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        TableLayout tableLayout = new TableLayout(this);
        Hashtable hashtable = new Hashtable();
        // Passes fixed values plus a combined string and discards the empty String that comes
        // back.
        createEmptyString(5.1600018f, 3212L, StringUtils.combine("xwoFtOmqn", StringDecoder.decode("WhGbH"), "AGkOhWeH"), 3.6120737046145512d, 2926L, 0.8770314f, 1858);
        Stack stack = new Stack();
        StringBuilder builder;
        // The builder is assigned in the body before the update runs, so
        // StackLoopHelper.pushAndAdvance gets that pass's builder and supplies the next index.
        for (int i2 = 0; i2 < 10; i2 = StackLoopHelper.pushAndAdvance(builder, i2, stack, i2, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotation("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        // Popping until empty prints in last-in first-out order and leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void createImageView(double d, long j, long j2, boolean z, long j3) {
        ImageViewWrapper imageViewWrapper = new ImageViewWrapper(this);
    }

    public void sumUntilLimit(float f, float f2, int i, long j) {
        int i2 = 0;
        // The running total goes 1, 3, 6; the break fires when it first reaches 5 or more, at i3 =
        // 3, so 6 is printed.
        for (int i3 = 1; i3 <= 10; i3++) {
            i2 += i3;
            if (i2 >= 5) {
                break;
            }
        }
        System.out.println(i2);
    }

    /**
     * Returning null tells Android that clients cannot bind, so the service can only be started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
