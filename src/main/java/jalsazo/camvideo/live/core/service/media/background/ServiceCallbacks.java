package jalsazo.camvideo.live.core.service.media.background;

/**
 * Marks a service that takes callbacks; LocalService declares no callback of its own under it.
 */
public interface ServiceCallbacks {
}
