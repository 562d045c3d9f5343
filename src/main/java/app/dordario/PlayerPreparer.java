/*
 * Suspend lambda that initializes the VideoWallAdapter's player with the current application and a
 * true flag. VideoFlowCollector runs it through withContext on the IO dispatcher when it prepares
 * the player, and waits for it before configuring that player. It never suspends itself, so
 * invokeSuspend finishes in one call.
 */
package app.dordario;

import android.app.Application;

import app.core4.AppContext;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.player2.SimpleLivePlayer;

public final class PlayerPreparer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoWallAdapter presenter;

    public PlayerPreparer(VideoWallAdapter videoTabPresenter, Continuation<? super PlayerPreparer> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = videoTabPresenter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PlayerPreparer(this.presenter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlayerPreparer) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the player is touched.
        ResultKt.throwOnFailure(obj);
        SimpleLivePlayer player = this.presenter.getPlayer();
        Application application = AppContext.application;
        Application currentApplication = AppContext.application;
        // AppContext.application is read at the moment this runs and passed on as is, null
        // included.
        player.init(currentApplication == null ? null : currentApplication, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
