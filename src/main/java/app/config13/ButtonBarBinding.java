/*
 * Lifecycle observer that runs a one-shot callback when the observed lifecycle is destroyed and
 * ignores every other event; the constructor does not register it, so the caller must add it to
 * the lifecycle it passes in.
 */
package app.config13;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonBarBinding implements DefaultLifecycleObserver {
    public final Function0<Unit> callback;
    public final Lifecycle lifecycle;

    public ButtonBarBinding(Lifecycle lifecycle, Function0 function0) {
        this.callback = function0;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.callback.invoke();
        // Unregistering after the callback drops the lifecycle's reference to this observer.
        this.lifecycle.removeObserver(this);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
