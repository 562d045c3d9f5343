/*
 * Coroutine that takes tab-header requests from a channel and builds a custom header view for each
 * tab. On its first run it creates a 20-slot channel and publishes it in the owner's
 * pendingTabsRequest for producers. It then loops: each received Pair holds a tab index and a
 * TabLayout.Tab. The index selects a pair of animation and label resources from the tab store, and
 * the inflated binding is attached to the tab. For the currently shown tab it waits 50 ms, then
 * sets the animation progress to 1.0. The loop ends when the channel is closed and drained.
 */
package app.core3;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;

import app.call.TextResHelper;
import app.config13.Logger2;
import app.text.StringDecoder;
import app.ui.binding.TabHeaderBinding2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.DelayKt;

import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import message.ListJoiner;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public final class TabSetupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the coroutine scope handed to create before the first run, and the owner across later
     * suspensions.
     */
    private Object spilled;
    /**
     * Binding of the current tab, kept only across the delay so its progress can be set after the
     * resume. It is nulled before each hasNext wait.
     */
    public TabHeaderBinding2 binding;
    /**
     * 0 is a fresh start, 1 means suspended in hasNext, and 2 means suspended in the 50 ms delay.
     * Other values throw.
     */
    public int label;
    /**
     * The channel iterator, saved so that a resume continues on the same channel.
     */
    public ChannelIterator iterator;
    public final HomeTabsComponent owner;

    public TabSetupContinuation(HomeTabsComponent homeTabsComponent, Continuation<? super TabSetupContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.owner = homeTabsComponent;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        TabSetupContinuation continuation2 = new TabSetupContinuation(this.owner, (Continuation) continuation);
        // The scope travels through spilled until case 0 reads it.
        continuation2.spilled = value;
        return (Continuation) continuation2;
    }

    @Override
    public final Object invoke(Object p2, Object continuation) {
        return ((TabSetupContinuation) (Object) create((CoroutineScope) p2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        HomeTabsComponent homeTabsComponent;
        ChannelIterator channelIterator = null;
        TabHeaderBinding2 tabHeaderBinding = null;
        Object outcome;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.spilled;
                homeTabsComponent = this.owner;
                break;
            // Resuming from hasNext: result carries its Boolean answer.
            case 1:
                channelIterator = this.iterator;
                homeTabsComponent = (HomeTabsComponent) this.spilled;
                break;
            // Resuming from the delay: the saved binding still needs its progress set.
            case 2:
                tabHeaderBinding = this.binding;
                channelIterator = this.iterator;
                homeTabsComponent = (HomeTabsComponent) this.spilled;
                break;
            // The exception message is reassembled from a rotated literal.
            default:
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
        }
        try {
            // true when result already holds the answer of the iterator's hasNext
            boolean hasNextReady;
            if (label == 0) {
                // With capacity 20 and BufferOverflow.SUSPEND, a producer sending a 21st unread
                // request waits until this loop takes one.
                Channel channel = ChannelKt.Channel(20, BufferOverflow.SUSPEND, null);
                // Producers find the channel through this field. It is set before the first
                // hasNext, so every send made after this point is buffered for the loop.
                homeTabsComponent.pendingTabsRequest = channel;
                channelIterator = channel.iterator();
                hasNextReady = false;
            } else if (label == 1) {
                ResultKt.throwOnFailure(result);
                hasNextReady = true;
            } else {
                ResultKt.throwOnFailure(result);
                // Finishes the step the delay interrupted, then goes back to waiting for the next
                // request.
                tabHeaderBinding.animationView.setProgress(1.0f);
                hasNextReady = false;
            }
            while (true) {
                if (!hasNextReady) {
                    // State is saved before each hasNext, so a resume with label 1 can restore the
                    // owner and the iterator. binding is nulled so that no view is held while
                    // idle.
                    this.spilled = homeTabsComponent;
                    this.iterator = channelIterator;
                    this.binding = null;
                    this.label = 1;
                    Object hasNext = channelIterator.hasNext(this);
                    if (hasNext == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    result = hasNext;
                }
                hasNextReady = false;
                // false means the channel was closed and drained, which ends the loop with
                // success.
                if (!((Boolean) result)) {
                    outcome = Unit.INSTANCE;
                    break;
                }
                try {
                Pair pair = (Pair) channelIterator.next();
                // Debug log of the request, the size of the tab store and the channel.
                Logger2.d(StringDecoder.decode("inVPComponentMa"), StringDecoder.decode("ir=pa") + String.valueOf(pair) + StringDecoder.decode("size=, ") + HomeTabsComponent.TabAccess.INSTANCE.getTabStore().tabs.size() + StringDecoder.decode("abConfigChannel= t") + homeTabsComponent.pendingTabsRequest);
                ArrayList tabInfos = HomeTabsComponent.TabAccess.INSTANCE.getTabStore().getTabInfos();
                // The request's index selects a pair from the tab infos. When the lookup yields
                // null, the request is skipped and no view is attached.
                Pair entry = (Pair) ListJoiner.get(((Number) pair.getFirst()).intValue(), tabInfos);
                if (entry != null) {
                    LayoutInflater layoutInflater = homeTabsComponent.fragmentActivity.getLayoutInflater();
                    // Inflated without a parent. The tab keeps the binding as its tag and shows
                    // the binding's root as its custom view.
                    TabHeaderBinding2 inflate = (TabHeaderBinding2) DataBindingUtil.inflate(layoutInflater, jalsazo.camvideo.live.R.layout.ldf, null, false, null);
                    ((TabLayout.Tab) pair.getSecond()).setTag(inflate);
                    ((TabLayout.Tab) pair.getSecond()).setCustomView(inflate.getRoot());
                    // The entry's first number is used as the animation resource and its second as
                    // the string id for the label.
                    inflate.animationView.setAnimation(((Number) entry.getFirst()).intValue());
                    inflate.labelView.setText(TextResHelper.getStringById(((Number) entry.getSecond()).intValue()));
                    // Only the tab that matches the pager's current item gets the delayed progress
                    // update. For example, requests for indexes 0, 1 and 2 while item 1 is shown
                    // wait only for index 1.
                    if (((Number) pair.getFirst()).intValue() == homeTabsComponent.viewPager.getCurrentItem()) {
                        this.spilled = homeTabsComponent;
                        this.iterator = channelIterator;
                        this.binding = inflate;
                        this.label = 2;
                        // If delay suspends, re-entry comes through label 2. If it returns at
                        // once, the progress is set here instead.
                        if (DelayKt.delay(50L, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        inflate.animationView.setProgress(1.0f);
                    }
                }
                } catch (Throwable th2) {
                    // A CancellationException leaves this catch and reaches the outer one, which
                    // ends the loop. Any other error in a single request is logged here and the
                    // loop continues.
                    if (th2 instanceof CancellationException) {
                        throw th2;
                    }
                    // The tag is reassembled from a rotated literal.
                    String headPart = "inVPComponentMa".substring(0, 13);
                    Logger2.e("inVPComponentMa".substring(13, 15).concat(headPart), String.valueOf(th2.getMessage()));
                }
            }
        } catch (Throwable th) {
            // Any failure outside the per-request catch ends the loop, including cancellation and
            // a failed resume result. The failure is logged below, and the coroutine still returns
            // Unit instead of completing with it.
            outcome = new Result.Failure(th);
        }
        Throwable exceptionOrNull = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
        if (exceptionOrNull != null) {
            String tagHead = "inVPComponentMa".substring(0, 13);
            Logger2.e("inVPComponentMa".substring(13, 15).concat(tagHead), String.valueOf(exceptionOrNull.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
