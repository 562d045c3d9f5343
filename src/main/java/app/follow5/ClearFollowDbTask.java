/*
 * Clears the stored follow records as a coroutine body. invoke builds a fresh instance from the
 * completion continuation and runs invokeSuspend, which gets the DAO from the database singleton
 * and calls clearFollows. If that call suspends, label 1 is kept and the suspended marker is
 * returned; on resume the result is only checked. An exception from the clear, whether thrown
 * directly or delivered on resume, is logged with a fixed tag and message instead of being
 * propagated, and the task then finishes with Unit.
 */
package app.follow5;

import builders.BuilderUtils;
import app.data.local.FollowDao;
import errors.ErrorLogs;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import jalsazo.camvideo.live.lib_commons.database.DatingDataBase;

public final class ClearFollowDbTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the clear starts and 1 while waiting for clearFollows; any other
     * value is rejected.
     */
    public int label;

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        // Arity 2 matches the two-argument invoke; the first argument is ignored because the body
        // captures no state.
        return (Continuation<Unit>) (Continuation) new ClearFollowDbTask(2, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ClearFollowDbTask) (Object) create(o, (Continuation<?>) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        l1: {
            Exception e;
            if (label != 0) {
                if (label != 1) {
                    // An unknown label means the continuation was resumed in an invalid state, so
                    // it fails with IllegalStateException.
                    String prefix = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(prefix);
                    throw new IllegalStateException(message);
                }
                try {
                    // On resume, a failed Result is rethrown here, so the catch sends it to the
                    // same logging path as a direct failure.
                    ResultKt.throwOnFailure(o);
                    break l1;
                } catch (Exception ex) {
                    e = ex;
                }
            } else {
                // On the first run a failed result is rethrown outside the try, so it propagates
                // instead of being logged.
                ResultKt.throwOnFailure(o);
                FollowDao userInfoDao = DatingDataBase.Companion.getInstance().getUserInfoDao();
                try {
                    // The label is set before the call so that a suspended clear resumes into the
                    // label-1 branch.
                    this.label = 1;
                    if (userInfoDao.clearFollows(this) == suspended) {
                        return suspended;
                    }
                    break l1;
                } catch (Exception ex) {
                    e = ex;
                }
            }
            // The tag and message are built by moving the last characters of each literal to the
            // front; they are then logged with the exception.
            String tag = "llowInfoRepositoryFo".substring(0, 18);
            String rotatedTag = "llowInfoRepositoryFo".substring(18, 20).concat(tag);
            StringBuilder builder = new StringBuilder();
            BuilderUtils.appendRotated("ear dao error: cl", 15, 17, "ear dao error: cl".substring(0, 15), builder);
            ErrorLogs.log(builder, e, rotatedTag);
        }
        return Unit.INSTANCE;
    }

    // Unused; always throws.
    public ClearFollowDbTask() {
        super(0);
        throw null;
    }

    /**
     * Used by create; the arity and completion go straight to SuspendLambda.
     */
    public ClearFollowDbTask(int arity, Continuation completion) {
        super(arity, completion);
    }
}
