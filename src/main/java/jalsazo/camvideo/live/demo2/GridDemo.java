/*
 * Prints small arithmetic patterns to standard output and passes fixed strings to helper classes
 * for appending and logging. printGrid writes a 3 by 4 multiplication table and checkSequence
 * prints running sums of odd numbers. buildList fills a list through a loop helper, prints it, and
 * then calls printGrid and LogWriter in that order. No fields are kept, so each method works only
 * on its own locals and the methods can be called in any order.
 */
package jalsazo.camvideo.live.demo2;

import app.builders.ListBuilderHelper;

import strings.ActivityChecks;

import logs.LogWriter;

import printing.ArrayPrinter;

import decoding.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class GridDemo {

    /**
     * Writes each cell through ArrayPrinter with a space separator and ends each row with a
     * newline. The grid is 3 by 4 whatever rows, columns or seed are passed, and the returned
     * Object carries no data.
     */
    private Object printGrid(int rows, int columns, long seed) {
        DecimalFormat formatter = new DecimalFormat();
        Hashtable cache = new Hashtable();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        int[][] grid = new int[3][4];
        for (int r = 0; r < grid.length; r++) {
            for (int c = 0; c < grid[r].length; c++) {
                // Each cell is the product of its 1-based row and column, so the first row holds
                // 1, 2, 3, 4 and the last cell holds 3 * 4 = 12.
                grid[r][c] = (r + 1) * (c + 1);
                ArrayPrinter.printValue(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
        return new Object();
    }

    public void runCheck(String label, double ratio, int count, long stamp, float scale, double offset, long limit, float weight, long extra) {
        Manifest carrier = new Manifest();
        ArrayList items = new ArrayList();
        Date first = new Date();
        // Passes literals instead of runCheck's own parameters, and checkSequence reads none of
        // them, so its output is the same on every call.
        checkSequence(true, false, 4.545157f, 9472, false, StringDecoder.decode("AqQZrhScP"), 6358, StringDecoder.decode("JRD"), 3268);
        try {
            new Exception(StringDecoder.decode("PcOoPqHyWVw"));
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void createFormatters() {
        DecimalFormat formatter = new DecimalFormat();
        DecimalFormat formatter1 = new DecimalFormat();
        DecimalFormat formatter2 = new DecimalFormat();
        DecimalFormat formatter3 = new DecimalFormat();
        DecimalFormat formatter4 = new DecimalFormat();
        DecimalFormat formatter5 = new DecimalFormat();
    }

    public void checkSequence(boolean enabled, boolean flag, float ratio, int limit, boolean verbose, String name, int size, String tag, int offset) {
        try {
            new Exception("CsDHsC"
                .substring(6 - 2 % 6, 6)
                .concat("CsDHsC".substring(0, 6 - 2 % 6)));
        } catch (Exception e){
            throw new RuntimeException(e);
        }
        try {
            new Exception("zO"
                .substring(2 - 2 % 2, 2)
                .concat("zO".substring(0, 2 - 2 % 2)));
        } catch (Exception e){
            throw new RuntimeException(e);
        }
        int total2 = 0;
        // Only odd i are added, so the printed totals are 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total2 += i;
                System.out.println(total2);
            }
        }
    }

    public void buildList(int id, String text, long stamp, boolean active, int first, int second, int third, int fourth) {
        ArrayList values = new ArrayList();
        ArrayList list = new ArrayList();
        StringBuilder sb;
        // the helper appends the index, stores the text in the list and returns the next index
        for (int i = 0; i < 10; i = ListBuilderHelper.appendAndAdd(sb, i, list, i, 1)) {
            sb = new StringBuilder();
            // Because % binds tighter than -, 6 - 2 % 6 is 4, so the call gets start index 4,
            // length 6 and the literal's first four characters, and a new builder is used on each
            // pass.
            ActivityChecks.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), sb);
        }
        // Each element is cast to String, so a non-String element in the list would throw
        // ClassCastException here.
        for (Object item : list) {
            System.out.println((String) item);
        }
        Object helper = printGrid(4167, 7565, 7920L);
        // 3 - 2 % 3 is 1, so the call gets start 1 and a one-character prefix. The message is the
        // four-character literal with its last two characters placed before its first two.
        LogWriter.logRotated("qfB", 3 - 2 % 3, 3, "qfB".substring(0, 3 - 2 % 3), ("jZMw"
            .substring(4 - 2 % 4, 4)
            .concat("jZMw".substring(0, 4 - 2 % 4))));
    }

    public void scanRanges(double start, double end, String label, int count, float scale, float bias, float weight, String tag, int limit) {
        Date tempDate1 = new Date();
        try {
            new Exception("GlWeJHfYNqOjvL"
                .substring(14 - 2 % 14, 14)
                .concat("GlWeJHfYNqOjvL".substring(0, 14 - 2 % 14)));
        } catch (Exception e){
            throw new RuntimeException(e);
        }
        for (int i = 0; i < 69; i++) {
            ;
        }
    }

    public void spin(double ratio, String label, long stamp) {
        JarException carrier1 = new JarException();
        HashMap store = new HashMap();
        for (int i = 0; i < 47; i++) {
            ;
        }
    }

    public void skip(long first, long second, int count, long stamp, float scale, float weight) {
    }

    public void pause(long a, double ratio, long b, double offset, String label, long c, int count) {
    }

    public void reserve(double ratio, boolean flag, boolean active, long stamp, boolean verbose, int count, String label, boolean extra, int limit) {
    }

}
