/*
 * Writes diagnostic output from methods that share no fields and can be called in any order. Some
 * send Android debug log entries whose tag and message come from StringDecoder.decode or from
 * rotating a literal inline; others print to standard output. Several choose one of three log
 * calls by comparing the clock against a reading taken just before. Two print a 3 by 4
 * multiplication table cell by cell through ArrayPrinter.printCell.
 */
package jalsazo.camvideo.live.diagnostics2;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import matching.StringMatcher;

import printing.ArrayPrinter;

import android.util.Log;

import decoding.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticLogger {

    private void reportFailure(boolean isReady, boolean isDone, long timeout, double ratio, int retries) {
        JarException jarEx = new JarException();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        DecimalFormat df = new DecimalFormat();
        try {
            Exception ex = new Exception(StringDecoder.decode("WG"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Tag and message are both produced by StringDecoder.decode at call time, so this entry
        // depends entirely on what that decoder returns.
        Log.d(StringDecoder.decode("MxhnRyDwcgPmFg"), StringDecoder.decode("BSQXnSw"));
    }

    public void printOddSums(long count, float scale, float offset, double weight, long limit, String label) {
        List<String> list1 = new ArrayList<>();
        ArrayList<String> list2 = new ArrayList<>();
        List<String> list3 = new ArrayList<>();
        ArrayList<String> list4 = new ArrayList<>();
        List<String> list5 = new ArrayList<>();
        ArrayList<String> list6 = new ArrayList<>();
        // Each argument is a rotation: for a 10-character literal, 2 % 10 is 2, so the split index
        // is 8 and the last two characters are placed before the first eight. The same n - 2 % n
        // pattern recurs below with other lengths n.
        Log.d("yGLWABgiZb".substring(10 - 2 % 10).concat("yGLWABgiZb".substring(0, 10 - 2 % 10)), "sHUnU".substring(5 - 2 % 5).concat("sHUnU".substring(0, 5 - 2 % 5)));
        int number = 0;
        // Adds each odd i from 1 to 9 and prints after every addition, giving 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if ((i % 2 != 0)) {
                number = number + i;
                System.out.println(number);
            }
        }
        try {
            Exception ex = new Exception("aYX".substring(3 - 2 % 3).concat("aYX".substring(0, 3 - 2 % 3)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int total = 0;
        // Same odd-number sum written with a negated even test, so 1, 4, 9, 16, 25 prints a second
        // time.
        for (int i = 1; i <= 10; i++) {
            if (!(i % 2 == 0)) {
                total = total + i;
                System.out.println(total);
            }
        }

    }

    public void printBuiltStrings(String text, float scale, float offset, double weight) {
        ArrayList<String> strings = new ArrayList<>();
        StringBuilder sb;
        // The index advances only through the value ListBuilderHelper.addAndIncrement returns, and
        // that call receives the builder filled in the body. sb is assigned in the body before the
        // update first reads it, which Java's definite-assignment rule requires.
        for (int i=0; i<10; i = ListBuilderHelper.addAndIncrement(sb, i, strings, i, 1)) {
            sb = new StringBuilder();
            // 6 - 2 % 6 is 4, so the call receives split index 4, length 6 and the literal's first
            // four characters.
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), sb);
        }
        // Prints the collected strings in list order.
        for (String str: strings) {
            System.out.println(str);
        }
    }

    public void logTimeComparison(int code, String first, String second, float scale, boolean flag, String label, double weight, double ratio, long limit) {
        Date date1 = new Date();
        DecimalFormat df = new DecimalFormat();
        JarException jarEx = new JarException();
        for (int i=0; i<82; i++);
        // The reference time comes from StringMatcher.resolveTimestamp. The branches below log one
        // of three decoded pairs depending on whether now is before, equal to, or after that time.
        long currentTime = StringMatcher.resolveTimestamp("yCHqsyd",StringDecoder.decode("KVsBkhdDfROwFp"));
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("GmWzw"), StringDecoder.decode("lKkAisRiH"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("QlEaWNSHmDsSUz"), StringDecoder.decode("bRDDsSaPpMKEZAA"));
        } else {
            Log.d(StringDecoder.decode("vNadKLX"), StringDecoder.decode("TKGlQG"));
        }
    }

    public void logDecodedPair() {
        ArrayList<String> list = new ArrayList<>();
        JarException jarEx = new JarException();
        DecimalFormat df = new DecimalFormat();
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        // Both literals have 10 characters, so each is split at index 8 as described above.
        Log.d("UJKlvnRbqU".substring(10 - 2 % 10).concat("UJKlvnRbqU".substring(0, 10 - 2 % 10)), "KncBqwIEAk".substring(10 - 2 % 10).concat("KncBqwIEAk".substring(0, 10 - 2 % 10)));
    }

    public void checkDates(long timestamp1) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Date date = new Date();
    }

    public void printRunningTotal() {
        Manifest mf = new Manifest();
        Hashtable<Object, Object> ht = new Hashtable<>();
        Hashtable<Object, Object> ht2 = new Hashtable<>();
        Hashtable<Object, Object> ht3 = new Hashtable<>();
        Hashtable<Object, Object> ht4 = new Hashtable<>();
        Hashtable<Object, Object> ht5 = new Hashtable<>();
        Hashtable<Object, Object> ht6 = new Hashtable<>();
        Hashtable<Object, Object> ht7 = new Hashtable<>();
        // The running sum goes 1, 3, 6 and stops at i = 3, because 6 is the first total reaching
        // 5; 6 is printed.
        int sum = 0;
        for (int i=1; i<=10; i++) {
            sum = sum + i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void printMatrix(long timestamp1, double ratio, double weight) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        // Each cell holds (row+1)*(column+1), giving rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12; a
        // newline ends each row.
        int[][] grid = new int[3][4];
        for (int i=0; i<3; i++) {
            for (int j=0; j<4; j++) {
                grid[i][j] = (i+1)*(j+1);
                ArrayPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
        try {
            Exception ex = new Exception("wZv".substring(3 - 2 % 3).concat("wZv".substring(0, 3 - 2 % 3)));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeAndPrintMatrix() {
        long currentTime = System.currentTimeMillis();
        // The clock is read again after currentTime. The equal branch runs when both reads fall in
        // the same millisecond, and the last branch runs once the clock has ticked. The first
        // branch runs only if the system clock was set back between the two reads.
        if (System.currentTimeMillis() < currentTime) {
            // 13 - 2 % 13 is 11, so the prefix is the first 11 characters. The 7-character message
            // is split at 5.
            logging.LogWriter.logRotated("QnIb_WIdeGaVg", 13 - 2 % 13, 13, "QnIb_WIdeGaVg".substring(0, 13 - 2 % 13), "lv_TeUO".substring(7 - 2 % 7).concat("lv_TeUO".substring(0, 7 - 2 % 7)));
        }
            else if (System.currentTimeMillis() == currentTime) {
            logging.LogWriter.logRotated("MrhdXnoGNWFw", 12 - 2 % 12, 12, "MrhdXnoGNWFw".substring(0, 12 - 2 % 12), "bHES".substring(4 - 2 % 4).concat("bHES".substring(0, 4 - 2 % 4)));
        }
            else {
            logging.LogWriter.logRotated("pZcrbClu", 8 - 2 % 8, 8, "pZcrbClu".substring(0, 8 - 2 % 8), "psdQuububj".substring(10 - 2 % 10).concat("psdQuububj".substring(0, 10 - 2 % 10)));
        }
            // After the log call, prints the same table as printMatrix.
            int[][] grid = new int[3][4];
        for (int i=0; i<3; i++) {
            for (int j=0; j<4; j++) {
                grid[i][j] = (i+1)*(j+1);
                ArrayPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }

    }

    /**
     * Logs one of three rotated pairs using the same clock comparison. It then returns a new,
     * unstarted Thread built with no Runnable, so starting it runs an empty body.
     */
    public Thread makeLogThread(double ratio, String first, String second, float scale, long limit, int retries, boolean flagA, boolean flagB, long timeout) {
        Date date = new Date();
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d("QeulnDRWnoU".substring(11 - 2 % 11).concat("QeulnDRWnoU".substring(0, 11 - 2 % 11)),"RhzzScYFcZLGCTj".substring(15 - 2 % 15).concat("RhzzScYFcZLGCTj".substring(0,15 - 2 % 15)));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d("ChNSGX".substring(6 - 2 % 6).concat("ChNSGX".substring(0, 6 - 2 % 6)),"DfaTjw".substring(6 - 2 % 6).concat("DfaTjw".substring(0,6 - 2 % 6)));
        } else {
            Log.d("aJOy_TwuFogjuEQ".substring(15 - 2 % 15).concat("aJOy_TwuFogjuEQ".substring(0, 15 - 2 % 15)),"yTyoHdis_EAfm".substring(13 - 2 % 13).concat("yTyoHdis_EAfm".substring(0,13 - 2 % 13)));
        }
        return new Thread();
    }
}
