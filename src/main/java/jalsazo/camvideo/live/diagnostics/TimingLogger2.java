/*
 * Holds logging and formatting helpers that write Android debug log entries whose tag and message
 * are rotated literals rebuilt at runtime. Each rebuild uses a split at n - 2 % n and appends the
 * prefix after the suffix. Two methods pass these pieces to LogWriter.logRotated instead of
 * calling Log.d. printBuiltList fills a list through ListBuilderHelper and StringAppender, prints
 * it, then logs. logTimeChecks runs two clock-based three-way branches followed by one
 * unconditional log. The class has no fields, and its factory methods return new default objects
 * that take nothing from their arguments.
 */
package jalsazo.camvideo.live.diagnostics;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import android.util.Log;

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

// Log tags and messages are stored rotated and put back together with substring/concat at runtime.
public class TimingLogger2 {

   /**
    * Builds seven empty maps, logs one rebuilt line and returns a new Thread. That thread has no
    * task and is not started, so the caller must start it.
    */
   private  Thread newLogThread(
           final int count,
final float scale,
final int offset,
final double ratio,
final long timestamp) {
        Map<String, Object> h = new HashMap<String, Object>();
        Map<String, Object> h2 = new HashMap<String, Object>();
        Map<String, Object> h3 = new HashMap<String, Object>();
        Map<String, Object> h4 = new HashMap<String, Object>();
        Map<String, Object> h5 = new HashMap<String, Object>();
        Map<String, Object> h6 = new HashMap<String, Object>();
        Map<String, Object> h7 = new HashMap<String, Object>();
        // The split is 8 for the 10-character tag and 4 for the 6-character message.
        int tagSplit = 10 - 2 % 10;
        String tagHead = "nDaEET_LNL".substring(0, tagSplit);
        String tag = "nDaEET_LNL".substring(tagSplit, 10).concat(tagHead);
        int messageSplit = 6 - 2 % 6;
        String messageHead = "OFRFMi".substring(0, messageSplit);
        Log.d(tag, "OFRFMi".substring(messageSplit, 6).concat(messageHead));
         return new Thread();
   }

   /**
    * Creates a Date and an empty list locally; the flag is not read.
    */
   public  void prepareBuffers(final boolean flag) {
        Date date = new Date();
        List<String> args3 = new ArrayList<>();
    }

