/*
 * Strategy for turning a download request into a string key.
 */
package app.download.param;

public interface KeyGenerator {

    String generateKey(DownloadRequest request);

}
