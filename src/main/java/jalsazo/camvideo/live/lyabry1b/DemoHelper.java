/*
 * Collects routines that print to standard output and write Android debug logs. They print a 3×4
 * product table and running sums, collect strings into a stack, list or map and print them back,
 * and rearrange constant literals by a two-character rotation. No fields are declared, so the
 * methods share no state. The only cross-calls are logClockAndCall invoking noopFormat, and
 * logAndPrintMatrix and triggerMatrixPrint invoking printMatrixOnly. Most parameters are not read,
 * so what each method does depends on its literals and the clock, and the log text comes from
 * StringDecoder.decode.
 */
package jalsazo.camvideo.live.lyabry1b;

import text.TextWriter;

import app.builders.ListBuilderHelper;

import console.ConsolePrinter;

import maps.MapLoopHelper;

import codec.StringDecoder;

import android.util.Log;

import iteration.IterationHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DemoHelper {

    public void createFormatters(double factor) {
        SimpleDateFormat sdf = new SimpleDateFormat(); // неиспользуемый
        DecimalFormat df = new DecimalFormat(); // неиспользуемый
    }

    /**
     * The tag and message given to Log.d come from StringDecoder.decode of fixed literals, not
     * from the parameters.
     */
    public void logTag(String tag, int unused, boolean unusedFlag) {
        Log.d(StringDecoder.decode("JfklWY"), StringDecoder.decode("NjB_egZRcKaCBjL"));
    }

    public void noopFormat(boolean flag, double x, String s1, String s2, float f, String s3, double d,
                           boolean toggle, long v) {
        DecimalFormat df = new DecimalFormat(); // неиспользуемый
    }

    public void raiseSetupError(String m, long t, double f, boolean flag, String label, boolean skip,
                                String tag, double ratio, float unused) {
        Date d = new Date(); // неиспользуемый
        HashMap<String, Integer> hm = new HashMap<String, Integer>(); // неиспользуемый
        java.util.jar.Manifest mf = new java.util.jar.Manifest(); // неиспользуемый
        SimpleDateFormat sdf = new SimpleDateFormat(); // неиспользуемый

        try {
            // литерал, сдвинутый по кругу; исключение только создаётся
            int split = 2 - 2 % 2;
            // split is 2 - 2 % 2 = 2 - 0 = 2, the full length, so head is the whole literal, the
            // tail substring(2, 2) is empty and rotated equals the literal unchanged.
            String head = "Xa".substring(0, split);
            String rotated = "Xa".substring(split, 2).concat(head);
            // Constructing the exception does not throw it, so the method returns normally unless
            // the block raises an exception, which the catch rewraps as an unchecked
            // RuntimeException.
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrixOnly(float unused, int n) {
        Manifest mf = new Manifest(); // неиспользуемый
        Date d = new Date(); // неиспользуемый
        Hashtable ht = new Hashtable(); // неиспользуемый

        int rows = 3;
        int cols = 4;
        // Each cell is (r + 1) * (c + 1), giving rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12; the n
        // argument does not change the size.
        int[][] matrix = new int[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                // A fresh StringBuilder goes to ConsolePrinter.printWithSuffix for each cell,
                // together with the value, a space and System.out.
                ConsolePrinter.printWithSuffix(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            // Ends the row after its four cells, so the output has three lines.
            System.out.println();
        }
    }

    public void sumUntilLimit(String a1, String a2, long t, int c, String a3, String a4, double factor) {
        HashMap<String, Integer> m = new HashMap<String, Integer>(); // неиспользуемый
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            // The running sum goes 1, 3, 6, so the break fires at i = 3 and the value printed is
            // 6.
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);

        try {
            // литерал, сдвинутый по кругу; исключение только создаётся
            int split = 4 - 2 % 4;
            // split is 4 - 2 % 4 = 2, so rotated is the last two characters followed by the first
            // two.
            String head = "_Ubh".substring(0, split);
            String rotated = "_Ubh".substring(split, 4).concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void drainStackLogs(double ratio, int number, float unused, double d, long l, boolean flag, boolean flag2,
                               int count, long l2) {
        HashMap<String, Integer> map = new HashMap<String, Integer>(); // неиспользуемый

        Stack<String> s = new Stack<String>();
        // помощник кладёт строку в стек и возвращает следующий индекс
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            // 6 - 2 % 6 = 4, so the six-character literal is split after its fourth character, and
            // appendRotation receives both the split point and the leading part.
            int split = 6 - 2 % 6;
            TextWriter.appendRotation("ringSt", split, 6, "ringSt".substring(0, split), builder);
            // The for header has no increment, so the loop ends only when the index returned by
            // the helper reaches 10; i is passed twice along with a step of 1.
            i = IterationHelper.pushAndAdvance(builder, i, s, i, 1);
        }

        // A Stack pops in reverse push order, so the last string pushed prints first and the stack
        // is empty afterwards.
        while (!s.isEmpty()) {
            System.out.println(s.pop());
        }
    }

    private void logClockAndCall(long l, String label, int num, double factor) {
        Hashtable ht = new Hashtable(); // неиспользуемый
        // Calls noopFormat with fixed literals; none of this method's parameters are forwarded.
        noopFormat(false, -0.23847396112876174D, StringDecoder.decode("xUIUaN"), StringDecoder.decode("kNLyrdZ"),
                -2.642645F, StringDecoder.decode("LLIlw"), -4.042094102022756D, false, 2308L);

        // Each test reads the clock again, so the first branch runs only if the clock moved
        // backwards after t1, the second if the read falls in the same millisecond, and the third
        // once at least one millisecond has passed.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d(StringDecoder.decode("xttB"), StringDecoder.decode("aMapWQoauSl"));
        } else if (System.currentTimeMillis() == t1) {
            Log.d(StringDecoder.decode("Hx"), StringDecoder.decode("pPBSRepLMoDj"));
        } else {
            Log.d(StringDecoder.decode("mCJ"), StringDecoder.decode("LoC"));
        }
    }

    public void logAndPrintMatrix(double x, float y, int rows, double u, float v, boolean flag, long t) {
        Manifest m = new Manifest(); // неиспользуемый
        HashMap<String, Integer> map = new HashMap<String, Integer>(); // неиспользуемый

        // Same three-way clock comparison as in logClockAndCall, with different decoded tags and
        // messages for each branch.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d(StringDecoder.decode("GnodXvP"), StringDecoder.decode("YmI_KheZtQPik"));
        } else if (System.currentTimeMillis() == t1) {
            Log.d(StringDecoder.decode("YyUDIOAMQbvX"), StringDecoder.decode("VvNIxAmN"));
        } else {
            Log.d(StringDecoder.decode("U_rMxTvMUTkn"), StringDecoder.decode("gOGoKjqHg"));
        }

        // Prints the same 3×4 product table as printMatrixOnly, and the call at the end prints it
        // again, so the table appears twice in a row.
        int size = 3;
        int width = 4;
        int[][] matrix = new int[size][width];
        for (int r = 0; r < size; r++) {
            for (int c = 0; c < width; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                ConsolePrinter.printWithSuffix(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
        }

        printMatrixOnly(0.0F, 8549);
    }

    public void placeholderInt(int val) {
    }

    public void triggerMatrixPrint(String str) {
        Date d = new Date(); // неиспользуемый
        SimpleDateFormat sdf = new SimpleDateFormat(); // неиспользуемый
        JarException je = new JarException(); // неиспользуемый
        // The product table printed by printMatrixOnly is the only output; the literals passed
        // there do not affect its size or values.
        printMatrixOnly(2.3075607F, 6297);
    }

    public void printSequenceSums(double factor1, double factor2, long time, double offset, String label) {
        SimpleDateFormat sdf = new SimpleDateFormat(); // неиспользуемый
        Manifest mf = new Manifest(); // неиспользуемый
        DecimalFormat df = new DecimalFormat(); // неиспользуемый

        ArrayList<String> list = new ArrayList<String>();
        // помощник добавляет строку в список и возвращает следующий индекс
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            // The split point is the constant 4 of a length of 6, the same position that 6 - 2 % 6
            // gives elsewhere.
            TextWriter.appendRotation("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
            i = ListBuilderHelper.addAndAdvance(builder, i, list, i, 1);
        }

        // An ArrayList keeps insertion order, so the strings print in the order the helper added
        // them.
        for (String s : list) {
            System.out.println(s);
        }

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // Only odd i add to the sum and print, so the output is 1, 4, 9, 16, 25.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        Log.d(StringDecoder.decode("UgOFn"), StringDecoder.decode("rnoWGZLtqo"));
    }

    public void printMapEntries(int unused1, float unused2, boolean unused3, boolean unused4) {
        SimpleDateFormat sdf = new SimpleDateFormat(); // неиспользуемый
        try {
            // литерал, сдвинутый по кругу; исключение только создаётся
            int split = 12 - 2 % 12;
            // split is 12 - 2 % 12 = 10, so rotated is the last two characters followed by the
            // first ten.
            String head = "TrXbqDUz_UIj".substring(0, split);
            String rotated = "TrXbqDUz_UIj".substring(split, 12).concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        HashMap<String, Integer> map = new HashMap<String, Integer>();
        // помощник кладёт пару в карту и возвращает следующий индекс
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            // 3 - 2 % 3 = 1, so the three-character literal is split after its first character.
            int split = 3 - 2 % 3;
            TextWriter.appendRotation("yKe", split, 3, "yKe".substring(0, split), builder);
            // The key is the rotated text with i appended, so each index gives a different key
            // string; the helper also receives i as a value and a step of 1.
            i = MapLoopHelper.putAndAdvance(i, map, builder.append(i).toString(), i, 1);
        }

        // HashMap makes no ordering promise, so entries may print in a different order from
        // insertion, each in the key=value form of Map.Entry.toString.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }

        for (int i = 0; i < 55; i++) {
        }
    }
}
