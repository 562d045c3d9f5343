/*
 * Collects diagnostic routines that construct formatters and collections, compare the wall clock
 * with a just-captured time, write Log.d lines and print running sums of odd numbers. The class
 * has no fields. Its one internal call is runExceptionChecks handing a rotated literal to
 * checkExceptionsAndTime, whose two guarded Exception constructions come before its clock check.
 * No method's output varies with its arguments.
 */
package jalsazo.camvideo.live.capture;

public class TimingReporter {
    /**
     * Creates two empty maps, captures currentTimeMillis and logs one of three decoded messages,
     * chosen by how a fresh clock read compares with it.
     */
    public void logClockCheck(double ratio, String name, boolean enabled, String label, double scale, int count) {
        java.util.Hashtable hashtable = new java.util.Hashtable();
        java.util.HashMap hashmap = new java.util.HashMap();
        long startTime = java.lang.System.currentTimeMillis();
        // A later read is below startTime only if the system clock is set back in between; within
        // the same millisecond the equality branch wins, and otherwise the else branch logs.
        if (java.lang.System.currentTimeMillis() < startTime)
            android.util.Log.d(
                decoder.StringDecoder.decode("tR"),
                decoder.StringDecoder.decode("fe")
            );
         else if (java.lang.System.currentTimeMillis() == startTime)
            android.util.Log.d(
                decoder.StringDecoder.decode("_ypblsAt"),
                decoder.StringDecoder.decode("bUVesrPJ")
            );
         else
            android.util.Log.d(
                decoder.StringDecoder.decode("UqjgjcWT"),
                decoder.StringDecoder.decode("lWQdV_pqpnapg")
            );
    }

