/*
 * Loads intimacy detail for the view model's target user through the settings IntimacyApi with
 * InvitationType.Call, and stores a successful non-null result in the view model's
 * mutableCallState. The target uid must parse as a long, or the job returns without making a
 * request. Results that are not Success, or Success with a null value, leave the state untouched.
 */
package app.call8;

import app.intimacy.IntimacyApi;
import app.intimacy.SettingsServiceHolder;
import app.paging.Result2;
import app.paging.Success;

import intimacy.reward.IntimacyDetail;
import intimacy.reward.InvitationType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class TimeoutLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CallViewModel2 this$0;

    public TimeoutLoader(CallViewModel2 viewModel, Continuation<? super TimeoutLoader> $completion) {
        super(2, (Continuation) $completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new TimeoutLoader(this.this$0, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((TimeoutLoader) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                IntimacyApi intimacyApi = SettingsServiceHolder.getService();
                // toLongOrNull gives null for text that is not a valid long, such as a uid
                // containing letters or one beyond the long range.
                Long userIdValue = StringsKt.toLongOrNull(this.this$0.targetUid);
                if (userIdValue != null) {
                    long userId = userIdValue.longValue();
                    this.label = 1;
                    $result = intimacyApi.fetchIntimacyDetail(userId, InvitationType.Call, this);
                    if ($result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break;
                } else {
                    // Returning here ends the coroutine without it ever suspending.
                    return Unit.INSTANCE;
                }
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }
        // Only the Success case is handled; any other Result2 is ignored without logging.
        Result2 result = (Result2) $result;
        if (result instanceof Success) {
            IntimacyDetail value = (IntimacyDetail) ((Success) result).value;
            if (value != null) {
                this.this$0.mutableCallState.setValue(value);
            }
        }
        return Unit.INSTANCE;
    }
}
