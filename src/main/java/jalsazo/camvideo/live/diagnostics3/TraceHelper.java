/*
 * Helper methods that print small integer sequences, fill and print a map of ten generated keys,
 * and write fixed Android debug lines whose tags and messages are rotated string literals. Each
 * method works only on its locals; the class has no fields and none of its methods calls another.
 */
package jalsazo.camvideo.live.diagnostics3;

import app.flags.StringAppender;

import LoopHelper.IndexedLoopHelper;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TraceHelper {

    public void placeholderTwo(boolean z, boolean z2, boolean z3, long j, long j2) {
        new ArrayList();
        new SimpleDateFormat();
        new DecimalFormat();
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale; the parameters do not
     * affect it.
     */
    private SimpleDateFormat createFormatter(double d, int i, long j, long j2, float f, long j3, float f2, long j4) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Hashtable();
        new ArrayList();
        return new SimpleDateFormat();
    }

    /**
     * Prints 1, 3 and 5, the odd values of a fixed five-element array.
     */
    private void printOddFiltered(boolean z, String str, float f, long j) {
        new ArrayList();
        new SimpleDateFormat();
        int[] iArr = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int i2 = iArr[i];
            if (i2 % 2 != 0) {
                System.out.println(i2);
            }
        }
        int i3 = 0;
        while (i3 < 4) {
            i3++;
        }
    }

    public void placeholderThree(String str, boolean z, long j, double d) {
    }

    public void placeholderFour(boolean z, float f, boolean z2) {
    }

    public void placeholderFive(float f, int i, float f2, int i2, int i3, float f3) {
    }

    /**
     * Fills a HashMap over repeated passes and then prints each entry; the print order follows
     * HashMap hashing, not insertion order.
     */
    public void logMapEntries(String str, boolean z, float f, boolean z2, boolean z3, int i, float f2) {
        new Manifest();
        new Date();
        new Manifest();
        new SimpleDateFormat();
        HashMap hashMap = new HashMap();
        int i2 = 0;
        while (i2 < 10) {
            StringBuilder sb = new StringBuilder();
            // StringAppender.append gets the literal, the cut index 3 - (2 % 3) = 1, the length 3,
            // the prefix substring(0, 1) and the builder; the counter is then appended to form the
            // key.
            StringAppender.append("yKe", 3 - (2 % 3), 3, "yKe".substring(0, 3 - (2 % 3)), sb);
            // putAndAdvance gets the current index, the map, the key, the value i2 and a step of
            // 1, and its return becomes the next i2; the loop ends once that value reaches 10.
            i2 = IndexedLoopHelper.putAndAdvance(i2, hashMap, sb.append(i2).toString(), i2, 1);
        }
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        try {
            new Exception("_ZzAY".substring(5 - (2 % 5), 5).concat("_ZzAY".substring(0, 5 - (2 % 5))));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes one debug line, then prints the odd entries 1, 3 and 5 of a fixed array.
     */
    public void logAndPrintOdd(int i, float f) {
        new HashMap();
        new SimpleDateFormat();
        // each literal is rotated: its last two characters move to the front
        Log.d("kNxmI".substring(5 - (2 % 5), 5).concat("kNxmI".substring(0, 5 - (2 % 5))), "TGsyAFty".substring(8 - (2 % 8), 8).concat("TGsyAFty".substring(0, 8 - (2 % 8))));
        int[] iArr = {1, 2, 3, 4, 5};
        for (int i2 = 0; i2 < 5; i2++) {
            int i3 = iArr[i2];
            if (i3 % 2 != 0) {
                System.out.println(i3);
            }
        }
    }

    public void logSegmentsSimple() {
        new Hashtable();
        new JarException();
        new HashMap();
        // For the 15-character tag the cut is 15 - (2 % 15) = 13, so characters 13 and 14 come
        // before 0 to 12; the 11-character message is cut at 9.
        Log.d("GzXYYhcnLvtKrgE".substring(15 - (2 % 15), 15).concat("GzXYYhcnLvtKrgE".substring(0, 15 - (2 % 15))), "LEtSbhwPEun".substring(11 - (2 % 11), 11).concat("LEtSbhwPEun".substring(0, 11 - (2 % 11))));
    }

    /**
     * Sums 1, 2, 3 and so on until the total is at least 5; the totals 1, 3 and 6 stop the loop,
     * and 6 is printed.
     */
    public void sumUntilLimit(long j, double d, String str, boolean z, boolean z2, float f, long j2) {
        new ArrayList();
        int i = 0;
        int i2 = 0;
        while (i2 < 78) {
            i2++;
        }
        int i4 = 1;
        while (i4 <= 10) {
            int i5 = i4;
            i += i5;
            if (i >= 5) {
                break;
            }
            i4 = i5 + 1;
        }
        System.out.println(i);
    }
}
