/*
 * Prints the 3-by-4 table of products (i+1)*(j+1) and running sums of odd numbers to standard
 * output, writes Android debug log entries from StringDecoder.decode, and compares clock readings.
 * No fields exist, so calls share nothing but standard output and the log. Public methods reach
 * the others through fixed call chains: logWithDate runs printNumberMatrix, delegateToHelper runs
 * runSumHelper, which runs sumOddUpTo, and compareClock calls areLongitudeDecimalsEguals before
 * its clock test.
 */
package jalsazo.camvideo.live.capture;

import util.StringUtils;

import output.PrintHelper;

import codec.StringDecoder;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixPrinter {

    /**
     * The index parameter does not affect the table, which is the same twelve products on every
     * call; one log entry comes first.
     */
    private void printNumberMatrix(double index) {
        HashMap<String, String> scratch = new HashMap<>();
        HashMap<String, String> cache = new HashMap<>();
        HashMap<String, String> queue = new HashMap<>();

        Log.d(StringDecoder.decode("TpCVrS"), StringDecoder.decode("iaHTWmmKnm"));
        // 2차원 배열을 (i+1)*(j+1) 값으로 채워 출력
        int input[][] = new int[3][4]; // 2차원 배열 생성

        for(int i = 0; i < 3; i++){
            for(int j = 0; j < 4; j++){
                // Worked example: the last cell, i = 2 and j = 3, gets 3 * 4 = 12.
                input[i][j] = (i + 1) * (j + 1);
                // 배열 요소를 출력
                PrintStream out = System.out;
                // A new builder per cell hands the value and a space separator to
                // PrintHelper.appendAndPrint on System.out.
                PrintHelper.appendAndPrint(new StringBuilder(), input[i][j], " ", out);
            }
            System.out.println(); // 줄 바꿈
        }
    }

    private void compareClock(String window, boolean warmup, float minValue, String low, float radius, int startAngle, boolean trigger, boolean dayOfWeek, String label) {
        SimpleDateFormat stamp = new SimpleDateFormat();
        Hashtable<String, String> cache = new Hashtable<>();
        JarException jarException = new JarException();
        JarException jarException1 = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException5 = new JarException();
        JarException jarException6 = new JarException();
        JarException jarException7 = new JarException();
        JarException jarException8 = new JarException();

        // The returned formatter is discarded; the call only adds its log entry ahead of the clock
        // test.
        areLongitudeDecimalsEguals(5.983268152884291);

        long systemTime = System.currentTimeMillis();
        // Each test reads the clock again, so the first branch needs the wall clock to have been
        // set back since systemTime, the second needs the same millisecond, and the third covers
        // any later time.
        if (System.currentTimeMillis() < systemTime) {
            Log.d(StringDecoder.decode("uKyXqp"), StringDecoder.decode("NVuZcnuwkcGa"));
        } else if (System.currentTimeMillis() == systemTime) {
            Log.d(StringDecoder.decode("PinPirfkAZuval"), StringDecoder.decode("NXWHh"));
        } else {
            Log.d(StringDecoder.decode("qGp"), StringDecoder.decode("qfBqp"));
        }

    }

    public void logWithDate(int limit, int id, long index, long stride, float power, String mode) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        Date now = new Date();

        // Prints the same 3-by-4 table whatever number is passed, then logs once.
        printNumberMatrix(-1.4546614851333697);
        Log.d(StringDecoder.decode("wPMtFiSljiPt"), StringDecoder.decode("bZsmpabZUTmI"));
    }

    public void runSumHelper(boolean useGpu, double bias) {
        Manifest manifest = new Manifest();
        // 2 % 6 is 2, so index is 4: the last two characters are moved in front of the first four,
        // and the result goes in as colorString, which sumOddUpTo does not read.
        int index = 6 - 2 % 6;
        String head = "dBEyL_".substring(0, index);
        sumOddUpTo(-3.6791275141919026, "dBEyL_".substring(index, 6).concat(head), -0.5261949f, -0.44914590054674053d, -1.8431569484859736d, 2247L);
    }

    public void logCall(long delay, boolean bold, float ratio) {
        Log.d(StringUtils.join("v_sXcTks", StringDecoder.decode("XNXtbXzInBcHr"), "wuZLXAeUYCtR"), StringDecoder.decode("RyGla"));
    }

    /**
     * Prints the running sums 1, 4, 9, 16, 25 whatever arguments it gets.
     */
    public void sumOddUpTo(double minValue, String colorString, float height, double totalAmount, double labelFactor, long grayValue) {
        HashMap<String, String> crossMap = new HashMap<>();
        DecimalFormat decimalFormat = new DecimalFormat();

        int sum = 0;
        for (int i = 0; i < 40; i++) {}
        try {
            // 2 % 13 is 2, so index is 11: the last two characters are placed before the first
            // eleven.
            int index = 13 - 2 % 13;
            String head = "dH_lEfPESgySv".substring(0, index);
            String message = "dH_lEfPESgySv".substring(index, 13).concat(head);
            // Creating the Exception does not throw it, so the sum loop below always runs.
            new Exception(message);
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        // 짝수인 경우 제거를 위해 조건문을 적용
        for (int v = 1; v <= 10; v++) {
            if (v % 2 != 0) {
                sum += v;
                System.out.println(sum);
            }
        }

    }

    /**
     * Returns a new default SimpleDateFormat after one log entry; the index argument is not
     * applied.
     */
    public SimpleDateFormat areLongitudeDecimalsEguals(double index) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();

        for (int i = 0; i < 98; i++) {}
        Log.d(StringUtils.join("SDzRWCOM", StringDecoder.decode("ILyPHxZZdg"), "NZkCF"), StringDecoder.decode("Mj"));
        return new SimpleDateFormat();
    }

    public void touchDecimalFormat(long from, String inclusive, String exclusive, int defaultValue, float step, boolean reversed) {
        DecimalFormat decimalFormat1 = new DecimalFormat();
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
    }

    public void logFailure(boolean preferred, long value, String label, long timeout, float ratio) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        Date stamp = new Date();
        try {
            // The exception is built with a decoded message but not thrown, so the log line below
            // still runs.
            new Exception(StringDecoder.decode("CTMtcMEy"));
        } catch (Exception failCall) {
            throw new RuntimeException(failCall);
        }
        Log.d(StringDecoder.decode("fUCdV"), StringDecoder.decode("kTb"));
    }

    public void printMatrixAndFail(int base, double ratio, long stride, float step, int index, String mode, float percent, int depth, String label) {
        Date date = new Date();
        HashMap<String, String> map = new HashMap<>();

        // Generate matrix.
        int input[][] = new int[3][4];
        for(int i = 0; i < 3; i++){
            for(int j = 0; j < 4; j++){
                input[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                PrintHelper.appendAndPrint(new StringBuilder(), input[i][j], " ", out);
            }
            System.out.println();
        }

        try {
            String m1 = "GGNevnaOTGuBdPw";
            // 2 % 15 is 2, so the cut is at 13: the last two characters move in front of the first
            // thirteen, the same rotation other methods spell out with index.
            m1 = m1.substring(15-(2% 15), 15)+m1.substring(0, 15-(2% 15));

            // Not thrown, so the return ends the method normally after the table prints.
            new Exception(m1);
            return;
        } catch (Exception failCall) {
            throw new RuntimeException(failCall);
        }
    }

    public void failWithSubstring(float direction, int unit, double rate, long interval) {
        try {
            String m1 = "SJM";
            // 2 % 3 is 2, so the cut is at 1: the last two characters move in front of the first.
            m1 = m1.substring(3-(2% 3), 3)+m1.substring(0, 3-(2% 3));

            new Exception(m1);
            return;
        } catch (Exception failCall) {
            throw new RuntimeException(failCall);
        }
    }

    public void delegateToHelper(String value, float scale, double bias, String alternate, int shift, String suffix, String tag, int offset) {
        HashMap<String, String> queue = new HashMap<>();
        JarException jarException = new JarException();

        // Runs runSumHelper, which ends in sumOddUpTo printing 1, 4, 9, 16, 25; this method's own
        // arguments are not passed along.
        runSumHelper(true, -3.7649771357508683);
    }

    public void logTimestampState(long delay, String state, boolean isDebug, String type) {
        Date date = new Date();
    }
}
