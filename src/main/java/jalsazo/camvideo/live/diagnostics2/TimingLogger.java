/*
 * Writes Android debug log entries from decoded tags and messages, prints running sums and
 * generated string lists to standard output, and returns new StringBuilder and Properties objects.
 * buildStringBuilder and sumOddAndAllocate each rotate a literal and pass it to allocateBuffers,
 * and logAndVerify calls logMessage before returning from inside a try block. compareClockTicks
 * takes two clock readings one after the other and logs one of three entries for each. There are
 * no fields, so the methods share no state.
 */
package jalsazo.camvideo.live.diagnostics2;

import textutil.StringAppender;

import loops.LoopHelper;

import decoding.StringDecoder;

import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingLogger {
    /**
     * Returns a new, empty StringBuilder; the argument is ignored.
     */
    public StringBuilder newBuilder(boolean enabled) {
        Date when = new Date();
        List<java.lang.Number> numberList = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        return builder;
    }

    public StringBuilder buildStringBuilder(float scale, double ratio, String label, boolean enabled, float weight, long seed, int count) {
        // 0xd is 13, so this loop runs 13 times with an empty body.
        for (int i = 0; i < 0xd; i++) {
        }
        // rotate the text left by split characters
        int split = 5 - 2 % 5;
        // split is 5 - (2 % 5) = 3, so the rotated label passed below has the last two characters
        // in front of the first three.
        String head = "rtmYa".substring(0, split);
        allocateBuffers(0xc33, 0.2749898888540617,
                2.2496247f, 0x1eef,
                "rtmYa".substring(split, 5).concat(head),
                0x811, 0.425587f,
                4.6217537f, false);
        // The returned builder is new and empty, so nothing computed above reaches the caller.
        StringBuilder myStrings = new StringBuilder();
        return myStrings;
    }

    /**
     * Builds ten rotated strings into an ArrayList and prints them in insertion order; the
     * arguments are ignored.
     */
    public void printStringList(long seed, long offset, String label) {
        Map<String, String> stringMap = new HashMap<>();

        Map<String, Long> numberMap = new HashMap<>();
        Hashtable<String, Integer> hashMap = new Hashtable<>();

        final int MAX = 10;
        ArrayList<String> myList = new ArrayList<String>();
        // The loop counter only advances through the value addAndAdvance returns.
        for (int i = 0; i < MAX; ) {
            StringBuilder myStrings = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), myStrings);
            // adds the built text and returns the next counter value
            i = LoopHelper.addAndAdvance(myStrings, i, myList, i, 1);
        }
        for (String value : myList) {
            System.out.println(value);
        }
    }

    /**
     * Both try blocks wrap any exception from decoding into a RuntimeException; the second returns
     * from inside its try, which ends the method.
     */
    public void checkDates(double ratio, float scale, long seed, String label, boolean enabled, String suffix) {
        DateFormat dateFormat = new SimpleDateFormat();

        Hashtable<String, Long> dates = new Hashtable<String, Long>();

        JarException exception = new JarException();

        try {
            // created but never thrown
            new Exception(StringDecoder.decode("rzXtmNrQNfQKri"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("oACDE"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs one decoded entry, then sums 1, 2, 3 and so on, stopping at the first total of at least
     * 5.
     */
    public void sumUntilLimit(long seed, float scale, boolean enabled, double ratio, long limit, String label, float weight) {
        Manifest manifest = new Manifest();

        List<String> stringList = new ArrayList<String>();

        Date currentDate = new Date();

        String classIdentifier = StringDecoder.decode("vRGoWmw");
        String message = StringDecoder.decode("qoIB");
        Log.d(classIdentifier, message);

        int sum_of_numbers = 0;
        // Tracing: i=1 gives 1, i=2 gives 3, i=3 gives 6, which reaches 5 and breaks, so 6 is
        // printed.
        for (int i = 1; i <= 10; i++) {
            sum_of_numbers += i;
            if (sum_of_numbers >= 5) {
                break;
            }
        }
        System.out.println(sum_of_numbers);
    }

    /**
     * Logs one decoded entry and returns a new, empty Properties; the six arguments are ignored.
     */
    public Properties createProperties(int count, long seed, long offset, float scale, String label, double ratio) {
        String previous = StringDecoder.decode("knCk_zHxPHWuXcI");
        String stepTitle = StringDecoder.decode("TmEtMMFsPzb");
        Log.d(previous, stepTitle);
        Properties props = new Properties();
        return props;
    }

    /**
     * Both tag and message are decoded constants, so nothing the caller passes in appears in the
     * log.
     */
    public void logMessage(String first, double ratio, String second, int count, long seed, String third, double weight, long offset) {
        String recent = StringDecoder.decode("OrvhwBzMR_");
        String title = StringDecoder.decode("VJ_mlfIXAYqpy");
        Log.d(recent, title);
    }

    public void touchCollections(float weight, double ratio, String label, String suffix) {
        List<String> list = new ArrayList<>();
        Date d = new Date();
        Hashtable<String, Integer> table = new Hashtable<>();
    }

    public void allocateBuffers(long seed, double ratio, float scale, long offset, String label, int count, float weight, float factor, boolean enabled) {
        List<String> buffer = new ArrayList<>();
        JarException someJavaClass = new JarException();
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16 and 25, then passes a rotated literal to
     * allocateBuffers.
     */
    public void sumOddAndAllocate(String label, double ratio, String suffix, double factor, int count, float scale, boolean enabled, int limit) {
        Date someTime = new Date();
        int sum_of_odd_numbers = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) {
                continue;
            }
            sum_of_odd_numbers += i;
            System.out.println(sum_of_odd_numbers);
        }

        // split is 8 - (2 % 8) = 6, so the first six characters of the eight-character literal
        // move to the end.
        int split = 8 - 2 % 8;
        String head = "BzOPHxoB".substring(0, split);
        allocateBuffers(0xf80, -0.28833775046476706, -2.7899857f, 0x23f9, "BzOPHxoB".substring(split, 8).concat(head), 0x324, 0.8812015f, -1.8358408f, false);
    }

    public void logAndVerify(int count) {
        // The three decoded strings passed here do not appear in the output, because logMessage
        // logs only its own decoded constants.
        logMessage(StringDecoder.decode("vLJFByDo"), 1.176270374729154, StringDecoder.decode("NSOLaEsRR"), 0x4b9, 7736L, StringDecoder.decode("kr"), 3.322564200131672, 4505L);

        try {
            new Exception(StringDecoder.decode("yyCbZBhYa"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes two separate clock readings, and for each logs one of three decoded entries depending
     * on whether a later reading is earlier, equal or later.
     */
    public void compareClockTicks() {
        long start = System.currentTimeMillis();
        // Each comparison reads the clock again, so the equal branch runs only if both later reads
        // land in the same millisecond as start.
        if (System.currentTimeMillis() < start) {
            // Log time change.
            String tagText = StringDecoder.decode("bRDSpuMSRv_uDYv");
            String messageText = StringDecoder.decode("MhJwnyvtqQzinI");
            Log.d(tagText, messageText);
        } else if (System.currentTimeMillis() == start) {
            String label = StringDecoder.decode("MhZlLs");
            String description = StringDecoder.decode("RGj");
            Log.d(label, description);
        } else {
            String title = StringDecoder.decode("eWjn");
            String detail = StringDecoder.decode("yDEcDWwJ_tAwN");
            Log.d(title, detail);
        }
        // The second reading is taken after the first log call, so it runs independently of which
        // branch the first comparison chose.
        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) {
            String id = StringDecoder.decode("wvF");
            String entry = StringDecoder.decode("OvagtpAxki");
            Log.d(id, entry);
        } else if (System.currentTimeMillis() == end) {
            String id = StringDecoder.decode("irKnDNtJGBe");
            String entry = StringDecoder.decode("Phj");
            Log.d(id, entry);
        } else {
            String id = StringDecoder.decode("jPhD");
            String entry = StringDecoder.decode("cTONbbuVU");
            Log.d(id, entry);
        }
    }

    public void noop(long seed) {

    }
}
