/*
 * Loads the full data for one moment and pushes it to the detail view model, as a coroutine body.
 * The first pass suspends on getMomentDataMap with a one-element list holding momentId. The
 * resumed pass reads the Result2. When the map has an entry for the id, it goes into momentData
 * and a MomentUpdate carrying the comment and view counts is posted under tag 90115. When the
 * entry is absent, toastEvent is set to TRUE instead. A Failure other than cancellation is logged.
 * Nothing is passed to CallSession here.
 */
package app.moment3;

import androidx.lifecycle.MutableLiveData;

import app.config13.Logger2;
import app.bus.EventBus;
import app.flags.StringAppender;
import app.moment.event2.MomentUpdate;
import app.moment.event2.TagHolder;
import app.moment4.ConfigHolder;
import app.moment4.MomentRepository;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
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
import java.util.Map;
import java.util.concurrent.CancellationException;

import jalsazo.camvideo.live.data.model.moment.MomentData;
import jalsazo.camvideo.live.data.model.moment.MomentStatsProto;

public final class FetchMomentDetail extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the repository call and 1 after it. Other values throw IllegalStateException.
     */
    public int label;

    public final long momentId;

    public final MomentDetailViewModel viewModel;

    public FetchMomentDetail(long j, MomentDetailViewModel momentDetailViewModel, Continuation<? super FetchMomentDetail> continuation) {
        super(2, (Continuation) continuation);
        this.momentId = j;
        this.viewModel = momentDetailViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the id and view model into a new instance at label 0. The scope argument is not
        // used.
        return (Continuation<Unit>) (Continuation) new FetchMomentDetail(this.momentId, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-CoroutineScope first argument fails the cast.
        return ((FetchMomentDetail) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MomentData detail;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // On resume, obj is the repository result, or a failure that is rethrown here.
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            List<Long> singletonList = Collections.singletonList(new Long(this.momentId));
            MomentRepository config = ConfigHolder.getConfig();
            // Set before the call, so that resumption skips straight to result handling.
            this.label = 1;
            obj = config.getMomentDataMap(singletonList, this);
            // Suspended. Execution continues on the next invokeSuspend, with the result in obj.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result2 result2 = (Result2) obj;
        long j2 = this.momentId;
        if (result2 instanceof Success) {
            Map map = (Map) ((Success) result2).value;
            // A null map leaves detail null, which takes the same toast path as a missing entry.
            if (map != null) {
                detail = (MomentData) map.get(new Long(j2));
            } else {
                detail = null;
            }
            // Only a found entry updates momentData. A missing one leaves the previous momentData
            // in place.
            if (detail != null) {
                this.viewModel.momentData.setValue(detail);
                String actionPrefix = "freshre".substring(0, 5);
                String action = "freshre".substring(5, 7).concat(actionPrefix);
                MomentStatsProto stats = detail.getMomentStats();
                // Missing stats count as zero. For example, stats with 12 comments and 340 views
                // give MomentUpdate(action, momentId, 0, 12, 340). With no stats it is (action,
                // momentId, 0, 0, 0).
                long comments = stats != null ? stats.getComments() : 0L;
                MomentStatsProto stats2 = detail.getMomentStats();
                long views = stats2 != null ? stats2.getViews() : 0L;
                // Uses the same tag, 90115, that DeleteComment and PublishComment post their
                // MomentUpdate values under.
                EventBus.post(new TagHolder(90115, new MomentUpdate(action, j2, 0L, comments, views)));
            } else {
                this.viewModel.toastEvent.setValue(Boolean.TRUE);
            }
            String substring = "mentDetailsViewModelMo".substring(0, 20);
            String concat = "mentDetailsViewModelMo".substring(20, 22).concat(substring);
            StringBuilder sb = new StringBuilder();
            StringAppender.append("tMomentDetail onSuccess ge", 24, 26, "tMomentDetail onSuccess ge".substring(0, 24), sb);
            // The raw map, including a null one, is appended to the debug line whichever branch
            // ran.
            Logger2.logDebug(concat, sb.append(map).toString());
        }
        if (result2 instanceof Failure) {
            Throwable th = ((Failure) result2).error;
            // Cancellation is ignored. Other failures are only logged, and neither momentData nor
            // toastEvent changes.
            if (!(th instanceof CancellationException)) {
                String substring = "mentDetailsViewModelMo".substring(0, 20);
                String concat = "mentDetailsViewModelMo".substring(20, 22).concat(substring);
                StringBuilder sb = new StringBuilder();
                StringAppender.append("tMomentDetail message=ge", 22, 24, "tMomentDetail message=ge".substring(0, 22), sb);
                ErrorLogger.logError(th, sb, concat);
            }
        }
        // Returns without calling CallSession.reportNetException, unlike the delete and publish
        // coroutines.
        return Unit.INSTANCE;
    }
}
