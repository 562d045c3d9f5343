/*
 * Prints running odd sums, list and stack contents and a 3 by 4 product table to standard output,
 * and writes Android debug log lines with decoded tags and messages. The one field,
 * inPrintPipeline, guards the mutual calls between runPrintPipeline and printListThenPipeline so
 * the pair stops after one round. Collection loops fill a fresh StringBuilder through
 * StringAppender.appendRotated, then StackLoopHelper.pushNext or LoopHelper.addNext receives it
 * with the index and returns the next index. Other methods build locals, log once, or forward to
 * initCollections, initMapAndFormat or logDatesAndTime.
 */
package jalsazo.camvideo.live.capture;

import strings.StringAppender;

import loops.LoopHelper;

import output.PrintHelper;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;

public class StackPrinter {
    /**
     * True while runPrintPipeline is running its two steps; a nested runPrintPipeline call returns
     * at once while it is set.
     */
    private boolean inPrintPipeline;

    /**
     * Logs one of three decoded messages by comparing a second clock reading against ts1, then
     * pushes ten entries onto a stack and prints them newest first.
     */
    public void logClockAndStack(boolean b, double d, boolean b1, double d1, float v, float v1, long l) {
        List<String> list = new ArrayList<>();

        for (int i = 0; i < 55; i++) { }

        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) Log.d(StringDecoder.decode("YeEYN"), StringDecoder.decode("JmKUQ"));
        else if (System.currentTimeMillis() == ts1) Log.d(StringDecoder.decode("KNRrcFyJjURsEUV"), StringDecoder.decode("GNolECMfAVH"));
        else Log.d(StringDecoder.decode("DNAHJGN"), StringDecoder.decode("SYsMlq_UDzG"));
        Stack<String> ringSt = new Stack<>();

        StringBuilder builder;
        for (int ri = 0; ri < 10; ri = StackLoopHelper.pushNext(builder, ri, ringSt, ri, 1)) {
            builder = new StringBuilder();
            // Passes cut 4 and length 6 directly, the same values the other methods compute from 6
            // - 2 % 6.
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }

