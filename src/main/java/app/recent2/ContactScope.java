/*
 * Provides one process-wide coroutine scope whose work runs one task at a time on the IO
 * dispatcher, plus a shared contact list that starts empty. The static initializer builds the
 * dispatcher, adds AppUtils.newDefaultState() and an exception handler to it, and creates the
 * scope from that context. The handler logs each uncaught coroutine failure and sends an analytics
 * event with the message and a running failure count. setCachedContacts replaces the list
 * reference.
 */
package app.recent2;

import app.analytics4.EventLogger;
import kotlin.collections.EmptyList;
import app.draw.AppUtils;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import eventparams.ParamChain;
import app.config13.Logger2;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

import java.util.List;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ContactScope {

    /**
     * Starts as the shared empty list. setCachedContacts only reassigns the reference.
     */
    public static List<String> cachedContacts;

    public static long errorCount;

    public static final CoroutineDispatcher contextHolder;

    public static final CoroutineScope scope;

    static {
        // limitedParallelism(1) lets at most one coroutine on this dispatcher run at a time, so
        // work launched in scope runs one task after another on IO threads.
        CoroutineDispatcher dispatcher = Dispatchers.getIO().limitedParallelism(1, null);
        contextHolder = dispatcher;
        CoroutineContext job = CoroutineContext.DefaultImpls.plus(dispatcher, AppUtils.newDefaultState());
        // Logs uncaught coroutine failures and reports them together with a running counter.
        final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

                @Override
                public final void handleException(CoroutineContext context, Throwable throwable) {
                    // String.valueOf turns a null message into the text "null" instead of failing.
                    String text = String.valueOf(throwable.getMessage());
                    Logger2.error(StringDecoder.decode("ntactCo"), StringDecoder.decode("ception not catch Ex") + text);

                    CoroutineDispatcher dispatcher = ContactScope.contextHolder;

                    EventLogger logger = new EventLogger(
                            StringDecoder.decode("ntact_scope_exceptionco"));
                    // The counter is incremented before it is read, so the first reported failure
                    // carries 1 and the third carries 3.
                    String value = String.valueOf((++ContactScope.errorCount));
                    logger.putParam(
                            ParamChain.putThenKey("rorer", logger, text, "r_counter"), value);

                    EventLogger.sendDefault(logger, false, 3);
                }

            public ExceptionHandler(CoroutineContext.Key key) {
                super(key);
            }
        }

        // With the handler in the scope's context, uncaught failures of coroutines launched in
        // this scope are sent to handleException.
        scope = CoroutineScopeKt.CoroutineScope(job.plus(new ExceptionHandler(CoroutineExceptionHandler.Key)));
        // Scans a fixed table; the result is not used.
        int[] markers = {17, 16, 4, 31, 40, 54, 43};
        for (int i = 0; i < 7 && 28 != markers[i]; i++) {}
        EmptyList empty = EmptyList.INSTANCE;

        cachedContacts = empty;
    }

    public ContactScope() {

    }

    public static void setCachedContacts(List list) {
        ContactScope.cachedContacts = list;
    }

}
