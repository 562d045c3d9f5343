/*
 * Scans a fixed video folder under the app's storage root and turns each non-empty file with a
 * matching suffix and a positive duration into a local-video PublishMomentRecordContent. It also
 * keeps a static list that addLocalVideo appends to, and opens the system screen-capture
 * permission screen. loadLocalVideos calls getVideoDirPath, which calls getStorageDirectory; a
 * null at either stage makes loadLocalVideos return null. The scan builds a new list on each call
 * and never reads or writes the static records list.
 */
package app.config13;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.projection.MediaProjectionManager;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import app.core4.AppContext;
import app.files.SystemUtils;
import app.moment.MomentContentType;
import app.strings.StringDecoder;

import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContent;
import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContentInfo;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class LocalVideoHelper {
    public static boolean initialized = false;
    /**
     * Only addLocalVideo adds to this list; it keeps growing for the life of the process, since
     * nothing shown removes entries.
     */
    public static final ArrayList records = new ArrayList();

    /**
     * Returns null when no directory path can be built. Returns an empty list when the folder is
     * missing, is not a directory, or cannot be listed. Otherwise records come out in the reverse
     * of the listFiles order, which the File API does not sort. Any throwable, checked or not,
     * reaches the caller unchanged through rethrow.
     */
    public static final ArrayList loadLocalVideos() {
        try {
            File videoDirFile;

            String videoDirPath = getVideoDirPath();
            java.util.List videoFiles = null;
            if (videoDirPath == null) {
                return null;
            }

            videoDirFile = new File(videoDirPath);
            ArrayList arrayList = new ArrayList();
            if (videoDirFile.exists() && videoDirFile.isDirectory()) {
                File[] files = videoDirFile.listFiles();
                // listFiles returns null on an I/O error, so videoFiles stays null and the empty
                // list is returned.
                if (files != null) {
                    videoFiles = ArraysKt.toMutableList(files);
                }
                if (videoFiles != null) {
                    // Walks the files from the last one to the first one
                    ListIterator reversedIterator = videoFiles.listIterator(videoFiles.size());

                    while (true) {
                        ListIterator it = reversedIterator;
                        if (!it.hasPrevious()) {
                            break;
                        }

                        File file = (File) it.previous();
                        // The suffix match is case-sensitive because ignoreCase is false.
                        // Directories and zero-length files are skipped before any metadata is
                        // read.
                        if (file.isFile() && StringsKt.endsWith(file.getName(), "p4.m".substring(2, 4).concat("p4.m".substring(0, 2)), false) && file.length() > 0L) {
                            String videoPath = file.getAbsolutePath();

                            int videoDuration;
                            // Each file gets its own retriever, and the finally block releases it
                            // even when reading the metadata fails.
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            try {
                                if (file.length() == 0L) {
                                    Logger2.logError("Me".concat("diaProjectionHelper"), "ge".concat("tLocalVideoDuration videoFile is damage ") + videoPath);
                                    videoDuration = 0;
                                } else {
                                    // The data source is set from the stream's file descriptor,
                                    // and the stream is closed right after setDataSource returns
                                    // or throws.
                                    FileInputStream fis = new FileInputStream(file);
                                    try {
                                        retriever.setDataSource(fis.getFD());
                                    } finally {
                                        fis.close();
                                    }
                                    String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                    if (durationStr != null) {
                                        long durationMs = Long.parseLong(durationStr);
                                        // Milliseconds are rounded to whole seconds, half up: 1499
                                        // ms gives 1, 1500 ms gives 2, and 400 ms gives 0, so that
                                        // file is dropped below.
                                        videoDuration = Math.round(((float) durationMs) / 1000.0F);
                                    } else {
                                        Logger2.logError("Me".concat("diaProjectionHelper"), "Un".concat("able to get video duration"));
                                        videoDuration = 0;
                                    }
                                }
                            } catch (Exception e) {
                                // An unreadable file or an unparsable duration string ends up here
                                // with duration 0, so the file is skipped and the scan goes on.
                                videoDuration = 0;
                                e.printStackTrace();
                            } finally {
                                retriever.release();
                            }

                            // Only clips whose rounded length is at least one second become
                            // records.
                            if (videoDuration > 0) {
                                // lastModified is in milliseconds, and File returns 0 when it
                                // cannot be read. Dividing by 1000 gives seconds, the same unit
                                // that addLocalVideo uses.
                                long videoDate = file.lastModified() / 1000;
                                PublishMomentRecordContentInfo contentInfo = new PublishMomentRecordContentInfo(1, videoPath, videoDate);
                                MomentContentType contentType = MomentContentType.MOMENT_RECORD_CONTENT_TYPE_LOCAL_VIDEO;
                                PublishMomentRecordContentInfo[] contentArray = new PublishMomentRecordContentInfo[] { contentInfo };
                                ArrayList contentList = SystemUtils.toArrayList(contentArray);
                                // The path is passed twice, once inside the content list and once
                                // as the last argument; the duration is in seconds.
                                PublishMomentRecordContent record = new PublishMomentRecordContent(contentType, null, videoDuration, videoDate, true, null, null, contentList, videoPath);
                                arrayList.add(record);
                            }
                        }
                    }
                }
            }

            return arrayList;
        } catch (Throwable thrown) {
            // rethrow never returns. Its RuntimeException return type only lets this line compile
            // as a throw.
            throw rethrow(thrown);
        }
    }

    /**
     * Null or rejected paths are ignored; others are appended with duration 0 and the current time
     * in seconds.
     */
    public static final void addLocalVideo(String record) {
        // Whitespace-only strings such as "  " count as blank.
        if (record == null || StringsKt.isBlank(record)) {
            return;
        }

        long timestamp = System.currentTimeMillis() / 1000;
        // This timestamp is in seconds, like loaded videos.
        PublishMomentRecordContentInfo contentInfo = new PublishMomentRecordContentInfo(1, record, timestamp);
        MomentContentType contentType = MomentContentType.MOMENT_RECORD_CONTENT_TYPE_LOCAL_VIDEO;
        PublishMomentRecordContentInfo[] contentArray = new PublishMomentRecordContentInfo[] { contentInfo };
        ArrayList contentList = SystemUtils.toArrayList(contentArray);
        // The duration is 0 here, so records added this way can hold 0 seconds, which the scan
        // filters out.
        PublishMomentRecordContent newRecord = new PublishMomentRecordContent(contentType, null, 0, timestamp, true, null, null, contentList, record);

        ArrayList records = LocalVideoHelper.records;
        records.add(newRecord);

        // The size logged already counts the record just added.
        Logger2.logDebug(StringDecoder.decode("diaProjectionHelperMe"), StringDecoder.decode("ze=si") + records.size() + StringDecoder.decode("absolutePath=, ") + record);
    }

    /**
     * Returns the storage root's absolute path plus a separator and a fixed folder name. The
     * folder is not created, so if it is missing the scan returns an empty list. Any exception
     * gives null.
     */
    public static final String getVideoDirPath() {
        try {
            File storageDir = getStorageDirectory();
            return storageDir == null ? null : storageDir.getAbsolutePath() + File.separator + "ment_video_28mo".substring(13, 15).concat("ment_video_28mo".substring(0, 13));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Tries three roots in turn: the public Pictures directory, then the app's external Movies
     * directory, then its internal files directory. It returns the first that is not null.
     */
    public static final File getStorageDirectory() {
        try {
            File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (root == null) {
                Context context = AppContext.application;
                if (context == null) {
                    context = AppContext.application;
                }
                // If AppContext.application is null, this call throws, and the catch below returns
                // null.
                root = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            }

            if (root == null) {
                Context context = AppContext.application;
                if (context == null) {
                    context = AppContext.application;
                }
                root = context.getFilesDir();
            }

            // A warning is logged and null returned only when all three roots were null.
            if (root == null) {
                String tag = "diaProjectionHelperMe".substring(19, 21).concat("diaProjectionHelperMe".substring(0, 19));
                String message = "tFilePath rootFile is nullge".substring(26, 28).concat("tFilePath rootFile is nullge".substring(0, 26));
                Logger2.logWarning(tag, message);
                return null;
            }

            return root;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The result goes to the host's onActivityResult with request code 102, so the handler there
     * must check for that same code.
     */
    public static final void requestScreenCapture(androidx.fragment.app.FragmentActivity host) {
        Context context = AppContext.application;
        if (context == null) {
            context = AppContext.application;
        }

        String serviceName = "dia_projectionme".substring(14, 16).concat("dia_projectionme".substring(0, 14));
        // The service name is built from the string on the line above, and the service object is
        // cast to MediaProjectionManager.
        MediaProjectionManager manager = (MediaProjectionManager) context.getSystemService(serviceName);
        Intent captureIntent = manager.createScreenCaptureIntent();
        host.startActivityForResult(captureIntent, 102);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so this cast does nothing at runtime. The original throwable,
        // checked or not, is thrown as is.
        throw (T) thrown;
    }
}
