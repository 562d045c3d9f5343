/*
 * Coroutine body with no suspension point. It logs one analytics event, then calls
 * setPageVisible(true) on the captured HomeFragment with the captured scene. With nothing to wait
 * on, it has no state field and runs to the end in a single invokeSuspend call, returning Unit.
 */
package app.photowall2;

import app.analytics4.EventLogger;
import app.strings.StringDecoder;

import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ScenePostJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The HomeFragment whose page is shown at the end of the run.
     */
    public final HomeFragment $listener;
    public final EventScene $scene;

    public ScenePostJob(HomeFragment homeFragment, EventScene eventScene, Continuation<? super ScenePostJob> completion) {
        super(2, (Continuation) completion);
        this.$listener = homeFragment;
        this.$scene = eventScene;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Copies both captured values, so a restarted coroutine targets the same fragment and
        // scene.
        return (Continuation<Unit>) (Continuation) new ScenePostJob(this.$listener, this.$scene, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ScenePostJob) (Object) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in before any work, so neither the event nor the page change
        // happens.
        ResultKt.throwOnFailure(object);
        EventLogger logBuilder = new EventLogger(StringDecoder.decode("tch_pagema"));
        EventLogger.putParams("ent_actionev", logBuilder, "tch_btma".substring(6, 8) + "tch_btma".substring(0, 6), "gta", "faultde".substring(5, 7) + "faultde".substring(0, 5));
        EventLogger.sendDefault(logBuilder, false, 3);
        int defaultPage = HomeFragment.DEFAULT_PAGE;
        this.$listener.setPageVisible(true, this.$scene);
        return Unit.INSTANCE;
    }
}
