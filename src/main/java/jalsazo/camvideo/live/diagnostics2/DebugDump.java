/*
 * Writes fixed output to standard output and the Android debug log, and the class has no fields.
 * Several methods print the 3-by-4 product table, log one fixed line, or pick one of three
 * messages by comparing the clock with a value read from TimestampStore. Two methods chain calls
 * with fixed arguments: triggerWrappedFailure calls prepareJarFormat, and runAndThrow calls
 * printTableAndLog. Strings come either from rotating a literal or from StringDecoder.decode.
 */
package jalsazo.camvideo.live.diagnostics2;

import android.util.Log;

import strings.StringDecoder;

import timing.TimestampStore;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugDump{
    /**
     * Ignores its arguments and prints the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, where each cell is
     * (row + 1) * (column + 1).
     */
    public void printMultiplicationTable(double ratio, int count, int limit, String label){
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                table[row][column] = (row + 1) * (column + 1);
                System.out.print(table[row][column] + " ");
            }
            System.out.println();
        }
    }

    public void prepareFormatters(int count, float weight, String label, double ratio, double offset, double scale, String note){
        DecimalFormat decimalFormat = new DecimalFormat();
        List<String> items = new ArrayList<String>();
        Date firstDate = new Date();
        Date secondDate = new Date();
    }

    public void initDecimalFormats(double ratio, boolean enabled, long timestamp, float weight, double offset, float alpha){
        DecimalFormat firstFormat = new DecimalFormat();
        DecimalFormat secondFormat = new DecimalFormat();
    }

    /**
     * Logs one debug line before printing the product table, and every argument is ignored.
     */
    public void printTableAndLog(boolean enabled, long timestamp, float weight, float alpha, float scale, double ratio, float offset, boolean visible){
        Hashtable<String,String> table = new Hashtable<String,String>();
        // each text has its last two characters moved to the front before use
        Log.d("ztsdkTN".substring(7 - 2 % 7, 7)+"ztsdkTN".substring(0, 7 - 2 % 7),"CWu_wBBhXIB".substring(11 - 2 % 11, 11)+"CWu_wBBhXIB".substring(0, 11 - 2 % 11));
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
     * The try block throws nothing, so the method returns normally, and its arguments are not
     * read.
     */
    public void throwWrappedError(boolean enabled, double ratio, boolean visible, int count){
        try {
            // the exception is only constructed, never thrown
            new Exception("qrTKcO".substring(6 - 2 % 6, 6)+"qrTKcO".substring(0, 6 - 2 % 6));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeComparison(int mode){
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // The threshold is whatever TimestampStore.read returns for a fixed key and a decoded
        // second argument.
        long threshold = TimestampStore.read("eEUfY_nXoYpq", StringDecoder.decode("svwiaQN"));
        // Being below the threshold, equal to it within the current millisecond, or past it
        // selects one of three decoded tag and message pairs. The mode argument is not consulted.
        if (System.currentTimeMillis() < threshold) {
            Log.d(StringDecoder.decode("rgfUrxxPB"),StringDecoder.decode("fVDrHZv"));
        } else if (System.currentTimeMillis() == threshold) {
            Log.d(StringDecoder.decode("AVkLEK"),StringDecoder.decode("V_scHeH"));
        } else {
            Log.d(StringDecoder.decode("VlrTWlYX"),StringDecoder.decode("i_rKSRiBUuIFqd"));
        }
    }

    public void triggerWrappedFailure(long timestamp, float weight, int count, float alpha, int limit, int index, boolean enabled, float scale, String label){
        List<String> items = new ArrayList<String>();
        // Calls prepareJarFormat with fixed values before the try block, and that call only builds
        // local objects.
        prepareJarFormat(StringDecoder.decode("Gwg"),true,4387,6172L,StringDecoder.decode("TfHR"),-1.7401541f);
        try {
            // Constructing this Exception does not throw it, so the method returns normally after
            // the call above.
            new Exception(StringDecoder.decode("UlfkxlBXQf"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void prepareJarFormat(String name, boolean enabled, int count, long timestamp, String label, float weight){
        new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void runAndThrow(long timestamp, String label, int count, double ratio, long duration, float weight, int limit){
        // Prints the log line and the product table through printTableAndLog with fixed arguments.
        // The method then returns normally, since its try block throws nothing.
        printTableAndLog(true,8534L,2.407896f,1.2061657f,-1.9637603f,-3.754878336276202,1.2427235f,false);
        try {
            new Exception("fHinfZlNMMi".substring(11 - 2 % 11, 11)+"fHinfZlNMMi".substring(0, 11 - 2 % 11));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwManifestError(float weight, int count, long timestamp, int limit, String label){
        // Creates an empty Manifest and an Exception without throwing either one, so the method
        // returns normally.
        Manifest manifest = new Manifest();
        try {
            new Exception("EdqHirN".substring(7 - 2 % 7, 7)+"EdqHirN".substring(0, 7 - 2 % 7));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
