/*
 * Prints small loop-built collections and a product grid to standard output, and sends tag and
 * message pairs to the Android log through Log.d or LogWriter.logRotated. Collections are filled
 * by a helper call in each for-loop's update position: StackLoopHelper, ListBuilderHelper or
 * IndexedLoopHelper receives the current entry and returns the next index, so each loop's length
 * depends on that return value reaching 10. The timing methods read a base time once, then pick
 * one of three log entries by comparing a later reading against it. No fields exist, so methods
 * can be called in any order.
 */
package jalsazo.camvideo.live.diagnostics;

import app.callbacks.StackLoopHelper;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import LoopHelper.IndexedLoopHelper;

import printing.ArrayPrinter;

import decoding.StringDecoder;

import timing.TimeReader;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Prints loop-built collections and grids and logs timing comparisons.
 */
public class LoopPrinter {

    public void printStackEntries(String first, int second, float third) {
        java.util.Stack<String> shuffleStack = new java.util.Stack<>();
        StringBuilder builder;
        // The body runs before the update, so builder is assigned and filled by appendRotated
        // before pushAndAdvance receives it along with i. The helper's return value becomes the
        // next i.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, shuffleStack, i, 1)) {
            builder = new StringBuilder();
            // 6 - 2 % 6 is 4, so appendRotated gets the 6-character literal, split 4 and the
            // literal's four-character head.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // Popping prints entries in the reverse of their push order and leaves the stack empty.
        while (!shuffleStack.isEmpty()) {
            System.out.println(shuffleStack.pop());
        }
    }

