/*
 * Answers each stream, state and control callback by running a fixed chain of helper calls. Every
 * argument in that chain is a literal, and no method here reads its own parameters. The helpers
 * construct Android views and wrappers with the service as their Context without keeping them,
 * write Log.d lines whose tag and message come from StringDecoder.decode, and print small tables,
 * sums and collections to System.out. There are no fields, so calls share no state and callbacks
 * may arrive in any order. Binding is refused because onBind returns null.
 */
package jalsazo.camvideo.live.stream.service.callback;

import text.StringAppender;

import loops.LoopHelper;

import output.PrintHelper;

import maps.MapLoopHelper;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;

/**
 * With no instance fields, each callback's output depends only on the literals it passes, never on
 * earlier calls.
 */
class StreamEventService extends Service implements StreamEventListener, StreamStateCallback, StreamControlCallback {

    public StreamEventService() {
    }

    @Override
    public void onRateChanged(double rate, boolean enabled, float level, String source, String tag) {
        // setupViews ignores its scale, so this literal has no effect on what it builds.
        this.setupViews(5.367104528752885);
        this.logStatus(6494, true, -0.052146077f, 2.9431353391439035, -0.1343516731561012, 6.143371818429543, -3.940265843522214);
    }

    @Override
    public void onTrackLoaded(String source, double position, float level, float ratio, long duration, boolean enabled, boolean active, String tag) {
        this.setupViews(-2.247997937224904);
        this.printMatrices(true, true);
        // The SimpleDateFormat returned here is not kept, so the call only costs an allocation.
        this.createDateFormat(3740L, 0f, false, 3.29294865754101, 4268L);
        this.logStatus(1375, true, 7.291846f, -1.555924147971734, -2.771593905595499, 0.6504103201120208, -0.13520842669655941);
    }

    @Override
    public void onLatencyMeasured(double latency, boolean enabled, double offset) {
        this.logNetworkEvent(true, 7244, 1273, 5288, StringDecoder.decode("vuFf"), StringDecoder.decode("VHRc"), false, true, -1.2694019f);
        this.printMatrices(true, true);
        this.logDebugPair(3291, 0, 4565, -5.130739170500429, 0.21294129f, 2224);
    }

    @Override
    public void onFrameDropped(int count, long time, double rate, int code) {
        this.logNetworkEvent(true, 285, 4491, 8364, StringDecoder.decode("PpFO"), StringDecoder.decode("j_AfQxgmC"), true, false, 1.6476729f);
        this.printOddValues(7329, true, 6593);
        this.createDateFormat(-52L, 1.9053744f, false, -2.4485181301530026, 3285L);
        this.setupViews(-1.0135280532129656);
    }

    /**
     * Goes through buildKey, which in turn calls buildLabel, so two views are built before
     * setupViews adds two more.
     */
    @Override
    public void onBufferUpdated(int code, long start, String source, float level, long size, long duration, String tag, float ratio) {
        this.buildKey(StringDecoder.decode("iAvI"), 5414L, 0.3707329f, StringDecoder.decode("vvt"));
        this.setupViews(1.0583781452731031);
    }

    @Override  // android.app.Service
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onConfigUpdated(int code, boolean enabled, float scale, int width, String name, int height, float ratio, String tag, boolean active) {
        this.logNetworkEvent(false, 1743, 5653, 4730, StringDecoder.decode("QAch_dUKB"), StringDecoder.decode("aKX"), true, true, -4.6128936f);
        this.printMapEntries(6.16869683904528, 2933L, 3753, 8386, 8054, StringDecoder.decode("TgPiNCMNb"), 1403L, 6278L, false);
    }

    @Override
    public void onQualityChanged(float level, long time, int width, int height, boolean enabled, double rate) {
        this.logMatrixPair(true);
        // the last two characters of the literal are moved to the front
        int split = 7 - 2 % 7;
        String head = "DkDoYk_".substring(0, split);
        // buildLabel ignores the rotated text and returns an empty builder, which is dropped here,
        // so the rotation does not change what this callback does.
        this.buildLabel(true, "DkDoYk_".substring(split, 7).concat(head), true, 8520, false, 2611, 0.45757914f);
    }

