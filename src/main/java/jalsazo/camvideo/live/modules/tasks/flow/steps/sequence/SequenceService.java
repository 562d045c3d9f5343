/*
 * An Android service that cannot be bound and reacts to TaskEventListener callbacks. Each callback
 * (prepareAndSchedule, runSetupPhase, runAllTasks, dispatchEvent, handleStringUpdate, refreshAll,
 * runInitialization, runFullSequence) calls a fixed series of helpers with literal or decoded
 * arguments. The helpers print multiplication tables, running sums of odd numbers, and list or map
 * contents to standard output. Some write a single debug entry chosen by comparing successive
 * clock readings. Several labels are built by rotating a literal string at a computed split point.
 * The class has no instance fields and all collections are local, so callbacks can run in any
 * order without affecting one another.
 */
package jalsazo.camvideo.live.modules.tasks.flow.steps.sequence;

import util.StringAppender;

import loops.LoopHelper;

import printing.PrintHelper;

import maps.MapLoopHelper;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

class SequenceService extends Service implements TaskEventListener {

    @Override
    public IBinder onBind(Intent intent) {
        return null; // Not bindable
    }

    /**
     * Services are created by the framework through a public no-argument constructor, so this must
     * keep that shape.
     */
    public SequenceService() {}

    private void createTableViews(double ratio, int count, boolean enabled, float alpha) {
        new TableLayout(this);
        new ImageViewWrapper(this);
    }

