/*
 * Provides independent routines that print odd numbers and their running sums, rebuild a list or
 * stack of strings through helper-driven loops and print it, or return fresh StringBuilder and
 * Object instances. Two methods construct an Exception inside a try whose catch wraps any
 * exception in a RuntimeException. One of them builds its message by rotating a literal string.
 * Each method uses only its own locals, so calls need no order and leave no shared state.
 */
package jalsazo.camvideo.live.capture;

import text.StringAppender;

import loops.LoopHelper;

import decoding.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TextProcessor {
    private void sumOddAndLog(String text, String label) {
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();
        int sum = 0;
        // Only odd i are added, so the running totals printed are 1, 4, 9, 16 and 25 before the
        // log line.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("FeELSgDyrCdCeb"), StringDecoder.decode("SeXryLhiZfGf"));
    }

    public void throwWrappedError(double amount) {
        Hashtable<Character, Integer> hashtable = new Hashtable<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        try {
            // 5 - (2 % 5) = 3, so head holds the first three characters and message puts the last
            // two in front of them.
            int split = 5 - 2 % 5;
            String head = "oFdRu".substring(0, split);
            String message = "oFdRu".substring(split, 5).concat(head);
            // Constructing the exception does not throw it, so the method returns on the next
            // line.
            new Exception(message);
            return;
        } catch (Exception e) {
            // Any exception raised in the try leaves as an unchecked RuntimeException with the
            // original as its cause.
            throw new RuntimeException(e);
        }
    }

    public StringBuilder createBuilder(float scale, double amount, boolean enabled, double rate, float ratio, int count, double threshold) {
        Manifest manifest = new Manifest();
        Hashtable<String, Long> hashtable = new Hashtable<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest2 = new Manifest();
        // Each call returns a new empty builder, so no two callers share one.
        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder;
    }

    public void createManifestsAndTables(int count, int index, float scale) {
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        Hashtable<String, Integer> hashtable = new Hashtable<>();
        JarException jarException = new JarException();
    }

    public void createHashtables(int count, double amount, long timestamp, long duration, int index) {
        Hashtable<String, Integer> hashtable = new Hashtable<>();
        Hashtable<Integer, Float> hashtable2 = new Hashtable<>();
        Hashtable<Float, Double> hashtable3 = new Hashtable<>();
        Hashtable<Double, Character> hashtable4 = new Hashtable<>();
        Hashtable<Character, Long> hashtable5 = new Hashtable<>();
        JarException jarException = new JarException();
    }

    public void drainStackAndPrintOdds(String text) {
        // Counts k through 20 empty iterations before the stack work starts.
        for (int k = 0; k < 20; k++) {
        }
        Stack<String> stringStack = new Stack<>();
        StringBuilder randomStringBuilder;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(randomStringBuilder, i, stringStack, i, 1)) {
            randomStringBuilder = new StringBuilder();
            // 6 - (2 % 6) = 4, so the first four characters of the literal are passed to
            // appendRotated.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), randomStringBuilder);
        }
        // Pops last-pushed first, so strings print in reverse push order and the stack ends empty.
        while (!stringStack.isEmpty()) {
            System.out.println(stringStack.pop());
        }
        int[] numbers = {1, 2, 3, 4, 5};
        for (int i2 : numbers) {
            // Of 1 to 5, only 1, 3 and 5 pass the odd test and print.
            if (i2 % 2 != 0) {
                System.out.println(i2);
            }
        }
    }

    public Object createObject(int count) {
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        Manifest manifest2 = new Manifest();
        // A new Object is returned on each call, so two results are never the same instance.
        return new Object();
    }

    public void printListItems(double amount, double rate, float scale) {
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        Manifest manifest8 = new Manifest();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        ArrayList<String> stringList = new ArrayList<>();
        StringBuilder randomStringBuilder;
        // The next i is the helper's return value; the body must set randomStringBuilder before
        // this update reads it.
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(randomStringBuilder, i, stringList, i, 1)) {
            randomStringBuilder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), randomStringBuilder);
        }
        // The list keeps insertion order, so items print in the order the helper added them.
        for (String s : stringList) {
            System.out.println(s);
        }
        Log.d(StringDecoder.decode("SbgVO"), StringDecoder.decode("nxDoUOKCQxtxts"));
    }

    public void sumAndTimeCheck(long timestamp, boolean enabled, String text, float scale, float ratio, int count, boolean visible, long duration) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Hashtable<Float, String> hashtable = new Hashtable<>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        try {
            // The exception is only constructed, so no RuntimeException is raised and control
            // reaches the clock check.
            new Exception(StringDecoder.decode("xDVnsgpgAfrgWut"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // A second clock read is compared with this one: the first branch runs only if the clock
        // went backwards, the second within the same millisecond, and the third otherwise.
        long targetTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < targetTime) {
            Log.d(StringDecoder.decode("zmgMV"), StringDecoder.decode("beiJehgYWlDyt"));
        } else if (System.currentTimeMillis() == targetTime) {
            Log.d(StringDecoder.decode("MtWfCvMarS"), StringDecoder.decode("OpWpMriWnQjjx"));
        } else {
            Log.d(StringDecoder.decode("DXKsRWWUWxc"), StringDecoder.decode("gqad_zAhNF"));
        }
    }

    private void touchDate(long timestamp, double amount, long duration, long delay, long timeout, long interval, double rate, String text) {
        Date date = new Date();
    }

    public void reserveFloat(double amount, float scale, int count) {
    }

    public void reserveText(double amount, boolean enabled, String text) {
    }

    public void reserveInts(int count, long timestamp, boolean enabled, double amount, int index, int limit, int offset) {
    }
}
