/*
 * Lifecycle observer that keeps AppVisibility in step with start and stop events. onStop sets the
 * background flag. onStart first asks RalraTia for the CallStateManager, calls its onAppStart and
 * then clears the flag. The other callbacks do nothing.
 */
package jalsazo.camvideo.live.lib_commons.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jalsazo.lib.ralratia.RalraTia;

import callstate.CallStateManager;

import common.AppVisibility;

public final class ActivityUtilAppLifecycleClosure implements DefaultLifecycleObserver {
    @Override
    public final void onStop(LifecycleOwner owner) {
        AppVisibility.setInBackground(true);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        CallStateManager callStateManager;
        // A CallStateManager must be registered with RalraTia before the first start, or this
        // throws and start handling stops.
        Object service = RalraTia.service(CallStateManager.class);
        if (service == null) {
            throw new IllegalStateException(("Need impl " + CallStateManager.class + " interface").toString());
        }
        callStateManager = (CallStateManager) service;
        // onAppStart runs before the flag is cleared, so during that call AppVisibility still
        // records the app as in background.
        callStateManager.onAppStart();
        AppVisibility.setInBackground(false);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }
}
