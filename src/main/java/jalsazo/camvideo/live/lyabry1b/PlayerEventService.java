/*
 * An Android Service that implements PlayerEventListener by routing each playback callback to a
 * fixed sequence of its own helper methods. Those helpers are called with constant or decoded
 * arguments rather than the callback's parameters. They create views and layout wrappers with the
 * service as their Context, print odd numbers, running sums, grids and helper-built strings to
 * standard output, and write debug lines with decoded tags and messages. The service keeps no
 * fields, so callbacks share no state and may arrive in any order.
 */
package jalsazo.camvideo.live.lyabry1b;

import text.StringUtils;
import text.StringAppender;

import loops.LoopHelper;

import text.StackFactory;

import printing.PrintHelper;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import app.callbacks.StackLoopHelper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

class PlayerEventService extends Service implements PlayerEventListener {
    /**
     * Returning null from onBind tells Android that clients cannot bind to this service, though it
     * can still be started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onPrepareAudio(float level, boolean ready, float mix, boolean looped, String tag, int delay, float fade, long offset, double scale) {
        // placeholderDelay has an empty body, so the visible effect of this callback is the log
        // line from logAndGetDate, whose returned Date is discarded.
        placeholderDelay(-0.865374512342953, 4339L, 2045L, 6219L, 4426, 4.589010570132988, true, 259);
        logAndGetDate(2308, 1496L, true, -2.277975F);
    }

    @Override
    public void onStartPlayback() {
        // prepareDecimalState and attachRadioWrapper only build locals. As in onPrepareAudio, the
        // log line from logAndGetDate is the only visible output.
        prepareDecimalState(StringDecoder.decode("mwmCv"),-0.8280399F,0.7058265F,9067L,StringDecoder.decode("SKMzBMO"),-0.3369308316943421,8460L,-1.1997472830833924);
        attachRadioWrapper();
        placeholderDelay(-4.65312087211211, 1842L, 6416L, 8259L, 6942, -3.2363648619943177, false, 954);
        logAndGetDate(8042, 1301L, true, -1.1329572F);
    }

    @Override
    public void onTrackChanged(String artist, double errorRate, double elapsed, float volume, String album, float bitrate, int station, String stationId, double duration) {
        // Prints the grid and the popped stack first, then the date log line, then the odd numbers
        // 1, 3, 5, and finally the second stack drain with its time-dependent log line.
        printMatrixAndStack(4792L);
        logAndGetDate(8559,2514L,false,2.8063812F);
        printOddsAndGetFormat(-1.0057194515107453,2215,-5.218106861477652,StringDecoder.decode("JbHnofSqk"),-1.0418662F,StringDecoder.decode("tyULkYi"),StringDecoder.decode("qenWCoNV"),true);
        drainStackAndCheckTime(true, false, false, false, 0.3705126F, 3099L, 2214, StringDecoder.decode("eSHuDvf") ,7.547618688129925);
    }

    @Override
    public void onSeekRequested(long value, String message, double scale) {
        // Output order: 1, 3, 5 from printOddsAndGetFormat, then running odd sums 1, 4, 9, 16, 25,
        // then the grid, one clock-dependent log line and the list contents.
        printOddsAndGetFormat(0.43538117747493077,7747,-1.953049972982705,StringDecoder.decode("KeC_"),-3.6854777F,StringDecoder.decode("Is"),StringDecoder.decode("NdD"),true);
        sumOddsAndNow(true, 3558, 8603, 7114, 1.5745610769485996, true, 1.6468136F, 827L);
        printMatrixAndList(true,StringDecoder.decode("vpUGwFV"),1.3583174F,3564L,7129);
    }

    @Override
    public void onPauseRequested(float level, long duration, float balance, long offset) {
        // buildControlButton logs one clock-dependent line and then calls configureStackView.
        // After that come the odd-number printout and the date log line.
        buildControlButton(7693, -3.755820588226604, 6989, 621L, true, 2982, 7.000572F, 9668);
        printOddsAndGetFormat(5.4509333568489415, 7667, -0.2621442344258309, StringDecoder.decode("tFzrBjH"), 1.5804209F, StringDecoder.decode("NcgoSaShC_"), StringDecoder.decode("_IFMTl"), false);
        prepareDecimalState(StringDecoder.decode("BaDCPNVY"),0.8941114F,-1.2834499F,1376L,StringDecoder.decode("MERQoRJrT"),-0.5240574931461108,5469L,-0.9099894224888869);
        logAndGetDate(4258,8968L,true,-3.8090909F);
    }

    @Override
    public void onStopRequested(double score, String token, double threshold, long delay, boolean enabled, boolean active, long duration, boolean quiet, float mix) {
        // Prints 1, 3, 5 and then creates a RadioButtonWrapper.
        printOddsAndGetFormat(3.7583190602995575, 8494, 1.1274146034816859, StringDecoder.decode("hkATa"), 7.125388F, StringDecoder.decode("_QwqJZDyhH"), StringDecoder.decode("NldlJ"), false);
        attachRadioWrapper();
    }

    public void buildControlButton(int seed, double ratio, int offset, long delay, boolean loading, int index, float scale, int factor) {
        Date first = new Date();
        Date middle = new Date();
        Date last = new Date();
        Date closing = new Date();
        // A Service is a Context, so views can be constructed with it. This Button is only held in
        // a local.
        Button button = new Button(this);
        SimpleDateFormat formatter = new SimpleDateFormat();
        DecimalFormat decimal = new DecimalFormat();

        // Any exception while decoding or constructing the message is rethrown wrapped in a
        // RuntimeException, which stops the method before the clock check.
        try {
            Exception ex = new Exception(StringDecoder.decode("XPKfsNJXKdO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // A second clock reading lower than, equal to or higher than current selects one of three
        // decoded log lines.
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            Log.d(StringDecoder.decode("OxoKBH"), StringDecoder.decode("RUk"));
        } else if (System.currentTimeMillis() == current) {
            Log.d(StringDecoder.decode("kPhycUZnP"), StringDecoder.decode("iHXB"));
        } else {
            Log.d(StringDecoder.decode("Wf"), StringDecoder.decode("YyRpVdcvZ"));
        }

        // Runs after the log line. Its item argument is assembled by StringUtils.compose around a
        // decoded middle part.
        configureStackView(true,StringUtils.compose("uJWyR",StringDecoder.decode("DezAneJwvbXwB"),"KtlZY"),2086L,4973,6544,-7.0426707F,StringDecoder.decode("KSB"));
    }

    public void attachRadioWrapper() {
        DecimalFormat decimals = new DecimalFormat();
        // The wrapper receives the service as its Context and is kept only in a local.
        RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
    }

    public void configureStackView(boolean warn, String item, long timestamp, int delay, int depth, float scale, String name) {
        Hashtable<String, Integer> map = new Hashtable<String, Integer>();
        ArrayList<String> items = new ArrayList<String>();
        JarException failure = new JarException();
        StackView view = new StackView(this);
    }

    public void prepareDecimalState(String label, float cutoff, float powerSaveFactor, long rate, String pattern, double offset, long maxLength, double ratio) {
        DecimalFormat fmt = new DecimalFormat();
        Manifest first = new Manifest();
        Manifest second = new Manifest();
        Manifest third = new Manifest();
        Manifest support = new Manifest();
        Manifest download = new Manifest();
    }

    /**
     * Prints the running sum of odd numbers up to 10 (1, 4, 9, 16, 25) and returns a Date taken
     * after printing. None of the eight parameters is read.
     */
    public Date sumOddsAndNow(boolean isPlaying, int channelId, int slot, int volume, double progress, boolean autoNext, float prepareFactor, long timestamp) {
        ArrayList<String> collection = new ArrayList<String>();

        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }

