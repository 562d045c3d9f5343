/*
 * Groups instance methods without shared fields. Some print lists of rotated strings, a 3 by 4
 * product table or fixed debug log entries; others only construct locals or wrap a failure that
 * occurs while building an exception message. Each literal sent to output or the log is
 * reassembled by moving its last two characters to the front, either inline or through
 * SubstringAppender.appendRotated. The list loops advance their index through
 * ListBuilderHelper.addAndAdvance and end only when it returns 10 or more. printTwoLists writes
 * one log entry before it builds and prints two independent lists.
 */
package jalsazo.camvideo.live.diagnostics3;

import app.builders.ListBuilderHelper;

import strings.SubstringAppender;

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

public class ScratchWorker {

    private void createHashMaps(boolean flag,
                             int number,
                             double precision,
                             boolean flag2){

        DecimalFormat df = new DecimalFormat(); 

        Manifest m = new Manifest(); 

        DecimalFormat df2 = new DecimalFormat();  

        HashMap<String, String> map1 = new HashMap<>();  

        HashMap<String, String> map2 = new HashMap<>();  

        HashMap<String, String> map3 = new HashMap<>(); 

        HashMap<String, String> map4 = new HashMap<>();  

        HashMap<String, String> map5 = new HashMap<>();  

        HashMap<String, String> map6 = new HashMap<>();  

        HashMap<String, String> map7 = new HashMap<>();  

        HashMap<String, String> map8 = new HashMap<>(); 

        HashMap<String, String> map9 = new HashMap<>();  

        HashMap<String, String> map10 = new HashMap<>(); 
    }

    private void createManifest(){
        Manifest m = new Manifest();  // unused 
    }

    /**
     * Writes two debug entries in a fixed order with an empty loop between them. The first tag has
     * length 11 and split index 9; the other three strings have length 6 and split index 4.
     */
    public void logTwoTags(){

        Manifest manif = new Manifest();
        // tags and messages are stored rotated and turned back here
        Log.d(("CFPToMgbalT".substring(11 - (2 % 11)) + "CFPToMgbalT".substring(0, 11 - (2 % 11))),
                    ("wTNXyu".substring(6-(2%6)) + "wTNXyu".substring(0, 6-(2%6))));

        for(int i = 0; i < 20; i++){}
        Log.d(("CSGAV_".substring(6-(2%6)) + "CSGAV_".substring(0, 6-(2%6))),
                    ("BBybdq".substring(6-(2%6)) + "BBybdq".substring(0, 6-(2%6))));
    }

    /**
     * The exception is built from a ten-character literal split at index 8 and is not thrown. The
     * catch turns any exception raised while building the message into a RuntimeException.
     */
    public void throwWrapped() {
        Hashtable<String, Integer> table = new Hashtable<>(); // do nothing
        Hashtable<String, Integer> table2 = new Hashtable<>(); // do nothing
        Hashtable<String, Integer> table3 = new Hashtable<>(); // do nothing
        Hashtable<String, Integer> table4 = new Hashtable<>(); // do nothing
        Hashtable<String, Integer> table5 = new Hashtable<>(); // do nothing
        Hashtable<String, Integer> table6 = new Hashtable<>(); // do nothing
        Hashtable<String, Integer> table7 = new Hashtable<>(); // do nothing
        Hashtable<String, Integer> table8 = new Hashtable<>(); // do nothing
        Map<String, Object> map = new HashMap<>();  // unused
        try{
            new Exception(("QBPpTHbFrK".substring(10 - (2 % 10)) + "QBPpTHbFrK".substring(0, 10 - (2 % 10))));
        } catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }

    public void allocateList(float fw, float f, double d) {
        List<String> lst = new ArrayList<>();  // unused - never filled with anything
    }


    /**
     * The number of printed lines equals the size of the list after the loop, and
     * ListBuilderHelper.addAndAdvance controls that size.
     */
    public void printList() {

        List<String> lst = new ArrayList<>();   // unused 
        Date date = new Date();    // unused
        JarException ex = new JarException(); // unused
        ArrayList<String> list = new ArrayList<>();

        // each pass appends the rotated text and adds it to the list
        StringBuilder sb;
        // sb is declared outside the loop so that the update expression can use it. Java accepts
        // this because the body always assigns sb before the update runs.
        for(int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(sb, i, list, i, 1)) {
            sb = new StringBuilder();
            SubstringAppender.appendRotated("ringSt", 6 - (2 % 6), 6,
            ("ringSt").substring(0, 6 - (2 % 6)), sb);
        }

        for(String str : list){
            System.out.println(str);
        }
    }

