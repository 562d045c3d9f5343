/*
 * A request-level listener that passes transcode task events on to a VideoTranscoder, with each
 * method running the TranscodeStateListener behaviour first. onStart clears finished and posts
 * start work. dispatch treats the event as a failure: it marks the transcoder finished, posts a
 * DispatchRunnable, logs the error code and message, and releases the transcoder. onResult only
 * logs. onUpdate logs and then posts the same MatchWallAdapter kind-7 work that
 * TranscodeListener.onComplete posts. All posts go through HandlerPool with the argument 2.
 */
package app.transcode;

import app.callbacks.ItemMediaBinding;

import app.callbacks5.DispatchRunnable;

import app.config13.Logger2;

import app.connection.ConnectionError;

import app.thread.HandlerPool;

import app.live2.MatchWallAdapter;

import encoding.StringDecoder;

import textutil.SwappedText;

public final class TranscodeRequestListener extends TranscodeStateListener {

    public final VideoTranscoder transcoder;

    public TranscodeRequestListener(VideoTranscoder videoTranscoder) {
        super();
        this.transcoder = videoTranscoder;
    }

    @Override
    public final void dispatch(ConnectionError connectionInfo, String message, Object task) {
        super.dispatch(connectionInfo, message, task);
        VideoTranscoder videoTranscoder = this.transcoder;
        // finished is set before release, so TranscodeListener will no longer arm its progress
        // timeout.
        videoTranscoder.finished = true;
        HandlerPool.INSTANCE.postToThread(new DispatchRunnable(videoTranscoder, 3), 2);
        String logTag = Logger2.TAG;
        // connectionInfo is dereferenced for its code, so a null error object throws here: after
        // the flag is set and the work is posted, but before release.
        Logger2.e("eq", StringDecoder.decode("=p2") + task + StringDecoder.decode("errorCode= , ") + connectionInfo.code + StringDecoder.decode("1=,p") + message);
        // release detaches both listeners, so no further engine callbacks for this task reach the
        // transcoder.
        videoTranscoder.release();
    }

    @Override
    public final void onStart(Object task) {
        super.onStart(task);
        VideoTranscoder videoTranscoder = this.transcoder;
        videoTranscoder.finished = false;
        HandlerPool.INSTANCE.postToThread(new ItemMediaBinding(6, videoTranscoder, task), 2);
    }

    @Override
    public final void onResult(Object task) {
        super.onResult(task);
        String logTag = Logger2.TAG;
        StringBuilder sb = new StringBuilder();
        SwappedText.appendSwapped("ranscodeManager onStart mT", 24, 26, "ranscodeManager onStart mT".substring(0, 24), sb);
        Logger2.i("eq", sb.append(task).toString());
    }

    @Override
    public final void onUpdate(Object task) {
        super.onUpdate(task);
        String logTag = Logger2.TAG;
        StringBuilder sb = new StringBuilder();
        SwappedText.appendSwapped("ranscodeManager onStop mT", 23, 25, "ranscodeManager onStop mT".substring(0, 23), sb);
        Logger2.i("eq", sb.append(task).toString());
        VideoTranscoder videoTranscoder = this.transcoder;
        // The transcoder's idle flag is not checked here, unlike in TranscodeListener.onComplete.
        HandlerPool.INSTANCE.postToThread(new MatchWallAdapter(videoTranscoder, 7), 2);
    }
}
