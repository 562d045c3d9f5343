/*
 * Turns each JSON string from an upstream flow into a UserInfo and emits it to the wrapped
 * collector; an empty string is emitted as null. emit is written as a suspend state machine. On
 * the first entry, label 0, it parses, sets label 1 and calls the downstream emit. If that
 * suspends, it returns the suspension marker. When the downstream work resumes, invokeSuspend
 * calls emit again, which finds label 1, rethrows any failure and returns Unit.
 */
package app.settings;

import app.device.JsonUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserInfoCollector<T> implements FlowCollector<String> {
    @NotNull
    public final FlowCollector<? super UserInfo> collector;

    public UserInfoCollector(@NotNull FlowCollector<? super UserInfo> flowCollector) {
        this.collector = flowCollector;
    }

    @Override
    @Nullable
    public final Object emit(String value, @NotNull Continuation<? super Unit> $completion) {
        // Continuation that re-enters emit once the downstream collector resumes
        final class EmitContinuation extends ContinuationImpl {
            /**
             * Holds the resume point, 0 or 1; while the sign bit is set, it marks that emit is
             * being re-entered from invokeSuspend.
             */
            public int label;
            public Object result;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit tells the check at the top of emit to reuse this object,
                // not wrap it in a new one.
                label |= Integer.MIN_VALUE;
                return UserInfoCollector.this.emit(null, this);
            }
        }
        EmitContinuation continuation;
        resolve: {
            // Only a flagged continuation of this exact class is reused; for example, label 1 with
            // the flag set becomes plain 1 after the subtraction.
            if ($completion != null && $completion.getClass() == EmitContinuation.class) {
                continuation = (EmitContinuation) (Object) $completion;
                int i = continuation.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    continuation.label = i - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            // A fresh call, or a continuation from any other caller, gets a new state object that
            // starts at label 0.
            continuation = new EmitContinuation($completion);
        }
        Object $result = continuation.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = continuation.label;
        if (i2 != 0) {
            // Only labels 0 and 1 exist, so any other value means the state object was misused.
            if (i2 != 1) {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
            // On resume, the only work left is to rethrow a downstream failure, if there was one.
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            // A non-empty string is parsed with JsonUtils and an empty one yields null. value is
            // read only on this first-entry path, because resumption passes null.
            UserInfo it = value.length() > 0 ? (UserInfo) JsonUtils.fromJson(UserInfo.class, value) : null;
            continuation.label = 1;
            // The label is set before the call so that a suspended downstream emit resumes at the
            // finishing branch.
            if (this.collector.emit(it, continuation) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
