/*
 * Call view model for a simulated call. It launches a background request that applies a fake-video
 * free card for a target. startPay only reports through CallReporter, and getFakeVideoFilePath
 * starts a background download. It also runs a one-second countdown on the main thread. The
 * running countdown is held in countDownJob, so starting a new one first cancels the old one.
 * CountDownCoroutine decrements remainingSeconds and sets finishEvent at zero; coinsState and
 * finishEvent are the observable outputs.
 */
package app.call8;

import android.content.Context;

import app.call.settings.RalraTiaHolderF;
import app.call.settings.CallSettingsApi;
import app.callreport.CallReporter;
import app.freecard.OperatorType;
import app.cardvideo.FreeCardOperatorReq;
import app.freecard.FreeCardType;
import app.config13.Logger2;
import app.dispatch.StringHelper;
import app.flow3.CoroutineScopes;
import app.livedata.CountLiveObservable;
import app.livedata.LiveFlagData;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;

public final class FakeCallController extends CallViewModel {
    /**
     * Seconds left in the countdown; CountDownCoroutine reads it once as the loop length and then
     * decrements it every second.
     */
    public int remainingSeconds;
    /**
     * Handle of the running countdown; it is null before the first start and after cancelCountDown
     * clears it.
     */
    public Job countDownJob;
    public long countDownStart;
    public final CountLiveObservable coinsState = new CountLiveObservable(null);
    public final LiveFlagData finishEvent = new LiveFlagData(null);

    /**
     * The request runs in CoroutineScopes.rootScope on the IO dispatcher rather than in the view
     * model scope, and nothing is returned, so callers can neither await nor cancel it.
     */
    public static void startFakeVideoCall(String targetId, OperatorType operator) {
        // Uses a free card of the fake video type for the given target
        final class ErrorListener extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public ErrorListener(Continuation<? super ErrorListener> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ErrorListener((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                return ((ErrorListener) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                // A label of 1 means the coroutine is resuming after updateCallSettings; any other
                // nonzero label is an invalid resume.
                if (label != 0) {
                    if (label != 1) {
                        String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                        throw new IllegalStateException(s1);
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    CallSettingsApi api = RalraTiaHolderF.lazyApi.getValue();
                    FreeCardType type = FreeCardType.FREE_CARD_TYPE_FAKE_VIDEO;
                    String id = targetId;
                    OperatorType cardOperator = operator;
                    // The request combines the operator, the fake-video card type and the target
                    // id; the label is set before the call so that a resume lands in the label 1
                    // branch.
                    FreeCardOperatorReq request = new FreeCardOperatorReq(cardOperator, type, id);
                    this.label = 1;
                    if (api.updateCallSettings(request, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // The result of updateCallSettings is discarded; only a failure passed to resume
                // surfaces, through throwOnFailure.
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(CoroutineScopes.rootScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ErrorListener(null));
    }

    @Override
    public final void startPay(int amount, Context context) {
        String channelId = getChannelId();
        String prefix = "sweran".substring(0, 4);
        String sweran = "sweran".substring(4, 6).concat(prefix);
        String accountId = getAccountId();
        // Reports the channel, account id, call type and extra message through CallReporter; no
        // payment flow is started here.
        CallReporter.report(getCallType(), channelId, sweran, accountId, getExtraMessage());
    }

    /**
     * Notes when the ring started (the screen delays playback up to 3 s from it) and fetches the
     * fake video file in the background; FakeVideoDownloader posts its path to coinsState.
     */
    public final void getFakeVideoFilePath(String url) {
        this.countDownStart = System.currentTimeMillis();
        // Launched in viewModelScope on IO, so the download is cancelled when the view model is
        // cleared.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new FakeVideoDownloader(url, this).download(continuation));
    }

    /**
     * Starts the once-a-second countdown of remainingSeconds on the main thread (CountDownCoroutine
     * sets finishEvent at zero), replacing a countdown still running.
     */
    public final void startCountDownTimer() {
        // Cancelling first keeps at most one active countdown per controller.
        cancelCountDown();
        this.countDownJob = BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new CountDownCoroutine(this, null));
    }

    /**
     * Cancels and clears countDownJob only while the job is still active. A job that is already
     * cancelled or completed stays in the field untouched, and a null field does nothing.
     */
    public final void cancelCountDown() {
        Job connectJob = this.countDownJob;

        if (connectJob != null && !connectJob.isCancelled()) {
            Job job = this.countDownJob;
            if (job == null || job.isCompleted()) {
                return;
            }
            Job countDownJob = this.countDownJob;
            if (countDownJob != null) {
                countDownJob.cancel(null);
            }
            this.countDownJob = null;
            String logTag = Logger2.logTag;
            String prefix = "keCallViewModelFa".substring(0, 15);
            String tag = "keCallViewModelFa".substring(15, 17).concat(prefix);
            // Logs the cancellation under the controller's tag.
            StringHelper.logSubstring("ncelCountDownJobca", 16, 18, "ncelCountDownJobca".substring(0, 16), tag);
        }
    }
}
