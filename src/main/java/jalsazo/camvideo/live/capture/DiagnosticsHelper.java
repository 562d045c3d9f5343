/*
 * Groups console and logcat diagnostics. Several methods print fixed integer patterns or map
 * entries to standard output, then write one of three Log.d messages chosen by comparing two clock
 * readings. printMatrixAndLog is shared: createDateFormatter and runMatrixDemo both call it before
 * doing their own work. runLoopAndLog calls throwWrappedFailure before its clock check. No fields
 * exist, so each method works only on its own locals and calls can come in any order.
 */
package jalsazo.camvideo.live.capture;

import text.StringAppender;

import printing.PrintHelper;

import maps.MapLoopHelper;

import decoding.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper {
    public void createDecimalFormats(float scale, long timestamp) {
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
    }

    public void createCollections(String text, double amount, String label, long timestamp, String name, float scale) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        List<String> stringList = new ArrayList<>();
        Map<Integer, Integer> map = new HashMap<>();
    }

    public SimpleDateFormat createDateFormatter(int count, double amount, String text, String label, int index, double rate, int limit, double threshold, double factor) {
        // Runs the matrix print and log before the formatter is built, so every call to this
        // method writes the 3x4 table to standard output as a side effect.
        printMatrixAndLog(false, -2.55165f, 2260, 3344, StringDecoder.decode("KpM"), StringDecoder.decode("mBPPaLfZ"));
        try {
            // Constructing an Exception does not throw it, so control passes out of the try block
            // and reaches the return.
            new Exception(StringDecoder.decode("LIJtIOkDhm"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The returned formatter uses the default pattern and default locale.
        return new SimpleDateFormat();
    }

    public void printMatrixAndLog(boolean enabled, float scale, int count, int index, String text, String label) {
        int[][] matrixA = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its one-based row and column numbers, giving rows 1
                // 2 3 4, then 2 4 6 8, then 3 6 9 12.
                matrixA[i][j] = (i + 1) * (j + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), matrixA[i][j], " ", System.out);
            }
            // Ends the row after its four cells have been printed.
            System.out.println();
        }
        Log.d(StringDecoder.decode("OCayfggoL"), StringDecoder.decode("TRRbI"));
    }

    public void printMapEntries(float scale, long timestamp, boolean enabled, double amount, double rate, String text) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        List<String> stringList = new ArrayList<>();
        HashMap<String, Integer> map = new HashMap<>();
        StringBuilder randomStringBuilder;
        // The update clause reads randomStringBuilder, which is assigned only inside the body; the
        // body runs before each update, so the builder is always set when it is read. The next i
        // is whatever putAndAdvance returns, so the loop stops only once that value reaches 10 or
        // more.
        for (int i = 0; i < 10; i = MapLoopHelper.putAndAdvance(i, map, randomStringBuilder.append(i).toString(), i, 1)) {
            randomStringBuilder = new StringBuilder();
            StringAppender.appendRotated("yKe", 1, 3, "yKe".substring(0, 1), randomStringBuilder);
        }
        // HashMap iteration order is not insertion order, so entries may print in a different
        // order from the one in which they were added.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }
        // Takes one clock reading, then compares a second reading against it. The first branch
        // runs only if the wall clock moved backwards between the calls, the second if both reads
        // fall in the same millisecond, and the third otherwise.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("tDpHU"), StringDecoder.decode("vp"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("VF_nhRC"), StringDecoder.decode("XdsePA"));
        } else {
            Log.d(StringDecoder.decode("udFxmJhfC"), StringDecoder.decode("_jaCmTq"));
        }
    }

    private void reserveName(String text) {
    }

    public void logTimeComparison(String text) {
        List<String> stringList = new ArrayList<>();
        Map<Double, String> map = new HashMap<>();
        Map<Float, Long> map2 = new HashMap<>();
        // Uses the same three-way clock comparison as printMapEntries.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("KqVVhGS"), StringDecoder.decode("RP"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("mxqYTvNRn"), StringDecoder.decode("NLl"));
        } else {
            Log.d(StringDecoder.decode("LyiXsnkXZ"), StringDecoder.decode("Aw"));
        }
    }

    public void runLoopAndLog(long timestamp, double amount, int count) {
        JarException jarException = new JarException();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        for (int k = 0; k < 45; k++) {
        }
        // Returns normally, because its try block throws nothing, so the clock comparison below
        // always runs.
        throwWrappedFailure(false, 1.1097075f);
        long targetTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < targetTime) {
            Log.d(StringDecoder.decode("zwGQYILz"), StringDecoder.decode("UwWcOg"));
        } else if (System.currentTimeMillis() == targetTime) {
            Log.d(StringDecoder.decode("Feu_YJUetAd_TYq"), StringDecoder.decode("kohpdpD"));
        } else {
            Log.d(StringDecoder.decode("DgwehmEr"), StringDecoder.decode("VkafoujJSVVKiwq"));
        }
    }

    public void throwWrappedFailure(boolean enabled, float scale) {
        Date date = new Date();
        try {
            // Remainder binds tighter than subtraction: 4 - (2 % 4) = 4 - 2 = 2.
            int split = 4 - 2 % 4;
            String head = "tqau".substring(0, split);
            // Puts the last two characters of the literal before its first two, which rotates it
            // by split positions.
            String message = "tqau".substring(split, 4).concat(head);
            new Exception(message);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sumUntilLimit(boolean enabled, double amount, boolean visible, float scale) {
        int sum = 0;
        // Running sums are 1, 3 and 6; the check first passes at i = 3, so the loop exits early
        // and 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        long targetTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < targetTime) {
            Log.d(StringDecoder.decode("XuMp"), StringDecoder.decode("J"));
        } else if (System.currentTimeMillis() == targetTime) {
            Log.d(StringDecoder.decode("UAHUyVvWqq"), StringDecoder.decode("idBFooPEwT"));
        } else {
            Log.d(StringDecoder.decode("AConoANtUuW"), StringDecoder.decode("y_sQrnxB"));
        }
    }

    public void createJarExceptions(float scale, boolean enabled, float ratio, long timestamp, float alpha) {
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
    }

    public void runMatrixDemo() {
        // Counts k from 0 to 62 with an empty body before the print.
        for (int k = 0; k < 63; k++) {
        }
        // The table printed is the same whatever arguments are passed, since printMatrixAndLog
        // does not read them.
        printMatrixAndLog(true, 6.8911047f, 1782, 2424, StringDecoder.decode("qgw"), StringDecoder.decode("WBlqOhGqcA"));
    }

    public void createManifest() {
        Manifest manifest = new Manifest();
    }
}
