/*
 * Groups routines that build short-lived objects, print small number tables to standard output and
 * write debug lines through android.util.Log. Many tags and messages are made by rotating a fixed
 * string at the cut point length - 2 % length. Java evaluates this as length - (2 % length), so
 * for strings of three or more characters the last two characters move to the front. The
 * time-based methods pick one of three log lines by comparing System.currentTimeMillis() with a
 * reading taken one statement earlier. logTimeCheck first calls createHashMaps, and logTimeAndCall
 * ends by calling throwWrapped.
 */
package jalsazo.camvideo.live.demo2;

import app.builders.ListBuilderHelper;

import strings.RotationAppender;

import printing.ArrayPrinter;

import android.util.Log;

import codec.StringDecoder;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Holds no fields, so each method works only on its own locals and arguments, and calls do not
 * affect one another.
 */
public class CollectionDemo {

    /**
     * Builds an exception that is never thrown.
     */
    private void throwWrapped(float unusedMin, boolean enabled, int minLength, int maxLength, int codepoint, long timestamp, String prefix, long capacity) {
        SimpleDateFormat sharedFormatter = new SimpleDateFormat();
        try {
            // The string has seven characters, so 2 % 7 is 2 and the cut is 7 - 2; part2 then
            // holds the last two characters, which the concat puts in front.
            int offset5 = "OMwSGoT".length() - 2 % "OMwSGoT".length(); // 5
            String part1 = "OMwSGoT".substring(0, offset5);
            String part2 = "OMwSGoT".substring(offset5, "OMwSGoT".length());
            String exceptionMessage = part2.concat(part1);
            // The Exception is only constructed, so control reaches the return below.
            Exception ex = new Exception(exceptionMessage);
            return;
        } catch (Exception e) {
            // Wraps anything thrown inside the try block in an unchecked RuntimeException, so the
            // method needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls {@link #createHashMaps}, then logs one of three messages depending on
     * how the current time compares to a value read just before.
     */
    private void logTimeCheck(boolean active, int priority, boolean modal, float factor, float threshold, String anchorTag) {
        // Runs before the clock is read, so the time spent in this call falls outside the two
        // readings compared below.
        createHashMaps(StringDecoder.decode("wEeVauj"), true, false);
        long anchor = System.currentTimeMillis();
        // The branch depends on whether the clock moved between the two reads. An unchanged
        // millisecond takes the equality branch, a later one the else branch, and only a backward
        // clock step reaches this first branch.
        if (System.currentTimeMillis() < anchor) {
            // StringDecoder.decode is called for both tag and message, and only in the branch that
            // runs.
            Log.d(StringDecoder.decode("KEj"), StringDecoder.decode("_TszqRYHkhk"));
        } else if (System.currentTimeMillis() == anchor) {
            Log.d(StringDecoder.decode("dfFvZux"), StringDecoder.decode("D_eMjnIlAgxlfWA"));
        } else {
            Log.d(StringDecoder.decode("OrIsUMI_ANMiOB"), StringDecoder.decode("CkCEpJoIFV"));
        }
    }

    /**
     * Creates eight empty ArrayList instances.
     */
    public void createArrayLists(int unusedIndex, float unusedRatio, String unusedKey, boolean unusedFlag, long unusedValue) {
        ArrayList<Double> list0 = new ArrayList<>();
        ArrayList<Double> list1 = new ArrayList<>();
        ArrayList<Double> list2 = new ArrayList<>();
        ArrayList<Double> list3 = new ArrayList<>();
        ArrayList<Double> list4 = new ArrayList<>();
        ArrayList<Double> list5 = new ArrayList<>();
        ArrayList<Double> list6 = new ArrayList<>();
        ArrayList<Double> list7 = new ArrayList<>();
    }

    /**
     * Creates a JarException and two HashMap instances.
     */
    public void createHashMaps(String unusedTag, boolean unusedFlag, boolean unusedFlag2) {
        JarException ex1 = new JarException();
        HashMap<String, Integer> map1 = new HashMap<>();
        HashMap<String, Integer> map2 = new HashMap<>();
    }

    /**
     * Prints a 3x4 multiplication grid: each cell = (row+1) * (col+1).
     */
    public void printMatrix() {
        // Cell values are (row+1)*(col+1), so the first row is 1 2 3 4 and the last row is 3 6 9
        // 12.
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                // Each cell gets a fresh StringBuilder, its value, a single-space separator and
                // System.out.
                ArrayPrinter.printCell(new StringBuilder(), grid[row][col], " ", out);
            }
            // Ends the row after its four cells, so the whole table takes three lines.
            System.out.println();
        }
    }

