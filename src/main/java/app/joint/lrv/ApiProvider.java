/*
 * Public interface that only inherits getClient from ClientProvider.
 */
package app.joint.lrv;

public interface ApiProvider extends ClientProvider {
}
