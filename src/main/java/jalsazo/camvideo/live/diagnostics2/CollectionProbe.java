/*
 * Runs standalone console and log routines. Some methods build strings into a map or stack through
 * helper calls and print them, and some print a 3 by 4 product grid. Others sum a short integer
 * run or write debug log lines whose tag and text come from rotating literals. The class has no
 * fields and no method reads its parameters, so the methods may be called in any order.
 */
package jalsazo.camvideo.live.diagnostics2;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import LoopHelper.IndexedLoopHelper;

import printing.ArrayPrinter;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

public class CollectionProbe {
    public void prepareFormatter(int i, int i2, float f) {
        JarException jarException = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void printMapEntries(String str, long j, double d, long j2, int i, boolean z, int i2, long j3) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date date = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Hashtable hashtable = new Hashtable();
        HashMap hashMap = new HashMap();
        // Declared outside the loop so the for update can pass it to the helper. The body assigns
        // it before the update first runs, which satisfies Java's definite-assignment rule.
        StringBuilder stringBuilder;
        // the helper stores the built key in the map and yields the next index
        for (int i3 = 0; i3 < 10; i3 = IndexedLoopHelper.putAndAdvance(i3, hashMap, stringBuilder.append(i3).toString(), i3, 1)) {
            stringBuilder = new StringBuilder();
            // % binds tighter than -, so this is 3 - (2 % 3) = 3 - 2 = 1, not (3 - 2) % 3.
            int cut = 3 - 2 % 3;
            // The helper gets the literal, the cut index, the literal length and the head before
            // the cut, and writes into the fresh builder that the loop update then stores.
            StringAppender.appendRotated("yKe", cut, 3, "yKe".substring(0, cut), stringBuilder);
        }
        // HashMap does not keep insertion order, so entries may print in a different order from
        // the indexes that made them. Each entry prints in key=value form.
        Iterator iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void allocateFormatters(long j, boolean z, double d, long j2, int i) {
        new DecimalFormat();
        new DecimalFormat();
        for (int i2 = 0; i2 < 11; i2++) {
        }
    }

    public void printMatrixAndStack() {
        new SimpleDateFormat();
        new HashMap();
        for (int i = 0; i < 39; i++) {
        }
        // Each cell holds (row + 1) * (column + 1), so the rows run 1..4, 2..8 and 3..12. A
        // println after each row ends the line.
        int[][] iArr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                PrintStream printStream = System.out;
                ArrayPrinter.printCell(new StringBuilder(), iArr[i][i2], " ", printStream);
            }
            System.out.println();
        }
        Stack stack = new Stack();
        StringBuilder stringBuilder2;
        // The loop stops only when the index returned by pushAndAdvance reaches 10, so how the
        // loop ends depends on that helper's result.
        for (int i3 = 0; i3 < 10; i3 = StackLoopHelper.pushAndAdvance(stringBuilder2, i3, stack, i3, 1)) {
            stringBuilder2 = new StringBuilder();
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), stringBuilder2);
        }
        // Popping until empty prints the stored strings in reverse push order, because a Stack is
        // last in, first out.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void noOp(double d, boolean z, double d2, float f, boolean z2, float f2, float f3, double d3) {
    }

    public void logTimeAndSum(long j, long j2) {
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        Hashtable hashtable3 = new Hashtable();
        long currentTimeMillis = System.currentTimeMillis();
        // This second reading is taken after the first, so the first branch runs only if the
        // system clock stepped backwards between the two reads.
        long currentTimeMillis2 = System.currentTimeMillis();
        int i = 0;
        // tag and message are rebuilt by rotating each literal
        if (currentTimeMillis2 < currentTimeMillis) {
            // 2 % 12 is 2, so the cut is 10. The tail from index 10 to 12 is placed before the
            // head from 0 to 10.
            int tagCut = 12 - 2 % 12;
            String tagHead = "kKRxFLVJSPBH".substring(0, tagCut);
            String tag = "kKRxFLVJSPBH".substring(tagCut, 12).concat(tagHead);
            int msgCut = 13 - 2 % 13;
            String msgHead = "sZYbCkjcTLbnd".substring(0, msgCut);
            Log.d(tag, "sZYbCkjcTLbnd".substring(msgCut, 13).concat(msgHead));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            int tagCut = 9 - 2 % 9;
            String tagHead = "EWhtxoRDc".substring(0, tagCut);
            String tag = "EWhtxoRDc".substring(tagCut, 9).concat(tagHead);
            int msgCut = 11 - 2 % 11;
            String msgHead = "KnboMJCMhdR".substring(0, msgCut);
            Log.d(tag, "KnboMJCMhdR".substring(msgCut, 11).concat(msgHead));
        } else {
            int tagCut = 9 - 2 % 9;
            String tagHead = "mZZRucfQR".substring(0, tagCut);
            String tag = "mZZRucfQR".substring(tagCut, 9).concat(tagHead);
            int msgCut = 7 - 2 % 7;
            String msgHead = "UMLsdDr".substring(0, msgCut);
            Log.d(tag, "UMLsdDr".substring(msgCut, 7).concat(msgHead));
        }
        // The running sum goes 1, 3, 6 and stops at the first value of 5 or more. So this always
        // prints 6.
        for (int i2 = 1; i2 <= 10; i2++) {
            i += i2;
            if (i >= 5) {
                break;
            }
        }
        System.out.println(i);
    }

    public Object buildListResult(long j, int i, boolean z, double d, boolean z2, double d2) {
        new ArrayList();
        ArrayList arrayList = new ArrayList();
        StringBuilder stringBuilder;
        // The helper gets the builder and the list and returns the next index. The loop runs until
        // that returned value reaches 10.
        for (int i2 = 0; i2 < 10; i2 = ListBuilderHelper.addAndAdvance(stringBuilder, i2, arrayList, i2, 1)) {
            stringBuilder = new StringBuilder();
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), stringBuilder);
        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // The list built above stays local, and only a fresh Object is returned.
        return new Object();
    }

    public void drainBuilderStack(boolean z, long j, String str, float f, String str2, long j2, boolean z2) {
        Stack stack = new Stack();
        StringBuilder stringBuilder;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(stringBuilder, i, stack, i, 1)) {
            stringBuilder = new StringBuilder();
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), stringBuilder);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public StringBuilder createBuilder() {
        new Date();
        return new StringBuilder();
    }

    public void sumOddAfterCheck(String str, boolean z, String str2, float f, long j) {
        int i;
        int i2;
        // i and i2 are only set inside the try. Because the catch always throws, both are
        // definitely assigned when the loop below starts.
        try {
            // 2 % 9 is 2, so the cut is 7 and the two-character tail is moved ahead of the first
            // seven characters.
            int cut = 9 - 2 % 9;
            i = 0;
            String head = "NfsjqbpDp".substring(0, cut);
            String text = "NfsjqbpDp".substring(cut, 9).concat(head);
            new Exception(text);
            i2 = 1;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The loop starts at 1 and adds only odd values, printing the running totals 1, 4, 9, 16
        // and 25.
        for (; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
    }
}
