package app.session;

/**
 * An interface for listeners to notify about session state changes.
 */
public interface SessionStateListener {

	/**
	 * A callback method invoked when the state of the session changes.
	 */
	public void onStateChanged();

}
