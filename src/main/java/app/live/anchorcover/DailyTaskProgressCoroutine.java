/*
 * Counts time spent in the live room toward the holder's daily task, one second per tick, and
 * moves the progress bar each counted second. After every 60 counted seconds it reports to the
 * server and adopts the target and collected count from the reply. invokeSuspend is a state
 * machine: label records where the coroutine suspended, and the fields target, collectedCount and
 * elapsedSeconds carry the loop values across suspensions. When the collected count reaches the
 * target, the holder shows its completed state, the user task status becomes 2 and the coroutine
 * ends.
 */
package app.live.anchorcover;

import android.widget.TextView;

import com.google.gson.JsonObject;

import app.api3.UserApi;
import app.live.ui.LiveRoomActivity;
import app.bus.EventBus;
import app.config13.ActivityStack;
import app.config13.ResourceUtils;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.network9.FormBodyHolder;

import jalsazo.camvideo.live.lib_commons.model.DailyTaskModel;
import jalsazo.camvideo.live.lib_commons.model.UserDailyTaskModel;
import jalsazo.camvideo.live.lib_commons.widget.CustomProgressView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class DailyTaskProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Together with collectedCount and elapsedSeconds, this holds the loop values while suspended;
     * each is written just before a suspension and read back on resume.
     */
    public int target;
    public int elapsedSeconds;
    /**
     * Resume point: 0 for a fresh start, 1 after the one-second delay, 2 after the minute report;
     * any other value throws.
     */
    public int label;
    public int collectedCount;
    public final DailyTaskModel taskModel;
    public final DailyTaskViewHolder viewHolder;

    public DailyTaskProgressCoroutine(DailyTaskModel taskModel, DailyTaskViewHolder viewHolder, Continuation<? super DailyTaskProgressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.taskModel = taskModel;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DailyTaskProgressCoroutine(taskModel, viewHolder, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DailyTaskProgressCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        int savedTarget = 0;
        int savedCollect = 0;
        Throwable error = null;
        int target = 0;
        int accumulatedSeconds = 0;
        int collect = 0;
        // 0: wait one second, 1: count the second, 2: handle the server reply, 3: report the error
        int state;
        // Restores the locals from the fields that match label; a label 2 resume that carries a
        // failure goes to the error state instead of throwing.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    // Any label other than 0, 1 or 2 is an invalid resume and throws
                    // IllegalStateException.
                    String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                            .concat(s));
                }
                savedTarget = this.target;
                savedCollect = this.collectedCount;
                try {
                    // A failed report result is caught here and handled in state 3, which logs it
                    // and restarts the minute.
                    ResultKt.throwOnFailure(result);
                    state = 2;
                } catch (Exception e) {
                    error = e;
                    state = 3;
                }
            } else {
                accumulatedSeconds = this.elapsedSeconds;
                target = this.target;
                collect = this.collectedCount;
                // A failure of the delay itself, such as cancellation, is rethrown and ends the
                // loop.
                ResultKt.throwOnFailure(result);
                state = 1;
            }
        } else {
            // Fresh start: counting begins from the model's collected count and target, with no
            // seconds counted yet.
            ResultKt.throwOnFailure(result);
            DailyTaskModel taskModel = this.taskModel;
            collect = taskModel.getCollect();
            target = taskModel.getTarget();
            accumulatedSeconds = 0;
            state = 0;
        }
        while (true) {
            switch (state) {
                case 0:
                    // Saved before the delay so that a resume at label 1 can restore the same
                    // values.
                    this.collectedCount = collect;
                    this.target = target;
                    this.elapsedSeconds = accumulatedSeconds;
                    this.label = 1;
                    // If delay returns without suspending, the loop goes straight on to state 1.
                    if (DelayKt.delay(1000L, this) == suspended) {
                        return suspended;
                    }
                    state = 1;
                    continue;
                case 1:
                    {
                        // Only time spent in the live room counts
                        if (!(ActivityStack.currentActivity instanceof LiveRoomActivity)) {
                            // Outside the live room, the tick is skipped and another one-second
                            // wait starts; the seconds counted so far are kept.
                            state = 0;
                            continue;
                        }
                        accumulatedSeconds++;
                        // Collected counts are treated as minutes and mixed with local seconds:
                        // with collect 3, target 10 and 30 seconds counted, (3*60+30)/(10*60) =
                        // 210/600 = 0.35.
                        float f = (collect * 60.0F + accumulatedSeconds) / (target * 60);
                        CustomProgressView progressBarView = this.viewHolder.progressBar;
                        if (progressBarView != null) {
                            progressBarView.setProgress(f);
                        }
                        // Sync with the server once per full minute
                        if (accumulatedSeconds % 60 == 0) {
                            // Every report outcome resets the second counter to 0, so a report is
                            // made once per 60 counted seconds.
                            try {
                                UserApi userApi = ApiServiceFactory.create2(UserApi.class, true, true);
                                // Saved before suspending on the request; elapsedSeconds is not
                                // needed after the reply because every path resets it.
                                this.collectedCount = collect;
                                this.target = target;
                                this.label = 2;
                                // If the call returns without suspending, state 2 handles the
                                // reply at once with the same values.
                                Object obj = userApi.reportMinute(FormBodyHolder.getFormBody(), this);
                                if (obj == suspended) {
                                    return suspended;
                                }
                                savedTarget = target;
                                result = obj;
                                savedCollect = collect;
                                state = 2;
                                continue;
                            } catch (Exception e) {
                                // Exceptions while creating or starting the request go to state 3
                                // with the current counts kept.
                                savedTarget = target;
                                error = e;
                                savedCollect = collect;
                                state = 3;
                                continue;
                            }
                        }
                        break;
                    }
                case 2:
                    {
                        int newTarget;
                        try {
                            ApiResponse apiResponse = (ApiResponse) result;
                            // On an unsuccessful reply the minute is dropped: the saved counts are
                            // kept and the second counter restarts from 0.
                            if (!apiResponse.isSuccess()) {
                                target = savedTarget;
                                collect = savedCollect;
                                accumulatedSeconds = 0;
                                break;
                            }
                            // Reads two integers from the reply data; the first becomes the new
                            // target and the second the new collected count. A missing field or
                            // wrong type throws and goes to state 3.
                            JsonObject jsonObject = (JsonObject) apiResponse.getData();
                            String str2 = "rgetta".substring(0, 4);
                            newTarget = jsonObject.get("rgetta".substring(4, 6).concat(str2)).getAsInt();
                            JsonObject jsonObject2 = (JsonObject) apiResponse.getData();
                            String str3 = "llectco".substring(0, 5);
                            savedCollect = jsonObject2.get("llectco".substring(5, 7).concat(str3)).getAsInt();
                        } catch (Exception e) {
                            error = e;
                            state = 3;
                            continue;
                        }
                        try {
                            // The server's values replace the model's, so a later fresh start of
                            // this coroutine begins from them.
                            this.taskModel.setCollect(savedCollect);
                            this.taskModel.setTarget(newTarget);
                            this.taskModel.setTarget(newTarget);
                            TextView progressText = this.viewHolder.progressText;
                            if (progressText != null) {
                                // Shown as collected/target followed by a localized suffix, for
                                // example 4/10 and the string.
                                progressText.setText(savedCollect + "/" + newTarget + " "
                                        + ResourceUtils.getString(jalsazo.camvideo.live.R.string.seq));
                            }
                            // The server's numbers are used for the next minute, and the second
                            // counter restarts.
                            savedTarget = newTarget;
                            target = savedTarget;
                            collect = savedCollect;
                            accumulatedSeconds = 0;
                            break;
                        } catch (Exception e) {
                            error = e;
                            savedTarget = newTarget;
                            state = 3;
                            continue;
                        }
                    }
                default:
                    // Error path: the stack trace is printed, the last saved counts are kept and
                    // counting restarts rather than the coroutine failing.
                    error.printStackTrace();
                    target = savedTarget;
                    collect = savedCollect;
                    accumulatedSeconds = 0;
                    break;
            }
            // Checked after every counted second and every reply; a tick that only moves the bar
            // falls through here with unchanged counts. For example, collect 10 with target 10
            // completes.
            if (collect >= target) {
                EventBus eventBus = EventBus.INSTANCE;
                com.google.android.exoplayer2.util.u.b2(4127, null);
                DailyTaskViewHolder holder = this.viewHolder;
                // The bar is filled and the completion texts are shown before the status is set to
                // 2, which the click listener checks.
                holder.showCompletedState();
                UserDailyTaskModel userTaskModel = holder.userTaskModel;
                if (userTaskModel != null) {
                    userTaskModel.setStatus(2);
                }
                return Unit.INSTANCE;
            }
            // Not complete yet, so the next one-second wait starts.
            state = 0;
        }
    }
}