    public void printMapEntries(double amount, long start, int first, int second, int third, String label, long end, long size, boolean enabled) {
        // Nine wrappers are created with the service as context and not kept; any effect comes
        // only from their constructors.
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new Date();
        new HashMap<>();
        // Only this second map receives entries; the HashMap created just above is dropped at
        // once.
        HashMap map = new HashMap<>();
        StringBuilder builder;
        // The update expression runs after the body, so builder is the one created in the current
        // pass. The index and that text go to MapLoopHelper.putAndAdvance, whose return value
        // becomes the next index, so the loop stops only once that helper returns 10 or more.
        for (int index = 0; index < 10; index = MapLoopHelper.putAndAdvance(index, map, builder.append(index).toString(), index, 1)) {
            builder = new StringBuilder();
            // Evaluates to 3 - 2 = 1, so the head passed on is the first character of the literal.
            int split = 3 - 2 % 3;
            StringAppender.appendParts("yKe", split, 3, "yKe".substring(0, split), builder);
        }

        // HashMap iteration order is unspecified, so entries may print in any order. Each line is
        // the entry's key=value form.
        Iterator iterator = map.entrySet().iterator();
        while(iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        int[][] matrix = new int[3][4];
        for(int row = 0; row < 3; ++row) {
            for(int column = 0; column < 4; ++column) {
                // Fills a 3-by-4 multiplication table. For example, row index 2 and column index 3
                // give 3 * 4 = 12, the last value printed.
                matrix[row][column] = (row + 1) * (column + 1);
                PrintHelper.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }

            // Ends the current table row after its four values.
            System.out.println();
        }
    }

    /**
     * Prints the same 3-by-4 product table twice, each copy followed by one debug log line, so
     * callers see two identical tables on System.out.
     */
    public void logMatrixPair(boolean enabled) {
        new ImageViewWrapper(this);
        new Hashtable<>();
        int[][] matrix = new int[3][4];
        for(int row = 0; row < 3; ++row) {
            for(int column = 0; column < 4; ++column) {
                matrix[row][column] = (row + 1) * (column + 1);
                PrintHelper.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }

            System.out.println();
        }

        Log.d(StringDecoder.decode("zbJ_ugOTeVoIRsT"), StringDecoder.decode("oRowsNxZeIHDM"));
        int[][] secondMatrix = new int[3][4];
        for(int row = 0; row < 3; ++row) {
            for(int column = 0; column < 4; ++column) {
                secondMatrix[row][column] = (row + 1) * (column + 1);
                PrintHelper.printValue(new StringBuilder(), secondMatrix[row][column], " ", System.out);
            }

            System.out.println();
        }

        Log.d(StringDecoder.decode("wEAqJRZmbPt"), StringDecoder.decode("dFfGGLDE"));
    }

    /**
     * Every argument is ignored, and the result is printed rather than returned.
     */
    public void sumUntilLimit(boolean enabled, int first, int second, String label, long time) {
        new RelativeLayoutWrapper(this);
        new GridView(this);
        new DecimalFormat();
        new EditTextWrapper(this);
        int sum = 0;
        int number = 1;
        // Adds 1, 2, 3 and so on until the sum reaches 5. The sum goes 1, then 3, then 6 when
        // number is 3, where the break fires, so 6 is printed and the bound of 10 is never
        // reached.
        while(number <= 10) {
            sum += number;
            if(sum >= 5) {
                break;
            }
            else {
                ++number;
                continue;
            }
        }

        System.out.println(sum);
    }

    /**
     * Reads the clock twice and logs which case holds. The first branch runs only if the wall
     * clock moved backwards between the reads, the second if both reads fall in the same
     * millisecond, and the else when time advanced.
     */
    public void compareTimes(double amount, float level, float ratio, String label, boolean enabled, long start, long end, long size) {
        // These exceptions are constructed but not thrown, so they do not change control flow.
        new JarException();
        new SeekBar(this);
        new JarException();
        long startTime = System.currentTimeMillis();
        // Each comparison makes a fresh currentTimeMillis call, so the two branch tests may see
        // different times.
        if(System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("TvuFnLwo"), StringDecoder.decode("LAhZMuD_FGTEkS"));
        }
        else if(System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("Rh_zpWodQyyAhUc"), StringDecoder.decode("p_eqTWmpjMeSXZM"));
        }
        else {
            Log.d(StringDecoder.decode("JIaTPFfcVe"), StringDecoder.decode("FzHsVmnOCAHwf"));
        }
    }

    /**
     * Builds three views and writes one fixed debug line. The flags, counts and strings passed in
     * are not read.
     */
    public void logNetworkEvent(boolean enabled, int first, int second, int third, String label, String tag, boolean active, boolean visible, float level) {
        new ListView(this);
        new ScrollView(this);
        new EditTextWrapper(this);
        Log.d(StringDecoder.decode("HS"), StringDecoder.decode("CC"));
    }

    public void logDebugPair(int first, double amount, int second, double offset, float level, int third) {
        Log.d(StringDecoder.decode("mpABAfQqsqZy"), StringDecoder.decode("LGhXflmXnh"));
    }

    public void logStatus(int code, boolean enabled, float level, double first, double second, double third, double fourth) {
        Log.d(StringDecoder.decode("TKIaIW"), StringDecoder.decode("EkfgVuWnCVgZir"));
    }

    /**
     * Rotates a fixed seven-character literal and passes it to buildLabel, dropping the returned
     * builder. The label, time, level and tag arguments play no part.
     */
    public void buildKey(String label, long time, float level, String tag) {
        // the last two characters of the literal are moved to the front
        int split = 7 - 2 % 7;
        String head = "Qi_RXw_".substring(0, split);
        this.buildLabel(false, "Qi_RXw_".substring(split, 7).concat(head), false, 2481, false, 4255, -2.6160493f);
    }

    @Override
    public void onSessionUpdated(double rate, boolean enabled, int code, double offset, boolean active, double position, long time, float level, double ratio) {
        this.buildKey(StringDecoder.decode("MwkACPIp"), 1116L, -2.1915486f, StringDecoder.decode("FuhJdcb"));
        this.buildLabel(false, StringDecoder.decode("OThBsguJK"), false, 2579, false, 6627, 3.5119421f);
        this.logStatus(8389, false, -7.827969f, 2.0149291829619767, -0.5643071388574701, -1.3708889291700195, -0.5146131782493844);
        // sumUntilLimit prints 6 whatever arguments it is given.
        this.sumUntilLimit(true, 2559, 2752, StringDecoder.decode("qvsqMS"), 9793L);
    }

    @Override
    public void onStatsReported(float level, double rate, double offset, String source, float ratio, float scale, String tag, float progress, long time) {
        this.logDebugPair(5577, -0.22270415823596568, 7252, -1.9353249978597775, -2.7789302f, 7840);
        this.compareTimes(-1.0343571836869878, 0.3352536f, -0.21830553f, StringDecoder.decode("grNU"), false, 9682L, 4302L, 6844L);
        this.printMapEntries(0.44982670653472534, 1933L, 9104, 8957, 6447, StringDecoder.decode("JwZ_"), 968L, 3776L, true);
        this.logStatus(8952, false, -2.0709474f, -1.5346206435338419, 3.062522110451095, -1.2249381895818445, -0.9054712792560278);
    }

    /**
     * Returns a SimpleDateFormat with the default pattern and locale. None of the five parameters
     * affects it.
     */
    public SimpleDateFormat createDateFormat(long time, float level, boolean enabled, double offset, long end) {
        return new SimpleDateFormat();
    }

    @Override
    public void onServiceReset() {
        // A reset only prints two product tables and two log lines. Nothing is cleared, because
        // the class keeps no state.
        this.logMatrixPair(true);
    }

    public void printOddValues(int maximum, boolean enabled, int step) {
        new SeekBar(this);
        new SeekBar(this);
        new SeekBar(this);
        new SeekBar(this);
        new SeekBar(this);
        new DecimalFormat();
        try {
            // split is 13 - 2 = 11, so message is the last two characters followed by the first
            // eleven.
            int split = 13 - 2 % 13;
            String head = "KTaiNQGXJcnvY".substring(0, split);
            String message = "KTaiNQGXJcnvY".substring(split, 13).concat(head);
            // The Exception is created but not thrown. The catch can only see something raised by
            // substring or concat, and it rethrows that wrapped in an unchecked RuntimeException.
            new Exception(message);
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

        int[] values = new int[]{1, 2, 3, 4, 5};
        int index = 0;
        // Walks the fixed array and prints only the odd entries, so 1, 3 and 5 appear on separate
        // lines.
        while(index < values.length) {
            int value = values[index];
            if(value % 2 != 0) {
                System.out.println(value);
            }

            ++index;
        }
    }

    /**
     * The scale argument is not read. Each call only constructs an ImageViewWrapper and a ListView
     * with the service as context.
     */
    public void setupViews(double scale) {
        new ImageViewWrapper(this);
        new ListView(this);
    }

    @Override
    public void onTimerTick(long time, float progress, String label) {
        this.buildKey(StringDecoder.decode("mOyMZaQbg"), 1324L, 0f, StringDecoder.decode("qOrHIoq"));
        this.createDateFormat(8469L, -3.496905f, false, -0.5012888844607144, 85L);
    }

    @Override
    public void onVolumeChanged(float volume, String source, int level, boolean muted, boolean active) {
        this.logDebugPair(755, -6.069969003874007, 1719, 6.504266777461941, 2.5264273f, 7318);
        this.logNetworkEvent(true, 3797, 7046, 7781, StringDecoder.decode("vPCzLhnh"), StringDecoder.decode("feSG"), true, true, 3.0747867f);
    }

    @Override
    public void onPlaybackError(String message, float position, boolean fatal) {
        this.buildLabel(false, StringDecoder.decode("apO_iRLXk"), true, 7860, true, 7567, -2.520967f);
        this.printMapEntries(1.5341442386503836, 9734L, 7463, 9721, 7130, StringDecoder.decode("ofkSu"), 7690L, 9314L, true);
    }

    @Override
    public void onPositionChanged(double position, long start, long end, String source, String tag) {
        this.logNetworkEvent(false, 7235, 7675, 4605, StringDecoder.decode("wHzGlc"), StringDecoder.decode("CYXgysThcG"), true, true, -1.6131754f);
    }

    @Override
    public void onSeekCompleted(String source, double position, long start, double offset, long end) {
        this.logMatrixPair(true);
        this.printMatrices(true, true);
        this.logNetworkEvent(false, 5270, 1639, 9852, StringDecoder.decode("_XbfULKTD"), StringDecoder.decode("WcrpXitb"), true, true, 2.8337965f);
    }

    @Override
    public void onStreamStatus(String status, double rate, int code, float level, double offset, float ratio, int count, String source, String tag) {
        this.setupViews(0);
    }

    /**
     * Returns a new, empty StringBuilder whatever the arguments. The label is never appended, so
     * callers get no text back.
     */
    private StringBuilder buildLabel(boolean enabled, String label, boolean active, int first, boolean visible, int second, float level) {
        new GridView(this);
        new ListView(this);
        return new StringBuilder();
    }

    /**
     * Prints the 3-by-4 product table, then fills a list through LoopHelper.addAndAdvance and
     * prints its items.
     */
    private void printMatrices(boolean enabled, boolean active) {
        new EditTextWrapper(this);
        new EditTextWrapper(this);
        int[][] matrix = new int[3][4];
        int row = 0;
        while(row < 3) {
            for(int column = 0; column < 4; ++column) {
                matrix[row][column] = (row + 1) * (column + 1);
                PrintHelper.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }

            System.out.println();
            ++row;
        }

        ArrayList list = new ArrayList<>();
        StringBuilder builder;
        // As in printMapEntries, the update runs after the body, so the fresh builder is passed
        // along. The next index is whatever LoopHelper.addAndAdvance returns, so the loop length
        // depends on that helper.
        for (int index = 0; index < 10; index = LoopHelper.addAndAdvance(builder, index, list, index, 1)) {
            builder = new StringBuilder();
            // Evaluates to 6 - 2 = 4, so the head passed on is the first four characters of the
            // literal.
            int split = 6 - 2 % 6;
            StringAppender.appendParts("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }

        // ArrayList keeps insertion order, so items print in the order the helper added them.
        Iterator iterator = list.iterator();
        while(iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }
}
