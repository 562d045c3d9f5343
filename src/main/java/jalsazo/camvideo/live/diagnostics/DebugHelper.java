/*
 * Debug routines that write entries to the Android debug log and print number sequences and
 * helper-built lines to standard output. The class has no fields, so each method stands alone and
 * can be called in any order. Log text is stored as scrambled literals and rebuilt when the method
 * runs: each string is cut at a split index and its two halves are swapped.
 */
package jalsazo.camvideo.live.diagnostics;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import timing.StringMatcher;

import printing.ArrayPrinter;

import logging.LogWriter;

import StringDecoder.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * DebugHelper - Utilidades de diagnóstico para debug
 */
public class DebugHelper {

    private void logMessage() {
        DecimalFormat format = new DecimalFormat();
        // La etiqueta y el mensaje se guardan rotados y se recomponen aquí
        int tagSplit = 12 - 2 % 12;
        String tagHead = "sZFKRDwAalRT".substring(0, tagSplit);
        String tag = "sZFKRDwAalRT".substring(tagSplit, 12).concat(tagHead);
        int messageSplit = 3 - 2 % 3;
        String messageHead = "Rxb".substring(0, messageSplit);
        Log.d(tag, "Rxb".substring(messageSplit, 3).concat(messageHead));
    }

    private Date currentDate(float width, float height, double x, double y, double z) {
        ArrayList<String> list = new ArrayList<String>();
        Hashtable<String, String> table = new Hashtable<String, String>();

        // A new Date holds the moment of the call, so each call returns a distinct instance.
        Date now = new Date();

        return now;
    }

    public void prepareState() {
        Hashtable<String, String> table = new Hashtable<String, String>();
        Manifest manifest = new Manifest();

    }

    public void failWith(double amount, String label, double limit, float ratio) {
        int counter;
        try {
            // 2 % 2 is 0, so split is 2, the full length, and the rotation leaves the message in
            // its original order.
            int split = 2 - 2 % 2;
            counter = 0;
            String head = "oM".substring(0, split);
            String message = "oM".substring(split, 2).concat(head);
            // La excepción se crea pero no se lanza
            Exception error = new Exception(message);
        } catch (Exception e) {
            // This catch always rethrows, so the compiler treats counter as definitely assigned
            // after the try, and that is what lets the following loop read it. If the catch
            // completed normally, the method would not compile.
            throw new RuntimeException(e);
        }

        for (; counter < 29; counter++) {
        }
    }

    public void printOddNumbers(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat();

        // Only odd entries pass the remainder test, so the output is 1, 3 and 5, each on its own
        // line.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int i = 0; i < numbers.length; i++) {
            if (numbers[i] % 2 != 0) {
                System.out.println(numbers[i]);
            }
        }
    }

    public void placeholder(double value, boolean enabled) {
        Hashtable<String, String> table = new Hashtable<String, String>();
    }

    public void runLogSequence(float scale, long timestamp) {
        // The split points are fixed rather than computed. Characters 4 to 6 come before 0 to 4
        // for the tag, and 5 to 7 come before 0 to 5 for the message, so each string has its last
        // two characters moved to the front.
        String tagHead = "PWemvg".substring(0, 4);
        String tag = "PWemvg".substring(4, 6).concat(tagHead);
        String messageHead = "ZTCqtfy".substring(0, 5);
        Log.d(tag, "ZTCqtfy".substring(5, 7).concat(messageHead));

        ArrayList<String> lines = new ArrayList<String>();
        StringBuilder builder;
        // The counter moves only by the value collectAndAdvance returns, so the ten-step bound
        // depends on that call returning a larger index. builder may be declared without a value
        // because the update clause runs only after the body has assigned it.
        for (int i = 0; i < 10; i = ListBuilderHelper.collectAndAdvance(builder, i, lines, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        for (String line : lines) {
            System.out.println(line);
        }

        // The deadline from resolveTime is compared with the clock to pick one of three debug
        // entries. The clock is read again in the second condition, so the equality branch runs
        // only when the first read is not before the deadline and the second read equals it
        // exactly.
        long deadline = StringMatcher.resolveTime("IzHaxukL", StringDecoder.decode("xVsHz"));

        if (System.currentTimeMillis() < deadline) {
            Log.d(StringDecoder.decode("iiEOqMIAPs"), StringDecoder.decode("kRLxZOQeEmA"));

        } else if (System.currentTimeMillis() == deadline) {
            Log.d(StringDecoder.decode("xnmaMWNfwBR"), StringDecoder.decode("dFzkvi_lhFvi"));

        } else {
            Log.d(StringDecoder.decode("OEhQkU_tJu"), StringDecoder.decode("HfiAp"));
        }

    }

    public void configure(boolean enabled, float scale, boolean visible, int count, long timestamp, int index, boolean active, float weight) {
        Hashtable<String, String> table = new Hashtable<String, String>();
        ArrayList<String> firstList = new ArrayList<String>();

        ArrayList<String> secondList = new ArrayList<String>();

    }

    public void printMatrix(long timestamp) {
        DecimalFormat format1 = new DecimalFormat();
        DecimalFormat format2 = new DecimalFormat();
        DecimalFormat format3 = new DecimalFormat();
        DecimalFormat format4 = new DecimalFormat();
        DecimalFormat format5 = new DecimalFormat();
        DecimalFormat format6 = new DecimalFormat();
        DecimalFormat format7 = new DecimalFormat();

        Date now = new Date();

        int tagSplit = 3 - 2 % 3;
        String tagHead = "vhm".substring(0, tagSplit);
        String tag = "vhm".substring(tagSplit, 3).concat(tagHead);
        // The tag split is 3 - 2 % 3 = 1 and the message split is 6 - 2 % 6 = 4. LogWriter.write
        // receives the literal, its split, its length, its head and the rebuilt tag, and it does
        // the rest of the work.
        int messageSplit = 6 - 2 % 6;
        LogWriter.write("emDmyF", messageSplit, 6, "emDmyF".substring(0, messageSplit), tag);
        int matrix[][] = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is its one-based row times its one-based column, so row index 2,
                // column index 3 holds 3 * 4 = 12. The println after the inner loop ends each of
                // the three rows.
                matrix[row][col] = (row + 1) * (col + 1);
                ArrayPrinter.printWithSuffix(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }

    }

    public void printCollected(String name, boolean enabled, float scale, int count, double ratio, boolean visible, String label, boolean active) {
        JarException jarException = new JarException();
        ArrayList<String> list = new ArrayList<String>();
        Manifest manifest = new Manifest();

        ArrayList<String> lines = new ArrayList<String>();

        StringBuilder builder;
        for (int i = 0; i < 10; i = ListBuilderHelper.collectAndAdvance(builder, i, lines, i, 1)) {
            builder = new StringBuilder();
            // 6 - 2 % 6 is 4, the same split that runLogSequence passes as a literal, so both
            // methods give StringAppender identical arguments.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        for (String line : lines) {
            System.out.println(line);
        }

        try {
            // 15 - 2 % 15 is 13, so the last two characters of the fifteen-character literal move
            // ahead of the first thirteen.
            int split = 15 - 2 % 15;
            String head = "CuKOGuBwJuY_SAp".substring(0, split);
            String message = "CuKOGuBwJuY_SAp".substring(split, 15).concat(head);
            Exception error = new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

}
