/*
 * Groups independent public methods on a class with no fields, so they can be called in any order.
 * Several run the same odd-number accumulator, which prints running totals to standard output.
 * Three fill a collection in a loop whose index is advanced by a helper, then print what the
 * collection holds. Others log one debug message, or build a fresh empty Properties or
 * StringBuilder for the caller.
 */
package jalsazo.camvideo.live.media;

import app.builders.ListBuilderHelper;

import maps.MapLoopHelper;

import app.media.CrashReportUploader;

import stacks.StackBuilderHelper;

import app.flags.StringAppender;

import android.util.Log;

import text.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;

public class DebugProbe {
    public void printOddSum(long p, float f, boolean z, boolean z2, float f2, double d) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        // The tag is what CrashReportUploader.logDebug returns for three values, one of them
        // decoded at run time. The message is also decoded by StringDecoder, so neither text
        // appears in the source as written.
        Log.d(CrashReportUploader.logDebug("Bh", StringDecoder.decode("HAFQLlAZ"), "RbFqRKPZu"), StringDecoder.decode("AyL"));
        int sum = 0;
        // Only odd i from 1 to 10 are added, with a print after each addition, so the output is 1,
        // 4, 9, 16, 25 and sum ends at 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Reads none of its parameters. It pushes the strings built in the loop onto a stack, prints
     * them, prints the odd running sums, and returns a new empty Properties.
     */
    public Properties buildProperties(long p, int iter, int running, float t0, long base, String args, boolean force, long p1, float t1) {
        Stack stack = new Stack();
        StringBuilder sb;
        // the helper takes the filled builder and returns the next index
        for (int i = 0; i < 10; i = StackBuilderHelper.pushAndAdvance(sb, i, stack, i, 1)) {
            sb = new StringBuilder();
            String tmp = "ringSt";
            // 2 % 6 is 2, so idx is 4: the six-character text is split after its fourth character,
            // and that four-character prefix is passed along with the fresh builder.
            int idx = 6 - 2 % 6;
            StringAppender.appendRotated(tmp, idx, 6, tmp.substring(0, idx), sb);
        }
        // A Stack pops the last-pushed item first, so items print in reverse of the order the loop
        // pushed them.
        while (!stack.isEmpty()) {
            String item = (String) stack.pop();
            System.out.println(item);
        }
        int index = 0;
        // Same odd-only accumulator as printOddSum, again printing 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                index += i;
                System.out.println(index);
            }
        }
        java.util.Properties propertySet = new java.util.Properties();
        return propertySet;
    }

    public void throwWrappedError(String name, boolean flag, float f) {
        Date date = new Date();
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        try {
            // The message is the literal rotated right by two. With length 8, 2 % 8 is 2, so the
            // cut is at 6 and the last two characters move to the front; the catch rewraps any
            // exception as an unchecked RuntimeException.
            new Exception("kDmwnxXO".substring(8 - 2 % 8, "kDmwnxXO".length()) + "kDmwnxXO".substring(0, 8 - 2 % 8));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runOddSumCheck(long p, boolean flag, boolean flag2, int iter, int running, long base, boolean force, float t0, double d) {
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        try {
            // Same right-by-two rotation, here with length 13, so the cut falls at 11.
            new Exception("btyiqieTwiGsX".substring(13 - 2 % 13, "btyiqieTwiGsX".length()) + "btyiqieTwiGsX".substring(0, 13 - 2 % 13));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int result = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                result += i;
                System.out.println(result);
            }
        }
    }

    public StringBuilder createLogBuilder(float f, String name, String str, String s, int iter, String args, boolean force) {
        ArrayList list = new ArrayList();
        // Tag and message both have four characters, and 4 - 2 % 4 is 2, so each one's two halves
        // swap places.
        Log.d("zCxT".substring(4 - 2 % 4, "zCxT".length()) + "zCxT".substring(0, 4 - 2 % 4), "xUDG".substring(4 - 2 % 4, "xUDG".length()) + "xUDG".substring(0, 4 - 2 % 4));
        StringBuilder sbOut = new StringBuilder();
        return sbOut;
    }

    public void allocateDateAndList(float f) {
        Date date = new Date();
        ArrayList list = new ArrayList();
    }

    public void printMapEntries(float f) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        JarException exception = new JarException();
        HashMap map = new HashMap();
        StringBuilder sb;
        // the helper stores the entry and returns the next index
        for (int i = 0; i < 10; i = MapLoopHelper.putAndStep(i, map, sb.append(i).toString(), i, 1)) {
            sb = new StringBuilder();
            String tmp = "yKe";
            // 3 - 2 % 3 is 1, so the three-character text is cut after its first character.
            int idx = 3 - 2 % 3;
            StringAppender.appendRotated(tmp, idx, 3, tmp.substring(0, idx), sb);
        }
        // HashMap iteration does not follow insertion order, so entries may print in any order.
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }
    }

    public void createPlaceholders(boolean flag, float f, long base, String name, int iter, String args, long p) {
        DecimalFormat fmt = new DecimalFormat();
        Date date = new Date();
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
    }

    public void allocateExceptions(boolean flag, String name, float f, long base, boolean force, double d) {
        java.util.ArrayList items = new java.util.ArrayList();
        JarException exception = new JarException();
        JarException exceptionObj = new JarException();
        JarException instance = new JarException();
        JarException obj = new JarException();
        Date date = new Date();
    }

    public void printListItems() {
        ArrayList list = new ArrayList();
        HashMap map = new HashMap();
        ArrayList values = new ArrayList();
        StringBuilder sb;
        // the helper takes the filled builder and returns the next index
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndStep(sb, i, values, i, 1)) {
            sb = new StringBuilder();
            String tmp = "ringSt";
            // idx is 4 here, for the same reason as in buildProperties.
            int idx = 6 - 2 % 6;
            StringAppender.appendRotated(tmp, idx, 6, tmp.substring(0, idx), sb);
        }
        for (Object obj : values) {
            // The cast needs every stored element to be a String, otherwise it throws
            // ClassCastException.
            String s = (String) obj;
            System.out.println(s);
        }
    }
}
