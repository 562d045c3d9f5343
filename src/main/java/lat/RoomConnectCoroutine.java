/*
 * Fetches the intimacy detail of type Call for a room id and stores it in a MicStateHolder. It
 * calls fetchIntimacyDetail on the service from SettingsServiceHolder. A Success with a non-null
 * value is written to holder.micState, which micStateFlow exposes; any other result leaves the
 * state as it was. label 0 is the first run, and label 1 is the resume after the fetch suspended.
 */
package lat;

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

public final class RoomConnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final long roomId;
    public final MicStateHolder holder;

    public RoomConnectCoroutine(long roomId, MicStateHolder holder, Continuation<? super RoomConnectCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.roomId = roomId;
        this.holder = holder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new RoomConnectCoroutine(this.roomId, this.holder, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RoomConnectCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objFetchStatusByType;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                IntimacyApi serviceVar = SettingsServiceHolder.getService();
                InvitationType invitationType = InvitationType.Call;
                // Set before the fetch so that a resume reads the delivered result instead of
                // fetching again.
                this.label = 1;
                objFetchStatusByType = serviceVar.fetchIntimacyDetail(this.roomId, invitationType, this);
                if (objFetchStatusByType == obj2) {
                    return obj2;
                }
                break;
            case 1:
                // There is no catch here, so a failed fetch is rethrown to whatever runs this
                // coroutine.
                ResultKt.throwOnFailure(obj);
                objFetchStatusByType = obj;
                break;
            default:
                // Operator precedence makes split 45. Any label other than 0 or 1 throws
                // IllegalStateException.
                int split = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head));
        }
        Result2 result2 = (Result2) objFetchStatusByType;
        if (result2 instanceof Success) {
            IntimacyDetail intimacyDetail = (IntimacyDetail) ((Success) result2).value;
            // A Success holding null is ignored, so the previous detail stays visible.
            if (intimacyDetail != null) {
                // StateFlow conflates values by equality, so setting a detail equal to the current
                // one does not notify collectors.
                this.holder.micState.setValue(intimacyDetail);
            }
        }
        return Unit.INSTANCE;
    }
}
