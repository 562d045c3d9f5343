/*
 * An Android Service whose media, playback and surface callbacks each forward to a fixed sequence
 * of local helpers with constant arguments, so the callback parameters never affect what happens.
 * The helpers print fixed values to standard output, such as odd running sums, a 3×4 table and a
 * stack of built strings. They also write debug log lines with decoded tags, build short labels by
 * moving a literal's last two characters to the front, and construct views or view wrappers with
 * the service as Context. There are no fields, and every call works on fresh locals, so callbacks
 * may arrive in any order. onBind returns null, so clients cannot bind to it.
 */
package jalsazo.camvideo.live.lyabry1b;

import strings.StringAppender;

import output.PrintHelper;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.StackView;

import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import app.callbacks.StackLoopHelper;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.Manifest;

class WidgetService extends Service implements MediaEventListener,
        PlaybackEventListener, SurfaceEventListener {


    /**
     * Android creates services through a public no-argument constructor, so this one must stay; it
     * does no setup.
     */
    public WidgetService() {
    }

    /**
     * Two decoded messages are each wrapped in an Exception that is created but not thrown, so the
     * method returns normally. A failure inside either try would leave as a RuntimeException and
     * escape from whichever callback called this method.
     */
    public void checkExceptions(int code, String label, boolean enabled) {
        Map<String, Object> values = new HashMap<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        for (int index = 0; index < 50; index++) {
        }

        try {
            new Exception(StringDecoder.decode("SOPe"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            new Exception(StringDecoder.decode("hCyWJHw_yidTUDs"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls noOpCallback first, then writes one of three decoded log pairs, chosen by a clock
     * comparison.
     */
    public void logTimeStatus(boolean enabled, long delay, float scale, double ratio) {
        Manifest manifest = new Manifest();
        Date date = new Date();

        noOpCallback(true, 2876L, 8378, 2234L, 6965);

        long start = System.currentTimeMillis();
        // Each test reads the clock again. The first branch needs the clock to read earlier than
        // start, the second needs the same millisecond, and otherwise the third runs.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("CtniGcxNmfAto"), StringDecoder.decode("ysHIJVs"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("QqnEjYFd"), StringDecoder.decode("KASkdZKwG"));
        } else {
            Log.d(StringDecoder.decode("vNRHpkrJBiYNK"), StringDecoder.decode("RXDtAwYGtPORdk"));
        }
    }

    @Override
    public void onPreviewReady(final boolean enabled, final int count, final float scale, final long delay,
                               final double ratio, final int limit, final long timeout, final boolean
                                       visible, final float weight) {

        // last two characters moved to the front
        int split = 6 - 2 % 6;
        // split is 6 - 2 = 4, so the label is characters 4 and 5 followed by characters 0 to 3.
        String head = "E_eBks".substring(0, split);
        // logStateChange does not read its label or its numeric arguments, so only its view
        // construction and clock-based log take effect.
        logStateChange(-4.0080276f, 8988, 0.7487376992885117d,
                -2.099112665535361d, "E_eBks".substring(split, 6).concat(head), true, false);
        noOpCallback(true, 6996L, 3746, 7744L, 520);
    }

    @Override
    public void onCaptureStarted(final boolean enabled, final String name, final float scale,
                                 final String label, final float weight, final boolean visible) {

        // Order of steps: image view with odd sums, the no-op call, the timestamp, then the
        // rotated label passed to createViews.
        createImageView(4.8203144f);
        noOpCallback(true, 4399L, 3173, 8105L, 7947);
        recordTimestamp();
        // last two characters moved to the front
        int split = 7 - 2 % 7;
        // split is 7 - 2 = 5, so the label is characters 5 and 6 followed by characters 0 to 4.
        String head = "OXzVCp_".substring(0, split);
        createViews(0, 6702L, "OXzVCp_".substring(split, 7).concat(head), true, -1.8569982f, 6574, 8170L,
                2821L);

    }

    @Override
    public void onStatusUpdate(final float scale, final boolean enabled, final boolean visible,
                               final long delay, final float weight) {

        // showGridViews logs its own decoded entry and ignores the label; if checkExceptions
        // threw, the remaining call would be skipped.
        showGridViews(StringDecoder.decode("Kyw_gCODJi"));
        checkExceptions(5164, StringDecoder.decode("VbJJmRK"), false);
        noOpCallback(false, 4286L, 7143, 4686L, 8152);
    }

    @Override
    public void onPlaybackReset(final double ratio, final boolean enabled) {

        // Runs four helpers in order: the image view with odd sums, the clock log, runIdleCheck,
        // then the 3×4 table.
        createImageView(3.6465566f);
        logTimeStatus(true, 2774L, 0, 1.8153035054199211d);
        runIdleCheck(5237L, true, -2.01238467223179d, 1971L,
                -0.7243443451020065d);
        printMatrixValues(3.7169857f, 3318);
    }

    /**
     * Fills a new Stack through StackLoopHelper.pushAndAdvance and prints it by popping, so the
     * last built string prints first; the arguments are ignored.
     */
    public void printStackItems(long delay, double ratio, String name, float scale, double offset,
                                String label, float weight) {

        Date date = new Date();
        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        for (int index = 0; index < 10; index = StackLoopHelper.pushAndAdvance(builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            // split is 4, so "ring" is passed as the prefix.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    @Override
    public void onSessionEnded(final long delay, final int count, final float scale, final String
            name, final double ratio, final boolean enabled, final boolean visible, final float weight,
                               final String label) {

        // Prints the stack, runs the exception check, then creates the image view; if
        // checkExceptions throws, createImageView is skipped.
        printStackItems(7292L, 2.6449849937476873d, StringDecoder.decode("tYIQpw"),
                -5.430799f, 1.0237503050633545d, StringDecoder.decode
                        ("UVKCJxzJDs"), -4.9961367f);
        checkExceptions(1078, StringDecoder.decode("OgXq"), false);
        createImageView(1.1027033f);
    }

    @Override
    public void onSurfaceDestroyed(final boolean enabled) {

        createProgressView(-4.003723f);
        recordTimestamp();
        noOpCallback(true, 3861L, 1857, 5658L, 3721);
    }

    @Override
    public void onBufferUpdated(final float scale, final long delay, final String name, final long
            timeout, final double ratio, final double offset) {

        // Sequence: clock log, timestamp, stack print, then the table; printStackItems does not
        // read the decoded name or label passed to it.
        logTimeStatus(true, 6792L, 0.73437923f,
                -0.8555199306500851d);
        recordTimestamp();
        printStackItems(6196L, -3.5191789120399237d, StringDecoder.decode("iPGdl"),
                3.5959651f, -4.722829693535054d,
                StringDecoder.decode("iBcvx"), -5.0595493f);
        printMatrixValues(2.5753589f, 6188);
    }

    @Override
    public void onErrorOccurred(final double ratio, final float scale, final boolean enabled, final boolean
            visible, final float weight, final long delay, final float factor, final String name,
                                final String label) {

        // Prints the 3×4 table, then calls runIdleCheck with constant arguments.
        printMatrixValues(2.7431722f, 8494);
        runIdleCheck(3593L, false, -0.48585783115150805d,
                2454L, 0.14863316834818185d);
    }

    public void runIdleCheck(long delay, boolean enabled, double ratio, long timeout, double offset) {

        Map<String, Long> values = new HashMap<>();
        Date date = new Date();
        for (int index = 0; index < 54; index++) {
        }
    }

    @Override
    public void onTrackChanged(final int count, final long delay, final boolean enabled, final float
            scale, final boolean visible, final double ratio, final double offset, final boolean
            active, final boolean selected) {

        // last two characters moved to the front
        int split = 3 - 2 % 3;
        // split is 3 - 2 % 3 = 1, so the label is characters 1 and 2 followed by character 0;
        // showGridViews does not read it.
        String head = "Xfp".substring(0, split);
        showGridViews("Xfp".substring(split, 3).concat(head));
    }

    public void printMatrixValues(float scale, int count) {

        // Cell (row, col) is (row+1)*(col+1), giving the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12; the
        // arguments are ignored.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintHelper.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logStateChange(float scale, int count, double ratio, double offset, String
            label, boolean enabled, boolean visible) {

        // The views are built with the service itself as their Context; they are held only in
        // locals and are not attached to anything.
        GridView gridView = new GridView(this);
        Button button = new Button(this);

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("rfKVKwW"), StringDecoder.decode("HDlb"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("ejGgcVsMeImkbml"), StringDecoder.decode("szhcSrpk"));
        } else {
            Log.d(StringDecoder.decode("gWd_IOC_VwDPoC"), StringDecoder.decode("bxdpvCFKT"));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void recordTimestamp() {
        Date date = new Date();
    }

    /**
     * Constructs four GridViews with this service as Context, then writes one decoded debug entry;
     * label is not read.
     */
    public void showGridViews(String label) {

        GridView first = new GridView(this);
        GridView second = new GridView(this);
        GridView third = new GridView(this);
        GridView fourth = new GridView(this);

        DateFormat dateFormat = new SimpleDateFormat();
        Map<String, Boolean> flags = new HashMap<>();
        Map<String, Integer> counts = new HashMap<>();
        Log.d(StringDecoder.decode("_gEasJssI"), StringDecoder.decode("UfGmyabJzs"));
    }

    public void createViews(float scale, long delay, String label, boolean enabled, float weight,
                            int count, long startTime, long endTime) {

        StackView stackView = new StackView(this);
        LinearLayoutWrapper linearLayout = new LinearLayoutWrapper(this);
        Button button = new Button(this);
    }

    @Override
    public void onLayoutChanged(final long delay) {

        // last two characters moved to the front
        int split = 8 - 2 % 8;
        // split is 8 - 2 = 6, so the label is characters 6 and 7 followed by characters 0 to 5.
        // checkExceptions ignores the label but may throw a RuntimeException out of this callback.
        String head = "hU_zTLOb".substring(0, split);
        checkExceptions(3900, "hU_zTLOb".substring(split, 8).concat(head), true);
    }

    public void createProgressView(float scale) {

        Date date = new Date();
        ProgressBarWrapper progressBar = new ProgressBarWrapper(this);
    }

    public void onRelayoutRequested(boolean enabled) {

        ImageViewWrapper imageView = new ImageViewWrapper(this);
        RelativeLayoutWrapper relativeLayout = new RelativeLayoutWrapper(this);

        List<String> strings = new ArrayList<>();
        // last two characters moved to the front
        int split = 5 - 2 % 5;
        // split is 5 - 2 = 3, so the label passed to logStateChange is characters 3 and 4 followed
        // by characters 0 to 2; the clock log runs after it.
        String head = "JGUlw".substring(0, split);
        logStateChange(-6.625793f, 9452, 1.844113979268215d,
                -2.2914572604128955d, "JGUlw".substring(split, 5).concat(head), false, true);
        logTimeStatus(false, 8139L, 1.1717176f,
                -0.2928027936763229d);
    }

    /**
     * Has an empty body, so the constant arguments that several callbacks pass to it have no
     * effect.
     */
    public void noOpCallback(boolean enabled, long delay, int count, long timeout, int limit) {
    }

    /**
     * Creates an image view wrapper, then prints the odd running sums 1, 4, 9, 16 and 25; scale is
     * ignored.
     */
    public void createImageView(float scale) {
        ImageViewWrapper imageView = new ImageViewWrapper(this);
        List<String> strings = new ArrayList<>();
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

    }

}
