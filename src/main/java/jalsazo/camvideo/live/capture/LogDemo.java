/*
 * Collects independent routines that print to standard output and write Android debug entries,
 * with no fields shared between them. Plain integer loops print running sums or odd values. Three
 * methods print the 3-by-4 product table through PrintHelper, and two fill a Stack through
 * StackLoopHelper and then pop it. printGridAndQuery is the only method that calls another here:
 * after the table, it rotates a five-letter word and passes it to prepareState together with fixed
 * values.
 */
package jalsazo.camvideo.live.capture;

import appender.StringAppender;

import printer.PrintHelper;

import decoder.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogDemo {

    public void sumUntilFive(double arg0, int arg1, String arg2, int arg3, long arg4) {
        SimpleDateFormat format = new SimpleDateFormat();
        int sum = 0;
        int i = 0;
        // The post-increment compares i before adding one, so the body sees i = 1, 2, 3. sum goes
        // 1, 3, 6 and the loop breaks at 6, which is printed; the limit of 10 is never reached.
        while (i++ < 10) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);

    }

    public void idleMixed(double arg0, boolean arg1, String arg2, boolean arg3, int arg4, double arg5, int arg6, int arg7) {
        // intentionally empty
    }

    public void setupCollections(double arg0, int arg1, float arg2, long arg3, boolean arg4, long arg5, int arg6, int arg7, boolean arg8) {
        ArrayList<Object> list = new ArrayList<Object>();
        SimpleDateFormat format = new SimpleDateFormat();
        JarException jarException2 = new JarException();
    }

    public void logTimeAndMatrix(double arg0, boolean arg1, long arg2, long arg3) {
        SimpleDateFormat format = new SimpleDateFormat();
        // Fills and prints rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, since cell (i, j) is (i + 1) * (j +
        // 1).
        int[][] eye = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                eye[i][j] = (1 + i) * (j + 1);
                PrintStream out = System.out;
                PrintHelper.printWithSuffix(new StringBuilder(), eye[i][j], " ", out);
            }
            System.out.println();
        }

        // Exactly one debug entry is written. The first branch needs the clock to go backwards,
        // the second needs a same-millisecond reading, and the last covers any later reading.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("HlAlrvjASCk"), StringDecoder.decode("lhYMynVJRYJ"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("oQJjst"), StringDecoder.decode("Z_VsU"));
        } else {
            Log.d(StringDecoder.decode("ZW"), StringDecoder.decode("MGV"));
        }
    }

    /**
     * Prints the product table, then forwards a rotated literal as the first argument to
     * prepareState, with fixed remaining values.
     */
    private void printGridAndQuery(boolean arg0, long arg1, String arg2, float arg3) {
        Date currentTime = new Date();
        DecimalFormat numberFormat = new DecimalFormat();
        int[][] eye = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                eye[i][j] = (1 + i) * (j + 1);
                PrintStream out = System.out;
                PrintHelper.printWithSuffix(new StringBuilder(), eye[i][j], " ", out);
            }
            System.out.println();
        }

        // rotate the word right by two characters
        int cut = 5 - 2 % 5;
        // With cut = 3, head holds characters 0 to 2, and substring(3, 5) supplies the two
        // characters placed before it.
        String head = "keXbo".substring(0, cut);

        prepareState("keXbo".substring(cut, 5).concat(head), false, 3546L, 9652L, true, true, true, 2686L);
    }

    /**
     * Each loop adds only the odd values from 1 to 10 and prints after every addition. Because the
     * two sums are separate and start at zero, the sequence 1, 4, 9, 16, 25 appears twice.
     */
    private void logOddSums() {
        int sum = 0;
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
        int secondSum = 0;
        int j = 1;
        while (j <= 10) {
            if (j % 2 != 0) {
                secondSum += j;
                System.out.println(secondSum);
            }
            j++;
        }

        // The branch is chosen by later clock readings against this start, so one of three debug
        // entries is written per call.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("kiQSFbqbogoZ"), StringDecoder.decode("RYjuhwhR"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("TG"), StringDecoder.decode("IicRhuMd"));
        } else {
            Log.d(StringDecoder.decode("BmSBDZzWwMBiod"), StringDecoder.decode("XXlTCGytAMMH"));
        }
    }

    public void printOddValues(String arg0, long arg1, long arg2, int arg3, String arg4, boolean arg5, boolean arg6) {
        HashMap<Object, Object> map = new HashMap<Object, Object>();

        HashMap<Object, Object> map2 = new HashMap<Object, Object>();
        // k is declared before the try and set inside it. Because the catch always throws, the
        // compiler treats k as definitely assigned when the loop below reads it.
        int k;
        try {
            // 2 % 4 is 2, so cut is 2 and the two halves of the four-letter literal swap places.
            int cut = 4 - 2 % 4;
            k = 0;
            String head = "jiq_".substring(0, cut);
            String rotated = "jiq_".substring(cut, 4).concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // k advances on both branches, so each element is visited once and only 1, 3 and 5 are
        // printed.
        int[] items = {1, 2, 3, 4, 5};
        while (k < items.length) {
            if (items[k] % 2 != 0) {
                System.out.println(items[k]);
                k++;
            } else k++;
        }
    }

    public void idleBooleans(boolean arg0, boolean arg1) {
        // intentionally empty
    }

    /**
     * Fills and drains a stack the same way drainStack does, then builds a message from a
     * twelve-letter literal before returning.
     */
    public void drainStackChecked(int arg0, float arg1) {
        Date currentTime = new Date();
        JarException jarException = new JarException();
        Hashtable<Object, Object> hashtable = new Hashtable<Object, Object>();
        Stack stack = new Stack();
        StringBuilder builder;
        // The update expression runs after the body has assigned builder, which is why builder
        // needs no initial value. The helper's return value becomes the next i until it reaches
        // 10.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndNext(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), builder);
        }
        // Pops in last-in-first-out order, so the printed lines come out reversed relative to the
        // pushes. A non-String entry would make the cast throw ClassCastException.
        while (!stack.isEmpty()) {
            String item = (String) stack.pop();
            System.out.println(item);
        }
        try {
            // 2 % 12 is 2, so cut is 10, and the last two characters move in front of the first
            // ten.
            int cut = 12 - 2 % 12;
            String head = "NKopWmouwXQV".substring(0, cut);
            String rotated = "NKopWmouwXQV".substring(cut, 12).concat(head);
            new Exception(rotated);
            // Leaves normally from inside the try. The catch is reached only if building the
            // message or the Exception fails, and then wraps that failure in a RuntimeException.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeCheck(boolean arg0, float arg1, double arg2, float arg3, int arg4, double arg5) {
        JarException jarException = new JarException();
        // Three branches compare fresh clock readings with startTime, and exactly one writes a
        // debug entry.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("cvSojgZAB"), StringDecoder.decode("armRElIbBczB"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("G_twUxCbja"), StringDecoder.decode("PuhoWWrZy"));
        } else {
            Log.d(StringDecoder.decode("paj_O_vMXfqtH"), StringDecoder.decode("MqTfOuUs"));
        }
    }

    /**
     * Called only from printGridAndQuery in this class.
     */
    private void prepareState(String arg0, boolean arg1, long arg2, long arg3, boolean arg4, boolean arg5, boolean arg6, long arg7) {
        Hashtable<Object, Object> hashtable = new Hashtable<Object, Object>();
        SimpleDateFormat format = new SimpleDateFormat();
    }

    public void printMatrixAndLog(long arg0, long arg1, double arg2, long arg3, float arg4, String arg5, boolean arg6, String arg7, String arg8) {
        Manifest manifest = new Manifest();
        HashMap<Object, Object> map = new HashMap<Object, Object>();
        // Prints the same three rows of products as the other table methods before writing a
        // single debug entry.
        int[][] eye = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                eye[i][j] = (1 + i) * (j + 1);
                PrintStream out = System.out;
                PrintHelper.printWithSuffix(new StringBuilder(), eye[i][j], " ", out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("NcIzgAhO"), StringDecoder.decode("gi"));
    }

    public void drainStack(float arg0, int arg1, long arg2) {
        Date currentTime = new Date();
        Date currentTime2 = new Date();
        Date currentTime3 = new Date();
        DecimalFormat numberFormat = new DecimalFormat();
        Stack stack = new Stack();
        StringBuilder builder;
        // Each pass builds a new builder, and pushAndNext receives it along with the stack. After
        // the loop, the stack is emptied and each popped entry is printed as a String.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndNext(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), builder);
        }
        while (!stack.isEmpty()) {
            String item = (String) stack.pop();
            System.out.println(item);
        }
    }

}
