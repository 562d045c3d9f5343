/*
 * Coroutine body that opens the call screen. The constructor captures the context, the meet flag,
 * the anchor, the scene, the call data and the extra info. create copies these into a fresh
 * instance bound to a new continuation, and invoke runs that copy's invokeSuspend with Unit.
 * invokeSuspend never suspends: it rethrows a failed result and otherwise calls
 * CallActivity.Companion.open once.
 */
package app.call3;

import app.call.activity.CallActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import jalsazo.camvideo.live.lib_commons.model.CallData;
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.CallUser;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CallStartJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallUser $anchor;
    public final CallData $callData;
    public final CallExtraInfo $callExtraInfo;
    public final boolean $canCallMeet;
    public final EventScene $eventScene;
    public final android.content.ContextWrapper $this_start;

    public CallStartJob(android.content.ContextWrapper start, boolean canCallMeet, CallUser anchor, EventScene eventScene,
                        CallData callData, CallExtraInfo callExtraInfo,
                        Continuation<? super CallStartJob> continuation) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, (Continuation) continuation);
        this.$this_start = start;
        this.$canCallMeet = canCallMeet;
        this.$anchor = anchor;
        this.$eventScene = eventScene;
        this.$callData = callData;
        this.$callExtraInfo = callExtraInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallStartJob(this.$this_start, this.$canCallMeet, this.$anchor, this.$eventScene, this.$callData,
                this.$callExtraInfo, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((CallStartJob) create((CoroutineScope) coroutineScope, (Continuation) obj))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the coroutine is resumed with a failure, so open is not
        // reached in that case.
        ResultKt.throwOnFailure(obj);
        // The scene is passed to the call screen as its code, not as the object.
        CallActivity.Companion.open(this.$this_start, this.$canCallMeet, this.$anchor,
                this.$eventScene.getSceneCode(), this.$callData, this.$callExtraInfo, false);
        return Unit.INSTANCE;
    }

}
