/*
 * Package-private supplier of the ServiceApi that ApiProvider exposes.
 */
package app.joint.lrv;

interface ClientProvider {
    ServiceApi getClient();
}
