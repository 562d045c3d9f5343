package app.download;

import com.jalsazo.lib.downloader.publish.TaskInfo;

/**
 * The manager's side of a task: each update a task publishes replaces that task's entry in the
 * manager's list and reaches the observers of its live data.
 */
public final class DownloadManagerConfig implements TaskInfoListener {

    @Override
    public void update(TaskInfo taskInfo) {
        TaskInfoLiveData liveData;
        synchronized (DownloadManager2.lock) {
            boolean found = false;
            for (int i = 0; i < DownloadManager2.tasks.size(); i++) {
                if (DownloadManager2.tasks.get(i).taskKey.equals(taskInfo.taskKey)) {
                    DownloadManager2.tasks.set(i, taskInfo);
                    found = true;
                    break;
                }
            }
            if (!found) {
                DownloadManager2.tasks.add(taskInfo);
            }
            liveData = DownloadManager2.getLiveDataMap().get(taskInfo.taskKey);
        }
        if (liveData != null) {
            liveData.postValue(taskInfo);
        }
        DownloadManager2.INSTANCE.onTasksChanged();
    }
}
