/*
 * Builds formatting and collection objects as locals, prints the 3 by 4 product table and
 * odd-number running sums, and writes clock-dependent log lines. Their tags and messages come
 * either from rotating literals or from StringDecoder.decode. The methods share no state;
 * printTwoMatrices is the only one that calls another method, initFormatters, after printing its
 * two tables. startWorkerThread returns a Thread it never starts, and two methods return a new
 * plain Object.
 */
package jalsazo.camvideo.live.diagnostics4;

import callbacks.DispatcherProvider;

import printing.ArrayPrinter;

import android.util.Log;

import codec.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MediaWorker {

    /**
     * Creates seven DecimalFormat instances and a HashMap as locals and reads none of its
     * parameters.
     */
    public void initDecimalFormats(boolean flag, boolean secondFlag, long number, double amount, long secondNumber, boolean thirdFlag, float factor, int count, int secondCount) {
        DecimalFormat firstFormat = new DecimalFormat();
        DecimalFormat secondFormat = new DecimalFormat();
        DecimalFormat thirdFormat = new DecimalFormat();
        DecimalFormat fourthFormat = new DecimalFormat();
        DecimalFormat fifthFormat = new DecimalFormat();
        DecimalFormat sixthFormat = new DecimalFormat();
        Map map = new HashMap();
        DecimalFormat seventhFormat = new DecimalFormat();
    }

    public void logTimedMessages(boolean flag, float factor, boolean secondFlag) {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            String source = "pBshgTOchgk";
            // The split index is written out directly here: 9 for an eleven-character source moves
            // the last two characters to the front, the same as 11 - 2 % 11.
            String message = source.substring(9, 11).concat(source.substring(0, 9));
            String tag = "GIGDknimqKF";
            DispatcherProvider.logRotated(tag, 9, 11, tag.substring(0, 9), message);
        } else if (System.currentTimeMillis() == start) {
            String source = "ntTJNKp";
            // Split index 5 for a seven-character source, again a two-character rotation.
            String message = source.substring(5, 7).concat(source.substring(0, 5));
            String tag = "mFa";
            DispatcherProvider.logRotated(tag, 1, 3, tag.substring(0, 1), message);
        } else {
            String source = "WJ";
            // For a two-character source the split index 2 equals its length, so the text keeps
            // its order; 2 - 2 % 2 gives the same result.
            String message = source.substring(2, 2).concat(source.substring(0, 2));
            String tag = "KqVVhGS";
            DispatcherProvider.logRotated(tag, 5, 7, tag.substring(0, 5), message);
        }

        // next stays one ahead of i, giving 21 empty passes.
        for (int i = 0, next = i + 1; i < 21; i = next, next++) {
            // no-op
        }

        // StringDecoder.decode runs inside the try, so any runtime exception it throws is wrapped
        // in RuntimeException.
        try {
            // The exception is created but not thrown.
            new Exception(StringDecoder.decode("iWZLyPkq"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // A second clock reading chooses among three decoded tag and message pairs, using the same
        // backwards, same-millisecond and later split as the first block.
        long later = System.currentTimeMillis();
        if (System.currentTimeMillis() < later) {
            Log.d(StringDecoder.decode("lwHrPq"), StringDecoder.decode("sWxrxIFrNFAhr"));
        } else if (System.currentTimeMillis() == later) {
            Log.d(StringDecoder.decode("kJQJboHa"), StringDecoder.decode("TAL"));
        } else {
            Log.d(StringDecoder.decode("OtZ"), StringDecoder.decode("XWwXhuFhlLWVf"));
        }
    }

    public Thread startWorkerThread(long number, double amount, int count, int secondCount, double secondAmount, boolean flag, boolean secondFlag, float factor) {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            String source = "zehVd_nmWBa";
            // Eleven-character source rotated at index 9. Each tag passed to logRotated is split
            // at its length minus two: index 1 for the three-character tags and 8 for the
            // ten-character one.
            String message = source.substring(11 - 2 % 11, source.length()).concat(source.substring(0, 11 - 2 % 11));
            String tag = "GXJ";
            DispatcherProvider.logRotated(tag, 3 - 2 % 3, 3, tag.substring(0, 3 - 2 % 3), message);
        } else if (System.currentTimeMillis() == start) {
            String source = "GHkIboCHJjlOF";
            String message = source.substring(13 - 2 % 13, source.length()).concat(source.substring(0, 13 - 2 % 13));
            String tag = "IAajGAHmth";
            DispatcherProvider.logRotated(tag, 10 - 2 % 10, 10, tag.substring(0, 10 - 2 % 10), message);
        } else {
            String source = "eDAIBDmMH";
            String message = source.substring(9 - 2 % 9, source.length()).concat(source.substring(0, 9 - 2 % 9));
            String tag = "lEx";
            DispatcherProvider.logRotated(tag, 3 - 2 % 3, 3, tag.substring(0, 3 - 2 % 3), message);
        }

        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                matrix[row][col] = (row + 1) * (col + 1);
                ArrayPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
                col++;
            }
            System.out.println();
            row++;
        }

        // The thread gets no Runnable and is not started here; starting it runs Thread's default
        // run method, which does nothing without a Runnable.
        Thread thread = new Thread();
        return thread;
    }

    public Object printTwoMatrices(double amount, long number, long secondNumber, float factor, long thirdNumber, double secondAmount, float secondFactor, int count) {
        int[][] first = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                first[row][col] = (row + 1) * (col + 1);
                ArrayPrinter.printCell(new StringBuilder(), first[row][col], " ", System.out);
                col++;
            }
            System.out.println();
            row++;
        }

        // The second table holds the same products as the first, so the output is the 3 by 4 table
        // twice.
        int[][] second = new int[3][4];
        int r2 = 0;
        while (r2 < 3) {
            int c6 = 0;
            while (c6 < 4) {
                second[r2][c6] = (r2 + 1) * (c6 + 1);
                ArrayPrinter.printCell(new StringBuilder(), second[r2][c6], " ", System.out);
                c6++;
            }
            System.out.println();
            r2++;
        }

        // initFormatters only builds local formatters and does not read its argument, so 3592L has
        // no effect on the output.
        initFormatters(3592L);

        return new Object();
    }

    public void initCollections(boolean flag, float factor, long number, int count, double amount, boolean secondFlag, boolean thirdFlag) {
        // Constructs a Manifest, three lists and a JarException as locals without reading its
        // parameters.
        Manifest manifest = new Manifest();
        List firstList = new ArrayList();
        List secondList = new ArrayList();
        List thirdList = new ArrayList();
        JarException exception = new JarException();
    }

    public Object createObjectWithFormat(long number, long secondNumber, String text, long thirdNumber, boolean flag, double amount, double secondAmount) {
        // Returns a new Object on every call; the SimpleDateFormat plays no part in the result.
        SimpleDateFormat s = new SimpleDateFormat();
        return new Object();
    }

    public void initFormatters(long number) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException exception = new JarException();
    }

    public void throwWrappedTimeException(boolean flag, long number, boolean secondFlag, float factor) {
        try {
            // Split index 13 (15 - 2 % 15) lies inside the fifteen-character source, so the
            // wrapping catch is not reached.
            String source = "UoRxqSugnZtkknZ";
            // The exception is created but not thrown.
            new Exception(source.substring(15 - 2 % 15, source.length()).concat(source.substring(0, 15 - 2 % 15)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logOddSumAndTagPair(boolean flag, boolean secondFlag, boolean thirdFlag, int count, double amount) {
        DecimalFormat format = new DecimalFormat();
        JarException exception = new JarException();
        Map map = new HashMap();

        int total = 0;
        int i = 1;
        // Prints the running totals 1, 4, 9, 16, 25 from the odd numbers 1 through 9.
        while (i <= 10) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
            i++;
        }

        String tagSource = "EIAr";
        String messageSource = "RQhn";

        // Both four-character literals are split at index 2 (4 - 2 % 4), so their halves swap
        // places.
        Log.d(tagSource.substring(4 - 2 % 4, tagSource.length()).concat(tagSource.substring(0, 4 - 2 % 4)),
          messageSource.substring(4 - 2 % 4, messageSource.length()).concat(messageSource.substring(0, 4 - 2 % 4)));
    }

    /**
     * The body is empty, so calling this has no effect.
     */
    public void emptyPlaceholder(float factor, float secondFactor, int count, long number, long secondNumber) {
    }
}
