/*
 * Fetches the follow relation for the room's anchor and applies it to the end card. The anchor uid
 * comes from the holder's room params and must parse as a long; otherwise the coroutine ends at
 * once. When fetchFollowRelation returns, a Success value is passed to FollowStateCoroutine on the
 * main dispatcher, and any other result is ignored.
 */
package app.live.anchorcover;

import kotlinx.coroutines.MainCoroutineDispatcher;

import app.intimacy.IntimacyApi;
import app.intimacy.SettingsServiceHolder;
import app.paging.Result2;
import app.paging.Success;
import app.relation.UserFollowRelationRsp;

import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class LiveRoomInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 at start, 1 while waiting for the relation, 2 while waiting for the main-thread update;
     * other values throw.
     */
    public int label;
    public final LiveEndCardHolder presenter;

    public LiveRoomInitCoroutine(LiveEndCardHolder holder, Continuation<? super LiveRoomInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = holder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LiveRoomInitCoroutine(presenter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LiveRoomInitCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        LiveEndCardHolder holder = presenter;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            BaseRoomParams baseRoomParams = holder.roomParams;
            // Missing params, a missing uid or a non-numeric uid ends quietly; "123" parses to
            // 123, but "abc" gives null.
            if (baseRoomParams == null) {
                return Unit.INSTANCE;
            }
            String anchorUid = baseRoomParams.getAnchorUid();
            if (anchorUid == null) {
                return Unit.INSTANCE;
            }
            Long anchorId = kotlin.text.StringsKt.toLongOrNull(anchorUid);
            if (anchorId == null) {
                return Unit.INSTANCE;
            }
            long val = anchorId;
            IntimacyApi intimacyApi = SettingsServiceHolder.getService();
            // Set before the call so that the resume takes the label 1 branch.
            this.label = 1;
            result = intimacyApi.fetchFollowRelation(val, this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            // Label 2 means the view update has finished, so there is nothing left except
            // rethrowing a failure.
            if (label != 1) {
                if (label != 2) {
                    String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String errorMsg = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                    throw new IllegalStateException(errorMsg);
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // A failed fetch is rethrown out of the coroutine; it is not caught here.
            ResultKt.throwOnFailure(result);
        }
        Result2 result2 = (Result2) result;
        // Any Result2 that is not a Success skips the view update.
        if (result2 instanceof Success) {
            UserFollowRelationRsp relationRsp = (UserFollowRelationRsp) ((Success) result2).value;
            CoroutineDispatcher dispatchers = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            FollowStateCoroutine followStateCoroutine = new FollowStateCoroutine(relationRsp, holder, null);
            // Set before switching dispatchers so that the resume after the update takes the label
            // 2 branch.
            this.label = 2;
            // Update the views on the main thread
            if (BuildersKt.withContext(mainDispatcher, followStateCoroutine, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
