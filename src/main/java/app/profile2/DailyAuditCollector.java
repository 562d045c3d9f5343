/*
 * Coroutine body that fetches the day's audit figures through FlowSource.fetchGroup. On success it
 * replaces the UiStateViewModel's mutableState with a DailyAuditData built from those figures.
 * Both outcomes are logged at debug level, except failures caused by cancellation. The first run
 * starts the fetch and may suspend; the label 1 branch takes the Result2 from obj on resume.
 */
package app.profile2;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import admin.audit.QueryDailyAuditDataRsp;
import app.joint.lpx.RalraTiaHolderA;
import app.joint.lpx.FlowSource;
import app.config13.Logger;
import app.flags.StringAppender;
import app.paging.Result2;
import app.paging.Success;
import app.paging.Failure;

public final class DailyAuditCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    /**
     * Owner of the mutableState flow written on success; it is copied into each instance made by
     * create.
     */
    public final UiStateViewModel viewModel;

    public DailyAuditCollector(UiStateViewModel perAdminAuditBannerViewModel, Continuation<? super DailyAuditCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = perAdminAuditBannerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DailyAuditCollector(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DailyAuditCollector) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Object result;
        if (i != 0) {
            if (i != 1) {
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
            // On resume the fetch result arrives as obj.
            result = obj;
        } else {
            ResultKt.throwOnFailure(obj);
            FlowSource value2 = RalraTiaHolderA.appLazy.getValue();
            // Set before fetchGroup so that a suspended fetch resumes into the label 1 branch.
            this.label = 1;
            result = value2.fetchGroup(this);
            if (result == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        Result2 result2 = (Result2) result;
        if (result2 instanceof Success) {
            QueryDailyAuditDataRsp data = (QueryDailyAuditDataRsp) ((Success) result2).value;
            MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
            Object value;
            long auditCount;
            long pushAuditCount;
            float avgResponseSecond;
            // This is a compare-and-set loop: if another writer changes the flow between getValue
            // and compareAndSet, the loop rereads and tries again. The new state does not depend
            // on the old one, so the loop ends as a plain replacement of whatever was there.
            do {
                value = mutableStateFlow.getValue();
                auditCount = data.getAudit_cnt();
                pushAuditCount = data.getSystem_push_audit_cnt();
                avgResponseSecond = data.getAvg_response_second();
            } while (!mutableStateFlow.compareAndSet(value, new DailyAuditState.DailyAuditData(auditCount, pushAuditCount, avgResponseSecond)));
            String head = "perAdminAuditBannerViewModelSu".substring(0, 28);
            String tag = "perAdminAuditBannerViewModelSu".substring(28, 30).concat(head);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated("eryDailyAuditData success qu", 26, 28, "eryDailyAuditData success qu".substring(0, 26), builder);
            // Logs the whole response after the state has been updated.
            Logger.debug(tag, builder.append(data).toString());
        }
        if (result2 instanceof Failure) {
            Throwable error = ((Failure) result2).error;
            // Cancellation failures are dropped silently. Other errors are only logged, and the
            // state keeps its previous value.
            if (!(error instanceof CancellationException)) {
                String head = "perAdminAuditBannerViewModelSu".substring(0, 28);
                String tag = "perAdminAuditBannerViewModelSu".substring(28, 30).concat(head);
                StringBuilder builder = new StringBuilder();
                StringAppender.appendRotated("eryDailyAuditData failure qu", 26, 28, "eryDailyAuditData failure qu".substring(0, 26),
                        builder);
                Logger.debug(tag, builder.append(error).toString());
            }
        }
        return Unit.INSTANCE;
    }
}
