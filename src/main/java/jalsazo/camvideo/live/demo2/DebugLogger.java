/*
 * Debug helpers that write fixed Android debug log entries, print small computed numbers to
 * standard output, or only build local objects. No method reads its own parameters. The class has
 * no fields, so calls share no state and may come in any order. The only internal call is
 * runSampleLoop forwarding fixed values to initState.
 */
package jalsazo.camvideo.live.demo2;

import app.decoding.StringDecoder;

import app.flags.StringAppender;

import LoopHelper.IndexedLoopHelper;

import app.printing.ArrayPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugLogger {

    /**
     * Runs two independent loops, prints their results, then calls initState, which ignores every
     * argument it is given.
     */
    private void runSampleLoop(boolean enabled, long intervalMs, String mode) {
        // The first loop adds 1, 2 and 3, then breaks because the running sum has reached at least
        // 5, so 6 is printed.
        int counter = 0;
        for (int i = 1; i <= 10; i++) {
            counter += i;
            if (counter >= 5) break;
        }
        System.out.println(counter);

        HashMap<String, Integer> map = new HashMap<>();
        StringBuilder builder;
        // The update step passes the index, the map, the builder's current text and a step of 1 to
        // IndexedLoopHelper.putAndAdvance, and its return value becomes the next index, so the
        // loop ends only once that helper returns 10 or more.
        for (int i = 0; i < 10; i = IndexedLoopHelper.putAndAdvance(i, map, builder.append(i).toString(), i, 1)) {
            // Assigning the builder at the top of the body is what lets the update expression read
            // it, because Java requires the variable to be definitely assigned before that read.
            builder = new StringBuilder();
            StringAppender.appendSlice("yKe", 1, 3, "yKe".substring(0, 1), builder);
        }
        // HashMap iteration order is not insertion order, so entries may print in any sequence.
        for (Map.Entry<String, Integer> entry : map.entrySet())
            System.out.println(entry);
        initState(7612L, 7735L, 3961, true, StringDecoder.decode("nPE"), StringDecoder.decode("y_iZAD"),
                StringDecoder.decode("lke"), false);
    }

    public void logMessage(int level, int type, int delay, boolean flag1, float ratio, boolean flag2, int intVal, boolean flag3, int offset) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(); // не используется
        DecimalFormat decimalFormat = new DecimalFormat();     // не используется
        // Строка собирается поворотом: хвост после точки разреза, затем начало.
        int tagSplit = 7 - 2 % 7;
        String tagHead = "V_UBgMw".substring(0, tagSplit);
        String tag = "V_UBgMw".substring(tagSplit, 7).concat(tagHead);
        // With length 8 the split is 6, so again the final two characters lead the logged message.
        int msgSplit = 8 - 2 % 8;
        String msgHead = "UVttAHIi".substring(0, msgSplit);
        Log.d(tag, "UVttAHIi".substring(msgSplit, 8).concat(msgHead));
    }

    public void logEvent(long idLong, String evt, boolean f1, boolean f2, boolean f3, long timeLong, boolean f4, float f) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(); // не используется
        JarException except = new JarException(); // не используется
        // Same rotation on a 5-character tag: split 3, characters 3 and 4 come first.
        int tagSplit = 5 - 2 % 5;
        String tagHead = "FuCyV".substring(0, tagSplit);
        String tag = "FuCyV".substring(tagSplit, 5).concat(tagHead);
        // For 4 characters the split is 2, so the two halves swap.
        int msgSplit = 4 - 2 % 4;
        String msgHead = "ikzW".substring(0, msgSplit);
        Log.d(tag, "ikzW".substring(msgSplit, 4).concat(msgHead));
    }

    public void touchDate(float factor, int id, long timestamp, String status, double score, int level, float weight) {
        Date now = new Date(); // не используется
    }

    public void initLists(boolean flag, float factor, double score, String status) {
        ArrayList<String> names = new ArrayList<>(); // не используется
        ArrayList<Integer> numbers = new ArrayList<>(); // не используется
    }

    public void initState(long baseValue, long extraValue, int counter, boolean flag, String ratio, String level, String mode, boolean extra) {
        Date timestamp = new Date(); // не используется
        JarException except = new JarException(); // не используется
        Manifest manifest = new Manifest(); // не используется
    }

    public StringBuilder buildMatrix(long factorLong, int score, String status, boolean isActive, double ratio, long timestampLong, float precision, String mode) {
        Date now = new Date(); // не используется
        Hashtable<String, Integer> table = new Hashtable<>(); // не используется
        Map<String, Integer> map1 = new HashMap<>(); // не используется
        Map<String, Integer> map2 = new HashMap<>(); // не используется
        Map<String, Integer> map3 = new HashMap<>(); // не используется

        for (int i = 0; i < 63; i++) {
            // Пустой цикл
        }

        // Each cell holds (row+1)*(column+1); for example row index 2 holds 3, 6, 9 and 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // Each cell is handed with a space separator and System.out to
                // ArrayPrinter.printCell, and the println after the inner loop ends each row.
                ArrayPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The caller receives a new empty builder, not one filled from the matrix.
        return new StringBuilder();
    }

    public void printOddNumbers(String schemeUpgrade, float factor, float maxValue) {
        Hashtable<String, Integer> table1 = new Hashtable<>(); // не используется
        Hashtable<String, Integer> table2 = new Hashtable<>(); // не используется
        Map<String, Integer> map = new HashMap<>(); // не используется

        // Only 1, 3 and 5 pass the odd test and are printed.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int num : numbers) {
            if (num % 2 != 0) System.out.println(num);
        }
        try {
            // Split 13 of 15 moves the final two characters to the front; constructing the
            // Exception does not throw it, so the return inside try is reached.
            int split = 15 - 2 % 15;
            String head = "iU_uGDKBXThdxfz".substring(0, split);
            String errorMessage = "iU_uGDKBXThdxfz".substring(split, 15).concat(head);
            Exception ex = new Exception(errorMessage);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initFormatters(boolean usePrefix, long val1, long val2, long val3, String text, float ratio) {
        Date date = new Date(); // не используется
        SimpleDateFormat sdf = new SimpleDateFormat(); // не используется
        DecimalFormat df = new DecimalFormat(); // не используется
        Manifest manifest = new Manifest(); // не используется
    }

    public void placeholder(String schemeUpgrade, float factor, float maxValue, float intervalMs, float precision, String param, String name){
    }

}
