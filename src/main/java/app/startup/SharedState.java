package app.startup;

import h6f.b2;

import h7T.GF_2;
import h7T.XM;

import h9c.jm;

import java.util.ArrayList;

/**
 * Holds process-wide state that is built once when the class is first loaded.
 */
public final class SharedState {
    public static final ArrayList entries = new ArrayList();
    public static final XM engine;

    static {
        b2 dispatcher = GF_2.g;
        // Runs during class initialization, so the engine exists before any caller reads it.
        engine = jm.g.zv();
    }
}
