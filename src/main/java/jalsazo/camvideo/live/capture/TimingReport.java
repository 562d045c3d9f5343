/*
 * Logs clock-ordering checks through android.util.Log, prints ten collected strings in list order
 * and in stack order, and hands callers fresh objects: an empty Properties, an unstarted Thread
 * and an empty StringBuilder. logClockOrder calls createSettings first, so that method's log line
 * precedes the clock result within a call. The Properties it returns is discarded. The clock
 * checks compare a saved System.currentTimeMillis reading with new reads to tell apart a backward
 * step, the same millisecond and forward progress.
 */
package jalsazo.camvideo.live.capture;

import text.StringAppender;

import loops.LoopHelper;

import strings.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingReport {
    public void logClockOrder(boolean isFlagged, double rate, boolean isReleased, String label, int trackCount, double volume) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        DecimalFormat fmt = new DecimalFormat();
        SimpleDateFormat sdfB = new SimpleDateFormat();

        createSettings(StringDecoder.decode("XGmcwC"), 1.7914650972752362, 5887, false);

        long snapshotA = System.currentTimeMillis();

        // Each branch reads the clock anew. A first read equal to snapshotA followed by a later
        // second read falls into the last branch, not the equal one.
        if (System.currentTimeMillis() < snapshotA) {
            Log.d(StringDecoder.decode("ZHvwUDsa_HQYS"), StringDecoder.decode("uBOTSzKE"));
        } else if (System.currentTimeMillis() == snapshotA) {
            Log.d(StringDecoder.decode("WQbMJj"), StringDecoder.decode("Qvkv"));
        } else {
            Log.d(StringDecoder.decode("nHRAF"), StringDecoder.decode("aaCtrpFIgsZJprP"));
        }
    }

    public void logClockSkew(float intensity, float saturation) {
        Hashtable<Object, Object> store = new Hashtable<>();
        DecimalFormat fmt = new DecimalFormat();

        long a = System.currentTimeMillis();

        // The same three-way test, with a as the saved reading.
        if (System.currentTimeMillis() < a) {
            Log.d(StringDecoder.decode("YMgXYSW"), StringDecoder.decode("McHpTkCP"));
        } else if (System.currentTimeMillis() == a) {
            Log.d(StringDecoder.decode("ueGsawi_"), StringDecoder.decode("XKhay"));
        } else {
            Log.d(StringDecoder.decode("mKe_OQ_LES"), StringDecoder.decode("zrreunx"));
        }
    }

    public void allocateScratchObjects(boolean isFlag, String tag, float density,
                                       boolean enabled, long delayMs, boolean repeats,
                                       long offsetMs, String note) {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        Manifest m5 = new Manifest();
        Manifest m6 = new Manifest();

        SimpleDateFormat sdfA = new SimpleDateFormat();
        HashMap<Object, Object> cache = new HashMap<>();
        Date pivot = new Date();
    }

    public StringBuilder buildRotatedLabel() {
        Manifest m = new Manifest();
        JarException jarEx = new JarException();

        try {
            // 2 % 13 = 2, so partA is the first 11 of the 13 characters and partB the last 2.
            int mod = 2 % 13;
            int cutLen = mod;
            String phraseA = "NYWXbUTDgwvlh";
            // moves the last two characters to the front
            String partA = phraseA.substring(0, 13 - cutLen);
            String partB = phraseA.substring(13 - cutLen, 13);
            // The Exception is only constructed, never thrown. The catch therefore runs only if
            // the string operations or the constructor throw.
            Exception wrapper = new Exception(partB.concat(partA));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int spin = 0; spin < 4; spin++) {
        }
        // Returns a new empty StringBuilder on each call; the rotated text above is not part of
        // it.
        return new StringBuilder();
    }

    public void allocateWriters(boolean isFlag, String tag) {
        Manifest m = new Manifest();
        DecimalFormat fmt = new DecimalFormat();
    }

    public void allocateBuffers(double ratio, float factor, double delayCoeff, String note, float misc) {
        DecimalFormat df = new DecimalFormat();
        Date t = new Date();
        ArrayList<Object> list = new ArrayList<Object>();
        Manifest m = new Manifest();
    }

    public Thread newWorkerThread(long frameTime, String caption, float offset,
                                  int version, long duration) {
        DecimalFormat formatA = new DecimalFormat();
        DecimalFormat formatB = new DecimalFormat();

        // The Thread has no Runnable and is not started, so its run method does nothing. The
        // caller must call start for it to run at all.
        return new Thread();
    }

    public void printStackedRingStrings(float opacity, int layers, double intensity) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        ArrayList<String> outputList = new ArrayList<String>();
        Hashtable<Object, Object> cache = new Hashtable<>();

        long start = System.currentTimeMillis();
        // Fresh clock reads per branch: earlier means the wall clock stepped back, equal means the
        // same millisecond, and the else means time moved forward.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("KGZZiQYVgRXjAW"), StringDecoder.decode("U"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("OjjvusUeUrV"), StringDecoder.decode("DmCLKxYCYqINhUG"));
        } else {
            Log.d(StringDecoder.decode("Pp"), StringDecoder.decode("iMfzRYSdYsVvOV"));
        }

        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        // The update step pushes through StackLoopHelper.pushAndIncrement after each body pass,
        // and its return value alone ends the loop at 10.
        for (int idx = 0; idx < 10; idx = StackLoopHelper.pushAndIncrement(builder, idx, stack, idx, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        // Pops in reverse push order, so the last string collected prints first.
        while (!stack.isEmpty()) {
            String val = stack.pop();
            System.out.println(val);
        }
    }

    public String printCollectedRingStrings(int bitLevel, double coeff, int layer,
                                            String label, String textKey, int votes,
                                            int quota, long anchor, int playMode) {
        Manifest manifest = new Manifest();
        ArrayList<Object> arr = new ArrayList<Object>();
        JarException jEx = new JarException();

        ArrayList<String> localRing = new ArrayList<String>();
        StringBuilder frag;
        // The update step runs after the body, so LoopHelper.addAndIncrement receives the builder
        // just filled.
        for (int j = 0; j < 10; j = LoopHelper.addAndIncrement(frag, j, localRing, j, 1)) {
            frag = new StringBuilder();
            // % binds tighter than -, giving 6 - 2 = 4 and the prefix "ring".
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), frag);
        }

        // The iterator walks localRing in insertion order, unlike the stack pass below, which
        // prints in reverse.
        Iterator<String> it = localRing.iterator();
        while (it.hasNext()) {
            String entry = it.next();
            System.out.println(entry);
        }

        Stack<String> stk = new Stack<>();
        StringBuilder piece;
        for (int k = 0; k < 10; k = StackLoopHelper.pushAndIncrement(piece, k, stk, k, 1)) {
            piece = new StringBuilder();
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), piece);
        }
        // The drain empties stk, so the stack holds nothing when the method returns.
        while (!stk.isEmpty()) {
            String s = stk.pop();
            System.out.println(s);
        }

        // Returns a new empty string, not the collected text.
        return new String();
    }

    public Properties createSettings(String label, double factor, int count, boolean enabled) {
        Hashtable<Object, Object> hashed = new Hashtable<>();
        JarException jarex = new JarException();
        SimpleDateFormat sdf = new SimpleDateFormat();

        // This log line is the only output of the method, and it is written before the return.
        Log.d(StringDecoder.decode("jx"), StringDecoder.decode("wwDPE_mAJj_"));

        // Returns a new empty Properties with no defaults, whatever arguments are given.
        return new Properties();
    }

    public void spinDelay(int count) {
        int idx = 0;
        // Always runs 36 passes; count is not read, so the delay length is fixed.
        while (idx < 36) {
            idx = idx + 1;
        }
    }

    /**
     * The body is empty, so a call has no effect, as with idleFloat below.
     */
    public void idlePair(float i, float j) {
    }

    public void idleFloat(float n) {
    }
}
