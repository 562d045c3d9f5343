/*
 * A coroutine body that shows the relogin dialog on the given activity, adding the dialog when it
 * is absent, and sends an analytics event each time the dialog is made visible. invoke follows the
 * SuspendLambda pattern: it builds a fresh instance bound to the same activity through create and
 * runs invokeSuspend at once. The body has no suspension point, so it finishes in one step and
 * returns Unit. The fragment tag "jm" is the key that lets a later run find the dialog added by an
 * earlier one.
 */
package app.callreport;

import android.app.Activity;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.analytics4.EventLogger;
import app.config13.Logger2;
import app.dialog3.ReloginDialog;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import encoding.StringDecoder;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

public final class LoginDialogTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    /**
     * super(2, ...) declares an arity of two, matching the scope and completion arguments of
     * Function2.
     */
    public LoginDialogTask(Activity activity, Continuation<? super LoginDialogTask> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoginDialogTask) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoginDialogTask(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        DialogFragment dialogFragment;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as result is rethrown before any UI work starts.
        ResultKt.throwOnFailure(result);
        int initFlag = ReloginDialog.$stable;
        // The cast requires a FragmentActivity. Any other Activity subclass throws
        // ClassCastException here.
        FragmentActivity fragmentActivity = (FragmentActivity) this.activity;
        // All fragment work is skipped on a finishing or destroyed activity.
        if (fragmentActivity != null && !fragmentActivity.isFinishing() && !fragmentActivity.isDestroyed()) {
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // Looks up, by tag, a dialog left by an earlier run.
            Fragment fragment = supportFragmentManager.findFragmentByTag("jm");
            if (fragment instanceof DialogFragment) {
                dialogFragment = (DialogFragment) fragment;
            } else {
                dialogFragment = null;
            }
            // There are three cases. An existing dialog whose Dialog is hidden is shown again. One
            // that is already showing needs nothing. If there is none, a new one is added. A
            // fragment that is found but has a null Dialog falls through both branches, and then
            // only an empty transaction is committed.
            if (dialogFragment != null && dialogFragment.getDialog() != null) {
                if (!dialogFragment.getDialog().isShowing()) {
                    String logTag = Logger2.TAG;
                    Logger2.d("jm", StringDecoder.decode("LoginDialog showRe"));
                    transaction.show(dialogFragment);
                    EventLogger event = new EventLogger(StringDecoder.decode("tion_heart_beat_nim_offline_re_loginac"));
                    event.put(StringDecoder.decode("t0ex"), StringDecoder.decode("owsh"));
                    EventLogger.sendDefault(event, false, 3);
                }
            } else if (dialogFragment == null) {
                String logTag = Logger2.TAG;
                Logger2.d("jm", StringDecoder.decode("LoginDialog addRe"));
                transaction.add(new ReloginDialog(), "jm");
                EventLogger event = new EventLogger(StringDecoder.decode("tion_heart_beat_nim_offline_re_loginac"));
                event.put(StringDecoder.decode("t0ex"), StringDecoder.decode("owsh"));
                EventLogger.sendDefault(event, false, 3);
            }
            // commitAllowingStateLoss lets the commit go ahead even after the activity has saved
            // its state; the cost is that the change may be lost when that state is restored.
            transaction.commitAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
