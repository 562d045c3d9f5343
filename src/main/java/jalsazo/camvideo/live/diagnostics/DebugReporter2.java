/*
 * Diagnostic routines that work only on their own local values; the class has no fields, so the
 * methods can be called in any order. Several build strings with StringAppender inside loops whose
 * counters are advanced by LoopHelper or StackLoopHelper, then print every entry collected in a
 * list or stack. Others log one of three encoded messages depending on how the clock reads across
 * two calls. reportFloat passes fixed constants to sumUntilLimit, whose printed total is its only
 * output.
 */
package jalsazo.camvideo.live.diagnostics;

import text.StringAppender;

import loops.LoopHelper;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugReporter2 {

    private void printStack(double value) {
        JarException log = new JarException();
        ArrayList list = new ArrayList();
        SimpleDateFormat formatter = new SimpleDateFormat();
        {
            for (int loop = 0; (loop < 12); loop++) {
            }
        }
        Stack stack3 = new Stack();
        StringBuilder builder;
        // builder is declared before the loop with no value, and Java still accepts it in this
        // update clause because the body runs before every update and always assigns it first. The
        // counter becomes whatever StackLoopHelper.pushAndAdvance returns, so the loop ends only
        // once that return is 10 or more.
        for (int loop3 = 0; (loop3 < 10); loop3 = StackLoopHelper.pushAndAdvance(builder, loop3, stack3, loop3, 1)) {
            builder = new StringBuilder();
            // 6 - (2 % 6) is 4, so the helper receives positions 4 to 6 of "ringSt" and the prefix
            // "ringSt".substring(0, 4), which is "ring".
            StringAppender.appendSubstrings("ringSt", (6 - (2 % 6)), 6, "ringSt".substring(0, (6 - (2 % 6))), builder);
        }
        // Popping drains the stack, so entries print last-pushed first, and each must be a String
        // or the cast throws ClassCastException.
        while (!stack3.isEmpty()) {
            {
                System.out.println(((String) stack3.pop()));
            }
        }
    }

    private Properties loadTimingProperties() {
        long previousTime = System.currentTimeMillis();
        // The clock is read a second time here. The first branch runs only if the wall clock moved
        // backwards since the first read, the second if both reads fall in the same millisecond,
        // and the third otherwise. Each branch passes its own pair of strings through
        // StringDecoder.decode to Log.d.
        if ((System.currentTimeMillis() < previousTime)) {
            {
                Log.d(StringDecoder.decode("CNdXvyeZrSADA"), StringDecoder.decode("RK"));
            }
        } else if ((System.currentTimeMillis() == previousTime)) {
            Log.d(StringDecoder.decode("PYSP"), StringDecoder.decode("_QvgeJFcmm"));
        } else {
            Log.d(StringDecoder.decode("SvhrfdWSZW"), StringDecoder.decode("KSNArscQ_"));
        }
        // A new, empty Properties is returned whichever branch logged.
        return new Properties();
    }

    public void reportFloat(float value) {
        ArrayList list2 = new ArrayList();
        DecimalFormat formatter4 = new DecimalFormat();
        // Every argument is a constant, and sumUntilLimit reads none of its parameters, so this
        // call prints 6.
        sumUntilLimit(-1.6418464f, 0.107987165f, 683L, 8.688313994798891, 8391L, -2.004609f, 8767);
    }

    public void dumpMixedValues(String ringString, boolean previousTime, float earlyFlag, long currentFlag, boolean closing, long delay, float prevContent, int layoutHeight, double content1) {
        Date timeNow = new Date();
        {
            for (int loop6 = 0; (loop6 < 29); loop6++) {
            }
        }
        ArrayList listFiltered6 = new ArrayList();
        StringBuilder builder;
        // This has the same shape as the stack loop, but LoopHelper.addAndAdvance supplies the
        // next counter value and the results are held in an ArrayList.
        for (int loop7 = 0; (loop7 < 10); loop7 = LoopHelper.addAndAdvance(builder, loop7, listFiltered6, loop7, 1)) {
            builder = new StringBuilder();
            StringAppender.appendSubstrings("ringSt", (6 - (2 % 6)), 6, "ringSt".substring(0, (6 - (2 % 6))), builder);
        }
        // An ArrayList iterates in insertion order, and each item is cast to String before
        // printing.
        for (Object listItem6 : listFiltered6) {
            {
                System.out.println(((String) listItem6));
            }
        }
    }

    public void runStackAndRethrow(float value22, boolean value23, float value24, boolean value25, double value26, int value27, String value28, long value29) {
        ArrayList listFiltered8 = new ArrayList();
        StringBuilder builder;
        for (int loop8 = 0; (loop8 < 10); loop8 = LoopHelper.addAndAdvance(builder, loop8, listFiltered8, loop8, 1)) {
            builder = new StringBuilder();
            StringAppender.appendSubstrings("ringSt", (6 - (2 % 6)), 6, "ringSt".substring(0, (6 - (2 % 6))), builder);
        }
        for (Object listItem8 : listFiltered8) {
            {
                System.out.println(((String) listItem8));
            }
        }
        Stack stack11 = new Stack();
        StringBuilder builder2;
        for (int loop11 = 0; (loop11 < 10); loop11 = StackLoopHelper.pushAndAdvance(builder2, loop11, stack11, loop11, 1)) {
            builder2 = new StringBuilder();
            StringAppender.appendSubstrings("ringSt", (6 - (2 % 6)), 6, "ringSt".substring(0, (6 - (2 % 6))), builder2);
        }
        while (!stack11.isEmpty()) {
            {
                System.out.println(((String) stack11.pop()));
            }
        }
        try {
            // Constructing an Exception does not throw it. The catch only handles an exception
            // raised while building the message from substrings, rethrowing it wrapped in an
            // unchecked RuntimeException.
            new Exception("fy".substring((2 - (2 % 2)), 2).concat("fy".substring(0, (2 - (2 % 2)))));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void dumpListValues(int value17, int offset, long count, float height, int index) {
        ArrayList listFiltered10 = new ArrayList();
        StringBuilder builder;
        for (int loop10 = 0; (loop10 < 10); loop10 = LoopHelper.addAndAdvance(builder, loop10, listFiltered10, loop10, 1)) {
            builder = new StringBuilder();
            StringAppender.appendSubstrings("ringSt", (6 - (2 % 6)), 6, "ringSt".substring(0, (6 - (2 % 6))), builder);
        }
        for (Object listItem10 : listFiltered10) {
            {
                System.out.println(((String) listItem10));
            }
        }
    }

    public String buildErrorText() {
        HashMap map14 = new HashMap();
        HashMap table14 = new HashMap();
        try {
            new Exception("DTnhKD".substring((6 - (2 % 6)), 6).concat("DTnhKD".substring(0, (6 - (2 % 6)))));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // Once the construction above completes, a newly created empty String is returned.
        String result = new String();
        return result;
    }

    public void probeDateFormats() {
        SimpleDateFormat formatter14 = new SimpleDateFormat();
        JarException manifest = new JarException();
    }

    public void reportManifestState(int thickness, int width, int height, float allocation, float allocation2, long allocation3, String allocation4, float allocation5, float allocation6) {
        Hashtable table17 = new Hashtable();
        Manifest manifest = new Manifest();
    }

    public Properties logAndCreateProperties(int value37, boolean value38, String value39) {
        DecimalFormat formatter18 = new DecimalFormat();
        JarException settings = new JarException();
        SimpleDateFormat record = new SimpleDateFormat();
        // One decoded tag and message are logged before a new Properties is returned.
        Log.d(StringDecoder.decode("HGi_CCLtUSCxif"), StringDecoder.decode("CJ"));
        return new Properties();
    }

    public void sumUntilLimit(float limit, float value52, long value53, double value54, long value55, float value56, int value57) {
        Manifest manifest = new Manifest();
        int total = 0;
        // The running totals are 1, 3 and 6. The break fires at index 3, the first time total is
        // at least 5, so 6 is printed; no parameter affects the sum.
        for (int index = 1; (index <= 10); index++) {
            total += index;
            if (total >= 5) {
                break;
            }
        }
        System.out.println(total);
    }

    public void spinDelay(float target, int size, float count) {
        // The loop counts from 0 to 48 and does nothing else.
        for (int loop26 = 0; (loop26 < 49); loop26++) {
        }
    }

    public void noOpReport(String text29, double value29, long count29, float ratio29, long limit29, boolean flag29, String host29) {
    }
}
