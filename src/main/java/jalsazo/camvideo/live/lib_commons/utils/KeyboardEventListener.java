/*
 * Reports keyboard visibility for an activity through a Boolean callback. The constructor calls
 * the callback once with the state from KeyboardUtils. It then registers this object on the
 * activity's lifecycle and adds a KeyboardLayoutListener, built with this object, to the content
 * view's global layout events. dispose removes both and nulls the activity. ON_DESTROY calls
 * dispose, so any later dispose finds a null activity and returns without effect.
 */
package jalsazo.camvideo.live.lib_commons.utils;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import common.KeyboardLayoutListener;
import app.config13.KeyboardUtils;

public final class KeyboardEventListener implements LifecycleObserver {

    public ComponentActivity activity;
    public final Function1<Boolean, Unit> callback;

    public KeyboardEventListener(FragmentActivity activity, Function1<Boolean, Unit> callback) {
        super();
        this.activity = activity;
        this.callback = callback;
        // The listener must exist before listenEvent adds it, and dispose must remove this same
        // instance for the removal to match.
        this.layoutListener = new KeyboardLayoutListener(this);


        // A null activity counts as keyboard hidden, so the callback still receives false once.
        boolean keyboardShown = this.activity != null && KeyboardUtils.isKeyboardShown(this.activity);
        if (keyboardShown) {
            callback.invoke(true);
        } else if (!keyboardShown) {
            callback.invoke(false);
        }

        if (this.activity != null) {
            ComponentActivity activity1 = this.activity;
            Lifecycle lifecycle = activity1.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }

            this.listenEvent();
        }

    }

    private void listenEvent() {
        if (activity != null) {
            // The content view is not null-checked, so the activity must already have its content
            // view set.
            View view = activity.findViewById(android.R.id.content);
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
            }
        }
    }

    public final KeyboardLayoutListener layoutListener;



    public final void dispose() {
        if (this.activity != null) {
            View view = activity.findViewById(android.R.id.content);
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(layoutListener);
            }
        }

        if (activity != null) {
            Lifecycle lifecycle = activity.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        // Dropping the reference releases the activity and makes a second dispose do nothing.
        this.activity = null;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public final void onLifecycleDestroy(){
        dispose();
    }
}
