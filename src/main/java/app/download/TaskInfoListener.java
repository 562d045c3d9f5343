/*
 * Callback that receives TaskInfo updates, such as SpeedUpdater's per-second rate reports.
 */
package app.download;

import com.jalsazo.lib.downloader.publish.TaskInfo;

public interface TaskInfoListener {

    void update(TaskInfo taskInfo);
}
