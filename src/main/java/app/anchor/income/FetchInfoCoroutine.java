/*
 * Runs as a coroutine body that deletes the current user's account record through the DAO that the
 * owning fragment supplies. invokeSuspend works as a state machine keyed by label. On the first
 * run (label 0) it reads the uid and calls the suspending deleteAccount. If that call suspends,
 * the coroutine returns the suspension marker and is later resumed with label 1, where it only
 * checks the result. create and invoke rebuild the lambda with the same fragment and start it, so
 * each run begins at label 0.
 */
package app.anchor.income;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.data.local.AccountDao;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import app.user3.UserManager;

public final class FetchInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 means not started, 1 means waiting on deleteAccount,
     * and any other value is rejected in invokeSuspend.
     */
    public int label;
    public final AccountSettingsFragment owner;

    public FetchInfoCoroutine(AccountSettingsFragment fragment, Continuation<? super FetchInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchInfoCoroutine(owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchInfoCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(data);
                AccountDao dao = owner.getDatabaseFlow();

                UserManager userManager = UserManager.instance;
                userManager.getClass();
                String uid = UserManager.getUid();
                // Set before the suspending call so that a later resume takes the case 1 branch
                // instead of running the delete again.
                this.label = 1;
                // A suspended result hands control back to the caller; any other result means the
                // delete finished at once, and execution goes straight on to return Unit.
                if (dao.deleteAccount(uid, this) == suspended) return suspended;
                break;
            case 1:
                // Rethrows any failure from deleteAccount that was delivered on resume.
                ResultKt.throwOnFailure(data);
                break;
            default:
                // Any label other than 0 or 1 is an invalid resume, and this branch throws
                // IllegalStateException.
                String part = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(part);
                throw new IllegalStateException(message);
        }

        return Unit.INSTANCE;
    }
}
