/*
 * Coroutine body that collects the state flow of a BackgroundDialogListener and drives its dialog
 * and camera job from each emitted number. A value of 0 hides the dialog if it is displayed. A
 * value of 1 or 2 cancels any running controllerJob, shows the dialog and launches a new
 * CameraController in the owner's lifecycle scope. Any other value is ignored. The collect call is
 * not expected to return normally, so the code after the switch throws.
 */
package app.call;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.FlowCollector;

import app.util5.CommonUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// 收集共享流中的状态
public final class CollectPlayerStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackgroundDialogListener viewModel;
    /**
     * This is the resume state: 0 means not started, and 1 means suspended inside collect.
     */
    public int label;

    public CollectPlayerStateJob(final BackgroundDialogListener viewModel, final Continuation<? super CollectPlayerStateJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CollectPlayerStateJob(this.viewModel, (Continuation)continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((CollectPlayerStateJob) (Object) this.create((CoroutineScope) o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(o);
                // Unused here; the count is changed by EvroNexLifecycleObserver.
                final AtomicInteger refCount = BackgroundDialogListener.refCount;

                // The label is set before collect can suspend, so a later resume enters case 1
                // instead of starting a second collection.
                this.label = 1;

                // 收集共享流
                if (this.viewModel.stateEvents().collect(new FlowCollector() {
                    @Override
                    public final Object emit(final Object n, final Continuation continuation2) {
                        final BackgroundDialogListener backgroundDialogListener = viewModel;
                        final int intValue = ((Number)n).intValue();

                        // Only 0, 1 and 2 change anything; a value such as 3, set by
                        // EvroNexLifecycleObserver on pause, falls through with no effect.
                        if (intValue != 0) {
                            // 如果是 1 或 2
                            if (intValue == 1 || intValue == 2) {
                                // Cancelling first means at most one CameraController launched
                                // here is running; an emission of 1 followed by 2 leaves only the
                                // second job alive.
                                final Job gp = backgroundDialogListener.controllerJob;
                                if (gp != null) {
                                    gp.cancel(null);
                                }

                                backgroundDialogListener.dialog().show();
                                final BackgroundDialogListener vm = backgroundDialogListener;
                                // The job is tied to the owner's lifecycle scope and is stored in
                                // controllerJob so that later emissions and the lifecycle observer
                                // can cancel it.
                                backgroundDialogListener.controllerJob = BuildersKt.launch(CommonUtils.lifecycleScopeOf(vm.owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CameraController(vm, null));
                            }
                        }
                        else if (backgroundDialogListener.dialog().isDisplayed()) {
                            backgroundDialogListener.dialog().hide();
                        }

                        return Unit.INSTANCE;
                    }
                }, this) == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(o);
                break;
            }
            // Any label other than 0 or 1 means the state machine was resumed wrongly, so it
            // fails.
            default: {
                final String substring = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                final String substring2 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47);

                final String string = substring2.concat(substring);
                throw new IllegalStateException(string);
            }
        }
        // Reaching this point means collect returned, which this code treats as impossible for the
        // flow it collects.
        throw new KotlinNothingValueException();
    }
}
