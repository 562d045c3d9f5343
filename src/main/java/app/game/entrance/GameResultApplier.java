/*
 * Coroutine body that applies a fetched lobby response to the game wall fragment in one step.
 * GameResultCollector runs it through withContext on the main dispatcher, so these view updates
 * happen on the main thread. The floating entrance is stored in the fragment's pendingPopup field
 * before updateBannerPopup is called. The function entrance list is then passed to updateBanner.
 */
package app.game.entrance;

import app.game.GameLobbyRsp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class GameResultApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameWallFragment2 fragment;
    public final GameLobbyRsp lobby;

    public GameResultApplier(GameWallFragment2 gameWallFragment, GameLobbyRsp gameLobbyRsp, Continuation<? super GameResultApplier> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = gameWallFragment;
        this.lobby = gameLobbyRsp;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each create call copies the same fragment and lobby response into a new instance.
        return (Continuation<Unit>) (Continuation) new GameResultApplier(this.fragment, this.lobby, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((GameResultApplier) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any field of the fragment is touched.
        ResultKt.throwOnFailure(obj);
        GameLobbyRsp gameLobbyRsp = this.lobby;
        // The assignment comes first, so updateBannerPopup runs with pendingPopup already replaced
        // by this response's value.
        this.fragment.pendingPopup = gameLobbyRsp.getFloating_entrance();
        this.fragment.updateBannerPopup();
        GameWallFragment2 gameWallFragment = this.fragment;
        gameWallFragment.updateBanner(gameLobbyRsp.getFunction_entrance_list());
        return Unit.INSTANCE;
    }
}
