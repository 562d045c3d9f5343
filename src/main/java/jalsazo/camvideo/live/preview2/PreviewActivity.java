/*
 * An Android Activity that also acts as a PlaybackListener. It routes every playback callback, and
 * many lifecycle and window hooks, into one set of helper methods. Those helpers construct view
 * wrappers bound to this Activity and write Log.d and System.out lines. They build their strings
 * either by rotating literals or through StringDecoder and StringCombiner. No fields are declared,
 * so the helpers share no instance state between calls. Each framework override calls its super
 * method, and onCreate is the only place that sets a content view.
 */
package jalsazo.camvideo.live.preview2;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import strings.StringCombiner;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;

import decoding.StringDecoder;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

/**
 * In each callback below, the helper arguments are fixed literals rather than the callback's own
 * parameters, so a caller gets the same output whatever values it passes.
 */
public class PreviewActivity extends Activity implements PlaybackListener {
    @Override
    public void onTrackSelected(int i, int i2, double d, double d2, boolean z, int i3) {
        printGeneratedStrings(0.2743752301068545, 5248);
        // For a literal of length n the cut is n minus 2 % n. With n = 2, 2 % 2 is 0, so the cut
        // is 2, the prefix is the whole string, and the rotated string equals the original. With n
        // greater than 2 the cut is n - 2, so the last two characters move to the front: abcde
        // would become deabc.
        int cut = 2 - 2 % 2;
        String prefix = "Sc".substring(0, cut);
        String rotated = "Sc".substring(cut, 2).concat(prefix);
        // With n = 5 the cut is 3, so the inline argument is the literal's last two characters
        // followed by its first three.
        int cut2 = 5 - 2 % 5;
        String prefix2 = "naRmI".substring(0, cut2);
        printLoopTotal(rotated, -0.48946442799565126, 6802L, 3790L, "naRmI".substring(cut2, 5).concat(prefix2), 4743L, 1.8030028f);
        initImageView();
    }

    @Override
    public void onVolumeChanged(float f, int i, double d, double d2) {
        // With n = 6 the cut is 4; with n = 8 below it is 6. In both cases the last two characters
        // lead.
        int cut = 6 - 2 % 6;
        String prefix = "UAjcTu".substring(0, cut);
        String rotated = "UAjcTu".substring(cut, 6).concat(prefix);
        int cut2 = 8 - 2 % 8;
        String prefix2 = "K_UpcUgV".substring(0, cut2);
        initLayoutViews(2.7385848f, 4431, rotated, 8542, "K_UpcUgV".substring(cut2, 8).concat(prefix2));
    }

    @Override
    public void onPositionChanged(double d, double d2) {
        // The decoded arguments are evaluated left to right before each helper runs, so any
        // exception from StringDecoder.decode stops the callback before initLayoutViews executes.
        initLayoutViews(-3.3023396f, 1089, StringDecoder.decode("MmoI"), 3203, StringDecoder.decode("KmJWrPCt"));
        validateConfig(-1.8794371f, 3893L, 9858, 0.7315918642018829d, false, 3330, 0.021918356f, 6924, 0.10064702249884672d);
        logTimeComparison(StringDecoder.decode("tffYI"), true, false);
    }

    @Override
    public void onBufferStateChanged(int i, float f, boolean z, boolean z2, String str, double d) {
        printLoopTotal(StringDecoder.decode("bSL"), 1.098039378629894d, 7754L, 8364L, StringDecoder.decode("VhjwDv"), 2536L, 1.071342f);
        // verifyState sits between the print and the clock log, so a RuntimeException it raises
        // skips both later calls.
        verifyState();
        logTimeComparison(StringDecoder.decode("vrLYG"), true, false);
        initImageView();
    }

    @Override
    public void onStreamConfigured(String str, int i, boolean z, float f, int i2, long j, int i3, int i4) {
        // verifyState and initImageView run before the rotated strings are built; with n = 7 the
        // cut is 5, and with n = 6 it is 4.
        verifyState();
        initImageView();
        int cut = 7 - 2 % 7;
        String prefix = "zhhMsHe".substring(0, cut);
        String rotated = "zhhMsHe".substring(cut, 7).concat(prefix);
        int cut2 = 6 - 2 % 6;
        String prefix2 = "SnlXMU".substring(0, cut2);
        printLoopTotal(rotated, -5.624063642001998d, 9690L, 5199L, "SnlXMU".substring(cut2, 6).concat(prefix2), 5893L, -1.1723119f);
    }

