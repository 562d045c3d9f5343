/*
 * Coroutine that fetches lobby banner data from the remote service. A Success result is handed to
 * GameResultApplier on the main dispatcher. A Failure that is not a cancellation produces a short
 * toast instead. The state field records the suspension points: 0 is the start, 1 is a resume
 * after fetchBannerList suspended, and 2 is a resume after withContext. The result field keeps the
 * fetched Result2 across the second suspension. Any other state throws an IllegalStateException.
 */
package app.game.entrance;

import app.config13.ResourceUtils;
import app.config13.ToastUtil;
import app.game.GameLobbyRsp;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.provider.RemoteServiceHolder;
import app.provider.SceneDataSource;

import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class GameResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    /**
     * Saved before the withContext suspension, so the state-2 resume can read the result again.
     */
    public Result2 result;
    public final GameWallFragment2 owner;

    public GameResultCollector(GameWallFragment2 gameWallFragment, Continuation<? super GameResultCollector> continuation) {
        super(2, (Continuation) continuation);
        this.owner = gameWallFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GameResultCollector(this.owner, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((GameResultCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        Result2 result2;
        l1:
        {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        String obj2 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(obj2);
                        throw new IllegalStateException(message);
                    }
                    result2 = this.result;
                    ResultKt.throwOnFailure(obj);
                    break l1;
                }
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                SceneDataSource sceneDataSource = RemoteServiceHolder.getRemoteService();
                // The state is set to 1 before the fetch. If fetchBannerList suspends, the resume
                // lands on the cast of obj below.
                this.state = 1;
                obj = sceneDataSource.fetchBannerList(this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // In states 0 and 1, obj now holds the fetch outcome. The cast assumes the data source
            // always returns a Result2.
            result2 = (Result2) obj;
            if (result2 instanceof Success) {
                GameLobbyRsp gameLobbyRsp = (GameLobbyRsp) ((Success) result2).value;
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                GameWallFragment2 gameWallFragment = this.owner;
                GameResultApplier gameResultApplier = new GameResultApplier(gameWallFragment, gameLobbyRsp, null);
                // The result and state 2 are stored before withContext, because a suspension there
                // resumes this object with only the state to go on.
                this.result = result2;
                this.state = 2;
                if (BuildersKt.withContext(mainDispatcher, gameResultApplier, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        // After a Success, this check does nothing. Only a Failure reaches the toast, and a
        // Result2 of any other subtype ends silently.
        if (result2 instanceof Failure) {
            Throwable th = ((Failure) result2).error;
            // Coroutine cancellation is reported with this exception type. Cancelled fetches
            // therefore produce no error toast.
            if (!(th instanceof CancellationException)) {
                Lazy lazyValue = ToastUtil.INSTANCE.getMainLooper();
                ToastUtil.showShort(ResourceUtils.getString3(jalsazo.camvideo.live.R.string.rsf));
            }
        }
        return Unit.INSTANCE;
    }
}
