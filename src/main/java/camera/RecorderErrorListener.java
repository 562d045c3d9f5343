/*
 * Forwards MediaRecorder errors to the owning Recorder: it logs the what and extra codes, then
 * calls onFinished with false. It does not stop or release the recorder itself.
 */
package camera;

import app.misc.MediaFactory;
import app.thumbnail.CommonUtils;
import android.media.MediaRecorder;
import android.util.Log;

public final class RecorderErrorListener implements MediaRecorder.OnErrorListener {
    public final Recorder recorder;

    public RecorderErrorListener(Recorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void onError(MediaRecorder mediaRecorder, int what, int extra) {
        Log.e(CommonUtils.decodeText("s-EncoderWrapperxh"), MediaFactory.buildKey("cord error what=re", new StringBuilder(), what, "xtra=,e", extra));
        this.recorder.onFinished.invoke(false);
    }
}
