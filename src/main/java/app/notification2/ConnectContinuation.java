package app.notification2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of checkLaunchCall across a suspension; tag and result carry values from before it
 * over to after it.
 */
public final class ConnectContinuation extends ContinuationImpl {
    public String tag;
    public int flags;
    public final NimBootstrap owner;
    public Object result;

    public ConnectContinuation(NimBootstrap nimBootstrap, Continuation continuation) {
        super(continuation);
        this.owner = nimBootstrap;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells checkLaunchCall to reuse this object rather than wrap it in a new
        // continuation; checkLaunchCall clears the bit again.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.checkLaunchCall(null, null, this, false);
    }
}
