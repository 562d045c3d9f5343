/*
 * An Android Service that implements two listener interfaces, PlaybackListener and
 * MediaEventListener. Each callback sends constant arguments to a few helper methods. The helpers
 * build widgets, Manifest objects and collections with this service as the Context. They also
 * print number tables and map entries to standard output and write debug logs whose tag and
 * message come from StringDecoder.decode. The class keeps no fields, so no state is shared between
 * calls. Control passes only from callback to helper and from helper to helper, for example
 * setupPanels calling applyConfig and resetListView calling itself once.
 */
package jalsazo.camvideo.live.diagnostics;

import text.StringAppender;

import output.PrintHelper;

import maps.MapLoopHelper;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

class PlaybackEventService extends Service
        implements PlaybackListener, MediaEventListener {
    /**
     * The body is empty. Calls from onTrackChanged, onBufferUpdate, onProgressTick and
     * onMediaEvent do nothing beyond evaluating their arguments, which includes running the
     * StringDecoder.decode calls.
     */
    public void handleEvent(String name, long first, long second, long third, int count, boolean enabled, float ratio, int code) {
    }

    @Override
    public void onPlaybackUpdate(double start, String source, float level, String title, double end, String tag) {
        // Each helper here gets literal values; the result of setupPanels depends on nothing
        // passed into this callback.
        setupPanels(true, -0.33211935F, 223);
        printMap(false, StringDecoder.decode("cRu"));
        applyConfig(0.7537655127502073, 5.0073643F, 1912, 1.4831195F, -1.3389513F, 977, 5453, 9047, StringDecoder.decode("WOQLriX"));
        createGridView(7262, false, 5105, 0.8808560732393778, 5.1162605F, StringDecoder.decode("BOHnrzNeCl"), 1354);
    }

    @Override
    public void onQueueChanged(int position) {
        resetListView(8313, -8.2991085F, 0.44034737F);
        setupPanels(false, -0.17973071F, 2811);
        printMatrices();
    }

    @Override
    public void onTrackChanged(int track, boolean randomized, boolean repeat, boolean fromUser, float speed) {
        createGridView(5690, true, 9940, -3.951972072908499, 0.4696641F, StringDecoder.decode("AVscAXB"), 9871);
        handleEvent(StringDecoder.decode("_AssUuKnf"), 3387, 9956, 4223, 7966, true, -2.9187043F, 7678);
        setupImageView(false, 9257, -0.46021619419143345, StringDecoder.decode("KNVBZP"), false, 5525, StringDecoder.decode("xYFjUnrXxT"), -1.9259280439419815);
    }

    @Override
    public void onVolumeChanged(float value) {
        printMatrices();
        logBootState(6791);
        String text = "LsrMhws";
        int length = text.length();
        // Because % binds tighter than -, split is 7 - (2 % 7) = 5. The last two of the seven
        // characters therefore move to the front of the label handed to applyConfig.
        int split = 7 - 2 % length;
        String head = text.substring(0, split);
        String rotated = text.substring(split, length);
        rotated = rotated.concat(head);
        applyConfig(-0.7623475244570845, -2.8589609F, 548, 1.7734947F, 4.5280766F, 223, 1565, 8294, rotated);
        setupPanels(true, 0.77952236F, 814);
    }

    @Override
    public void onPlaybackStopped() {
        printMap(true, StringDecoder.decode("i_VMFiuR"));
        setupSeekBars(5474, 730, 4275, -0.6753765F, -1.3625729F, 9069);
        printMatrices();
        applyConfig(-5.508516476596252, 4.2771845F, 2137, -2.8489182F, -3.9599354F, 3940, 2480, 8388, StringDecoder.decode("yDZrtheUb"));
    }

    @Override
    public void onBufferUpdate(int percent, String chunkInfo, long delay, double x, String tag, double y, String logTag) {
        checkTimeDrift(3.4530288576673405, 9185, false);
        printMap(true, StringDecoder.decode("TrI"));
        handleEvent(StringDecoder.decode("sKC"), 4745, 8327, 9267, 7754, false, 1.3331001F, 3096);
    }

    /**
     * The body is empty, so calls from setupPanels and from the callbacks do nothing beyond
     * evaluating their arguments.
     */
    public void applyConfig(double first, float scale, long duration, float width, float height, int columns, int rows, long delay, String label) {
    }

    public void createGridView(long first, boolean enabled, long second, double ratio, float scale, String label, int count) {
        GridView gridView = new GridView(this);
    }

    @Override
    public void onErrorEvent(int code, float timestamp, String info) {
        printMatrices();
    }

    @Override
    public void onProgressTick(float current, float speed, double start, int checkpoint, double end) {
        String text = "jvwKE";
        int length = text.length();
        // split is 5 - (2 % 5) = 3, so the final two of the five characters lead the label passed
        // to handleEvent.
        int split = 5 - 2 % length;
        String head = text.substring(0, split);
        String rotated = text.substring(split, length);
        rotated = rotated.concat(head);
        handleEvent(rotated, 4035, 3508, 3863, 4830, false, 0.29157513F, 8897);
    }

    public String checkClockSkew(int count, float scale, double ratio, String label, long start, boolean enabled, long end, String tag, int code) {
        Hashtable table = new Hashtable();

        // The boundary time comes from StringAppender.parseTimestamp, and the three log branches
        // compare the current clock against it.
        long fixedEpoch = StringAppender.parseTimestamp("KHjjHRoLAXx", StringDecoder.decode("gNnZIkAVmjp"));
        // The boundary comes from a fixed input, so which branch logs depends only on the device
        // clock at call time.
        if (System.currentTimeMillis() < fixedEpoch) {
            Log.d(StringDecoder.decode("K_DdNEssMGW"), StringDecoder.decode("LIOfiCVwDhvS"));
        } else if (System.currentTimeMillis() == fixedEpoch) {
            Log.d(StringDecoder.decode("cBRrG"), StringDecoder.decode("PTfZd"));
        } else {
            Log.d(StringDecoder.decode("nOXD_WFKoN"), StringDecoder.decode("eUGp"));
        }
        return new String();
    }

    public void initLayout(String label, long delay, boolean enabled, boolean visible) {
        EditTextWrapper editText = new EditTextWrapper(this);
        RadioButtonWrapper radioButton = new RadioButtonWrapper(this);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        ArrayList firstList = new ArrayList();
        ArrayList secondList = new ArrayList();
    }

    public void checkTimeDrift(double ratio, long delay, boolean enabled) {
        HashMap map = new HashMap<>();
        StringBuilder builder;
        // Each pass creates a fresh builder in the body before the update expression appends the
        // index to it, so the builder is always assigned when the key is built. index takes
        // whatever putAndAdvance returns, and the loop ends only once that value reaches 10.
        for (int index = 0; index < 10; index = MapLoopHelper.putAndAdvance(index, map, builder.append(index).toString(), index, 1)) {
            builder = new StringBuilder();
            StringAppender.appendPart("yKe", 1, 3, "yKe".substring(0, 1), builder);
        }
        // HashMap iteration order is not insertion order, so the printed entries may not follow
        // the index sequence.
        Iterator iterator = map.entrySet().iterator();
        while(iterator.hasNext())
            System.out.println(iterator.next());

        // The clock is read and then compared with a second read. The first branch runs only if
        // the clock reads earlier the second time, for example after a wall-clock change. The
        // second runs when both reads fall in the same millisecond, and the third otherwise.
        long fixedEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < fixedEpoch) {
            Log.d(StringDecoder.decode("DDTlCg_qMOnR"), StringDecoder.decode("nydMhNYLJV_gLeh"));
        } else if (System.currentTimeMillis() == fixedEpoch) {
            Log.d(StringDecoder.decode("rZMDwP"), StringDecoder.decode("AzAmbie"));
        } else {
            Log.d(StringDecoder.decode("TWB_Nidpkbv"), StringDecoder.decode("NyBKHEZdoQdthSy"));
        }
    }

    /**
     * The last statement calls this method again with fixed arguments, unless the delay already equals the fixed one.
     */
    public void resetListView(long delay, float scale, float offset) {
        Hashtable table = new Hashtable();
        ListView listView = new ListView(this);
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        Log.d(StringDecoder.decode("xjeuXGeIPQBjXH"), StringDecoder.decode("ocmPfujaCzK"));
        // From onQueueChanged (8313) or onPreferenceChanged (9662) there is one inner pass with
        // 4719, which stops here. No call nests deeper than two levels.
        if (delay != 4719) {
            resetListView(4719, -0.15178633F, 5.978192F);
        }
    }

    /**
     * This helper is private and is reached only from onTrackChanged.
     */
    private void setupImageView(boolean visible, int count, double ratio, String label, boolean enabled, long delay, String tag, double scale) {
        DecimalFormat decimalFormat = new DecimalFormat();
        ImageViewWrapper imageView = new ImageViewWrapper(this);
    }

    public void setupPanels(boolean visible, float alpha, long delay) {
        Manifest firstManifest = new Manifest();
        Date date = new Date();
        Manifest secondManifest = new Manifest();
        StackView stackView1 = new StackView(this);
        StackView stackView2 = new StackView(this);
        StackView stackView3 = new StackView(this);
        StackView stackView4 = new StackView(this);
        StackView stackView5 = new StackView(this);
        StackView stackView6 = new StackView(this);
        StackView stackView7 = new StackView(this);
        String text = "CggGfCPZ";
        int length = text.length();
        // split is 8 - (2 % 8) = 6, so the last two characters move to the front of the label
        // given to applyConfig.
        int split = 8 - 2 % length;
        String head = text.substring(0, split);
        String rotated = text.substring(split, length);
        rotated = rotated.concat(head);
        applyConfig(-0.9950132107688872, 0.5090939F, 8070, -0.52481765F, 1.2106075F, 4321, 87, 1781, rotated);
    }

    public void setupSeekBars(long start, long end, int max, float scale, float offset, int step) {
        SeekBar firstSeekBar = new SeekBar(this);
        SeekBar secondSeekBar = new SeekBar(this);
        SeekBar thirdSeekBar = new SeekBar(this);
        StackView stackView = new StackView(this);
    }

    private void logBootState(int state) {
        new Manifest();
        new JarException();
        Log.d(StringDecoder.decode("QsFbWIKT"), StringDecoder.decode("jj"));
        // The loop counts to 51 with an empty body.
        for (int index = 0; index < 51; index++) {
        }
    }

    @Override
    public void onMediaEvent(long buffering, String tag, float timestamp, String fileName, double position, String qualityName, String source) {
        printMap(true, StringDecoder.decode("kwALiELlEz"));
        handleEvent(StringDecoder.decode("bHFeqeWSEM"), 6212, 806, 1980, 9785, false, 2.842464F, 9525);
    }

    public void printMap(boolean enabled, String label) {
        Hashtable table = new Hashtable();
        HashMap map = new HashMap<>();
        StringBuilder builder;
        // This is the same map-building loop as in checkTimeDrift, followed by one debug log after
        // the entries are printed.
        for (int index = 0; index < 10; index = MapLoopHelper.putAndAdvance(index, map, builder.append(index).toString(), index, 1)) {
            builder = new StringBuilder();
            StringAppender.appendPart("yKe", 1, 3, "yKe".substring(0, 1), builder);
        }
        Iterator iterator = map.entrySet().iterator();
        while(iterator.hasNext())
            System.out.println(iterator.next());

        Log.d(StringDecoder.decode("RbFqRKPZu"), StringDecoder.decode("AyL"));
    }

    @Override
    public void onPreferenceChanged(String key, float value) {
        resetListView(9662, 1.706984F, 7.153808F);
        printMatrices();
    }

    public void printMatrices() {
        Manifest manifest = new Manifest();
        HashMap map = new HashMap();
        DecimalFormat decimalFormat = new DecimalFormat();
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // Each cell holds (row+1)*(column+1), a multiplication table; for example, row 2,
                // column 3 gives 3*4 = 12. Every row ends with a line break.
                matrix[row][column] = (row + 1) * (column + 1);
                PrintHelper.printCell((new StringBuilder()), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
        // The second table repeats the same values, so standard output shows the 3x4 grid twice.
        int[][] secondMatrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                secondMatrix[row][column] = (row + 1) * (column + 1);
                PrintHelper.printCell((new StringBuilder()), secondMatrix[row][column], " ", System.out);
            }
            System.out.println();
        }
        int sum = 0;
        // Only odd c are added, and the running total is printed after each one: 1, 4, 9, 16, 25.
        for (int c = 1; c <= 10; c++) {
            if (c % 2 != 0) {
                sum += c;
                System.out.println(sum);
            }
        }
    }

    public PlaybackEventService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null tells Android that clients cannot bind to this service.
        return null;
    }
}
