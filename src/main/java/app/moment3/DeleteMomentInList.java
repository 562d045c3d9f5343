/*
 * Deletes a single moment from the list screen as a coroutine body, in the same two-pass shape as
 * DeleteMoment. The first pass suspends on filterVisibleIds with a one-element list holding
 * momentId. The resumed pass handles the Result2. Success sets the list view model's loading to
 * TRUE, posts the id under tag 90114 and writes a debug line. A Failure other than cancellation is
 * only logged. The result is always passed to CallSession.reportNetException afterwards.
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

public final class DeleteMomentInList extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the repository call and 1 after it. Any other value throws IllegalStateException.
     */
    public int label;

    public final long momentId;

    /**
     * Unlike DeleteMoment, this holds a MomentListViewModel, and its loading field is the one
     * changed on success.
     */
    public final MomentListViewModel viewModel;

    public DeleteMomentInList(long j, MomentListViewModel momentListViewModel, Continuation<? super DeleteMomentInList> continuation) {
        super(2, (Continuation) continuation);
        this.momentId = j;
        this.viewModel = momentListViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope is dropped, and a new instance starting at label 0 carries the id and view
        // model forward.
        return (Continuation<Unit>) (Continuation) new DeleteMomentInList(this.momentId, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A receiver that is not a CoroutineScope fails the cast before anything runs.
        return ((DeleteMomentInList) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        long j = this.momentId;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            List<Long> singletonList = Collections.singletonList(new Long(j));
            MomentRepository config = ConfigHolder.getConfig();
            // Must precede the call, so that resumption takes the label 1 branch rather than
            // repeating the request.
            this.label = 1;
            obj = config.filterVisibleIds(singletonList, this);
            // Suspension marker: return it now and finish when the result is delivered as obj.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            List list = (List) ((Success) result2).value;
            MomentListViewModel momentListViewModel = this.viewModel;
            momentListViewModel.loading.setValue(Boolean.TRUE);
            // Posts the same tag and boxed-id payload as DeleteMoment, so listeners receive an
            // identical event from either screen.
            EventBus.post(new TagHolder(90114, new Long(j)));
            String substring = "mentListViewModelMo".substring(0, 17);
            String concat = "mentListViewModelMo".substring(17, 19).concat(substring);
            StringHelper.logMessage("leteMoment successde", 18, 20, "leteMoment successde".substring(0, 18), concat);
        }
        if (result2 instanceof Failure) {
            Throwable th = ((Failure) result2).error;
            // On cancellation nothing is logged. loading is changed only on success.
            if (!(th instanceof CancellationException)) {
                String substring = "mentListViewModelMo".substring(0, 17);
                String concat = "mentListViewModelMo".substring(17, 19).concat(substring);
                StringBuilder sb = new StringBuilder();
                StringAppender.append("leteMoment message=de", 19, 21, "leteMoment message=de".substring(0, 19), sb);
                ErrorLogger.logError(th, sb, concat);
            }
        }
        // Called after both branches, so cancelled and failed calls are reported as well.
        CallSession.INSTANCE.reportNetException(result2);
        return Unit.INSTANCE;
    }
}
