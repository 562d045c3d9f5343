/*
 * Coroutine body that queues one live-audit notice and then asks the shared audit cache to show
 * its pending dialog. The constructor keeps the incoming notice; create copies it into a fresh job
 * for a new continuation, and invoke runs that copy from the start. invokeSuspend is a state
 * machine over label: state 0 enqueues into AuditNotifyCache.pendingAudits and calls
 * showPendingDialog, and state 1 is where execution resumes if that call suspended.
 */
package audit.notify;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.ConcurrentLinkedDeque;

import jalsazo.camvideo.live.lib_commons.model.audit.AdminLiveAuditInfo;
import jalsazo.camvideo.live.lib_commons.model.audit.AdminLiveAuditScene;

import notify.AuditLiveNotify;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AuditLogUploadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume state: 0 before the enqueue, 1 once showPendingDialog has been started; any other
     * value is rejected.
     */
    public int label;
    public final AuditLiveNotify auditNotify;

    public AuditLogUploadJob(AuditLiveNotify auditLiveNotify, Continuation<? super AuditLogUploadJob> continuation) {
        super(2, (Continuation) continuation);
        this.auditNotify = auditLiveNotify;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AuditLogUploadJob(this.auditNotify, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AuditLogUploadJob) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ConcurrentLinkedDeque<AdminLiveAuditInfo> pendingAudits = AuditNotifyCache.pendingAudits;
                // The queued entry copies live id, audit id, deeplink and expiry from the notice,
                // converts the raw scene through fromNetScene, and passes 0L as its last field.
                pendingAudits.add(new AdminLiveAuditInfo(this.auditNotify.getLive_id(), this.auditNotify.getAudit_id(), this.auditNotify.getDeeplink(), AdminLiveAuditScene.Companion.fromNetScene(this.auditNotify.getScene()), this.auditNotify.getAudit_expire_in(), 0L));
                // Set before the call so that a resume lands in case 1 and does not enqueue the
                // same notice a second time.
                this.label = 1;
                if (AuditNotifyCache.showPendingDialog(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 or 1 is an invalid resume; the exception message is
                // assembled from substrings of one constant.
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(message));
        }
        return Unit.INSTANCE;
    }
}
