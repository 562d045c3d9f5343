package session;

import app.connection.ConnectionResult2;

public abstract class PipelineBase {
    /**
     * Runs before every pipeline constructor, so shared connection state exists before any node is
     * built.
     */
    public PipelineBase(){
        // reading the shared instance makes sure its class is initialized
        ConnectionResult2 connectionResult = ConnectionResult2.INSTANCE;
    }
}
