package jalsazo.camvideo.live.ui.events;

/**
 * Declares no methods; a class implements it only so that it can be treated as this type.
 */
public interface Tagged {
    // Marker interface
}
