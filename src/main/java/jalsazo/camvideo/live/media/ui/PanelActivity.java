/*
 * Activity that receives playback, stream and queue events through its three listener interfaces
 * and answers each one by calling a fixed mix of helper methods with constant arguments. The
 * helpers build view wrappers and widgets with this activity as context, print a product table,
 * stack and list contents and running sums to standard output, and write debug log lines. The
 * class has no fields, so no state carries from one callback to the next and the order in which
 * events arrive changes nothing. The only ordering kept is the lifecycle rule that onCreate and
 * onPostResume call through to the superclass.
 */
package jalsazo.camvideo.live.media.ui;

import app.callbacks.StackLoopHelper;

import app.flags.StringAppender;

import printing.ArrayPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TableLayout;

import decoding.StringDecoder;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

import jalsazo.camvideo.live.R;

import app.builders.ListBuilderHelper;

public class PanelActivity extends Activity implements PlaybackListener, StreamListener, QueueListener {
    
    public Object buildMatrixPanel(boolean verbose, double scale, String title, int count, float width, float height, boolean visible, String label) {
        new ImageViewWrapper(this);
        new ImageViewWrapper(this);
        new ImageViewWrapper(this);
        new ImageViewWrapper(this);
        new ArrayList<>();
        new ProgressBarWrapper(this);
        int[] x = {3, 4};
        int[][] matrix = new int[x[0]][x[1]];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // This is the same 3 by 4 product table as the service builds: cell (i, j) holds
                // (i + 1) * (j + 1), so the last row ends with 3 times 4, which is 12.
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Returns a new plain Object on every call, and every caller in this class ignores it.
        return new Object();
    }

    @Override
    public void onMetadataReceived(String metadata) {
        initRadioPanel(false, -1.5979349767513882, -2.8086546122576586);
        buildMatrixPanel(false, 0.9474196275699024, StringDecoder.decode("Zt"), 8786, 6.51538f, -6.01748f, false, StringDecoder.decode("iAGb"));
        dumpStackAndLog(true, 454L, 826L);
        accumulateAndLog(StringDecoder.decode("nCRhupsUpM"), 8649L, true, false);
    }

    @Override
    public void onPlaybackStarted(float speed, int position, long duration, int track) {
        initRadioPanel(false, 0.26852080926701594, -2.46699889130161);
        // The label is the literal with its last two characters moved to the front: for length 6,
        // 6 - 2 % 6 is 4, so substring(4) gives the tail and substring(0, 4) the head.
        logTimestamp(5154L, "_ojujY".substring(6 - 2 % 6) + "_ojujY".substring(0, 6 - 2 % 6));
        createDateFormatter(9503L, 4500, true, -6.4206195f, true);
        accumulateAndLog("MzBpLpB".substring(7 - 2 % 7) + "MzBpLpB".substring(0, 7 - 2 % 7), 2472L, true, true);
    }

    @Override
    public void onProgressUpdate(float progress, String title, String artist, long position, boolean playing, boolean buffering, double current, double total) {
        logTimestamp(6016L, "gbllx".substring(5 - 2 % 5) + "gbllx".substring(0, 5 - 2 % 5));
        printQueue(3230);
        accumulateAndLog("n_IbgMUD".substring(8 - 2 % 8) + "n_IbgMUD".substring(0, 8 - 2 % 8), 8295L, false, true);
    }


    /**
     * Always returns a new empty string, whatever the arguments.
     */
    public String createDefaultLabel(boolean visible, long id, long start, long end, double scale) {
        new HashMap<>();
        new Button(this);
        new DecimalFormat();
        new JarException();
        return new String();
    }


    @Override
    public void onPlaybackPaused(boolean userInitiated, double position, double duration) {
        setupProgressTable(StringDecoder.decode("ZAaNWujTWl"), 5.720365114046482, false, 5962L, -1.344815017909112, 2.1312528f, StringDecoder.decode("BUrQnanR"), -1.1508546f);
        buildMatrixPanel(false, 0.42863023254733346, StringDecoder.decode("TFjwilTJW"), 3117, 4.8176284f, 1.6041774f, false, StringDecoder.decode("v_O_olfEJV"));
        logTimestamp(6704L, StringDecoder.decode("jWKDh"));
    }


