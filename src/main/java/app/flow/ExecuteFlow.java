/*
 * Flow body that runs a Retrofit call synchronously on the collecting thread and emits the data of
 * a successful ResultHolder. It is a hand-written state machine: create builds a copy with a
 * cloned call and stores the FlowCollector in savedState, and invokeSuspend runs label 0, then
 * label 1 if emit suspended. HTTP errors and missing or unsuccessful bodies become NetException,
 * and checked exceptions from execute are rethrown unchanged.
 */
package app.flow;

import com.jalsazo.lib.frame.network.model.NetException;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import retrofit2.Call;

import app.result.ResultHolder;

import kotlinx.coroutines.flow.FlowCollector;

import okhttp3.Response;

public final class ExecuteFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Template call; only clones of it, made in create, are executed.
     */
    public final Call<ResultHolder<Object>> call;
    /**
     * 0 means not started, 1 means waiting for emit to resume.
     */
    public int label;
    /**
     * Holds the FlowCollector passed to create until invokeSuspend reads it in label 0.
     */
    private Object savedState;

    public ExecuteFlow(Call<ResultHolder<Object>> call2, Continuation continuation) {
        super(2, continuation);
        this.call = call2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each collection runs a fresh copy of the call.
        Call<ResultHolder<Object>> call2 = this.call.clone();
        ExecuteFlow executeFlow = new ExecuteFlow(call2, continuation);
        executeFlow.savedState = obj;
        return (Continuation<Unit>) (Continuation) executeFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke always runs a fresh copy, so the instance built by the adapter with a null
        // continuation is never run itself.
        return ((ExecuteFlow) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            // Any label other than 0 or 1 throws IllegalStateException.
            if (state != 0) {
                if (state != 1) {
                    // split is 45 because 2 % 47 binds first; the message is the literal's last
                    // two characters moved to the front.
                    int split = 47 - 2 % 47;
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                    throw new IllegalStateException(message);
                }
                // Resumed after emit: rethrow its failure if any, otherwise complete.
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                FlowCollector flowCollector = (FlowCollector) this.savedState;
                // Blocks the current thread; FlowCallAdapter pairs this body with flowOn so the
                // block happens on its dispatcher.
                retrofit2.Response apiResponseExecute = this.call.execute();
                Response response = apiResponseExecute.raw();
                // A status outside 200..299 becomes NetException with the code as text, e.g. 404
                // gives "404", plus the HTTP message.
                if (!response.isSuccessful()) {
                    String strValueOf = String.valueOf(response.code());
                    String message = response.message();
                    throw new NetException(strValueOf, message);
                }
                ResultHolder resultHolder = (ResultHolder) apiResponseExecute.body();
                // A null body or an unsuccessful holder also fails; the status text defaults to
                // "0" when absent and the message to null.
                if (resultHolder == null || !resultHolder.isSuccess()) {
                    String str = "0";
                    Integer status = resultHolder == null ? null : resultHolder.getStatus();
                    String statusText = status == null ? str : String.valueOf(status.intValue());
                    String msg = resultHolder == null ? null : resultHolder.getMsg();
                    throw new NetException(statusText, msg);
                }
                // Set before emit so a suspended emit resumes in the label-1 branch.
                this.label = 1;
                if (flowCollector.emit(resultHolder.getData(), this) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Everything thrown, checked or not, leaves unchanged; sneakyThrow never returns
            // normally.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions from execute() without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is.
        throw (T) thrown;
    }
}
