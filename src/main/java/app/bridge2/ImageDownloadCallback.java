/*
 * Completes a suspended SaveImageCommand call once its OkHttp download finishes. Transport errors,
 * unsuccessful statuses, a missing body or a failed file write each resume the continuation with a
 * 20002 map. On success the body is written to the app cache directory under the last segment of
 * the URL path. A SaveImageToGalleryContinuation is then launched on the IO dispatcher, which
 * moves the file to the gallery and resumes the same continuation.
 */
package app.bridge2;

import app.strings.StringDecoder;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineStart;

public final class ImageDownloadCallback implements Callback {
    /**
     * This is the continuation created in SaveImageCommand.handle. The caller's result map is
     * delivered through it.
     */
    public final CancellableContinuation<Map<?, ?>> continuation;
    public final SaveImageCommand saveCommand;
    public final URL url;

    public ImageDownloadCallback(CancellableContinuationImpl cancellableContinuation, SaveImageCommand saveImageCommand, URL url) {
        this.continuation = cancellableContinuation;
        this.saveCommand = saveImageCommand;
        this.url = url;
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        Map<?, ?> mapD7 = MapsKt.mapOf(new Pair<>(StringDecoder.decode("deco"), 20002), new Pair<>(StringDecoder.decode("mestampti"), System.currentTimeMillis()), new Pair<>(StringDecoder.decode("gms"), e.getMessage()), new Pair<>(StringDecoder.decode("tada"), MapsKt.emptyMap()));
        // OkHttp calls this for transport-level failures, so the message comes from the
        // IOException.
        continuation.resumeWith(mapD7);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (!response.isSuccessful()) {
            Map<?, ?> mapD7 = MapsKt.mapOf(new Pair<>(StringDecoder.decode("deco"), 20002), new Pair<>(StringDecoder.decode("mestampti"), System.currentTimeMillis()), new Pair<>(StringDecoder.decode("gms"), StringDecoder.decode("iled to download image.Fa")), new Pair<>(StringDecoder.decode("tada"), MapsKt.emptyMap()));
            // The response is closed before resuming so the connection is released even though the
            // body is never read.
            response.close();
            continuation.resumeWith(mapD7);
            return;
        }

        SaveImageCommand saveImageCommand = this.saveCommand;
        URL url = this.url;
        CancellableContinuation<Map<?, ?>> continuation = this.continuation;

        // Only the file name of the URL path is kept, so /img/a/photo.png becomes
        // cacheDir/photo.png. Two downloads with the same name write to the same file, and an
        // empty path points at the cache directory itself, which fails to open with an
        // IOException.
        File file = new File(saveImageCommand.context.getCacheDir() + "/" + new File(url.getPath()).getName());

        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            Map<?, ?> mapD7 = MapsKt.mapOf(new Pair<>(StringDecoder.decode("deco"), 20002), new Pair<>(StringDecoder.decode("mestampti"), System.currentTimeMillis()), new Pair<>(StringDecoder.decode("gms"), StringDecoder.decode("iled to download image.Fa")), new Pair<>(StringDecoder.decode("tada"), MapsKt.emptyMap()));
            response.close();
            continuation.resumeWith(mapD7);
            return;
        }

        // The stream is closed on both the failure and success paths; a failed open or copy
        // resumes with code 20002.
        try {
            FileOutputStream output = new FileOutputStream(file);
            try {
                app.files.SystemUtils.copyStream(responseBody.byteStream(), output);
            } catch (Throwable th) {
                try {
                    // The copy failure is rethrown after closeFinally closes the output. A failure
                    // while closing is attached to it as suppressed rather than replacing it.
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(output, th);
                }
            }
            kotlin.io.CloseableKt.closeFinally(output, null);
        } catch (IOException e) {
            // An IOException from opening, copying or closing the file is reported with its
            // message. The finally block still closes the response after this resume.
            Map<?, ?> mapD7 = MapsKt.mapOf(new Pair<>(StringDecoder.decode("deco"), 20002), new Pair<>(StringDecoder.decode("mestampti"), System.currentTimeMillis()), new Pair<>(StringDecoder.decode("gms"), e.getMessage()), new Pair<>(StringDecoder.decode("tada"), MapsKt.emptyMap()));
            continuation.resumeWith(mapD7);
            return;
        } finally {
            response.close();
        }
        // Saving to the gallery runs on the IO dispatcher and resumes the continuation when done
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveImageToGalleryContinuation(continuation, saveImageCommand, file, null));
    }
}
