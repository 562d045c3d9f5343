package jalsazo.camvideo.live.media;

import app.media.CrashReportUploader;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import StringDecoder.StringDecoder;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

public class PlaybackActivity extends Activity implements PlaybackController {

    /**
     * The float and double parameters are not used. The body always runs the same three helpers.
     */
    @Override
    public void applyFilter(float f, double d) {
        // This runs before the rotated-string call below, so its editor is created first.
        setupDataMap(7503L, 1004L, 2.9544566F, -0.8905535927684167, 7435L);
        // rotates the literal left by i characters
        int i = 4 - 2 % 4;
        String s = "IwPs".substring(0, i);
        // The last argument is the rotated literal built on the two lines above. printOddSum does
        // not read it.
        printOddSum(5941L, true, 1769, 8722L, "IwPs".substring(i, 4).concat(s));
        initEditors(1.4314938F, 1.9415989F, 0.0, false, -1.9800053F, 4583L, -0.46511245F, 0.23472254271638437);
    }

    @Override
    public void updateVisibility(boolean z) {
        setupImageView(5268, StringDecoder.decode("MSXPW"), 2.074701355631292, StringDecoder.decode("uLkfaXtTOh"),
                4.831766F, StringDecoder.decode("yi"), false);
        setupTextDisplay(4109L, StringDecoder.decode("np_jSo"), 1536L, 0.36626383356347314, -0.7494209849598779, true,
                StringDecoder.decode("nXZ"));
    }

    @Override
    public void scheduleRefresh(boolean z, long l) {
        printOddSum(6665L, false, 4532, 2144L, StringDecoder.decode("eGWKI"));
        // Like the other overrides, this ignores its own parameters and passes fixed values to the
        // helpers.
        initEditors(2.7949634F, 1.722276F, 2.785973563774566, true, 0.85297173F, 9249L, -0.009879589F,
                -0.5413849453436752);
        setupImageView(6742, StringDecoder.decode("IXAeTEt"), -2.5685898297862644, StringDecoder.decode("at_byU"),
                -0.60956186F, StringDecoder.decode("nWIGRoCM"), true);
        setupTextDisplay(9182L, StringDecoder.decode("riElPW"), 5296L, 2.2987221703714082, 3.050358141416943, false,
                StringDecoder.decode("OTOhqLxI"));
    }

    @Override
    public void resizeBuffer(long l, int i, float f, int i1, double d) {
        // For a literal of length n, the index is n - 2, because 2 % n is 2 whenever n > 2. Taking
        // substring(i, n) and then prefixing substring(0, i) rotates the literal left by n - 2,
        // which is the same as rotating right by 2. For example, "abcd" gives i = 2 and "cdab".
        int i2 = 3 - 2 % 3;
        String s = "eMU".substring(0, i2);
        String s1 = "eMU".substring(i2, 3).concat(s);
        // Same rotation as above, applied to the five-character literal: the index is 3, so the
        // last two characters move to the front.
        int i3 = 5 - 2 % 5;
        String s2 = "htPKR".substring(0, i3);
        // Both strings come from rotating literals in place, and buildLayouts ignores both.
        buildLayouts(2787L, s1, -0.14319623F, 0.19754708636184937, 8295L, 9526L, 2094L,
                "htPKR".substring(i3, 5).concat(s2), 410L);
    }

    @Override
    public void reset() {
        setupTextDisplay(9554L, StringDecoder.decode("KzaXqVsTJg"), 9960L, -3.7558117598290037, 4.699363527934144, true,
                StringDecoder.decode("eturUozL"));
        setupEditField(StringDecoder.decode("pShFGTt"), -1.9153869753922306, StringDecoder.decode("TSNnoCC_"), 3885,
                5.5821342F, 0.6486916132238016, -0.5176565F);
        logStatusMessage(5285, true, StringDecoder.decode("fG"), -1.489625562014965, -3.8632097F, 4.373414386999628,
                StringDecoder.decode("SA"), 0.20483655423282465, -0.018595219F);
        setupImageView(7351, StringDecoder.decode("yufj"), -0.49726134111661, StringDecoder.decode("bkOf"), -0.8004318F,
                StringDecoder.decode("hJkCHF"), false);
    }