    /**
     * Builds an Exception from a rotated literal inside a guard, then prints the running odd sums.
     */
    public void sumOddNumbersAfterCheck(long time, String name, float alpha, int count) {
        java.text.SimpleDateFormat simpledateformat = new java.text.SimpleDateFormat();
        try {
            // The Exception is constructed but not thrown, so the catch runs only if building it
            // fails. Its message is the literal with its last two characters moved to the front,
            // since 9 - 2 % 9 = 7 splits it at index 7.
            new Exception(
                new StringBuilder().append(
                    "wBMjuDimB".substring(
                        9 - 2 % 9, 9
                    )
                ).append(
                    "wBMjuDimB".substring(
                        0, 9 - 2 % 9
                    )
                ).toString()
            );
        }
        catch (Exception ex) {
            // Wrapping in RuntimeException lets a checked failure pass out without a throws
            // clause.
            throw new RuntimeException(ex);
        }
        int sum = 0;
        // Prints 1, 4, 9, 16, 25 as each odd i from 1 to 9 is added.
        for(int i = 1; i <= 10; i++) {
            if (!(i % 2 == 0)) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Same three-way clock comparison as logClockCheck, after creating a Date and two HashMaps,
     * with its own decoded tags and messages.
     */
    public void logTimeCheck(float alpha, int count, long time, boolean enabled, int index, float speed) {
        java.util.Date date = new java.util.Date();
        java.util.HashMap hashmap = new java.util.HashMap();
        java.util.HashMap hashmap2 = new java.util.HashMap();
        long startTime = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < startTime)
            android.util.Log.d(
                decoder.StringDecoder.decode("liO"),
                decoder.StringDecoder.decode("NlhfmspXf")
            );
         else if (java.lang.System.currentTimeMillis() == startTime)
            android.util.Log.d(
                decoder.StringDecoder.decode("DCkDlE"),
                decoder.StringDecoder.decode("ihKJviFeH")
            );
         else
            android.util.Log.d(
                decoder.StringDecoder.decode("xquNZzrovScYJH"),
                decoder.StringDecoder.decode("qymcNRVb")
            );
    }

    /**
     * Forwards to checkExceptionsAndTime with enabled false and fixed numbers. The name comes from
     * a five-character literal: 5 - 2 % 5 = 3, so characters 3 and 4 come before characters 0 to
     * 2.
     */
    public void runExceptionChecks(float alpha, double ratio, float speed, int count, boolean enabled,
                                   String name, String label, boolean visible) {
        checkExceptionsAndTime(
            false,
            new StringBuilder().append(
                "nVRYW".substring(5 - 2 % 5, 5)
            ).append(
                "nVRYW".substring(0, 5 - 2 % 5)
            ).toString(),
            -1.1649006166663165, 7.282467F, -2.6652493F, -1.2037077F,
            9739, -2.8451343F
        );
    }

    /**
     * Constructs a DecimalFormat and a SimpleDateFormat for the default locale and a HashMap, then
     * returns.
     */
    public void touchFormatters(double ratio, boolean enabled, int count, int index, double scale, String name, int size,
                                float alpha, String label) {
        java.text.DecimalFormat decimal_format = new java.text.DecimalFormat();
        java.text.SimpleDateFormat simpledateformat = new java.text.SimpleDateFormat();
        java.util.HashMap hashmap = new java.util.HashMap();
    }

    /**
     * Runs two guarded Exception constructions with decoded messages, then the three-way clock
     * comparison with one Log.d call.
     */
    public void checkExceptionsAndTime(boolean enabled, String name, double ratio, float alpha, float speed,
                                       float level, int count, float volume) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.text.DecimalFormat decimal_format = new java.text.DecimalFormat();
        // decode runs inside the try, so an Exception it raises is caught and rethrown as a
        // RuntimeException, which ends the method before the clock check.
        try {
            new Exception(
                decoder.StringDecoder.decode("mZMSuYlgrqGGh")
            );
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        try {
            new Exception(
                decoder.StringDecoder.decode("lDcqTJCvvkyOV")
            );
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // Captured only after both guards pass; the next read is compared with it as in
        // logClockCheck.
        long startTime = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < startTime)
            android.util.Log.d(
                decoder.StringDecoder.decode("metRHRPzF"),
                decoder.StringDecoder.decode("UGrYUeQtaMRi")
            );
        else if (java.lang.System.currentTimeMillis() == startTime)
            android.util.Log.d(
                decoder.StringDecoder.decode("btw"),
                decoder.StringDecoder.decode("CxSQPZDntfCLZKU")
            );
        else
            android.util.Log.d(
                decoder.StringDecoder.decode("qwBxFaFLuMxV"),
                decoder.StringDecoder.decode("pkAe")
            );
    }

    /**
     * Creates an empty ArrayList, then prints the running odd sums 1, 4, 9, 16, 25.
     */
    public void sumOddNumbers(String name, double ratio) {
        java.util.ArrayList arraylist = new java.util.ArrayList();
        int sum = 0;
        for(int i = 1; i <= 10; i++) {
            if (!(i % 2 == 0)) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Constructs eight default SimpleDateFormats and one each of HashMap, DecimalFormat, Hashtable
     * and ArrayList, then returns with no output.
     */
    public void touchAllFormatters() {
        java.text.SimpleDateFormat simpledateformat = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpledateformat2 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpledateformat3 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpledateformat4 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpledateformat5 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpledateformat6 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpledateformat7 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpledateformat8 = new java.text.SimpleDateFormat();
        java.util.HashMap hashmap = new java.util.HashMap();
        java.text.DecimalFormat decimal_format = new java.text.DecimalFormat();
        java.util.Hashtable hashtable = new java.util.Hashtable();
        java.util.ArrayList arraylist = new java.util.ArrayList();
    }

    /**
     * Creates a HashMap and logs a single decoded debug message, the same on every call.
     */
    public void logMapCheck(int count) {
        java.util.HashMap hashmap = new java.util.HashMap();
        android.util.Log.d(
            decoder.StringDecoder.decode("qmFIGD"),
            decoder.StringDecoder.decode("NIcYwTqTPakJ")
        );
    }

    /**
     * Creates a Hashtable and a DecimalFormat, then prints the running odd sums.
     */
    public void sumOddNumbersWithFormat(float alpha, boolean enabled, long time, boolean visible) {
        java.util.Hashtable hashtable = new java.util.Hashtable();
        java.text.DecimalFormat decimal_format = new java.text.DecimalFormat();
        int sum = 0;
        for(int i = 1; i <= 10; i++) {
            if (!(i % 2 == 0)) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Creates one empty ArrayList and returns.
     */
    public void touchArrayList(String name, String label, String tag, float alpha, int count, int index, double ratio) {
        java.util.ArrayList arraylist = new java.util.ArrayList();
    }

    /**
     * Empty body: returns at once whatever it is passed.
     */
    public void noOp(boolean enabled, int count, int index, boolean visible, int size) {
    }

    /**
     * Constructs a JarException with no detail message and returns without throwing it.
     */
    public void touchJarException(double ratio, long time, String name, long delay, boolean enabled, int count, double scale,
                                  float alpha, String label) {
        java.util.jar.JarException jar_exception = new java.util.jar.JarException();
    }

}
