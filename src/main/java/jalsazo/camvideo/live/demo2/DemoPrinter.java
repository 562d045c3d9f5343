/*
 * Prints demonstration output to standard output and writes debug log entries. The output includes
 * a capped running sum, the entries of a map filled through a helper, and stacks and lists built
 * from rotated literals. It also prints odd running sums and a 3 by 4 product grid. The class
 * keeps no fields, and runMapPrinting is the only method that calls another, delegating to
 * printSumAndMap. Log tags and messages are literals rotated so that their last two characters
 * come first.
 */
package jalsazo.camvideo.live.demo2;

import app.callbacks.StackLoopHelper;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import LoopHelper.IndexedLoopHelper;

import printing.ArrayPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DemoPrinter {

    /**
     * Adds 1, 2, 3 in turn and breaks as soon as the total reaches 5. The total is 6 by then, so 6
     * is printed.
     */
    public void printSumAndMap(float value, boolean flag, double d) {
        ArrayList<Integer> list = new ArrayList<>();

        int sum=0;//和
        for (int i=1;i<=10;i++) {
            sum+=i;
            if (sum>=5){break;}
        }
        System.out.println(sum);

        HashMap<String, Integer> map = new HashMap<>();
        // the helper stores the entry and returns the next index
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated("yKe", 3 - 2 % 3, 3, "yKe".substring(0, 3 - 2 % 3), builder);
            // Each key is the builder's text with the current index appended, so index 3 adds "3"
            // to the end. The loop ends only when putAndAdvance returns an index of 10 or more.
            i = IndexedLoopHelper.putAndAdvance(i, map, builder.append(i).toString(), i, 1);
        }
        // HashMap does not keep insertion order, so the entries can print in any order. Each entry
        // prints through Map.Entry's toString as key=value.
        Iterator<Map.Entry<String, Integer>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {

            System.out.println(iterator.next());
        }
    }

    /**
     * Writes one debug entry, then fills a stack through the helper and pops it until empty, so
     * the strings print in the reverse of their push order.
     */
    public void printStackContents(float value, long timeout, String str, double d, boolean abool, double d2,
                                   String str2, int n) {
        ArrayList<Character> list = new ArrayList<>();
        Hashtable<String, Integer> h = new Hashtable<>();
        // each string is rotated so that its last two characters come first
        Log.d("lZaoERCQckfagj".substring(14 - 2 % 14, 14).concat("lZaoERCQckfagj".substring(0, 14 - 2 % 14)), "tBptOVrQErkvgCh".substring(15 - 2 % 15, 15).concat("tBptOVrQErkvgCh".substring(0, 15 - 2 % 15)));
        Stack<String> stack = new Stack<>();
        // The loop has no update clause and relies on pushAndAdvance returning the next index; it
        // stops once that value reaches 10.
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            // 2 % 6 is 2, so the split argument is 4 and the prefix is the first four characters
            // of the literal.
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), builder);
            i = StackLoopHelper.pushAndAdvance(builder, i, stack, i, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25, then a rows by cols grid where each cell is
     * (row + 1) * (column + 1); the last row reads 3, 6, 9, 12.
     */
    public void printOddSumAndGrid(int param, boolean flag) {
        Date date = new Date();

        Manifest manifest = new Manifest();
        int oddNumberSum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                oddNumberSum += i;
                System.out.println(oddNumberSum);
            }
        }

        int rows = 3;
        int cols = 4;
        int[][] numbers = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                numbers[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printCell(new StringBuilder(), numbers[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Logs one of three debug entries and then returns a new Object. Each call therefore hands
     * back a distinct instance.
     */
    public Object logAndCreateObject(double d) {
        DecimalFormat df = new DecimalFormat();
        JarException jarException = new JarException();
        long time = System.currentTimeMillis();
        // The clock is read again in each test. The first branch runs only if the clock went
        // backwards, the second if no millisecond has passed since time, the third otherwise.
        if (System.currentTimeMillis() < time) {
            Log.d("bQTDZXLq".substring(8 - 2 % 8, 8).concat("bQTDZXLq".substring(0, 8 - 2 % 8)), "aCJHPaMXI".substring(9 - 2 % 9, 9).concat("aCJHPaMXI".substring(0, 9 - 2 % 9)));
        } else if (System.currentTimeMillis() == time) {
            Log.d("Gtsp".substring(4 - 2 % 4, 4).concat("Gtsp".substring(0, 4 - 2 % 4)), "_ROQdLVQvGT".substring(11 - 2 % 11, 11).concat("_ROQdLVQvGT".substring(0, 11 - 2 % 11)));
        } else {
            Log.d("k_lJgkg".substring(7 - 2 % 7, 7).concat("k_lJgkg".substring(0, 7 - 2 % 7)), "T_OmFtnIkeqGdZF".substring(15 - 2 % 15, 15).concat("T_OmFtnIkeqGdZF".substring(0, 15 - 2 % 15)));
        }
        return new Object();
    }

    /**
     * Fills a list through ListBuilderHelper.addAndAdvance and prints its elements in list order.
     * The cast to String is needed because iterator is a raw Iterator that returns Object.
     */
    public void printListItems(String str, float value, float value2, boolean flag, long timeout, long timeout2,
                               boolean abool, int n, double d2) {
        HashMap<String, Integer> map2 = new HashMap<>();
        HashMap<String, Integer> map = new HashMap<>();

        try {
            new Exception("ZdM".substring(3 - 2 % 3, 3).concat("ZdM".substring(0, 3 - 2 % 3)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList<String> list = new ArrayList<>();
        // The loop ends only once addAndAdvance returns an index of 10 or more, since there is no
        // update clause.
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), builder);
            i = ListBuilderHelper.addAndAdvance(builder, i, list, i, 1);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {

            System.out.println((String) iterator.next());
        }
    }

    /**
     * Prints the 3 by 4 product grid cell by cell through ArrayPrinter, with a newline after each
     * row.
     */
    public void printMatrix(long timeout, float value, String str, double d, boolean abool) {
        Date date = new Date();

        ArrayList<Integer> map = new ArrayList<>();

        DecimalFormat df = new DecimalFormat();

        SimpleDateFormat sdf = new SimpleDateFormat();

        try {
            new Exception("GBNHugsT".substring(8 - 2 % 8, 8).concat("GBNHugsT".substring(0, 8 - 2 % 8)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int[][] arr = new int[3][4];
        for (int i = 0; i < arr.length; i++) {
            for (int j = 0; j < arr[i].length; j++) {
                arr[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printCell(new StringBuilder(), arr[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void initCollections(double d, int n, boolean flag, long timeout, int n2, double d2, long timeout2,
                                boolean abool) {
        Hashtable<String, Integer> hashtable = new Hashtable<>();
        ArrayList<Integer> map = new ArrayList<>();
    }

    /**
     * Delegates to printSumAndMap, so the output is the capped sum 6 followed by the map entries.
     */
    public void runMapPrinting(float value, boolean flag, String str, double d, boolean abool, float value2,
                               double d2) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        HashMap<String, Integer> map2 = new HashMap<>();
        HashMap<String, Integer> map = new HashMap<>();
        HashMap<String, String> hashMap = new HashMap<>();
        HashMap<String, String> map1 = new HashMap<>();
        printSumAndMap(0.7303071f, true, -4.305583169982258);

    }

    /**
     * Chooses one of three debug entries by comparing fresh clock readings against time. Each tag
     * and message is its literal with the last two characters moved to the front.
     */
    public void logMessage(String str, String str2, boolean abool, String str3, String str4, float value, double d,
                           float value2) {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            // For a 15-character literal the split is 13, giving substring(13, 15) followed by
            // substring(0, 13).
            Log.d("MVIfmBuYlTdWWsD".substring(15 - 2 % 15, 15).concat("MVIfmBuYlTdWWsD".substring(0, 15 - 2 % 15)), "pLmlIIbYWI".substring(10 - 2 % 10, 10).concat("pLmlIIbYWI".substring(0, 10 - 2 % 10)));
        } else if (System.currentTimeMillis() == time) {
            Log.d("JosWpkQKzBn_".substring(12 - 2 % 12, 12).concat("JosWpkQKzBn_".substring(0, 12 - 2 % 12)), "sibnBOYUOuj".substring(11 - 2 % 11, 11).concat("sibnBOYUOuj".substring(0, 11 - 2 % 11)));
        } else {
            Log.d("gskRKlQLYF".substring(10 - 2 % 10, 10).concat("gskRKlQLYF".substring(0, 10 - 2 % 10)), "tqjhzneTHH".substring(10 - 2 % 10, 10).concat("tqjhzneTHH".substring(0, 10 - 2 % 10)));
        }
    }

    public void noOp(double d, String str, float value, boolean flag, double d2, boolean abool, String str2) {
    }

}