   public  void printBuiltList() {
        // The loop body is empty, so only the counter changes and the loop has no output.
        for (int i = 0; i < 53; i++) {
        }
        List<String> sieveList = new ArrayList<>();
        StringBuilder builder;
// addAndAdvance gets the builder filled in the body, the index, the list and a step of 1. Its
// return value becomes the next index, and the loop ends once that value reaches 10.
for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(builder, i, sieveList, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            // Splits the 6-character literal at 4 and passes the literal, the split, the length,
            // the prefix and the new builder to appendRotated.
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        for (String item : sieveList) {
    System.out.println(item);
}
        // The tag splits at 7 of 9. The message literal of length 10 splits at 8 and goes to
        // LogWriter.logRotated together with its prefix and the tag.
        int tagSplit = 9 - 2 % 9;
        String tagHead = "g_LJOCrqx".substring(0, tagSplit);
        String tag = "g_LJOCrqx".substring(tagSplit, 9).concat(tagHead);
        int messageSplit = 10 - 2 % 10;
        LogWriter.logRotated("MeoLtwgrHw", messageSplit, 10, "MeoLtwgrHw".substring(0, messageSplit), tag);
    }

   public  void validateFormatInput(
           final long startTime,
final int count,
final String pattern,
final long endTime,
final String locale,
final int offset,
final String zone,
final float scale,
final long timeout) {
        SimpleDateFormat v0 = new SimpleDateFormat();
        try {
            // The split is 4 - 2 = 2 here. The exception is built with the message but not thrown,
            // so the method returns normally unless building the string fails.
            int split = 4 - 2 % 4;
            String head = "KRsj".substring(0, split);
            String message = "KRsj".substring(split, 4).concat(head);
            new Exception(message);
} catch (Exception e) {
throw new RuntimeException(e);
}
    }

   public SimpleDateFormat createDateFormatter(final double ratio,
final float width,
final float height,
final double weight,
final boolean lenient,
final float scale) {
        SimpleDateFormat v0 = new SimpleDateFormat();
        DecimalFormat v1 = new DecimalFormat();
        // Returns a new default formatter; none of the six parameters change it.
        return new SimpleDateFormat();
    }

   /**
    * Creates a Manifest and a HashMap in locals; none of the seven parameters are read.
    */
   public  void initManifestCache(
           final long timestamp,
final int count,
final boolean enabled,
final boolean verbose,
final boolean strict,
final float scale,
final float ratio) {
        Manifest m = new Manifest();
        Map<String, Object> h = new HashMap<String, Object>();
    }

   public  void logHashtableState(final boolean enabled, final long timestamp) {
        Map<String, Object> h = new Hashtable<String, Object>();
        Manifest m = new Manifest();
        Exception e = new JarException();
        // The split is 11 for the 13-character tag and 4 for the 6-character message.
        int tagSplit = 13 - 2 % 13;
        String tagHead = "sWhXFB_USdCCn".substring(0, tagSplit);
        String tag = "sWhXFB_USdCCn".substring(tagSplit, 13).concat(tagHead);
        int messageSplit = 6 - 2 % 6;
        String messageHead = "tChrTp".substring(0, messageSplit);
        Log.d(tag, "tChrTp".substring(messageSplit, 6).concat(messageHead));
    }

   public  void logTimeChecks(
           final int start,
final int end,
final double ratio) {
        // The clock is read again for each comparison. The first branch needs the clock to move
        // backward, the second needs both reads in the same millisecond, and otherwise the third
        // runs.
        long time1 = System.currentTimeMillis();
if (System.currentTimeMillis() < time1) {
            int tagSplit = 5 - 2 % 5;
            String tagHead = "kCHbg".substring(0, tagSplit);
            String tag = "kCHbg".substring(tagSplit, 5).concat(tagHead);
            int messageSplit = 10 - 2 % 10;
            String messageHead = "cuBgcGcHOr".substring(0, messageSplit);
            Log.d(tag, "cuBgcGcHOr".substring(messageSplit, 10).concat(messageHead));
} else if (System.currentTimeMillis() == time1) {
            int tagSplit = 8 - 2 % 8;
            String tagHead = "MHGBFmsN".substring(0, tagSplit);
            String tag = "MHGBFmsN".substring(tagSplit, 8).concat(tagHead);
            int messageSplit = 3 - 2 % 3;
            String messageHead = "SFL".substring(0, messageSplit);
            Log.d(tag, "SFL".substring(messageSplit, 3).concat(messageHead));
} else {
            int tagSplit = 14 - 2 % 14;
            String tagHead = "uP_MeTXzmTukMF".substring(0, tagSplit);
            String tag = "uP_MeTXzmTukMF".substring(tagSplit, 14).concat(tagHead);
            int messageSplit = 8 - 2 % 8;
            String messageHead = "uLcN_gmH".substring(0, messageSplit);
            Log.d(tag, "uLcN_gmH".substring(messageSplit, 8).concat(messageHead));
}
// A second, independent round of the same three-way check, using new literals.
long time2 = System.currentTimeMillis();
if (System.currentTimeMillis() < time2) {
            // With length 2, 2 % 2 is 0, so the split is 2 and the suffix is empty. The tag is
            // therefore the literal unchanged, unlike the other tags here.
            int tagSplit = 2 - 2 % 2;
            String tagHead = "CS".substring(0, tagSplit);
            String tag = "CS".substring(tagSplit, 2).concat(tagHead);
            int messageSplit = 4 - 2 % 4;
            String messageHead = "kxvC".substring(0, messageSplit);
            Log.d(tag, "kxvC".substring(messageSplit, 4).concat(messageHead));
} else if (System.currentTimeMillis() == time2) {
            int tagSplit = 9 - 2 % 9;
            String tagHead = "tErVlKxvD".substring(0, tagSplit);
            String tag = "tErVlKxvD".substring(tagSplit, 9).concat(tagHead);
            int messageSplit = 10 - 2 % 10;
            String messageHead = "dMSWIvHxQb".substring(0, messageSplit);
            Log.d(tag, "dMSWIvHxQb".substring(messageSplit, 10).concat(messageHead));
} else {
            int tagSplit = 7 - 2 % 7;
            String tagHead = "obhoGZO".substring(0, tagSplit);
            String tag = "obhoGZO".substring(tagSplit, 7).concat(tagHead);
            // The message splits at 13 of 15.
            int messageSplit = 15 - 2 % 15;
            String messageHead = "QyFzxJNxSZfPwH_".substring(0, messageSplit);
            Log.d(tag, "QyFzxJNxSZfPwH_".substring(messageSplit, 15).concat(messageHead));
}
        // Runs after both branch rounds whatever their outcome. The tag splits at 2 of 4 and the
        // message at 9 of 11.
        int tagSplit = 4 - 2 % 4;
        String tagHead = "TbmX".substring(0, tagSplit);
        String tag = "TbmX".substring(tagSplit, 4).concat(tagHead);
        int messageSplit = 11 - 2 % 11;
        String messageHead = "MaUEHfduIHP".substring(0, messageSplit);
        Log.d(tag, "MaUEHfduIHP".substring(messageSplit, 11).concat(messageHead));
    }

   /**
    * A private method with an empty body; none of its parameters are read.
    */
   private  void thirdNoOp(
           final String name,
final long timestamp,
final double ratio,
final boolean enabled,
final double weight) {
    }

   /**
    * Has an empty body; passing any values, including null strings, has no effect.
    */
   public  void fourthNoOp(
           final long startTime,
final double ratio,
final String name,
final double weight,
final int count,
final String label,
final int offset,
final long endTime,
final String key) {
    }

}
