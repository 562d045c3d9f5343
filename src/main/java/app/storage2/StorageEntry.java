/*
 * Read-only view of a stored key, value, tag and version.
 */
package app.storage2;

public interface StorageEntry {
    String getKey();
    String getValue();
    String getTag();
    int getVersion();
}
