/*
 * Empty final class whose only role is to implement LiveMarker.
 */
package app.live.feed;

import app.liveroom.audit.LiveMarker;

public final class PlaceholderTask implements LiveMarker {}
