package app.config13;

import android.util.Log;

import app.download5.DownloadTaskManager;
import codec.StringDecoder;

import java.util.ArrayList;

public final class DownloadHelper {
    // Starts a download operation
    public static void startDownload() {
        DownloadTaskManager manager = DownloadTaskManager.INSTANCE;
        String logTag = Logger.logTag;

        // Logging the start of the download process
        Logger.logDebug(DownloadTaskManager.TAG, "st" + "artDownload");

        // Start only when nothing is downloading yet
        if ((DownloadTaskManager.downloading) == false) {
            // The paused state is cleared before starting, so a paused queue resumes.
            DownloadTaskManager.paused = false;
            DownloadTaskManager.startDownload();
        }
    }

    // Adds a list of sources to the download queue and potentially starts downloading
    public static void enqueueDownloads(ArrayList sourceList) {
        // Logging the state of the download queue
        synchronized (DownloadTaskManager.INSTANCE) {
            // The checks for downloading/paused are based on the static variables in DownloadTaskManager
            Log.d(DownloadTaskManager.TAG,
                    StringDecoder.decode("dSource list downloadState: clear=ad") +
                            "false" +
                            StringDecoder.decode("sDownloading= i") +
                            (DownloadTaskManager.downloading) +
                            StringDecoder.decode("sPauseDownload= i") +
                            DownloadTaskManager.paused +
                            StringDecoder.decode("ist= l") +
                            sourceList
            );

            // Adds sources to the pending sources
            DownloadTaskManager.pendingSources.addAll(sourceList);

            // Checks if a new download needs to be started
            if (!DownloadTaskManager.downloading) {
                DownloadTaskManager.startDownload();
            }
        }
    }
}
