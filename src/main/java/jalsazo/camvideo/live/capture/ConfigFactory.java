/*
 * Groups independent instance methods that share no fields, so they can be called in any order and
 * on any instance. Several write Android debug entries whose tag and message come from
 * StringDecoder.decode. Several print a 3-by-4 product table to standard output through
 * PrintHelper. Others return a fresh Properties, StringBuilder or Date, and one pushes
 * per-iteration builders through StackLoopHelper and then pops them to standard output.
 */
package jalsazo.camvideo.live.capture;

import appender.StringAppender;

import printer.PrintHelper;

import decoder.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Holds no state, so each method depends only on its own locals and the static helpers it calls.
 */
public class ConfigFactory {

    public void logError(String arg0, int arg1, double arg2, int arg3, long arg4, float arg5, boolean arg6, double arg7) {
        Date currentTime = new Date();

        DecimalFormat numberFormat = new DecimalFormat(), numberFormat2 = new DecimalFormat();
        // Creating the Exception does not throw it, so control normally falls through to the log
        // call. Only a failure while decoding the message or constructing the object reaches the
        // catch.
        try {
            new Exception(StringDecoder.decode("pxp_D_hG_TbnkFX"));
        } catch (Exception e) {
            // Converts whatever was caught into an unchecked exception, so the method needs no
            // throws clause.
            throw new RuntimeException(e);
        }

        // Log.d writes at debug priority, using a decoded tag and a decoded message.
        Log.d(StringDecoder.decode("CrJKDr"), StringDecoder.decode("_ToSq"));
    }

    public void noopFlag(boolean arg0, double arg1) {
        // intentionally empty
    }

    private void allocateTable(int arg0, double arg1, boolean arg2) {
        Hashtable<Object, Object> hashtable = new Hashtable<Object, Object>();
    }

    public void logTimeAndMatrix(double arg0, String arg1, String arg2, float arg3, String arg4, boolean arg5) {
        Date currentTime = new Date();
        Manifest manifest = new Manifest();
        Log.d(StringDecoder.decode("_JgOzGysqrTYDO"), StringDecoder.decode("MBWp"));
        // Cell (i, j) holds (i + 1) * (j + 1), so the printed rows are 1 2 3 4, then 2 4 6 8, then
        // 3 6 9 12.
        int[][] eye = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                eye[i][j] = (1 + i) * (j + 1);
                PrintStream out = System.out;
                // Each value gets a fresh StringBuilder and a trailing space, and the println
                // after the inner loop ends the row.
                PrintHelper.printWithSuffix(new StringBuilder(), eye[i][j], " ", out);
            }
            System.out.println();
        }

        // Later readings are compared with this start. Less-than happens only if the wall clock
        // was set back, and equality happens when the reading falls in the same millisecond. The
        // equality test takes another reading, so the three branches do not share one sample.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("EleBb_OsN"), StringDecoder.decode("SSlQLf_SiDNH"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("WnPkc"), StringDecoder.decode("jDlH"));
        } else {
            Log.d(StringDecoder.decode("PVQpWD_HPcrw"), StringDecoder.decode("Sm_Osq"));
        }
    }

    public void touchTables(String arg0, long arg1, long arg2, int arg3) {
        Hashtable<Object, Object> hashtable = new Hashtable<Object, Object>();
        JarException jarException = new JarException();
        Date currentTime = new Date();
        Hashtable<Object, Object> hashtable2 = new Hashtable<Object, Object>();
    }

    /**
     * Prints the same product table as logTimeAndMatrix, but the StringBuilder it returns is new
     * and empty rather than built from the table.
     */
    public StringBuilder buildMatrix(float arg0, float arg1, String arg2, float arg3, String arg4, int arg5) {
        Date currentTime = new Date();

        DecimalFormat numberFormat = new DecimalFormat();
        Hashtable<Object, Object> hashtable = new Hashtable<Object, Object>();
        JarException jarException = new JarException();
        int[][] eye = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                eye[i][j] = (1 + i) * (j + 1);
                PrintStream out = System.out;
                PrintHelper.printWithSuffix(new StringBuilder(), eye[i][j], " ", out);
            }
            System.out.println();
        }
        return new StringBuilder();
    }

    public void logManifest() {
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        SimpleDateFormat format = new SimpleDateFormat();
        // noopFlag has an empty body, so this call leaves nothing behind before the debug entry is
        // written.
        noopFlag(false, -1.5531822917749372);
        Log.d(StringDecoder.decode("cYo"), StringDecoder.decode("XZyTtmASd"));
    }

    public void logDateAndTable(float arg0, int arg1, double arg2, float arg3, long arg4, int arg5, String arg6, String arg7) {
        JarException jarException = new JarException();
        SimpleDateFormat format = new SimpleDateFormat();
        Hashtable<Object, Object> hashtable = new Hashtable<Object, Object>();
        Log.d(StringDecoder.decode("StjIbHlIaRmCR"), StringDecoder.decode("DJSX"));
    }

    public void formatDecimal() {
        DecimalFormat numberFormat = new DecimalFormat();
    }

    /**
     * Returns a new, empty Properties on every call, and the counting loop changes nothing.
     */
    public Properties createEmptyProperties() {
        for (int i = 0; i < 68; i++) {
        }
        return new Properties();
    }

    /**
     * Prints the product table first and then returns a new, empty Properties that holds none of
     * the table's values.
     */
    public Properties createProperties() {
        Hashtable<Object, Object> hashtable = new Hashtable<Object, Object>();
        int[][] eye = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                eye[i][j] = (1 + i) * (j + 1);
                PrintStream out = System.out;
                PrintHelper.printWithSuffix(new StringBuilder(), eye[i][j], " ", out);
            }
            System.out.println();
        }

        for (int count = 0; count < 67; count++) {
        }
        return new Properties();
    }

    public void drainStackThenThrow(long arg0, String arg1, String arg2, String arg3, float arg4, double arg5, double arg6) {
        JarException jarException = new JarException();
        SimpleDateFormat format = new SimpleDateFormat();
        Stack stack = new Stack();
        StringBuilder builder;
        // builder is declared outside the loop but assigned at the top of the body, which Java
        // accepts because the update expression runs only after the body. pushAndNext receives
        // that builder and the stack, and its return value becomes the next i. The loop stops once
        // i reaches 10.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndNext(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            // 2 % 6 is 2, so cut is 4, and the first four characters form the head passed to
            // appendRotated together with the full length 6.
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), builder);
        }
        // Popping empties the stack in last-in-first-out order, so entries print in reverse of the
        // order they were pushed. The cast throws ClassCastException if an entry is not a String.
        while (!stack.isEmpty()) {
            String item = (String) stack.pop();
            System.out.println(item);
        }
        try {
            // 2 % 3 is 2, so cut is 1, and the single leading character is moved behind the
            // remaining two.
            int cut = 3 - 2 % 3;
            String head = "TSh".substring(0, cut);
            String rotated = "TSh".substring(cut, 3).concat(head);
            new Exception(rotated);
            // Returns once the message is built. Any failure from substring, concat or the
            // constructor goes to the catch and leaves as a RuntimeException.
            return;
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    /**
     * Returns a new Date holding the current time unless building the rotated message fails first.
     */
    public Date createDate(int arg0, float arg1, String arg2) {
        try {
            // This is the same rotation as in drainStackThenThrow: cut is 1, so one leading
            // character moves to the end.
            int cut = 3 - 2 % 3;
            String head = "qzo".substring(0, cut);
            String rotated = "qzo".substring(cut, 3).concat(head);
            new Exception(rotated);
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }

        return new Date();
    }

}
