/*
 * Package-private supplier of the EarnOnlineRepository instance.
 */
package app.earn;

interface RepositoryProvider {
    EarnOnlineRepository getRepository();
}
