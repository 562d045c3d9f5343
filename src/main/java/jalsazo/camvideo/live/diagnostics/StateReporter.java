/*
 * Writes diagnostic output in three forms: lists filled through ListBuilderHelper and
 * StringAppender, odd values and a product grid on standard output, and Android debug logs. Some
 * log texts are rotated literals rebuilt with substring and concat; others come from
 * StringDecoder.decode. The time-based methods compare the current clock with a value from
 * StringMatcher.timestampFor to choose one of three log lines. The class has no fields, several
 * methods only build local objects, and the methods that return something return a new default
 * StringBuilder or SimpleDateFormat.
 */
package jalsazo.camvideo.live.diagnostics;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import timing.StringMatcher;

import printing.ArrayPrinter;

import android.util.Log;

import decoding.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

// Log tags and messages are stored rotated or encoded and restored at runtime.
public class StateReporter {

   public  StringBuilder buildPrintedStrings(
           final String prefix,
final String suffix,
final boolean enabled,
final double ratio) {
        Exception e = new JarException();
        List<String> args3 = new ArrayList<>();
        StringBuilder builder;
// The loop's update step calls addAndAdvance with the builder, the list and a step of 1, and the
// index it returns becomes the next i. The body runs before each update and assigns builder first,
// so the update always sees a builder. The loop stops once the returned index is 10 or more.
for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(builder, i, args3, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            // The split is 6 - 2 = 4. appendRotated gets the literal, that split, the length 6,
            // the first four characters and the builder to fill.
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // Prints whatever addAndAdvance put into args3, one item per line.
        for (String item : args3) {
    System.out.println(item);
}
        for (int i = 0; i < 32; i++) {
        }
        List<String> args2 = new ArrayList<>();
        StringBuilder builder2;
// Repeats the same build-and-print cycle with a new list and builder, so the same output appears
// twice.
for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(builder2, i, args2, i, 1)) {
            builder2 = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder2);
        }
        for (String item : args2) {
    System.out.println(item);
}
        // Returns a new empty builder, not either of the builders filled above.
        return new StringBuilder();
    }

   public  void printArraysAndTimes(
           final long startTime,
final double ratio,
final double weight,
final long endTime,
final String label,
final int count) {
        Map<String, Object> h = new HashMap<String, Object>();
        Map<String, Object> h2 = new HashMap<String, Object>();
        Map<String, Object> h3 = new HashMap<String, Object>();
        Exception e = new JarException();
        Exception e2 = new JarException();
        Exception e3 = new JarException();
        Exception e4 = new JarException();
        Exception e5 = new JarException();
// Prints 1, 3 and 5, then the same 3-by-4 product grid as in the other reporters.
int[] values = {1,2,3,4,5};
for (int i = 0; i < values.length; i++) {
if (values[i] % 2 != 0) System.out.println(values[i]);
}
int[][] triangle = new int[3][4];
for (int r = 0; r < 3; r++) {
for (int j = 0; j < 4; j++) {
triangle[r][j] = (r + 1) * (j + 1);
ArrayPrinter.printCell(new StringBuilder(), triangle[r][j], " ", System.out);
}
System.out.println();
}
// The timestamp depends only on the two constant strings passed in. The three branches below cover
// a clock reading earlier than, equal to, or later than it, and each logs a pair of decoded
// strings.
long time1 = StringMatcher.timestampFor("P_mhHLw", StringDecoder.decode("tNgiXOF_"));
if (System.currentTimeMillis() < time1) {
Log.d(StringDecoder.decode("xTyx"), StringDecoder.decode("gmlEJRanzqP"));
} else if (System.currentTimeMillis() == time1) {
Log.d(StringDecoder.decode("BmMbIF_DHirz"), StringDecoder.decode("yIFKWo"));
} else {
Log.d(StringDecoder.decode("KcmbvU"), StringDecoder.decode("XGGUHAWN"));
}
    }

   /**
    * Creates a JarException and a DecimalFormat in locals; none of the six parameters are read.
    */
   public  void configureFormat(
           final String pattern,
final boolean lenient,
final int count,
final float scale,
final String locale,
final String zone) {
        Exception e = new JarException();
        DecimalFormat v0 = new DecimalFormat();
    }

   /**
    * Creates a date formatter and five empty lists that go out of scope when the method returns.
    */
   public  void initListCache(final boolean flag) {
        SimpleDateFormat v0 = new SimpleDateFormat();
        List<String> args1 = new ArrayList<>();
        List<String> args2 = new ArrayList<>();
        List<String> args3 = new ArrayList<>();
        List<String> args4 = new ArrayList<>();
        List<String> args5 = new ArrayList<>();
    }

   /**
    * Constructs one SimpleDateFormat, six DecimalFormats and a Hashtable as locals; none of the
    * eight parameters are read.
    */
   public  void initFormatCache(
           final String pattern,
final long timestamp,
final float scale,
final boolean enabled,
final float width,
final double ratio,
final long durationMs,
final float height) {
        SimpleDateFormat v0 = new SimpleDateFormat();
        DecimalFormat v = new DecimalFormat();
        DecimalFormat v2 = new DecimalFormat();
        DecimalFormat v3 = new DecimalFormat();
        DecimalFormat v4 = new DecimalFormat();
        DecimalFormat v5 = new DecimalFormat();
        DecimalFormat v6 = new DecimalFormat();
        Map<String, Object> h = new Hashtable<String, Object>();
    }

   public SimpleDateFormat createTimestampFormat(final int count,
final String pattern,
final boolean lenient,
final String locale,
final double ratio) {
        // The split is 13 for the 15-character tag and 4 for the 6-character message.
        int tagSplit = 15 - 2 % 15;
        String tagHead = "JDkKunWCxd_PHRQ".substring(0, tagSplit);
        String tag = "JDkKunWCxd_PHRQ".substring(tagSplit, 15).concat(tagHead);
        int messageSplit = 6 - 2 % 6;
        String messageHead = "IIwxsj".substring(0, messageSplit);
        Log.d(tag, "IIwxsj".substring(messageSplit, 6).concat(messageHead));
        // Returns a new default-pattern formatter; count, pattern, lenient, locale and ratio do
        // not affect it.
        return new SimpleDateFormat();
    }

   public  void logTimeState(
           final double ratio,
final String label,
final long timestamp,
final float scale) {
        List<String> args3 = new ArrayList<>();
// Branches the same way as printArraysAndTimes, but with a different key pair, so the cutoff time
// and the three possible log lines differ.
long time1 = StringMatcher.timestampFor("kJuEXRAeXiKvaBZ", StringDecoder.decode("zRDxXfDXEJoHdpf"));
if (System.currentTimeMillis() < time1) {
Log.d(StringDecoder.decode("NiiiTWmzrdVx"), StringDecoder.decode("qgYXsh"));
} else if (System.currentTimeMillis() == time1) {
Log.d(StringDecoder.decode("tGISwX_tLMuW"), StringDecoder.decode("kRZgBvHodJV"));
} else {
Log.d(StringDecoder.decode("sVQEFpcWc"), StringDecoder.decode("HZHmCzO"));
}
    }

   public  void printOddSequence(
           final String label,
final double ratio,
final long timestamp) {
        Map<String, Object> h = new Hashtable<String, Object>();
        Manifest m = new Manifest();
        Date date = new Date();
        Manifest m2 = new Manifest();
        Map<String, Object> h2 = new Hashtable<String, Object>();
        try {
            // The split is 15 - 2 = 13. The message is built and an exception constructed, but
            // nothing is thrown, so execution continues to the sum below.
            int split = 15 - 2 % 15;
            String head = "kVkHxq_CBeIdcdL".substring(0, split);
            String message = "kVkHxq_CBeIdcdL".substring(split, 15).concat(head);
            new Exception(message);
} catch (Exception e) {
throw new RuntimeException(e);
}
        // Prints the running odd sums 1, 4, 9, 16 and 25.
        int sum = 0;
for (int i = 1; i <= 10; i++) {
    if (i % 2 != 0) {
        sum += i;
        System.out.println(sum);
    }
}
    }

   /**
    * Creates a Manifest and a DecimalFormat as locals, with no other effect.
    */
   public  void prepareFormatter(
           final boolean enabled,
final String pattern,
final float scale,
final double ratio,
final float width,
final long timestamp,
final boolean lenient) {
        Manifest m = new Manifest();
        DecimalFormat v0 = new DecimalFormat();
    }

   /**
    * Has an empty body; none of its nine parameters are read.
    */
   public  void noOpMetrics(
           final int count,
final float scale,
final boolean enabled,
final int offset,
final float width,
final double ratio,
final long startTime,
final long endTime,
final double weight) {
    }

}
