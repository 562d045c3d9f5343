/*
 * An Android Service that answers callbacks from DemoEventListener and DemoStateListener by
 * running a fixed chain of its own helpers. These build view wrappers with the service as Context,
 * print a 3×4 product table and running odd sums to standard output, write debug logs whose text
 * comes from StringDecoder.decode, and compare successive clock reads. Callback arguments are not
 * forwarded, so each callback does the same work whatever it receives. Several helpers build an
 * exception inside a try and rewrap any failure as a RuntimeException, which leaves the calling
 * callback and skips the steps after it. onBind returns null, so no client can bind to the
 * service.
 */
package jalsazo.camvideo.live.lyabry1b;

import console.ConsolePrinter;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.SeekBar;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;

/**
 * Declares no fields, so callbacks share no state and each helper works on fresh locals.
 */
class DemoService extends Service implements DemoEventListener, DemoStateListener {

    /**
     * Android creates services reflectively through a public no-argument constructor, so this one
     * must stay public and take no arguments.
     */
    public DemoService() {}

    @Override
    public void onTimerFired() {
        // Passes fixed literals to logTimeDelta, so each timer callback logs the same way.
        logTimeDelta(8736, 2280, -0.5028185926731441, true, 0.0D, 8230, 9005);
    }

    public void initLayout() {
        // Builds a LinearLayoutWrapper with the service as its Context and keeps no reference; any
        // effect comes from the wrapper's constructor.
        LinearLayoutWrapper wrapper = new LinearLayoutWrapper(this);
    }

    @Override
    public void onRemoteUpdate(String playerId, String state, long timestamp, double progress, double duration,
                               float speed, long flags1, float volume, long flags2) {
        // Ignores all nine arguments and only runs initLayout.
        initLayout();
    }

    @Override
    public void onTickUpdate(int counter, double delta) {
        // logDebugWithCheck runs first, so its log entry is written even if rethrowError then
        // throws.
        logDebugWithCheck(true, 3664L, 9119, 1200, 0.2778712F, 2680, 3.899114937726484D, true);
        rethrowError(0.9122060812950702D);
    }

    @Override
    public void onPlaybackEvent(double start, long flags1, double end, double step, String source) {
        initLayout();
        // литерал, сдвинутый по кругу на два символа
        int tall = 8, streamType = 8 - 2 % 8;
        // streamType is 8 - 2 % 8 = 6, so playTime is the last two characters of the literal
        // followed by the first six.
        String playTime = "LwO_IYMO".substring(streamType, tall).concat("LwO_IYMO".substring(0, streamType));
        // Prints the product table before the cache and timing steps; the returned Object is
        // discarded.
        buildMatrixObject(playTime, 7877L);
        initializeCaches();
        logTimeAndSum(1965, 6.058203F, -0.24312965147152266D, 3.3559103F, false, -0.18476934217737584D, true);
    }

    @Override
    public void onSettingsChanged(boolean debug, String msg, long timestamp, float ratio, double value) {
        // rethrowError runs first, so if it throws, initLayout and createFormatter are skipped.
        rethrowError(4.483100400204791D);
        initLayout();
        // createFormatter logs and returns a default SimpleDateFormat; none of the literals shape
        // its pattern.
        SimpleDateFormat sdf = createFormatter(-0.81023437F, "q", 5311, 0.0F, 8112);
    }

    @Override
    public void onLayoutChanged(long l1, int c1, int c2, String label, double factor, double unused, long extra) {
        // литерал, сдвинутый по кругу на два символа
        int length = 10, limit = 10 - 2 % 10;
        // limit is 10 - 2 % 10 = 8, so mode is the last two characters followed by the first
        // eight.
        String mode = "LVDhxVCWwy".substring(limit, length).concat("LVDhxVCWwy".substring(0, limit));
        // prepareImageView only constructs an ImageViewWrapper and a Date, so mode and the other
        // literals do not change what it does.
        prepareImageView(mode, 7633, false, 0.80454856F, 5259, true, 6521, -3.203226F, 5.328716F);
        logDecimalFormats(480, 9850);
    }

    @Override
    public void onDataReceived(String data, long count) {
        // If logAndThrow rethrows, the RuntimeException leaves this callback before
        // initializeCaches and prepareImageView run.
        logAndThrow(3981, StringDecoder.decode("DYZF"), 4.516893393300114D);
        initializeCaches();
        prepareImageView(StringDecoder.decode("At"), 449, false, -2.2405772F, 3927, true, 7128, -2.6407878F,
                1.6844473F);
    }

