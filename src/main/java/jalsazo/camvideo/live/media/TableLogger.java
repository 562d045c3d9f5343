/*
 * Writes debug log lines and prints small numeric tables and sums to standard output. Most tags
 * and messages come from rotating a literal at length minus 2; others come from StringDecoder. Two
 * methods pick their log line by comparing two clock readings. The methods share no state, and the
 * only call inside the class is logClockWithFormats calling touchFormatManifestAndMap.
 */
package jalsazo.camvideo.live.media;

import android.util.Log;

import decoding.StringDecoder;

import app.media.CrashReportUploader;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TableLogger {
    /**
     * Logs one line, with the tag from CrashReportUploader.logDebug and the message from
     * StringDecoder. It then prints the 3-by-4 table of (row+1)*(col+1), ending each row with a
     * newline.
     */
    private void printMultiplicationTable(int count, boolean enabled, boolean verbose, int size, String label, boolean strict) {
        android.util.Log.d(CrashReportUploader.logDebug("ymdszS", StringDecoder.decode("yneJsQdduRWjc"), "P_wvgiR_UMcpp"), StringDecoder.decode("evEhSFtUucFPj"));
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                System.out.print(table[row][col] + " ");
            }
            System.out.println();
        }
    }

    public void logByClock(String label, boolean count, boolean value, String detail, long size, double scale){
        new Manifest();
        new JarException();
        new JarException();
        new Hashtable<>();
        // The first clock reading sets the baseline; each later reading picks one branch: earlier,
        // same millisecond, or later.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            // Length 2 leaves 2 % 2 at 0, so split is 2 and the tag keeps its original order.
            int split = 2 - 2 % 2;
            String head = "sU".substring(0, split);
            String tag = "sU".substring(split, 2).concat(head);
            int split2 = 8 - 2 % 8;
            String head2 = "bOjTaIOS".substring(0, split2);
            Log.d(tag, "bOjTaIOS".substring(split2, 8).concat(head2));
        } else if (System.currentTimeMillis() == startTime) {
            int split = 11 - 2 % 11;
            String head = "vdzzY_ZsZBn".substring(0, split);
            String tag = "vdzzY_ZsZBn".substring(split, 11).concat(head);
            int split2 = 13 - 2 % 13;
            String head2 = "kN_EFPKHCwJad".substring(0, split2);
            Log.d(tag, "kN_EFPKHCwJad".substring(split2, 13).concat(head2));
        } else {
            int split = 12 - 2 % 12;
            String head = "cKlGaSMxmUAV".substring(0, split);
            String tag = "cKlGaSMxmUAV".substring(split, 12).concat(head);
            int split2 = 9 - 2 % 9;
            String head2 = "_kFbUNPaX".substring(0, split2);
            Log.d(tag, "_kFbUNPaX".substring(split2, 9).concat(head2));
        }
    }

    /**
     * Logs one fixed line no matter what arguments are passed. The tag splits its 15-character
     * literal at 13 and the message splits its 10-character literal at 8.
     */
    public void logTagMessage(String detail, java.lang.String value, boolean type, float description, float scale, long timestamp, boolean key, java.lang.String message){
        int split = 15 - 2 % 15;
        String head = "hsNyWYmgNRtouF_".substring(0, split);
        String tag = "hsNyWYmgNRtouF_".substring(split, 15).concat(head);
        int split2 = 10 - 2 % 10;
        String head2 = "TVgAyesLsb".substring(0, split2);
        Log.d(tag, "TVgAyesLsb".substring(split2, 10).concat(head2));
    }

    public void touchFormatManifestAndMap(int count, String metadata, long offset, double message){
        new DecimalFormat();
        new Manifest();
        new JarException();
        new HashMap<>();
    }

    public void touchMapsAndFormats(double scale, float label, int type, int description, double flag, long offset){
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new Date();
        new DecimalFormat();
        new SimpleDateFormat();
    }

    public void printOddSums(){
        new ArrayList<>();
        new Date();
        int sum;
        sum = 0;
        // Only odd i add to the sum, so the printed running totals are 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i += 1) {
            if (i % 2 != 0) {
                sum += i;
                java.lang.System.out.println(sum);
            }
        }
    }

    public void touchJarExceptionAndMap(){
        new JarException();
        new HashMap<>();
    }

    public void touchListsAndDates(int id, float amount, java.lang.String metadata, float type, boolean description, int response, long message, double value, float metadata2){
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new Date();
        new Date();
    }

    public void touchJarExceptionAndList(float timestamp, java.lang.String label, int key, boolean timestamp2, java.lang.String response){
        new JarException();
        new ArrayList<>();
    }

    public void logClockWithFormats(double count, boolean timestamp, long response, boolean flag, long message){
        new Date();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        // Passes fixed arguments to touchFormatManifestAndMap before the clock check, so its
        // object creation always comes first.
        touchFormatManifestAndMap(2394, StringDecoder.decode("qfYSyRp"), 9779L, -0.11167999134395579);
        // Both tags and messages in these branches come from StringDecoder instead of rotated
        // literals; which pair is logged depends only on the clock comparison.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("QfxPT"), StringDecoder.decode("HsPpcJXIjMW"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("GNNyjxZ"), StringDecoder.decode("eiWdbQZ_FcuEZWY"));
        } else {
            Log.d(StringDecoder.decode("NpDT_Wfawfvtm"), StringDecoder.decode("soVf"));
        }
    }
}
