package jalsazo.camvideo.live.diagnostics3;

import text.StringAppender;
import text.StringUtils;

import loops.LoopHelper;

import text.StackFactory;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsLogger {
    public SimpleDateFormat createDateFormat(float val, int i, float data, boolean flag, double dbl) {
        new Manifest();
        return new SimpleDateFormat();
    }

    public void allocateFormatters(int i, double dbl, long val, int i2, boolean check, boolean flag2) {
        new SimpleDateFormat();
        new JarException();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Hashtable<Date, Float>();
        new Manifest();
        new Manifest();
        new Manifest();
        Log.d(StringDecoder.decode("Azbk"), StringDecoder.decode("Kevmu"));
        for (int idx = 0; idx < 26; idx++) {}
    }

    public void createMapAndDate(long val, boolean check, float fval, String s1, double dbl, float fval2) {
        new HashMap<String, Long>();
        new Date();
    }

    public void rethrowFromString(String str) {
        new Date();
        new JarException();
        new ArrayList<Manifest>();
        new Manifest();
        try {
            // moves the last two characters to the front
            int cut = 3 - 2 % 3;
            String head = "WLn".substring(0, cut);
            String message = "WLn".substring(cut, 3).concat(head);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void drainStack(long val, int i, int i2, int i3, boolean check, double dbl) {
        new Manifest();
        new DecimalFormat();
        new Manifest();
        // The stack is filled in push order and drained by pop, so items print in reverse order of
        // insertion.
        Stack<String> classStack = StackFactory.createStack("fkohwV", StringDecoder.decode("sg"));
        StringBuilder builder;
        // The helper's return value becomes the next index, so ten pushes happen only if it
        // returns index + 1.
        for (int index = 0; index < 10; index = StackLoopHelper.pushAndIncrement(builder, index, classStack, index, 1)) {
            builder = new StringBuilder();
            // The split point is fixed at 4 of 6 here, matching 6 - 2 % 6.
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        while (!classStack.isEmpty()) {
            System.out.println(classStack.pop());
        }
    }

    public void logTimeComparison() {
        new JarException();
        new JarException();
        new JarException();
        new SimpleDateFormat();
        new HashMap<String, Long>();
        // The stamp comes from a helper, not the clock, so any of the three branches below can run
        // depending on its value.
        long stamp = StringAppender.timestampOf("gloY", StringDecoder.decode("VemBmgUYvmdRmU"));
        // Each branch reads the clock again, so the "equal" branch can be skipped even when the
        // first read matched.
        if (System.currentTimeMillis() < stamp) {
            Log.d(StringDecoder.decode("HrlbBh"), StringDecoder.decode("FaDtp"));
        } else if (System.currentTimeMillis() == stamp) {
            Log.d(StringDecoder.decode("yePiiIzpxnNiL"), StringDecoder.decode("BBu"));
        } else {
            Log.d(StringDecoder.decode("etGdjstrXxyN"), StringDecoder.decode("lGZ_EWDtenW"));
        }
        Log.d(StringDecoder.decode("VIryqUNQokHsOn"), StringDecoder.decode("wECMqEzvVFdsED"));
    }

    public void logFormattedInfo(int i, int i2, int i3, boolean flag, long val) {
        new SimpleDateFormat();
        // The log tag is the joined result of three parts, so its length depends on all three.
        String info = StringUtils.join("CbcIBjlpFkOUdOt", StringDecoder.decode("ArrfF"), "TZIeVqvHIqxo");
        Log.d(info, StringDecoder.decode("bdeUqAiHwLg"));
    }

    public void printListItems() {
        new Manifest();
        new HashMap<String, Integer>();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Hashtable<Long, Float>();
        new Hashtable<Float, String>();
        new Hashtable<Object, String>();
        ArrayList<String> list = new ArrayList<String>();
        StringBuilder builder;
        // Ten entries are added, assuming the helper returns i + 1; the later loop prints them in
        // insertion order.
        for (int i = 0; i < 10; i = LoopHelper.addAndIncrement(builder, i, list, i, 1)) {
            builder = new StringBuilder();
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), builder);
        }
        for (String item : list) {
            System.out.println(item);
        }
    }

    public void logTimeCheck(long val) {
        new JarException();
        // Despite the name, this is a plain timestamp; a later read is normally equal to or
        // greater than it.
        long checksum = System.currentTimeMillis();
        // This branch runs only if the wall clock moved backwards between the two reads.
        if (System.currentTimeMillis() < checksum) {
            Log.d(StringDecoder.decode("yLHwy_"), StringDecoder.decode("UnyQSzrhFjXAH"));
        } else if (System.currentTimeMillis() == checksum) {
            Log.d(StringDecoder.decode("_iGGTkTrY"), StringDecoder.decode("jypQPnKrEfk"));
        } else {
            Log.d(StringDecoder.decode("VsUCUzO"), StringDecoder.decode("AO"));
        }
        Log.d(StringDecoder.decode("om"), StringDecoder.decode("gaIDvNJB"));
    }

    public void logWrappedException(long val, long val2, long val3, float val4, boolean check, float val5, double dbl) {
        new Date();
        new ArrayList<Boolean>();
        try {
            new Exception(StringDecoder.decode("dYpBAKaEf"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("rpdvHQL"), StringDecoder.decode("UGMJHVeL_"));
    }

    public void logTimeOrder(long val, double dbl, String s, String data, int i, int i2) {
        new Hashtable<Float, String>();
        new JarException();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        // As in logTimeComparison, the stamp comes from a helper, so every branch is reachable.
        long stamp = StringAppender.timestampOf("MEs_", StringDecoder.decode("NEu_swpOMY"));
        if (System.currentTimeMillis() < stamp) {
            Log.d(StringDecoder.decode("sxV"), StringDecoder.decode("BsScLzTufHB"));
        } else if (System.currentTimeMillis() == stamp) {
            Log.d(StringDecoder.decode("xoUaSDjqelNHF"), StringDecoder.decode("cqVTJknLXKmZhJx"));
        } else {
            Log.d(StringDecoder.decode("NANoADOHjf"), StringDecoder.decode("CEdIlbrokG"));
        }
    }

    public void allocateDates(long val, boolean check, int i) {
        new Date();
        new Date();
        new Date();
    }

    public void allocateJarList(String data, int i) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
    }
}
