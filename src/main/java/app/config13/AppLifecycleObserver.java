/*
 * Lifecycle observer that acts only on start and stop: on start it dismisses the activity hook
 * found through the service locator and passes false to ActivityStack.notifyVisibility; on stop it
 * passes true.
 */
package app.config13;

import app.social.ActivityHook;
import com.jalsazo.lib.ralratia.ServiceLocator;

public final class AppLifecycleObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    
    @Override
    public void
    onCreate(androidx.lifecycle.LifecycleOwner owner) {
        
    }
    
    @Override
    public void
    onStart(androidx.lifecycle.LifecycleOwner owner) {
        ServiceLocator.get(
                ActivityHook.class
        ).onDismiss();
        // The flag passed here is the opposite of the one onStop passes.
        app.config13.ActivityStack.notifyVisibility(app.config13.ActivityStack.INSTANCE, false);
    }

    @Override
    public void onResume(androidx.lifecycle.LifecycleOwner owner) {

    }
    
    @Override
    public void
    onPause(androidx.lifecycle.LifecycleOwner owner) {
        
    }

    @Override
    public void onStop(androidx.lifecycle.LifecycleOwner owner) {
        ActivityStack.notifyVisibility(ActivityStack.INSTANCE, true);
    }

    @Override
    public void
    onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        
    }
}
