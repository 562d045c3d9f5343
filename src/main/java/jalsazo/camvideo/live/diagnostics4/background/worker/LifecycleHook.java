package jalsazo.camvideo.live.diagnostics4.background.worker;

/**
 * Marks a component that hooks into a lifecycle; DiagnosticsService declares no hook method under it.
 */
public interface LifecycleHook {
}
