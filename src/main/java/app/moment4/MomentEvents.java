/*
 * Marker interface that adds nothing to MomentSource.
 */
package app.moment4;

public interface MomentEvents extends MomentSource {}
