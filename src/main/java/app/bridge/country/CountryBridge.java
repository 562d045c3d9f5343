/*
 * Answers a web bridge request with one text value. The value is built from two cached web-info
 * values and a category read from a RecordInfo fetched through ServiceLocator. name() supplies the
 * handler's name and handleRequest() builds and wraps the reply; the two share no state.
 * handleRequest returns its body directly and does not use the completion argument.
 */
package app.bridge.country;

import app.callbacks.ImageDiscardingListener;

import com.jalsazo.lib.js_bridge.model.JsResponseBody;

import web.bridge.api.BridgeHandler;

import kotlin.coroutines.Continuation;

import app.callreport.CloudConfigCache;

import java.util.Map;

import app.config13.Logger2;

import app.charmap.RecordInfo;

import com.jalsazo.lib.ralratia.ServiceLocator;

import strings.StringDecoder;
import kotlin.collections.MapsKt;

/**
 * Отдаёт H5-коду страну и язык.
 */
public final class CountryBridge implements BridgeHandler {

    private static final String FUNC_NAME = "getCountry";
    public static final Companion Companion = new Companion();

    @Override
    public final String name() {
        // splitIndex is 10 - (2 % 10) = 8, so the name is the literal's last two characters moved
        // in front of its first eight.
        int splitIndex = 10 - 2 % 10;
        String head = "tCountryge".substring(0, splitIndex);
        return "tCountryge".substring(splitIndex, 10).concat(head);
    }

    /**
     * Logs the call, then appends the pieces in a fixed order, so reordering the appends changes
     * the reply text.
     */
    @Override
    public final Object handleRequest(Map<String, ?> params, Continuation<? super JsResponseBody> completion) {
        String tag = Logger2.logTag;
        Logger2.logInfo(StringDecoder.decode("BridgeCallbackJs"), StringDecoder.decode("tCountryge"));
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("countries\":{\""));
        // The primary value is passed to the helper together with the label for the piece after
        // it, and the secondary value is appended right after whatever the helper writes.
        ImageDiscardingListener.appendResolved(sb, CloudConfigCache.getPrimaryWebInfo(), "language\":,\"");
        sb.append(CloudConfigCache.getSecondaryWebInfo());
        sb.append(StringDecoder.decode("cou\":\",\""));
        // Fetched on each call rather than held in a field.
        RecordInfo recordInfo = ServiceLocator.get(RecordInfo.class);
        sb.append(recordInfo.getCategory());
        sb.append(StringDecoder.decode("\"}"));
        Object data = sb.toString();
        // Status is 200 with an empty message, and the data is the built string.
        JsResponseBody body = new JsResponseBody();
        body.setStatus(200);
        body.setMessage("");
        body.setData(data == null ? MapsKt.emptyMap() : data);
        return body;
    }

    public static final class Companion {
    }

    public static final int $stable = 0;
}
