/*
 * Prints running sums of odd numbers, fills a map and a stack with rotated text through helper
 * classes and prints them, and writes debug lines through android Log with labels run through
 * StringDecoder. The class has no fields, so its methods share no state, and none of them calls
 * another. Several methods construct objects only to drop them, and createEmptyString,
 * createBuilder and createObject each return a fresh instance.
 */
package jalsazo.camvideo.live.diagnostics2;

import textops.TextWriter;

import text.StackFactory;

import maps.MapLoopHelper;

import decoding.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;

// ============================================================
// Handles: Stack and map loops, log output
// ============================================================
public class StackHelper {

    /**
     * The running total of the odd numbers up to 10 prints 1, 4, 9, 16 and 25; sumOddValues and
     * sumOddNumbers print the same sequence.
     */
    private void printOddTotal(String unused1, String unused2, boolean unused3, long unused4, double unused5) {
        new Hashtable();
        new DecimalFormat();
        new HashMap();
        int total = 0;
        for (int i = 1; i <= 10; i += 1) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    public void logWithException(float unusedFloat, int unusedInt1, long unusedLong, boolean unusedFlag, int unusedInt2, float unusedFloat2, int unusedInt3, double unusedDouble) {
        Log.d(StringDecoder.decode("RnNfcPCLPHOU"), StringDecoder.decode("oyuFrKpV"));

        // Constructing the Exception does not throw it, so the catch runs only if building the
        // message throws. In that case the cause is wrapped in an unchecked RuntimeException and
        // the second log line is skipped.
        try {
            new Exception(StringDecoder.decode("wTOWJw"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("q_jWQV"), StringDecoder.decode("p_jRyAwdnFElxc"));
    }

    public void logMessage(int unused1, boolean unused2) {
        Log.d(StringDecoder.decode("zZzPLGUwUJrR"), StringDecoder.decode("kWm"));
    }

    public void sumOddValues(float unused1, boolean unused2, int unused3, long unused4, boolean unused5) {
        int total = 0;
        for (int i = 1; i <= 10; i += 1) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    public void createFormatterAndMap(float unusedFloat, String unusedStr) {
        new SimpleDateFormat();
        new HashMap();
    }

    public void printMapLoop(long unused1, float unused2, String unused3, int unused4, boolean unused5, double unused6) {
        HashMap<String, Integer> map = new HashMap<>();
        StringBuilder builder;
        // Each pass builds a rotated copy of the text and stores it under the index
        for (int i = 0; i < 10; i = MapLoopHelper.putAndAdvance(i, map, builder.append(i).toString(), i, 1)) {
            // builder.append(i) adds the index to the rotated text, and the resulting string goes
            // to putAndAdvance along with the map and the index; the helper's return value is the
            // next index.
            builder = new StringBuilder();
            // 2 % 3 is 2, so split is 1 of 3.
            int split = 3 - 2 % 3;
            TextWriter.appendRotated("yKe", split, 3, "yKe".substring(0, split), builder);
        }
        // HashMap order is unspecified, so the entries print in no fixed order.
        Iterator<Map.Entry<String, Integer>> iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
    }

    /**
     * Builds a list and seven maps that are all discarded, then writes one debug line.
     */
    public void createMaps(long unusedLong, int unusedInt1, boolean unusedFlag1, int unusedInt2, boolean unusedFlag2, boolean unusedFlag3, double unusedDouble) {
        new ArrayList();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        Log.d(StringDecoder.decode("tPeUUr"), StringDecoder.decode("_dogMJJgyr"));
    }

    /**
     * Returns a new empty string.
     */
    public String createEmptyString(double unusedDouble1, double unusedDouble2, long unusedLong, int unusedInt) {
        new SimpleDateFormat();
        new Hashtable();
        new SimpleDateFormat();
        return new String();
    }

    public Properties createPropertiesFromStack(boolean unusedFlag1, boolean unusedFlag2, boolean unusedFlag3, boolean unusedFlag4, float unusedFloat, String unusedStr, boolean unusedFlag5, int unusedInt) {
        new Date();

        Stack<String> stack = StackFactory.create("jizXMByLfSrnKu", StringDecoder.decode("GxVuForeMv"));
        StringBuilder builder;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            // The split point is fixed at 4 of 6, so the head is the first four characters.
            TextWriter.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        // Pops until the stack is empty, printing the strings in the reverse of their push order.
        while (!stack.isEmpty())
            System.out.println(stack.pop());

        try {
            // The head is the first 11 of the 13 characters, and the message places the last two
            // characters in front of it.
            String head = "rFrULvSx_maiR".substring(0, 11);
            String message = "rFrULvSx_maiR".substring(11, 13).concat(head);
            // The exception is only constructed, so the catch is reached only if a step inside the
            // try throws.
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Returns a new empty Properties that has no defaults.
        return new Properties();
    }

    public void sumOddNumbers(String unusedStr, double unusedDouble) {
        new Date();
        new HashMap();
        new HashMap();

        int total = 0;
        for (int i = 1; i <= 10; i += 1) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    public void noOp(long unused1, float unused2, String unused3, long unused4, boolean unused5, float unused6, boolean unused7, float unused8, double unusedDouble) {
    }

    /**
     * Returns an empty builder with the default capacity of 16.
     */
    public StringBuilder createBuilder(boolean unusedFlag, int unusedInt, long unusedLong) {
        return new StringBuilder();
    }

    public Object createObject(String unusedStr1, long unusedLong1, double unusedDouble, float unusedFloat, long unusedLong2, double unusedDouble2, float unusedFloat2) {
        return new Object();
    }
}
