package app.offline.ssr;

import ResultConstants.Unit;

import Coroutines.Continuation2;

/**
 * A unit of work run inside a coroutine; execute may return the suspension marker.
 */
public interface SuspendTask {

    Object execute(Continuation2<? super Unit> continuation);
}
