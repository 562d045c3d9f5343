package app.tracker;

/**
 * Marker type with no members; MigrationHelper casts it to DeviceSession.
 */
public interface SessionTarget {}
