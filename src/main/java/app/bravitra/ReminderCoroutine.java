/*
 * Shows timed toast reminders for a RandomMatchScanFragment. After 15 s it shows string ska, after
 * another 45 s ska again, and after another 60 s rt4, so the toasts land at 15 s, 60 s and 120 s
 * from launch. Each delay is a suspension point, and label records which toast comes next. The
 * labelled block lets a resume at label 2 jump past the first toast and its delay.
 */
package app.bravitra;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import app.config13.ToastUtil;

public final class ReminderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RandomMatchScanFragment fragment;
    /**
     * Next resume point: 0 at start, 1 after the 15 s wait, 2 after the 45 s wait, 3 after the 60
     * s wait.
     */
    public int label;

    public ReminderCoroutine(RandomMatchScanFragment randomMatchScanFragment, Continuation<? super ReminderCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = randomMatchScanFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReminderCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a fresh instance, so every launch runs its own full reminder sequence.
        return ((ReminderCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Fragment fragment = this.fragment;
        // Resuming at label 2 skips straight to the third reminder
        secondReminder:
        {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    this.label = 1;
                    // Label 1 is set first so that resuming after 15 s enters case 1 and falls out
                    // of the switch to the first toast.
                    if (DelayKt.delay(15000L, this) == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    break;
                case 2:
                    ResultKt.throwOnFailure(obj);
                    break secondReminder;
                // Resumed after the 60 s wait: this case shows the final rt4 toast itself,
                // matching the end of the method that handles the path with no suspension.
                case 3:
                    ResultKt.throwOnFailure(obj);
                    Lazy finalToastHolder = ToastUtil.INSTANCE.getMainLooper();
                    ToastUtil.showShort(fragment.getString(jalsazo.camvideo.live.R.string.rt4));
                    return Unit.INSTANCE;
                default:
                    String messageTail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageTail);
                    throw new IllegalStateException(message);
            }
            // First reminder, reached either straight from case 0 or from case 1 after resuming.
            Lazy toastHolder = ToastUtil.INSTANCE.getMainLooper();
            ToastUtil.showShort(fragment.getString(jalsazo.camvideo.live.R.string.ska));
            this.label = 2;
            // Label 2 sends a resume after 45 s to case 2, which breaks out of the block and lands
            // on the second toast below.
            if (DelayKt.delay(45000L, this) == suspended) {
                return suspended;
            }
        }
        // Second reminder, shared by the fall-through path and the case 2 resume.
        Lazy toastHolder = ToastUtil.INSTANCE.getMainLooper();
        ToastUtil.showShort(fragment.getString(jalsazo.camvideo.live.R.string.ska));
        this.label = 3;
        // Label 3 routes a resume after 60 s to case 3; if the delay completes without suspending,
        // the lines below show the same final toast.
        if (DelayKt.delay(60000L, this) == suspended) {
            return suspended;
        }
        Lazy lastToastHolder = ToastUtil.INSTANCE.getMainLooper();
        ToastUtil.showShort(fragment.getString(jalsazo.camvideo.live.R.string.rt4));
        return Unit.INSTANCE;
    }
}
