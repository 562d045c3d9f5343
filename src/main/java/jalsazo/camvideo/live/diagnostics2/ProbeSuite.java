/*
 * Collects probe methods that keep no shared state. They print multiplication tables, running odd
 * sums and a capped sum to standard output, and fill a map keyed by built strings before printing
 * its entries. They also write debug log lines chosen by comparing two clock readings, and
 * assemble exception messages from rotated constants. sumOddAfterMatrixProbe is the only method
 * that calls another, running sumUntilLimit before its own loop.
 */
package jalsazo.camvideo.live.diagnostics2;

import codec.StringDecoder;

import maps.MapLoopHelper;

import printutil.PrintHelper;

import textutil.StringAppender;

public class ProbeSuite {

    private void raiseConcatenatedPrivate(String text2, int nn, float ff, String sT, double dd, boolean b, boolean flag3, boolean flag2) {
        Exception ex = null;
        try { 
            String sep = "MdLABIVdcbhSZS";
            // nn2 is 14 - 2 = 12, so the message moves the last two of the fourteen characters to
            // the front.
            int nn2 = 14 - 2 % 14;
            String head = sep.substring(0, nn2);
            String message = sep.substring(nn2, 14).concat(head);
            new Exception(message);
        } catch (Exception e) { ex = e; }
        // Anything thrown inside the try is rethrown wrapped in a RuntimeException, so the method
        // declares no checked exceptions.
        if (ex != null) throw new RuntimeException(ex);
    }


    public void printMatrixAndSum(double ff, float ff2, boolean flag2) {
        java.text.DecimalFormat dfForm = new java.text.DecimalFormat();
        java.text.DecimalFormat dfForm2 = new java.text.DecimalFormat();
        java.util.jar.JarException je = new java.util.jar.JarException();
        int[][] mm = new int[3][4];
        for (int row = 0; row < 3; row += 1) { 
            // Cells hold (row + 1) * (col + 1), printed row by row as 1 2 3 4, then 2 4 6 8, then
            // 3 6 9 12.
            for (int col = 0; col < 4; col += 1) { mm[row][col] = (row + 1) * (col + 1); PrintHelper.printWithSuffix(new StringBuilder(), mm[row][col], " ", System.out); } 
            System.out.println();
        } 
        // Logged between the table and the odd sum, so it sits between the two blocks of console
        // output.
        android.util.Log.d(StringDecoder.decode("dqbXYu_MfWH"), StringDecoder.decode("DzpbGPJBxXt"));
        int total = 0;
        for (int n = 1; n <= 10; n += 1) { 
            // Even n fall into the empty branch; odd n give printed totals 1, 4, 9, 16, 25.
            if (!(n % 2 != 0)) { 
                } else { total += n; System.out.println(total); } } 
    }


    public void raiseConcatenatedWithTypes(boolean b, long lN, long lN2, int nn, int nn2, boolean flag3, boolean flag2, double dd, String text) {
        java.util.jar.JarException je = new java.util.jar.JarException();
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        Exception ex = null;
        try { 
            String sep = "KSrpgA";
            // nn3 is 6 - 2 = 4: the last two characters go in front of the first four.
            int nn3 = 6 - 2 % 6;
            String head = sep.substring(0, nn3);
            String message = sep.substring(nn3, 6).concat(head);
            new Exception(message);
        } catch (Exception e) { ex = e; }
        if (ex != null) throw new RuntimeException(ex);
    }


    public void printMapEntries(boolean b, long lN, int nn, double dd, boolean flag3, float ff, String sT, boolean flag2) {
        java.util.HashMap<String, Integer> hm = new java.util.HashMap<>();
        // builder is assigned in the body before the update expression reads it, and
        // builder.append(idx) is evaluated before putAndAdvance runs. The key is therefore the
        // body's text followed by the index digits, and the returned value becomes the next idx.
        StringBuilder builder;
        // each pass stores the index under a key built from a rotated copy of the text
        for (int idx = 0; idx < 10; idx = MapLoopHelper.putAndAdvance(idx, hm, builder.append(idx).toString(), idx, 1)) { 
            builder = new StringBuilder();
            String sep = "yKe";
            // nn2 is 3 - 2 = 1, so appendRotated gets split point 1, length 3 and the first
            // character of the constant.
            int nn2 = 3 - 2 % 3;
            StringAppender.appendRotated(sep, nn2, 3, sep.substring(0, nn2), builder);
        } 
        // HashMap iteration order is unspecified, so entries may print in any order, each as
        // key=value.
        for (java.util.Map.Entry<String, Integer> en: hm.entrySet()) System.out.println(en);
    }


    public void sumOddAfterMatrixProbe(long lN, float ff, int nn, double dd, int nn2, double dd2, float ff2) {
        // Runs first, so its 6 is printed before the odd running totals below.
        sumUntilLimit(6.866441286690387, 4153L, 0.0F);
        int total = 0;
        for (int n = 1; n <= 10; n += 1) { 
            if (!(n % 2 != 0)) { 
                } else { total += n; System.out.println(total); } } 
    }


