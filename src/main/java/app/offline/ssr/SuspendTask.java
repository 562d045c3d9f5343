/*
 * Unit of offline work that TaskLauncher runs in a coroutine through execute.
 */
package app.offline.ssr;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SuspendTask {

    Object execute(Continuation<? super Unit> continuation);
}
