/*
 * Handles a bridge request that copies a text parameter into the system clipboard. handleRequest
 * logs the parameters and looks up the text under a key built at runtime. It rejects a null map, a
 * missing entry or a non-String value with status 20001 and an error message naming that key. A
 * valid string goes to setClipboardText, which wraps it in a plain-text ClipData and makes it the
 * primary clip, after which the handler answers 200 with an empty data map. Exceptions thrown on
 * the way are logged and reported as 20001 with their message.
 */
package app.clipboard;

import system.ServiceFetcher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.account.session.BridgeLogger;

import com.jalsazo.lib.js_bridge.model.JsResponseBody;

import kotlin.coroutines.Continuation;


import kotlin.collections.MapsKt;

import web.bridge.api.BridgeHandler;

import java.util.Map;

public final class SetClipboardHandler implements BridgeHandler {

    public static final SetClipboardCompanion Companion = new SetClipboardCompanion();
    public static final String NAME = "setClipboard";

    private final Context context;

    public SetClipboardHandler(Context context) {
        this.context = context;
    }

    @Override
    public final String name() {
        return NAME;
    }

    @Override
    public final Object handleRequest(Map<String, ? extends Object> params, Continuation<? super JsResponseBody> continuation) {
        Object textValue;
        JsResponseBody response;
        BridgeLogger.logRequest("c859615f", params, BridgeLogger.instance, "1a2a3464");
        try {
            // The assignment inside the condition stores the looked-up value, and the body resets
            // it to null for a null map or an absent key, so textValue is definitely assigned
            // before the type check below.
            if (params == null || (textValue = params.get("xtte".substring(2, 4).concat("xtte".substring(0, 2)))) == null) {
                textValue = null;
            }
            // Numbers, booleans or any other non-String value are treated exactly like a missing
            // parameter and are not converted to text.
            String textToCopy = textValue instanceof String ? (String) textValue : null;
            if (textToCopy == null) {
                // The error text is put together from substring swaps of literals, and its middle
                // part uses the same expression as the lookup key.
                String errorMsg = "ssing parameter \"Mi".substring(17, 19).concat("ssing parameter \"Mi".substring(0, 17)) +
                        "xtte".substring(2, 4).concat("xtte".substring(0, 2)) +
                        "\".".substring(0, 2).concat("\".".substring(2, 2));
                response = new JsResponseBody();
                response.setStatus(20001);
                response.setMessage(errorMsg != null ? errorMsg : "");
                response.setData(MapsKt.emptyMap());
            } else {
                setClipboardText(textToCopy);
                response = new JsResponseBody();
                response.setStatus(200);
                response.setMessage("");
                response.setData(MapsKt.emptyMap());
            }
        } catch (Exception e) {
            BridgeLogger.instance.error("1a2a3464", "0351423b6".concat("" + e));
            String errorMsg = e.getMessage();
            response = new JsResponseBody();
            response.setStatus(20001);
            response.setMessage(errorMsg != null ? errorMsg : "");
            response.setData(MapsKt.emptyMap());
        }
        return response;
    }

    /**
     * Set text to system clipboard.
     */
    public final void setClipboardText(String text) {
        // The clipboard service is fetched through ServiceFetcher with a literal and two indices;
        // if that yields null, setPrimaryClip throws NullPointerException and handleRequest
        // reports 20001.
        ClipboardManager clipboard = (ClipboardManager) ServiceFetcher.getService(
                "ipboardcl", 7, 9,
                "ipboardcl".substring(0, 7),
                context);
        // The first argument is the clip's label, also built by a substring swap; the text becomes
        // the clip's single item.
        ClipData clip = ClipData.newPlainText(
                "pied TextCo".substring(9, 11).concat("pied TextCo".substring(0, 9)),
                text);
        // Replaces whatever primary clip was set before.
        clipboard.setPrimaryClip(clip);
    }

    public static final class SetClipboardCompanion {
    }
}
