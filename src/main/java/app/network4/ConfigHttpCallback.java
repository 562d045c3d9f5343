/*
 * Bridges an OkHttp asynchronous call to a suspended coroutine that waits for a page string.
 * onFailure resumes the continuation with the IOException, then logs it under the
 * HttpPageFetcher's tag. onResponse resumes with the body text on a successful response and stamps
 * the fetcher's startMillis. In every other case it resumes with a failure, including anything
 * thrown while reading.
 */
package app.network4;

import app.charmap.Logger;
import app.config6.Loggable;
import app.flags.StringAppender;
import app.log.LogFactory;

import kotlin.Result;
import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.coroutines.Continuation;

public final class ConfigHttpCallback implements Callback {
    /**
     * A raw String passed to resumeWith is the success form of kotlin.Result, while Result.Failure
     * carries a throwable.
     */
    public final Continuation<String> continuation;

    public final HttpPageFetcher cache;

    public ConfigHttpCallback(CancellableContinuation cancellableContinuation, HttpPageFetcher httpPageFetcher) {
        this.continuation = cancellableContinuation;
        this.cache = httpPageFetcher;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        Result.Failure failure = new Result.Failure(iOException);
        // The continuation is resumed before logging, so a failure while logging cannot leave the
        // caller suspended.
        this.continuation.resumeWith(failure);

        Logger logger = LogFactory.get();
        HttpPageFetcher httpPageFetcher = this.cache;
        httpPageFetcher.getClass();
        String tag = Loggable.LogTags.tagFor(httpPageFetcher);

        StringBuilder tag2 = new StringBuilder();
        StringAppender.appendRotated("t data failure: ge", 16, 18, "t data failure: ge".substring(0, 16), tag2);
        tag2.append(iOException.getMessage());
        String message = tag2.toString();
        logger.e(tag, message);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Unit obj;
        Continuation<String> continuation = this.continuation;
        try {
            ResponseBody body = response.body();
            if (body != null && response.isSuccessful()) {
                String string = body.string();
                if (string != null) {
                    // startMillis is stamped only after a body was read, so failed responses leave
                    // the previous value in place.
                    this.cache.startMillis = System.currentTimeMillis();

                    continuation.resumeWith(string);
                    obj = Unit.INSTANCE;
                } else {
                    obj = null;
                }
            } else {
                obj = null;
            }
            // A missing body, a failed status or a null string is turned into an explicit
            // failure, so the continuation is always resumed; the unread response is closed.
            if (obj == null) {
                response.close();
                StringBuilder tag = new StringBuilder();
                tag.append("ta errorda".substring(10 - 2 % 10, 10));
                tag.append("ta errorda".substring(0, 10 - 2 % 10));
                RuntimeException runtimeException = new RuntimeException(tag.toString());
                continuation.resumeWith(new Result.Failure(runtimeException));
            }
        } catch (Throwable th) {
            // Covers exceptions thrown while reading the body, such as an IOException from
            // body.string(), so the caller is resumed with the error instead of staying suspended.
            continuation.resumeWith(new Result.Failure(th));
        }
    }
}