    @Override
    public void onErrorReported(float f, String str) {
        // n = 2 again, so this rotation leaves the literal unchanged, while the three-character
        // literal below has a cut of 1.
        int cut = 2 - 2 % 2;
        String prefix = "oA".substring(0, cut);
        String rotated = "oA".substring(cut, 2).concat(prefix);
        int cut2 = 3 - 2 % 3;
        String prefix2 = "ceA".substring(0, cut2);
        logDebugInfo(rotated, 126L, 332L, -2.3631854f, 9380, "ceA".substring(cut2, 3).concat(prefix2), -0.9648993f, -0.11962072443808536d, 2496L);
    }

    @Override
    public void onRateChanged(double d, int i, long j, float f) {
        printLoopTotal(StringDecoder.decode("iK"), -0.29351002787937464d, 3676L, 1275L, StringDecoder.decode("BWk"), 3288L, 1.7811054f);
        logTimeComparison(StringDecoder.decode("mb"), false, false);
        // setupCheckBoxes runs before initImageView, so the image wrapper is created only after it
        // returns.
        setupCheckBoxes(2.7132075f, false, 862L, 3839L, false, StringDecoder.decode("yj"), 1.715944159127084d);
        initImageView();
    }

    @Override
    public void onPlaybackFinished() {
        // With n = 10 the cut is 8, and the rotated tag goes straight into logTimeComparison.
        int cut = 10 - 2 % 10;
        String prefix = "wLVjqhDKXO".substring(0, cut);
        logTimeComparison("wLVjqhDKXO".substring(cut, 10).concat(prefix), false, false);
        printGeneratedStrings(-5.777485784333438d, 4586);
    }

