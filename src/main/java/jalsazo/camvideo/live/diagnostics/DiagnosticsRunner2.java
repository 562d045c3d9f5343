/*
 * Runs small console and log routines, mostly by creating and dropping JDK objects, filling and
 * printing collections, and printing a 3 by 4 multiplication matrix. The class keeps no state
 * between calls. runAllChecks is the only chain, going through createMaps to spinWait. Text comes
 * from rotating string literals, from StringDecoder, and from TextWriter and MapLoopHelper, and
 * logging goes through android.util.Log.
 */
package jalsazo.camvideo.live.diagnostics;

import text.TextWriter;

import console.ConsolePrinter;

import maps.MapLoopHelper;

import strings.StringDecoder;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsRunner2 {
    private void printEntries(double d, boolean z, float f, int i, float f2) {
        new Date();
        try {
            // builds a rotated copy of the literal; the exception is created but never thrown
            String head = "AYxtolj".substring(0, 5);
            // The seven-character literal is split at index 5, and its last two characters are
            // joined in front of the first five.
            String rotated = "AYxtolj".substring(5, 7).concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        HashMap hashMap = new HashMap();
        StringBuilder sb;
        // sb is filled in the body and read in the update clause. There, the builder's text with
        // the index appended is passed as the map key, so each pass produces a different key. The
        // next index is whatever MapLoopHelper.putAndAdvance returns.
        for (int i2 = 0; i2 < 10; i2 = MapLoopHelper.putAndAdvance(i2, hashMap, sb.append(i2).toString(), i2, 1)) {
            sb = new StringBuilder();
            TextWriter.appendRotated("yKe", 1, 3, "yKe".substring(0, 1), sb);
        }
        // HashMap does not keep insertion order, so entries may print in any order. Each one
        // prints through the entry's toString.
        Iterator iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        Log.d(StringDecoder.decode("xpktUVFPm"), StringDecoder.decode("sn"));
    }

    /**
     * Entry point of the only call chain here: runAllChecks calls createMaps, which ends in
     * spinWait.
     */
    public void runAllChecks() {
        new Manifest();
        new Date();
        new JarException();
        createMaps(5.598957F, true, StringDecoder.decode("TLscGz"), 5463L, true, StringDecoder.decode("beNvavzm"), true, 691L);
    }

    public void createMaps(float c, boolean d, String e, long f, boolean g, String h, boolean i, long j) {
        new HashMap();
        new HashMap();
        spinWait(8706L, 2307L, 6348L, 0.284046F);
    }

    public void printMatrix(double d, boolean flag, float f, boolean g, String h, float i) {
        new SimpleDateFormat();
        // Array.newInstance with dimensions 3 and 4 yields an int[3][4], and the cast to int[][]
        // matches that shape.
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell holds the product of its one-based row and column, so row 0 is 1 2 3 4
                // and row 2 is 3 6 9 12. Every value goes to ConsolePrinter.appendAndPrint with a
                // new builder, a space separator and System.out.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                ConsolePrinter.appendAndPrint(new StringBuilder(), matrix[row][col], " ", printStream);
            }
            // This ends the row once all four cells are handed off, so the rows appear on separate
            // lines.
            System.out.println();
        }
    }

    public void sumUntilLimit(float f, double d, long j) {
        new Manifest();
        new Date();
        new Date();
        try {
            String head = "GVuCYZv".substring(0, 5);
            String rotated = "GVuCYZv".substring(5, 7).concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int i = 0;
        // The running sum goes 1, 3, 6 and stops at the first total of at least 5, so the value
        // printed is always 6.
        for (int i2 = 1; i2 <= 10; i2++) {
            i += i2;
            if (i >= 5) {
                break;
            }
        }
        System.out.println(i);
        Log.d(StringDecoder.decode("YzkhzUyCpg"), StringDecoder.decode("bd"));
    }

    public void loopEmpty(boolean z, long c, boolean flag, float f, boolean flag2, float f2) {
        try {
            // For this four-character literal, cut is 4 - 2 = 2, so the two halves trade places.
            int cut = 4 - 2 % 4;
            String head = "weqP".substring(0, cut);
            String rotated = "weqP".substring(cut, 4).concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 0; i < 25; i++) {
        }
    }

    public void printMatrixAndOddSum() {
        new DecimalFormat();
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                ConsolePrinter.appendAndPrint(new StringBuilder(), matrix[row][col], " ", printStream);
            }
            System.out.println();
        }
        for (int i = 0; i < 39; i++) {
        }
        // The same odd-only running sum as elsewhere: it prints 1, 4, 9, 16, 25.
        int i3 = 0;
        for (int i4 = 1; i4 <= 10; i4++) {
            if (i4 % 2 != 0) {
                i3 += i4;
                System.out.println(i3);
            }
        }
    }

    public void touchDates(long j, double d, boolean flag, int i, boolean flag2, double d2, double d3, float f, long j2) {
        new Date();
        new Date();
    }

    public void checkStrings(float c, int i, double d, int i2, String f, String g, String h, boolean j, float k) {
        new JarException();
        new HashMap();
        new SimpleDateFormat();
        new Hashtable();
        try {
            // cut is 5 - 2 = 3, so the last two characters of the five-character literal end up in
            // front.
            int cut = 5 - 2 % 5;
            String head = "CkgYQ".substring(0, cut);
            String rotated = "CkgYQ".substring(cut, 5).concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateMaps() {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new Hashtable();
    }

    public void unusedFloats(float f, boolean z, boolean z2, float f2, long j, long j2, float f3, String str) {
    }

    public void spinWait(long j, long j2, long j3, float f) {
        for (int i = 0; i < 31; i++) {
        }
    }

    public void ignoreValue(double d) {
    }
}
