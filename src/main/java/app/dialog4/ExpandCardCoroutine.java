/*
 * Suspend lambda that waits 20 ms and then makes a card 20 dp taller than its measured height by
 * rewriting its layout params. State 0 starts the wait, and state 1 resumes after it to apply the
 * resize.
 */
package app.dialog4;

import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import app.kv.ViewUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

public final class ExpandCardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0 on the first run and is set to 1 before suspending. Other values throw on resume.
     */
    public int state;
    public final CardView card;

    public ExpandCardCoroutine(CardView cardView, Continuation<? super ExpandCardCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.card = cardView;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ExpandCardCoroutine(this.card, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ExpandCardCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.state == 0) {
            ResultKt.throwOnFailure(obj);
            this.state = 1;
            // If delay finishes without suspending, execution falls through to the resize in this
            // same call.
            if (DelayKt.delay(20L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (this.state == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }
        ViewGroup.LayoutParams layoutParams = this.card.getLayoutParams();
        // The new height is the measured height plus 20 dp in pixels, cast to int, which
        // truncates. For example, a 300 px card on a screen where 20 dp is 52.5 px becomes 352 px.
        layoutParams.height = (int) (((float) this.card.getMeasuredHeight()) + ViewUtils.dpToPxFloat(20));
        // Setting the params back is what requests a new layout. Changing the height field alone
        // would not redraw the card.
        this.card.setLayoutParams(layoutParams);
        return Unit.INSTANCE;
    }
}
