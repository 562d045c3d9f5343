/*
 * Interface for a source that exposes a SharedFlow and can be closed.
 */
package app.flow4;

import kotlinx.coroutines.flow.SharedFlow;

public interface SharedEventSource {

    SharedFlow getEvents();

    void close();
}
