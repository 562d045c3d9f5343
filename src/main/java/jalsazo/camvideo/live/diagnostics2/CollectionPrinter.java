/*
 * Prints fixed output to standard output and the Android debug log, and the class keeps no fields
 * or state between calls. Most methods build a few local objects and then do one of three things:
 * print a 3-by-4 product table, print ten labelled list or map entries, or pick one of three log
 * messages by comparing two clock readings. printMatricesAndCheck is the only method that calls
 * another one, and it ends with printMapEntries. No parameter in the class changes what is printed
 * or logged.
 */
package jalsazo.camvideo.live.diagnostics2;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;

public class CollectionPrinter{
    private void createDateAndException(int count, float weight, long timestamp, int limit, float alpha, String label){
        Date date = new Date();
        JarException jarException = new JarException();
    }

    public void printMatricesAndCheck(int count) {
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();
        Map<Integer,Integer> map = new HashMap<Integer,Integer>();
        int[][] firstMatrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // Each cell is the product of its 1-based row and column. The rows therefore print
                // as 1 2 3 4, then 2 4 6 8, then 3 6 9 12, and println ends each row.
                firstMatrix[row][column] = (row + 1) * (column + 1);
                System.out.print(firstMatrix[row][column] + " ");
            }
            System.out.println();
        }
        // The second table is filled and printed the same way, so the same three rows appear twice
        // before the map output.
        int[][] secondMatrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                secondMatrix[row][column] = (row + 1) * (column + 1);
                System.out.print(secondMatrix[row][column] + " ");
            }
            System.out.println();
        }
        // Runs after both tables, so printMapEntries' debug line and its ten entries come last in
        // the output.
        printMapEntries();
        return;
    }

    public void logTimeComparisonTags(boolean enabled, boolean visible, int count, double ratio){
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // Two clock readings choose which of three debug lines is logged. The arguments play no
        // part in the choice.
        long startTime = System.currentTimeMillis();
        // The later reading is lower only if the system clock is set back between the two calls.
        // It is equal when both readings fall in the same millisecond, and in every other case the
        // else branch logs.
        if (System.currentTimeMillis() < startTime) {
            // Each tag and message is built by rotating its literal. For a length n, the last 2 %
            // n characters move to the front, so a two-character literal stays unchanged because 2
            // % 2 is 0.
            Log.d("Iyzia".substring(5 - 2 % 5, 5)+"Iyzia".substring(0, 5 - 2 % 5),"gCAetLHYK_SU_".substring(13 - 2 % 13, 13)+"gCAetLHYK_SU_".substring(0, 13 - 2 % 13));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("tgObbP_txy_pXe".substring(14 - 2 % 14, 14)+"tgObbP_txy_pXe".substring(0, 14 - 2 % 14),"kKNYYKDOcul".substring(11 - 2 % 11, 11)+"kKNYYKDOcul".substring(0, 11 - 2 % 11));
        } else {
            Log.d("ojks".substring(4 - 2 % 4, 4)+"ojks".substring(0, 4 - 2 % 4),"scczyyQpDBVsU".substring(13 - 2 % 13, 13)+"scczyyQpDBVsU".substring(0, 13 - 2 % 13));
        }
    }

    public void printListItems(String label, double ratio, String name){
        Map<Integer,Integer> firstMap = new HashMap<Integer,Integer>();
        Map<Integer,Integer> secondMap = new HashMap<Integer,Integer>();
        Map<Integer,Integer> thirdMap = new HashMap<Integer,Integer>();
        Map<Integer,Integer> fourthMap = new HashMap<Integer,Integer>();
        Map<Integer,Integer> fifthMap = new HashMap<Integer,Integer>();
        Map<Integer,Integer> sixthMap = new HashMap<Integer,Integer>();
        Map<Integer,Integer> seventhMap = new HashMap<Integer,Integer>();
        Map<Integer,Integer> eighthMap = new HashMap<Integer,Integer>();
        Date date = new Date();
        List<String> items = new ArrayList<String>();
        for (int index = 0; index < 10; index++) {
            // Indices 0 to 9 are added in order, so each insertion appends to the end. Each item
            // is the rotated literal followed by its index.
            items.add(index, new StringBuilder().append("ringSt".substring(6 - 2 % 6, 6)+"ringSt".substring(0, 6 - 2 % 6)).append(index).toString());
        }
        // The iterator follows list order, so items print from index 0 up to index 9.
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void createDateHolders(){
        Date date = new Date();
        Hashtable<String,String> table = new Hashtable<String,String>();
    }

    public void printMapEntries() {
        JarException firstException = new JarException();
        Map<String,Integer> unusedMap = new HashMap<String,Integer>();
        JarException secondException = new JarException();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("JvdoWxu".substring(7 - 2 % 7, 7)+"JvdoWxu".substring(0, 7 - 2 % 7),"cOOleuwhlgrWaQG".substring(15 - 2 % 15, 15)+"cOOleuwhlgrWaQG".substring(0, 15 - 2 % 15));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("jO_lVUmfLG".substring(10 - 2 % 10, 10)+"jO_lVUmfLG".substring(0, 10 - 2 % 10),"niztmnifWlSiobi".substring(15 - 2 % 15, 15)+"niztmnifWlSiobi".substring(0, 15 - 2 % 15));
        } else {
            Log.d("HxRs".substring(4 - 2 % 4, 4)+"HxRs".substring(0, 4 - 2 % 4),"qJrScQPnWb".substring(10 - 2 % 10, 10)+"qJrScQPnWb".substring(0, 10 - 2 % 10));
        }
        // The HashMap contract gives no iteration order, so the printed order of entries comes
        // from the map itself and not from insertion.
        Map<Integer,String> entries = new HashMap<Integer,String>();
        for (int index = 0; index < 10; index++) {
            entries.put(index, new StringBuilder().append("yKe".substring(3 - 2 % 3, 3)+"yKe".substring(0, 3 - 2 % 3)).append(index).toString());
        }
        Iterator<Map.Entry<Integer,String>> iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            // Each Map.Entry prints through its toString in key=value form.
            System.out.println(iterator.next());
        }
    }

    /**
     * Prints the same 3-by-4 product table and returns a new, empty StringBuilder. Neither
     * argument is read.
     */
    public StringBuilder printMatrixAndBuild(float weight, boolean enabled){
        JarException jarException = new JarException();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                System.out.print(matrix[row][column] + " ");
            }
            System.out.println();
        }
        return new StringBuilder();
    }

    public void throwWrappedException(String label, long start, long end, float weight, float alpha, double ratio, double offset, boolean enabled){
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        SimpleDateFormat secondFormat = new SimpleDateFormat();
        List<String> items = new ArrayList<String>();
        JarException jarException = new JarException();
        try {
            // the exception is only constructed, never thrown
            new Exception("MH".substring(2 - 2 % 2, 2)+"MH".substring(0, 2 - 2 % 2));
        } catch (Exception e) {
            // This line is not reached, because nothing in the try block throws, so the method
            // returns normally.
            throw new RuntimeException(e);
        }
    }

    public void idleLoop(double ratio, double offset, long timestamp, int count, String label, boolean enabled, float weight){
        int index = 0;
        // Counts index from 0 up to 21 and then discards it. The outcome does not depend on any
        // argument.
        while (index < 21) {
           index++;
        }
    }

    /**
     * Returns at once, whatever the arguments are.
     */
    public void noOp(boolean enabled, float weight, long timestamp, boolean visible, double ratio, int count) {
        return;
    }

}
