package jalsazo.camvideo.live.diagnostics3;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import matching.StringMatcher;

import LoopHelper.IndexedLoopHelper;

import printing.ArrayPrinter;

import decoding.StringDecoder;

import logging.LogWriter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper {

    public void stub(int i, String str, int i2, int i3, boolean z, double d, float f, int i4) {
    }

    public void placeholder(String str, boolean z, boolean z2, long j) {
    }

    public void padLoop(int i, String str) {
        new Date();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Manifest();
        int i2 = 0;
        while (i2 < 96) {
            i2++;
        }
    }

    private void logTimeCheck(int i, boolean z) {
        new Date();
        new JarException();
        new DecimalFormat();
        HashMap hashMap = new HashMap();
        int i2 = 0;
        while (i2 < 10) {
            StringBuilder sb = new StringBuilder();
            StringAppender.append("yKe", 1, 3, "yKe".substring(0, 1), sb);
            i2 = IndexedLoopHelper.putAndAdvance(i2, hashMap, sb.append(i2).toString(), i2, 1);
        }
        // HashMap iteration order is unspecified, so the printed entries need not follow key
        // order.
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        // The three log branches depend on whether the current time is before, equal to or after
        // the value matched here.
        long T = StringMatcher.matchTime("yBdJBAhOe_IBy", StringDecoder.decode("hZT"));
        if (System.currentTimeMillis() < T) {
            Log.d(StringDecoder.decode("TtJCtSLEatyQMO"), StringDecoder.decode("GDCVXVZeF_AZzcP"));
        } else if (System.currentTimeMillis() == T) {
            Log.d(StringDecoder.decode("ISX_kigRgoq"), StringDecoder.decode("likcKfjfP"));
        } else {
            Log.d(StringDecoder.decode("tjwyVY"), StringDecoder.decode("QZa_racwdqv_"));
        }
    }

    public void printOddsAndSum(float f, long j, double d, float f2, long j2, double d2, int i, boolean z, float f3) {
        int[] iArr = {1, 2, 3, 4, 5};
        for (int i2 = 0; i2 < 5; i2++) {
            int i3 = iArr[i2];
            // Only the odd entries 1, 3 and 5 are printed, each on its own line.
            if (i3 % 2 != 0) {
                System.out.println(i3);
            }
        }
        int i4 = 0;
        // Prints a running sum after each odd number from 1 to 9, so the output is 1, 4, 9, 16 and
        // 25.
        for (int i5 = 1; i5 <= 10; i5++) {
            if (i5 % 2 != 0) {
                int i6 = i5;
                i4 += i6;
                System.out.println(i4);
            }
        }
    }

    public void logSegments(boolean z, double d, int i) {
        // each literal is rotated: its last two characters move to the front
        int length = 3 - (2 % 3);
        Log.d("mty".substring(length, 3).concat("mty".substring(0, length)), "nRRhgNMNAPtv".substring(12 - (2 % 12), 12).concat("nRRhgNMNAPtv".substring(0, 12 - (2 % 12))));
        int i2 = 0;
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                int i4 = i3;
                i2 += i4;
                System.out.println(i2);
            }
        }
        // Both branches compare a second clock read against this first read, so the output depends
        // on whether the clock has moved between the two reads.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("pqBO".substring(4 - (2 % 4), 4).concat("pqBO".substring(0, 4 - (2 % 4))), "YijCUpI".substring(7 - (2 % 7), 7).concat("YijCUpI".substring(0, 7 - (2 % 7))));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("nhChOl".substring(6 - (2 % 6), 6).concat("nhChOl".substring(0, 6 - (2 % 6))), "tQheRCPZdiu".substring(11 - (2 % 11), 11).concat("tQheRCPZdiu".substring(0, 11 - (2 % 11))));
        } else {
            Log.d("lDBRiE".substring(6 - (2 % 6), 6).concat("lDBRiE".substring(0, 6 - (2 % 6))), "laaElqDdOt".substring(10 - (2 % 10), 10).concat("laaElqDdOt".substring(0, 10 - (2 % 10))));
        }
    }

    public void printMatrix(String str, long j, long j2, int i, String str2) {
        // These calls run before the table is printed, so anything they throw stops the method
        // before any output.
        throwWrapped(-1.0356546686457193d, StringDecoder.decode("LYEU"), 551, true, StringDecoder.decode("ozTVnR"), 0.21356493f);
        Log.d(StringDecoder.decode("aBtvuFXZy"), StringDecoder.decode("ySIL_dBNPBiza"));
        padLoop(7950, StringDecoder.decode("_UTskEa"));
        // Fills a 3x4 table with the product of 1-based row and column numbers. The last row
        // prints as 3 6 9 12.
        int[][] iArr = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                ArrayPrinter.printCell(new StringBuilder(), iArr[i2][i3], " ", System.out);
            }
            System.out.println();
        }
    }

    public void dumpMatrix() {
        new SimpleDateFormat();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // The second argument is the split point, length - 2, and the fourth is the prefix
            // before it. For "pf" both collapse to 0 and an empty prefix.
            LogWriter.log("pf", 2 - (2 % 2), 2, "pf".substring(0, 2 - (2 % 2)), "tRUbQNl".substring(7 - (2 % 7), 7).concat("tRUbQNl".substring(0, 7 - (2 % 7))));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            LogWriter.log("ulCNigVxRn", 10 - (2 % 10), 10, "ulCNigVxRn".substring(0, 10 - (2 % 10)), "ktvl".substring(4 - (2 % 4), 4).concat("ktvl".substring(0, 4 - (2 % 4))));
        } else {
            LogWriter.log("kYhGIZkTF", 9 - (2 % 9), 9, "kYhGIZkTF".substring(0, 9 - (2 % 9)), "hOEjtTvn".substring(8 - (2 % 8), 8).concat("hOEjtTvn".substring(0, 8 - (2 % 8))));
        }
        int[][] iArr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                ArrayPrinter.printCell(new StringBuilder(), iArr[i][i2], " ", System.out);
            }
            System.out.println();
        }
    }

    public void throwWrapped(double d, String str, int i, boolean z, String str2, float f) {
        new Manifest();
        int i2 = 0;
        try {
            new Exception("vSGurrd".substring(7 - (2 % 7), 7).concat("vSGurrd".substring(0, 7 - (2 % 7))));
            // The counter is compared before it is incremented, so the loop checks 0, 1 and 2 and
            // returns on the third pass.
            while (true) {
                int i3 = i2;
                i2++;
                if (i3 >= 2) {
                    return;
                }
            }
        } catch (Exception e) {
            // Any checked exception from the try block is rethrown unchecked, so callers need no
            // throws clause.
            throw new RuntimeException(e);
        }
    }

    public void printEntries(double d, int i, float f, int i2, double d2, long j) {
        new HashMap();
        new ArrayList();
        new SimpleDateFormat();
        new HashMap();
        ArrayList arrayList = new ArrayList();
        int i3 = 0;
        while (i3 < 10) {
            StringBuilder sb = new StringBuilder();
            // The split point for "ringSt" is 6 - (2 % 6) = 4, with prefix "ring".
            StringAppender.append("ringSt", 6 - (2 % 6), 6, "ringSt".substring(0, 6 - (2 % 6)), sb);
            // The helper returns the next index. With a step of 1 the loop stops after ten
            // entries, 0 to 9.
            i3 = ListBuilderHelper.addAndAdvance(sb, i3, arrayList, i3, 1);
        }
        // An ArrayList keeps insertion order, so the entries print in the order they were added.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        LogWriter.log("ufCQ", 4 - (2 % 4), 4, "ufCQ".substring(0, 4 - (2 % 4)), "VqYlhiDEWVai".substring(12 - (2 % 12), 12).concat("VqYlhiDEWVai".substring(0, 12 - (2 % 12))));
    }
}
