package app.session;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/* Task invoked to notify listeners that the session state has changed */

public final class ListenerNotifier implements Runnable {

	/**
	 * Holds the list passed in by the constructor; run walks it as-is, so the caller hands over a
	 * private copy rather than the live tracker list.
	 */
	public final List listeners;

	/**
	 * Create a new state notifier task.
	 * 
	 * @param listeners the session state listeners.
	 * @param isStateActive true if the session state has changed to active, false otherwise (not used).
	 */
	public ListenerNotifier(ArrayList listeners, boolean isStateActive) {

		this.listeners = listeners;
	}

	/**
	 * Every entry must be a SessionStateListener or the cast throws ClassCastException and the
	 * remaining listeners are not called.
	 */
	@Override
	public final void run() {
		for (Iterator it = listeners.iterator(); it.hasNext();)
			((SessionStateListener) it.next()).onStateChanged();
	}

}
