/*
 * Coroutine that empties the table behind the DAO from DatingDataBase by suspending on deleteAll.
 * LogoutManager.clearAllCaches launches it right after it clears the in-memory blocked list. label
 * records whether deleteAll has been started. The labeled block clear splits success from the
 * shared error tail. Any Exception, whether thrown at once or delivered on resume, is logged and
 * not rethrown, so the coroutine completes normally. No listeners are notified on either path.
 */
package app.follow5;

import app.config13.Logger2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.data.local.BlockDao;
import errorlog.ErrorLogger;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jalsazo.camvideo.live.lib_commons.database.DatingDataBase;
import kotlin.ResultKt;
import kotlin.Unit;
import app.flags.StringAppender;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DatabaseClearTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before deleteAll is called and 1 after it has been started. Any other value throws.
     */
    public int label;

    public DatabaseClearTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Captures nothing, so a new instance needs only the arity and the continuation.
        return (Continuation<Unit>) (Continuation) new DatabaseClearTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DatabaseClearTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        clear: {
            Exception error;
            if (label != 0) {
                if (label != 1) {
                    String messageTail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageTail);
                    throw new IllegalStateException(message);
                }
                try {
                    // A failure delivered on resume is rethrown into the catch so it is logged
                    // like a synchronous one.
                    ResultKt.throwOnFailure(obj);
                    break clear;
                } catch (Exception e) {
                    error = e;
                }
            } else {
                // Outside the try, so a failure handed to the first start is not logged here and
                // propagates.
                ResultKt.throwOnFailure(obj);
                BlockDao blockDao = DatingDataBase.getInstance().getMusicDao();
                try {
                    // Set before the call so that, if deleteAll suspends, the resume enters the
                    // label-1 branch.
                    this.label = 1;
                    if (blockDao.deleteAll(this) == suspended) {
                        return suspended;
                    }
                    break clear;
                } catch (Exception e) {
                    error = e;
                }
            }
            // The log tag and message are stored rotated and reassembled at runtime
            String tagTail = "ockRepositoryBl".substring(0, 13);
            String tag = "ockRepositoryBl".substring(13, 15).concat(tagTail);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated("ear dao error: cl", 15, 17, "ear dao error: cl".substring(0, 15), builder);
            // Only logged. Unlike BlockListSaver, this path sends no listener callback.
            ErrorLogger.logError(builder, error, tag);
        }
        return Unit.INSTANCE;
    }
}
