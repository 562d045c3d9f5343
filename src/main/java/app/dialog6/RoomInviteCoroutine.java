/*
 * Suspend lambda that asks the intimacy service for the status of the user in an IntimacyDetail.
 * On a Failure it logs the error message; a success result is not used. Step 0 sends the request,
 * and step 1 continues after a suspended fetch. The shared code then checks the outcome.
 */
package app.dialog6;

import app.config13.Logger2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.intimacy.IntimacyApi;
import app.intimacy.SettingsServiceHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.paging.Failure;
import app.paging.Result2;
import app.reserved.UserListDetail;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import intimacy.reward.IntimacyDetail;

public final class RoomInviteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int step;
    public final IntimacyDetail source;

    public RoomInviteCoroutine(IntimacyDetail intimacyDetail, Continuation continuation) {
        super(2, continuation);
        this.source = intimacyDetail;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RoomInviteCoroutine(this.source, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RoomInviteCoroutine)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.step;
        // A step-1 resume only rethrows a failed value; any other nonzero step raises
        // IllegalStateException.
        if(label != 0) {
            if(label != 1) {
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head));
            }
            ResultKt.throwOnFailure(result);
        }
        else {
            ResultKt.throwOnFailure(result);
            IntimacyApi intimacyService = SettingsServiceHolder.getService();
            UserListDetail nearbyDetail = this.source.getUserDetail();
            // uid falls back to 0 when the detail or its user info is null. For example, a detail
            // with no user info sends uid 0 to fetchIntimacyStatus.
            long uid = (nearbyDetail == null ? null : nearbyDetail.getUserInfo()) == null ? 0L : nearbyDetail.getUserInfo().getUid();
            this.step = 1;
            // If fetchIntimacyStatus returns COROUTINE_SUSPENDED, this object is resumed later
            // with step 1 and the value it is resumed with.
            result = intimacyService.fetchIntimacyStatus(uid, this);
            if(result == suspended) {
                return suspended;
            }
        }
        Result2 outcome = (Result2)result;
        // Only Failure is acted on; a successful outcome is dropped, so nothing but a log can come
        // out of this call.
        if(outcome instanceof Failure) {
            String defaultTag = Logger2.TAG;
            String tagTail = "s-RoomInviteDialogxh".substring(0, 18);
            // String.valueOf turns a null error message into the text null instead of throwing.
            Logger2.logError("s-RoomInviteDialogxh".substring(18, 20).concat(tagTail), String.valueOf(((Failure)outcome).error.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