    public void logTimeStatus(int nn, boolean b, boolean flag3, int nn2, double dd, double dd2) {
        long now = System.currentTimeMillis();
        // now is captured before the comparison; the branches cover a backward clock step, the
        // same millisecond, and a later reading.
        if (System.currentTimeMillis() < now) { android.util.Log.d(StringDecoder.decode("HXAfUCIrrl_lvHz"), StringDecoder.decode("lR")); } 
        else if (System.currentTimeMillis() == now) { android.util.Log.d(StringDecoder.decode("RGqhhFDNxoUgZSS"), StringDecoder.decode("B_qrmgwk_jxYG")); } 
        else { android.util.Log.d(StringDecoder.decode("VZZ"), StringDecoder.decode("mdinqK")); } 
    }


    /**
     * Stops as soon as the sum reaches 5: totals go 1, 3, 6, so n never passes 3 and 6 is printed.
     */
    public void sumUntilLimit(double ff, long lN, float ff2) {
        java.text.DecimalFormat dfForm = new java.text.DecimalFormat();
        int sum = 0;
        for (int n = 1; n <= 10; n += 1) { 
            sum += n;
            if (sum >= 5) { 
                break;
                }
        } 
        System.out.println(sum);
    }


    public void printTwoMatricesAndLog(float ff, boolean b, double dd, float ff2, double dd2, long lN, String text, String text2) {
        java.util.HashMap<Object, Object> hm = new java.util.HashMap<>();
        java.util.Map<Object, Object> hms = new java.util.HashMap<>();
        java.util.HashMap<Object, Object> hm2 = new java.util.HashMap<>();
        java.util.Map<Object, Object> hms2 = new java.util.HashMap<>();
        int[][] mm = new int[3][4];
        for (int row = 0; row < 3; row += 1) { 
            // First copy of the 3x4 product table; the second loop prints an identical one, giving
            // six rows in all.
            for (int col = 0; col < 4; col += 1) { mm[row][col] = (row + 1) * (col + 1); PrintHelper.printWithSuffix(new StringBuilder(), mm[row][col], " ", System.out); } 
            System.out.println();
        } 
        int[][] mm2 = new int[3][4];
        for (int row = 0; row < 3; row += 1) { 
            for (int col = 0; col < 4; col += 1) { mm2[row][col] = (row + 1) * (col + 1); PrintHelper.printWithSuffix(new StringBuilder(), mm2[row][col], " ", System.out); } 
            System.out.println();
        } 
        long now = System.currentTimeMillis();
        // Three-way clock comparison; exactly one of the three log lines is written per call.
        if (System.currentTimeMillis() < now) { android.util.Log.d(StringDecoder.decode("reCxxLqsF"), StringDecoder.decode("At_MCnDgf")); } 
        else if (System.currentTimeMillis() == now) { android.util.Log.d(StringDecoder.decode("VtPsNJZ"), StringDecoder.decode("rBUgqNFSCrRc")); } 
        else { android.util.Log.d(StringDecoder.decode("HPASpLvoo"), StringDecoder.decode("xCYcCHjMquqHwJp")); } 
    }


    public void sumUntilLimitAndThrow(String sT, boolean flag3, String text2, String sT2, boolean flag2, int nn) {
        java.util.Date dd = new java.util.Date();
        java.util.List<Object> oL = new java.util.ArrayList<>();
        java.util.Date dd2 = new java.util.Date();
        int sum = 0;
        for (int n = 1; n <= 10; n += 1) { 
            sum += n;
            if (sum >= 5) { 
                break;
                }
        } 
        // Prints 6, since the loop breaks once 1 + 2 + 3 reaches the limit of 5.
        System.out.println(sum);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) { android.util.Log.d(StringDecoder.decode("hxMHLMquy"), StringDecoder.decode("wBXzb")); } 
        else if (System.currentTimeMillis() == now) { android.util.Log.d(StringDecoder.decode("FjZ"), StringDecoder.decode("ikc")); } 
        else { android.util.Log.d(StringDecoder.decode("NLEaS"), StringDecoder.decode("dGzBMKGIFKM")); } 
        Exception ex2 = null;
        try { 
            String sep2 = "tXznAMJqLIC";
            // sep2 has eleven characters: head takes the first nine and the message puts the final
            // two before them.
            String head = sep2.substring(0, 9);
            String message = sep2.substring(9, 11).concat(head);
            new Exception(message);
        } catch (Exception e) { ex2 = e; }
        // Rethrows, wrapped in a RuntimeException, anything caught from the message block; this
        // comes after the sum is printed and the clock line is logged.
        if (ex2 != null) throw new RuntimeException(ex2);
    }


    /**
     * Only allocates four library objects and then returns.
     */
    public void allocateObjects(float ff, double dd, int nn) {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        java.util.List<Object> oL = new java.util.ArrayList<>();
        java.util.HashMap<Object, Object> hm = new java.util.HashMap<>();
        java.util.jar.JarException je = new java.util.jar.JarException();
    }


    /**
     * Empty body; returns immediately for any arguments.
     */
    public void noopMixedProbe(String sT, int nn, boolean b, float ff, int nn2, boolean flag2, String sT2, boolean flag3, double dd) {}


    public void noopStringProbe(String sT, float ff, String sT2, double dd, float ff2, boolean flag3, double dd2, boolean flag2) {}


    public void allocateMapAndSpin(boolean flag, float ff, float ff2, int nn, double dd, int nn2, boolean flag2, double dd3, int nn3) {
        java.util.HashMap<Object, Object> hm = new java.util.HashMap<>();
        // The loop body is empty, so only its 18 iterations run.
        for (int row = 0; row < 18; row++) { }
    }

}
