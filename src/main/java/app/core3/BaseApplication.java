/*
 * Base Application that owns the component holder. On the first onCreate it gets the component
 * from the holder and initializes it, then calls the framework's onCreate.
 */
package app.core3;

import android.app.Application;

import app.inject.ComponentProvider;
import app.inject.manager.ComponentHolder;

import jalsazo.camvideo.live.DatingApplication;

public abstract class BaseApplication extends Application implements ComponentProvider {
    public final ComponentHolder componentHolder = new ComponentHolder(new DefaultComponentFactory());
    public boolean initialized;

    public BaseApplication() {
        this.initialized = false;
    }

    @Override
    public final Object getComponent() {
        return this.componentHolder.get();
    }

    @Override
    public void onCreate() {
        // The initialized flag stops initialize from running twice on the same instance. The
        // component must implement Initializable, or the cast throws.
        if (!this.initialized) {
            this.initialized = true;
            Initializable initializable = (Initializable) this.componentHolder.get();
            DatingApplication application = (DatingApplication) this;
            initializable.initialize();
        }
        super.onCreate();
    }
}
