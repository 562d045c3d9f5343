/*
 * Holds unrelated instance methods without fields. They print odd array values, a map of
 * index-keyed strings, a list of strings or a 3 by 4 product table to standard output, and they
 * write fixed debug log entries. Strings are rebuilt by moving the tail of a literal to its front,
 * either inline with substring or through LogWriter.logRotated and
 * SubstringAppender.appendRotated. The loops that fill collections hand their index update to
 * helper classes, whose return value decides when the loop stops. Two methods build an Exception
 * only as a message holder and wrap any failure during that build into a RuntimeException.
 */
package jalsazo.camvideo.live.diagnostics3;

import app.builders.ListBuilderHelper;

import strings.SubstringAppender;

import logging.LogWriter;

import LoopHelper.IndexedLoopHelper;

import printing.ArrayPrinter;

import android.util.Log;

import decoding.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogTask {

    /**
     * Prints 1, 3 and 5, the odd entries of the fixed array, each on its own line.
     */
    public void printOddArray(float f, int num) {

        JarException ex = new JarException(); // unused 

        List<String> list = new ArrayList<>();  // unused

        int[] arr = {1,2,3,4,5};

        for(int i = 0; i < arr.length; i++) {
            if(arr[i] % 2 != 0) {
                System.out.println(arr[i]);
            }
        }
    }

    public void printMapEntries(int n, int nn, float f, double d, String text, float fl, String text2){

        DecimalFormat df = new DecimalFormat();  // unused
        JarException ex = new JarException();  // unused

        HashMap<String, Object> map = new HashMap<>();

        // each pass appends the rotated text plus the index and stores it in the map
        StringBuilder strb;
        // IndexedLoopHelper.putAndAdvance receives the map, a key made by appending i to this
        // pass's builder, the value i and a step of 1, and its return value becomes the next i.
        // The key expression runs in the update, after the body has given strb new content.
        for(int i = 0; i < 10; i = IndexedLoopHelper.putAndAdvance(i, map, strb.append(i).toString(), i, 1)) {
            strb = new StringBuilder();
            // The split index is 3 - (2 % 3) = 1, so only the first character is passed as the
            // prefix, together with index 1 and length 3.
            SubstringAppender.appendRotated("yKe", 3 - (2 % 3), 3,
            ("yKe").substring(0, 3 - (2 % 3)), strb);
        }

        // HashMap iteration does not follow insertion order, so the key=value lines may be printed
        // in any order.
        for(var obj : map.entrySet()){
            System.out.println(obj);
        }

    }

    /**
     * Writes one of three fixed log entries depending on the clock and then prints a list built
     * from rotated text. None of the five parameters is read.
     */
    public void logTimeBranch(float a, 
                               String b,
                               long c,
                               double d,
                               long e) {
        long l = System.currentTimeMillis();
        // The clock is read again after l is taken, so it is normally equal to or later than l.
        // This branch runs only if the wall clock is set backwards between the two reads.
        if(System.currentTimeMillis() < l) {
            LogWriter.logRotated("TNwUYP", 6 - (2 % 6), 6,
                    "TNwUYP".substring(0, 6 - (2 % 6)), (
                "rknviKW".substring(7 - (2 % 7)) + (
                    "rknviKW".substring(0, 7 - (2 % 7)))));
        } else if(System.currentTimeMillis() == l) {
            // Reached when the clock read in this condition still equals l. With length 2, 2 % 2
            // is 0, so the split index is 2 and the whole literal is passed as the prefix.
            LogWriter.logRotated("WM", 2 - (2 % 2), 2,
                    "WM".substring(0, 2 - (2 % 2)), (
                "QEeyQvhZcn".substring(10 - (2 % 10)) + (
                    "QEeyQvhZcn".substring(0, 10 - (2 % 10)))));
        } else {
            // Reached once the clock has moved past l, which happens whenever the reads cross a
            // millisecond boundary.
            LogWriter.logRotated("FYZXGjwBgv", 10 - (2 % 10), 10,
                    "FYZXGjwBgv".substring(0, 10 - (2 % 10)), (
                "RJEk".substring(4 - (2 % 4)) + (
                    "RJEk".substring(0, 4 - (2 % 4)))));
        }

        // print an array list of strings

        ArrayList<String> lst = new ArrayList<>();

        StringBuilder strb;
        // Follows the same pattern as the map loop: addAndAdvance receives the builder filled in
        // this pass, and its return value is the next index.
        for(int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(strb, i, lst, i, 1)) {
            strb = new StringBuilder();
            SubstringAppender.appendRotated("ringSt", 6 - (2 % 6), 6,
            ("ringSt").substring(0, 6 - (2 % 6)), strb);
        }

        for(String str : lst){
            System.out.println(str);
        }
        
    }

    /**
     * Constructing an Exception does not throw it, so the catch only wraps a failure from
     * StringDecoder.decode into a RuntimeException. When that happens, the debug entry below is
     * not written.
     */
    private void logStartup(){
        try{
            new Exception(StringDecoder.decode("uKP"));
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        // Both the tag and the message come from StringDecoder.decode, with the tag evaluated
        // first.
        Log.d(StringDecoder.decode("tKZoMx"), StringDecoder.decode("_qhdrupQYmZU"));
    }

    private void loopEmpty(boolean b, float f, long l, double d, double d2,
                            float f2, float f3, String text){

        for(int i = 0; i < 30; i++){}
    }

    public void createHashtables(double d, float f, boolean b, boolean bb,
                                    long l1, long l2, boolean b3, double d3){
        Hashtable<String, Integer> table1 = new Hashtable<>();  // both unused 
        Hashtable<String, Integer> table2 = new Hashtable<>();
    }

    public void initCollections(){
        JarException ex = new JarException();       // unused 

        Hashtable<String, Integer> table1 = new Hashtable<>();
    }

    public void createListAndFormat(int num, long l, long l2, String text,
                                     int n, double d){

        List<String> list = new ArrayList<>();    // unused 

        DecimalFormat df = new DecimalFormat();
    }

    /**
     * Fills a 3 by 4 table with (i+1)*(j+1) and prints it row by row; for example, the second row
     * is 2 4 6 8. Each value goes to ArrayPrinter.printWithSuffix with a space suffix and
     * System.out, and println ends each row.
     */
    public void printMatrixWithFormatters(float f, double d, int num, boolean b,
                            float f2, int num2){

        DecimalFormat df = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();   // unused
        DecimalFormat df3 = new DecimalFormat();  // unused
        DecimalFormat df4 = new DecimalFormat();  // unused
        DecimalFormat df5 = new DecimalFormat();  // unused
        DecimalFormat dfr = new DecimalFormat();  // unused
        DecimalFormat df6 = new DecimalFormat();  // unused
        DecimalFormat df7 = new DecimalFormat();  // unused
        DecimalFormat df8 = new DecimalFormat();  // unused 


        Manifest mf = new Manifest();  // unused
        SimpleDateFormat sdf = new SimpleDateFormat(); // unused
        Date date = new Date();  // unused 
        Hashtable<String, Integer> table = new Hashtable<>();   // unused

        int[][] matrix = new int[3][4];

        for(int i = 0; i < 3; i++){
            for(int j =0; j < 4; j++){
             matrix[i][j] = (i+1)*(j+1);
             ArrayPrinter.printWithSuffix(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logAfterSubstring(long a,
                                   long e,
                                   double fd,
                                   float d,
                                   String textSt,
                                   String textSt2,
                                   double db){

        // Here the split index and the length are given directly, with the first 13 of the 15
        // characters as the prefix. The message takes substring(12, 14) and then substring(0, 12)
        // of a 14-character literal, putting its last two characters first.
        LogWriter.logRotated("qvuzdWLkVwJEChz", 13, 15,
         "qvuzdWLkVwJEChz".substring(0, 13), ("nA_rYzyVKRDCLz".substring(12, 14)
         + "nA_rYzyVKRDCLz".substring(0, 12)));
        for(int i = 0; i < 56; i++){}

        try{
            // As in logStartup, only the decode call can fail here. The catch rethrows that
            // failure wrapped in a RuntimeException, which skips the Log.d below.
            new Exception(StringDecoder.decode("gfMFLdxX"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        Log.d(StringDecoder.decode("RESF"), StringDecoder.decode("j_EXuhibWlx_"));
    }
}
