/*
 * Abstract base whose constructor reads ConnectionResult2.INSTANCE, forcing that class to
 * initialize before subclass constructors continue.
 */
package app.preview;

import app.connection.ConnectionResult2;

public abstract class BaseComponent {
    public BaseComponent() {
        ConnectionResult2 value = ConnectionResult2.INSTANCE;
    }
}
