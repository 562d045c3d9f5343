/*
 * Abstract download task that passes its configuration and database straight through to
 * DownloadTaskBase.
 */
package app.download.task;

import app.download.DownloadManagerConfig;
import app.download.DownloadTaskBase;

import com.jalsazo.lib.downloader.db.DownloadDatabase;

public abstract class DownloadTask extends DownloadTaskBase {

    public DownloadTask (DownloadManagerConfig config, DownloadDatabase database) {
        super(config, database);
    }

}