    /**
     * Logs one fixed entry: the tag is a 14-character literal split at index 12 and the message a
     * 13-character literal split at index 11. num is not read.
     */
    public void logSplitStrings(int num) {

        JarException ex = new JarException(); // unused 

        JarException ex2 = new JarException();  // unused 

        JarException ex3 = new JarException(); // unused 

        JarException ex4 = new JarException();  // unused 

        JarException ex5 = new JarException();   // unused

        JarException ex6 = new JarException();   // unused
        
        DecimalFormat f1 = new DecimalFormat();  // unused 

        Manifest manifest = new Manifest();  // unused 

        Date d = new Date();  // unused 

        Log.d(("EQiErZKVTdPSpm".substring(14 - (2 % 14)) + "EQiErZKVTdPSpm".substring(0, 14 - (2 % 14))), 
                ("Fdb_eYVnhSbOJ".substring(13 - (2 % 13)) + "Fdb_eYVnhSbOJ".substring(0, 13 - (2 % 13))));
    }


    public void createDateFormat(boolean flag) {

        SimpleDateFormat sdf = new SimpleDateFormat();  // unused 

    }

    /**
     * Prints three rows of four products, starting with the row 1 2 3 4; each println closes a row
     * after its four values.
     */
    public void printMatrix(String label, int num, String text, float f,
                                boolean pr, int num2, boolean pv, boolean b,
                                String s) {

        List<String> list = new ArrayList<>();  // unused 
        Manifest mf = new Manifest();  // unused 
        SimpleDateFormat sdf = new SimpleDateFormat();  // unused 

        DecimalFormat df = new DecimalFormat();  // unused 



        int[][] matrix = new int[3][4];

        for(int i = 0; i < 3; i++){
            for(int j =0; j < 4; j++){
             matrix[i][j] = (i+1)*(j+1);
             ArrayPrinter.printWithSuffix(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

    }

 
    /**
     * First writes one debug entry, whose tag has length 3 and split index 1 and whose message has
     * length 15 and split index 13. It then builds and prints two lists in turn from the same
     * rotated text.
     */
    public void printTwoLists(float f, float f2, float f3, int num,
                              String extra, long l1){

        SimpleDateFormat s1 = new SimpleDateFormat();  // unused

        SimpleDateFormat s2 = new SimpleDateFormat();  // unused

        SimpleDateFormat s3 = new SimpleDateFormat();  // unused

        SimpleDateFormat s4 = new SimpleDateFormat();  // unused

        SimpleDateFormat s5 = new SimpleDateFormat();  // unused 

        Log.d(("qkS".substring(3 - (2 % 3)) + "qkS".substring(0, 3 - (2 % 3))),
            ("BRhllktazKKkfKj".substring(15-(2%15)) + "BRhllktazKKkfKj".substring(0, 15-(2%15))));

        ArrayList<String> list = new ArrayList<>();

        StringBuilder strb;
        // Both builder variables are declared in the method's scope, so this loop uses strb and
        // the next one uses z.
        for(int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(strb, i, list, i, 1)) {
            strb = new StringBuilder();
            SubstringAppender.appendRotated("ringSt", 6 - (2 % 6), 6,
            ("ringSt").substring(0, 6 - (2 % 6)), strb);

        }
        for(String road: list){
            System.out.println(road);
        }


        ArrayList<String> list2 = new ArrayList<>();


        StringBuilder z;
        // Fills list2 separately from list; by this point list has already been printed in full.
        for(int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(z, i, list2, i, 1)) {
            z = new StringBuilder();
            SubstringAppender.appendRotated("ringSt", 6 - (2 % 6), 6, ("ringSt").substring(0, 6 - (2 % 6)), z);
        }

        // print out
        for(String car : list2) {
            System.out.println(car);
        }
    }

}
