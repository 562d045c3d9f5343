/*
 * Applies a monthly-card claim response to the MeFragment views in one pass, with no suspension
 * point; BeanStatsLoader runs it on the main dispatcher through withContext. It passes whether
 * either gem amount is non-zero to ViewUtils.setGoneIfHidden for the card layout, writes both
 * amounts as text, and stores the default card type in KvStore.
 */
package app.profile3;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.kv.KvStore;
import app.kv.ViewUtils;
import app.rpc.account.GetMonthlyCardClaimInfoRsp;

public final class BeanStatsApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MeFragment screen;

    public final GetMonthlyCardClaimInfoRsp claimInfo;

    public BeanStatsApplier(MeFragment screen, GetMonthlyCardClaimInfoRsp claimInfo, Continuation<? super BeanStatsApplier> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
        this.claimInfo = claimInfo;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create copies both captured fields into a fresh instance, so each invocation runs with
        // its own coroutine state.
        return (Continuation<Unit>) (Continuation) new BeanStatsApplier(this.screen, this.claimInfo, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke builds the new instance and runs it at once, with Unit as the resume value.
        return ((BeanStatsApplier) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        MeFragment meFragment = this.screen;
        ConstraintLayout monthlyCardLayout = meFragment.monthlyCardLayout.getValue();
        GetMonthlyCardClaimInfoRsp info = this.claimInfo;
        // Each view lookup may return null; a null view is skipped and the remaining updates still
        // run.
        if (monthlyCardLayout != null) {
            // Example: claimed 0 and unclaimed 5 passes true; both amounts 0 passes false.
            ViewUtils.setGoneIfHidden(monthlyCardLayout, info.getClaimed_gems_amount() != 0L || info.getUnclaimed_gems_amount() != 0L);
        }
        TextView claimedGemsText = meFragment.claimedGemsText.getValue();
        if (claimedGemsText != null) {
            claimedGemsText.setText(String.valueOf(info.getClaimed_gems_amount()));
        }
        TextView unclaimedGemsText = meFragment.unclaimedGemsText.getValue();
        if (unclaimedGemsText != null) {
            unclaimedGemsText.setText(String.valueOf(info.getUnclaimed_gems_amount()));
        }
        // The key is assembled at run time from two slices of the literal, the second slice placed
        // before the first.
        String tail = "p_card_default_tabvi".substring(0, 18);
        String key = "p_card_default_tabvi".substring(18, 20).concat(tail);
        // The value comes first and the key second in this call.
        KvStore.putValue(info.getDefault_card_type(), key);
        return Unit.INSTANCE;
    }
}
