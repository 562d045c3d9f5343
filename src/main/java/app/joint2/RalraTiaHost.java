/*
 * Common contract: expose a storage entry, reload, and register attribution listeners.
 */
package app.joint2;

import app.joint.AttributionListener;
import app.storage2.StorageEntry;

public interface RalraTiaHost {
    StorageEntry getStorage();
    void reload();
    void registerListener(AttributionListener listener);
}
