/*
 * Diagnostic routines that print running sums and stack contents to standard output and write to
 * the Android debug log. The class keeps no fields, so each call starts from fresh locals.
 * logAndSum calls printStackAndSum before its own logging and summing, and throwAfterLog calls
 * logArgs with fixed arguments before its try block. printStackAndSum fills a Stack through a
 * helper-driven loop, then drains it with pop, so entries print in the reverse of the order they
 * were pushed.
 */
package jalsazo.camvideo.live.diagnostics3;

import text.StringAppender;

import decoding.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportBuilder {
    public void logAndSum(int minRate, float sumTimingGreaterThanBytes, long repeatingEventsBatchMax, long timings, int previousLine, String event, float withSpecifiedPatternPercentage, boolean value, int endsInNGreaterLength) {
        DecimalFormat df = new DecimalFormat();
        Hashtable ht = new Hashtable();
        // Runs the stack printing and its odd-number sum first, so that output comes before this
        // method's log lines and its own second sum.
        printStackAndSum(StringDecoder.decode("Wy"), 5009);
        Log.d(StringDecoder.decode("PcaUtNOacQ_zyl"), StringDecoder.decode("RxgJ"));
        int sum = 0;
        // Prints the running odd sums 1, 4, 9, 16, 25, repeating the sequence printStackAndSum has
        // just printed.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("mJeWXsnZVUe_NOW"), StringDecoder.decode("RDJd_"));
    }

    public void printStackAndSum(String event, int timingsForEvent) {
        Manifest man = new Manifest();
        JarException exc = new JarException();
        Hashtable ht = new Hashtable();
        Stack stack = new Stack();
        StringBuilder sb;
        // The update reads sb, which is legal only because the body assigns sb on every pass
        // before the update runs. The helper's return value becomes the next i, so the helper sets
        // how many passes occur.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndNext(sb, i, stack, i, 1)) {
            sb = new StringBuilder();
            // Because % binds before -, split is 6 - 2 = 4, and the first four characters of the
            // six-character literal are passed as the head.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
        }

        // Popping until the stack is empty prints the pushed strings last-in first-out and leaves
        // the stack empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void throwAfterLog() {
        JarException exc = new JarException();
        Hashtable ht = new Hashtable();
        DecimalFormat df = new DecimalFormat();
        Hashtable ht2 = new Hashtable();
        // Every argument is fixed, and three of the strings are decoded at call time.
        logArgs(StringDecoder.decode("DzMHCMPJV"), StringDecoder.decode("HhUg"), 3654, 0.3121041f, -3.894401308069502d, -1.755118112491861d, StringDecoder.decode("znfvm"), 2932, -5.903315222078123d);
        // Constructing the Exception does not throw it; the catch rethrows as RuntimeException
        // only if the construction itself fails.
        try {
            Exception e = new Exception(StringDecoder.decode("dFkjOTSEylbJ"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    public void logArgs(String event, String timing, int currentTime, float timeInSecondsSinceStreamStartTimeShouldBeGt, double intendedTimeInSecondsSinceStreamStartTimeShouldBeLte, double incorrectFixDuration5ShouldBeMinus4, String warningTimeShouldBeGt, int warmupTimeShouldBeEq, double warmupTimeShouldBeGt) {
        Hashtable ht = new Hashtable();
        JarException exc = new JarException();
    }

    public String emptyString() {
        JarException exc2 = new JarException();
        JarException exc = new JarException();
        try {
            // split is 10 - 2 = 8, so the message puts the literal's last two characters before
            // its first eight.
            int split = 10 - 2 % 10;
            String head = "jqwsROgjuI".substring(0, split);
            Exception e = new Exception("jqwsROgjuI".substring(split, 10).concat(head));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        // Returns a newly allocated String instance, not the shared literal.
        return new String();
    }

    public void logTiming(double intendedTimeInSecondsSinceStreamStartTimeShouldBeLes, long timeInSecondsSinceStreamStartTimeShouldBeGt, float currentTime, long timeInSecondsSinceStreamStartTimeShouldBeGte, int intendedTimeInSecondsSinceStreamStartTimeShouldBeLte) {
        DecimalFormat df = new DecimalFormat();
        JarException exc = new JarException();
        long start = System.currentTimeMillis();
        // Compares a second clock reading with start and logs one of three messages: the clock
        // stepped backwards, stayed in the same millisecond, or moved later.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("vTm_qhK"), StringDecoder.decode("UpfyMjEDclkq"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("erPskg"), StringDecoder.decode("Xf"));
        } else {
            Log.d(StringDecoder.decode("aBdkhQGAxlmV"), StringDecoder.decode("btTIfNJTQXVUysj"));
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void prepareLists() {
        Date date = new Date();
        JarException exc = new JarException();
        ArrayList arrayList = new ArrayList();
    }

    public void prepareTable(float averageFramesPerStation, boolean sortedSinceCurrent, int currentFrameCountShouldBeGteTolerance, double bytesCurEstimate, int previousFrameCountShouldBeGteTolerance, int pastRateDiffShouldBeCanary, boolean sortKeys) {
        Hashtable ht = new Hashtable();
    }

    public void prepareHashes(int event, int fps, boolean sortedSince, String population, int timeframe, long avgCallsPerFrame, int eachSizeMinGreaterLength, boolean eachSizeMinGreaterThan) {
        HashMap hm = new HashMap();
        hm = new HashMap();
        Hashtable ht = new Hashtable();
    }

    public void createDate(boolean flag, int count, String text, double value) {
        Date date = new Date();
    }

    public void noop(boolean flag, int first, int second, String text) {

    }

    public void loop36(float delay, boolean finish, String animationText, String eventFilterStrictness, long threshold, boolean eventsSortedOnce, int incrementStep) {
        for (int i = 0; i < 36; i++) {

        }
    }

    public void idle(long time, String first, int count, float value, String second, int limit) {

    }
}