    @Override
    public void setEnabled(boolean z) {
        setupEditField(StringDecoder.decode("liMbCa"), -4.379089301914581, StringDecoder.decode("qOezRR"), 7697,
                0.2785474F, -3.703606408918855, 2.4854784F);
        // The exception is created inside prepareJarException and not thrown, so setEnabled
        // continues to buildLayouts.
        prepareJarException(false, false, 4055L, 4.468459F, false, 2136);
        buildLayouts(2231L, StringDecoder.decode("_OKHGj"), 2.508843F, 7.614054270945783, 3825L, 7369L, 3616L,
                StringDecoder.decode("rBYLFaLd"), 3871L);
        logStatusMessage(1610, true, StringDecoder.decode("YitGiydR"), 4.945209523930356, -2.7612143F,
                -0.4596631826034775, StringDecoder.decode("RHSELKTDHw"), -7.269272003597079, -0.34150255F);
    }

    /**
     * None of the parameters is read. Every call prints the running odd sums 1, 4, 9, 16, 25 on
     * standard output.
     */
    public void printOddSum(long l, boolean z, int i, long l1, String s) {
        int sum = 0;
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                sum += k;
                System.out.println(sum);
            }
        }
    }

    public void buildLayouts(long l, String s, float f, double d, long l1, long l2, long l3, String s1, long l4) {
        // Each view is built with this activity as its Context and is then discarded. None of them
        // is added to the content view.
        new TableLayout(this);
        new FrameLayoutWrapper(this);
        new FrameLayoutWrapper(this);
        new FrameLayoutWrapper(this);
        new FrameLayoutWrapper(this);
        new FrameLayoutWrapper(this);
        new FrameLayoutWrapper(this);
        new FrameLayoutWrapper(this);
        new FrameLayoutWrapper(this);
        new FrameLayoutWrapper(this);
        new Date();
        int i = 8 - 2 % 8;
        String s2 = "VLtsmndK".substring(0, i);
        String s3 = "VLtsmndK".substring(i, 8).concat(s2);
        int i1 = 11 - 2 % 11;
        String s4 = "taZHNpCpKr_".substring(0, i1);
        Log.d(s3, "taZHNpCpKr_".substring(i1, 11).concat(s4));
        // The loop body is empty, so this only spends iterations and has no other effect.
        for (int p = 0; p < 65; p++) {
        }
        // The clock is read once here and then read again in each comparison. The first branch
        // runs only if a later reading is smaller, which requires the system clock to be set
        // backwards between the reads.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            int i2 = 10 - 2 % 10;
            String s5 = "ALZhKxSlWA".substring(0, i2);
            String s6 = "ALZhKxSlWA".substring(i2, 10).concat(s5);
            int i3 = 14 - 2 % 14;
            String s7 = "jRkyyDOmd_NAYH".substring(0, i3);
            Log.d(s6, "jRkyyDOmd_NAYH".substring(i3, 14).concat(s7));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            int i2 = 3 - 2 % 3;
            String s5 = "IYI".substring(0, i2);
            String s6 = "IYI".substring(i2, 3).concat(s5);
            // Here 2 % 2 is 0, so the index equals the length. The concatenation gives back the
            // unchanged literal, not a rotation.
            int i3 = 2 - 2 % 2;
            String s7 = "yA".substring(0, i3);
            Log.d(s6, "yA".substring(i3, 2).concat(s7));
        } else {
            int i2 = 5 - 2 % 5;
            String s5 = "wavED".substring(0, i2);
            String s6 = "wavED".substring(i2, 5).concat(s5);
            int i3 = 10 - 2 % 10;
            String s7 = "beKFRuAuIG".substring(0, i3);
            Log.d(s6, "beKFRuAuIG".substring(i3, 10).concat(s7));
        }
    }

    /**
     * Both the editor and the timestamp are discarded. The seven arguments have no effect.
     */
    public void setupEditField(String s, double d, String s1, int i, float f, double d1, float f1) {
        new EditTextWrapper(this);
        new Date();
    }

    @Override
    public void drawFrame(float f, boolean z, int i, double d, double d1, float f1, int i1, boolean z1) {
        int i2 = 5 - 2 % 5;
        String s = "ZTQW_".substring(0, i2);
        // The rotated string is passed as the third argument, which setupControlPanel does not
        // read.
        setupControlPanel(5.46880124146594, 3520L, "ZTQW_".substring(i2, 5).concat(s), true);
        setupDataMap(9150L, 3206L, -0.74082905F, -5.2091399900423365, 3130L);
    }

    @Override
    public void finishAfterTransition() {
        setupImageView(66, StringDecoder.decode("dOkHxUxO"), -2.197903631705252, StringDecoder.decode("gS"), 0.0F,
                StringDecoder.decode("tvxmLCEU"), false);
        buildLayouts(8409L, StringDecoder.decode("rUMxcmMpXW"), 1.4656839F, -2.734858961863939, 7997L, 4389L, 2255L,
                StringDecoder.decode("Ca"), 4745L);
        // The helper calls run before the framework starts the exit transition, so any logging
        // they do happens first.
        super.finishAfterTransition();
    }

    @Override
    public void recordEvent(long l, long l1, String s, boolean z) {
        setupEditField(StringDecoder.decode("pbuvvCfTd"), -1.5243740662328509, StringDecoder.decode("bjwPJiW"), 6644,
                -4.0106187F, 0.3504819030321461, 1.5949545F);
        setupTextDisplay(6245L, StringDecoder.decode("spGVMIZY"), 2928L, 3.222728480015059, -0.17656595158111055, false,
                StringDecoder.decode("btlWOaphkd"));
    }

    /**
     * The parameters are ignored. Like printOddSum, this prints 1, 4, 9, 16 and 25 after building
     * an unused formatter and text view.
     */
    public void setupTextDisplay(long l, String s, long l1, double d, double d1, boolean z, String s1) {
        new SimpleDateFormat();
        new TextViewWrapper(this);
        int counter = 0;
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                counter += k;
                System.out.println(counter);
            }
        }
    }

    /**
     * Every call displays and logs the same fixed values, whatever arguments are passed in.
     */
    public void logStatusMessage(int i, boolean z, String s, double d, float f, double d1, String s1, double d2,
            float f1) {
        setupTextDisplay(8317L, StringDecoder.decode("N_E_YZdEUW"), 1047L, 0.9579959558620749, -3.159580288011773, true,
                StringDecoder.decode("sSnAjkvwFG"));
        Log.d(StringDecoder.decode("yGe"), StringDecoder.decode("TVphVFMfYcydGM"));
    }

    /**
     * The arguments are not used. The three editors are created and dropped.
     */
    public void initEditors(float f, float f1, double d, boolean z, float f2, long l, float f3, double d1) {
        new EditTextWrapper(this);
        new EditTextWrapper(this);
        new EditTextWrapper(this);
        try {
            int i = 4 - 2 % 4;
            String s = "vvcT".substring(0, i);
            String s1 = "vvcT".substring(i, 4).concat(s);
            // the exception is only built, never thrown
            new Exception(s1);
            // The catch block only runs if something in the try block throws. The substring
            // indices stay within the fixed four-character literal.
            return;
        } catch (Exception e) {
            // Any exception caught here is rethrown unchecked, wrapping the original as its cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Both the tag and the message come from fixed encoded literals, so each attach logs the
        // same entry.
        Log.d(StringDecoder.decode("wozo6gActivityVj"), StringDecoder.decode("AttachedToWindowon"));
        initEditors(0.42213893F, -7.7526746F, 2.2314140827511992, false, -5.138041F, 9166L, 1.9973593F,
                0.6333367406607353);
        logStatusMessage(6758, true, StringDecoder.decode("WxDCGGvG_"), -4.430067757414061, -2.1294575F,
                3.191811609065438, StringDecoder.decode("LCtJ"), 1.4476755443006228, -2.5161629F);
        setupDataMap(9742L, 6821L, -1.3401175F, 5.685515301760413, 5530L);
        // The framework handler runs after the log entry and the helper calls.
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Android requires super.onCreate to run before the activity does its own setup. Omitting
        // it makes the framework throw SuperNotCalledException.
        super.onCreate(bundle);
        logStatusMessage(1981, true, StringDecoder.decode("Ojnjmoi"), -5.210564900849114, 0.7327571F, 4.143588916806301,
                StringDecoder.decode("SXac_"), 0.01030409063153237, 0.10878146F);
        setupTextDisplay(3760L, StringDecoder.decode("Hoi"), 8124L, -2.253860972600994, 1.4073855925091265, true,
                StringDecoder.decode("zI"));
        setupImageView(2985, StringDecoder.decode("PLAC"), -2.7043385374606843, StringDecoder.decode("oVo"), -2.3887777F,
                StringDecoder.decode("E_kHEF"), false);
        // Views created by the helper calls above are not part of this layout. Only R.layout.lat
        // becomes the content view.
        setContentView(R.layout.lat);
        // This runs after setContentView, but it still builds its map and editor without attaching
        // them to the layout.
        setupDataMap(1290L, 6248L, -5.680659F, -0.3991265730757265, 3223L);
    }

    @Override
    public void onDestroy() {
        initEditors(-5.9308906F, -0.5723251F, 1.7387133483598674, true, 1.9946516F, 8430L, -4.688324F,
                -1.7156469767959046);
        int i = 3 - 2 % 3;
        String s = "mfA".substring(0, i);
        String s1 = "mfA".substring(i, 3).concat(s);
        int i1 = 5 - 2 % 5;
        String s2 = "paRVk".substring(0, i1);
        setupEditField(s1, 2.1333198509587668, "paRVk".substring(i1, 5).concat(s2), 8049, 2.5944781F,
                0.16438084750737836, -4.5663824F);
        // The helpers run before the superclass tears the activity down, so this activity is still
        // a valid Context for the views they create.
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        Log.d(StringDecoder.decode("wozo6gActivityVj"), StringDecoder.decode("DetachedFromWindowon"));
        setupDataMap(8457L, 7669L, -4.372229F, -1.2840545788467246, 5466L);
        setupImageView(6451, StringDecoder.decode("neIS"), 1.8499346778416297, StringDecoder.decode("xBx"), -6.612282F,
                StringDecoder.decode("oBtMCTlz"), true);
        setupTextDisplay(1241L, StringDecoder.decode("jGbMX"), 5309L, -0.34620987151290594, -2.4184444472581736, false,
                StringDecoder.decode("WKyv"));
        // The superclass handler runs last, after this activity has logged the detach and run its
        // helpers.
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        // The first argument to setupTextDisplay comes from combine over a literal, a decoded tag
        // and a second literal. setupTextDisplay does not read it.
        setupTextDisplay(2137L, CrashReportUploader.combine("EnterAnimationCompleteon",
                StringDecoder.decode("wozo6gActivityVj"), "XQMxMwhN"), 8168L, 0.0, 0.11754516866379261, false,
                StringDecoder.decode("Iybv"));
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        printOddSum(2759L, true, 591, 6195L, StringDecoder.decode("QF_uCk_Ukl"));
        logStatusMessage(364, false, StringDecoder.decode("zog"), -1.5192460966824721, -3.384503F, -5.117369533373175,
                StringDecoder.decode("dmKOKhLTVg"), -2.9348981422927043, 3.020446F);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        prepareJarException(false, false, 5670L, 0.0F, true, 2457);
        buildLayouts(8254L, StringDecoder.decode("Vg"), -0.75794953F, -1.2923322899073466, 8503L, 2057L, 9204L,
                StringDecoder.decode("BMrj_TmIE"), 102L);
        setupEditField(StringDecoder.decode("_PaXFnDKsN"), 0.5596507365119211, StringDecoder.decode("SAKFCpN"), 9325,
                -0.91513395F, -1.2243212750902304, 0.2935694F);
        printOddSum(9781L, false, 8737, 7531L, StringDecoder.decode("Rf"));
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        // The combined string is passed as the first argument, which setupEditField ignores.
        setupEditField(CrashReportUploader.combine("Pauseon", StringDecoder.decode("wozo6gActivityVj"), "bz"), 0.0,
                StringDecoder.decode("VxvPSf"), 1157, -2.1323173F, -4.611791244865438, 0.8045841F);
        setupImageView(6886, StringDecoder.decode("kCESKh"), 3.579796580119137, StringDecoder.decode("YG"), 0.15135634F,
                StringDecoder.decode("MXji"), true);
        prepareJarException(true, false, 1245L, -0.10209775F, false, 9910);
        // The helper work is done before the framework's pause handling. The superclass call must
        // still be made, or Android throws SuperNotCalledException.
        super.onPause();
    }

    @Override
    public void onPostResume() {
        setupTextDisplay(5420L, StringDecoder.decode("XSLQPF"), 109L, -3.1245672088819623, 4.471721938969619, false,
                StringDecoder.decode("npkHlu"));
        setupImageView(3914, StringDecoder.decode("VIkdRHE"), -6.2375952391907115, StringDecoder.decode("Fl"),
                1.3515913F, StringDecoder.decode("QPDloUbg"), true);
        setupEditField(StringDecoder.decode("ad"), -6.459066989902121, StringDecoder.decode("TrlVJBV"), 5827,
                -7.1476035F, 0.0, 6.548744F);
        initEditors(-0.6184963F, 0.0F, 0.14111255122587107, true, -3.4533877F, 2334L, -2.948072F, 0.6394478877719201);
        // The superclass call comes after four helper calls that only construct and discard
        // objects.
        super.onPostResume();
    }

    @Override
    public void onResume() {
        buildLayouts(2326L, CrashReportUploader.combine("Resumeon", StringDecoder.decode("wozo6gActivityVj"),
                "NZnSWZzlRG"), -3.828597F, 0.48399630893531587, 6981L, 6626L, 6650L,
                StringDecoder.decode("ShCFQhVmf"), 2650L);
        // buildLayouts runs before the superclass resume, including its clock-dependent log.
        // Android requires the superclass call.
        super.onResume();
    }

    @Override
    public void onStart() {
        int i = 5 - 2 % 5;
        String s = "Espye".substring(0, i);
        String s1 = "Espye".substring(i, 5).concat(s);
        // For a two-character literal, 2 % 2 is 0, so the index is 2. substring(0, 2) is the whole
        // literal and substring(2, 2) is empty, so the argument equals the literal unchanged.
        int i1 = 2 - 2 % 2;
        String s2 = "Ta".substring(0, i1);
        logStatusMessage(7342, false, s1, -2.895197896472834, -1.9210293F, -1.3496734717355778,
                "Ta".substring(i1, 2).concat(s2), -3.6087611301247624, 5.6420875F);
        prepareJarException(false, false, 8292L, 0.66321135F, true, 3063);
        // The superclass onStart is required by Android and is made last here.
        super.onStart();
    }

    @Override
    public void onStop() {
        prepareJarException(true, false, 4906L, -2.1215076F, false, 6292);
        printOddSum(5866L, true, 6906, 9212L, StringDecoder.decode("RaIJ"));
        setupImageView(5559, StringDecoder.decode("ZCYWP"), 3.968963427255698, StringDecoder.decode("BzrRR"),
                -0.034936726F, StringDecoder.decode("mwqlf"), false);
        // The helpers run while the activity is still started. The superclass call is required and
        // comes last.
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        // Each user interaction builds fresh, unattached widgets through these four helpers. That
        // cost is paid on every touch or key event.
        setupControlPanel(-1.7741556513857208, 6644L, StringDecoder.decode("SPeRV"), false);
        setupTextDisplay(2179L, StringDecoder.decode("ldDRqvUv"), 5994L, 4.760456167327501, 1.9968930085017134, true,
                StringDecoder.decode("JjpV"));
        buildLayouts(3895L, StringDecoder.decode("utIe"), -0.22394061F, 4.464817715214672, 3823L, 2862L, 2833L,
                StringDecoder.decode("RGERauI"), 9405L);
        setupImageView(5119, StringDecoder.decode("uJC"), -0.5133607986925082, StringDecoder.decode("oHBPX"),
                -2.9377012F, StringDecoder.decode("Zc_DTG"), true);
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        // The combined string is unused by setupTextDisplay, so only the printing side effects
        // remain.
        setupTextDisplay(9718L, CrashReportUploader.combine("UserLeaveHinton", StringDecoder.decode("wozo6gActivityVj"),
                "Ofpv"), 5388L, -0.2750439587262504, -1.568893394727346, false, StringDecoder.decode("xHBhIz"));
        initEditors(0.56259453F, 0.0F, 1.3370635750985937, false, 2.9917073F, 4490L, 2.7201924F, -4.450474002067095);
        super.onUserLeaveHint();
    }

    @Override
    public void postponeEnterTransition() {
        setupImageView(8685, CrashReportUploader.combine("stponeEnterTransitionpo",
                StringDecoder.decode("wozo6gActivityVj"), "Xvr"), -0.33678569573182626,
                StringDecoder.decode("LjETjX"), -0.49499696F, StringDecoder.decode("BgxJgLj"), true);
        initEditors(-1.7539403F, -5.878556F, -0.8468912276223028, false, 5.7966547F, 6546L, 3.9036074F,
                3.2972250217195995);
        super.postponeEnterTransition();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        setupTextDisplay(4027L, StringDecoder.decode("zBBZA"), 1368L, 1.1055992229306275, 1.642738596287902, true,
                StringDecoder.decode("juW"));
        setupDataMap(7652L, 138L, 0.27697825F, 0.49074537287753084, 6087L);
        printOddSum(7257L, false, 6523, 8547L, StringDecoder.decode("OoVA"));
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startLockTask() {
        printOddSum(8370L, true, 2478, 5592L, StringDecoder.decode("Pwn"));
        setupTextDisplay(7911L, StringDecoder.decode("UDozTkF"), 4895L, 0.10697224364412039, 0.0, true,
                StringDecoder.decode("BZ"));
        super.startLockTask();
    }

    @Override
    public void startPostponedEnterTransition() {
        // This logs before any helper work and before the superclass starts the postponed
        // transition.
        Log.d(StringDecoder.decode("wozo6gActivityVj"), StringDecoder.decode("artPostponedEnterTransitionst"));
        prepareJarException(false, true, 2253L, 0.0F, false, 1949);
        logStatusMessage(2647, true, StringDecoder.decode("n_zndaz"), -2.763983383951903, -1.1342819F,
                0.14122446213405737, StringDecoder.decode("LuMoyhIJH"), 0.7309921119579927, -0.8032801F);
        initEditors(-3.7475152F, -0.8791561F, 3.9715774916567694, true, -0.750528F, 8069L, 0.40672696F,
                1.9389682410082072);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLockTask() {
        setupTextDisplay(5927L, StringDecoder.decode("pVulUDe"), 7191L, -0.5811085749368621, -0.316855663217696, true,
                StringDecoder.decode("oLYtdUqCT"));
        printOddSum(9928L, true, 5936, 4943L, StringDecoder.decode("sqtJcR"));
        setupControlPanel(-7.4222126196398355, 906L, StringDecoder.decode("eNPuZ"), true);
        initEditors(0.59273577F, 0.08694625F, -0.7074334609270219, true, 7.7391186F, 5137L, 4.853096F,
                4.5429939688772425);
        super.stopLockTask();
    }

    /**
     * The arguments are ignored. Each widget is built against this activity and left unattached,
     * and the Manifest is created empty.
     */
    public void setupControlPanel(double d, long l, String s, boolean z) {
        new RelativeLayoutWrapper(this);
        new SeekBar(this);
        new GridView(this);
        new Manifest();
    }

    /**
     * The map and the editor are created and immediately become unreachable. None of the five
     * arguments is read.
     */
    public void setupDataMap(long l, long l1, float f, double d, long l2) {
        new HashMap<>();
        new EditTextWrapper(this);
    }

    @Override
    public void flush() {
        initEditors(3.833292F, 2.930077F, 1.9294856329230732, true, -0.18343782F, 5833L, 1.012437F,
                0.48644861025435504);
        setupTextDisplay(708L, StringDecoder.decode("lKTqJC"), 8177L, -1.8221181439154055, 2.8317203845308176, true,
                StringDecoder.decode("NI"));
        setupEditField(StringDecoder.decode("MlMFRCXiV"), -1.040827810226097, StringDecoder.decode("keVwyJbD"), 2807,
                0.0F, 2.780493450527667, -1.4050344F);
        setupControlPanel(-3.161831821617882, 4795L, StringDecoder.decode("Upiq"), true);
    }

    /**
     * None of the arguments is used. The two JarException objects are constructed but not thrown,
     * and the loop body is empty.
     */
    public void setupImageView(int i, String s, double d, String s1, float f, String s2, boolean z) {
        new ImageViewWrapper(this);
        new EditTextWrapper(this);
        new JarException();
        new JarException();
        for (int k = 0; k < 64; k++) {
        }
    }

    /**
     * The exception is only created, so callers never see it thrown from here. The parameters are
     * unused.
     */
    public void prepareJarException(boolean z, boolean z1, long l, float f, boolean z2, int i) {
        new JarException();
    }
}
