/*
 * Wallet bridge that holds a timestamp given at construction and a channel name built by the same
 * two-part rotation as the other bridges. Each active call prepares a script or JSON string and
 * posts it to the WebView in a runnable. sendEvent first builds a JSON object from the event type
 * and the parsed data, and drops the event if that fails.
 */
package app.live.config;

import app.dispatch.ActionRunnable;
import app.reward.RewardEventTask;
import app.ui6.DispatchRunnable2;
import app.widget.CameraTaskRunnable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import kotlin.Result;

import jalsazo.camvideo.live.lib_commons.base.BaseWebView;

import org.json.JSONObject;

public final class WalletJsBridge extends BaseJsBridge {
    public final long timestamp;
    public final String walletChannelName;

    public WalletJsBridge(BaseWebView webView, long timestamp) {
        super(webView);
        this.timestamp = timestamp;
        this.walletChannelName = "GAMEBS".substring(4, 6) + "GAMEBS".substring(0, 4);
    }

    @Override // app.live.config.BaseJsBridge
    public String getChannelName() {
        return this.walletChannelName;
    }

    @Override // app.live.config.JsBridge
    public void refresh() {
        this.webView.post(new DispatchRunnable2(this, 10));
    }

    @Override // app.live.config.JsBridge
    public void handleMessage(GemType msg) {
        this.webView.post(new ActionRunnable(7, this, msg));
    }

    @Override // app.live.config.JsBridge
    public void dispatchPayload(String jsonData) {
        // The payload is stored as the value of the single map key, so Gson writes it as a quoted,
        // escaped JSON string rather than a nested object. For example, the text {"a":1} arrives
        // in the page as a string, not as an object.
        Map data = new HashMap();
        String str = "erIdus".substring(0, 6 - 2);
        String str2 = "erIdus".substring(6 - 2, 6);
        data.put(str2 + str, jsonData);
        String str3 = "vascript:walletUpdate(ja".substring(0, 24 - 2);
        String str4 = "vascript:walletUpdate(ja".substring(24 - 2, 24);
        // The Gson output is placed between the rotated script prefix and a closing parenthesis,
        // forming one call expression.
        String cmd = str4 + str3 + new Gson().toJson(data) + ")";
        this.webView.post(new CameraTaskRunnable(7, this, cmd));
    }

    @Override // app.live.config.JsBridge
    public void sendEvent(int type, String data) {
        Object objFailure;
        try {
            JSONObject param = new JSONObject();
            String str = "pety".substring(0, 4 - 2);
            String str2 = "pety".substring(4 - 2, 4);
            param.put(str2 + str, type);
            String str3 = "ramspa".substring(0, 6 - 2);
            String str4 = "ramspa".substring(6 - 2, 6);
            // data must be the text of a JSON object. Invalid JSON or a JSON array makes the
            // JSONObject constructor throw, and the event is then dropped.
            param.put(str4 + str3, new JSONObject(data));
            objFailure = param.toString();
        } catch (Throwable th) {
            // Any Throwable is kept as a Result.Failure instead of propagating, so a bad payload
            // never throws out of sendEvent.
            objFailure = new Result.Failure(th);
        }
        // A failed build yields nothing to post.
        String cmd = (String) (objFailure instanceof Result.Failure ? null : objFailure);
        if (cmd == null) {
            return;
        }
        this.webView.post(new RewardEventTask(6, this, cmd));
    }
}
