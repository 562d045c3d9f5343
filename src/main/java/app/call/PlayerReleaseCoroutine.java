/*
 * Releases the transcoder held in host.manager.engine, skipping the call when no engine is set.
 * Any exception thrown while reading the engine or releasing it is caught and passed to
 * ErrorReporter with a built tag and message. As a result the coroutine completes normally. It has
 * no suspension points and runs in a single invokeSuspend call.
 */
package app.call;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import helpers.StringHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import logging.ErrorReporter;
import app.task3.BaseTranscoder;
import app.config13.Logger2;

/**
 * 释放 manager 持有的转码器，失败时记录错误。
 */
public final class PlayerReleaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompressCallback host;

    public PlayerReleaseCoroutine(CompressCallback compressCallback,
                                  Continuation<? super PlayerReleaseCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.host = compressCallback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PlayerReleaseCoroutine(this.host, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PlayerReleaseCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null host.manager raises NullPointerException inside this try, so it is reported in
        // the same way as a release failure.
        try {
            BaseTranscoder transcoder = this.host.manager.engine;
            if (transcoder != null) {
                transcoder.release();
            }
        } catch (Exception e) {
            String logTag = Logger2.logTag;
            String s = "deoCompressHelperVi".substring(0, 17);
            String tag = "deoCompressHelperVi".substring(17, 19).concat(s);
            StringBuilder builder = new StringBuilder();
            StringHelper.appendSwapped("Release error=on", 14, 16, "Release error=on".substring(0, 14), builder);
            // Errors are reported rather than rethrown, so a failed release does not fail this
            // coroutine.
            ErrorReporter.report(builder, e, tag);
        }
        return Unit.INSTANCE;
    }
}
