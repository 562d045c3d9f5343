/*
 * Forwards a call to the chain it receives: invoke passes the chain's own request field and the
 * continuation to handle, and returns that result unchanged.
 */
package app.invoke;

import app.net6.SuspendFunction;

import kotlin.coroutines.Continuation;

import app.quest.RequestInterceptorChain;

public final class Invoker implements SuspendFunction {
    public Invoker() {
    }

    @Override
    public final Object invoke(RequestInterceptorChain request, Continuation continuation) throws Exception {
        return request.handle(request.request, continuation);

    }
}
