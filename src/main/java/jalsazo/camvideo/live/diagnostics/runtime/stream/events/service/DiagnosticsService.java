/*
 * An Android Service that offers no binding and reacts to stream events by building views,
 * manifests and collections it then drops, and by writing fixed strings to Log.d or standard
 * output. Each StreamEventListener callback ignores its own parameters and passes constant
 * arguments to one or more helper methods. Several callbacks share helpers such as
 * prepareManifests and setupTextViews. The class has no fields, so calls share no state and need
 * no order. The literal strings are rotated so that their last two characters move to the front.
 */
package jalsazo.camvideo.live.diagnostics.runtime.stream.events.service;

import iteration.IterationHelper;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;

import strings.StringDecoder;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

/**
 * Unbound service whose callbacks build throwaway objects and log fixed messages.
 * Tags and messages are the given literal rotated left by a fixed number of characters.
 */
class DiagnosticsService extends Service implements StreamMarker, StreamEventListener {
    /**
     * Android needs this public no-argument constructor to create the Service from its manifest
     * entry.
     */
    public DiagnosticsService() {
    }

    /**
     * Ignores both arguments and returns a Date for the moment of the call; onStreamClosed
     * discards the result.
     */
    private Date createTimestamp(String label, float offset) {
        return new Date();
    }

    @Override
    public void onStreamOpened(long roomId, String streamId) {
        // For a five-character literal, 2 % 5 is 2, so this is substring(3, 5) + substring(0, 3);
        // for example, "abcde" gives "deabc".
        String first = "oDjWK".substring(5 - 2 % 5, 5) + "oDjWK".substring(0, 5 - 2 % 5);
        String second = "_LfG".substring(4 - 2 % 4, 4) + "_LfG".substring(0, 4 - 2 % 4);
        this.prepareManifests(true, 4.004161f, true);
        // printStackItems ends by calling prepareManifests, so one open event runs
        // prepareManifests twice.
        this.printStackItems(false, 6245, 567L, first, 1.6870654398172609, second);
        this.printCollectedStrings(-1.9161614084191092);
    }

    @Override
    public void onQualityChanged(float currentFps, boolean droppedFrames, String reason, String encoder) {
        String first = "SxzO".substring(4 - 2 % 4, 4) + "SxzO".substring(0, 4 - 2 % 4);
        String second = "zZrcVZT".substring(7 - 2 % 7, 7) + "zZrcVZT".substring(0, 7 - 2 % 7);
        // setupTextViews ignores all five arguments, so these values only fill its signature.
        this.setupTextViews(first, 4440, 7478, second, true);
    }

    @Override
    public void onStreamClosed(long roomId) {
        // logStartup ignores its label, so the decoded string only fills the parameter.
        this.logStartup(4559, 4.310169053517289, 1.880044f, 9962L, 9408L, StringDecoder.decode("kgC"));
        this.applyStreamConfig(2893, false, 2811, StringDecoder.decode("pz"), 1119, false);
        this.createTimestamp(StringDecoder.decode("Iu"), 2.0549324f);
        this.prepareManifests(true, -5.971208f, true);
    }

    /**
     * Ignores its parameters and picks one of three fixed tag and message pairs by comparing a
     * second clock reading with the first. The first branch runs only if the wall clock is set
     * back between the two reads. Which of the other two runs depends on whether a millisecond
     * passed between reads.
     */
    public void logDiagnostics(long startTime, String label, boolean verbose, long endTime, int count, double ratio) {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d("ibNquqNQLFNjfzw".substring(15 - 2 % 15, 15) + "ibNquqNQLFNjfzw".substring(0, 15 - 2 % 15), "CJzGU".substring(5 - 2 % 5, 5) + "CJzGU".substring(0, 5 - 2 % 5));
        }
        else if(System.currentTimeMillis() == now) {
            Log.d("TpFbB".substring(5 - 2 % 5, 5) + "TpFbB".substring(0, 5 - 2 % 5), "ktVCojOEKr".substring(10 - 2 % 10, 10) + "ktVCojOEKr".substring(0, 10 - 2 % 10));
        }
        else {
            Log.d("huYQSJVkP".substring(9 - 2 % 9, 9) + "huYQSJVkP".substring(0, 9 - 2 % 9), "oUqzZLIyTAQXtXx".substring(15 - 2 % 15, 15) + "oUqzZLIyTAQXtXx".substring(0, 15 - 2 % 15));
        }

