/*
 * Holds debug helpers that print small arithmetic results to standard output and write Android
 * debug log entries whose tag and message are rebuilt from rotated literals. Each rebuild computes
 * a split index as n - 2 % n, which is n - 2 for the lengths used here. It then appends the prefix
 * before that index to the suffix after it, so the last two characters move to the front. The
 * class declares no fields, so its methods share no state. Only two methods call others:
 * loadProperties calls printOddSum, and logArrayParity calls logDecimalState before doing its own
 * printing and logging.
 */
package jalsazo.camvideo.live.diagnostics;

import logging.LogWriter;

import printing.ArrayPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

// Log tags and messages are stored rotated and put back together with substring/concat at runtime.
public class PropertyReporter {

   /**
    * Ignores all five parameters. It rebuilds one message, runs printOddSum with fixed arguments
    * and returns a new empty Properties object.
    */
   private  Properties loadProperties(
           final long startTime,
final long endTime,
final float scale,
final boolean enabled,
final boolean verbose) {
        DecimalFormat v0 = new DecimalFormat();
        SimpleDateFormat c = new SimpleDateFormat();
        DecimalFormat v1 = new DecimalFormat();
        try {
            // Because % binds tighter than -, this is 14 - (2 % 14) = 14 - 2 = 12. The message is
            // therefore the last two characters followed by the first twelve.
            int split = 14 - 2 % 14;
            String head = "NEmtYoyPCSOwwx".substring(0, split);
            String message = "NEmtYoyPCSOwwx".substring(split, 14).concat(head);
            // The exception is only constructed and never thrown, so the catch below is reached
            // only if building the message itself fails.
            new Exception(message);
} catch (Exception e) {
throw new RuntimeException(e);
}
        // Fixed arguments are passed here, and printOddSum reads none of its parameters, so its
        // output is the same on every call.
        printOddSum(1.762854f, true, false);
        for (int i = 0; i < 2; i++) {
        }
        // A fresh Properties with no entries is returned, whatever the arguments are.
        return new Properties();
    }

   public   void printOddSum(final float scale, final boolean enabled, final boolean verbose) {
        List<String> args0 = new ArrayList<>();
        SimpleDateFormat c = new SimpleDateFormat();
        SimpleDateFormat c2 = new SimpleDateFormat();
        SimpleDateFormat c3 = new SimpleDateFormat();
        SimpleDateFormat c4 = new SimpleDateFormat();
        SimpleDateFormat c5 = new SimpleDateFormat();
        SimpleDateFormat c6 = new SimpleDateFormat();
        SimpleDateFormat c7 = new SimpleDateFormat();
        SimpleDateFormat c8 = new SimpleDateFormat();
        SimpleDateFormat c9 = new SimpleDateFormat();
        Manifest m = new Manifest();
        int sum = 0;
// Adds the odd numbers 1 through 9 and prints each running total, giving 1, 4, 9, 16 and 25, one
// per line.
for (int i = 1; i <= 10; i++) {
    if (i % 2 != 0) {
        sum += i;
        System.out.println(sum);
    }
}
        // For the 8-character tag literal the split is 8 - 2 = 6. For the 6-character message
        // below it is 6 - 2 = 4.
        int tagSplit = 8 - 2 % 8;
        String tagHead = "uKuiLhVa".substring(0, tagSplit);
        String tag = "uKuiLhVa".substring(tagSplit, 8).concat(tagHead);
        int messageSplit = 6 - 2 % 6;
        String messageHead = "QzfSeY".substring(0, messageSplit);
        Log.d(tag, "QzfSeY".substring(messageSplit, 6).concat(messageHead));
    }

   /**
    * Prints the same running odd sums as printOddSum, then logs a different rebuilt tag and
    * message. The scale parameter is not read.
    */
   public  void printOddSumLog(final float scale) {
        int sum = 0;
for (int i = 1; i <= 10; i++) {
    if (i % 2 != 0) {
        sum += i;
        System.out.println(sum);
    }
}
        // The split is 12 for the 14-character tag and 10 for the 12-character message, so each
        // again moves its last two characters to the front.
        int tagSplit = 14 - 2 % 14;
        String tagHead = "jnIDjurhlkvPqh".substring(0, tagSplit);
        String tag = "jnIDjurhlkvPqh".substring(tagSplit, 14).concat(tagHead);
        int messageSplit = 12 - 2 % 12;
        String messageHead = "rrsqnECoiDvq".substring(0, messageSplit);
        Log.d(tag, "rrsqnECoiDvq".substring(messageSplit, 12).concat(messageHead));
    }

   /**
    * None of the parameters affect the result; the only visible effect is one debug log line.
    */
   public  void logDecimalState(
           final long timestamp,
final float scale,
final float width,
final float height,
final boolean enabled,
final int count,
final long durationMs) {
        DecimalFormat v0 = new DecimalFormat();
        Map<String, Object> h = new Hashtable<String, Object>();
        Exception e = new JarException();
        // The split is 5 for the 7-character tag and 8 for the 10-character message.
        int tagSplit = 7 - 2 % 7;
        String tagHead = "JQPqzNY".substring(0, tagSplit);
        String tag = "JQPqzNY".substring(tagSplit, 7).concat(tagHead);
        int messageSplit = 10 - 2 % 10;
        String messageHead = "xMTnHKmXpH".substring(0, messageSplit);
        Log.d(tag, "xMTnHKmXpH".substring(messageSplit, 10).concat(messageHead));
    }

