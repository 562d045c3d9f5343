package com.google.android.exoplayer2.drm;

import android.hardware.display.DisplayManager;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;

import java.io.File;

import app.bus.EventBus;
import app.config13.LocalVideoHelper;
import app.config13.Logger2;
import app.event4.RecordStatusEvent;
import codec.StringDecoder;
import jalsazo.camvideo.live.lib_commons.service.MediaProjectionService;

/**
 * A project runnable that R8 parked in this library package (it is no ExoPlayer class). Kind 1,
 * posted by ScreenRecordController once the media projection is granted, starts recording the
 * screen into a file of the local video folder and stops it after the given number of seconds.
 */
public final class cn_2 implements Runnable {
    public final Object target;
    public final int duration;
    public final int kind;
    public final String fileName;

    public cn_2(Object target, int duration, int kind, String fileName) {
        this.target = target;
        this.duration = duration;
        this.kind = kind;
        this.fileName = fileName;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            startRecorder((MediaProjectionService) target, duration, fileName);
        }
    }

    /**
     * The recorder draws from a virtual display of the projection at the service's scaled size and
     * density. A failure is logged and leaves the service without a recorder.
     */
    static void startRecorder(MediaProjectionService service, int seconds, String fileName) {
        MediaProjection projection = service.projection;
        String dirPath = LocalVideoHelper.getVideoDirPath();
        if (projection == null || dirPath == null) {
            Logger2.logInfo(StringDecoder.decode("diaProjectionServiceMe"), "no projection or video folder");
            return;
        }
        try {
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File output = new File(dir, fileName);
            service.outputFile = output;
            MediaRecorder recorder = new MediaRecorder();
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setVideoSize(service.screenWidth, service.screenHeight);
            recorder.setVideoFrameRate(30);
            recorder.setVideoEncodingBitRate(service.screenWidth * service.screenHeight * 5);
            recorder.setOutputFile(output.getAbsolutePath());
            recorder.prepare();
            service.recorder = recorder;
            service.virtualDisplay = projection.createVirtualDisplay(service.label, service.screenWidth, service.screenHeight,
                    service.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.getSurface(), null, null);
            recorder.start();
            LocalVideoHelper.initialized = true;
            EventBus.post(new RecordStatusEvent(true));
            service.handler.postDelayed(() -> service.stopRecording(true), seconds * 1000L);
        } catch (Exception e) {
            Logger2.logInfo(StringDecoder.decode("diaProjectionServiceMe"), "recorder failed " + e);
        }
    }
}
