/*
 * A presenter that compresses a video for the publish screen and reports through a
 * CompressCallback. compress reuses or creates a TranscodeTask and registers both listeners again
 * on its engine. It then transcodes inputs of 3 MiB or more, and passes smaller ones straight to
 * replaceWithCompressed. The listeners report back through finished, timeoutTask and
 * replaceWithCompressed, while release detaches the listeners and drops the task.
 * replaceWithCompressed rewrites the file for fast start where it can, marks the VideoInfo as MP4
 * with the input path as its compressed URI, and calls the callback even when that work throws.
 */
package app.transcode;

import app.base3.LifecycleViewPresenter;

import app.config13.Logger2;

import app.gif.GifDrawableEncoder;

import app.live2.MatchWallAdapter;


import app.task3.BaseTranscoder;
import app.task3.TranscodeEngine;

import app.thread.HandlerPool;

import android.net.Uri;
import android.view.View;

import java.io.File;

import jalsazo.camvideo.live.lib_commons.helper.video.Mp4QuickStart;
import jalsazo.camvideo.live.lib_commons.model.video.VideoInfo;
import jalsazo.camvideo.live.lib_commons.model.video.VideoType;
import jalsazo.camvideo.live.square.activity.MomentPublishActivity;

import textutil.SwappedText;

public final class VideoTranscoder extends LifecycleViewPresenter {
    public static final int DEFAULT_VALUE = 0;

    public TranscodeTask transcodeTask;

    public VideoInfo videoInfo;
    public CompressCallback callback;

    /**
     * The listeners are created once per presenter and each holds a reference back to it, so the
     * same instances are removed and added again on each compress.
     */
    public final TranscodeRequestListener requestListener;

    public final CancelFlagSetter timeoutTask;

    public final TranscodeListener transcodeListener;

    /**
     * Set when the output arrives or the request fails, and cleared by onStart. TranscodeListener
     * checks it before arming the timeout.
     */
    public boolean finished;

    /**
     * While this is false, onComplete and onDetach post extra kind-7 work to HandlerPool.
     */
    public boolean isIdle = true;

    public VideoTranscoder(View view, MomentPublishActivity activity) {
        super(view, activity, true);
        this.requestListener = new TranscodeRequestListener(this);
        this.timeoutTask = new CancelFlagSetter(this);
        this.transcodeListener = new TranscodeListener(this);
    }

    public final void compress(VideoInfo videoInfo, CompressCallback videoCompressCallback) {
        this.videoInfo = videoInfo;
        String logTag = Logger2.TAG;
        StringBuilder sb = new StringBuilder();
        SwappedText.appendSwapped("artCompressVideo st", 17, 19, "artCompressVideo st".substring(0, 17), sb);
        Logger2.d("eq", sb.append(videoInfo).toString());
        this.callback = videoCompressCallback;
        // The existing task is reused only while TranscodeTask.state is non-zero. Otherwise a new
        // task with a new engine is built.
        if (this.transcodeTask == null || TranscodeTask.state == 0) {
            this.transcodeTask = new TranscodeTask(GifDrawableEncoder.appContext);
        }
        // Both listeners are removed before they are added, so repeated compress calls on the same
        // engine do not register them twice.
        detachTask();
        TranscodeTask task = this.transcodeTask;
        if (task != null) {
            BaseTranscoder baseTranscoder = task.engine;
            if (baseTranscoder != null) {
                TranscodeRequestListener transcodeRequestListener = this.requestListener;
                BaseTranscoder.requireNonNull(transcodeRequestListener);
                baseTranscoder.listeners.offer(transcodeRequestListener);
            }
        }
        TranscodeTask task2 = this.transcodeTask;
        if (task2 != null) {
            TranscodeEngine transcodeEngine = task2.engine;
            if (transcodeEngine != null) {
                transcodeEngine.addListener(this.transcodeListener);
            }
        }
        if (this.transcodeTask != null) {
            // resetCount zeroes the shared static state, which affects every TranscodeTask, not
            // only this one.
            TranscodeTask.resetCount();
        }
        // 3145728 bytes is 3 MiB. For example, a 3,000,000-byte file skips transcoding and is only
        // rewritten in place.
        if (videoInfo.getSize() >= 3145728L) {
            Uri uri = videoInfo.getUri();
            Logger2.i("eq", "re".concat("alCompressVideo ") + uri);
            TranscodeTask task3 = this.transcodeTask;
            if (task3 != null) {
                String uriString = uri.toString();
                // The transcode runs asynchronously, and its result comes later through the
                // listeners, not from this call.
                task3.startTranscode(videoInfo.getDuration(), videoInfo.getSize(), uriString);
            }
        } else {
            String videoPath = videoInfo.getUri().toString();
            Logger2.i("eq", "no".concat("t compress videoPath ") + videoPath);
            replaceWithCompressed(videoPath);
        }
    }

    public final void detachTask() {
        TranscodeTask task = this.transcodeTask;
        if (task != null) {
            BaseTranscoder baseTranscoder = task.engine;
            if (baseTranscoder != null) {
                TranscodeRequestListener transcodeRequestListener = this.requestListener;
                BaseTranscoder.requireNonNull(transcodeRequestListener);
                baseTranscoder.listeners.remove(transcodeRequestListener);
            }
        }
        TranscodeTask task2 = this.transcodeTask;
        if (task2 != null) {
            TranscodeEngine transcodeEngine = task2.engine;
            if (transcodeEngine != null) {
                transcodeEngine.removeListener(this.transcodeListener);
            }
        }
    }

    @Override
    public final void initView(View view) {
    }

    @Override
    public final void onDetach() {
        if (!this.isIdle) {
            HandlerPool.INSTANCE.postToThread(new MatchWallAdapter(this, 7), 2);
        }
        // release runs whether or not the work above was posted.
        release();
    }

    public final void release() {
        detachTask();
        if (this.transcodeTask != null) {
            TranscodeTask.resetCount();
        }
        // After this, the next compress builds a fresh TranscodeTask.
        this.transcodeTask = null;
    }

    public final void replaceWithCompressed(String path) {
        try {
            String suffixTail = "p4.m".substring(0, 2);
            // The temporary output name is path followed by a short suffix rebuilt from the two
            // halves of the literal.
            String outputPath = path + "p4.m".substring(2, 4).concat(suffixTail);
            // On success the original is deleted and the rewritten file takes its name, so path
            // now names the new file. On failure the original is left as it was.
            if (Mp4QuickStart.faststartFile(path, outputPath)) {
                File file = new File(path);
                file.delete();
                new File(outputPath).renameTo(file);
            }
            String logTag = Logger2.TAG;
            String labelHead = "mpressedUri=co".substring(0, 12);
            // The log shows outputPath, but the compressed URI recorded below is path.
            Logger2.i("eq", "mpressedUri=co".substring(12, 14).concat(labelHead) + outputPath);
            VideoInfo videoInfo = this.videoInfo;
            if (videoInfo != null) {
                videoInfo.setCompressedUri(Uri.parse(path));
            }
            VideoInfo videoInfo2 = this.videoInfo;
            if (videoInfo2 != null) {
                videoInfo2.setType(VideoType.Companion.getMP4());
            }
            CompressCallback compressCallback = this.callback;
            if (compressCallback != null) {
                compressCallback.onCompressed(this.videoInfo);
            }
        } catch (Exception e) {
            CompressCallback compressCallback2 = this.callback;
            if (compressCallback2 != null) {
                compressCallback2.onCompressed(this.videoInfo);
            }
        }
    }
}
