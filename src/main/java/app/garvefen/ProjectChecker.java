/*
 * Starts an SSR check-and-update task for a project, guarded by the shared
 * OfflineResources.pendingDeliveries list. The id is added to that list before launch, and the
 * ProjectCompletion handed to the task removes it when the task reports back. A second call for
 * the same id while the first is still listed is therefore refused.
 */
package app.garvefen;

import app.callbacks3.ProjectCompletion;
import app.callbacks3.ResultCallback;
import app.flags.StringAppender;
import app.offline.ssr.CheckAndUpdateSSRTask;
import app.offline.ssr.TaskLauncher;
import app.zip.LogFacade;

import com.jalsazo.lib.offline_resource.model.SSRProject;

import message.ListJoiner;

import java.util.ArrayList;

public final class ProjectChecker {
    public static void check(SSRProject project, ResultCallback resultCallback, String string) {
        ArrayList pendingIds = OfflineResources.pendingDeliveries;
        String projectId = project.getId();
        // a project whose id is already pending is not queued again
        if (ListJoiner.contains(pendingIds, projectId)) {
            StringBuilder tag = new StringBuilder();
            StringAppender.appendRotated(" is checking ssr, project:it", 26, 28, " is checking ssr, project:it".substring(0, 26), tag);
            tag.append(project.getId());
            String message = tag.toString();
            LogFacade.INSTANCE.w("f67ba62740a", message);
            // A refused request still notifies the callback through onError when a callback is
            // given.
            if (resultCallback != null) {
                new IllegalStateException(message);
                resultCallback.onError();
            }
            return;
        }
        String idChecked = project.getId();
        // A null id is stored as an empty key, the same key ProjectCompletion removes.
        pendingIds.add(idChecked == null ? "" : idChecked);
        TaskLauncher.launch(new CheckAndUpdateSSRTask(project, new ProjectCompletion(resultCallback, pendingIds), string));
    }
}
