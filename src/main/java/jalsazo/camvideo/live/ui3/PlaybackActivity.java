/*
 * An Android activity that receives playback events through PlaybackCallback and answers each
 * event and each lifecycle step with a fixed sequence of helper calls that take constant
 * arguments. The helpers construct widget wrappers and other objects with this activity as
 * context, and several of them write debug lines through Log.d. The calls nest: logTimedEvent runs
 * verifyState, and verifyState runs initInputViews. Every framework override calls its helpers
 * before passing on to the superclass, except onCreate, which calls super first and then sets the
 * content view. The class keeps no fields, so calls share no state.
 */
package jalsazo.camvideo.live.ui3;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import app.media.CrashReportUploader;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.StackView;

import decoding.StringDecoder;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

/**
 * Implements every PlaybackCallback method; no handler reads its arguments, and each runs its own
 * fixed helper sequence.
 */
public class PlaybackActivity extends Activity implements PlaybackCallback {

    @Override
    public void onSeekProgress(boolean mediaId, boolean stateChanged, long bitrateKbps, long tokenPayload, double quality) {
        initFrameLayout();
        initProgressControls(3227L, -1.5182261121319622, 4126L, false, 1325L, 6580, 2185L);
        logTimedEvent(true, 0.0, StringDecoder.decode("kpOs"), true, 7762L, 9984, StringDecoder.decode("LGu"), StringDecoder.decode("NiG"), 7163);
        logStatusReport(false, true, 0.7128598240597765, StringDecoder.decode("iisegM"), StringDecoder.decode("fyRELAA"), 5397L, true, 9159L);
    }

    @Override
    public void onTrackChanged(String frameDuration) {
        // Logs a status report and a timed event, then ends with listenBackgroundThread.
        logStatusReport(true, false, -1.260297037896406, StringDecoder.decode("anpVvmw"), StringDecoder.decode("FpJOi"), 8038L, true, 5003L);
        logTimedEvent(false, -1.6407298479938976, StringDecoder.decode("SysoU"), false, 8386L, 3182, StringDecoder.decode("EdLOiUmz"), StringDecoder.decode("VtLerIYPq"), 4220);
        listenBackgroundThread(6.021596878049182, 5943, true, 3.7880268F, 1.0594024393595896, 6119);
    }

    @Override
    public void onVolumeChanged(String mediaId, float tokenPayload, long stateChanged) {
        initFrameLayout();
        logStatusReport(false, false, 3.797795250497208, StringDecoder.decode("oe"), StringDecoder.decode("SCeLRY"), 2981L, false, 6546L);
        initProgressControls(5373L, 0.604670428718177, 2030L, false, 5531L, 2109, 3846L);
        logTimedEvent(false, -4.502694652508868, StringDecoder.decode("IlgDcEem"), false, 920L, 2557, StringDecoder.decode("wco"), StringDecoder.decode("GlxkvZ"), 9693);
    }

    @Override
    public void onStreamConfigured(String temporaryCookie, boolean hashedInput, String bundleData, double derivedKey, int latencyMs, long frameDuration, boolean body, long derivedKey2) {
        initInputViews(119L, -4.3415475F, 8797L, false, false);
        initProgressControls(7405L, -2.0576683904819997, 3905L, false, 8927L, 9144, 5708L);
        initButtonPanel(8704, false, 9960, 3780, false, 6363, 6.56637060782994);
        initVolumeBar(5276L, 3197L, 5153L, 6220L, 0.49215162F, true, 590L, 1.3251764F);
    }

    @Override
    public void onErrorReported(String sessionToken, String isBuffering) {
        listenBackgroundThread(6.379200504564367, 8444, false, -0.34760106F, 0.10968932079897797, 6675);
        verifyState();
    }

    @Override
    public void closeContextMenu() {
        // Tag and message are kept rotated; split and swap the halves back.
        int tagSplit = 15 - 2 % 15;
        // For a 15-character string, 2 % 15 is 2, so the split is 15 - 2 = 13, and the last two
        // characters are moved to the front.
        String tagHead = "lpx6gActivityQh".substring(0, tagSplit);
        String tag = "lpx6gActivityQh".substring(tagSplit, 15).concat(tagHead);
        // The message gets the same rotation: it has 16 characters, so the split is at 14.
        int messageSplit = 16 - 2 % 16;
        String messageHead = "oseContextMenucl".substring(0, messageSplit);
        Log.d(tag, "oseContextMenucl".substring(messageSplit, 16).concat(messageHead));
        initInputViews(9980L, 0.0F, 3049L, false, true);
        initFrameLayout();
        verifyState();
        initVolumeBar(8746L, 1315L, 3654L, 7195L, 0.0F, false, 1640L, 3.0872502F);
        // The superclass call comes after all the helpers, so the framework's own handling runs
        // last.
        super.closeContextMenu();
    }

