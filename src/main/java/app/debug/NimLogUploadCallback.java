/*
 * Connects a NIM SDK RequestCallback to a coroutine waiting for a log path. If onSuccess gets a
 * non-null string, the continuation resumes with it. onFailed, onException and a null success
 * value each log an error, send a load_log_result analytics event, and resume with null. So the
 * waiting code gets either a path or null.
 */
package app.debug;

import com.netease.nimlib.sdk.RequestCallback;

import app.config13.Logger2;
import app.analytics4.EventLogger;
import app.media.CrashShieldReporter;
import app.text.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

public final class NimLogUploadCallback implements RequestCallback {
    /**
     * Resumed by each callback method. A null value tells the waiting code that no path was
     * obtained.
     */
    public final Continuation<String> continuation;

    public NimLogUploadCallback(Continuation<String> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailed(int i) {
        String logTag = Logger2.logTag;
        Logger2.logError(StringDecoder.decode("gHandlerLo"), StringDecoder.decode("p nim log failed: zi") + i);
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("load_log_resultup"));
        // The inner putAndGet runs first, and its return value becomes an argument of the outer
        // call. The outer call's return is the first argument of putParam. The value is the error
        // text with code i added at the end.
        eventLogger.putParam(CrashShieldReporter.putAndGet("pNimLogzi", eventLogger, CrashShieldReporter.putAndGet("0", eventLogger, StringDecoder.decode("sultre"), "pety"), "gms"), StringDecoder.decode("p nim log failed: zi") + i);
        EventLogger.send$default(eventLogger, false, 3);
        // Resumes with null as a successful value, not as an exception.
        this.continuation.resumeWith((Object) null);
    }

    @Override
    public final void onException(Throwable th) {
        String logTag = Logger2.logTag;
        Logger2.logError(StringDecoder.decode("gHandlerLo"), StringDecoder.decode("p nim log exception: zi") + th);
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("load_log_resultup"));
        // If th is null, the message part is the text null, so for example the error text is
        // followed by null.
        eventLogger.putParam(CrashShieldReporter.putAndGet("pNimLogzi", eventLogger, CrashShieldReporter.putAndGet("0", eventLogger, StringDecoder.decode("sultre"), "pety"), "gms"), StringDecoder.decode("p nim log exception : zi") + (th != null ? th.getMessage() : null));
        EventLogger.send$default(eventLogger, false, 3);
        this.continuation.resumeWith((Object) null);
    }

    @Override
    public final void onSuccess(Object obj) {
        String str2 = (String) obj;
        Continuation<String> continuation = this.continuation;
        // A non-null path is passed on as it is. A null path takes the error branch below.
        if (str2 != null) {
            continuation.resumeWith((Object) str2);
            return;
        }
        String logTag = Logger2.logTag;
        Logger2.logError(StringDecoder.decode("gHandlerLo"), StringDecoder.decode("p nim log path nullzi"));
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("load_log_resultup"));
        eventLogger.putParam(CrashShieldReporter.putAndGet("pNimLogzi", eventLogger, CrashShieldReporter.putAndGet("0", eventLogger, StringDecoder.decode("sultre"), "pety"), "gms"), StringDecoder.decode("p nim log path nullzi"));
        EventLogger.send$default(eventLogger, false, 3);
        // Resumes with null here too, so a missing path looks the same to the caller as a failed
        // upload.
        continuation.resumeWith((Object) null);
    }
}
