/*
 * Coroutine body that waits 20 ms and then delivers a batch of recommended videos. When the tab is
 * selected the items go straight into the VideoWallAdapter's list followed by a full refresh;
 * otherwise they are buffered in the fragment's pendingEntities. It follows the suspend-lambda
 * state machine, where label records how far invokeSuspend has got across the delay.
 */
package app.videotab;

import app.dordario.VideoWallAdapter;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import java.util.Collection;
import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;

public final class AppendVideosContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoWallAdapter adapter;
    public final List<RecoVideoEntity> items;
    /**
     * 0 before the delay and 1 after it; any other value reaching invokeSuspend throws
     * IllegalStateException.
     */
    public int label;
    public final VideoTabFragment owner;

    public AppendVideosContinuation(VideoTabFragment owner, VideoWallAdapter adapter, List<RecoVideoEntity> items, Continuation<? super AppendVideosContinuation> continuation2) {
        super(2, (Continuation) continuation2);
        this.owner = owner;
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> cont) {
        // Each launch gets a fresh instance holding the same fragment, adapter and items, so label
        // starts at 0.
        return (Continuation<Unit>) (Continuation) new AppendVideosContinuation(this.owner, this.adapter, this.items, (Continuation) cont);
    }

    @Override
    public final Object invoke(Object object, Object p1) {
        return ((AppendVideosContinuation) (Object) this.create((CoroutineScope) object, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                // Rethrows if the value resumed with carries a failure.
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // Short pause before the new items are handed over.
                if (DelayKt.delay(20L, this) == suspended) {
                    return suspended;
                }
                break;
            }
            // Resumed after the delay suspended; control falls through to the delivery step.
            case 1: {
                ResultKt.throwOnFailure(result);
                break;
            }
            default: {
                int split = 47 - 2 % 47;
                String messageStart = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(messageStart);
                throw new IllegalStateException(message);
            }
        }
        VideoTabFragment fragment = this.owner;
        // Selection is checked after the delay, so a tab switch during those 20 ms decides where
        // the items go.
        if (fragment.isTabSelected()) {
            this.adapter.videos.addAll((Collection) this.items);
            // A full data-set change is signalled rather than a range insert, so every visible
            // item rebinds.
            this.adapter.notifyDataSetChanged();
        }
        else {
            // When the tab is not selected the adapter is left untouched and the items wait in
            // pendingEntities.
            fragment.pendingEntities.addAll((Collection) this.items);
        }
        return Unit.INSTANCE;
    }
}
