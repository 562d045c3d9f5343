/*
 * Contract for a suspending call: invoke2 takes a request and yields the response, or the
 * suspended marker, through the continuation.
 */
package bridge.js;

import kotlin.coroutines.Continuation;

public interface BridgeCall<Request, Response> {

    Object invoke2(Request request, Continuation<? super Response> continuation);
}