    public void printListEntries(String first, String second, float third, String fourth, int fifth, float sixth, String seventh, long eighth) {
        Hashtable<String, String> gvUtils = new Hashtable<>();
        Hashtable<String, String> gvUtils2 = new Hashtable<>();

        int counter = 0;
        // Odd i only: the printed running totals are 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                counter += i;
                System.out.println(counter);
            }
        }

        ArrayList<String> shuffleList = new ArrayList<>();
        StringBuilder builder;
        // Same pattern as the stack loop, but addAndAdvance stores each built entry in the list.
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(builder, i, shuffleList, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }

        // ArrayList keeps insertion order, so entries print in the order the helper added them.
        for (String item : shuffleList)
            System.out.println(item);
    }

    public void throwWithMessage(String first, float second, boolean third, boolean fourth, int fifth, int sixth) {
        ArrayList<String> shuffleList = new ArrayList<>();
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        SimpleDateFormat sdf7 = new SimpleDateFormat();

        try {
            // 7 - 2 % 7 gives 5, so the message is the literal's last two characters followed by
            // its first five.
            int split = 7 - 2 % 7;
            String head = "Ltp_rRa".substring(0, split);
            String message = "Ltp_rRa".substring(split, 7).concat(head);
            // Constructing the Exception does not throw it, so the method normally returns here.
            // The catch wraps only an exception raised while building the message.
            new Exception(message);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void touchDateFormat(float first, String second) {
        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    public void printMatrix(double first, float second, long third) {
        HashMap<String, String> gvUtils = new HashMap<>();
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();

        int[][] noise = new int[3][4];
        for (int r = 0; r < noise.length; r++) {
            for (int c = 0; c < noise[r].length; c++) {
                // Cell value is (r+1)*(c+1). For example, row 1 prints 2 4 6 8.
                noise[r][c] = (r + 1) * (c + 1);
                ArrayPrinter.printCell(new StringBuilder(), noise[r][c], " ", System.out);
            }
            System.out.println();
        }

        // each tag and message is its literal with the two halves swapped
        int msgSplit = 10 - 2 % 10;
        String msgHead = "YhupJWIetu".substring(0, msgSplit);
        String message = "YhupJWIetu".substring(msgSplit, 10).concat(msgHead);
        // 2 % 2 is 0, so tagSplit equals the full length 2. The head passed is the whole tag and
        // the remaining tail is empty.
        int tagSplit = 2 - 2 % 2;
        LogWriter.logRotated("eW", tagSplit, 2, "eW".substring(0, tagSplit), message);
    }

    public void logTimeComparison(int first, String second, long third, int fourth, boolean fifth) {
        JarException je1 = new JarException();
        JarException je2 = new JarException();
        JarException je3 = new JarException();
        JarException je4 = new JarException();
        JarException je5 = new JarException();
        JarException je6 = new JarException();
        JarException je7 = new JarException();
        JarException je8 = new JarException();

        // Base is read once, and each comparison below takes a fresh reading. The first branch
        // needs the clock to go backwards, the second runs when its reading falls in the same
        // millisecond as base, and the third runs once time has moved on.
        long base = System.currentTimeMillis();

        if (System.currentTimeMillis() < base) {
            // Every split in these branches is the length minus 2, so each tag and message is
            // rotated to start with its last two characters. For the 3-character tag the split is
            // 1.
            int tagSplit = 3 - 2 % 3;
            String tagHead = "ZLX".substring(0, tagSplit);
            String tag = "ZLX".substring(tagSplit, 3).concat(tagHead);
            int msgSplit = 12 - 2 % 12;
            String msgHead = "fqynlbHTjZfq".substring(0, msgSplit);
            Log.d(tag, "fqynlbHTjZfq".substring(msgSplit, 12).concat(msgHead));
        } else if (System.currentTimeMillis() == base) {
            int tagSplit = 11 - 2 % 11;
            String tagHead = "zzhrKKaMxpQ".substring(0, tagSplit);
            String tag = "zzhrKKaMxpQ".substring(tagSplit, 11).concat(tagHead);
            int msgSplit = 6 - 2 % 6;
            String msgHead = "KrGJRu".substring(0, msgSplit);
            Log.d(tag, "KrGJRu".substring(msgSplit, 6).concat(msgHead));
        } else {
            int tagSplit = 4 - 2 % 4;
            String tagHead = "TkGL".substring(0, tagSplit);
            String tag = "TkGL".substring(tagSplit, 4).concat(tagHead);
            int msgSplit = 10 - 2 % 10;
            String msgHead = "eGVAYJyytB".substring(0, msgSplit);
            Log.d(tag, "eGVAYJyytB".substring(msgSplit, 10).concat(msgHead));
        }
    }

    public void printListAndLogTiming(int first, String second, boolean third) {
        ArrayList<String> unusedList = new ArrayList<>();
        Hashtable<String, String> gvUtils = new Hashtable<>();
        ArrayList<String> shuffleList = new ArrayList<>();

        StringBuilder builder;
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(builder, i, shuffleList, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }

        for (String item : shuffleList)
            System.out.println(item);

        long base = System.currentTimeMillis();

        // Same three-way clock comparison as logTimeComparison, but the chosen entry goes through
        // LogWriter.logRotated with the tag literal, its split, its length and its head.
        if (System.currentTimeMillis() < base) {
            int msgSplit = 9 - 2 % 9;
            String msgHead = "KaVfWoGwK".substring(0, msgSplit);
            String message = "KaVfWoGwK".substring(msgSplit, 9).concat(msgHead);
            int tagSplit = 4 - 2 % 4;
            LogWriter.logRotated("FeJA", tagSplit, 4, "FeJA".substring(0, tagSplit), message);
        } else if (System.currentTimeMillis() == base) {
            int msgSplit = 8 - 2 % 8;
            String msgHead = "MMrsJchU".substring(0, msgSplit);
            String message = "MMrsJchU".substring(msgSplit, 8).concat(msgHead);
            // For the 15-character tag the split is 13.
            int tagSplit = 15 - 2 % 15;
            LogWriter.logRotated("GfYWomMwKloyZdI", tagSplit, 15, "GfYWomMwKloyZdI".substring(0, tagSplit), message);
        } else {
            int msgSplit = 9 - 2 % 9;
            String msgHead = "vsL_MoaaN".substring(0, msgSplit);
            String message = "vsL_MoaaN".substring(msgSplit, 9).concat(msgHead);
            int tagSplit = 12 - 2 % 12;
            LogWriter.logRotated("_FoGEJRTwhxV", tagSplit, 12, "_FoGEJRTwhxV".substring(0, tagSplit), message);
        }

        // This entry is written after whichever branch ran, so each call sends two entries through
        // LogWriter.
        int msgSplit = 8 - 2 % 8;
        String msgHead = "g_ROVEED".substring(0, msgSplit);
        String message = "g_ROVEED".substring(msgSplit, 8).concat(msgHead);
        int tagSplit = 8 - 2 % 8;
        LogWriter.logRotated("OWAvRMPJ", tagSplit, 8, "OWAvRMPJ".substring(0, tagSplit), message);
    }

    public void touchCollections(float first, int second, int third) {
        HashMap<String, String> gvUtils = new HashMap<>();
        ArrayList<String> shuffleList = new ArrayList<>();
    }

    public void logTimeAgainstReference(boolean first, float second, double third, boolean fourth, int fifth, float sixth, String seventh) {
        DecimalFormat df = new DecimalFormat();
        // The base comes from TimeReader.readTime rather than the clock. Which branch runs depends
        // on whether that value is ahead of, equal to or behind the current time.
        long base = TimeReader.readTime("bhozlV", StringDecoder.decode("qmGo"));

        if (System.currentTimeMillis() < base) {
            Log.d(StringDecoder.decode("usz_xbjXBsAFUp"), StringDecoder.decode("OHPU_KogSkJGTx"));
        } else if (System.currentTimeMillis() == base) {
            Log.d(StringDecoder.decode("tHpLnmiVc"), StringDecoder.decode("StScdUjx_gvH"));
        } else {
            Log.d(StringDecoder.decode("xijdkSxxnY"), StringDecoder.decode("Bki"));
        }
    }

    public void printMapEntries(float first, int second, double third, String fourth) {
        DecimalFormat df = new DecimalFormat();
        HashMap<String, String> gvUtils = new HashMap<>();
        // A raw HashMap, so keys and values are Object. entrySet iteration follows hashing, not
        // insertion order.
        HashMap shuffleMap = new HashMap<>();

        StringBuilder builder;
        // The key is the builder's text after appendRotated with i appended, built fresh on each
        // pass. putAndAdvance stores it with i, and its return value becomes the next i.
        for (int i = 0; i < 10; i = IndexedLoopHelper.putAndAdvance(i, shuffleMap, builder.append(i).toString(), i, 1)) {
            builder = new StringBuilder();
            // 3 - 2 % 3 is 1, so the head passed is the literal's first character.
            int split = 3 - 2 % 3;
            StringAppender.appendRotated("yKe", split, 3, "yKe".substring(0, split), builder);
        }

        for (Object entry : shuffleMap.entrySet())
            System.out.println(entry);
    }
}
