/*
 * Handles a web bridge request by opening up to two links from the request map in other apps. Each
 * link is read with MessageFilter.lookupMapValue and converted with toString. If both are null or
 * empty, the reply is status 20001 with an error message. Otherwise each non-empty link is wrapped
 * by browsableIntent and started: the first only after resolveActivity finds a handler, the second
 * inside a catch for ActivityNotFoundException. The reply is then status 200 with empty data, even
 * when neither link starts.
 */
package app.clipboard;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.account.session.BridgeLogger;
import app.misc.MessageFilter;

import com.jalsazo.lib.js_bridge.model.JsResponseBody;

import kotlin.coroutines.Continuation;
import kotlin.collections.MapsKt;
import web.bridge.api.BridgeHandler;

import java.util.Map;

public final class OpenThirdPageHandler implements BridgeHandler {
    public static final Companion Companion = new Companion();
    public static final String NAME = "openThirdPage";
    private final Context context;

    public OpenThirdPageHandler(Context context2) {
        this.context = context2;
    }

    @Override
    public final Object handleRequest(Map<String, ?> map, Continuation<? super JsResponseBody> continuation) {
        JsResponseBody jsResponseBody;
        BridgeLogger bridgeLogger = BridgeLogger.instance;
        BridgeLogger.log("d0e79a9", map, bridgeLogger, "a4acbf8d85");
        String str = null;
        String str2;
        if (map != null) {
            // i works out to 7 - 2 = 5, so the lookup gets the 7-character literal, 5, 7 and the
            // literal's first 5 characters.
            int i = 7 - (2 % 7);
            Object obj = MessageFilter.lookupMapValue("pLinkap", i, 7, "pLinkap".substring(0, i), map);
            if (obj != null) {
                str2 = obj.toString();
            } else {
                str2 = null;
            }
        } else {
            str2 = null;
        }
        if (map != null) {
            int i = 7 - (2 % 7);
            Object obj2 = MessageFilter.lookupMapValue("bLinkwe", i, 7, "bLinkwe".substring(0, i), map);
            if (obj2 != null) {
                str = obj2.toString();
            }
        }
        if ((!(str2 == null || str2.length() == 0)) || (str != null && !(str.length() == 0))) {
            if (str2 != null && str2.length() != 0) {
                StringBuilder sb3 = new StringBuilder();
                // The action string is made by splitting the 26-character literal at 24 and moving
                // its last two characters to the front.
                String substring3 = "droid.intent.action.VIEWan".substring(0, 26 - (2 % 26));
                sb3.append("droid.intent.action.VIEWan".substring(26 - (2 % 26), 26));
                sb3.append(substring3);
                Intent intent = browsableIntent(sb3.toString(), str2);
                // A link that nothing can handle is not started. It is logged as three error
                // lines, and the reply still reports 200.
                if (intent.resolveActivity(this.context.getPackageManager()) != null) {
                    this.context.startActivity(intent);
                } else {
                    bridgeLogger.error("a4acbf8d85", "aa52330");
                    bridgeLogger.error("a4acbf8d85", "43067d59f" + str2 + "37c251f");
                    bridgeLogger.error("a4acbf8d85", "aa52330");
                }
            }
            // The second link is started without a resolve check, and a miss when nothing handles it
            // is only logged.
            if (str != null && str.length() != 0) {
                StringBuilder sb5 = new StringBuilder();
                String substring5 = "droid.intent.action.VIEWan".substring(0, 26 - (2 % 26));
                sb5.append("droid.intent.action.VIEWan".substring(26 - (2 % 26), 26));
                sb5.append(substring5);
                try {
                    this.context.startActivity(browsableIntent(sb5.toString(), str));
                } catch (ActivityNotFoundException e) {
                    bridgeLogger.error("a4acbf8d85", "aa52330");
                    bridgeLogger.error("a4acbf8d85", "43067d59f" + str + "37c251f");
                    bridgeLogger.error("a4acbf8d85", "aa52330");
                }
            }
            jsResponseBody = new JsResponseBody();
            jsResponseBody.setStatus(200);
            jsResponseBody.setMessage("");
            jsResponseBody.setData(MapsKt.emptyMap());
        } else {
            StringBuilder sb6 = new StringBuilder();
            // The error message is built the same way, by splitting the 35-character literal at
            // 33.
            String substring6 = "pLink or webLink can not be emptyap".substring(0, 35 - (2 % 35));
            sb6.append("pLink or webLink can not be emptyap".substring(35 - (2 % 35), 35));
            sb6.append(substring6);
            String sb7 = sb6.toString();
            jsResponseBody = new JsResponseBody();
            jsResponseBody.setStatus(20001);
            if (sb7 == null) {
                sb7 = "";
            }
            jsResponseBody.setMessage(sb7);
            jsResponseBody.setData(MapsKt.emptyMap());
        }
        return jsResponseBody;
    }

    /**
     * Builds an implicit intent for the link parsed as a Uri. The browsable category is added and
     * component and selector are cleared, so only action, data and category pick the target app.
     */
    private static Intent browsableIntent(String action, String link) {
        Intent intent = new Intent(action, Uri.parse(link));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        return intent;
    }

    @Override
    public final String name() {
        StringBuilder sb = new StringBuilder();
        // 13 - (2 % 13) is 11, so the name is the literal's last two characters followed by its
        // first eleven.
        String substring = "enThirdPageop".substring(0, 13 - (2 % 13));
        sb.append("enThirdPageop".substring(13 - (2 % 13), 13));
        sb.append(substring);
        return sb.toString();
    }

    public static final class Companion {
    }
}
