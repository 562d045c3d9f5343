/*
 * Holds instance methods with no shared state: some write fixed tag and message pairs to the
 * Android debug log, some print running sums or strings to standard output, and the rest only
 * allocate locals or run empty loops. Each logged string is rebuilt at run time by moving the last
 * two characters of a literal to its front. runWithDelay is the only method here that calls
 * another method of the class, and it passes constant arguments to process, whose body is empty.
 * No method reads its parameters, so every output depends only on literals.
 */
package jalsazo.camvideo.live.diagnostics3;

import app.builders.ListBuilderHelper;

import strings.SubstringAppender;

import joining.TextJoiner;

import android.util.Log;

import decoding.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogNoise {

    private void createFormatters(double input) {

        DecimalFormat f1 = new DecimalFormat(); // unused

        DecimalFormat f2 = new DecimalFormat();  // unused

        DecimalFormat f3 = new DecimalFormat(); // unused

        DecimalFormat f4 = new DecimalFormat(); // unused

        Manifest mf = new Manifest();  // unused 
    }

    private void logMessage(String msg, int num, String extra, double x, double y, double z, long l, String text, float f) {

        Date date = new Date(); // unused 

        Map<String, Object> map = new HashMap<>();  // unused 

        // tag and message are stored rotated and turned back here
        String tag = ("RcyiykS".substring(7 - (2 % 7)) + "RcyiykS".substring(0, 7 - (2 % 7))); 

        // With length 11, 2 % 11 is 2, so the split index is 9. substring(9) takes the last two
        // characters, substring(0, 9) takes the first nine, and the concatenation puts the last
        // two first.
        String logMsg = ("kboE_azvAq_".substring(11 - (2 % 11)) + "kboE_azvAq_".substring(0, 11 - (2 % 11))); 

        // Tag and message are both built from constants, so every call writes the same debug
        // entry.
        Log.d(tag, logMsg);
    }

   
    /**
     * Sums the odd entries of the fixed array 1 to 10 and prints the running total after each one,
     * giving 1, 4, 9, 16 and 25 on separate lines. The value parameter has no effect on the
     * output.
     */
    public void printOddSums(double value) {

        Hashtable<String, Integer> table = new Hashtable<>();  // unused 

        int sum = 0;

        int[] arr = {1,2,3,4,5,6,7,8,9,10};

        for(int i = 0; i < arr.length; i++) {
            // arr[i] % 2 != 0 selects the odd values. Every entry is positive, so the remainder
            // for each odd value is 1.
            if(arr[i] % 2 != 0) {
                sum += arr[i];
                System.out.println(sum);
            }
        }
    }

    /**
     * Passes constant arguments to process. Both boolean arguments are comparisons of constants
     * that evaluate to false, and the two string arguments are built by TextJoiner.join and
     * StringDecoder.decode before the call is made.
     */
    public void runWithDelay(int count) {

        for(int i = 0; i < 69; i++){}

        process(-5.3760276f,
                 (1-1)>0,
                 3513L,
                 0.24110467f>0.4524331f,
                 2183,
                 (TextJoiner.join(
                    "T_Y_c_iPHZmc", 
                    StringDecoder.decode("yQzRtzGC"),
                    "kTfVgNYZHP")),
                 -1.2517763f,
                 (StringDecoder.decode("egaRvBcEKc")));
        for(int i = 0; i < 61; i++){}
    }

    /**
     * Accepts eight values and returns without reading any of them, so a call such as the one from
     * runWithDelay does nothing beyond evaluating its arguments.
     */
    public void process(float x,
                           boolean status,
                           long time,
                           boolean active,
                           int num,
                           String name,
                           float value,
                           String text){

    }

    public void runEmptyLoops(int num, boolean pred, long time, double x, double y, String msg){
        for(int j = 0; j < 43; j++){}
        for(int i = 0; i < 90; i++){}
    }

    /**
     * Returns a new, empty StringBuilder on each call; none of the nine parameters contribute to
     * its contents.
     */
    public StringBuilder buildFormattedText(float f, boolean pred, double d, boolean pred2,
                                          boolean pred3, boolean pred4, int num, int num2, String text){

        SimpleDateFormat sdf = new SimpleDateFormat();  // unused 

        DecimalFormat df = new DecimalFormat(); //  unused 

        StringBuilder sb = new StringBuilder();

        return sb;
    }

    public void logWithFormatters(double d, boolean pred, float f, int num, long l, int num2, String name){

        DecimalFormat f1 = new DecimalFormat();  // unused

        DecimalFormat f2 = new DecimalFormat(); // unused

        DecimalFormat f3 = new DecimalFormat();  // unused

        DecimalFormat f4 = new DecimalFormat();  // unused

        Manifest mf = new Manifest();  // unused 

        // Length 8 gives split index 8 - 2 = 6, so in both strings the last two characters move to
        // the front before they become the tag and the message.
        String msg = (("hbtRpPRc").substring(8 - (2 % 8)) + ("hbtRpPRc").substring(0, 8 - (2 % 8)));
        String extra = (("YU_qRaYW").substring(8 - (2 % 8)) + ("YU_qRaYW").substring(0, 8 - (2 % 8)));
        Log.d(msg, extra); 

        for(int i = 0; i < 34; i++){}
    }

    /**
     * Fills a list in a loop and then prints each entry on its own line.
     */
    public void printCollectedStrings(long l, float f, String text){

        Manifest mf = new Manifest();  // unused 

        JarException ex = new JarException();  // unused

        ArrayList<String> list = new ArrayList<>();

        // each pass appends the rotated text and adds it to the list
        StringBuilder sb;
        // The update expression runs after each pass of the body. ListBuilderHelper.addAndAdvance
        // receives the builder filled in that pass, the list, the index and a step of 1, and its
        // return value becomes the next i, so the loop ends only once it returns 10 or more.
        for(int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(sb, i, list, i, 1)){
            sb = new StringBuilder();
            // A fresh builder on each pass keeps earlier text out of later entries. The split
            // index is 6 - 2 = 4, and appendRotated receives the literal, that index, the length 6
            // and the first four characters, writing into sb.
            SubstringAppender.appendRotated("ringSt", 6 - (2 % 6), 6, ("ringSt").substring(0, 6 - (2 % 6)), sb);
        }

   
        for(String str : list){
            System.out.println(str);
        }
    }

    /**
     * Writes one fixed debug entry: the tag (length 5, split index 3) and the message (length 10,
     * split index 8) each get their last two characters moved to the front. The flag parameter is
     * never read.
     */
    public void logTagMessage(boolean flag){

        Hashtable<String, Integer> table = new Hashtable<>(); // unused

        JarException ex = new JarException(); // unused 

        String msg = ("ACifE".substring(5 - (2 % 5)) + "ACifE".substring(0, 5 - (2 % 5)));

        String logMsg = ("kSbIWqPxMR".substring(10 - (2 % 10)) + "kSbIWqPxMR".substring(0, 10 - (2 % 10)));

        Log.d(msg, logMsg); 

        for(int i = 0; i < 78; i++) {}
    }
}
