package app.config13;

import app.social.ActivityHook;
import app.services.ServiceLocator;

public final class AppLifecycleObserver implements androidx.lifecycle.aA_2 {
    
    @Override
    public void
    d1(androidx.lifecycle.nY owner) {
        
    }
    
    @Override
    public void
    onStart(androidx.lifecycle.nY owner) {
        ((ActivityHook) ServiceLocator.get(
                ActivityHook.class
        )).onDismiss();
        app.config13.ActivityStack.notifyVisibility(app.config13.ActivityStack.INSTANCE, false);
    }

    @Override
    public void gf(androidx.lifecycle.nY owner) {

    }
    
    @Override
    public void
    is(androidx.lifecycle.nY owner) {
        
    }

    @Override
    public void onStop(androidx.lifecycle.nY owner) {
        ActivityStack.notifyVisibility(ActivityStack.INSTANCE, true);
    }

    @Override
    public void
    onDestroy(androidx.lifecycle.nY owner) {
        
    }
}
