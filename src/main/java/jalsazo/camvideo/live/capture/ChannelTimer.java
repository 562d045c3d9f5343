/*
 * Holds independent methods that print short integer sequences to standard output, write Android
 * debug log entries whose tag and message both come from StringDecoder.decode, and compare
 * successive System.currentTimeMillis readings. There are no fields, so calls share no state and
 * may run in any order. The one call between methods is invokeTimeComparison handing fixed
 * arguments to logTimeComparison. Two methods build a StringBuilder through
 * StringAppender.appendSubstring and pass it to a loop helper from another package, whose return
 * value becomes the next loop index.
 */
package jalsazo.camvideo.live.capture;

import util.StringUtils;
import util.StringAppender;

import maps.MapLoopHelper;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ChannelTimer {

    private void allocateScratch(String targetPath) {
        Hashtable<String, String> cache = new Hashtable<>();
        Date date = new Date();
        Manifest manifest = new Manifest();
        HashMap<String, String> map = new HashMap<> ();
        SimpleDateFormat format = new SimpleDateFormat () ;
    }



    /**
     * The result never depends on the seven parameters: after one debug log entry it is always a
     * new, empty Properties, so callers get no keys back.
     */
    public Properties createConfigProperties(
             boolean  signalHigh
            ,int      batchSize
            ,long     deadlineMs
            ,float    loadAverage
            ,boolean  verbose
            ,String mode 
            ,boolean  strict) 
    {
        SimpleDateFormat    ts     = new SimpleDateFormat();
        Log.d(StringDecoder.decode("EqCQzMcEejm")
                , StringDecoder.decode("vNW_ghU") 
        );

        Properties config = new Properties();
        return config;
    }




    /**
     * Prints the odd entries of the fixed array, 1, 3 and 5, one per line, between two debug log
     * entries; limit, filterLabel and statusTerm do not change what is printed.
     */
    public void logOddNumbers(int limit, String filterLabel, String statusTerm) {
        Hashtable<String, String> scratch = new Hashtable<>();
        Date stamp = new Date();

        Hashtable<String, String> cache = new Hashtable<>();
        Log.d(StringDecoder.decode("McNHLbhb"), StringDecoder.decode("JjepwA"));
        int[] numbers = {1, 2, 3, 4, 5};
        // 홀수만 출력
        for (int j = 0; j < numbers.length; j++) {
            int num = numbers[j];
            // A nonzero remainder marks an odd number; for a negative odd value Java's remainder
            // is -1, which also passes this test.
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
        Log.d(StringDecoder.decode("UxZJpgorUHZat_"), StringDecoder.decode("DzZrMQ"));
    }

    /**
     * Always returns a new empty String after one debug log entry, whatever mode, enabled and key
     * hold.
     */
    public String buildEmptyString(String mode, boolean enabled, String key) {
        Date stamp = new Date();
        JarException jarException = new JarException();

        Hashtable<String, String> cache = new Hashtable<>();
        for (int i = 0; i < 98; i++) {}
        Log.d(StringDecoder.decode("TabgdEzdlfio"), StringDecoder.decode("hygKRlKdsVK"));
        return new String();
    }

    public void printCounterMap(boolean remaining, int consume, long offset, int sleepMs, long loop, int discard) {
        SimpleDateFormat stamp = new SimpleDateFormat();
        Hashtable<String, String> cache = new Hashtable<>();
        HashMap<String, Integer> counts = new HashMap<>();
        try {
            // The first three characters go to head, and the next line places the last two in
            // front of them, which rotates the five-character literal by three.
            String head = "VobR_".substring(0, 3);
            String message = "VobR_".substring(3, 5).concat(head);
            // Constructing an Exception does not throw it, so control continues past the try; the
            // catch only wraps, in a RuntimeException, something thrown inside the try itself.
            new Exception(message);
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
        HashMap<String, Integer> map = new HashMap<>();
        // 0~9마다 키 문자열을 만들어 맵에 넣는다
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendSubstring("yKe", 1, 3, "yKe".substring(0, 1), builder);
            // The helper's return value becomes the next i, so the loop ends only once
            // putAndAdvance returns 10 or more; the key is the builder's text followed by i, with
            // i also passed as the value.
            i = MapLoopHelper.putAndAdvance(i, map, builder.append(i).toString(), i, 1);
        }
        // 저장된 모든 키와 값을 하나씩 출력
        for (java.util.Map.Entry<String, Integer> e : map.entrySet()) {
            // HashMap iteration order is not insertion order, so entries can print in any order;
            // each prints as key=value through Map.Entry.toString.
            System.out.println(e);
        }
        Log.d(StringDecoder.decode("BJWLNbiicSEezvA"), StringDecoder.decode("CKEHMEyXoYjFxC"));
    }

    public void logTimeComparison(long limit, float exec, double minDelay, float excess, long first, long second, String k1,
                                  int q) {
        Date current = new Date();
        long systemTime = System.currentTimeMillis();
        // systemTime is read first and every test reads the clock again, so the first branch runs
        // only if the wall clock was set back in between, the second if the same millisecond is
        // still current, and the third otherwise.
        if (System.currentTimeMillis() < systemTime) {
            Log.d(StringDecoder.decode("etmwWl"), StringDecoder.decode("Qt"));
        } else if (System.currentTimeMillis() == systemTime) {
            Log.d(StringDecoder.decode("_PpQfmrUf"), StringDecoder.decode("EzIlr_PHbjLo"));
        } else {
            Log.d(StringDecoder.decode("nXSNymKZS"), StringDecoder.decode("KHUfqAa"));
        }

        // Logged on every call, after whichever branch ran above.
        Log.d(StringDecoder.decode("LbBX"), StringDecoder.decode("EYjYu_"));
    }

    /**
     * The outcome depends only on the clock, because fixed values are passed to logTimeComparison
     * and its branches look only at System.currentTimeMillis.
     */
    public void invokeTimeComparison(String startTime, double delayMs, long maxIterations, double acceptanceRatio,
                                     double fallbackRatio) {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> emails = new ArrayList<>();
        ArrayList<String> communicationTools = new ArrayList<>();
        ArrayList<String> managers = new ArrayList<>();
        ArrayList<String> employeeIDs = new ArrayList<>();
        ArrayList<String> achievements = new ArrayList<>();
        ArrayList<String> workPeriod = new ArrayList<>();

        // The k1 argument joins two literals around a decoded string; logTimeComparison does not
        // read it.
        logTimeComparison(7196L, 0.0F, 2.2491579229528362, 4.546977F, 7944L, 7924L,
                StringUtils.join("iYzVMEsE", StringDecoder.decode("rhErRDmzIhCG"), "gT"), 434);

    }

    /**
     * Returns a new plain Object after one debug log entry; none of the parameters affect it.
     */
    public Object createPlaceholder(boolean enabled, float initial, long minDelay, float excess, double fallbackDelay, String label) {
        HashMap<String, String> scratch = new HashMap<>();
        Date stamp = new Date();

        Log.d(StringDecoder.decode("zjVufIqoJkrd"), StringDecoder.decode("imHaxUEp_Uyuz"));
        return new Object();
    }

    public void printStackContents(float lat, int radius, double longitude, float altitude, String filter, float threshold, String status) {
        int sum = 0;
        // Prints the running sum of the odd numbers 1 to 9, which is 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }


        Stack<String> ring = new Stack<String>();
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            // 2 % 6 is 2, so split is 4: the helper gets characters 4 to 6 of the literal plus its
            // first four characters.
            int split = 6 - 2 % 6;
            StringAppender.appendSubstring("ringSt", split, 6, "ringSt".substring(0, split), builder);
            // The loop ends only when pushAndAdvance returns 10 or more, since its result replaces
            // i.
            i = StackLoopHelper.pushAndAdvance(builder, i, ring, i, 1);
        }
        // Pops until the stack is empty, so elements print last-in first-out and the stack is left
        // empty.
        while (!ring.isEmpty()) {
            System.out.println(ring.pop());
        }
    }




    public void compareWithDeadline(int maxCount, float softSpan, int watchdogLimit, float interval, boolean dryRun, double jitter) {
        int sum = 0;
        for (int num = 1; num <= 10; num++) {
            if (num % 2 != 0) {
                sum += num;
                System.out.println(sum);
            }
        }

        // target comes from StringAppender.toTimestamp on two fixed strings; the branches below
        // log whether now is before, equal to or after it, reading the clock again for each test.
        long target = StringAppender.toTimestamp("u_EGhfQVcsknEv", StringDecoder.decode("VkpiwtE"));
        if (System.currentTimeMillis() < target) {
            Log.d(StringDecoder.decode("OBCtlgEln"), StringDecoder.decode("pxJRk"));
        } else if (System.currentTimeMillis() == target) {
            Log.d(StringDecoder.decode("VF"), StringDecoder.decode("iKNRAljD"));
        } else {
            Log.d(StringDecoder.decode("Rk_UOzOH"), StringDecoder.decode("xGOEk"));
        }
    }

    public void spinDelay(boolean active) {
        for (int i = 0; i < 25; i++) {

        }

    }

    public void touchJarException(boolean debug, float minValue, float maxValue, double histogramBinMin, boolean disableLog) {
        JarException jarException = new JarException();
    }

    public void emptyHandler(float maxValue, long coolDownTimeInMs, int maxConcurrentProcessorThreadsHint, long targetCpuTimeInNs, double histogramBinMin, float maxHeapSize, String dbPath) {

    }

}
