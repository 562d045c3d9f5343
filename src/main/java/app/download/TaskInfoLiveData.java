/*
 * LiveData for one task's TaskInfo. When its last observer is removed, it deletes its own taskId
 * entry from DownloadManager2's live-data map.
 */
package app.download;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.jalsazo.lib.downloader.publish.TaskInfo;

public final class TaskInfoLiveData extends MutableLiveData<TaskInfo> {
    public final String taskId;

    public TaskInfoLiveData(String str) {
        this.taskId = str;
    }

    @Override
    public final void removeObserver(Observer<? super TaskInfo> observer) {
        super.removeObserver(observer);
        if (!hasObservers()) {
            Object lock = DownloadManager2.lock;
            DownloadManager2.getLiveDataMap().remove(this.taskId);
        }
    }
}
