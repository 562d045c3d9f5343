/*
 * Coroutine body that writes the blue diamond balance into a text view. It scans the balance list
 * it was built with, and for each entry whose currency type is blue diamond it logs the amount and
 * sets the view's text to a compact form of it. BlueDiamondBalanceLoader builds it with the
 * fetched list and runs it through withContext on the main dispatcher, so the view is changed on
 * the UI thread.
 */
package pay.dialog;

import app.flags.StringAppender;

import android.widget.TextView;

import app.user2.BalanceInfo;
import app.user2.CurrencyType;

import app.kv.ViewUtils;

import app.config13.Logger2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import java.util.Iterator;
import java.util.List;

public final class BalanceUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextView amountView;

    public final List<BalanceInfo> items;

    public BalanceUpdater(List<BalanceInfo> items, TextView textView, Continuation<? super BalanceUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.items = items;
        this.amountView = textView;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance that carries the same list and view, so one instance's
        // state is never reused.
        return (Continuation<Unit>) (Continuation) new BalanceUpdater(this.items, this.amountView, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is ignored beyond the cast; the new instance runs its body once with
        // Unit as the resume value.
        return ((BalanceUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the view is touched.
        ResultKt.throwOnFailure(obj);
        Iterator<BalanceInfo> it = this.items.iterator();
        while (it.hasNext()) {
            BalanceInfo currencyBalance = it.next();
            // Each matching entry overwrites the text, so if blue diamond appears twice the later
            // amount wins; with no match the view keeps its old text.
            if (currencyBalance.getCurrencyType() == CurrencyType.CURRENCY_TYPE_BLUE_DIAMOND) {
                String stringFromPaths = Logger2.logTag;
                String tagStart = "lfScreenPayDialogFragmentHa".substring(0, 25);
                String tag = "lfScreenPayDialogFragmentHa".substring(25, 27).concat(tagStart);
                StringBuilder sb = new StringBuilder();
                StringAppender.appendRotated("owBlueDiamondEnter amount: sh", 27, 29,
                        "owBlueDiamondEnter amount: sh".substring(0, 27), sb);
                sb.append(currencyBalance.getAmount());
                Logger2.logInfo(tag, sb.toString());
                TextView textView = this.amountView;
                // A null view still gets the log line but no text update.
                if (textView != null) {
                    textView.setText(ViewUtils.formatCompactNumber(currencyBalance.getAmount()));
                }
            }
        }
        // The body never suspends, so it always completes in a single call.
        return Unit.INSTANCE;
    }
}
