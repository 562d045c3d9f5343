/*
 * Declares an empty class implementing Marker, with a nested empty class that also implements
 * Marker.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import pay.marker.Marker;

public final class AudioProcessorMarker implements Marker {

    public static final class ProcessorMarker implements Marker {
    }
}
