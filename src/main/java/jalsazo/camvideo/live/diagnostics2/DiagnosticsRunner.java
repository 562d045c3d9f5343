/*
 * Prints counters, map entries, generated string lists, a 3x4 product table and stack contents to
 * standard output, and writes Android debug log entries built from decoded strings.
 * drainStackPrint first runs checkManifest, then fills a stack obtained from StackFactory and
 * prints it by popping. List and map filling loops leave their counter to helper methods, which
 * store an item and return the next counter value. The class has no fields, so each method stands
 * alone.
 */
package jalsazo.camvideo.live.diagnostics2;

import textutil.StringAppender;
import textutil.StringUtils;

import loops.LoopHelper;

import text.StackFactory;

import printutil.PrintHelper;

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
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsRunner {
    private void initFormatting(String label, int count) {
        Map<String, Integer> dummyMap = new HashMap<>();
        DecimalFormat formatter = new DecimalFormat();
    }

    /**
     * The nine arguments are ignored; the method builds a rotated string in a try block and then
     * counts spin up to 68.
     */
    private void checkManifest(long timeout, float scale, boolean enabled, long delay, double ratio, long limit, float weight, double offset, float factor) {
        Manifest manifest = new Manifest();
        int spin;
        try {
            // rotate the text left by split characters
            int split = 2 - 2 % 2;
            // spin must be definitely assigned before the loop below; since the catch always
            // rethrows, only the try path reaches the loop, and it sets spin to 0.
            spin = 0;
            String head = "sz".substring(0, split);
            String rotated = "sz".substring(split, 2).concat(head);
            // created but never thrown
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Counts spin from 0 to 68 with an empty body.
        for (; spin < 68; spin++) {
        }
    }

    /**
     * Fills a HashMap with ten keys built from rotated text plus the counter, prints its entries,
     * then writes one log entry with a combined tag.
     */
    public void printCounterMap(float scale, boolean enabled, float weight, boolean flag, long seed) {
        JarException jarException = new JarException();
        Hashtable<String, Integer> hashTable = new Hashtable<>();
        HashMap<String, Integer> dummyMap = new HashMap<>();

        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            // The split of 1 is passed as a literal here, while other methods compute the same
            // value as 3 - 2 % 3.
            StringAppender.appendRotated("yKe", 1, 3, "yKe".substring(0, 1), builder);
            String key = builder.append(i).toString();
            // stores the key and returns the next counter value
            i = MapLoopHelper.putAndAdvance(i, dummyMap, key, i, 1);
        }

        for (Map.Entry<String, Integer> entry : dummyMap.entrySet()) {
            System.out.println(entry);
        }

        // The inner decode runs before combine joins it between the two literals to form the tag.
        Log.d(StringUtils.combine("CYDfUth", StringDecoder.decode("RR"), "Kn"), StringDecoder.decode("NXPUnX_IMS"));
    }

    public void printOddSum(long seed, String label, float scale, double ratio, boolean enabled, boolean flag) {
        Map<String, Integer> unusedMap = new HashMap<>();
        Hashtable<String, Date> unusedOtherMap = new Hashtable<>();
        SimpleDateFormat formatter = new SimpleDateFormat();

        int sum_of_odd_numbers = 0;
        int a = 0;
        // 0x50 is 80, so this loop spins 80 times and the next one 7 times before the odd-sum loop
        // prints 1, 4, 9, 16 and 25.
        while (a < 0x50) {
            a++;
        }
        a = 0;
        while (a < 7) {
            a++;
        }
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) {
                continue;
            }
            sum_of_odd_numbers += i;
            System.out.println(sum_of_odd_numbers);
        }
    }

    /**
     * Builds ten strings into an ArrayList and prints them in insertion order, which ArrayList
     * keeps.
     */
    public void printStringList(float scale, long seed, String label, boolean enabled, long offset, int count, long limit) {
        final int MAX = 10;
        ArrayList<String> myList = new ArrayList<String>();
        // The header has no increment; the loop ends only once addAndAdvance returns a value of at
        // least MAX.
        for (int i = 0; i < MAX; ) {
            StringBuilder myStrings = new StringBuilder();
            // split is 6 - (2 % 6) = 4, so four characters are moved from the front to the end.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), myStrings);
            // adds the built text and returns the next counter value
            i = LoopHelper.addAndAdvance(myStrings, i, myList, i, 1);
        }
        for (String value : myList) {
            System.out.println(value);
        }
    }

    public void printMatrix(long seed, float scale, boolean enabled, double ratio, int count, String label, float weight) {
        try {
            // split is 3 - (2 % 3) = 1, so one character of the three-character literal moves to
            // the end before the table is printed.
            int split = 3 - 2 % 3;
            String head = "usR".substring(0, split);
            String rotated = "usR".substring(split, 3).concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        final int r = 3, c = 4;
        int[][] matrix = new int[r][c];
        for (int i = 0; i < r; i++) {
            for (int j = 0; j < c; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintHelper.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Logs one entry with a nested combined tag and returns a new, empty Properties object; both
     * arguments are ignored.
     */
    public Properties logProperties(int count, double ratio) {
        JarException systemClass = new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        Date today = new Date();

        // Log properties event.
        Log.d(StringUtils.combine("FkZfeuqlmKE",
                        StringUtils.combine("BJDsEuZLOYy", StringDecoder.decode("dWiudhnFI_xQJT"), "XArozyLodACb"),
                        "jDlnC"),
                StringDecoder.decode("UYyZcPlABSICLzb"));

        Properties props = new Properties();
        return props;
    }

    /**
     * Returns a Date for the moment of the call, after logging a decoded tag and message; any
     * exception thrown while building the exception message is rethrown unchecked.
     */
    public Date currentTimestamp(String label) {
        DecimalFormat numberFormat = new DecimalFormat();
        try {
            new Exception(StringDecoder.decode("CknZlkaBoVlScl"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        String tag = StringDecoder.decode("SgfLwq");
        String message = StringDecoder.decode("ERJIYjyzW");
        Log.d(tag, message);
        return new Date();
    }

    /**
     * Builds and prints the same ten rotated strings as printStringList, but takes no arguments.
     */
    public void printGeneratedStrings() {
        Map<String, Integer> dummyMap = new HashMap<>();

        ArrayList<String> myList = new ArrayList<String>();

        for (int i = 0; i < 10; ) {
            StringBuilder myStrings = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), myStrings);
            i = LoopHelper.addAndAdvance(myStrings, i, myList, i, 1);
        }

        for (String value : myList) {
            System.out.println(value);
        }
    }

    /**
     * Prints the 3x4 product table, one row per line, and then writes a single decoded log entry.
     */
    public void printMatrixAndLog(float scale, boolean enabled, float weight, double ratio) {
        final int r = 3, c = 4;
        int[][] matrix = new int[r][c];
        for (int i = 0; i < r; i++) {
            for (int j = 0; j < c; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintHelper.printCell(new StringBuilder(),
                            matrix[i][j]
                        , " ",
                        System.out);
            }
            System.out.println();
        }
        String tag = StringDecoder.decode("yMDsHf_rpPLenDk");
        String message = StringDecoder.decode("bxEpteHHAPdJhbK");
        Log.d(tag, message);
    }

    /**
     * Runs checkManifest with fixed arguments, pushes ten rotated strings onto a stack from
     * StackFactory, and prints it until empty.
     */
    public void drainStackPrint() {
        checkManifest(0x1312, 3.1975355f,
                false, 0x1754,
                -6.338050755518238,
                0x1f98,
                1.4287323f, 0.0,
                4.983935f);

        // The stack is a raw type, so elements are cast back to String when popped.
        Stack stack = StackFactory.create("nrqOcWEd", StringDecoder.decode("pCw"));

        for (int i = 0; i < 10; ) {
            StringBuilder sb = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), sb);
            // pushes the built text and returns the next counter value
            i = StackLoopHelper.pushAndAdvance(sb, i, stack, i, 1);
        }

        // Pop order is last in, first out, so the ten pushed strings come out before anything the
        // stack already held when StackFactory returned it.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void noop(String label, boolean enabled, double ratio, float scale, long seed, boolean flag) {

    }

    public void placeholder(boolean first, boolean second, boolean third, long delay, double ratio, int count, String label, String suffix) {

    }
}
