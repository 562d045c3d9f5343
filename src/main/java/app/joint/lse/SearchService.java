/*
 * Public interface that only inherits getSearchApi from ServiceProvider.
 */
package app.joint.lse;

public interface SearchService extends ServiceProvider {
}
