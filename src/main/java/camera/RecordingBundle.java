/*
 * Pairs a Recorder with a surface. stop2 tears the recording down: it reports false through
 * onFinished and stops the MediaRecorder, deleting the output file if stop throws. It then
 * releases the recorder's input surface and the MediaRecorder.
 */
package camera;

import app.thumbnail.CommonUtils;
import android.util.Log;
import android.view.Surface;
import java.io.File;
import lazy.LazyValue;

public final class RecordingBundle {
    public final Recorder recorder;
    public final Surface surface;

    public RecordingBundle(Recorder recorder, Surface surface) {
        this.recorder = recorder;
        this.surface = surface;
    }

    public final void stop2() {
        Recorder recorder = this.recorder;
        String path = recorder.outputFile;
        try {
            // onFinished is called before stop, so it is still called when stop throws.
            recorder.onFinished.invoke(Boolean.FALSE);
            recorder.mediaRecorder.stop();
        } catch (RuntimeException e) {
            String tag = "xh".concat("s-EncoderWrapper");
            String message = "Ru".concat("ntimeException: stop() is called immediately after start()");
            Log.d(tag, message);
            try {
                File file = new File(path);
                file.delete();
            } catch (Exception e2) {
                String errorMessage = CommonUtils.decodeText("s-EncoderWrapperxh");
                String text = CommonUtils.decodeText("lete path=de") + path + CommonUtils.decodeText("rror e");
                Log.d(errorMessage, text);
            }
        }
        // This release runs on both paths, after either a normal stop or the failed one.
        LazyValue<Surface> lazyValue = recorder.inputSurface;
        lazyValue.getValue().release();
        recorder.mediaRecorder.release();
    }
}
