package jalsazo.camvideo.live.demo2;

import app.builders.ListBuilderHelper;

import strings.ActivityChecks;

import printing.ArrayPrinter;

import decoding.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogDemo {

    private void logTagged(float x, float y, long stamp, int count, long limit, boolean flag, String tag, float scale) {
        Manifest manifest = new Manifest();
        android.util.Log.d("fmDRdojTy"
            .substring(9 - 2 % 9, 9)
            .concat("fmDRdojTy".substring(0, 9 - 2 % 9)), "DuEPnS"
            .substring(6 - 2 % 6, 6)
            .concat("DuEPnS".substring(0, 6 - 2 % 6)));
        ArrayList list = new ArrayList();
        StringBuilder sb;
        // the helper appends the index, stores the text in the list and returns the next index
        for (int i = 0; i < 10; i = ListBuilderHelper.appendAndAdd(sb, i, list, i, 1)) {
            sb = new StringBuilder();
            ActivityChecks.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), sb);
        }
        for (Object item : list) {
            System.out.println((String) item);
        }
    }

    public void logTimes(double ratio, boolean flag, float scale, int count, long stamp, double offset, float weight, int limit) {
        DecimalFormat fmt = new DecimalFormat();
        JarException carrier1 = new JarException();
        logTagged(
            0.0f,
            0.48738778f, 4253L, 2210, 2962L, false, StringDecoder.decode("ufHtgXfn_"), -0.002003789f);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            android.util.Log.d(StringDecoder.decode("mPfJKBNl"), StringDecoder.decode("awnbQ"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            android.util.Log.d(StringDecoder.decode("TsTCGHA"), StringDecoder.decode("LunbsqkLsm"));
        } else {
            android.util.Log.d(StringDecoder.decode("FLqwCrlWHjjvX_"), StringDecoder.decode("RwnPDVOIjMMNep"));
        }
    }

    public void logAndFail(long start, long end, String label, float ratio, int count, String tag, float weight) {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        DecimalFormat formatter2 = new DecimalFormat();
        HashMap tempMap1 = new HashMap();
        android.util.Log.d(StringDecoder.decode("DZzGDt_AyLCu"), StringDecoder.decode("HvuSAAlimvcesf"));
        try {
            new Exception(StringDecoder.decode("QwL"));
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void touchFormats(double value) {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        Manifest carrier2 = new Manifest();
    }

    public void sumOdd(boolean flag, long stamp, int count, int limit, boolean active, float ratio) {
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        Hashtable table1 = new Hashtable();
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        int total2 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total2 += i;
                System.out.println(total2);
            }
        }
    }

    public void printTriangle(boolean flag, double ratio, int rows, int cols, int depth, int step, String label, double x, double y) {
        Hashtable table2 = new Hashtable();
        int[][] grid = new int[3][4];
        for (int r = 0; r < grid.length; r++) {
            for (int c = 0; c < grid[r].length; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                ArrayPrinter.printValue(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    public Object buildLabel(double ratio, boolean flag, long stamp, String label, long limit, boolean active, float weight) {
        ArrayList items1 = new ArrayList();
        DecimalFormat tempFormatter2 = new DecimalFormat();
        android.util.Log.d("kUn"
            .substring(3 - 2 % 3, 3)
            .concat("kUn".substring(0, 3 - 2 % 3)), "BgdOB_izYbMrIW"
            .substring(14 - 2 % 14, 14)
            .concat("BgdOB_izYbMrIW".substring(0, 14 - 2 % 14)));
        return new Object();
    }

    public void sumUntil(int limit) {
        DecimalFormat tempFormatter3 = new DecimalFormat();
        int total3 = 0;
        android.util.Log.d("vHtlJx"
            .substring(6 - 2 % 6, 6)
            .concat("vHtlJx".substring(0, 6 - 2 % 6)), "uGwoHyQAb"
            .substring(9 - 2 % 9, 9)
            .concat("uGwoHyQAb".substring(0, 9 - 2 % 9)));
        for (int i = 1; i <= 10; i++) {
            total3 += i;
            if (total3 >= 5) {
                break;
            }
        }
        System.out.println(total3);
    }

    public void runGrids(float scale, int count, String label, double ratio, boolean flag) {
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        printTriangle(
            false, -2.1637388551069248, 1309, 7915, 5215, 7503,
            "bh"
                .substring(2 - 2 % 2, 2)
                .concat("bh".substring(0, 2 - 2 % 2)), 0.39825148992141335, -4.856771418721646);
        int[][] tempGrid2 = new int[3][4];
        for (int r = 0; r < tempGrid2.length; r++) {
            for (int c = 0; c < tempGrid2[r].length; c++) {
                tempGrid2[r][c] = (r + 1) * (c + 1);
                ArrayPrinter.printValue(new StringBuilder(), tempGrid2[r][c], " ", System.out);
            }
            System.out.println();
        }
        logTagged(-3.1520312f, -2.728557f, 7907L, 3133, 997L, false, "qcEc_HphB"
            .substring(9 - 2 % 9, 9)
            .concat("qcEc_HphB".substring(0, 9 - 2 % 9)), -0.8083947f);
    }

    public void logPair(int count, long stamp, boolean flag, double ratio, long limit, double offset, float weight, String label, boolean active) {
        SimpleDateFormat tempFormatter7 = new SimpleDateFormat();
        android.util.Log.d("rZYnAauBx"
            .substring(9 - 2 % 9, 9)
            .concat("rZYnAauBx".substring(0, 9 - 2 % 9)), "EEU"
            .substring(3 - 2 % 3, 3)
            .concat("EEU".substring(0, 3 - 2 % 3)));
    }

}
