/*
 * Handles a web bridge request by sending one analytics report through a ReportParams built by the
 * SingleResourceFactory from ServiceLocator. The request map must hold a non-empty string under
 * one key and may hold a map under a second key. Each value of that map that is not null is copied
 * as a string into the report before send. Every reply has empty data. It is status 200 on
 * success, and 20001 with a message when the second value is not a map, when the string is missing
 * or empty, or when creating or sending the report throws.
 */
package app.clipboard;

import app.account.session.BridgeLogger;
import app.analytics2.ReportParams;
import app.charmap.SingleResourceFactory;

import com.jalsazo.lib.js_bridge.model.JsResponseBody;

import kotlin.coroutines.Continuation;
import com.jalsazo.lib.ralratia.ServiceLocator;
import kotlin.collections.MapsKt;
import web.bridge.api.BridgeHandler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ReportEventHandler implements BridgeHandler {
    public static final Companion Companion = new Companion();
    public static final String NAME = "reportEvent";

    @Override
    public final Object handleRequest(Map<String, ?> map, Continuation<? super JsResponseBody> continuation) {
        Map map2;
        JsResponseBody jsResponseBody;
        String str;
        Object obj;
        Object obj2;
        BridgeLogger.log("c859615f", map, BridgeLogger.instance, "202bc31e406");
        String str2 = "";
        try {
            StringBuilder sb = new StringBuilder();
            // The first key is the literal's last two characters followed by its first four.
            String substring = "tionac".substring(0, 4);
            sb.append("tionac".substring(4, 6));
            sb.append(substring);
            if (map != null) {
                obj2 = map.get(sb.toString());
            } else {
                obj2 = null;
            }
            // A value that is not a String counts as missing and ends in the error branch below
            // for an empty value.
            if (obj2 instanceof String) {
                str = (String) obj2;
            } else {
                str = null;
            }
            if (str == null) {
                str = "";
            }
            try {
                StringBuilder sb2 = new StringBuilder();
                String substring2 = "rampa".substring(0, 3);
                sb2.append("rampa".substring(3, 5));
                sb2.append(substring2);
                if (map != null) {
                    obj = map.get(sb2.toString());
                } else {
                    obj = null;
                }
                // The cast throws ClassCastException for a value of another type, which the inner
                // catch turns into its own error reply. A missing value becomes an empty map.
                map2 = (Map) obj;
                if (map2 == null) {
                    map2 = MapsKt.emptyMap();
                }
            } catch (Exception e) {
                // The params value is present but is not a map
                StringBuilder sb3 = new StringBuilder();
                String substring3 = "rampa".substring(0, 3);
                sb3.append("rampa".substring(3, 5));
                sb3.append(substring3);
                // The message is assembled from literal pieces with the key placed between them,
                // and the reply returns at once without logging.
                String substring4 = "legal parameter \"Il".substring(0, 17);
                String prefix = "legal parameter \"Il".substring(17, 19).concat(substring4);
                String substring5 = "\".".substring(0, 2);
                String message = prefix + sb3.toString() + "\".".substring(2, 2).concat(substring5);
                jsResponseBody = new JsResponseBody();
                jsResponseBody.setStatus(20001);
                jsResponseBody.setMessage(message == null ? "" : message);
                jsResponseBody.setData(MapsKt.emptyMap());
                return jsResponseBody;
            }
            if (str.length() == 0) {
                StringBuilder sb4 = new StringBuilder();
                String substring6 = "tionac".substring(0, 4);
                sb4.append("tionac".substring(4, 6));
                sb4.append(substring6);
                String substring7 = "ssing parameter \"Mi".substring(0, 17);
                String prefix2 = "ssing parameter \"Mi".substring(17, 19).concat(substring7);
                String substring8 = "\".".substring(0, 2);
                String message = prefix2 + sb4.toString() + "\".".substring(2, 2).concat(substring8);
                jsResponseBody = new JsResponseBody();
                jsResponseBody.setStatus(20001);
                jsResponseBody.setMessage(message == null ? "" : message);
                jsResponseBody.setData(MapsKt.emptyMap());
                return jsResponseBody;
            }
            // Anything thrown from here on, including by the factory or by send, reaches the outer
            // catch.
            SingleResourceFactory singleResourceFactory = ServiceLocator.get(SingleResourceFactory.class);
            ReportParams create = singleResourceFactory.create(str);
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            if (map2 instanceof Map) {
                for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                    // Null values are dropped and the rest become strings in the map's iteration
                    // order, so {count=3, tag=null} becomes {count="3"}.
                    if (entry.getValue() != null) {
                        linkedHashMap.put(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            }
            create.withParams(linkedHashMap);
            // retryCount 0 is set after withParams and before send.
            create.retryCount = 0;
            create.send();
            JsResponseBody jsResponseBody2 = new JsResponseBody();
            jsResponseBody2.setStatus(200);
            jsResponseBody2.setMessage("");
            jsResponseBody2.setData(MapsKt.emptyMap());
            return jsResponseBody2;
        } catch (Exception e2) {
            Exception exc2 = e2;
            // The exception is logged. Its message, or str2 when it has none, is sent back with
            // status 20001.
            BridgeLogger.instance.error("202bc31e406", "0351423b6" + exc2);
            String message2 = exc2.getMessage();
            if (message2 == null) {
                message2 = str2;
            }
            jsResponseBody = new JsResponseBody();
            jsResponseBody.setStatus(20001);
            jsResponseBody.setMessage(message2);
            jsResponseBody.setData(MapsKt.emptyMap());
            return jsResponseBody;
        }
    }

    @Override
    public final String name() {
        StringBuilder sb = new StringBuilder();
        // 11 - (2 % 11) is 9, so the name is the literal's last two characters followed by its
        // first nine.
        String substring = "portEventre".substring(0, 11 - (2 % 11));
        sb.append("portEventre".substring(11 - (2 % 11), 11));
        sb.append(substring);
        return sb.toString();
    }

    public static final class Companion {
    }
}
