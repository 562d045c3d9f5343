/*
 * Builds short-lived formatters, collections and dates, writes fixed debug entries through Log.d
 * using tags and texts from StringDecoder.decode, and prints small integer series to standard
 * output. Calls run one way only: checkDeadline ends by calling logAndRefresh, which calls
 * logEvent, and logStartup calls prepareCollections. The class has no fields, so each method works
 * only on its own locals and the methods can run in any order.
 */
package jalsazo.camvideo.live.diagnostics3;

import support.StringAppender;

import output.PrintHelper;

import strings.StringDecoder;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PlayerUtils {
    private void allocateFormatters(boolean enabled, double ratio, double scale, double offset, String label) {
        DecimalFormat localDecimalFormat = new DecimalFormat();
        HashMap<String, DecimalFormat> localHashMap = new HashMap<String, DecimalFormat>();
        HashMap<String, DecimalFormat> otherHashMap = new HashMap<String, DecimalFormat>();
        ArrayList<DecimalFormat> bkmArr = new ArrayList<DecimalFormat>(); 
    }
    
    private void prepareCollections (long id, double value, boolean flag, String tag, int count, double weight) {
        Manifest manifest = new Manifest();
        ArrayList<Double> list = new ArrayList<Double>();
    }
    
	public void logStartup(long startTime, String name, boolean active, long duration, String title, String subtitle, int flag) { 
        Date now = new Date();
        // The literal arguments pass straight through, and prepareCollections builds only local
        // objects, so this call leaves no state behind before the debug entry is written.
        prepareCollections(6110L, 1.495763078454317, false, StringDecoder.decode("kxjYkFLXQf"), 3935, -0.07034595145319111);
        Log.d(StringDecoder.decode("cZajMyJT"), StringDecoder.decode("TRtjTKcn"));
		return;
	}
    
	/**
	 * Reached from logAndRefresh with fixed values. It writes one debug entry after building a
	 * local Manifest and map.
	 */
	public void logEvent(long eventId, long timestamp, double rate) {
		Manifest manifest = new Manifest();
        HashMap<String, Long> map = new HashMap<String, Long>();
        Log.d(StringDecoder.decode("RZiuxOFbH"), StringDecoder.decode("kbv_WakvbW"));
    }
    
    public void touchCollections(long key, double ratio, String text, int index, boolean open, boolean closed, float start, float end) {
        ArrayList<Long> arr = new ArrayList<Long>();
        Manifest manifest = new Manifest();
    }

    /**
     * The returned Date comes from the last reassignment, so its time is taken after the debug
     * entry and the try block, not when the method starts.
     */
    public Date createTimestamp(long timeout, float scale, long start, String key, int retries, int index, long delay, String label, int mode) {
        Date date = new Date();
		ArrayList<String> arrStr = new ArrayList<String>();
		ArrayList<Integer> arrInt = new ArrayList<Integer>();
		ArrayList<Double> arrDouble = new ArrayList<Double>();
		ArrayList<Long> arrLong = new ArrayList<Long>();
		ArrayList<Date> arrDate = new ArrayList<Date>();
        date = new Date();
		Log.d(StringDecoder.decode("rJQ"), StringDecoder.decode("FMpLrJ_GLMDZFY"));
        // The Exception is only constructed, not thrown. The catch wraps any checked failure in an
        // unchecked RuntimeException, so the method needs no throws clause.
        try {
            Exception testEx = new Exception(StringDecoder.decode("BYUgKRg"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
		date = new Date();
		return date;
    }
    
    public void checkDeadline(String tag, double lat, double lon, int limit) {
        Date date = new Date();
		HashMap<String, Double> hm = new HashMap<String, Double>();
        int sum = 0, i;
        // Only odd i from 1 to 10 are added, and the running total is printed after each add,
        // giving 1, 4, 9, 16, 25.
        for(i = 1; i <= 10; i++){
            if(i % 2 != 0){
                sum += i;
                System.out.println(sum);
            }
        }
        
        // endTime comes from StringAppender.resolveTime, and the clock is read again for each
        // comparison. The equal branch runs only when one of those reads matches endTime to the
        // millisecond.
        long endTime = StringAppender.resolveTime("EOddSYqGpiXkcQ", StringDecoder.decode("zFAvpBxTo"));
        if (System.currentTimeMillis() < endTime) {
            Log.d(StringDecoder.decode("bGEzzhlifOYWC"), StringDecoder.decode("yY"));
        } else if (System.currentTimeMillis() == endTime) {
            Log.d(StringDecoder.decode("YAsvAxxWBkcMDn"), StringDecoder.decode("jEG"));
        } else {
            Log.d(StringDecoder.decode("DSCw_rPDYvgQw"), StringDecoder.decode("wsKvXWuriZxgI"));
        }
        // This always ends with logAndRefresh, which goes on to logEvent, so one checkDeadline
        // call writes three debug entries: one from the branch above and one from each helper.
        logAndRefresh(5106, 7061L);
    }
    
    public void prepareFormatters(float scale) {
        SimpleDateFormat timeComparator = new SimpleDateFormat();
		Hashtable<Long, Long> timeBuckets = new Hashtable<Long, Long>();
    }
    
    public void printMatrix(float scale, boolean flag, long start, float ratio, boolean enabled, String head, String tail) {
        Hashtable<Long, Long> localHashtable = new Hashtable<Long, Long>();
        ArrayList<Float> bkmArr = new ArrayList<Float>();
        for (int i=0; i < 6; i++) {
        }
        // Each cell holds (row + 1) * (column + 1), which makes a 3 by 4 multiplication table; the
        // last row prints 3 6 9 12. Each value goes through PrintHelper.printWithSuffix with a
        // space as the suffix, and println ends each row.
        int[][] matrix = new int[3][4];
        for (int i = 0, j; i < 3; i++) {
            for (j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                PrintHelper.printWithSuffix(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
        // This is the same odd-number running sum as in checkDeadline, printing 1, 4, 9, 16, 25.
        int sum = 0, i;
        for(i = 1; i <= 10; i++){
            if(i % 2 != 0){
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logAndRefresh(int code, long stamp) {
        Hashtable<DecimalFormat, Long> bucket = new Hashtable<DecimalFormat, Long>();
        DecimalFormat formatter = new DecimalFormat();
        // The method writes its own debug entry first and then hands off to logEvent with fixed
        // values, so each call produces two entries.
        Log.d(StringDecoder.decode("xsdkEU"), StringDecoder.decode("sAIWKNgqaB"));
        logEvent(5518L, 8967L, 3.8927675407291873);
    }
    
    public void sumUntilLimit(long first, long second, boolean flag, long third, int limit, double ratio, float scale, double offset) {
        Manifest manifest = new Manifest();
		int sum = 0, i;
        // The loop stops once the total reaches 5. Totals go 1, 3, 6, so it breaks at i = 3 and
        // prints 6, and the later values of i are never added.
        for(i = 1; i <= 10; i++){
            sum += i;
            if(sum >= 5){
                break;
            }
        }
        System.out.println(sum);
    }
    
    /**
     * Each call returns a new SimpleDateFormat built with the default pattern and locale, so
     * callers never share one instance.
     */
    public SimpleDateFormat createDateFormat(double ratio) {
        SimpleDateFormat format = new SimpleDateFormat();
        return format;
    }
    
    public void prepareJarException(float scale, long start, boolean flag, boolean enabled, float ratio, int count, float offset, String label) {
        JarException ex = new JarException();
    }
}
