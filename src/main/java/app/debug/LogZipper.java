/*
 * Obtains a zip of the NIM SDK logs and copies it under the app's external files directory, either
 * as a plain copy or as the input of a new zip archive named after a prefix, the version code and
 * a timestamp. Both coroutine entry points first suspend in zipLogFile, which wraps the caller's
 * continuation in a SafeContinuation and passes it to a NIM callback. Each then resumes in its own
 * state machine, where label 0 starts the work and label 1 consumes the zip path. logDir is read
 * once at class load, so the application instance must exist before this class is first used.
 */
package app.debug;

import app.analytics4.EventLogger;

import android.content.pm.PackageManager;

import com.netease.nim.base.common.NimHelper;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.misc.MiscService;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import jalsazo.camvideo.live.DatingApplication;

import storage.FileStore;

import strings.SliceJoiner;

import text.SuffixJoiner;
import text.TripleJoiner;

import app.dispatch.CommonUtils;
import app.config13.Logger2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

/**
 * Copies and zips the log files of the NIM SDK.
 */
public final class LogZipper {

    /**
     * Parent path for every file written here. String.valueOf turns a null directory into the text
     * "null" instead of throwing.
     */
    public static final String logDir;

    static {
        logDir = String.valueOf(DatingApplication.instance.getExternalFilesDir(null));
    }

    /**
     * Asks the NIM SDK to zip its logs and suspends until the path of that zip arrives.
     */
    public static Object zipLogFile(ContinuationImpl continuation) {
        // SafeContinuation lets the result arrive before or after getOrThrow. If the NIM future
        // completes synchronously, the path is returned directly; otherwise getOrThrow yields
        // COROUTINE_SUSPENDED and the caller suspends until it is resumed.
        SafeContinuation cancellable = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        MiscService miscService = NimHelper.INSTANCE.getService(MiscService.class);
        // When either the service or the future is null, no callback is registered from here.
        if (miscService != null) {
            InvocationFuture<String> future = miscService.zipLogs();
            if (future != null) {
                future.setCallback(new NimLogUploadCallback(cancellable));
            }
        }
        return cancellable.getOrThrow();
    }

