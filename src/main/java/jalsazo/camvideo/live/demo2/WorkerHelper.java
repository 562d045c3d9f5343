/*
 * Prints, logs and creates Thread objects from fixed inputs. logAndStart logs one of three
 * messages chosen by comparing clock readings, then rotates a name literal and calls startWorker,
 * which obtains a Thread from createThread without starting it. The other public methods print
 * running odd sums and odd array values, a map filled through IndexedLoopHelper, or a list filled
 * through ListBuilderHelper, building text with RotatedAppender. No fields are kept, so the calls
 * need no fixed order.
 */
package jalsazo.camvideo.live.demo2;

import app.builders.ListBuilderHelper;

import builders.RotatedAppender;

import LoopHelper.IndexedLoopHelper;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class WorkerHelper {
    private void prepareLists(float level2, float level3) {
        ArrayList<String> names = new ArrayList<>();
        HashMap<String, Object> stats = new HashMap<>();
        Date now = new Date();
        DecimalFormat df = new DecimalFormat();
    }

    private void startWorker(String name) {
        Hashtable<String, Object> cache = new Hashtable<>();
        DecimalFormat df = new DecimalFormat();
        // The returned Thread is obtained but not started in this method.
        Thread th = createThread(-3.8195403f);
    }

    public void checkExceptions(double threshold, long mask, float maxLevel, int limit) {
        JarException ex = new JarException();
        try {
            // Length 4 gives a split of 2, so the message is its two halves swapped.
            int messageSplit = 4 - 2 % 4;
            String messageHead = "LPll".substring(0, messageSplit);
            String message = "LPll".substring(messageSplit, 4).concat(messageHead);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            // Length 9 gives a split of 7, so the last two characters lead.
            int messageSplit = 9 - 2 % 9;
            String messageHead = "mkhaahHzS".substring(0, messageSplit);
            String message = "mkhaahHzS".substring(messageSplit, 9).concat(messageHead);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Thread createThread(float maxLevel) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        HashMap<String, Object> cache = new HashMap<>();
        for (int i = 0; i < 52; i++) {
        }
        // A Thread built with no Runnable does nothing when run. It is returned without being
        // started.
        return new Thread();
    }

    public void sumOddNumbers(float offset, long seed, double speed, long salt, int count, int limit) {
        Manifest mf = new Manifest();
        Hashtable<String, Object> meta = new Hashtable<>();
        HashMap<String, Object> buffer = new HashMap<>();
        int sum = 0;
        // Prints the running odd sums 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printOddValues(String baseName, double factor) {
        ArrayList<Integer> vals = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // After the sums, prints only the odd entries of the array: 1, 3 and 5.
        int[] nums = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            if (nums[i] % 2 != 0) {
                System.out.println(nums[i]);
            }
        }
    }

    public void printMapEntries(long seed, boolean toggle, double factor, boolean toggle2, String baseName, String prefix, boolean lowLatency) {
        HashMap<String, Object> map = new HashMap<>();
        StringBuilder builder;
        // The update appends the index to the builder's rotated text; index 3, for example, adds
        // the digit 3 at the end. It passes that text, the map and the index to IndexedLoopHelper,
        // whose result becomes the next index. The loop ends once that result reaches 10.
        for (int i = 0; i < 10; i = IndexedLoopHelper.putAndAdvance(i, map, builder.append(i).toString(), i, 1)) {
            builder = new StringBuilder();
            // Length 3 gives a split of 1, so the last two characters come before the first.
            int splitIndex = 3 - 2 % 3;
            RotatedAppender.appendRotated("yKe", splitIndex, 3, "yKe".substring(0, splitIndex), builder);
        }
        // HashMap keeps no insertion order, so the entries may print in any order, each in the
        // form key=value.
        Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void logAndStart(float offset, float level2, String prefix, long mask, boolean enabled, int offset2, String suffix) {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> items = new ArrayList<>();
        ArrayList<String> items2 = new ArrayList<>();
        // Each comparison reads the clock again. A smaller reading means the clock went back, an
        // equal one means the same millisecond, and otherwise time has advanced.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            int tagSplit = 5 - 2 % 5;
            String tagHead = "dHPXU".substring(0, tagSplit);
            String logTag = "dHPXU".substring(tagSplit, 5).concat(tagHead);
            int messageSplit = 14 - 2 % 14;
            String messageHead = "_RSgkyBmZ_jZBm".substring(0, messageSplit);
            Log.d(logTag, "_RSgkyBmZ_jZBm".substring(messageSplit, 14).concat(messageHead));
        } else if (System.currentTimeMillis() == now) {
            int tagSplit = 7 - 2 % 7;
            String tagHead = "IcStLnK".substring(0, tagSplit);
            String logTag = "IcStLnK".substring(tagSplit, 7).concat(tagHead);
            int messageSplit = 8 - 2 % 8;
            String messageHead = "yyQmgDmG".substring(0, messageSplit);
            Log.d(logTag, "yyQmgDmG".substring(messageSplit, 8).concat(messageHead));
        } else {
            int tagSplit = 4 - 2 % 4;
            String tagHead = "nnda".substring(0, tagSplit);
            String logTag = "nnda".substring(tagSplit, 4).concat(tagHead);
            int messageSplit = 10 - 2 % 10;
            String messageHead = "USbLTbLoID".substring(0, messageSplit);
            Log.d(logTag, "USbLTbLoID".substring(messageSplit, 10).concat(messageHead));
        }
        // Length 9 gives a split of 7. The rotated name is what startWorker receives.
        int nameSplit = 9 - 2 % 9;
        String nameHead = "c_ZdOIzAw".substring(0, nameSplit);
        startWorker("c_ZdOIzAw".substring(nameSplit, 9).concat(nameHead));
    }

    public void printListStrings() {
        ArrayList<String> names = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat();
        ArrayList<String> items = new ArrayList<>();
        StringBuilder builder;
        // Strings are gathered in items, and items is the list printed below.
        for (int i = 0; i < 10; i = ListBuilderHelper.appendAndAdvance(builder, i, items, i, 1)) {
            builder = new StringBuilder();
            int splitIndex = 6 - 2 % 6;
            RotatedAppender.appendRotated("ringSt", splitIndex, 6, "ringSt".substring(0, splitIndex), builder);
        }
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * Has an empty body and returns at once.
     */
    public void doNothing() {
    }
}
