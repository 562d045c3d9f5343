/*
 * Collector body that hands each PagingData emission to the fragment's list adapter. It submits
 * only when the RecyclerView exists and its adapter is a UserListAdapter. Otherwise the emission
 * is dropped and the body returns at once.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.UserListAdapter;

import androidx.paging.PagingDataAdapter;
import androidx.paging.PagingData;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

public final class AdapterRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted PagingData; create stores it here because invokeSuspend receives only a
     * result value.
     */
    public Object L$0;
    public int label;
    public final RoomMembersFragment this$0;

    public AdapterRefresher(RoomMembersFragment roomMembersFragment, Continuation<? super AdapterRefresher> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = roomMembersFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AdapterRefresher adapterRefresher = new AdapterRefresher(this.this$0, (Continuation) continuation);
        adapterRefresher.L$0 = obj;
        return (Continuation<Unit>) (Continuation) adapterRefresher;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Here the first argument is the emitted PagingData, not a coroutine scope.
        return ((AdapterRefresher) (Object) create((PagingData) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            PagingData pagingData = (PagingData) this.L$0;
            RecyclerView recyclerView = this.this$0.recyclerView;
            PagingDataAdapter pagingAdapter = null;
            RecyclerView.Adapter adapter = recyclerView != null ? recyclerView.getAdapter() : null;
            if (adapter instanceof UserListAdapter) {
                pagingAdapter = (UserListAdapter) adapter;
            }
            if (pagingAdapter != null) {
                this.label = 1;
                // submitData can suspend; on resume under label 1, the only remaining work is to
                // rethrow a failure.
                if (pagingAdapter.submitData(pagingData, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            // Any other label throws. Operator precedence makes this 47 - (2 % 47), which is 45.
            int i = 47 - 2 % 47;
            String prefix = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i);
            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(i, 47).concat(prefix);
            throw new IllegalStateException(message);
        }
        return Unit.INSTANCE;
    }
}
