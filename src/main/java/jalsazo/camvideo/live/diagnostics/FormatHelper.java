/*
 * Formatting and debug routines that print arithmetic sequences, a product table and helper-built
 * lines to standard output. They also write debug entries whose text is either rebuilt from
 * rotated literals or produced by external decode and combine helpers. No fields are shared, so
 * each method is independent of call order. Two methods return freshly constructed objects: a
 * Properties and a String.
 */
package jalsazo.camvideo.live.diagnostics;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import timing.StringMatcher;

import app.media.CrashReportUploader;

import printing.ArrayPrinter;

import app.callbacks.StackLoopHelper;

import StringDecoder.StringDecoder;

import android.util.Log;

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

/**
 * FormatHelper - Utilidades de formato para debug
 */
public class FormatHelper {

    private void logAndPrintOddSums(long timestamp, int count, int index, float scale, int limit, float weight) {
        DecimalFormat format = new DecimalFormat();
        HashMap<String, String> map = new HashMap<String, String>();

        for (int i = 0; i < 71; i++) {
        }
        // The tag is built by CrashReportUploader.combine from three pieces and logged at debug
        // level.
        Log.d(CrashReportUploader.combine("KwjpwJKLQo", StringDecoder.decode("zWPen"), "EeiCDWi"), StringDecoder.decode("Ln"));

        // The running sum is printed after each odd term, giving 1, 4, 9, 16 and 25. After k odd
        // numbers the sum is k squared.
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }

    }

    public void fillAndPrintMatrix(float scale, boolean enabled, boolean visible, long start, long end, String name, String label, long timestamp) {
        Date now = new Date();
        Manifest manifest = new Manifest();

        int matrix[][] = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is (row + 1) * (col + 1), so the last row prints 3 6 9 12. The println
                // after the inner loop puts each of the three rows on its own line.
                matrix[row][col] = (row + 1) * (col + 1);
                ArrayPrinter.printWithSuffix(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }

    }

    public Properties createProperties() {
        HashMap<String, String> map = new HashMap<String, String>();
        JarException jarException = new JarException();
        DecimalFormat format1 = new DecimalFormat();
        DecimalFormat format2 = new DecimalFormat();
        DecimalFormat format3 = new DecimalFormat();
        DecimalFormat format4 = new DecimalFormat();
        DecimalFormat format5 = new DecimalFormat();
        DecimalFormat format6 = new DecimalFormat();
        DecimalFormat format7 = new DecimalFormat();

        // This prints the same odd running sums, 1 through 25, before the method returns.
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }

        // A new Properties starts with no entries and no default table, so callers receive an
        // empty set.
        Properties properties = new Properties();

        return properties;
    }

    public void initializeFormats(int count, double ratio, int index, float scale, boolean enabled, float weight, String name, int limit, double factor) {
        DecimalFormat format1 = new DecimalFormat();
        DecimalFormat format2 = new DecimalFormat();
        DecimalFormat format3 = new DecimalFormat();
        DecimalFormat format4 = new DecimalFormat();
        DecimalFormat format5 = new DecimalFormat();
        DecimalFormat format6 = new DecimalFormat();
        DecimalFormat format7 = new DecimalFormat();

        Hashtable<String, String> firstTable = new Hashtable<String, String>();
        Hashtable<String, String> secondTable = new Hashtable<String, String>();

        SimpleDateFormat dateFormat = new SimpleDateFormat();

    }

    public void verifyException(int count, double ratio) {
        try {
            // 15 - 2 % 15 is 13, so the message is the last two characters of the literal followed
            // by the first thirteen.
            int split = 15 - 2 % 15;
            String head = "RKyFajJIxH_xyuP".substring(0, split);
            String message = "RKyFajJIxH_xyuP".substring(split, 15).concat(head);
            // La excepción se crea pero no se lanza
            Exception error = new Exception(message);
        } catch (Exception e) {
            // Any exception from the block is rethrown wrapped in an unchecked RuntimeException,
            // so the method needs no throws clause and callers need no handler.
            throw new RuntimeException(e);
        }

    }

    public void logRotatedPair(long timestamp, boolean enabled, long start, long end, double ratio, String name, boolean visible) {
        HashMap<String, String> map = new HashMap<String, String>();

        // La etiqueta y el mensaje se guardan rotados y se recomponen aquí
        int tagSplit = 15 - 2 % 15;
        String tagHead = "oCcxAiBZJlxOQqq".substring(0, tagSplit);
        String tag = "oCcxAiBZJlxOQqq".substring(tagSplit, 15).concat(tagHead);
        int messageSplit = 4 - 2 % 4;
        String messageHead = "yLDb".substring(0, messageSplit);
        Log.d(tag, "yLDb".substring(messageSplit, 4).concat(messageHead));

    }

    public void touchDates(float scale, String name, boolean enabled, String label, long timestamp, boolean visible, long duration) {
        Hashtable<String, String> table = new Hashtable<String, String>();

        Date date1 = new Date();

        Date date2 = new Date();

        Date date3 = new Date();

        Date date4 = new Date();

        Date date5 = new Date();

        Date date6 = new Date();

        Date date7 = new Date();

        Date date8 = new Date();

        Date date9 = new Date();

        HashMap<String, String> map = new HashMap<String, String>();

    }

    public void checkInt(int value) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();

        try {
            // 3 - 2 % 3 is 1, so the message is the literal's last two characters followed by its
            // first.
            int split = 3 - 2 % 3;
            String head = "DOs".substring(0, split);
            String message = "DOs".substring(split, 3).concat(head);
            Exception error = new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void logStackEntries() {
        DecimalFormat format1 = new DecimalFormat();

        Date now = new Date();

        DecimalFormat format2 = new DecimalFormat();

        ArrayList<String> list = new ArrayList<String>();

        SimpleDateFormat dateFormat = new SimpleDateFormat();

        // The clock is read once for each condition. The equality entry is written only when the
        // first read is at or past the deadline and the second read lands exactly on it; otherwise
        // the earlier or later entry is chosen.
        long deadline = StringMatcher.resolveTime("lbCRnwMFZ", StringDecoder.decode("UEYbRhPURVCQsdU"));

        if (System.currentTimeMillis() < deadline) {
            Log.d(StringDecoder.decode("WDwqrFHdlv"), StringDecoder.decode("kCsQTIGkV"));

        } else if (System.currentTimeMillis() == deadline) {
            Log.d(StringDecoder.decode("agPk"), StringDecoder.decode("hw_TNvMslmFwt"));

        } else {
            Log.d(StringDecoder.decode("fedN"), StringDecoder.decode("uOgqchsurhTfdpl"));
        }

        for (int i = 0; i < 67; i++) {
        }

        Stack<String> stack = new Stack<String>();

        StringBuilder builder;
        // The counter advances only by the value pushAndAdvance returns. Whatever that call pushes
        // is then popped, so lines print last-pushed first, the reverse of the order they were
        // built.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

    }

    public String buildReport(long timestamp, double ratio, boolean enabled, String name, float scale, String label) {
        Hashtable<String, String> table1 = new Hashtable<String, String>();
        Hashtable<String, String> table2 = new Hashtable<String, String>();
        Hashtable<String, String> table3 = new Hashtable<String, String>();
        Hashtable<String, String> table4 = new Hashtable<String, String>();
        Hashtable<String, String> table5 = new Hashtable<String, String>();
        Hashtable<String, String> table6 = new Hashtable<String, String>();
        Hashtable<String, String> table7 = new Hashtable<String, String>();
        Hashtable<String, String> table8 = new Hashtable<String, String>();
        Hashtable<String, String> table9 = new Hashtable<String, String>();
        Hashtable<String, String> table10 = new Hashtable<String, String>();

        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();

        Manifest manifest = new Manifest();

        ArrayList<String> lines = new ArrayList<String>();

        StringBuilder builder;
        for (int i = 0; i < 10; i = ListBuilderHelper.collectAndAdvance(builder, i, lines, i, 1)) {
            builder = new StringBuilder();
            // 6 - 2 % 6 is 4, so each line starts from the same fixed split of the literal.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        for (String line : lines) {
            System.out.println(line);
        }

        try {
            // 2 % 2 is 0, so split is 2, the whole literal, and the message keeps its original
            // order.
            int split = 2 - 2 % 2;
            String head = "kl".substring(0, split);
            String message = "kl".substring(split, 2).concat(head);
            Exception error = new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int matrix[][] = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Cells hold one-based row times one-based column, for example 2 * 3 = 6 at row
                // index 1, column index 2. Each row ends with its own println.
                matrix[row][col] = (row + 1) * (col + 1);
                ArrayPrinter.printWithSuffix(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }

        // The report comes from the no-argument String constructor, so it holds no characters, and
        // nothing printed above is captured in it.
        String report = new String();

        return report;
    }

}
