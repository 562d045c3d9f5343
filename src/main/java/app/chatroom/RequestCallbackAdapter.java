/*
 * Turns three Kotlin functions into a NIM SDK RequestCallback, one function per outcome: success,
 * a failure code, or an exception. Each callback only forwards to its function.
 */
package app.chatroom;

import com.netease.nimlib.sdk.RequestCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class RequestCallbackAdapter implements RequestCallback {
    public final Function0<Unit> onSuccess;
    public final Function1<Integer, Unit> onFailed;
    public final Function1<Throwable, Unit> onException;

    public RequestCallbackAdapter(Function0<Unit> onSuccess, Function1<? super Integer, Unit> onFailed, Function1<? super Throwable, Unit> onException) {
        this.onSuccess = onSuccess;
        this.onFailed = (Function1) onFailed;
        this.onException = (Function1) onException;
    }

    @Override
    public void onException(Throwable throwable) {
        this.onException.invoke(throwable);
    }

    @Override
    public void onFailed(int code) {
        // The int code is boxed to Integer before the function receives it.
        this.onFailed.invoke(code);
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to Void, so it must be null. Any other object throws
        // ClassCastException, and onSuccess is never invoked.
        Void ignored = (Void) result;
        this.onSuccess.invoke();
    }
}