    /**
     * Logs one clock-comparison entry and returns a new empty string; runAllTasks and
     * dispatchEvent both ignore the return value.
     */
    private String checkClock(float alpha, boolean enabled) {
        new Manifest();
        createEmptyList(-0.36410177F, -0.22309781987210764);
        long currentTimeMillis = System.currentTimeMillis();
        // The first branch is reached only if the clock moves backwards between reads; equality
        // means the next read fell in the same millisecond.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Xk"), StringDecoder.decode("JWDup_mlfx"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("ocldjk"), StringDecoder.decode("XuoUinPPAY"));
        } else {
            Log.d(StringDecoder.decode("RuBG_UAPIPmmRie"), StringDecoder.decode("wMzqE"));
        }
        return new String();
    }

    @Override
    public void prepareAndSchedule(boolean enabled, String label, float alpha, String tag, float speed, int count, float scale, float progress) {
        createEmptyList(6.482872F, 0.6758748021392268);
        createDebugViews();
        // split is 8 - 2 = 6, so the label passed on is the last two characters followed by the
        // first six.
        int split = 8 - 2 % 8;
        String head = "rTYIKuZf".substring(0, split);
        printOddSums(1.3071008F, 9361L, "rTYIKuZf".substring(split, 8).concat(head), false);
        printTablesTwice(4.3963737F, -2.5318906F);
    }

    @Override
    public void runSetupPhase(String label, boolean enabled, double ratio, float alpha, String tag, double offset, String key, int count) {
        // Prints odd sums, logs and collects strings, prints one table, then creates a list.
        printOddSums(-2.5348055F, 55L, StringDecoder.decode("PAvdRYIN"), false);
        logAndCollect(StringDecoder.decode("wwoksa"), 5769L);
        printMultiplicationTable(1703L, false);
        createEmptyList(-1.7977806F, 0.0);
    }

    @Override
    public void runAllTasks() {
        checkClock(-1.021296F, true);
        // handleValues has an empty body, so this call only evaluates its decoded arguments.
        handleValues(0.9516242664026398, StringDecoder.decode("hChfPH"), StringDecoder.decode("yK"), -0.7525840268140291, 0.550396482599337, 9302,
                StringDecoder.decode("ps"));
        createDebugViews();
        createTableViews(-0.6292484413745354, 4014, true, -6.6991386F);
    }

    @Override
    public void dispatchEvent(boolean enabled, int count, int index, String label, double ratio, long delay) {
        checkClock(0.0F, true);
        buildDateFormat(-4.9789282021519465, StringDecoder.decode("EjHfLkWvl"), StringDecoder.decode("DGtgPxRv"), 2.0569307254707985);
    }

    @Override
    public void handleStringUpdate(String label, long delay) {
        // split is 7 - 2 = 5, so the label becomes the last two characters followed by the first
        // five.
        int split = 7 - 2 % 7;
        String head = "NUzLyln".substring(0, split);
        printOddSums(3.8465571F, 3727L, "NUzLyln".substring(split, 7).concat(head), false);
    }

    public void printMultiplicationTable(long delay, boolean enabled) {
        new Hashtable<>();
        new Date();
        // Cells hold (row+1)*(col+1): 1 2 3 4 / 2 4 6 8 / 3 6 9 12, printed one row per line.
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                PrintHelper.printValue(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    @Override
    public void refreshAll() {
        // Runs map printing, odd sums, a clock check and a list dump, in that order.
        buildDateFormat(-3.874332869732452, StringDecoder.decode("ixa"), StringDecoder.decode("ANqXonSgU"), -6.003087833458638);
        printOddSums(1.0911715F, 6467L, StringDecoder.decode("uqHc"), false);
        checkClock(0.6555176F, false);
        logAndCollect(StringDecoder.decode("wHYnij"), 4257L);
    }

    public void logAndListStrings(float alpha, double ratio) {
        new Button(this);
        new HashMap<>();
        new SimpleDateFormat();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("qFNWUcvqP"), StringDecoder.decode("YVG"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("rpfPHjVEUstxjBa"), StringDecoder.decode("pqrDtq_k_tdBk"));
        } else {
            Log.d(StringDecoder.decode("xcQGwjFaZ"), StringDecoder.decode("gro"));
        }
        ArrayList list = new ArrayList<>();
        StringBuilder builder;
        // builder is set in the body before the update reads it; the next index is addAndAdvance's
        // return value, so that helper controls when the loop reaches 10.
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(builder, i, list, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        // ArrayList iterates in insertion order, so strings print in the order they were added.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void buildErrorMessage(long delay) {
        try {
            // split is 15 - 2 = 13, so the message is the last two characters followed by the
            // first thirteen.
            int split = 15 - 2 % 15;
            String head = "qWzNEQuXKIIpETX".substring(0, split);
            String message = "qWzNEQuXKIIpETX".substring(split, 15).concat(head);
            // The exception is only constructed, not thrown, so the catch runs only if something
            // above raises one.
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same flow as logAndListStrings: one clock-comparison log entry, then a ten-step list fill
     * printed in insertion order.
     */
    public void logAndCollect(String label, long delay) {
        new ArrayList<>();
        new SimpleDateFormat();
        new FrameLayoutWrapper(this);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("TbdCQKLsqau"), StringDecoder.decode("zvoS_NCuGJk"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("QSRZqTSFa"), StringDecoder.decode("azPRmt"));
        } else {
            Log.d(StringDecoder.decode("mm"), StringDecoder.decode("iwqeLRPp"));
        }
        ArrayList list = new ArrayList<>();
        StringBuilder builder;
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(builder, i, list, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    @Override
    public void runInitialization(long delay, int count) {
        createDebugViews();
        // Creates debug views, logs and lists strings, then creates the radio buttons.
        logAndListStrings(1.0592241F, -0.6882848643878672);
        createRadioButtons(5417L, 1621L, 1.9980857F, 0.6016976262462108, 2.1805535573307724);
    }

    @Override
    public void runFullSequence() {
        // Builds the message, logs and lists strings, creates a list, and prints the tables twice.
        buildErrorMessage(8104L);
        logAndListStrings(0.83353686F, -0.6572166444686869);
        createEmptyList(5.7456946F, 1.979865211972438);
        printTablesTwice(-0.64994663F, -0.23378634F);
    }

    public void createRadioButtons(long delay, long timeout, float alpha, double ratio, double offset) {
        new Manifest();
        new HashMap<>();
        new JarException();
        new RadioButtonWrapper(this);
        new RadioButtonWrapper(this);
        new RadioButtonWrapper(this);
        new RadioButtonWrapper(this);
        new RadioButtonWrapper(this);
        new RadioButtonWrapper(this);
        new RadioButtonWrapper(this);
        new RadioButtonWrapper(this);
    }

    public void printTablesTwice(float alpha, float speed) {
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                PrintHelper.printValue(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
        for (int i = 0; i < 72; i++) {}
        // Filled by the same formula as the first table, so every call prints the same three rows
        // twice.
        int[][] secondTable = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                secondTable[row][col] = (row + 1) * (col + 1);
                PrintHelper.printValue(new StringBuilder(), secondTable[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public SimpleDateFormat buildDateFormat(double ratio, String label, String tag, double offset) {
        new RelativeLayoutWrapper(this);
        HashMap map = new HashMap<>();
        StringBuilder builder;
        // The update appends i to the builder created in the body and passes that string and i to
        // putAndAdvance, whose return value is the next index.
        for (int i = 0; i < 10; i = MapLoopHelper.putAndAdvance(i, map, builder.append(i).toString(), i, 1)) {
            builder = new StringBuilder();
            int split = 3 - 2 % 3;
            StringAppender.appendRotated("yKe", split, 3, "yKe".substring(0, split), builder);
        }
        // HashMap order is unspecified, so entries may not print in insertion order.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        try {
            // split is 7 - 2 = 5, so the message is the last two characters followed by the first
            // five.
            int split = 7 - 2 % 7;
            String head = "xpWwxYn".substring(0, split);
            String message = "xpWwxYn".substring(split, 7).concat(head);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Returns a new SimpleDateFormat with the default pattern; dispatchEvent and refreshAll
        // discard it.
        return new SimpleDateFormat();
    }

    public void printOddSums(float alpha, long delay, String label, boolean enabled) {
        new SimpleDateFormat();
        new CheckBoxWrapper(this);
        new DecimalFormat();
        int sum = 0;
        // Prints 1, 4, 9, 16 and 25, the running total after each odd i.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void createDebugViews() {
        new DecimalFormat();
        new ListView(this);
        new Manifest();
        new CheckBoxWrapper(this);
        // Both the tag and the message are decoded at runtime, so this writes exactly one debug
        // entry per call.
        Log.d(StringDecoder.decode("y_SmfzpBbwnBkt"), StringDecoder.decode("Ntkj"));
    }

    public void handleValues(double ratio, String label, String tag, double offset, double weight, int count, String key) {}

    public void createEmptyList(float alpha, double ratio) {
        new ArrayList<>();
    }
}
