/*
 * Collects instance methods that allocate local collections and formatters, print helper-built
 * strings and a multiplication grid to standard output, and write decoded debug lines through
 * android.util.Log. There are no fields, so calls share no state and can run in any order. The
 * string loops let LoopHelper.addAndAdvance or StackLoopHelper.pushAndAdvance compute the next
 * index from the builder, index and target collection, then print the collection afterwards: lists
 * in insertion order, stacks by popping. runFullDump is the one method that calls another member,
 * createCollections, before its own list loop.
 */
package jalsazo.camvideo.live.lyabry1b;

import text.StringAppender;

import loops.LoopHelper;

import text.StackFactory;

import printing.PrintHelper;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;

public class ListDumper {

    /**
     * Only allocates three locals. None of the nine arguments reaches any output.
     */
    public void createCollections(long length, double bias, long size, int count, String label, float scale, float threshold, String tag, long limit) {
        Hashtable<String, Integer> map = new Hashtable<String, Integer>();
        ArrayList<String> items = new ArrayList<String>();
        JarException ex = new JarException();
    }

    public void printStringList(int items, long loop) {
        ArrayList<String> bag = new ArrayList<String>();
        StringBuilder builder;
        // The next index comes from LoopHelper.addAndAdvance. builder is always assigned in the
        // body before this update clause runs, which is why the uninitialised declaration
        // compiles.
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(builder, i, bag, i, 1)) {
            builder = new StringBuilder();
            // limit = 6 - (2 % 6) = 4, so the first four characters of the six-character literal
            // are passed on as the head.
            int limit = 6 - 2 % 6;
            StringAppender.appendSplit("ringSt", limit, 6, "ringSt".substring(0, limit), builder);
        }
        // Prints bag in insertion order, which covers everything the helper placed in it.
        for (String value : bag) {
            System.out.println(value);
        }
    }

    public void allocateMaps(boolean loggable, float level, boolean quiet, double gamma, int layers) {
        HashMap<String, Integer> radiosEN = new HashMap<String, Integer>();
        ArrayList<HashMap<String, Integer>> radiosALL = new ArrayList<HashMap<String, Integer>>();
    }

    public void allocateLists(int slots, float delta, double lambda, double phi) {
        JarException ex = new JarException();
        ArrayList<String> logList = new ArrayList<String>();
        ArrayList<String> errorList = new ArrayList<String>();
        ArrayList<String> resultList = new ArrayList<String>();
    }

    public void allocateDateTools() {
        ArrayList<String> logList = new ArrayList<String>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Hashtable<String, Date> timeMap = new Hashtable<String, Date>();
    }

    /**
     * The grid holds (r+1)*(c+1) for 3 rows and 4 columns: 1 2 3 4 / 2 4 6 8 / 3 6 9 12. Each row
     * is printed cell by cell through PrintHelper and then ended with a newline.
     */
    public void printMatrix(double scale, String seed, double phase, double ratio, double offset, double delta) {
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                PrintStream out = System.out;
                PrintHelper.printValue(new StringBuilder(), matrix[r][c], " ", out);
            }
            System.out.println();
        }

        Log.d(StringDecoder.decode("VeEeZjLEkNCQhN"), StringDecoder.decode("Mdi"));
    }

    public void allocateFormats(int days, double bias, int month, double ratio, long seed, int offset, float scale, double factor, boolean quiet) {
        ArrayList<String> logList = new ArrayList<String>();
        DecimalFormat decimal = new DecimalFormat();
    }

    /**
     * Writes one decoded log line. None of the nine arguments affects it.
     */
    public void logEntry(float ratio, long seed, float gamma, boolean loggable, boolean quiet, int items, long offset, boolean verbose, double multiplier) {
        Log.d(StringDecoder.decode("qWbRA_miGjY"), StringDecoder.decode("IHtZgln"));
    }

    public void drainStacks(int slots, double alpha, double beta) {
        Stack<String> bag = new Stack<String>();
        StringBuilder builder;
        // The split point is the literal 4 here rather than a computed limit, and
        // StackLoopHelper.pushAndAdvance supplies the next index.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, bag, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendSplit("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        // Stack is last-in-first-out, so entries print in reverse push order, and the loop leaves
        // bag empty.
        while (!bag.isEmpty()) {
            System.out.println(bag.pop());
        }
        // The second stack comes from StackFactory.createStack. The drain loop below pops until
        // isEmpty, so it prints anything the factory placed in it as well as the entries pushed
        // here.
        Stack<String> secondBag = StackFactory.createStack("rdchdWJC", StringDecoder.decode("mslnxJkocxmx"));
        StringBuilder secondBuilder;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(secondBuilder, i, secondBag, i, 1)) {
            secondBuilder = new StringBuilder();
            StringAppender.appendSplit("ringSt", 4, 6, "ringSt".substring(0, 4), secondBuilder);
        }
        while (!secondBag.isEmpty()) {
            System.out.println(secondBag.pop());
        }
    }

    public void logAndCreateError(String seed, boolean warn, boolean loading, String track, int days) {
        JarException ex = new JarException();
        Hashtable<String, Integer> map = new Hashtable<String, Integer>();
        DecimalFormat digit = new DecimalFormat();
        Log.d(StringDecoder.decode("qmCFyvgR"), StringDecoder.decode("PCO"));

        // Any exception from decoding or construction is rethrown wrapped in a RuntimeException.
        try {
            Exception error = new Exception(StringDecoder.decode("qWbo"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runFullDump(double threshold, long window, boolean warn) {
        Hashtable<String, Integer> map = new Hashtable<String, Integer>();
        Hashtable<String, Integer> weights = new Hashtable<String, Integer>();
        Hashtable<String, Integer> totals = new Hashtable<String, Integer>();
        Hashtable<String, Integer> ranks = new Hashtable<String, Integer>();

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date now = new Date();
        DecimalFormat bravo = new DecimalFormat();
        DecimalFormat charlie = new DecimalFormat();
        DecimalFormat delta = new DecimalFormat();
        DecimalFormat echo = new DecimalFormat();
        DecimalFormat foxtrot = new DecimalFormat();
        DecimalFormat golf = new DecimalFormat();
        DecimalFormat hotel = new DecimalFormat();

        // createCollections receives only constant and decoded arguments and just allocates
        // locals. The list loop below runs after it returns.
        createCollections(3896L, -6.169683645320128, 99L, 7982, StringDecoder.decode("McNbAvP"), -1.2863541F, 7.000437F,
                StringDecoder.decode("DmQveSu"), 6736L);
        ArrayList<String> bag = new ArrayList<String>();
        StringBuilder builder;
        // Same helper-driven loop as printStringList, with the split point fixed at 4.
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(builder, i, bag, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendSplit("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        for (String value : bag) {
            System.out.println(value);
        }
    }

    public void resetState() {
    }

    /**
     * Returns a new, empty Properties on every call, whatever the arguments.
     */
    public Properties createEmptyProperties(float ratio, long offset, int items, int layers, double delta) {
        Properties settings = new Properties();
        return settings;
    }
}
