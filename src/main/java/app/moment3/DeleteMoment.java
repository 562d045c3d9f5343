/*
 * Deletes a single moment from the detail screen as a coroutine body. The first pass of
 * invokeSuspend wraps momentId in a one-element list and suspends on the repository's
 * filterVisibleIds. The resumed pass (label 1) reads the Result2. Success sets the view model's
 * shareEvent to TRUE, posts the moment id under tag 90114 and writes a debug line. A Failure other
 * than cancellation is logged through ErrorLogger. Both outcomes then go to
 * CallSession.reportNetException.
 */
package app.moment3;

import app.dispatch.StringHelper;
import app.bus.EventBus;
import app.flags.StringAppender;
import app.moment.event2.TagHolder;
import app.moment4.ConfigHolder;
import app.moment4.MomentRepository;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.player.util.CallSession;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import unnamed.ErrorLogger;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class DeleteMoment extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 until the repository call is issued and 1 afterwards. Any other value is rejected with
     * IllegalStateException.
     */
    public int label;

    public final long momentId;

    public final MomentDetailViewModel viewModel;

    public DeleteMoment(long j, MomentDetailViewModel momentDetailViewModel, Continuation<? super DeleteMoment> continuation) {
        super(2, (Continuation) continuation);
        this.momentId = j;
        this.viewModel = momentDetailViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance with the same id and view model, so every launch begins at label
        // 0.
        return (Continuation<Unit>) (Continuation) new DeleteMoment(this.momentId, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws.
        return ((DeleteMoment) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        long j = this.momentId;
        if (i != 0) {
            if (i == 1) {
                // Second pass: obj is the repository result, unless it carries a failure, which
                // throwOnFailure rethrows.
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            List<Long> singletonList = Collections.singletonList(new Long(j));
            MomentRepository config = ConfigHolder.getConfig();
            // Set before the call so that a later resume lands in the label 1 branch.
            this.label = 1;
            obj = config.filterVisibleIds(singletonList, this);
            // Suspended. The result comes back as obj on the next invokeSuspend call.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            List list = (List) ((Success) result2).value;
            MomentDetailViewModel momentDetailViewModel = this.viewModel;
            momentDetailViewModel.shareEvent.setValue(Boolean.TRUE);
            // The payload is only the id, boxed as a Long.
            EventBus.post(new TagHolder(90114, new Long(j)));
            String substring = "mentDetailsViewModelMo".substring(0, 20);
            String concat = "mentDetailsViewModelMo".substring(20, 22).concat(substring);
            StringHelper.logMessage("leteMoment successde", 18, 20, "leteMoment successde".substring(0, 18), concat);
        }
        if (result2 instanceof Failure) {
            Throwable th = ((Failure) result2).error;
            // Cancellation skips logging. shareEvent is not changed by any failure.
            if (!(th instanceof CancellationException)) {
                String substring = "mentDetailsViewModelMo".substring(0, 20);
                String concat = "mentDetailsViewModelMo".substring(20, 22).concat(substring);
                StringBuilder sb = new StringBuilder();
                StringAppender.append("leteMoment message=de", 19, 21, "leteMoment message=de".substring(0, 19), sb);
                ErrorLogger.logError(th, sb, concat);
            }
        }
        // Runs after both branches, so cancelled calls reach it too.
        CallSession.INSTANCE.reportNetException(result2);
        return Unit.INSTANCE;
    }
}
