/*
 * Callback contract with five methods: start, update, result and release, plus dispatching an
 * event id and payload to a ConnectionError.
 */
package app.events2;

import app.connection.ConnectionError;

public interface EventHandler {
    void onUpdate(Object signal);

    void dispatch(ConnectionError destination, String eventId, Object payload);

    void onResult(Object handler);

    void release();

    void onStart(Object extract);
}
