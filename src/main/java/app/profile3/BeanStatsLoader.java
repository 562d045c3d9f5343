/*
 * Fetches monthly-card claim info and hands a successful result to BeanStatsApplier on the main
 * dispatcher. invokeSuspend is a resumable state machine: step 0 starts the fetch, step 1 resumes
 * with its result, and step 2 resumes after the main-thread update. Results that are not Success
 * end the coroutine without touching any view.
 */
package app.profile3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.paging.Result2;
import app.paging.Success;
import app.rpc.account.GetMonthlyCardClaimInfoRsp;
import app.service.Fetcher;
import app.service.ServiceHolder;

public final class BeanStatsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Records which suspension point the next invokeSuspend resumes from: 0 before the fetch, 1
     * after it, 2 after withContext.
     */
    public int step;
    public final MeFragment screen;

    public BeanStatsLoader(MeFragment screen, Continuation<? super BeanStatsLoader> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BeanStatsLoader(this.screen, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BeanStatsLoader) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.step;
        if (i == 0) {
            ResultKt.throwOnFailure($result);
            Fetcher fetcher = ServiceHolder.service.getValue();
            // Set before the call so that, if fetch suspends, the later resume enters the i == 1
            // branch.
            this.step = 1;
            $result = fetcher.fetch(this);
            // COROUTINE_SUSPENDED means fetch will resume this object later; returning it unwinds
            // the current call.
            if ($result == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            // Resumed after fetch suspended; $result now holds the fetch result and falls through
            // to the shared handling below.
            ResultKt.throwOnFailure($result);
        } else if (i == 2) {
            ResultKt.throwOnFailure($result);
            // At step 2 only a failure from the main-thread update needs surfacing; nothing else
            // remains.
            return Unit.INSTANCE;
        } else {
            // Any other step value means the object was resumed in a state it never sets.
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        Result2 it = (Result2) $result;
        if (it instanceof Success) {
            GetMonthlyCardClaimInfoRsp info = (GetMonthlyCardClaimInfoRsp) ((Success) it).value;
            BeanStatsApplier applier = new BeanStatsApplier(this.screen, info, null);
            this.step = 2;
            // If withContext finishes without suspending, control falls through to the final
            // return.
            if (BuildersKt.withContext(Dispatchers.getMain(), applier, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