        // The Exception is built but never thrown, so the method returns here. The catch runs only
        // if building it throws, and it rethrows that failure wrapped in a RuntimeException.
        try {
            new Exception("YsLBxyUDhcE".substring(11 - 2 % 11, 11) + "YsLBxyUDhcE".substring(0, 11 - 2 % 11));
            return;
        }
        catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Builds two ListViews and a FrameLayoutWrapper with the service as Context and attaches them
     * nowhere. It returns a new empty Properties, which onConnectionChanged discards.
     */
    public Properties createProperties(int count, double ratio, boolean flag) {
        new ListView(this);
        new FrameLayoutWrapper(this);
        new ListView(this);
        return new Properties();
    }

    @Override
    public void onErrorReported(int code, long errorCode, String message, int retry, boolean fatal) {
        // For a three-character literal, 2 % 3 is 2, giving substring(1, 3) + substring(0, 1); for
        // example, "abc" gives "bca".
        String label = "Ujz".substring(3 - 2 % 3, 3) + "Ujz".substring(0, 3 - 2 % 3);
        this.applyStreamConfig(1176, false, 1860, label, 371, false);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients calling bindService receive no binder.
        return null;
    }

    /**
     * Creates seven empty java.util.jar.Manifest objects and keeps none; all three arguments are
     * unused.
     */
    public void prepareManifests(boolean first, float weight, boolean last) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
    }

    /**
     * Ignores its arguments and logs one decoded tag and message. Like logDiagnostics, it then
     * builds an Exception without throwing it and returns.
     */
    public void logGridState(String label, float first, boolean flag, float second, float third) {
        new Hashtable();
        new GridView(this);
        Log.d(StringDecoder.decode("LnBIGkDJWBb"), StringDecoder.decode("rg"));
        try {
            new Exception(StringDecoder.decode("Iwnzgtn"));
            return;
        }
        catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    @Override
    public void onPositionChanged(long position, double percent, long duration, long buffered, double speed) {
        // For six characters, 2 % 6 is 2, so this is substring(4, 6) + substring(0, 4).
        String first = "VwSZci".substring(6 - 2 % 6, 6) + "VwSZci".substring(0, 6 - 2 % 6);
        String second = "qzOqXSp".substring(7 - 2 % 7, 7) + "qzOqXSp".substring(0, 7 - 2 % 7);
        this.setupTextViews(first, 9079, 5221, second, true);
    }

    /**
     * Ignores its arguments and builds eight TextViewWrappers, one SimpleDateFormat with the
     * default pattern and locale, and nine ScrollViews, keeping none of them.
     */
    public void setupTextViews(String first, int x, int y, String second, boolean flag) {
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new SimpleDateFormat();
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
    }

    @Override
    public void onVolumeChanged(int device, long position, boolean muted, int balance, String channel, float gain) {
        // printCollectedStrings ignores its weight, so this constant has no effect.
        this.printCollectedStrings(1.9656768475428705);
    }

    @Override
    public void onSeekCompleted(long position, int code, float rate, double startRatio, double endRatio, int width, int height, long elapsed, float scale) {
        // The four helpers run in order. If building an Exception inside logGridState fails, the
        // resulting RuntimeException skips setupTextViews and logDiagnostics.
        String configLabel = StringDecoder.decode("aibHmFE");
        this.applyStreamConfig(5087, false, 6426, configLabel, 8138, true);
        String gridLabel = StringDecoder.decode("ixLLIb");
        this.logGridState(gridLabel, 0.99552584f, true, 1.1020389f, 0.53759027f);
        String firstLabel = StringDecoder.decode("fe_Ufw");
        String secondLabel = StringDecoder.decode("sNloYTNBsR");
        this.setupTextViews(firstLabel, 9016, 974, secondLabel, true);
        String logLabel = StringDecoder.decode("_Ulasq");
        this.logDiagnostics(7736L, logLabel, false, 3810L, 9420, -0.8554452112128688);
    }

    @Override
    public void onConnectionChanged(boolean connected, boolean mobile, float strength) {
        // printStackItems already ends with prepareManifests, which runs again as this callback's
        // last step.
        this.printStackItems(true, 6280, 5387L, StringDecoder.decode("fbXQ_Poda"), -2.9080478727671055, StringDecoder.decode("wK"));
        String logLabel = StringDecoder.decode("jz_");
        this.logDiagnostics(2805L, logLabel, false, 811L, 5218, -2.7293464596202592);
        this.createProperties(8449, 0.32576469686861675, false);
        this.prepareManifests(true, -0.4422869f, false);
    }

    /**
     * Ignores weight. It collects strings through ListBuilderHelper and StringAppender, then
     * prints each one to standard output in list order.
     */
    public void printCollectedStrings(double weight) {
        new CheckBoxWrapper(this);
        new EditTextWrapper(this);
        ArrayList list = new ArrayList();
        StringBuilder builder;
        // builder has no initializer, but it is assigned in the body before the update expression
        // passes it, with the index and list, to ListBuilderHelper.addNext. That call's return
        // value becomes the next index, so the loop stops once the value reaches 10 or more.
        for(int index = 0; index < 10; index = ListBuilderHelper.addNext(builder, index, list, index, 1)) {
            builder = new StringBuilder();
            // appendRotated receives "ringSt", the split point 4 (6 - 2 % 6), the length 6 and the
            // literal's first four characters. StringAppender decides what is appended.
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), builder);
        }

        // The list is a raw type and each element is cast to String, so a non-String element would
        // throw ClassCastException here.
        Iterator iterator = list.iterator();
        while(iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void printStackItems(boolean flag, int count, long id, String first, double ratio, String second) {
        new Hashtable();
        new Button(this);
        new ImageViewWrapper(this);
        Stack stack = new Stack();
        StringBuilder builder;
        // As in printCollectedStrings, builder is set in the body before the update step reads it,
        // and termination depends on the index that IterationHelper.pushNext returns.
        for(int index = 0; index < 10; index = IterationHelper.pushNext(builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), builder);
        }

        // Pops until the stack is empty, so the items print in the reverse of their push order.
        while(!stack.isEmpty()) {
            System.out.println(((String) stack.pop()));
        }

        // Runs only after every item has printed, so a failed cast above skips this call.
        this.prepareManifests(false, -0.5352382f, true);
    }

    /**
     * Ignores its arguments and chooses one of three tag and message pairs from two clock
     * readings, as logDiagnostics does. It then always logs a fourth pair.
     */
    public void logStartup(int count, double ratio, float scale, long startTime, long endTime, String label) {
        new Hashtable();
        new GridView(this);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d("nMOz".substring(4 - 2 % 4, 4) + "nMOz".substring(0, 4 - 2 % 4), "orjxeW".substring(6 - 2 % 6, 6) + "orjxeW".substring(0, 6 - 2 % 6));
        }
        else if(System.currentTimeMillis() == now) {
            Log.d("AvJNDzTFadn".substring(11 - 2 % 11, 11) + "AvJNDzTFadn".substring(0, 11 - 2 % 11), "vxU".substring(3 - 2 % 3, 3) + "vxU".substring(0, 3 - 2 % 3));
        }
        else {
            Log.d("VwBrKW".substring(6 - 2 % 6, 6) + "VwBrKW".substring(0, 6 - 2 % 6), "EFKfC_GOQL_mdj".substring(14 - 2 % 14, 14) + "EFKfC_GOQL_mdj".substring(0, 14 - 2 % 14));
        }

        Log.d("wokwQHkAy".substring(9 - 2 % 9, 9) + "wokwQHkAy".substring(0, 9 - 2 % 9), "UFGi_".substring(5 - 2 % 5, 5) + "UFGi_".substring(0, 5 - 2 % 5));
    }

    /**
     * The body is empty, so the arguments passed from onStreamClosed, onErrorReported and
     * onSeekCompleted have no effect.
     */
    public void applyStreamConfig(int first, boolean flag, int second, String label, int third, boolean enabled) {
    }
}
