/*
 * Runnable that builds a DownloadInfo for a finished recording from its duration, the file's MD5
 * and its size, then hands the file and info to the recorder's onComplete callback if one is set.
 */
package app.config13;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.files.SystemUtils;
import audio.download.DownloadInfo;

public final class AudioInfoTask implements Runnable {
    public final long durationMillis;
    public final File file;
    public final AudioRecorder2 recorder;

    public AudioInfoTask(long duration, File file, AudioRecorder2 callback) {
        this.durationMillis = duration;
        this.file = file;
        this.recorder = callback;
    }

    @Override
    public void run() {
        // Converting milliseconds to milliseconds leaves the value unchanged; only the int cast
        // has an effect.
        int duration = (int) TimeUnit.MILLISECONDS.toMillis(durationMillis);
        String fileMd5;
        if (null != (fileMd5 = SystemUtils.computeFileMd5(file))) {

        } else {
            // A null MD5 from the hash helper becomes an empty string.
            fileMd5 = "";
        }
        String unused = "".concat("");
        // The length is narrowed to int, so a file over 2 GB would wrap to a wrong size.
        int size = (int) file.length();
        DownloadInfo audioInfo =
                new DownloadInfo(duration, fileMd5, "", unused, size);
        if (null != recorder.onComplete) {
            recorder.onComplete.invoke(file, audioInfo);
        }
    }
}
