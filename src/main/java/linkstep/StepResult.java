package linkstep;

import app.connection.ConnectionResult2;
import app.task2.Stream2;

/**
 * The outcome of one step of building an audio link: how the connect went, and the node the link
 * goes on from (null when the step failed).
 */
public final class StepResult {
    public final ConnectionResult2 result;
    public final Stream2 node;

    public StepResult(ConnectionResult2 result, Stream2 node) {
        this.result = result;
        this.node = node;
    }
}
