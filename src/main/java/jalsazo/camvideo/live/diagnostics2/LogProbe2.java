/*
 * Groups independent probe methods that share no fields and can be called in any order. They
 * allocate standard library objects, print small fixed computations such as a 3x4 product table or
 * running odd sums to standard output, and write debug log lines whose tag and text come from
 * StringDecoder.decode. Some also build exception messages by rotating constant strings. Only
 * invokeMatrixProbe calls another method here, and printListAndRecurse calls itself once with
 * fixed arguments.
 */
package jalsazo.camvideo.live.diagnostics2;

import codec.StringDecoder;

import loops.LoopHelper;

import printutil.PrintHelper;

import textutil.StringAppender;

public class LogProbe2 {

    /**
     * Constructs one date formatter and two decimal formatters with the default patterns and
     * locale, then writes a single debug log line.
     */
    public void logFormatters() {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        java.text.DecimalFormat dfForm = new java.text.DecimalFormat();
        java.text.DecimalFormat dfForm2 = new java.text.DecimalFormat();
        android.util.Log.d(StringDecoder.decode("gMBOvePfIGbQ"), StringDecoder.decode("_sZmMJ"));
    }


    /**
     * Returns a new plain Object on every call, so no two callers share a result; before that it
     * allocates a list and a JarException and writes one debug log line.
     */
    public Object buildPlaceholderObject(double dd2, int nn, long lN, int nn2, String text, float ff, String text2, String sT, int nn3) {
        java.util.ArrayList<Integer> aL = new java.util.ArrayList<>();
        java.util.jar.JarException je = new java.util.jar.JarException();
        android.util.Log.d(StringDecoder.decode("fU_LeVOQNwabyBF"), StringDecoder.decode("wVTjVJMclKYC"));
        return new Object();
    }


    public void printMatrixAndRaise(boolean b, float ff) {
        int[][] mm = new int[3][4];
        for (int row = 0; row < 3; row += 1) { 
            // Each cell gets (row + 1) * (col + 1) and is printed with a trailing space, giving
            // rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12; the println after the inner loop ends
            // each row.
            for (int col = 0; col < 4; col += 1) { mm[row][col] = (row + 1) * (col + 1); PrintHelper.printWithSuffix(new StringBuilder(), mm[row][col], " ", System.out); } 
            System.out.println();
        } 
        android.util.Log.d(StringDecoder.decode("rAT"), StringDecoder.decode("ZpL"));
        Exception ex = null;
        // Any exception raised inside the try, for example by StringDecoder.decode, is kept in ex
        // and rethrown wrapped in a RuntimeException, so callers only ever see unchecked failures.
        try { new Exception(StringDecoder.decode("FcLjMfZ")); } catch (Exception e) { ex = e; }
        if (ex != null) throw new RuntimeException(ex);
    }


    public void printMatrixAndCreateException(float ff, long lN, double dd, long lN2, String sT, double dd2, long lN3) {
        int[][] mm = new int[3][4];
        for (int row = 0; row < 3; row += 1) { 
            for (int col = 0; col < 4; col += 1) { mm[row][col] = (row + 1) * (col + 1); PrintHelper.printWithSuffix(new StringBuilder(), mm[row][col], " ", System.out); } 
            System.out.println();
        } 
        Exception ex2 = null;
        try { 
            String sep = "xlFqFDNKGX";
            // % binds tighter than -, so nn2 is 10 - 2 = 8: head takes the first eight characters
            // and the message puts the last two in front of them.
            int nn2 = 10 - 2 % 10;
            String head = sep.substring(0, nn2);
            String message = sep.substring(nn2, 10).concat(head);
            new Exception(message);
        } catch (Exception e) { ex2 = e; }
        if (ex2 != null) throw new RuntimeException(ex2);
    }


    public void sumOddAndLogValues(int nn, boolean b, boolean flag2) {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        java.util.Hashtable<Object, Object> ht = new java.util.Hashtable<>();
        int total = 0;
        for (int n = 1; n <= 10; n += 1) { 
            // The empty branch skips even n; odd n are added, so the printed running totals are 1,
            // 4, 9, 16 and 25.
            if (!(n % 2 != 0)) { 
                } else { total += n; System.out.println(total); } } 
        android.util.Log.d(StringDecoder.decode("VcqnfALBqs"), StringDecoder.decode("Qzh"));
    }


    public void logTimeComparison(double dd2) {
        long now = System.currentTimeMillis();
        // now is read before this comparison, so the first branch runs only if the second clock
        // reading is earlier, the second when both readings fall in the same millisecond, and the
        // last otherwise.
        if (System.currentTimeMillis() < now) { android.util.Log.d(StringDecoder.decode("vmrVo"), StringDecoder.decode("GyD")); } 
        else if (System.currentTimeMillis() == now) { android.util.Log.d(StringDecoder.decode("iUefFHODu"), StringDecoder.decode("HTKVGbUoBZJlog")); } 
        else { android.util.Log.d(StringDecoder.decode("Zlisw"), StringDecoder.decode("_rE_bSjZAKfoN")); } 
        // Logged after the comparison, whichever branch ran.
        android.util.Log.d(StringDecoder.decode("LQ"), StringDecoder.decode("rNXTYlSpjlLK"));
    }