    @Override
    public void onStatusChanged(String level) {
        // The four helpers run in sequence; a RuntimeException from createFormatter or logAndThrow
        // stops the rest, so logTimeAndSum runs only after both complete.
        logDebugWithCheck(false, 98L, 146, 1273, -3.074191F, 7275, 0.1297465764276874D, false);
        SimpleDateFormat sdf = createFormatter(-1.7484584F, StringDecoder.decode("vli"), 34L, -7.3335156F, 9227);
        logAndThrow(1130, StringDecoder.decode("IUrG"), -3.082464779987091D);
        logTimeAndSum(8508, -0.086853385F, 1.1781356613821226D, -0.37639135F, true, 0.0D, true);
    }

    public void logDecimalFormats(long first, long second) {
        DecimalFormat df1 = new DecimalFormat(); // неиспользуемый
        RelativeLayoutWrapper rl = new RelativeLayoutWrapper(this); // неиспользуемый
        DecimalFormat df2 = new DecimalFormat(); // неиспользуемый
        DecimalFormat df3 = new DecimalFormat(); // неиспользуемый
        DecimalFormat df4 = new DecimalFormat(); // неиспользуемый
        DecimalFormat df5 = new DecimalFormat(); // неиспользуемый
        DecimalFormat df6 = new DecimalFormat(); // неиспользуемый
        DecimalFormat df7 = new DecimalFormat(); // неиспользуемый
        DecimalFormat df8 = new DecimalFormat(); // неиспользуемый
        DecimalFormat df9 = new DecimalFormat(); // неиспользуемый
        DecimalFormat df10 = new DecimalFormat(); // неиспользуемый

        // Delegates to createTextPlaceholder, whose log entry is written before this method's own
        // Log.d.
        createTextPlaceholder(false, 566L, StringDecoder.decode("PcdujD"), 4.504003569335868D, -3.424717F, 5449,
                false, true);
        Log.d(StringDecoder.decode("xclKyd"), StringDecoder.decode("pQycOoWFcCGb"));
    }

