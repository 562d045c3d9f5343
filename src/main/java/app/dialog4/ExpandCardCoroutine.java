package app.dialog4;

import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import app.kv.ViewUtils;

/**
 * Waits briefly, then makes the card 20 dp taller than its measured height.
 */
public final class ExpandCardCoroutine extends hVX.cn_2 implements h0J.lb_2 {
    public int state;
    public final CardView card;

    public ExpandCardCoroutine(CardView cardView, hSE.d1_2<? super ExpandCardCoroutine> continuation) {
        super(2, (hSE.d1_2) continuation);
        this.card = cardView;
    }

    @Override
    public final hSE.d1_2<hM9.jm> create(Object obj, hSE.d1_2<?> continuation) {
        return (hSE.d1_2<hM9.jm>) (hSE.d1_2) new ExpandCardCoroutine(this.card, (hSE.d1_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ExpandCardCoroutine) (Object) create(obj, (hSE.d1_2) continuation)).invokeSuspend(hM9.jm.g);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hUS.u coroutine_suspended = hUS.u.COROUTINE_SUSPENDED;
        // State 0 starts the wait; state 1 resumes after it. Any other state throws.
        if (this.state == 0) {
            hM9.eL_2.g(obj);
            this.state = 1;
            if (h7T.z4.T(20L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (this.state == 1) {
            hM9.eL_2.g(obj);
        } else {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }
        // Measured after the wait, so layout has had a pass; resizing too early can use a zero
        // height.
        ViewGroup.LayoutParams layoutParams = this.card.getLayoutParams();
        // Example: measured 300 px plus 20 dp at 3x density gives 360 px, truncated to an int.
        layoutParams.height = (int) (((float) this.card.getMeasuredHeight()) + ViewUtils.dpToPxFloat(20));
        this.card.setLayoutParams(layoutParams);
        return hM9.jm.g;
    }
}
