/*
 * OkHttp callback that finishes the download step of a save-image request and reports through the
 * caller's suspended continuation. A transport error, a non-successful HTTP status, a missing body
 * or a failed copy each resume the continuation at once with status 20002. On success the body is
 * written to the app's cache directory, named after the last path segment of the request URL. The
 * response is then closed and a SaveToGalleryCoroutine is launched on the IO dispatcher. In that
 * case the coroutine, not this callback, resumes the continuation with the final body.
 */
package app.clipboard;

import app.files.SystemUtils;

import com.jalsazo.lib.js_bridge.model.JsResponseBody;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.collections.MapsKt;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ImageDownloadCallback implements Callback {
    /**
     * Continuation created by SaveImageCommand.handleRequest; each download resumes it once,
     * either here or in the launched coroutine, since a second resume of a cancellable
     * continuation throws.
     */
    public final CancellableContinuation<JsResponseBody> cancellable;
    public final SaveImageCommand command;
    /**
     * Used only to derive the cache file name; the request itself was built from the original
     * string.
     */
    public final URL url;

    public ImageDownloadCallback(CancellableContinuationImpl cancellable, SaveImageCommand command, URL url) {
        this.cancellable = cancellable;
        this.command = command;
        this.url = url;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        // The IOException message becomes the body message, and a null message becomes the empty
        // string.
        String message = e.getMessage();
        JsResponseBody jsResponseBody = new JsResponseBody();
        jsResponseBody.setStatus(20002);
        String str = message;
        if (message == null) {
            str = "";
        }
        jsResponseBody.setMessage(str);
        jsResponseBody.setData(MapsKt.emptyMap());
        this.cancellable.resumeWith(jsResponseBody);
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            SaveImageCommand saveImageCommand = this.command;
            // The cache file takes only the last path segment, so a path of /img/a/pic.png gives
            // <cacheDir>/pic.png, and two downloads with the same final segment write to the same
            // file.
            File file = new File(SaveImageCommand.getContext(saveImageCommand).getCacheDir() + "/" + new File(this.url.getPath()).getName());
            ResponseBody body = response.body();
            if (body != null) {
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(file);
                    SystemUtils.copyStream(body.byteStream(), fileOutputStream);
                } catch (Throwable th) {
                    // Closes the stream and the response, then resumes the continuation with a
                    // 20002 failure carrying the copy error's message.
                    CloseableKt.closeFinally(fileOutputStream, th);
                    response.close();
                    String message = th.getMessage();
                    JsResponseBody failure = new JsResponseBody();
                    failure.setStatus(20002);
                    failure.setMessage(message == null ? "" : message);
                    failure.setData(MapsKt.emptyMap());
                    this.cancellable.resumeWith(failure);
                    return;
                }
                // On the success path the output stream and the response are both closed before
                // the gallery coroutine starts, so the file is complete on disk when the coroutine
                // reads it.
                CloseableKt.closeFinally(fileOutputStream, null);
                response.close();
                // The command is passed on so the coroutine can reach its context and media-store
                // helpers, and the continuation is passed on so it can resume the request itself.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveToGalleryCoroutine(this.cancellable, saveImageCommand, file, null));
            } else {
                response.close();
                // A response without a body gets the same failure message and status as a
                // non-successful HTTP status.
                String str = "iled to download image.Fa".substring(23, 25) + "iled to download image.Fa".substring(0, 23);
                JsResponseBody jsResponseBody = new JsResponseBody();
                jsResponseBody.setStatus(20002);
                jsResponseBody.setMessage(str);
                jsResponseBody.setData(MapsKt.emptyMap());
                this.cancellable.resumeWith(jsResponseBody);
            }
        } else {
            // A non-2xx response is closed without reading its body, which releases the
            // connection.
            response.close();
            String str3 = "iled to download image.Fa".substring(23, 25) + "iled to download image.Fa".substring(0, 23);
            JsResponseBody jsResponseBody3 = new JsResponseBody();
            jsResponseBody3.setStatus(20002);
            jsResponseBody3.setMessage(str3);
            jsResponseBody3.setData(MapsKt.emptyMap());
            this.cancellable.resumeWith(jsResponseBody3);
        }
    }
}