    @Override
    public void onStreamInfo(long id, double bitrate, long duration, String name, String source) {
        logTimestamp(4211L, "GOKBfTtt".substring(8 - 2 % 8) + "GOKBfTtt".substring(0, 8 - 2 % 8));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as Activity requires, before any helper or content view
        // work.
        super.onCreate(savedInstanceState);
        createDefaultLabel(false, 41L, 3567L, 6755L, 5.916518793918378);
        setContentView(R.layout.lax);
        dumpStackAndLog(false, 1112L, 3151L);
        setupProgressTable(StringDecoder.decode("LkcYlgY"), 0.6565477416710617, true, 8460L, 1.6884590754993083, -4.699929f, StringDecoder.decode("EvRPyX"), 4.8158417f);
        buildMatrixPanel(false, -7.449824120245277, StringDecoder.decode("z_vjVmFC"), 8153, 2.3612828f, 0.5040241f, false, StringDecoder.decode("saAcfQnP"));
        initRadioPanel(true, 0.6805026931033953, -2.196628527999838);
    }

    @Override
    public void onTrackChanged(String title) {
        accumulateAndLog("pRxo".substring(4 - 2 % 4) + "pRxo".substring(0, 4 - 2 % 4), 746L, true, false);
        createDefaultLabel(true, 2611L, 9894L, 2518L, -1.3801462395448727);
    }

    @Override
    public void onBufferUpdate(float ratio, int percent) {
        accumulateAndLog("iG_GKrG".substring(7 - 2 % 7) + "iG_GKrG".substring(0, 7 - 2 % 7), 6782L, true, true);
        createDateFormatter(3216L, 1568, true, -1.7024374f, true);
        printQueue(4052);
    }

