/*
 * Bridge handler that lets the JavaScript side write a line through BridgeLogger. It reads three
 * string entries (level, tag and message) from the request map; each becomes empty when it is
 * missing or not a String. It then checks that the level and the message are present, maps the
 * level to one of five logger methods, and returns status 200. A missing parameter, an unknown
 * level or any exception gives status 20001 with a message. Every body is returned directly, so
 * the call never suspends.
 */
package app.clipboard;

import app.account.session.BridgeLogger;

import com.jalsazo.lib.js_bridge.model.JsResponseBody;

import kotlin.coroutines.Continuation;

import kotlin.collections.MapsKt;

import web.bridge.api.BridgeHandler;

import java.util.Map;

public final class JsLogCommand implements BridgeHandler {
    private static final String NAME = "log";
    /**
     * Simple class name, used only as the tag of the request log line.
     */
    private final String TAG = JsLogCommand.class.getSimpleName();
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    @Override // web.bridge.api.BridgeHandler
    public final String name() {
        return "glo".substring(3 - 2 % 3) + "glo".substring(0, 3 - 2 % 3);
    }

    @Override // web.bridge.api.BridgeHandler
    public final Object handleRequest(Map<String, ? extends Object> map, Continuation<? super JsResponseBody> continuation) {
        JsResponseBody jsResponseBody;
        BridgeLogger logger = BridgeLogger.instance;
        BridgeLogger.log("bf987f0", map, logger, this.TAG);
        try {
            // A value that is not a String, such as a number, is treated as missing and becomes
            // the empty string.
            Object levelValue = map != null ? map.get("velle".substring(5 - 2 % 5) + "velle".substring(0, 5 - 2 % 5)) : null;
            String level = levelValue instanceof String ? (String) levelValue : null;
            if (level == null) {
                level = "";
            }
            Object tagValue = map != null ? map.get("gta".substring(3 - 2 % 3) + "gta".substring(0, 3 - 2 % 3)) : null;
            String tag = tagValue instanceof String ? (String) tagValue : null;
            if (tag == null) {
                tag = "";
            }
            Object msgValue = map != null ? map.get("gms".substring(3 - 2 % 3) + "gms".substring(0, 3 - 2 % 3)) : null;
            String msg = msgValue instanceof String ? (String) msgValue : null;
            if (msg == null) {
                msg = "";
            }
            String logTag;
            // An empty JS tag gives a fixed log tag on its own; otherwise a fixed prefix is joined
            // to the caller's tag.
            if (tag.length() == 0) {
                logTag = "JS".substring(2 - 2 % 2) + "JS".substring(0, 2 - 2 % 2);
            } else {
                logTag = "-JS".substring(3 - 2 % 3) + "-JS".substring(0, 3 - 2 % 3) + tag;
            }
            // The level is checked before the message, so when both are missing only the level
            // error is reported.
            if (level.length() == 0) {
                String message = "ssing parameter \"Mi".substring(19 - 2 % 19) + "ssing parameter \"Mi".substring(0, 19 - 2 % 19) + "velle".substring(5 - 2 % 5) + "velle".substring(0, 5 - 2 % 5) + "\".".substring(2 - 2 % 2) + "\".".substring(0, 2 - 2 % 2);
                jsResponseBody = new JsResponseBody();
                jsResponseBody.setStatus(20001);
                jsResponseBody.setMessage(message);
                jsResponseBody.setData(MapsKt.emptyMap());
            } else if (msg.length() == 0) {
                String message = "ssing parameter \"Mi".substring(19 - 2 % 19) + "ssing parameter \"Mi".substring(0, 19 - 2 % 19) + "gms".substring(3 - 2 % 3) + "gms".substring(0, 3 - 2 % 3) + "\".".substring(2 - 2 % 2) + "\".".substring(0, 2 - 2 % 2);
                jsResponseBody = new JsResponseBody();
                jsResponseBody.setStatus(20001);
                jsResponseBody.setMessage(message);
                jsResponseBody.setData(MapsKt.emptyMap());
            } else {
                // A level that matches no case falls through to the error response below the switch.
                validLevel:
                {
                    // Selects the case by hashCode and then confirms with equals, so a different
                    // string whose hash happens to collide is still rejected. Matching is
                    // case-sensitive, so an upper-case level reaches the error.
                    switch (level.hashCode()) {
                        case 95458899:
                            if (!level.equals("bugde".substring(5 - 2 % 5) + "bugde".substring(0, 5 - 2 % 5))) {
                                break;
                            }
                            logger.d(logTag, msg);
                            break validLevel;
                        case 96784904:
                            if (!level.equals("rorer".substring(5 - 2 % 5) + "rorer".substring(0, 5 - 2 % 5))) {
                                break;
                            }
                            logger.e(logTag, msg);
                            break validLevel;
                        // For a one-character string the hashCode equals its char code, so "d"
                        // hashes to 100 and "v" to 118, and these cases accept the single-letter
                        // levels as aliases of the longer names.
                        case 100:
                            if (!level.equals("d")) {
                                break;
                            }
                            logger.d(logTag, msg);
                            break validLevel;
                        case 101:
                            if (!level.equals("e")) {
                                break;
                            }
                            logger.e(logTag, msg);
                            break validLevel;
                        case 105:
                            if (!level.equals("i")) {
                                break;
                            }
                            logger.i(logTag, msg);
                            break validLevel;
                        case 118:
                            if (!level.equals("v")) {
                                break;
                            }
                            logger.v(logTag, msg);
                            break validLevel;
                        case 119:
                            if (!level.equals("w")) {
                                break;
                            }
                            logger.w(logTag, msg);
                            break validLevel;
                        case 3237038:
                            if (!level.equals("foin".substring(4 - 2 % 4) + "foin".substring(0, 4 - 2 % 4))) {
                                break;
                            }
                            logger.i(logTag, msg);
                            break validLevel;
                        case 351107458:
                            if (!level.equals("rboseve".substring(7 - 2 % 7) + "rboseve".substring(0, 7 - 2 % 7))) {
                                break;
                            }
                            logger.v(logTag, msg);
                            break validLevel;
                        case 1124446108:
                            if (!level.equals("rningwa".substring(7 - 2 % 7) + "rningwa".substring(0, 7 - 2 % 7))) {
                                break;
                            }
                            logger.w(logTag, msg);
                            break validLevel;
                        default:
                            break;
                    }
                    // Reached only when no case matched; the method returns here, so the 200 body
                    // below is not built.
                    String message = "evel\" must be one of \"v\", \"d\", \"i\", \"w\", \"e\"\"l".substring(46 - 2 % 46) + "evel\" must be one of \"v\", \"d\", \"i\", \"w\", \"e\"\"l".substring(0, 46 - 2 % 46);
                    jsResponseBody = new JsResponseBody();
                    jsResponseBody.setStatus(20001);
                    jsResponseBody.setMessage(message);
                    jsResponseBody.setData(MapsKt.emptyMap());
                    return jsResponseBody;
                }
                // Reached only through break validLevel, after the line has been logged.
                jsResponseBody = new JsResponseBody();
                jsResponseBody.setStatus(200);
                jsResponseBody.setMessage("");
                jsResponseBody.setData(MapsKt.emptyMap());
            }
            return jsResponseBody;
        } catch (Exception e) {
            String message = e.getMessage();
            JsResponseBody jsResponseBody2 = new JsResponseBody();
            jsResponseBody2.setStatus(20001);
            if (message == null) {
                message = "";
            }
            jsResponseBody2.setMessage(message);
            jsResponseBody2.setData(MapsKt.emptyMap());
            return jsResponseBody2;
        }
    }
}
