package app.joint.ltz;

/**
 * Package-private accessor for the RemoteApi instance.
 */
interface ApiProvider {
    RemoteApi api2();
}
