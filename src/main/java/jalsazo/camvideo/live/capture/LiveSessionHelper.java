/*
 * Holds independent public methods that print short integer sequences and a 3-by-4 product table
 * to standard output, write Android debug log entries from StringDecoder.decode, and return newly
 * built JDK objects. There are no fields, so calls share no state and need no order.
 * createDateFormat calls buildMessage and discards its result, and printMatrix calls logStatus
 * before printing.
 */
package jalsazo.camvideo.live.capture;

import util.StringUtils;

import output.PrintHelper;

import codec.StringDecoder;

import android.util.Log;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LiveSessionHelper {


    /**
     * The returned formatter has the default pattern and locale whatever pattern and lenient hold.
     */
    public SimpleDateFormat createDateFormat(String pattern, boolean lenient) {
        // Rotates the literal by the computed index before passing it on
        int index = 5 - 2 % 5;
        // 2 % 5 is 2, so index is 3: head takes the first three characters, and the last two are
        // placed in front of them.
        String head = "ryBvX".substring(0, index);
        // buildMessage returns a new empty StringBuilder, which is discarded here.
        buildMessage(8651L, "ryBvX".substring(index, 5).concat(head), 0.73531045509786, true);
        return new SimpleDateFormat();
    }

    /**
     * The Thread is unstarted and has no Runnable, so start() would run Thread's default run and
     * end at once; none of the flags or sizes are applied to it.
     */
    public Thread newWorkerThread(boolean targetRunnable, boolean daemonFlag, long stackSize, boolean priorityFlag, float priorityBoost, boolean nameFlag) {
        Hashtable<String, String> carrier = new Hashtable<>();
        ArrayList<Integer> offsets = new ArrayList<>();
        return new Thread();
    }

    public void logDebugMessage(String input) {
        JarException jarException = new JarException();
        SimpleDateFormat formatter = new SimpleDateFormat();
        Log.d(StringDecoder.decode("SI"), StringDecoder.decode("DCJhwl"));
    }

    public void printRunningSum(double limit) {
        SimpleDateFormat offsetHolder = new SimpleDateFormat();
        SimpleDateFormat anchorHolder = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        int total = 0;
        // Adds 1, 2 and 3 for a total of 6, the first total of at least 5, then breaks, so 6 is
        // printed on every call.
        for (int i = 1; i <= 10; i++) {
            total += i;
            if (total >= 5) {
                break;
            }
        }
        System.out.println(total);
    }

    /**
     * Prints the odd-number running sums 1, 4, 9, 16, 25 twice, once from each loop, then returns
     * a new, empty Properties.
     */
    public Properties printOddSums(int limitA) {
        int sumA = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sumA += i;
                System.out.println(sumA);
            }
        }
        int sumB = 0;
        int j = 1;
        // j++ sits outside the if, so even values also advance j and the loop ends after 10.
        while (j <= 10) {
            if (j % 2 != 0) {
                sumB += j;
                System.out.println(sumB);
            }
            j++;
        }
        return new Properties();
    }

    public void failWithException(String levelArg, String markerA, long thresholdA, long thresholdB, float ratioArg, int markerB) {
        ArrayList<String> stack = new ArrayList<>();
        try {
            // 2 % 10 is 2, so index is 8: the last two characters are moved in front of the first
            // eight.
            int index = 10 - 2 % 10;
            String head = "kEjJUXLLM_".substring(0, index);
            String message = "kEjJUXLLM_".substring(index, 10).concat(head);
            // The Exception is created but not thrown, so the return below runs and the method
            // ends normally.
            new Exception(message);
            return;
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Always returns a new empty StringBuilder; none of the four arguments reach it.
     */
    public StringBuilder buildMessage(long startOffset, String token, double delta, boolean inverse) {
        Hashtable<String, Long> values = new Hashtable<>();
        SimpleDateFormat format = new SimpleDateFormat();
        ArrayList<Double> items = new ArrayList<>();
        return new StringBuilder();
    }

    public void logTrace(boolean startFlag, long endOffset, long checkpoint, String markerToken) {
        Hashtable<String, String> payload = new Hashtable<>();
        JarException jarException = new JarException();
        Log.d(StringDecoder.decode("pDJEKbDB"), StringDecoder.decode("BWGYXmT"));
    }

    public void logStatus(float magnitude, int resultCode) {
        JarException jarException = new JarException();
        ArrayList<Double> mathValue = new ArrayList<>();
        Hashtable<String, Double> table = new Hashtable<>();
        // The tag joins two literals around a decoded string with StringUtils.join, and the
        // message is decoded alone.
        Log.d(StringUtils.join("DPtWsOF", StringDecoder.decode("SlK_"), "XxhVIn_Mqbmlf"), StringDecoder.decode("I_LxC"));
    }

    public void printMatrix(int offset, float ratio) {
        for (int i = 0; i < 92; i++) {}
        // The log entry is written before any of the table prints.
        logStatus(0.32755673F, 5587);
        int input[][] = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, so the rows hold 1 2 3
                // 4, then 2 4 6 8, then 3 6 9 12.
                input[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                PrintHelper.appendAndPrint(new StringBuilder(), input[i][j], " ", out);
            }
            // Ends the row once its four cells have gone to PrintHelper.
            System.out.println();
        }
    }

    private void initEmptyList(long startTimeMillis, long endTimeMillis, double initialValue, double increment) {
        ArrayList<String> list = new ArrayList<>();
    }

    public void createDateStub(int year, float latitude, double duration, float altitude, int accuracy, boolean isValid, long timeInMillis) {
        Date date = new Date();
    }

    public void sumUntilLimit(String tokenA, String tokenB, int stopValue, long baseline, int increment, boolean descending) {
        int initialA = 0;
        // Same early-break sum as printRunningSum: 1, 3, 6, so 6 is printed whatever the
        // arguments.
        for (int i = 1; i <= 10; i++) {
            initialA += i;
            if (initialA >= 5) {
                break;
            }
        }
        System.out.println(initialA);
    }

}
