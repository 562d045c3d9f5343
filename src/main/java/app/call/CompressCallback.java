package app.call;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import app.config13.Logger2;
import app.connection.BindingTagValidator;
import app.dispatch.FieldAppender;
import app.dispatch.StringHelper;
import app.flags.StringAppender;
import app.listener3.PlaybackListener;
import app.task3.BaseTranscoder;
import app.transcode.TranscodeStateListener;
import app.transcode.TranscodeTask;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Receives transcoder callbacks and turns them into UploadState events on the shared flow; work is
 * posted to the main dispatcher through scope.
 */
public final class CompressCallback extends TranscodeStateListener implements PlaybackListener {
    public final TranscodeTask manager;

    public final CoroutineScope scope;

    public final MutableSharedFlow<UploadState> events;

    public CompressCallback(Context context, MutableSharedFlow events, androidx.lifecycle.LifecycleCoroutineScope scope) {
        this.events = events;
        this.scope = scope;
        manager = new TranscodeTask(context);
        // Starts idle so a completion callback before any prepare does not try to stop a
        // transcoder that never started.
        idle = true;
        // Registration is skipped entirely when the task has no transcoder; every later transcoder
        // call is null-guarded the same way.
        if (manager.engine != null) {
            BaseTranscoder.requireNonNull(this);
            manager.engine.listeners.offer(this);
        }
        if (manager.engine != null) {
            manager.engine.addListener(this);
        }
        // The count is reset both here and in unregisterListeners, so each helper starts and ends
        // with it cleared.
        TranscodeTask.resetCount();
    }

    @Override
    public final void dispatch(BindingTagValidator connectionError, String errorTopic, Object obj) {
        super.dispatch(connectionError, errorTopic, obj);
        // the log tag is kept rotated; its two parts are swapped back here
        String tagStart = "deoCompressHelperVi".substring(0, 17);
        String tag = "deoCompressHelperVi".substring(17, 19) + tagStart;
        StringHelper.logSlice("deo compress onErrorVi", 20, 22, "deo compress onErrorVi".substring(0, 20), tag);

        // The error path marks the helper stopped, detaches it and emits ErrorState on the main
        // dispatcher rather than on the callback thread.
        BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ErrorTask(null));
    }

    final class ErrorTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        int label;

        ErrorTask(Continuation<? super ErrorTask> continuation) {
            super(2, (Continuation) continuation);
        }

        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation) new ErrorTask((Continuation) continuation);
        }

        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((ErrorTask) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        public final Object invokeSuspend(Object obj) {
            // Coroutine state machine: label 0 runs the body, label 1 resumes after emit
            // suspended, and any other label is an illegal resume.
            Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i != 0) {
                if (i == 1) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + message);
                }
            } else {
                ResultKt.throwOnFailure(obj);
                // Setting stopped first keeps a late progress callback from scheduling another
                // delayed emit.
                stopped = true;
                unregisterListeners();
                this.label = 1;
                // Returning the suspended marker hands control back; the body resumes at label 1
                // once the flow accepts the event.
                if (events.emit(UploadState.ErrorState.INSTANCE, this) == obj2) {
                    return obj2;
                }
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onUpdate(Object obj) {
        super.onUpdate(obj);
        String tagStart = "deoCompressHelperVi".substring(0, 17);
        String tag = "deoCompressHelperVi".substring(17, 19) + tagStart;
        StringHelper.logSlice("deo compress onStopVi", 19, 21, "deo compress onStopVi".substring(0, 19), tag);
        BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new PlayerReleaseCoroutine(this, null));
    }

    @Override
    public final void onStart(Object obj) {
        super.onStart(obj);
        String tagStart = "deoCompressHelperVi".substring(0, 17);
        String tag = "deoCompressHelperVi".substring(17, 19) + tagStart;
        FieldAppender.logSlice("deo compress onPrepareVi", 22, 24, "deo compress onPrepareVi".substring(0, 22), tag);

        // The immediate main dispatcher lets the start run without a re-post when onPrepare is
        // already on the main thread.
        BuildersKt.launch(scope, MainDispatcherLoader.dispatcher.getImmediate(), CoroutineStart.DEFAULT, new PrepareTask(null));
    }

    final class PrepareTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        PrepareTask(Continuation<? super PrepareTask> continuation) {
            super(2, (Continuation) continuation);
        }

        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation) new PrepareTask((Continuation) continuation);
        }

        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((PrepareTask) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // Clears both flags before starting, so stop and progress handling treat this as an
            // active run.
            stopped = false;
            idle = false;
            if (manager.engine != null) {
                manager.engine.start();
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onError(String path) {
        String tagStart = "deoCompressHelperVi".substring(0, 17);
        String tag = "deoCompressHelperVi".substring(17, 19) + tagStart;
        StringHelper.logSlice("deo compress onTranscodeCompletedVi", 33, 35,
                "deo compress onTranscodeCompletedVi".substring(0, 33), tag);

        // The output path travels with the task; onError here is the completed-transcode callback,
        // not a failure.
        BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new EmitCompleteTask(this, path, null));
    }

    public LocalMedia media;

    public Job progressJob;

    /**
     * Both flags are volatile because callbacks and coroutines read them from different threads.
     */
    public volatile boolean stopped;

    public volatile boolean idle;

    /**
     * Undoes both registrations made in the constructor: the engine's listener queue and its
     * transcode listeners.
     */
    public final void unregisterListeners() {
        if (manager.engine != null) {
            manager.engine.listeners.remove(this);
        }
        if (manager.engine != null) {
            manager.engine.removeListener(this);
        }
        TranscodeTask.resetCount();
    }

    @Override
    public final void onComplete() {
        String tagStart = "deoCompressHelperVi".substring(0, 17);
        String tag = "deoCompressHelperVi".substring(17, 19) + tagStart;
        StringHelper.logSlice("deo compress onTranscodeEndVi", 27, 29, "deo compress onTranscodeEndVi".substring(0, 27), tag);
        BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new StopTranscodeTask(this, null));
    }

    /**
     * Cancels the running compress: the transcoder is stopped as at its end (at most once, through
     * the idle flag) and a pending progress emit is dropped.
     */
    public final void cancelTask() {
        Job job = progressJob;
        if (job != null) {
            job.cancel(null);
        }
        BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new StopTranscodeTask(this, null));
    }

    @Override
    public final void onProgress(float f) {
        String tagStart = "deoCompressHelperVi".substring(0, 17);
        String tag = "deoCompressHelperVi".substring(17, 19) + tagStart;
        StringBuilder sb = new StringBuilder();
        String concat = "deo compress onTranscodeProgress Vi";
        String substring = concat.substring(0, 33);
        StringAppender.appendSlice(concat, 33, 35, substring, sb);
        sb.append(f);
        Logger2.logDebug(tag, sb.toString());

        // Only progress above 0.9 while not stopped schedules work, and each new call cancels the
        // previous job, so repeated callbacks leave one pending job.
        if (f > 0.9f && !stopped) {
            Job job = progressJob;
            if (job != null) {
                job.cancel(null);
            }
            progressJob = BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new DelayedEmitCoroutine(this, null));
        }
    }
}
