/*
 * Sends named analytics events. Every public entry point ends in track, which skips empty actions,
 * logs, gets a params object from a factory found through ServiceLocator, adds one fixed key/value
 * pair, merges the caller's params and sends. report and reportEvent turn Pair varargs into the
 * map track needs, and reportEvent first places two game fields ahead of the caller's pairs.
 */
package app.report2;

import app.analytics2.ReportParams;
import app.charmap.SingleResourceFactory;
import app.runtime.LoggerProxy;
import app.text.StringCodec;
import com.jalsazo.lib.ralratia.ServiceLocator;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class ApmTracker {
    public static final String TAG = "GE#" + ("ldenEyeStatGo").substring(11, 13) + ("ldenEyeStatGo").substring(0, 11);

    public static void track(String action, Map<String, ?> extraParams) {
        // An empty action returns before anything is logged or sent.
        if (action.length() == 0) return;

        LoggerProxy.INSTANCE.debug(TAG, "action -> " + action + " params -> " + extraParams);
        // The factory is looked up again on every call.
        SingleResourceFactory reporterFactory = ServiceLocator.get(SingleResourceFactory.class);
        ReportParams params = reporterFactory.create(action);
        String key = ("erc" + "v").substring(2, 4) + ("erc" + "v").substring(0, 2);
        String value = ("1." + "18" + "1.").substring(4, 6) + ("1." + "18" + "1.").substring(0, 4);
        params.put(key, value);
        params.withParams(extraParams);
        params.send();
    }

    public static void report(String action, Pair<String, String>... extraParams) {
        // MapsKt.toMap keeps the last value for a repeated key.
        track(action, MapsKt.toMap(extraParams));
    }

    /**
     * Reports a game event: the engine type and the game id go first, then the given params.
     */
    @SuppressWarnings("unchecked")
    public static void reportEvent(String action, String engineType, String gameId, Pair<String, String>... extraParams) {
        // Two slots are reserved in front: with 3 caller pairs the array holds 5, and the caller's
        // pairs go to indices 2-4. A caller pair whose key matches a game field therefore wins in
        // toMap.
        Pair<String, String>[] params = new Pair[extraParams.length + 2];
        params[0] = new Pair<>(StringCodec.decode("pety"), engineType);
        params[1] = new Pair<>(StringCodec.decode("me_idga"), gameId);
        System.arraycopy(extraParams, 0, params, 2, extraParams.length);
        report(action, params);
    }

    public static void reportEvent2v1(String action, Pair<String, String>... extraParams) {
        report(action, extraParams);
    }
}
