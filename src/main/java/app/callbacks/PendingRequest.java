package app.callbacks;

import java.util.concurrent.Future;
import java.util.function.BiConsumer;

/**
 * A request waiting for its result: the scheduled work is held as future (cancelled when the
 * request is dropped) and the queued run as pending (cleared when it runs). Once the result is
 * there it is handed to the host under the request's key, and the request is finished.
 */
public class PendingRequest {
    /** The scheduled work of this request. */
    public Future<?> future;
    /** The queued run of this request, or null when none is queued. */
    public Object pending;
    /** Receives the result under the request's key. */
    public BiConsumer<String, Object> host;
    /** The request's name, the base of its key. */
    public String name;
    /** The request's id, appended to its key. */
    public long id;
    /** The result, null until it arrives. */
    public Object result;
    public boolean finished;

    /** The result when it has arrived and the request is not finished yet, else null. */
    public Object isReady() {
        return finished ? null : result;
    }

    /** The key the result is handed over under: the name and the id. */
    public String buildKey() {
        return name + ":" + id;
    }

    public void dispatch(BiConsumer<String, Object> host, String key) {
        if (host != null) {
            host.accept(key, result);
        }
    }

    /** Marks the request done and lets go of its work and result. */
    public void finish() {
        finished = true;
        future = null;
        result = null;
    }
}
