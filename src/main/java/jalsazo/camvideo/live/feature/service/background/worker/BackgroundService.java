/*
 * An Android Service whose methods build short-lived views and collections with the service as
 * Context. They print to logcat, LogWriter and System.out. reportStatus calls runStartupChecks,
 * and logListAndCall calls handleEvent; the other methods call nothing else in the class. There
 * are no fields, so calls share no state. onBind returns null, so clients cannot bind, and the
 * service can only be started.
 */
package jalsazo.camvideo.live.feature.service.background.worker;

import app.callbacks.StackLoopHelper;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import log.LogWriter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;

import codec.StringDecoder;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

import print.ArrayPrinter;

/**
 * Android creates Service instances through a public no-argument constructor, which the
 * declaration below provides.
 */
class BackgroundService extends Service {
    public BackgroundService() {}

    /**
     * Chooses one of three LogWriter messages from the clock, then logs a tag and message and
     * prints a 10-entry stack.
     */
    private void runStartupChecks(int number, long time, long time2, int number2, int number3, long time3) {
        DecimalFormat decimalFormat = new DecimalFormat();
        // The clock is read once here and again in each branch test. A later reading below now
        // means the clock went back, an equal one means the same millisecond, and anything else
        // falls to the else branch.
        long now = System.currentTimeMillis();
        // Each string is stored rotated: its last two characters are moved to the front before use.
        if (System.currentTimeMillis() < now) {
            // For the 8-character message, 2 % 8 is 2, so the split is 6.
            final int split = 8 - 2 % 8;
            final String head = "ez_j_CAp".substring(0, split);
            // The 9-character first string is passed with its split of 7 and its first 7
            // characters, alongside the rotated message.
            LogWriter.logRotated("lEK_JofaL", 9 - 2 % 9, 9, "lEK_JofaL".substring(0, 9 - 2 % 9), ("ez_j_CAp".substring(split, 8)) + head);
        } else if (System.currentTimeMillis() == now) {
            final int split = 15 - 2 % 15;
            final String head = "Seo_ajtmajxHsZJ".substring(0, split);
            LogWriter.logRotated("GVvPZoxHzmJ_OTM", 15 - 2 % 15, 15, "GVvPZoxHzmJ_OTM".substring(0, 15 - 2 % 15), ("Seo_ajtmajxHsZJ".substring(split, 15)) + head);
        } else {
            final int split = 11 - 2 % 11;
            final String head = "WEuoNLGXJxZ".substring(0, split);
            LogWriter.logRotated("GGZyMKqRXJ_", 11 - 2 % 11, 11, "GGZyMKqRXJ_".substring(0, 11 - 2 % 11), ("WEuoNLGXJxZ".substring(split, 11)) + head);
        }
        // This tag and message use the same rotation: split 6 for the 8-character tag and split 2
        // for the 4-character message.
        final int split = 8 - 2 % 8;
        final String head = "_W_JdgrF".substring(0, split);
        Log.d(("_W_JdgrF".substring(split, 8)) + head, ("yYMt".substring(4 - 2 % 4, 4)) + ("yYMt".substring(0, 4 - 2 % 4)));
        Stack<String> ringStack = new Stack<String>();
        StringBuilder builder;
        // The counter advances by StackLoopHelper.pushNext's return value. builder is set in the
        // body before the update uses it.
        for (int i = 0; i < 10; i = StackLoopHelper.pushNext(builder, i, ringStack, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), builder);
        }
        while (!ringStack.isEmpty()) System.out.println(ringStack.pop());
    }

    /**
     * Builds a FrameLayoutWrapper, wraps any Exception from the guarded block in a
     * RuntimeException, runs the startup checks and then logs one line.
     */
    private void reportStatus(boolean flag, String text, String text2, float ratio, int number) {
        final FrameLayoutWrapper frameLayoutWrapper = new FrameLayoutWrapper(this);
        try {
            new Exception(StringDecoder.decode("BY"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Called with fixed literals, so the caller's own arguments do not reach runStartupChecks.
        runStartupChecks(5074, 4404L, -52L, 4945, 7636, 6260L);
        Log.d(StringDecoder.decode("kiwIo"), StringDecoder.decode("zTnfseu"));
    }

    /**
     * Creates a HashMap, two RadioButtonWrappers, a Manifest and a SeekBar, each bound to this
     * Context where a Context is needed.
     */
    private void buildWidgets(float ratio, String text, float ratio2, int number, double amount, String text2, boolean flag, float ratio3, float ratio4) {
        final java.util.Map hashMap = new HashMap();
        final RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
        final Manifest manifest = new Manifest();
        final RadioButtonWrapper radioButtonWrapper2 = new RadioButtonWrapper(this);
        final SeekBar seekBar = new SeekBar(this);
        for (int i = 0; i < 53; i++) {
        }
    }

    public void initScrollView(double amount, float ratio) {
        final ScrollView scrollView = new ScrollView(this);
        final ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);
    }

    /**
     * Fills and drains a stack, then writes one LogWriter entry. For that entry the 14-character
     * string splits at 12 and the 12-character message splits at 10.
     */
    public void printStackEntries(boolean flag, boolean flag2, long time) {
        final java.util.Date date = new Date();
        Stack<String> ringStack = new Stack<String>();
        StringBuilder builder;
        for (int i = 0; i < 10; i = StackLoopHelper.pushNext(builder, i, ringStack, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), builder);
        }
        while (!ringStack.isEmpty()) System.out.println(ringStack.pop());
        final int split = 12 - 2 % 12;
        final String head = "ccMkrWbToyFm".substring(0, split);
        LogWriter.logRotated("lumOabYMhhrDdD", 14 - 2 % 14, 14, "lumOabYMhhrDdD".substring(0, 14 - 2 % 14), ("ccMkrWbToyFm".substring(split, 12)) + head);
    }

    /**
     * Runs the same fill-and-drain stack pass as printStackEntries, without the LogWriter entry at
     * the end.
     */
    public void dumpStackAndTable(boolean flag, double amount, String text, float ratio, String text2, float ratio2, boolean flag2, float ratio3) {
        final java.util.Map table = new Hashtable();
        Stack<String> ringStack = new Stack<String>();
        StringBuilder builder;
        for (int i = 0; i < 10; i = StackLoopHelper.pushNext(builder, i, ringStack, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), builder);
        }
        while (!ringStack.isEmpty()) System.out.println(ringStack.pop());
    }

    public void printOddSumsAndMatrix(String text, long time, long time2, boolean flag, boolean flag2, float ratio, long time3) {
        final int split = 11 - 2 % 11;
        final String head = "ZVSc_ukBHNR".substring(0, split);
        // For a 2-character string, 2 % 2 is 0, so the split is 2. The first substring is then
        // empty and the text keeps its original order.
        LogWriter.logRotated("eL", 2 - 2 % 2, 2, "eL".substring(0, 2 - 2 % 2), ("ZVSc_ukBHNR".substring(split, 11)) + head);
        int sum = 0;
        // Even numbers are skipped, and the running total prints after each odd one: 1, 4, 9, 16,
        // 25.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 == 0) continue;
            sum += n;
            System.out.println(sum);
        }
        // This is the same 3x4 product table as in StreamActivity, ranging from 1 at row 0, column
        // 0 to 12 at row 2, column 3.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void initRelativeWidgets(float ratio) {
        final RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
        final RelativeLayoutWrapper relativeLayoutWrapper = new RelativeLayoutWrapper(this);
        final java.util.List arrayList = new ArrayList();
    }

    /**
     * Logs one line, fills an ArrayList through ListBuilderHelper.addNext, prints the list in
     * insertion order and then forwards fixed values to handleEvent.
     */
    public void logListAndCall(float ratio, double amount) {
        final Button button = new Button(this);
        final int split = 9 - 2 % 9;
        final String head = "LvQtkoxja".substring(0, split);
        Log.d(("LvQtkoxja".substring(split, 9)) + head, ("bt".substring(2 - 2 % 2, 2)) + ("bt".substring(0, 2 - 2 % 2)));
        final java.util.List list = new ArrayList();
        StringBuilder builder;
        // The counter advances by ListBuilderHelper.addNext's return value, so stopping at 10
        // depends on that helper.
        for (int i = 0; i < 10; i = ListBuilderHelper.addNext(builder, i, list, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), builder);
        }
        // The list is raw, so each entry is cast when printed; any entry that is not a String
        // would throw ClassCastException.
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // The 7-character text splits at 5, so characters 5 and 6 lead.
        final int split2 = 7 - 2 % 7;
        final String head2 = "xzffWfL".substring(0, split2);
        handleEvent(-1.0136211f, ("xzffWfL".substring(split2, 7)) + head2, -6.1224446743651155, 7640L, -4.632152256063666, 2.4481612148223055);
    }

    public void handleEvent(float ratio, String text, double amount, long time, double amount2, double amount3) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null tells Android that this service offers no binding interface.
        return null;
    }
}
