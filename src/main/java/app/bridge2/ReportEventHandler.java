/*
 * Turns a JS report request into an analytics event. An action name and a params object are read
 * from the request. A non-blank action creates a ReportParams through the SingleResourceFactory
 * from ServiceLocator, fills it with the params as a string map plus one fixed entry, and sends it
 * with retryCount 0. A blank or missing action is answered with a two-entry map carrying 20001,
 * and a sent event returns null.
 */
package app.bridge2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics2.ReportParams;
import app.charmap.SingleResourceFactory;
import app.core.Logger;
import com.jalsazo.lib.ralratia.ServiceLocator;
import app.media.MediaExtractorFactory;
import app.misc.MessageFilter;
import app.strings.StringTransform;

import kotlin.text.StringsKt;

import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import unnamed.AuditScene;

import java.util.Map;

/**
 * ReportEvent 命令处理器
 */
public final class ReportEventHandler implements BridgeCommand {

    public final String tag;

    public ReportEventHandler() {
        tag = ReportEventHandler.class.getSimpleName();
    }

    @NonNull
    @Override
    public final String name() {
        int split = 6 - 2 % 6;
        String head = "portre".substring(0, split);
        return "portre".substring(split, 6).concat(head);
    }

    @Nullable
    @Override
    public final Object handle(@Nullable Map<?, ?> params, @NonNull Continuation<? super Map<?, ?>> continuation) {
        Logger.INSTANCE.debug(tag, "bf987f0" + params);
        Map result = null;
        String action = (String) (params != null ? MessageFilter.get("tionac", 4, 6, "tionac".substring(0, 4), params) : null);
        if (action == null) {
            action = "";
        }
        Object data = params != null ? MessageFilter.get("rampa", 3, 5, "rampa".substring(0, 3), params) : null;
        // isBlank also rejects whitespace-only actions, which take the error branch.
        if (!StringsKt.isBlank(action)) {
            ReportParams analyticsEvent = ServiceLocator.get(SingleResourceFactory.class).create(action);
            analyticsEvent.withParams(AuditScene.toStringMap(data));
            String keyHead = "ercv".substring(0, 2);
            // The extra key and its value are both rebuilt by moving the last two characters of
            // their literals to the front.
            String paramKey = "ercv".substring(2, 4).concat(keyHead);
            String valueHead = "4.111.".substring(0, 4);
            analyticsEvent.put(paramKey, "4.111.".substring(4, 6).concat(valueHead));
            analyticsEvent.retryCount = 0;
            analyticsEvent.send();
        } else {
            result = MapsKt.mapOf(new Pair[]{
                    new Pair<>(StringTransform.apply("atusst"), 20001),
                    new Pair<>(StringTransform.apply("gms"), StringTransform.apply(""))});
        }
        return result;
    }

}
