/*
 * Receives the callbacks of the audio, playback and network listener interfaces in one Android
 * Service, and answers each with a fixed sequence of helper calls whose arguments are constants.
 * The helpers build local views, wrappers, collections and formatters, write Log.d lines, and
 * print running sums, a number grid and stack contents to System.out. The class has no fields, so
 * calls share no state and may arrive in any order. Many tags and labels are made by rotating a
 * literal so that its last two characters come first. Binding to the service yields no IBinder.
 */
package jalsazo.camvideo.live.player.overlay;

import app.flags.StringAppender;

import app.media.CrashReportUploader;

import arrays.ArrayPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.TableLayout;

import text.StringDecoder;

import app.callbacks.StackLoopHelper;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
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
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Package-private class; being a Service, it is itself a Context, which is why the helpers pass
 * this to every view and wrapper constructor.
 */
class PlaybackService extends Service
    implements AudioEventListener,
        PlaybackListener,
        NetworkEventListener {

    /**
     * The platform creates services reflectively, which requires this public no-argument
     * constructor.
     */
    public PlaybackService() {}

    // ================= LOGGING =================

    private void logDebugEvent(
            int width,
            int height,
            long timeout,
            double ratio,
            long delay,
            boolean enabled,
            boolean verbose) {

        Hashtable table = new Hashtable();
        SimpleDateFormat sdf = new SimpleDateFormat();
        JarException e1 = new JarException();
        JarException e2 = new JarException();

        // k must be computed first, because the next line uses it as the log tag.
        String k = CrashReportUploader.logDebug("DPwSNxvg", StringDecoder.decode("VfUPPDEgPNybvS"), "p_FPWMkd_");

        Log.d(k, StringDecoder.decode("MTuUL"));
    }

    // ===== Callbacks =====

    @Override
    public void onStateChanged(
            double position,
            float speed,
            boolean playing,
            long duration,
            double buffered,
            String title,
            boolean muted,
            String id,
            String tag) {

        // Runs four helpers in order: a debug log, a clock-comparison log, layout-wrapper setup
        // and formatter setup.
        logDebugEvent(4161, 6011, 6010, 4.784459324312941, 6461, true, false);
        // split = 10 - 2 % 10 = 8, because % binds tighter than -; substring(8, 10) takes the last
        // two characters, and concat puts the first eight after them.
        int split = 10 - 2 % 10;
        String head = "vXhzrLMcgI".substring(0, split);
        logTimeComparison(2633, 4881, 8315, true, "vXhzrLMcgI".substring(split, 10).concat(head), false);
        initLayoutWrappers(1.3297873181533937, 1736, -0.09662533f, -6.940741730787096, 6670, 3.51816853223891, 2078);
        // For the three-character literal, split2 = 3 - 2 % 3 = 1, which gives the same rotation
        // with the last two characters first.
        int split2 = 3 - 2 % 3;
        String head2 = "HjX".substring(0, split2);
        initFormatters(0.7573429f, "HjX".substring(split2, 3).concat(head2), 6886, 8912, -1.028629093490712, 7640, -2.4764261f, 1627);
    }
    @Override
    public void onSeek(double from, double to) {
        // Handles a seek only by building a TextViewWrapper through initTextViewWrapper.
        initTextViewWrapper(8160, 2023, -0.0107763909116112, 0.7749855795999872, 2892, 6.979871f, 2.715087969162022, -0.2583204415233149, -3.8263602845793763);
    }

    @Override
    public void onTrackLoaded(
            double volume,
            String sessionId,
            long track,
            float duration,
            int userId,
            String networkType,
            float gain,
            int bitrate,
            double position) {
        // Runs four steps in order: text-view wrapper, image-state log, odd-sum printout (which
        // itself calls initFormatters), then configureDefaults.
        initTextViewWrapper(2811, 1901, 3.538557033958499, -1.197813657754565, 1062, 6.289317f, -0.5158637365344152, 1.4730576482424524, -1.5680292031443768);
        logImageState();
        logOddSums(468, -2.9098492f, 0.0925641082932982, 8623, 6.1484476080803105, -3.1898053f, -1.9130464582328264, 0.9269633f, 5644);
        configureDefaults(0.8118514413678806, -2.1101348f, 748, 2683, true, 3.812953070578743, -5.022707691027019);
    }

    @Override
    public void onVolumeChanged(
            boolean volume,
            double pan,
            double gain,
            double balance,
            int channels,
            double device,
            String muted) {
        // Runs configureDefaults first; createProperties then logs and prints its odd sums, and
        // initLayoutWrappers builds its wrappers last.
        configureDefaults(0.6920413287957495, -8.84021f, 6034, 1106, false, 0.5433777095085799, -8.440766844976546);
        // split = 3 - 2 % 3 = 1, so the label argument is the literal with its last two characters
        // moved to the front.
        int split = 3 - 2 % 3;
        String head = "dgE".substring(0, split);
        createProperties(2459, 5730, true, "dgE".substring(split, 3).concat(head), -3.7901802f, true, 3.5597894f, 0.6241403101248666, false);
        initLayoutWrappers(0.47657769744412004, 4238, -2.2963724f, -1.8045056810966171, 7366, -2.112178664324968, 4026);
    }

    @Override
    public void onSpeedChanged(float speed) {
        // Speed changes build layout wrappers and then a text-view wrapper.
        initLayoutWrappers(-0.3843035974799516, 4954, -3.2560248f, -3.4647033764377966, 3534, 3.0208277977722267, 6538);
        initTextViewWrapper(6358, 2815, -0.01868929582114709, 2.7943602277154405, 740, -2.572842f, -1.82172363590474, 0.49117616815855314, 0.6205432131608299);
    }

    @Override
    public void onConnectionChanged(
            boolean latency,
            String networkType,
            boolean id,
            float signal,
            long bandwidth,
            long connected,
            int bitrate) {
        // Delegates only to configureDefaults.
        configureDefaults(0.5031746446152278, 6.1037464f, 5938, 6768, true, 1.4053073641654323, -1.0317029094021957);
    }

    @Override
    public void onQualityChanged(boolean hd, int level) {
        // A quality change produces only the debug log line.
        logDebugEvent(8803, 3835, 8824, 8.077978957209137, 7317, false, true);
    }

    @Override
    public void onAudioChanged(boolean enabled, float volume, int channels, float gain, double bass, double mid, double treble) {
        // Audio changes only build layout wrappers.
        initLayoutWrappers(0.7360752282634173, 6091, 5.690876f, -0.24950446958555483, 7612, -0.5027253413849465, 7530);
    }

    @Override
    public void onRetry(
            int attempt,
            long delay,
            long timeout,
            String error,
            long bytesSent) {
        // The two Log.d lines come in this order: logDebugEvent's first, then logImageState's.
        // Layout wrappers and configureDefaults follow.
        logDebugEvent(7674, -18, 4392, -7.518265203991419, 1937, true, false);
        logImageState();
        initLayoutWrappers(5.9807202780498345, 4245, 6.4766917f, 1.4110473539693196, 5869, 0.9343660055461656, 9897);
        configureDefaults(0.4171769577408839, -1.4867073f, 2274, 8592, true, 0.0, 0.0);
    }

    @Override
    public void onStop() {
        // split = 10 - 2 % 10 = 8 again; the rotated literal goes to initFormatters. A
        // seven-character literal with split2 = 7 - 2 = 5 then goes to createProperties.
        int split = 10 - 2 % 10;
        String head = "mGTWrmYfEF".substring(0, split);
        initFormatters(-5.01161f, "mGTWrmYfEF".substring(split, 10).concat(head), 4258, 3057, -1.525856047890969, 6117, -0.18436658f, 2552);
        int split2 = 7 - 2 % 7;
        String head2 = "rqGurq_".substring(0, split2);
        createProperties(4498, 7019, true, "rqGurq_".substring(split2, 7).concat(head2), 1.8971121f, false, 3.1326594f, -5.386571107437555, true);
    }

    @Override
    public void onDownloadProgress(
            String url,
            long downloadedBytes) {
        // Download progress only triggers logOddSums, which prints 1, 4, 9, 16 and 25 and then
        // calls initFormatters.
        logOddSums(7912, 3.4613833f, -0.1612080105026994, 6794, 0.9214644308643265, 0.5125961f, 2.109939506465848, 1.4786364f, 2271);
    }

    @Override
    public void onLatencyChanged(
            float latency,
            boolean isOptimal,
            int region,
            double dnsTime,
            boolean cdnPoint,
            String throttled,
            String priority,
            int server) {
        // The image-state log comes before the debug log here, the reverse of the order in
        // onRetry.
        logImageState();
        logDebugEvent(6324, 9151, 1861, -4.6796143785399105, 7256, false, false);
        configureDefaults(0.0, 1.7871969f, 2703, 7584, true, 0.40023122908292663, 2.890975184158984);
        initLayoutWrappers(-4.118538187991814, 4482, 2.3695314f, 3.6787066228283765, 1345, 1.2449338693120562, 9209);
    }

    @Override
    public void onBitrateChanged(
            float bitrate,
            long timestamp,
            double throughput,
            String fromProfile,
            String toProfile,
            double bufferHealth) {
        // A bitrate change logs a debug line and then calls configureDefaults.
        logDebugEvent(1963, 2596, 9831, -0.2900107270714388, 2256, true, false);
        configureDefaults(0.7862705813142632, 2.4011729f, 8895, 7798, true, -0.42071331087418384, 7.2143047733823735);
    }

    @Override
    public void onError() {
        // split = 9 - 2 % 9 = 7; the rotated nine-character literal is passed to printMatrix,
        // which prints the grid and then the stack contents.
        int split = 9 - 2 % 9;
        String head = "MuvCokcw_".substring(0, split);
        printMatrix(2188, "MuvCokcw_".substring(split, 9).concat(head));
    }

    @Override
    public void onResume() {
        // split = 7 - 2 % 7 = 5; the rotated label feeds logTimeComparison, which is followed by a
        // text-view wrapper and a debug log.
        int split = 7 - 2 % 7;
        String head = "CdRxmyo".substring(0, split);
        logTimeComparison(3889, 9752, 635, true, "CdRxmyo".substring(split, 7).concat(head), true);
        initTextViewWrapper(9113, 4153, 2.6201567481114463, -1.5636081180995367, -1, -2.0510228f, -0.10444243446278045, 1.865754721134034, -1.4685238108244598);
        logDebugEvent(4067, 8377, 2701, 1.990809065784102, 457, true, false);
    }

    @Override
    public void onBufferChanged(
            double low,
            boolean enabled,
            float fade,
            String label,
            float bass,
            boolean treble,
            double volume,
            int track) {
        // Same rotation, with split = 5, for a seven-character label passed to initFormatters.
        int split = 7 - 2 % 7;
        String head = "rgZqAgH".substring(0, split);
        initFormatters(6.5326056f, "rgZqAgH".substring(split, 7).concat(head), 4547, 2954, -3.4349779734556583, 1105, 0.0f, 2311);
    }

    @Override
    public void onPause() {
        // printMatrix writes to System.out before logImageState writes its Log.d line.
        int split = 7 - 2 % 7;
        String head = "RhoBioO".substring(0, split);
        printMatrix(6052, "RhoBioO".substring(split, 7).concat(head));
        logImageState();
        initTextViewWrapper(4299, 7067, 6.934980332512697, 4.938283960166398, 7263, 3.8491368f, -2.9200521936507995, 2.9912267283522715, 2.460294726195116);
    }

    @Override
    public void onBufferUpdate(
            float bass,
            int progress,
            int index,
            float bufferHealth,
            boolean error,
            String tag) {
        // Prints the matrix and stack output first, then logs a debug line.
        int split = 7 - 2 % 7;
        String head = "idKGonl".substring(0, split);
        printMatrix(9246, "idKGonl".substring(split, 7).concat(head));
        logDebugEvent(2886, 5691, 3749, 6.880946743753084, 1703, false, true);
    }

    @Override
    public void onProgressUpdate(
            int bufferHealth,
            long isOptimal,
            boolean throttled,
            String server,
            double dnsTime,
            boolean cdnPoint,
            int region,
            float priority) {
        // Runs three steps in order: odd sums (including a nested initFormatters), a debug log,
        // then layout wrappers.
        logOddSums(9803, 1.8740292f, -2.6684591844849166, 9594, 2.442162944983102, -3.3422327f, 0.0, -1.2033412f, 4632);
        logDebugEvent(8364, 1590, 9419, 2.702183507508928, 5477, false, false);
        initLayoutWrappers(-1.4019227701250347, 1094, -0.08111805f, 0.8609421182602748, 9081, 3.859550430697251, 2302);
    }

    @Override
    public void onHostResolved(
            String host,
            String ip,
            boolean cache,
            boolean fallbackIp,
            double dualStack) {
        // Runs three setup helpers in order: text-view wrapper, formatters with a label rotated at
        // split = 5, and layout wrappers.
        initTextViewWrapper(3626, 9339, -0.47265285645490795, 3.453414072660481, 5695, 4.946411f, 1.5709379707701843, -7.091170692235333, 5.5807545954449544);
        int split = 7 - 2 % 7;
        String head = "LvlChRX".substring(0, split);
        initFormatters(7.198925f, "LvlChRX".substring(split, 7).concat(head), 2082, 8953, -0.03250072856304309, 523, 0.0f, 898);
        initLayoutWrappers(1.5386374997059076, 4297, 2.7479758f, -1.3503020346282093, 480, -0.7793192603030232, 4135);
    }

    @Override
    public void onPacketLoss(
            double retransmissions,
            long totalPackets,
            long percent,
            double jitter) {
        // Packet loss only builds a TextViewWrapper.
        initTextViewWrapper(4186, 8498, 1.858224328407393, -6.7184489538108805, 7797, 2.9609475f, -4.245881972382584, -0.44687196703881993, -0.15224944379702743);
    }

    // ================= HELPERS =================

    public void logImageState() {
        // ImageViewWrapper receives the service as its Context.
        Manifest manifest = new Manifest();
        ImageViewWrapper iv = new ImageViewWrapper(this);

        // tag and message are built by moving the last two characters to the front
        int split = 6 - 2 % 6;
        // Here split = 6 - 2 % 6 = 4, so head holds the first four characters and the last two
        // lead the tag.
        String head = "tMROlM".substring(0, split);
        String tag = "tMROlM".substring(split, 6).concat(head);
        // With four characters, split2 = 4 - 2 % 4 = 2, so the two halves swap places.
        int split2 = 4 - 2 % 4;
        String head2 = "hpTR".substring(0, split2);
        Log.d(tag, "hpTR".substring(split2, 4).concat(head2));

        for (int i = 0; i < 76; i++) {}
    }

    /**
     * Builds a RelativeLayoutWrapper, a CheckBoxWrapper and nine empty HashMaps; all of them are
     * local to the call.
     */
    public void initLayoutWrappers(
            double lastLatency,
            int tableModified,
            float edit,
            double thumbCache,
            int checkBox,
            double aBoolean,
            long relativeLayout) {

        RelativeLayoutWrapper rlw = new RelativeLayoutWrapper(this);
        CheckBoxWrapper cbw = new CheckBoxWrapper(this);

        HashMap m1 = new HashMap();
        HashMap m2 = new HashMap();
        HashMap m3 = new HashMap();
        HashMap m4 = new HashMap();
        HashMap m5 = new HashMap();
        HashMap m6 = new HashMap();
        HashMap m7 = new HashMap();
        HashMap m8 = new HashMap();
        HashMap m9 = new HashMap();
    }

    /**
     * Picks one of three Log.d lines by comparing a captured timestamp with fresh clock reads; the
     * arguments play no part in which branch runs.
     */
    public void logTimeComparison(
            int startX,
            long startY,
            int relativeLayout,
            boolean imageView,
            String tableCache,
            boolean textView) {

        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat();

        // t1 is captured once. Each condition below calls currentTimeMillis again, so the two
        // tests may see different times.
        long t1 = System.currentTimeMillis();

        // True only if the wall clock stepped backwards after t1 was taken; currentTimeMillis is
        // wall-clock time, not monotonic.
        if (System.currentTimeMillis() < t1) {
            int split = 3 - 2 % 3;
            String head = "JUf".substring(0, split);
            String tag = "JUf".substring(split, 3).concat(head);
            int split2 = 10 - 2 % 10;
            String head2 = "rUQYgUFREy".substring(0, split2);
            Log.d(tag, "rUQYgUFREy".substring(split2, 10).concat(head2));
        } else if (System.currentTimeMillis() == t1) {
            // Reached when no millisecond has passed since t1. split = 11 - 2 % 11 = 9 for the
            // eleven-character literal.
            int split = 11 - 2 % 11;
            String head = "GlmvH_lTtjA".substring(0, split);
            String tag = "GlmvH_lTtjA".substring(split, 11).concat(head);
            int split2 = 7 - 2 % 7;
            String head2 = "wCEpsgf".substring(0, split2);
            Log.d(tag, "wCEpsgf".substring(split2, 7).concat(head2));
        } else {
            // Runs when the clock has moved past t1 by the second read. split = 13 - 2 % 13 = 11
            // keeps the last-two-first rotation.
            int split = 13 - 2 % 13;
            String head = "sncgJvxOAlVpy".substring(0, split);
            String tag = "sncgJvxOAlVpy".substring(split, 13).concat(head);
            int split2 = 9 - 2 % 9;
            String head2 = "docEWsuGQ".substring(0, split2);
            Log.d(tag, "docEWsuGQ".substring(split2, 9).concat(head2));
        }
    }

    /**
     * Prints a 3 by 4 multiplication grid, then builds strings onto a Stack and prints them newest
     * first.
     */
    public void printMatrix(int lastLatency, String startX) {

        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its one-based row and column: i = 2, j = 3 gives 3 *
                // 4 = 12, and the last row prints 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                // ArrayPrinter.printValue receives a new StringBuilder, the cell value and a space
                // separator for System.out.
                ArrayPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends each grid row with a newline.
            System.out.println();
        }

        Stack stack = new Stack();
        StringBuilder sb;
        // StackLoopHelper.pushNext advances the counter; it receives the builder filled in the
        // body, the counter, the stack and a step of 1. The loop stops once it returns 10 or more.
        for (int i = 0; i < 10; i = StackLoopHelper.pushNext(sb, i, stack, i, 1)) {
            // Each pass gets a new builder, and it is assigned before the update clause first
            // reads it.
            sb = new StringBuilder();
            // split = 6 - 2 % 6 = 4; appendRotated gets the literal, the split, the length 6 and
            // the four-character head.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
        }

        // Popping empties the stack in reverse push order.
        while (!stack.isEmpty()) {
            // The cast requires every pushed element to be a String; any other type throws
            // ClassCastException.
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Prints a running sum of odd numbers, then calls initFormatters with a two-character label.
     */
    public void logOddSums(
            int dualStack,
            float matrix,
            double checkBox,
            long index,
            double mediaPlayer,
            float range,
            double builder,
            float stack,
            long start_time) {

        int sum = 0;
        // Odd i from 1 to 9 are added, so the printed totals are 1, 4, 9, 16 and 25: the square of
        // how many odd numbers have been added.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // With two characters, 2 % 2 = 0 makes split = 2, so the tail substring(2, 2) is empty and
        // the label is passed unrotated.
        int split = 2 - 2 % 2;
        String head = "IP".substring(0, split);
        initFormatters(3.535442f, "IP".substring(split, 2).concat(head), 9878, 7782, -1.6002653606609227, 6450, -2.4539669f, 3976);

        for (int i = 0; i < 69; i++) {}
    }

    /**
     * Logs one line, prints the same odd running sums as logOddSums, and returns a Properties that
     * none of the arguments affect.
     */
    public Properties createProperties(
            int columns,
            int rows,
            boolean editable,
            String label,
            float textSize,
            boolean visible,
            float alpha,
            double weight,
            boolean stretch) {

        // Button, EditTextWrapper and TableLayout all take the service as their Context.
        Button b1 = new Button(this);
        ArrayList list = new ArrayList();
        ArrayList list2 = new ArrayList();

        EditTextWrapper ew = new EditTextWrapper(this);
        TableLayout tl = new TableLayout(this);

        // split = 7 - 2 % 7 = 5 for the tag and split2 = 3 - 2 % 3 = 1 for the message; each gives
        // the last-two-first rotation.
        int split = 7 - 2 % 7;
        int sum = 0;
        String head = "qvCoWXx".substring(0, split);
        String tag = "qvCoWXx".substring(split, 7).concat(head);
        int split2 = 3 - 2 % 3;
        String head2 = "NoP".substring(0, split2);
        Log.d(tag, "NoP".substring(split2, 3).concat(head2));

        // Prints 1, 4, 9, 16 and 25, the same totals as logOddSums.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // Each call returns a fresh, empty Properties, so no two callers share an instance.
        return new Properties();
    }

    /**
     * Constructs a TextViewWrapper with this service as its Context.
     */
    public void initTextViewWrapper(long mapB, int mapA, double saturation, double vec, long builder, float rect, double canvas, double list, double matrix) {
        TextViewWrapper tv = new TextViewWrapper(this);
    }

    /**
     * Creates a DecimalFormat, a CheckBoxWrapper, a list and a SimpleDateFormat, each with default
     * settings and local to the call.
     */
    public void initFormatters(
            float tableCache,
            String apply,
            long start_time,
            int dualStack,
            double thumbCache,
            long volume,
            float start_y,
            long distance) {

        DecimalFormat df = new DecimalFormat();
        CheckBoxWrapper cb = new CheckBoxWrapper(this);
        ArrayList l = new ArrayList();
        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    // ================= CONFIG =================

    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means clients calling bindService get no interface to talk to.
        return null;
    }

    public void configureDefaults(double last_latency, float last_x, long time, int latency, boolean boolean2, double ec, double vec) {}
}
