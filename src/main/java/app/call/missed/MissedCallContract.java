/*
 * Marker interface that only inherits getRepository3 from MissedCallProvider and adds nothing.
 */
package app.call.missed;

public interface MissedCallContract extends MissedCallProvider {}