    public void logTimeDelta(long last, long current, double assumedTime, boolean checkDrift, double driftValue,
                             long lastLogged, int flags) {
        Log.d(StringDecoder.decode("FhgfgBNpsEwqaM"), StringDecoder.decode("_aXtYWWul"));
        try {
            // Building the exception does not throw it, so control reaches the clock check unless
            // the decode call fails and the catch rewraps that failure.
            new Exception(StringDecoder.decode("LzCwm_ByEJFkE"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // tsBefore is read once, while each branch test reads the clock again, so the second test
        // can see a later millisecond than the first.
        final long tsBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < tsBefore) {
            Log.d(StringDecoder.decode("DKHokTPOL"), StringDecoder.decode("edxymbeYus"));
        } else if (System.currentTimeMillis() == tsBefore) {
            Log.d(StringDecoder.decode("oRIgQe"), StringDecoder.decode("_fo_MiAZDD"));
        } else {
            Log.d(StringDecoder.decode("Mesc_VHfUfVbfq"), StringDecoder.decode("xnLtaeJqpzXM"));
        }
    }

    public void logDebugWithCheck(boolean debug, long start, int length, int offset, float weight, int unused, double ratio, boolean skip) {
        DecimalFormat df = new DecimalFormat(); // неиспользуемый
        try {
            new Exception(StringDecoder.decode("XqfxWhpgeb"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Reached only after the try completes, since any exception caught there is rethrown
        // first.
        Log.d(StringDecoder.decode("yDEfufr"), StringDecoder.decode("hbcpZtvo"));
    }

    public Object buildMatrixObject(String key, long token) {
        RelativeLayoutWrapper rl = new RelativeLayoutWrapper(this); // неиспользуемый
        SimpleDateFormat sdf = new SimpleDateFormat(); // неиспользуемый
        int rows = 3;
        int cols = 4;
        int[][] grid = new int[rows][cols];
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                // grid[y][x] = (y + 1) * (x + 1); for y = 2 and x = 3 that is 3 * 4 = 12, the
                // largest cell.
                grid[y][x] = (y + 1) * (x + 1);
                ConsolePrinter.printWithSuffix(new StringBuilder(), grid[y][x], " ", System.out);
            }
            System.out.println();
        }
        // Returns a new plain Object rather than the grid, so callers get no table data back.
        return new Object();
    }

    public void logAndThrow(int code, String tag, double value) {
        // Logs before the try, so the entry exists even when the block below rethrows.
        Log.d(StringDecoder.decode("lr"), StringDecoder.decode("Ps_"));
        try {
            new Exception(StringDecoder.decode("oFklRyqFEja"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void prepareImageView(String key, long version, boolean flag, float weight, int count,
                                 boolean skip, int offset, float scale, float shift) {
        ImageViewWrapper iv = new ImageViewWrapper(this); // неиспользуемый
        Date date = new Date(); // неиспользуемый
    }

    public void rethrowError(double factor) {
        RelativeLayoutWrapper rl = new RelativeLayoutWrapper(this); // неиспользуемый
        Hashtable ht1 = new Hashtable(); // неиспользуемый
        Hashtable ht2 = new Hashtable(); // неиспользуемый
        try {
            // литерал, сдвинутый по кругу; исключение только создаётся
            int split = 15 - 2 % 15;
            // split is 15 - 2 % 15 = 13, so rotated is the final two characters followed by the
            // first thirteen.
            String head = "EELUduKucIl_IfP".substring(0, split);
            String rotated = "EELUduKucIl_IfP".substring(split, 15).concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initializeCaches() {
        Hashtable ht1 = new Hashtable(); // неиспользуемый
        Hashtable ht2 = new Hashtable(); // неиспользуемый
        Hashtable ht3 = new Hashtable(); // неиспользуемый
        Hashtable ht4 = new Hashtable(); // неиспользуемый
        Hashtable ht5 = new Hashtable(); // неиспользуемый
        JarException jarException = new JarException(); // неиспользуемый
        Hashtable ht6 = new Hashtable(); // неиспользуемый
        HashMap<String, Integer> map = new HashMap<String, Integer>(); // неиспользуемый
        // A Button needs a Context, and the service itself serves as one.
        Button button = new Button(this); // неиспользуемый
    }

    public StringBuilder buildEditState(boolean mode) {
        EditTextWrapper etw1 = new EditTextWrapper(this); // неиспользуемый
        EditTextWrapper etw2 = new EditTextWrapper(this); // неиспользуемый
        Hashtable ht = new Hashtable(); // неиспользуемый
        try {
            // литерал, сдвинутый по кругу; исключение только создаётся
            int split = 2 - 2 % 2;
            // split is 2 - 2 % 2 = 2, the full length, so the tail is empty and rotated equals the
            // literal.
            String head = "lX".substring(0, split);
            String rotated = "lX".substring(split, 2).concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Returns a new empty StringBuilder whatever mode is, as long as the try block did not
        // rethrow.
        return new StringBuilder();
    }

    public Object createTextPlaceholder(boolean flag, long start, String label, double factor, float base, int offset,
                                        boolean hidden, boolean active) {
        TextViewWrapper tv = new TextViewWrapper(this); // неиспользуемый
        ImageViewWrapper iv1 = new ImageViewWrapper(this); // неиспользуемый
        ImageViewWrapper iv2 = new ImageViewWrapper(this); // неиспользуемый
        ImageViewWrapper iv3 = new ImageViewWrapper(this); // неиспользуемый
        ImageViewWrapper iv4 = new ImageViewWrapper(this); // неиспользуемый
        ImageViewWrapper iv5 = new ImageViewWrapper(this); // неиспользуемый
        ImageViewWrapper iv6 = new ImageViewWrapper(this); // неиспользуемый
        ImageViewWrapper iv7 = new ImageViewWrapper(this); // неиспользуемый
        ImageViewWrapper iv8 = new ImageViewWrapper(this); // неиспользуемый
        Date date = new Date(); // неиспользуемый
        // This debug log is the method's only output; the return value is a fresh Object carrying
        // no data.
        Log.d(StringDecoder.decode("orF_dNwSPj"), StringDecoder.decode("sRkFUkD"));
        return new Object();
    }

    private void logTimeAndSum(int a, float b, double c, float d, boolean flag, double e, boolean g) {
        // Both SeekBars take the service as their Context.
        SeekBar sb1 = new SeekBar(this);
        SeekBar sb2 = new SeekBar(this);

        // Three-way clock comparison: backwards, same millisecond, or later, with each test
        // reading the clock again.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("xBmGbvd"), StringDecoder.decode("SkSPKBspRRhgK"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("frLli_vRAMjbwn"), StringDecoder.decode("PITvZHATHpKn"));
        } else {
            Log.d(StringDecoder.decode("Ypa"), StringDecoder.decode("ZXIbaUlGksAMe"));
        }

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // Only odd i are added and printed, so the output is 1, 4, 9, 16, 25.
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    public SimpleDateFormat createFormatter(float base, String suffix, long id, float offset, int number) {
        Hashtable ht1 = new Hashtable(); // неиспользуемый
        FrameLayoutWrapper fw = new FrameLayoutWrapper(this); // неиспользуемый

        try {
            new Exception(StringDecoder.decode("Law"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Logged only after the try block completes without rethrowing.
        Log.d(StringDecoder.decode("SHmdwZ"), StringDecoder.decode("BcDsCTyiLxoQ"));

        // A SimpleDateFormat with the default pattern; none of the parameters influence it.
        return new SimpleDateFormat();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null tells Android that clients cannot bind to this service; it can only be
        // started.
        return null;
    }

}
