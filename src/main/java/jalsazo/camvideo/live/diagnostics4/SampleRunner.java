/*
 * Prints diagnostic output to standard out and returns fresh value objects; with no fields, calls
 * share no state. printMatrixAndDate and printStackAndGrid print the 3x4 product grid. The stack
 * methods build ten strings with StringAppender, push them through StackLoopHelper and pop them to
 * print, so they appear in reverse order. Several methods rotate a fixed literal and either pass
 * it to LogWriter or wrap it in an exception object, with a clock comparison choosing which log
 * line is written.
 */
package jalsazo.camvideo.live.diagnostics4;

import app.flags.StringAppender;

import logging.LogWriter;

import app.callbacks.StackLoopHelper;

import printing.ArrayPrinter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SampleRunner {
    /**
     * Prints the grid and one log line, then returns a Date created after that output.
     */
    public Date printMatrixAndDate(double sessionActive, long userMapper, String sessionData) {

        int rows = 3;
        int cols = 4;

        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // picks one of three fixed outputs by comparing two clock readings
        long startMillis = System.currentTimeMillis();
        // Taken only when the clock moved backwards between the two reads; the equal case means
        // both reads fell within one millisecond.
        if (System.currentTimeMillis() < startMillis) {
            // 11 - 2 % 11 = 9, so rotated is the final two characters followed by the first nine.
            // prefixLength is 2 - 0 = 2, the whole log key.
            int split = 11 - 2 % 11;
            String head = "cinhnkgoWqo".substring(0, split);
            String rotated = "cinhnkgoWqo".substring(split, 11).concat(head);
            int prefixLength = 2 - 2 % 2;
            LogWriter.writeRotated("xC", prefixLength, 2, "xC".substring(0, prefixLength), rotated);
        } else if (System.currentTimeMillis() == startMillis) {
            // split = 6 - 2 = 4 and prefixLength = 5 - 2 = 3.
            int split = 6 - 2 % 6;
            String head = "nevRHS".substring(0, split);
            String rotated = "nevRHS".substring(split, 6).concat(head);
            int prefixLength = 5 - 2 % 5;
            LogWriter.writeRotated("qWIjp", prefixLength, 5, "qWIjp".substring(0, prefixLength), rotated);
        } else {
            // Both lengths are 4 - 2 = 2, splitting each four-character literal in half.
            int split = 4 - 2 % 4;
            String head = "_TMl".substring(0, split);
            String rotated = "_TMl".substring(split, 4).concat(head);
            int prefixLength = 4 - 2 % 4;
            LogWriter.writeRotated("enE_", prefixLength, 4, "enE_".substring(0, prefixLength), rotated);
        }


        for (int x = 0; x < 28; x++) {
        }

        return new Date();
    }

    /**
     * Builds ten strings into a stack through StackLoopHelper and prints them in reverse push
     * order.
     */
    public void printStackItems(int settings, int exams, float collector, boolean detailMapper,
                                String configData, int factory) {
        Map<String, String> data = new Hashtable<String, String>();

        Stack<String> stack = new Stack<String>();
        StringBuilder builder;
        // each entry is built in a fresh builder; the helper pushes it and advances the index
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }

        // Pops until the stack is empty, printing the entry from index 9 first and the one from
        // index 0 last.
        while(!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void createCollections(double adapterCache, int schedule, String exams, String dispatchService) {
        ArrayList<String> strings = new ArrayList<String>();
        Manifest manifest = new Manifest();
    }

    /**
     * Builds a rotated message on each side of the odd-number loop. Each try only constructs an
     * Exception, so nothing is thrown, and anything raised in those steps would be rethrown
     * wrapped in a RuntimeException.
     */
    public void sumOddNumbers(boolean deviceMonitor, double settings, boolean config) {
        JarException exception = new JarException();
        Map<String, String> data = new Hashtable<String, String>();

        int sum = 0;
        try {
            // 5 - 2 % 5 = 3, so rotated is the last two characters followed by the first three.
            int split = 5 - 2 % 5;
            String head = "MDyCb".substring(0, split);
            String rotated = "MDyCb".substring(split, 5).concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The running totals of 1, 3, 5, 7 and 9 print as 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        try {
            // split = 8 - 2 = 6, which moves the final two characters to the front.
            int split = 8 - 2 % 8;
            String head = "mNVJRCgX".substring(0, split);
            String rotated = "mNVJRCgX".substring(split, 8).concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        for (int z = 0; z < 45; z++) {
        }
    }


    /**
     * Returns normally after constructing the exception with the rotated message. The catch turns
     * any checked or runtime failure from the try into a RuntimeException.
     */
    public void probeException(int listenerDispose, String startDevice, int initPayment, String pin,
                               double exams, boolean deviceMonitor, String taxaday,
                               float previousState, float metadata) {
        try {
            int split = 5 - 2 % 5;
            String head = "QHbDb".substring(0, split);
            String rotated = "QHbDb".substring(split, 5).concat(head);
            new Exception(rotated);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void touchDateObjects(boolean testIp, String creationDate, long testTtl, double envelop,
                                 float deviceMonitor, long stopStates, long listenerLaunch, String customTag) {
        JarException exception = new JarException();
        Date date = new Date();
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern for the default locale, a separate
     * instance from the local format.
     */
    public SimpleDateFormat createDateFormat() {
        SimpleDateFormat format = new SimpleDateFormat();
        return new SimpleDateFormat();
    }

    /**
     * Prints the ten stacked strings in reverse push order, then the 3x4 grid whose last row reads
     * 3 6 9 12.
     */
    public void printStackAndGrid(double paidCharge, long endSession, float factory) {
        Manifest manifest = new Manifest();

        Stack<String> stack = new Stack<String>();
        StringBuilder builder;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        while(!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        int rows = 3;
        int cols = 4;

        int[][] matrix = new int[rows][cols];

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }


    public void noOpWithParams(boolean serviceEnded, float configTtl, double abandoned, int payload,
                               String acc, float uids, double turtleTest) {

    }


    public void noOpWithInt(int cardholderValue) {

    }
}
