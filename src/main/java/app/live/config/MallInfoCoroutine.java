/*
 * Suspend-lambda that loads mall info through the shared MallInfoUseCase and forwards it to a
 * JsBridge as event type 2015. create rebuilds the coroutine with the same params and bridge for
 * each run. invokeSuspend first calls fetchMallInfo, which may suspend, and on resumption inspects
 * the Result2. A Success is turned into a GameStoreNotification, serialized with Gson, logged and
 * sent. A Failure sends nothing; it is logged unless it is a cancellation.
 */
package app.live.config;

import app.flags.StringAppender;
import app.config13.Logger2;
import app.mall.MallInfoUseCase;
import app.mall.MediaServiceHolder;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.store.notification.GameStoreNotification;
import app.text.TextDecoder;
import data.mall.MallInfo;
import app.mall.MallInfoScene;
import json.gson.GsonUtils2;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MallInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the fetch is started, 1 once it has been issued and the coroutine awaits its
     * Result2.
     */
    public int label;
    public final MallInfoScene $params;
    public final JsBridge $scene;

    public MallInfoCoroutine(MallInfoScene params, JsBridge scene, Continuation<? super MallInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$params = params;
        this.$scene = scene;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MallInfoCoroutine(this.$params, this.$scene, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object continuation) {
        return ((MallInfoCoroutine) (Object) create((CoroutineScope) p1, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            // Any other label is a state this machine never enters, so resuming in it throws
            // IllegalStateException.
            if (label != 1) {
                String str = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + str);
            }
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            // The use case is read from MediaServiceHolder when the fetch starts, not when the
            // coroutine is built.
            MallInfoUseCase mallInfoUseCase = MediaServiceHolder.mallInfoUseCase.getValue();
            // The label is set before the suspending call, so resumption goes to the label-1
            // branch and does not fetch twice.
            this.label = 1;
            $result = mallInfoUseCase.fetchMallInfo(this.$params, this);
            if ($result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result2 r2 = (Result2) $result;
        if (r2 instanceof Success) {
            MallInfo value = (MallInfo) ((Success) r2).value;
            // Both flags are sent as 1 or 0, not as booleans. For example, an open mall with no
            // reward gives open 1 and reward 0.
            int open = value.isOpen() ? 1 : 0;
            int reward = value.getHasReward() ? 1 : 0;
            String iconUrl = value.getIconUrl();
            // This JSON string is both the logged value and the event data the bridge receives.
            String notifyJson = GsonUtils2.toJson2(new GameStoreNotification(open, reward, iconUrl));
            String tag = Logger2.TAG;
            Logger2.logDebug(TextDecoder.decode("bGameControllerWe"), TextDecoder.decode("tMallInfo rsp ge") + value + TextDecoder.decode("son  j") + notifyJson);
            // The effect depends on the bridge. On ChannelJsBridge and WebViewJsCaller, sendEvent
            // is a no-op. WalletJsBridge wraps the type and the parsed JSON into one object and
            // posts it to its WebView.
            this.$scene.sendEvent(2015, notifyJson);
        }
        // Success and Failure are tested separately, so a result that is neither falls through and
        // nothing is sent or logged.
        if (r2 instanceof Failure) {
            Throwable exc = ((Failure) r2).error;
            // A CancellationException comes from the coroutine being cancelled, so it is neither
            // logged nor rethrown. Other errors are logged and then swallowed.
            if (!(exc instanceof CancellationException)) {
                String tag = Logger2.TAG;
                // The tag and message prefix are built from slices of literals in the same
                // two-part rotated form used elsewhere in this package, and the error is appended
                // after them.
                String str = "bGameControllerWe".substring(0, 15);
                String str2 = "bGameControllerWe".substring(15, 17) + str;
                StringBuilder builder = new StringBuilder();
                StringAppender.appendSlice("tMallInfo failure ge", 18, 20, "tMallInfo failure ge".substring(0, 18), builder);
                Logger2.logDebug(str2, builder.append(exc).toString());
            }
        }
        return Unit.INSTANCE;
    }
}