    public void allocateTimeObjects(double dd2) {
        java.util.List<Object> oL = new java.util.ArrayList<>();
        java.util.Date dd = new java.util.Date();
        java.util.jar.JarException je = new java.util.jar.JarException();
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        long now = System.currentTimeMillis();
        // Same three-way clock comparison as logTimeComparison, but without a trailing log line.
        if (System.currentTimeMillis() < now) { android.util.Log.d(StringDecoder.decode("yQCopynAvTBg"), StringDecoder.decode("vBy")); } 
        else if (System.currentTimeMillis() == now) { android.util.Log.d(StringDecoder.decode("vPbebTnYxvNepjy"), StringDecoder.decode("jeQFUVNonaH")); } 
        else { android.util.Log.d(StringDecoder.decode("tQYdizfRb"), StringDecoder.decode("_y_ovXLsmatsxR")); } 
    }


    public void invokeMatrixProbe(float ff, long lN, boolean b, boolean flag2, double dd, double dd2, long lN2) {
        java.util.jar.JarException je = new java.util.jar.JarException();
        java.text.DecimalFormat dfForm = new java.text.DecimalFormat();
        java.util.HashMap<Object, Object> hm = new java.util.HashMap<>();
        for (int row = 0; row < 96; row++) { }
        String sep2 = "WEaU";
        // nn is 4 - 2 = 2, so rotated swaps the two halves of the four-character constant before
        // it is passed on with fixed numeric arguments.
        int nn = 4 - 2 % 4;
        String head = sep2.substring(0, nn);
        String rotated = sep2.substring(nn, 4).concat(head);
        // A RuntimeException thrown by the callee propagates out of this method unchanged.
        printMatrixAndCreateException(-4.1923747F, 3893L, -0.35836713132295916, 1183L, rotated, -0.1537102709389231, 6882L);
    }


    public void logTimeChecks(String sT, double dd, String sT2) {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        java.util.HashMap<Object, Object> hm = new java.util.HashMap<>();
        for (int row = 0; row < 87; row++) { }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) { android.util.Log.d(StringDecoder.decode("rMXlGgrb"), StringDecoder.decode("WHdOkGSjb")); } 
        else if (System.currentTimeMillis() == now) { android.util.Log.d(StringDecoder.decode("xvv"), StringDecoder.decode("zEW")); } 
        else { android.util.Log.d(StringDecoder.decode("kFA_"), StringDecoder.decode("nErzlufaplic")); } 
    }


    public void printListAndRecurse(long lN, boolean b, long lN2, double dd, String text, float ff) {
        java.util.ArrayList<String> aL = new java.util.ArrayList<>();
        StringBuilder builder;
        // The update expression runs only after the body has assigned builder.
        // LoopHelper.addAndAdvance receives that builder, the index and the list, and its return
        // value becomes the next idx, so the number of passes depends on it.
        for (int idx = 0; idx < 10; idx = LoopHelper.addAndAdvance(builder, idx, aL, idx, 1)) { 
            builder = new StringBuilder();
            String sep = "ringSt";
            // Passes split point 4, length 6 and the first four characters of the six-character
            // constant, so each pass builds its text into a fresh builder.
            StringAppender.appendRotated(sep, 4, 6, sep.substring(0, 4), builder);
        } 
        // Prints whatever the loop updates left in aL, one element per line.
        for (String t: aL) System.out.println(t);
        Exception ex3 = null;
        try { new Exception(StringDecoder.decode("SLJmUcHaLmwh")); } catch (Exception e) { ex3 = e; }
        if (ex3 != null) throw new RuntimeException(ex3);
        // The recursive call passes lN = 3162, so the nested call skips this line and recursion
        // stops after one level; a direct call with 3162 does not recurse at all.
        if (lN != 3162L) printListAndRecurse(3162L, false, 8174L, 1.1880736029762438, StringDecoder.decode("tSmIGBLBZd"), 3.7547116F);
    }


    public void printListAndThrowConcat() {
        java.util.Date dd = new java.util.Date();
        java.util.Date dd2 = new java.util.Date();
        java.util.ArrayList<String> aL = new java.util.ArrayList<>();
        StringBuilder b;
        for (int idx = 0; idx < 10; idx = LoopHelper.addAndAdvance(b, idx, aL, idx, 1)) { 
            b = new StringBuilder();
            String sep = "ringSt";
            // nn is 6 - 2 = 4, the same split point that printListAndRecurse passes.
            int nn = 6 - 2 % 6;
            StringAppender.appendRotated(sep, nn, 6, sep.substring(0, nn), b);
        } 
        for (String t: aL) System.out.println(t);
        Exception ex3 = null;
        try { 
            String sep3 = "CJEwWE";
            int nn2 = 6 - 2 % 6;
            String head = sep3.substring(0, nn2);
            // nn2 is 4, so the message places the last two characters of the constant before the
            // first four.
            String message = sep3.substring(nn2, 6).concat(head);
            new Exception(message);
        } catch (Exception e) { ex3 = e; }
        if (ex3 != null) throw new RuntimeException(ex3);
    }


    /**
     * Empty body; returns immediately for any arguments.
     */
    public void noopFloatProbe(float ff, long lN, int nn, boolean flag2, int nn2, float ff2) {}


    public void noopLongProbe(float ff, double dd2, float ff3, float ff2, boolean b3, long lN3, String sT, long lN4, boolean flag2) {}

}
