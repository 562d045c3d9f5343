/*
 * Coroutine body that decides whether to announce a monthly card list. It looks for an existing
 * calendar event using the current time and the user key, and logs the gap together with the
 * result of that check. It then posts a MonthlyCardEvent on the EventBus when the gap is small and
 * no event exists. The body runs in a single step with no suspension point, so it keeps no label
 * state.
 */
package app.dialog4;

import app.bus.EventBus;
import app.config13.Logger2;
import app.core3.CalendarEventChecker;
import app.core3.LongStringPair;
import app.flags.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.lib_commons.model.MonthlyCardList;

public final class MonthlyCardCalendarJob extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final MonthlyCardList $cardList;
    /**
     * The gap value that is logged and compared against 3 below.
     */
    public final long $diff;
    public final String $userKey;
    
    public MonthlyCardCalendarJob(final String $userKey, final long $diff, final MonthlyCardList $cardList, final Continuation<? super MonthlyCardCalendarJob> continuation) {
        super(2, (Continuation) continuation);
        this.$userKey = $userKey;
        this.$diff = $diff;
        this.$cardList = $cardList;
    }
    
    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        // Each start gets a fresh copy carrying the same user key, gap and card list.
        return (Continuation<Unit>) (Continuation) new MonthlyCardCalendarJob(this.$userKey, this.$diff, this.$cardList, (Continuation) continuation);
    }
    
    @Override
    public final Object invoke(final Object value, final Object completion) {
        return ((MonthlyCardCalendarJob) (Object) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final long currentTimeMillis = System.currentTimeMillis();
        // The check takes the time read just above, paired with the user key.
        final boolean hasCalendarEvent = CalendarEventChecker.hasCalendarEvent(new LongStringPair(currentTimeMillis, this.$userKey));
        final String tag = StringDecoder.decode("s-UserDialogxh");
        final String message = StringDecoder.decode("eate calendar gap=cr");
        final long diff = this.$diff;
        Logger2.logDebug(tag, message + diff + StringDecoder.decode("xist=,e") + hasCalendarEvent);
        // Both conditions must hold. Example: a gap of 3 with no event posts the card list. A gap
        // of 4, or any gap with an existing event, posts nothing. A gap of 0 or below also passes
        // the first test.
        if (diff <= 3L && !hasCalendarEvent) {
            StringDecoder.decode("owsh");
            EventBus.post(new MonthlyCardEvent(this.$cardList));
        }
        return Unit.INSTANCE;
    }
}
