/*
 * Prints fixed console output and writes tag and message pairs to the Android log.
 * printOddSumsAndGrid prints the odd running sums and a 3-by-4 product grid. drainStackToConsole
 * and printListThenLog fill a collection through loop helpers and print it, after which
 * printListThenLog hands off to the private logStartupTag for its log entry. Log tags and messages
 * are rotated literals: each is cut two characters from its end and the tail is joined before the
 * head. No fields exist, so methods share no state.
 */
package jalsazo.camvideo.live.diagnostics;

import app.callbacks.StackLoopHelper;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import printing.ArrayPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Assorted console-printing and logging routines.
 */
public class NoiseLogger {

    public void noOpStub(String first, long second, int third, float fourth, String fifth, boolean sixth, String seventh, double eighth) {
    }

    public Object createPlaceholder(float first, double second, float third, double fourth, boolean fifth, float sixth, long seventh, int eighth, String ninth) {
        // Runs 67 empty passes, then returns a new Object, so each call gives a distinct instance.
        for (int i = 0; i < 67; i++) {
        }
        return new Object();
    }

    public void printOddSumsAndGrid(double first, long second, String third, long fourth) {
        DecimalFormat df = new DecimalFormat();
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        DecimalFormat df4 = new DecimalFormat();
        DecimalFormat df5 = new DecimalFormat();
        DecimalFormat df6 = new DecimalFormat();
        DecimalFormat df7 = new DecimalFormat();

        int counter = 0;
        // Odd i only: the printed running totals are 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                counter += i;
                System.out.println(counter);
            }
        }

        int[][] noise = new int[3][4];
        for (int r = 0; r < noise.length; r++) {
            for (int c = 0; c < noise[r].length; c++) {
                // Cells are (r+1)*(c+1), so the last row prints 3 6 9 12.
                noise[r][c] = (r + 1) * (c + 1);
                ArrayPrinter.printCell(new StringBuilder(), noise[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    public void drainStackToConsole(long first, float second, double third) {
        java.util.Stack<String> shuffleStack = new java.util.Stack<>();
        StringBuilder builder;
        // builder is assigned in the body before the update runs. pushAndAdvance's return value
        // becomes the next i.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, shuffleStack, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // Pops print in the reverse of push order until the stack is empty.
        while (!shuffleStack.isEmpty()) {
            System.out.println(shuffleStack.pop());
        }
        // each tag and message is its literal with the two halves swapped
        int msgSplit = 9 - 2 % 9;
        String msgHead = "unXtpdKzG".substring(0, msgSplit);
        String message = "unXtpdKzG".substring(msgSplit, 9).concat(msgHead);
        int tagSplit = 5 - 2 % 5;
        LogWriter.logRotated("GDfwz", tagSplit, 5, "GDfwz".substring(0, tagSplit), message);
    }

    public Object createDummyObject() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        DecimalFormat df = new DecimalFormat();
        return new Object();
    }

    public void printListThenLog(float first, float second, double third, boolean fourth, String fifth, int sixth, float seventh, boolean eighth) {
        Hashtable<String, String> table = new Hashtable<>();
        JarException je = new JarException();
        ArrayList<String> shuffleList = new ArrayList<>();

        StringBuilder builder;
        // addAndAdvance stores each entry, and its return value decides the next i.
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(builder, i, shuffleList, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }

        for (String item : shuffleList)
            System.out.println(item);

        // Called after printing, so the console lines come before the log entry.
        logStartupTag();
    }

    public void logDecodedPair(String first, String second, long third, float fourth, long fifth) {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Date d = new Date();

        // Splits are 7 for the tag and 9 for the message: each becomes its last two characters
        // followed by the rest.
        int tagSplit = 9 - 2 % 9;
        String tagHead = "jKagiKOal".substring(0, tagSplit);
        String tag = "jKagiKOal".substring(tagSplit, 9).concat(tagHead);
        int msgSplit = 11 - 2 % 11;
        String msgHead = "wVKLsBNDfT_".substring(0, msgSplit);
        Log.d(tag, "wVKLsBNDfT_".substring(msgSplit, 11).concat(msgHead));
    }

    public void logEncodedPair(String first, double second, String third, long fourth, long fifth) {
        Date d = new Date();
        DecimalFormat df = new DecimalFormat();

        // Splits are 6 for the tag and 3 for the message, again moving the last two characters to
        // the front.
        int tagSplit = 8 - 2 % 8;
        String tagHead = "pZoYWWfA".substring(0, tagSplit);
        String tag = "pZoYWWfA".substring(tagSplit, 8).concat(tagHead);
        int msgSplit = 5 - 2 % 5;
        String msgHead = "_OHWh".substring(0, msgSplit);
        Log.d(tag, "_OHWh".substring(msgSplit, 5).concat(msgHead));
    }

    private void throwWrapped(String first, double second, boolean third, boolean fourth, boolean fifth) {
        HashMap<String, String> m = new HashMap<>();
        DecimalFormat df = new DecimalFormat();

        try {
            int split = 10 - 2 % 10;
            String head = "HToa_MVKZP".substring(0, split);
            String message = "HToa_MVKZP".substring(split, 10).concat(head);
            // Only constructed, not thrown, so the method normally returns next. The catch
            // rethrows any exception raised while building the message as a RuntimeException.
            new Exception(message);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void logStartupTag() {
        JarException je = new JarException();
        HashMap<String, String> m = new HashMap<>();
        DecimalFormat df = new DecimalFormat();
        // Runs 89 empty passes before the tag is built.
        for (int i = 0; i < 89; i++) {
        }

        // Splits are 6 for the tag and 8 for the message.
        int tagSplit = 8 - 2 % 8;
        String tagHead = "KFHuhDOP".substring(0, tagSplit);
        String tag = "KFHuhDOP".substring(tagSplit, 8).concat(tagHead);
        int msgSplit = 10 - 2 % 10;
        String msgHead = "EigDAKbjpW".substring(0, msgSplit);
        Log.d(tag, "EigDAKbjpW".substring(msgSplit, 10).concat(msgHead));
    }


}
