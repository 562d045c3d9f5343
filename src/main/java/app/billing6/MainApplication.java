/*
 * Application subclass whose startup does nothing beyond the platform's own onCreate.
 */
package app.billing6;

import android.app.Application;

public final class MainApplication extends Application {
	@Override
	public final void onCreate() {
		super.onCreate();
	}
}
