/*
 * Callback shapes that take a Continuation last: invoke receives a RequestInterceptorChain, and
 * Request2 handles an HttpRequest and exposes a numeric id.
 */
package app.net6;

import app.quest.RequestInterceptorChain;

import kotlin.coroutines.Continuation;

public interface SuspendFunction {
    Object invoke(RequestInterceptorChain p1, Continuation p2) throws Exception;

    interface Request2 {
        Object handle(HttpRequest p1, Continuation<? super ServerResponse> p2) throws Exception;
        long id();
    }

}
