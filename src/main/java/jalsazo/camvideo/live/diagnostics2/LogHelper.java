/*
 * Writes fixed lines to standard output and the Android debug log, and the class keeps no fields
 * or shared state. Its methods print the 3-by-4 product table, print a running sum of odd numbers,
 * or log one of three messages chosen by comparing two clock readings. Tags and messages come
 * either from rotating a literal or from StringDecoder.decode. logRecursiveTags may call itself
 * once, and delegateLayoutSetup forwards fixed values to noOpDelegate.
 */
package jalsazo.camvideo.live.diagnostics2;

import android.util.Log;

import strings.StringDecoder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogHelper{
    /**
     * Prints the product table rows 1 2 3 4, 2 4 6 8 and 3 6 9 12. Both arguments are ignored.
     */
    private void printMatrixWithList(int count, double ratio){
        List<String> items = new ArrayList<String>();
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
     * Returns a new, empty StringBuilder on every call, and the arguments do not affect it.
     */
    public StringBuilder createBuilder(double ratio, int count, String label, String name, int limit, boolean enabled, float weight){
        DecimalFormat decimalFormat = new DecimalFormat();
        return new StringBuilder();
    }

    public void sumOddNumbers(boolean enabled, float weight) {
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
        int sum = 0;
        // Adds only the odd numbers from 1 to 10 and prints after each one, giving 1, 4, 9, 16 and
        // 25.
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    public void runMatrixAndTimeChecks() {
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                System.out.print(matrix[row][column] + " ");
            }
            System.out.println();
        }
        // After the table is printed, a second clock reading is compared with this one. It is
        // lower only if the clock is set back, equal within the same millisecond, and greater
        // otherwise.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("EHsc_iLzlYi".substring(11 - 2 % 11, 11)+"EHsc_iLzlYi".substring(0, 11 - 2 % 11),"T_rlXZCJF".substring(9 - 2 % 9, 9)+"T_rlXZCJF".substring(0, 9 - 2 % 9));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("DlfjMRD".substring(7 - 2 % 7, 7)+"DlfjMRD".substring(0, 7 - 2 % 7),"ahVBZelyNZLN".substring(12 - 2 % 12, 12)+"ahVBZelyNZLN".substring(0, 12 - 2 % 12));
        } else {
            Log.d("a_UeLRlEcdEMO".substring(13 - 2 % 13, 13)+"a_UeLRlEcdEMO".substring(0, 13 - 2 % 13),"hpN".substring(3 - 2 % 3, 3)+"hpN".substring(0, 3 - 2 % 3));
        }
        // This line is logged on every call, after whichever of the branches above ran.
        Log.d("BjOUufEfdoE".substring(11 - 2 % 11, 11)+"BjOUufEfdoE".substring(0, 11 - 2 % 11),"DqmoTDYJ".substring(8 - 2 % 8, 8)+"DqmoTDYJ".substring(0, 8 - 2 % 8));
    }

    public void logDateAndPair(long timestamp, double ratio, boolean enabled, String label, int count){
        Date date = new Date();
        // The message literal has length two and 2 % 2 is 0, so the split point is 2 and the text
        // is used unchanged. The tag has length three, so its last two characters move to the
        // front.
        Log.d("FDS".substring(3 - 2 % 3, 3)+"FDS".substring(0, 3 - 2 % 3),"PG".substring(2 - 2 % 2, 2)+"PG".substring(0, 2 - 2 % 2));
    }

    public void logFixedPair(double ratio, int count, String label, long timestamp, int limit){
        Log.d("extQaBJHh".substring(9 - 2 % 9, 9)+"extQaBJHh".substring(0, 9 - 2 % 9),"DuxIWslr_".substring(9 - 2 % 9, 9)+"DuxIWslr_".substring(0, 9 - 2 % 9));
    }

    public void logRecursiveTags(boolean enabled, int count, double ratio, boolean visible){
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();
        // This pair is logged before the visibility check. A call with visible set therefore logs
        // it twice, once here and once in the nested call.
        Log.d(StringDecoder.decode("TXCt"),StringDecoder.decode("AY"));
        // The self-call comes before the time check below. It runs only when visible is set and
        // passes visible as false, so it happens at most once.
        if (visible) {
            logRecursiveTags(true,3668,-0.6532461888848085,false);
        }
        long startTime = System.currentTimeMillis();
        // Every invocation, including the nested one, logs one of three decoded pairs depending on
        // this comparison. The nested call's pair is logged before the outer call's pair.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("LMos"),StringDecoder.decode("VMydtUo"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("qduopOScscd"),StringDecoder.decode("ynMVPC"));
        } else {
            Log.d(StringDecoder.decode("Opvq"),StringDecoder.decode("qdHvkR"));
        }
    }

    public void delegateLayoutSetup(float weight, boolean enabled, String label, double ratio, double offset, int count, int limit, long timestamp, double scale){
        Hashtable<String,String> table = new Hashtable<String,String>();
        DecimalFormat decimalFormat = new DecimalFormat();
        Date date = new Date();
        // Passes fixed values, including a rotated literal, to noOpDelegate, which returns at
        // once. None of this method's own arguments are forwarded.
        noOpDelegate(-5.662165769363542,0.11490202f,-0.84478986f,"wonBZWV".substring(7 - 2 % 7, 7)+"wonBZWV".substring(0, 7 - 2 % 7),2607,0.6457901f);
    }

    /**
     * Returns immediately, and the same holds for noOpDelegate below.
     */
    public void noOpFloats(float weight, String label, long timestamp, float alpha, float scale) {
        return;
    }

    public void noOpDelegate(double ratio, float weight, float alpha, String label, int count, float scale){
        return;
    }

}
