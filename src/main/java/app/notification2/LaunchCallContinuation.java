/*
 * Holds the suspended frame of NimBootstrap.checkLaunchCallActivityAsync: the saved arguments, the
 * step reached and the value passed in on resume. On resume, invokeSuspend stores that value, sets
 * the top bit of state and re-enters the method. The method then clears the bit, which is how it
 * tells a resume from a fresh call.
 */
package app.notification2;

import app.config11.CallScene;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LaunchCallContinuation extends ContinuationImpl {
    public NimBootstrap bootstrap;
    public String tagId;
    public String atId;
    public CallScene callInfo;

    public final NimBootstrap owner;
    public int state;
    public Object result;

    public LaunchCallContinuation(NimBootstrap owner, Continuation<? super LaunchCallContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return NimBootstrap.checkLaunchCallActivityAsync(this.owner, null, null, null, this);
    }
}
