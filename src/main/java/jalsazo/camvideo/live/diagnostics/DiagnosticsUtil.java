/*
 * Writes fixed debug output. Some methods print a 3-by-4 product grid or a running sum of odd
 * numbers to standard output, and several send a tag and message pair to the Android log, either
 * directly through Log.d or through LogWriter.logRotated. Tags and messages are built at call
 * time, either by StringDecoder.decode or by cutting a literal at a computed index and joining the
 * two pieces in reverse order. The class has no fields, so methods share no state and can be
 * called in any order. forwardToLogger's only output comes through logTagPair.
 */
package jalsazo.camvideo.live.diagnostics;

import logging.LogWriter;

import printing.ArrayPrinter;

import decoding.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.Manifest;

/**
 * Miscellaneous diagnostics helpers.
 */
public class DiagnosticsUtil {



    private void initEmptyCollections(float verificationKey, long nonce, boolean isTeenSign, float fishTyre, float moluRab, double gram) {
        ArrayList<String> shuffleList = new ArrayList<>();
        Hashtable<String, String> gvUtils = new Hashtable<>();
    }

    /**
     * Logs a decoded tag and message pair, prints the product grid, then writes one rotated entry
     * through LogWriter, in that order.
     */
    public void printMatrixAndLog(long tagE, double tagD, boolean challenge, float matrixColumn, float matrixRow, double elemMatrix) {
        Date creationDate = new Date();
        HashMap<String, String> gvUtils = new HashMap<>();
        Date serverDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat();
        try {
            // The Exception is only constructed, not thrown. The catch takes any exception raised
            // while building the message, for example by the decoder, and rethrows it wrapped in
            // an unchecked RuntimeException.
            new Exception(StringDecoder.decode("jnFKkhZBMbt"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d(StringDecoder.decode("ztEln_ZPwEDJhz"), StringDecoder.decode("jXTM"));

        int[][] noise = new int[3][4];
        for (int r = 0; r < noise.length; r++) {
            for (int c = 0; c < noise[r].length; c++) {
                // Each cell holds the product of its 1-based row and column, so row 0 prints 1 2 3
                // 4 and row 2 prints 3 6 9 12. The println after the inner loop ends each row.
                noise[r][c] = (r + 1) * (c + 1);
                ArrayPrinter.printCell(new StringBuilder(), noise[r][c], " ", System.out);
            }
            System.out.println();
        }

        // each tag and message is its literal with the two halves swapped
        String msgHead = "vemiEEvDEBuDm".substring(0, 11);
        // The 13-character literal is split at 11, so its last two characters are moved in front
        // of the first eleven.
        String message = "vemiEEvDEBuDm".substring(11, 13).concat(msgHead);
        // logRotated receives the tag literal, split index 1, length 3, the tag's one-character
        // head, and the finished message.
        LogWriter.logRotated("cfB", 1, 3, "cfB".substring(0, 1), message);
    }

    public void printOddSumsAndLog(int cols, int rows) {
        ArrayList<String> shuffleList = new ArrayList<>();
        Hashtable<String, String> gvUtils = new Hashtable<>();

        int counter = 0;
        // Only odd i are added, and the running total is printed after each, so the output is 1,
        // 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                counter += i;
                System.out.println(counter);
            }
        }

        // 2 % 7 is 2, so the split is 5 and the tag becomes the last two characters followed by
        // the first five. The same rule gives the message split of 9.
        int tagSplit = 7 - 2 % 7;
        String tagHead = "TrTIwUZ".substring(0, tagSplit);
        String tag = "TrTIwUZ".substring(tagSplit, 7).concat(tagHead);
        int msgSplit = 11 - 2 % 11;
        String msgHead = "qqvDKrQcYCS".substring(0, msgSplit);
        Log.d(tag, "qqvDKrQcYCS".substring(msgSplit, 11).concat(msgHead));
    }

    public void forwardToLogger(String keyPattern, long shuffleNumber, String padData, float cipherIterations, long processedBlock, float redundant) {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        DecimalFormat df = new DecimalFormat();
        Hashtable<String, String> gvUtils = new Hashtable<>();

        // logTagPair builds its output from literals only, so the values passed here do not change
        // what is logged.
        logTagPair(-3.9970472683695353, true, 1.5942713101249848, 1.8382845F, true, 6762, 1.495997117199197, -3.8097463F);
    }

    public void noOpManifest(boolean unused1, int unused2, boolean unused3, String unused4, boolean unused5) {
        Manifest manifest = new Manifest();
    }

    public void logTagPair(double verificationKey, boolean isTeenSign, double fishTyre, float moluRab, boolean mkt, int dataIn, double cgh, float nex) {
        ArrayList<String> shuffleList = new ArrayList<>();
        Hashtable<String, String> gvUtils = new Hashtable<>();

        // For the 12-character tag the split is 10, and for the 6-character message it is 4. Each
        // result is the literal's last two characters followed by the rest.
        int tagSplit = 12 - 2 % 12;
        String tagHead = "gewqNBUiYoYb".substring(0, tagSplit);
        String tag = "gewqNBUiYoYb".substring(tagSplit, 12).concat(tagHead);
        int msgSplit = 6 - 2 % 6;
        String msgHead = "YEbmfp".substring(0, msgSplit);
        Log.d(tag, "YEbmfp".substring(msgSplit, 6).concat(msgHead));
    }

    public void spinEmptyLoop(long nonce, int preChallenge, long fishDrum, String postialiqus, double freqMenu, float gram, int padData, float teenCs, float math) {
        Date creationDate = new Date();
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();

        // Runs 57 passes with an empty body. Nothing is logged or returned.
        for (int i = 0; i < 57; i++) {
        }
    }

    public void createDateHolder(int batchWeek, String delSys, int perWrong) {
        Date d = new Date();
        ArrayList<String> shuffleList = new ArrayList<>();
        DecimalFormat df = new DecimalFormat();
    }

    private void ignoreTriple(double amount, long price, long quantity) {
    }

    public void noOpCarrier(long monoice, float bale, float dunk, String spo, double graf, float prenie, long pre, String Tri) {
    }
}
