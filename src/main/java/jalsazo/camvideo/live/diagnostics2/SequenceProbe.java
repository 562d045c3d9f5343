/*
 * Prints odd-number running sums, helper-built strings from a list and a stack, and a 3 by 4
 * product grid, and writes debug logs. Tags and messages come from StringDecoder,
 * CrashReportUploader or literals rotated at index length - 2. There are no fields. triggerFailure
 * calls initResources first and then runs a try block that wraps any exception into a
 * RuntimeException.
 */
package jalsazo.camvideo.live.diagnostics2;

import app.flags.StringAppender;

import app.media.CrashReportUploader;

import printing.ArrayPrinter;

import android.util.Log;

import decoding.StringDecoder;

import app.builders.ListBuilderHelper;

import app.callbacks.StackLoopHelper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SequenceProbe {
    public void logFailure(String str, double d, float f, double d2) {
        // The catch turns any exception raised in the try into a RuntimeException. Without that,
        // the log call below is skipped.
        try {
            new Exception(StringDecoder.decode("UmZ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("DPljpPACWvvMiq"), StringDecoder.decode("X_VWlqXwRzIXbFX"));
    }

    public void printLoopResults(String str) {
        // i is set to 1 here but is used only as the counter of the second loop. As a result, the
        // running totals 1, 4, 9, 16 and 25 are printed twice.
        int i = 1;
        int i2 = 0;
        for (int i4 = 1; i4 <= 10; i4++) {
            if (i4 % 2 != 0) {
                i2 += i4;
                System.out.println(i2);
            }
        }
        int i3 = 0;
        for (; i <= 10; i++) {
            if (i % 2 != 0) {
                i3 += i;
                System.out.println(i3);
            }
        }
        ArrayList arrayList = new ArrayList();
        StringBuilder stringBuilder;
        // the helper stores each builder in the list and yields the next index
        for (int i5 = 0; i5 < 10; i5 = ListBuilderHelper.addAndAdvance(stringBuilder, i5, arrayList, i5, 1)) {
            stringBuilder = new StringBuilder();
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), stringBuilder);
        }
        // The list keeps insertion order, so the strings print in the order the helper added them.
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void allocateLists(double d, float f) {
        new ArrayList();
        Date date = new Date();
        new ArrayList();
        new Manifest();
        Manifest manifest = new Manifest();
        new Manifest();
    }

    public void allocateFormatters() {
        new DecimalFormat();
        new DecimalFormat();
    }

    public void printMatrix(double d, double d2, int i, String str, long j, double d3) {
        int[][] iArr = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i4 = 0; i4 < 4; i4++) {
                // Each cell holds the product (row + 1) * (column + 1). The println after each row
                // starts a new line.
                iArr[i2][i4] = (i2 + 1) * (i4 + 1);
                PrintStream printStream = System.out;
                ArrayPrinter.printCell(new StringBuilder(), iArr[i2][i4], " ", printStream);
            }
            System.out.println();
        }
    }

    public void drainStack(float f, long j, int i, int i2, int i3, boolean z, float f2, int i4) {
        new Date();
        new Manifest();
        new JarException();
        Stack stack = new Stack();
        StringBuilder stringBuilder;
        // the helper pushes each builder onto the stack and yields the next index
        for (int i5 = 0; i5 < 10; i5 = StackLoopHelper.pushAndAdvance(stringBuilder, i5, stack, i5, 1)) {
            stringBuilder = new StringBuilder();
            // The cut is written directly as 4 here, which equals the 6 - 2 % 6 used by the same
            // rotation elsewhere.
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), stringBuilder);
        }
        // The stack is last in, first out, so the strings pop in reverse push order.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // The tag is built by CrashReportUploader.logDebug from two literals and a decoded string.
        // The message is decoded on its own.
        Log.d(CrashReportUploader.logDebug("kkOwtqyg", StringDecoder.decode("poX"), "HWyTPsrYg"), StringDecoder.decode("Zdc"));
    }

    public void logDiagnostics(long j, long j2, boolean z, int i) {
        new SimpleDateFormat();
        new DecimalFormat();
        new HashMap();
        // tag and message are rebuilt by rotating each literal
        int tagCut = 8 - 2 % 8;
        // 2 % 8 is 2, so the cut is 6. For the message, 2 % 10 gives a cut of 8.
        String tagHead = "dHP_uxyA".substring(0, tagCut);
        String tag = "dHP_uxyA".substring(tagCut, 8).concat(tagHead);
        int msgCut = 10 - 2 % 10;
        String msgHead = "hAJZpYJeMI".substring(0, msgCut);
        Log.d(tag, "hAJZpYJeMI".substring(msgCut, 10).concat(msgHead));
    }

    public void triggerFailure(boolean z, boolean z2, int i, String str, int i2, double d) {
        // initResources reads none of its arguments, so the fixed values passed here do not change
        // what it does.
        initResources(StringDecoder.decode("yCU"), false, -3.1516266F, true, 8197, 8511, StringDecoder.decode("DvVMpPuzS"), 3.9869351F, 9660);
        // This try block runs only after initResources returns. Any exception raised while
        // decoding or building the exception is rethrown as a RuntimeException.
        try {
            new Exception(StringDecoder.decode("nIIh"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void ignoreFlags(boolean z, String str, int i, long j) {
    }

    public void initResources(String str, boolean z, float f, boolean z2, long j, int i, String str2, float f2, long j2) {
        new HashMap();
        new Date();
        new Manifest();
    }
}
