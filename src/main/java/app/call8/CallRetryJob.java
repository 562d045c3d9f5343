/*
 * Runs one call attempt as a coroutine whose label selects where invokeSuspend resumes: 0 starts
 * CallHelper.createCall, 1 receives its CallData, and 2 returns from the retry delay. A null
 * CallData ends the job quietly. A result with neither retry code, or with no positive retry
 * seconds, is posted on EventBus as a CallWaitSuccessEvent. Otherwise the job records the online
 * status on the view model, saves its arguments, waits, and then launches a new copy in the view
 * model's scope unless the view model's isFinished flag is set.
 */
package app.call8;

import androidx.lifecycle.ViewModelKt;

import app.bus.EventBus;
import app.call3.CallHelper;
import app.config11.CallScene;
import app.config11.CallType;
import app.event4.CallWaitSuccessEvent;

import call.model.Tag;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import jalsazo.camvideo.live.lib_commons.model.CallData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Places a call; when the server answers with a retry delay, waits and launches itself again.
 */
public final class CallRetryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These fields stay unset until a delay is scheduled; they carry the arguments across that
     * suspension.
     */
    public CallType type;
    public String targetId;
    public String userId;
    public CallViewModel2 viewModel;
    public String tagValue;
    public int label;
    /**
     * Captured arguments, copied into every new instance that create builds.
     */
    public final String $tagValue;
    public final CallType $type;
    public final String $targetId;
    public final boolean $isVideo;
    public final String $userId;
    public final CallScene $scene;
    public final CallViewModel2 this$0;

    public CallRetryJob(String $tagValue, CallType type, String $targetId, boolean $isVideo, String $userId, CallScene scene, CallViewModel2 viewModel, Continuation<? super CallRetryJob> $completion) {
        super(2, (Continuation) $completion);
        this.$tagValue = $tagValue;
        this.$type = type;
        this.$targetId = $targetId;
        this.$isVideo = $isVideo;
        this.$userId = $userId;
        this.$scene = scene;
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new CallRetryJob(this.$tagValue, this.$type, this.$targetId, this.$isVideo, this.$userId, this.$scene, this.this$0, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each invocation gets a fresh instance from create, so label starts at 0 and one run's
        // saved fields never leak into another.
        return ((CallRetryJob) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        String tagText = this.$tagValue;
        CallViewModel2 viewModel;
        String savedUserId;
        CallType callType;
        String savedTag;
        String savedTargetId;
        retry:
        {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    // A null tag becomes an empty Tag instead of failing.
                    Tag goldModel = new Tag(tagText == null ? "" : tagText);
                    this.label = 1;
                    // The call data is asked for with the request's optional values left out.
                    $result = CallHelper.createCall(this.$type, this.$targetId, this.$isVideo, this.$userId, goldModel, this.$scene, null, null, false, null, null, false, null, this);
                    if ($result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure($result);
                    break;
                case 2:
                    savedTag = this.tagValue;
                    savedUserId = this.userId;
                    savedTargetId = this.targetId;
                    callType = this.type;
                    viewModel = this.viewModel;
                    ResultKt.throwOnFailure($result);
                    // Leaving the labelled block skips result handling and goes straight to the
                    // relaunch step.
                    break retry;
                default:
                    // Any other label means the job was resumed without a matching suspension
                    // point.
                    throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
            CallData imData = (CallData) $result;
            if (imData == null) {
                return Unit.INSTANCE;
            }
            // Only codes 4130 and 4132 can lead to a retry; any other code is posted as a result
            // at once.
            if (imData.getCode() == 4130 || imData.getCode() == 4132) {
                Integer imGreet = imData.getOnlineStatus();
                viewModel = this.this$0;
                if (imGreet != null) {
                    Integer onlineStatus = imData.getOnlineStatus();
                    // isSpeakerOn becomes false only when the reported status is 0; any other
                    // status sets it true.
                    viewModel.isSpeakerOn = onlineStatus == null || onlineStatus.intValue() != 0;
                }
                if (imData.getRetrySec() > 0) {
                    // The seconds are widened to long before the multiply, so a large value cannot
                    // overflow int; for example, 5 seconds gives a 5000 ms delay.
                    long delayMillis = ((long) 1000) * ((long) imData.getRetrySec());
                    // The arguments are copied into fields before the delay because local
                    // variables do not survive a suspension; case 2 reads them back.
                    this.viewModel = viewModel;
                    callType = this.type = this.$type;
                    savedTargetId = this.targetId = this.$targetId;
                    savedUserId = this.userId = this.$userId;
                    savedTag = this.tagValue = tagText;
                    this.label = 2;
                    if (DelayKt.delay(delayMillis, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break retry;
                }
            }
            // Reached for non-retry codes and for retry codes whose retrySec is zero or less.
            EventBus defaultEB = EventBus.INSTANCE;
            EventBus.post(new CallWaitSuccessEvent(imData));
            return Unit.INSTANCE;
        }
        // The scene is read from callExtraInfo again, so the retry does not reuse $scene.
        CallScene scene = viewModel.getCallExtraInfo().getCallScene();
        // If the view model was marked finished during the wait, the flag is reset and the retry
        // chain stops here; otherwise a new job starting at label 0 runs the whole cycle again.
        if (!viewModel.isFinished) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallRetryJob(savedTag, callType, savedTargetId, false, savedUserId, scene, viewModel, null));
        } else {
            viewModel.isFinished = false;
        }
        return Unit.INSTANCE;
    }
}
