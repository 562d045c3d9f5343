/*
 * Holds the state of a screen recording (projection, virtual display, recorder, output file, video
 * size and density) inside a bound Android service. Clients bind and reach the instance through
 * its binder. Unbinding clears the handler's queue and stops recording without notifying anyone.
 * stopRecording stops and releases the recorder, stops the projection and leaves the foreground;
 * on request it also posts a status event, runs the stop callback, registers the output file and
 * schedules a delayed task. A static block fixes the notification channel id and name once per
 * process.
 */
package jalsazo.camvideo.live.lib_commons.service;

import app.callbacks.ImageUtils;

import app.dispatch.StringHelper;

import app.text.StringAssembler;

import android.app.Service;
import android.content.Intent;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.os.Binder;
import android.os.IBinder;

import kotlin.Unit;

import app.event4.RecordStatusEvent;

import app.core4.AppContext;

import app.config11.LiveFeatureConfig;

import java.io.File;

import app.config13.LocalVideoHelper;
import app.config13.AppInfoProvider;
import app.config13.Logger2;

import kotlin.jvm.functions.Function0;

import app.bus.EventBus;

import app.task.StopRunnable;

import source.Size2;

import util.handler.WeakHandler;

public final class MediaProjectionService extends Service {

    /**
     * Set once in the static block: the provider's channel id, or a fixed fallback when the
     * provider returns null.
     */
    public static final String CHANNEL_ID;

    /**
     * Built from CHANNEL_ID through the builder, so it changes whenever the id does.
     */
    public static final String CHANNEL_NAME;

    public MediaProjection projection;

    public VirtualDisplay virtualDisplay;

    /**
     * stopRecording stops, releases and nulls this, so null means no recorder is held.
     */
    public MediaRecorder recorder;

    public File outputFile;

    /**
     * Read from the config when the instance is built, like videoSize below.
     */
    public int screenWidth = LiveFeatureConfig.getVideoWidth();

    public int screenHeight = LiveFeatureConfig.getVideoHeight();

    /** The screen density the recording's virtual display is created with; set before recording starts. */
    public int densityDpi;

    public final Size2 videoSize = new Size2(LiveFeatureConfig.getVideoWidth(), LiveFeatureConfig.getVideoHeight());

    /**
     * onUnbind drops everything queued here; stopRecording queues a delayed StopRunnable on it.
     */
    public final WeakHandler<MediaProjectionService> handler = new WeakHandler<>(null, this);

    public String label = "";

    public int stateCode;

    /**
     * Optional; it runs only when stopRecording is called with needsRefresh true.
     */
    public Function0<Unit> onStopCallback;

    @Override
    public final IBinder onBind(Intent intent) {
        // Each bind gets a new binder, and every one of them returns this same service.
        return new LocalBinder();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        String tagHead = "diaProjectionServiceMe".substring(0, 20);
        String tag = "diaProjectionServiceMe".substring(20, 22).concat(tagHead);
        StringHelper.logRotated("Destroyon", 7, 9, "Destroyon".substring(0, 7), tag);
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        try {
            // Clearing the queue first keeps tasks posted earlier from running after the client
            // has gone.
            handler.removeCallbacksAndMessages(null);
            // Passing false skips the status event, callback, file registration and delayed task.
            stopRecording(false);
            String tagHead = "diaProjectionServiceMe".substring(0, 20);
            String tag = "diaProjectionServiceMe".substring(20, 22).concat(tagHead);
            String messageHead = "Unbindon".substring(0, 6);
            Logger2.logDebug(tag, "Unbindon".substring(6, 8).concat(messageHead));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onUnbind(intent);
    }

    public final void stopRecording(boolean needsRefresh) {
        // Returns early only when the flag is false and no recorder is held; either one alone lets
        // teardown run.
        if (!LocalVideoHelper.initialized && recorder == null) {
            String tagHead = "diaProjectionServiceMe".substring(0, 20);
            String tag = "diaProjectionServiceMe".substring(20, 22).concat(tagHead);
            StringHelper.logRotated("opRecorder no recordingst", 23, 25, "opRecorder no recordingst".substring(0, 23), tag);
            return;
        }
        try {
            // Cleared before teardown, so a repeat call, which finds the recorder null, returns at
            // the check above.
            LocalVideoHelper.initialized = false;
            // The recorder is stopped before it is released. A failed stop is only printed and the
            // rest of the teardown still runs; any other exception skips it and is only printed.
            try {
                if (recorder != null) recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // Runs even when stop threw, so the recorder is always released here.
            if (recorder != null) recorder.release();
            recorder = null;
            if (projection != null) projection.stop();
            stopForeground(true);
            if (needsRefresh) {
                EventBus.post(new RecordStatusEvent(false));
                if (onStopCallback != null) onStopCallback.invoke();
                // With no output file, null is passed on.
                LocalVideoHelper.addLocalVideo(outputFile != null ? outputFile.getAbsolutePath() : null);
                // Runs one second later unless onUnbind clears the handler first.
                handler.postDelayed(new StopRunnable(2), 1000L);
            }
            String tagHead = "diaProjectionServiceMe".substring(0, 20);
            String tag = "diaProjectionServiceMe".substring(20, 22).concat(tagHead);
            String messageHead = "opRecorderst".substring(0, 10);
            Logger2.logDebug(tag, "opRecorderst".substring(10, 12).concat(messageHead));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final class LocalBinder extends Binder {
        public MediaProjectionService getService() { return MediaProjectionService.this; }
    }

    static {
        String channelIdTemp = AppInfoProvider.getChannelId(AppContext.application);
        if (channelIdTemp == null) {
            // % binds tighter than -, so this is 24 - 2 = 22; the last two characters are moved in
            // front of the first 22.
            int configIndex = 24 - 2 % 24;
            String head = "dia_projection_channelme".substring(0, configIndex);
            channelIdTemp = "dia_projection_channelme".substring(configIndex, 24).concat(head);
        }
        CHANNEL_ID = channelIdTemp;
        StringBuilder builder = ImageUtils.newBuilder(CHANNEL_ID);
        // Same pattern: 7 - 2 = 5, used as the split point for the suffix appended to the builder.
        int splitIndex = 7 - 2 % 7;
        CHANNEL_NAME = StringAssembler.appendAndBuild("ecord_r", splitIndex, 7, "ecord_r".substring(0, splitIndex), builder);
    }
}