   /**
    * Logs through LogWriter first, then prints a 3-by-4 grid of products. The parameters are not
    * read.
    */
   public  void printTriangleArray(
           final boolean enabled,
final double ratio,
final boolean verbose,
final double weight) {
        Manifest m = new Manifest();
        Exception e = new JarException();
        Manifest m2 = new Manifest();
        int tagSplit = 12 - 2 % 12;
        String tagHead = "sam_BlvyIeFB".substring(0, tagSplit);
        String tag = "sam_BlvyIeFB".substring(tagSplit, 12).concat(tagHead);
        int messageSplit = 8 - 2 % 8;
        // Passes the literal, the split 6, its length 8, the prefix before the split and the
        // rebuilt tag to LogWriter.logRotated, which puts the message together and logs it.
        LogWriter.logRotated("iBIzxrOV", messageSplit, 8, "iBIzxrOV".substring(0, messageSplit), tag);
// Each cell holds (row+1)*(column+1), so the rows hold 1 2 3 4, then 2 4 6 8, then 3 6 9 12. Each
// value goes to printCell with a new builder and a space separator, and println ends the row.
int[][] triangle = new int[3][4];
for (int r = 0; r < 3; r++) {
for (int j = 0; j < 4; j++) {
triangle[r][j] = (r + 1) * (j + 1);
ArrayPrinter.printCell(new StringBuilder(), triangle[r][j], " ", System.out);
}
System.out.println();
}
    }

   /**
    * Builds a Date and seven Manifest objects held only in locals. Nothing is stored, logged or
    * returned.
    */
   public  void registerCallbacks(
           final float width,
final float height,
final String name,
final int count,
final double ratio) {
        Date date = new Date();
        Manifest m = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        Manifest m5 = new Manifest();
        Manifest m6 = new Manifest();
        Manifest m7 = new Manifest();
    }

   public  void logArrayParity(
           final int start,
final int end,
final float scale,
final double ratio,
final String label,
final double weight,
final long timestamp) {
        Map<String, Object> h = new Hashtable<String, Object>();
        Map<String, Object> h2 = new HashMap<String, Object>();
        List<String> args3 = new ArrayList<>();
        // Runs logDecimalState with fixed values first, so its log line always comes before this
        // method's own output.
        logDecimalState(3640L, 4.9695005f, -2.314173f, 2.344031f, false, 9683, 3650L);
int[] values = {1, 2, 3, 4, 5};
for (int i = 0; i < values.length; i++) {
// Prints only the odd entries, which are 1, 3 and 5.
if (values[i] % 2 != 0) System.out.println(values[i]);
}
long time1 = System.currentTimeMillis();
// time1 is read first and the clock is read again for each test. The first branch runs only if the
// clock moves backward, the second if both reads fall in the same millisecond, and the third
// otherwise.
if (System.currentTimeMillis() < time1) {
            int tagSplit = 5 - 2 % 5;
            String tagHead = "I_WjJ".substring(0, tagSplit);
            String tag = "I_WjJ".substring(tagSplit, 5).concat(tagHead);
            int messageSplit = 3 - 2 % 3;
            String messageHead = "zUP".substring(0, messageSplit);
            Log.d(tag, "zUP".substring(messageSplit, 3).concat(messageHead));
} else if (System.currentTimeMillis() == time1) {
            int tagSplit = 9 - 2 % 9;
            String tagHead = "exWZUUxKb".substring(0, tagSplit);
            String tag = "exWZUUxKb".substring(tagSplit, 9).concat(tagHead);
            int messageSplit = 3 - 2 % 3;
            String messageHead = "IFv".substring(0, messageSplit);
            Log.d(tag, "IFv".substring(messageSplit, 3).concat(messageHead));
} else {
            int tagSplit = 11 - 2 % 11;
            String tagHead = "NZERfERfXme".substring(0, tagSplit);
            String tag = "NZERfERfXme".substring(tagSplit, 11).concat(tagHead);
            int messageSplit = 9 - 2 % 9;
            String messageHead = "IzjnhEBuG".substring(0, messageSplit);
            Log.d(tag, "IzjnhEBuG".substring(messageSplit, 9).concat(messageHead));
}
    }

   /**
    * Builds an empty list and map, then writes one debug log line rebuilt with splits of 4 (tag,
    * length 6) and 6 (message, length 8).
    */
   public  void logDefaults() {
        List<String> args0 = new ArrayList<>();
        Map<String, Object> h = new HashMap<String, Object>();
        int tagSplit = 6 - 2 % 6;
        String tagHead = "DljaGf".substring(0, tagSplit);
        String tag = "DljaGf".substring(tagSplit, 6).concat(tagHead);
        int messageSplit = 8 - 2 % 8;
        String messageHead = "E_CLeUWG".substring(0, messageSplit);
        Log.d(tag, "E_CLeUWG".substring(messageSplit, 8).concat(messageHead));
    }

   /**
    * Has an empty body; calling it has no effect.
    */
   public  void noOpRecord(final long timestamp, final int count) {
    }

   /**
    * Has an empty body as well, regardless of the value and timestamp passed.
    */
   public  void noOpSample(final double value, final long timestamp) {
    }

}
