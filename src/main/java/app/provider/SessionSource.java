/*
 * Package-private interface supplying a SceneDataSource through getSession.
 */
package app.provider;

interface SessionSource {
    SceneDataSource getSession();
}
