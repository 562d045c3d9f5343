/*
 * Diagnostic probe methods that write fixed lines to Android's debug log or to standard output,
 * and print small integer sequences and a multiplication grid. Tags and messages are built either
 * by rotating literal strings with substring and concat, or by passing literals through
 * StringDecoder.decode. Several methods pick one of three log lines by comparing the clock with a
 * reference time. No fields are shared; apart from recursiveLog calling itself, logBranchAndTouch
 * is the only method that calls another one here, touchList.
 */
package jalsazo.camvideo.live.diagnostics3;

import logging.LogWriter;

import matching.StringMatcher;

import printing.ArrayPrinter;

import android.util.Log;

import decoding.StringDecoder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;

public class LogProbe {

    /**
     * Reads none of its parameters and writes one debug line; for the 12-character tag the cut is
     * 12 - (2 % 12) = 10, and for the 8-character message it is 8 - (2 % 8) = 6.
     */
    public void logPair(double d, long j, int i, String str, String str2, long j2, boolean z) {
        // each literal is rotated: its last two characters move to the front
        Log.d("IUXhpAMZPVSx".substring(12 - (2 % 12), 12).concat("IUXhpAMZPVSx".substring(0, 12 - (2 % 12))), "TyQKKTzF".substring(8 - (2 % 8), 8).concat("TyQKKTzF".substring(0, 8 - (2 % 8))));
    }

