package audit.notify;

import h0J.lb_2;

import h7T.u8;

import hM9.eL_2;
import hM9.jm;

import hVX.cn_2;

import java.util.concurrent.ConcurrentLinkedDeque;

import jalsazo.camvideo.live.lib_commons.model.audit.AdminLiveAuditInfo;
import jalsazo.camvideo.live.lib_commons.model.audit.AdminLiveAuditScene;

import notify.AuditLiveNotify;

/**
 * Coroutine that queues an audit entry built from the notification, then shows the pending dialog.
 * The label records the resume point.
 */
public final class AuditLogUploadJob extends cn_2 implements lb_2 {
    public int label;
    public final AuditLiveNotify auditNotify;

    public AuditLogUploadJob(AuditLiveNotify auditLiveNotify, hSE.d1_2<? super AuditLogUploadJob> continuation) {
        super(2, (hSE.d1_2) continuation);
        this.auditNotify = auditLiveNotify;
    }

    @Override
    public final hSE.d1_2<jm> create(Object obj, hSE.d1_2<?> continuation) {
        // Each run gets a fresh instance, so the entry is added exactly once for each run.
        return (hSE.d1_2<jm>) (hSE.d1_2) new AuditLogUploadJob(this.auditNotify, (hSE.d1_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AuditLogUploadJob) (Object) create((u8) obj, (hSE.d1_2) continuation)).invokeSuspend(jm.g);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hUS.u suspended = hUS.u.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                eL_2.g(obj);
                ConcurrentLinkedDeque<AdminLiveAuditInfo> pendingAudits = AuditNotifyCache.pendingAudits;
                // The deque is shared and concurrent. The final argument is always 0L, and the
                // scene is mapped from the network value.
                pendingAudits.add(new AdminLiveAuditInfo(this.auditNotify.getLiveId(), this.auditNotify.getAuditId(), this.auditNotify.getDeeplink(), AdminLiveAuditScene.Companion.fromNetScene(this.auditNotify.getScene()), this.auditNotify.getAuditExpireIn(), 0L));
                // The label is set before suspending, so a resume does not queue the entry a
                // second time.
                this.label = 1;
                if (AuditNotifyCache.showPendingDialog(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows any failure passed in when the dialog step resumes.
                eL_2.g(obj);
                break;
            default:
                // Labels other than 0 and 1 are invalid states.
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(message));
        }
        return jm.g;
    }
}
