/*
 * Fetches the current private room from the service and publishes it to the view model. invoke
 * creates a fresh instance and runs invokeSuspend. That method issues the request at label 0 and
 * handles the result either at once or after resuming at label 1. A non-null success value sets
 * roomInfo and derives roomAvailable from the room's two call-ability flags; a null value changes
 * nothing. Failures other than cancellation are logged together with the exception.
 */
package app.gameroom.viewmodel;

import app.config13.Logger2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import unnamed.ConfigHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;

import app.privateroom.PrivateRoomService;
import app.privateroom.ProfileServiceHolder;

import app.flags.StringAppender;

import kotlin.ResultKt;
import kotlin.Unit;

import java.util.concurrent.CancellationException;

import jalsazo.camvideo.live.data.model.privat.PrivateRoomInfo;

public final class FetchRoomInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the fetch, 1 when resuming with its result; any other value throws.
     */
    public int label;
    public final PrivateRoomViewModel viewModel;

    public FetchRoomInfoCoroutine(PrivateRoomViewModel privateRoomViewModel, Continuation<? super FetchRoomInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = privateRoomViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchRoomInfoCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FetchRoomInfoCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Always true; it is the availability value chosen when either call-ability check passes.
        boolean z = true;
        if (i != 0) {
            if (i != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                // Invalid resume state; the message is assembled from two substrings of the
                // literal.
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            PrivateRoomService service = ProfileServiceHolder.getService();
            // Set before the call so a suspended fetch resumes into the label 1 branch.
            this.label = 1;
            obj = service.fetchCurrentRoom(this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            PrivateRoomInfo privateRoomInfo = (PrivateRoomInfo) ((Success) result2).value;
            // A successful but null room leaves both roomInfo and roomAvailable untouched.
            if (privateRoomInfo != null) {
                PrivateRoomViewModel privateRoomViewModel = this.viewModel;
                privateRoomViewModel.roomInfo.setValue(privateRoomInfo);
                // Available unless both checks are false. For example, on=false and none=true
                // gives true; on=false and none=false gives false.
                Boolean available = !privateRoomInfo.isCallAbilityOn() && !privateRoomInfo.isCallAbilityNone() ? false : z;
                privateRoomViewModel.roomAvailable.setValue(available);
            }
        }
        if (result2 instanceof Failure) {
            Throwable exception = ((Failure) result2).error;
            // A CancellationException is skipped so that cancellation is not logged as an error;
            // every other failure is logged.
            if (!(exception instanceof CancellationException)) {
                String s = "ivateViewModelPr".substring(0, 14);
                String tag = "ivateViewModelPr".substring(14, 16).concat(s);
                StringBuilder builder = new StringBuilder();
                StringAppender.appendRotated("tRoomInfo error:ge", 16, 18, "tRoomInfo error:ge".substring(0, 16), builder);
                ConfigHelper.logError(exception, builder, tag);
            }
        }
        return Unit.INSTANCE;
    }
}
