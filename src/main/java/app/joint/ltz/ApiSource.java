package app.joint.ltz;

/**
 * Public subtype that lets other packages reach api2().
 */
public interface ApiSource extends ApiProvider {
}
