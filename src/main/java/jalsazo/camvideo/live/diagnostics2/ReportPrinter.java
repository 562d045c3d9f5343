/*
 * Prints fixed sequences to standard output and logs fixed debug lines, and the class has no
 * fields. runLoggingSequence first calls logOddSum, which logs one line and prints the running odd
 * sum; it then passes a try block that throws nothing and logs a decoded pair. Other methods print
 * a stack of ten labelled strings in reverse, the 3-by-4 product table, or the odd sum. No
 * argument changes the output.
 */
package jalsazo.camvideo.live.diagnostics2;

import android.util.Log;

import strings.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportPrinter{
    private void printStackContents(long timestamp) {
        JarException jarException = new JarException();
        Date date = new Date();
        Manifest manifest = new Manifest();
        Stack<String> stack = new Stack<String>();
        // Pushes ten strings, each made of the rotated literal followed by an index from 0 to 9.
        for (int index = 0; index < 10; index++) {
            stack.push(new StringBuilder().append("ringSt".substring(6 - 2 % 6, 6)+"ringSt".substring(0, 6 - 2 % 6)).append(index).toString());
        }
        // Popping until the stack is empty prints the strings last-in first-out, so index 9 comes
        // first and index 0 last.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    private void logStaticTag(double ratio) {
        Manifest firstManifest = new Manifest();
        Manifest secondManifest = new Manifest();
        Map<String,String> map = new HashMap<String,String>();
        // Both literals are longer than two characters, so each has its last two characters moved
        // to the front before logging.
        Log.d("sqVvM_pwMht".substring(11 - 2 % 11, 11)+"sqVvM_pwMht".substring(0, 11 - 2 % 11),"LxDeSfJfynzM_".substring(13 - 2 % 13, 13)+"LxDeSfJfynzM_".substring(0, 13 - 2 % 13));
    }

    public void runLoggingSequence(boolean enabled) {
        Map<Integer,Integer> map = new HashMap<Integer,Integer>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Hashtable<String,String> table = new Hashtable<String,String>();
        // logOddSum runs first, so its log line and the sums 1, 4, 9, 16 and 25 come before the
        // final log call below.
        logOddSum(3051,false,false,StringDecoder.decode("DkfYC"),5068L,9517L,8168,455);
        try {
            // the exception is only constructed, never thrown
            new Exception(StringDecoder.decode("iPRwNPf"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Reached on every call, because the try block above throws nothing.
        Log.d(StringDecoder.decode("zLtMws"),StringDecoder.decode("mJhz"));
    }

    public void printOddSumAfterCheck(int count, long timestamp, double ratio, float weight, int limit, String label, boolean enabled,boolean visible,long duration) {
        int sum = 0;
        for (int index = 0; index < 76; index++) {}
        // Nothing in this try block throws, so control goes on to the odd-number loop below.
        try {
            new Exception("fCdfntJO".substring(8 - 2 % 8, 8)+"fCdfntJO".substring(0, 8 - 2 % 8));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Prints the running total after each odd number, 1, 4, 9, 16 and 25, which leaves sum at
        // 25.
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    public void logOddSum(int count, boolean enabled, boolean visible, String label, long start, long end, int limit, int index) {
        int sum = 0;
        List<String> firstList = new ArrayList<String>();
        List<String> secondList = new ArrayList<String>();
        List<String> thirdList = new ArrayList<String>();
        List<String> fourthList = new ArrayList<String>();
        Manifest manifest = new Manifest();
        // The debug line is written before any of the sums are printed.
        Log.d("jhjwPak".substring(7 - 2 % 7, 7)+"jhjwPak".substring(0, 7 - 2 % 7),"PFjaaMuVF".substring(9 - 2 % 9, 9)+"PFjaaMuVF".substring(0, 9 - 2 % 9));
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    public void printMatrixTable(int count) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date = new Date();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                System.out.print(matrix[row][column] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Prints the running odd sums first and the product table after them, so the output is five
     * sum lines followed by three table rows.
     */
    public void printOddSumAndMatrix(String label, String name, float weight, boolean enabled, int count, long start, long end, boolean visible, float alpha) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                System.out.print(matrix[row][column] + " ");
            }
            System.out.println();
        }
    }

    public void createEmptyCollections(double ratio, int count, double offset, String label){
        List<String> items = new ArrayList<String>();
        JarException jarException = new JarException();
    }

    public void createFormatHolders(){
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Hashtable<String,String> table = new Hashtable<String,String>();
    }

    /**
     * Returns at once.
     */
    public void noOp() {
        return;
    }

}
