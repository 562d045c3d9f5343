/*
 * Implements ServiceEventListener as an Android Service whose three event callbacks forward fixed
 * literal values to helper methods. The helpers create views, formatters and collections with the
 * service as their Context, print a 3-by-4 multiplication table, or write Log.d messages chosen by
 * comparing two clock readings. printMatrixAndLog is reached from both onDataReady and
 * onFrameUpdate, and logTimeAndSplit from both onEventStarted and onDataReady. The class holds no
 * fields, so events can arrive in any order, and onBind returns null so clients cannot bind to it.
 */
package jalsazo.camvideo.live.diagnostics3.events.service.background.listener;

import output.PrintHelper;

import decoding.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

class EventService extends Service implements ServiceEventListener {

    /**
     * The body is empty, so a call has no effect.
     */
    public void stubHandler(String alias, long baseVal, boolean flag, String tag, double scale, boolean state, boolean doFinal) {
    }


    /**
     * Writes one debug log entry. The exception inside the try is only constructed, so the
     * RuntimeException wrap happens only if constructing it fails.
     */
    public void logAndThrow(long delta, boolean flag, String text, long ticks, int id, double scale, int offset) {
        Log.d(StringDecoder.decode("EyvWdRsUXGgo"), StringDecoder.decode("UiJhnG_uYSswSnq"));
        try {
            new Exception(StringDecoder.decode("hIHW_iOwplTI"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Allocates a Date for the current time and a default SimpleDateFormat, and returns nothing.
     */
    public void touchDateFormat(String fmt, long ts, boolean flag) {
        Date dt = new Date();
        SimpleDateFormat df = new SimpleDateFormat();
    }


    public void initListState(boolean active, float ratio, int id, int baseVal, String extra, boolean state, float flag, float scale, int delta) {
        List<String> list = new ArrayList<>();
    }

    @Override
    public void onEventStarted(float magnitude, String flag, float ratio, boolean mode) {
        // last two characters moved to the front
        String head = "hjk_qwxDg".substring(0, 9 - 2);
        // The seven-character head is placed after the last two characters of the nine-character
        // literal.
        logMessage("hjk_qwxDg".substring(9 - 2, 9) + head, -0.4197405599313768d);
        logTimeAndSplit(-1.158875f, -1.3779884037403272d, -3.6781246460141146d);
    }

    @Override
    public void onDataReady(long ts, int val) {
        applyLayoutParams(6799, 6095, 7.046262f, 2.363915f, 5531, 4207l, StringDecoder.decode("aKz"), 3.2703495f, -4.5238276f);
        logTimeAndSplit(0f, 5.307809318024743d, -0.5303432994346792d);
        touchDateFormat(StringDecoder.decode("gxdbBbxE"), 4341l, true);
        printMatrixAndLog(765, 5347l, -2.624602829906197d, -2.905803f, 2783l, 5.705278389856755d);
    }

    public void applyLayoutParams(final int p1, final int p2, final float p3, final float p4, final int p5, final long p6, final String p7, final float p8, final float p9) {
    }

    /**
     * Prints the 3-by-4 multiplication table (rows 1 2 3 4, 2 4 6 8, 3 6 9 12), then logs exactly
     * one of three messages chosen by comparing clock readings.
     */
    private void printMatrixAndLog(final int p1, final long p2, final double p3, final float p4, final long p5, final double p6) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        ListView listView = new ListView(this);
        FrameLayoutWrapper layout = new FrameLayoutWrapper(this);
        RelativeLayoutWrapper relLayout = new RelativeLayoutWrapper(this);


        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Each try only creates an exception object without throwing it, so neither catch runs
        // unless construction itself fails.
        try {
            new Exception(StringDecoder.decode("SNfMaNkOKI"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        try {
            new Exception(StringDecoder.decode("IOdozCB"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        long now = System.currentTimeMillis();
        // An earlier second reading needs the clock to step back. The early returns make sure only
        // one message is logged per call.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("kyt"), StringDecoder.decode("dAQPgNDKOXso"));
            return;
        }
        if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("gTZBMzOXdaROCKL"), StringDecoder.decode("goYqnvVwlakrE"));
            return;
        }
        Log.d(StringDecoder.decode("sZsuZ"), StringDecoder.decode("GtO"));
    }

    /**
     * Builds eight ScrollViews, a Button, a list and a formatter, delegates to setupTableAndList,
     * then logs once.
     */
    public void configureScrollViews(String id, int size, boolean flag, String tag, boolean state, String className) {
        ScrollView scroll1 = new ScrollView(this);
        ScrollView scroll2 = new ScrollView(this);
        ScrollView scroll3 = new ScrollView(this);
        ScrollView scroll4 = new ScrollView(this);
        ScrollView scroll5 = new ScrollView(this);
        ScrollView scroll6 = new ScrollView(this);
        ScrollView scroll7 = new ScrollView(this);
        ScrollView scroll8 = new ScrollView(this);
        Button btn = new Button(this);
        List<String> list = new ArrayList<>();
        DecimalFormat formatter = new DecimalFormat();
        setupTableAndList(1172, -0.17106152f, 509l, -1.4606144f, 8342l, StringDecoder.decode("_BZtjRAoiC"));
        Log.d(StringDecoder.decode("kkIIgWtEKSP_"), StringDecoder.decode("umNVwObkgeaRZGZ"));
    }

    /**
     * Allocates a TableLayout, a ListView and a Hashtable for this service.
     */
    public void setupTableAndList(final int p1, final float p2, final long p3, final float p4, final long p5, final String p6) {
        TableLayout tableLayout = new TableLayout(this);
        ListView listView = new ListView(this);
        Hashtable<String, String> table = new Hashtable<>();
    }

    /**
     * Returns a new, empty StringBuilder after building a map, an exception and eight buttons.
     */
    public StringBuilder createStringBuilder() {
        JarException jEx = new JarException();
        HashMap<String, String> map = new HashMap<>();
        Button b1 = new Button(this);
        Button b2 = new Button(this);
        Button b3 = new Button(this);
        Button b4 = new Button(this);
        Button b5 = new Button(this);
        Button b6 = new Button(this);
        Button b7 = new Button(this);
        Button b8 = new Button(this);
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    /**
     * Logs a fixed tag and message pair after creating a Manifest and a formatter.
     */
    public void logMessage(final String p1, final double p2) {
        Manifest m = new Manifest();
        SimpleDateFormat fmt = new SimpleDateFormat();
        Log.d(StringDecoder.decode("XJIwooLswxMGj"), StringDecoder.decode("dWUukFbvHG"));
    }

    /**
     * Counts to 65 in a loop, then logs one of three entries by clock comparison, returning early
     * from the first two.
     */
    public void logTimeDifference(int delta, float level) {
        int count = 0;
        while (count < 65) {
            count++;
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("MDAFWP"), StringDecoder.decode("_eBD"));
            return;
        }
        if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("ZVeNMm"), StringDecoder.decode("zcuCcdWWEpVY"));
            return;
        }
        Log.d(StringDecoder.decode("oYtQ"), StringDecoder.decode("jvq_NjDx"));
    }


    public void clearState() {
    }


    /**
     * Builds a button, a formatter, six SeekBars and a progress bar wrapper. It then logs one
     * clock-comparison message and constructs an exception from a rotated three-character literal.
     */
    public void logTimeAndSplit(float a, double b, double c) {
        Button button = new Button(this);
        DecimalFormat formatter = new DecimalFormat();
        SeekBar seekBarBundlePaneDislikeButtonAlpha = new SeekBar(this);
        SeekBar seekBarSearchDislikeDurationAlpha = new SeekBar(this);
        SeekBar seekBarDislikeButtonAlpha = new SeekBar(this);
        SeekBar seekBarBundlePaneDurationAlpha = new SeekBar(this);
        SeekBar seekBarSearchDurationAlpha = new SeekBar(this);
        SeekBar seekBarDurationAlpha = new SeekBar(this);
        ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);
        long secondTimeInMillis_0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondTimeInMillis_0) {
            Log.d(StringDecoder.decode("xTj_BBS"), StringDecoder.decode("oSgkrGkWSWs"));
        } else if (System.currentTimeMillis() == secondTimeInMillis_0) {
            Log.d(StringDecoder.decode("ymLajyxiP"), StringDecoder.decode("fQSFc"));
        } else {
            Log.d(StringDecoder.decode("xXfDXEJoHuTBMD"), StringDecoder.decode("uEXRAeCvJ"));
        }
        try {
            // first character moved to the end
            new Exception("Jmn".substring(1,3).concat("Jmn".substring(0,1)));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    @Override
    public void onFrameUpdate(float ratio, float base, double scale, long epoch, boolean active, int state, int step) {
        // last two characters moved to the front
        String head = "FfX".substring(0, 3 - 2);
        setupTableAndList(8695, 0.50055265f, 5942l, -4.104934f, 7435l, "FfX".substring(3 - 2, 3) + head);
        printMatrixAndLog(6783, 7951l, -1.1470970565603547d, -3.5963578f, 2327l, -4.252673687310367d);
    }

    /**
     * Android creates the service through this public no-argument constructor.
     */
    public EventService() {
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