    /**
     * Prints the odd entries of a fixed array, so 1, 3 and 5 appear on separate lines; none of the
     * parameters is read.
     */
    public void printOddElements(String str, float f, String str2) {
        int[] iArr = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int i2 = iArr[i];
            if (i2 % 2 != 0) {
                System.out.println(i2);
            }
        }
        int i3 = 0;
        while (i3 < 97) {
            i3++;
        }
    }

    public void touchList(float f, String str, float f2) {
        new ArrayList();
    }

    /**
     * Adds 1, 2, 3 and so on until the running total reaches at least 5: the totals go 1, 3, 6, so
     * the loop breaks with i2 = 3 and 6 is printed.
     */
    public void logSumLimit(long j, double d, String str) {
        int i = 0;
        int i2 = 1;
        while (i2 <= 10) {
            int i3 = i2;
            i += i3;
            if (i >= 5) {
                break;
            }
            i2 = i3 + 1;
        }
        System.out.println(i);
        // StringMatcher.matchTime supplies the reference timestamp that the three branches below
        // compare with the clock.
        long T = StringMatcher.matchTime("HYcrKkC", StringDecoder.decode("tl"));
        // Each test reads the clock afresh, so the equality test uses a later reading than the
        // first test.
        if (System.currentTimeMillis() < T) {
            Log.d(StringDecoder.decode("XmHfQzmNL"), StringDecoder.decode("BwuO_eCXckcPox"));
        } else if (System.currentTimeMillis() == T) {
            Log.d(StringDecoder.decode("_CpmvCc"), StringDecoder.decode("aosPGwuptZDRjqE"));
        } else {
            Log.d(StringDecoder.decode("PrB"), StringDecoder.decode("bmZPinsMprQ"));
        }
    }

    /**
     * Logs an opening and a closing line; when z is true it recurses once between them, so a true
     * call writes opening, opening, closing, closing, while a false call writes each line once.
     */
    public void recursiveLog(boolean z, float f, boolean z2, float f2, long j, long j2) {
        new ArrayList();
        try {
            new Exception(StringDecoder.decode("ECl"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("snhRuIjTKtnC"), StringDecoder.decode("HhyihbMba_FRbft"));
        // The nested call passes false, which limits the recursion to one level.
        if (z) {
            recursiveLog(false, -4.7148266f, true, -1.0775704f, 577, 3334);
        }
        Log.d(StringDecoder.decode("WwUQnDPtrS"), StringDecoder.decode("GSFOSJlhiI"));
    }

    public void allocateFormatters(String str, int i, boolean z, String str2) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Date();
    }

    /**
     * After one of three LogWriter.log calls chosen by the clock, prints a 3 by 4 grid whose cell
     * (r, c) holds (r+1)*(c+1), so the rows read 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
     */
    public void printMatrixWithLog(float f) {
        new HashMap();
        new JarException();
        new JarException();
        new Hashtable();
        int i = 0;
        while (i < 8) {
            i++;
        }
        // The clock is sampled once here, and each branch test re-reads it to compare against this
        // value.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // LogWriter.log gets the literal, the cut index 5 - (2 % 5) = 3, the length 5, the
            // prefix substring(0, 3) and a rotated 6-character message cut at 4.
            LogWriter.log("IfiZ_", 5 - (2 % 5), 5, "IfiZ_".substring(0, 5 - (2 % 5)), "HvtHNs".substring(6 - (2 % 6), 6).concat("HvtHNs".substring(0, 6 - (2 % 6))));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            LogWriter.log("LOdbJZReoJOtO", 13 - (2 % 13), 13, "LOdbJZReoJOtO".substring(0, 13 - (2 % 13)), "LLIc".substring(4 - (2 % 4), 4).concat("LLIc".substring(0, 4 - (2 % 4))));
        } else {
            LogWriter.log("im_EdadTT", 9 - (2 % 9), 9, "im_EdadTT".substring(0, 9 - (2 % 9)), "kKoOX_".substring(6 - (2 % 6), 6).concat("kKoOX_".substring(0, 6 - (2 % 6))));
        }
        int[][] iArr = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                iArr[i3][i4] = (i3 + 1) * (i4 + 1);
                // Each cell gets a fresh StringBuilder, its value and a one-space separator,
                // written to System.out; the println after the inner loop ends each row.
                ArrayPrinter.printCell(new StringBuilder(), iArr[i3][i4], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the running total after each odd number from 1 to 9, giving 1, 4, 9, 16 and 25.
     */
    public void printOddSum(float f, boolean z) {
        new ArrayList();
        int i = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                int i3 = i2;
                i += i3;
                System.out.println(i);
            }
        }
    }

    /**
     * Writes one of three rotated debug lines chosen by comparing the clock with an earlier
     * reading, then calls touchList, which only allocates a list.
     */
    public void logBranchAndTouch(String str, int i, float f, double d) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("hmKHvAufYela".substring(12 - (2 % 12), 12).concat("hmKHvAufYela".substring(0, 12 - (2 % 12))), "SGetGcyQdm".substring(10 - (2 % 10), 10).concat("SGetGcyQdm".substring(0, 10 - (2 % 10))));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("F_CQhAeLS".substring(9 - (2 % 9), 9).concat("F_CQhAeLS".substring(0, 9 - (2 % 9))), "TZVQ".substring(4 - (2 % 4), 4).concat("TZVQ".substring(0, 4 - (2 % 4))));
        } else {
            Log.d("faQOrhvVl_mssxj".substring(15 - (2 % 15), 15).concat("faQOrhvVl_mssxj".substring(0, 15 - (2 % 15))), "SBjroVHcesLEVnZ".substring(15 - (2 % 15), 15).concat("SBjroVHcesLEVnZ".substring(0, 15 - (2 % 15))));
        }
        // Rotates a 3-character literal with cut 3 - (2 % 3) = 1, so characters 1 and 2 come
        // before character 0; touchList does not read it.
        touchList(1.8500998f, "jXG".substring(3 - (2 % 3), 3).concat("jXG".substring(0, 3 - (2 % 3))), -6.027275f);
    }

    /**
     * Prints the same 3 by 4 product grid as printMatrixWithLog, without its allocations or
     * logging; none of the eight parameters is read.
     */
    public void printMatrixOnly(float f, double d, long j, long j2, float f2, String str, long j3, float f3) {
        int[][] iArr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                ArrayPrinter.printCell(new StringBuilder(), iArr[i][i2], " ", System.out);
            }
            System.out.println();
        }
    }
}
