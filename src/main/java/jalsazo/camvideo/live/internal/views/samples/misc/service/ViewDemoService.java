/*
 * Runs separate routines on an Android Service that build views and collections, print strings,
 * numbers and a small multiplication table to standard output, and write debug log lines. No
 * method calls another method of the class. There are no fields, so the methods share no state and
 * can be called in any order. The service refuses binding.
 */
package jalsazo.camvideo.live.internal.views.samples.misc.service;

import text.StringUtils;
import text.StringAppender;

import loops.LoopHelper;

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

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import app.callbacks.StackLoopHelper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

class ViewDemoService extends Service {
    /**
     * Android creates services through a public no-argument constructor, so this one must stay.
     */
    public ViewDemoService() {
    }

    public void createEmptyList(long j, long j2, boolean z) {
        ArrayList arrayList = new ArrayList();
    }

    public void printBuiltStrings() {
        GridView gridView = new GridView(this);
        StackView stackView = new StackView(this);
        // The log tag comes from StringUtils.combine over two literals and a decoded middle part,
        // and the message is decoded too; both are worked out again on every call.
        Log.d(StringUtils.combine("fLTHG", StringDecoder.decode("WHFyioZ_ckIPH"), "eYYYW"), StringDecoder.decode("Ya"));
        ArrayList arrayList = new ArrayList();
        StringBuilder builder;
        // The builder is declared outside the loop but assigned in the body, so the update
        // expression, which runs after the body, passes LoopHelper.addAndAdvance the builder made
        // in that pass; the index moves only by the value that call returns, so the ten-pass bound
        // depends on it.
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(builder, i, arrayList, i, 1)) {
            builder = new StringBuilder();
            // "ringSt".substring(0, 4) is "ring", which is handed in along with the full text, the
            // numbers 4 and 6, and this pass's builder.
            StringAppender.appendRotation("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        // Prints the list's elements in list order, casting each to String, so an element of any
        // other type would throw ClassCastException.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void drainStackAndPrint(int i, long j) {
        Manifest manifest = new Manifest();
        RelativeLayoutWrapper relativeLayoutWrapper = new RelativeLayoutWrapper(this);
        Stack stack = new Stack();
        StringBuilder builder;
        // Same pattern as the list loop above: the update hands StackLoopHelper.pushAndAdvance the
        // builder just filled in the body and takes the next index from its return value.
        for (int i2 = 0; i2 < 10; i2 = StackLoopHelper.pushAndAdvance(builder, i2, stack, i2, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotation("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        // Popping until empty prints in last-in first-out order and leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        ArrayList arrayList = new ArrayList();
        StringBuilder builder2;
        // This list-based pass starts only after the stack is drained, so its output always
        // follows the stack output.
        for (int i3 = 0; i3 < 10; i3 = LoopHelper.addAndAdvance(builder2, i3, arrayList, i3, 1)) {
            builder2 = new StringBuilder();
            StringAppender.appendRotation("ringSt", 4, 6, "ringSt".substring(0, 4), builder2);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void buildListViews(boolean z, float f) {
        ListView listView = new ListView(this);
        // Each assignment replaces the previous ListView, so only the eighth is still referenced
        // when the method ends.
        listView = new ListView(this);
        listView = new ListView(this);
        listView = new ListView(this);
        listView = new ListView(this);
        listView = new ListView(this);
        listView = new ListView(this);
        listView = new ListView(this);
        JarException jarException = new JarException();
    }

    public void throwWrappedFailure(String str, float f, int i, long j, int i2, boolean z) {
        FrameLayoutWrapper frameLayoutWrapper = new FrameLayoutWrapper(this);
        HashMap hashMap = new HashMap();
        ArrayList arrayList = new ArrayList();
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // 2 % 4 is 2, so the split index is 4 - 2 = 2 and this builder gets the first two
            // characters.
            stringBuilder.append("lsqn".substring(0, 4 - 2 % 4));
            StringBuilder stringBuilder2 = new StringBuilder();
            // The second builder takes characters 2 to 4 and then appends the first two, rotating
            // the text left by two.
            stringBuilder2.append("lsqn".substring(4 - 2 % 4, 4));
            stringBuilder2.append(stringBuilder.toString());
            new Exception(stringBuilder2.toString());
        } catch (Exception e) {
            // Any exception raised inside the try is rethrown wrapped in an unchecked
            // RuntimeException, so the method declares no checked exceptions.
            throw new RuntimeException(e);
        }
    }

    public void printMatrixAndCompareTime(String str, int i, boolean z) {
        Hashtable hashtable = new Hashtable();
        // The argument i is overwritten here; the loop counts it up to 54, and it is reset to 0
        // again before the table is filled.
        i = 0;
        while (i < 54) {
            i++;
        }
        // Array.newInstance with Integer.TYPE and two lengths yields an int[3][4].
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        i = 0;
        while (i < 3) {
            for (int i3 = 0; i3 < 4; i3++) {
                // Each cell holds (row + 1) * (column + 1), so row 2, column 3 holds 3 * 4 = 12
                // and the rows hold 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                iArr[i][i3] = (i + 1) * (i3 + 1);
                PrintStream printStream = System.out;
                PrintHelper.printValue(new StringBuilder(), iArr[i][i3], " ", printStream);
            }
            System.out.println();
            i++;
        }
        // Each branch test reads the clock again: the first branch needs the clock to have gone
        // backwards since the stored time, the second needs the same millisecond, and any later
        // time takes the last branch.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("efwas"), StringDecoder.decode("uJyJUrvqAMx"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("hJp"), StringDecoder.decode("OHRwbedU"));
        } else {
            Log.d(StringDecoder.decode("nidob"), StringDecoder.decode("hNRo"));
        }
    }

    public void logGridView(boolean z, float f, float f2, boolean z2, double d, long j, boolean z3, float f3) {
        GridView gridView = new GridView(this);
        ListView listView = new ListView(this);
        Log.d(StringDecoder.decode("DQtzKVZMp"), StringDecoder.decode("JMoO"));
    }

    public void throwWrappedImageFailure(int i, int i2) {
        ImageViewWrapper imageViewWrapper = new ImageViewWrapper(this);
        HashMap hashMap = new HashMap();
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // 2 % 15 is 2, so this builder keeps the first 13 of the 15 characters, and the next
            // one takes the last two and puts them in front.
            stringBuilder.append("EtxUEsMxvqykSEx".substring(0, 15 - 2 % 15));
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("EtxUEsMxvqykSEx".substring(15 - 2 % 15, 15));
            stringBuilder2.append(stringBuilder.toString());
            new Exception(stringBuilder2.toString());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logProgressLayout(double d, double d2, double d3, float f, float f2, boolean z) {
        TableLayout tableLayout = new TableLayout(this);
        ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);
        // The loop body is empty, so the loop only counts i from 0 to 95.
        for (int i = 0; i < 96; i++) {
        }
        Log.d(StringDecoder.decode("xJeF_wUoiiLHReK"), StringDecoder.decode("ZLFTfN_"));
    }

    public Thread createThread(double d, long j, float f, boolean z, String str, double d2) {
        Date date = new Date();
        // Returns a fresh Thread with no Runnable that has not been started; a caller must start
        // it, and its run then does nothing.
        return new Thread();
    }

    public void logSumOfOddNumbers(long j, boolean z) {
        TableLayout tableLayout = new TableLayout(this);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("dpczdxdvrNRHKr"), StringDecoder.decode("vwnr"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("ydhZlkV"), StringDecoder.decode("AsoELiWSALo"));
        } else {
            Log.d(StringDecoder.decode("WpNaHNBXTItdV"), StringDecoder.decode("zvOx"));
        }
        int i = 0;
        // Adds only the odd numbers 1, 3, 5, 7 and 9, printing the running sum after each: 1, 4,
        // 9, 16, 25.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
        Log.d(StringDecoder.decode("JYKQB"), StringDecoder.decode("kjtSqRJvMuG_"));
    }

    public Object printMatrixAndReturnObject(long j, boolean z, double d, float f, float f2, long j2, String str, double d2) {
        CheckBoxWrapper checkBoxWrapper = new CheckBoxWrapper(this);
        Manifest manifest = new Manifest();
        EditTextWrapper editTextWrapper = new EditTextWrapper(this);
        // Fills and prints the same 3 by 4 table as printMatrixAndCompareTime, then returns a new
        // plain Object that carries no data.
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
        return new Object();
    }

    public void doNothing() {
    }

    /**
     * Returning null tells Android that clients cannot bind, so the service can only be started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
