/*
 * Public interface exposing the package-private UserQueryApi getter to other packages.
 */
package app.storage5;

public interface UserQueryHub extends UserQueryProvider {
}
