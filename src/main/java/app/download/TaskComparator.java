/*
 * Sorts TaskInfo items with running tasks first; among those, a larger contentLength comes first.
 * The remaining tasks are ordered by finishTime, most recent first.
 */
package app.download;

import com.jalsazo.lib.downloader.publish.TaskInfo;

import java.util.Comparator;

public final class TaskComparator<T> implements Comparator {
    public static final TaskComparator INSTANCE = new TaskComparator<>();

    @Override
    public final int compare(Object obj, Object obj2) {
        TaskInfo taskInfo = (TaskInfo) obj;
        TaskInfo taskInfo2 = (TaskInfo) obj2;
        Object lock = DownloadManager2.lock;
        // For example, two running tasks of 10 and 50 bytes compare as 50 before 10.
        if (DownloadManager2.isRunning(taskInfo.progress) && DownloadManager2.isRunning(taskInfo2.progress)) {
            return Long.compare(taskInfo2.contentLength, taskInfo.contentLength);
        }
        if (DownloadManager2.isRunning(taskInfo.progress)) {
            return -1;
        }
        if (DownloadManager2.isRunning(taskInfo2.progress)) {
            return 1;
        }
        return Long.compare(taskInfo2.finishTime, taskInfo.finishTime);
    }
}
