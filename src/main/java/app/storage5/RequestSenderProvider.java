/*
 * Package-private source of a RequestSender; RequestSenderHub is its public extension.
 */
package app.storage5;

interface RequestSenderProvider {

    RequestSender getRequestSender();
}
