/*
 * A marker interface with no methods, which DiagnosticsService implements alongside
 * StreamEventListener.
 */
package jalsazo.camvideo.live.diagnostics.runtime.stream.events.service;

public interface StreamMarker {
}
