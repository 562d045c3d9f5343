/*
 * Picks a tab index from three offsets: the tab with the smallest offset wins, and the passed-in
 * index is kept when all three equal Long.MAX_VALUE. invoke unboxes four numbers and a
 * continuation into a fresh instance and runs it at once, since nothing here suspends.
 */
package app.profile2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

import app.flags.StringAppender;
import app.config13.Logger2;

public final class TabIndexCoroutine extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public long firstOffset;
    public long secondOffset;
    public int tabIndex;
    public long thirdOffset;

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4, Object o5) {
        // Each of the first four arguments must be a Number; anything else throws
        // ClassCastException.
        long firstOffset = ((Number) o).longValue();
        long secondOffset = ((Number) o2).longValue();
        long thirdOffset = ((Number) o3).longValue();
        int tabIndex = ((Number) o4).intValue();
        Continuation continuation = (Continuation) o5;
        // Arity 5 matches the four values plus the continuation.
        TabIndexCoroutine coroutine = new TabIndexCoroutine(5, continuation);
        coroutine.firstOffset = firstOffset;
        coroutine.secondOffset = secondOffset;
        coroutine.thirdOffset = thirdOffset;
        coroutine.tabIndex = tabIndex;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        long firstOffset = this.firstOffset;
        long secondOffset = this.secondOffset;
        long thirdOffset = this.thirdOffset;
        int index2 = this.tabIndex;
        // The tab with the smallest offset wins, unless none of them is set.
        long min = Math.min(firstOffset, Math.min(secondOffset, thirdOffset));
        if (min != Long.MAX_VALUE) {
            // Ties go to the lowest tab: offsets (300, 120, Long.MAX_VALUE) give min 120 and index
            // 1, while (50, 50, 90) give index 0.
            if (min == firstOffset) {
                index2 = 0;
            } else if (min == secondOffset) {
                index2 = 1;
            } else if (min == thirdOffset) {
                index2 = 2;
            }
        }
        String logTag = Logger2.logTag;
        String s = "atListViewModelCh".substring(0, 15);
        String tag = "atListViewModelCh".substring(15, 17).concat(s);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendRotated("rgetTabIndex ta", 13, 15, "rgetTabIndex ta".substring(0, 13), builder);
        Logger2.logDebug(tag, builder.append(index2).toString());
        // The result is boxed as an Integer because the Function5 return type is Object.
        return new Integer(index2);
    }

    public TabIndexCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