        Date now = new Date();
        return now;
    }

    public void printMatrixAndStack(long amount) {
        // Three ListViews and two wrappers are built with the service as Context before any output
        // is written.
        ListView list = new ListView(this);
        ListView lst = new ListView(this);
        ListView pane = new ListView(this);
        RadioButtonWrapper radio = new RadioButtonWrapper(this);
        LinearLayoutWrapper linear = new LinearLayoutWrapper(this);

        Log.d(StringDecoder.decode("zx"), StringDecoder.decode("UbvL"));

        int rows = 3;
        int cols = 4;
        int[][] grid = new int[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                // Each cell is row number times column number, counting from 1, so the last row
                // prints 3 6 9 12.
                grid[r][c] = (r + 1) * (c + 1);
                PrintStream out = System.out;
                PrintHelper.printValue(new StringBuilder(), grid[r][c], " ", out);
            }
            System.out.println();
        }

        Stack<String> streamBag = new Stack<String>();
        StringBuilder builder;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, streamBag, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendSplit("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        // Pops until empty, so entries appear last-pushed first.
        while (!streamBag.isEmpty()) {
            System.out.println(streamBag.pop());
        }
    }

    public Date logAndGetDate(int channelId, long seed, boolean flushCaches, float prepareFactor) {
        DecimalFormat decimals = new DecimalFormat();
        ArrayList<String> labels = new ArrayList<String>();
        Date startDate = new Date();
        Date snapshotDate = new Date();
        // The tag is built by StringUtils.compose from two literals around a decoded middle part.
        Log.d(StringUtils.compose("XTjvi",StringDecoder.decode("nIcGHdQ"),"aIrvfJfcu"),StringDecoder.decode("iB_NGMxibkWSM"));
        // Returns a Date created after the log call, separate from the two local snapshots.
        return new Date();
    }

    public SimpleDateFormat printOddsAndGetFormat(double playbackPosition, int station, double radius, String value, float precision, String bitMask, String filename, boolean verbose) {
        DecimalFormat amounts = new DecimalFormat();
        Date today = new Date();
        Date past = new Date();

        // Only the odd entries of the fixed array are printed: 1, 3 and 5.
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int number = values[i];
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }

        // Returns a new SimpleDateFormat built with its no-argument constructor, so it uses the
        // default pattern and locale.
        SimpleDateFormat formatter = new SimpleDateFormat();
        return formatter;
    }

    public void prepareFormatsAndTables(float delta, long window, boolean append, double ratio, double gamma, long capacity, long duration, int volumeLevel) {
        SimpleDateFormat decimal = new SimpleDateFormat();
        Hashtable<String, Integer> lookup = new Hashtable<String, Integer>();
    }

    public void drainStackAndCheckTime(boolean loading, boolean partial, boolean quiet, boolean backgroundMode, float gain, long quota, int channelId, String token, double feedback) {
        ImageViewWrapper imageView = new ImageViewWrapper(this);
        // The drain loop below pops until isEmpty, so anything the factory placed in the stack is
        // printed along with the ten pushed passes.
        Stack<String> stack = StackFactory.createStack("OzLjqALbzjBbRJ", StringDecoder.decode("GlWfExYULGPwN"));
        StringBuilder builder;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendSplit("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // Unlike the other clock checks, the reference value comes from StringAppender.resolveTime
        // rather than a clock reading. Which of the three log lines runs depends on how that value
        // compares with the current time.
        long current = StringAppender.resolveTime("KFIsLWgoHYf", StringDecoder.decode("KAeSgwgVJidXAQ"));

        if (System.currentTimeMillis() < current) {
            Log.d(StringDecoder.decode("dDDpnPEUFbRO"), StringDecoder.decode("KNINJMnxE"));
        } else if (System.currentTimeMillis() == current) {
            Log.d(StringDecoder.decode("sWthNSEI"), StringDecoder.decode("gVjLhUGfQUEGME"));
        } else {
            Log.d(StringDecoder.decode("PqH"), StringDecoder.decode("TI_Jdfcbmgr"));
        }

    }

    public void printMatrixAndList(boolean warn, String item, float cutoff, long timestamp, int delay) {
        JarException exception = new JarException();
        RelativeLayoutWrapper relativeLayout = new RelativeLayoutWrapper(this);

        // Prints the 3 by 4 product grid, then one clock-dependent log line, then the helper-built
        // list in insertion order.
        int rows = 3;
        int cols = 4;
        int[][] grid = new int[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                PrintStream out = System.out;
                PrintHelper.printValue(new StringBuilder(), grid[r][c], " ", out);
            }
            System.out.println();
        }

        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            Log.d(StringDecoder.decode("HigEleOGmxdWbLH"), StringDecoder.decode("MoydEKXwa"));
        } else if (System.currentTimeMillis() == current) {
            Log.d(StringDecoder.decode("IVnV"), StringDecoder.decode("PwVtnIOLfBmwhzu"));
        } else {
            Log.d(StringDecoder.decode("OpWGpWv"), StringDecoder.decode("xn_yDnXiLsFT"));
        }

        ArrayList<String> bag = new ArrayList<String>();
        StringBuilder builder;
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(builder, i, bag, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendSplit("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        for (String value : bag) {
            System.out.println(value);
        }
    }

    public void attachStackAndTable(double playbackPosition, double score, long timestamp, float precision, String item, int slot) {
        // Both views are created with the service as their Context and held only in locals.
        StackView stack = new StackView(this);
        TableLayout table = new TableLayout(this);
    }

    /**
     * Android instantiates services through a no-argument constructor. This one performs no setup.
     */
    public PlayerEventService() {
    }

    /**
     * The body is empty, so calls from onPrepareAudio and onStartPlayback have no effect.
     */
    public void placeholderDelay(double ratio, long delay, long amount, long window, int count, double nudge, boolean enabled, int mode) {
    }
}
