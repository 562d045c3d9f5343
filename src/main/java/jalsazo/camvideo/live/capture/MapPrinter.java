/*
 * Prints a 3 by 4 product table, a capped sum and HashMap entries to standard output, and writes
 * Android debug log lines with decoded tags and messages. It also wraps exceptions from
 * string-rotation blocks in RuntimeException. The map loops fill a fresh StringBuilder through
 * StringAppender.appendRotated, then MapLoopHelper.putNext stores an entry keyed by that builder
 * plus the index and returns the next index. throwAfterTouch calls throwConcatenated, so a
 * RuntimeException from it propagates out before throwAfterTouch reaches its own try block.
 */
package jalsazo.camvideo.live.capture;

import strings.StringAppender;

import output.PrintHelper;

import maps.MapLoopHelper;

import codec.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MapPrinter {
    /**
     * Runs throwConcatenated with fixed arguments, then constructs, without throwing, an Exception
     * carrying a decoded message. The catch wraps in RuntimeException anything thrown inside the
     * try.
     */
    public void throwAfterTouch(long l, float v, boolean b, float v1, long l1, double d, String s) {
        List<String> touchList1 = new ArrayList<>();

        for (int i = 0; i < 99; i++) { }

        throwConcatenated(9343L, StringDecoder.decode("xoCt"), StringDecoder.decode("KRpjf_zWIj"), 7164L, -1.0203114324075968, 9990L);

        try {

            new Exception(StringDecoder.decode("L_YqB"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares a second clock reading with ts1 and logs one of three decoded messages: earlier if
     * the clock was set back, equal if both readings fall in the same millisecond, or later.
     */
    public void logClockCheck(double d, boolean b, float v, boolean b1, String s, boolean b2) {
        JarException je = new JarException();
        List<String> lst = new ArrayList<>();
        JarException e = new JarException();

        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) Log.d(StringDecoder.decode("lCGT"), StringDecoder.decode("D"));
        else if (System.currentTimeMillis() == ts1) Log.d(StringDecoder.decode("ytgP_"), StringDecoder.decode("sJDrEsU"));
        else Log.d(StringDecoder.decode("kC_iJia"), StringDecoder.decode("oVnWEWTjcSNjIIu"));
    }

    public void touchDateAndManifest(int i, int i1, String s, long l, String s1, int i2, boolean b) {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        Manifest manifest = new Manifest();
    }

    /**
     * Prints the 3 by 4 product table, then a single capped sum.
     */
    public void printTableThenSum(int i) {
        Date now = new Date();
        JarException ej = new JarException();
        JarException cf = new JarException();
        JarException csFile = new JarException();
        JarException ex = new JarException();
        JarException ej2 = new JarException();
        JarException e1 = new JarException();
        Manifest manifest1 = new Manifest();
        DecimalFormat fmt = new DecimalFormat();
        int[][] table = new int[3][4];
        for (int ti = 0; ti < 3; ti++) {
            for (int tj = 0; tj < 4; tj++) {
                table[ti][tj] = (ti+1)*(tj+1);
                PrintHelper.printWithSeparator(new StringBuilder(), table[ti][tj], " ", System.out);
            }
            System.out.println();
        }
        int oddSum = 0;
        // oddSum takes every oi, odd or even, and the loop breaks at the first total of at least
        // 5. The totals run 1, 3, then 6 at oi = 3, so the println after the loop prints 6.
        for (int oi = 1; oi <= 10; oi++) {
            oddSum += oi; // For Loop sum
            if (oddSum >= 5) {
                break; // Para assim que a soma atingir 5
            }
        }
        System.out.println(oddSum);
    }

    public void initFormatAndMap(float v, float v1, int i, float v2, String s, String s1, long l) {
        SimpleDateFormat fmt = new SimpleDateFormat(); HashMap<String, Object> hashMap = new HashMap<>();
    }

    public void initDecimalAndMap(boolean b, boolean b1, boolean b2, double d, boolean b3, String s, float v, boolean b4, long l) {
        DecimalFormat decimalFormat1 = new DecimalFormat();
        HashMap<String, Object> hashMap1 = new HashMap<>();
    }

    /**
     * Builds a HashMap of ten entries and prints each entry.
     */
    public void printMapEntries(int i, boolean b, double d, boolean b1, float v, boolean b2) {
        HashMap<String, Integer> hashMapStart = new HashMap<>();
        StringBuilder builder;
        // The key is the builder's text with mi appended, evaluated in the update after the body
        // has refilled the builder. The loop ends once putNext returns 10 or more, so each
        // returned index has to be larger than the last.
        for (int mi = 0; mi < 10; mi = MapLoopHelper.putNext(mi, hashMapStart, builder.append(mi).toString(), mi, 1)) {
            builder = new StringBuilder();
            // 3 - 2 % 3 is 1 because % binds before -, so appendRotated receives cut 1 and the
            // literal's first character.
            int cut = 3 - 2 % 3;
            StringAppender.appendRotated("yKe", cut, 3, "yKe".substring(0, cut), builder);
        }
        // HashMap does not keep insertion order, so the printed order of the ten entries is not
        // tied to mi.
        for (java.util.Map.Entry<String, Integer> entry : hashMapStart.entrySet()) {
            System.out.println(entry);
        }
    }

    /**
     * Builds a rotated string and wraps in RuntimeException any exception thrown while doing so.
     * The Exception constructed in the try is not itself thrown.
     */
    public void throwConcatenated(long l, String s, String s1, long l1, double d, long l2) {
        Hashtable<String, String> table1 = new Hashtable<>();
        Hashtable<String, String> table = new Hashtable<>();
        Manifest manifest = new Manifest();
        try {
            String prio2 = "hJpKZFbg";
            // For the length-8 literal, 2 % 8 is 2, so str2 is indexes 0 to 5 and s2 is the last
            // two characters followed by those six.
            String str2 = prio2.substring(0, prio2.length() - 2 % prio2.length());
            String s2 = prio2.substring(prio2.length() - 2 % prio2.length()) + str2;

            new Exception(s2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Logs one decoded message, then builds and prints a HashMap of ten entries.
     */
    public void logAndPrintMap(String s, long l, String s1, int i, String s2, long l1, long l2, String s3) {
        JarException ex = new JarException();
        JarException e2 = new JarException();
        JarException e3 = new JarException();
        JarException ef = new JarException();
        JarException exFile = new JarException();
        JarException newEx = new JarException();
        JarException e1 = new JarException();
        DecimalFormat format = new DecimalFormat();
        JarException e = new JarException();
        Log.d(StringDecoder.decode("VlswqKW"), StringDecoder.decode("qB_jaKkatF_FsqC")); HashMap<String, Integer> hashMap = new HashMap<>();
        StringBuilder builder;
        for (int mi = 0; mi < 10; mi = MapLoopHelper.putNext(mi, hashMap, builder.append(mi).toString(), mi, 1) ) {
            builder = new StringBuilder();
            // Passes cut 1 and length 3 directly; these are the same values printMapEntries
            // computes from 3 - 2 % 3.
            StringAppender.appendRotated("yKe", 1, 3, "yKe".substring(0, 1), builder);
        }
        for (java.util.Map.Entry<String, Integer> entry : hashMap.entrySet()) {
            System.out.println(entry);
        }
    }

    /**
     * Writes one debug log line; the dates and the list are locals of this call.
     */
    public void logMessageWithDates(int i, int i1, long l, boolean b, int i2, int i3) {
        Date d1Ex = new Date();
        Date d1 = new Date();
        Date d2 = new Date();
        Date curDate = new Date();
        Date dtFile = new Date();
        Date newDate1 = new Date();
        Date d12 = new Date();
        List<String> list1 = new ArrayList<>();
        Log.d(StringDecoder.decode("nCchhZVM"), StringDecoder.decode("nEnmF"));
    }

    public void initHashAndFormats(long l, String s, float v, float v1, float v2, double d) {
        HashMap<String, Object> hashMap1 = new HashMap<>();
        DecimalFormat format1 = new DecimalFormat();
        SimpleDateFormat fmt = new SimpleDateFormat();
    }

    /**
     * Returns a new SimpleDateFormat using the default pattern and locale on each call.
     */
    public SimpleDateFormat createFormatter(boolean b) {
        return new SimpleDateFormat();
    }

    /**
     * Returns a new, empty Properties on each call.
     */
    public Properties createProperties(double d, long l, String s, String s1, boolean b, double d1, int i, boolean b1) {
        return new Properties();
    }
}
