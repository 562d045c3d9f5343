/*
 * Process-wide static holders: an untyped list, the default dispatcher and the immediate main
 * dispatcher, which runs work without redispatch when already on the main thread. Both dispatchers
 * are fixed at class load.
 */
package app.startup;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.ArrayList;

public final class SharedState {
    public static final ArrayList entries = new ArrayList();
    public static final MainCoroutineDispatcher engine;
    public static final CoroutineDispatcher dispatcher;

    static {
        dispatcher = Dispatchers.getDefault();
        engine = MainDispatcherLoader.dispatcher.getImmediate();
    }
}
