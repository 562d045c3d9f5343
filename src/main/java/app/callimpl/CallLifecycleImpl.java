/*
 * Implements Lifecycle by forwarding each phase to a static hook or SdkHelper call with fixed
 * argument values, and reports LifecycleState.None as its type.
 */
package app.callimpl;

import hooks.call.lifecycle.pauseresume.PauseResumeHooks;
import hooks.call.lifecycle.startstop.StartStopHooks;

import sdk.core.util.flags.SdkHelper;

import app.lifecycle4.Lifecycle;
import app.lifecycle4.LifecycleState;

public final class CallLifecycleImpl implements Lifecycle {
    /**
     * Each method passes only constants, so a hook receives identical arguments on every call.
     */
    @Override 
    public final void start() { StartStopHooks.onStart(true, false, 1769062979, 23973, 0.8452492557514258, 1094846729); } 

    @Override 
    public final void stop() { StartStopHooks.onStop(11041); } 

    @Override 
    public final void pause() { PauseResumeHooks.onPause(false, 2095367898, 0.911190638723042, 0.8671168F); }

    @Override public final void resume() { PauseResumeHooks.onResume(1564245191); }

    @Override 
    public final void prepare() {
        // The string argument is assembled at run time from two substrings of one literal.
        String head = "WPQdKitO".substring(0, 6);
        SdkHelper.onPrepare(true, false, false, "WPQdKitO".substring(6, 8).concat(head), 24212, 0.3869092845154274);
    } 
    @Override 
    public final LifecycleState getType() { return LifecycleState.None; } 
}
