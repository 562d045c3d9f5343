/*
 * Handles a web bridge request by reading one value from the request map and passing it through
 * DomainUrlRewriter.rewriteUrl. The reply is status 200 with a single-entry map holding the
 * result.
 */
package app.clipboard;

import app.account.session.BridgeLogger;
import app.alraro.DomainUrlRewriter;
import app.misc.MessageFilter;

import com.jalsazo.lib.js_bridge.model.JsResponseBody;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import web.bridge.api.BridgeHandler;

import java.util.Map;

public final class SuitableDomainHandler implements BridgeHandler {
    public static final Companion Companion = new Companion();
    public static final String NAME = "getSuitableDomain";

    @Override
    public final Object handleRequest(Map<String, ?> map, Continuation<? super JsResponseBody> continuation) {
        BridgeLogger.log("3abe3f0b52", map, BridgeLogger.instance, "0dd82f2449");
        String str;
        if (map != null) {
            // i is 6 - 2 = 4. A null map or a missing value falls back to an empty string, so
            // rewriteUrl always receives a non-null argument.
            int i = 6 - (2 % 6);
            Object obj = MessageFilter.lookupMapValue("maindo", i, 6, "maindo".substring(0, i), map);
            if (obj != null) {
                str = obj.toString();
                if (str == null) {
                    str = "";
                }
            } else {
                str = "";
            }
        } else {
            str = "";
        }
        String rewriteUrl = DomainUrlRewriter.rewriteUrl(str);
        StringBuilder sb2 = new StringBuilder();
        // The reply key is built from the same 6-character literal: its last two characters
        // followed by its first four.
        String substring2 = "maindo".substring(0, 6 - (2 % 6));
        sb2.append("maindo".substring(6 - (2 % 6), 6));
        sb2.append(substring2);
        Map mapOf = MapsKt.mapOf(new Pair(sb2.toString(), rewriteUrl));
        JsResponseBody jsResponseBody = new JsResponseBody();
        jsResponseBody.setStatus(200);
        jsResponseBody.setMessage("");
        jsResponseBody.setData(mapOf);
        return jsResponseBody;
    }

    @Override
    public final String name() {
        StringBuilder sb = new StringBuilder();
        // 17 - (2 % 17) is 15, giving the literal's last two characters followed by its first
        // fifteen.
        String substring = "tSuitableDomainge".substring(0, 17 - (2 % 17));
        sb.append("tSuitableDomainge".substring(17 - (2 % 17), 17));
        sb.append(substring);
        return sb.toString();
    }

    public static final class Companion {
    }
}
