/*
 * Contract for saving DownloadRequest records and finding or deleting them by key.
 */
package app.download2;

public interface DownloadRequestDao {
    void saveRequest(DownloadRequest request);

    DownloadRequest findRequest(String key);

    void deleteRequest(String key);
}
