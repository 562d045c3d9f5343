package bridge.js;

import hSE.d1_2;

/**
 * Suspending call: it returns the result, or the suspended marker from the continuation.
 */
public interface BridgeCall<Request, Response> {

    Object invoke2(Request request, d1_2<? super Response> continuation);
}
