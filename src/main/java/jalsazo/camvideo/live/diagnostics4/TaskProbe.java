/*
 * Prints fixed tables, odd-number running sums and helper-built string lists to standard output.
 * It also sends debug log lines whose tags and messages are rotated literals or come from
 * CrashReportUploader and StringDecoder. No fields exist, so calls share no state, and
 * runMatrixPrinting is the only method that calls another, delegating to printMatricesAndList.
 * List loops print entries in insertion order through an iterator, while the stack loop in
 * buildThread prints them in reverse.
 */
package jalsazo.camvideo.live.diagnostics4;

import app.callbacks.StackLoopHelper;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import app.media.CrashReportUploader;

import android.util.Log;

import strings.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TaskProbe {
    /**
     * Makes two independent three-way clock comparisons, so each call logs exactly two lines, one
     * from each block.
     */
    public void logStrings(String str, long j, long j2, long j3, float f, boolean z) {
        new SimpleDateFormat();
        new Manifest();
        long currentTimeMillis = System.currentTimeMillis();
        // The earlier-than branch needs the wall clock to be set back between the two reads.
        // Otherwise the second read equals the first within the same millisecond or is later.
        if (System.currentTimeMillis() < currentTimeMillis) {
            String str2 = "gNjAyMT";
            Log.d(new StringBuilder().append(str2.substring(7 - (2 % 7), 7)).append(str2.substring(0, 7 - (2 % 7))).toString(), new StringBuilder().append("pZE_oTEC".substring(8 - (2 % 8), 8)).append("pZE_oTEC".substring(0, 8 - (2 % 8))).toString());
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            String str3 = "pn_zRxNUmUPGP";
            Log.d(new StringBuilder().append(str3.substring(13 - (2 % 13), 13)).append(str3.substring(0, 13 - (2 % 13))).toString(), new StringBuilder().append("C_bABEGWrh_".substring(11 - (2 % 11), 11)).append("C_bABEGWrh_".substring(0, 11 - (2 % 11))).toString());
        } else {
            String str4 = "AVlO_gZC";
            Log.d(new StringBuilder().append(str4.substring(8 - (2 % 8), 8)).append(str4.substring(0, 8 - (2 % 8))).toString(), new StringBuilder().append("kaznxXK".substring(7 - (2 % 7), 7)).append("kaznxXK".substring(0, 7 - (2 % 7))).toString());
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            String str5 = "Lc";
            // 2 % 2 is 0, so this 2-character tag is used as written, while the 5-character
            // message moves its last two characters to the front.
            Log.d(new StringBuilder().append(str5.substring(2 - (2 % 2), 2)).append(str5.substring(0, 2 - (2 % 2))).toString(), new StringBuilder().append("LwFrv".substring(5 - (2 % 5), 5)).append("LwFrv".substring(0, 5 - (2 % 5))).toString());
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            String str6 = "HCtuNIEws";
            Log.d(new StringBuilder().append(str6.substring(9 - (2 % 9), 9)).append(str6.substring(0, 9 - (2 % 9))).toString(), new StringBuilder().append("oiLEmkL".substring(7 - (2 % 7), 7)).append("oiLEmkL".substring(0, 7 - (2 % 7))).toString());
        } else {
            String str7 = "lRwwIPzS";
            Log.d(new StringBuilder().append(str7.substring(8 - (2 % 8), 8)).append(str7.substring(0, 8 - (2 % 8))).toString(), new StringBuilder().append("hHmMwInnEPpEpql".substring(15 - (2 % 15), 15)).append("hHmMwInnEPpEpql".substring(0, 15 - (2 % 15))).toString());
        }
    }

    /**
     * Builds ten entries with ListBuilderHelper and prints them in the order they were added.
     */
    public void printListItems(boolean z, float f, float f2, boolean z2, boolean z3, float f3, long j, long j2, String str) {
        new JarException();
        new DecimalFormat();
        new DecimalFormat();
        new SimpleDateFormat();
        ArrayList arrayList = new ArrayList();
        StringBuilder sb;
        // the helper adds the built entry and returns the next index
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(sb, i, arrayList, i, 1)) {
            sb = new StringBuilder();
            // 6 - (2 % 6) gives 4, so StringAppender gets start 4, end 6 and the prefix
            // substring(0, 4).
            int i2 = 6 - (2 % 6);
            StringAppender.append("ringSt", i2, 6, "ringSt".substring(0, i2), sb);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16 and 25, then prints ten stack-built entries from
     * last pushed to first. It returns a new Thread that is not started here; since no Runnable is
     * given, its run method does nothing.
     */
    public Thread buildThread(int i, int i2, float f) {
        new SimpleDateFormat();
        new Manifest();
        new HashMap();
        int i3 = 0;
        for (int i4 = 1; i4 <= 10; i4++) {
            if (i4 % 2 != 0) {
                i3 += i4;
                System.out.println(i3);
            }
        }
        Stack stack = new Stack();
        StringBuilder sb;
        // the helper pushes the built entry and returns the next index
        for (int i5 = 0; i5 < 10; i5 = StackLoopHelper.pushAndAdvance(sb, i5, stack, i5, 1)) {
            sb = new StringBuilder();
            int i6 = 6 - (2 % 6);
            StringAppender.append("ringSt", i6, 6, "ringSt".substring(0, i6), sb);
        }
        // Pops until the stack is empty, so entries come out in reverse push order and the stack
        // is empty afterwards.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        return new Thread();
    }

    public void touchException(int i, double d, long j, long j2, int i2) {
        new JarException();
    }

    /**
     * Logs one rotated tag and message, then returns a new Object, so each call yields a distinct
     * instance.
     */
    public Object logAndCreateObject(String str, long j, boolean z, boolean z2, double d, float f, int i) {
        String str2 = "gWoWrzlhwQN";
        Log.d(new StringBuilder().append(str2.substring(11 - (2 % 11), 11)).append(str2.substring(0, 11 - (2 % 11))).toString(), new StringBuilder().append("arycDXeOerVpx".substring(13 - (2 % 13), 13)).append("arycDXeOerVpx".substring(0, 13 - (2 % 13))).toString());
        return new Object();
    }

    public void logDebugInfo(int i, long j, boolean z, double d, int i2, int i3, int i4) {
        new Manifest();
        new Date();
        // The tag comes from CrashReportUploader.logDebug and the message from
        // StringDecoder.decode, both fed only literals.
        Log.d(CrashReportUploader.logDebug("Eps", StringDecoder.decode("NJNcJ_"), "ZCmU"), StringDecoder.decode("shhRTvtoXoP"));
    }

    /**
     * Performs the same ten-entry list build and print as printListItems, without the extra
     * objects created there.
     */
    public void printCollectedItems(long j, int i, String str, boolean z) {
        ArrayList arrayList = new ArrayList();
        StringBuilder sb;
        // sb is assigned in the body before the update expression reads it, because a for update
        // runs only after each pass of the body.
        for (int i2 = 0; i2 < 10; i2 = ListBuilderHelper.addAndAdvance(sb, i2, arrayList, i2, 1)) {
            sb = new StringBuilder();
            int i3 = 6 - (2 % 6);
            StringAppender.append("ringSt", i3, 6, "ringSt".substring(0, i3), sb);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * Prints the 3-by-4 product table followed by the ten list entries, in that order.
     */
    public void printMatricesAndList(double d, double d2, float f) {
        new Hashtable();
        new SimpleDateFormat();
        int[][] iArr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                System.out.print(iArr[i][i2] + " ");
            }
            System.out.println();
        }
        ArrayList arrayList = new ArrayList();
        StringBuilder sb;
        for (int i3 = 0; i3 < 10; i3 = ListBuilderHelper.addAndAdvance(sb, i3, arrayList, i3, 1)) {
            sb = new StringBuilder();
            int i4 = 6 - (2 % 6);
            StringAppender.append("ringSt", i4, 6, "ringSt".substring(0, i4), sb);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void runMatrixPrinting(long j, boolean z, String str, float f, float f2, int i, boolean z2, long j2) {
        new Hashtable();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        // Passes fixed values that printMatricesAndList does not read, so the output is the same
        // on every call.
        printMatricesAndList(2.5717819821015038d, 2.309540277872655d, 1.9180984f);
    }

    public void spinLoops(boolean z, float f, boolean z2) {
        for (int i = 0; i < 28; i++) {
        }
        for (int i2 = 0; i2 < 28; i2++) {
        }
    }
}
