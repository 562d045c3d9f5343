/*
 * Sends a sidebar-use request of type NONE for one room through the room API and stores the
 * response on the fragment's LiveRoomViewModel. invoke creates a fresh instance and runs
 * invokeSuspend. That method issues the request at label 0 and handles the result either at once
 * or after resuming at label 1. A success value replaces gameDetail, even when it is null.
 * Failures other than cancellation are logged together with the exception.
 */
package app.liveroom.ui;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import unnamed.ConfigHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lat.LiveRoomViewModel;

import app.live.LiveSidebarUseType;

import app.drasatec.LiveSidebarUseRsp;

import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;

import app.room.data.RoomApi;
import app.room.data.UserServiceHolder;

import app.flags.StringAppender;

import kotlin.ResultKt;
import kotlin.Unit;

public final class LoadSidebarCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the request, 1 when resuming with its result; any other value throws.
     */
    public int label;
    public final String roomId;
    /**
     * Holds the fragment; its LiveRoomViewModel is looked up only when a success arrives, not at
     * construction.
     */
    public final RoomRightBtnFragment viewModel;

    public LoadSidebarCoroutine(String str, RoomRightBtnFragment roomRightBtnFragment, Continuation<? super LoadSidebarCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.roomId = str;
        this.viewModel = roomRightBtnFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the room id and fragment into a new instance bound to the continuation, so each
        // launch starts at label 0.
        return (Continuation<Unit>) (Continuation) new LoadSidebarCoroutine(this.roomId, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadSidebarCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Invalid resume state; the message is assembled from two substrings of the literal.
            if (i != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            RoomApi service = UserServiceHolder.getService();
            // Set before the call so a suspended request resumes into the label 1 branch.
            this.label = 1;
            obj = service.sendRoomAction(LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE.getValue(), this.roomId, this);
            // Any value other than COROUTINE_SUSPENDED is the finished result and falls through to
            // handling.
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            // A null response is not filtered out and is stored as well.
            LiveSidebarUseRsp liveSidebarUseRsp = (LiveSidebarUseRsp) ((Success) result2).value;
            LiveRoomViewModel liveRoomViewModel = this.viewModel.getViewModel();
            liveRoomViewModel.gameDetail.setValue(liveSidebarUseRsp);
        }
        if (result2 instanceof Failure) {
            Throwable exception = ((Failure) result2).error;
            // A CancellationException is skipped so that cancellation is not logged as an error.
            if (!(exception instanceof CancellationException)) {
                String s = "omRightBtnFragmentRo".substring(0, 18);
                String tag = "omRightBtnFragmentRo".substring(18, 20).concat(s);
                StringBuilder builder = new StringBuilder();
                StringAppender.appendRotated("tRightSideBar error message=ge", 28, 30,
                        "tRightSideBar error message=ge".substring(0, 28), builder);
                ConfigHelper.logError(exception, builder, tag);
            }
        }
        return Unit.INSTANCE;
    }
}
