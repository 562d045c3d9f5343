/*
 * Marker interface that only inherits the IntimacyApiImpl accessor from ApiProvider.
 */
package app.intimacy;

public interface IntimacyComponent extends ApiProvider {
}
