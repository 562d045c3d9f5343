/*
 * Completion handler for an SSR check task. It logs the passed error, signals onError to the
 * optional callback, removes the project's id from the pending list it shares with the caller, and
 * asks the resource manager to drop the pending project.
 */
package app.callbacks3;

import app.garvefen.GarveFenManager;
import app.garvefen.OfflineResources;
import app.zip.LogFacade;

import com.jalsazo.lib.offline_resource.model.SSRProject;

import java.util.ArrayList;
import java.util.List;

public final class ProjectCompletion {
    public final ResultCallback callback;
    public final List<String> pendingIds;

    public ProjectCompletion(ResultCallback resultCallback, ArrayList list) {
        this.callback = resultCallback;
        // Stores the caller's list reference rather than a copy; in ProjectChecker this is
        // OfflineResources.pendingDeliveries, so removals here free the id there.
        this.pendingIds = list;
    }

    public final void onFinished(SSRProject project, Exception error) {
        LogFacade.INSTANCE.e("26673ad3634", "1aed8f96800", error);
        ResultCallback result = this.callback;
        if (result != null) {
            result.onError();
        }
        String id;
        // A null project or null id maps to an empty key, the same key ProjectChecker stores for a
        // null id, so the matching entry is removed.
        if (project == null || (id = project.getId()) == null) {
            id = "";
        }
        this.pendingIds.remove(id);
        GarveFenManager manager = OfflineResources.resourceManager;
        if (project != null) {
            manager.removePendingSsrProject(project);
        }
    }
}