    /**
     * Writes the NIM log zip into the "log" file of the log directory.
     */
    public static final Object zipLogs(LogZipper logZipper, Continuation continuation) {
        // Reuses the caller's frame only when it is a ZipLogFileContinuation whose label has the
        // sign bit set as a resume flag; clearing that bit restores the saved label. Any other
        // continuation gets a new frame starting at label 0.
        ZipLogFileContinuation r;
        resolve: {
            if (continuation instanceof ZipLogFileContinuation) {
                r = (ZipLogFileContinuation) continuation;
                int pending = r.label;
                if ((pending & 0x80000000) != 0) {
                    r.label = pending - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            r = new ZipLogFileContinuation(logZipper, continuation);
        }
        Object result = r.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = r.label;
        if (label != 0) {
            // Only labels 0 and 1 exist, so any other value is rejected with
            // IllegalStateException.
            if (label != 1) {
                throw new IllegalStateException("ca".concat("ll to 'resume' before 'invoke' with coroutine"));
            }
            // Label 1 means the method resumed after zipLogFile suspended, so result holds the zip
            // path or a failure that is rethrown here.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The label is set before the call so that, if zipLogFile suspends, the resumed frame
            // re-enters this method at the label 1 branch.
            r.label = 1;
            result = zipLogFile(r);
            if (result == suspended) {
                return suspended;
            }
        }
        String nimZipPath = (String) result;
        // A null path means the SDK produced no zip, and the copy is skipped.
        if (nimZipPath != null) {
            try {
                File file = new File(LogZipper.logDir + File.separator + "lo".concat("g"));
                byte[] bytes = FilesKt.readBytes(new File(nimZipPath));
                FileStore.write(file.getAbsolutePath(), bytes);
            } catch (Exception e) {
                EventLogger logger = new EventLogger("mo".concat("veNimLogException"));
                logger.set("CO".concat("NTENT"), e.getMessage());
                EventLogger.sendDefault(logger, false, 3);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Copies the NIM log zip into the log directory and zips that directory.
     * Returns the zip file, or null when there is nothing to zip.
     */
    public final Object saveZippedLogs(Continuation<? super File> continuation) {
        // Frame for this method. invokeSuspend stores the resumed value, sets the sign bit of
        // label as a resume flag and calls saveZippedLogs again with itself; this is how the
        // method continues after zipLogFile suspends. The zipper field keeps the receiver across
        // the suspension.
        final class LocalLogHandlerContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public LogZipper zipper;

            public LocalLogHandlerContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                result = o;
                label |= 0x80000000;
                return LogZipper.this.saveZippedLogs(this);
            }
        }
        LocalLogHandlerContinuation frame;
        resolve: {
            if ((Object) continuation instanceof LocalLogHandlerContinuation) {
                frame = (LocalLogHandlerContinuation) (Object) continuation;
                int pending = frame.label;
                if ((pending & 0x80000000) != 0) {
                    frame.label = pending - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            frame = new LocalLogHandlerContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Label 1 is the resumption after zipLogFile. Any other nonzero label fails with
        // IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            frame.zipper = this;
            frame.label = 1;
            result = zipLogFile(frame);
            if (result == suspended) {
                return suspended;
            }
        }
        String nimZipPath = (String) result;
        // Without a NIM zip path there is nothing to collect, so the caller gets null.
        if (nimZipPath == null) {
            return null;
        }
        String dir = logDir;
        String separator = File.separator;
        StringBuilder builder = new StringBuilder().append(dir).append(separator);
        // The target path is logDir, then the separator, then a name that SliceJoiner appends from
        // the literal.
        String logDirPath = SliceJoiner.appendSlice("glo", 1, 3, "glo".substring(0, 1), builder);
        File file = new File(logDirPath);
        // If the path does not exist and mkdir fails, the method returns null before reading the
        // NIM zip.
        if (!file.exists() && !file.mkdir()) {
            return null;
        }
        byte[] bytes = FilesKt.readBytes(new File(nimZipPath));
        FileStore.write(file.getAbsolutePath(), bytes);
        Object zipFile = null;
        // The archive is built only when the target exists after the write; otherwise the method
        // returns null.
        if (file.exists()) {
            DatingApplication application = DatingApplication.instance;
            PackageManager packageManager = application.getPackageManager();
            int versionCode;
            try {
                // A failed package lookup falls back to version code 0, so the archive name can
                // still be formed.
                versionCode = packageManager.getPackageInfo(application.getPackageName(), 0).versionCode;
            } catch (Exception e) {
                e.printStackTrace();
                versionCode = 0;
            }
            // The archive sits directly in logDir. Its name joins Logger2.logPrefix, the version
            // code and the current millis with underscores, then SuffixJoiner appends the
            // extension. For example, version 42 at 1700000000000 gives the prefix followed by
            // _42_1700000000000.
            String zipPath = TripleJoiner.join(dir, separator,
                    SuffixJoiner.appendPair(".z", "ip",
                    new StringBuilder().append(Logger2.logPrefix).append('_').append(versionCode).append('_')
                    .append(System.currentTimeMillis())));
            String absolutePath = file.getAbsolutePath();
            File source = new File(absolutePath);
            try {
                FileOutputStream fileStream = new FileOutputStream(zipPath);
                BufferedOutputStream bufferedStream = new BufferedOutputStream(fileStream);
                ZipOutputStream zipStream = new ZipOutputStream(bufferedStream);
                // A plain file becomes a single entry named after the text after its last slash.
                // The entry is stamped with the file's modification time and filled in 2018-byte
                // chunks until read returns -1.
                if (!source.isDirectory()) {
                    byte[] buffer = new byte[2018];
                    FileInputStream inputStream = new FileInputStream(absolutePath);
                    BufferedInputStream bufferedInput = new BufferedInputStream(inputStream, 2018);
                    String[] parts = (String[]) ((Collection) StringsKt.split(absolutePath, new String[]{"/"}, false, 0))
                            .toArray(new String[0]);
                    // An empty split result falls back to an empty entry name.
                    String entryName = parts.length == 0 ? "" : parts[parts.length - 1];
                    ZipEntry entry = new ZipEntry(entryName);
                    entry.setTime(source.lastModified());
                    zipStream.putNextEntry(entry);
                    while (true) {
                        int read = bufferedInput.read(buffer, 0, 2018);
                        if (read == -1) {
                            break;
                        }
                        zipStream.write(buffer, 0, read);
                    }
                    zipStream.close();
                } else {
                    String[] children = source.list();
                    // A directory goes to CommonUtils.zipDirectory unless list() reports it empty.
                    // A null list still goes to zipDirectory.
                    if (children == null || children.length != 0) {
                        CommonUtils.zipDirectory(zipStream, source);
                        zipStream.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The File for zipPath is returned whenever the target existed, whether or not writing
            // the archive succeeded.
            zipFile = new File(zipPath);
        }
        return zipFile;
    }
}
