/*
 * Android Service whose public helpers build widgets and formatters with the service as Context
 * and write output. They print product tables, generated lists, stack contents and odd running
 * sums to standard output, and they log through Log.d. No fields are kept, so each helper works
 * only on its own locals. Within the class, spawnWorkerThread calls itself once, and
 * logTimeComparison calls setupListLayouts before its clock check. onBind returns null, so the
 * service cannot be bound.
 */
package jalsazo.camvideo.live.diagnostics2;

import textutil.StringUtils;
import textutil.TextWriter;

import loops.LoopHelper;

import text.StackFactory;

import consoleutil.ConsolePrinter;

import stringcodec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import iteration.IterationHelper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.Manifest;

class ViewProbeService extends Service {

    public Thread spawnWorkerThread(float ratio, String text, boolean flag, double value, String text2, double value2, String text3) {
        new ArrayList();
        new HashMap();
        // Calls itself only when flag is set; the nested call passes false, so it returns.
        if (flag) {
            spawnWorkerThread(3.0588486f, StringDecoder.decode("zVL"), false, 6.921811730950411d, StringDecoder.decode("zRneHUnaVo"), 1.568181772802121d,
                    StringDecoder.decode("bUuDdslI"));
        }
        try {
            // Only constructs the exception; nothing throws, so both the outer call and the nested
            // call return a new, unstarted Thread.
            new Exception(StringDecoder.decode("mD"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Thread();
    }

    public void printGeneratedLists() {
        for (int i = 0; i < 42; i++) {
        }
        // Each pass fills its own list, so the second pass does not include the first pass's
        // entries.
        ArrayList arrayList = new ArrayList();
        StringBuilder builder;
        // LoopHelper.addAndStep receives the builder, the counter, the list and a step of 1, and
        // returns the next counter, so iteration stops once that value reaches 10. builder is
        // assigned in the body before each update reads it.
        for (int i = 0; i < 10; i = LoopHelper.addAndStep(builder, i, arrayList, i, 1)) {
            builder = new StringBuilder();
            // 6 - (2 % 6) is 4, so the prefix is the first four characters of the six-character
            // literal.
            int split = 6 - (2 % 6);
            TextWriter.appendParts("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // An ArrayList keeps insertion order, so entries print in the order they were added. Each
        // entry must be a String for the cast to succeed.
        for (Object str : arrayList) {
            System.out.println((String) str);
        }
        ArrayList arrayList2 = new ArrayList();
        StringBuilder builder2;
        // Repeats the first pass with a fresh builder and list, so its printed output matches the
        // first pass.
        for (int i = 0; i < 10; i = LoopHelper.addAndStep(builder2, i, arrayList2, i, 1)) {
            builder2 = new StringBuilder();
            int split = 6 - (2 % 6);
            TextWriter.appendParts("ringSt", split, 6, "ringSt".substring(0, split), builder2);
        }
        for (Object str2 : arrayList2) {
            System.out.println((String) str2);
        }
    }

    public void initSeekAndProgress() {
        new SeekBar(this);
        new ProgressBarWrapper(this);
    }

    public void logViewSetup(String text, String text2, float ratio, int count, boolean flag) {
        new TextViewWrapper(this);
        new FrameLayoutWrapper(this);
        new SimpleDateFormat();
        // The tag is built by StringUtils.combine from two literals around a decoded value.
        Log.d(StringUtils.combine("iA_FZclmO", StringDecoder.decode("KMcJzkwVNzxxVfe"), "UxoL"), StringDecoder.decode("TdyfgaosCRx"));
    }

    public String checkSubstringError(int count, boolean flag, float ratio, String text, boolean flag2, double value, double value2, float ratio2, int count2) {
        try {
            // 8 - (2 % 8) is 6, which moves the last two characters of the eight-character literal
            // to the front. The exception is only built, so the method goes on to return an empty
            // String.
            new Exception("_qecYguI".substring(8 - (2 % 8), 8).concat("_qecYguI".substring(0, 8 - (2 % 8))));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new String();
    }

    public void setupCollections(double value, double value2, int count, double value3, int count2, float ratio, boolean flag) {
        new HashMap();
        new RelativeLayoutWrapper(this);
        new ArrayList();
    }

    public void logTimeComparison(long time) {
        new ProgressBarWrapper(this);
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new SimpleDateFormat();
        // Runs the list layout setup before reading the clock, so that work is not timed by the
        // comparison below.
        setupListLayouts(StringDecoder.decode("cgc"), -0.39516164780549445d, false, 9250);
        // An earlier second read happens only when the wall clock is set back between the calls,
        // and equal reads share a millisecond; otherwise the third branch logs. A fourth message
        // is logged after whichever branch ran.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("BoZlrFgaNtfQ"), StringDecoder.decode("leOQ"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("nrIQWRi_wIJbXlb"), StringDecoder.decode("GasOhRIqrGjD"));
        } else {
            Log.d(StringDecoder.decode("SrFuClbtnfT"), StringDecoder.decode("UIXiuYtZvogHx"));
        }
        Log.d(StringDecoder.decode("hwzebDNd"), StringDecoder.decode("rBDgIiVwRmdcHa"));
        for (int i = 0; i < 39; i++) {
        }
    }

    public void setupListLayouts(String text, double value, boolean flag, int count) {
        new Date();
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new ListView(this);
    }

    public void noOpHook(int count, String text, double value, float ratio, long time, String text2) {
    }

    public String renderMatrixGrid(float ratio, double value, String text, boolean flag, long time, double value2, String text2, float ratio2, long time2) {
        new RadioButtonWrapper(this);
        new SimpleDateFormat();
        // Row i prints (i + 1) times 1, 2, 3 and 4, so the last row is 3 6 9 12. The String
        // returned afterwards is empty.
        int[][] grid = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int i = 0; i < 3; i++) {
            int j = 0;
            while (j < 4) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                ConsolePrinter.print(new StringBuilder(), grid[i][j], " ", printStream);
                j++;
            }
            System.out.println();
        }
        return new String();
    }

    private void logLayoutInit(boolean flag, int count, float ratio, boolean flag2, String text, double value, float ratio2, long time) {
        new Button(this);
        new Button(this);
        new Button(this);
        new RelativeLayoutWrapper(this);
        Log.d(StringDecoder.decode("XFgtw_RqnS"), StringDecoder.decode("ixRotE_LPQM"));
    }

    public void drainStackAndSumOdds(boolean flag, int count, boolean flag2, boolean flag3, double value, double value2, String text, double value3) {
        // StackFactory.create supplies the stack from a literal and a decoded value. The pop loop
        // below drains whatever it already holds plus what this loop pushes.
        Stack stack = StackFactory.create("vrSQJeEeOt", StringDecoder.decode("KxrLjsTCoRWnNU"));
        int sum = 0;
        StringBuilder builder;
        for (int i = 0; i < 10; i = IterationHelper.pushAndStep(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            // Here the split of 4 is written directly rather than computed, so the prefix is the
            // first four characters of the six-character literal.
            TextWriter.appendParts("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        // Pops last-in, first-out until empty; a non-String entry would throw ClassCastException
        // at the cast.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Runs only after the stack is empty and prints 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logPlaceholder(long time, String text, float ratio, boolean flag, int count, double value, int count2, double value2, float ratio2) {
        Log.d(StringUtils.combine("JFLXjvRLa", StringDecoder.decode("quFBaqhFsqq"), "TLafJ"), StringDecoder.decode("_ITHVri"));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public ViewProbeService() {
    }
}
