/*
 * Named command that turns a request map into a response map, suspend-style.
 */
package app.bridge2;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface BridgeCommand {
    String name();
    Object handle(Map<?, ?> data, Continuation<? super Map<?, ?>> completion);
}
