package app.joint.lpx;

/**
 * Marker type joining Provider2 access to a FlowSource.
 */
public interface ExtendedSource extends Provider2 {}
