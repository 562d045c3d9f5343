/*
 * Measures each request's round trip and uses the server time in the response to estimate the
 * offset between the server and local clocks. invoke saves its wall-clock start time in a
 * TimeSyncContinuation before passing the request down the chain, so the same calculation runs
 * whether the chain answers at once or resumes later. The resulting offset is logged and stored in
 * SequenceCounter.counter, and the response is returned as received.
 */
package app.network5;

import netutil.SequenceCounter;
import app.filter.AppLog;
import app.misc.MediaFactory;
import app.net6.HttpRequest;
import app.net6.ServerResponse;
import app.net6.SuspendFunction;
import app.quest.RequestInterceptorChain;
import app.text.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.MediaExtractorFactory;

import java.util.concurrent.atomic.AtomicLong;

public final class ServerTimeInterceptor implements SuspendFunction {

    @Override
    public final Object invoke(RequestInterceptorChain chain, Continuation completion) {
        TimeSyncContinuation continuation;
        resolved: {
            // Only a TimeSyncContinuation with the sign bit set in its label counts as a resume;
            // otherwise a new one wraps the caller's continuation.
            if (completion instanceof TimeSyncContinuation) {
                continuation = (TimeSyncContinuation) completion;
                int label = continuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            continuation = new TimeSyncContinuation(this, completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        long startTime;
        if (label != 0) {
            if (label != 1) {
                String errorMsg = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(errorMsg);
                throw new IllegalStateException(message);
            }
            startTime = continuation.startTime;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // Wall-clock time is needed because the offset is later taken against a server
            // timestamp.
            startTime = System.currentTimeMillis();
            HttpRequest httpRequest = chain.request;
            // The start time must be saved before handle, since a suspended call comes back here
            // through the continuation with label 1.
            continuation.startTime = startTime;
            continuation.label = 1;
            result = chain.handle(httpRequest, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        ServerResponse response = (ServerResponse) result;
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        long serverTime = response.getServerTime();
        // Server time shifted by half of the round trip
        long estimatedServerTime = elapsed / 2 + serverTime;
        Lazy key = AppLog.loggerLazy;
        String tag = StringDecoder.decode("rverTimeInterceptorSe");
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("date: serverTime=up"));
        MediaExtractorFactory.appendLongDecoded(sb, response.getServerTime(), "imeConsuming= t");
        AppLog.logDebug(tag, sb.append(elapsed).toString());

        AtomicLong atomicLong = SequenceCounter.counter;
        long localTime = currentTimeMillis;
        // A non-positive estimate is only logged as an error; the offset is still computed and
        // stored.
        if (estimatedServerTime <= 0L) {
            String errorTag = StringDecoder.decode("rverTimeHolderSe");
            StringBuilder errorBuilder = new StringBuilder();
            MediaFactory.appendPair("date error: ts=up", errorBuilder, estimatedServerTime, "localTime=, ");
            AppLog.logError(errorTag, errorBuilder.append(localTime).toString());
        }
        // For example, start 1000 and end 1300 give an elapsed time of 300, and a server time of
        // 5000 then yields an estimate of 5150 and an offset of 5150 - 1300 = 3850.
        long l = estimatedServerTime - localTime;

        String tipText = StringDecoder.decode("rverTimeHolderSe");
        StringBuilder builder = new StringBuilder();
        MediaFactory.appendPair("date: serverTime=up", builder, estimatedServerTime, "ocalTime= l");
        MediaExtractorFactory.appendLongDecoded(builder, localTime, "iff= d");
        AppLog.logDebug(tipText, builder.append(l).toString());

        // Each response overwrites the shared offset, so the latest round trip wins.
        SequenceCounter.counter.set(l);
        return response;
    }
}
