/*
 * Receives media-player and service callbacks in an Android Service and answers each one with a
 * fixed sequence of helper calls on constant arguments. The helpers build local objects, print
 * small number tables to standard output, or send tag/message pairs to Log.d and LogWriter. None
 * of them reads the arguments it is given. Their output depends only on the literals inside them
 * and, in logTimeOrder, on the system clock.
 */
package jalsazo.camvideo.live.listener2;

import app.flags.StringAppender;

import logging.LogWriter;

import maps.MapLoopHelper;

import printing.ArrayPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.TableLayout;

import text.StringDecoder;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;

/**
 * One instance receives every callback of both PlayerListener and ServiceCallback. The class
 * declares no fields, so nothing carries over from one callback to the next, and callbacks can be
 * reordered without changing each other's output.
 */
class MediaPlaybackService extends Service implements PlayerListener, ServiceCallback {

    public MediaPlaybackService() {}

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null from onBind tells Android that clients cannot bind to this service. It
        // can only be started.
        return null;
    }

    /**
     * The table printed here does not depend on any parameter, so each call produces the same
     * rows.
     */
    public void printMatrixDebug(String first, String second, float scale, int width, int height, float start, float end) {
        JarException jarException = new JarException();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat1 = new DecimalFormat();

        try {
            new Exception(StringDecoder.decode("dxFp"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("FU"), StringDecoder.decode("MX"));
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                // Each cell holds (row+1)*(column+1). Row 0 is 1 2 3 4, row 1 is 2 4 6 8 and row 2
                // is 3 6 9 12. A line break follows each row of four cells.
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.print(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the odd members of a fixed five-element array and returns an empty Properties object,
     * whatever the arguments.
     */
    public Properties loadProperties(double weight, boolean enabled, boolean visible, long timestamp, double offset) {
        DecimalFormat decimalFormat1 = new DecimalFormat();
        ArrayList<String> arrayList = new ArrayList<String>();
        // Khai báo mảng 5 số nguyên
        int[] arr = {1, 2, 3, 4, 5};

        // Duyệt mảng và in phần tử lẻ
        for (int i = 0; i < arr.length; i++) {
            // With the values 1 to 5, only 1, 3 and 5 pass this test, so each call prints those
            // three lines.
            if (arr[i] % 2 != 0) {
                System.out.println(arr[i]);
            }
        }

        // A new empty Properties is created on every call. No caller in this class uses the
        // returned value.
        return new Properties();
    }

    @Override
    public void onProgressUpdated(
            double speed,
            long position,
            long duration,
            long bufferedPosition,
            long start,
            long end,
            float volume,
            double rate
    ) {
        // Each progress tick runs setupViews, then logTimeOrder, then onIdle, always with the same
        // constants.
        this.setupViews(false, -0.27000028F, -7.047642F, 0.7114444F);

        this.logTimeOrder();

        this.onIdle(-4.117563502461261, true);
    }

    @Override
    public void onStreamConfigured(
            float width,
            float height,
            boolean live,
            int bitrate,
            String codec,
            boolean keepScreenOn,
            String format,
            String language,
            boolean secure
    ) {
        this.setupViews(false, 1.9187273F, -1.1833546F, -0.94191974F);

        this.setupDataStructures(-4.0271955373584, 6987L, 3466L);

        this.loadProperties(-1.9452175316009725, true, false, 8152L, -0.6011782212326804);
        // `%` binds tighter than `-`, so this is 8 - (2 % 8) = 6. The head takes the first six
        // characters, and the last two are moved to the front. For any length n greater than 2,
        // the same pattern rotates the string right by two places.
        int splitIndex = 8 - 2 % 8;
        String head = "UgkMJSgS".substring(0, splitIndex);
        String rotated = "UgkMJSgS".substring(splitIndex, 8) + head;

        // The rotated string is passed as the label argument.
        this.setupWrappers(true, false, rotated, true);
    }

    @Override
    public void onCompleted() {
        setupDataStructures(0.8358063382368007, 7248, 9999);
    }

    @Override
    public void onPaused() {
        setupDataStructures(-3.249744563133101, 6163L, 579L);

        // Here n is 4, so the split is 4 - 2 = 2, and the two halves of the four-character string
        // swap places.
        int firstSplit = 4 - 2 % 4;
        String firstHead = "TcMk".substring(0, firstSplit);
        String first = "TcMk".substring(firstSplit, 4)+firstHead;

        this.setupWrappers(false, true, first, false);

        // For nine characters the split is 9 - 2 = 7, so the last two characters move to the
        // front.
        int secondSplit = 9 - 2 % 9;
        String secondHead = "TkYvwyKBi".substring(0, secondSplit);
        String second = "TkYvwyKBi".substring(secondSplit, 9)+secondHead;

        this.setupFrame(9621, -1.1375826675213982, 3332L, second, 8.084381F, -1.1460637F);

        // onPaused is the longest callback chain: data structures, wrappers, frame, then entry
        // processing, in that order.
        this.processEntries(1.6062124237872064, 5.209405558376624);
    }

    @Override
    public void onStatusText(float progress, String text) {
        this.setupViews(true, -0.7082665F, 3.429082F, 0.0F);
        this.logTimeOrder();

        this.newBuilder();

        this.setupDataStructures(2.349799249263113, 6560L, 8366L);
    }

    @Override
    public void onBufferingChanged(boolean buffering, boolean stalled, int percent, float rate, long duration) {
        this.setupViews(true, -3.2153869F, 1.7369918F, 1.7140248F);
    }

    @Override
    public void onQualityChanged(boolean auto, int level, float ratio, double bitrate) {
        this.loadProperties(0.6310775442601283, true, true, 8115L, -2.0717714684190423);

        this.setupViews(false, 3.789243F, 1.4037004F, 2.358507F);

        this.logTimeOrder();

        this.setupDataStructures(3.652155451677318, 4651L, 330L);
    }

    @Override
    public void onSpeedChanged(float speed) {
        this.setupViews(true, 7.069903F, -1.9161987F, 2.8468254F);

        // With a length of 2, 2 % 2 is 0, so the split is 2 and the tail substring(2, 2) is empty.
        // The rotated string therefore equals the original two characters.
        int splitIndex = 2 - 2 % 2;
        String head = "Hz".substring(0, splitIndex);
        String rotated = "Hz".substring(splitIndex, 2) + head;

        // The unrotated two-character string from above is passed as messageDescription.
        this.setupFrame(3665, 1.9112419946701038, 2052L, rotated, -1.4805002F, -0.50152016F);

        this.newBuilder();

        this.processEntries(0.0, 1.9971994039607233);
    }

    @Override
    public void onPlayStateSync(boolean visible, int cmdId) {
        this.processEntries(-0.045327537460157274, 0.7806037355644331);
        this.loadProperties(-7.016138146217529, true, false, 6587L, 0.42886804043032145);
    }

    @Override
    public void onTrackLoaded(int trackId, boolean cache, long timestamp, int iterations, String chars, String texts) {
        this.processEntries(-1.8543275994210595, -3.353495675926491);
        int splitIndex = 8 - 2 % 8;
        String head = "StRWmEsM".substring(0, splitIndex);
        String rotated = "StRWmEsM".substring(splitIndex, 8)+head;

        this.setupWrappers(true, true, rotated, true);

        this.loadProperties(3.063399551694174, true, false, 8373L, -0.9724309991361262);
    }

    @Override
    public void onSeekComplete(int position, long timestamp, float progress, int priority) {
        this.loadProperties(-2.839240477631009, false, false, 8794L, -3.776014146327293);
    }

    @Override
    public void onVolumeChange(boolean muted, float left, float right, double gain, int channel, String device, boolean boosted, float min, float max) {
        this.processEntries(0.11938700534752744, -1.687732562438371);
        this.loadProperties(-0.11828826940724502, false, false, 7589
                , -1.2125974641678692);
        this.newBuilder();
    }

    @Override
    public void onRepeatMode(boolean active, double ratio, int maxPlaylistSize, String mode) {
        this.loadProperties(-0.8328778581468971, true, false, 1613L, 0.0);
    }

    @Override
    public void onPlaylistChange(boolean merged, String name, boolean repeat, long from, long to, String key, float volume, float pitch) {
        this.loadProperties(5.348746348978397, true, false, 135, 3.5646609795356614);
        this.processEntries(0.9848413578645785, 0.07900448782284575);
    }

    @Override
    public void onDurationKnown(double duration, float bound, boolean converged) {
        this.newBuilder();

        this.loadProperties(0.36577424165826145, false, false, 1048L, -5.368245322625755);
        this.setupDataStructures(-0.488971887163799, 3246L, 8527L);
        this.onIdle(-5.253675833893639, true);
    }

    @Override
    public void onPositionUpdate(float left, boolean playing, long offset, int correction, long delay, double damping) {
        // The two decoded strings and the numbers go to printMatrixDebug. That method prints the
        // same table whatever it is passed.
        this.printMatrixDebug(StringDecoder.decode("XZlMYILEjW"), StringDecoder.decode("yWEoKsGERx"), 3.7571645F, 2657, 8877, 2.5173535F, 0.0F);

        this.logTimeOrder();

        this.processEntries(0.12002828159328405, 0.7566692182683243);
        this.setupFrame(9351, 0.2734705541317708, 2120L, StringDecoder.decode("okhDX"), -1.5635564F, -4.8215656F);
    }

    @Override
    public void onSessionEnd(boolean completed, long position, int duration, boolean error, String reason) {
        this.processEntries(6.100810988765406, 3.8703150961012196);


        // For three characters the split is 3 - 2 = 1. The tail holds the last two characters and
        // is placed before the single-character head.
        int splitIndex = 3 - 2 % 3;
        String head = "LIy".substring(0, splitIndex);
        String tail = "LIy".substring(splitIndex, 3);
        String rotated = tail + head;
        this.setupWrappers(true, false, rotated, false);
        this.setupDataStructures(-7.821256457478473, 6004L, 9939L);
    }



    /**
     * Called at the end of onProgressUpdated and onDurationKnown.
     */
    public void onIdle(double position, boolean active) {

    }


    /**
     * Chooses one of three fixed Log.d messages by comparing fresh clock readings with a timestamp
     * captured just before.
     */
    public void logTimeOrder() {
        Date date = new Date();
        Map<String, Object> map = new HashMap<String, Object>();
        ArrayList<String> arrayList = new ArrayList<String>();

        // GridView needs a Context; the service itself serves as one.
        GridView gridView = new GridView(this);

        long currentTime = System.currentTimeMillis();
        // Every condition reads the clock again instead of reusing currentTime. This branch runs
        // only if the clock reads earlier than the captured value, for example after a wall-clock
        // adjustment.
        if (System.currentTimeMillis() < currentTime) {
            // For six characters the split is 4, so the last two characters lead the rotated tag.
            // The fourteen-character message below splits at 12.
            int tagSplit = 6 - 2 % 6;
            String tagHead = "lWLOqw".substring(0, tagSplit);
            String tag = "lWLOqw".substring(tagSplit, 6) + tagHead;
            int messageSplit = 14 - 2 % 14;
            String messageHead = "XvSebCPFHOArwI".substring(0, messageSplit);
            String message = "XvSebCPFHOArwI".substring(messageSplit, 14) + messageHead;

            Log.d(tag, message);
        } else if (System.currentTimeMillis() == currentTime) {
            // For eleven characters the split is 9. For the three-character message it is 1, so
            // the last two characters come first.
            int tagSplit = 11 - 2 % 11;
            String tagHead = "CFfLaCwtIVs".substring(0, tagSplit);
            String tag = "CFfLaCwtIVs".substring(tagSplit, 11) + tagHead;
            int messageSplit = 3 - 2 % 3;
            String messageHead = "KeQ".substring(0, messageSplit);
            String messageTail = "KeQ".substring(messageSplit, 3);
            String message = messageTail + messageHead;
            Log.d(tag, message);
        } else {
            int tagSplit = 10 - 2 % 10;
            String tagHead = "YRPj_wwIrw".substring(0, tagSplit);
            String tag = "YRPj_wwIrw".substring(tagSplit, 10) + tagHead;
            int messageSplit = 5 - 2 % 5;
            String messageHead = "eRizU".substring(0, messageSplit);
            String messageTail = "eRizU".substring(messageSplit, 5);
            String message = messageTail + messageHead;
            Log.d(tag, message);
        }
    }

    /**
     * Keys are built from a rotated prefix plus the index. The loop relies on
     * MapLoopHelper.putAndAdvance to return an index that eventually reaches 10, since the for header
     * never increments i.
     */
    public void processEntries(double setWeight, double setup) {
        ProgressBarWrapper progressBar = new ProgressBarWrapper(this);
        DecimalFormat decimalFormat1 = new DecimalFormat();
        EditTextWrapper editText = new EditTextWrapper(this);
        // The map is a raw HashMap, so the compiler does not check the types of its keys or
        // values.
        HashMap map = new HashMap<>();
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            int keySplit = 3 - 2 % 3;
            StringAppender.append("yKe", keySplit, 3, "yKe".substring(0, keySplit), builder);
            // stores the entry and yields the next index
            i = MapLoopHelper.putAndAdvance(i, map, builder.append(i).toString(), i, 1);
        }

        // HashMap iteration order is not insertion order, so the entries may not print in index
        // order.
        for (Object element : map.entrySet()) {
            System.out.println(element);

        }
        // Fifteen characters split at 13, so the message passed below is the original with its
        // last two characters moved to the front.
        int messageSplit = 15 - 2 % 15;
        String messageHead = "muNKPQsolxBykYb".substring(0, messageSplit);
        String messageTail = "muNKPQsolxBykYb".substring(messageSplit, 15);
        int tagSplit = 4 - 2 % 4;
        String tagHead = "_nvF".substring(0, tagSplit);
        // The tag literal is passed unrotated, together with its split index 2, its length 4 and
        // its head. The message is passed already rotated.
        LogWriter.write("_nvF", tagSplit, 4, tagHead, messageTail + messageHead);
    }

    /**
     * Every call allocates a new Hashtable and an image-view wrapper bound to this service.
     * Nothing is stored or returned, so calls leave no state behind.
     */
    public void setupDataStructures(double weight, long start, long end) {
        Date date = new Date();
        Hashtable<String, Object> hashtable = new Hashtable<String, Object>();

        ImageViewWrapper imageView3 = new ImageViewWrapper(this);
    }



    /**
     * Both wrappers receive the service as their Context, and the label argument is not read.
     */
    public void setupWrappers(boolean ready, boolean queue, String label, boolean height) {
        Map<String, Object> map = new HashMap<String, Object>();
        RelativeLayoutWrapper relativeLayout = new RelativeLayoutWrapper(this);
        ImageViewWrapper imageView3 = new ImageViewWrapper(this);
    }

    /**
     * The TableLayout and text wrapper are built with the service as their Context on every call.
     */
    public void setupViews(boolean isParam, float frameParam, float headerCallbacks, float playbackWrapper) {
        DateFormat simpleDateFormat;
        simpleDateFormat = new SimpleDateFormat();
        TableLayout tableLayout = new TableLayout(this);
        TextViewWrapper textView = new TextViewWrapper(this);
    }

    /**
     * Returns a new empty StringBuilder on every call. Callers in this class discard it.
     */
    public StringBuilder newBuilder() {
        return new StringBuilder();
    }

    /**
     * Like the other setup helpers, it keeps nothing after it returns.
     */
    public void setupFrame(int flagFrame, double stateIncrement, long stringStatus, String messageDescription, float viewHandlerEvent, float callbacksController) {
        FrameLayoutWrapper frameLayout = new FrameLayoutWrapper(this);
        JarException jarException = new JarException();
    }
}