        while (!ringSt.isEmpty()) System.out.println(ringSt.pop());
    }

    public void initCollections() {
        Hashtable<String, String> ht = new Hashtable<>();
        HashMap<String, Object> map1 = new HashMap<>();
    }

    public Date makeDate(float v, double d, String s, int i, int i1, float v1, String s1, float v2, boolean b) {
        List<Object> list = new ArrayList<>();
        return new Date();
    }

    public void initMapAndFormat(String s, int i, float v, long l, double d) {
        HashMap<String, Object> map1 = new HashMap<>();

        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void logDatesAndTime(boolean b) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Date now = new Date();
        Date now1 = new Date();
        Date now2 = new Date();
        Date now3 = new Date();
        JarException e4 = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();

        for (int i = 0; i < 52; i++) { }
        Log.d(StringDecoder.decode("sYfFAcl"), StringDecoder.decode("rspr_nLpCAiYX"));
    }

    /**
     * Calls initMapAndFormat with fixed arguments, then constructs, without throwing, an Exception
     * with a decoded message. The catch wraps in RuntimeException anything thrown inside the try.
     */
    public void runInitThenThrow(float v, String s, float v1, String s1, boolean b) {
        SimpleDateFormat formatter2 = new SimpleDateFormat();

        initMapAndFormat( StringDecoder.decode("mgVOxnjtF"), 4984,-7.306111e-2f, 1177L, .1676372803283328);
        try {

            new Exception(StringDecoder.decode("wkgab"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


    }

    /**
     * Rotates a short literal inside a try, prints the running odd sums 1, 4, 9, 16, 25, then
     * fills and prints a list of ten entries.
     */
    public void printOddListEntries(double d) {
        HashMap<String, Object> hashMap = new HashMap<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        List<String> list = new ArrayList<>();
        try {
            String umm = "KPC";
            // For the length-3 literal, 2 % 3 is 2, so str1 is the first character and s2 is the
            // last two characters followed by it.
            String str1 = umm.substring(0, umm.length() - 2 % umm.length());
            String s2 = umm.substring(umm.length() - 2 % umm.length()) + str1;

            new Exception(s2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int sum = 0;
        for (int oi = 1; oi <= 10; oi++) {
            if (oi % 2 != 0) {
                sum += oi;
                System.out.println(sum);
            }
        }


        ArrayList<String> moreList = new ArrayList<>();
        StringBuilder builder;
        // The index moves only through the return value of LoopHelper.addNext, which receives the
        // builder the body just filled. The for-each below then prints the list in its stored
        // order.
        for (int li = 0; li < 10; li = LoopHelper.addNext(builder, li, moreList, li, 1)) {
            builder = new StringBuilder();
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), builder);
        }
        for (String item : moreList) System.out.println(item);
    }

    public void initMapsThenCollections(boolean b) {
        HashMap<String, Object> hashMap = new HashMap<>();

        initCollections();
    }

    /**
     * The early return while inPrintPipeline is set stops the recursion through
     * printListThenPipeline, which calls back into this method.
     */
    public void runPrintPipeline(String s, long l, float v) {
        Date now = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException e1 = new JarException();
        if (inPrintPipeline) return;
        // Set before the calls so the nested runPrintPipeline made by printListThenPipeline
        // returns immediately. The finally clears it even if a call throws, so a later call is not
        // blocked.
        inPrintPipeline = true;
        try {
            printListThenPipeline(6549L);
            printStackAndTable(6539, true);
        } finally {
            inPrintPipeline = false;
        }
    }

    public String createEmptyString(int i, String s, double d, double d1, long l, int i1, long l1, String s1) {
        HashMap<String, Object> hashMap = new HashMap<>();
        return new String();
    }

    /**
     * Entered directly, this prints its list and then calls runPrintPipeline, which sets the flag
     * and calls this method again. That nested call prints the list a second time, its own
     * runPrintPipeline call returns early, and printStackAndTable then runs once. Entered from
     * runPrintPipeline, the list prints once.
     */
    public void printListThenPipeline(long l) {
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        HashMap<String, Object> hm = new HashMap<>();

        ArrayList<String> printList = new ArrayList<>();
        StringBuilder builder;
        for (int pi = 0; pi < 10; pi = LoopHelper.addNext(builder, pi, printList, pi, 1)) {
            builder = new StringBuilder();
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), builder);
        }
        for (String item : printList) System.out.println(item);
        String swap = "GOjvRSiYS";
        // With the length-9 literal, 2 % 9 is 2, so the cut falls at index 7 and s1 is the last
        // two characters followed by the first seven.
        String somestring = swap.substring(0, swap.length() - 2 % swap.length());
        String s1 = swap.substring(swap.length() - 2 % swap.length()) + somestring;

        runPrintPipeline(s1, 5835L, -0.74679947F);
    }

    /**
     * Pushes ten entries onto a stack, pops and prints them newest first, then prints the 3 by 4
     * product table with (ti + 1) * (tj + 1) in each cell.
     */
    public void printStackAndTable(int i, boolean b) {
        List<String> spPrint = new ArrayList<>();
        Stack<String> spSt = new Stack<>();

        StringBuilder builder;
        for (int spi = 0; spi < 10; spi = StackLoopHelper.pushNext(builder, spi, spSt, spi, 1)) {
            builder = new StringBuilder();
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), builder);
        }
        while (!spSt.isEmpty()) System.out.println(spSt.pop());
        for (int i1 = 0; i1 < 46; i1++) { }
        int[][] table = new int[3][4];
        for (int ti = 0; ti < 3; ti++) {
            for (int tj = 0; tj < 4; tj++) {
                table[ti][tj] = (ti+1)*(tj+1);
                PrintHelper.printWithSeparator(new StringBuilder(), table[ti][tj], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Forwards to logDatesAndTime, which builds date and format locals and writes one debug log
     * line.
     */
    public void logDateAndCollections(double v, boolean b, long l, int i, double d, double d1, String s, double v1) {
        Date now = new Date();
        logDatesAndTime(false);
    }


}
