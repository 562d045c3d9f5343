/*
 * Coroutine body that turns each list of Copywriter entries into banner items and shows them in
 * the chat fragment's title view. create stores the list in L$0, and invoke runs the body once on
 * that fresh copy. The body never suspends, so it has no resume states.
 */
package app.chat3;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.chat.Copywriter;

import jalsazo.camvideo.live.thirdlib.nimsdk.ui.ChatTitleIntimacyView;
import jalsazo.camvideo.live.thirdlib.nimsdk.ui.ChatTitleView;
import kotlin.collections.CollectionsKt;

public final class IntimacyBannerCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the List passed to invoke; invoke casts its first argument to List, so any other type
     * throws ClassCastException.
     */
    public Object L$0;
    public final ChatFragment2 $this_addObservers;

    public IntimacyBannerCollector(ChatFragment2 chatFragment, Continuation<? super IntimacyBannerCollector> continuation) {
        super(2, (Continuation) continuation);
        this.$this_addObservers = chatFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        IntimacyBannerCollector intimacyBannerCollector = new IntimacyBannerCollector(this.$this_addObservers, (Continuation) continuation);
        intimacyBannerCollector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) intimacyBannerCollector;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((IntimacyBannerCollector) (Object) create((List) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Iterable<Copywriter> list = (Iterable<Copywriter>) (List) this.L$0;
        // collectionSizeOrDefault presizes the result to the list's size, or to 10 when the
        // iterable is not a Collection.
        ArrayList<ChatTitleIntimacyView.BannerItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Copywriter copywriter : list) {
            // Each banner item takes the entry's text, deeplink and point in that order, and the
            // items keep the input order.
            arrayList.add(new ChatTitleIntimacyView.BannerItem(copywriter.getCopywriter(), copywriter.getDeeplink(), copywriter.getPoint()));
        }
        ChatTitleView chatTitleView = this.$this_addObservers.titleView;
        // With no title view the built items are dropped; an empty input still reaches setBanner
        // as an empty list.
        if (chatTitleView != null) {
            chatTitleView.setBanner(arrayList);
        }
        return Unit.INSTANCE;
    }
}
