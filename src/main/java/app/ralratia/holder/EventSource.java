/*
 * Contract for a suspending request that turns a LoginEvent into events.
 */
package app.ralratia.holder;

import report.LoginEvent;

public interface EventSource {

    Object requestEvents(LoginEvent sku, kotlin.coroutines.Continuation continuation);
}
