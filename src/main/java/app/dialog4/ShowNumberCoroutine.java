/*
 * Suspend lambda that counts one more showing of the chat dialog, saves the count, and hands a new
 * ChatDialogFragment for the given activity, with the callback, to ChatDialogFragment.onShow. The
 * count lives in the static ChatDialogFragment.showCount, which all instances share. It is written
 * to the AppFlags preferences under the show_num key before the dialog is built.
 */
package app.dialog4;

import androidx.fragment.app.FragmentActivity;

import app.settings.AppFlags;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowNumberCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FragmentActivity activity;
    public final ChatDialogFragment.Companion.ReportModel callback;

    public ShowNumberCoroutine(FragmentActivity fragmentActivity, ChatDialogFragment.Companion.ReportModel showCallback, Continuation<? super ShowNumberCoroutine> continuation) {
        super(2, (Continuation) continuation);
        activity=fragmentActivity;
        callback=showCallback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ShowNumberCoroutine(activity, callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowNumberCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);
        ChatDialogFragment.Companion.getClass();
        // The increment comes first, so the stored value already includes this showing: a count of
        // 2 is saved as 3.
        ChatDialogFragment.showCount++;

        AppFlags.getPrefs().putInt(ChatDialogFragment.showCount, "sh"+"ow_num");

        ChatDialogFragment.onShow.invoke(new ChatDialogFragment(activity), callback);

        return Unit.INSTANCE;
    }
}
