package app.download;

import androidx.lifecycle.oj_2;
import androidx.lifecycle.qw;

import com.jalsazo.lib.downloader.publish.TaskInfo;

/**
 * LiveData holding one task's info; its entry in the manager's map is dropped once no observers
 * remain.
 */
public final class TaskInfoLiveData extends oj_2<TaskInfo> {
    public final String taskId;

    public TaskInfoLiveData(String str) {
        this.taskId = str;
    }

    @Override
    public final void bw(qw<? super TaskInfo> observer) {
        super.bw(observer);
        // Last observer gone: remove this instance from the shared map so a new one is built on
        // the next request.
        if (T.f4 <= 0) {
            Object lock = DownloadManager2.lock;
            DownloadManager2.getLiveDataMap().remove(this.taskId);
        }
    }
}
