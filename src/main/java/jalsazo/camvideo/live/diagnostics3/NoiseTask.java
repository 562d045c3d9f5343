/*
 * Collects stateless instance methods. Some print fixed numeric or string results to standard
 * output, some write constant debug log entries or build exception messages, and others only
 * allocate locals and run empty loops. Strings are reassembled by putting the last two characters
 * of a literal in front, either with paired substring calls or through
 * SubstringAppender.appendRotated. The loops that fill collections leave the index update to
 * IndexedLoopHelper and ListBuilderHelper, whose return value decides when they stop.
 * printMapAndList and printMatrixAndSum chain steps that other methods use singly, and nothing is
 * kept between calls.
 */
package jalsazo.camvideo.live.diagnostics3;

import app.builders.ListBuilderHelper;

import strings.SubstringAppender;

import LoopHelper.IndexedLoopHelper;

import printing.ArrayPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class NoiseTask {

    /**
     * Builds an Exception whose message is the five-character literal split at index 3. The
     * Exception is not thrown, and substring with these fixed bounds raises nothing, so the catch
     * is not reached from this statement.
     */
    public void throwFromSubstring(String text, float f, boolean pred, int num2,
                               double d, double d2, float f2){

        try{
            new Exception(("lxoo_".substring(5 - (2 % 5)) + "lxoo_".substring(0, 5 - (2 % 5))));
        } catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }

    public void createDate(double finput,
                             String str,
                             long l1,
                             long l2,
                             double num3,
                             boolean flag,
                             boolean flag2,
                             double d5,
                             boolean flag3){

        Date d = new Date();  // unused
    }

    /**
     * Prints the running totals of the odd numbers from 1 to 10: 1, 4, 9, 16 and 25. None of the
     * parameters change the output.
     */
    public void sumOddNumbers(int a,
                                 int b,
                                 boolean flag,
                                 String text,
                                 double da){

        Hashtable<String, Integer> table = new Hashtable<>();    // unused

        Hashtable<String, Integer> table2 = new Hashtable<>();    // unused

        Hashtable<String, Integer> table3 = new Hashtable<>();    // unused

        SimpleDateFormat d = new SimpleDateFormat();  // unused 

        for(int i = 0; i < 49; i++){}

        int sum = 0;

        int[] arr = {1,2,3,4,5,6,7,8,9,10};

        for(int i = 0; i < arr.length; i++) {
            if(arr[i] % 2 != 0) {
                sum += arr[i];
                System.out.println(sum);
            }
        }
    }

    /**
     * Builds an exception message from an 8-character literal split at index 6 and then writes one
     * fixed debug entry. With these constant bounds the catch is not reached.
     */
    public void logAfterLoop(float f,
                               long l,
                               double d,
                               String text,
                               String text2,
                               int num2,
                               double d5,
                               long ll4){

        Date dd = new Date();     // unused

        Hashtable<String, Integer> table = new Hashtable<>();   // unused

        try{
            new Exception(("n_NTLJKj".substring(8 - (2 % 8))) +
            ("n_NTLJKj".substring(0, 8 - (2 % 8))));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
       
        for(int i = 0; i < 78; i++){}

        // tag and message are stored rotated and turned back here
        Log.d(("thg".substring(3 - (2 % 3)) + "thg".substring(0, 3 - (2 %3))), ("ubWi_eGmD_".substring(10-(2%10)) + "ubWi_eGmD_".substring(0, 10 - (2 % 10)))); 
    }

    private void noop(){}

    /**
     * Accepts seven values and does nothing with them.
     */
    public void placeholder(long l, int secondNumber, String stringt, String ttext3,
                             boolean boolPred, long oll, float flt){}

    public void countLoop(long l, double d, String s, String s3){

        Map<String, Object> map = new HashMap<>();  // unused
        List<String> list = new ArrayList<>();    // unused 
        DecimalFormat df = new DecimalFormat();  // unused 

        for(int i = 0; i < 48; i++){}
    }

    /**
     * Runs three printing stages in order: the map of keys built from rotated three-character text
     * plus an index, then the list of rotated strings, then the odd entries 1, 3 and 5 of a
     * five-element array. Each stage uses its own collection and builder, so no stage affects
     * another.
     */
    public void printMapAndList(float f, boolean bt, String text, int num2,
                             String text3, long l1, int number, float f1) {

        DecimalFormat df = new DecimalFormat();  // unused
        Manifest mf = new Manifest();  // unused
        JarException ex = new JarException();  // unused
        JarException ex2 = new JarException();  // unused
        JarException ex3 = new JarException();  // unused
        JarException ex4 = new JarException();  // unused
        JarException ex5 = new JarException();  // unused
        JarException ex6 = new JarException();  // unused 
        JarException ex7 = new JarException();  // unused
        Map<String, Object> unusedMap = new HashMap<>();  // unused

        HashMap<String, Object> map = new HashMap<>();

        // each pass appends the rotated text plus the index and stores it in the map
        StringBuilder strb;
        // strb.append(i) runs in the update, after the body has assigned a new builder, so each
        // key is that pass's rotated text followed by its index; at index 4, for example, the key
        // ends in 4.
        for(int i = 0; i < 10; i = IndexedLoopHelper.putAndAdvance(i, map, strb.append(i).toString(), i, 1)) {
            strb = new StringBuilder();
            SubstringAppender.appendRotated("yKe", 3 - (2 % 3), 3,
            ("yKe").substring(0, 3 - (2 % 3)), strb);
        }

        // Entries are printed in HashMap order, not in the order they were put.
        for(var obj : map.entrySet()){
            System.out.println(obj);
        }

        ArrayList<String> list = new ArrayList<>();

        StringBuilder strb2;
        // strb is still in scope here and cannot be declared again, so this loop uses strb2. Its
        // next index comes from addAndAdvance.
        for(int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(strb2, i, list, i, 1)) {
            strb2 = new StringBuilder();
            SubstringAppender.appendRotated("ringSt", 6 - (2 % 6), 6,
            ("ringSt").substring(0, 6 - (2 % 6)), strb2);

        }
        for(String road: list){
            System.out.println(road);
        }

        int[] arr = {1,2,3,4,5};
        for(int i = 0; i < arr.length; i++) {
            if(arr[i] % 2 != 0) {
                System.out.println(arr[i]);
            }
        }
    }

    /**
     * Prints the 3 by 4 product table, whose third row is 3 6 9 12, and then the running odd sums
     * 1, 4, 9, 16 and 25.
     */
    public void printMatrixAndSum(int num, boolean b) {

        Manifest mf = new Manifest(); // unused
        Hashtable<String, Integer> table = new Hashtable<>(); // unused
        Hashtable<String, Integer> table2 = new Hashtable<>(); // unused
        Hashtable<String, Integer> table3 = new Hashtable<>(); // unused
        Hashtable<String, Integer> table4 = new Hashtable<>(); // unused
        Hashtable<String, Integer> table5 = new Hashtable<>(); // unused
        Hashtable<String, Integer> table6 = new Hashtable<>(); // unused


        int[][] matrix = new int[3][4];

        for(int i = 0; i < 3; i++){
            for(int j =0; j < 4; j++){
             // (i+1)*(j+1) makes cell [0][0] equal to 1 and cell [2][3] equal to 12, so 12 is the
             // largest value printed.
             matrix[i][j] = (i+1)*(j+1);
             ArrayPrinter.printWithSuffix(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        int sum = 0;

        int[] arr = {1,2,3,4,5,6,7,8,9,10};

        for(int i = 0; i < arr.length; i++) {
            if(arr[i] % 2 != 0) {
                sum += arr[i];
                System.out.println(sum);
            }
        }
    }

    /**
     * Returns a new SimpleDateFormat from the default constructor, so its pattern and locale are
     * the platform defaults. The five parameters are not read.
     */
    public SimpleDateFormat createSimpleDateFormat(float f, 
                                long l1, 
                                float fl2,
                                long lgg2,
                                float f32){

        Manifest mf = new Manifest(); // unused

        SimpleDateFormat sdf = new SimpleDateFormat(); 

        return sdf;
    }
}