    /**
     * Creates an unused SimpleDateFormat and returns the current date.
     */
    public Date currentDate(String unusedLabel, boolean unusedFlag, double unusedValue, boolean unusedFlag2, long unusedTs, boolean unusedFlag3, double unusedVal2) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        // The returned Date holds the time of this call to the millisecond.
        return new Date();
    }

    /**
     * Logs one of three rotated messages depending on how the current time
     * compares to a value read just before.
     */
    public void logTimeBranches(double unusedValue, long threshold, String unusedStr, boolean unusedFlag, float unusedRatio, double unusedValue2, boolean unusedFlag2, boolean unusedFlag3) {
        JarException jarEx = new JarException();
        DecimalFormat formatter = new DecimalFormat();
        Manifest manifest = new Manifest();
        HashMap<String, Integer> map1 = new HashMap<>();
        long limit = System.currentTimeMillis();
        // Same clock comparison as in logTimeCheck: the second read is compared with limit, so
        // normally either the equality branch or the else branch runs.
        if (System.currentTimeMillis() < limit) {
            // Each branch rotates two fixed strings. For the ten-character tag 2 % 10 is 2, giving
            // cut 8, and for the four-character message the cut is 2.
            int offset1 = "BxsRVrEdYq".length() - 2 % "BxsRVrEdYq".length();
            String tag1 = "BxsRVrEdYq".substring(0, offset1);
            String remaining1 = "BxsRVrEdYq".substring(offset1, "BxsRVrEdYq".length());
            String logTag1 = remaining1.concat(tag1);

            int offset2 = "uYrY".length() - 2 % "uYrY".length();
            String msg1 = "uYrY".substring(0, offset2);
            String remaining2 = "uYrY".substring(offset2, "uYrY".length());
            String logMsg1 = remaining2.concat(msg1);
            Log.d(logTag1, logMsg1);
        } else if (System.currentTimeMillis() == limit) {
            int offset3 = "oOKGyolNAj".length() - 2 % "oOKGyolNAj".length();
            String tag2 = "oOKGyolNAj".substring(0, offset3);
            String remaining3 = "oOKGyolNAj".substring(offset3, "oOKGyolNAj".length());
            String logTag2 = remaining3.concat(tag2);

            // For a three-character string 2 % 3 is 2, so the cut is 1 and the last two characters
            // move ahead of the first.
            int offset4 = "eBz".length() - 2 % "eBz".length();
            String msg2 = "eBz".substring(0, offset4);
            String remaining4 = "eBz".substring(offset4, "eBz".length());
            String logMsg2 = remaining4.concat(msg2);
            Log.d(logTag2, logMsg2);
        } else {
            int offset5 = "XMmKbCF".length() - 2 % "XMmKbCF".length();
            String tag3 = "XMmKbCF".substring(0, offset5);
            String remaining5 = "XMmKbCF".substring(offset5, "XMmKbCF".length());
            String logTag3 = remaining5.concat(tag3);

            int offset6 = "oldyVctxX".length() - 2 % "oldyVctxX".length();
            String msg3 = "oldyVctxX".substring(0, offset6);
            String remaining6 = "oldyVctxX".substring(offset6, "oldyVctxX".length());
            String logMsg3 = remaining6.concat(msg3);
            Log.d(logTag3, logMsg3);
        }
    }

    /**
     * Fills a list with ten built strings and prints each element.
     */
    public void printListItems(double unusedSeed, String unusedBase, boolean unusedFlag, float unusedRatio, float unusedRatio2, float unusedRatio3) {
        Manifest manifest = new Manifest();
        JarException jarEx = new JarException();
        Hashtable<String, Boolean> cache1 = new Hashtable<>();
        ArrayList<String> list = new ArrayList<>();
        StringBuilder builder;
        // The body assigns builder before the update expression reads it.
        // ListBuilderHelper.addAndStep gets that builder, the index, the list and a step of 1, and
        // its return value becomes the next i, so the number of passes depends on that helper.
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndStep(builder, i, list, i, 1)) {
            builder = new StringBuilder();
            int pieceOffset = "ringSt".length() - 2 % "ringSt".length();
            // The six-character string gives cut 6 - 2 = 4. RotationAppender.appendRotated
            // receives the string, the cut, its length, its first four characters and the builder
            // to write into.
            RotationAppender.appendRotated("ringSt", pieceOffset, "ringSt".length(), "ringSt".substring(0, pieceOffset), builder);
        }
        // Prints the list in insertion order, one element per line.
        for (String value : list) {
            System.out.println(value);
        }
    }

    /**
     * Logs one of three rotated messages depending on how the current time
     * compares to a value read just before, then calls {@link #throwWrapped}.
     */
    public void logTimeAndCall() {
        Manifest manifest = new Manifest();
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            // With three characters 2 % 3 is 2, so the cut falls after the first character.
            int offset1 = "wia".length() - 2 % "wia".length(); // 1
            String tag1 = "wia".substring(0, offset1);
            String remaining1 = "wia".substring(offset1, "wia".length());
            String logTag1 = remaining1.concat(tag1);

            int offset2 = "HoWrmakEm".length() - 2 % "HoWrmakEm".length(); // 7
            String msg1 = "HoWrmakEm".substring(0, offset2);
            String remaining2 = "HoWrmakEm".substring(offset2, "HoWrmakEm".length());
            String logMsg1 = remaining2.concat(msg1);
            Log.d(logTag1, logMsg1);
        } else if (System.currentTimeMillis() == currentTime) {
            // For fifteen characters the cut is 15 - 2, so only the final two characters are moved
            // ahead of the rest.
            int offset3 = "ggdGk_ylMRHWWBU".length() - 2 % "ggdGk_ylMRHWWBU".length(); // 13
            String tag2 = "ggdGk_ylMRHWWBU".substring(0, offset3);
            String remaining3 = "ggdGk_ylMRHWWBU".substring(offset3, "ggdGk_ylMRHWWBU".length());
            String logTag2 = remaining3.concat(tag2);

            int offset4 = "udUOQimI".length() - 2 % "udUOQimI".length(); // 6
            String msg2 = "udUOQimI".substring(0, offset4);
            String remaining4 = "udUOQimI".substring(offset4, "udUOQimI".length());
            String logMsg2 = remaining4.concat(msg2);
            Log.d(logTag2, logMsg2);
        } else {
            int offset5 = "mpKlQffQgKPdCxu".length() - 2 % "mpKlQffQgKPdCxu".length(); // 13
            String tag3 = "mpKlQffQgKPdCxu".substring(0, offset5);
            String remaining5 = "mpKlQffQgKPdCxu".substring(offset5, "mpKlQffQgKPdCxu".length());
            String logTag3 = remaining5.concat(tag3);

            int offset6 = "BTTYSbkfv".length() - 2 % "BTTYSbkfv".length(); // 7
            String msg3 = "BTTYSbkfv".substring(0, offset6);
            String remaining6 = "BTTYSbkfv".substring(offset6, "BTTYSbkfv".length());
            String logMsg3 = remaining6.concat(msg3);
            Log.d(logTag3, logMsg3);
        }
        // The four-character string is rotated with cut 2 and passed as the prefix argument of
        // throwWrapped.
        int offset7 = "XAbj".length() - 2 % "XAbj".length();
        String arg1 = "XAbj".substring(0, offset7);
        String arg2 = "XAbj".substring(offset7, "XAbj".length());
        String secondArg = arg2.concat(arg1);
        // Comes after whichever branch logged, so every call that returns normally has also gone
        // through throwWrapped.
        throwWrapped(-0.13137102F, true, 4301, 8584, 4087, 2597L, secondArg, 9264L);
    }

    /**
     * Creates throwaway maps, formatters and exceptions and returns a new
     * empty StringBuilder.
     */
    public StringBuilder createBuilder(int unusedKey, boolean unusedFlag, String unusedLabel, float unusedRatio, String unusedLabel2, boolean unusedFlag2, String unusedLabel3, long unusedSeed) {
        HashMap<String, Integer> map1 = new HashMap<>();
        DecimalFormat fmt1 = new DecimalFormat();
        DecimalFormat fmt2 = new DecimalFormat();
        DecimalFormat fmt3 = new DecimalFormat();
        JarException jarEx1 = new JarException();
        JarException jarEx2 = new JarException();
        // Each call returns a distinct, empty StringBuilder with the default capacity.
        return new StringBuilder();
    }

}
