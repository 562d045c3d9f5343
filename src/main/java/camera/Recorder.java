/*
 * Configures a MediaRecorder that takes video from an input surface and audio from the microphone
 * and writes MPEG-4 to outputFile, using the size and frame rate from CameraInfo. The constructor
 * wraps a PersistentSurfaceProvider in a LazyValue and forces it at once. That surface goes into
 * createRecorder and stays reachable through inputSurface, where RecordingBundle releases it.
 * Errors reach RecorderErrorListener, which invokes onFinished with false.
 */
package camera;

import app.thumbnail.CommonUtils;
import android.media.MediaRecorder;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import kotlin.jvm.functions.Function1;
import lazy.LazyValue;
import kotlin.Unit;

public final class Recorder {
    public final CameraInfo config;
    public final int orientation;
    public final String outputFile;
    public final LazyValue<Surface> inputSurface;
    public final MediaRecorder mediaRecorder;
    public final Function1<Boolean, Unit> onFinished;

    public Recorder(CameraInfo config, int orientation, String outputFile, Function1<Boolean, Unit> onFinished) {
        this.config = config;
        this.orientation = orientation;
        this.outputFile = outputFile;
        this.onFinished = onFinished;
        PersistentSurfaceProvider surfaceFactory = new PersistentSurfaceProvider(this);
        // The lazy surface has to be forced before createRecorder, because setInputSurface is
        // applied during configuration.
        this.inputSurface = new LazyValue<>(surfaceFactory);
        Surface surface = this.inputSurface.getValue();
        this.mediaRecorder = createRecorder(surface);
    }

    public final MediaRecorder createRecorder(Surface surface) {
        MediaRecorder recorder = new MediaRecorder();
        recorder.setAudioSource(1);
        recorder.setVideoSource(2);
        // MediaRecorder needs its sources set before setOutputFormat and its size and encoders
        // after it; moving these calls makes it throw IllegalStateException.
        recorder.setOutputFormat(2);
        recorder.setOutputFile(this.outputFile);
        // 10 * 1000 * 1000 is 10,000,000 bits per second, 10 Mbps.
        recorder.setVideoEncodingBitRate(10 * 1000 * 1000);
        CameraInfo info = this.config;
        // The frame rate is set only when positive; zero or negative leaves the recorder's
        // default.
        if (info.getFps() > 0) {
            recorder.setVideoFrameRate(info.getFps());
        }
        Size size = info.getSize();
        recorder.setVideoSize(size.getWidth(), size.getHeight());
        recorder.setVideoEncoder(2);
        recorder.setAudioEncoder(3);
        recorder.setAudioEncodingBitRate(16);
        recorder.setAudioSamplingRate(44100);
        recorder.setInputSurface(surface);
        recorder.setOrientationHint(this.orientation);
        recorder.setOnErrorListener(new RecorderErrorListener(this));
        String str = CommonUtils.decodeText("corder w=re") + size.getWidth() + CommonUtils.decodeText("=,h") + size.getHeight();
        Log.d(CommonUtils.decodeText("s-EncoderWrapperxh"), str);
        return recorder;
    }
}
