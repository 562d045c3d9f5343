/*
 * Runs a stored action when the lifecycle reaches destroy and then unregisters itself from the
 * lifecycle given at construction. Every other callback is empty.
 */
package jalsazo.camvideo.live.lib_commons.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;


public final class LifecycleUtilDoWhenDestroyClosure implements DefaultLifecycleObserver {
    public final Function0<Unit> action;
    public final Lifecycle lifecycle;

    public LifecycleUtilDoWhenDestroyClosure(Lifecycle lifecycle, Function0<Unit> action) {
        this.action = action;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        action.invoke();
        // Removal uses the stored lifecycle, not the owner passed in, so that lifecycle must be
        // the one this observer was added to. If action throws, the removal is skipped.
        lifecycle.removeObserver(this);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }
}
