/*
 * Produces console and debug-log output: a 3 by 4 product matrix, strings collected into a list or
 * a stack, odd-number running sums and clock comparisons. No state is kept between calls.
 * printMatrixAndList ends by calling allocateCollections. logMessages passes decoded strings to
 * consumeArgs and then runs printMatrixWithLog, which calls consumeArgs again before printing.
 * List and stack contents are built through ListBuilderHelper, StackLoopHelper and TextWriter.
 */
package jalsazo.camvideo.live.diagnostics;

import text.TextWriter;

import app.builders.ListBuilderHelper;

import text.StackFactory;

import console.ConsolePrinter;

import strings.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

public class ListDiagnostics {
    public void printMatrixAndList(boolean flag, float i, long j, boolean flag2, long j2, double v, int z) {
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                ConsolePrinter.appendAndPrint(new StringBuilder(), matrix[row][col], " ", printStream);
            }
            System.out.println();
        }
        ArrayList arrayList = new ArrayList();
        StringBuilder sb;
        // The body fills a new builder on each pass, and the update clause passes that builder and
        // the list to ListBuilderHelper.addAndAdvance. Its return value becomes the next index, so
        // the loop's end depends on that helper.
        for (int i2 = 0; i2 < 10; i2 = ListBuilderHelper.addAndAdvance(sb, i2, arrayList, i2, 1)) {
            sb = new StringBuilder();
            // The split index is fixed at 4 here. collectStrings in AllocationProbe reaches the
            // same value by computing 6 - 2 % 6.
            TextWriter.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), sb);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // The cast requires every list element to be a String. Otherwise iteration stops with
            // ClassCastException.
            System.out.println((String) it.next());
        }
        Log.d(StringDecoder.decode("Fm_"), StringDecoder.decode("rtUxasMF"));
        // allocateCollections ignores all three arguments, so these literal values have no effect.
        allocateCollections(2136, true, 985);
    }

    public void allocateCollections(int i, boolean flag, int i2) {
        new DecimalFormat();
        new ArrayList();
        new JarException();
    }

    public void compareClockTime() {
        new ArrayList();
        long currentTimeMillis = System.currentTimeMillis();
        // The first branch runs only if the clock goes backwards after the first read, and the
        // second only if a fresh read lands in the same millisecond. Every other case logs from
        // the last branch.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("qWwivsHQzlULxkg"), StringDecoder.decode("pptmJcz"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("NynbBMemuT"), StringDecoder.decode("IipKhRG"));
        } else {
            Log.d(StringDecoder.decode("UKUvjumd"), StringDecoder.decode("tpEyKCVfzv"));
        }
        try {
            // builds a rotated copy of the literal; the exception is created but never thrown
            String head = "MUENhwXXELe".substring(0, 9);
            // The eleven-character literal is split at index 9, so its last two characters move in
            // front of the first nine.
            String rotated = "MUENhwXXELe".substring(9, 11).concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logMessages(int z) {
        new HashMap();
        // consumeArgs has an empty body, so only the StringDecoder.decode calls that build its
        // arguments do any work.
        consumeArgs(6491, StringDecoder.decode("AkWAtk"), -0.34937393177468934d, StringDecoder.decode("ALSQCvE"), 9692L);
        try {
            new Exception(StringDecoder.decode("_FJJpo"));
        } catch (Exception e) {
            // Any exception raised while decoding the message is rethrown as an unchecked
            // RuntimeException, and printMatrixWithLog is then skipped.
            throw new RuntimeException(e);
        }
        printMatrixWithLog();
    }

    public void sumOddNumbers(int i, int i2, float f, int i3) {
        Log.d(StringDecoder.decode("MZV"), StringDecoder.decode("wnkiZKfjKUYtFf"));
        int i4 = 0;
        // Only odd values are added, so the totals printed are 1, 4, 9, 16, 25.
        for (int i5 = 1; i5 <= 10; i5++) {
            if (i5 % 2 != 0) {
                i4 += i5;
                System.out.println(i4);
            }
        }
        for (int i6 = 0; i6 < 43; i6++) {
        }
    }

    public void printMatrixWithLog() {
        consumeArgs(933, StringDecoder.decode("NLA"), -1.3542571266477936d, StringDecoder.decode("KndTl"), 2015L);
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                ConsolePrinter.appendAndPrint(new StringBuilder(), matrix[row][col], " ", printStream);
            }
            System.out.println();
        }
    }

    public StringBuilder buildStringBuilder(int z, boolean flag, int i) {
        for (int i2 = 0; i2 < 63; i2++) {
        }
        // For a two-character literal, 2 % 2 is 0, so cut equals the length. The tail is empty and
        // the text passed on is the literal unchanged.
        int cut = 2 - 2 % 2;
        String head = "Jq".substring(0, cut);
        consumeText("Jq".substring(cut, 2).concat(head), 4.279456998011196d, -1.5856143f);
        // A new empty builder is returned on every call; none of the text built above is put into
        // it.
        return new StringBuilder();
    }

    public void drainStack(long j, boolean flag, long j2) {
        new Hashtable();
        new SimpleDateFormat();
        new Hashtable();
        int i = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
        // The stack comes from StackFactory and is not cleared here, so anything already on it is
        // printed by the drain loop as well.
        Stack stack = StackFactory.createStack("FUSfa", StringDecoder.decode("TODxi"));
        StringBuilder sb;
        // The index advances by the value StackLoopHelper.pushAndAdvance returns, and the builder
        // filled in the body is handed to it together with the stack.
        for (int i3 = 0; i3 < 10; i3 = StackLoopHelper.pushAndAdvance(sb, i3, stack, i3, 1)) {
            sb = new StringBuilder();
            TextWriter.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), sb);
        }
        // Popping until empty prints in last-in-first-out order, the reverse of the order items
        // were pushed, and leaves the stack empty. Each item must be a String for the cast to
        // succeed.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void verifyConcatenation(long j, String str, float f, boolean flag, String str2, long j2, boolean flag2, int i) {
        try {
            // cut is 15 - 2 = 13, so the final two characters of the fifteen-character literal are
            // moved in front of the first thirteen.
            int cut = 15 - 2 % 15;
            String head = "_XfdvxKbclcuyJC".substring(0, cut);
            String rotated = "_XfdvxKbclcuyJC".substring(cut, 15).concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createFormatters(double d, String str, float f, double d2, long j, int i, boolean flag) {
        new SimpleDateFormat();
        new DecimalFormat();
        new SimpleDateFormat();
    }

    private void noopDoubles(double d, float f, boolean flag, long j, float f2) {
    }

    public void consumeArgs(int z, String str, double d, String str2, long j) {
    }

    public void consumeText(String text, double value, float scale) {
    }
}