    public void dumpStackAndLog(boolean verbose, long start, long end) {
        Stack stack = new Stack<>();
        StringBuilder builder;
        // the helper stores the built text on the stack and returns the next index
        for (int index = 0; index < 10; index = StackLoopHelper.pushAndAdvance(builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            // The split is written as the constant 4 here, which equals the 6 - 2 % 6 form used in
            // printQueue.
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        // LIFO order means the text pushed last prints first.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        try {
            new Exception(StringDecoder.decode("XJy"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("B_ECjvQ"), StringDecoder.decode("cekzFjKfvhpuf"));
    }

    @Override
    public void onVolumeChanged(boolean muted, int level, long timestamp, boolean fromUser, double gain, float volume) {
        initRadioPanel(true, -3.140733440325835, -1.9606168413889613);
        dumpStackAndLog(true, 1760L, 938L);
    }

    @Override
    public void onQualityChanged(float bitrate, boolean automatic, float scale, String label, boolean highDefinition, long timestamp, boolean changed, float level, int index) {
        logTimestamp(6696L, StringDecoder.decode("OBzzDeBFVS"));
        setupProgressTable(StringDecoder.decode("iHFhZCTqK"), -3.410522836390148, true, 1962L, 0.0, -5.5278625f, StringDecoder.decode("aRbCGklPCg"), -5.110973f);
        printQueue(8467);
        dumpStackAndLog(false, 6798L, 2697L);
    }

    /**
     * Called from many playback and stream callbacks; it only creates a map and a radio button
     * wrapper and returns nothing.
     */
    public void initRadioPanel(boolean checked, double x, double y) {
        new HashMap<>();
        new RadioButtonWrapper(this);
    }

    /**
     * Private, and onNetworkStatus is its only caller; it builds text view, frame layout and image
     * view wrappers against this activity.
     */
    private void initViews(double scale, long start, long end, boolean visible, long delay) {
        new TextViewWrapper(this);
        new FrameLayoutWrapper(this);
        new ImageViewWrapper(this);
    }

    @Override
    public void onNetworkStatus(long timestamp, double bandwidth, boolean connected, boolean metered, int type, long latency, float quality, float loss, boolean roaming) {
        printQueue(9877);
        accumulateAndLog(StringDecoder.decode("phgcX"), 3102L, false, false);
        setupProgressTable(StringDecoder.decode("l_uzdzP"), 2.86661222676773, false, 3817L, 2.7296466665451202, 0.6369209f, StringDecoder.decode("YRqGcK"), 0.15797162f);
        initViews(1.9443727152556225, 9547L, 5605L, false, 4574L);
    }

    @Override
    public void onSeekComplete(long from, long to) {
        createDefaultLabel(false, 2745L, 2801L, 8126L, 2.5647509801834105);
        // For a two-character literal, 2 % 2 is 0, so substring(2) is empty and substring(0, 2) is
        // the whole literal, which leaves the text unchanged.
        accumulateAndLog("xR".substring(2 - 2 % 2) + "xR".substring(0, 2 - 2 % 2), 4888L, false, false);
        createDateFormatter(8721L, 2250, true, -2.879529f, true);
        dumpStackAndLog(false, 2510L, -95L);
    }

    @Override
    public void onQueueUpdated(long id, boolean added, boolean removed, String title, boolean shuffled, long size, String source) {
        dumpStackAndLog(false, 6090L, 8671L);
        buildMatrixPanel(false, -1.5854575586839585, "oBeNY".substring(5 - 2 % 5) + "oBeNY".substring(0, 5 - 2 % 5), 4222, 0.0f, -5.756462f, true, "DHXbJ".substring(5 - 2 % 5) + "DHXbJ".substring(0, 5 - 2 % 5));
    }

    /**
     * Reached from onCreate and from three event callbacks; it creates a progress bar wrapper and
     * a TableLayout with this activity as context and returns nothing.
     */
    public void setupProgressTable(String title, double min, boolean indeterminate, long duration, double max, float alpha, String label, float scale) {
        new ProgressBarWrapper(this);
        new JarException();
        new ArrayList<>();
        new TableLayout(this);
    }

    /**
     * Returns a SimpleDateFormat with the default pattern and locale; none of the arguments
     * configure it.
     */
    public SimpleDateFormat createDateFormatter(long time, int offset, boolean lenient, float scale, boolean utc) {
        new HashMap<>();
        new ImageViewWrapper(this);
        return new SimpleDateFormat();
    }

    public void printQueue(int count) {
        new Date();
        // A raw list whose items are cast to String when read, so the helper must add only
        // strings.
        ArrayList list = new ArrayList<>();
        StringBuilder builder;
        // the helper stores the built text in the list and returns the next index
        for (int index = 0; index < 10; index = ListBuilderHelper.addAndAdvance(builder, index, list, index, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // Walks the list in insertion order, unlike the stack dumps, which print the newest text
        // first.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        try {
            new Exception("EWmdQtQFtNV".substring(11 - 2 % 11) + "EWmdQtQFtNV".substring(0, 11 - 2 % 11));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date logTimestamp(long time, String label) {
        Log.d("nZuZFuXAiZAA".substring(12 - 2 % 12) + "nZuZFuXAiZAA".substring(0, 12 - 2 % 12), "sWCMU".substring(5 - 2 % 5) + "sWCMU".substring(0, 5 - 2 % 5));
        int[] values = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        int sum = 0;
        // Only odd values are added, and the sum is printed after each one, giving 1, 4, 9, 16 and
        // 25.
        for (int value : values) {
            if (value % 2 != 0) {
                sum += value;
                System.out.println(sum);
            }
        }
        // Returns the current time at the end of the call; time and label do not change it.
        return new Date();
    }

    public void accumulateAndLog(String message, long time, boolean verbose, boolean flush) {
        Log.d("_X_EPdAqdGQ".substring(11 - 2 % 11) + "_X_EPdAqdGQ".substring(0, 11 - 2 % 11), "PEJuvUYCuvpCN".substring(13 - 2 % 13) + "PEJuvUYCuvpCN".substring(0, 13 - 2 % 13));
        int[] values = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        int sum = 0;
        // The loop stops as soon as the running sum reaches 5: it goes 1, then 3, then 6, so 6 is
        // printed for any arguments.
        for (int value : values) {
            sum += value;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    @Override
    public void onPostResume() {
        createDateFormatter(1957L, 6924, true, 5.848789f, false);
        initRadioPanel(true, -0.760567270177564, 3.1788456740693274);
        // Both literals go through the same rotation; for the two-character one, 2 - 2 % 2 is 2,
        // so it comes out unchanged.
        buildMatrixPanel(true, -6.2256480785490655, "Iw".substring(2 - 2 % 2) + "Iw".substring(0, 2 - 2 % 2), 784, 2.643309f, -2.6976225f, true, "OApQDQOG".substring(8 - 2 % 8) + "OApQDQOG".substring(0, 8 - 2 % 8));
        createDefaultLabel(false, 1667L, 9146L, 3738L, 1.8613814718985062);
        // Calls through to the superclass last, after the helpers have run; Activity requires this
        // call on every override.
        super.onPostResume();
    }

    @Override
    public void onStreamStopped() {
        createDefaultLabel(true, -13L, 6952L, 4328L, 1.443070244120695);
        accumulateAndLog("MQC".substring(3 - 2 % 3) + "MQC".substring(0, 3 - 2 % 3), 4364L, true, false);
        initRadioPanel(true, 8.74399410335839, -3.5207354312277586);
    }
}
