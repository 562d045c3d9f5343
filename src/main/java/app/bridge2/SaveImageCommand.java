/*
 * Handles a bridge call that downloads the image at a URL taken from the map and saves it to the
 * gallery, suspending until that finishes. handle wraps the caller's continuation in a
 * CancellableContinuationImpl and enqueues an asynchronous OkHttp call. ImageDownloadCallback, and
 * later SaveImageToGalleryContinuation, resume it with a four-entry result map. The context and
 * httpClient fields are shared with those two classes.
 */
package app.bridge2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.Logger;
import app.strings.StringDecoder;

import android.content.Context;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.net.URL;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class SaveImageCommand implements BridgeCommand {
    public final Context context;
    /**
     * One client with default builder settings is built per command instance and reused for every
     * download.
     */
    public final OkHttpClient httpClient;

    public SaveImageCommand(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        OkHttpClient client = builder.build();
        this.httpClient = client;
        this.context = context;
    }

    @Override
    @NonNull
    public String name() {
        return "veImagesa".substring(9 - (2 % 9), 9).concat("veImagesa".substring(0, 9 - (2 % 9)));
    }

    @Override
    @Nullable
    public Object handle(@Nullable Map<?, ?> map, @NonNull Continuation<? super Map<?, ?>> continuation2) {
        Logger.INSTANCE.d("508b525ff0", "bf987f0" + map);
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation2), 1);
        // Cancellability is initialised before the continuation is handed to the callback, so
        // cancelling the caller's job is observed while the download runs.
        cancellableContinuationImpl.initCancellability();
        Object unit;
        try {
            Object obj = map == null ? null : map.get("lur".substring(1, 3).concat("lur".substring(0, 1)));
            // This uses an instanceof check, so a non-String value counts as missing instead of
            // throwing.
            String str = obj instanceof String ? (String) obj : null;
            if (str == null) {
                str = "";
            }
            String imageUrl = str;

            // An empty URL resumes synchronously with 20001, so getResult below returns the map
            // itself without suspending.
            if (imageUrl.length() == 0) {
                Map<?, ?> mapD7 = MapsKt.mapOf(new Pair<>(StringDecoder.decode("deco"), 20001), new Pair<>(StringDecoder.decode("mestampti"),
                                Long.valueOf(System.currentTimeMillis())), new Pair<>(StringDecoder.decode("gms"),
                                "ssing parameter \"Mi".substring(17, 19).concat("ssing parameter \"Mi".substring(0, 17))
                                        + StringDecoder.decode("lur")
                                        + "\".".substring(2, 2).concat("\".".substring(0, 2))), new Pair<>(StringDecoder.decode("tada"),
                                MapsKt.emptyMap()));
                cancellableContinuationImpl.resumeWith(mapD7);
            } else {
                // Building the URL first makes a malformed string throw here. The catch below
                // reports it as 20002.
                URL url = new URL(imageUrl);

                Request request = new Request.Builder().url(imageUrl).build();

                Call call = httpClient.newCall(request);
                Callback callback = new ImageDownloadCallback(cancellableContinuationImpl, this, url);
                // enqueue returns at once, and the callback resumes the continuation later on an
                // OkHttp thread.
                call.enqueue(callback);
            }
            unit = Unit.INSTANCE;
        } catch (Throwable th) {
            // The throwable is wrapped in a Result.Failure so it can be inspected below like a
            // runCatching result.
            unit = new Result.Failure(th);
        }
        Throwable error = (unit instanceof Result.Failure ? ((Result.Failure) unit).exception : null);
        if (error != null) {
            // This is reached only when the try block threw. The exception's message becomes a
            // 20002 result instead of propagating to the caller.
            Map<?, ?> mapD7 = MapsKt.mapOf(new Pair<>(StringDecoder.decode("deco"), 20002), new Pair<>(StringDecoder.decode("mestampti"),
                            Long.valueOf(System.currentTimeMillis())), new Pair<>(StringDecoder.decode("gms"),
                            error.getMessage()), new Pair<>(StringDecoder.decode("tada"),
                            MapsKt.emptyMap()));
            cancellableContinuationImpl.resumeWith(mapD7);
        }
        // If the continuation was already resumed, this returns the map. Otherwise it returns the
        // suspended marker, and the caller gets the map when the callback chain resumes it.
        Object objJc = cancellableContinuationImpl.getResult();
        return objJc;
    }
}
