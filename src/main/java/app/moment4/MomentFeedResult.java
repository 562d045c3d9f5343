/*
 * Marker interface that adds nothing to Loader.
 */
package app.moment4;

public interface MomentFeedResult extends Loader {}
