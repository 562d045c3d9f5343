/*
 * Marker interface that exposes its task-list API only through what it inherits.
 */
package app.earn;

public interface EarnOnlineService extends ListApiProvider {
}
