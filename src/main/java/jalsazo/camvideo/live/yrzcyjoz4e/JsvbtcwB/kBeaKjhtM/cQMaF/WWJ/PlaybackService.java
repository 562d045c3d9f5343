/*
 * An Android Service answers every PlaybackCallback and PlaybackListener event by calling a fixed
 * chain of helper methods with literal constants, and no handler reads its own parameters. The
 * helpers print 3x4 multiplication tables and ten-string collections to standard output, write one
 * Log.d line and a few LogWriter lines, and construct widget wrappers and formatters bound to this
 * service as Context. Some helpers call others: setupSeekBar calls logAndRethrow, and
 * checkAndPrintTable and printMultiplicationTable end in formatLabel. The class has no fields, so
 * no state carries from one call to the next, and onBind rejects binding.
 */
package jalsazo.camvideo.live.yrzcyjoz4e.JsvbtcwB.kBeaKjhtM.cQMaF.WWJ;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import app.media.CrashReportUploader;

import arrays.ArrayPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.SeekBar;

import strings.StringDecoder;

import app.callbacks.StackLoopHelper;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

/**
 * Because there are no fields and the handlers ignore their arguments, the output for any event is
 * the same each time it fires.
 */
class PlaybackService extends Service implements PlaybackCallback, PlaybackListener {
    /**
     * Prints the products (i+1)*(j+1) as three rows of four, then passes a label to formatLabel;
     * value, flag, start and end are never read.
     */
    private void printMultiplicationTable(float value, boolean flag, long start, long end) {
        // The DecimalFormat and RadioButtonWrapper are not stored, so only their constructors can
        // have any effect.
        new DecimalFormat();
        new RadioButtonWrapper(this);
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // For example, i=1, j=2 gives 2*3=6, and the largest cell is i=2, j=3, giving 12.
                table[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
        // formatLabel reads neither argument, so only the logDebug and decode calls that build the
        // label can affect anything here.
        formatLabel(CrashReportUploader.logDebug("FAZwNX", StringDecoder.decode("UUmhQWFPkVsMZB"), "dRWwW"), -2.9223452f);
    }

    @Override
    public void onTrackSelected(final boolean flag, final int index, final int count) {
        // moves the last two characters to the front
        int split = 4 - 2 % 4;
        // split = 4 - (2 % 4) = 2, so head is the first two characters and substring(2, 4) is the
        // last two.
        String head = "ODJe".substring(0, split);
        formatLabel("ODJe".substring(split, 4).concat(head), -6.821749f);
    }

    @Override
    public void onPlaybackStarted() {
        // Prints one table, then runs setupSeekBar, which ends in logAndRethrow's debug log line.
        printMultiplicationTable(-3.5047767f, true, 8326L, 7808L);
        setupSeekBar(false, 2066L, 3479L, 7492);
    }

    @Override
    public void onVolumeChanged(final int level, final double amount) {
        setupSeekBar(false, 6851L, 4855L, 1413);
        // skipStep has an empty body, so this call does nothing.
        skipStep(136L, false, 0.0f, 9547, false, false);
    }

    @Override
    public void onBufferUpdated(final String text, final float value, final float offset, final String label) {
        skipStep(3817L, false, 0.90540916f, 9845, false, false);
        // For length 10, split = 10 - 2 = 8, so the last two characters come before the first
        // eight.
        int split = 10 - 2 % 10;
        String head = "kMSqmjVvbO".substring(0, split);
        // setupAction reads none of its nine arguments, so the rotated string is built and then
        // dropped.
        setupAction(-4.982508345425068d, 8431, "kMSqmjVvbO".substring(split, 10).concat(head), 7892L, 8143, 9037L, 1141, false, 343);
    }

    @Override
    public void onQualityChanged(final boolean flag, final double amount, final int index) {
        skipStep(8976L, false, -4.941016f, 5377, false, true);
        // Prints twenty strings and then makes two LogWriter writes through printCollectedStrings.
        printCollectedStrings(9797L, 8318L, -3.3512727622963694d);
    }

    @Override
    public void onPlaybackPaused() {
        // For length 7, split = 5; the second rotation below uses length 4, so split2 = 2.
        int split = 7 - 2 % 7;
        String head = "rvNszQA".substring(0, split);
        formatLabel("rvNszQA".substring(split, 7).concat(head), -0.96378976f);
        int split2 = 4 - 2 % 4;
        String head2 = "Dhkl".substring(0, split2);
        setupAction(-3.812487825864892d, 3655, "Dhkl".substring(split2, 4).concat(head2), 1612L, 8327, 2195L, 8231, false, 3011);
        setupSeekBar(false, 3583L, 5440L, 718);
        // The table is printed after the output of setupAction and setupSeekBar, because the four
        // helpers run strictly in this order.
        printMultiplicationTable(5.124557f, true, 9155L, 3510L);
    }

    @Override
    public void onCaptionLoaded(final String text, final int index, final int count) {
        skipStep(2135L, false, 4.7459836f, 8314, true, false);
        // logAndRethrow creates its exceptions without throwing them, so control goes on to
        // setupAction and setupEditText.
        logAndRethrow(2.821267f, true, -4.3255954f, StringDecoder.decode("B_jzBHuhR"), 7650, 9850, 0.44704378f, 3.561817769810125d, false);
        setupAction(-2.375775871077606d, 2924, StringDecoder.decode("uqqqH"), 5413L, 7084, 3184L, 1447, true, 8878);
        setupEditText(8881, -2.224951026314818d, -0.52704597f, StringDecoder.decode("VKtl"), false, 157);
    }

    @Override
    public void onRateChanged(final float value, final String text, final float offset) {
        // For length 9, split = 7, so the last two characters move ahead of the first seven.
        int split = 9 - 2 % 9;
        String head = "CcuXxvBtb".substring(0, split);
        setupAction(3.248486660247828d, 8838, "CcuXxvBtb".substring(split, 9).concat(head), 2780L, 8742, 5013L, 1396, false, 1862);
        printMultiplicationTable(-3.9184687f, true, 27L, 8556L);
        skipStep(9457L, false, 0.83298767f, 5537, true, false);
    }

    /**
     * Builds a DecimalFormat and drops it; text and value are never read, so no label passed here
     * reaches any output.
     */
    public void formatLabel(String text, float value) {
        new DecimalFormat();
    }

    @Override
    public void onSeekCompleted(final long time, final boolean flag) {
        // Passes on neither the seek time nor the flag; setupSeekBar runs with constants only.
        setupSeekBar(true, 8604L, 132L, 7045);
    }

    /**
     * Constructs a RadioButtonWrapper on this Context and a JarException that is not thrown; all
     * nine parameters are ignored.
     */
    public void setupAction(double amount, int index, String text, long start, int count, long end, int limit, boolean flag, int size) {
        new RadioButtonWrapper(this);
        new JarException();
    }

    @Override
    public void onVideoSizeChanged(final double amount, final int index, final boolean flag, final double rate, final double level, final int count, final String text) {
        // One event prints three tables, one here and two inside checkAndPrintTable, with a log
        // line and a formatLabel call between them.
        printMultiplicationTable(-2.6133726f, true, 4134L, 4719L);
        logAndRethrow(4.2362614f, true, 6.1973186f, StringDecoder.decode("byNNGTDU"), 7025, 3862, 4.077932f, -0.7842833509942102d, true);
        formatLabel(StringDecoder.decode("rJzV_Bupfa"), -4.005627f);
        checkAndPrintTable(StringDecoder.decode("QmBz"), false, 0.0f);
    }

    /**
     * Creates a SeekBar with this service as Context, then logs through logAndRethrow; its own
     * four parameters are unused.
     */
    public void setupSeekBar(boolean flag, long start, long end, int count) {
        new SeekBar(this);
        // For length 2, split = 2 - 0 = 2, so substring(2, 2) is empty and "kX" is passed on
        // unchanged.
        int split = 2 - 2 % 2;
        String head = "kX".substring(0, split);
        logAndRethrow(-1.1053667f, true, 0.59324384f, "kX".substring(split, 2).concat(head), 7623, 3541, -1.6976554f, -0.021637184815900934d, true);
    }

    public void checkAndPrintTable(String text, boolean flag, float value) {
        try {
            // split = 12 - 2 = 10; the rotated message goes into an Exception that is created but
            // not thrown, so the method carries on to the tables.
            int split = 12 - 2 % 12;
            String head = "sBodcOIJLBWc".substring(0, split);
            String message = "sBodcOIJLBWc".substring(split, 12).concat(head);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // First 3x4 table; the second, identical one after formatLabel makes six printed rows per
        // call.
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
        // For length 8, split = 6.
        int split = 8 - 2 % 8;
        String head = "oxiqKfBO".substring(0, split);
        formatLabel("oxiqKfBO".substring(split, 8).concat(head), 0.96140945f);
        int[][] table2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table2[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printCell(new StringBuilder(), table2[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    @Override
    public void onLoopChanged(final boolean flag, final boolean enabled, final double amount) {
        int split = 5 - 2 % 5;
        String head = "NzuLH".substring(0, split);
        logAndRethrow(4.1057963f, true, -4.1250563f, "NzuLH".substring(split, 5).concat(head), 5625, 1847, -0.2747066f, 2.1571403599853802d, false);
    }

    @Override
    public void onStreamError(final String text, final double amount, final float value, final int index, final long start, final long end, final String label, final int count, final double rate) {
        int split = 4 - 2 % 4;
        String head = "Liio".substring(0, split);
        logAndRethrow(-0.444835f, false, -4.233623f, "Liio".substring(split, 4).concat(head), 4586, 3695, 2.6778295f, 4.435563014716072d, false);
        skipStep(1067L, false, -0.027595818f, -56, false, false);
    }

    /**
     * Pushes ten strings onto a Stack and prints them last-in first-out, adds ten more to an
     * ArrayList and prints them in insertion order, then makes two clock checks that each choose
     * one LogWriter.writeRotated call; start, end and amount are not read.
     */
    public void printCollectedStrings(long start, long end, double amount) {
        new HashMap();
        new ImageViewWrapper(this);
        Stack stack = new Stack();
        // The loop has no increment clause, so it ends only because pushAndAdvance returns a
        // larger index on each pass.
        for (int i = 0; i < 10; ) {
            StringBuilder sb = new StringBuilder();
            // split = 6 - 2 = 4, so appendRotated gets the first four of the six characters as the
            // head.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
            // pushes the built string and returns the next index
            i = StackLoopHelper.pushAndAdvance(sb, i, stack, i, 1);
        }
        // Pops until empty, so strings print in reverse order of pushing.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        ArrayList arrayList = new ArrayList();
        // Same pattern with addAndAdvance supplying the next index, because the header again has
        // no increment.
        for (int i2 = 0; i2 < 10; ) {
            StringBuilder sb2 = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb2);
            // adds the built string and returns the next index
            i2 = ListBuilderHelper.addAndAdvance(sb2, i2, arrayList, i2, 1);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        // The clock is read again and compared with this value: the first branch runs only if time
        // went backwards, the second if both reads fall in the same millisecond, and the third
        // otherwise.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // For length 3, split = 1; for length 5, cut = 3.
            int split = 3 - 2 % 3;
            String head = "WZJ".substring(0, split);
            String rotated = "WZJ".substring(split, 3).concat(head);
            int cut = 5 - 2 % 5;
            LogWriter.writeRotated("h_cDu", cut, 5, "h_cDu".substring(0, cut), rotated);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // For length 13, split = 11; for length 4, cut = 2.
            int split = 13 - 2 % 13;
            String head = "XLL_vpQS_oAKa".substring(0, split);
            String rotated = "XLL_vpQS_oAKa".substring(split, 13).concat(head);
            int cut = 4 - 2 % 4;
            LogWriter.writeRotated("mrS_", cut, 4, "mrS_".substring(0, cut), rotated);
        } else {
            // For length 15, split = 13; for length 4, cut = 2.
            int split = 15 - 2 % 15;
            String head = "wpFF_RYFsdCDWwV".substring(0, split);
            String rotated = "wpFF_RYFsdCDWwV".substring(split, 15).concat(head);
            int cut = 4 - 2 % 4;
            LogWriter.writeRotated("LNei", cut, 4, "LNei".substring(0, cut), rotated);
        }
        // A second, independent three-way check, so the method always ends with exactly two
        // writeRotated calls.
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            // For length 5, split = 3; for length 10, cut = 8.
            int split = 5 - 2 % 5;
            String head = "wGwJ_".substring(0, split);
            String rotated = "wGwJ_".substring(split, 5).concat(head);
            int cut = 10 - 2 % 10;
            LogWriter.writeRotated("VuFFa_QLqC", cut, 10, "VuFFa_QLqC".substring(0, cut), rotated);
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            // For length 6, split = 4; for length 11, cut = 9.
            int split = 6 - 2 % 6;
            String head = "JsObdG".substring(0, split);
            String rotated = "JsObdG".substring(split, 6).concat(head);
            int cut = 11 - 2 % 11;
            LogWriter.writeRotated("XgOxETdpWQu", cut, 11, "XgOxETdpWQu".substring(0, cut), rotated);
        } else {
            // For length 9, split = 7; for length 5, cut = 3.
            int split = 9 - 2 % 9;
            String head = "GugGetQmA".substring(0, split);
            String rotated = "GugGetQmA".substring(split, 9).concat(head);
            int cut = 5 - 2 % 5;
            LogWriter.writeRotated("HtnOv", cut, 5, "HtnOv".substring(0, cut), rotated);
        }
    }

    /**
     * Only constructs an EditTextWrapper on this Context; all six parameters are ignored.
     */
    public void setupEditText(int index, double amount, float value, String text, boolean flag, int count) {
        new EditTextWrapper(this);
    }

    @Override
    public void onMetadataReceived(final float value, final String text, final float offset) {
        // Runs setupAction, setupEditText, formatLabel and then one printed table, in that order.
        setupAction(1.5921702865624552d, 5242, StringDecoder.decode("KCd"), 8162L, 6689, 2346L, 6750, false, 6643);
        setupEditText(9693, 0.0d, -0.47744626f, StringDecoder.decode("BJTuLYin"), true, 8371);
        formatLabel(StringDecoder.decode("bu"), 2.4346094f);
        printMultiplicationTable(2.0398335f, true, 4981L, 7145L);
    }

    /**
     * Prints the same 3x4 product table as printMultiplicationTable after building an
     * EditTextWrapper and a SimpleDateFormat that are not kept.
     */
    public void printGrid(long time, boolean flag, int index, String text, float value) {
        new EditTextWrapper(this);
        new SimpleDateFormat();
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Writes one Log.d line with decoded tag and message, then builds two exceptions without
     * throwing them; the second try returns, so the method ends normally, and none of its nine
     * parameters are read.
     */
    public void logAndRethrow(float value, boolean flag, float offset, String text, int index, int count, float weight, double amount, boolean enabled) {
        new FrameLayoutWrapper(this);
        new SimpleDateFormat();
        Log.d(StringDecoder.decode("ijgcCYIPyyIlJtf"), StringDecoder.decode("lv_ZZoiWeYjKhY"));
        // The catch runs only if a call inside the try throws; it then wraps the exception in a
        // RuntimeException that escapes to every caller.
        try {
            new Exception(StringDecoder.decode("ofieVGMMykddgKH"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("yhjr"));
            return;
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * Empty body, so every handler's call to skipStep has no effect, whatever the arguments.
     */
    private void skipStep(long time, boolean flag, float value, int index, boolean enabled, boolean visible) {
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return null;
    }
}
