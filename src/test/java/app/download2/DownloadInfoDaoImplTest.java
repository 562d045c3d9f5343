package app.download2;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.download.param.DownloadRequest;
import com.jalsazo.lib.downloader.db.DownloadDatabase;

/** The downloader's store keeps a saved download's row and drops a removed one. */
@RunWith(RobolectricTestRunner.class)
public class DownloadInfoDaoImplTest {

    @Test
    public void aSavedDownloadIsStoredAndARemovedOneIsGone() throws Throwable {
        // The store as the app's schema (version 4) leaves it on the device.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "downloads");
        dir.mkdirs();
        SQLiteDatabase store = SQLiteDatabase.openOrCreateDatabase(new File(dir, "download_database"), null);
        store.execSQL("CREATE TABLE DbDownloadInfo (task_key TEXT NOT NULL PRIMARY KEY, url TEXT NOT NULL,"
                + " file_dir TEXT NOT NULL, file_name TEXT NOT NULL, thread_count INTEGER NOT NULL,"
                + " part_support INTEGER NOT NULL, state TEXT NOT NULL, content_length INTEGER NOT NULL,"
                + " content_type TEXT NOT NULL, error_code INTEGER NOT NULL, error_reason TEXT,"
                + " create_time INTEGER NOT NULL, update_time INTEGER NOT NULL, retry_count INTEGER NOT NULL,"
                + " download_duration INTEGER NOT NULL, request_range_align INTEGER NOT NULL,"
                + " request_range_length INTEGER NOT NULL, ext_info_data TEXT, download_source TEXT, referrer TEXT)");
        store.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)");
        store.execSQL("INSERT INTO room_master_table (id, identity_hash) VALUES (?, ?)",
                new Object[] {42, "dbacdefe3ba169fa64c33244bde92bd6"});
        store.setVersion(4);
        store.close();

        DownloadDatabase database = DownloadDatabase.factory.getDatabase(dir);
        DownloadInfo info = new DownloadInfo("task-1", new DownloadRequest("http://localhost/a.mp4"), dir.getPath(),
                "a.mp4", 1, false, "waiting", 0L, "video/mp4", 0, null, 1L, 1L, 0, 0L, false, 0L, null, null, null);

        offMainThread(() -> database.getDownloadInfoDao().save(info));
        assertEquals(1, rows(database, "task-1"));
        offMainThread(() -> database.getDownloadInfoDao().remove(info));
        assertEquals(0, rows(database, "task-1"));
    }

    private static int rows(DownloadDatabase database, String taskKey) {
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase()
                .query("SELECT count(*) FROM DbDownloadInfo WHERE task_key = ?", new Object[] {taskKey})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** The DAO refuses the main thread, as Room does; the download scope calls it off it. */
    private static void offMainThread(Runnable work) throws Throwable {
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                work.run();
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        thread.start();
        thread.join();
        if (failure.get() != null) {
            throw failure.get();
        }
    }
}