    public void logDebugInfo(String str, long j, long j2, float f, int i, String str2, float f2, double d, long j3) {
        // Any Exception raised inside the try below, including one from StringDecoder.decode, is
        // rethrown wrapped in a RuntimeException, and that skips the second Log.d line.
        Log.d(StringCombiner.combine("GDj", StringDecoder.decode("pHFnlsG"), "MFbio"), StringDecoder.decode("cDoJJLmnEKx"));
        try {
            new Exception(StringDecoder.decode("xrQFZFaXKFH"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("cJLgJz"), StringDecoder.decode("MbVfWNwLoJiw"));
    }

    public void printLoopTotal(String str, double d, long j, long j2, String str2, long j3, float f) {
        // Adds 1, 2, 3 and so on until the total reaches 5. The totals run 1, 3, 6, the loop
        // breaks at 6, and 6 is printed on every call whatever the arguments.
        int i = 0;
        for(int i2 = 1; i2 <= 10; ++i2) {
            i += i2;
            if (i >= 5) {
                break;
            }
        }
        System.out.println(i);
    }

    public void verifyState() {
        new HashMap<>();
        new Date();
        try {
            // With n = 5 the cut is 3. The method returns from inside the try, so the catch runs
            // only if building the string or the Exception throws, and it rethrows that failure
            // unchecked.
            int cut = 5 - 2 % 5;
            String prefix = "aGHjC".substring(0, cut);
            String rotated = "aGHjC".substring(cut, 5).concat(prefix);
            new Exception(rotated);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void validateConfig(float f, long j, int i, double d, boolean z, int i2, float f2, int i3, double d2) {
        try {
            // Same shape as verifyState with n = 10 and a cut of 8: a normal run returns from the
            // try, and any Exception becomes a RuntimeException.
            int cut = 10 - 2 % 10;
            String prefix = "HeXpdbkbVn".substring(0, cut);
            String rotated = "HeXpdbkbVn".substring(cut, 10).concat(prefix);
            new Exception(rotated);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initImageView() {
        // A fresh wrapper is created with this Activity as its context on each call, and the
        // reference is not kept.
        new ImageViewWrapper(this);
    }

    public Thread printGeneratedStrings(double d, int i) {
        // The loop condition stops at index 10, and ListBuilderHelper.addAndAdvance supplies the
        // next index after each pass.
        ArrayList list = new ArrayList<>();
        StringBuilder builder;
        // The helper adds the builder's text to the list and returns the next index.
        for (int index = 0; index < 10; index = ListBuilderHelper.addAndAdvance(builder, index, list, index, 1)) {
            // A new builder on each pass, so every pass starts from an empty builder.
            builder = new StringBuilder();
            // With n = 6 the cut is 4, so StringAppender receives the literal, the range 4 to 6
            // and the literal's first four characters.
            int cut = 6 - 2 % 6;
            StringAppender.append("ringSt", cut, 6, "ringSt".substring(0, cut), builder);
        }
        // Entries print in the order the list holds them.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        // The Thread has no Runnable and is not started, and no caller in this class uses the
        // returned value.
        return new Thread();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate must run first so the Activity is set up before any wrapper is built
        // against it; Android throws SuperNotCalledException if it is skipped.
        super.onCreate(bundle);
        initRelativeLayout(false, -1.9492573443966594d, false, 8225, true, 3922, StringDecoder.decode("LdEupBuGcu"));
        verifyState();
        initImageView();
        // The layout is inflated only here, so the helpers called above construct their views
        // before any content view exists.
        setContentView(R.layout.lar);
        logDebugInfo(StringDecoder.decode("RqCzSL"), 3913L, 6849L, 6.744782f, 8230, StringDecoder.decode("RPZSuIRfv"), 3.4679768f, 3.8241160804382757d, 8965L);
        setupCheckBoxes(0.97132456f, false, 8660L, 8000L, true, StringDecoder.decode("QM"), -3.5481221727839305d);
    }

    // Logs depending on how the clock compares with a reading taken just before.
    public void logTimeComparison(String str, boolean z, boolean z2) {
        // Three text wrappers are built against this Activity and not kept.
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        long currentTimeMillis = System.currentTimeMillis();
        // This branch needs the wall clock to step backwards between the two reads, as after a
        // system time change. System.currentTimeMillis is not monotonic, so this can happen.
        if (System.currentTimeMillis() < currentTimeMillis) {
            // With n = 14 the cut is 12, and with n = 9 below it is 7.
            int cut = 14 - 2 % 14;
            String prefix = "bYgmgW_SXhynUR".substring(0, cut);
            String tag = "bYgmgW_SXhynUR".substring(cut, 14).concat(prefix);
            int cut2 = 9 - 2 % 9;
            String prefix2 = "pAETbUHbl".substring(0, cut2);
            Log.d(tag, "pAETbUHbl".substring(cut2, 9).concat(prefix2));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            int cut = 10 - 2 % 10;
            String prefix = "WHAzdBNVSS".substring(0, cut);
            String tag = "WHAzdBNVSS".substring(cut, 10).concat(prefix);
            int cut2 = 14 - 2 % 14;
            String prefix2 = "u_TbLlzXVkIBIK".substring(0, cut2);
            Log.d(tag, "u_TbLlzXVkIBIK".substring(cut2, 14).concat(prefix2));
        } else {
            int cut = 15 - 2 % 15;
            String prefix = "_ijbhzydBYotsgq".substring(0, cut);
            String tag = "_ijbhzydBYotsgq".substring(cut, 15).concat(prefix);
            int cut2 = 15 - 2 % 15;
            String prefix2 = "NgBURjfpHvQffXa".substring(0, cut2);
            Log.d(tag, "NgBURjfpHvQffXa".substring(cut2, 15).concat(prefix2));
        }
        // This log runs on every call whichever branch was taken; with n = 4 the cut is 2.
        int cut = 4 - 2 % 4;
        String prefix = "wfou".substring(0, cut);
        String tag = "wfou".substring(cut, 4).concat(prefix);
        int cut2 = 9 - 2 % 9;
        String prefix2 = "YNSlyyyPt".substring(0, cut2);
        Log.d(tag, "YNSlyyyPt".substring(cut2, 9).concat(prefix2));
    }

    // Calls itself unconditionally before reaching the loop.
    public void setupCheckBoxes(float f, boolean z, long j, long j2, boolean z2, String str, double d) {
        new CheckBoxWrapper(this);
        new TextViewWrapper(this);
        // With n = 5 the cut is 3. The index declared next is consumed by the loop further down.
        int cut = 5 - 2 % 5;
        int index = 0;
        String prefix = "wjCNb".substring(0, cut);
        setupCheckBoxes(7.35025f, true, 4526L, 7392L, false, "wjCNb".substring(cut, 5).concat(prefix), -1.86581188308353d);
        // Only the odd entries 1, 3 and 5 print, because value % 2 != 0 filters out 2 and 4.
        int[] iArr = {1, 2, 3, 4, 5};
        for (; index < 5; index++) {
            int value = iArr[index];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    public void initLayoutViews(float f, int i, String str, int i2, String str2) {
        // Builds three views with this Activity as their context and returns without adding them
        // to any layout or keeping them.
        new FrameLayoutWrapper(this);
        new ListView(this);
        new ScrollView(this);
    }

    public void initRelativeLayout(boolean z, double d, boolean z2, int i, boolean z3, int i2, String str) {
        // The Manifest here is java.util.jar.Manifest, created empty.
        new Manifest();
        new RelativeLayoutWrapper(this);
        new TextViewWrapper(this);
        new ArrayList<>();
        for (int i3 = 0; i3 < 80; i3++) {}
        // This method ends by calling initImageView, so every caller of initRelativeLayout also
        // creates an image wrapper.
        initImageView();
    }

    @Override
    public void onUserInteraction() {
        // verifyState runs first, so a RuntimeException from it prevents both the debug log and
        // the framework's own onUserInteraction.
        verifyState();
        int cut = 6 - 2 % 6;
        String prefix = "_f_yFd".substring(0, cut);
        String rotated = "_f_yFd".substring(cut, 6).concat(prefix);
        int cut2 = 5 - 2 % 5;
        String prefix2 = "PyegW".substring(0, cut2);
        logDebugInfo(rotated, 5062L, 586L, 7.224347f, 3662, "PyegW".substring(cut2, 5).concat(prefix2), 2.0053551f, -1.1893377496560127d, 736L);
        // The base behaviour runs only after the extra logging finishes.
        super.onUserInteraction();
    }

    @Override
    public void onPause() {
        // The argument is combined from two literals and a decoded string before logTimeComparison
        // builds its views.
        logTimeComparison(StringCombiner.combine("Pauseon", StringDecoder.decode("gfqvwq0aActivityVv"), "JWlCZ"), false, false);
        initLayoutViews(1.3360991f, 5364, StringDecoder.decode("wR_ITKo"), 4180, StringDecoder.decode("z_amVCUJ"));
        initRelativeLayout(true, 0.0d, true, 738, true, 1774, StringDecoder.decode("sMhKnckA"));
        verifyState();
        // Lifecycle overrides must reach their super method, or Android throws
        // SuperNotCalledException; here, and in the hooks below, it is called last.
        super.onPause();
    }

    @Override
    public void onResume() {
        // setupCheckBoxes is the first step, so everything after it depends on that call
        // returning.
        setupCheckBoxes(-0.8781355f, true, 5915L, 9181L, false, StringDecoder.decode("ck_"), 3.5301222814046396d);
        printLoopTotal(StringDecoder.decode("hOWVIE"), -3.68358212812303d, 2282L, 337L, StringDecoder.decode("zVHA"), 2136L, -6.156778f);
        initRelativeLayout(true, 2.3899260444564163d, false, 36, false, 5463, StringDecoder.decode("_COe"));
        super.onResume();
    }

    @Override
    public void startLockTask() {
        // The same literal is decoded as the log tag here and in onPostResume,
        // stopLocalVoiceInteraction and postponeEnterTransition. It also appears inside the
        // StringCombiner arguments of several other hooks.
        Log.d(StringDecoder.decode("gfqvwq0aActivityVv"), StringDecoder.decode("artLockTaskst"));
        validateConfig(0.91061175f, 7003L, 8265, 0.1954060643383142d, true, 6591, -4.590164f, -69, 3.0112636007819447d);
        printLoopTotal(StringDecoder.decode("NzMl"), 0.0d, 942L, 9040L, StringDecoder.decode("Edo"), 3872L, -1.8174074f);
        super.startLockTask();
    }

    @Override
    public void onRestart() {
        // The restart tag argument is combined before initRelativeLayout runs, and that method in
        // turn creates an image wrapper.
        initRelativeLayout(true, -2.7460901361905194d, false, 3572, false, 2598, StringCombiner.combine("Restarton", StringDecoder.decode("gfqvwq0aActivityVv"), "QXWmr"));
        printLoopTotal(StringDecoder.decode("aX"), 4.406181817604385d, 744L, 1699L, StringDecoder.decode("gAHP"), 48L, -1.4269552f);
        verifyState();
        super.onRestart();
    }

    @Override
    public void onStart() {
        // The debug log comes before printGeneratedStrings, so a RuntimeException from
        // logDebugInfo skips the printing and super.onStart.
        logDebugInfo(StringCombiner.combine("Starton", StringDecoder.decode("gfqvwq0aActivityVv"), "eSuvusc"), 3978L, 87L, 5.400091f, 8841, StringDecoder.decode("LarR"), 4.9075894f, -2.8708249864281217d, 4597L);
        printGeneratedStrings(2.3672921512990763d, 210);
        super.onStart();
    }

    @Override
    public void onPostResume() {
        Log.d(StringDecoder.decode("gfqvwq0aActivityVv"), StringDecoder.decode("PostResumeon"));
        // validateConfig and verifyState both run here, each rethrowing any Exception from its try
        // block as a RuntimeException.
        validateConfig(7.1609373f, 2707L, 2218, 5.301704377893753d, true, 4380, -0.8308308f, 6132, 0.6580670686560162d);
        printLoopTotal(StringDecoder.decode("wsAw"), -1.4620316345599693d, 9457L, 7787L, StringDecoder.decode("omNu"), 6335L, -0.97328603f);
        verifyState();
        printGeneratedStrings(-0.8517590654419388d, 3644);
        super.onPostResume();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        Log.d(StringDecoder.decode("gfqvwq0aActivityVv"), StringDecoder.decode("opLocalVoiceInteractionst"));
        // Five helpers run in sequence before the framework's stopLocalVoiceInteraction, and an
        // exception from any of them stops the rest.
        printGeneratedStrings(2.3061583647935193d, 4583);
        printLoopTotal(StringDecoder.decode("OpA"), -1.2435715502185056d, 1875L, 7515L, StringDecoder.decode("saY"), 5845L, -0.5467589f);
        logDebugInfo(StringDecoder.decode("wtaqW"), 4638L, 9405L, 4.2988544f, 3410, StringDecoder.decode("rA"), 2.9790468f, -0.4563318470604807d, 7638L);
        setupCheckBoxes(-0.5377346f, true, 7868L, 354L, true, StringDecoder.decode("CcJXM"), -1.8418715056409631d);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void finishAfterTransition() {
        verifyState();
        // With n = 10 the cut is 8, and with n = 5 below it is 3.
        int cut = 10 - 2 % 10;
        String prefix = "EKlQtzyIXz".substring(0, cut);
        String rotated = "EKlQtzyIXz".substring(cut, 10).concat(prefix);
        int cut2 = 5 - 2 % 5;
        String prefix2 = "pesDz".substring(0, cut2);
        printLoopTotal(rotated, 1.7688773927819874d, 1806L, 463L, "pesDz".substring(cut2, 5).concat(prefix2), 7415L, 1.6707973f);
        super.finishAfterTransition();
    }

    @Override
    public void closeContextMenu() {
        // The combined string is the last argument to initRelativeLayout, so it is built before
        // any wrappers are created.
        initRelativeLayout(true, 0.8721431132346259d, false, 9315, false, 7747, StringCombiner.combine("oseContextMenucl", StringDecoder.decode("gfqvwq0aActivityVv"), "lmeAkl"));
        super.closeContextMenu();
    }

    @Override
    public void onEnterAnimationComplete() {
        // initLayoutViews receives a combined string and a decoded one, builds its views, and then
        // setupCheckBoxes runs.
        initLayoutViews(-4.4424896f, 9369, StringCombiner.combine("EnterAnimationCompleteon", StringDecoder.decode("gfqvwq0aActivityVv"), "NAh"), 7714, StringDecoder.decode("fYa"));
        setupCheckBoxes(0.0f, false, 8208L, 4945L, false, StringDecoder.decode("ghhvNpcdwX"), -7.399857980910254d);
        initImageView();
        super.onEnterAnimationComplete();
    }

    @Override
    public void startPostponedEnterTransition() {
        // The zero passed to initLayoutViews below is a fixed literal like the others.
        setupCheckBoxes(0.0f, true, 7952L, 3714L, false, StringDecoder.decode("EynFIQl"), 6.589690879868769d);
        initLayoutViews(-1.5888581f, 5164, StringDecoder.decode("LkWwsni"), 0, StringDecoder.decode("wPrPMc"));
        printLoopTotal(StringDecoder.decode("JANZPknMU"), -4.343905993401675d, 9289L, 3789L, StringDecoder.decode("bjMwc"), 6494L, -0.65398663f);
        super.startPostponedEnterTransition();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // The text passed to initRelativeLayout is combined before validateConfig and the later
        // helpers run.
        initRelativeLayout(false, 4.448202494065566d, false, 9027, true, 6464, StringCombiner.combine("LocalVoiceInteractionStoppedon", StringDecoder.decode("gfqvwq0aActivityVv"), "aUrFkFA"));
        validateConfig(-0.61736083f, 7034L, 4455, -0.4147693938425092d, false, 9441, -3.801335f, 3993, -0.7884123503317497d);
        printGeneratedStrings(5.580021919612957d, 4993);
        setupCheckBoxes(0.0f, true, 5734L, 3411L, true, StringDecoder.decode("F_hj_"), -0.7637978646193302d);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onUserLeaveHint() {
        // validateConfig runs before initImageView, so a RuntimeException from it skips the image
        // wrapper.
        validateConfig(2.3373322f, 4189L, 4463, -4.052370140400521d, true, 8030, -0.596625f, 3691, -0.5151065942703349d);
        initImageView();
        super.onUserLeaveHint();
    }

    @Override
    public void onStop() {
        initImageView();
        // With n = 3 the cut is 1, so the inline argument is the literal's last two characters
        // followed by its first.
        int cut = 3 - 2 % 3;
        String prefix = "Led".substring(0, cut);
        setupCheckBoxes(-2.9604406f, false, 5434L, 2287L, false, "Led".substring(cut, 3).concat(prefix), 0.0d);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // With n = 6 the cut is 4, and with n = 9 below it is 7. Both rotated literals are built
        // inline just before their helper calls.
        int cut = 6 - 2 % 6;
        String prefix = "ENntLN".substring(0, cut);
        logTimeComparison("ENntLN".substring(cut, 6).concat(prefix), true, true);
        verifyState();
        int cut2 = 9 - 2 % 9;
        String prefix2 = "FmhQ_IaTE".substring(0, cut2);
        setupCheckBoxes(-1.2044331f, true, 1688L, 8898L, false, "FmhQ_IaTE".substring(cut2, 9).concat(prefix2), 2.271695569469632d);
        super.onDestroy();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        // The combined string is the sixth argument to setupCheckBoxes.
        setupCheckBoxes(-5.7813115f, false, 7341L, 2833L, false, StringCombiner.combine("LocalVoiceInteractionStartedon", StringDecoder.decode("gfqvwq0aActivityVv"), "jMqQECmur"), 0.6006853793823409d);
        initRelativeLayout(false, -6.254086585141757d, false, 3235, true, 955, StringDecoder.decode("wUcJuPtt"));
        printGeneratedStrings(6.5509518880135795d, 9031);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void postponeEnterTransition() {
        // Logs with the shared decoded tag before initImageView and the clock comparison, then
        // lets the framework postpone the transition.
        Log.d(StringDecoder.decode("gfqvwq0aActivityVv"), StringDecoder.decode("stponeEnterTransitionpo"));
        initImageView();
        logTimeComparison(StringDecoder.decode("SKTDdiuDb"), true, true);
        super.postponeEnterTransition();
    }
}
