/*
 * Prints a 3 by 4 multiplication table, running sums of odd numbers and map entries to standard
 * output, and sends fixed strings to LogWriter and the Android debug log. runDemos prints the
 * table, the odd sums and the table again, and then calls mapLoop. mapLoop fills a HashMap through
 * IndexedLoopHelper, prints its entries, logs one of three messages chosen by comparing clock
 * readings, and prints the odd values of a small array. No fields are held, so the methods share
 * no state.
 */
package jalsazo.camvideo.live.demo2;

import strings.ActivityChecks;

import logs.LogWriter;

import LoopHelper.IndexedLoopHelper;

import printing.ArrayPrinter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MapDemo {

    public void startup() {
        Manifest tempStore1 = new Manifest();
        Manifest tempStore2 = new Manifest();
    }

    public void loopQuiet(String label, float a, float b, float c, boolean flag) {
        Manifest carrier3 = new Manifest();
        for (int i = 0; i < 15; i++) {
            ;
        }
    }

    /**
     * The returned Object holds nothing, so the only effects are the printed table and one log
     * call.
     */
    public Object pickPrinted(int count, double ratio, int a, int b, String label) {
        ArrayList temp = new ArrayList();
        SimpleDateFormat tempFormatter8 = new SimpleDateFormat();
        int[][] grid = new int[3][4];
        for (int r = 0; r < grid.length; r++) {
            for (int c = 0; c < grid[r].length; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                ArrayPrinter.printValue(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
        // Each later System.currentTimeMillis call reads the clock again. The first branch runs
        // only if the wall clock stepped backwards, the second if both reads fall in the same
        // millisecond, and the third once time has moved on.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // In every branch the message is built the same way: for a length n above 2, n - 2 % n
            // is n - 2, so the literal's last two characters come first.
            LogWriter.logRotated("quqBYsGfJlLGd", 13 - 2 % 13, 13, "quqBYsGfJlLGd".substring(0, 13 - 2 % 13), "iiUp".substring(4 - 2 % 4, 4).concat("iiUp".substring(0, 4 - 2 % 4)));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            LogWriter.logRotated("HRwlTzylBiciOEL", 15 - 2 % 15, 15, "HRwlTzylBiciOEL".substring(0, 15 - 2 % 15), "FfgDgjSj".substring(8 - 2 % 8, 8).concat("FfgDgjSj".substring(0, 8 - 2 % 8)));
        } else {
            LogWriter.logRotated("OHtbbd", 6 - 2 % 6, 6, "OHtbbd".substring(0, 6 - 2 % 6), "nRSYXKmPfHDVeEv".substring(15 - 2 % 15, 15).concat("nRSYXKmPfHDVeEv".substring(0, 15 - 2 % 15)));
        }
        return new Object();
    }

    /**
     * Returns a new Thread that has not been started and has no Runnable, so the caller must start
     * it.
     */
    public Thread makeThread(int count, long stamp, String label) {
        try {
            new Exception("Lar".substring(3 - 2 % 3, 3).concat("Lar".substring(0, 3 - 2 % 3)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Thread();
    }

    public void logSplit(long stamp, String label, float ratio, int count, int limit, long offset, int depth, double ratio2, float weight) {
        // The tag and the message are each their literal with the last two characters moved to the
        // front, since 14 - 2 % 14 is 12 and 12 - 2 % 12 is 10.
        android.util.Log.d("BNzESbCTRhPcgs"
            .substring(14 - 2 % 14, 14)
            .concat("BNzESbCTRhPcgs".substring(0, 14 - 2 % 14)), "kTcYfugWWOEL"
            .substring(12 - 2 % 12, 12)
            .concat("kTcYfugWWOEL".substring(0, 12 - 2 % 12)));
    }

    public void mapLoop(float scale, double a, double b, int count, double c) {
        HashMap map = new HashMap();
        Manifest carrier5 = new Manifest();
        HashMap tempMap3 = new HashMap();
        HashMap index = new HashMap();
        StringBuilder sb;
        // the helper stores the built key in the map and returns the next index
        for (int i = 0; i < 10; i = IndexedLoopHelper.putNext(i, index, sb.append(i).toString(), i, 1)) {
            sb = new StringBuilder();
            // 3 - 2 % 3 is 1, so appendRotated gets start 1, length 3 and the first character as
            // its prefix.
            ActivityChecks.appendRotated("yKe", 3 - 2 % 3, 3, "yKe".substring(0, 3 - 2 % 3), sb);
        }
        // HashMap iteration order is unspecified, so the entries may not print in index order.
        for (Object item : index.entrySet()) {
            System.out.println(item);
        }
        // Uses the same clock comparison as pickPrinted to pick one of three log calls.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            LogWriter.logRotated("YhhLPrAvTA", 10 - 2 % 10, 10, "YhhLPrAvTA".substring(0, 10 - 2 % 10), "RUIAljhA".substring(8 - 2 % 8, 8).concat("RUIAljhA".substring(0, 8 - 2 % 8)));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            LogWriter.logRotated("Gzdy", 4 - 2 % 4, 4, "Gzdy".substring(0, 4 - 2 % 4), "CBCtUNijGtu".substring(11 - 2 % 11, 11).concat("CBCtUNijGtu".substring(0, 11 - 2 % 11)));
        } else {
            LogWriter.logRotated("IcDgZaM_", 8 - 2 % 8, 8, "IcDgZaM_".substring(0, 8 - 2 % 8), "iTnhL_sWcLMCO".substring(13 - 2 % 13, 13).concat("iTnhL_sWcLMCO".substring(0, 13 - 2 % 13)));
        }
        // Prints 1, 3 and 5, the odd members of the array.
        int[] nums = new int[]{1, 2, 3, 4, 5};
        for (int v : nums) {
            if (v % 2 != 0) {
                System.out.println(v);
            }
        }
    }

    public void warm(double value, int count, long stamp) {
        JarException carrier6 = new JarException();
        ArrayList items3 = new ArrayList();
    }

    /**
     * The output appears in order: the table, the odd running sums 1, 4, 9, 16 and 25, the table
     * again, and then mapLoop's output.
     */
    public void runDemos() {
        SimpleDateFormat demoFormatter1 = new SimpleDateFormat();
        Date demoDate = new Date();
        SimpleDateFormat demoFormatter2 = new SimpleDateFormat();
        int[][] demoGrid1 = new int[3][4];
        for (int r = 0; r < demoGrid1.length; r++) {
            for (int c = 0; c < demoGrid1[r].length; c++) {
                demoGrid1[r][c] = (r + 1) * (c + 1);
                ArrayPrinter.printValue(new StringBuilder(), demoGrid1[r][c], " ", System.out);
            }
            System.out.println();
        }
        int demoTotal = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                demoTotal += i;
                System.out.println(demoTotal);
            }
        }
        int[][] demoGrid2 = new int[3][4];
        for (int r2 = 0; r2 < demoGrid2.length; r2++) {
            for (int c = 0; c < demoGrid2[r2].length; c++) {
                demoGrid2[r2][c] = (r2 + 1) * (c + 1);
                ArrayPrinter.printValue(new StringBuilder(), demoGrid2[r2][c], " ", System.out);
            }
            System.out.println();
        }
        // mapLoop reads none of its parameters, so changing these values does not change what is
        // printed.
        mapLoop(
            -2.9563031f, -7.547582186072499, -0.24092660105540775, 888, 0.0);
    }

    public void allocate() {
        SimpleDateFormat fmt13 = new SimpleDateFormat();
        ArrayList items4 = new ArrayList();
        HashMap tempMap6 = new HashMap();
        JarException carrier8 = new JarException();
        JarException carrier9 = new JarException();
        JarException carrier10 = new JarException();
        JarException carrier11 = new JarException();
    }

    public void waitLoop(double a, double b, String label, int count, double c, long stamp, boolean flag, boolean active, double extra) {
        for (int i = 0; i < 63; i++) {
            ;
        }
    }

}
