/*
 * Bridge handler that downloads an image from a URL supplied by the JavaScript side and saves it
 * to the device gallery. handleRequest suspends the caller on a cancellable continuation, checks
 * the url parameter and enqueues an OkHttp call. ImageDownloadCallback writes the download to the
 * cache directory and launches SaveToGalleryCoroutine. That coroutine calls saveToGallery and
 * resumes the same continuation with the final body. The stored context supplies the cache
 * directory, the content resolver and the media-store access.
 */
package app.clipboard;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.account.session.BridgeLogger;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.jalsazo.lib.js_bridge.model.JsResponseBody;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.collections.MapsKt;

import kotlin.Result;
import kotlin.Unit;

import web.bridge.api.BridgeHandler;

import java.io.File;
import java.net.URL;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SaveImageCommand implements BridgeHandler {
    public static final Companion Companion = new Companion();
    public static final String NAME = "saveImage";
    public static final String TAG = "CommandSaveImage";
    private final Context context;
    /**
     * Built once in the constructor with default settings, so all requests through this instance
     * share one client and its connection pool.
     */
    private final OkHttpClient okHttpClient;

    public static final class Companion {
    }

    @Override // web.bridge.api.BridgeHandler
    public final String name() {
        return "veImagesa".substring(9 - 2 % 9) + "veImagesa".substring(0, 9 - 2 % 9);
    }

    public SaveImageCommand(Context context) {
        this.context = context;
        OkHttpClient.Builder newBuilder = new OkHttpClient.Builder();
        this.okHttpClient = newBuilder.build();
    }

    /**
     * Writes the file to the gallery on the calling thread, then suspends the caller until
     * FileToMediaSaveCoroutine resumes it on the IO dispatcher.
     */
    public static final Object saveToGallery(SaveImageCommand saveImageCommand, File file, Continuation continuation) {
        ContentResolver contentResolver = saveImageCommand.context.getContentResolver();
        // The media-store write runs before any continuation is created, and its Uri is handed to
        // FileToMediaSaveCoroutine along with the resolver.
        Uri saveFileToGallery = MediaStoreImageSaverKt.saveFileToGallery(saveImageCommand.context, file.getName(), file);
        // Mode 1 is the cancellable resume mode that suspendCancellableCoroutine uses, and
        // initCancellability links this continuation to the caller's Job.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileToMediaSaveCoroutine(saveFileToGallery, contentResolver, saveImageCommand, file, cancellableContinuationImpl, null));
        // Returns COROUTINE_SUSPENDED until the continuation is resumed, or the value directly if
        // it was already resumed; SaveToGalleryCoroutine checks for that marker.
        return cancellableContinuationImpl.getResult();
    }

    /**
     * Static accessor through which ImageDownloadCallback reaches the private context to locate
     * the cache directory.
     */
    public static final Context getContext(SaveImageCommand saveImageCommand) {
        return saveImageCommand.context;
    }

    @Override // web.bridge.api.BridgeHandler
    public final Object handleRequest(Map<String, ? extends Object> map, Continuation<? super JsResponseBody> continuation) {
        BridgeLogger.instance.d("508b525ff0", "05674189d2" + map);
        // The caller's continuation is wrapped so the result can arrive later from the OkHttp
        // callback thread; getResult at the end either suspends or returns the body.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        Object outcome;
        try {
            Object urlValue = map != null ? map.get("lur".substring(1 % "lur".length()) + "lur".substring(0, 1 % "lur".length())) : null;
            String urlString = urlValue instanceof String ? (String) urlValue : null;
            if (urlString == null) {
                urlString = "";
            }
            // A missing or empty url resumes the continuation at once with status 20001, so
            // getResult returns that body without suspending.
            if (urlString.length() == 0) {
                String message = "ssing parameter \"Mi".substring(17 % "ssing parameter \"Mi".length()) + "ssing parameter \"Mi".substring(0, 17 % "ssing parameter \"Mi".length()) + "lur".substring(1 % "lur".length()) + "lur".substring(0, 1 % "lur".length()) + "\".".substring(2 % "\".".length()) + "\".".substring(0, 2 % "\".".length());
                JsResponseBody jsResponseBody = new JsResponseBody();
                jsResponseBody.setStatus(20001);
                jsResponseBody.setMessage(message);
                jsResponseBody.setData(MapsKt.emptyMap());
                cancellableContinuationImpl.resumeWith(jsResponseBody);
            } else {
                // new URL throws MalformedURLException for bad syntax, and Request.Builder.url
                // throws IllegalArgumentException for schemes other than http and https; both end
                // in the status 20002 branch below.
                URL url = new URL(urlString);
                Request build = new Request.Builder().url(urlString).build();
                // enqueue returns at once, and the callback later resumes the continuation on an
                // OkHttp thread.
                this.okHttpClient.newCall(build).enqueue(new ImageDownloadCallback(cancellableContinuationImpl, this, url));
            }
            // The outcome holds either Unit or the thrown error, so the failure branch below runs
            // only when a step inside the try threw.
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = new Result.Failure(th);
        }
        Throwable failure = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
        // Reached only when the try threw before enqueueing, so the continuation has not been
        // resumed yet and this is its single resume.
        if (failure != null) {
            String message = failure.getMessage();
            JsResponseBody jsResponseBody = new JsResponseBody();
            jsResponseBody.setStatus(20002);
            jsResponseBody.setMessage(message != null ? message : "");
            jsResponseBody.setData(MapsKt.emptyMap());
            cancellableContinuationImpl.resumeWith(jsResponseBody);
        }
        return cancellableContinuationImpl.getResult();
    }
}
