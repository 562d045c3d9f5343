package app.bridge2;

import callbacks.DownloadState;
import app.callbacks3.ValueCallback2;
import app.core.Logger;
import app.misc.MessageFilter;
import app.util.StringDecoder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class LoadSubPackageCommand implements BridgeCommand {
    public final Function2<Float, String, Unit> callback;
    public String subPackage;
    public final boolean enabled;
    public final String tag = LoadSubPackageCommand.class.getSimpleName();

    public LoadSubPackageCommand(String subPackage, Function2<Float, String, Unit> callback, boolean enabled) {
        this.subPackage = subPackage;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public String name() {
        String s = "adSubPackagelo";
        String part = s.substring(0, 14 - 2 % 14);
        return s.substring(14 - 2 % 14, 14).concat(part);
    }

    @Override
    public Object handle(Map<?, ?> param, final Continuation<? super Map<?, ?>> $completion) {
        Logger.INSTANCE.debug(this.tag, Intrinsics.stringPlus(
                "bf987f0", param));
        Object value = null;
        if (param != null) {
            value = MessageFilter.lookupMapValue("bIdsu", 3, 5, "bIdsu".substring(0, 3), param);
        }
        String bId = value instanceof String ? (String) value : null;
        if (bId == null) {
            bId = "";
        }
        if (bId.length() > 0) {
            final CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted($completion), 1);
            cancellableContinuation.initCancellability();

            List parts = StringsKt.split(bId, new String[]{"#"}, false, 0);
            if (!((Collection<?>) parts).isEmpty())
                this.subPackage = (String) parts.get(0);
            final String finalBId = bId;
            ValueCallback2 callback = new ValueCallback2() {

                @Override
                public void onValue(float value) {
                    LoadSubPackageCommand.this.callback.invoke(
                            Float.valueOf(value), finalBId
                    );
                }

                @Override
                public void onResult(int code, String message, String response) {
                    Map mapOf = MapsKt.mapOf(new Pair<String, Integer>(StringDecoder
                            .decode("deco"), new Integer(code)),
                            new Pair<String, Long>(StringDecoder
                                    .decode("mestampti"), new Long(System.currentTimeMillis())),
                            new Pair<String, String>(StringDecoder
                                    .decode("gms"),
                                    message),
                            new Pair<String, String>(StringDecoder
                                    .decode("meIdga"), response),
                            new Pair<String, Object>(StringDecoder
                                    .decode("tada"), MapsKt.emptyMap()));
                    ((CancellableContinuation) cancellableContinuation).resumeWith(mapOf);
                }
            };
            androidx.transition.GarveFenHelper.migrateSubProjects(this.enabled, this.subPackage, bId, true, callback);
            Object result = cancellableContinuation.getResult();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } else {
            Map mapOf2 = MapsKt.mapOf(
                    new Pair<String, Integer>(
                            StringDecoder.decode("deco"),
                            new Integer(DownloadState.INVALID.code())),
                    new Pair<String, Long>(StringDecoder
                            .decode("mestampti"), new Long(System.currentTimeMillis())),
                    new Pair<String, String>(StringDecoder
                            .decode("gms"),
                            StringDecoder
                                    .decode("bId is emptysu")),
                    new Pair<String, String>(StringDecoder
                            .decode("meIdga"), bId),
                    new Pair<String, Object>(StringDecoder
                            .decode("tada"), MapsKt.emptyMap()));
            return mapOf2;
        }
    }
}
