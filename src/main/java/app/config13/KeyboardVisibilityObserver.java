/*
 * Reports soft-keyboard visibility of an activity to a Boolean callback: the constructor reports
 * the current state once, then registers itself with the activity's lifecycle and a global layout
 * listener on the content view. detach unregisters both and forgets the activity, and ON_DESTROY
 * calls detach, so neither registration outlives the activity.
 */
package app.config13;

import android.app.Activity;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyboardVisibilityObserver implements LifecycleObserver {
    public ComponentActivity activity;
    public final Function1<Boolean, Unit> callback;
    public final KeyboardVisibilityListener layoutListener;

    public KeyboardVisibilityObserver(FragmentActivity fragmentActivity, Function1 function1) {
        this.activity = fragmentActivity;
        this.callback = function1;
        this.layoutListener = new KeyboardVisibilityListener(this);
        ComponentActivity activityRef = this.activity;
        // With no activity the state counts as hidden, so the callback always gets exactly one
        // initial value before any layout change.
        boolean keyboardShown = activityRef != null ? KeyboardUtils.isKeyboardShown(activityRef) : false;
        if (keyboardShown) {
            function1.invoke(Boolean.TRUE);
        } else if (!keyboardShown) {
            function1.invoke(Boolean.FALSE);
        }
        ComponentActivity activityRef2 = this.activity;
        if (activityRef2 != null) {
            Lifecycle lifecycle = activityRef2.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        }
        Activity activity = this.activity;
        if (activity != null) {
            // android.R.id.content is the activity's content root; detach looks it up the same way
            // so the listener is removed from the view it was added to.
            ViewTreeObserver viewTreeObserver = activity.findViewById(android.R.id.content).getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(this.layoutListener);
            }
        }
    }

    /**
     * Repeat calls do nothing after the first, because the activity is null by then.
     */
    public final void detach() {
        Activity activity = this.activity;
        if (activity != null) {
            ViewTreeObserver viewTreeObserver = activity.findViewById(android.R.id.content).getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(this.layoutListener);
            }
        }
        ComponentActivity activityRef = this.activity;
        if (activityRef != null) {
            Lifecycle lifecycle = activityRef.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        // Cleared last, since both removals above need the activity to reach the view and the
        // lifecycle.
        this.activity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onLifecycleDestroy() {
        detach();
    }
}
