/*
 * Declares no methods, so implementing it only adds a type that LayoutWrapperActivity carries.
 */
package jalsazo.camvideo.live.diagnostics.core.ui.activity;

public interface PlaybackMarker {
}
