/*
 * Empty marker type under which the shared provider is returned.
 */
package app.context2;

public interface PackageNameSource {
}
