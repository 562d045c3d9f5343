/*
 * Empty final class whose only role is to implement SimpleMarker.
 */
package app.live.feed;

import app.social.SimpleMarker;

public final class PlaceholderSpec implements SimpleMarker {}
