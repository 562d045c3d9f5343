/*
 * Application subclass whose startup only runs the platform's default onCreate.
 */
package app.core5;

import android.app.Application;

public final class App extends Application {
        @Override
        public final void onCreate() {
            super.onCreate();
        }
    }
