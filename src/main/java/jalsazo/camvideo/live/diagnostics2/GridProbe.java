/*
 * Prints a 3 by 4 product grid, sums and prints the odd numbers from 1 to 10, and writes debug log
 * lines. Log tags and texts come either from StringDecoder or from rotating a literal at index
 * length - 2. The clock-based methods pick one of three log messages by comparing repeated
 * currentTimeMillis readings. runPrinting forwards to printGridAndLog, and runDiagnostics chains a
 * list dump, a timed log, the odd sum and the grid in that order. No fields are shared, and only
 * printGridAndLog takes an argument, which it does not read.
 */
package jalsazo.camvideo.live.diagnostics2;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import printing.ArrayPrinter;

import android.util.Log;

import decoding.StringDecoder;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class GridProbe {
    public void printGrid(double d, long j, boolean z, boolean z2) {
        new Date();
        HashMap hashMap = new HashMap();
        int[][] iArr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                // Each cell is (row + 1) * (column + 1). For example, row 2, column 3 holds 3 * 4
                // = 12.
                iArr[i][i2] = (i + 1) * (i2 + 1);
                PrintStream printStream = System.out;
                // Each cell goes to ArrayPrinter with a new builder, a space separator and
                // System.out. The println after the inner loop ends the row.
                ArrayPrinter.printCell(new StringBuilder(), iArr[i][i2], " ", printStream);
            }
            System.out.println();
        }
    }

    public void sumOddNumbers(double d, long j, float f, boolean z) {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        Hashtable hashtable = new Hashtable();
        // Only odd i values are added, so the printed totals are 1, 4, 9, 16 and 25.
        int i2 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                i2 += i;
                System.out.println(i2);
            }
        }
    }

    public void allocateHashtables() {
        new DecimalFormat();
        new Hashtable();
    }

    public void allocateDateFormat(long j, float f, String str, boolean z, boolean z2) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        for (int i = 0; i < 81; i++) {
        }
    }

    public void logAndFail(String str, long j, float f, long j2, double d, int i, boolean z) {
        new Manifest();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        // The exception text comes from StringDecoder. The catch turns any exception raised inside
        // the try into an unchecked RuntimeException, so the method declares no checked
        // exceptions.
        try {
            new Exception(StringDecoder.decode("WxWEf_TgEl"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Both the log tag and the message are produced by StringDecoder at call time.
        Log.d(StringDecoder.decode("iizFIWcNuzyW"), StringDecoder.decode("lAc"));
        try {
            new Exception(StringDecoder.decode("kifRuCoxT"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    public void runPrinting(String str, int i, int i2) {
        new JarException();
        new ArrayList();
        new Hashtable();
        // The argument 7835 has no effect on the output, because printGridAndLog never reads its
        // parameter.
        printGridAndLog(7835);
    }

    public void printGridAndLog(int i) {
        int[][] iArr = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                PrintStream printStream = System.out;
                ArrayPrinter.printCell(new StringBuilder(), iArr[i2][i3], " ", printStream);
            }
            System.out.println();
        }
        // the tag is rebuilt by rotating its literal; the writer gets the other literal's pieces
        int tagCut = 6 - 2 % 6;
        String tagHead = "ZRYlJS".substring(0, tagCut);
        String tag = "ZRYlJS".substring(tagCut, 6).concat(tagHead);
        // 2 % 11 is 2, so the cut is 9. LogWriter receives the literal, the cut, the length 11,
        // the head before the cut and the rotated tag.
        int msgCut = 11 - 2 % 11;
        LogWriter.logRotated("xAYmBikwhda", msgCut, 11, "xAYmBikwhda".substring(0, msgCut), tag);
    }

    public void logPair(double d, double d2, float f, boolean z, long j, long j2, long j3, double d3, boolean z2) {
        new DecimalFormat();
        new JarException();
        new JarException();
        // tag and message are rebuilt by rotating each literal
        int tagCut = 5 - 2 % 5;
        String tagHead = "KhcWy".substring(0, tagCut);
        String tag = "KhcWy".substring(tagCut, 5).concat(tagHead);
        // 2 % 3 is 2, so the cut is 1 and the message begins with the literal's last two
        // characters.
        int msgCut = 3 - 2 % 3;
        String msgHead = "mmV".substring(0, msgCut);
        Log.d(tag, "mmV".substring(msgCut, 3).concat(msgHead));
        // This loop runs 70 times with an empty body, after the log call has already run.
        for (int i = 0; i < 70; i++) {
        }
    }

    public void logTimestampSample(double d, String str, long j, int i, int i2, double d2, float f, double d3) {
        new Hashtable();
        long currentTimeMillis = System.currentTimeMillis();
        // tag and message are rebuilt by rotating each literal
        if (System.currentTimeMillis() < currentTimeMillis) {
            // The first branch runs only when a later clock read is smaller than the earlier one.
            // Here the cut is 9 - 2 = 7.
            int tagCut = 9 - 2 % 9;
            String tagHead = "UXKEWzKlM".substring(0, tagCut);
            String tag = "UXKEWzKlM".substring(tagCut, 9).concat(tagHead);
            int msgCut = 15 - 2 % 15;
            String msgHead = "svtjpwl_MedLyAJ".substring(0, msgCut);
            Log.d(tag, "svtjpwl_MedLyAJ".substring(msgCut, 15).concat(msgHead));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            int tagCut = 5 - 2 % 5;
            String tagHead = "evFmF".substring(0, tagCut);
            String tag = "evFmF".substring(tagCut, 5).concat(tagHead);
            // For a length of 5 the cut is 3, so the last two characters are moved to the front.
            int msgCut = 5 - 2 % 5;
            String msgHead = "mzJUl".substring(0, msgCut);
            Log.d(tag, "mzJUl".substring(msgCut, 5).concat(msgHead));
        } else {
            int tagCut = 7 - 2 % 7;
            String tagHead = "RddQjmZ".substring(0, tagCut);
            String tag = "RddQjmZ".substring(tagCut, 7).concat(tagHead);
            // With a length of 2, 2 % 2 is 0 and the cut is 2. The tail substring(2, 2) is then
            // empty, so no characters move.
            int msgCut = 2 - 2 % 2;
            String msgHead = "Nh".substring(0, msgCut);
            Log.d(tag, "Nh".substring(msgCut, 2).concat(msgHead));
        }
    }

    public void runDiagnostics(String str, boolean z, double d, String str2, String str3, long j, String str4, float f, boolean z2) {
        new DecimalFormat();
        ArrayList arrayList = new ArrayList();
        StringBuilder stringBuilder;
        // the helper stores each builder in the list and yields the next index
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(stringBuilder, i, arrayList, i, 1)) {
            stringBuilder = new StringBuilder();
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), stringBuilder);
        }
        // Strings print in list order, which is the order in which the helper added them.
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // Like logTimestampSample, the branch depends on whether later clock reads come before,
        // equal to or after this one. Each branch hands its rotated tag and literal pieces to
        // LogWriter.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            int tagCut = 9 - 2 % 9;
            String tagHead = "rgqRGEnKK".substring(0, tagCut);
            String tag = "rgqRGEnKK".substring(tagCut, 9).concat(tagHead);
            int msgCut = 11 - 2 % 11;
            LogWriter.logRotated("agJpLIdaZkE", msgCut, 11, "agJpLIdaZkE".substring(0, msgCut), tag);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            int tagCut = 3 - 2 % 3;
            String tagHead = "FFe".substring(0, tagCut);
            String tag = "FFe".substring(tagCut, 3).concat(tagHead);
            int msgCut = 15 - 2 % 15;
            LogWriter.logRotated("vI_cukhGBSgqJEt", msgCut, 15, "vI_cukhGBSgqJEt".substring(0, msgCut), tag);
        } else {
            int tagCut = 7 - 2 % 7;
            String tagHead = "kVgTLqQ".substring(0, tagCut);
            String tag = "kVgTLqQ".substring(tagCut, 7).concat(tagHead);
            // For the two-character literal the cut is 2, so its head is the whole literal and
            // nothing is rotated.
            int msgCut = 2 - 2 % 2;
            LogWriter.logRotated("wn", msgCut, 2, "wn".substring(0, msgCut), tag);
        }
        // The odd sum repeats sumOddNumbers inline and prints 1, 4, 9, 16 and 25.
        int i2 = 0;
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                i2 += i3;
                System.out.println(i2);
            }
        }
        // The grid block repeats printGrid, so this method finishes by printing the same 3 by 4
        // product table.
        int[][] iArr = new int[3][4];
        for (int i4 = 0; i4 < 3; i4++) {
            for (int i5 = 0; i5 < 4; i5++) {
                iArr[i4][i5] = (i4 + 1) * (i5 + 1);
                PrintStream printStream = System.out;
                ArrayPrinter.printCell(new StringBuilder(), iArr[i4][i5], " ", printStream);
            }
            System.out.println();
        }
    }
}
