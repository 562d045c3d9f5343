/*
 * Immutable holder of an enabled flag and a message; the no-argument constructor sets enabled to
 * false.
 */
package app.init;

public final class ConsentStatus {
	public final boolean enabled;
	public final String message;

	public ConsentStatus() {
		this.enabled = false;
		this.message = "";
	}

	public ConsentStatus(boolean enabled, String message) {
		this.enabled = enabled;
		this.message = message;
	}
}
