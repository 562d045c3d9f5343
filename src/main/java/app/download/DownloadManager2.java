package app.download;

import com.jalsazo.lib.downloader.db.DownloadDatabase;
import com.jalsazo.lib.downloader.publish.TaskInfo;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps the downloader's tasks: their published info, the live data that observers watch per
 * task, and the database the tasks are stored in. Reads and writes of the lists hold [lock].
 */
public final class DownloadManager2 {
    public static final DownloadManager2 INSTANCE = new DownloadManager2();
    public static final Object lock = new Object();
    /** The info of every known task, restored from the database and updated as tasks run. */
    public static final ArrayList<TaskInfo> tasks = new ArrayList<>();
    private static final HashMap<String, TaskInfoLiveData> liveDataMap = new HashMap<>();
    /** The default download database (no directory given: the app's database path). */
    public static final DownloadDatabase database = DownloadDatabase.factory.getDatabase(null);

    /** The task list as observers see it: running tasks first, then the most recently finished. */
    public final MutableLiveData<List<TaskInfo>> taskList = new MutableLiveData<>();

    private DownloadManager2() {
    }

    /** Tells the observers of [taskList] that the tasks changed. */
    @SuppressWarnings("unchecked")
    public final void onTasksChanged() {
        ArrayList<TaskInfo> copy;
        synchronized (lock) {
            copy = new ArrayList<>(tasks);
        }
        Collections.sort(copy, TaskComparator.INSTANCE);
        taskList.postValue(copy);
    }

    public static HashMap<String, TaskInfoLiveData> getLiveDataMap() {
        return liveDataMap;
    }

    /** A task is running while it downloads (START) or waits its turn to (PENDING). */
    public static boolean isRunning(String state) {
        return "START".equals(state) || "PENDING".equals(state);
    }
}
