package app.notification2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of connect across a suspension; savedText and result carry values from before it
 * over to after it.
 */
public final class ConnectContinuation extends ContinuationImpl {
    public String savedText;
    public int label;
    public final NimBootstrap owner;
    public Object result;

    public ConnectContinuation(NimBootstrap nimBootstrap, Continuation continuation) {
        super(continuation);
        this.owner = nimBootstrap;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells connect to reuse this object rather than wrap it in a new
        // continuation; connect clears the bit again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.connect(null, null, this, false);
    }
}
