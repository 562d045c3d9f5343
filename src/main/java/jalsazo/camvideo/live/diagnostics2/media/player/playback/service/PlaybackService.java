/*
 * Android service that also acts as a playback listener. Each progress update builds a few view
 * objects with this service as their Context, then prints generated string lists to standard
 * output. The class has no fields, so its methods share only the service instance, and data moves
 * only through arguments, the console and the log. Several methods repeat one pattern: fill a
 * collection in a loop whose counter comes back from a helper, then print the collection in order.
 */
package jalsazo.camvideo.live.diagnostics2.media.player.playback.service;

import textutil.StringAppender;
import textutil.StringUtils;

import loops.LoopHelper;

import text.StackFactory;

import printing.PrintHelper;

import decoding.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import app.callbacks.StackLoopHelper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

class PlaybackService extends Service implements PlaybackListener {

    @Override
    public void onProgressUpdate(double progress) {
        initViewWrappers(2691, false, 9721, 8094, 3012, 3.0903794978136663, 6256, true, -0.3230154557375906);
        addTableLayout(-43, -2.967688f);
        dumpListsToConsole(-0.27065468f, -5.739292f, true, StringDecoder.decode("hbZf_bMy"), StringDecoder.decode("rwNmUlHN"));
    }

    public PlaybackService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null from onBind tells Android this service does not support binding, so
        // bindService callers get no IBinder and the service can only be started.
        return null;
    }

    public void addTableLayout(int i, float f) {
        new TableLayout(this);
    }

    private void setupListViews(long j, long j2, boolean z) {
        new ListView(this);
        new TextViewWrapper(this);
        new ListView(this);
    }

    private void initViewWrappers(int i, boolean z, long j, int i2, long j2, double d, long j3, boolean z2, double d2) {
        new TextViewWrapper(this);
        new Manifest();
        new ImageViewWrapper(this);
    }

    /**
     * runDelayedCheck runs before the log call, so a RuntimeException raised there skips both the
     * log line and the return. On success the method returns a new empty string.
     */
    private String createLabel(int i, int i2, long j, boolean z, long j2, double d) {
        new CheckBoxWrapper(this);
        new Date();
        runDelayedCheck(StringDecoder.decode("GDcP"), 6663, 1010, true, false, StringDecoder.decode("bdUnIQuho"), 2.7500305f, 0.0f);
        Log.d(StringUtils.combine("bBBDbPWd", StringDecoder.decode("AjdohITSH_hRvEp"), "FEkT"), StringDecoder.decode("xcnIIsCon"));
        return new String();
    }

    public void applyDisplaySettings(String str, int i, int i2, double d, double d2, long j, double d3, String str2) {
        new ImageViewWrapper(this);
        new JarException();
        new Hashtable();
    }

    public void dumpStringSequences(String str, float f, int i, long j, int i2, float f2, int i3) {
        new ArrayList();
        new TableLayout(this);
        new Hashtable();
        new GridView(this);
        new GridView(this);
        new GridView(this);
        // Keeps a running sum of the odd values 1, 3, 5, 7 and 9, printing after each addition,
        // which gives 1, 4, 9, 16 and 25 on separate lines.
        int i4 = 0;
        for (int i5 = 1; i5 <= 10; i5++) {
            if (i5 % 2 != 0) {
                i4 += i5;
                System.out.println(i4);
            }
        }
        // The clock is read here and read again in each comparison. So the first branch runs only
        // if system time moves backwards, the second only if the reads fall in the same
        // millisecond, and the third otherwise.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("_Hkl"), StringDecoder.decode("XrKua"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("hpH"), StringDecoder.decode("WZQYpKMLQE"));
        } else {
            Log.d(StringDecoder.decode("qxHODiqmiOF"), StringDecoder.decode("_gEuoJbki"));
        }
        ArrayList arrayList = new ArrayList();
        int i6 = 0;
        // Only the value returned by collectAndAdvance changes the counter, so the loop ends only
        // once that helper yields 10 or more. The helper gets the builder, the current count
        // twice, the target list and the literal 1.
        while (i6 < 10) {
            StringBuilder sb = new StringBuilder();
            // 6 % 4 is 2, so i7 is 4. The prefix is therefore the literal's first four characters,
            // and appendParts gets the range 4 to 6 for the last two.
            int i7 = 6 - (6 % 4);
            String substring = "ringSt".substring(0, i7);
            StringAppender.appendParts("ringSt", i7, 6, substring, sb);
            i6 = LoopHelper.collectAndAdvance(sb, i6, arrayList, i6, 1);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        // Repeats the clock comparison after the printing, so its branch can differ from the first
        // one.
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d(StringDecoder.decode("PToMgblKhtbF"), StringDecoder.decode("cW"));
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d(StringDecoder.decode("Sy"), StringDecoder.decode("WPrOQmx"));
        } else {
            Log.d(StringDecoder.decode("ZU_CSTgR"), StringDecoder.decode("qBBybki"));
        }
    }

    public void renderMatrixAndRelaunch(float f, boolean z, int i, boolean z2, boolean z3, String str, double d, double d2, float f2) {
        new ArrayList();
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new RadioButtonWrapper(this);
        new HashMap();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("CsBhcDy"), StringDecoder.decode("lPwXJXxPKs"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("zLzuFNGDCYT"), StringDecoder.decode("fmsZ"));
        } else {
            Log.d(StringDecoder.decode("LShRlNFpu"), StringDecoder.decode("mlQ"));
        }
        // Array.newInstance with the int type and dimensions 3 and 4 yields an int[3][4], hence
        // the cast.
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                // Each cell is the product of its 1-based row and column, e.g. row index 2 and
                // column index 3 give 3 * 4 = 12. A row's four values print through PrintHelper,
                // and println then ends the row.
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                PrintStream out = System.out;
                PrintHelper.printValue(new StringBuilder(), iArr[i2][i3], " ", out);
            }
            System.out.println();
        }
        // Takes the first five of seven characters. The call below passes characters 5 and 6
        // followed by these five, so the last two characters move to the front.
        String substring = "ngLXLHU".substring(0, 5);
        // This call to itself passes z3 as true, so the relaunched call does not recurse again.
        if (!z3) {
            renderMatrixAndRelaunch(-1.7033885f, false, 9715, false, true,
                    "ngLXLHU".substring(5, 7).concat(substring), 2.897658381192116d, 1.2665831502171865d, 0.19953543f);
        }
    }

    public void dumpListsToConsole(float f, float f2, boolean z, String str, String str2) {
        new SimpleDateFormat();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new ProgressBarWrapper(this);
        new StackView(this);
        // Two identical passes follow, each with its own new list, so the whole first list prints
        // before any of the second.
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (i < 10) {
            StringBuilder sb = new StringBuilder();
            int i2 = 6 - (6 % 4);
            String substring = "ringSt".substring(0, i2);
            StringAppender.appendParts("ringSt", i2, 6, substring, sb);
            i = LoopHelper.collectAndAdvance(sb, i, arrayList, i, 1);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        ArrayList arrayList2 = new ArrayList();
        int i3 = 0;
        while (i3 < 10) {
            StringBuilder sb2 = new StringBuilder();
            int i4 = 6 - (6 % 4);
            String substring2 = "ringSt".substring(0, i4);
            StringAppender.appendParts("ringSt", i4, 6, substring2, sb2);
            i3 = LoopHelper.collectAndAdvance(sb2, i3, arrayList2, i3, 1);
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            System.out.println((String) it2.next());
        }
    }

    public void runDelayedCheck(String str, int i, int i2, boolean z, boolean z2, String str2, float f, float f2) {
        new GridView(this);
        new DecimalFormat();
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        int i3 = 0;
        for (int i6 = 0; i6 < 82; i6++) {
        }
        try {
            // Uses the same index arithmetic as the string loops: i7 is 4, so message is the
            // literal's last two characters followed by its first four.
            int i7 = 6 - (6 % 4);
            String prefix = "VNyghM".substring(0, i7);
            String message = "VNyghM".substring(i7, 6).concat(prefix);
            // the exception is only created, never thrown
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (; i3 < 77; i3++) {
        }
    }

    public void logDetailsAndDump(String str, boolean z, String str2, int i) {
        new DecimalFormat();
        new FrameLayoutWrapper(this);
        new GridView(this);
        // All output comes from dumpListsToConsole. Its fourth argument is built by
        // StringUtils.combine from three pieces.
        dumpListsToConsole(-4.184775f, 3.3423135f, false, StringUtils.combine("LHC", StringDecoder.decode("ZJitiXTyiHQUykx"), "pmRz"), StringDecoder.decode("MjMibQgor"));
    }

    public void createLayoutWrappers(String str, long j, double d, double d2, int i, float f) {
        new JarException();
        new ProgressBarWrapper(this);
        new RelativeLayoutWrapper(this);
    }

    public void sumOddNumbers(double d, int i, boolean z, boolean z2, float f, long j) {
        int i2 = 0;
        // Prints the running totals of the odd numbers from 1 to 10: 1, 4, 9, 16 and 25.
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                i2 += i3;
                System.out.println(i2);
            }
        }
    }

    public void drainStackToConsole(double d, long j, boolean z) {
        new Date();
        new Manifest();
        new StackView(this);
        new ArrayList();
        Stack stack = StackFactory.create("QiErZJDE", StringDecoder.decode("TLYVH_"));
        StringBuilder sb;
        // The helper call sits in the update clause, so it runs after each body has filled sb. The
        // loop exits only when pushAndAdvance returns 10 or more.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(sb, i, stack, i, 1)) {
            sb = new StringBuilder();
            int i2 = 6 - (6 % 4);
            String substring = "ringSt".substring(0, i2);
            StringAppender.appendParts("ringSt", i2, 6, substring, sb);
        }
        // Pops until the stack is empty, so strings print last-pushed first, in reverse push
        // order, and the stack ends empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }
}
