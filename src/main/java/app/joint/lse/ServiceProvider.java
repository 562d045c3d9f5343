/*
 * Package-private supplier of the SearchApi that SearchService exposes.
 */
package app.joint.lse;

interface ServiceProvider {
    SearchApi getSearchApi();
}
