/*
 * State machine of a coroutine that fetches the blue diamond balance and shows it. At label 0 it
 * calls fetchTasks on the lazily held TaskListApi with a one-element currency list. At label 1 it
 * resumes with the returned Result2. On Success it saves the result, moves to label 2 and runs
 * BalanceUpdater with the returned list on the main dispatcher; label 2 is where it resumes after
 * that switch. A Failure whose error is a NetException is logged, any other failure ends without
 * output, and an unknown label throws IllegalStateException.
 */
package pay.dialog;

import app.flags.StringAppender;

import android.widget.TextView;

import com.jalsazo.lib.wire.publish.NetException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;

import app.earn.MomentCacheHolder;
import app.earn.TaskListApi;

import app.user2.CurrencyType;

import app.config13.Logger2;

import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class BlueDiamondBalanceLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the fetch, 1 while fetchTasks is suspended, 2 while the switch to the
     * main dispatcher is suspended.
     */
    public int label;
    /**
     * Holds the fetch outcome across the suspension at label 2, because obj on that resume is the
     * withContext result, not the fetch result.
     */
    public Result2 result;

    public final TextView amountView;

    public BlueDiamondBalanceLoader(TextView textView, Continuation<? super BlueDiamondBalanceLoader> continuation) {
        super(2, (Continuation) continuation);
        this.amountView = textView;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BlueDiamondBalanceLoader(this.amountView, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlueDiamondBalanceLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Result2 result;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            Object value = MomentCacheHolder.service.getValue();
            List singletonList = Collections.singletonList(CurrencyType.CURRENCY_TYPE_BLUE_DIAMOND);
            // The label is advanced before the call, so if fetchTasks suspends, the resumed
            // invokeSuspend enters the label 1 branch.
            this.label = 1;
            obj = ((TaskListApi) value).fetchTasks(singletonList, this);
            // A suspended call returns the marker, which must be passed straight up; otherwise obj
            // already holds the Result2 and control falls through.
            if (obj == coroutinesingletons) {
                return coroutinesingletons;
            }
        } else {
            if (i == 1) {
                // On resume at label 1, obj is the fetch result, and it reaches the shared
                // handling below once the failure check passes.
                ResultKt.throwOnFailure(obj);
            } else {
                // Only labels 0, 1 and 2 are valid; any other value means the continuation was
                // resumed out of order.
                if (i != 2) {
                    String messageStart = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageStart);
                    throw new IllegalStateException(message);
                }
                // The saved result is read back here because obj now carries the withContext
                // outcome.
                result = (Result2) this.result;
                ResultKt.throwOnFailure(obj);
                if (result instanceof Failure) {
                    Throwable th = ((Failure) result).error;
                    if (th instanceof NetException) {
                        NetException netException = (NetException) th;
                        String stringFromPaths = Logger2.logTag;
                        String tagStart = "lfScreenPayDialogFragmentHa".substring(0, 25);
                        String tag = "lfScreenPayDialogFragmentHa".substring(25, 27).concat(tagStart);
                        StringBuilder sb = new StringBuilder();
                        StringAppender.appendRotated("owBlueDiamondEnter error: sh", 26, 28,
                                "owBlueDiamondEnter error: sh".substring(0, 26), sb);
                        sb.append(netException);
                        Logger2.logInfo(tag, sb.toString());
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Reached from label 0 when fetchTasks returned without suspending, or from label 1 after
        // resuming; in both cases obj is the Result2.
        result = (Result2) obj;
        if (result instanceof Success) {
            List result2 = (List) ((Success) result).value;
            CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
            CoroutineContext coroutineContext = MainDispatcherLoader.dispatcher;
            TextView textView = this.amountView;
            // The result and label are stored before withContext, so a suspended switch can resume
            // at label 2 with the outcome still available.
            this.result = result;
            this.label = 2;
            // BalanceUpdater gets a null continuation because withContext supplies its own when it
            // starts the block; the main dispatcher is what moves the text update onto the UI
            // thread.
            if (BuildersKt.withContext(coroutineContext, new BalanceUpdater(result2, textView, null), this) == coroutinesingletons) {
                return coroutinesingletons;
            }
        }
        // Also reached after a Success whose switch finished without suspending; the Failure test
        // then fails and the call returns Unit.
        if (result instanceof Failure) {
            Throwable th = ((Failure) result).error;
            if (th instanceof NetException) {
                NetException netException = (NetException) th;
                String stringFromPaths = Logger2.logTag;
                String tagStart = "lfScreenPayDialogFragmentHa".substring(0, 25);
                String tag = "lfScreenPayDialogFragmentHa".substring(25, 27).concat(tagStart);
                StringBuilder sb = new StringBuilder();
                StringAppender.appendRotated("owBlueDiamondEnter error: sh", 26, 28,
                        "owBlueDiamondEnter error: sh".substring(0, 26), sb);
                sb.append(netException);
                Logger2.logInfo(tag, sb.toString());
            }
        }
        return Unit.INSTANCE;
    }
}
