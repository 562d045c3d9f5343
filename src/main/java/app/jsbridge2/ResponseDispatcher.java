/*
 * A coroutine that routes one JsBridgeResponseModel. A response runs the callback that the bridge
 * stored under the model's id and then removes that entry. Any other model is handed to
 * dispatchRequest, which may suspend; in that case the coroutine resumes here with label 1.
 * Failures inside the try blocks are swallowed, so the coroutine completes with Unit.
 */
package app.jsbridge2;

import com.jalsazo.lib.js_bridge.model.JsBridgeResponseModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class ResponseDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final JsBridgeResponseModel model;
    public final JsBridge bridge;

    public ResponseDispatcher(JsBridge jsBridge, JsBridgeResponseModel jsBridgeResponseModel, Continuation continuation) {
        super(2, continuation);
        this.model = jsBridgeResponseModel;
        this.bridge = jsBridge;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        JsBridgeResponseModel model = this.model;
        // Copies the bridge and model into a new instance, so each launch starts at label 0.
        return (Continuation<Unit>) (Continuation) new ResponseDispatcher(this.bridge, model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResponseDispatcher) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Label 0 is a first run, and 1 is a resume after dispatchRequest suspended. Any other
        // value is rejected as an invalid resume.
        if (label != 0) {
            if (label != 1) {
                // i = 47 - 2 % 47 = 45, so the message is the literal's last two characters
                // followed by its first 45.
                int i = 47 - 2 % 47;
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(i, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            try {
                ResultKt.throwOnFailure(result);
            } catch (Throwable ignored) {
                // A failed request is dropped, like runCatching
            }
        } else {
            // A failure passed in at first start sits outside the try, so it propagates instead of
            // being dropped.
            ResultKt.throwOnFailure(result);
            JsBridgeResponseModel model = this.model;
            try {
                if (model.isResponse()) {
                    // A response completes the callback that was waiting for this id
                    Function1 callback = bridge.getCallbacks().get(model.getId());
                    if (callback != null) {
                        callback.invoke(model.getData());
                    }
                    // The id is removed even when no callback was found. If the callback throws,
                    // this line is skipped and the entry stays in the map.
                    bridge.getCallbacks().remove(model.getId());
                } else {
                    // The label is set before the call, so a resume after suspension lands in the
                    // label 1 branch.
                    this.label = 1;
                    // If dispatchRequest finishes without suspending, control falls through to
                    // return Unit.
                    if (bridge.dispatchRequest(model, this) == suspended) {
                        return suspended;
                    }
                }
            } catch (Throwable ignored) {
                // A failed request is dropped, like runCatching
            }
        }
        return Unit.INSTANCE;
    }
}
