/*
 * Callback that receives the storage entry once attribution is ready.
 */
package app.joint;

import app.storage2.StorageEntry;

public interface AttributionListener {
    void onAttributionReady(StorageEntry storage);
}
