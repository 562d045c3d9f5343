/*
 * Returns new StringBuilder, Thread and Date objects, prints a product table and odd running sums,
 * and logs one debug line built by rotating a literal. invokeBuildStringBuilder is the only caller
 * of the private builder method and passes it fixed arguments. No fields exist, so the calls can
 * happen in any order.
 */
package jalsazo.camvideo.live.media;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ThreadHelper {
    /**
     * Builds an exception message by rotating a 13-character literal at split 11. It then returns
     * a new, empty StringBuilder; any Exception from the try block is rethrown wrapped in a
     * RuntimeException.
     */
    private StringBuilder buildStringBuilder(long id, float score, int metadata, String label, long response, long color, float value){
        try {
            int split = 13 - 2 % 13;
            String head = "hVkfzIzXaBDER".substring(0, split);
            String message = "hVkfzIzXaBDER".substring(split, 13).concat(head);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new java.lang.StringBuilder();
    }

    public void touchManifest(java.lang.String metadata){
        new Manifest();
        new JarException();
    }

    /**
     * Prints the table rows "1 2 3 4 ", "2 4 6 8 " and "3 6 9 12 ", then the odd running sums 1,
     * 4, 9, 16, 25.
     */
    public void printTableAndOddSum(){
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row += 1) {
            for (int col = 0; col < 4; col += 1) {
                table[row][col] = (row + 1) * (col + 1);
                System.out.print(table[row][col] + " ");
            }
            java.lang.System.out.println();
        }
        int sum;
        sum = 0;
        for (int i = 1; i <= 10; i += 1) {
            if (i % 2 != 0) {
                sum += i;
                java.lang.System.out.println(sum);
            }
        }
    }

    public void touchJarExceptionAndFormats(int description, int metadata, float threshold, double response, boolean type, long length, boolean status, double count, int timestamp){
        new JarException();
        new DecimalFormat();
        new SimpleDateFormat();
    }

    /**
     * Logs one line whose tag rotates a 9-character literal at 7 and whose message rotates an
     * 11-character literal at 9. It then returns a Thread that has not been started.
     */
    public java.lang.Thread createThreadWithLog(long count, boolean metadata){
        new Hashtable<>();
        new DecimalFormat();
        int split = 9 - 2 % 9;
        String head = "YOzURYIYu".substring(0, split);
        String tag = "YOzURYIYu".substring(split, 9).concat(head);
        int split2 = 11 - 2 % 11;
        String head2 = "E_Er_hsLcM_".substring(0, split2);
        Log.d(tag, "E_Er_hsLcM_".substring(split2, 11).concat(head2));
        return new java.lang.Thread();
    }

    public void printTable(float degree, long length, double description, int metadata, double ratio, boolean flag, double height, double value){
        new JarException();
        new Manifest();
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row += 1) {
            for (int col = 0; col < 4; col += 1) {
                table[row][col] = (row + 1) * (col + 1);
                System.out.print(table[row][col] + " ");
            }
            java.lang.System.out.println();
        }
    }

    public java.util.Date currentDate(double frequency, double threshold, int length, long id, boolean enabled, int response, int timestamp){
        // The returned Date holds the time of this call.
        return new java.util.Date();
    }

    public void createManifest(float length, boolean timestamp){
        new Manifest();
    }

    public void invokeBuildStringBuilder(boolean key){
        // 5 - 2 % 5 gives 3, so the label passed on is the last 2 characters followed by the first
        // 3.
        int split = 5 - 2 % 5;
        String head = "wEorr".substring(0, split);
        buildStringBuilder(8203L, 0.5640612f, 8938, "wEorr".substring(split, 5).concat(head), 3295L, 4995L, -3.4789782f);
    }

    public void touchHashtableFormat(float timeout, float id, boolean metadata, double priority, java.lang.String text, long timestamp, java.lang.String protocol, java.lang.String label, java.lang.String suffix){
        new Hashtable<>();
        new SimpleDateFormat();
    }

}
