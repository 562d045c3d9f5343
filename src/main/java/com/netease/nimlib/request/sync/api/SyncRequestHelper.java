/*
 * Runs an asynchronous call synchronously and turns the outcome into a RequestResult. A
 * ResultCallback fills a SyncResultHolder, and the calling thread blocks on a SyncWaiter built on
 * that same holder until a result arrives or the time runs out. A looper thread, a timeout or any
 * other throwable is turned into a failure code on the same holder. Because the holder keeps only
 * its first result, a late failure code never overwrites a real response.
 */
package com.netease.nimlib.request.sync.api;

import flags.ActivityChecks;

import android.os.Looper;

import strings.StringDecoder;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.request.sync.result.ResultCallback;
import com.netease.nimlib.request.sync.result.SyncResultHolder;
import com.netease.nimlib.request.sync.waiter.BlockingWaiter;
import com.netease.nimlib.request.sync.waiter.SyncWaiter;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.util.api.RequestResult;

public class SyncRequestHelper {
    public static <T> RequestResult<T> requestSync(InvocationFuture<T> invocationFuture, long timeout) {
        // The timeout is in milliseconds and is capped at 30 s: -1 or 45000 becomes 30000, while 0
        // is kept as it is.
        if (timeout < 0 || timeout > 30 * 1000) {
            timeout = 30 * 1000;
        }
        // Create the result holder
        final SyncResultHolder<T> resultHolder = new SyncResultHolder<>();

        // Refuse to block a looper thread
        if (Looper.myLooper() != null) {
            String head = "i sync request should not run on looper threadap".substring(0, 46);
            NimLog.logSyncRequest("i sync request should not run on looper threadap".substring(46, 48).concat(head));
            // Fails at once with code 1003, before any callback is attached, so the call is never
            // waited on.
            resultHolder.fail(1003);
            return resultHolder.getResult();
        }

        // Deliver the result to the holder and wait on it
        invocationFuture.setCallback(new ResultCallback<T>(resultHolder));
        BlockingWaiter controller = new SyncWaiter(resultHolder);

        StringBuilder sb;
        long now = System.currentTimeMillis();

        try {
            NimLog.logSyncRequest(StringDecoder.decode("i sync request on thread=ap") + Thread.currentThread().getId() + StringDecoder.decode("max wait time=, ") + timeout);
            // Returns once the holder is done, or throws WaitTimeoutException after the remaining
            // time reaches zero.
            controller.await(timeout);
            NimLog.logSyncRequest(StringDecoder.decode("i sync request done on thread=ap") + Thread.currentThread().getId() + StringDecoder.decode("response code=, ") + resultHolder.getResult().code + StringDecoder.decode("cost time=, ") + (System.currentTimeMillis() - now));
        } catch (WaitTimeoutException ex) {
            // Code 1002 is dropped if the response arrived first, because fail does nothing once a
            // result is set.
            resultHolder.fail(1002);
            String head = "i sync request timeout! cost time=ap".substring(0, 34);
            NimLog.logSyncRequest("i sync request timeout! cost time=ap".substring(34, 36).concat(head) + (System.currentTimeMillis() - now));
        } catch (Throwable ex) {
            // Any other throwable, an interrupt included, becomes code 1004, and its message is
            // logged.
            resultHolder.fail(1004);
            sb = new StringBuilder();
            ActivityChecks.appendRotated("i sync request error, e=ap", 24, 26, "i sync request error, e=ap".substring(0, 24), sb);
            NimLog.logSyncRequest(sb.append(ex.getMessage()).toString());
        }
        return resultHolder.getResult();
    }

}
