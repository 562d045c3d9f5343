/*
 * Registers two uploaders with the current Gaze session, both set up from the same path list and
 * title string. If GazeIssueReporter.getSession() returns null, nothing is registered. Each
 * uploader gets its own copy of the list, is added to the session's entries, and is then
 * initialized with the session's application and configuration. The body never suspends and
 * finishes in a single call.
 */
package app.callreport;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.gaze.core.GazeDetector;
import app.files2.FeedbackLogUploader;
import app.files2.PathList;
import kotlin.jvm.functions.Function2;
import app.gaze.detect.Gaze;
import app.apm.RetrievalLogUploader;
import app.apm.UploadPlan;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

public final class Registrar extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * $dirList is copied into new lists for each uploader, and $pathGo becomes their title or
     * name.
     */
    public final List<String> $dirList;
    public final String $pathGo;

    public Registrar(String pathGo, List<String> dirList, Continuation<? super Registrar> continuation) {
        super(2, (Continuation) continuation);
        this.$pathGo = pathGo;
        this.$dirList = dirList;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new Registrar(this.$pathGo, this.$dirList, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((Registrar) (Continuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // No session means no uploaders are added.
        Gaze goldenEye = GazeIssueReporter.getSession();
        if (goldenEye != null) {
            UploadPlan.UploadPlanSnapshot uploadPlanSnapshot = new UploadPlan.UploadPlanSnapshot();
            // Copying the list keeps later changes to the caller's list out of this plan.
            uploadPlanSnapshot.tags = new ArrayList<>(this.$dirList);
            uploadPlanSnapshot.title = this.$pathGo;
            UploadPlan uploadPlan = new UploadPlan();
            uploadPlan.tags = uploadPlanSnapshot.tags;
            // items is never set on the snapshot, so the plan gets whatever default
            // UploadPlanSnapshot gives it.
            uploadPlan.items = uploadPlanSnapshot.items;
            uploadPlan.title = uploadPlanSnapshot.title;
            GazeDetector detectorImpl = new RetrievalLogUploader(uploadPlan);
            // The uploader is added to the entries before initialize is called on it.
            goldenEye.entries.add(detectorImpl);
            detectorImpl.initialize(goldenEye.application, goldenEye.configuration);
            PathList.Entry2 entry = new PathList.Entry2();
            // A second, separate copy of the list is made, so the two uploaders don't share one
            // list.
            entry.children = new ArrayList<>(this.$dirList);
            entry.name = this.$pathGo;
            PathList pathList = new PathList();
            new ArrayList<>();
            pathList.files = entry.children;
            pathList.path = entry.name;
            // This uploader follows the same order as the first: added to entries, then
            // initialized.
            GazeDetector detectorImpl2 = new FeedbackLogUploader(pathList);
            goldenEye.entries.add(detectorImpl2);
            detectorImpl2.initialize(goldenEye.application, goldenEye.configuration);
        }
        return Unit.INSTANCE;
    }
}
