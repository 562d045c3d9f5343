/*
 * Abstract base whose constructor reads ConnectionResult2.INSTANCE, which forces that class to
 * initialize before any subclass constructor body runs.
 */
package app.graphs;

import app.connection.ConnectionResult2;

public abstract class BaseGraph {
    public BaseGraph() {
        ConnectionResult2 value = ConnectionResult2.INSTANCE;
    }
}
