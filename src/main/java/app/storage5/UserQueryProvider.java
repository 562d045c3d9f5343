/*
 * Package-private source of a UserQueryApi; UserQueryHub is its public extension.
 */
package app.storage5;

interface UserQueryProvider {

    UserQueryApi getUserQueryApi();
}
