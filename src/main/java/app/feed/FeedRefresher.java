/*
 * Restarts the room member list. It scrolls to the top, builds a new Pager for the fragment's
 * room, and collects its flow, passing each PagingData to an AdapterRefresher. collectLatest
 * cancels an unfinished submit when a newer value arrives, and the coroutine stays suspended in it
 * while the flow is collected. When the view model is null, nothing is loaded and the body
 * returns.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import app.live.vm.BaseLiveViewModel;
import app.live.vm.RoomStateFactory;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FeedRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final RoomMembersFragment this$0;

    public FeedRefresher(RoomMembersFragment roomMembersFragment, Continuation<? super FeedRefresher> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = roomMembersFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FeedRefresher(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FeedRefresher) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Flow cachedIn;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            RecyclerView recyclerView = this.this$0.recyclerView;
            if (recyclerView != null) {
                // Scrolling first makes the refreshed list start at its first item rather than the
                // old position.
                recyclerView.scrollToPosition(0);
            }
            BaseLiveViewModel baseLiveViewModel = this.this$0.viewModelLazy.getValue();
            if (baseLiveViewModel != null) {
                // Page size 15, prefetch distance 15, placeholders enabled and an initial load of
                // 15 items.
                PagingConfig pagingConfig = new PagingConfig(15, 15, true, 15);
                RoomMembersFragment roomMembersFragment = this.this$0;
                String str = roomMembersFragment.roomIdLazy.getValue();
                // The factory gets both the room id from the lazy and the view model.
                RoomStateFactory roomStateFactory = new RoomStateFactory(str, baseLiveViewModel);
                // The pager asks the factory for a fresh paging source on every refresh.
                cachedIn = new Pager(pagingConfig, null, roomStateFactory).getFlow();
                if (cachedIn != null) {
                    // A null continuation is fine here, because collectLatest invokes this block
                    // itself with each value and its own continuation.
                    AdapterRefresher adapterRefresher = new AdapterRefresher(this.this$0, null);
                    // Label 1 marks that a resume only needs to rethrow a failure from the
                    // collection.
                    this.label = 1;
                    if (FlowKt.collectLatest(cachedIn, adapterRefresher, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            String prefix = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(prefix);
            throw new IllegalStateException(message);
        }
        return Unit.INSTANCE;
    }
}
