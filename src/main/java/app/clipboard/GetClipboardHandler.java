/*
 * Serves a bridge request by reading the system clipboard's first item as text and returning it
 * inside a JsResponseBody. handleRequest logs the incoming parameters, then builds a one-entry
 * data map from a key assembled at runtime and the clipboard text, and answers with status 200.
 * Any exception on that path, including one caused by a null clipboard service, is logged and
 * turned into status 20001 with the exception message, or an empty one, and an empty data map. The
 * continuation is not used; the response is returned directly.
 */
package app.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.account.session.BridgeLogger;

import com.jalsazo.lib.js_bridge.model.JsResponseBody;

import kotlin.coroutines.Continuation;


import kotlin.collections.MapsKt;

import kotlin.Pair;

import web.bridge.api.BridgeHandler;

import java.util.Map;

public final class GetClipboardHandler implements BridgeHandler {

    public static final GetClipboardCompanion Companion = new GetClipboardCompanion();
    public static final String NAME = "getClipboard";

    private final Context context;

    public GetClipboardHandler(Context context) {
        this.context = context;
    }

    @Override
    public final String name() {
        return NAME;
    }

    @Override
    public final Object handleRequest(Map<String, ? extends Object> params, Continuation<? super JsResponseBody> continuation) {
        JsResponseBody response;
        BridgeLogger.logRequest("a2bcdf", params, BridgeLogger.instance, "d8a59f9b59c");
        try {
            // The response key is built at runtime by swapping the halves of a literal;
            // SetClipboardHandler looks up its parameter under a key built the same way.
            String key = "xtte".substring(2, 4).concat("xtte".substring(0, 2));
            String textFromClipboard = getClipboardText();
            response = new JsResponseBody();
            response.setStatus(200);
            response.setMessage("");
            response.setData(MapsKt.mapOf(new Pair<>(key, textFromClipboard)));
        } catch (Exception e) {
            BridgeLogger.instance.error("d8a59f9b59c", "a5a2b0e8ea".concat("" + e));
            String errorMsg = e.getMessage();
            response = new JsResponseBody();
            response.setStatus(20001);
            response.setMessage(errorMsg != null ? errorMsg : "");
            response.setData(MapsKt.emptyMap());
        }
        return response;
    }

    /**
     * Get text from system clipboard.
     */
    private String getClipboardText() {
        // If the service lookup yields null, the cast still succeeds and the next call throws
        // NullPointerException, which handleRequest reports as 20001.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(
                "cl".concat("ipboard"));
        ClipData clip = clipboard.getPrimaryClip();
        // A missing or empty clip gives an empty string rather than an error, and only item 0 is
        // read. If that item holds no text, getText() returns null and toString() throws, which
        // takes the error path.
        if (clip != null && clip.getItemCount() > 0) {
            return clip.getItemAt(0).getText().toString();
        }
        return "";
    }

    public static final class GetClipboardCompanion {
    }
}
