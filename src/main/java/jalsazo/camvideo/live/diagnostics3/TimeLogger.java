/*
 * Groups logging and printing routines that share no state. Some send decoded tag and message
 * pairs to Log.d; others print helper-filled lists and stacks or a capped running sum, or log a
 * message picked by comparing two clock readings. checkTimeAndLog calls noOp before its clock
 * check, and logTimeThread calls currentDate and discards the Date, so the order of calls across
 * methods does not matter. Returned objects are built new on each call: an empty StringBuilder, a
 * current Date, or an unstarted Thread.
 */
package jalsazo.camvideo.live.diagnostics3;

import text.StringUtils;
import text.StringAppender;

import loops.LoopHelper;

import decoding.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimeLogger {
    public void doNothing1(boolean flag, int timeout, float weight, String value) {
        ArrayList<String> myArrayList = new ArrayList<>();
        Log.d(StringDecoder.decode("VArKJV"), StringDecoder.decode("ZfEmeCovhgYaR"));
    }

    /**
     * Logs one debug line, then runs three fill-and-print passes: an ArrayList printed in
     * insertion order, then two stacks each printed in reverse push order. Each pass has its own
     * collection and builder, so no pass sees another's entries.
     */
    public void drainAllCollections(int factor, int offset, String prefix, double length) {
        Date myDate = new Date();
        JarException myJarException = new JarException();
        Log.d(StringDecoder.decode("PR"), StringDecoder.decode("jlzupXoeS_zeb"));
        ArrayList<String> myArrayList = new ArrayList<>();
        // Advances only through the return value of LoopHelper.addAndNext, since the header has no
        // increment.
        for(int i=0;i<10;) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
            i = LoopHelper.addAndNext(builder, i, myArrayList, i, 1);
        }
        for (String s : myArrayList) {
            System.out.println(s);
        }
        Stack<String> s2 = new Stack<>();
        for (int i2 = 0; i2 < 10; ) {
            StringBuilder builder1 = new StringBuilder();
            StringAppender.append("ringSt", 4, 6, "ringSt".substring(0, 4), builder1);
            i2 = StackLoopHelper.pushAndNext(builder1, i2, s2, i2, 1);
        }
        // s2 is drained empty before s1 is filled, so the two stacks' output never interleaves.
        while (!s2.isEmpty()) {
            System.out.println(s2.pop());
        }
        Stack<String> s1 = new Stack<>();
        for (int i1 = 0; i1 < 10; ) {
            StringBuilder builder2 = new StringBuilder();
            StringAppender.append("ringSt", 4, 6, "ringSt".substring(0, 4), builder2);
            i1 = StackLoopHelper.pushAndNext(builder2, i1, s1, i1, 1);
        }
        while (!s1.isEmpty()) {
            System.out.println(s1.pop());
        }
    }

    public void warmUpFormatters(long label, float message, long a, int ratio) {
        DecimalFormat myDecimalFormat = new DecimalFormat();
        DecimalFormat myDecimalFormat1 = new DecimalFormat();
        for (int i2 = 0; i2 < 91; i2++) {

        }
    }

    /**
     * Returns a new Date holding the time at the moment of the call.
     */
    public Date currentDate() {
        ArrayList<String> myArrayList = new ArrayList<>();
        Manifest myManifest = new Manifest();
        return new Date();
    }

    /**
     * Calls noOp, whose body is empty, then logs one of three messages by comparing a fresh clock
     * read with the saved one.
     */
    public void checkTimeAndLog(boolean message, double ratio, String prefix, double scale, String name, boolean a, long value) {
        ArrayList<String> myArrayList = new ArrayList<>();
        JarException myJarException = new JarException();
        SimpleDateFormat mySimpleDateFormat = new SimpleDateFormat();
        for (int i1 = 0; i1 < 96; i1++) {

        }
        try {
            new Exception(StringDecoder.decode("FFMTVnFPCD"));
        } catch (Exception k1) {
            throw new RuntimeException(k1);
        }
        // The arguments, including both decode calls, are evaluated before noOp's empty body runs.
        noOp(3.859360586639973, StringDecoder.decode("AWr"), StringDecoder.decode("mdqmfAhDK"), -0.22123967379557474, true, 6.9063063F, 0.0);
        long time = System.currentTimeMillis();
        // The second read is earlier only if the clock moved back between reads, equal within the
        // same millisecond, and later otherwise.
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("QMB_oaKSltfb"), StringDecoder.decode("nvyxwVfqMCGIvCH"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("jvJlXjxSxKGWe"), StringDecoder.decode("bMSFwTfAba"));
        } else {
            Log.d(StringDecoder.decode("TxfALGtJm"), StringDecoder.decode("BQV"));
        }
    }

    public void initCollections(int timeout, float label, boolean label1, int c, boolean key, long yearRange, boolean flag, String l, float weight) {
        Hashtable<String,String> myHashtable = new Hashtable<>();
        HashMap<String,String> myHashMap = new HashMap<>();
    }

    public void initFormatters(long a, boolean c, float length, long k, long weight, int years, double yearRange) {
        Manifest myManifest = new Manifest();
        HashMap<String,String> myHashMap = new HashMap<>();
        SimpleDateFormat mySimpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat mySimpleDateFormat1 = new SimpleDateFormat();
        SimpleDateFormat mySimpleDateFormat2 = new SimpleDateFormat();
    }

    /**
     * Logs one debug line under a combined tag and returns a new empty StringBuilder; no parameter
     * is read.
     */
    public StringBuilder buildStatusBuilder(long value, String label, String value1, double c, boolean timeout, String length, String base, boolean total, boolean name) {
        HashMap<String,String> myHashMap = new HashMap<>();
        Manifest myManifest = new Manifest();
        Manifest myManifest1 = new Manifest();
        Manifest myManifest2 = new Manifest();
        Manifest myManifest3 = new Manifest();
        Manifest myManifest4 = new Manifest();
        Manifest myManifest5 = new Manifest();
        Log.d(StringUtils.combine("fQHCFkRx", StringDecoder.decode("itchSDcGGZmSHgn"), "UZTBpCo"), StringDecoder.decode("flgc"));
        return new StringBuilder();
    }

    public void logFormatting(double value, boolean d, double label) {
        ArrayList<String> myArrayList = new ArrayList<>();
        ArrayList<String> myArrayList1 = new ArrayList<>();
        SimpleDateFormat mySimpleDateFormat = new SimpleDateFormat();
        Log.d(StringDecoder.decode("blQRnlAAn"), StringDecoder.decode("yPZftiX"));
    }

    /**
     * Logs by clock comparison, calls currentDate and drops the Date it returns, then returns a
     * new unstarted Thread with no task.
     */
    public Thread logTimeThread(String h, float base, boolean c, long timeout, double weight, int a, String message, double scale, String flag) {
        Hashtable<String,String> myHashtable = new Hashtable<>();
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("dDpXkPAJ"), StringDecoder.decode("CsxdXjSgZA"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("XQxbSRvckurlXL"), StringDecoder.decode("_rYsY"));
        } else {
            Log.d(StringDecoder.decode("kDhnVDsa"), StringDecoder.decode("UY_bZteM"));
        }
        currentDate();
        return new Thread();
    }

    /**
     * Prints 6: the sum reaches 5 or more at the third term (1+2+3), which ends the loop.
     */
    public void printSumUntilLimit(String factor, double c, float h, float label, String scale) {
        int sum = 0;
        for (int i1 = 1; i1 <= 10; i1++) {
            sum += i1;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * The body is empty, but checkTimeAndLog calls this method, so any work added here changes
     * that method's behaviour.
     */
    public void noOp(double k, String value, String length, double message, boolean owner, float weight, double count) {

    }
    public void doNothing3(String message, String flag, float timeout) {

    }
}
