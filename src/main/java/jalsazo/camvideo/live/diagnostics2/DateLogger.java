/*
 * Prints small arithmetic results to standard output and writes Android debug log entries whose
 * tag and message come from StringDecoder or StringUtils.combine. Some methods chain into others:
 * createDateFormatter calls printOddSum before returning a new SimpleDateFormat,
 * printMatrixAndFormat prints the odd sums, then a 3x4 product table, then calls
 * createDateFormatter, so one call prints the odd sums twice. printMapEntries runs
 * drainStackAndCompare before it fills and prints its map. The class has no fields, so calls share
 * no state and can come in any order.
 */
package jalsazo.camvideo.live.diagnostics2;

import textutil.StringAppender;
import textutil.StringUtils;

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
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DateLogger {
    /**
     * Builds a rotated copy of a literal inside a try block, turns any exception from that into a
     * RuntimeException, then calls newEmptyString.
     */
    private void checkThenDescribe(boolean enabled) {
        Manifest manifest = new Manifest();
        try {
            // rotate the text left by split characters
            int split = 5 - 2 % 5;
            String head = "IhSMB".substring(0, split);
            String rotated = "IhSMB".substring(split, 5).concat(head);
            // created but never thrown
            new Exception(rotated);
        } catch (Exception e) {
            // Wrapping the caught exception means callers only ever see an unchecked exception
            // from this block.
            throw new RuntimeException(e);
        }
        newEmptyString(0.5653167f);
    }

    /**
     * Picks one of three decoded tag and message pairs to log, depending on how the clock moved
     * after the first reading.
     */
    private void logClockComparison(float scale, String label, int count, float weight) {
        Map<String, Long> longMap = new HashMap<>();

        long valueOne = System.currentTimeMillis();
        // Each comparison reads the clock again, so this branch runs only if the wall clock was
        // set backwards between the two reads.
        if (System.currentTimeMillis() < valueOne) {
            String firstTag = StringDecoder.decode("DWn");
            String firstText = StringDecoder.decode("YFleuEljG");
            Log.d(firstTag, firstText);
        } else if (System.currentTimeMillis() == valueOne) {
            String secondTag = StringDecoder.decode("ynDIofu");
            String secondText = StringDecoder.decode("NPToGIBiUvidBWC");
            Log.d(secondTag, secondText);
        } else {
            String thirdTag = StringDecoder.decode("pKHf");
            String thirdText = StringDecoder.decode("RVoRRT_FBaJ");
            Log.d(thirdTag, thirdText);
        }
    }

    /**
     * Logs a decoded entry, prints the odd running sums through printOddSum, and returns a new
     * SimpleDateFormat with the default pattern for the default locale.
     */
    public java.text.SimpleDateFormat createDateFormatter() {
        SimpleDateFormat simpleDate = new SimpleDateFormat();
        String classTag = StringDecoder.decode("aCbTwnjzXl");
        String classText = StringDecoder.decode("xdHYRku");
        Log.d(classTag, classText);

        final float SCORE = 5.23695f;
        float outcome = SCORE;
        final float value = 0.6991756f;

        // printOddSum ignores both arguments and prints 1, 4, 9, 16 and 25 on separate lines.
        printOddSum(outcome, value);

        return new SimpleDateFormat();
    }

    public void verifyRecord(String label, float weight, int count) {
        JarException jarException = new JarException();
        Map<String, Long> maybeMap = new HashMap<>();
        Manifest manifest = new Manifest();

        try {
            // split is 6 - (2 % 6) = 4, so the first four characters of the six-character literal
            // are moved to the end.
            int split = 6 - 2 % 6;
            String head = "XLZYS_".substring(0, split);
            String rotated = "XLZYS_".substring(split, 6).concat(head);
            new Exception(rotated);
            // Returning from inside the try ends the method as soon as the rotated text is built,
            // and the catch only runs if building it throws.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new, empty StringBuilder on every call; none of the eight arguments change the
     * result.
     */
    public StringBuilder newStringBuilder(int count, long seed, int limit, double ratio, String label, long offset, String suffix, int width) {
        Date when = new Date();

        Date aDate = new Date();

        return new StringBuilder();
    }

    /**
     * Prints the odd running sums, counts a local up to 3, logs one decoded entry, and returns a
     * new default SimpleDateFormat; the arguments do not affect any of this.
     */
    public SimpleDateFormat sumOddAndFormatter(String label, float scale, float weight, boolean enabled) {
        Date someDate = new Date();

        int sum_of_odd_numbers = 0;
        // Even values of i are skipped, so the sum grows 1, 4, 9, 16, 25 and each value is printed
        // as it is reached.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) {
                continue;
            }
            sum_of_odd_numbers += i;
            System.out.println(sum_of_odd_numbers);
        }
        final int limit = 3;
        int i = 0;
        while (i < limit) {
            i++;
        }

        String idString = StringDecoder.decode("bozoktQHeRyI");
        String mString = StringDecoder.decode("VXvk");
        Log.d(idString, mString);

        return new SimpleDateFormat();
    }

    public void logDefault() {
        // The log tag is built by combining a literal with an inner combine around a decoded
        // value, so the decoding happens before either combine call.
        String context = StringUtils.combine("Ec",
                StringUtils.combine("fY", StringDecoder.decode("ROTXfbVhTzgP"), "JKTdndFjVgdyWFb"), "DID");
        String adjective = StringDecoder.decode("xJAd");

        Log.d(context, adjective);
    }

    public void prepareHolders(float scale, int count, double ratio, long seed, int limit, double offset, float weight) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        Hashtable<String, Long> numbers = new Hashtable<String, Long>();
    }

    /**
     * Runs drainStackAndCompare first, so its stack output and log entry appear before the map
     * entries this method prints.
     */
    public void printMapEntries(double ratio, String label, boolean enabled, String suffix, boolean flag, long seed, String first, String second) {
        Map<String, Float> unusedMap = new HashMap<>();
        DecimalFormat unusedDF3 = new DecimalFormat();
        DecimalFormat unusedDF2 = new DecimalFormat();
        DecimalFormat unusedDF = new DecimalFormat();

        Map<String, Double> myMap = new HashMap<>();

        SimpleDateFormat otherDateFormat = new SimpleDateFormat();
        drainStackAndCompare(-0.97818553f, false, false, 0xf9f);

        HashMap<String, Integer> dummyMap = new HashMap<>();

        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            // split is 3 - (2 % 3) = 1, so one character of the literal is moved to the end.
            int split = 3 - 2 % 3;
            StringAppender.appendRotated("yKe", split, 3, "yKe".substring(0, split), builder);
            // Appending the counter makes each key distinct, for example the rotated text followed
            // by 0 through 9.
            String key = builder.append(i).toString();
            // stores the key and returns the next counter value
            i = MapLoopHelper.putAndAdvance(i, dummyMap, key, i, 1);
        }

        // HashMap gives no order guarantee, so the entries may print in a different order from how
        // they were inserted.
        for (Map.Entry<String, Integer> entry : dummyMap.entrySet()) {
            System.out.println(entry);
        }

    }

    /**
     * Both arguments are ignored; the running sum of odd numbers from 1 to 10 is printed after
     * each addition, ending at 25.
     */
    public void printOddSum(float scale, float weight) {
        int sum_of_odd_numbers = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) {
                continue;
            }
            sum_of_odd_numbers += i;
            System.out.println(sum_of_odd_numbers);
        }
    }

    public void printMatrixAndFormat(String label, float scale, boolean enabled, int count) {
        List<String> someList = new ArrayList<String>();

        JarException exception0 = new JarException();
        DecimalFormat df = new DecimalFormat();
        printOddSum(0.13652873f, -3.2359378f);

        final int r = 3, c = 4;
        int[][] matrix = new int[r][c];
        for (int i = 0; i < r; i++) {
            for (int j = 0; j < c; j++) {
                // Each cell holds the product of its 1-based row and column, giving rows 1 2 3 4,
                // 2 4 6 8 and 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintHelper.printCell(new StringBuilder(),
                        matrix[i][j]
                        , " ",
                        System.out);
            }
            // Ends the current row, so the three rows print on separate lines.
            System.out.println();
        }

        // createDateFormatter also logs and prints the odd sums again, so this method prints that
        // sequence twice.
        java.text.SimpleDateFormat myDate = createDateFormatter();
    }

    /**
     * Returns a new empty String; the argument is ignored.
     */
    public String newEmptyString(float scale) {
        Manifest manifest = new Manifest();
        Hashtable<String, Float> dates = new Hashtable<String, Float>();
        return new String();
    }

    /**
     * Pushes ten built strings onto a local stack, prints them in pop order, then logs one of
     * three decoded entries depending on how the clock compares with a timestamp from
     * StringAppender.timestampOf.
     */
    public void drainStackAndCompare(float scale, boolean enabled, boolean flag, long seed) {
        Manifest manifest = new Manifest();

        Manifest manifest2 = new Manifest();
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; ) {
            StringBuilder sb = new StringBuilder();
            // split is fixed at 4 here rather than computed, so the first four of six characters
            // are rotated to the end.
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), sb);
            // pushes the built text and returns the next counter value
            i = StackLoopHelper.pushAndAdvance(sb, i, stack, i, 1);
        }

        // Popping prints items in reverse push order and leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        long start = StringAppender.timestampOf("RSCgODvljp", StringDecoder.decode("oB"));
        // Each branch reads the clock separately, so the chosen entry depends on the returned
        // timestamp and on the moment each comparison runs.
        if (System.currentTimeMillis() < start) {
            String somethingID = StringDecoder.decode("DnBtKSkZySN");
            String descriptor = StringDecoder.decode("TRZrVBo_oWLOC");
            Log.d(somethingID, descriptor);
        } else if (System.currentTimeMillis() == start) {
            String somethingID = StringDecoder.decode("Isd");
            String descriptor = StringDecoder.decode("cCndeadogRI");
            Log.d(somethingID, descriptor);
        } else {
            String somethingID = StringDecoder.decode("wvpwu");
            String descriptor = StringDecoder.decode("hhKWZ");
            Log.d(somethingID, descriptor);
        }
    }
}
