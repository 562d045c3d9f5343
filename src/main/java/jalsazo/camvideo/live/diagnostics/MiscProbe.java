/*
 * Creates and drops JDK objects, prints the odd entries of a fixed five-element array and a 3 by 4
 * product matrix to standard output, and writes to the Android debug log. The class has no fields,
 * so nothing carries over between calls. The one call chain runs from allocateMapsAndCall to
 * printMatrixQuietly, which prints the matrix even though its name suggests otherwise.
 * printAndReturnEmpty is the only method with a non-void result.
 */
package jalsazo.camvideo.live.diagnostics;

import console.ConsolePrinter;

import strings.StringDecoder;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MiscProbe {
    private void allocateMisc() {
        new Hashtable();
        new Manifest();
        new DecimalFormat();
    }

    private void allocateLists(boolean flag, float f, String str, long j, long j2, float f2, int i, String str2) {
        new ArrayList();
        new SimpleDateFormat();
    }

    private void allocateMixed(float f, String str, float f2, boolean flag, float f3, int i, String str2) {
        new ArrayList();
        new JarException();
        new Manifest();
    }

    private void allocateMapsAndCall(float f, boolean flag, long j, boolean flag2, float f2, double d, String str, double d2) {
        new DecimalFormat();
        new JarException();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        // printMatrixQuietly reads none of its parameters, so these numbers do not change the
        // matrix it prints.
        printMatrixQuietly(873, 8639L, 3602L, 9420);
    }

    private void printMatrixAndLog(int z, long j) {
        new Manifest();
        new ArrayList();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        // The array has 3 rows and 4 columns. Each cell is (row + 1) * (col + 1), so the last row
        // prints 3 6 9 12.
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                ConsolePrinter.appendAndPrint(new StringBuilder(), matrix[row][col], " ", printStream);
            }
            System.out.println();
        }
        // The log call runs only after the whole matrix has been printed.
        Log.d(StringDecoder.decode("syjlOj"), StringDecoder.decode("dOhz"));
    }

    private void printMatrixQuietly(int z, long j, long j2, int i) {
        new SimpleDateFormat();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new Hashtable();
        // This matrix is the same one printMatrixAndLog builds, including the printing through
        // ConsolePrinter.appendAndPrint and System.out.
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

    public void printOddArray(int i, float f, String str, double d, String str2, String str3, float f2) {
        new HashMap();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new SimpleDateFormat();
        long currentTimeMillis = System.currentTimeMillis();
        // Each comparison reads the clock again against the first reading. Going backwards picks
        // the first branch, the same millisecond picks the second, and any later time picks the
        // third.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("dhEokjAfQfJvJUQ"), StringDecoder.decode("LkXEwW_cCTwUm"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("HEYyAI"), StringDecoder.decode("twjOiqGgo"));
        } else {
            Log.d(StringDecoder.decode("GXbMD"), StringDecoder.decode("pFVtutKSzJJ_Ooh"));
        }
        // Only the odd entries print, so the output is 1, 3 and 5 on separate lines.
        int[] values = {1, 2, 3, 4, 5};
        for (int value : values) {
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    public String printAndReturnEmpty() {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new ArrayList();
        new ArrayList();
        new SimpleDateFormat();
        int[] iArr = {1, 2, 3, 4, 5};
        // The index runs over all five entries of the literal array, so it prints 1, 3 and 5, the
        // same output as printOddArray.
        for (int i = 0; i < 5; i++) {
            if (iArr[i] % 2 != 0) {
                System.out.println(iArr[i]);
            }
        }
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                ConsolePrinter.appendAndPrint(new StringBuilder(), matrix[row][col], " ", printStream);
            }
            System.out.println();
        }
        // A newly allocated empty String is returned, so callers always get a non-null value.
        return new String();
    }

    public void logAndThrow(String str, int i, int i2, double d, long j, int i3) {
        Log.d(StringDecoder.decode("_UOoGAB"), StringDecoder.decode("aVuOGfTh"));
        try {
            // the exception is created but never thrown
            new Exception(StringDecoder.decode("Ch"));
        } catch (Exception e) {
            // Wraps any exception from decoding in an unchecked RuntimeException, so the method
            // declares no checked exceptions.
            throw new RuntimeException(e);
        }
    }

    public void allocateMap(int i) {
        new HashMap();
    }

    public void allocateFormatter(long j, long j2, String str, String str2, float f) {
        new SimpleDateFormat();
    }

    public void noop() {
    }

    public void allocateTable(boolean flag, String str) {
        new Hashtable();
    }
}