    /**
     * Builds a ListView, a Manifest and two collections, fills contentMimeType in a loop, prints
     * each entry to standard output and ends with a debug log line.
     */
    public void logStatusReport(boolean chunkIndex, boolean temporaryCookie, double quality, String bundleData, String cipherSuite, long streamId, boolean checksum, long temporaryCookie2) {
        ListView segmentData = new ListView(PlaybackActivity.this);
        Manifest mediaArtUrl = new Manifest();
        Hashtable<String, String> localeFormat = new Hashtable<>();
        ArrayList<String> contentMimeType = new ArrayList<>();
        StringBuilder velocity;
        // The counter advances by the return value of ListBuilderHelper.addAndAdvance, which also
        // receives the builder and the list. The body assigns velocity before every update step,
        // so the declaration without a value still compiles.
        for (int syncTimestamp = 0; syncTimestamp < 10; syncTimestamp = ListBuilderHelper.addAndAdvance(velocity, syncTimestamp, contentMimeType, syncTimestamp, 1)) {
            velocity = new StringBuilder();
            // Passes the string, a split point of 4, its length of 6 and its 4-character head, and
            // writes the result into velocity.
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), velocity);
        }
        // Prints the entries in the order they were added; if the loop added none, nothing is
        // printed.
        for (String subtitleCue : contentMimeType) {
            System.out.println(subtitleCue);
        }
        try {
            new Exception(StringDecoder.decode("iuOG"));
        }
        catch (Exception audioSessionId) {
            throw new RuntimeException(audioSessionId);
        }
        Log.d(StringDecoder.decode("BDCzok"), StringDecoder.decode("IzcNmNfepx"));
    }

    @Override
    public void finishAfterTransition() {
        // Rotates the tag the same way closeContextMenu does: 15 characters, so the split is at
        // 13.
        int tagSplit = 15 - 2 % 15;
        String tagHead = "lpx6gActivityQh".substring(0, tagSplit);
        String tag = "lpx6gActivityQh".substring(tagSplit, 15).concat(tagHead);
        // The message has 21 characters, so the split is at 19 and the last two characters lead.
        int messageSplit = 21 - 2 % 21;
        String messageHead = "nishAfterTransitionfi".substring(0, messageSplit);
        Log.d(tag, "nishAfterTransitionfi".substring(messageSplit, 21).concat(messageHead));
        listenBackgroundThread(5.295584200451325, 9751, false, 0.3528893F, 1.19806873396044, 4596);
        verifyState();
        super.finishAfterTransition();
    }

    /**
     * Constructs a map, an EditTextWrapper and a StackView with this activity as context.
     * verifyState calls this method, so every verifyState run builds these objects too.
     */
    public void initInputViews(long encodedString, float event, long label, boolean failedAttempts, boolean cachedValue) {
        Map<String, Integer> contentDescription = new HashMap<String, Integer>();
        EditTextWrapper contentMimeType = new EditTextWrapper(PlaybackActivity.this);
        StackView endpoint = new StackView(PlaybackActivity.this);
    }

    /**
     * Runs on the calling thread: it builds one EditTextWrapper and then counts through 44 empty
     * iterations.
     */
    public void listenBackgroundThread(double password, int paddedPayload, boolean errorCause, float bundleData, double localeFormat, int tokenPayload) {
        EditTextWrapper mediaCodec = new EditTextWrapper(PlaybackActivity.this);
        for (int discardedPackets = 0; discardedPackets < 44; discardedPackets++) {}
    }

    /**
     * Constructs a JarException, a map, a ProgressBarWrapper and a Button, using this activity as
     * context for the two widgets.
     */
    public void initProgressControls(long frameNumber, double derivedKey, long resumedAt, boolean localeFormat, long segmentData, int nonceValue, long temporaryCookie) {
        JarException devicePixelRatio = new JarException();
        Map<String, Integer> cookieValue = new HashMap<String, Integer>();
        ProgressBarWrapper segmentDuration = new ProgressBarWrapper(PlaybackActivity.this);
        Button userAgent = new Button(PlaybackActivity.this);
    }

    @Override
    public void onFrameRendered(float contentMimeType, double connectionType, long contentDescription, double retryCount, boolean credentialHash, int chunkIndex, double byteOffset, double audioSessionId) {
        initFrameLayout();
        verifyState();
        logStatusReport(true, true, -2.2239725116189977, StringDecoder.decode("OIWQ"), StringDecoder.decode("YuWL"), 4430L, true, 7865L);
        initRadioControls(false, false, 9373L, 6668, 2167L, 2500, 813L, StringDecoder.decode("kjpRsRlSM"), -1.6017545F);
    }

    @Override
    public void onLabelUpdated(String errorCode, float frameData) {
        listenBackgroundThread(3.911668324031068, 1952, true, -0.70489645F, 3.8091210704569916, 1549);
        initButtonPanel(1436, true, 1287, 919, false, 7804, -2.378645925980053);
        // 2 % 2 is 0, so the split equals the length of 2. The tail is empty and the head is the
        // whole string, so the label passes through unrotated.
        int labelSplit = 2 - 2 % 2;
        String labelHead = "td".substring(0, labelSplit);
        initRadioControls(false, true, 614L, 6975, -72L, 9711, 2114L, "td".substring(labelSplit, 2).concat(labelHead), -4.9435544F);
    }

    @Override
    public void onAttachedToWindow() {
        // Tag and message come from StringDecoder.decode here, not from the inline rotation used
        // in closeContextMenu.
        Log.d(StringDecoder.decode("lpx6gActivityQh"), StringDecoder.decode("AttachedToWindowon"));
        initFrameLayout();
        initRadioControls(true, false, 4247L, 8831, 8410L, 1916, 7636L, StringDecoder.decode("zANiSeRjpF"), 3.0417974F);
        initVolumeBar(1457L, 577L, 6856L, 5511L, 2.5081873F, false, 9964L, 1.4171329F);
        listenBackgroundThread(-0.9735469117988136, 9334, false, -4.5390997F, 0.601039693516239, 2172);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle subtitleData) {
        // super.onCreate runs first because the framework requires it. listenBackgroundThread runs
        // before R.layout.lal is set as the content view, and the remaining helpers run after it.
        super.onCreate(subtitleData);
        listenBackgroundThread(1.1807874663667144, 2724, false, 0.0F, 0.0, 7128);
        setContentView(R.layout.lal);
        logTimedEvent(false, -0.8914725319729815, StringDecoder.decode("IA"), false, 8451L, 6343, StringDecoder.decode("TEYilx_"), StringDecoder.decode("_RyzGp"), 2268);
        initRadioControls(false, true, 6689L, 3103, 2205L, 6939, 6594L, StringDecoder.decode("xc"), 0.51784176F);
    }

    @Override
    public void onDestroy() {
        // The label comes from CrashReportUploader.combine, which is given a literal, a decoded
        // string and a second literal.
        initRadioControls(true, false, 1920L, 1554, 8812L, 8228, 5502L,
                CrashReportUploader.combine("Destroyon", StringDecoder.decode("lpx6gActivityQh"), "rkCTKAK"), 0.0F);
        listenBackgroundThread(-1.8066895717863014, 2051, false, -1.0940572F, 1.1324675269119289, 6685);
        initInputViews(4461L, -3.447524F, 2321L, true, false);
        initButtonPanel(6871, false, 4797, 3012, true, 2168, -3.0003199645334355);
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        // A single logTimedEvent call, so verifyState and initInputViews also run before the view
        // detaches.
        logTimedEvent(true, -1.6051194799938233, StringDecoder.decode("oXQ"), true, 9595L, 7404, StringDecoder.decode("gBHb"), StringDecoder.decode("XrbwVj"), 6876);
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        initButtonPanel(5939, true, 2241, 8569, false, 9998, -4.327055600982206);
        initProgressControls(5472L, 2.4486139833385883, 6447L, true, 8542L, 7671, 977L);
        initInputViews(2216L, -1.4864433F, 4425L, true, false);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        initVolumeBar(7726L, 8886L, 4210L, 8412L, -6.914522F, false, 3830L, 0.6693467F);
        initButtonPanel(3934, true, 3921, 3650, true, 6063, -0.7107604072276126);
        initProgressControls(1956L, 0.0, 5165L, true, 4051L, 377, 7637L);
        logTimedEvent(false, 1.3833871151494368, StringDecoder.decode("nNe"), true, 567L, 1759, StringDecoder.decode("ziP_"), StringDecoder.decode("gpCJQ"), 1495);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        verifyState();
        logStatusReport(false, true, -1.7672328710367793, StringDecoder.decode("EZZJX"), StringDecoder.decode("wwic"), 2785L, true, 3003L);
        initRadioControls(true, true, 4819L, 2306, 4016L, 1100, 750L, StringDecoder.decode("GWdHvm"), 0.8292478F);
        initInputViews(8372L, 6.4192715F, 8452L, false, true);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        initFrameLayout();
        // The string has 3 characters and 2 % 3 is 2, so the split is at 1 and the last two
        // characters move ahead of the first.
        int firstSplit = 3 - 2 % 3;
        String firstHead = "hXt".substring(0, firstSplit);
        String first = "hXt".substring(firstSplit, 3).concat(firstHead);
        // The string has 4 characters, so the split is at 2 and the two halves swap.
        int secondSplit = 4 - 2 % 4;
        String secondHead = "_CMX".substring(0, secondSplit);
        logStatusReport(false, true, -0.4223801403391435, first, "_CMX".substring(secondSplit, 4).concat(secondHead), 2726L, false, 8190L);
        initInputViews(6294L, 1.7913747F, 6891L, true, false);
        initProgressControls(9136L, -5.271508639389055, 5324L, false, 1036L, 6542, -76L);
        super.onPause();
    }

    @Override
    public void onPostResume() {
        logTimedEvent(true, 1.2990069467968066, StringDecoder.decode("Z"), false, 201L, 2572, StringDecoder.decode("QG"), StringDecoder.decode("RM"), 5511);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        initRadioControls(false, true, 5392L, 1969, 5984L, 4378, 9855L,
                CrashReportUploader.combine("Restarton", StringDecoder.decode("lpx6gActivityQh"), "PSdccvgc"), 2.2360477F);
        initProgressControls(4975L, 1.2020556054685407, 405L, true, 5986L, 6333, 9454L);
        super.onRestart();
    }

    @Override
    public void onResume() {
        initVolumeBar(6258L, 9997L, 4413L, 8065L, 0.0F, true, 5565L, 0.72852635F);
        initButtonPanel(4422, false, 3191, 9876, false, 6158, 1.880052052714704);
        super.onResume();
    }

    @Override
    public void onStart() {
        // The check runs before super.onStart, so its objects are built while the activity is not
        // yet started.
        verifyState();
        super.onStart();
    }

    @Override
    public void onStop() {
        initRadioControls(true, true, 7154L, 1715, 1736L, 6190, 1929L,
                CrashReportUploader.combine("Stopon", StringDecoder.decode("lpx6gActivityQh"), "CpsDSEmk"), 0.67345F);
        super.onStop();
    }

    @Override
    public void postponeEnterTransition() {
        logTimedEvent(true, 0.8080397061013506, StringDecoder.decode("vjLgudCC"), false, 247L, 8790, StringDecoder.decode("lEvg"), StringDecoder.decode("YSAeAnWiF"), 2843);
        initRadioControls(true, false, 7550L, 9520, 199L, 4049, -41L, StringDecoder.decode("wJWeMvbJAW"), -6.105471F);
        initInputViews(3502L, 5.2025614F, 3159L, true, true);
        listenBackgroundThread(0.5524476247802701, 1572, false, 1.6618439F, 1.916413096246078, 2098);
        super.postponeEnterTransition();
    }

    /**
     * Builds radio, relative-layout and linear-layout wrappers, a table and a JarException, then
     * logs one debug line. The tag and message come from literals, so versionName never reaches
     * the log.
     */
    public void initRadioControls(boolean errorCause, boolean isBuffering, long versionCode, int decodedFrame, long contentUrl, int initialDelay, long location, String versionName, float mediaType) {
        RadioButtonWrapper reconnectAttempts = new RadioButtonWrapper(PlaybackActivity.this);
        JarException jarError = new JarException();
        RelativeLayoutWrapper audioData = new RelativeLayoutWrapper(PlaybackActivity.this);
        Hashtable<String, String> entries = new Hashtable<>();
        LinearLayoutWrapper bundleData = new LinearLayoutWrapper(PlaybackActivity.this);
        // The string has 6 characters, so the split is at 4 and the last two characters move to
        // the front.
        int tagSplit = 6 - 2 % 6;
        String tagHead = "NkKehs".substring(0, tagSplit);
        String tag = "NkKehs".substring(tagSplit, 6).concat(tagHead);
        // The message has 15 characters, so the split is at 13.
        int messageSplit = 15 - 2 % 15;
        String messageHead = "_zlljaKORDNlIDW".substring(0, messageSplit);
        Log.d(tag, "_zlljaKORDNlIDW".substring(messageSplit, 15).concat(messageHead));
    }

    /**
     * Counts 64 empty rounds, builds an exception message using the two-character rotation, then
     * calls initInputViews. logTimedEvent calls this method, so every timed event also builds
     * input views.
     */
    public void verifyState() {
        JarException header = new JarException();
        for (int round = 0; round < 64; round++) {}
        try {
            // The string has 7 characters, so the split is at 5.
            int messageSplit = 7 - 2 % 7;
            String messageHead = "AR_jDKa".substring(0, messageSplit);
            String message = "AR_jDKa".substring(messageSplit, 7).concat(messageHead);
            new Exception(message);
        }
        catch (Exception urlEndpoint) {
            throw new RuntimeException(urlEndpoint);
        }
        initInputViews(1872L, 0.5134544F, 7449L, true, false);
    }

    @Override
    public void startPostponedEnterTransition() {
        verifyState();
        super.startPostponedEnterTransition();
    }

    /**
     * Constructs one FrameLayoutWrapper with this activity as context and does nothing else with
     * it.
     */
    public void initFrameLayout() {
        FrameLayoutWrapper iterationCount = new FrameLayoutWrapper(PlaybackActivity.this);
    }

    /**
     * Constructs a Button, two Manifest objects and a JarException, and no debug line is written.
     */
    public void initButtonPanel(int endpoint, boolean buffer, int credentialHash, int mediaType, boolean connectionType, int errorCode, double audioLevel) {
        Button userAgent = new Button(PlaybackActivity.this);
        Manifest iterationCount = new Manifest();
        Manifest localeFormat = new Manifest();
        JarException cookieValue = new JarException();
    }

    /**
     * Constructs a ProgressBarWrapper and a JarException, and no debug line is written.
     */
    public void initVolumeBar(long connectionType, long resultCode, long errorCause, long retryCount, float labelText, boolean accessToken, long decodedFrame, float byteOffset) {
        ProgressBarWrapper appVersion = new ProgressBarWrapper(PlaybackActivity.this);
        JarException reconnectAttempts = new JarException();
    }

    @Override
    public void onBitrateAdjusted(int deviceId, boolean lastError, long resultCode, long iterationCount, boolean hashedInput) {
        // Runs verifyState, then builds progress controls.
        verifyState();
        initProgressControls(2889L, 5.678833266549791, 7965L, true, 573L, 7440, 8306L);
    }

    /**
     * Builds an EditTextWrapper and runs verifyState, then chooses one of three fixed tag and
     * message pairs by comparing fresh clock reads against a saved timestamp, and logs that pair.
     */
    public void logTimedEvent(boolean localeFormat, double connectionType, String deviceModel, boolean versionName, long code, int errorMessage, String volumeLevel, String encodedString, int retryCount) {
        EditTextWrapper mediaType = new EditTextWrapper(PlaybackActivity.this);
        verifyState();
        for (int retryAfter = 0; retryAfter < 15; retryAfter++) {}
        // The timestamp is taken after verifyState and the empty loop, and each branch test reads
        // the clock again, so which branch runs depends on how the wall clock moves between reads.
        long retryAfter = System.currentTimeMillis();
        // Taken only if the wall clock steps back between the two reads; currentTimeMillis is not
        // monotonic.
        if (System.currentTimeMillis() < retryAfter) {
            // The string has 14 characters, so the split is at 12.
            int tagSplit = 14 - 2 % 14;
            String tagHead = "KKiZxE_VeXfNGI".substring(0, tagSplit);
            String tag = "KKiZxE_VeXfNGI".substring(tagSplit, 14).concat(tagHead);
            int messageSplit = 10 - 2 % 10;
            String messageHead = "HzJgPshSBW".substring(0, messageSplit);
            Log.d(tag, "HzJgPshSBW".substring(messageSplit, 10).concat(messageHead));
        } else if (System.currentTimeMillis() == retryAfter) {
            // 2 % 2 is 0, so the split is 2 and the tag is logged unrotated.
            int tagSplit = 2 - 2 % 2;
            String tagHead = "fW".substring(0, tagSplit);
            String tag = "fW".substring(tagSplit, 2).concat(tagHead);
            int messageSplit = 14 - 2 % 14;
            String messageHead = "OXyUUeTTdTzqrq".substring(0, messageSplit);
            Log.d(tag, "OXyUUeTTdTzqrq".substring(messageSplit, 14).concat(messageHead));
        } else {
            // The string has 13 characters, so the split is at 11.
            int tagSplit = 13 - 2 % 13;
            String tagHead = "RifHAPMoUBXDw".substring(0, tagSplit);
            String tag = "RifHAPMoUBXDw".substring(tagSplit, 13).concat(tagHead);
            // The message has 3 characters, so the split is at 1 and the last two characters lead.
            int messageSplit = 3 - 2 % 3;
            String messageHead = "oIY".substring(0, messageSplit);
            Log.d(tag, "oIY".substring(messageSplit, 3).concat(messageHead));
        }
    }

}
