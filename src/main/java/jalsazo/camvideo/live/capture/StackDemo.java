/*
 * Provides routines with no shared fields, several of which chain. runSumWithLog calls
 * callSumUntilLimit, which calls sumUntilLimitAndDrain with a fixed value, and callLogTimeAndOdds
 * calls logTimeAndOdds with fixed values. Output goes to standard output through integer loops, a
 * stack filled via StackLoopHelper, a list filled via LoopHelper and the PrintHelper product
 * table. It also goes to Android debug entries whose tags and messages come from StringDecoder.
 * Each call builds only its own locals, so the methods can run in any order.
 */
package jalsazo.camvideo.live.capture;

import appender.StringAppender;

import loops.LoopHelper;

import printer.PrintHelper;

import decoder.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StackDemo {

    public void runSumWithLog(float arg0, boolean arg1, float arg2, String arg3, int arg4) {
        Manifest manifest = new Manifest();
        try {
            // Constructing the Exception does not throw it. Only a failure while decoding or
            // constructing it reaches the catch, which rethrows it as a RuntimeException.
            new Exception(StringDecoder.decode("EGKBOBbiPTFFMs"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }

        // After the decoded arguments are built, the call goes on to sumUntilLimitAndDrain, which
        // prints the stack contents and then the sum 6.
        callSumUntilLimit(StringDecoder.decode("ZPYA"), StringDecoder.decode("YjTU"));
    }

    public void logTimeAndOdds(float arg0, double arg1, boolean arg2, boolean arg3) {
        // Writes one of three debug entries depending on how later clock readings compare with
        // this start.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("lUTEKX"), StringDecoder.decode("yDSdrngbitzgIe"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("xIURSypxUaB"), StringDecoder.decode("zBGWaUIXSD"));
        } else {
            Log.d(StringDecoder.decode("aI"), StringDecoder.decode("eJJQSldZaS"));
        }

        // k advances in both branches, so each of the five elements is checked once and 1, 3 and 5
        // are printed. The counting loop after it has no body.
        int[] items = {1, 2, 3, 4, 5};
        int k = 0;
        while (k < items.length) {
            if (items[k] % 2 != 0) {
                System.out.println(items[k]);
                k++;
            } else k++;
        }
        for (int count = 0; count < 56; count++) {
        }
    }

    public void logAndRethrow(String arg0, String arg1, boolean arg2, float arg3, float arg4, int arg5, long arg6, int arg7, int arg8) {
        SimpleDateFormat format = new SimpleDateFormat();
        Log.d(StringDecoder.decode("_bzXRlbdbAue"), StringDecoder.decode("oSoPyu"));
        // Returns from inside the try after the debug entry. A failure in decoding or constructing
        // the Exception is rethrown wrapped in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("lXNljjslRlTh"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeNoParams(boolean arg0, boolean arg1, double arg2, String arg3, boolean arg4, boolean arg5, boolean arg6) {
        Hashtable<Object, Object> hashtable = new Hashtable<Object, Object>();
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        // Exactly one branch runs: earlier reading, same millisecond, or later.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("GObYNWDDp"), StringDecoder.decode("KFHfPt"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("AdhXAEMojWNjFWE"), StringDecoder.decode("zAbM_"));
        } else {
            Log.d(StringDecoder.decode("gGsQ"), StringDecoder.decode("phYTKTr"));
        }
    }

    public void printListAndMatrix(double arg0, int arg1, long arg2, String arg3, double arg4, float arg5, String arg6, boolean arg7) {
        ArrayList list = new ArrayList();
        StringBuilder builder;
        // builder is assigned in the body before the update expression runs, so it needs no
        // initial value. addAndNext receives it with the list, and its return value becomes the
        // next i until it reaches 10.
        for (int i = 0; i < 10; i = LoopHelper.addAndNext(builder, i, list, i, 1)) {
            builder = new StringBuilder();
            // 2 % 6 is 2, so cut is 4, and the first four characters are the head handed to
            // appendRotated.
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), builder);
        }
        // ArrayList iteration follows insertion order, unlike the stack drains that print the last
        // entry first. The cast throws ClassCastException if an element is not a String.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }

        // Here j is the row and k the column, so cell (j, k) is (j + 1) * (k + 1), giving rows 1 2
        // 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] eye = new int[3][4];
        for (int j = 0; j < 3; j++) {
            for (int k = 0; k < 4; k++) {
                eye[j][k] = (j + 1) * (k + 1);
                PrintStream out = System.out;
                PrintHelper.printWithSuffix(new StringBuilder(), eye[j][k], " ", out);
            }
            System.out.println();
        }
    }

    public void callLogTimeAndOdds(String arg0, int arg1, double arg2, boolean arg3, int arg4, String arg5, double arg6, String arg7) {
        Date currentTime = new Date();
        Hashtable<Object, Object> hashtable = new Hashtable<Object, Object>();
        Manifest manifest = new Manifest();
        // With these fixed arguments, each call writes one timing debug entry and prints the odd
        // values 1, 3 and 5.
        logTimeAndOdds(-0.97279483F, -2.3516544364849663, true, true);
    }

    public void logTimeCheckThree(int arg0, double arg1) {
        DecimalFormat numberFormat = new DecimalFormat();
        SimpleDateFormat format = new SimpleDateFormat();
        // Later readings are compared with this start, and one of three debug entries is written.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("npRUcIgOcyfyy"), StringDecoder.decode("VEmWBpF"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("vBLtDuzY"), StringDecoder.decode("VcMiGj"));
        } else {
            Log.d(StringDecoder.decode("cjkDUbqtBFS"), StringDecoder.decode("SzwSn"));
        }
    }

    public void logTwoTimeChecks(float arg0, long arg1, boolean arg2, double arg3, float arg4, int arg5, int arg6) {
        Manifest manifest = new Manifest();
        ArrayList<Object> list1 = new ArrayList<Object>();
        ArrayList<Object> list2 = new ArrayList<Object>();
        ArrayList<Object> list3 = new ArrayList<Object>();
        ArrayList<Object> list4 = new ArrayList<Object>();
        ArrayList<Object> list5 = new ArrayList<Object>();
        ArrayList<Object> list6 = new ArrayList<Object>();
        ArrayList<Object> list7 = new ArrayList<Object>();
        ArrayList<Object> list8 = new ArrayList<Object>();
        JarException jarException = new JarException();
        SimpleDateFormat format = new SimpleDateFormat();
        // Runs the clock comparison twice with separate start readings, so two debug entries are
        // written, each chosen on its own.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("iVkDGZL"), StringDecoder.decode("VeF"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("cY_ANp"), StringDecoder.decode("oxX"));
        } else {
            Log.d(StringDecoder.decode("oeWPvI_"), StringDecoder.decode("qY_a_jzKPpv"));
        }

        long startTime2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime2) {
            Log.d(StringDecoder.decode("MbsDQ"), StringDecoder.decode("K"));
        } else if (System.currentTimeMillis() == startTime2) {
            Log.d(StringDecoder.decode("W_vjDcNCyg"), StringDecoder.decode("eL"));
        } else {
            Log.d(StringDecoder.decode("bX_ZlaQkc"), StringDecoder.decode("OkzKAWgOyOGiWVL"));
        }
    }

    public void noopFlag2(boolean arg0) {
        // intentionally empty
    }

    public void createFormat(boolean arg0, int arg1) {
        DecimalFormat numberFormat = new DecimalFormat();
    }

    public void noopMany(int arg0, int arg1, String arg2, long arg3, double arg4, long arg5, int arg6, int arg7, boolean arg8) {
        // intentionally empty
    }

    /**
     * The stack drain prints before the sum, so output order is the popped entries first and then
     * the single total.
     */
    public void sumUntilLimitAndDrain(long arg0) {
        Stack stack = new Stack();
        int sum = 0;
        StringBuilder builder;
        // The update expression runs after the body has assigned builder, and pushAndNext's return
        // value drives i to 10.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndNext(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), builder);
        }
        // Emptying in last-in-first-out order reverses the push order, and every entry must be a
        // String for the cast to succeed.
        while (!stack.isEmpty()) {
            String item = (String) stack.pop();
            System.out.println(item);
        }
        int j = 0;
        // The post-increment lets the body see j = 1, 2, 3. sum becomes 1, 3, then 6 and stops
        // there, so 6 is printed.
        while (j++ < 10) {
            sum += j;
            if (sum >= 5) break;
        }
        System.out.println(sum);
    }

    public void callSumUntilLimit(String arg0, String arg1) {
        Date currentTime = new Date();
        DecimalFormat numberFormat = new DecimalFormat();
        // The fixed 75L is the only argument, and the printed output is the stack contents
        // followed by 6.
        sumUntilLimitAndDrain(75L);
    }
}
