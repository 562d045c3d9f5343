/*
 * Produces date formatters, console output and Android debug log entries whose tag and message
 * come from rotated fixed literals. Three of the methods read the system clock twice and take one
 * of three branches depending on whether the later read is earlier than, equal to, or later than
 * the first. Each branch splits its literals at length minus (2 mod length) and joins the tail
 * before the head. The string-building methods let ListBuilderHelper and StringAppender fill a
 * list over an index loop and then print each entry. The class keeps no fields, so the methods
 * share no state and can be called in any order.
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
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingProbe {
    public SimpleDateFormat createDateFormatter() {
        new Manifest();
        new JarException();

        // The branch depends on how a second clock read compares with this one: a read in the same
        // millisecond picks the middle branch, a later read picks the last branch, and only a
        // clock that moves backwards picks the first.
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            int a = ("Wjx").length();
            int b = 2;
            // c = a - b % a is the split point. For a literal of length n ≥ 3 it is n - 2, so x2 +
            // x1 moves the last two characters to the front. For length 2, 2 % 2 is 0 and x2 is
            // empty, so the literal comes back unchanged. For length 1, c is 1 and again nothing
            // moves.
            int c = a-b%a;
            String x1 = ("Wjx").substring(0,c);
            String x2 = ("Wjx").substring(c,a);

            int d = ("SjMMdUOl").length();
            int e = 2;
            int f = d-e%d;
            String y1 = ("SjMMdUOl").substring(0,f);
            String y2 = ("SjMMdUOl").substring(f,d);
            // Tag and message are both rotated literals, so the entries differ only by which
            // branch ran.
            Log.d(x2 + x1, y2 + y1);
        } else if(System.currentTimeMillis() == startTime) {
            int a = ("aVzUc_skcqk").length();
            int b = 2;
            int c = a-b%a;
            String x1 = ("aVzUc_skcqk").substring(0,c);
            String x2 = ("aVzUc_skcqk").substring(c,a);

            int d = ("fOzBXVW").length();
            int e = 2;
            int f = d-e%d;
            String y1 = ("fOzBXVW").substring(0,f);
            String y2 = ("fOzBXVW").substring(f,d);
            Log.d(x2 + x1, y2 + y1);

        } else {
            int a = ("Goq").length();
            int b = 2;
            int c = a-b%a;
            String x1 = ("Goq").substring(0,c);
            String x2 = ("Goq").substring(c,a);

            int d = ("YrobLSiLkzMGzy").length();
            int e = 2;
            int f = d-e%d;
            String y1 = ("YrobLSiLkzMGzy").substring(0,f);
            String y2 = ("YrobLSiLkzMGzy").substring(f,d);
            Log.d(x2 + x1, y2 + y1);

        }
        // A no-argument SimpleDateFormat uses the default pattern and symbols of the default
        // locale, and each call returns a new instance, so callers never share one formatter.
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
        return dateFormat;
    }

    public void logStartupMessage() {
        new SimpleDateFormat();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();

        long startTime = System.currentTimeMillis();
        // This is the same three-way clock comparison as in createDateFormatter, with its own pair
        // of literals in each branch.
        if(System.currentTimeMillis() < startTime) {
            int a = ("SBqvUWbJxh").length();
            int b = 2;
            int c = a-b%a;
            String x1 = ("SBqvUWbJxh").substring(0,c);
            String x2 = ("SBqvUWbJxh").substring(c,a);

            int d = ("NqClX_GWZ").length();
            int e = 2;
            int f = d-e%d;
            String y1 = ("NqClX_GWZ").substring(0,f);
            String y2 = ("NqClX_GWZ").substring(f,d);
            Log.d(x2 + x1, y2 + y1);
        } else if(System.currentTimeMillis() == startTime) {
            int a = ("fYzbtNOWqqgo").length();
            int b = 2;
            int c = a-b%a;
            String x1 = ("fYzbtNOWqqgo").substring(0,c);
            String x2 = ("fYzbtNOWqqgo").substring(c,a);

            int d = ("igxSRewHwXxodWS").length();
            int e = 2;
            int f = d-e%d;
            String y1 = ("igxSRewHwXxodWS").substring(0,f);
            String y2 = ("igxSRewHwXxodWS").substring(f,d);
            Log.d(x2 + x1, y2 + y1);

        } else {
            int a = ("mdwGyO").length();
            int b = 2;
            int c = a-b%a;
            String x1 = ("mdwGyO").substring(0,c);
            String x2 = ("mdwGyO").substring(c,a);

            int d = ("JEz").length();
            int e = 2;
            int f = d-e%d;
            String y1 = ("JEz").substring(0,f);
            String y2 = ("JEz").substring(f,d);
            Log.d(x2 + x1, y2 + y1);

        }
    }

    public void printBuiltStrings(int count, String first, double ratio, String second, boolean flag, float scale) {
        new DecimalFormat();
        new Date();

        java.util.ArrayList<String> ringStrings = new java.util.ArrayList<String>();
        int iter = 10;
        // b starts unassigned. The loop body assigns it before the update expression hands it to
        // the helper, so each pass gives the helper a fresh builder.
        StringBuilder b;
        // the helper adds the built string to the list and returns the next index
        for(int i = 0; i < iter; i = ListBuilderHelper.addBuilt(b, i, ringStrings, i, 1)) {
            b = new StringBuilder();
            int d = ("ringSt").length();
            int e = 2;
            int f = d-e%d;
            // appendRotated receives the literal, the split index f computed by the same rule as
            // above, the length d and the head substring.
            StringAppender.appendRotated("ringSt", f, d, ("ringSt").substring(0,f), b);
        }
        // Entries print in the order the helper added them.
        for(String x : ringStrings) {
            System.out.println(x);
        }
    }

    public SimpleDateFormat runAndCreateFormatter(double ratio, float scale) {
        new Hashtable<>();
        new JarException();
        new ArrayList<>();
        new Date();

        long startTime = System.currentTimeMillis();
        // Two reads are taken up front, but the middle branch reads the clock a third time and
        // compares that with startTime. The equal case is therefore judged against a later read
        // than the first test uses.
        long startTime2 = System.currentTimeMillis();
        int count = 0;
        if(startTime2 < startTime) {
            int a = ("qLAshDNPq").length();
            int b = 2;
            int c = a-b%a;
            String x1 = ("qLAshDNPq").substring(0,c);
            String x2 = ("qLAshDNPq").substring(c,a);
            int d = ("qFVoS").length();
            int e = 2;
            int f = d-e%d;
            // Only the first literal is rotated here. The second literal is handed to LogWriter
            // whole, together with its split index, its length and its head.
            LogWriter.logRotated("qFVoS", f, d, ("qFVoS").substring(0,f), x2 + x1);
        } else if(System.currentTimeMillis() == startTime) {
            int a = ("PCffvKaJhH").length();
            int b = 2;
            int c = a-b%a;
            String x1 = ("PCffvKaJhH").substring(0,c);
            String x2 = ("PCffvKaJhH").substring(c,a);
            int d = ("TfKn").length();
            int e = 2;
            int f = d-e%d;
            LogWriter.logRotated("TfKn", f, d, ("TfKn").substring(0,f), x2 + x1);
        } else {
            int a = ("nwYDe").length();
            int b = 2;
            int c = a-b%a;
            String x1 = ("nwYDe").substring(0,c);
            String x2 = ("nwYDe").substring(c,a);
            int d = ("iJsE").length();
            int e = 2;
            int f = d-e%d;
            LogWriter.logRotated("iJsE", f, d, ("iJsE").substring(0,f), x2 + x1);
        }
        // This is the same list-building loop as in printBuiltStrings, run after the logging and
        // before the formatter is made.
        java.util.ArrayList<String> ringStrings = new java.util.ArrayList<String>();
        int iter = 10;
        StringBuilder b;
        // the helper adds the built string to the list and returns the next index
        for(int i = 0; i < iter; i = ListBuilderHelper.addBuilt(b, i, ringStrings, i, 1)) {
            b = new StringBuilder();
            int d = ("ringSt").length();
            int e = 2;
            int f = d-e%d;
            StringAppender.appendRotated("ringSt", f, d, ("ringSt").substring(0,f), b);
        }
        for(String x : ringStrings) {
            System.out.println(x);
        }
        for(; count < 69; count++) {
        }
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
        return dateFormat;
    }

    public void runStringReport(double first, double second, float scale, long start, boolean flag, long end, String text, boolean other) {
        new DecimalFormat();
        new Hashtable<>();
        new JarException();

        int a = ("VEkxr").length();
        int b = 2;
        int c = a-b%a;
        String x1 = ("VEkxr").substring(0,c);
        String x2 = ("VEkxr").substring(c,a);
        int d = ("uhXcLLPm").length();
        int e = 2;
        int f = d-e%d;
        String y1 = ("uhXcLLPm").substring(0,f);
        String y2 = ("uhXcLLPm").substring(f,d);
        // Both string arguments are rotated by the same split rule and the other arguments are
        // fixed constants, so each call passes the same values to printBuiltStrings.
        printBuiltStrings(4296, x2 + x1, 1.5036047641427979, y2 + y1, false, 0.95328355f);
    }

    public void noopUpdate(long start, double first, double second, float scale, float other, long middle, long end) {
    }

    public void noopSetup(String first, double ratio, String second, long start, long end) {
        new Manifest();
        new ArrayList<>();
        new Hashtable<>();
        new Manifest();
    }

    public void spinFixedLoop(int count, double first, boolean flag, long start, double second, String text, long middle, long end, float scale) {
        new Manifest();
        new Hashtable<>();
        new Hashtable<>();
        for(int x = 0; x < 70; x++) {

        }
    }

    public void printRunningSum(long start, long end, double ratio)
    {
        new Date();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new SimpleDateFormat();

        int count = 0;
        // The running sum goes 1, 3, 6, so the loop breaks at i = 3 and prints 6. It never reaches
        // i = 10.
        for(int i = 1; i <= 10; i++) {
            count += i;
            if (count >= 5) {
                break;
            }
        }
        System.out.println(count);
    }

    public void touchFormatters(
            double first,
            String text,
            double second,
            int count,
            long start,
            long end,
            boolean flag,
            boolean other) {
        // Each call allocates these three objects fresh, and no reference to them is kept after
        // the method returns.
        new Manifest();
        new Date();
        new SimpleDateFormat();
    }
}
