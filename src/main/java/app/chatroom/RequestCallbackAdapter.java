package app.chatroom;

import com.netease.nimlib.sdk.RequestCallback;

import hM9.jm;

import h0J.iN_2;
import h0J.u;

/**
 * Maps the three SDK callback paths onto three separate functions; none of them may be null.
 */
public final class RequestCallbackAdapter implements RequestCallback {
    public final u<jm> onSuccess;
    public final iN_2<Integer, jm> onFailed;
    public final iN_2<Throwable, jm> onException;

    public RequestCallbackAdapter(u<jm> onSuccess, iN_2<? super Integer, jm> onFailed, iN_2<? super Throwable, jm> onException) {
        this.onSuccess = onSuccess;
        // Unchecked casts let callers pass handlers with wider parameter types.
        this.onFailed = (iN_2) onFailed;
        this.onException = (iN_2) onException;
    }

    @Override
    public void onException(Throwable throwable) {
        this.onException.invoke(throwable);
    }

    @Override
    public void onFailed(int code) {
        this.onFailed.invoke(code);
    }

    @Override
    public void onSuccess(Object result) {
        // The result is only cast, never used; a non-Void, non-null result throws
        // ClassCastException.
        Void ignored = (Void) result;
        this.onSuccess.invoke();
    }
}
