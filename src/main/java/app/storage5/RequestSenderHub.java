/*
 * Public interface exposing the package-private RequestSender getter to other packages.
 */
package app.storage5;

public interface RequestSenderHub extends RequestSenderProvider {
}
