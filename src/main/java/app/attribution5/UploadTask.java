/*
 * Runs one upload attempt and turns the outcome into an HttpResult that tells the caller whether
 * to stop or retry, and when. fetchAttribution times the call and records any error and the
 * duration into a transaction map. computeRetry then asks computeRetryDecision to judge the
 * response by event type. Accepted data gives a valid result, a non-negative delay is passed on
 * unchanged, and a negative one falls back to a backoff table. Both fetch entry points lock the
 * task, so attempts on one instance do not overlap.
 */
package app.attribution5;

import config.StringMatcher;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.backfill.EventData;
import app.backfill.EventRequest;
import app.backfill.EventType;

import app.game3.ChatUtils;

import app.player.util.VideoUtils;

import app.thumbnail.CommonUtils;

import network.HttpResponse;

import json.wrap.JsonElement2;
import json.wrap.JsonMap;
import json.wrap.JsonObject2;
import json.wrap.GiftBatchType;
import json.wrap.JsonValue;

import net.jalvovia.HttpRequest;

import java.io.IOException;

public final class UploadTask
        extends HttpRequest {
    public UploadTask(Context context, Uri uri, JsonValue defaultValue ) {
        super(context,uri,defaultValue);
    }

    /**
     * Delegates to fetchAttribution, which locks the same monitor; Java monitors are reentrant, so
     * the nested lock succeeds.
     */
    public final synchronized HttpResult fetch(int nTry, RequestSource source) {
        return fetchAttribution(nTry,source);
    }

    public final HttpResult computeRetry(int nTry, RequestSource source, long requestMillis, long totalMillis, JsonMap log, boolean validData, JsonElement2 responseData, JsonObject2 responseHeader, int httpCode) {
        RetryDecision decision = computeRetryDecision(nTry, source, requestMillis, totalMillis, validData, responseData);
        // This is the only path that builds a valid result, and it keeps the real payload and
        // headers with retry off.
        if (decision.stop )
            return new HttpResult(true, false, 0,requestMillis, totalMillis, log, responseData, responseHeader);

        long delayMillis = decision.delayMillis;
        boolean retryable = decision.retryable;

        // Failed results replace the response with an empty value and an empty header map.
        if (delayMillis >= 0)
            return new HttpResult(false, retryable, delayMillis, requestMillis, totalMillis, log, new JsonValue(""), JsonMap.create());

        // backoff delays
        long retryN;
        // retryDelays is read under the same monitor that the fetch methods hold.
        synchronized (this) {
            if( retryDelays == null || retryDelays.length == 0)
            {
                // With no configured table, attempts 0 and 1 wait 7 s, attempt 2 waits 30 s,
                // attempt 3 waits 5 min, and attempt 4 or later waits 30 min.
                int r = nTry > 1 ? nTry : 1;
                switch (r) {
                    case 1: retryN = 7000; // 7 secs
                        break;
                    case 2: retryN = 30000; // 30 secs
                        break;
                    case 3: retryN = 300000; // 5 mins
                        break;
                    default: retryN = 1800000; // 30 mins
                        break;
                }
            } else {
                // The table is indexed by nTry - 1 and clamped into range. With three entries,
                // nTry 0 and 1 use entry 0 and nTry 5 uses entry 2.
                int len = retryDelays.length-1;
                int index= nTry-1;
                index = Math.max(index,0);
                index = Math.min(len,index);
                retryN =  retryDelays[index];
            }
        }
       return new HttpResult(
                        false,
                        retryable,
                        retryN,
                        requestMillis,
                        totalMillis,
                        log,
                        new JsonValue(""),
                        JsonMap.create());
    }

    private RetryDecision computeRetryDecision(int nTry, RequestSource source, long requestMillis, long totalMillis, boolean validData, JsonElement2 responseData) {
        // A source of any other type throws ClassCastException here.
        EventRequest req = (EventRequest) source;
        EventData payload = req.data;
        // valid==false => 请求或解析异常
        if (payload.type==EventType.Click) {
            // For a failed Click, nTry 1 and 2 retry with backoff, and from 3 on the result is not
            // retryable with zero delay. A valid Click reply falls through to stop.
            if (!validData)
            {
                int limitN = 3;
                return nTry < limitN ? new RetryDecision(-1, false,true) : new RetryDecision(0, false, false);
            }
        }
        else if(payload.type==EventType.Smartlink)
        {
            // For Smartlink, a failed request or a non-object body ends without retry, and an
            // object body falls through to stop.
            if (!validData || (responseData.getType()!=GiftBatchType.ObjectValue)) {
                return new RetryDecision(0, false, false);
            }
        }
        else{
            // For every other type only the body's shape is checked, not validData. A non-object
            // or an empty object is retried with backoff.
            if (responseData.getType()!=GiftBatchType.ObjectValue || responseData.asObject().length() == 0) {
                return new RetryDecision(-1, false, true);
            }
            // ===== success 字段判定 =====
            // 如果服务器没 success → 视为数据不完整 → 重试
            JsonObject2 responseObject = responseData.asObject();
            // Boolean.FALSE is the fallback passed to readBoolean for this flag.
            if (!StringMatcher.readBoolean("ccesssu",responseObject, Boolean.FALSE)) {
                return new RetryDecision(-1, false, true);
            }
            // ===== tryretry 逻辑 =====
            if (payload.type == EventType.GetAttribution) {
                // For GetAttribution only, a numeric hint in a nested object is converted from
                // seconds to milliseconds. A positive value becomes the exact delay and skips the
                // backoff table. Zero, a negative value or no hint falls through to stop.
                JsonObject2 adObject = responseObject.getObject(CommonUtils.decodeText("tada"), false);
                if (adObject != null && adObject.has(CommonUtils.decodeText("tryre"))) {
                    double triRetDouble = adObject.getDouble(0.0,CommonUtils.decodeText("tryre"));
                    long tryre = ChatUtils.secondsToMillis(triRetDouble);
                    if (tryre > 0) {
                        return new RetryDecision(Math.max(0, tryre), false, true);
                    }
                }
            }
        }
        // 数据合法 → 停止，不重试
        return new RetryDecision(0, true, false);
    }

    public final synchronized HttpResult fetchAttribution(
            int nTry,
            RequestSource source)
    {
        // The wall-clock start becomes requestMillis, and the elapsed time becomes totalMillis.
        long startRequest = System.currentTimeMillis();

        JsonMap txn = JsonMap.create();

        // These fallbacks apply when the call throws or returns nulls. The attempt counts as valid
        // unless an IOException is caught.
        JsonElement2 responseData = new JsonValue(CommonUtils.decodeText(""));
        JsonObject2 responseHeaders = JsonMap.create();
        int httpCode = 0;
        boolean validData = true;

        try {
            // reply is the network package's HttpResponse, whose body, headers and code may each
            // be null; txn is handed to execute as well.
            HttpResponse reply = execute(txn);
            JsonElement2 data = reply.body;
            responseData = data !=null ? data : new JsonValue(CommonUtils.decodeText(""));
            JsonObject2 headers = reply.headers;
            responseHeaders = headers != null ? headers : JsonMap.create();
            Integer code = reply.code;
            httpCode = code != null ? code : 0;

        }
        catch (IOException e) {
            // Only IOException marks the attempt invalid; other exceptions leave this method after
            // the finally block runs. The message and stack trace are stored with empty-string
            // fallbacks for null.
            validData = false;
            String message = VideoUtils.toStringOrNull(e.getMessage());
            txn.putString(CommonUtils.decodeText("rorer"), message != null ? message : CommonUtils.decodeText(""));
            String stackT = VideoUtils.toStringOrNull(Log.getStackTraceString(e));
            txn.putString(CommonUtils.decodeText("acktracest"), stackT != null ? stackT : CommonUtils.decodeText(""));
        }
        finally {
            // Runs even when an exception escapes and stores the duration in seconds, so 1250 ms
            // is logged as 1.25.
            final long totalRequestTime = System.currentTimeMillis() - startRequest;
            txn.putDouble((double) totalRequestTime / 1000.0, CommonUtils.decodeText("rationdu"));
        }

        // Elapsed time is taken again here, so totalMillis also covers the finally block and can
        // exceed the logged duration.
        HttpResult finalResult = computeRetry(nTry,source,startRequest,System.currentTimeMillis()-startRequest,txn, validData, responseData,responseHeaders, httpCode);
        return finalResult;
    }
}
